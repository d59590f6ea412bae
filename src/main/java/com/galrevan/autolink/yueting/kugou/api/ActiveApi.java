/*
 * Builds and sends a device activation request. activeDevice fills a fresh parameter map through
 * getSign, then posts that same map as the JSON body with the returned signature in the
 * "signature" header. getSign both fills the caller's map and returns the signature, so it must
 * run before the request is created. One lazily created instance holds the Retrofit client for the
 * service base URL.
 */
package com.galrevan.autolink.yueting.kugou.api;

import android.content.Context;

import com.galrevan.yueting.utils.SystemUtil;
import com.google.gson.GsonBuilder;
import com.lordaren.ultimatewifi.util.MD5Util;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public class ActiveApi {
    private static final String TAG = ActiveApi.class.getSimpleName();
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile ActiveApi sInstance = null;

    private Retrofit mSsoRetrofit = null;

    private ActiveApi() {
        mSsoRetrofit = RetrofitUtil.getRetrofit(System.getProperty("app.server", "https://cloud.service.example/") + "rcg/carauto/music/v2/");
    }

    public static ActiveApi getInstance() {
        if (sInstance == null) {
            synchronized (ActiveApi.class) {
                if (sInstance == null) {
                    sInstance = new ActiveApi();
                }
            }
        }
        return sInstance;
    }

    public Observable<Response> activeDevice(Context context, String pid, String private_key) {
        Map<String, Object> map = new HashMap<>();
        String sign = getSign(context, pid, private_key, map);
        return mSsoRetrofit.create(ActiveSevice.class).activeDevice(sign, map);
    }

    /**
     * Adds six fields to map, serialises it without HTML escaping, as the request body is sent,
     * appends private_key and returns the lowercase MD5 of that text. The JSON key order follows
     * HashMap iteration, so only this map's own serialisation matches the signature.
     */
    private static String getSign(Context context, String pid, String private_key, Map<String, Object> map) {
        // Seconds rather than milliseconds. Each call also gets a fresh 32-character nonce, so no
        // two requests sign the same text.
        long timeStamp = System.currentTimeMillis() / 1000;
        String nonce = UUID.randomUUID().toString().replaceAll("-", "");

        map.put("pid", pid);
        map.put("sp", "KG");
        map.put("device_id", SystemUtil.getDeviceId(context));
        map.put("client_ip", "8.8.8.8");
        map.put("timestamp", timeStamp);
        map.put("nonce", nonce);

        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(map);
        return MD5Util.getMD5ofStr(json + private_key).toLowerCase();
    }

    interface ActiveSevice {
        @POST("active/device")
        Observable<Response> activeDevice(@Header("signature") String signature, @Body Map<String, Object> map);

    }
}
