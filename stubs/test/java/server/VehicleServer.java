/*
 * Stand-in for the vehicle-control module's backend (NetworkController's server, mounted at "/"
 * since its paths partly start with "/"): keeps users, their tokens, vehicles with their positions
 * and the trips each vehicle recorded in memory, and answers login, bind info, vehicle status,
 * the trip list, a trip's points, trip deletion and remote commands (find car) in the envelopes the
 * module parses: {statusCode, statusMessage, data} (trip points: statusCode 200 on success;
 * deletion: {code, description, data}). A missing or unknown token gets 401, an unknown user at
 * login 121010007, a remote command for a user with a security code not yet verified 12009050.
 * Its own section also keeps security codes, SMS codes, shared users, invitations and charges, and
 * answers the security code, shared user and driving report calls and the annual report page.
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
    /** The demo car; the app's demo account (AppServer) and the EV module know it by this VIN too. */
    public static final String DEMO_VIN = "LEVDEMO2024000001";
    public static final String GUARDED_USER = "u1002";

    static final int NO_REGISTER = 121010007;
    static final int NEED_SECURITY_CODE = 12009050;

    static final class User {
        final String id, phone, name, accountId;
        boolean securityCodeSet;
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
        resetHub();
        USERS.put(DEMO_USER, new User(DEMO_USER, DEMO_PHONE, "张三", false));
        USERS.put(GUARDED_USER, new User(GUARDED_USER, "13800001002", "李四", true));
        Vehicle car = new Vehicle(DEMO_VIN, "示例EV", DEMO_USER);
        car.users.add(GUARDED_USER);
        // the app's demo account, as the app's vehicle tab hands it to the module
        AppServer.Account app = AppServer.find(AppServer.DEMO_PHONE);
        if (app != null) {
            USERS.put(app.id, new User(app.id, app.phone, "车主", false));
            car.users.add(app.id);
        }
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
        resetOwnerServices(car, day.getTimeInMillis());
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
        if (uploads(exchange, path, query)) { // the hub's section: uploads read their body as bytes
            return;
        }
        String body = LocalServer.body(exchange);
        System.out.println("[VehicleServer] " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
        if (path.equals("/msaudience/unicom/user/registerAndLogin")) {
            login(exchange, JsonParser.parseString(body).getAsJsonObject());
            return;
        }
        User user = userOf(exchange);
        if (hub(exchange, user, path, query, body)) { // the hub, user feedback and certificates: their section below
            return;
        }
        // security code, shared users and driving reports: their own section below
        if (ownerServices(exchange, user, path, query, body)) {
            return;
        }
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
        hubStatus(data, car);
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
                if (!tripAndChargeCommand(car, command, param) && !hubCommand(car, command, param)) {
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

    // ---- security code, shared users and driving reports ----
    // The security code: a PIN per user (three wrong tries lock it until it is reset after an SMS
    // code), the biometric switch, SMS codes (printed to the log) and the time of the last
    // verification (valid for VERIFIED_FOR). Shared users and the invitations of each vehicle.
    // Charges of each vehicle; the reports are computed from the trips and charges.

    static final int WRONG_PIN = 12009051;
    static final int PIN_LOCKED = 12009052;
    static final int PHONE_NOT_VERIFIED = 12009053;
    static final int NO_SUCH_RECORD = 12016006;
    static final int AUTHORIZE_FAILED = 121015012;
    static final int MAX_TRIES = 3;
    static final int MAX_SHARED_USERS = 5;
    static final long VERIFIED_FOR = 5 * 60_000L;
    static final long SMS_VALID_FOR = 10 * 60_000L;
    static final double KWH_PER_KM = 0.15;
    static final String PERMANENT = "2999-12-31";

    static final class SecurityCode {
        String pin;
        boolean biometric;
        int wrongTries;
        long verifiedAt;
    }

    static final class SharedUser {
        final String sid, vin;
        String name, phone, label, startTime, endTime;

        SharedUser(String sid, String vin) {
            this.sid = sid;
            this.vin = vin;
        }
    }

    static final class Invitation {
        final String vin, owner, name, phone;

        Invitation(String vin, String owner, String name, String phone) {
            this.vin = vin;
            this.owner = owner;
            this.name = name;
            this.phone = phone;
        }
    }

    static final class Charge {
        final String vin;
        final long start, end;
        final int socStart, socEnd;
        final double kwh, lat, lon;

        Charge(String vin, long start, long end, int socStart, int socEnd, double kwh, double lat, double lon) {
            this.vin = vin;
            this.start = start;
            this.end = end;
            this.socStart = socStart;
            this.socEnd = socEnd;
            this.kwh = kwh;
            this.lat = lat;
            this.lon = lon;
        }
    }

    static final Map<String, SecurityCode> SECURITY_CODES = new ConcurrentHashMap<>();
    static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();
    static final Map<String, Long> SMS_VERIFIED = new ConcurrentHashMap<>();
    static final List<SharedUser> SHARED_USERS = new CopyOnWriteArrayList<>();
    static final List<Invitation> INVITATIONS = new CopyOnWriteArrayList<>();
    static final List<Charge> CHARGES = new CopyOnWriteArrayList<>();
    static final Map<String, Long> BOUND_SINCE = new ConcurrentHashMap<>();
    private static final java.util.Random RANDOM = new java.security.SecureRandom();

    /** The guarded user's security code from the start. */
    public static final String GUARDED_PIN = "135790";

    /**
     * The owner services' demo data: the guarded user's PIN, the car bound 400 days ago and its
     * charges: every third day of the last month at home, and one today up to now.
     */
    private static void resetOwnerServices(Vehicle car, long todayMidnight) {
        SECURITY_CODES.clear();
        SMS_CODES.clear();
        SMS_VERIFIED.clear();
        SHARED_USERS.clear();
        INVITATIONS.clear();
        CHARGES.clear();
        BOUND_SINCE.clear();
        SecurityCode guarded = new SecurityCode();
        guarded.pin = GUARDED_PIN;
        SECURITY_CODES.put(GUARDED_USER, guarded);
        BOUND_SINCE.put(car.vin, todayMidnight - 400 * 86_400_000L);
        for (int d = 2; d < 30; d += 3) {
            long start = todayMidnight - d * 86_400_000L + 21 * 3_600_000L;
            CHARGES.add(new Charge(car.vin, start, start + 90 * 60_000L, 30, 80, 30.0, car.lat, car.lon));
        }
        long now = System.currentTimeMillis();
        CHARGES.add(new Charge(car.vin, todayMidnight + (now - todayMidnight) / 4, todayMidnight + (now - todayMidnight) / 2,
                60, 90, 18.0, car.lat, car.lon));
    }

    /**
     * The car drove today: a trip from home to the software park in the first half of today so
     * far (for the screens that show today's driving).
     */
    public static void driveToday() {
        Vehicle car = VEHICLES.get(DEMO_VIN);
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long midnight = day.getTimeInMillis();
        long start = midnight + (System.currentTimeMillis() - midnight) / 8;
        int minutes = (int) Math.max(1, Math.min(40, (System.currentTimeMillis() - start) / 60_000L / 2));
        addTrip(car, start, minutes, "武汉广场停车场", "光谷软件园", 12.5, 30.5046, 114.4169);
    }

    /** The last SMS code "sent" to a phone. */
    public static String smsCode(String phone) {
        return SMS_CODES.get(phone);
    }

    /** The security code of a user, null when none is set. */
    public static String pin(String userId) {
        SecurityCode code = SECURITY_CODES.get(userId);
        return code == null ? null : code.pin;
    }

    /** Shares a vehicle with a registered user (as its owner would). */
    public static void share(String vin, String name, String phone, String label, String startTime, String endTime) {
        SharedUser shared = new SharedUser(UUID.randomUUID().toString().substring(0, 8), vin);
        shared.name = name;
        shared.phone = phone;
        shared.label = label;
        shared.startTime = startTime;
        shared.endTime = endTime;
        SHARED_USERS.add(shared);
    }

    /** The names of a vehicle's shared users, in the order they were added. */
    public static List<String> sharedUserNames(String vin) {
        List<String> names = new ArrayList<>();
        for (SharedUser shared : SHARED_USERS) {
            if (shared.vin.equals(vin)) {
                names.add(shared.name + " " + shared.phone + " " + shared.label + " " + shared.startTime + "~" + shared.endTime);
            }
        }
        return names;
    }

    private static boolean ownerServices(HttpExchange exchange, User user, String path, Map<String, String> query, String body)
            throws IOException {
        if (path.equals("/report/annual.html")) {
            annualReportPage(exchange, query.get("vin"));
            return true;
        }
        if (user == null) {
            return false;
        }
        String[] parts = path.split("/");
        if (path.startsWith("/vcm/getIdentifyCodeV2/")) {
            sendSmsCode(exchange, user, parts[3]);
        } else if (path.startsWith("/vcm/queryIdentifyCode/") && parts.length == 5) {
            checkSmsCode(exchange, parts[3], parts[4]);
        } else if (path.equals("/vehicle/check/user/pin")) {
            pinState(exchange, user, query.get("uid"));
        } else if (path.equals("/vehicle/amend/user")) {
            setPin(exchange, user, query.get("uid"), query.get("pin"));
        } else if (path.equals("/vehicle/verificationPin/user")) {
            checkPin(exchange, user, query.get("uid"), query.get("pin"), query.get("vin"));
        } else if (path.equals("/vehicle/withinValid")) {
            withinValid(exchange, user, query.get("uid"), query.get("vin"));
        } else if (path.equals("/vehicle/amendBiometric")) {
            setBiometric(exchange, user, query.get("uid"), query.get("biometricFlag"));
        } else if (path.equals("/function/owner/auth/record/list")) {
            sharedUsers(exchange, user, query.get("vin"));
        } else if (path.equals("/function/owner/auth/add/v1")) {
            addSharedUser(exchange, user, JsonParser.parseString(body).getAsJsonObject());
        } else if (path.equals("/function/owner/auth/edit/v1")) {
            editSharedUser(exchange, user, JsonParser.parseString(body).getAsJsonObject());
        } else if (path.startsWith("/function/owner/auth/delete/") && parts.length == 7) {
            deleteSharedUser(exchange, user, parts[5], parts[6]);
        } else if (path.equals("/function/invite/findPage")) {
            invitations(exchange, user, JsonParser.parseString(body).getAsJsonObject());
        } else if (path.equals("/function/invite/register/smsreg")) {
            invite(exchange, user, JsonParser.parseString(body).getAsJsonObject());
        } else if (path.startsWith("/device/vehicle/getVehicleInfo/")) {
            vehicleInfo(exchange, user, parts[4]);
        } else if (path.startsWith("/msvehiclestatus/vehiclereport/")) {
            report(exchange, user, parts[3], query);
        } else {
            return false;
        }
        return true;
    }

    // -- security code --

    private static SecurityCode securityCode(String userId) {
        return SECURITY_CODES.computeIfAbsent(userId, id -> new SecurityCode());
    }

    /** A request about another user's security code is refused as not permitted. */
    private static boolean ownUser(HttpExchange exchange, User user, String uid) throws IOException {
        if (user.id.equals(uid)) {
            return true;
        }
        envelope(exchange, 12016005, "无此用户权限", null);
        return false;
    }

    private static void sendSmsCode(HttpExchange exchange, User user, String phone) throws IOException {
        JsonObject status = new JsonObject();
        if (!user.phone.equals(phone)) {
            status.addProperty("code", "1");
            status.addProperty("description", "手机号与账号不符");
        } else {
            String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1_000_000));
            SMS_CODES.put(phone, code);
            System.out.println("[VehicleServer] SMS code " + code + " sent to " + phone);
            status.addProperty("code", "0");
            status.addProperty("description", "验证码已发送");
        }
        JsonObject reply = new JsonObject();
        reply.add("status", status);
        LocalServer.json(exchange, 200, reply.toString());
    }

    private static void checkSmsCode(HttpExchange exchange, String phone, String code) throws IOException {
        boolean right = code.equals(SMS_CODES.get(phone));
        if (right) {
            SMS_CODES.remove(phone);
            SMS_VERIFIED.put(phone, System.currentTimeMillis());
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", right ? "0" : "1");
        reply.addProperty("description", right ? "success" : "验证码错误");
        LocalServer.json(exchange, 200, reply.toString());
    }

    private static void pinState(HttpExchange exchange, User user, String uid) throws IOException {
        if (!ownUser(exchange, user, uid)) {
            return;
        }
        SecurityCode code = securityCode(uid);
        JsonObject data = new JsonObject();
        data.addProperty("flag", code.pin != null);
        data.addProperty("biometricFlag", String.valueOf(code.biometric));
        envelope(exchange, 0, "success", data);
    }

    /**
     * Sets the PIN: the first one at once; a new one (a change, or a reset of a locked one) only
     * after the user's phone passed an SMS code in the last ten minutes. A new PIN verifies the user.
     */
    private static void setPin(HttpExchange exchange, User user, String uid, String pin) throws IOException {
        if (!ownUser(exchange, user, uid)) {
            return;
        }
        if (pin == null || !pin.matches("\\d{6}")) {
            envelope(exchange, 1001, "安全码须为6位数字", null);
            return;
        }
        SecurityCode code = securityCode(uid);
        Long smsVerified = SMS_VERIFIED.get(user.phone);
        if (code.pin != null && (smsVerified == null || System.currentTimeMillis() - smsVerified > SMS_VALID_FOR)) {
            envelope(exchange, PHONE_NOT_VERIFIED, "请先验证手机号", null);
            return;
        }
        SMS_VERIFIED.remove(user.phone);
        code.pin = pin;
        code.wrongTries = 0;
        code.verifiedAt = System.currentTimeMillis();
        user.securityCodeSet = true;
        user.securityVerified = true;
        System.out.println("[VehicleServer] security code of " + uid + " set");
        envelope(exchange, 0, "success", null);
    }

    /**
     * Checks a PIN, or with no PIN a biometric match the phone made (only when the user turned
     * biometrics on). A wrong PIN counts; the third locks the code until it is reset.
     */
    private static void checkPin(HttpExchange exchange, User user, String uid, String pin, String vin) throws IOException {
        if (!ownUser(exchange, user, uid)) {
            return;
        }
        if (vehicleOf(user, vin) == null) {
            envelope(exchange, 12016005, "无此车辆权限", null);
            return;
        }
        SecurityCode code = securityCode(uid);
        if (code.pin == null) {
            envelope(exchange, 1001, "请先设置安全码", null);
            return;
        }
        if (code.wrongTries >= MAX_TRIES) {
            envelope(exchange, PIN_LOCKED, "安全码已锁定，请通过短信验证码重置", null);
            return;
        }
        boolean right = pin == null ? code.biometric : code.pin.equals(pin);
        if (!right) {
            if (pin == null) {
                envelope(exchange, 1001, "未开启生物识别验证", null);
                return;
            }
            code.wrongTries++;
            int left = MAX_TRIES - code.wrongTries;
            envelope(exchange, left == 0 ? PIN_LOCKED : WRONG_PIN,
                    left == 0 ? "安全码已锁定，请通过短信验证码重置" : "安全码错误，还可尝试" + left + "次", null);
            return;
        }
        code.wrongTries = 0;
        code.verifiedAt = System.currentTimeMillis();
        user.securityVerified = true;
        envelope(exchange, 0, "success", null);
    }

    private static void withinValid(HttpExchange exchange, User user, String uid, String vin) throws IOException {
        if (!ownUser(exchange, user, uid)) {
            return;
        }
        SecurityCode code = securityCode(uid);
        boolean valid = vehicleOf(user, vin) != null && System.currentTimeMillis() - code.verifiedAt < VERIFIED_FOR;
        if (!valid) {
            user.securityVerified = false;
        }
        JsonObject data = new JsonObject();
        data.addProperty("flag", valid);
        data.addProperty("biometricFlag", String.valueOf(code.biometric));
        envelope(exchange, 0, "success", data);
    }

    private static void setBiometric(HttpExchange exchange, User user, String uid, String flag) throws IOException {
        if (!ownUser(exchange, user, uid)) {
            return;
        }
        SecurityCode code = securityCode(uid);
        if (code.pin == null) {
            envelope(exchange, 1001, "请先设置安全码", null);
            return;
        }
        code.biometric = "true".equals(flag);
        envelope(exchange, 0, "success", null);
    }

    // -- shared users and invitations --

    /** The vehicle, when the user owns it; else the request is refused. */
    private static Vehicle ownedVehicle(HttpExchange exchange, User user, String vin) throws IOException {
        Vehicle car = vin == null ? null : VEHICLES.get(vin);
        if (car == null || !car.owner.equals(user.id)) {
            envelope(exchange, 12016005, "无此车辆权限", null);
            return null;
        }
        return car;
    }

    private static User userByPhone(String phone) {
        for (User candidate : USERS.values()) {
            if (candidate.phone.equals(phone)) {
                return candidate;
            }
        }
        return null;
    }

    private static void sharedUsers(HttpExchange exchange, User user, String vin) throws IOException {
        Vehicle car = ownedVehicle(exchange, user, vin);
        if (car == null) {
            return;
        }
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis());
        JsonArray users = new JsonArray();
        for (SharedUser shared : SHARED_USERS) {
            if (!shared.vin.equals(car.vin)) {
                continue;
            }
            User account = userByPhone(shared.phone);
            JsonObject item = new JsonObject();
            item.addProperty("sid", shared.sid);
            item.addProperty("name", shared.name);
            item.addProperty("phone", shared.phone);
            item.addProperty("accountId", account == null ? null : account.accountId);
            item.addProperty("accountSid", account == null ? null : account.id);
            item.addProperty("label", shared.label);
            item.addProperty("startTime", shared.startTime);
            item.addProperty("endTime", shared.endTime);
            // "1": the period is over
            item.addProperty("authStatus", shared.endTime.compareTo(today) < 0 ? "1" : "0");
            users.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", users.size());
        data.addProperty("maxCount", MAX_SHARED_USERS);
        data.addProperty("vin", car.vin);
        data.add("users", users);
        envelope(exchange, 0, "success", data);
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    /** Shares the car with a registered user for a period; an unknown phone gets NO_REGISTER. */
    private static void addSharedUser(HttpExchange exchange, User user, JsonObject param) throws IOException {
        Vehicle car = ownedVehicle(exchange, user, text(param, "vin"));
        if (car == null) {
            return;
        }
        String phone = text(param, "phone");
        User account = phone == null ? null : userByPhone(phone);
        if (account == null) {
            envelope(exchange, NO_REGISTER, "用户未注册", null);
            return;
        }
        int count = 0;
        for (SharedUser shared : SHARED_USERS) {
            if (shared.vin.equals(car.vin)) {
                count++;
                if (shared.phone.equals(phone)) {
                    envelope(exchange, AUTHORIZE_FAILED, "该用户已是授权用户", null);
                    return;
                }
            }
        }
        if (count >= MAX_SHARED_USERS || account.id.equals(car.owner)) {
            envelope(exchange, AUTHORIZE_FAILED, "添加授权用户失败", null);
            return;
        }
        SharedUser shared = new SharedUser(UUID.randomUUID().toString().substring(0, 8), car.vin);
        shared.name = text(param, "name");
        shared.phone = phone;
        shared.label = text(param, "label");
        shared.startTime = text(param, "startTime");
        shared.endTime = text(param, "endTime") == null ? PERMANENT : text(param, "endTime");
        SHARED_USERS.add(shared);
        if (!car.users.contains(account.id)) {
            car.users.add(account.id);
        }
        System.out.println("[VehicleServer] " + car.vin + " shared with " + shared.name + " " + phone + " until " + shared.endTime);
        envelope(exchange, 0, "success", null);
    }

    private static SharedUser sharedUser(String vin, String sid) {
        for (SharedUser shared : SHARED_USERS) {
            if (shared.vin.equals(vin) && shared.sid.equals(sid)) {
                return shared;
            }
        }
        return null;
    }

    private static void editSharedUser(HttpExchange exchange, User user, JsonObject param) throws IOException {
        Vehicle car = ownedVehicle(exchange, user, text(param, "vin"));
        if (car == null) {
            return;
        }
        SharedUser shared = sharedUser(car.vin, text(param, "sid"));
        if (shared == null) {
            envelope(exchange, NO_SUCH_RECORD, "授权用户不存在", null);
            return;
        }
        shared.name = text(param, "name");
        shared.label = text(param, "label");
        shared.startTime = text(param, "startTime");
        shared.endTime = text(param, "endTime");
        envelope(exchange, 0, "success", null);
    }

    private static void deleteSharedUser(HttpExchange exchange, User user, String vin, String sid) throws IOException {
        Vehicle car = ownedVehicle(exchange, user, vin);
        if (car == null) {
            return;
        }
        SharedUser shared = sharedUser(car.vin, sid);
        if (shared == null) {
            envelope(exchange, NO_SUCH_RECORD, "授权用户不存在", null);
            return;
        }
        SHARED_USERS.remove(shared);
        User account = userByPhone(shared.phone);
        if (account != null) {
            car.users.remove(account.id);
        }
        envelope(exchange, 0, "success", null);
    }

    /** Invites an unregistered phone by SMS; the answer is the registration link. */
    private static void invite(HttpExchange exchange, User user, JsonObject param) throws IOException {
        Vehicle car = ownedVehicle(exchange, user, text(param, "vin"));
        if (car == null) {
            return;
        }
        Invitation invitation = new Invitation(car.vin, user.id, text(param, "name"), text(param, "phone"));
        INVITATIONS.add(0, invitation);
        String link = baseUrl(exchange) + "invite/register?phone=" + invitation.phone;
        System.out.println("[VehicleServer] SMS invitation to " + invitation.phone + ": " + link);
        envelope(exchange, 0, "success", new com.google.gson.JsonPrimitive(link));
    }

    /** The owner's invitations, newest first, a page at a time. */
    private static void invitations(HttpExchange exchange, User user, JsonObject param) throws IOException {
        Vehicle car = ownedVehicle(exchange, user, text(param, "vin"));
        if (car == null) {
            return;
        }
        List<Invitation> found = new ArrayList<>();
        for (Invitation invitation : INVITATIONS) {
            if (invitation.vin.equals(car.vin) && invitation.owner.equals(user.id)) {
                found.add(invitation);
            }
        }
        int page = Math.max(1, param.get("curPage").getAsInt());
        int size = Math.max(1, param.get("pageSize").getAsInt());
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            Invitation invitation = found.get(i);
            boolean registered = userByPhone(invitation.phone) != null;
            JsonObject row = new JsonObject();
            row.addProperty("alisa", invitation.name);
            row.addProperty("mobile", invitation.phone);
            row.addProperty("status", registered);
            row.addProperty("statusName", registered ? "已注册" : "待注册");
            rows.add(row);
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current", page);
        pagination.addProperty("pageSize", size);
        pagination.addProperty("total", found.size());
        JsonObject data = new JsonObject();
        data.add("pagination", pagination);
        data.add("rows", rows);
        data.addProperty("total", found.size());
        envelope(exchange, 0, "success", data);
    }

    // -- reports --

    /** Midnight of the day that is the given number of days before today. */
    private static long midnight(int daysBack) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_MONTH, -daysBack);
        return day.getTimeInMillis();
    }

    private static String decimal(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static void vehicleInfo(HttpExchange exchange, User user, String vin) throws IOException {
        Vehicle car = vehicleOf(user, vin);
        JsonObject reply = new JsonObject();
        if (car != null) {
            JsonObject type = new JsonObject();
            type.addProperty("name", car.name);
            // 0: a battery electric car
            type.addProperty("engineType", 0);
            reply.addProperty("accompanyDays", accompanyDays(car));
            reply.add("typeDetail", type);
        }
        LocalServer.json(exchange, 200, reply.toString());
    }

    private static String accompanyDays(Vehicle car) {
        return String.valueOf((System.currentTimeMillis() - BOUND_SINCE.get(car.vin)) / 86_400_000L + 1);
    }

    private static void report(HttpExchange exchange, User user, String name, Map<String, String> query) throws IOException {
        Vehicle car = vehicleOf(user, query.get("vin"));
        if (car == null) {
            envelope(exchange, 12016005, "无此车辆权限", null);
            return;
        }
        switch (name) {
            case "carDriverTodayInfo":
                envelope(exchange, 0, "success", periodReport(car, 1, false));
                break;
            case "carDriver7DaysInfo":
                envelope(exchange, 0, "success", periodReport(car, 7, false));
                break;
            case "carDriver30DaysInfo":
                envelope(exchange, 0, "success", periodReport(car, 30, false));
                break;
            case "carDriverLastYearInfo":
                envelope(exchange, 0, "success", periodReport(car, 12, true));
                break;
            case "yearReport":
                JsonObject data = new JsonObject();
                data.addProperty("yearReportUrl", baseUrl(exchange) + "report/annual.html?vin=" + car.vin);
                data.addProperty("accompanyDays", accompanyDays(car));
                envelope(exchange, 0, "success", data);
                break;
            case "travelAndCharge":
                travelAndCharge(exchange, car, query.get("date"), !"desc".equals(query.get("order")));
                break;
            case "driverRecord":
                driverRecord(exchange, car, query);
                break;
            case "chargeRecord":
                chargeRecord(exchange, car, query);
                break;
            default:
                LocalServer.json(exchange, 404, "{\"statusCode\":404,\"statusMessage\":\"not found\"}");
        }
    }

    /** The figures of a set of trips and charges. */
    static final class Figures {
        double mileage, kwh, charged, acMinutes;
        int accelerations, decelerations, charges;

        void add(Trip trip) {
            mileage += trip.mileage;
            kwh += trip.mileage * KWH_PER_KM;
            acMinutes += (trip.end - trip.start) / 60_000.0 / 2;
            accelerations += accelerations(trip);
            decelerations += decelerations(trip);
        }

        void add(Charge charge) {
            charged += charge.kwh;
            charges++;
        }

        double per100() {
            return mileage == 0 ? 0 : kwh / mileage * 100;
        }
    }

    // the car's harsh accelerations and brakings: one per 10 km and one per 12 km driven
    static int accelerations(Trip trip) {
        return (int) (trip.mileage / 10);
    }

    static int decelerations(Trip trip) {
        return (int) (trip.mileage / 12);
    }

    /**
     * The figures of the trips and charges that started in [from, to).
     */
    static Figures figures(String vin, long from, long to) {
        Figures figures = new Figures();
        for (Trip trip : TRIPS) {
            if (trip.vin.equals(vin) && trip.start >= from && trip.start < to) {
                figures.add(trip);
            }
        }
        for (Charge charge : CHARGES) {
            if (charge.vin.equals(vin) && charge.start >= from && charge.start < to) {
                figures.add(charge);
            }
        }
        return figures;
    }

    /**
     * A report over the last `count` days (today included) or, by month, over the last `count`
     * months (this one included): totals and one entry a day or a month.
     */
    private static JsonObject periodReport(Vehicle car, int count, boolean byMonth) {
        List<long[]> slots = new ArrayList<>();
        List<String[]> labels = new ArrayList<>();
        for (int i = count - 1; i >= 0; i--) {
            if (byMonth) {
                Calendar month = Calendar.getInstance();
                month.setTimeInMillis(midnight(0));
                month.set(Calendar.DAY_OF_MONTH, 1);
                month.add(Calendar.MONTH, -i);
                long from = month.getTimeInMillis();
                month.add(Calendar.MONTH, 1);
                slots.add(new long[]{from, month.getTimeInMillis()});
                labels.add(new String[]{null, new SimpleDateFormat("M月", Locale.CHINA).format(from)});
            } else {
                slots.add(new long[]{midnight(i), midnight(i - 1)});
                labels.add(new String[]{new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(midnight(i)), null});
            }
        }
        Figures total = figures(car.vin, slots.get(0)[0], slots.get(slots.size() - 1)[1]);
        JsonArray chargeInfo = new JsonArray();
        JsonArray mileageInfo = new JsonArray();
        JsonArray powerConsumeInfo = new JsonArray();
        JsonArray per100Info = new JsonArray();
        for (int i = 0; i < slots.size(); i++) {
            Figures slot = figures(car.vin, slots.get(i)[0], slots.get(i)[1]);
            JsonObject charge = new JsonObject();
            JsonObject mileage = new JsonObject();
            JsonObject power = new JsonObject();
            JsonObject per100 = new JsonObject();
            for (JsonObject entry : new JsonObject[]{charge, mileage, power, per100}) {
                entry.addProperty("day", labels.get(i)[0]);
                entry.addProperty("month", labels.get(i)[1]);
            }
            charge.addProperty("chargingCapacity", decimal(slot.charged));
            charge.addProperty("chargenum", String.valueOf(slot.charges));
            mileage.addProperty("totalMileage", decimal(slot.mileage));
            mileage.addProperty("motorroutMileage", decimal(slot.mileage));
            mileage.addProperty("oilroutMileage", "0");
            power.addProperty("powerconsumed", decimal(slot.kwh));
            power.addProperty("fuelconsumed", "0");
            per100.addProperty("powerconsumedPer100KM", decimal(slot.per100()));
            per100.addProperty("fuelconsumedPer100KM", "0");
            chargeInfo.add(charge);
            mileageInfo.add(mileage);
            powerConsumeInfo.add(power);
            per100Info.add(per100);
        }
        JsonObject data = new JsonObject();
        data.addProperty("mileage", decimal(total.mileage));
        data.addProperty("totalMileage", decimal(total.mileage));
        data.addProperty("totalMotorroutmileage", decimal(total.mileage));
        data.addProperty("totalOilroutmileage", "0");
        data.addProperty("powerconsumed", decimal(total.kwh));
        data.addProperty("totalpowerConsume", decimal(total.kwh));
        data.addProperty("powerconsumedPer100km", decimal(total.per100()));
        data.addProperty("avgpowerConsumePer100km", decimal(total.per100()));
        data.addProperty("fuelconsumedPer100km", "0");
        data.addProperty("totalFuelconsumed", "0");
        data.addProperty("singletripairconditioningtime", String.valueOf(Math.round(total.acMinutes)));
        data.addProperty("totalSingletripairconditioningtime", String.valueOf(Math.round(total.acMinutes)));
        JsonArray behavior = new JsonArray();
        String[][] kinds = {{"1", decimal(total.mileage == 0 ? 0 : total.accelerations * 100 / total.mileage), "1.80"},
                {"2", decimal(total.mileage == 0 ? 0 : total.decelerations * 100 / total.mileage), "2.10"}};
        for (String[] kind : kinds) {
            JsonObject item = new JsonObject();
            item.addProperty("type", kind[0]);
            item.addProperty("self", kind[1]);
            item.addProperty("industry", kind[2]);
            behavior.add(item);
        }
        data.add("drivingBehavior", behavior);
        data.add("chargeInfo", chargeInfo);
        data.add("mileageInfo", mileageInfo);
        data.add("powerConsumeInfo", powerConsumeInfo);
        data.add("powerConsumePer100kmInfo", per100Info);
        return data;
    }

    /** The day's trips ("1") and charges ("2"); the timestamps in seconds. */
    private static void travelAndCharge(HttpExchange exchange, Vehicle car, String date, boolean ascending) throws IOException {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat clock = new SimpleDateFormat("HH:mm", Locale.CHINA);
        List<Object[]> records = new ArrayList<>();
        for (Trip trip : TRIPS) {
            if (trip.vin.equals(car.vin) && day.format(trip.start).equals(date)) {
                records.add(new Object[]{"1", trip.start, trip.end, decimal(trip.mileage), null});
            }
        }
        for (Charge charge : CHARGES) {
            if (charge.vin.equals(car.vin) && day.format(charge.start).equals(date)) {
                records.add(new Object[]{"2", charge.start, charge.end, null, decimal(charge.kwh)});
            }
        }
        records.sort((a, b) -> ascending ? Long.compare((Long) a[1], (Long) b[1]) : Long.compare((Long) b[1], (Long) a[1]));
        JsonArray data = new JsonArray();
        for (Object[] record : records) {
            long start = (Long) record[1];
            long end = (Long) record[2];
            JsonObject item = new JsonObject();
            item.addProperty("type", (String) record[0]);
            item.addProperty("vin", car.vin);
            item.addProperty("eachMileage", (String) record[3]);
            item.addProperty("eachCharge", (String) record[4]);
            item.addProperty("startTime", clock.format(start));
            item.addProperty("endTime", clock.format(end));
            item.addProperty("startTimestamp", String.valueOf(start / 1000));
            item.addProperty("endTimestamp", String.valueOf(end / 1000));
            item.addProperty("duration", String.valueOf((end - start) / 60_000L));
            data.add(item);
        }
        envelope(exchange, 0, "success", data);
    }

    private static double distance(double[] a, double[] b) {
        double lat = Math.toRadians(b[0] - a[0]);
        double lon = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(lat / 2) * Math.sin(lat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(lon / 2) * Math.sin(lon / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    /** One trip: its figures and its points with the speed and power of the stretch before each. */
    private static void driverRecord(HttpExchange exchange, Vehicle car, Map<String, String> query) throws IOException {
        long start = Long.parseLong(query.get("startTime")) * 1000;
        Trip found = null;
        for (Trip trip : TRIPS) {
            if (trip.vin.equals(car.vin) && trip.start / 1000 * 1000 == start) {
                found = trip;
            }
        }
        if (found == null) {
            envelope(exchange, NO_SUCH_RECORD, "无此行程", null);
            return;
        }
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long minutes = (found.end - found.start) / 60_000L;
        double drawn = 0;
        for (int i = 1; i < found.points.size(); i++) {
            drawn += distance(found.points.get(i - 1), found.points.get(i));
        }
        JsonArray details = new JsonArray();
        for (int i = 0; i < found.points.size(); i++) {
            double[] point = found.points.get(i);
            double speed = 0;
            if (i > 0 && drawn > 0) {
                double[] before = found.points.get(i - 1);
                double km = distance(before, point) / drawn * found.mileage;
                speed = km / ((point[2] - before[2]) / 3_600_000.0);
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("ngtpCreateTime", time.format((long) point[2]));
            detail.addProperty("lat", String.valueOf(point[0]));
            detail.addProperty("lon", String.valueOf(point[1]));
            detail.addProperty("vehSDP", decimal(speed));
            detail.addProperty("instantPower", decimal(speed * KWH_PER_KM));
            details.add(detail);
        }
        JsonObject data = new JsonObject();
        data.addProperty("starTime", time.format(found.start));
        data.addProperty("endTime", time.format(found.end));
        data.addProperty("driveKm", decimal(found.mileage));
        data.addProperty("motorRoutMileage", decimal(found.mileage));
        data.addProperty("oilRoutMileage", "0");
        data.addProperty("driveTime", String.valueOf(minutes));
        data.addProperty("avgSpeed", decimal(found.mileage * 60 / Math.max(1, minutes)));
        data.addProperty("routePower", decimal(found.mileage * KWH_PER_KM));
        data.addProperty("energyConsumptionPer100km", decimal(KWH_PER_KM * 100));
        data.addProperty("conso", "0");
        data.addProperty("consoPer100km", "0");
        data.addProperty("singleTripAirConditioningTime", String.valueOf(minutes / 2));
        data.addProperty("singleTripRapidAccelerationNum", String.valueOf(accelerations(found)));
        data.addProperty("singleTripSlowDownNum", String.valueOf(decelerations(found)));
        data.add("details", details);
        envelope(exchange, 0, "success", data);
    }

    /**
     * One charge: its figures and a sample every quarter hour (state of charge rising evenly, the
     * charger's voltage, current and power from the energy and time).
     */
    private static void chargeRecord(HttpExchange exchange, Vehicle car, Map<String, String> query) throws IOException {
        long start = Long.parseLong(query.get("startTime")) * 1000;
        Charge found = null;
        for (Charge charge : CHARGES) {
            if (charge.vin.equals(car.vin) && charge.start / 1000 * 1000 == start) {
                found = charge;
            }
        }
        if (found == null) {
            envelope(exchange, NO_SUCH_RECORD, "无此充电记录", null);
            return;
        }
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        double hours = Math.max(1, found.end - found.start) / 3_600_000.0;
        double kw = found.kwh / hours;
        double volts = 380;
        JsonArray details = new JsonArray();
        int samples = (int) Math.max(1, Math.min(12, (found.end - found.start) / (15 * 60_000L)));
        for (int i = 0; i <= samples; i++) {
            long at = found.start + (found.end - found.start) * i / samples;
            JsonObject detail = new JsonObject();
            detail.addProperty("ngtpCreateTime", time.format(at));
            detail.addProperty("soc", String.valueOf(found.socStart + (found.socEnd - found.socStart) * i / samples));
            detail.addProperty("chargingVoltage", decimal(volts));
            detail.addProperty("chargingCurrent", decimal(kw * 1000 / volts));
            detail.addProperty("chargingPower", decimal(kw));
            detail.addProperty("chargeStatus", i < samples ? "1" : "0");
            details.add(detail);
        }
        JsonObject data = new JsonObject();
        data.addProperty("starTime", time.format(found.start));
        data.addProperty("endTime", time.format(found.end));
        data.addProperty("socStar", String.valueOf(found.socStart));
        data.addProperty("socEnd", String.valueOf(found.socEnd));
        data.addProperty("chargingCapacity", decimal(found.kwh));
        data.addProperty("chargeTimeCount", (found.end - found.start) / 60_000L);
        data.addProperty("lat", String.valueOf(found.lat));
        data.addProperty("lon", String.valueOf(found.lon));
        data.add("details", details);
        envelope(exchange, 0, "success", data);
    }

    /**
     * The figures of the car's last 365 days for the annual report page (keyword, mileage, cities,
     * rank among the server's cars, power, carbon saved against a petrol car, trees).
     */
    private static JsonObject annualFigures(String vin, String pageUrl) {
        long from = midnight(364);
        long to = midnight(-1);
        Figures mine = figures(vin, from, to);
        int beaten = 0;
        for (Vehicle other : VEHICLES.values()) {
            if (figures(other.vin, from, to).mileage <= mine.mileage) {
                beaten++;
            }
        }
        java.util.Set<String> places = new java.util.HashSet<>();
        for (Trip trip : TRIPS) {
            if (trip.vin.equals(vin) && trip.start >= from) {
                places.add(trip.startName);
                places.add(trip.endName);
            }
        }
        double carbon = mine.mileage * 0.17;
        JsonObject report = new JsonObject();
        report.addProperty("tag", mine.mileage > 500 ? "通勤达人" : "城市漫游");
        report.addProperty("locusMileage", decimal(mine.mileage));
        // every place the demo car visits lies in one city
        report.addProperty("cityNum", places.isEmpty() ? "0" : "1");
        report.addProperty("rankLocusMileage", decimal(beaten / (double) Math.max(1, VEHICLES.size())));
        report.addProperty("locusPowerconsumed", decimal(mine.kwh));
        report.addProperty("reduceCarbonEmissions", decimal(carbon));
        report.addProperty("plantTrees", decimal(carbon / 18));
        report.addProperty("yearReportShareUrl", pageUrl);
        return report;
    }

    /**
     * The annual report page: shows the figures and, once the app hands it the user (postUserInfo),
     * gives them to the app's bridge (Android.yearReport); its share button calls Android.share.
     */
    private static void annualReportPage(HttpExchange exchange, String vin) throws IOException {
        Vehicle car = vin == null ? null : VEHICLES.get(vin);
        if (car == null) {
            LocalServer.json(exchange, 404, "{\"statusCode\":404,\"statusMessage\":\"not found\"}");
            return;
        }
        String url = baseUrl(exchange) + "report/annual.html?vin=" + car.vin;
        JsonObject report = annualFigures(car.vin, url);
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>年度用车报告</title></head><body>"
                + "<h2>我的年度关键词：" + report.get("tag").getAsString() + "</h2>"
                + "<p>过去一年行驶 " + report.get("locusMileage").getAsString() + " km，用电 "
                + report.get("locusPowerconsumed").getAsString() + " kWh，减少碳排放 "
                + report.get("reduceCarbonEmissions").getAsString() + " kg</p>"
                + "<button onclick=\"share()\">分享</button>"
                + "<script>var report = " + report + ";\n"
                + "function postUserInfo(token, vin) { if (window.Android) { Android.yearReport(JSON.stringify(report)); } }\n"
                + "function share() { Android.share(JSON.stringify(report)); }</script></body></html>";
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (java.io.OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The address the request reached this server by, e.g. http://127.0.0.1:40123/. */
    private static String baseUrl(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
    }
    // ---- end of security code, shared users and driving reports ----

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
                    return true;
                }
                // the hub sends the same command to end a charge in progress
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
        data.addProperty("slowCgpStatus", "0"); // the slow gun is in: the hub offers 立即充电 when not charging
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
        hubState(vehicle, vin);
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

    // ---- the hub, user feedback and client certificates ----
    // The hub: the function configuration (the remote-control tiles in each vehicle's saved order,
    // then the module's functions), the vehicle's detail and summary, the charge reservation, and
    // the hub's part of the vehicle state (lights, trunk, windows, horn and flash, remote start for
    // REMOTE_START_FOR, air conditioning) that the tiles' commands set and MQTT reports. User
    // feedback: single-file uploads, chunked uploads with resume (a file is known by its sha1 and
    // name; a chunk the server already has is acknowledged again, one that leaves a gap is refused),
    // feedback records and the car's log requests. Certificates: a CA whose root ("DFMC Root CA",
    // key and certificate below) the app ships as assets/DFMC_ROOT_CA.pem, with the preset identity
    // assets/Universal_Cert_V1-APP.pfx it issued (PKISSLHelper.PASSWORD); a sub CA made at start
    // signs each CSR it is sent (apply and renew) and the upload results are recorded.

    static final long REMOTE_START_FOR = 120_000L;
    static final int UPLOAD_OK = 200, UPLOAD_GAP = 40001, UPLOAD_SHA1 = 40002;
    static final String[][] TILES = {{"GRP_DOOR_S31", "车门"}, {"GRP_WINDOW_S31", "车窗"}, {"GRP_AC_COLD_S31", "空调"},
            {"GRP_LIGHT_S31", "车灯"}, {"GRP_TRUNK_S31", "后备箱"}, {"GRP_HORNS_FLASH_S31", "寻车"}, {"GRP_AUTHORIZATION_S31", "远程启动"}};

    static final class HubState {
        String light = "0", trunk = "0", window = "0";
        long remoteStartUntil;
        /** the saved order of the remote-control tiles: item number to position (from 1) */
        final Map<String, Integer> order = new ConcurrentHashMap<>();
    }

    static final class StoredFile {
        final long sid;
        final String name, sha1;
        final long total;
        final java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();

        StoredFile(long sid, String name, String sha1, long total) {
            this.sid = sid;
            this.name = name;
            this.sha1 = sha1;
            this.total = total;
        }
    }

    static final Map<String, HubState> HUB = new ConcurrentHashMap<>();
    static final Map<Long, StoredFile> FILES = new ConcurrentHashMap<>();
    /** uploads in progress, by sha1 and file name */
    static final Map<String, StoredFile> UPLOADING = new ConcurrentHashMap<>();
    static final List<JsonObject> FEEDBACKS = new CopyOnWriteArrayList<>();
    static final List<String> LOG_REQUESTS = new CopyOnWriteArrayList<>();
    static final List<JsonObject> CERT_RESULTS = new CopyOnWriteArrayList<>();
    static final AtomicLong NEXT_FILE = new AtomicLong(5000);

    private static void resetHub() {
        HUB.clear();
        FILES.clear();
        UPLOADING.clear();
        FEEDBACKS.clear();
        LOG_REQUESTS.clear();
        CERT_RESULTS.clear();
    }

    /** The feedback records saved, oldest first. */
    public static List<JsonObject> feedbacks() {
        return new ArrayList<>(FEEDBACKS);
    }

    /** The bytes of a stored file, by the address the upload answered with; null for none. */
    public static byte[] storedFile(String uri) {
        for (StoredFile file : FILES.values()) {
            if (uri != null && uri.endsWith("/" + file.sid + "/" + file.name)) {
                return file.bytes.toByteArray();
            }
        }
        return null;
    }

    /** The certificate upload results reported, oldest first. */
    public static List<JsonObject> certificateResults() {
        return new ArrayList<>(CERT_RESULTS);
    }

    /** The car reports its state (as it does from time to time) on the topics registered for it. */
    public static void carReports(String vin) {
        publishVehicleState(vin);
    }

    /** The tiles' positions a vehicle's owner saved (item number to position). */
    public static Map<String, Integer> tileOrder(String vin) {
        return new LinkedHashMap<>(hubState(vin).order);
    }

    private static HubState hubState(String vin) {
        return HUB.computeIfAbsent(vin, v -> new HubState());
    }

    private static boolean hub(HttpExchange exchange, User user, String path, Map<String, String> query, String body) throws IOException {
        if (path.startsWith("/mspki/app/certificate/")) {
            certificate(exchange, path.substring("/mspki/app/certificate/".length()), JsonParser.parseString(body).getAsJsonObject());
            return true;
        }
        String vin;
        JsonObject param = null;
        switch (path) {
            case "/vehicle/app/findFunctionConfigItemsWithSort":
            case "/device/vehicle/queryVehicleDetail":
            case "/msvehiclestatus/vehiclestatus/carSummaryInfo":
            case "/bluetoothkey/validate":
            case "/parking/validate":
            case "/remote/V4/app/findImageUrlsWithUpzip":
                vin = query.get("vin");
                break;
            case "/remote/vhlCtl/getSchedule":
                vin = query.get("deviceId");
                break;
            case "/rcs/remote/config/editSortRemote":
                param = JsonParser.parseString(body).getAsJsonObject();
                vin = text(param, "vin");
                break;
            case "/newFeedback/save":
            case "/newFeedback/firstOrNot":
            case "/log/upload/uploadRequest":
                vin = null;
                break;
            default:
                return false;
        }
        if (user == null) {
            envelope(exchange, 401, "登录已失效，请重新登录", null);
            return true;
        }
        Vehicle car = vin == null ? null : vehicleOf(user, vin);
        if (vin != null && car == null) {
            envelope(exchange, 12016005, "无此车辆权限", null);
            return true;
        }
        switch (path) {
            case "/vehicle/app/findFunctionConfigItemsWithSort":
                envelope(exchange, 0, "success", functionConfig(car));
                break;
            case "/rcs/remote/config/editSortRemote": {
                HubState state = hubState(car.vin);
                for (Map.Entry<String, JsonElement> entry : param.getAsJsonObject("remoteSort").entrySet()) {
                    state.order.put(entry.getKey(), Integer.parseInt(entry.getValue().getAsString()));
                }
                envelope(exchange, 0, "success", null);
                break;
            }
            case "/device/vehicle/queryVehicleDetail": {
                User owner = USERS.get(car.owner);
                JsonObject data = new JsonObject();
                data.addProperty("vin", car.vin);
                data.addProperty("userName", owner.name);
                data.addProperty("mobilePhone", owner.phone);
                data.addProperty("seriesName", car.name);
                data.addProperty("enrollStatus", 1);
                data.addProperty("realNameStatus", 2);
                envelope(exchange, 0, "success", data);
                break;
            }
            case "/msvehiclestatus/vehiclestatus/carSummaryInfo": {
                JsonObject data = new JsonObject();
                data.addProperty("mileage", decimal(figures(car.vin, 0, Long.MAX_VALUE).mileage));
                envelope(exchange, 0, "success", data);
                break;
            }
            case "/bluetoothkey/validate":
            case "/parking/validate": {
                // paid services: this car has bought neither
                JsonObject data = new JsonObject();
                data.addProperty(path.startsWith("/parking") ? "isNeedPurchase" : "needPurchase", true);
                data.addProperty("hasPurchase", false);
                envelope(exchange, 0, "success", data);
                break;
            }
            case "/remote/V4/app/findImageUrlsWithUpzip": {
                JsonObject data = new JsonObject();
                data.addProperty("colorId", "1");
                envelope(exchange, 0, "success", data);
                break;
            }
            case "/remote/vhlCtl/getSchedule": {
                JsonObject found = null;
                for (JsonObject schedule : SCHEDULES.values()) {
                    if (schedule.get("deviceId").getAsString().equals(car.vin) && text(schedule, "command").equals(query.get("command"))) {
                        found = schedule;
                    }
                }
                if (found == null) {
                    envelope(exchange, 1001, "暂无预约", null);
                } else {
                    envelope(exchange, 0, "success", found);
                }
                break;
            }
            case "/newFeedback/save": {
                JsonObject record = JsonParser.parseString(body).getAsJsonObject();
                record.addProperty("userId", user.id);
                FEEDBACKS.add(record);
                System.out.println("[VehicleServer] feedback from " + user.id + ": " + record);
                envelope(exchange, 0, "success", null);
                break;
            }
            case "/newFeedback/firstOrNot": {
                long mine = FEEDBACKS.stream().filter(record -> record.get("userId").getAsString().equals(user.id)).count();
                envelope(exchange, 0, "success", new JsonPrimitive(mine <= 1));
                break;
            }
            default: { // the car is asked to upload its log (the vin is a form field)
                int field = body.indexOf("name=\"vin\"");
                int value = field < 0 ? -1 : body.indexOf("\r\n\r\n", field);
                String requested = value < 0 ? "" : body.substring(value + 4).split("\r\n")[0].trim();
                if (VEHICLES.get(requested) == null || vehicleOf(user, requested) == null) {
                    envelope(exchange, 12016005, "无此车辆权限", null);
                } else {
                    LOG_REQUESTS.add(requested);
                    envelope(exchange, 0, "success", null);
                }
            }
        }
        return true;
    }

    /** The remote-control tiles in the saved order (new ones last), then the module's functions. */
    private static JsonArray functionConfig(Vehicle car) {
        HubState state = hubState(car.vin);
        List<JsonObject> tiles = new ArrayList<>();
        for (String[] tile : TILES) {
            JsonObject item = function(tile[1], tile[0], null);
            if (tile[0].equals("GRP_AC_COLD_S31")) { // the car sets a temperature
                JsonArray children = new JsonArray();
                children.add(function("温度", "VALUE_DIGITAL_DIGISPLAY_S31", null));
                item.add("children", children);
            }
            item.addProperty("sort", state.order.getOrDefault(tile[0], 100 + tiles.size()));
            tiles.add(item);
        }
        tiles.sort((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()));
        JsonObject remote = function("远程控制", "CMD_REMOTE_S31", null);
        JsonArray children = new JsonArray();
        tiles.forEach(children::add);
        remote.add("children", children);
        JsonObject readyCar = function("一键备车", "READY_CAR_S31", null);
        JsonArray readyCarItems = new JsonArray();
        readyCarItems.add(function("座椅通风加热", "READY_CAR_SEAT_S31", null));
        readyCarItems.add(function("空调温度", "READY_CAR_DIGITAL_DIGISPLAY_S31", null));
        readyCarItems.add(function("预约数量", "VALUE_CARD_COUNT_S31", "2"));
        readyCar.add("children", readyCarItems);
        JsonArray data = new JsonArray();
        data.add(remote);
        data.add(function("充电管理", "CHARGE_MANAGEMENT_S31", null));
        data.add(readyCar);
        data.add(function("用车报告", "CAR_USE_REPORT_S31", null));
        data.add(function("安全码管理", "PIN_MANAGEMENT_S31", null));
        return data;
    }

    /** The hub's figures in the vehicle status: maintenance, charge, and the engine (parked) with the charge as text. */
    private static void hubStatus(JsonObject data, Vehicle car) {
        CarState state = STATES.computeIfAbsent(car.vin, v -> new CarState());
        JsonObject charge = chargeStatus(state);
        charge.addProperty("vehSdp", "");
        data.addProperty("kmMaint", String.valueOf(5000 - Math.round(figures(car.vin, 0, Long.MAX_VALUE).mileage) % 5000));
        data.addProperty("remainingCapacity", charge.get("soc").getAsString());
        data.addProperty("chargeStatus", charge.get("chargeStatus").getAsString());
        data.addProperty("engineVo", charge.toString());
        data.addProperty("chargeData", charge.toString());
    }

    /** The hub's part of the state the car reports over MQTT. */
    private static void hubState(JsonObject vehicle, String vin) {
        HubState state = hubState(vin);
        Vehicle car = VEHICLES.get(vin);
        String hornsFlash = "0";
        for (String command : car == null ? new ArrayList<String>() : car.commands) {
            hornsFlash = command.equals("CMD_HORNS_FLASH_OPEN") ? "1" : command.equals("CMD_HORNS_FLASH_CLOSE") ? "0" : hornsFlash;
        }
        vehicle.addProperty("lightQry", state.light);
        vehicle.addProperty("trunkQry", state.trunk);
        vehicle.addProperty("windowQry", state.window);
        vehicle.addProperty("carHornsQry", hornsFlash);
        vehicle.addProperty("flashLightQry", hornsFlash);
        vehicle.addProperty("authorizationAndInitiationStateQry", System.currentTimeMillis() < state.remoteStartUntil ? "1" : "0");
    }

    /** The tiles' commands; false for a command the car does not know. */
    private static boolean hubCommand(Vehicle car, String command, JsonObject param) {
        HubState state = hubState(car.vin);
        CarState carState = STATES.computeIfAbsent(car.vin, v -> new CarState());
        switch (command) {
            case "CMD_LIGHT_OPEN":
            case "CMD_LIGHT_CLOSE":
                state.light = command.endsWith("OPEN") ? "1" : "0";
                return true;
            case "CMD_TRUNK_UNLOCK":
            case "CMD_TRUNK_LOCK":
                state.trunk = command.endsWith("UNLOCK") ? "1" : "0";
                return true;
            case "CMD_WINDOW_CLOSE":
                state.window = "0";
                return true;
            case "CMD_WINDOW_OPEN":
                state.window = "1";
                return true;
            case "CMD_WINDOW_GAP_OPEN":
                state.window = "2";
                return true;
            case "CMD_AUTHORIZATION_AND_INITIATION_OPEN":
                state.remoteStartUntil = System.currentTimeMillis() + REMOTE_START_FOR;
                return true;
            case "CMD_AUTHORIZATION_AND_INITIATION_CLOSE":
                state.remoteStartUntil = 0;
                return true;
            case "CMD_AC_TEMP_ADJUST":
                carState.ac = "1";
                if (param.has("cmdParamValue") && !param.get("cmdParamValue").isJsonNull()) {
                    carState.airTemperature = param.get("cmdParamValue").getAsString();
                }
                return true;
            case "CMD_AC_AIR_OPEN":
                carState.ac = "7";
                return true;
            case "CMD_AC_FROST_OPEN":
                carState.ac = "2";
                return true;
            case "CMD_AC_COLD_CLOSE":
            case "CMD_AC_AIR_CLOSE":
            case "CMD_AC_FROST_CLOSE":
                carState.ac = "0";
                return true;
            default:
                return false;
        }
    }

    // -- uploads --

    private static boolean uploads(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        if (!path.equals("/msupload/upload/single") && !path.equals("/msupload/upload/v3/breakPoint")) {
            return false;
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        System.out.println("[VehicleServer] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " (" + body.length + " bytes)");
        if (userOf(exchange) == null) {
            envelope(exchange, 401, "登录已失效，请重新登录", null);
        } else if (path.endsWith("/single")) {
            uploadSingle(exchange, body);
        } else {
            uploadChunk(exchange, query, body);
        }
        return true;
    }

    /** One file in a multipart form (its part "file"); the answer lists its record. */
    private static void uploadSingle(HttpExchange exchange, byte[] body) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9)).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String marker = new String(boundary, StandardCharsets.ISO_8859_1);
        JsonArray records = new JsonArray();
        for (String part : text.split(java.util.regex.Pattern.quote(marker))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(part);
            if (headerEnd < 0 || !name.find()) {
                continue;
            }
            byte[] bytes = part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            StoredFile file = new StoredFile(NEXT_FILE.incrementAndGet(), name.group(1), sha1(bytes), bytes.length);
            file.bytes.write(bytes);
            FILES.put(file.sid, file);
            records.add(fileRecord(exchange, file));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", records.size() == 0 ? 400 : UPLOAD_OK);
        reply.addProperty("statusMessage", records.size() == 0 ? "没有文件" : "success");
        reply.add("fileRecordList", records);
        LocalServer.json(exchange, 200, GSON.toJson(reply));
    }

    /**
     * One chunk of a file known by its sha1 and name: "start" is where it begins. A chunk that comes
     * whole (the only one) is the file; a chunk the server already has is acknowledged again; one
     * past what the server has is refused with the length it has. When all bytes are there, the
     * file's sha1 is checked and its address given.
     */
    private static void uploadChunk(HttpExchange exchange, Map<String, String> query, byte[] chunk) throws IOException {
        String name = query.get("filename");
        String sha1 = query.get("sha1");
        long total = Long.parseLong(query.getOrDefault("totalLength", "0"));
        long start = Long.parseLong(query.getOrDefault("start", "0"));
        String key = sha1 + "/" + name;
        StoredFile file = UPLOADING.get(key);
        if (file == null) {
            file = new StoredFile(NEXT_FILE.incrementAndGet(), name, sha1, total);
            UPLOADING.put(key, file);
        }
        long have = file.bytes.size();
        if (have == 0 && chunk.length == total) {
            start = 0;
        }
        if (start > have) {
            JsonObject data = new JsonObject();
            data.addProperty("sid", file.sid);
            data.addProperty("fileSize", have);
            uploadReply(exchange, UPLOAD_GAP, "断点位置错误，已接收" + have + "字节", data);
            return;
        }
        if (start + chunk.length > have) {
            int skip = (int) (have - start);
            file.bytes.write(chunk, skip, chunk.length - skip);
        }
        JsonObject data = new JsonObject();
        data.addProperty("sid", file.sid);
        data.addProperty("fileName", file.name);
        data.addProperty("originalFileName", file.name);
        data.addProperty("fileSize", file.bytes.size());
        if (file.bytes.size() >= file.total) {
            UPLOADING.remove(key);
            if (!sha1(file.bytes.toByteArray()).equalsIgnoreCase(sha1)) {
                uploadReply(exchange, UPLOAD_SHA1, "文件校验失败", null);
                return;
            }
            FILES.put(file.sid, file);
            data = fileRecord(exchange, file);
            data.addProperty("fileMd5Sha1", file.sha1);
            System.out.println("[VehicleServer] stored " + query.get("pathPrefix") + " file " + file.name + " (" + file.total + " bytes)");
        }
        uploadReply(exchange, UPLOAD_OK, "success", data);
    }

    private static void uploadReply(HttpExchange exchange, int code, String message, JsonObject data) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", code);
        reply.addProperty("statusMessage", message);
        reply.add("data", data);
        LocalServer.json(exchange, 200, GSON.toJson(reply));
    }

    private static JsonObject fileRecord(HttpExchange exchange, StoredFile file) {
        JsonObject record = new JsonObject();
        record.addProperty("sid", file.sid);
        record.addProperty("fileName", file.name);
        record.addProperty("originalFileName", file.name);
        record.addProperty("fileUri", baseUrl(exchange) + "msupload/file/" + file.sid + "/" + file.name);
        record.addProperty("fileSize", file.bytes.size());
        return record;
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-1").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // -- certificates --

    private static final String ROOT_KEY = "MIGHAgEAMBMGByqGSM49AgEGCCqGSM49AwEHBG0wawIBAQQgBbFT9ntFSTa4whH3l9upWYDBCrvX8m28JF4YEm3aalWhRANCAAQYbUMu50/SNurkore83jX/Vzr7304NlaUZ2Gol/IFfgmFRnDBhAslZho3pU7Rexhs8wwbTGzMd9A/6aUQzxcd+";
    private static final String ROOT_CERT = "MIIBkzCCATmgAwIBAgIUGpjJZULEzwcSaBkus8Vnx6xHv8MwCgYIKoZIzj0EAwIwFzEVMBMGA1UEAwwMREZNQyBSb290IENBMB4XDTI2MTIxODA4MDQ0N1oXDTQ2MTIxMzA4MDQ0N1owFzEVMBMGA1UEAwwMREZNQyBSb290IENBMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEGG1DLudP0jbq5KK3vN41/1c6+99ODZWlGdhqJfyBX4JhUZwwYQLJWYaN6VO0XsYbPMMG0xszHfQP+mlEM8XHfqNjMGEwHQYDVR0OBBYEFO/dnKoudge1PbipK1d21eh8gR6UMB8GA1UdIwQYMBaAFO/dnKoudge1PbipK1d21eh8gR6UMA8GA1UdEwEB/wQFMAMBAf8wDgYDVR0PAQH/BAQDAgEGMAoGCCqGSM49BAMCA0gAMEUCIQCS4Oh/VgFUD6NNNcpbBk36mmjhzgfV+5WKry1hTz25GgIgOedBrryQm35cG0gb4D2pDoU8AsQr86ht6fUOM+6x+gg=";
    private static java.security.KeyPair subKey;
    private static java.security.cert.X509Certificate rootCert, subCert;
    private static java.security.PrivateKey rootKey;
    private static int nextInstall = 41;

    /** The root (from above) and a sub CA for this run. */
    private static synchronized void ca() throws java.security.GeneralSecurityException, org.bouncycastle.operator.OperatorCreationException,
            org.bouncycastle.cert.CertIOException {
        if (subCert != null) {
            return;
        }
        rootKey = java.security.KeyFactory.getInstance("EC").generatePrivate(new java.security.spec.PKCS8EncodedKeySpec(java.util.Base64.getDecoder().decode(ROOT_KEY)));
        rootCert = (java.security.cert.X509Certificate) java.security.cert.CertificateFactory.getInstance("X.509")
                .generateCertificate(new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(ROOT_CERT)));
        java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        subKey = generator.generateKeyPair();
        subCert = issue(new org.bouncycastle.asn1.x500.X500Name("CN=DFMC Sub CA"), subKey.getPublic(), rootCert, rootKey, true, null);
    }

    private static java.security.cert.X509Certificate issue(org.bouncycastle.asn1.x500.X500Name subject, java.security.PublicKey key,
            java.security.cert.X509Certificate issuer, java.security.PrivateKey issuerKey, boolean ca, String host)
            throws java.security.GeneralSecurityException, org.bouncycastle.operator.OperatorCreationException, org.bouncycastle.cert.CertIOException {
        long now = System.currentTimeMillis();
        org.bouncycastle.cert.X509v3CertificateBuilder builder = new org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder(
                org.bouncycastle.asn1.x500.X500Name.getInstance(issuer.getSubjectX500Principal().getEncoded()),
                new java.math.BigInteger(64, RANDOM).abs().add(java.math.BigInteger.ONE),
                new java.util.Date(now - 60_000L), new java.util.Date(now + 365 * 86_400_000L), subject, key);
        builder.addExtension(org.bouncycastle.asn1.x509.Extension.basicConstraints, true, new org.bouncycastle.asn1.x509.BasicConstraints(ca));
        if (host != null) {
            builder.addExtension(org.bouncycastle.asn1.x509.Extension.subjectAlternativeName, false, new org.bouncycastle.asn1.x509.GeneralNames(
                    new org.bouncycastle.asn1.x509.GeneralName[]{new org.bouncycastle.asn1.x509.GeneralName(org.bouncycastle.asn1.x509.GeneralName.dNSName, host),
                            new org.bouncycastle.asn1.x509.GeneralName(org.bouncycastle.asn1.x509.GeneralName.iPAddress, "127.0.0.1")}));
        }
        return new org.bouncycastle.cert.jcajce.JcaX509CertificateConverter().getCertificate(
                builder.build(new org.bouncycastle.operator.jcajce.JcaContentSignerBuilder("SHA256withECDSA").build(issuerKey)));
    }

    /** apply and update sign the CSR; uploadResult records the client's report. */
    private static void certificate(HttpExchange exchange, String action, JsonObject param) throws IOException {
        if (action.equals("uploadResult")) {
            CERT_RESULTS.add(param);
            System.out.println("[VehicleServer] certificate " + text(param, "certSn") + " of " + text(param, "installId") + " reported: " + param);
            envelope(exchange, 0, "success", null);
            return;
        }
        JsonObject data = new JsonObject();
        try {
            ca();
            org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest request = new org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest(
                    java.util.Base64.getMimeDecoder().decode(text(param, "csr")));
            if (!request.isSignatureValid(new org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder().build(request.getPublicKey()))) {
                throw new java.security.SignatureException("the CSR's signature is wrong");
            }
            String installId;
            int generation = 1;
            if (action.equals("apply")) {
                synchronized (VehicleServer.class) {
                    installId = "appInstall" + (nextInstall++);
                }
            } else {
                installId = text(param, "installId");
                generation = 2;
            }
            java.security.cert.X509Certificate leaf = issue(new org.bouncycastle.asn1.x500.X500Name("C=CN,CN=" + installId + "-" + generation + ",OU=APP,O=DFMC ECU"),
                    request.getPublicKey(), subCert, subKey.getPrivate(), false, null);
            org.bouncycastle.cms.CMSSignedDataGenerator p7b = new org.bouncycastle.cms.CMSSignedDataGenerator();
            p7b.addCertificates(new org.bouncycastle.cert.jcajce.JcaCertStore(java.util.Arrays.asList(leaf, subCert, rootCert)));
            String certSn = org.bouncycastle.util.encoders.Hex.toHexString(leaf.getSerialNumber().toByteArray()).toUpperCase(Locale.ROOT);
            data.addProperty("failCode", 200);
            data.addProperty("installId", installId);
            data.addProperty("certSn", certSn);
            data.addProperty("p7bCertificate", java.util.Base64.getMimeEncoder().encodeToString(
                    p7b.generate(new org.bouncycastle.cms.CMSAbsentContent()).getEncoded()));
            System.out.println("[VehicleServer] certificate " + certSn + " issued to " + installId);
        } catch (Exception e) {
            data.addProperty("failCode", 400);
            data.addProperty("failReason", e.getMessage());
        }
        envelope(exchange, 0, "success", data);
    }

    /**
     * A TLS server identity for this machine issued by the sub CA, which trusts client
     * certificates under the root: for a server that asks the app for its certificate.
     */
    public static javax.net.ssl.SSLSocketFactory tlsServer() throws Exception {
        ca();
        java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        java.security.KeyPair key = generator.generateKeyPair();
        java.security.cert.X509Certificate cert = issue(new org.bouncycastle.asn1.x500.X500Name("CN=localhost"), key.getPublic(), subCert, subKey.getPrivate(), false, "localhost");
        java.security.KeyStore identity = java.security.KeyStore.getInstance("PKCS12");
        identity.load(null, null);
        identity.setKeyEntry("server", key.getPrivate(), new char[0], new java.security.cert.Certificate[]{cert, subCert, rootCert});
        javax.net.ssl.KeyManagerFactory keys = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
        keys.init(identity, new char[0]);
        java.security.KeyStore roots = java.security.KeyStore.getInstance("PKCS12");
        roots.load(null, null);
        roots.setCertificateEntry("root", rootCert);
        javax.net.ssl.TrustManagerFactory trust = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
        trust.init(roots);
        javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        return context.getSocketFactory();
    }
    // ---- end of the hub, user feedback and client certificates ----
}
