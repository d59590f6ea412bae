/*
 * Stand-in for the EV owner module's gateway (POST {app.server}egt/iov_gw/api, form fields api,
 * userId, token, timestamp, sign and the method's parameters). It keeps users, the SMS codes it has
 * "sent" (printed to its log), login tokens and the start-screen ad in memory, checks the sign of
 * signed requests (a wrong or stale token answers "1008", logged out), decrypts passwords with the
 * private half of the key the app encrypts with, and answers in the gateway's envelope
 * {"result": "1" | error code, "msg": ..., ...}. It also serves the ad picture and the agreement
 * pages it hands out.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

public final class EvServer {

    /** Path under the one server where the module's gateway lives (its base URL ends in "egt/"). */
    static final String PREFIX = "/egt/";

    private static final String PRIVATE_KEY = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgEAAoGBAK9dvyF4NiKMEFXJaJv+uU2B33w9TONjuwz2hhLa3mJFdRkOKoXtyIqX56l/ybg5fvkxLsl5cBKKeaHMNoUc8dJWu6crxOwuF2pMi/Jizlxbl86OfRwiL8aQVL5pArrDfszFLKQ3BNHEFPYq4kT61FLvOfbZJzeP5rGPBQO7IY9TAgMBAAECgYBDy4IwdkC3al6GS67dX8RTannzld87qTqO8F80uthuNVvnq8pUrHBy4/bzWCurxM6Jl7H2wbPJ9y6+liwdmesCOf73kF65MnrPkU4Hk12hxXw+ZY+5eK0Lhp/WLFVU8LW9azpGFvOOGG1KJE3BZ261QcHEPvbQ/M562mQWiTz8AQJBANzD7qQNTn1J5oZbD3NIzrfjq2ZaWJrcObJVCR51Y3iDkx4W6GxmIAvKalxci5XpKTx2g/IhpA6bzvZeez159kECQQDLWuNMPbP9Ebe1Zt/ZkCvhUaSNmddo3fnLNiQ7zhNplxdelIxUbLAk0Qb7JL8+HgppNvrwIAJfRFdPqyGd3yiTAkB3ubK0OZs1i1x/xOauKPAi/k+4JIslAQYxVripUhRuCT1B9j56ezAp9M6V5IK2/Eomxkdsix4D5i/poPfJMVmBAkBZpJUyVLj1REwxgUoIhE9zoiPh8AFPTxsAg7txSaSxFVPN87nwtYDomeRz7X0IiwGX5A62r8Wb7Wp3yj6lc2xVAkACdIB70pMvTN+Jg9XuBaNyB6hr05P5AmDpGpXUg3YE27iJsCr2buXC48FvVtdJkBMDET2fIb9IIjW3MOSIAaAU";

    /** A user as the gateway keeps it. */
    public static final class User {
        public final int userId;
        public final String phone;
        public volatile String password;
        volatile String token;
        int failures;

        User(int userId, String phone, String password) {
            this.userId = userId;
            this.phone = phone;
            this.password = password;
        }
    }

    private static final Map<String, User> USERS = new ConcurrentHashMap<>();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Set<String> VERIFIED = ConcurrentHashMap.newKeySet();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static int nextUserId = 1000;
    /** The start-screen ad (picture and page paths relative to the gateway's base); null answers "no ad". */
    private static volatile JsonObject screenAd;

    static {
        reset();
    }

    private EvServer() {
    }

    static void mount() {
        LocalServer.mount(PREFIX + "iov_gw/api", EvServer::gateway);
        LocalServer.mount(PREFIX + "ad/", EvServer::adPicture);
        LocalServer.mount(PREFIX + "h5/", EvServer::page);
        LocalServer.mount(PREFIX + "apk/", EvServer::apk);
    }

    /** Back to the start state: one known user (13800000001, password abc123) and a start-screen ad. */
    public static synchronized void reset() {
        USERS.clear();
        CODES.clear();
        VERIFIED.clear();
        nextUserId = 1000;
        addUser("13800000001", "abc123");
        JsonObject ad = new JsonObject();
        ad.addProperty("adInfoId", "1");
        ad.addProperty("adInfoName", "新车上市");
        ad.addProperty("adInfoAddr", "ad/screen.png");
        ad.addProperty("link", "");
        ad.addProperty("h5", "h5/ad.html");
        ad.addProperty("residenceTime", "3");
        screenAd = ad;
        resetHome();
    }

    public static synchronized User addUser(String phone, String password) {
        User user = new User(++nextUserId, phone, password);
        USERS.put(phone, user);
        return user;
    }

    public static User user(String phone) {
        return USERS.get(phone);
    }

    /** The last code "sent" to a phone, as a tester reads it from the log. */
    public static String sentCode(String phone) {
        return CODES.get(phone);
    }

    public static void setScreenAd(JsonObject ad) {
        screenAd = ad;
    }

    private static String base() {
        return System.getProperty(LocalServer.SETTING, "http://127.0.0.1/") + "egt/";
    }

    private static void gateway(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(LocalServer.body(exchange));
        String api = form.getOrDefault("api", "");
        JsonObject answer;
        try {
            answer = answer(api, form);
        } catch (RuntimeException e) {
            answer = error("9000", "服务异常: " + e.getMessage());
        }
        System.out.println("EvServer " + api + " " + redact(form) + " -> " + answer);
        LocalServer.json(exchange, 200, answer.toString());
    }

    private static JsonObject answer(String api, Map<String, String> form) {
        User caller = null;
        if (form.containsKey("userId")) {
            caller = signedUser(form);
            if (caller == null) {
                return error("1008", "您的账号已在其他设备登录，请重新登录");
            }
        }
        switch (api) {
            case "egt.ev.app.adInfo.getScreenAd": {
                JsonObject ok = ok("");
                JsonObject ad = screenAd == null ? null : screenAd.deepCopy();
                if (ad != null) {
                    for (String key : new String[]{"adInfoAddr", "h5"}) {
                        String value = ad.get(key).getAsString();
                        if (!value.isEmpty() && !value.startsWith("http")) {
                            ad.addProperty(key, base() + value);
                        }
                    }
                }
                ok.add("rows", ad == null ? JsonNull.INSTANCE : ad);
                return ok;
            }
            case "egt.config.h5.link":
                return links(form.getOrDefault("serverTypes", ""));
            case "egt.ev.app.sendValiCode2Phone":
                return sendCode(form.getOrDefault("phone", ""), form.get("type"));
            case "egt.ev.app.judgeValicode":
                return judgeCode(form.getOrDefault("phone", ""), form.getOrDefault("valicode", ""));
            case "egt.ev.app.userLogin":
                return login(form);
            case "egt.ev.app.registUser":
                return register(form);
            case "egt.ev.app.resetPassword":
                return resetPassword(form);
            case "egt.ev.app.userLogout":
                if (caller != null) {
                    caller.token = null;
                }
                return ok("退出成功");
            // my vehicles (com.callania): the host app makes another of the user's cars the current one
            case "dfpv.ev.app.changeCurrCar":
                return changeCurrentCar(caller, form.getOrDefault("vin", ""));
            default:
                JsonObject located = locationTab(api, caller, form); // EV owner module, location tab
                if (located != null) return located;
                JsonObject home = homeTab(api, caller, form);
                return home != null ? home : error("9404", "接口未开放: " + api);
        }
    }

    /** The user whose token and sign the request carries, or null. */
    private static User signedUser(Map<String, String> form) {
        String userId = form.get("userId");
        String token = form.get("token");
        String timestamp = form.get("timestamp");
        String sign = form.get("sign");
        if (token == null || timestamp == null || sign == null || !sign.equals(md5(userId + token + timestamp))) {
            return null;
        }
        for (User user : USERS.values()) {
            if (String.valueOf(user.userId).equals(userId) && token.equals(user.token)) {
                return user;
            }
        }
        return null;
    }

    private static JsonObject links(String types) {
        JsonArray rows = new JsonArray();
        for (String type : types.split(",")) {
            if (type.trim().isEmpty()) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("url", base() + "h5/" + type.trim() + ".html");
            row.addProperty("serverType", Integer.parseInt(type.trim()));
            rows.add(row);
        }
        JsonObject ok = ok("");
        ok.add("rows", rows);
        return ok;
    }

    private static JsonObject sendCode(String phone, String type) {
        if (!phone.matches("1\\d{10}")) {
            return error("2001", "请输入正确的手机号");
        }
        boolean registered = USERS.containsKey(phone);
        if ("regist".equals(type) && registered) {
            return error("2002", "该手机号已注册，请直接登录");
        }
        if (!"regist".equals(type) && !registered) {
            return error("2004", "该手机号未注册");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(phone, code);
        System.out.println("EvServer SMS to " + phone + ": 您的验证码是 " + code);
        JsonObject ok = ok("验证码已发送");
        ok.addProperty("valicode", "");
        return ok;
    }

    private static JsonObject judgeCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(CODES.get(phone))) {
            return error("2003", "验证码错误");
        }
        VERIFIED.add(phone);
        return ok("验证成功");
    }

    private static JsonObject login(Map<String, String> form) {
        User user = USERS.get(form.getOrDefault("userName", ""));
        if (user == null) {
            return error("2004", "该手机号未注册");
        }
        if (user.failures >= 3) {
            String code = form.get("valicode");
            if (code == null || !code.equals(CODES.get(user.phone))) {
                return error("3001", "请输入验证码");
            }
        }
        String password = decrypt(form.get("password"));
        if (!user.password.equals(password)) {
            user.failures++;
            return error(user.failures >= 3 ? "3002" : "2005", "账号或密码错误");
        }
        user.failures = 0;
        CODES.remove(user.phone);
        return session(user, "登录成功");
    }

    private static JsonObject register(Map<String, String> form) {
        String phone = form.getOrDefault("userName", "");
        String code = form.getOrDefault("valicode", "");
        if (USERS.containsKey(phone)) {
            return error("2002", "该手机号已注册，请直接登录");
        }
        if (!VERIFIED.contains(phone) || !code.equals(CODES.get(phone))) {
            return error("2003", "验证码错误");
        }
        String password = decrypt(form.get("password"));
        if (password == null || password.length() < 6) {
            return error("2006", "密码格式不正确");
        }
        VERIFIED.remove(phone);
        CODES.remove(phone);
        return session(addUser(phone, password), "注册成功");
    }

    private static JsonObject resetPassword(Map<String, String> form) {
        String phone = form.getOrDefault("phone", "");
        User user = USERS.get(phone);
        if (user == null) {
            return error("2004", "该手机号未注册");
        }
        if (!VERIFIED.remove(phone)) {
            return error("2003", "请先验证手机号");
        }
        String password = decrypt(form.get("newPassword"));
        if (password == null || password.length() < 6) {
            return error("2006", "密码格式不正确");
        }
        user.password = password;
        user.token = null;
        user.failures = 0;
        CODES.remove(phone);
        return ok("修改成功");
    }

    /** The login answer: token, api prefix and the user (no car bound yet). */
    private static JsonObject session(User user, String msg) {
        user.token = UUID.randomUUID().toString().replace("-", "");
        JsonObject ok = ok(msg);
        ok.addProperty("token", user.token);
        ok.addProperty("apiPre", "egt.ev");
        ok.addProperty("curAppCode", "egt");
        JsonObject u = new JsonObject();
        u.addProperty("userId", user.userId);
        u.addProperty("userName", user.phone);
        u.addProperty("userPhone", user.phone);
        u.addProperty("nickName", "车主" + user.phone.substring(7));
        u.addProperty("bindVehicle", false);
        u.addProperty("verifyStatus", 3);
        u.addProperty("impowerStatus", 0);
        u.addProperty("cmdPwdIsOpen", 0);
        u.addProperty("isSetCmdPsw", false);
        homeSession(user, ok, u);
        ok.add("user", u);
        return ok;
    }

    private static String decrypt(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "1");
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject error(String result, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("msg", msg);
        return o;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.put(name, value);
        }
        return form;
    }

    private static Map<String, String> redact(Map<String, String> form) {
        Map<String, String> shown = new HashMap<>(form);
        for (String secret : new String[]{"password", "newPassword", "token", "sign"}) {
            if (shown.containsKey(secret)) {
                shown.put(secret, "***");
            }
        }
        return shown;
    }

    /** The start-screen ad picture: a plain coloured PNG. */
    private static void adPicture(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x1E6FD9));
        g.fillRect(0, 0, 360, 640);
        g.setColor(new Color(0xF39800));
        g.fillRoundRect(60, 240, 240, 160, 40, 40);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        System.out.println("EvServer " + exchange.getRequestURI().getPath() + " -> image/png, " + png.size() + " bytes");
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** The pages the links point at (agreement, privacy policy, ad page). */
    private static void page(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring((PREFIX + "h5/").length());
        String title;
        switch (name) {
            case "8.html":
                title = "用户协议";
                break;
            case "38.html":
                title = "隐私政策";
                break;
            case "ad.html":
                title = "新车上市";
                break;
            default:
                title = "EV车主服务";
        }
        byte[] html = ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, html.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(html);
        }
    }

    // ---- EV owner module, main screen and home tab: the bound car and its status socket, remote
    // commands, the security code, self-checks, messages, the home ad, look-up values, owner
    // authorisation, the profile's reminders and the app update ----

    /** The demo user's car: bound to 13800000001 from the start; its owner's phone is the dealer's record. */
    public static final String DEMO_VIN = "LEVDEMO2024000001";

    /** A car as the gateway keeps it: its telematics unit, position, the phone the dealer recorded for its owner and the status its socket pushes. */
    public static final class Car {
        public final String vin, dcmNo, dcmType, carNo, ownerPhone;
        public volatile double lat = 30.592849, lng = 114.305539;
        /** The status rows (flags "1"/"2" and numbers as strings, as the socket sends them). */
        final JsonObject state = new JsonObject();

        public Car(String vin, String dcmNo, String dcmType, String carNo, String ownerPhone) {
            this.vin = vin;
            this.dcmNo = dcmNo;
            this.dcmType = dcmType;
            this.carNo = carNo;
            this.ownerPhone = ownerPhone;
            String[][] start = {{"vin", vin}, {"soc", "80"}, {"range", "320"}, {"rangeValid", "1"}, {"speed", "0"},
                    {"chargeStat", "3"}, {"chargeType", "1"}, {"chargeRTime", "0"}, {"carLock", "1"}, {"ign", "2"},
                    {"acc", "2"}, {"lfDoor", "1"}, {"rfDoor", "1"}, {"lbDoor", "1"}, {"rbDoor", "1"}, {"boot", "1"},
                    {"lbLight", "1"}, {"hbLight", "1"}, {"endurKM", "3200"}, {"aveKWH", "153"}, {"airCondition", "1"},
                    {"lfTyre", "180"}};
            for (String[] pair : start) {
                state.addProperty(pair[0], pair[1]);
            }
        }

        public synchronized String get(String key) {
            return state.get(key).getAsString();
        }
    }

    /** A message of the message centre (type 1 system, 2 other, 3 car status). */
    static final class Message {
        final int id, type, pushtype;
        final String title, description;
        final long createDate;
        boolean read;

        Message(int id, int type, String title, String description, long createDate, boolean read) {
            this.id = id;
            this.type = type;
            this.pushtype = 0;
            this.title = title;
            this.description = description;
            this.createDate = createDate;
            this.read = read;
        }
    }

    /** What the gateway keeps about a user beside the account: the bound car, the remote-control security code (salted hash), identity, authorisation, messages and self-check history. */
    public static final class Owner {
        public volatile Car car;
        String codeSalt, codeHash;
        public volatile int codeCheckOpen = 1;
        volatile long codeVerifiedUntil, identityCheckedUntil;
        public String realName, idCard;
        public volatile int impowerStatus;
        String impowerOwner, impowerTime;
        final List<Message> messages = new ArrayList<>();
        final List<JsonObject> checks = new ArrayList<>();

        public synchronized void setSecurityCode(String code) {
            codeSalt = UUID.randomUUID().toString();
            codeHash = code == null ? null : sha256(codeSalt + code);
        }

        public synchronized boolean securityCodeIs(String code) {
            return codeHash != null && code != null && codeHash.equals(sha256(codeSalt + code));
        }
    }

    /** The home tab's state, in a holder of its own so that it exists before the class's first reset(). */
    private static final class Home {
        static final Map<Integer, Owner> OWNERS = new ConcurrentHashMap<>();
        /** Open status sockets and the car each is bound to. */
        static final Map<okhttp3.WebSocket, Car> SOCKETS = new ConcurrentHashMap<>();
        static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        /** The update package offered to versions below 2. */
        static final byte[] APK = apkBytes();
    }

    private static okhttp3.mockwebserver.MockWebServer carSockets;
    private static final long VERIFIED_FOR = 10 * 60 * 1000L;

    public static Owner owner(User user) {
        return Home.OWNERS.computeIfAbsent(user.userId, id -> new Owner());
    }

    /** Back to the start state: the demo user owns the demo car, has security code 123456, messages and past self-checks. */
    private static void resetHome() {
        Home.OWNERS.clear();
        Owner demo = owner(user("13800000001"));
        demo.car = new Car(DEMO_VIN, "DCM0000000001", "22EE0E01", "鄂A·D1234", "13900000002");
        demo.setSecurityCode("123456");
        demo.realName = "张三";
        demo.idCard = "420102199001011234";
        long now = System.currentTimeMillis() / 1000;
        demo.messages.add(new Message(1, 1, "欢迎使用EV车主服务", "您已成功绑定爱车，快去体验远程控制吧", now - 86400 * 3, true));
        demo.messages.add(new Message(2, 1, "系统升级通知", "服务将于本周六凌晨2点至4点升级维护", now - 86400, false));
        demo.messages.add(new Message(3, 1, "安全提醒", "请妥善保管您的安全码，切勿告知他人", now - 3600, false));
        demo.messages.add(new Message(4, 2, "春季保养活动", "四月到店保养享九折优惠", now - 86400 * 2, true));
        for (int i = 0; i < 12; i++) {
            demo.messages.add(new Message(10 + i, 3, i % 2 == 0 ? "车辆已上锁" : "充电完成",
                    i % 2 == 0 ? "您的爱车已远程上锁" : "您的爱车已充满电", now - 7200L * (12 - i), i < 9));
        }
        for (int i = 11; i >= 1; i--) {
            demo.checks.add(checkEntry(now - 86400L * i, i % 3 == 0 ? new String[]{"左前轮胎压", "ABS系统"} : new String[]{"左前轮胎压"}));
        }
    }

    /** The car a session describes, and the user fields that follow from it. */
    private static void homeSession(User user, JsonObject ok, JsonObject u) {
        Owner owner = owner(user);
        u.addProperty("isSetCmdPsw", owner.codeHash != null);
        u.addProperty("cmdPwdIsOpen", owner.codeCheckOpen);
        u.addProperty("impowerStatus", owner.impowerStatus);
        Car car = owner.car;
        if (car != null) {
            u.addProperty("bindVehicle", true);
            u.addProperty("verifyStatus", 1);
            ok.add("carInfo", carInfo(car));
        }
    }

    private static JsonObject carInfo(Car car) {
        JsonObject info = new JsonObject();
        info.addProperty("vin", car.vin);
        info.addProperty("dcmType", car.dcmType);
        info.addProperty("dcmNo", car.dcmNo);
        info.addProperty("carNo", car.carNo);
        info.addProperty("brandName", "EV");
        info.addProperty("carSeriesName", "EV 智联");
        info.addProperty("carTypeImg", base() + "ad/car.png");
        info.addProperty("carChargingImg", base() + "ad/car-charging.png");
        info.addProperty("url", carSocketUrl());
        return info;
    }

    /** The methods of the main screen and the home tab; null for a method this part doesn't answer. */
    private static JsonObject homeTab(String api, User caller, Map<String, String> form) {
        if (api.equals("egt.appUpgradefile.upgrade")) {
            return upgrade(form);
        }
        if (api.equals("egt.lookupvalue.list")) {
            JsonObject ok = ok("");
            JsonArray rows = new JsonArray();
            for (String[] step : new String[][]{{"100", "#00c00e"}, {"60", "#fedb3a"}, {"20", "#eb0000"}}) {
                JsonObject row = new JsonObject();
                row.addProperty("lookup_value_code", step[0]);
                row.addProperty("lookup_value_name", step[1]);
                rows.add(row);
            }
            ok.add("rows", rows);
            return ok;
        }
        String[] known = {"iov.egt.introduce.check", "iov.egt.introduce.agreenIntroduce", "egt.ev.app.adInfo.getHomeAd",
                "egt.ev.app.owninfo.getRemindInfo", "egt.ev.app.getWSocket", "egt.ev.app.carLocation.getLocation",
                "egt.ev.app.remote.ctrl", "egt.ev.app.addCmdPsw", "egt.ev.app.valiCmdPsw", "egt.ev.app.updateCmdPsw",
                "egt.ev.app.setCmdPswIsOpen", "egt.ev.app.valiIDCard", "egt.ev.app.detect", "egt.ev.app.detect.history",
                "egt.ev.app.msg.firstlist", "egt.ev.app.msg.list", "egt.ev.app.msg.setread", "ly.mp.egt.app.getDmsPhone",
                "egt.ev.app.sendValiCodeVin", "ly.mp.egt.app.judgeValicodeAndImpower", "ly.mp.egt.app.queryImpowerStatus"};
        if (!java.util.Arrays.asList(known).contains(api)) {
            return null;
        }
        if (caller == null) {
            return error("1008", "请先登录");
        }
        Owner owner = owner(caller);
        Car car = owner.car;
        switch (api) {
            case "iov.egt.introduce.check": {
                JsonObject ok = ok("");
                ok.addProperty("bupdate", false);
                return ok;
            }
            case "iov.egt.introduce.agreenIntroduce":
                return ok("");
            case "egt.ev.app.adInfo.getHomeAd": {
                JsonObject ad = new JsonObject();
                ad.addProperty("adInfoId", "2");
                ad.addProperty("adInfoName", "春季保养");
                ad.addProperty("adInfoAddr", base() + "ad/home.png");
                ad.addProperty("link", base() + "h5/ad.html");
                ad.addProperty("md5", md5("ad/home.png#2"));
                JsonObject ok = ok("");
                ok.add("rows", ad);
                return ok;
            }
            case "egt.ev.app.owninfo.getRemindInfo": {
                JsonObject rows = new JsonObject();
                rows.addProperty("arriveTotal", 0);
                rows.addProperty("tripTotal", 0);
                rows.addProperty("verifyStatus", car == null ? "3" : "1");
                rows.addProperty("impowerStatus", String.valueOf(owner.impowerStatus));
                rows.addProperty("failedReason", "");
                JsonObject ok = ok("");
                ok.add("rows", rows);
                return ok;
            }
            case "egt.ev.app.msg.firstlist":
                return firstList(owner);
            case "egt.ev.app.msg.list":
                return messageList(owner, Integer.parseInt(form.getOrDefault("type", "1")),
                        Integer.parseInt(form.getOrDefault("rows", "10")), Integer.parseInt(form.getOrDefault("pageIndex", "1")));
            case "egt.ev.app.msg.setread":
                synchronized (owner) {
                    owner.messages.forEach(message -> message.read = true);
                }
                return ok("已全部标为已读");
            case "egt.ev.app.addCmdPsw":
                return addSecurityCode(owner, decrypt(form.get("newCmdPsw")));
            case "egt.ev.app.valiCmdPsw":
                return checkSecurityCode(owner, decrypt(form.get("cmdPsw")));
            case "egt.ev.app.updateCmdPsw":
                return changeSecurityCode(owner, decrypt(form.get("newCmdPsw")));
            case "egt.ev.app.setCmdPswIsOpen": {
                String isOpen = form.get("isOpen");
                if (isOpen != null) {
                    owner.codeCheckOpen = "0".equals(isOpen) ? 0 : 1;
                }
                JsonObject ok = ok(isOpen == null ? "" : "设置成功");
                ok.addProperty("isOpen", owner.codeCheckOpen);
                return ok;
            }
            case "egt.ev.app.valiIDCard":
                if (owner.realName == null || !owner.realName.equals(form.get("userRealName"))
                        || !owner.idCard.equalsIgnoreCase(form.getOrDefault("IDCard", ""))) {
                    return error("3007", "姓名与身份证号不匹配");
                }
                owner.identityCheckedUntil = System.currentTimeMillis() + VERIFIED_FOR;
                return ok("验证成功");
            default:
                break;
        }
        // the rest is about the bound car
        if (car == null) {
            return error("2010", "请先绑定车辆");
        }
        switch (api) {
            case "egt.ev.app.getWSocket": {
                JsonObject ok = ok("");
                ok.add("rows", status(car));
                return ok;
            }
            case "egt.ev.app.carLocation.getLocation": {
                JsonObject rows = new JsonObject();
                rows.addProperty("lat", String.valueOf(car.lat));
                rows.addProperty("lng", String.valueOf(car.lng));
                rows.addProperty("vin", car.vin);
                JsonObject ok = ok("");
                ok.add("rows", rows);
                return ok;
            }
            case "egt.ev.app.remote.ctrl":
                return remoteControl(owner, car, form);
            case "egt.ev.app.detect":
                return selfCheck(owner, car);
            case "egt.ev.app.detect.history":
                return checkHistory(owner, Integer.parseInt(form.getOrDefault("pageIndex", "1")),
                        Integer.parseInt(form.getOrDefault("pageSize", "10")));
            case "ly.mp.egt.app.getDmsPhone": {
                JsonObject rows = new JsonObject();
                rows.addProperty("phone", car.ownerPhone);
                JsonObject ok = ok("");
                ok.add("rows", rows);
                return ok;
            }
            case "egt.ev.app.sendValiCodeVin": {
                String phone = form.getOrDefault("phoneNo", "");
                if (!phone.equals(car.ownerPhone)) {
                    return error("2007", "该手机号不是车主预留手机号");
                }
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                CODES.put(phone, code);
                System.out.println("EvServer SMS to " + phone + ": 您的车辆授权验证码是 " + code);
                JsonObject ok = ok("验证码已发送");
                ok.addProperty("valicode", "");
                return ok;
            }
            case "ly.mp.egt.app.judgeValicodeAndImpower": {
                String phone = form.getOrDefault("phoneNo", "");
                String code = form.getOrDefault("valicode", "");
                if (!phone.equals(car.ownerPhone) || code.isEmpty() || !code.equals(CODES.get(phone))) {
                    return error("2003", "验证码错误");
                }
                CODES.remove(phone);
                owner.impowerStatus = 1;
                owner.impowerOwner = phone;
                owner.impowerTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
                return ok("授权成功");
            }
            case "ly.mp.egt.app.queryImpowerStatus": {
                JsonObject ok = ok("");
                if (owner.impowerStatus == 1) {
                    JsonObject rows = new JsonObject();
                    rows.addProperty("carOwnerPhone", owner.impowerOwner);
                    rows.addProperty("impowerTime", owner.impowerTime);
                    ok.add("rows", rows);
                }
                return ok;
            }
            default:
                return null;
        }
    }

    private static JsonObject addSecurityCode(Owner owner, String code) {
        if (owner.codeHash != null) {
            return error("3005", "安全码已设置");
        }
        if (code == null || !code.matches("\\d{6}")) {
            return error("3008", "请输入6位数字安全码");
        }
        owner.setSecurityCode(code);
        return ok("设置成功");
    }

    private static JsonObject checkSecurityCode(Owner owner, String code) {
        if (!owner.securityCodeIs(code)) {
            return error("3003", "安全码错误，请重新输入");
        }
        owner.codeVerifiedUntil = System.currentTimeMillis() + VERIFIED_FOR;
        JsonObject ok = ok("验证成功");
        ok.addProperty("sessionId", UUID.randomUUID().toString());
        return ok;
    }

    /** A new code, after the old one was checked (change) or the owner's identity was (reset). */
    private static JsonObject changeSecurityCode(Owner owner, String code) {
        long now = System.currentTimeMillis();
        if (owner.codeVerifiedUntil < now && owner.identityCheckedUntil < now) {
            return error("3006", "请先验证原安全码或身份信息");
        }
        if (code == null || !code.matches("\\d{6}")) {
            return error("3008", "请输入6位数字安全码");
        }
        owner.setSecurityCode(code);
        owner.identityCheckedUntil = 0;
        owner.codeVerifiedUntil = 0;
        return ok("修改成功");
    }

    /** A command to the car: needs a security code checked in the last minutes while the check is on; the car's new state is pushed. */
    private static JsonObject remoteControl(Owner owner, Car car, Map<String, String> form) {
        if (!car.dcmNo.equals(form.get("dcmNo"))) {
            return error("2011", "车辆信息不匹配");
        }
        if (owner.codeCheckOpen == 1 && owner.codeVerifiedUntil < System.currentTimeMillis()) {
            return error("3004", "请先验证安全码");
        }
        String type = form.getOrDefault("controlType", "");
        String value = form.getOrDefault("ctrlStatus", "");
        String key;
        String msg;
        switch (type + "/" + value) {
            case "2/1":
                key = "carLock=2";
                msg = "解锁成功";
                break;
            case "2/2":
                for (String door : new String[]{"lfDoor", "rfDoor", "lbDoor", "rbDoor", "boot"}) {
                    if ("2".equals(car.get(door))) {
                        return error("3010", "车门未关，不能进行远控上锁");
                    }
                }
                key = "carLock=1";
                msg = "上锁成功";
                break;
            case "5/2":
                key = null;
                msg = "鸣笛成功";
                break;
            case "8/64":
                key = "airCondition=2";
                msg = "空调已打开";
                break;
            case "8/32":
                key = "airCondition=1";
                msg = "空调已关闭";
                break;
            case "26/2":
                key = "chargeStat=1";
                msg = "开始充电";
                break;
            case "26/1":
                key = "chargeStat=3";
                msg = "停止充电";
                break;
            default:
                return error("3009", "不支持的远控指令");
        }
        if (key != null) {
            carReports(car, key.substring(0, key.indexOf('=')), key.substring(key.indexOf('=') + 1));
        }
        return ok(msg);
    }

    /** The car reports a new value (as the tests and the commands make it do): it is pushed to the sockets bound to the car. */
    public static void carReports(Car car, String key, String value) {
        synchronized (car) {
            car.state.addProperty(key, value);
        }
        for (Map.Entry<okhttp3.WebSocket, Car> socket : Home.SOCKETS.entrySet()) {
            if (socket.getValue() == car) {
                socket.getKey().send(statusMessage(car, String.valueOf(System.currentTimeMillis())).toString());
            }
        }
    }

    private static JsonObject status(Car car) {
        synchronized (car) {
            return car.state.deepCopy();
        }
    }

    private static JsonObject statusMessage(Car car, String timestamp) {
        JsonObject message = ok("");
        message.addProperty("timestamp", timestamp);
        message.add("rows", status(car));
        return message;
    }

    private static JsonObject selfCheck(Owner owner, Car car) {
        String[] names = {"左前轮胎压", "右前轮胎压", "左后轮胎压", "右后轮胎压", "ABS系统", "EBV制动力系统", "EPS电子助力转向系统"};
        boolean lowTyre = Integer.parseInt(car.get("lfTyre")) < 200;
        JsonArray items = new JsonArray();
        List<String> abnormal = new ArrayList<>();
        for (String name : names) {
            boolean bad = lowTyre && name.equals("左前轮胎压");
            JsonObject item = new JsonObject();
            item.addProperty("name", name);
            item.addProperty("status", bad ? 2 : 1);
            item.addProperty("statusName", bad ? "异常" : "正常");
            item.addProperty("icon", base() + "ad/check-icon.png");
            item.addProperty("remark", bad ? "胎压偏低（" + car.get("lfTyre") + "kPa），请尽快补气" : "状态良好");
            items.add(item);
            if (bad) {
                abnormal.add(name);
            }
        }
        long now = System.currentTimeMillis() / 1000;
        if (!abnormal.isEmpty()) {
            synchronized (owner) {
                owner.checks.add(checkEntry(now, abnormal.toArray(new String[0])));
            }
        }
        JsonObject ok = ok("诊断完成");
        ok.add("detectionResultList", items);
        ok.addProperty("uploadTimestamp", now);
        return ok;
    }

    private static JsonObject checkEntry(long seconds, String[] abnormal) {
        JsonObject entry = new JsonObject();
        synchronized (Home.TIME) {
            entry.addProperty("date", Home.TIME.format(new java.util.Date(seconds * 1000)));
        }
        JsonArray icons = new JsonArray();
        for (String name : abnormal) {
            JsonObject icon = new JsonObject();
            icon.addProperty("name", name);
            icon.addProperty("icon", base() + "ad/check-icon.png");
            icons.add(icon);
        }
        entry.add("iconList", icons);
        return entry;
    }

    /** Past self-checks that found something, newest first, a page at a time. */
    private static JsonObject checkHistory(Owner owner, int pageIndex, int pageSize) {
        List<JsonObject> all;
        synchronized (owner) {
            all = new ArrayList<>(owner.checks);
        }
        java.util.Collections.reverse(all);
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(all.size(), pageIndex * pageSize); i++) {
            page.add(all.get(i));
        }
        JsonObject ok = ok("");
        ok.addProperty("records", all.size());
        ok.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        ok.add("exceptionList", page);
        return ok;
    }

    /** Per message type the newest message and the unread count. */
    private static JsonObject firstList(Owner owner) {
        JsonArray rows = new JsonArray();
        synchronized (owner) {
            for (int type = 1; type <= 3; type++) {
                Message newest = null;
                int unread = 0;
                for (Message message : owner.messages) {
                    if (message.type == type) {
                        unread += message.read ? 0 : 1;
                        newest = newest == null || message.createDate > newest.createDate ? message : newest;
                    }
                }
                if (newest != null) {
                    JsonObject row = messageJson(newest);
                    row.addProperty("unread", unread);
                    row.addProperty("otherMsgTypeName", type == 2 ? "活动通知" : "");
                    rows.add(row);
                }
            }
        }
        JsonObject ok = ok("");
        ok.add("rows", rows);
        return ok;
    }

    /** A page of one type's messages, newest first; the messages handed out are read from then on. */
    private static JsonObject messageList(Owner owner, int type, int size, int pageIndex) {
        JsonArray rows = new JsonArray();
        int total;
        synchronized (owner) {
            List<Message> all = new ArrayList<>();
            for (Message message : owner.messages) {
                if (message.type == type) {
                    all.add(message);
                }
            }
            all.sort((a, b) -> Long.compare(b.createDate, a.createDate));
            total = all.size();
            for (int i = (pageIndex - 1) * size; i >= 0 && i < Math.min(total, pageIndex * size); i++) {
                all.get(i).read = true;
                rows.add(messageJson(all.get(i)));
            }
        }
        JsonObject ok = ok("");
        ok.addProperty("pages", (total + size - 1) / size);
        ok.add("rows", rows);
        return ok;
    }

    private static JsonObject messageJson(Message message) {
        JsonObject row = new JsonObject();
        row.addProperty("id", message.id);
        row.addProperty("type", message.type);
        row.addProperty("pushtype", message.pushtype);
        row.addProperty("title", message.title);
        row.addProperty("description", message.description);
        row.addProperty("content", message.description);
        row.addProperty("cover", "");
        row.addProperty("url", "");
        row.addProperty("createDate", message.createDate);
        return row;
    }

    /** The update offer: version 2 of the app with its package's size and MD5. */
    private static JsonObject upgrade(Map<String, String> form) {
        JsonObject rows = new JsonObject();
        rows.addProperty("version", "2");
        rows.addProperty("showVersion", "2.0.0");
        rows.addProperty("fileSize", String.valueOf(Home.APK.length));
        rows.addProperty("filePath", base() + "apk/egtev-2.0.0.apk");
        rows.addProperty("MD5", digest("MD5", Home.APK));
        rows.addProperty("remark", "新版本更新内容");
        rows.addProperty("detail", "1. 首页车辆状态实时刷新\n2. 远程控制支持安全码与指纹验证");
        JsonObject ok = ok("");
        ok.add("rows", rows);
        return ok;
    }

    /** The update package: a zip with a manifest entry and a body, made once. */
    private static byte[] apkBytes() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
                zip.write("<manifest package=\"com.cyvavo.sdk\" android:versionCode=\"2\" android:versionName=\"2.0.0\"/>".getBytes(StandardCharsets.UTF_8));
                zip.putNextEntry(new java.util.zip.ZipEntry("classes.dex"));
                byte[] body = new byte[320 * 1024];
                new java.util.Random(2).nextBytes(body);
                zip.write(body);
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Serves the update package from the byte a "Range: bytes=N-" asks for, 8 KB at a time as a mobile network would. */
    private static void apk(HttpExchange exchange) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = 0;
        if (range != null && range.startsWith("bytes=")) {
            from = Integer.parseInt(range.substring(6, range.indexOf('-')));
        }
        System.out.println("EvServer " + exchange.getRequestURI().getPath() + " from byte " + from + " of " + Home.APK.length);
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        if (from > 0) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (Home.APK.length - 1) + "/" + Home.APK.length);
        }
        exchange.sendResponseHeaders(from > 0 ? 206 : 200, Home.APK.length - from);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int at = from; at < Home.APK.length; at += 8192) {
                out.write(Home.APK, at, Math.min(8192, Home.APK.length - at));
                out.flush();
                Thread.sleep(20);
            }
        } catch (InterruptedException | IOException e) {
            // the app paused the download
        }
    }

    /** The URL of the car-status socket (started on a free local port the first time). */
    public static synchronized String carSocketUrl() {
        if (carSockets == null) {
            carSockets = new okhttp3.mockwebserver.MockWebServer();
            carSockets.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
                @Override
                public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                    return new okhttp3.mockwebserver.MockResponse().withWebSocketUpgrade(new CarSocket());
                }
            });
            try {
                carSockets.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            java.util.concurrent.ScheduledExecutorService pings = Executors.newSingleThreadScheduledExecutor(task -> {
                Thread thread = new Thread(task, "EvServer car socket pings");
                thread.setDaemon(true);
                return thread;
            });
            pings.scheduleAtFixedRate(() -> Home.SOCKETS.keySet().forEach(socket -> socket.send("{\"type\":\"ping\"}")), 20, 20, TimeUnit.SECONDS);
        }
        return "ws://127.0.0.1:" + carSockets.getPort() + "/car";
    }

    /** One app's status socket: the signed bind message ties it to the user's car; then status requests, pushes and pings. */
    private static final class CarSocket extends okhttp3.WebSocketListener {
        @Override
        public void onMessage(okhttp3.WebSocket socket, String text) {
            JsonObject message = new com.google.gson.JsonParser().parse(text).getAsJsonObject();
            String action = message.has("action") ? message.get("action").getAsString() : "";
            String timestamp = message.has("timestamp") ? message.get("timestamp").getAsString() : "";
            System.out.println("EvServer car socket <- " + (action.isEmpty() ? text : action));
            if (action.equals("egt_bind")) {
                User user = null;
                for (User candidate : USERS.values()) {
                    if (message.has("userId") && String.valueOf(candidate.userId).equals(message.get("userId").getAsString())) {
                        user = candidate;
                    }
                }
                String token = message.has("token") ? message.get("token").getAsString() : "";
                long time = message.has("time") ? message.get("time").getAsLong() : 0;
                String sign = message.has("sign") ? message.get("sign").getAsString() : "";
                if (user == null || !token.equals(user.token) || !(sign.equals(md5(user.userId + token + time))
                        || sign.equals(md5(user.userId + token + (time - 1))))) {
                    socket.send(error("1008", "您的账号已在其他设备登录，请重新登录").toString());
                    return;
                }
                Car car = owner(user).car;
                if (car == null) {
                    socket.send(error("2010", "请先绑定车辆").toString());
                    return;
                }
                Home.SOCKETS.put(socket, car);
                JsonObject ok = ok("绑定成功");
                ok.addProperty("timestamp", timestamp);
                socket.send(ok.toString());
                socket.send("{\"type\":\"ping\"}");
            } else if (action.equals("get_status")) {
                Car car = Home.SOCKETS.get(socket);
                socket.send(car == null ? error("1001", "未绑定").toString() : statusMessage(car, timestamp).toString());
            }
        }

        @Override
        public void onClosing(okhttp3.WebSocket socket, int code, String reason) {
            Home.SOCKETS.remove(socket);
            socket.close(1000, null);
        }

        @Override
        public void onFailure(okhttp3.WebSocket socket, Throwable t, okhttp3.Response response) {
            Home.SOCKETS.remove(socket);
        }
    }

    private static String sha256(String text) {
        return digest("SHA-256", text.getBytes(StandardCharsets.UTF_8));
    }

    /** The bytes' digest in lower-case hex. */
    private static String digest(String algorithm, byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
    // ---- my vehicles (com.callania): switching the current car for the host app ----

    /** The current car: the signed-in user's car with this VIN, with the module's api prefix and states. */
    private static JsonObject changeCurrentCar(User caller, String vin) {
        if (caller == null) {
            return error("1008", "您的账号已在其他设备登录，请重新登录");
        }
        if (!vin.matches("[A-Z0-9]{17}")) {
            return error("2007", "车架号有误");
        }
        JsonObject car = new JsonObject();
        car.addProperty("vin", vin);
        JsonObject verify = new JsonObject();
        verify.addProperty("apiPre", "egt.ev");
        verify.addProperty("verifyStatus", "3");
        verify.addProperty("impowerStatus", 0);
        JsonObject rows = new JsonObject();
        rows.add("currCarInfo", car);
        rows.add("verifyApipreInfo", verify);
        JsonObject ok = ok("切换成功");
        ok.add("rows", rows);
        return ok;
    }

    // ---- EV owner module, location tab: the car's telematics unit and its tracking (the car drives
    // on while it is tracked), charging-station details, destinations sent to the car, favourite
    // places, the geofence, home and company ----

    /** A favourite place, a geofence or the home or company address (kept per owner or car). */
    public static final class Place {
        final int id;
        public String name, address;
        public double lat, lng;
        public int radius;

        Place(int id, String name, String address, double lat, double lng) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** What the location tab keeps for an owner (a new one with each reset, as owners are made anew). */
    public static final class Whereabouts {
        final List<Place> favourites = new ArrayList<>();
        public final Map<String, Place> homeAndCompany = new HashMap<>();
        public Place fence;
        long awakeUntil, trackedUntil, movedAt;
        public final List<String> sentToCar = new ArrayList<>();
    }

    private static final Map<Owner, Whereabouts> WHEREABOUTS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());
    private static final java.util.concurrent.atomic.AtomicInteger PLACE_IDS = new java.util.concurrent.atomic.AtomicInteger(100);
    /** How long the telematics unit stays awake after a wake-up, and how long a tracking runs. */
    private static final long AWAKE_FOR = 10 * 60 * 1000L, TRACKED_FOR = 180 * 1000L;
    /** The tracked car drives east at 12 m/s. */
    private static final double DRIVING_SPEED = 12;
    /** Details of the charging stations by their AMap POI id: name, address, fast and slow points, payment, opening hours. */
    private static final String[][] STATIONS = {
            {"武汉广场充电站@420103", "武汉广场充电站", "湖北省武汉市江汉区解放大道690号地下停车场", "12", "8", "微信/支付宝", "00:00-24:00"},
            {"江汉路充电站@420103", "江汉路充电站", "湖北省武汉市江汉区江汉路118号", "6", "10", "支付宝", "07:00-23:00"},
            {"光谷软件园充电站@420111", "光谷软件园充电站", "湖北省武汉市洪山区关山大道3号", "20", "0", "微信/支付宝/刷卡", "00:00-24:00"}};

    public static Whereabouts whereabouts(Owner owner) {
        return WHEREABOUTS.computeIfAbsent(owner, o -> new Whereabouts());
    }

    /** The location tab's methods; null for the others (and for the car's position, after moving a tracked car on). */
    private static JsonObject locationTab(String api, User caller, Map<String, String> form) {
        if (!api.startsWith("egt.ev.app.") || caller == null || owner(caller).car == null) {
            return null;
        }
        Owner owner = owner(caller);
        Car car = owner.car;
        Whereabouts where = whereabouts(owner);
        long now = System.currentTimeMillis();
        synchronized (where) {
            switch (api.substring("egt.ev.app.".length())) {
                case "carLocation.getLocation":
                    drive(car, where, now);
                    return null; // the home tab answers with the car's position
                case "carLocation.getTCUStatus": {
                    JsonObject rows = new JsonObject();
                    rows.addProperty("status", now < where.awakeUntil ? 1 : 0);
                    JsonObject ok = ok("");
                    ok.add("rows", rows);
                    return ok;
                }
                case "carLocation.activateTCU":
                    where.awakeUntil = now + AWAKE_FOR;
                    return ok("车辆已唤醒");
                case "carLocation.trace":
                    if (now >= where.awakeUntil) {
                        return error("3010", "车辆未唤醒");
                    }
                    where.trackedUntil = now + TRACKED_FOR;
                    where.movedAt = now;
                    return ok("开始追踪");
                case "searchDeepInfo":
                    for (String[] station : STATIONS) {
                        if (station[0].equals(form.get("ID"))) {
                            JsonObject ok = ok("");
                            String[] keys = {"id", "name", "address", "fast_total", "slow_total", "pay_type", "openTime2"};
                            for (int i = 0; i < keys.length; i++) {
                                ok.addProperty(keys[i], station[i]);
                            }
                            return ok;
                        }
                    }
                    return error("4004", "暂无该充电站详情");
                case "send2car":
                    where.sentToCar.add(form.get("name") + " (" + form.get("lat") + "," + form.get("lon") + ")");
                    System.out.println("EvServer destination sent to " + car.vin + ": " + form.get("name") + " " + form.get("address"));
                    return ok("已发送到车辆，请在车机上查看");
                case "getCollAddr": {
                    int index = Integer.parseInt(form.getOrDefault("pageIndex", "1"));
                    int size = Integer.parseInt(form.getOrDefault("pageSize", "10"));
                    JsonArray rows = new JsonArray();
                    for (int i = where.favourites.size() - 1 - (index - 1) * size; i >= 0 && rows.size() < size; i--) {
                        rows.add(favourite(where.favourites.get(i)));
                    }
                    JsonObject ok = ok("");
                    ok.add("rows", rows);
                    return ok;
                }
                case "addCollAddr": {
                    Place found = favourite(where, form.get("collAddrName"), form);
                    if (found == null) {
                        found = new Place(PLACE_IDS.incrementAndGet(), form.get("collAddrName"), form.get("addrInfo"),
                                Double.parseDouble(form.get("lat")), Double.parseDouble(form.get("lng")));
                        where.favourites.add(found);
                    }
                    JsonObject ok = ok("收藏成功");
                    ok.add("rows", favourite(found));
                    return ok;
                }
                case "existCollAddr": {
                    Place found = favourite(where, form.get("name"), form);
                    JsonObject ok = ok("");
                    ok.add("rows", found == null ? JsonNull.INSTANCE : favourite(found));
                    return ok;
                }
                case "delCollAddr":
                    return where.favourites.removeIf(place -> String.valueOf(place.id).equals(form.get("collAddrId")))
                            ? ok("取消收藏") : error("4004", "收藏不存在");
                case "getPlatForm":
                case "platFormAdd":
                case "platFormUpdate":
                    if (!car.vin.equals(form.get("dcmNo"))) {
                        return error("2010", "车辆不存在");
                    }
                    if (!api.endsWith("getPlatForm")) {
                        if (api.endsWith("platFormUpdate") && (where.fence == null || !String.valueOf(where.fence.id).equals(form.get("safeAddrId")))) {
                            return error("4004", "围栏不存在");
                        }
                        Place fence = new Place(where.fence == null ? PLACE_IDS.incrementAndGet() : where.fence.id, form.get("safeAddrName"),
                                form.get("addrInfo"), Double.parseDouble(form.get("lat")), Double.parseDouble(form.get("lng")));
                        fence.radius = Integer.parseInt(form.get("radius"));
                        where.fence = "1".equals(form.get("status")) ? fence : null; // switched off, the fence is deleted
                    }
                    return fence(where.fence);
                case "getHomeGsAddr": {
                    JsonArray rows = new JsonArray();
                    for (Map.Entry<String, Place> entry : new java.util.TreeMap<>(where.homeAndCompany).entrySet()) {
                        JsonObject row = new JsonObject();
                        row.addProperty("type", entry.getKey());
                        row.addProperty("name", entry.getValue().name);
                        row.addProperty("addr", entry.getValue().address);
                        row.addProperty("lat", String.valueOf(entry.getValue().lat));
                        row.addProperty("lng", String.valueOf(entry.getValue().lng));
                        rows.add(row);
                    }
                    JsonObject ok = ok("");
                    ok.add("rows", rows);
                    return ok;
                }
                case "addHomeGsAddr":
                case "updateHomeGsAddr": {
                    String type = form.getOrDefault("type", "");
                    if (!type.equals("1") && !type.equals("2")) {
                        return error("2012", "地址类型有误");
                    }
                    where.homeAndCompany.put(type, new Place(Integer.parseInt(type), form.get("name"), form.get("addr"),
                            Double.parseDouble(form.get("lat")), Double.parseDouble(form.get("lng"))));
                    return ok("设置成功");
                }
                case "delHomeGsAddr":
                    return where.homeAndCompany.remove(form.getOrDefault("type", "")) != null ? ok("删除成功") : error("4004", "地址不存在");
                default:
                    return null;
            }
        }
    }

    /** A tracked car drives on from where it was last seen, for as long as the tracking runs. */
    private static void drive(Car car, Whereabouts where, long now) {
        long until = Math.min(now, where.trackedUntil);
        if (until > where.movedAt) {
            double metres = DRIVING_SPEED * (until - where.movedAt) / 1000.0;
            car.lng += metres / (111320.0 * Math.cos(Math.toRadians(car.lat)));
            where.movedAt = until;
        }
    }

    /** The favourite with this name at the form's position (within 10 m), or null. */
    private static Place favourite(Whereabouts where, String name, Map<String, String> form) {
        double lat = Double.parseDouble(form.get("lat")), lng = Double.parseDouble(form.get("lng"));
        for (Place place : where.favourites) {
            if (place.name.equals(name) && Math.abs(place.lat - lat) < 1e-4 && Math.abs(place.lng - lng) < 1e-4) {
                return place;
            }
        }
        return null;
    }

    private static JsonObject favourite(Place place) {
        JsonObject row = new JsonObject();
        row.addProperty("collAddrId", place.id);
        row.addProperty("collAddrName", place.name);
        row.addProperty("addrInfo", place.address);
        row.addProperty("lat", place.lat);
        row.addProperty("lng", place.lng);
        return row;
    }

    private static JsonObject fence(Place fence) {
        JsonObject ok = ok("");
        ok.addProperty("isExist", fence == null ? "0" : "1");
        if (fence != null) {
            JsonObject rows = new JsonObject();
            rows.addProperty("safeAddrId", fence.id);
            rows.addProperty("safeAddrName", fence.name);
            rows.addProperty("addrInfo", fence.address);
            rows.addProperty("lat", fence.lat);
            rows.addProperty("lng", fence.lng);
            rows.addProperty("radius", fence.radius);
            ok.add("rows", rows);
        }
        return ok;
    }
}
