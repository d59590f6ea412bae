/*
 * The Retrofit factory for GalrevanApiService: base address is the car-link backend's "rcg/"
 * under the one host setting app.server (made anew when that setting changes); answers pass
 * unchanged, errors go through the helper's exception handler.
 */
package com.galrevan.carauto.http;

import com.helper.https.HttpHelper;

import io.reactivex.functions.Function;

import okhttp3.Interceptor;

public class GalrevanHttpHelper extends HttpHelper {

    private static volatile GalrevanHttpHelper instance;
    private final String baseUrl;

    private GalrevanHttpHelper(String baseUrl) {
        super(baseUrl);
        this.baseUrl = baseUrl;
    }

    public static GalrevanHttpHelper getInstance() {
        String baseUrl = HttpRequestManager.baseUrl();
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            synchronized (GalrevanHttpHelper.class) {
                if (instance == null || !instance.baseUrl.equals(baseUrl)) {
                    instance = new GalrevanHttpHelper(baseUrl);
                }
            }
        }
        return instance;
    }

    @Override
    protected <T> Function<T, T> getHttpExceptionHandler() {
        return t -> t;
    }

    @Override
    protected Interceptor getRequestInterceptor() {
        return null;
    }

    @Override
    protected Interceptor getResponseInterceptor() {
        return null;
    }
}
