/*
 * Requests a certificate for the user through PKIRepository and reduces the reply to a success
 * flag. buildObservable maps the repository response into a Result. When the payload's failCode is
 * 200, it also stores the certificate serial, P7B certificate and install id in CertController.
 * buildSubscriber then calls the caller's Callback on success or logs on failure. The certificate
 * is stored inside the map step, before the subscriber sees the Result.
 */
package com.obmevia.pki.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.log.TLog;
import com.obmevia.pki.controller.CertController;
import com.obmevia.pki.net.repository.PKIRepository;
import com.obmevia.pki.net.request.ApplyCertParam;
import com.obmevia.pki.net.response.ApplyCertResponse;

import io.reactivex.Observable;

/**
 * 给用户申请证书
 *
 */

public class ApplyCertUseCase extends BaseUseCase<PKIRepository, ApplyCertParam, ApplyCertUseCase.Callback, ApplyCertUseCase.Result> {

    /**
     * Outcome of one apply request, handed from the map step to the subscriber; every Result built
     * in this use case carries an empty message.
     */
    public static class Result {
        public boolean isSuccess;
        public String message;

        public Result(boolean isSuccess, String msg) {
            this.isSuccess = isSuccess;
            this.message = msg;
        }
    }

    public interface Callback extends BaseCallback {
        /**
         * 申请证书成功
         */
        void onApplySuccess();
    }

    public ApplyCertUseCase(ResControlOwner<Object> resControlOwner) {
        super(resControlOwner);
    }

    @Override
    public Observable<Result> buildObservable(ApplyCertParam applyCertParam, Callback callback) {
        // 处理申请证书数据
        return dataRepository.applyCert(applyCertParam).map(applyCertResponsebaseResponse -> {
            // A null response, null statusCode, null data or a failCode other than 200 all fall
            // through to a failed Result rather than an error, so the subscriber logs instead of
            // onSafeError running.
            if (applyCertResponsebaseResponse != null) {
                if (applyCertResponsebaseResponse.statusCode != null && applyCertResponsebaseResponse.data != null) {
                    ApplyCertResponse response = applyCertResponsebaseResponse.data;
                    // Success is judged by failCode inside the payload; the outer statusCode is
                    // only checked for being non-null.
                    if (response.failCode == 200) {
                        // 申请成功，处理证书数据
                        CertController.setApplyCert(response.certSn, response.p7bCertificate, response.installId);
                        return new Result(true, "");
                    }
                }
            }
            return new Result(false, "");
        });
    }

    @Override
    public SimpleSubscriber<Result> buildSubscriber(ApplyCertParam applyCertParam, Callback callback) {
        return new SimpleSubscriber<Result>() {
            @Override
            public void onSafeNext(Result result) {
                // With a null callback, a successful apply only has its effect on CertController.
                if (result.isSuccess) {
                    if (callback != null) {
                        callback.onApplySuccess();
                    }
                } else {
                    TLog.e("申请证书失败, " + result.message);
                }
            }

            @Override
            public void onSafeError(Throwable e) {
                // Errors from the repository stream or thrown in the map step end here and are
                // only logged, since Callback has no failure method.
                TLog.e(e.getMessage(), e);
            }
        };
    }
}
