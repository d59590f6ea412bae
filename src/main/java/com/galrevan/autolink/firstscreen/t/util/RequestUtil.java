/*
 * Uploads of the car-link screens that post a ready JSON text (the operation log) over OkHttp and
 * log the server's answer.
 */
package com.galrevan.autolink.firstscreen.t.util;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestUtil {

    private static final String TAG = "RequestUtil";

    private final OkHttpClient client = new OkHttpClient();

    private RequestUtil() {
    }

    private static class Inner {
        private static final RequestUtil instance = new RequestUtil();
    }

    public static RequestUtil getInstance() {
        return Inner.instance;
    }

    /** Posts the log records (a JSON array text) to url. */
    public void uploadLog(String url, String json) {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "uploadLog failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.e(TAG, "uploadLog: " + response.body().string());
            }
        });
    }
}
