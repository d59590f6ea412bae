/*
 * Runs the first-time query through BaseUseCase. buildObservable supplies the repository call, and
 * buildSubscriber maps its outcome onto the CallBack the caller provides. On success only the
 * response's data object is passed on; any error reaches queryFirstOrNotFail.
 */
package com.obmevia.module_user_feedback.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseReqParameter;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_user_feedback.net.repository.UserFeedbackRepository;

import io.reactivex.Observable;

public class QueryFirstOrNotUseCase extends BaseUseCase<UserFeedbackRepository, BaseReqParameter, QueryFirstOrNotUseCase.CallBack, BaseResponse<Object>> {

    /**
     * The owner goes straight to BaseUseCase, which also holds the dataRepository used below.
     */
    public QueryFirstOrNotUseCase(ResControlOwner<Object> owner) {
        super(owner);
    }

    @Override
    public Observable<BaseResponse<Object>> buildObservable(BaseReqParameter parameter, CallBack controller) {
        return dataRepository.queryFirstOrNot(parameter);
    }

    @Override
    public SimpleSubscriber<BaseResponse<Object>> buildSubscriber(BaseReqParameter parameter, CallBack controller) {
        return new CommonSubscriber<BaseResponse<Object>>() {
            @Override
            public void onSafeNext(BaseResponse<Object> objectBaseResponse, int mCode) {
                // When the response is null, neither callback runs. The data field itself may be
                // null and is passed through unchecked.
                if (objectBaseResponse != null){
                    controller.queryFirstOrNotSuccess(objectBaseResponse.data);
                }
            }

            @Override
            public void onSafeError(BaseResponse<Object> objectBaseResponse, int mCode) {
                // The error response and code are not passed on, so the callback only learns that
                // the query failed.
                controller.queryFirstOrNotFail();
            }
        };
    }

    public interface CallBack extends BaseCallback {
        void queryFirstOrNotSuccess(Object object);
        void queryFirstOrNotFail();
    }

}
