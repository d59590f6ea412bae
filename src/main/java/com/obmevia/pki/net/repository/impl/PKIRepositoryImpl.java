/*
 * Implements the certificate repository by creating PKIAPIService proxies through createService.
 * Apply requests use the host returned by baseUrl, and update requests always use URL_UPDATE.
 * Upload requests pick the host from the parameter's operateType: "0" goes to the apply host, and
 * any other value goes to the renewal host.
 */
package com.obmevia.pki.net.repository.impl;

import com.obmevia.framework.clean.base.DataRepositoryImpl;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.pki.net.PKIAPIService;
import com.obmevia.pki.net.repository.PKIRepository;
import com.obmevia.pki.net.request.ApplyCertParam;
import com.obmevia.pki.net.request.UpdateCertParam;
import com.obmevia.pki.net.request.UploadCertParam;
import com.obmevia.pki.net.response.ApplyCertResponse;
import com.obmevia.pki.net.response.UpdateCertResponse;

import io.reactivex.Observable;

public class PKIRepositoryImpl extends DataRepositoryImpl implements PKIRepository {

    /**
     * The apply host also serves as the default base URL returned by baseUrl. Both hosts come from
     * the app's one host setting (app.server) when it is set.
     */
    private static final String URL_APPLY = System.getProperty("app.server", "https://cert-apply.example/");
    private static final String URL_UPDATE = System.getProperty("app.server", "https://cert-renew.example/");

    @Override
    public String baseUrl() {
        return URL_APPLY;
    }

    @Override
    public Observable<BaseResponse<ApplyCertResponse>> applyCert(ApplyCertParam param) {
        return createService(PKIAPIService.class).applyCert(param);
    }

    @Override
    public Observable<BaseResponse<UpdateCertResponse>> updateCert(UpdateCertParam param) {
        return createService(URL_UPDATE, PKIAPIService.class).updateCert(param);
    }


    @Override
    public Observable<BaseResponse> uploadCert(UploadCertParam param) {
        // The constant-first equals means a null operateType falls to the else branch; for
        // example, "1" or null both post to URL_UPDATE.
        if ("0".equals(param.operateType)) {
            return createService(PKIAPIService.class).uploadCert(param);
        } else {
            return createService(URL_UPDATE, PKIAPIService.class).uploadCert(param);
        }
    }
}
