/*
 * Sends a subscribe request through LovelyCarRepository.subscribe and reports only whether it
 * succeeded. buildObservable builds the stream from the inherited dataRepository, and
 * buildSubscriber discards the response body, turning the outcome into subscribeSuccess or
 * subscribeFail on the CallBack passed to both builders.
 */
package com.obmevia.module_lovely_car.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository;
import com.obmevia.module_lovely_car.net.request.SubscribeParam;

import io.reactivex.Observable;

public class SubscribeUseCase extends BaseUseCase<LovelyCarRepository, SubscribeParam, SubscribeUseCase.CallBack, BaseResponse<Object>> {

    public SubscribeUseCase(ResControlOwner<Object> controlOwner) {
        super(controlOwner);
    }

    @Override
    public Observable<BaseResponse<Object>> buildObservable(SubscribeParam param, CallBack callback) {
        // UnsubscribeUseCase takes the same SubscribeParam type, so one param object can drive
        // both calls.
        return dataRepository.subscribe(param);
    }

    @Override
    public SimpleSubscriber<BaseResponse<Object>> buildSubscriber(SubscribeParam param, CallBack callback) {
        return new CommonSubscriber<BaseResponse<Object>>() {
            @Override
            public void onSafeNext(BaseResponse<Object> objectBaseResponse, int actionFlag) {
                if (callback != null) {
                    // The Object body is never read; a null callback drops the outcome.
                    callback.subscribeSuccess();
                }
            }

            @Override
            public void onSafeError(BaseResponse<Object> objectBaseResponse, int actionFlag) {
                if (callback != null) {
                    callback.subscribeFail();
                }
            }
        };
    }

    public interface CallBack extends BaseCallback {
        void subscribeSuccess();

        void subscribeFail();
    }
}
