/*
 * Stand-in for the car-link module's backend (the placeholder hosts of com.galrevan, pointed at this
 * machine by the one host setting app.server): every "rcg/..." path is answered under /rcg/ from a
 * table of paths that each car-link part fills in mount(), keeping its data in memory. Answers are
 * JSON in the envelope the callers parse ({statusCode, errorMsg, data}; 200 = OK).
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CarlinkServer {

    /** One path's answer: gets the exchange and its request body, writes the reply itself. */
    interface Route {
        void answer(HttpExchange exchange, String body) throws IOException, JSONException;
    }

    private static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();

    /** Devices bound to users (device id to user id); the operation log records received. */
    private static final Map<String, String> DEVICES = new ConcurrentHashMap<>();
    public static final List<JSONObject> OPERATIONS = new CopyOnWriteArrayList<>();
    /** car-link phone account screens: the feedback received. */
    public static final List<JSONObject> FEEDBACK = new CopyOnWriteArrayList<>();

    private CarlinkServer() {
    }

    static void mount() {
        // each car-link part adds its paths here (route("rcg/...", ...)), in a block of its own

        // car-link screens' base: the account paths (the accounts are the IM account server's),
        // device binding, the operation log, and the web host's agreement, privacy and help pages
        route("rcg/account/user/logout", (exchange, body) -> {
            ImServer.User user = ImServer.user(new JSONObject(body).optInt("userId"));
            if (user == null || !ImServer.removeUser(user.id)) {
                fail(exchange, 400, "用户不存在");
            } else {
                System.out.println("CarlinkServer account " + user.id + " deleted");
                ok(exchange, "null");
            }
        });
        route("rcg/account/user/refreshToken", (exchange, body) -> {
            ImServer.User user = ImServer.user(new JSONObject(body).optInt("userID"));
            if (user == null) {
                fail(exchange, 400, "用户不存在");
            } else {
                ok(exchange, new JSONObject().put("token", user.token).toString());
            }
        });
        route("rcg/account/wxdevice/deviceBindUser", (exchange, body) -> {
            JSONObject in = new JSONObject(body);
            if (ImServer.user(in.optInt("userID")) == null || in.optString("deviceID").isEmpty()) {
                fail(exchange, 400, "参数错误");
            } else {
                DEVICES.put(in.optString("deviceID"), in.optString("userID"));
                System.out.println("CarlinkServer device " + in.optString("deviceID") + " bound to " + in.optString("userID"));
                ok(exchange, "null");
            }
        });
        route("rcg/account/wxdevice/deviceUnbindUser", (exchange, body) -> {
            JSONObject in = new JSONObject(body);
            if (!DEVICES.remove(in.optString("deviceID"), in.optString("userID"))) {
                fail(exchange, 400, "设备未绑定该用户");
            } else {
                System.out.println("CarlinkServer device " + in.optString("deviceID") + " unbound");
                ok(exchange, "null");
            }
        });
        route("rcg/basic/upload/operation", (exchange, body) -> {
            JSONArray records = new JSONArray(body);
            for (int i = 0; i < records.length(); i++) {
                OPERATIONS.add(records.getJSONObject(i));
                System.out.println("CarlinkServer operation: " + records.getJSONObject(i).optString("content"));
            }
            ok(exchange, "null");
        });
        page("/agreement/user-v2/service.html", "软件服务协议", "本协议是您与本软件之间关于使用车机互联服务的约定。");
        page("/agreement/user-v2/privacy.html", "隐私保护政策", "我们仅在提供服务所必需的范围内收集和使用您的个人信息。");
        page("/mp/connect-help/connect-android-help_cn.html", "连接帮助",
                "1. 用数据线连接手机和车机，或打开手机的WLAN；2. 在车机上打开互联应用；3. 扫描车机上的二维码。");
        // car-link phone account screens (issue 18): the phone app's upgrade check (a newer version
        // 2.0 for any app below version code 2) and feedback from a signed-in user (kept in memory)
        route("rcg/basic/upgrade/phone", (exchange, body) -> {
            int versionCode = new JSONObject(body).optInt("versionCode");
            String base = System.getProperty("app.server", "http://127.0.0.1/");
            ok(exchange, versionCode < 2
                    ? new JSONObject().put("result", 1).put("version", "2.0").put("url", base + "files/carauto-2.0.apk").toString()
                    : new JSONObject().put("result", 0).toString());
        });
        route("rcg/account/user/feedback", (exchange, body) -> {
            JSONObject in = new JSONObject(body);
            if (ImServer.user(in.optInt("userID")) == null || in.optString("content").isEmpty()) {
                fail(exchange, 400, "参数错误");
            } else {
                FEEDBACK.add(in);
                System.out.println("CarlinkServer feedback: " + in.optString("title") + " / " + in.optString("content"));
                ok(exchange, "null");
            }
        });
        // car-link core: the phone registration of the link's user (UserUnit: the number comes
        // AES-encrypted as com.t.util.AesUtil makes it; one user per number, kept in memory) and the
        // activation check of mirroring, a licence server: it refuses every car
        route("rcg/account/user/phone/register", (exchange, body) -> {
            String phone = decryptPhone(body);
            if (phone == null) {
                fail(exchange, 400, "bad phone number");
                return;
            }
            String user = LINK_USERS.computeIfAbsent(phone, number -> "{\"avatar\":\"\",\"emailAddress\":\"\","
                    + "\"isSubscribeWxpa\":0,\"phoneNum\":\"" + number + "\",\"telNum\":\"" + number + "\","
                    + "\"token\":\"" + java.util.UUID.randomUUID() + "\",\"userId\":\"link-" + (LINK_USERS.size() + 1) + "\","
                    + "\"userName\":\"用户" + number.substring(Math.max(0, number.length() - 4)) + "\"}");
            ok(exchange, user);
        });
        route("rcg/basic/useable/activate/code", (exchange, body) -> {
            System.out.println("CarlinkServer activation refused: " + body);
            fail(exchange, 403, "not activated");
        });

        // car-link app's own screens (issue 26): see Carauto below
        Carauto.mount();

        LocalServer.mount("/rcg/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            Route route = ROUTES.get(path);
            String body = LocalServer.body(exchange);
            System.out.println("CarlinkServer " + exchange.getRequestMethod() + " " + path);
            if (route == null) {
                LocalServer.json(exchange, 404, "{\"statusCode\":404,\"errorMsg\":\"no such path\"}");
            } else {
                try {
                    route.answer(exchange, body);
                } catch (JSONException e) {
                    fail(exchange, 400, "bad request body");
                }
            }
        });
    }

    /** Serves a plain HTML page at path. */
    private static void page(String path, String title, String text) {
        byte[] html = ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        LocalServer.mount(path, exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, html.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(html);
            }
        });
    }

    /** car-link core: registered link users (their JSON) by phone number. */
    private static final Map<String, String> LINK_USERS = new ConcurrentHashMap<>();

    /** car-link core: the phone number of a registration body, decrypted with the service's key. */
    private static String decryptPhone(String body) {
        try {
            String phoneNum = new org.json.JSONObject(body).getString("phoneNum");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec("AES_KEY_16_BYTES".getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec("9876543210123456".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(phoneNum)), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static void route(String path, Route route) {
        ROUTES.put(path, route);
    }

    /** Answers {statusCode: 200, errorMsg: "", data: <data>}; data is a JSON text. */
    static void ok(HttpExchange exchange, String data) throws IOException {
        LocalServer.json(exchange, 200, "{\"statusCode\":200,\"errorMsg\":\"\",\"data\":" + data + "}");
    }

    /** Answers {statusCode: code, errorMsg: message}. */
    static void fail(HttpExchange exchange, int code, String message) throws IOException {
        LocalServer.json(exchange, 200, "{\"statusCode\":" + code + ",\"errorMsg\":\"" + message + "\"}");
    }
    /**
     * car-link app's own screens (issue 26): the app's launch report, the home list, each user's
     * car settings (wake word, desktop theme, the car's app list and its order, per user and car
     * id), the profile of an IM account (nickname, avatar as a multipart upload, phone number,
     * WeChat binding) and the phone change with its SMS code (printed); all in memory.
     */
    public static final class Carauto {
        /** The apps every car brings (isDefault 1), in the car's own order. */
        private static final String[][] PRESETS = {{"com.galrevan.carauto.navi", "导航"}, {"com.galrevan.carauto.music", "音乐"},
                {"com.galrevan.carauto.radio", "电台"}, {"com.galrevan.carauto.mirror", "手机投屏"}};
        /** A car's settings for a user, by "userId/terminalId". */
        private static final Map<String, JSONObject> CARS = new ConcurrentHashMap<>();
        /** The avatars uploaded, by file name; the new number and code sent for a phone change, by user id. */
        private static final Map<String, byte[]> AVATARS = new ConcurrentHashMap<>();
        public static final Map<String, String[]> PHONE_CODES = new ConcurrentHashMap<>();
        private static final java.util.Set<Integer> WX_BOUND = ConcurrentHashMap.newKeySet();
        public static final List<String> LAUNCHES = new CopyOnWriteArrayList<>();

        /** A signed-in user of the car-link app: an IM account with a phone number of its own. */
        public static ImServer.User addUser(String nickname, String phone) {
            ImServer.User user = ImServer.addUser(nickname);
            user.phone = phone;
            return user;
        }

        /** The app list a user keeps for a car, as the backend answers it. */
        public static JSONArray apps(String userId, String terminalId) throws JSONException {
            return car(userId, terminalId).getJSONArray("apps");
        }

        private static JSONObject car(String userId, String terminalId) throws JSONException {
            JSONObject car = CARS.get(userId + "/" + terminalId);
            if (car == null) {
                JSONArray apps = new JSONArray();
                for (String[] preset : PRESETS) {
                    apps.put(new JSONObject().put("appPkg", preset[0]).put("appName", preset[1]).put("isDefault", 1)
                            .put("orientation", "landscape").put("icon", base() + "rcg/carauto/app/icon/" + preset[0] + ".png"));
                }
                car = new JSONObject().put("word", "小C").put("theme", "CARD").put("apps", apps);
                CARS.put(userId + "/" + terminalId, car);
            }
            return car;
        }

        private static String base() {
            return System.getProperty("app.server", "http://127.0.0.1/");
        }

        private static ImServer.User user(JSONObject in) {
            return ImServer.user(Integer.parseInt("0" + in.optString("userId").replaceAll("\\D", "")));
        }

        /** A user's profile as the backend answers it (nickname, avatar, phone, WeChat binding). */
        public static JSONObject profile(ImServer.User user) throws JSONException {
            return new JSONObject().put("userId", String.valueOf(user.id)).put("nickname", user.name).put("avatar", user.avatar)
                    .put("phone", user.phone == null ? "" : user.phone).put("wxBind", WX_BOUND.contains(user.id) ? "1" : "0");
        }

        static void mount() {
            route("rcg/basic/app/launch", (exchange, body) -> {
                LAUNCHES.add(new JSONObject(body).optString("deviceId"));
                System.out.println("CarlinkServer app launch: " + body);
                ok(exchange, "null");
            });
            route("rcg/carauto/home/list", (exchange, body) -> ok(exchange, new JSONArray()
                    .put(new JSONObject().put("tag", "navi").put("title", "导航").put("subTitle", "手机导航投到车机")
                            .put("cover", base() + "rcg/carauto/app/icon/com.galrevan.carauto.navi.png"))
                    .put(new JSONObject().put("tag", "music").put("title", "音乐").put("subTitle", "在车上听手机里的歌")
                            .put("cover", base() + "rcg/carauto/app/icon/com.galrevan.carauto.music.png")).toString()));
            route("rcg/carauto/wakeup/word", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                ok(exchange, JSONObject.quote(car(in.optString("userId"), in.optString("terminalId")).getString("word")));
            });
            route("rcg/carauto/wakeup/word/modify", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                String word = in.optString("keyword");
                if (word.length() < 2) {
                    fail(exchange, 400, "唤醒词至少两个字");
                    return;
                }
                car(in.optString("userId"), in.optString("terminalId")).put("word", word);
                System.out.println("CarlinkServer wake word of " + in.optString("terminalId") + ": " + word);
                ok(exchange, "null");
            });
            route("rcg/carauto/car/theme", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                ok(exchange, new JSONObject().put("theme", car(in.optString("userId"), in.optString("terminalId")).getString("theme")).toString());
            });
            route("rcg/carauto/car/theme/modify", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                car(in.optString("userId"), in.optString("terminalId")).put("theme", in.optString("theme"));
                ok(exchange, "null");
            });
            route("rcg/carauto/app/list", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                ok(exchange, apps(in.optString("userId"), in.optString("terminalId")).toString());
            });
            // additions, removals ("del") and orientation changes ("ch-ori") of the phone's apps
            route("rcg/carauto/app/modify", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                JSONArray apps = apps(in.optString("userId"), in.optString("terminalId"));
                JSONArray changes = in.getJSONArray("appList");
                for (int i = 0; i < changes.length(); i++) {
                    JSONObject change = changes.getJSONObject(i);
                    int at = indexOf(apps, change.optString("pkg"));
                    if (at >= 0 && !"add".equals(change.optString("type"))) {
                        apps.remove(at);
                    }
                    if (!"del".equals(change.optString("type")) && (at < 0 || !"add".equals(change.optString("type")))) {
                        apps.put(new JSONObject().put("appPkg", change.optString("pkg")).put("appName", change.optString("name"))
                                .put("isDefault", 0).put("orientation", change.optString("orientation")));
                    }
                    System.out.println("CarlinkServer app " + change.optString("type") + ": " + change.optString("pkg"));
                }
                ok(exchange, "null");
            });
            route("rcg/carauto/app/order", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                JSONArray apps = apps(in.optString("userId"), in.optString("terminalId"));
                JSONArray order = in.getJSONArray("appList");
                JSONArray sorted = new JSONArray();
                for (int i = 0; i < order.length(); i++) {
                    int at = indexOf(apps, order.getJSONObject(i).optString("pkg"));
                    if (at >= 0) {
                        sorted.put(apps.remove(at));
                    }
                }
                for (int i = 0; i < apps.length(); i++) {
                    sorted.put(apps.get(i));
                }
                car(in.optString("userId"), in.optString("terminalId")).put("apps", sorted);
                System.out.println("CarlinkServer app order: " + order);
                ok(exchange, "null");
            });
            LocalServer.mount("/rcg/carauto/app/icon/", exchange -> picture(exchange, 0xFF2D7CF6));
            route("rcg/account/user/detail", (exchange, body) -> {
                ImServer.User user = user(new JSONObject(body));
                if (user == null) {
                    fail(exchange, 400, "用户不存在");
                } else {
                    ok(exchange, profile(user).toString());
                }
            });
            // the profile as multipart form parts; the part "avatar" is the picture
            LocalServer.mount("/rcg/account/user/modify", exchange -> {
                Map<String, byte[]> parts = parts(exchange);
                ImServer.User user = ImServer.user(Integer.parseInt("0" + text(parts.get("userId")).replaceAll("\\D", "")));
                if (user == null) {
                    fail(exchange, 400, "用户不存在");
                    return;
                }
                if (parts.containsKey("nickName")) {
                    user.name = text(parts.get("nickName"));
                }
                if (parts.containsKey("avatar")) {
                    String file = user.id + "-" + java.util.UUID.randomUUID() + ".jpg";
                    AVATARS.put(file, parts.get("avatar"));
                    user.avatar = base() + "rcg/account/avatar/" + file;
                }
                System.out.println("CarlinkServer profile of " + user.id + ": " + user.name + ", " + user.avatar);
                ok(exchange, "null");
            });
            LocalServer.mount("/rcg/account/avatar/", exchange -> {
                byte[] file = AVATARS.get(exchange.getRequestURI().getPath().substring("/rcg/account/avatar/".length()));
                exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
                exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file == null ? new byte[0] : file);
                }
            });
            route("rcg/account/user/phone/bind", (exchange, body) -> ok(exchange, "null"));
            // the new number (encrypted as the link's registration sends it) gets a code by SMS
            route("rcg/account/user/phone/replace", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                ImServer.User user = user(in);
                String phone = decryptPhone(body);
                if (user == null || phone == null) {
                    fail(exchange, 400, "参数错误");
                } else if (phone.equals(user.phone)) {
                    fail(exchange, 400, "新手机号与原手机号相同");
                } else {
                    String code = String.format("%06d", new java.util.Random().nextInt(1000000));
                    PHONE_CODES.put(String.valueOf(user.id), new String[]{phone, code});
                    System.out.println("CarlinkServer SMS code for " + phone + ": " + code);
                    ok(exchange, "null");
                }
            });
            route("rcg/account/user/phone/change", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                ImServer.User user = user(in);
                String[] sent = user == null ? null : PHONE_CODES.get(String.valueOf(user.id));
                if (sent == null || !sent[0].equals(decryptPhone(body)) || !sent[1].equals(in.optString("captcha"))) {
                    fail(exchange, 400, "验证码错误");
                } else {
                    PHONE_CODES.remove(String.valueOf(user.id));
                    user.phone = sent[0];
                    System.out.println("CarlinkServer phone of " + user.id + " changed to " + user.phone);
                    ok(exchange, "null");
                }
            });
            // WeChat binding: the code of a WeChat sign-in (no WeChat app here, so none comes)
            route("rcg/account/user/wechat/bind", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                ImServer.User user = user(in);
                if (user == null || in.optString("code").isEmpty()) {
                    fail(exchange, 400, "微信授权失败");
                } else {
                    WX_BOUND.add(user.id);
                    ok(exchange, "null");
                }
            });
            route("rcg/account/user/wechat/unbind", (exchange, body) -> {
                ImServer.User user = user(new JSONObject(body));
                if (user == null || !WX_BOUND.remove(user.id)) {
                    fail(exchange, 400, "未绑定微信");
                } else {
                    ok(exchange, "null");
                }
            });
        }

        private static int indexOf(JSONArray apps, String pkg) throws JSONException {
            for (int i = 0; i < apps.length(); i++) {
                if (pkg.equals(apps.getJSONObject(i).optString("appPkg"))) {
                    return i;
                }
            }
            return -1;
        }

        private static String text(byte[] part) {
            return part == null ? "" : new String(part, StandardCharsets.UTF_8);
        }

        /** A multipart request's parts by name. */
        private static Map<String, byte[]> parts(HttpExchange exchange) throws IOException {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
            Map<String, byte[]> parts = new java.util.HashMap<>();
            for (int at = text.indexOf(boundary); at >= 0; ) {
                int next = text.indexOf("\r\n" + boundary, at + boundary.length());
                int headersEnd = text.indexOf("\r\n\r\n", at);
                if (next < 0 || headersEnd < 0 || headersEnd > next) {
                    break;
                }
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(text.substring(at, headersEnd));
                if (name.find()) {
                    parts.put(name.group(1), text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1));
                }
                at = next + 2;
            }
            return parts;
        }

        /** A plain 96x96 picture in one colour (the app icons and home covers). */
        private static void picture(HttpExchange exchange, int argb) throws IOException {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_ARGB);
            for (int y = 0; y < 96; y++) {
                for (int x = 0; x < 96; x++) {
                    image.setRGB(x, y, argb);
                }
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        }
    }
}
