/*
 * Multipart upload to the gateway: one file part plus the signed form fields, answered as the
 * gateway's JSON envelope.
 */
package com.lorrirex.egtev.api;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface Server {
    @Multipart
    @POST("iov_gw/api")
    Observable<JsonObject> upImage(@Part MultipartBody.Part file, @Part("source") RequestBody source,
                                   @Part("userId") RequestBody userId, @Part("api") RequestBody api,
                                   @Part("sign") RequestBody sign, @Part("timestamp") RequestBody timestamp,
                                   @Part("appCode") RequestBody appCode, @Part("projectType") RequestBody projectType);
}
