/*
 * Builds the Retrofit services on Constants.BaseUrl with Gson and RxJava2 adapters; the client is
 * made once and shared.
 */
package com.lorrirex.egtev.network;

import com.lorrirex.egtev.constants.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    private static OkHttpClient client;

    private RetrofitManager() {
    }

    /**
     * Built lazily under the class lock, so concurrent first calls still get one client, and every
     * service shares its connection pool and timeouts.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * A new Retrofit is built on each call, though all of them reuse the same client, so callers
     * that need a service often should keep the returned one.
     */
    public static <T> T createApi(Class<T> service) {
        // Retrofit's builder rejects a base URL whose path does not end in a slash, so
        // Constants.BaseUrl must keep it for the relative path iov_gw/api to resolve.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.BaseUrl)
                .client(client())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }
}
