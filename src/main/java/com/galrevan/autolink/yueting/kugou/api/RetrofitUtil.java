/*
 * Builds a new Retrofit for the given base URL on every call. Its OkHttp client has 30 second
 * connect and read timeouts. The RxJava2 call adapter lets service methods return Observable, and
 * a customised Gson converts request and response bodies. Full HTTP logging is attached only when
 * KGLog.DEBUG is set.
 */
package com.galrevan.autolink.yueting.kugou.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lordaren.ultimatewifi.util.KGLog;

import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    public static Retrofit getRetrofit(String baseUrl) {
        // Sends each logged line of HTTP traffic to KGLog under one fixed tag. Level BODY includes
        // headers and bodies.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                KGLog.d("ktv-api-log", message);
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS);

        if (KGLog.DEBUG) { //根据调试标志打开log
            clientBuilder.addInterceptor(loggingInterceptor); //添加打印拦截器
        }

        // Passing only TRANSIENT replaces Gson's default exclusion of transient and static fields,
        // so static fields get serialised too. With HTML escaping off, characters such as < > & =
        // stay literal in the JSON.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.TRANSIENT)
                .disableHtmlEscaping()
                .create();

        return new Retrofit.Builder()
                .client(clientBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .build();
    }
}
