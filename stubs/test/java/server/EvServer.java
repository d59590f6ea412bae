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
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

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
                return error("9404", "接口未开放: " + api);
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
}
