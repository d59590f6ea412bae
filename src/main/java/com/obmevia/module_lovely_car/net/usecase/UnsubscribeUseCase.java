/*
 * Sends an unsubscribe request through LovelyCarRepository.unsubscribe and reports only success or
 * failure. It mirrors SubscribeUseCase: same SubscribeParam, same ignored Object body, with the
 * CallBack given to buildSubscriber receiving unsubscribeSuccess or unsubscribeFail.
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

public class UnsubscribeUseCase extends BaseUseCase<LovelyCarRepository, SubscribeParam, UnsubscribeUseCase.CallBack, BaseResponse<Object>> {


    public UnsubscribeUseCase(ResControlOwner<Object> controlOwner) {
        super(controlOwner);
    }

    @Override
    public Observable<BaseResponse<Object>> buildObservable(SubscribeParam param, CallBack callback) {
        // Only builds the stream from the inherited dataRepository; param passes through
        // unchanged.
        return dataRepository.unsubscribe(param);
    }

    @Override
    public SimpleSubscriber<BaseResponse<Object>> buildSubscriber(SubscribeParam param, CallBack callback) {
        return new CommonSubscriber<BaseResponse<Object>>() {
            @Override
            public void onSafeNext(BaseResponse<Object> objectBaseResponse, int actionFlag) {
                if (callback != null) {
                    // The response body is ignored, and a null callback means the outcome is lost.
                    callback.unsubscribeSuccess();
                }
            }

            @Override
            public void onSafeError(BaseResponse<Object> objectBaseResponse, int actionFlag) {
                if (callback != null) {
                    callback.unsubscribeFail();
                }
            }
        };
    }

    /**
     * The method names differ from SubscribeUseCase.CallBack, so one class can implement both
     * interfaces and still tell which request finished.
     */
    public interface CallBack extends BaseCallback {
        void unsubscribeSuccess();

        void unsubscribeFail();
    }
}
