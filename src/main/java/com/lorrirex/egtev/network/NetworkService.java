/*
 * The gateway every api class talks to: one form-encoded POST whose fields (the api name, the
 * sign and the method's parameters) come from the api classes' maps.
 */
package com.lorrirex.egtev.network;

import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetworkService {
    @FormUrlEncoded
    @POST("iov_gw/api")
    Observable<JsonObject> request(@FieldMap Map<String, Object> params);
}
