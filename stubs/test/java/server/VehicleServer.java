/*
 * Stand-in for the vehicle-control module's backend (NetworkController's server, mounted at "/"
 * since its paths partly start with "/"): keeps users, their tokens, vehicles with their positions
 * and the trips each vehicle recorded in memory, and answers login, bind info, vehicle status,
 * the trip list, a trip's points, trip deletion and remote commands (find car) in the envelopes the
 * module parses: {statusCode, statusMessage, data} (trip points: statusCode 200 on success;
 * deletion: {code, description, data}). A missing or unknown token gets 401, an unknown user at
 * login 121010007, a remote command for a user with a security code not yet verified 12009050.
 * Trip preparation and charging (a block of its own below): the ready-car command and settings,
 * appointments and charge schedules (*ScheduleForMore), the charge state, statistics and limit,
 * the slow-charging gun lock, and the vehicle-state messages it publishes through MqttBroker on the
 * topics registered with dm/app/filed/subscribe.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
import java.util.concurrent.atomic.AtomicLong;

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
        MqttBroker.onSubscribe = VehicleServer::reportStateOnTopic;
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
        resetTripAndCharge();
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
                if (!tripAndCharge(exchange, user, path, query, body)) {
                    LocalServer.json(exchange, 404, "{\"statusCode\":404,\"statusMessage\":\"not found\"}");
                }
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
                if (!tripAndChargeCommand(car, command, param)) {
                    envelope(exchange, 1001, "车辆不支持该指令", null);
                    return;
                }
        }
        car.commands.add(command);
        System.out.println("[VehicleServer] vehicle " + car.vin + " executed " + command + " from " + param.get("sourceImei"));
        // the session id of the command, which the callers take as text
        envelope(exchange, 0, "success", new JsonPrimitive(UUID.randomUUID().toString()));
        publishVehicleState(car.vin);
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

    // ---- trip preparation, appointments and charging ----

    /** What the trip-preparation and charging screens see of a vehicle. */
    static final class CarState {
        String readyCar = "0", ac = "0", seat = "0", batteryHeating = "0", slowLock = "0";
        /** the settings of the last ready-car command */
        String airModel = "4", airTemperature = "24", airGear = "1";
        String cabinTemperature = "18";
        /** the charge: state of charge when it began (or stopped), the start (0 when not charging) */
        double soc;
        long chargeFrom;
        String chargeStatus = "0";
        int chargeLimit = 100;
        /** charges of past days: {day (ms), kWh, minutes} */
        final List<double[]> history = new ArrayList<>();
    }

    static final double BATTERY_KWH = 60, CHARGER_KW = 7, KM_PER_PERCENT = 4.5;
    static final Map<String, CarState> STATES = new ConcurrentHashMap<>();
    /** topics registered for vehicle messages, with their vehicle */
    static final Map<String, String> TOPICS = new ConcurrentHashMap<>();
    static final Map<Long, JsonObject> SCHEDULES = new ConcurrentHashMap<>();
    static final AtomicLong NEXT_SID = new AtomicLong(1000);

    /** The demo car: charging at home for 45 minutes from 56% up to its 90% limit, a month of charges. */
    private static void resetTripAndCharge() {
        STATES.clear();
        TOPICS.clear();
        SCHEDULES.clear();
        CarState car = new CarState();
        car.soc = 56;
        car.chargeFrom = System.currentTimeMillis() - 45 * 60_000L;
        car.chargeStatus = "2";
        car.chargeLimit = 90;
        long today = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
        for (int d = 1; d <= 30; d++) {
            double kwh = 6 + d * 37 % 15;
            car.history.add(new double[]{today - d * 86_400_000L, kwh, Math.round(kwh / CHARGER_KW * 60)});
        }
        STATES.put(DEMO_VIN, car);
        JsonObject limit = new JsonObject();
        limit.addProperty("deviceId", DEMO_VIN);
        limit.addProperty("command", "ATB_RESERVE_CONFIG_LIMIT_CHARGE");
        limit.addProperty("name", "充电限值");
        JsonObject values = new JsonObject();
        values.addProperty("chargeValue", "90");
        values.addProperty("electricValue", "100");
        limit.add("remoteConfigData", new JsonObject());
        limit.getAsJsonObject("remoteConfigData").add("limitForChargeConfig", values);
        saveSchedule(limit);
    }

    private static boolean tripAndCharge(HttpExchange exchange, User user, String path, Map<String, String> query, String body) throws IOException {
        if (path.startsWith("/rcs/remote/sendVhlCtlStatusRequest/")) {
            // the car reports its state on the registered topics
            Vehicle car = vehicleOf(user, path.split("/")[4]);
            if (car != null) {
                publishVehicleState(car.vin);
            }
            envelope(exchange, car == null ? 12016005 : 0, car == null ? "无此车辆权限" : "success", null);
            return true;
        }
        if (path.startsWith("/remote/vhlCtl/enableScheduleForMore/") || path.startsWith("/remote/vhlCtl/delScheduleForMore/")) {
            String[] parts = path.split("/");
            JsonObject schedule = SCHEDULES.get(Long.parseLong(parts[4]));
            if (schedule == null || vehicleOf(user, schedule.get("deviceId").getAsString()) == null) {
                envelope(exchange, 1001, "预约不存在", null);
            } else if (parts[3].equals("delScheduleForMore")) {
                SCHEDULES.remove(schedule.get("sid").getAsLong());
                envelope(exchange, 0, "success", null);
            } else {
                enable(schedule, parts[5].equals("1") || parts[5].equals("3"));
                envelope(exchange, 0, "success", null);
            }
            return true;
        }
        String vin;
        JsonObject param = null;
        if (path.equals("/dm/app/filed/subscribe") || path.equals("/dm/app/filed/unsubscribe") || path.equals("/rcs/remote/V4/app/findImageUrls")
                || path.startsWith("/mscharge/chargingManage/")) {
            vin = query.get("vin");
        } else if (path.equals("/rcs/remote/getRemoteControlParam")) {
            vin = query.get("deviceId");
        } else if (path.equals("/rcs/vehicle/app/findFunctionConfigItemsWithSort") || path.startsWith("/remote/vhlCtl/")) {
            param = JsonParser.parseString(body).getAsJsonObject();
            vin = param.has("vin") ? param.get("vin").getAsString() : param.get("deviceId").getAsString();
        } else {
            return false;
        }
        Vehicle car = vehicleOf(user, vin);
        if (car == null) {
            envelope(exchange, 12016005, "无此车辆权限", null);
            return true;
        }
        CarState state = STATES.computeIfAbsent(car.vin, v -> new CarState());
        switch (path) {
            case "/dm/app/filed/subscribe":
                TOPICS.put(query.get("topic"), car.vin);
                envelope(exchange, 0, "success", null);
                if (MqttBroker.isSubscribed(query.get("topic"))) {
                    reportStateOnTopic(query.get("topic"));
                }
                return true;
            case "/dm/app/filed/unsubscribe":
                TOPICS.remove(query.get("topic"));
                envelope(exchange, 0, "success", null);
                return true;
            case "/rcs/remote/V4/app/findImageUrls": {
                JsonObject data = new JsonObject();
                data.addProperty("colorId", "1");
                envelope(exchange, 0, "success", data);
                return true;
            }
            case "/rcs/remote/getRemoteControlParam": {
                JsonObject data = new JsonObject();
                data.addProperty("readyCarAirModel", state.airModel);
                data.addProperty("airTemperature", state.airTemperature);
                data.addProperty("airGear", state.airGear);
                data.addProperty("seat", state.seat);
                data.addProperty("batteryHeating", state.batteryHeating);
                envelope(exchange, 0, "success", data);
                return true;
            }
            case "/rcs/vehicle/app/findFunctionConfigItemsWithSort": {
                // the car's ready-car function: seats, a temperature display, two appointments
                JsonObject data = function("一键备车", "READY_CAR_S31", null);
                JsonArray children = new JsonArray();
                children.add(function("座椅通风加热", "READY_CAR_SEAT_S31", null));
                children.add(function("空调温度", "READY_CAR_DIGITAL_DIGISPLAY_S31", null));
                children.add(function("预约数量", "VALUE_CARD_COUNT_S31", "2"));
                data.add("children", children);
                envelope(exchange, 0, "success", data);
                return true;
            }
            case "/remote/vhlCtl/getScheduleForMore": {
                JsonArray data = new JsonArray();
                JsonArray commands = param.has("commandList") ? param.getAsJsonArray("commandList") : null;
                SCHEDULES.values().stream().sorted((a, b) -> Long.compare(a.get("sid").getAsLong(), b.get("sid").getAsLong())).forEach(schedule -> {
                    if (schedule.get("deviceId").getAsString().equals(car.vin) && (commands == null || commands.contains(schedule.get("command")))) {
                        data.add(schedule);
                    }
                });
                envelope(exchange, 0, "success", data);
                return true;
            }
            case "/remote/vhlCtl/saveScheduleForMore": {
                long sid = saveSchedule(param);
                JsonObject data = new JsonObject();
                data.addProperty("sid", String.valueOf(sid));
                data.addProperty("saveStatus", "1");
                data.addProperty("downlinkStatus", "1");
                envelope(exchange, 0, "success", data);
                applyLimit(car.vin, param);
                return true;
            }
            case "/remote/vhlCtl/editScheduleForMore": {
                JsonObject old = param.has("sid") ? SCHEDULES.get(param.get("sid").getAsLong()) : null;
                if (old == null || !old.get("deviceId").getAsString().equals(car.vin)) {
                    envelope(exchange, 1001, "预约不存在", null);
                    return true;
                }
                saveSchedule(param);
                envelope(exchange, 0, "success", null);
                applyLimit(car.vin, param);
                return true;
            }
            case "/mscharge/chargingManage/queryChargeStatus":
                envelope(exchange, 0, "success", chargeStatus(state));
                return true;
            case "/mscharge/chargingManage/queryChargeStatistics": {
                double kwh = 0, minutes = 0;
                for (double[] charge : state.history) {
                    kwh += charge[1];
                    minutes += charge[2];
                }
                JsonObject data = new JsonObject();
                data.addProperty("accumBatteryCharge", String.format(Locale.US, "%.1f", kwh));
                data.addProperty("accumChargeTime", String.format(Locale.US, "%.1f", minutes / 60));
                envelope(exchange, 0, "success", data);
                return true;
            }
            case "/mscharge/chargingManage/queryChargeCapacityByDateType": {
                // the kWh charged on each of the last 7 (dateType 1) or 30 (dateType 2) days, oldest first
                int days = "1".equals(query.get("dateType")) ? 7 : 30;
                SimpleDateFormat label = new SimpleDateFormat("MM-dd", Locale.CHINA);
                JsonArray data = new JsonArray();
                for (int d = days; d >= 1; d--) {
                    double kwh = 0;
                    for (double[] charge : state.history) {
                        kwh += (System.currentTimeMillis() - (long) charge[0]) / 86_400_000L == d ? charge[1] : 0;
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("period", label.format(System.currentTimeMillis() - d * 86_400_000L));
                    item.addProperty("chargeCapacity", String.format(Locale.US, "%.1f", kwh));
                    data.add(item);
                }
                envelope(exchange, 0, "success", data);
                return true;
            }
            default:
                envelope(exchange, 404, "not found", null);
                return true;
        }
    }

    private static JsonObject function(String name, String number, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("itemName", name);
        item.addProperty("itemNumber", number);
        item.addProperty("value", value);
        return item;
    }

    /** Keeps a schedule (a new one gets a sid); "3" asks for an appointment that is saved and switched on. */
    private static long saveSchedule(JsonObject schedule) {
        long sid = schedule.has("sid") && !schedule.get("sid").isJsonNull() ? schedule.get("sid").getAsLong() : NEXT_SID.incrementAndGet();
        schedule.addProperty("sid", sid);
        JsonObject config = scheduleConfig(schedule);
        if (config != null && config.has("enableConfig")) {
            enable(schedule, config.get("enableConfig").getAsString().matches("[13]"));
        }
        SCHEDULES.put(sid, schedule);
        return sid;
    }

    /** The configuration of a ready-car appointment or of a charge reservation, if it is one. */
    private static JsonObject scheduleConfig(JsonObject schedule) {
        JsonObject data = schedule.getAsJsonObject("remoteConfigData");
        for (String name : new String[]{"readyCarConfig", "reservationForChargeConfig"}) {
            if (data != null && data.has(name) && data.get(name).isJsonObject()) {
                return data.getAsJsonObject(name);
            }
        }
        return null;
    }

    private static void enable(JsonObject schedule, boolean on) {
        JsonObject config = scheduleConfig(schedule);
        if (config != null) {
            config.addProperty("enableConfig", on ? "1" : "0");
        }
    }

    /** A saved charge limit: the car charges up to it from now on. */
    private static void applyLimit(String vin, JsonObject schedule) {
        JsonObject data = schedule.getAsJsonObject("remoteConfigData");
        if ("ATB_RESERVE_CONFIG_LIMIT_CHARGE".equals(schedule.get("command").getAsString()) && data.has("limitForChargeConfig")) {
            CarState state = STATES.get(vin);
            state.chargeLimit = Integer.parseInt(data.getAsJsonObject("limitForChargeConfig").get("chargeValue").getAsString());
            publishVehicleState(vin);
        }
    }

    /** The ready-car, charge and gun-lock commands; false for a command the car does not know. */
    private static boolean tripAndChargeCommand(Vehicle car, String command, JsonObject param) {
        CarState state = STATES.computeIfAbsent(car.vin, v -> new CarState());
        switch (command) {
            case "CMD_READY_CAR_OPEN": {
                JsonObject settings = JsonParser.parseString(param.get("cmdParamValue").getAsString()).getAsJsonObject();
                state.airModel = text(settings, "readyCarAirModel");
                state.airTemperature = text(settings, "airTemperature");
                state.airGear = text(settings, "airGear");
                state.seat = text(settings, "seat");
                state.batteryHeating = text(settings, "batteryHeating");
                state.readyCar = "1";
                state.ac = "4".equals(state.airModel) ? "1" : "0";
                if (state.ac.equals("1") && state.airTemperature != null) {
                    state.cabinTemperature = state.airTemperature;
                }
                return true;
            }
            case "CMD_READY_CAR_CLOSE":
                state.readyCar = "0";
                state.ac = "0";
                state.seat = "0";
                state.batteryHeating = "0";
                return true;
            case "CMD_CHARGE_OPEN":
                if (!state.chargeStatus.equals("2")) {
                    state.chargeStatus = "2";
                    state.chargeFrom = System.currentTimeMillis();
                }
                return true;
            case "CMD_CHARGE_CLOSE":
                state.soc = soc(state);
                state.chargeFrom = 0;
                state.chargeStatus = "0";
                return true;
            case "CMD_CHARGE_SLOW_CLOSE":
            case "CMD_CHARGE_SLOW_OPEN":
                state.slowLock = command.equals("CMD_CHARGE_SLOW_CLOSE") ? "1" : "0";
                return true;
            default:
                return false;
        }
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    /** The state of charge now: it rises while charging, up to the limit. */
    private static double soc(CarState state) {
        if (state.chargeFrom == 0) {
            return state.soc;
        }
        double hours = (System.currentTimeMillis() - state.chargeFrom) / 3_600_000.0;
        return Math.min(Math.max(state.soc, state.chargeLimit), state.soc + hours * CHARGER_KW / BATTERY_KWH * 100);
    }

    private static JsonObject chargeStatus(CarState state) {
        double soc = soc(state);
        boolean charging = state.chargeFrom != 0;
        double hours = charging ? (System.currentTimeMillis() - state.chargeFrom) / 3_600_000.0 : 0;
        String status = charging && soc >= state.chargeLimit ? "4" : state.chargeStatus;
        JsonObject data = new JsonObject();
        data.addProperty("soc", String.valueOf(Math.round(Math.floor(soc))));
        data.addProperty("chargeStatus", status);
        data.addProperty("chargeLimit", String.valueOf(state.chargeLimit));
        data.addProperty("pureElectricRange", String.valueOf(Math.round(soc * KM_PER_PERCENT)));
        data.addProperty("slowCgpStatus", "1");
        data.addProperty("chargingVoltage", charging ? "220" : "0");
        data.addProperty("chargingCurrent", charging ? "32" : "0");
        data.addProperty("chargingPower", charging && status.equals("2") ? String.format(Locale.US, "%.1f", CHARGER_KW) : "0");
        data.addProperty("chargingCapacity", String.format(Locale.US, "%.1f", (soc - state.soc) * BATTERY_KWH / 100));
        data.addProperty("totalChargingTime", String.valueOf(Math.round(hours * 60)));
        data.addProperty("remainingChargingTime", String.valueOf(Math.round(Math.max(0, state.chargeLimit - soc) * BATTERY_KWH / 100 / CHARGER_KW * 60)));
        data.addProperty("chargingIncreasesMileage", String.valueOf(Math.round((soc - state.soc) * KM_PER_PERCENT)));
        data.addProperty("maxTemperature", "28");
        return data;
    }

    /** Sends the car's state (RCS) and its charge (DM_SUBS) on each topic registered for it. */
    static void publishVehicleState(String vin) {
        for (Map.Entry<String, String> topic : TOPICS.entrySet()) {
            if (topic.getValue().equals(vin)) {
                reportState(topic.getKey(), vin);
            }
        }
    }

    /** A client listens on a topic: the car registered for it reports its state there. */
    private static void reportStateOnTopic(String topic) {
        String vin = TOPICS.get(topic);
        if (vin != null) {
            reportState(topic, vin);
        }
    }

    private static void reportState(String topic, String vin) {
        CarState state = STATES.computeIfAbsent(vin, v -> new CarState());
        Vehicle car = VEHICLES.get(vin);
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("readyCarQry", state.readyCar);
        vehicle.addProperty("acQry", state.ac);
        vehicle.addProperty("seat1HeatingQry", state.seat);
        vehicle.addProperty("batteryHeatingQry", state.batteryHeating);
        vehicle.addProperty("chargeSlowLockQry", state.slowLock);
        vehicle.addProperty("doorQry", car != null && car.doorsLocked ? "0" : "1");
        JsonObject rcs = new JsonObject();
        rcs.add("data", vehicle);
        rcs.addProperty("statusCode", "0");
        rcs.addProperty("statusMessage", "success");
        JsonObject soc = new JsonObject();
        soc.add("chargeData", chargeStatus(state));
        soc.addProperty("batteryTemperature", "28");
        soc.addProperty("newBatterySOC", String.valueOf(Math.round(Math.floor(soc(state)))));
        JsonObject charge = new JsonObject();
        charge.addProperty("acCabinTemperature", state.cabinTemperature);
        charge.addProperty("newBatterySOC", soc.get("newBatterySOC").getAsString());
        charge.add("soc", soc);
        JsonObject subs = new JsonObject();
        subs.add("data", charge);
        MqttBroker.publish(topic, vehicleMessage("RCS", rcs));
        MqttBroker.publish(topic, vehicleMessage("DM_SUBS", subs));
        System.out.println("[VehicleServer] vehicle " + vin + " reported its state on " + topic);
    }

    /** The push envelope: the body travels as JSON text inside the message. */
    private static String vehicleMessage(String pushType, JsonObject body) {
        JsonObject message = new JsonObject();
        message.addProperty("pushType", pushType);
        message.addProperty("pushBodyType", "1");
        message.addProperty("pushBody", body.toString());
        JsonObject envelope = new JsonObject();
        envelope.addProperty("sessionId", UUID.randomUUID().toString());
        envelope.addProperty("sendTime", String.valueOf(System.currentTimeMillis()));
        envelope.addProperty("msgId", UUID.randomUUID().toString());
        envelope.add("message", message);
        envelope.addProperty("msgVersion", "1.0");
        return envelope.toString();
    }
}
