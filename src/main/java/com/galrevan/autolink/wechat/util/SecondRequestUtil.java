/*
 * The car screen's account requests over Volley: a JSON POST of one user id or of a parameter map to
 * the car-link backend. Replies arrive on the main thread; postGetWXCode keeps the device id and QR
 * code that the backend issues for this car.
 */
package com.galrevan.autolink.wechat.util;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SecondRequestUtil {

    private static final String TAG = "SecondRequestUtil";

    public interface MResponseListener<T> {
        void onResponse(T response);

        void onErrorResponse(VolleyError volleyError);
    }

    private RequestQueue requestQueue;

    private SecondRequestUtil() {
    }

    private static class Inner {
        private static final SecondRequestUtil instance = new SecondRequestUtil();
    }

    public static SecondRequestUtil getInstance() {
        return Inner.instance;
    }

    private synchronized RequestQueue queue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(MyApplication.getInstance());
        }
        return requestQueue;
    }

    /**
     * Sends {"userId": userId} to url with the given Volley method (Request.Method.POST is 1) and
     * hands the reply text or the error to listener.
     */
    public void volleyJsonPost(String url, String userId, final MResponseListener<String> listener, int method) {
        JSONObject body = new JSONObject();
        try {
            body.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        queue().add(new JsonBodyRequest(method, url, body.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                listener.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onErrorResponse(error);
            }
        }));
    }

    /**
     * 获取设备二维码：posts params (carID) to deviceAuth; a 200 reply's data carries deviceID and
     * qrCode, which are kept in NaviConfig and in the preferences "myDeviceID" and "myQRCode".
     */
    public void postGetWXCode(final Context context, String url, Map<String, String> params) {
        queue().add(new JsonBodyRequest(Request.Method.POST, url, new Gson().toJson(params), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("statusCode") != 200) {
                        Log.e(TAG, "deviceAuth " + jsonObject.optString("errorMsg"));
                        return;
                    }
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (data == null) {
                        return;
                    }
                    NaviConfig.myDeviceID = data.optString("deviceID");
                    NaviConfig.myQRCode = data.optString("qrCode");
                    MSharePreferenceUtil.getInstance().putString(context, "myDeviceID", NaviConfig.myDeviceID);
                    MSharePreferenceUtil.getInstance().putString(context, "myQRCode", NaviConfig.myQRCode);
                } catch (JSONException e) {
                    Log.e(TAG, "deviceAuth " + e.getMessage());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "deviceAuth " + error.getMessage());
            }
        }));
    }

    /**
     * Posts params to url (binding or unbinding this device and the user) and logs the reply.
     */
    public void postExitWXCode(final String url, Map<String, Object> params) {
        queue().add(new JsonBodyRequest(Request.Method.POST, url, new Gson().toJson(params), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, url + " " + response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, url + " " + error.getMessage());
            }
        }));
    }

    /**
     * A string request that sends a JSON text as its body.
     */
    private static class JsonBodyRequest extends StringRequest {
        private final String body;

        JsonBodyRequest(int method, String url, String body, Response.Listener<String> listener, Response.ErrorListener errorListener) {
            super(method, url, listener, errorListener);
            this.body = body;
        }

        @Override
        public String getBodyContentType() {
            return "application/json; charset=utf-8";
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            return body.getBytes(StandardCharsets.UTF_8);
        }
    }
}
