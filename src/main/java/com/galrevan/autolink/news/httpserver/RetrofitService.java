/*
 * Declares Retrofit calls that each take a full URL at call time through @Url, so no path is fixed
 * here. Each call returns the raw ResponseBody for the caller to parse.
 */
package com.galrevan.autolink.news.httpserver;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RetrofitService {
    @GET
    Call<ResponseBody> getCall(@Url String url);

    @GET()
    Call<ResponseBody> requestData(@HeaderMap Map<String, String> header, @Url String url);

    @POST
    Call<ResponseBody> requestPostData(@HeaderMap Map<String, String> header, @Body RequestBody body, @Url String url);

}
