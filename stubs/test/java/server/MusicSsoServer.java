/*
 * Stand-in for the music vendor's sign-in backend (a sign-in service that can't be had here):
 * answers the token and WeChat authorization steps under /v2/user/, checking that a request
 * carries its JSON body and signature, and refuses every sign-in.
 */
package server;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

final class MusicSsoServer {

    private MusicSsoServer() {
    }

    static void mount() {
        LocalServer.mount("/v2/user/", exchange -> {
            String body = LocalServer.body(exchange);
            String signature = exchange.getRequestHeaders().getFirst("signature");
            JSONObject answer = new JSONObject();
            try {
                if (signature == null || signature.isEmpty()) {
                    answer.put("error_code", 20001).put("error_msg", "missing signature");
                } else {
                    new JSONObject(body);
                    answer.put("error_code", 20018).put("error_msg", "sign-in not available");
                }
            } catch (JSONException e) {
                try {
                    answer.put("error_code", 20002).put("error_msg", "bad request body");
                } catch (JSONException ignored) {
                    throw new IOException(ignored);
                }
            }
            System.out.println("MusicSsoServer " + exchange.getRequestURI().getPath() + " -> " + answer);
            LocalServer.json(exchange, 200, answer.toString());
        });
    }
}
