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
        // the car display's shell (issue 19): the weather service (city search by keyword, the
        // weather of a city code, worked out from the code and the date), the car-side SMS sign-in
        // of the music account (codes printed here, three a phone a day) and the usage upload
        route("rcg/entertainment/weather/suggest", (exchange, body) -> {
            String keyword = query(exchange, "keywords");
            JSONArray found = new JSONArray();
            for (String[] city : CITIES) {
                if (!keyword.isEmpty() && (city[1].contains(keyword) || city[3].contains(keyword))) {
                    found.put(new JSONObject().put("id", Long.parseLong(city[0])).put("name", city[1])
                            .put("parentID", city[2]).put("fullName", city[3]).put("code", city[4]));
                }
            }
            ok(exchange, found.toString());
        });
        route("rcg/entertainment/weather/codeInfo", (exchange, body) -> {
            String code = query(exchange, "code");
            if (java.util.Arrays.stream(CITIES).noneMatch(city -> city[4].equals(code))) {
                fail(exchange, 404, "城市不存在");
                return;
            }
            java.time.LocalDate day = java.time.LocalDate.now();
            JSONArray forecast = new JSONArray();
            for (int i = 0; i < 8; i++) {
                int[] reading = weather(code, day.plusDays(i));
                forecast.put(new JSONObject().put("date", day.plusDays(i).toString()).put("code", "" + reading[0])
                        .put("weather", CONDITIONS.get(reading[0])).put("high", "" + reading[1]).put("low", "" + reading[2]));
            }
            int[] today = weather(code, day);
            String[] weekdays = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
            ok(exchange, new JSONObject().put("code", "" + today[0]).put("weather", CONDITIONS.get(today[0]))
                    .put("currentTemp", "" + (today[1] + today[2]) / 2).put("highTemp", "" + today[1]).put("lowTemp", "" + today[2])
                    .put("wind", "东南风 2级").put("humidity", "" + (40 + today[1])).put("pressure", "1012").put("visibility", "10")
                    .put("sunrise", "06:10").put("sunset", "18:30").put("forecastList", forecast)
                    .put("pubDate", new JSONObject().put("date", day.toString()).put("week", weekdays[day.getDayOfWeek().getValue() - 1])
                            .put("time", java.time.LocalTime.now().withSecond(0).withNano(0).toString())).toString());
        });
        route("rcg/carauto/music/v2/login/sms", (exchange, body) -> {
            String phone = new JSONObject(body).optString("phone");
            String today = phone + " " + java.time.LocalDate.now();
            if (!phone.matches("1\\d{10}")) {
                fail(exchange, 400, "手机号码有误");
            } else if (SMS_TODAY.merge(today, 1, Integer::sum) > 3) {
                fail(exchange, 429, "今日获取验证码次数已达上限");
            } else {
                String code = String.format("%06d", new java.util.Random().nextInt(1_000_000));
                SMS_CODES.put(phone, code);
                System.out.println("CarlinkServer SMS code " + code + " sent to " + phone);
                ok(exchange, "null");
            }
        });
        route("rcg/carauto/music/v2/login/auth", (exchange, body) -> {
            JSONObject in = new JSONObject(body);
            if (!in.optString("code").equals(SMS_CODES.get(in.optString("phone")))) {
                fail(exchange, 400, "验证码错误");
            } else {
                SMS_CODES.remove(in.optString("phone"));
                MUSIC_LOGINS.put(in.optString("deviceId"), in.optString("phone"));
                System.out.println("CarlinkServer music account " + in.optString("phone") + " signed in on " + in.optString("deviceId"));
                ok(exchange, "null");
            }
        });
        route("rcg/carauto/music/v2/login/state", (exchange, body) -> {
            String phone = MUSIC_LOGINS.get(new JSONObject(body).optString("deviceId"));
            ok(exchange, phone == null ? "{\"state\":1}"
                    : new JSONObject().put("state", 0).put("loginType", 3).put("phone", phone).toString());
        });
        route("rcg/basic/upload/program", (exchange, body) -> {
            JSONArray rows = new JSONObject(body).getJSONArray("list");
            for (int i = 0; i < rows.length(); i++) {
                PROGRAMS.add(rows.getJSONObject(i));
                System.out.println("CarlinkServer usage " + rows.getJSONObject(i).optString("programTag") + ": "
                        + rows.getJSONObject(i).optString("duration") + " s, " + rows.getJSONObject(i).optInt("clickCount") + " clicks");
            }
            ok(exchange, "null");
        });
        // the WeChat assistant (issue 24): the official account's side: whether a user follows it,
        // and the last location a user shared to it (shareLocation, as WeChat hands it on)
        route("rcg/account/user/checkSubscribeWxpa", (exchange, body) -> {
            boolean follows = WX_LOCATIONS.containsKey(new JSONObject(body).optString("userId"));
            ok(exchange, new JSONObject().put("isSubscribeWxpa", follows ? 1 : 0).toString());
        });
        route("rcg/account/wechat/userLocation", (exchange, body) -> {
            JSONObject location = WX_LOCATIONS.get(new JSONObject(body).optString("userId"));
            if (location == null) {
                fail(exchange, 404, "暂无分享的位置");
            } else {
                ok(exchange, location.toString());
            }
        });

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

    /** the WeChat assistant: the last location each user shared to the official account (a sharer follows it). */
    private static final Map<String, JSONObject> WX_LOCATIONS = new ConcurrentHashMap<>();

    /** the WeChat assistant: a user shares a location to the official account, as WeChat hands it to the backend. */
    public static void shareLocation(String userId, String address, double latitude, double longitude) throws JSONException {
        WX_LOCATIONS.put(userId, new JSONObject().put("adress", address).put("latitude", "" + latitude)
                .put("longitude", "" + longitude).put("createTime", "" + System.currentTimeMillis()));
        System.out.println("CarlinkServer location shared by " + userId + ": " + address);
    }

    /** the car display's shell: the usage rows received, SMS codes by phone, requests a phone and day, signed-in devices. */
    public static final List<JSONObject> PROGRAMS = new CopyOnWriteArrayList<>();
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();
    private static final Map<String, Integer> SMS_TODAY = new ConcurrentHashMap<>();
    private static final Map<String, String> MUSIC_LOGINS = new ConcurrentHashMap<>();

    /** the car display's shell: the weather service's cities (id, name, parent id, full name, weather code). */
    private static final String[][] CITIES = {
            {"110100", "北京市", "110000", "北京市_北京市", "101010100"}, {"310100", "上海市", "310000", "上海市_上海市", "101020100"},
            {"440100", "广州市", "440000", "广东省_广州市", "101280101"}, {"440300", "深圳市", "440000", "广东省_深圳市", "101280601"},
            {"210100", "沈阳市", "210000", "辽宁省_沈阳市", "101070101"}, {"210200", "大连市", "210000", "辽宁省_大连市", "101070201"},
            {"320100", "南京市", "320000", "江苏省_南京市", "101190101"}, {"320500", "苏州市", "320000", "江苏省_苏州市", "101190401"},
            {"330100", "杭州市", "330000", "浙江省_杭州市", "101210101"}, {"420100", "武汉市", "420000", "湖北省_武汉市", "101200101"},
            {"510100", "成都市", "510000", "四川省_成都市", "101270101"}, {"610100", "西安市", "610000", "陕西省_西安市", "101110101"}};

    /** the car display's shell: weather condition codes (as the app's weather table has them) and their text. */
    private static final Map<Integer, String> CONDITIONS = Map.of(32, "晴", 30, "多云", 26, "阴", 11, "阵雨");

    /** the car display's shell: a city's weather on a day: {condition code, high, low}, from the code and the date. */
    private static int[] weather(String code, java.time.LocalDate day) {
        int seed = Math.abs((code + day).hashCode());
        int[] conditions = {32, 30, 26, 11};
        int high = 12 + seed % 18;
        return new int[]{conditions[seed / 18 % 4], high, high - 4 - seed / 72 % 6};
    }

    /** A query parameter of the request, decoded ("" when it is missing). */
    private static String query(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            if (pair.startsWith(name + "=")) {
                return java.net.URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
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
