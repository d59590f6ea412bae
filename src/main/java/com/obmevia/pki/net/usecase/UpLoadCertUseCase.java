/*
 * Uploads a certificate object to the server after a certificate has been obtained with an
 * activation code. buildObservable passes the parameter to PKIRepository.uploadCert unchanged.
 * buildSubscriber decides the outcome: onUploadSuccess fires only when the response is non-null
 * and isReqOK. Otherwise the statusMessage is logged. Stream errors are logged and not reported to
 * the callback.
 */
package com.obmevia.pki.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.log.TLog;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.pki.net.repository.PKIRepository;
import com.obmevia.pki.net.request.UploadCertParam;

import io.reactivex.Observable;

/**
 * 激活码下载证书成功给服务器端上传证书对象
 *
 */

public class UpLoadCertUseCase extends BaseUseCase<PKIRepository, UploadCertParam, UpLoadCertUseCase.Callback, BaseResponse> {

    public UpLoadCertUseCase(ResControlOwner<Object> resControlOwner) {
        super(resControlOwner);
    }

    @Override
    public Observable<BaseResponse> buildObservable(UploadCertParam param, Callback callback) {
        return dataRepository.uploadCert(param);
    }

    @Override
    public SimpleSubscriber<BaseResponse> buildSubscriber(UploadCertParam param, Callback callback) {
        return new SimpleSubscriber<BaseResponse>() {
            @Override
            public void onSafeNext(BaseResponse baseResponse) {
                // A null response and a non-OK response are treated alike: no callback, only a log
                // line.
                if (baseResponse != null && baseResponse.isReqOK()) {
                    //上传证书成功
                    if (callback != null) {
                        callback.onUploadSuccess();
                    }
                } else {
                    // Falls back to an empty message when the response is null, so building the
                    // log text cannot dereference it.
                    String msg = baseResponse == null ? "" : baseResponse.statusMessage;
                    TLog.e(" 上传证书接口失败 " + msg);
                }

            }

            @Override
            public void onSafeError(Throwable e) {
                // The callback is not told about errors; only the log records them.
                TLog.e(e.getMessage(), e);
            }
        };
    }

    public interface Callback extends BaseCallback {
        /**
         * 证书上传成功
         */
        void onUploadSuccess();
    }
}
