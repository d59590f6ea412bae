/*
 * Uploads of the car-link screens over OkHttp: the operation log (a ready JSON text, the answer
 * logged) and the phone's position (a map of fields, the answer handed to the caller).
 */
package com.galrevan.autolink.firstscreen.t.util;

import android.util.Log;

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

    /** How a position upload ended: the request failed, or the server answered. */
    public interface UploadGPSCallback {
        void failUpload(IOException e);

        void successUpload(Response response);
    }

    /** Posts the position fields as a JSON object to url. */
    public void uploadGPS(String url, Map<String, Object> map, UploadGPSCallback callback) {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map))).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.failUpload(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.successUpload(response);
            }
        });
    }
}
