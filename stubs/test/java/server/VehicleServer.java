/*
 * Stand-in for the vehicle-control module's backend (NetworkController's server, mounted at "/"
 * since its paths partly start with "/"): keeps users, their tokens, vehicles with their positions
 * and the trips each vehicle recorded in memory, and answers login, bind info, vehicle status,
 * the trip list, a trip's points, trip deletion and remote commands (find car) in the envelopes the
 * module parses: {statusCode, statusMessage, data} (trip points: statusCode 200 on success;
 * deletion: {code, description, data}). A missing or unknown token gets 401, an unknown user at
 * login 121010007, a remote command for a user with a security code not yet verified 12009050.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VehicleServer {

    public static final String DEMO_USER = "u1001";
    public static final String DEMO_PHONE = "13800001001";
    public static final String DEMO_VIN = "LVDEMO00000000001";
    public static final String GUARDED_USER = "u1002";

    static final int NO_REGISTER = 121010007;
    static final int NEED_SECURITY_CODE = 12009050;

    static final class User {
        final String id, phone, name, accountId;
        final boolean securityCodeSet;
        boolean securityVerified;

        User(String id, String phone, String name, boolean securityCodeSet) {
            this.id = id;
            this.phone = phone;
            this.name = name;
            this.accountId = "aid-" + id;
            this.securityCodeSet = securityCodeSet;
        }
    }

    static final class Vehicle {
        final String vin, name, owner;
        final List<String> users = new CopyOnWriteArrayList<>();
        double lat, lon;
        String address, addressName;
        boolean doorsLocked;
        final List<String> commands = new CopyOnWriteArrayList<>();

        Vehicle(String vin, String name, String owner) {
            this.vin = vin;
            this.name = name;
            this.owner = owner;
            users.add(owner);
        }
    }

    static final class Trip {
        final String vin;
        final long start, end;
        final String startName, endName;
        final double mileage;
        final List<double[]> points = new ArrayList<>();

        Trip(String vin, long start, long end, String startName, String endName, double mileage) {
            this.vin = vin;
            this.start = start;
            this.end = end;
            this.startName = startName;
            this.endName = endName;
            this.mileage = mileage;
        }
    }

    static final Map<String, User> USERS = new ConcurrentHashMap<>();
    static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    static final Map<String, Vehicle> VEHICLES = new ConcurrentHashMap<>();
    static final List<Trip> TRIPS = new CopyOnWriteArrayList<>();

    private static final Gson GSON = new Gson();

    private VehicleServer() {
    }

    static void mount() {
        reset();
        LocalServer.mount("/", VehicleServer::handle);
    }

    /**
     * Back to the demo data: two users, one vehicle at a known place and its trips over the last
     * twenty days (two a day on every other day from yesterday, with their points).
     */
    public static synchronized void reset() {
        USERS.clear();
        TOKENS.clear();
        VEHICLES.clear();
        TRIPS.clear();
        USERS.put(DEMO_USER, new User(DEMO_USER, DEMO_PHONE, "张三", false));
        USERS.put(GUARDED_USER, new User(GUARDED_USER, "13800001002", "李四", true));
        Vehicle car = new Vehicle(DEMO_VIN, "示例EV", DEMO_USER);
        car.users.add(GUARDED_USER);
        car.lat = 30.592849;
        car.lon = 114.305539;
        car.address = "湖北省武汉市江汉区解放大道688号";
        car.addressName = "武汉广场停车场";
        VEHICLES.put(car.vin, car);
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        for (int d = 1; d < 20; d += 2) {
            long midnight = day.getTimeInMillis() - d * 86_400_000L;
            addTrip(car, midnight + 8 * 3_600_000L, 45, "武汉广场停车场", "光谷软件园", 18.6 + d, 30.5046, 114.4169);
            addTrip(car, midnight + 18 * 3_600_000L, 52, "光谷软件园", "武汉广场停车场", 19.2 + d, 30.5046, 114.4169);
        }
    }

    private static void addTrip(Vehicle car, long start, int minutes, String from, String to, double mileage, double lat, double lon) {
        Trip trip = new Trip(car.vin, start, start + minutes * 60_000L, from, to, mileage);
        boolean outward = from.equals(car.addressName);
        for (int i = 0; i <= 10; i++) {
            double f = outward ? i / 10.0 : 1 - i / 10.0;
            trip.points.add(new double[]{car.lat + (lat - car.lat) * f, car.lon + (lon - car.lon) * f + 0.01 * Math.sin(f * Math.PI),
                    start + i * (minutes * 6_000L)});
        }
        TRIPS.add(trip);
    }

    /** The recorded remote commands of a vehicle, oldest first. */
    public static List<String> commands(String vin) {
        return new ArrayList<>(VEHICLES.get(vin).commands);
    }

    /** The trips a vehicle has left. */
    public static int tripCount(String vin) {
        int n = 0;
        for (Trip trip : TRIPS) {
            if (trip.vin.equals(vin)) {
                n++;
            }
        }
        return n;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String body = LocalServer.body(exchange);
        System.out.println("[VehicleServer] " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
        if (path.equals("/msaudience/unicom/user/registerAndLogin")) {
            login(exchange, JsonParser.parseString(body).getAsJsonObject());
            return;
        }
        User user = userOf(exchange);
        boolean deletion = path.equals("/msvehiclestatus/userstop/delUserStop");
        if (user == null) {
            if (deletion) {
                LocalServer.json(exchange, 200, "{\"code\":\"401\",\"description\":\"登录已失效，请重新登录\"}");
            } else {
                envelope(exchange, 401, "登录已失效，请重新登录", null);
            }
            return;
        }
        switch (path) {
            case "/account/accountBind/bindInfo":
                bindInfo(exchange, user, JsonParser.parseString(body).getAsJsonObject());
                break;
            case "/msvehiclestatus/vehiclestatus/v3/vehicleStatus":
                vehicleStatus(exchange, user, query.get("vin"));
                break;
            case "/msvehiclestatus/userstop/v2/getuserstoplistByVinRange":
                tripList(exchange, user, query);
                break;
            case "/msvehiclestatus/userstop/getuserstopdetail":
                tripPoints(exchange, user, query);
                break;
            case "/msvehiclestatus/userstop/delUserStop":
                deleteTrips(exchange, user, JsonParser.parseString(body).getAsJsonArray());
                break;
            case "/rcs/remote/V4/safety/sendVhlCtl":
                remoteCommand(exchange, user, JsonParser.parseString(body).getAsJsonObject());
                break;
            default:
                LocalServer.json(exchange, 404, "{\"statusCode\":404,\"statusMessage\":\"not found\"}");
        }
    }

    private static void login(HttpExchange exchange, JsonObject param) throws IOException {
        String userId = param.has("userId") ? param.get("userId").getAsString() : "";
        User user = USERS.get(userId);
        if (user == null) {
            envelope(exchange, NO_REGISTER, "用户未注册", null);
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, user.id);
        JsonObject tokenInfo = new JsonObject();
        tokenInfo.addProperty("accessToken", token);
        tokenInfo.addProperty("aid", user.accountId);
        tokenInfo.addProperty("refreshToken", UUID.randomUUID().toString());
        JsonObject data = new JsonObject();
        data.add("dfTokenInfo", tokenInfo);
        envelope(exchange, 0, "success", data);
    }

    private static void bindInfo(HttpExchange exchange, User user, JsonObject param) throws IOException {
        Vehicle car = VEHICLES.get(param.has("vin") ? param.get("vin").getAsString() : "");
        JsonObject data = new JsonObject();
        data.addProperty("bind", car != null && car.users.contains(user.id));
        data.addProperty("owner", car != null && car.owner.equals(user.id));
        envelope(exchange, 0, "success", data);
    }

    private static Vehicle vehicleOf(User user, String vin) {
        Vehicle car = vin == null ? null : VEHICLES.get(vin);
        return car != null && car.users.contains(user.id) ? car : null;
    }

    private static void vehicleStatus(HttpExchange exchange, User user, String vin) throws IOException {
        Vehicle car = vehicleOf(user, vin);
        if (car == null) {
            envelope(exchange, 12016005, "无此车辆权限", null);
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("equipmentID", car.vin);
        data.addProperty("lat", String.valueOf(car.lat));
        data.addProperty("lon", String.valueOf(car.lon));
        data.addProperty("address", car.address);
        data.addProperty("addressName", car.addressName);
        data.addProperty("ngtpCreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(System.currentTimeMillis()));
        data.addProperty("engineState", "0");
        data.addProperty("pepsStatus", car.doorsLocked ? "1" : "0");
        envelope(exchange, 0, "success", data);
    }

    private static void tripList(HttpExchange exchange, User user, Map<String, String> query) throws IOException {
        Vehicle car = vehicleOf(user, query.get("deviceId"));
        if (car == null) {
            envelope(exchange, 12016005, "无此车辆权限", null);
            return;
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String from = query.get("startDate");
        String to = query.get("endDate");
        List<Trip> found = new ArrayList<>();
        for (Trip trip : TRIPS) {
            String date = day.format(trip.start);
            if (trip.vin.equals(car.vin) && date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                found.add(trip);
            }
        }
        boolean ascending = "asc".equals(query.get("order"));
        found.sort((a, b) -> ascending ? Long.compare(a.start, b.start) : Long.compare(b.start, a.start));
        int pageNo = Math.max(1, Integer.parseInt(query.getOrDefault("pageNo", "1")));
        int pageSize = Math.max(1, Integer.parseInt(query.getOrDefault("pageSize", "10")));
        JsonArray data = new JsonArray();
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        for (int i = (pageNo - 1) * pageSize; i < Math.min(found.size(), pageNo * pageSize); i++) {
            Trip trip = found.get(i);
            long minutes = (trip.end - trip.start) / 60_000L;
            JsonObject item = new JsonObject();
            item.addProperty("vin", trip.vin);
            item.addProperty("date", day.format(trip.start));
            item.addProperty("startTime", time.format(trip.start));
            item.addProperty("endTime", time.format(trip.end));
            item.addProperty("startTimestamp", String.valueOf(trip.start));
            item.addProperty("endTimestamp", String.valueOf(trip.end));
            item.addProperty("startPointName", trip.startName);
            item.addProperty("endPointName", trip.endName);
            item.addProperty("driverTime", String.valueOf(minutes));
            item.addProperty("eachMileage", String.format(Locale.US, "%.1f", trip.mileage));
            item.addProperty("avgSpd", String.format(Locale.US, "%.1f", trip.mileage * 60 / minutes));
            item.addProperty("routePower", String.format(Locale.US, "%.1f", trip.mileage * 0.15));
            item.addProperty("engineType", "1");
            data.add(item);
        }
        envelope(exchange, 0, "success", data);
    }

    private static void tripPoints(HttpExchange exchange, User user, Map<String, String> query) throws IOException {
        Vehicle car = vehicleOf(user, query.get("vin"));
        if (car == null) {
            LocalServer.json(exchange, 200, "{\"statusCode\":12016005,\"statusMessage\":\"无此车辆权限\"}");
            return;
        }
        long from = Long.parseLong(query.get("starttime"));
        long to = Long.parseLong(query.get("endtime"));
        JsonArray data = new JsonArray();
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        for (Trip trip : TRIPS) {
            if (!trip.vin.equals(car.vin)) {
                continue;
            }
            for (double[] p : trip.points) {
                if (p[2] >= from && p[2] <= to) {
                    JsonObject point = new JsonObject();
                    point.addProperty("lat", p[0]);
                    point.addProperty("lon", p[1]);
                    point.addProperty("time", time.format((long) p[2]));
                    data.add(point);
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", 200);
        reply.addProperty("statusMessage", "success");
        reply.add("data", data);
        LocalServer.json(exchange, 200, reply.toString());
    }

    private static void deleteTrips(HttpExchange exchange, User user, JsonArray items) throws IOException {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        int deleted = 0;
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            Vehicle car = vehicleOf(user, item.get("deviceId").getAsString());
            if (car == null) {
                LocalServer.json(exchange, 200, "{\"code\":\"12016005\",\"description\":\"无此车辆权限\"}");
                return;
            }
            long start = Long.parseLong(item.get("startTimestamp").getAsString());
            String date = item.get("travelDate").getAsString();
            for (Trip trip : TRIPS) {
                if (trip.vin.equals(car.vin) && trip.start == start && day.format(trip.start).equals(date)) {
                    TRIPS.remove(trip);
                    deleted++;
                }
            }
        }
        LocalServer.json(exchange, 200, "{\"code\":\"0\",\"description\":\"success\",\"data\":" + deleted + "}");
    }

    private static void remoteCommand(HttpExchange exchange, User user, JsonObject param) throws IOException {
        Vehicle car = vehicleOf(user, param.get("deviceId").getAsString());
        if (car == null) {
            envelope(exchange, 12016005, "无此车辆权限", null);
            return;
        }
        if (user.securityCodeSet && !user.securityVerified) {
            envelope(exchange, NEED_SECURITY_CODE, "请先验证安全码", null);
            return;
        }
        String command = param.get("command").getAsString();
        switch (command) {
            case "CMD_DOOR_LOCK":
                car.doorsLocked = true;
                break;
            case "CMD_DOOR_UNLOCK":
                car.doorsLocked = false;
                break;
            case "CMD_HORNS_FLASH_OPEN":
            case "CMD_HORNS_FLASH_CLOSE":
                break;
            default:
                envelope(exchange, 1001, "车辆不支持该指令", null);
                return;
        }
        car.commands.add(command);
        System.out.println("[VehicleServer] vehicle " + car.vin + " executed " + command + " from " + param.get("sourceImei"));
        JsonObject data = new JsonObject();
        data.addProperty("sessionId", UUID.randomUUID().toString());
        data.addProperty("command", command);
        envelope(exchange, 0, "success", data);
    }

    private static User userOf(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        String userId = TOKENS.get(header.substring("Bearer ".length()));
        return userId == null ? null : USERS.get(userId);
    }

    private static void envelope(HttpExchange exchange, int code, String message, JsonElement data) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", code);
        reply.addProperty("statusMessage", message);
        if (data != null) {
            reply.add("data", data);
        }
        LocalServer.json(exchange, 200, GSON.toJson(reply));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw == null) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }
}
