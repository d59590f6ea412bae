/*
 * The listening SDK's HTTP client: posts a request's parameters as JSON with the user's id, token
 * and uuid as headers, opens the backend's {statusCode, errorMsg, data} envelope and hands the data
 * text on (statusCode 200) or the code and message as a failure. The placeholder host of the
 * request addresses is replaced by the one host setting app.server where it is set.
 */
package com.galrevan.yueting.tools;

import android.util.Log;

import com.galrevan.yueting.inter.IHttpCallback;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestNet {

    private static final String TAG = "RequestNet";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static volatile RequestNet instance;

    /**
     * One client serves all calls, so connections are pooled; a call that cannot connect within 10
     * seconds or waits over 20 seconds for data ends in onFailure with code -1.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();

    public static RequestNet getInstance() {
        if (instance == null) {
            synchronized (RequestNet.class) {
                if (instance == null) {
                    instance = new RequestNet();
                }
            }
        }
        return instance;
    }

    /**
     * Returns at once; the callback runs later on an OkHttp worker thread, not the caller's. Every
     * outcome calls onFailure except a 200 envelope, which calls onResponse, and onFailure follows
     * that too if onResponse throws.
     */
    public void basePostRequest(final String url, Map<String, Object> params, String userId, String token, String uuid,
                                final IHttpCallback callback) {
        // A null map is sent as an empty JSON object "{}".
        String body = new Gson().toJson(params == null ? new HashMap<String, Object>() : params);
        Request.Builder builder = new Request.Builder().url(serverUrl(url)).post(RequestBody.create(JSON, body));
        // Each header is set only when its value is non-null; an empty string is still sent.
        if (userId != null) {
            builder.header("userId", userId);
        }
        if (token != null) {
            builder.header("token", token);
        }
        if (uuid != null) {
            builder.header("uuid", uuid);
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, url + " failed: " + e);
                // String.valueOf turns a null exception message into the text "null" instead of
                // failing.
                callback.onFailure(-1, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                // A non-2xx HTTP status is reported with that HTTP code and the raw body, before
                // any envelope parsing.
                if (!response.isSuccessful()) {
                    callback.onFailure(response.code(), text);
                    return;
                }
                int statusCode;
                String errorMsg;
                String data;
                try {
                    JSONObject object = new JSONObject(text);
                    // A missing statusCode reads as -1 and so fails the 200 check below.
                    statusCode = object.optInt("statusCode", -1);
                    errorMsg = object.optString("errorMsg");
                    // An object or array in data is passed on as JSON text; absent or JSON null
                    // data becomes "". For example data {"a":1} reaches onResponse as the text
                    // {"a":1}.
                    data = object.has("data") && !object.isNull("data") ? object.get("data").toString() : "";
                } catch (Exception e) {
                    callback.onFailure(-1, "bad answer: " + e.getMessage());
                    return;
                }
                if (statusCode != 200) {
                    callback.onFailure(statusCode, errorMsg);
                    return;
                }
                try {
                    // The url as given, not as rewritten by serverUrl, is passed back with the
                    // data.
                    callback.onResponse(data, url);
                } catch (Exception e) {
                    Log.e(TAG, url + " answer not handled: " + e);
                    callback.onFailure(-1, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /** The request address on the host that app.server names, where that setting is given. */
    static String serverUrl(String url) {
        // The pattern replaces scheme, host and the slash after the host, keeping path and query,
        // so app.server must carry its own scheme; a missing trailing slash is added. A url with
        // no slash after its host is returned unchanged.
        String server = System.getProperty("app.server");
        if (server == null) {
            return url;
        }
        return url.replaceFirst("^https?://[^/]+/", server.endsWith("/") ? server : server + "/");
    }
}
