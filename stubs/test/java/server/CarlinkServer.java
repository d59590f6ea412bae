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

        phoneNavigation(); // car-link phone navigation (issue 21): weather, places, favourites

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

    // ---- car-link phone navigation (issue 21): the weather of the located city, of the provincial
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

    /** A query parameter, decoded ("" when absent). */
    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return java.net.URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }
}
