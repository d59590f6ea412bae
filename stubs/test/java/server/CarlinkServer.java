/*
 * Stand-in for the car-link module's backend (the placeholder hosts of com.galrevan, pointed at this
 * machine by the one host setting app.server): every "rcg/..." path is answered under /rcg/ from a
 * table of paths that each car-link part fills in mount(), keeping its data in memory. Answers are
 * JSON in the envelope the callers parse ({statusCode, errorMsg, data}; 200 = OK).
 */
package server;

import com.amap.api.services.core.StandInPlaces;
import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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
        // car-link phone account screens: the phone app's upgrade check (a newer version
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
        // the change of a user's phone: an SMS code to the new (encoded) number, then the number
        // changed with that code
        route("rcg/account/user/phone/replace", (exchange, body) -> {
            JSONObject in = new JSONObject(body);
            String phone = plainPhone(in.optString("phoneNum"));
            if (ImServer.user(in.optInt("userId")) == null || phone == null) {
                fail(exchange, 400, "参数错误");
            } else {
                ImServer.sendCode(phone);
                ok(exchange, "null");
            }
        });
        route("rcg/account/user/phone/change", (exchange, body) -> {
            JSONObject in = new JSONObject(body);
            ImServer.User user = ImServer.user(in.optInt("userId"));
            String phone = String.valueOf(plainPhone(in.optString("phoneNum")));
            if (user == null || !ImServer.takeCode(phone, in.optString("captcha"))) {
                fail(exchange, 400, "验证码错误");
            } else {
                user.phone = phone;
                ok(exchange, "null");
            }
        });
        // car-link core: the phone registration of the link's user (UserUnit: the number comes
        // AES-encrypted as com.t.util.AesUtil makes it; one user per number, kept in memory) and the
        // activation check of mirroring, a licence server: it refuses every car
        route("rcg/account/user/phone/register", (exchange, body) -> {
            String phone = plainPhone(new JSONObject(body).optString("phoneNum"));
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
        // the car display's shell: the weather service (city search by keyword, the
        // weather of a city code, worked out from the code and the date) and the usage upload (the
        // car-side SMS sign-in of the music account is the listening part's, below)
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
        route("rcg/basic/upload/program", (exchange, body) -> {
            JSONArray rows = new JSONObject(body).getJSONArray("list");
            for (int i = 0; i < rows.length(); i++) {
                PROGRAMS.add(rows.getJSONObject(i));
                System.out.println("CarlinkServer usage " + rows.getJSONObject(i).optString("programTag") + ": "
                        + rows.getJSONObject(i).optString("duration") + " s, " + rows.getJSONObject(i).optInt("clickCount") + " clicks");
            }
            ok(exchange, "null");
        });
        // the WeChat assistant: the official account's side: whether a user follows it,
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
        // the phone's music panel: a page (offset, limit) of one album of the listening
        // part's songs, each with its artist and play address (the listening part's tones)
        route("rcg/carauto/music/list", (exchange, body) -> {
            JSONObject in = new JSONObject(body);
            JSONArray items = new JSONArray();
            for (int i = in.optInt("offset"); i < Math.min(Listening.SONGS.length, in.optInt("offset") + in.optInt("limit")); i++) {
                items.put(new JSONObject().put("title", Listening.SONGS[i][0]).put("playUrl", Listening.audioUrl("song-" + (i + 1)))
                        .put("album", new JSONObject().put("cover", "")).put("artist", new JSONObject().put("name", Listening.SONGS[i][1])));
            }
            ok(exchange, new JSONObject().put("albumId", "album-1").put("total", Listening.SONGS.length).put("items", items).toString());
        });

        // the listening part: the music, book, children's, radio and news catalogue, sheets,
        // favourites, history, the music account (SMS sign-in), VIP and orders, device activation
        Listening.mount();
        mountMedia(); // car-link media

        phoneNavigation(); // car-link phone navigation: weather, places, favourites

        // car-link app's own screens: see Carauto below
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

    /** the WeChat assistant: the last location each user shared to the official account (a sharer follows it). */
    private static final Map<String, JSONObject> WX_LOCATIONS = new ConcurrentHashMap<>();

    /** the WeChat assistant: a user shares a location to the official account, as WeChat hands it to the backend. */
    public static void shareLocation(String userId, String address, double latitude, double longitude) throws JSONException {
        WX_LOCATIONS.put(userId, new JSONObject().put("adress", address).put("latitude", "" + latitude)
                .put("longitude", "" + longitude).put("createTime", "" + System.currentTimeMillis()));
        System.out.println("CarlinkServer location shared by " + userId + ": " + address);
    }

    /** the car display's shell: the usage rows received. */
    public static final List<JSONObject> PROGRAMS = new CopyOnWriteArrayList<>();

    /** the car display's shell: the weather service's cities (id, name, parent id, full name, weather code): the app's popular cities, and two more. */
    private static final String[][] CITIES = {
            {"110100", "北京市", "110000", "北京市_北京市", "101010100"}, {"310100", "上海市", "310000", "上海市_上海市", "101020100"},
            {"440100", "广州市", "440000", "广东省_广州市", "101280101"}, {"440300", "深圳市", "440000", "广东省_深圳市", "101280601"},
            {"210100", "沈阳市", "210000", "辽宁省_沈阳市", "101070101"}, {"210200", "大连市", "210000", "辽宁省_大连市", "101070201"},
            {"320100", "南京市", "320000", "江苏省_南京市", "101190101"}, {"320500", "苏州市", "320000", "江苏省_苏州市", "101190401"},
            {"330100", "杭州市", "330000", "浙江省_杭州市", "101210101"}, {"420100", "武汉市", "420000", "湖北省_武汉市", "101200101"},
            {"510100", "成都市", "510000", "四川省_成都市", "101270101"}, {"610100", "西安市", "610000", "陕西省_西安市", "101110101"},
            {"120100", "天津市", "120000", "天津市_天津市", "101030100"}, {"230100", "哈尔滨市", "230000", "黑龙江省_哈尔滨市", "101050101"},
            {"340100", "合肥市", "340000", "安徽省_合肥市", "101220101"}, {"220100", "长春市", "220000", "吉林省_长春市", "101060101"},
            {"500100", "重庆市", "500000", "重庆市_重庆市", "101040100"}, {"350200", "厦门市", "350000", "福建省_厦门市", "101230201"},
            {"430100", "长沙市", "430000", "湖南省_长沙市", "101250101"}, {"410100", "郑州市", "410000", "河南省_郑州市", "101180101"},
            {"460200", "三亚市", "460000", "海南省_三亚市", "101310201"}, {"540100", "拉萨市", "540000", "西藏自治区_拉萨市", "101140101"},
            {"150100", "呼和浩特市", "150000", "内蒙古自治区_呼和浩特市", "101080101"}, {"530100", "昆明市", "530000", "云南省_昆明市", "101290101"},
            {"350100", "福州市", "350000", "福建省_福州市", "101230101"}, {"450100", "南宁市", "450000", "广西壮族自治区_南宁市", "101300101"}};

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

    // ---- car-link media ----

    /** Short-video watch reports and TV play records received. */
    public static final List<JSONObject> SHORT_VIDEO_REPORTS = new CopyOnWriteArrayList<>();
    public static final List<String> TV_RECORDS = new CopyOnWriteArrayList<>();
    /** The small HLS playlist the media paths serve: its segments' lengths in seconds. */
    public static final double[] SEGMENTS = {4, 4, 2.5};

    /**
     * car-link media (a car's app list is the car-link app's block's, below): the short-video
     * catalogue (two categories, their albums, an album's videos streamed as the HLS playlist below),
     * watch reports, TV play records (multipart: the record's fields and its playlist file), and the
     * media files under /media/: hls/clip.m3u8 with its segments hls/segN.ts (188-byte TS packets)
     * and lrc/<name>.lrc (a song's lyrics).
     */
    private static void mountMedia() {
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

    /** The phone number an app sends encoded (com.t.util.AesUtil), decrypted with the service's key; null if it isn't one. */
    static String plainPhone(String phoneNum) {
        try {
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
     * The listening part: the music backend under rcg/carauto (HttpRequestManager's
     * music/v2, fm and book paths and the listening SDK's repository paths). The catalogue is a
     * fixed set of songs, sheets, ranks, radios by area with their day's schedule, audiobooks,
     * children's albums and news; each track's play address is a WAV tone this server makes. Per
     * device it keeps the SMS sign-in, sheets, favourites and history. VIP: no account is ever VIP
     * (free VIP is refused, orders stay unpaid), so a VIP song gets only its trial clip's address.
     */
    public static final class Listening {

        /** Songs: title, artist, the title's pinyin (the car's keyboard types letters). */
        static final String[][] SONGS = {{"晴空万里", "林一", "qingkongwanli"}, {"夜航", "周小舟", "yehang"}, {"海风", "陈默", "haifeng"},
                {"远方的路", "林一", "yuanfangdelu"}, {"城市之光", "许诺", "chengshizhiguang"}, {"小河淌水", "周小舟", "xiaohetangshui"},
                {"星光", "陈默", "xingguang"}, {"归途", "许诺", "guitu"}, {"清晨", "林一", "qingchen"}, {"雨巷", "周小舟", "yuxiang"},
                {"山谷回声", "陈默", "shanguhuisheng"}, {"旧时光", "许诺", "jiushiguang"}};
        /** VIP songs (by number): without VIP only their trial clip plays. */
        static final List<Integer> VIP_SONGS = List.of(3, 7);
        /** Sheets: id, name, then the songs' numbers. */
        static final String[][] SHEETS = {{"sheet-1", "驾车必备", "1,2,3,4,5,6"}, {"sheet-2", "清晨好心情", "9,1,5,6"},
                {"sheet-3", "夜色温柔", "2,7,10,12"}, {"sheet-4", "经典怀旧", "6,8,10,11,12"}, {"sheet-5", "会员精选", "3,7"},
                {"sheet-6", "轻松午后", "4,5,8,9,11"}};
        static final String[][] RANKS = {{"rank-1", "飙升榜", "5,1,9,2,11"}, {"rank-2", "新歌榜", "12,10,8,6,4"}};
        /** Provinces (code, name) and their radios (id, name); the country's and the network's radios. */
        static final String[][] PROVINCES = {{"420000", "湖北"}, {"110000", "北京"}, {"310000", "上海"}};
        static final String[][][] AREA_RADIOS = {
                {{"fm-hb-1", "湖北之声 FM104.6"}, {"fm-hb-2", "楚天交通广播 FM92.7"}, {"fm-hb-3", "武汉音乐广播 FM101.8"}},
                {{"fm-bj-1", "北京新闻广播 FM100.6"}, {"fm-bj-2", "北京交通广播 FM103.9"}},
                {{"fm-sh-1", "上海新闻广播 FM93.4"}, {"fm-sh-2", "动感101 FM101.7"}}};
        static final String[][] COUNTRY_RADIOS = {{"fm-cn-1", "中国之声"}, {"fm-cn-2", "经济之声"}, {"fm-cn-3", "音乐之声"}};
        static final String[][] NETWORK_RADIOS = {{"fm-net-1", "怀旧音乐台"}, {"fm-net-2", "轻音乐台"}};
        /** Every radio's day: start hour and programme. */
        static final String[][] SCHEDULE = {{"0", "夜间音乐"}, {"6", "早间新闻"}, {"9", "上午时光"}, {"12", "午间资讯"},
                {"14", "下午茶"}, {"17", "晚高峰路况"}, {"19", "晚间音乐"}, {"22", "夜话"}};
        /** Audiobooks: id, name, reader, episodes, group. */
        static final String[][] BOOKS = {{"book-1", "三国演义", "王评书", "120", "热门小说"}, {"book-2", "西游记", "李讲古", "60", "热门小说"},
                {"book-3", "小王子", "赵晚安", "27", "睡前故事"}};
        /** The children's catalogue: sections (name, level, entries "name:sourceId:type") and the albums of each entry. */
        static final String[][] CHILD_SECTIONS = {{"分龄儿歌", "2", "0-2岁:age-1:1,3-4岁:age-2:1,5-6岁:age-3:1"},
                {"语种儿歌", "2", "中文儿歌:lang-1:2,英文儿歌:lang-2:2"}, {"场景", "2", "睡前:scene-1:3,早教:scene-2:3"},
                {"小编精选", "1", "宝宝最爱:pick-1:4"}};
        static final Map<String, String> CHILD_ALBUMS = Map.of("age-1", "摇篮曲,数字歌", "age-2", "拍手歌,颜色歌",
                "age-3", "三字经儿歌,字母歌", "lang-1", "中文童谣", "lang-2", "ABC Song", "scene-1", "晚安曲", "scene-2", "认知儿歌",
                "pick-1", "宝宝最爱");
        /** News: categories (id, name) and their albums "id:name". */
        static final String[][] NEWS = {{"1", "时政", "news-a1:早间新闻,news-a2:午间快讯"}, {"2", "财经", "news-a3:财经早报"},
                {"3", "科技", "news-a4:科技前沿"}};

        static final int TONE_RATE = 8000;
        static final int SONG_SECONDS = 30, TRIAL_SECONDS = 10;

        /** Per device: sign-in (phone), SMS codes sent today, favourites, history, sheets of its own. */
        static final Map<String, String> SIGNED_IN = new ConcurrentHashMap<>();
        static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();
        static final Map<String, Integer> SMS_TODAY = new ConcurrentHashMap<>();
        static final Map<String, List<JSONObject>> HISTORY = new ConcurrentHashMap<>();
        static final Map<String, List<JSONObject>> BOOK_HISTORY = new ConcurrentHashMap<>();
        static final Map<String, List<JSONObject>> FAVOURITE_SONGS = new ConcurrentHashMap<>();
        static final Map<String, List<JSONObject>> FAVOURITE_SHEETS = new ConcurrentHashMap<>();
        static final Map<String, List<JSONObject>> FAVOURITE_BOOKS = new ConcurrentHashMap<>();
        /** Sheets of a device's own: id, name, sort, tracks (song ids). */
        static final Map<String, List<JSONObject>> OWN_SHEETS = new ConcurrentHashMap<>();
        static final Map<String, String> ORDERS = new ConcurrentHashMap<>();
        /** The app's music partner id and the secret it signs activations with (the app's own configuration). */
        static final Map<String, String> PARTNERS = Map.of("YOUR_KUGOU_PID", "YOUR_KUGOU_SECRET");
        private static int sheetCount;

        private Listening() {
        }

        /** The SMS code last sent to a phone (as its log prints it; the car's screen is read by a person). */
        public static String smsCode(String phone) {
            return SMS_CODES.get(phone);
        }

        static void mount() {
            LocalServer.mount("/rcg/carauto/audio/", Listening::audio);
            // catalogue
            list("rcg/carauto/music/category/list", in -> new JSONArray().put(tag(1, "流行")).put(tag(2, "民谣")).put(tag(3, "轻音乐")));
            list("rcg/carauto/music/track/list", in -> songs(in.optInt("categoryId") == 2 ? "2,6,10,11" : "1,4,5,9,12"));
            list("rcg/carauto/music/recommend", in -> songs("1,2,3,4,5,6,7,8"));
            list("rcg/carauto/music/v2/guess/like", in -> songs("9,5,2,11,7,1"));
            list("rcg/carauto/music/v2/guess/listen", in -> songs("4,8,12,6"));
            list("rcg/carauto/music/v2/sheet/recommend", in -> page(sheets("sheet-1,sheet-2,sheet-3,sheet-4,sheet-5,sheet-6"), in));
            list("rcg/carauto/music/v2/sheet/hot", in -> sheets("sheet-4,sheet-6,sheet-2"));
            list("rcg/carauto/music/v2/hot/songs", in -> sheets("sheet-4,sheet-6,sheet-2"));
            list("rcg/carauto/music/v2/sheet/list", in -> page(sheets("sheet-1,sheet-3,sheet-5"), in));
            list("rcg/carauto/music/v2/sheet/groups", in -> {
                // the car's theme page shows the first six groups, then 更多
                JSONArray groups = new JSONArray();
                String[][] byGroup = {{"心情", "sheet-2,sheet-3,sheet-6"}, {"主题", "sheet-1,sheet-4,sheet-5"}, {"场景", "sheet-1,sheet-2"},
                        {"风格", "sheet-3,sheet-4"}, {"年代", "sheet-4"}, {"语种", "sheet-5,sheet-6"}, {"人群", "sheet-2,sheet-5"}};
                for (String[] group : byGroup) {
                    groups.put(new JSONObject().put("groupName", group[0]).put("list", sheets(group[1])));
                }
                return groups;
            });
            list("rcg/carauto/music/v2/sheet/songs", in -> page(songs(find(SHEETS, in.optString("sheetId"))[2]), in));
            list("rcg/carauto/music/v2/rank/list", in -> ranks());
            list("rcg/carauto/music/v2/rank/recommend", in -> ranks());
            list("rcg/carauto/music/v2/rank/songs", in -> page(songs(find(RANKS, in.optString("rankId"))[2]), in));
            list("rcg/carauto/music/v2/song/new", in -> page(songs(in.optInt("language") == 1 ? "1,2,4,5,6,8,9,10,12" : "3,7,11"), in));
            list("rcg/carauto/music/v2/song/personal", in -> songs("10,3,6,1"));
            list("rcg/carauto/music/v2/search/songs", in -> page(search(in.optString("keyword")), in));
            list("rcg/carauto/music/v2/search/tips", in -> {
                JSONArray tips = new JSONArray();
                JSONArray found = search(in.optString("keyword"));
                for (int i = 0; i < found.length(); i++) {
                    tips.put(found.getJSONObject(i).getString("title"));
                }
                return tips;
            });
            route("rcg/carauto/music/v2/song/url", (exchange, body) -> ok(exchange, playAddress(new JSONObject(body)).toString()));
            route("rcg/carauto/music/v2/book/url", (exchange, body) -> ok(exchange, playAddress(new JSONObject(body)).toString()));
            route("rcg/carauto/music/v2/config", (exchange, body) -> ok(exchange, new JSONObject().put("isVipFree", 0).put("isVBox", 0)
                    .put("isCarVBox", 0).put("isFlow", 0).put("isCover", 0).toString()));
            route("rcg/carauto/music/v2/play/commit", (exchange, body) -> ok(exchange, "null"));
            route("rcg/carauto/music/v2/book/play/commit", (exchange, body) -> ok(exchange, "null"));
            // radio: provinces, radios by area (each with the programme on air now), the day's schedule, search
            list("rcg/carauto/fm/v2/provinces", in -> {
                JSONArray provinces = new JSONArray();
                for (String[] province : PROVINCES) {
                    provinces.put(new JSONObject().put("code", province[0]).put("name", province[1]).put("coverCar", ""));
                }
                return provinces;
            });
            list("rcg/carauto/fm/v2/area/radios", in -> {
                for (int i = 0; i < PROVINCES.length; i++) {
                    if (PROVINCES[i][0].equals(in.optString("areaCode"))) {
                        return radios(AREA_RADIOS[i]);
                    }
                }
                return new JSONArray();
            });
            list("rcg/carauto/fm/local/radios", in -> radios(AREA_RADIOS[0]));
            list("rcg/carauto/fm/v2/country/radios", in -> radios(COUNTRY_RADIOS));
            list("rcg/carauto/fm/v2/network/radios", in -> radios(NETWORK_RADIOS));
            list("rcg/carauto/fm/v2/search", in -> {
                JSONArray found = new JSONArray();
                for (String[][] group : List.of(AREA_RADIOS[0], AREA_RADIOS[1], AREA_RADIOS[2], COUNTRY_RADIOS, NETWORK_RADIOS)) {
                    for (String[] radio : group) {
                        if (!in.optString("keyword").isEmpty() && radio[1].contains(in.optString("keyword"))) {
                            found.put(radio(radio));
                        }
                    }
                }
                return found;
            });
            list("rcg/carauto/fm/radio/schedules", in -> {
                JSONArray schedules = new JSONArray();
                for (int i = 0; i < SCHEDULE.length; i++) {
                    schedules.put(new JSONObject().put("programId", in.optString("id") + "-p" + i).put("programName", SCHEDULE[i][1])
                            .put("startTime", String.format("%02d:00", Integer.parseInt(SCHEDULE[i][0])))
                            .put("endTime", String.format("%02d:00", i + 1 < SCHEDULE.length ? Integer.parseInt(SCHEDULE[i + 1][0]) : 24)));
                }
                return schedules;
            });
            // audiobooks
            list("rcg/carauto/music/v2/book/home", in -> {
                JSONArray groups = new JSONArray();
                for (String group : new String[]{"热门小说", "睡前故事"}) {
                    JSONArray books = new JSONArray();
                    for (String[] book : BOOKS) {
                        if (book[4].equals(group)) {
                            books.put(book(book));
                        }
                    }
                    groups.put(new JSONObject().put("groupName", group).put("list", books));
                }
                return groups;
            });
            list("rcg/carauto/music/v2/book/recommend", in -> new JSONArray().put(book(BOOKS[0])).put(book(BOOKS[1])).put(book(BOOKS[2])));
            list("rcg/carauto/music/v2/book/group", in -> new JSONArray().put(book(BOOKS[0])).put(book(BOOKS[1])));
            list("rcg/carauto/music/v2/book/search", in -> {
                JSONArray found = new JSONArray();
                for (String[] book : BOOKS) {
                    if (!in.optString("keyword").isEmpty() && book[1].contains(in.optString("keyword"))) {
                        found.put(episode(book, 1));
                    }
                }
                return found;
            });
            route("rcg/carauto/music/v2/book/detail", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                String[] book = find(BOOKS, in.optString("bookId"));
                int total = Integer.parseInt(book[3]);
                JSONArray episodes = new JSONArray();
                int size = in.optInt("size", 50), from = (Math.max(1, in.optInt("page", 1)) - 1) * size;
                for (int number = from + 1; number <= Math.min(total, from + size); number++) {
                    episodes.put(episode(book, number));
                }
                ok(exchange, book(book).put("intro", book[1] + "，" + book[2] + "演播，共" + total + "集。").put("total", total)
                        .put("list", episodes).toString());
            });
            route("rcg/carauto/music/v2/book/history/add", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                String[] book = find(BOOKS, in.optString("bookId"));
                JSONObject entry = new JSONObject().put("id", book[0]).put("name", book[1]).put("pic", "").put("number", in.optInt("number"))
                        .put("trackName", in.getJSONObject("song").optString("title")).put("duration", in.optInt("duration"))
                        .put("progress", in.optInt("progress"));
                keepFirst(BOOK_HISTORY, in.optString("deviceId"), entry);
                System.out.println("CarlinkServer book history: " + book[1] + " " + entry.optString("trackName"));
                ok(exchange, "null");
            });
            list("rcg/carauto/music/v2/book/history/list", in -> new JSONArray(BOOK_HISTORY.getOrDefault(in.optString("deviceId"), List.of())));
            // children's content by age, language and scene
            list("rcg/carauto/music/v2/child/home", in -> {
                JSONArray sections = new JSONArray();
                for (String[] section : CHILD_SECTIONS) {
                    JSONArray entries = new JSONArray();
                    for (String entry : section[2].split(",")) {
                        String[] part = entry.split(":");
                        entries.put(new JSONObject().put("name", part[0]).put("pic", "").put("sourceId", part[1]).put("type", Integer.parseInt(part[2])));
                    }
                    sections.put(new JSONObject().put("name", section[0]).put("level", Integer.parseInt(section[1])).put("list", entries));
                }
                return new JSONArray().put(new JSONObject().put("data", sections));
            });
            route("rcg/carauto/music/v2/child/albums", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                JSONArray albums = new JSONArray();
                String names = CHILD_ALBUMS.get(in.optString("sourceId"));
                for (int i = 0; names != null && i < names.split(",").length; i++) {
                    albums.put(new JSONObject().put("id", in.optString("sourceId") + "-" + (i + 1)).put("name", names.split(",")[i]).put("pic", ""));
                }
                ok(exchange, new JSONObject().put("type", in.optInt("type")).put("lists", albums).toString());
            });
            list("rcg/carauto/music/v2/child/songs", in -> {
                JSONArray songs = new JSONArray();
                for (int i = 1; i <= 4; i++) {
                    String id = in.optString("sourceId") + "-t" + i;
                    songs.put(new JSONObject().put("id", id).put("hashId", id).put("title", "儿歌 " + in.optString("sourceId") + " 第" + i + "首")
                            .put("artist", "童声合唱团").put("coverLarge", "").put("cpId", "kg").put("sourceId", in.optString("sourceId")).put("isVip", 0));
                }
                return songs;
            });
            // news
            list("rcg/carauto/music/v2/news/categories", in -> {
                JSONArray categories = new JSONArray();
                for (String[] category : NEWS) {
                    categories.put(new JSONObject().put("categoryId", category[0]).put("categoryName", category[1]));
                }
                return categories;
            });
            list("rcg/carauto/music/v2/news/albums", in -> {
                JSONArray albums = new JSONArray();
                for (String album : find(NEWS, in.optString("categoryId"))[2].split(",")) {
                    albums.put(new JSONObject().put("id", album.split(":")[0]).put("name", album.split(":")[1]).put("pic", ""));
                }
                return albums;
            });
            list("rcg/carauto/music/v2/news/home", in -> {
                JSONArray home = new JSONArray();
                for (String[] category : NEWS) {
                    home.put(new JSONObject().put("categoryName", category[1]).put("list", news(category[2].split(",")[0])));
                }
                return home;
            });
            route("rcg/carauto/music/v2/news/album/content", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                ok(exchange, new JSONObject().put("albumId", in.optString("albumId")).put("flag", "").put("list", news(in.optString("albumId"))).toString());
            });
            route("rcg/carauto/music/v2/news/play/info", (exchange, body) ->
                    ok(exchange, new JSONObject().put("url", audioUrl(new JSONObject(body).optString("trackId"))).toString()));
            route("rcg/carauto/music/v2/news/play/stream", (exchange, body) -> ok(exchange, "null"));
            // favourites and history of a device
            list("rcg/carauto/music/v2/history/list", in -> new JSONArray(HISTORY.getOrDefault(in.optString("deviceId"), List.of())));
            route("rcg/carauto/music/v2/history/add", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                keepFirst(HISTORY, in.optString("deviceId"), in.getJSONObject("song"));
                ok(exchange, "null");
            });
            favourites("collect/song", FAVOURITE_SONGS, "song");
            favourites("collect/sheet", FAVOURITE_SHEETS, "sheet");
            list("rcg/carauto/music/v2/book/collect/list", in -> new JSONArray(FAVOURITE_BOOKS.getOrDefault(in.optString("deviceId"), List.of())));
            route("rcg/carauto/music/v2/book/collect/add", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                keepFirst(FAVOURITE_BOOKS, in.optString("deviceId"), book(find(BOOKS, in.optString("bookId"))));
                ok(exchange, "\"收藏成功\"");
            });
            route("rcg/carauto/music/v2/book/collect/remove", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                FAVOURITE_BOOKS.getOrDefault(in.optString("deviceId"), new ArrayList<>()).removeIf(book -> book.optString("id").equals(in.optString("bookId")));
                ok(exchange, "\"取消收藏\"");
            });
            // the device's own sheets: the listening SDK's repositories (owner: the uuid header) and the car's "my sheets"
            route("rcg/carauto/new/music/repository", (exchange, body) -> ok(exchange, ownSheets(owner(exchange, body)).toString()));
            list("rcg/carauto/music/v2/sheet/mine", in -> {
                JSONArray mine = new JSONArray();
                for (JSONObject sheet : ownSheetList(in.optString("deviceId"))) {
                    mine.put(new JSONObject().put("id", sheet.getString("id")).put("name", sheet.getString("name")).put("cover", "").put("cpId", "own"));
                }
                return mine;
            });
            list("rcg/carauto/music/v2/sheet/mine/songs", in -> songsOf(sheet(in.optString("deviceId"), in.optString("sheetId"))));
            route("rcg/carauto/new/music/repository/create", (exchange, body) -> {
                String name = new JSONObject(body).optString("repoName").trim();
                List<JSONObject> sheets = ownSheetList(owner(exchange, body));
                if (name.isEmpty() || sheets.stream().anyMatch(sheet -> sheet.optString("name").equals(name))) {
                    fail(exchange, 400, name.isEmpty() ? "歌单名称不能为空" : "歌单已存在");
                    return;
                }
                JSONObject sheet = new JSONObject().put("id", "repo-" + (++sheetCount)).put("name", name).put("sort", sheets.size() + 1)
                        .put("tracks", new JSONArray());
                sheets.add(sheet);
                System.out.println("CarlinkServer sheet created: " + name);
                ok(exchange, ownSheet(sheet).toString());
            });
            route("rcg/carauto/new/music/repository/update", (exchange, body) -> {
                JSONObject in = new JSONObject(body), sheet = sheet(owner(exchange, body), in.optString("repoId"));
                if (sheet == null || in.optString("repoName").trim().isEmpty()) {
                    fail(exchange, 400, "歌单不存在");
                } else {
                    sheet.put("name", in.optString("repoName").trim());
                    ok(exchange, "null");
                }
            });
            route("rcg/carauto/new/music/repository/destroy", (exchange, body) -> {
                String repoId = new JSONObject(body).optString("repoId");
                if (!ownSheetList(owner(exchange, body)).removeIf(sheet -> sheet.optString("id").equals(repoId))) {
                    fail(exchange, 400, "歌单不存在");
                } else {
                    ok(exchange, "null");
                }
            });
            route("rcg/carauto/new/music/repository/sort", (exchange, body) -> {
                JSONArray order = new JSONObject(body).getJSONArray("repoList");
                String owner = owner(exchange, body);
                for (int i = 0; i < order.length(); i++) {
                    JSONObject sheet = sheet(owner, order.getJSONObject(i).optString("repoId"));
                    if (sheet == null) {
                        fail(exchange, 400, "歌单不存在");
                        return;
                    }
                    sheet.put("sort", order.getJSONObject(i).optInt("sort"));
                }
                ownSheetList(owner).sort((a, b) -> Integer.compare(a.optInt("sort"), b.optInt("sort")));
                ok(exchange, "null");
            });
            route("rcg/carauto/new/music/repository/track/list", (exchange, body) -> {
                JSONObject sheet = sheet(owner(exchange, body), new JSONObject(body).optString("repoId"));
                if (sheet == null || sheet.getJSONArray("tracks").length() == 0) {
                    fail(exchange, 400300, "歌单暂无歌曲");
                } else {
                    ok(exchange, songsOf(sheet).toString());
                }
            });
            route("rcg/carauto/new/music/repository/track/add", (exchange, body) -> {
                JSONObject in = new JSONObject(body), sheet = sheet(owner(exchange, body), in.optString("repoId"));
                if (sheet == null || song(in.optString("trackId")) == null) {
                    fail(exchange, 400, "歌单或歌曲不存在");
                } else {
                    JSONArray tracks = sheet.getJSONArray("tracks");
                    if (!tracks.toString().contains("\"" + in.optString("trackId") + "\"")) {
                        tracks.put(in.optString("trackId"));
                    }
                    ok(exchange, "null");
                }
            });
            route("rcg/carauto/new/music/repository/track/delete", (exchange, body) -> {
                JSONObject in = new JSONObject(body), sheet = sheet(owner(exchange, body), in.optString("repoId"));
                JSONArray tracks = sheet == null ? new JSONArray() : sheet.getJSONArray("tracks");
                for (int i = 0; i < tracks.length(); i++) {
                    if (tracks.getString(i).equals(in.optString("trackId"))) {
                        tracks.remove(i);
                        ok(exchange, "null");
                        return;
                    }
                }
                fail(exchange, 400, "歌曲不在歌单中");
            });
            // the music account: SMS codes (printed; three a phone a day), sign-in, state, user info, sign-out
            route("rcg/carauto/music/v2/login/sms", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                String phone = in.optString("phone"), today = phone + "@" + java.time.LocalDate.now();
                if (!phone.matches("1\\d{10}")) {
                    fail(exchange, 400, "手机号格式错误");
                } else if (SMS_TODAY.getOrDefault(today, 0) >= 3) {
                    fail(exchange, 429, "今日获取验证码次数已达上限");
                } else {
                    SMS_TODAY.merge(today, 1, Integer::sum);
                    String code = String.format("%06d", new java.util.Random().nextInt(1_000_000));
                    SMS_CODES.put(phone, code);
                    System.out.println("CarlinkServer music SMS code " + code + " sent to " + phone);
                    ok(exchange, "null");
                }
            });
            route("rcg/carauto/music/v2/login/auth", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                if (!in.optString("code").equals(SMS_CODES.get(in.optString("phone")))) {
                    fail(exchange, 400, "验证码错误");
                } else {
                    SMS_CODES.remove(in.optString("phone"));
                    SIGNED_IN.put(in.optString("deviceId"), in.optString("phone"));
                    System.out.println("CarlinkServer music account " + in.optString("phone") + " signed in on " + in.optString("deviceId"));
                    ok(exchange, "null");
                }
            });
            route("rcg/carauto/music/v2/login/state", (exchange, body) -> {
                String phone = SIGNED_IN.get(new JSONObject(body).optString("deviceId"));
                ok(exchange, (phone == null ? new JSONObject().put("state", 1) : new JSONObject().put("state", 0).put("loginType", 3).put("phone", phone)).toString());
            });
            route("rcg/carauto/music/v2/logout", (exchange, body) -> {
                String phone = SIGNED_IN.remove(new JSONObject(body).optString("deviceId"));
                System.out.println("CarlinkServer music account " + phone + " signed out");
                ok(exchange, "null");
            });
            route("rcg/carauto/music/v2/user/info", (exchange, body) -> {
                String phone = SIGNED_IN.get(new JSONObject(body).optString("deviceId"));
                if (phone == null) {
                    fail(exchange, 700308, "请重新登录");
                } else {
                    ok(exchange, new JSONObject().put("nickname", "用户" + phone.substring(7)).put("pic", "").put("isVip", 0).put("vipEnd", "").toString());
                }
            });
            // VIP and orders: no free VIP, orders answered unpaid
            route("rcg/carauto/music/v2/vip/free/info", (exchange, body) -> ok(exchange, new JSONObject().put("isVip", 0).put("left", 0)
                    .put("expire", "").put("leftTime", 0).put("time", 0).toString()));
            route("rcg/carauto/music/v2/vip/free/give", (exchange, body) -> fail(exchange, 400, "暂无免费会员活动"));
            list("rcg/carauto/music/v2/vip/cost", in -> new JSONArray()
                    .put(new JSONObject().put("id", "1").put("name", "连续包月").put("price", "15").put("days", 31))
                    .put(new JSONObject().put("id", "2").put("name", "年卡").put("price", "158").put("days", 365)));
            route("rcg/carauto/music/v2/order/create", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                if (!SIGNED_IN.containsKey(in.optString("deviceId"))) {
                    fail(exchange, 700308, "请重新登录");
                    return;
                }
                String orderId = "KG" + System.currentTimeMillis();
                ORDERS.put(orderId, "NOTPAY");
                ok(exchange, new JSONObject().put("orderId", orderId).put("partnerAppId", "wx-music").put("partnerId", "music-partner")
                        .put("prepayId", "prepay-" + orderId).put("nonceStr", java.util.UUID.randomUUID().toString().replace("-", ""))
                        .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000)).put("sign", "unsigned").toString());
            });
            route("rcg/carauto/music/v2/order/query", (exchange, body) -> {
                String orderId = new JSONObject(body).optString("orderId");
                ok(exchange, new JSONObject().put("orderId", orderId).put("status", ORDERS.getOrDefault(orderId, "NOTEXIST")).toString());
            });
            // device activation: the signature is the MD5 of the body and the partner's secret; activation
            // is the music vendor's licence for the device and is refused
            route("rcg/carauto/music/v2/active/device", (exchange, body) -> {
                String secret = PARTNERS.get(new JSONObject(body).optString("pid"));
                String signature = exchange.getRequestHeaders().getFirst("signature");
                if (secret == null || signature == null || !signature.equals(md5(body + secret))) {
                    fail(exchange, 401, "签名错误");
                } else {
                    System.out.println("CarlinkServer activation refused: " + body);
                    fail(exchange, 403, "设备未获授权");
                }
            });
        }

        interface Lister {
            JSONArray list(JSONObject in) throws JSONException;
        }

        /** A path answering a list made from the request body. */
        static void list(String path, Lister lister) {
            route(path, (exchange, body) -> ok(exchange, lister.list(new JSONObject(body.isEmpty() ? "{}" : body)).toString()));
        }

        static void favourites(String path, Map<String, List<JSONObject>> store, String key) {
            list("rcg/carauto/music/v2/" + path + "/list", in -> new JSONArray(store.getOrDefault(in.optString("deviceId"), List.of())));
            route("rcg/carauto/music/v2/" + path + "/add", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                keepFirst(store, in.optString("deviceId"), in.getJSONObject(key));
                ok(exchange, "\"收藏成功\"");
            });
            route("rcg/carauto/music/v2/" + path + "/remove", (exchange, body) -> {
                JSONObject in = new JSONObject(body);
                String id = in.getJSONObject(key).optString("id");
                store.getOrDefault(in.optString("deviceId"), new ArrayList<>()).removeIf(item -> item.optString("id").equals(id));
                ok(exchange, "\"取消收藏\"");
            });
        }

        /** Puts the item first in the device's list (once, by id; at most 100). */
        static void keepFirst(Map<String, List<JSONObject>> store, String device, JSONObject item) {
            List<JSONObject> items = store.computeIfAbsent(device, d -> new CopyOnWriteArrayList<>());
            items.removeIf(old -> old.optString("id").equals(item.optString("id")));
            items.add(0, item);
            if (items.size() > 100) {
                items.remove(100);
            }
        }

        static String[] find(String[][] table, String id) {
            for (String[] row : table) {
                if (row[0].equals(id)) {
                    return row;
                }
            }
            return new String[]{id, "", "", "0", ""};
        }

        static JSONObject tag(int id, String title) throws JSONException {
            return new JSONObject().put("id", id).put("title", title).put("sourceType", 1).put("coverPhone", "");
        }

        static JSONObject song(String id) throws JSONException {
            int number = id.startsWith("song-") ? Integer.parseInt(id.substring(5)) : 0;
            if (number < 1 || number > SONGS.length) {
                return null;
            }
            return new JSONObject().put("id", id).put("hashId", "hash-" + number).put("trackId", id).put("title", SONGS[number - 1][0])
                    .put("artist", SONGS[number - 1][1]).put("coverLarge", "").put("cpId", "kg").put("sourceId", id)
                    .put("isVip", VIP_SONGS.contains(number) ? 1 : 0);
        }

        static JSONArray songs(String numbers) throws JSONException {
            JSONArray songs = new JSONArray();
            for (String number : numbers.split(",")) {
                if (!number.isEmpty()) {
                    songs.put(song("song-" + number));
                }
            }
            return songs;
        }

        static JSONArray search(String keyword) throws JSONException {
            JSONArray found = new JSONArray();
            for (int i = 1; i <= SONGS.length && !keyword.isEmpty(); i++) {
                if (SONGS[i - 1][0].contains(keyword) || SONGS[i - 1][1].contains(keyword) || SONGS[i - 1][2].startsWith(keyword.toLowerCase())) {
                    found.put(song("song-" + i));
                }
            }
            return found;
        }

        static JSONArray sheets(String ids) throws JSONException {
            JSONArray sheets = new JSONArray();
            for (String id : ids.split(",")) {
                String[] sheet = find(SHEETS, id);
                sheets.put(new JSONObject().put("id", id).put("name", sheet[1]).put("cover", "").put("pic", "").put("cpId", "kg")
                        .put("categoryId", "1").put("innerId", id).put("sourceId", id));
            }
            return sheets;
        }

        static JSONArray ranks() throws JSONException {
            JSONArray ranks = new JSONArray();
            for (String[] rank : RANKS) {
                ranks.put(new JSONObject().put("id", rank[0]).put("name", rank[1]).put("pic", "").put("cpId", "kg").put("sourceId", rank[0]));
            }
            return ranks;
        }

        /** The page the body asks for (page from 1, size). */
        static JSONArray page(JSONArray all, JSONObject in) throws JSONException {
            int size = in.optInt("size", all.length()), from = (Math.max(1, in.optInt("page", 1)) - 1) * size;
            JSONArray page = new JSONArray();
            for (int i = from; i < Math.min(all.length(), from + size); i++) {
                page.put(all.get(i));
            }
            return page;
        }

        static JSONArray radios(String[][] radios) throws JSONException {
            JSONArray list = new JSONArray();
            for (String[] radio : radios) {
                list.put(radio(radio));
            }
            return list;
        }

        /** A radio with the programme its schedule has on air now. */
        static JSONObject radio(String[] radio) throws JSONException {
            int hour = java.time.LocalTime.now().getHour(), now = 0;
            for (int i = 0; i < SCHEDULE.length; i++) {
                if (Integer.parseInt(SCHEDULE[i][0]) <= hour) {
                    now = i;
                }
            }
            return new JSONObject().put("id", radio[0]).put("name", radio[1]).put("playUrl", audioUrl(radio[0])).put("largeCoverUrl", "")
                    .put("smallCoverUrl", "").put("playingProgramId", radio[0] + "-p" + now).put("playingProgramName", SCHEDULE[now][1]);
        }

        static JSONObject book(String[] book) throws JSONException {
            return new JSONObject().put("id", book[0]).put("cpId", "kg").put("name", book[1]).put("artist", book[2]).put("pic", "");
        }

        static JSONObject episode(String[] book, int number) throws JSONException {
            String id = book[0] + "-" + number;
            return new JSONObject().put("id", id).put("hashId", id).put("trackId", id).put("title", book[1] + " 第" + number + "集")
                    .put("artist", book[2]).put("coverLarge", "").put("cpId", "kg").put("bookId", book[0]).put("isVip", 0);
        }

        static JSONArray news(String album) throws JSONException {
            JSONArray news = new JSONArray();
            String name = album.contains(":") ? album.split(":")[1] : album;
            String id = album.split(":")[0];
            for (int i = 1; i <= 3; i++) {
                news.put(new JSONObject().put("id", id + "-" + i).put("title", name + " 第" + i + "条").put("albumName", name)
                        .put("cover", "").put("cpId", "news").put("innerId", id + "-" + i));
            }
            return news;
        }

        /** A track's play addresses: the whole track, or for a VIP song only its trial clip (no account is VIP). */
        static JSONObject playAddress(JSONObject in) throws JSONException {
            JSONObject song = in.optJSONObject("song");
            String id = song == null ? "" : song.optString("id");
            boolean vip = song != null && song.optInt("isVip") == 1;
            return new JSONObject().put("url", vip ? "" : audioUrl(id)).put("tryUrl", vip ? audioUrl(id + "-trial") : "")
                    .put("tryBegin", vip ? 60 : 0).put("tryEnd", vip ? 60 + TRIAL_SECONDS : 0).put("urlHq", "").put("urlSq", "")
                    .put("size", String.valueOf(44 + TONE_RATE * 2 * (vip ? TRIAL_SECONDS : SONG_SECONDS))).put("urlHqSize", "").put("urlSqSize", "");
        }

        static String audioUrl(String id) {
            return System.getProperty("app.server", "http://127.0.0.1/") + "rcg/carauto/audio/" + id + ".wav";
        }

        /** Serves a track as a WAV tone (8 kHz mono, 16 bit): a trial clip lasts 10 s, anything else 30 s. */
        static void audio(HttpExchange exchange) throws IOException {
            String name = exchange.getRequestURI().getPath().replaceFirst(".*/", "").replace(".wav", "");
            int seconds = name.endsWith("-trial") ? TRIAL_SECONDS : SONG_SECONDS, samples = TONE_RATE * seconds;
            double pitch = 220 + Math.abs(name.hashCode() % 440);
            java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(TONE_RATE).putInt(TONE_RATE * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
            for (int i = 0; i < samples; i++) {
                wav.putShort((short) (6000 * Math.sin(2 * Math.PI * pitch * i / TONE_RATE)));
            }
            exchange.getResponseHeaders().set("Content-Type", "audio/wav");
            exchange.sendResponseHeaders(200, wav.capacity());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(wav.array());
            }
        }

        /** The owner of a request: the listening SDK's uuid header, else the body's deviceId. */
        static String owner(HttpExchange exchange, String body) throws JSONException {
            String uuid = exchange.getRequestHeaders().getFirst("uuid");
            return uuid != null ? uuid : new JSONObject(body.isEmpty() ? "{}" : body).optString("deviceId");
        }

        static List<JSONObject> ownSheetList(String owner) {
            return OWN_SHEETS.computeIfAbsent(owner, o -> new CopyOnWriteArrayList<>());
        }

        static JSONObject sheet(String owner, String id) {
            return ownSheetList(owner).stream().filter(sheet -> sheet.optString("id").equals(id)).findFirst().orElse(null);
        }

        static JSONObject ownSheet(JSONObject sheet) throws JSONException {
            return new JSONObject().put("id", sheet.getString("id")).put("name", sheet.getString("name"))
                    .put("count", sheet.getJSONArray("tracks").length()).put("isDefault", 0).put("sort", sheet.getInt("sort"));
        }

        static JSONArray ownSheets(String owner) throws JSONException {
            JSONArray sheets = new JSONArray();
            for (JSONObject sheet : ownSheetList(owner)) {
                sheets.put(ownSheet(sheet));
            }
            return sheets;
        }

        static JSONArray songsOf(JSONObject sheet) throws JSONException {
            JSONArray songs = new JSONArray();
            JSONArray tracks = sheet == null ? new JSONArray() : sheet.getJSONArray("tracks");
            for (int i = 0; i < tracks.length(); i++) {
                songs.put(song(tracks.getString(i)));
            }
            return songs;
        }

        static String md5(String text) {
            try {
                StringBuilder hex = new StringBuilder();
                for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                    hex.append(String.format("%02x", b));
                }
                return hex.toString();
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // ---- car-link phone navigation: the weather of the located city, of the provincial
    // capitals and a city's detail; a place's detail, places recommended near it, destinations
    // recommended to the user, and the signed-in user's favourite places (poiType 1 home, 2 company,
    // 4 destinations; the list for poiType 5 holds every type); the pictures they name ----

    /** City weather: id, province, city, description, picture number, night and day temperature, wind, air. */
    private static final String[][] WEATHER = {
            {"101200101", "湖北省", "武汉", "小雨", "7", "15", "22", "东北风", "3级", "良"},
            {"101010100", "北京市", "北京", "晴", "0", "8", "20", "北风", "2级", "优"},
            {"101020100", "上海市", "上海", "多云", "1", "18", "24", "东风", "3级", "良"},
            {"101280101", "广东省", "广州", "阵雨", "3", "23", "30", "南风", "2级", "优"},
            {"101270101", "四川省", "成都", "阴", "2", "16", "21", "无持续风向", "1级", "轻度污染"},
            {"101110101", "陕西省", "西安", "霾", "53", "10", "18", "西北风", "2级", "中度污染"}};

    /** Place details by name: open time, price, telephones, introduction, grade, picture count. */
    private static final String[][] PLACE_DETAILS = {
            {"黄鹤楼", "08:00-18:00", "70", "027-88877330;027-88875096", "江南三大名楼之一，始建于三国时期，登楼可远眺长江和武汉三镇。", "5", "3"},
            {"武汉广场", "10:00-22:00", "", "027-85711111", "江汉区的大型购物中心，汇集百货、餐饮和影院。", "0", "1"},
            {"光谷软件园", "", "", "", "东湖高新区的软件和信息服务产业园区。", "0", "0"}};

    /** Favourite places by user id, in the order they were saved. */
    private static final Map<Integer, List<JSONObject>> FAVOURITES = new ConcurrentHashMap<>();

    private static void phoneNavigation() {
        route("rcg/carauto/weather/city", (exchange, body) -> {
            String[] city = weather(query(exchange, "city"));
            if (city == null) {
                fail(exchange, 404, "没有该城市的天气");
            } else {
                ok(exchange, new JSONObject().put("weather", weatherOf(city)).toString());
            }
        });
        route("rcg/carauto/weather/provincial/capital", (exchange, body) -> {
            JSONArray capitals = new JSONArray();
            for (String[] city : WEATHER) {
                capitals.put(new JSONObject().put("cityId", Integer.parseInt(city[0])).put("cityName", city[2]).put("weather", weatherOf(city)));
            }
            ok(exchange, capitals.toString());
        });
        Route detail = (exchange, body) -> {
            String[] city = weather(query(exchange, "city"));
            if (city == null) {
                fail(exchange, 404, "没有该城市的天气");
            } else {
                ok(exchange, new JSONObject().put("tem", (Integer.parseInt(city[5]) + Integer.parseInt(city[6])) / 2 + "℃")
                        .put("wea", city[3]).put("picUrl", picture("weather-" + city[4])).put("winDirection", city[7])
                        .put("windPower", city[8]).put("airQuality", city[9]).toString());
            }
        };
        route("rcg/carauto/weather/city/detail", detail);
        route("rcg/carauto/weather//city/detail", detail); // the phone screens' URL has the double slash
        route("rcg/carauto/navipoi/detail", (exchange, body) -> {
            String name = query(exchange, "poiName");
            for (String[] place : PLACE_DETAILS) {
                if (place[0].equals(name)) {
                    JSONArray pictures = new JSONArray();
                    for (int i = 1; i <= Integer.parseInt(place[6]); i++) {
                        pictures.put(new JSONObject().put("url", picture("poi-" + name.hashCode() + "-" + i)));
                    }
                    StandInPlaces.Place known = place(name);
                    ok(exchange, new JSONObject().put("poiOpenTime", place[1]).put("poiPrice", place[2]).put("poiTel", place[3])
                            .put("poiDescs", place[4]).put("poiGrade", Integer.parseInt(place[5])).put("poiPics", pictures)
                            .put("poiAddress", known == null ? "" : known.address()).toString());
                    return;
                }
            }
            fail(exchange, 404, "没有该地点的详情");
        });
        route("rcg/carauto/navipoi/recommend", (exchange, body) -> {
            double latitude = Double.parseDouble(query(exchange, "latitude"));
            double longitude = Double.parseDouble(query(exchange, "longitude"));
            JSONArray near = new JSONArray();
            for (StandInPlaces.Place place : StandInPlaces.around("", null, latitude, longitude, 30000)) {
                if (!place.name.equals(query(exchange, "poiName"))) {
                    near.put(new JSONObject().put("poiId", Math.abs((long) place.name.hashCode())).put("poiName", place.name)
                            .put("poiAddress", place.township + place.street).put("poiPic", picture("poi-" + place.name.hashCode() + "-1"))
                            .put("provinceName", place.province).put("cityName", place.city).put("poiAdname", place.district)
                            .put("latitude", place.latitude).put("longitude", place.longitude));
                }
            }
            ok(exchange, near.toString());
        });
        route("rcg/carauto/navipoi/destination", (exchange, body) -> {
            // the user's last destinations, newest first, else the places of the user's city
            ImServer.User user = signedIn(exchange);
            JSONArray destinations = new JSONArray();
            List<JSONObject> saved = user == null ? new java.util.ArrayList<>() : FAVOURITES.getOrDefault(user.id, new java.util.ArrayList<>());
            for (int i = saved.size() - 1; i >= 0; i--) {
                if (saved.get(i).optInt("poiType") == 4) {
                    JSONObject place = saved.get(i);
                    destinations.put(new JSONObject().put("name", place.optString("name")).put("address", place.optString("address"))
                            .put("city", place.optString("city")).put("district", place.optString("district")).put("poiId", place.optString("poiId"))
                            .put("latitude", place.optDouble("latitude")).put("longitude", place.optDouble("longitude")));
                }
            }
            if (destinations.length() == 0) {
                for (StandInPlaces.Place place : StandInPlaces.find(query(exchange, "cityName"), null)) {
                    destinations.put(new JSONObject().put("name", place.name).put("address", place.address()).put("city", place.city)
                            .put("district", place.district).put("poiId", place.toPoi().getPoiId())
                            .put("latitude", place.latitude).put("longitude", place.longitude));
                }
            }
            ok(exchange, destinations.toString());
        });
        route("rcg/carauto/navipoi/favorite/add", (exchange, body) -> {
            ImServer.User user = signedIn(exchange);
            JSONObject place = new JSONObject(body);
            if (user == null) {
                fail(exchange, 401, "请先登录");
                return;
            }
            List<JSONObject> saved = FAVOURITES.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>());
            int type = place.optInt("poiType");
            // one home and one company; a destination once
            saved.removeIf(old -> old.optInt("poiType") == type && (type == 1 || type == 2 || old.optString("poiId").equals(place.optString("poiId"))));
            saved.add(place);
            System.out.println("CarlinkServer favourite " + type + " of " + user.id + ": " + place.optString("name"));
            ok(exchange, "null");
        });
        route("rcg/carauto/navipoi/favorite/list", (exchange, body) -> {
            ImServer.User user = signedIn(exchange);
            if (user == null) {
                fail(exchange, 401, "请先登录");
                return;
            }
            int asked = Integer.parseInt(query(exchange, "poiType"));
            JSONArray types = new JSONArray();
            for (int type = 1; type <= 4; type++) {
                JSONArray places = new JSONArray();
                for (JSONObject place : FAVOURITES.getOrDefault(user.id, new java.util.ArrayList<>())) {
                    if (place.optInt("poiType") == type) {
                        places.put(place);
                    }
                }
                if ((asked == 5 || asked == type) && places.length() > 0) {
                    types.put(new JSONObject().put("poiType", type).put("poiTypeList", new JSONArray().put(new JSONObject().put("poiList", places))));
                }
            }
            ok(exchange, types.toString());
        });
        // the pictures the answers name: a solid colour of their own each
        LocalServer.mount("/rcg/carauto/pic/", exchange -> {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(new java.awt.Color(java.awt.Color.HSBtoRGB((exchange.getRequestURI().getPath().hashCode() & 0xff) / 255f, 0.5f, 0.85f)));
            g.fillRect(0, 0, 120, 90);
            g.dispose();
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        });
    }

    /** Tests start from no favourites. */
    public static void resetFavourites() {
        FAVOURITES.clear();
    }

    private static String picture(String name) {
        return System.getProperty(LocalServer.SETTING) + "rcg/carauto/pic/" + name + ".png";
    }

    /** The weather row of a city name ("武汉市" or "武汉"), or null. */
    private static String[] weather(String city) {
        for (String[] row : WEATHER) {
            if (city != null && !city.isEmpty() && (city.startsWith(row[2]) || row[2].startsWith(city))) {
                return row;
            }
        }
        return null;
    }

    private static JSONObject weatherOf(String[] city) throws JSONException {
        return new JSONObject().put("wea", city[3]).put("dpic", city[4]).put("ntem", city[5]).put("dtem", city[6])
                .put("dpicUrl", picture("weather-" + city[4]));
    }

    private static StandInPlaces.Place place(String name) {
        for (StandInPlaces.Place place : StandInPlaces.PLACES) {
            if (place.name.equals(name)) {
                return place;
            }
        }
        return null;
    }

    /** The user of the request's userId and token headers, or null. */
    private static ImServer.User signedIn(HttpExchange exchange) {
        try {
            ImServer.User user = ImServer.user(Integer.parseInt(exchange.getRequestHeaders().getFirst("userId")));
            return user != null && user.token.equals(exchange.getRequestHeaders().getFirst("token")) ? user : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * car-link app's own screens: the app's launch report, the home list, each user's
     * car settings (wake word, desktop theme, the car's app list and its order, per user and car
     * id), the profile of an IM account (nickname, avatar as a multipart upload, phone number,
     * WeChat binding; the phone change is the account block's above); all in memory.
     */
    public static final class Carauto {
        /** The apps every car brings (isDefault 1), in the car's own order. */
        private static final String[][] PRESETS = {{"com.galrevan.carauto.navi", "导航"}, {"com.galrevan.carauto.music", "音乐"},
                {"com.galrevan.carauto.radio", "电台"}, {"com.galrevan.carauto.mirror", "手机投屏"}};
        /** A car's settings for a user, by "userId/terminalId". */
        private static final Map<String, JSONObject> CARS = new ConcurrentHashMap<>();
        /** The avatars uploaded, by file name. */
        private static final Map<String, byte[]> AVATARS = new ConcurrentHashMap<>();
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
                if (in.optString("userId").isEmpty()) {
                    fail(exchange, 401, "用户未登录");
                    return;
                }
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
