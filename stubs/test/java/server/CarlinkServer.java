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
