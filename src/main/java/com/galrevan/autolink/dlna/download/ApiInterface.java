/*
 * Retrofit service with GET requests to a full URL, marked @Streaming so the body is read as a
 * stream.
 */
package com.galrevan.autolink.dlna.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiInterface {

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);
}
