/*
 * Renews the user's certificate. PKIRepository.updateCert supplies the response, and the
 * subscriber stores the new serial and P7B certificate in CertController when the payload's
 * failCode is 200. Unlike the apply flow, the install id is not read from the response. Whatever
 * value CertController.installId currently holds is written back with the new certificate. Success
 * calls onUpdateSuccess, and stream errors call onUpdateFail with the throwable's message.
 */
package com.obmevia.pki.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.log.TLog;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.pki.controller.CertController;
import com.obmevia.pki.net.repository.PKIRepository;
import com.obmevia.pki.net.request.UpdateCertParam;
import com.obmevia.pki.net.response.UpdateCertResponse;

import io.reactivex.Observable;

/**
 * 更新证书
 *
 */

public class UpdateCertUseCase extends BaseUseCase<PKIRepository, UpdateCertParam, UpdateCertUseCase.Callback, BaseResponse<UpdateCertResponse>> {

    public interface Callback extends BaseCallback {
        /**
         * 更新证书成功
         */
        void onUpdateSuccess();

        /**
         * 更新证书失败
         */
        void onUpdateFail(String msg);
    }

    public UpdateCertUseCase(ResControlOwner<Object> resControlOwner) {
        super(resControlOwner);
    }

    @Override
    public Observable<BaseResponse<UpdateCertResponse>> buildObservable(UpdateCertParam param, Callback callback) {
        return dataRepository.updateCert(param);
    }

    @Override
    public SimpleSubscriber<BaseResponse<UpdateCertResponse>> buildSubscriber(UpdateCertParam param, Callback callback) {
        return new SimpleSubscriber<BaseResponse<UpdateCertResponse>>() {
            @Override
            public void onSafeNext(BaseResponse<UpdateCertResponse> updateCertResponseBaseResponse) {
                // Success needs a non-null response, non-null statusCode and data, and failCode
                // 200 in the data. Every other reply calls onUpdateFail.
                if (updateCertResponseBaseResponse != null
                        && updateCertResponseBaseResponse.statusCode != null
                        && updateCertResponseBaseResponse.data != null) {
                    UpdateCertResponse response = updateCertResponseBaseResponse.data;
                    if (response.failCode == 200) {//处理证书
                        // Passes the current CertController.installId back in, keeping the stored
                        // install id while replacing the serial and certificate.
                        CertController.setApplyCert(response.certSn, response.p7bCertificate, CertController.installId);
                        if (callback != null) {
                            callback.onUpdateSuccess();
                        }
                        return;
                    }
                }
                if (callback != null) {
                    callback.onUpdateFail("update cert failed");
                }
            }

            @Override
            public void onSafeError(Throwable e) {
                TLog.e(e.getMessage(), e);
                if(callback != null){
                    // The message passed on is null when the throwable carries none.
                    callback.onUpdateFail(e.getMessage());
                }
            }
        };
    }
}
