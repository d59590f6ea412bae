/*
 * Wraps the TravelRepository subscribe request as a framework use case. buildObservable supplies
 * the request for a SubscribeParam, and buildSubscriber turns its outcome into one of the two
 * CallBack methods. The repository comes from the inherited dataRepository field, and the
 * constructor passes the ResControlOwner straight to BaseUseCase.
 */
package com.obmevia.travel.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.travel.net.repository.TravelRepository;
import com.obmevia.travel.net.request.SubscribeParam;

import io.reactivex.Observable;

public class SubscribeUseCase extends BaseUseCase<TravelRepository, SubscribeParam, SubscribeUseCase.CallBack, BaseResponse<Object>> {

    /**
     * Reports only success or failure; no response data reaches the caller.
     */
    public interface CallBack extends BaseCallback {
        void subscribeFail();

        void subscribeSuccess();
    }

    public SubscribeUseCase(ResControlOwner<Object> resControlOwner) {
        super(resControlOwner);
    }

    @Override
    public Observable<BaseResponse<Object>> buildObservable(SubscribeParam subscribeParam, final CallBack callBack) {
        return this.dataRepository.subscribe(subscribeParam);
    }

    @Override
    public SimpleSubscriber<BaseResponse<Object>> buildSubscriber(SubscribeParam subscribeParam, final CallBack callBack) {
        // Neither branch reads the BaseResponse or the int argument, so the caller learns only
        // which branch ran.
        return new CommonSubscriber<BaseResponse<Object>>() {
            @Override
            public void onSafeNext(BaseResponse<Object> baseResponse, int i) {
                // The callback may be null; the outcome is then dropped without error.
                if (callBack != null) {
                    callBack.subscribeSuccess();
                }
            }

            @Override
            public void onSafeError(BaseResponse<Object> baseResponse, int i) {
                if (callBack != null) {
                    callBack.subscribeFail();
                }
            }
        };
    }
}
