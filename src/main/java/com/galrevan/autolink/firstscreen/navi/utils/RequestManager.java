/*
 * HTTP requests of the car-link screens over OkHttp: GET and POST (parameters as a JSON body),
 * each also in a signed-in form that adds the user's token header and user id. Replies go to the
 * callback on OkHttp's thread.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestManager {

    /**
     * Content type of every POST body that body builds.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public interface RequestCallback {
        void onSuccess(Response response);

        void onFail(IOException e);
    }

    /**
     * One client serves all requests, so they share its connection pool and dispatcher threads.
     */
    private final OkHttpClient client = new OkHttpClient();

    private RequestManager() {
    }

    private static class Inner {
        private static final RequestManager instance = new RequestManager();
    }

    public static RequestManager getInstance() {
        return Inner.instance;
    }

    public void sendGetRequest(String url, RequestCallback callback) {
        send(new Request.Builder().url(url).get(), callback);
    }

    public void sendGetUserRequest(String url, RequestCallback callback) {
        send(user(new Request.Builder().url(url).get()), callback);
    }

    public void sendPostRequest(String url, Map<String, Object> params, RequestCallback callback) {
        send(new Request.Builder().url(url).post(body(params)), callback);
    }

    public void sendPostUserRequest(String url, Map<String, Object> params, RequestCallback callback) {
        send(user(new Request.Builder().url(url).post(body(params))), callback);
    }

    /**
     * Gson writes the map as a JSON object, e.g. {"id":1} from a map of id to 1; a null map
     * becomes the text null.
     */
    private static RequestBody body(Map<String, Object> params) {
        return RequestBody.create(JSON, new Gson().toJson(params));
    }

    /**
     * Reads the user at send time; String.valueOf turns a token or id that was never set into the
     * four letters null rather than leaving the header out.
     */
    private static Request.Builder user(Request.Builder builder) {
        UserManager user = UserManager.getInstance();
        return builder.header("token", String.valueOf(user.getToken()))
                .header("userId", String.valueOf(user.getUserID()));
    }

    /**
     * Enqueues the call without blocking; both callbacks run on an OkHttp worker thread, so
     * callers must switch threads before touching views.
     */
    private void send(Request.Builder request, final RequestCallback callback) {
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Any HTTP reply, 404 or 500 included, arrives here; onFail gets only network
                // errors, timeouts and cancels. The callback receives the open Response and must
                // close it.
                callback.onSuccess(response);
            }
        });
    }
}
