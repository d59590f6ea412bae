/*
 * Builds the Retrofit client of the weather service (RetrofitService, answers parsed by Gson) and
 * keeps it while its host stays the same. The host is the one host setting app.server (the
 * car-link backend's rcg/ paths) when that is set, else RetrofitService.BASE_URL. Answers are
 * handed to the callers on the main thread, as Retrofit does on Android.
 */
package com.galrevan.autolink.weather.http;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    private static RetrofitService retrofitService;
    private static String baseUrl;

    public static synchronized RetrofitService getInstance() {
        String server = System.getProperty("app.server");
        String url = server == null ? RetrofitService.BASE_URL : server + "rcg/";
        if (retrofitService == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
            retrofitService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(RetrofitService.class);
            baseUrl = url;
        }
        return retrofitService;
    }
}
