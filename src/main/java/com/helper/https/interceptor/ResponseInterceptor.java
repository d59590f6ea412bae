/*
 * Times each request through the rest of the interceptor chain and logs the elapsed wall-clock
 * milliseconds at info level, returning the response untouched.
 */
package com.helper.https.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseInterceptor implements Interceptor {
    private final String TAG = ResponseInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        long startTime = System.currentTimeMillis();
        Request request = chain.request();
        // If proceed throws, the exception propagates and nothing is logged.
        Response response = chain.proceed(request);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        Log.i(TAG, "response time: " + cost);
        return response;
    }
}
