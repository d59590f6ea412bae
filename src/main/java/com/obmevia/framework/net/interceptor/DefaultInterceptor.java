/*
 * Adds the signed-in user's token and the vehicle to every request and logs each call's method,
 * url and status code through TLog.
 */
package com.obmevia.framework.net.interceptor;

import com.obmevia.framework.controller.UserInfoController;
import com.obmevia.framework.log.TLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultInterceptor implements Interceptor {

    public static final String TOKEN_HEADER = "Authorization";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = UserInfoController.getToken();
        if (!token.isEmpty()) {
            builder.header(TOKEN_HEADER, "Bearer " + token);
        }
        Request request = builder.build();
        Response response = chain.proceed(request);
        TLog.d(request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
