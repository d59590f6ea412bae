/*
 * Makes the backend's MainService: Retrofit at ApiConstants.getHost() with Gson and RxJava2, on an
 * OkHttp client that sends the signed-in user's token and the app version with every request.
 */
package com.garlador.commonlib.http;

import com.garlador.commonlib.bean.User;
import com.susc.libcommon.ApiConstants;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.libcommon.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetInstance {

    public static MainService getEventsService(String appVersion) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder()
                            .header("appVersion", appVersion == null ? "" : appVersion);
                    // read at each request, so a login after the service was made is sent too
                    User user = BaseApplication.getInstance().getUser_2();
                    if (BaseApplication.isLogin && user != null && user.getToken() != null) {
                        request.header("token", user.getToken());
                    }
                    return chain.proceed(request.build());
                })
                .addInterceptor(logging)
                .build();
        return new Retrofit.Builder()
                .baseUrl(ApiConstants.getHost())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MainService.class);
    }
}
