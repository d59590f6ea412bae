/*
 * Retrofit interface for the three certificate endpoints: apply, update and upload-result, each
 * posting its parameter object as the request body. The paths are relative, so the base URL picked
 * in PKIRepositoryImpl decides which host receives each call.
 */
package com.obmevia.pki.net;

import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.pki.net.request.ApplyCertParam;
import com.obmevia.pki.net.request.UpdateCertParam;
import com.obmevia.pki.net.request.UploadCertParam;
import com.obmevia.pki.net.response.ApplyCertResponse;
import com.obmevia.pki.net.response.UpdateCertResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PKIAPIService {

    @POST("mspki/app/certificate/apply")
    Observable<BaseResponse<ApplyCertResponse>> applyCert(@Body ApplyCertParam param);

    @POST("mspki/app/certificate/update")
    Observable<BaseResponse<UpdateCertResponse>> updateCert(@Body UpdateCertParam param);

    /**
     * Uses a raw BaseResponse because no payload type is declared for the upload reply.
     */
    @POST("mspki/app/certificate/uploadResult")
    Observable<BaseResponse> uploadCert(@Body UploadCertParam param);
}
