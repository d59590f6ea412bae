/*
 * Stand-in for the car-link module's backend (the placeholder hosts of com.galrevan, pointed at this
 * machine by the one host setting app.server): every "rcg/..." path is answered under /rcg/ from a
 * table of paths that each car-link part fills in mount(), keeping its data in memory. Answers are
 * JSON in the envelope the callers parse ({statusCode, errorMsg, data}; 200 = OK).
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CarlinkServer {

    /** One path's answer: gets the exchange and its request body, writes the reply itself. */
    interface Route {
        void answer(HttpExchange exchange, String body) throws IOException;
    }

    private static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();

    private CarlinkServer() {
    }

    static void mount() {
        // each car-link part adds its paths here (route("rcg/...", ...)), in a block of its own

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

        LocalServer.mount("/rcg/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            Route route = ROUTES.get(path);
            String body = LocalServer.body(exchange);
            System.out.println("CarlinkServer " + exchange.getRequestMethod() + " " + path);
            if (route == null) {
                LocalServer.json(exchange, 404, "{\"statusCode\":404,\"errorMsg\":\"no such path\"}");
            } else {
                route.answer(exchange, body);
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
}
