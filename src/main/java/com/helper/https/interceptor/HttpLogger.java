/*
 * Forwards each line produced by OkHttp's logging interceptor to Android's info log under the tag
 * given at construction.
 */
package com.helper.https.interceptor;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * <p>类描述：Logging拦截器的日志输出</p>
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {
    private  String tag;

    public HttpLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(String message) {
        Log.i(tag, message);
    }
}
