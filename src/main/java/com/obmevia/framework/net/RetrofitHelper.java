/*
 * Builds the module's Retrofit services: one OkHttp client (with the default interceptor and the
 * SSL setup a module installs), the Gson and scalar converters and the RxJava2 call adapter.
 */
package com.obmevia.framework.net;

import android.content.Context;

import com.obmevia.framework.net.interceptor.DefaultInterceptor;
import com.obmevia.framework.net.ssl.SSLInterface;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitHelper {

    /**
     * Volatile so the double-checked locking in instance() never hands out a half-built helper.
     */
    private static volatile RetrofitHelper instance;
    /**
     * Stores the application context rather than the given one, so no screen is held.
     */
    private static Context context;

    /**
     * Both converter factories are shared by every service this helper creates.
     */
    public final GsonConverterFactory factory = GsonConverterFactory.create();
    public final ScalarsConverterFactory scalarsConverterFactory = ScalarsConverterFactory.create();

    private SSLInterface sslInterface;
    /**
     * Built lazily by client() and shared by every service until setDefOkHttpClient or
     * setSSLInterface replaces or clears it.
     */
    private OkHttpClient okHttpClient;

    private RetrofitHelper() {
    }

    public static void init(Context cxt) {
        context = cxt.getApplicationContext();
    }

    public static RetrofitHelper instance() {
        if (instance == null) {
            synchronized (RetrofitHelper.class) {
                if (instance == null) {
                    instance = new RetrofitHelper();
                }
            }
        }
        return instance;
    }

    public GsonConverterFactory getFactory() {
        return factory;
    }

    public ScalarsConverterFactory getScalarsConverterFactory() {
        return scalarsConverterFactory;
    }

    /**
     * Replaces the shared client; null drops it, so the next service gets a freshly built one.
     */
    public synchronized void setDefOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
    }

    /**
     * Clears the cached client so the next createService builds one with the new TLS setup;
     * services created earlier keep the old client.
     */
    public synchronized void setSSLInterface(SSLInterface sslInterface) {
        this.sslInterface = sslInterface;
        okHttpClient = null;
    }

    /**
     * Builds a fresh client on each call with a 15 s connect and 30 s read and write timeout; the
     * TLS setup is applied after the interceptor is added.
     */
    public OkHttpClient createClient(Interceptor interceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(interceptor);
        if (sslInterface != null) {
            sslInterface.addSSLCertification(builder);
        }
        return builder.build();
    }

    /**
     * Synchronized so two threads creating services at once still build a single shared client.
     */
    private synchronized OkHttpClient client() {
        if (okHttpClient == null) {
            okHttpClient = createClient(new DefaultInterceptor());
        }
        return okHttpClient;
    }

    /**
     * Builds a new Retrofit per call; scalars is registered first, so String and primitive bodies
     * use it and every other type falls through to Gson.
     */
    public <S> S createService(String baseUrl, Class<S> service) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(scalarsConverterFactory)
                .addConverterFactory(factory)
                .build()
                .create(service);
    }
}
