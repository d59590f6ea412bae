/*
 * Sends user feedback through UserFeedbackRepository.saveUserFeedback and reports the result to a
 * Callback. buildObservable makes the request, and buildSubscriber turns the outcome into one of
 * two callback calls. On success it hands back the original parameter rather than anything from
 * the response.
 */
package com.obmevia.module_user_feedback.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_user_feedback.net.repository.UserFeedbackRepository;
import com.obmevia.module_user_feedback.net.request.SaveUserFeedbackParam;

import io.reactivex.Observable;

public class SaveUserFeedbackUseCase extends BaseUseCase<UserFeedbackRepository, SaveUserFeedbackParam, SaveUserFeedbackUseCase.Callback, BaseResponse<Object>> {

    public SaveUserFeedbackUseCase(ResControlOwner<Object> owner) {
        super(owner);
    }

    @Override
    public Observable<BaseResponse<Object>> buildObservable(SaveUserFeedbackParam parameter, Callback controller) {
        return dataRepository.saveUserFeedback(parameter);
    }

    @Override
    public SimpleSubscriber<BaseResponse<Object>> buildSubscriber(SaveUserFeedbackParam parameter, Callback controller) {
        return new CommonSubscriber<BaseResponse<Object>>() {
            @Override
            public void onSafeNext(BaseResponse<Object> objectBaseResponse, int mCode) {
                // Any emission, even a null response, counts as success. The body is ignored, and
                // the same SaveUserFeedbackParam that was sent is returned to the caller.
                controller.saveUserFeedbackSuccess(parameter);
            }

            @Override
            public void onSafeError(BaseResponse<Object> objectBaseResponse, int mCode) {
                // Failure carries neither the parameter nor any error details.
                controller.saveUserFeedbackFail();
            }
        };
    }

    public interface Callback extends BaseCallback {
        void saveUserFeedbackSuccess(SaveUserFeedbackParam param);
        void saveUserFeedbackFail();
    }

}
