/*
 * Sends an upload request carrying the parameter's vin through
 * UserFeedbackRepository.uploadRequest and reports the result to a Callback. buildObservable
 * issues the call, and buildSubscriber converts it into one of two callbacks that take no
 * arguments, so the response body never reaches the caller.
 */
package com.obmevia.module_user_feedback.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_user_feedback.net.repository.UserFeedbackRepository;
import com.obmevia.module_user_feedback.net.request.UploadRequestParam;

import io.reactivex.Observable;

public class UploadRequestUseCase extends BaseUseCase<UserFeedbackRepository, UploadRequestParam, UploadRequestUseCase.Callback, BaseResponse<Object>> {

    public UploadRequestUseCase(ResControlOwner<Object> owner) {
        super(owner);
    }

    @Override
    public Observable<BaseResponse<Object>> buildObservable(UploadRequestParam parameter, Callback controller) {
        return dataRepository.uploadRequest(parameter);
    }

    @Override
    public SimpleSubscriber<BaseResponse<Object>> buildSubscriber(UploadRequestParam parameter, Callback controller) {
        return new CommonSubscriber<BaseResponse<Object>>() {

            @Override
            public void onSafeNext(BaseResponse<Object> objectBaseResponse, int mCode) {
                // Any emission counts as success, including a null response; the response's
                // content and code are not checked here.
                controller.uploadRequestSuccess();
            }

            @Override
            public void onSafeError(BaseResponse<Object> objectBaseResponse, int mCode) {
                // Whatever the error, only uploadRequestFail is called, with no response or code.
                controller.uploadRequestFail();
            }

        };
    }

    public interface Callback extends BaseCallback {
        void uploadRequestSuccess();
        void uploadRequestFail();
    }

}
