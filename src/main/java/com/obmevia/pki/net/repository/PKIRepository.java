/*
 * Repository contract for the certificate service, mirroring the apply, update and upload calls of
 * PKIAPIService so callers depend on this interface rather than on Retrofit. PKINetProvider
 * registers its implementation, which chooses the host for each call.
 */
package com.obmevia.pki.net.repository;

import com.obmevia.framework.clean.base.DataRepository;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.pki.net.request.ApplyCertParam;
import com.obmevia.pki.net.request.UpdateCertParam;
import com.obmevia.pki.net.request.UploadCertParam;
import com.obmevia.pki.net.response.ApplyCertResponse;
import com.obmevia.pki.net.response.UpdateCertResponse;

import io.reactivex.Observable;

public interface PKIRepository extends DataRepository {

    Observable<BaseResponse<ApplyCertResponse>> applyCert(ApplyCertParam param);

    Observable<BaseResponse<UpdateCertResponse>> updateCert(UpdateCertParam param);

    Observable<BaseResponse> uploadCert(UploadCertParam param);

}
