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
        mountGaragePages();
        LocalServer.mount(PREFIX + "file/", EvServer::uploadedFile);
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
        resetGarage();
        resetMine();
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
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> form = type.startsWith("multipart/") ? withUploadToken(multipartForm(exchange, type))
                : parseForm(LocalServer.body(exchange));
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
                return caller != null && !USERS.containsKey(form.getOrDefault("phone", "")) ? phoneChangeCode(caller, form.getOrDefault("phone", ""))
                        : sendCode(form.getOrDefault("phone", ""), form.get("type"));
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
                home = home != null ? home : garage(api, caller, form);
                home = home != null ? home : mineTab(api, caller, form);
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
        mineSession(user, u);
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
            case "39.html":
                closingPage(exchange);
                return;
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
        public final String vin, dcmNo, dcmType, ownerPhone;
        public volatile String carNo;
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
                rows.addProperty("arriveTotal", profile(caller).places.size());
                rows.addProperty("tripTotal", upcomingTrips(profile(caller)).size());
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

    // ---- EV owner module: car binding (by VIN or the head unit's code), the head unit's sign-in,
    // the car manager, unbinding, the service tab's ads and pages, roadside help, insurers and the
    // H5 pages' uploads ----

    /** The second car the gateway knows: bound to nobody at the start; its head unit shows the VIN's last six characters. */
    public static final String SECOND_VIN = "LEVDEMO2024000002";

    /** The cars of the module, each user's bound cars, the codes handed out for head units, insurers and uploads. */
    private static final class Garage {
        static final Map<String, Car> CARS = new ConcurrentHashMap<>();
        static final Map<String, String> MODELS = new ConcurrentHashMap<>();
        static final Map<Integer, List<Car>> BOUND = new ConcurrentHashMap<>();
        /** DA ids handed out by the code check: the user, the car and whether it is for the head unit's sign-in. */
        static final Map<String, Object[]> DA = new ConcurrentHashMap<>();
        /** Per VIN, the user signed in on the car's head unit. */
        static final Map<String, Integer> HEAD_UNITS = new ConcurrentHashMap<>();
        static final List<JsonObject> INSURERS = new ArrayList<>();
        static final Map<Integer, List<JsonObject>> CUSTOM_INSURERS = new ConcurrentHashMap<>();
        static final Map<Integer, Integer> CHOSEN_INSURER = new ConcurrentHashMap<>();
        static final Map<Integer, Integer> UPLOADS = new ConcurrentHashMap<>();
        static int nextOrgId = 100;
    }

    /** Back to the start state: the demo car bound to the demo user, the second car unbound, no insurer chosen. */
    private static void resetGarage() {
        Garage.CARS.clear();
        Garage.BOUND.clear();
        Garage.DA.clear();
        Garage.HEAD_UNITS.clear();
        Garage.CUSTOM_INSURERS.clear();
        Garage.CHOSEN_INSURER.clear();
        Garage.UPLOADS.clear();
        Garage.INSURERS.clear();
        Garage.nextOrgId = 100;
        User demo = user("13800000001");
        Car first = owner(demo).car;
        Car second = new Car(SECOND_VIN, "DCM0000000002", "22EE0E01", "鄂A·D5678", "13900000003");
        second.lat = 30.504600;
        second.lng = 114.416900;
        for (Car car : new Car[]{first, second}) {
            Garage.CARS.put(car.vin, car);
        }
        Garage.MODELS.put(first.vin, "EV智联 标准续航版");
        Garage.MODELS.put(second.vin, "EV智联 长续航版");
        Garage.BOUND.put(demo.userId, new ArrayList<>(java.util.Collections.singletonList(first)));
        String[][] insurers = {{"hot", "中国人保财险", "95518"}, {"hot", "平安产险", "95511"}, {"hot", "太平洋产险", "95500"},
                {"other", "中华联合财险", "95585"}, {"other", "大地保险", "95590"}};
        for (String[] each : insurers) {
            Garage.INSURERS.add(telRow("group", each[0], ++Garage.nextOrgId, each[1], each[2]));
        }
    }

    /** A phone row: an insurer (kind "group": hot, other or custom) or a help number (kind "type": 10 service, 1 emergency, 3 insurer). */
    private static JsonObject telRow(String kind, String value, int orgId, String name, String tel) {
        JsonObject row = new JsonObject();
        row.addProperty(kind, value);
        row.addProperty("orgId", orgId);
        row.addProperty("orgName", name);
        row.addProperty("orgTel", tel);
        return row;
    }

    /** The cars bound to a user, the current one among them. */
    public static List<Car> boundCars(User user) {
        return Garage.BOUND.computeIfAbsent(user.userId, id -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /** A car the gateway knows, by VIN. */
    public static Car car(String vin) {
        return Garage.CARS.get(vin);
    }

    /** The user signed in on a car's head unit, or null. */
    public static User headUnitUser(String vin) {
        Integer id = Garage.HEAD_UNITS.get(vin);
        for (User user : USERS.values()) {
            if (id != null && user.userId == id) {
                return user;
            }
        }
        return null;
    }

    /** The insurer a user chose for roadside help, or null. */
    public static String chosenInsurer(User user) {
        Integer orgId = Garage.CHOSEN_INSURER.get(user.userId);
        JsonObject row = orgId == null ? null : findInsurer(user, orgId);
        return row == null ? null : row.get("orgName").getAsString();
    }

    private static JsonObject findInsurer(User user, int orgId) {
        List<JsonObject> all = new ArrayList<>(Garage.INSURERS);
        all.addAll(Garage.CUSTOM_INSURERS.getOrDefault(user.userId, new ArrayList<>()));
        for (JsonObject row : all) {
            if (row.get("orgId").getAsInt() == orgId) {
                return row;
            }
        }
        return null;
    }

    /** The methods of car binding, the car manager and the service tab; null for a method this part doesn't answer. */
    private static JsonObject garage(String api, User caller, Map<String, String> form) {
        String[] known = {"egt.ev.app.judgeDACode", "egt.ev.app.getVehInfoByDAId", "egt.ev.app.userBindVeh",
                "egt.ev.app.userUnBindVeh", "egt.ev.app.appCommitToLogin", "egt.ev.app.getCaIfList",
                "egt.ev.app.changeCurrCar", "egt.ev.app.adInfo.get", "egt.ev.app.telInfo.getHome",
                "egt.ev.app.telInfo.getAll", "egt.ev.app.telInfo.addorupdate", "egt.ev.app.telInfo.saveCustomSafe",
                "egt.ev.app.saveFeedback"};
        if (!java.util.Arrays.asList(known).contains(api)) {
            return null;
        }
        if (caller == null) {
            return error("1008", "请先登录");
        }
        Owner owner = owner(caller);
        List<Car> cars = boundCars(caller);
        switch (api) {
            case "egt.ev.app.judgeDACode":
                return judgeDACode(caller, form.getOrDefault("daCode", ""), "1".equals(form.get("isLogin")));
            case "egt.ev.app.getVehInfoByDAId": {
                Object[] da = Garage.DA.get(form.getOrDefault("DAId", ""));
                if (da == null || da[0] != caller) {
                    return error("2", "二维码已失效，请刷新车机二维码");
                }
                JsonObject ok = ok("");
                ok.add("carInfo", carInfo((Car) da[1]));
                return ok;
            }
            case "egt.ev.app.userBindVeh": {
                Car car;
                if (form.containsKey("DAId")) {
                    Object[] da = Garage.DA.remove(form.get("DAId"));
                    if (da == null || da[0] != caller || (Boolean) da[2]) {
                        return error("2", "识别码已失效，请重新输入");
                    }
                    car = (Car) da[1];
                } else {
                    car = Garage.CARS.get(form.getOrDefault("vin", "").trim().toUpperCase());
                    if (car == null) {
                        return error("2007", "车架号有误，未找到该车辆");
                    }
                }
                JsonObject refused = bindable(caller, car);
                if (refused != null) {
                    return refused;
                }
                cars.add(car);
                if (owner.car == null) {
                    owner.car = car;
                }
                System.out.println("EvServer car " + car.vin + " bound to " + caller.phone);
                JsonObject ok = ok("绑定成功");
                ok.add("carInfo", carInfo(car));
                ok.addProperty("apiPre", "egt.ev");
                ok.addProperty("verifyStatus", owner.realName == null ? 3 : 1);
                ok.addProperty("verifyFailedReason", "");
                ok.addProperty("impowerStatus", owner.impowerStatus);
                return ok;
            }
            case "egt.ev.app.userUnBindVeh": {
                Car car = Garage.CARS.get(form.getOrDefault("vin", ""));
                if (car == null || !cars.contains(car)) {
                    return error("2012", "您未绑定该车辆");
                }
                if (owner.codeVerifiedUntil < System.currentTimeMillis()) {
                    return error("3004", "请先验证安全码");
                }
                owner.codeVerifiedUntil = 0;
                cars.remove(car);
                Garage.HEAD_UNITS.remove(car.vin, caller.userId);
                if (owner.car == car) {
                    owner.car = cars.isEmpty() ? null : cars.get(0);
                }
                System.out.println("EvServer car " + car.vin + " unbound from " + caller.phone);
                JsonObject ok = ok("解绑成功");
                if (owner.car != null) {
                    ok.add("carInfo", carInfo(owner.car));
                }
                ok.addProperty("apiPre", "egt.ev");
                ok.addProperty("verifyStatus", owner.car == null ? 0 : 1);
                return ok;
            }
            case "egt.ev.app.appCommitToLogin": {
                Object[] da = Garage.DA.remove(form.getOrDefault("DAId", ""));
                if (da == null || da[0] != caller || !(Boolean) da[2]
                        || !("egt-" + ((Car) da[1]).dcmNo).equals(form.get("DAclientId"))) {
                    return error("2", "识别码已失效，请重新输入");
                }
                Car car = (Car) da[1];
                Garage.HEAD_UNITS.put(car.vin, caller.userId);
                System.out.println("EvServer head unit of " + car.vin + " signed in as " + caller.phone);
                return ok("登录成功");
            }
            case "egt.ev.app.getCaIfList": {
                JsonArray rows = new JsonArray();
                for (Car car : cars) {
                    JsonObject row = new JsonObject();
                    row.addProperty("vin", car.vin);
                    row.addProperty("descVin", car.vin.substring(0, 5) + "******" + car.vin.substring(11));
                    row.addProperty("carNo", car.carNo);
                    row.addProperty("brandName", Garage.MODELS.get(car.vin));
                    row.addProperty("isCurrCar", owner.car == car ? 1 : 0);
                    rows.add(row);
                }
                JsonObject ok = ok("");
                ok.add("rows", rows);
                return ok;
            }
            case "egt.ev.app.changeCurrCar": {
                Car car = Garage.CARS.get(form.getOrDefault("vin", ""));
                if (car == null || !cars.contains(car)) {
                    return error("2012", "您未绑定该车辆");
                }
                owner.car = car;
                JsonObject ok = changeCurrentCar(caller, car.vin);
                ok.getAsJsonObject("rows").add("currCarInfo", carInfo(car));
                return ok;
            }
            case "egt.ev.app.adInfo.get": {
                JsonArray rows = new JsonArray();
                String[][] ads = {{"3", "车联服务套餐", ""}, {"4", "夏季空调保养", base() + "h5/ad.html"}};
                for (String[] ad : ads) {
                    JsonObject row = new JsonObject();
                    row.addProperty("adInfoId", Integer.parseInt(ad[0]));
                    row.addProperty("adInfoName", ad[1]);
                    row.addProperty("adInfoAddr", base() + "ad/service-" + ad[0] + ".png");
                    row.addProperty("link", ad[2]);
                    rows.add(row);
                }
                JsonObject ok = ok("");
                ok.add("rows", rows);
                return ok;
            }
            case "egt.ev.app.telInfo.getHome": {
                JsonArray rows = new JsonArray();
                rows.add(telRow("type", "10", 0, "EV车主", "4008001234"));
                rows.add(telRow("type", "10", 0, "EV道路救援", "4008005678"));
                String[] emergency = {"110", "119", "120", "122"};
                for (int i = 0; i < emergency.length; i++) {
                    rows.add(telRow("type", "1", i + 1, emergency[i], emergency[i]));
                }
                Integer chosen = Garage.CHOSEN_INSURER.get(caller.userId);
                JsonObject insurer = chosen == null ? null : findInsurer(caller, chosen);
                if (insurer != null) {
                    rows.add(telRow("type", "3", chosen, insurer.get("orgName").getAsString(), insurer.get("orgTel").getAsString()));
                }
                JsonObject ok = ok("");
                ok.add("rows", rows);
                return ok;
            }
            case "egt.ev.app.telInfo.getAll": {
                JsonObject rows = new JsonObject();
                Integer chosen = Garage.CHOSEN_INSURER.get(caller.userId);
                for (String group : new String[]{"custom", "hot", "other"}) {
                    JsonArray list = new JsonArray();
                    List<JsonObject> source = group.equals("custom") ? Garage.CUSTOM_INSURERS.getOrDefault(caller.userId, new ArrayList<>()) : Garage.INSURERS;
                    for (JsonObject row : source) {
                        if (row.get("group").getAsString().equals(group)) {
                            JsonObject copy = row.deepCopy();
                            copy.addProperty("own", chosen != null && chosen == row.get("orgId").getAsInt() ? 1 : 0);
                            list.add(copy);
                        }
                    }
                    rows.add(group + "Safe", list);
                }
                JsonObject ok = ok("");
                ok.add("rows", rows);
                return ok;
            }
            case "egt.ev.app.telInfo.addorupdate": {
                int orgId = Integer.parseInt(form.getOrDefault("orgId", "0"));
                if (findInsurer(caller, orgId) == null) {
                    return error("2013", "该保险公司不存在");
                }
                Garage.CHOSEN_INSURER.put(caller.userId, orgId);
                return ok("设置成功");
            }
            case "egt.ev.app.telInfo.saveCustomSafe": {
                String name = form.getOrDefault("orgName", "").trim();
                String phone = form.getOrDefault("phone", "").trim();
                if (name.isEmpty() || !phone.matches("[0-9-]{3,15}")) {
                    return error("2014", name.isEmpty() ? "请输入公司名称" : "请输入正确的电话");
                }
                synchronized (Garage.class) {
                    Garage.CUSTOM_INSURERS.computeIfAbsent(caller.userId, id -> new java.util.concurrent.CopyOnWriteArrayList<>())
                            .add(telRow("group", "custom", ++Garage.nextOrgId, name, phone));
                }
                return ok("保存成功");
            }
            default: { // egt.ev.app.saveFeedback: a picture or video from an H5 page
                String file = form.getOrDefault("pictures", form.getOrDefault("video", ""));
                if (file.isEmpty()) {
                    return error("2015", "请选择要上传的文件");
                }
                int count = Garage.UPLOADS.merge(caller.userId, 1, Integer::sum);
                JsonObject rows = new JsonObject();
                rows.addProperty("url", base() + "upload/" + caller.userId + "-" + count + "-" + file);
                JsonObject ok = ok("上传成功");
                ok.add("rows", rows);
                return ok;
            }
        }
    }

    /** A car a user may bind, or the refusal. */
    private static JsonObject bindable(User caller, Car car) {
        if (boundCars(caller).contains(car)) {
            return error("2009", "您已绑定该车辆");
        }
        for (Map.Entry<Integer, List<Car>> each : Garage.BOUND.entrySet()) {
            if (each.getKey() != caller.userId && each.getValue().contains(car)) {
                return error("5", "该车辆已被其他账号绑定");
            }
        }
        return null;
    }

    /** The code a head unit shows (the VIN's last six characters): a DA id for binding the car or for signing its head unit in. */
    private static JsonObject judgeDACode(User caller, String code, boolean signIn) {
        Car car = null;
        for (Car each : Garage.CARS.values()) {
            if (code.length() == 6 && each.vin.endsWith(code.toUpperCase())) {
                car = each;
            }
        }
        if (car == null) {
            return error("2", "识别码无效，请核对车机上显示的识别码");
        }
        if (signIn && !boundCars(caller).contains(car)) {
            return error("2008", "请先绑定该车辆");
        }
        JsonObject refused = signIn ? null : bindable(caller, car);
        if (refused != null) {
            return refused;
        }
        String daId = UUID.randomUUID().toString().replace("-", "");
        Garage.DA.put(daId, new Object[]{caller, car, signIn});
        JsonObject ok = ok("");
        ok.addProperty("DAId", daId);
        ok.addProperty("DAclientId", "egt-" + car.dcmNo);
        ok.add("carInfo", carInfo(car));
        ok.addProperty("verifyStatus", owner(caller).realName == null ? 3 : 1);
        return ok;
    }

    /** An H5 page's upload carries the sign but not the token, so the gateway adds the token it gave the user. */
    private static Map<String, String> withUploadToken(Map<String, String> form) {
        for (User user : USERS.values()) {
            if (String.valueOf(user.userId).equals(form.get("userId")) && user.token != null) {
                form.putIfAbsent("token", user.token);
            }
        }
        return form;
    }

    /** The service tab's own pages: car knowledge (which the user may share) and the real-name check with its form. */
    private static void mountGaragePages() {
        LocalServer.mount(PREFIX + "h5/5.html", exchange -> html(exchange, "汽车小知识",
                "window.onload = function () { webkit.setNeedShare(); };\n"
                        + "function getShareUrl() { webkit.setShareUrl('{\"title\":\"汽车小知识\",\"description\":\"冬季用车：电池保养五要点\",\"url\":\""
                        + base() + "h5/5.html\",\"thumbnail\":\"\"}'); }",
                "<p>冬季用车：电池保养五要点</p><p>1. 电量保持在20%以上；2. 出发前预热电池；3. 慢充为主；4. 长期停放保持50%电量；5. 定期检查冷却液。</p>"));
        LocalServer.mount(PREFIX + "h5/1.html", exchange -> html(exchange, "实名认证", "",
                "<form method=\"post\" action=\"realname?" + exchange.getRequestURI().getRawQuery() + "\">"
                        + "<p>姓名 <input name=\"name\"></p><p>身份证号 <input name=\"idCard\"></p><button>提交认证</button></form>"));
        LocalServer.mount(PREFIX + "h5/realname", exchange -> {
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery());
            Map<String, String> answers = parseForm(LocalServer.body(exchange));
            User user = null;
            for (User each : USERS.values()) {
                if (String.valueOf(each.userId).equals(query.get("userId")) && each.token != null
                        && md5(each.userId + each.token + query.get("timestamp")).equals(query.get("sign"))) {
                    user = each;
                }
            }
            String name = answers.getOrDefault("name", "").trim();
            String idCard = answers.getOrDefault("idCard", "").trim();
            if (user == null || name.isEmpty() || !idCard.matches("\\d{17}[\\dXx]")) {
                html(exchange, "实名认证", "", "<p>" + (user == null ? "登录已失效，请重新登录" : "请填写正确的姓名和身份证号") + "</p>");
                return;
            }
            Owner owner = owner(user);
            owner.realName = name;
            owner.idCard = idCard;
            System.out.println("EvServer real name of " + user.phone + " checked for car " + query.get("vin"));
            html(exchange, "实名认证", "window.onload = function () { webkit.unicombundSuccessBackToBottom(); };", "<p>认证成功</p>");
        });
    }

    private static void html(HttpExchange exchange, String title, String script, String body) throws IOException {
        byte[] html = ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title><script>" + script + "</script></head><body><h1>"
                + title + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, html.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(html);
        }
    }

    // ---- EV owner module, mine tab: the profile (nickname, avatar, plate), password and phone
    // change, account closing, emergency contacts, safe-arrival places and planned trips ----

    /** What the mine tab keeps about a user beside the account. */
    public static final class Profile {
        public volatile String nickName, picUrl;
        volatile long passwordCheckedUntil;
        public volatile int ownerIsEmer = 1;
        /** Emergency contacts: contactName, contactPhone, contactPicture. */
        public final List<JsonObject> contacts = new ArrayList<>();
        /** Safe-arrival places: safeAddrId, safeAddrName, addrInfo, lat, lng, arrivedSafety, contacts. */
        public final List<JsonObject> places = new ArrayList<>();
        /** Planned trips: routeId, address, detailedAddress, addressLat, addressLng, routeTime, remind1, remark, label. */
        public final List<JsonObject> routes = new ArrayList<>();
    }

    /** The mine tab's state, in a holder of its own so that it exists before the class's first reset(). */
    private static final class Mine {
        static final Map<Integer, Profile> PROFILES = new ConcurrentHashMap<>();
        /** Uploaded pictures by the name they are served under (egt/file/...). */
        static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
        static final java.util.concurrent.atomic.AtomicInteger IDS = new java.util.concurrent.atomic.AtomicInteger(100);
        static final String ROUTE_TIME = "yyyy-MM-dd HH:mm";
        /** How far the gateway's clock is ahead of the machine's (tests let days pass). */
        static volatile long clockAhead;
    }

    public static Profile profile(User user) {
        return Mine.PROFILES.computeIfAbsent(user.userId, id -> new Profile());
    }

    /** The gateway's clock moves on, e.g. past a planned trip's departure. */
    public static void passTime(long millis) {
        Mine.clockAhead += millis;
    }

    private static long now() {
        return System.currentTimeMillis() + Mine.clockAhead;
    }

    /** Back to the start state: the demo user has a safe-arrival place, a trip tomorrow and one last week. */
    private static void resetMine() {
        Mine.PROFILES.clear();
        Mine.FILES.clear();
        Mine.clockAhead = 0;
        Mine.IDS.set(100);
        Profile demo = profile(user("13800000001"));
        JsonObject contact = new JsonObject();
        contact.addProperty("contactName", "李四");
        contact.addProperty("contactTel", "13900000003");
        contact.addProperty("category", 0);
        contact.addProperty("picture", "");
        JsonObject place = new JsonObject();
        place.addProperty("safeAddrId", String.valueOf(Mine.IDS.incrementAndGet()));
        place.addProperty("safeAddrName", "家");
        place.addProperty("addrInfo", "湖北省武汉市江汉区解放大道690号");
        place.addProperty("lat", "30.5808");
        place.addProperty("lng", "114.2721");
        place.addProperty("arrivedSafety", 1);
        JsonArray contacts = new JsonArray();
        contacts.add(contact);
        place.add("contacts", contacts);
        demo.places.add(place);
        SimpleDateFormat format = new SimpleDateFormat(Mine.ROUTE_TIME);
        long day = 86400_000L;
        String[][] trips = {{format.format(new java.util.Date(now() + day)).substring(0, 10) + " 08:30", "光谷软件园", "手机/钥匙"},
                {format.format(new java.util.Date(now() - 7 * day)).substring(0, 10) + " 09:00", "武汉站", "身份证"}};
        for (String[] trip : trips) {
            JsonObject route = new JsonObject();
            route.addProperty("routeId", String.valueOf(Mine.IDS.incrementAndGet()));
            route.addProperty("address", trip[1]);
            route.addProperty("detailedAddress", "湖北省武汉市" + trip[1]);
            route.addProperty("addressLat", "30.5072");
            route.addProperty("addressLng", "114.4187");
            route.addProperty("routeTime", trip[0]);
            route.addProperty("remind1", "900");
            route.addProperty("remark", trip[2]);
            demo.routes.add(route);
        }
    }

    /** The user fields of a session that the profile sets. */
    private static void mineSession(User user, JsonObject u) {
        u.addProperty("nickName", nickName(user));
        u.addProperty("picUrl", profile(user).picUrl);
    }

    private static String nickName(User user) {
        String nickName = profile(user).nickName;
        return nickName != null ? nickName : "车主" + user.phone.substring(7);
    }

    /** The methods of the mine tab; null for a method this part doesn't answer. */
    private static JsonObject mineTab(String api, User caller, Map<String, String> form) {
        String method = api.startsWith("egt.ev.app.") ? api.substring("egt.ev.app.".length()) : "";
        String[] known = {"owninfo.getAll", "owninfo.set", "owninfo.setimage", "updateCarNo", "updatePassword", "valiPswByPhone",
                "updatePhoneNo", "getContactList", "addAllEmerContact", "safeAddrGet", "safeAddrGetById", "safeAddrAdd",
                "safeAddrUpdateSafeAddr", "safeAddrDel", "safeAddrUpdateStatus", "route.addRoute", "route.getRoute",
                "route.updateRoute", "route.deleteRoute", "route.deleteRouteHistory", "route.routeHistory"};
        if (!java.util.Arrays.asList(known).contains(method)) {
            return null;
        }
        if (caller == null) {
            return error("1008", "请先登录");
        }
        Profile me = profile(caller);
        synchronized (me) {
            switch (method) {
                case "owninfo.getAll": {
                    JsonObject rows = new JsonObject();
                    rows.addProperty("nickName", nickName(caller));
                    rows.addProperty("picUrl", me.picUrl);
                    Car car = owner(caller).car;
                    if (car != null) {
                        JsonObject info = carInfo(car);
                        info.addProperty("carTypeName", "EV 智联 标准续航版");
                        rows.add("carInfo", info);
                    }
                    // home (type 1) and company (type 2) as set on the location tab, by the labels the profile reads
                    JsonArray address = new JsonArray();
                    Whereabouts where = whereabouts(owner(caller));
                    synchronized (where) {
                        for (Map.Entry<String, Place> entry : new java.util.TreeMap<>(where.homeAndCompany).entrySet()) {
                            JsonObject row = new JsonObject();
                            row.addProperty("custom_name", "1".equals(entry.getKey()) ? "家" : "公司");
                            row.addProperty("name", entry.getValue().name);
                            address.add(row);
                        }
                    }
                    rows.add("address", address);
                    JsonObject ok = ok("");
                    ok.add("rows", rows);
                    return ok;
                }
                case "owninfo.set": {
                    String nickName = form.getOrDefault("nickName", "").trim();
                    if (nickName.isEmpty() || nickName.getBytes(StandardCharsets.UTF_8).length > 18) {
                        return error("2012", "昵称不能为空且不超过18个字节");
                    }
                    me.nickName = nickName;
                    return ok("修改成功");
                }
                case "owninfo.setimage": {
                    String picture = form.get("imageFile");
                    if (picture == null) {
                        return error("2013", "请选择图片");
                    }
                    me.picUrl = picture;
                    JsonObject rows = new JsonObject();
                    rows.addProperty("imagePath", picture);
                    JsonObject ok = ok("上传成功");
                    ok.add("rows", rows);
                    return ok;
                }
                case "updateCarNo": {
                    Car car = owner(caller).car;
                    if (car == null || !car.vin.equals(form.get("vin"))) {
                        return error("2011", "车辆信息不匹配");
                    }
                    String carNo = form.getOrDefault("carNo", "");
                    if (!carNo.matches("[\\u4e00-\\u9fa5][A-Z]·?[A-Z0-9]{5,6}")) {
                        return error("2014", "车牌号格式不正确");
                    }
                    car.carNo = carNo;
                    return ok("修改成功");
                }
                case "updatePassword": {
                    String old = decrypt(form.get("oldPassword"));
                    String password = decrypt(form.get("newPassword"));
                    if (old == null || !old.equals(caller.password)) {
                        return error("2008", "原密码错误");
                    }
                    if (password == null || password.length() < 6) {
                        return error("2006", "密码格式不正确");
                    }
                    caller.password = password;
                    caller.token = null;
                    return ok("修改成功");
                }
                case "valiPswByPhone":
                    if (!caller.phone.equals(form.get("phone")) || !caller.password.equals(decrypt(form.get("password")))) {
                        return error("2005", "密码错误");
                    }
                    me.passwordCheckedUntil = now() + VERIFIED_FOR;
                    return ok("验证成功");
                case "updatePhoneNo":
                    return changePhone(caller, me, form.getOrDefault("newPhone", ""), form.getOrDefault("valiCode", ""));
                case "getContactList": {
                    JsonObject owner = new JsonObject();
                    owner.addProperty("oWnerIsEmer", me.ownerIsEmer);
                    JsonArray rows = new JsonArray();
                    me.contacts.forEach(rows::add);
                    JsonObject ok = ok("");
                    ok.add("owner", owner);
                    ok.add("rows", rows);
                    return ok;
                }
                case "addAllEmerContact": {
                    String names = form.getOrDefault("contactNames", "");
                    String phones = form.getOrDefault("contactPhones", "");
                    String[] name = names.isEmpty() ? new String[0] : names.split(",");
                    String[] phone = phones.isEmpty() ? new String[0] : phones.split(",");
                    if (name.length != phone.length || name.length > 3) {
                        return error("2015", "联系人信息有误");
                    }
                    String[] pictures = {"firstContactPicture", "secondContactPicture", "thirdContactPicture"};
                    me.contacts.clear();
                    for (int i = 0; i < name.length; i++) {
                        JsonObject contact = new JsonObject();
                        contact.addProperty("contactName", name[i]);
                        contact.addProperty("contactPhone", phone[i]);
                        contact.addProperty("contactPicture", form.get(pictures[i]));
                        me.contacts.add(contact);
                    }
                    me.ownerIsEmer = "0".equals(form.get("oWnerIsEmer")) ? 0 : 1;
                    return ok("保存成功");
                }
                case "safeAddrGet": {
                    int size = Integer.parseInt(form.getOrDefault("pageSize", "10"));
                    int index = Integer.parseInt(form.getOrDefault("pageIndex", "1"));
                    JsonArray rows = new JsonArray();
                    for (int i = (index - 1) * size; i >= 0 && i < Math.min(me.places.size(), index * size); i++) {
                        rows.add(me.places.get(i).deepCopy());
                    }
                    JsonObject ok = ok("");
                    ok.add("rows", rows);
                    return ok;
                }
                case "safeAddrGetById": {
                    JsonObject place = byId(me.places, "safeAddrId", form.get("safeAddrId"));
                    if (place == null) {
                        return error("4004", "地址不存在");
                    }
                    JsonObject ok = ok("");
                    ok.add("rows", place.deepCopy());
                    return ok;
                }
                case "safeAddrAdd":
                case "safeAddrUpdateSafeAddr":
                    return savePlace(caller, me, method.equals("safeAddrAdd"), form);
                case "safeAddrDel":
                    return me.places.remove(byId(me.places, "safeAddrId", form.get("safeAddrId"))) ? ok("删除成功") : error("4004", "地址不存在");
                case "safeAddrUpdateStatus": {
                    JsonObject place = byId(me.places, "safeAddrId", form.get("safeAddrId"));
                    if (place == null) {
                        return error("4004", "地址不存在");
                    }
                    place.addProperty("arrivedSafety", "1".equals(form.get("arrivedSafety")) ? 1 : 0);
                    return ok("设置成功");
                }
                case "route.addRoute":
                case "route.updateRoute":
                    return saveRoute(me, method.equals("route.addRoute"), form);
                case "route.getRoute": {
                    JsonObject route = byId(me.routes, "routeId", form.get("routeId"));
                    if (route == null) {
                        return error("4004", "行程不存在");
                    }
                    JsonObject ok = ok("");
                    ok.add("rows", routeJson(route));
                    return ok;
                }
                case "route.deleteRoute":
                case "route.deleteRouteHistory":
                    return me.routes.remove(byId(me.routes, "routeId", form.get("routeId"))) ? ok("删除成功") : error("4004", "行程不存在");
                case "route.routeHistory": {
                    List<JsonObject> past = new ArrayList<>(me.routes);
                    past.removeAll(upcomingTrips(me));
                    past.sort((a, b) -> b.get("routeTime").getAsString().compareTo(a.get("routeTime").getAsString()));
                    int size = Integer.parseInt(form.getOrDefault("pageSize", "10"));
                    int index = Integer.parseInt(form.getOrDefault("pageIndex", "1"));
                    JsonArray rows = new JsonArray();
                    for (int i = (index - 1) * size; i >= 0 && i < Math.min(past.size(), index * size); i++) {
                        rows.add(routeJson(past.get(i)));
                    }
                    JsonObject ok = ok("");
                    ok.addProperty("pages", (past.size() + size - 1) / size);
                    ok.add("rows", rows);
                    return ok;
                }
                default:
                    return null;
            }
        }
    }

    private static JsonObject byId(List<JsonObject> list, String key, String id) {
        for (JsonObject item : list) {
            if (item.get(key).getAsString().equals(id)) {
                return item;
            }
        }
        return null;
    }

    /** The SMS code for a phone change: only to a phone no account has, after the password was checked. */
    private static JsonObject phoneChangeCode(User caller, String phone) {
        if (profile(caller).passwordCheckedUntil < now()) {
            return error("2009", "请先验证登录密码");
        }
        return sendCode(phone, "regist");
    }

    /** The account moves to the new phone once its code is checked; the session stays. */
    private static JsonObject changePhone(User caller, Profile me, String phone, String code) {
        if (me.passwordCheckedUntil < now()) {
            return error("2009", "请先验证登录密码");
        }
        if (USERS.containsKey(phone)) {
            return error("2002", "该手机号已注册");
        }
        if (code.isEmpty() || !code.equals(CODES.get(phone))) {
            return error("2003", "验证码错误");
        }
        CODES.remove(phone);
        User moved = new User(caller.userId, phone, caller.password);
        moved.token = caller.token;
        USERS.remove(caller.phone);
        USERS.put(phone, moved);
        me.passwordCheckedUntil = 0;
        return ok("修改成功");
    }

    /** A safe-arrival place with its contacts (contactInfo, the owner as category 1) and their pictures. */
    private static JsonObject savePlace(User caller, Profile me, boolean isNew, Map<String, String> form) {
        String name = form.getOrDefault("safeAddrName", "").trim();
        if (name.isEmpty()) {
            return error("2016", "地址不能为空");
        }
        JsonArray given = new com.google.gson.JsonParser().parse(form.getOrDefault("contactInfo", "[]")).getAsJsonArray();
        if (given.size() == 0) {
            return error("2017", "至少选择1位联系人");
        }
        String[] pictures = {"pictureOne", "pictureTwo", "pictureThree"};
        JsonArray contacts = new JsonArray();
        int picture = 0;
        for (com.google.gson.JsonElement element : given) {
            JsonObject contact = element.getAsJsonObject().deepCopy();
            boolean owner = "1".equals(contact.get("category").getAsString());
            contact.addProperty("category", owner ? 1 : 0);
            contact.addProperty("picture", owner ? profile(caller).picUrl : form.get(pictures[Math.min(picture++, 2)]));
            contacts.add(contact);
        }
        JsonObject place = isNew ? new JsonObject() : byId(me.places, "safeAddrId", form.get("safeAddrId"));
        if (place == null) {
            return error("4004", "地址不存在");
        }
        if (isNew) {
            place.addProperty("safeAddrId", String.valueOf(Mine.IDS.incrementAndGet()));
            place.addProperty("arrivedSafety", 1);
            me.places.add(place);
        }
        place.addProperty("safeAddrName", name);
        place.addProperty("addrInfo", form.getOrDefault("addrInfo", ""));
        place.addProperty("lat", form.getOrDefault("lat", ""));
        place.addProperty("lng", form.getOrDefault("lng", ""));
        place.add("contacts", contacts);
        return ok(isNew ? "添加成功" : "修改成功");
    }

    /** A planned trip: its place and a departure after now; a reminder sent in seconds before it (none: "0"). */
    private static JsonObject saveRoute(Profile me, boolean isNew, Map<String, String> form) {
        String address = form.getOrDefault("adress", "");
        String time = form.getOrDefault("routeTime", "");
        if (address.isEmpty()) {
            return error("4002", "请先选择地址");
        }
        try {
            if (new SimpleDateFormat(Mine.ROUTE_TIME).parse(time).getTime() <= now()) {
                return error("4001", "出发时间必须比当前时间晚");
            }
        } catch (java.text.ParseException e) {
            return error("4003", "出发时间格式不正确");
        }
        JsonObject route = isNew ? new JsonObject() : byId(me.routes, "routeId", form.get("routeId"));
        if (route == null) {
            return error("4004", "行程不存在");
        }
        if (isNew) {
            route.addProperty("routeId", String.valueOf(Mine.IDS.incrementAndGet()));
            me.routes.add(route);
        }
        route.addProperty("address", address);
        route.addProperty("detailedAddress", form.getOrDefault("detailedAdress", ""));
        route.addProperty("addressLat", form.getOrDefault("adressLat", ""));
        route.addProperty("addressLng", form.getOrDefault("adressLng", ""));
        route.addProperty("routeTime", time);
        route.addProperty("remind1", form.getOrDefault("remind1", "0"));
        route.addProperty("remark", form.getOrDefault("remark", ""));
        return ok(isNew ? "添加成功" : "修改成功");
    }

    /** A trip as the app reads it: the stored fields and its departure's parts. */
    private static JsonObject routeJson(JsonObject route) {
        JsonObject row = route.deepCopy();
        String[] parts = row.get("routeTime").getAsString().split("[- :]");
        String[] names = {"year", "month", "day", "hour", "minute"};
        for (int i = 0; i < names.length; i++) {
            row.addProperty(names[i], String.valueOf(Integer.parseInt(parts[i])));
        }
        return row;
    }

    /** The trips whose departure is still ahead. */
    private static List<JsonObject> upcomingTrips(Profile me) {
        String current = new SimpleDateFormat(Mine.ROUTE_TIME).format(new java.util.Date(now()));
        List<JsonObject> upcoming = new ArrayList<>();
        synchronized (me) {
            for (JsonObject route : me.routes) {
                if (route.get("routeTime").getAsString().compareTo(current) > 0) {
                    upcoming.add(route);
                }
            }
        }
        return upcoming;
    }

    /**
     * A multipart request's parts as a form: text parts by name; each file part is kept as an
     * uploaded picture and stands in the form as the URL it is served under.
     */
    private static Map<String, String> multipartForm(HttpExchange exchange, String type) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
        Map<String, String> form = new HashMap<>();
        for (int at = text.indexOf(boundary); at >= 0; ) {
            int next = text.indexOf("\r\n" + boundary, at + boundary.length());
            int headersEnd = text.indexOf("\r\n\r\n", at);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = text.substring(at, headersEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            byte[] content = text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            if (name.find()) {
                if (headers.contains("filename=")) {
                    String file = UUID.randomUUID().toString().replace("-", "") + ".jpg";
                    Mine.FILES.put(file, content);
                    form.put(name.group(1), base() + "file/" + file);
                } else {
                    form.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next + 2;
        }
        return form;
    }

    /** An uploaded picture. */
    private static void uploadedFile(HttpExchange exchange) throws IOException {
        byte[] file = Mine.FILES.get(exchange.getRequestURI().getPath().substring((PREFIX + "file/").length()));
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, file.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file);
        }
    }

    /**
     * The account-closing page (H5 link 39), opened with the app's signed arguments (userId,
     * timestamp, sign): it explains the closing; its form, posted with the same arguments, closes
     * the account (the user, the car it owns here and its profile go) and hands the app's bridge
     * the sign-out.
     */
    private static void closingPage(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> args = parseForm(query == null ? "" : query);
        User user = null;
        for (User candidate : USERS.values()) {
            if (String.valueOf(candidate.userId).equals(args.get("userId")) && candidate.token != null
                    && md5(candidate.userId + candidate.token + args.get("timestamp")).equals(args.get("sign"))) {
                user = candidate;
            }
        }
        String body;
        if (user == null) {
            body = "<h1>注销账户</h1><p>登录已失效，请重新登录</p>";
        } else if (exchange.getRequestMethod().equals("POST")) {
            USERS.remove(user.phone);
            Home.OWNERS.remove(user.userId);
            Mine.PROFILES.remove(user.userId);
            System.out.println("EvServer account " + user.phone + " closed");
            body = "<h1>注销账户</h1><p>账户已注销</p><script>window.webkit && window.webkit.loginOut();</script>";
        } else {
            body = "<h1>注销账户</h1><p>注销后，账户 " + user.phone.substring(0, 3) + "****" + user.phone.substring(7)
                    + " 的资料、绑定车辆与行程将被删除且无法恢复。</p><form method=\"post\" action=\"39.html?" + query
                    + "\"><button type=\"submit\">确认注销</button></form>";
        }
        byte[] html = ("<html><head><meta charset=\"utf-8\"><title>注销账户</title></head><body>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, html.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(html);
        }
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
