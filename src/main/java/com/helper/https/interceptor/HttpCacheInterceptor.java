/*
 * Cache interceptor: without a network the request is answered from the cache (up to maxStale
 * seconds old); with one, responses are marked cacheable.
 */
package com.helper.https.interceptor;

import com.helper.utils.NetworkUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that picks the request's cache rule from NetworkUtils.isConnected and
 * rewrites the response's cache headers to match.
 */
public class HttpCacheInterceptor implements Interceptor {

    /**
     * Seconds a cached response may be past its freshness and still be used while offline.
     */
    private final int maxStale;

    public HttpCacheInterceptor(int maxStale) {
        this.maxStale = maxStale;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read once, so the request branch and the response branch agree even if the connection
        // changes during the call.
        boolean connected = NetworkUtils.isConnected();
        if (!connected) {
            // Offline: only-if-cached makes OkHttp answer from its cache or give a 504 response
            // instead of going to the network; maxStale 3600 accepts a copy up to an hour stale.
            request = request.newBuilder().cacheControl(new CacheControl.Builder()
                    .onlyIfCached().maxStale(maxStale, TimeUnit.SECONDS).build()).build();
        }
        Response response = chain.proceed(request);
        if (connected) {
            return response.newBuilder().removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=0").build();
        }
        return response.newBuilder().removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale).build();
    }
}
