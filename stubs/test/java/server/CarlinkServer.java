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
        mountMedia(); // car-link media (issue 20)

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

    // ---- car-link media (issue 20) ----

    /** Car apps per user and car ("userId/terminalId" to package to its row); short-video watch reports and TV play records received. */
    private static final Map<String, Map<String, JSONObject>> CAR_APPS = new ConcurrentHashMap<>();
    public static final List<JSONObject> SHORT_VIDEO_REPORTS = new CopyOnWriteArrayList<>();
    public static final List<String> TV_RECORDS = new CopyOnWriteArrayList<>();
    /** The small HLS playlist the media paths serve: its segments' lengths in seconds. */
    public static final double[] SEGMENTS = {4, 4, 2.5};

    /**
     * car-link media: a car's app list (a signed-in user's, changed by app/modify), the short-video
     * catalogue (two categories, their albums, an album's videos streamed as the HLS playlist below),
     * watch reports, TV play records (multipart: the record's fields and its playlist file), and the
     * media files under /media/: hls/clip.m3u8 with its segments hls/segN.ts (188-byte TS packets)
     * and lrc/<name>.lrc (a song's lyrics).
     */
    private static void mountMedia() {
        route("rcg/carauto/app/list", (exchange, body) -> {
            JSONObject in = new JSONObject(body);
            if (in.optString("userId").isEmpty()) {
                fail(exchange, 401, "用户未登录");
                return;
            }
            JSONArray apps = new JSONArray();
            for (JSONObject app : CAR_APPS.getOrDefault(in.optString("userId") + "/" + in.optString("terminalId"), Map.of()).values()) {
                apps.put(app);
            }
            ok(exchange, apps.toString());
        });
        route("rcg/carauto/app/modify", (exchange, body) -> {
            JSONObject in = new JSONObject(body);
            if (in.optString("userId").isEmpty()) {
                fail(exchange, 401, "用户未登录");
                return;
            }
            Map<String, JSONObject> apps = CAR_APPS.computeIfAbsent(in.optString("userId") + "/" + in.optString("terminalId"),
                    key -> new java.util.LinkedHashMap<>());
            JSONArray changes = in.getJSONArray("appList");
            for (int i = 0; i < changes.length(); i++) {
                JSONObject change = changes.getJSONObject(i);
                if ("del".equals(change.optString("type"))) {
                    apps.remove(change.optString("pkg"));
                } else {
                    apps.put(change.optString("pkg"), new JSONObject().put("appPkg", change.optString("pkg"))
                            .put("appName", change.optString("name")).put("icon", "")
                            .put("orientation", change.optString("orientation")).put("isDefault", 0));
                }
            }
            ok(exchange, "null");
        });
        route("rcg/shortvideo/category", (exchange, body) ->
                ok(exchange, "[{\"id\":1,\"name\":\"萌宠\"},{\"id\":2,\"name\":\"风景\"}]"));
        route("rcg/shortvideo/album", (exchange, body) -> {
            int category = new JSONObject(body).optInt("categoryId");
            String[] names = category == 1 ? new String[]{"猫咪日常", "狗狗合集"} : new String[]{"山川湖海"};
            JSONArray albums = new JSONArray();
            for (int i = 0; i < names.length; i++) {
                albums.put(new JSONObject().put("albumId", category * 10 + i + 1).put("categoryId", category)
                        .put("name", names[i]).put("description", names[i] + "，每集一分钟").put("cover", ""));
            }
            ok(exchange, albums.toString());
        });
        route("rcg/shortvideo/video", (exchange, body) -> {
            int album = new JSONObject(body).optInt("albumId");
            JSONArray videos = new JSONArray();
            for (int i = 1; i <= 3; i++) {
                videos.put(new JSONObject().put("videoId", album * 100 + i).put("name", "第" + i + "集").put("type", "m3u8")
                        .put("url", "").put("playUrlM3u8", System.getProperty(LocalServer.SETTING) + "media/hls/clip.m3u8?v=" + (album * 100 + i)));
            }
            ok(exchange, videos.toString());
        });
        route("rcg/shortvideo/upload", (exchange, body) -> {
            SHORT_VIDEO_REPORTS.add(new JSONObject(body));
            System.out.println("CarlinkServer short video watched: " + body);
            ok(exchange, "null");
        });
        route("rcg/tv/record/upload", (exchange, body) -> {
            java.util.regex.Matcher field = java.util.regex.Pattern.compile("name=\"(name|duration|uri)\"\r\n(?:[^\r\n]*\r\n)*?\r\n([^\r\n]*)").matcher(body);
            StringBuilder record = new StringBuilder();
            while (field.find()) {
                record.append(record.length() == 0 ? "" : ", ").append(field.group(1)).append('=').append(field.group(2));
            }
            record.append(body.contains("#EXTM3U") ? ", playlist file" : ", no playlist");
            TV_RECORDS.add(record.toString());
            System.out.println("CarlinkServer TV record: " + record);
            ok(exchange, "null");
        });
        LocalServer.mount("/media/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring("/media/".length());
            System.out.println("CarlinkServer media " + path);
            byte[] data;
            if (path.equals("hls/clip.m3u8")) {
                StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n");
                for (int i = 0; i < SEGMENTS.length; i++) {
                    playlist.append("#EXTINF:").append(SEGMENTS[i]).append(",\nseg").append(i).append(".ts\n");
                }
                data = playlist.append("#EXT-X-ENDLIST\n").toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.matches("hls/seg\\d+\\.ts") && Integer.parseInt(path.replaceAll("\\D", "")) < SEGMENTS.length) {
                data = segment(Integer.parseInt(path.replaceAll("\\D", "")));
            } else if (path.matches("lrc/[\\w-]+\\.lrc")) {
                data = ("[ti:" + path.substring(4, path.length() - 4) + "]\n[ar:车载歌手]\n[00:00.00]前奏\n"
                        + "[00:12.50]第一句歌词\n[00:17.80][01:05.30]副歌反复\n[00:25.05]第二句歌词\n").getBytes(StandardCharsets.UTF_8);
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            exchange.sendResponseHeaders(200, data.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        });
    }

    /** Segment n of the playlist: 20 TS packets (sync byte 0x47), the segment's number in each. */
    public static byte[] segment(int n) {
        byte[] ts = new byte[188 * 20];
        for (int i = 0; i < ts.length; i++) {
            ts[i] = i % 188 == 0 ? 0x47 : (byte) n;
        }
        return ts;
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
}
