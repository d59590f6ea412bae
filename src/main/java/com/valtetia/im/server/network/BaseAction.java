/*
 * Base of the IM client's HTTP actions: posts a JSON body to the IM and account server (the app's
 * one host setting, system property app.server) and hands the answer text, or the error, to a
 * ResultCallback on the main thread.
 */
package com.valtetia.im.server.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BaseAction {
    public interface ResultCallback<T> {
        void onSuccess(T t);

        void onError(String errString);
    }

    /**
     * Media type set on every request body; the charset tells the server the body bytes are UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client shared by all actions; a connect or read taking longer than 10 seconds fails the
     * call, which then reaches onFailure.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    protected Context context;
    /**
     * Bound to the main looper, so both callbacks run on the UI thread whichever thread OkHttp
     * answers on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected BaseAction(Context context) {
        // Keeps the application context rather than the one passed in, so a short-lived activity
        // is not kept by the action.
        this.context = context.getApplicationContext();
    }

    protected String getBaseUrl() {
        // The server setting must end with a slash; path is appended after "im/", so path "login"
        // gives the setting plus "im/login".
        return System.getProperty("app.server", "https://im.carservice.example/") + "im/";
    }

    protected void postJson(String path, JSONObject body, final ResultCallback<String> callback) {
        Request request = new Request.Builder()
                .url(getBaseUrl() + path)
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // String.valueOf passes "null" rather than null when the exception has no
                        // message.
                        callback.onError(String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                // Read here on the background thread because string() blocks and can be read only
                // once; a missing body becomes "".
                final String text = response.body() == null ? "" : response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only exactly 200 counts as success, so a 201 reaches onError as "HTTP
                        // 201 " plus the body.
                        if (code == 200) {
                            callback.onSuccess(text);
                        } else {
                            callback.onError("HTTP " + code + " " + text);
                        }
                    }
                });
            }
        });
    }
}
