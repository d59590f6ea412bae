/*
 * Stand-in for the app's backends: one HTTP server on a free local port. Each backend stand-in of
 * this folder answers under its own path; start() points the app's one host setting, the system
 * property app.server, at this server. The vehicle-control module's MQTT broker (MqttBroker) runs
 * beside it at the next port.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

public final class LocalServer {

    public static final String SETTING = "app.server";

    private static HttpServer server;

    private LocalServer() {
    }

    /** Starts the server once, mounts every backend and returns the base URL, e.g. http://127.0.0.1:40123/. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = bindBesideBroker();
            server.setExecutor(Executors.newCachedThreadPool());
            // backends: each mounts its handlers here (one line a backend)
            AppServer.mount();
            VehicleServer.mount();
            MusicSsoServer.mount();
            EvServer.mount();
            ImServer.mount();
            CarlinkServer.mount();
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(SETTING, base);
        return base;
    }

    /** A server on a free local port whose next port takes the vehicle-control module's MQTT broker. */
    private static HttpServer bindBesideBroker() throws IOException {
        while (true) {
            HttpServer candidate = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            if (MqttBroker.start(candidate.getAddress().getPort() + 1)) {
                return candidate;
            }
            candidate.stop(0);
        }
    }

    /** Mounts a handler at a path of the server. */
    static void mount(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    /** The request body as text. */
    public static String body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    /** Answers with a JSON text. */
    public static void json(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
