/*
 * Wraps the TravelRepository unsubscribe request as a framework use case. It takes the same
 * SubscribeParam type as SubscribeUseCase. buildObservable supplies the repository call, and
 * buildSubscriber maps the result onto unsubscribeSuccess or unsubscribeFail. The inherited
 * dataRepository field is a TravelRepository, and the ResControlOwner given to the
 * constructor goes straight to BaseUseCase.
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

public class UnsubscribeUseCase extends BaseUseCase<TravelRepository, SubscribeParam, UnsubscribeUseCase.CallBack, BaseResponse<Object>> {

    /**
     * Reports only whether unsubscribing succeeded; no response body is passed on.
     */
    public interface CallBack extends BaseCallback {
        void unsubscribeFail();

        void unsubscribeSuccess();
    }

    public UnsubscribeUseCase(ResControlOwner<Object> resControlOwner) {
        super(resControlOwner);
    }

    @Override
    public Observable<BaseResponse<Object>> buildObservable(SubscribeParam subscribeParam, final CallBack callBack) {
        return this.dataRepository.unsubscribe(subscribeParam);
    }

    @Override
    public SimpleSubscriber<BaseResponse<Object>> buildSubscriber(SubscribeParam subscribeParam, final CallBack callBack) {
        // The BaseResponse and int arguments are ignored in both overrides, so only the branch
        // taken matters.
        return new CommonSubscriber<BaseResponse<Object>>() {
            @Override
            public void onSafeNext(BaseResponse<Object> baseResponse, int i) {
                // A null callback is allowed, and the result is then discarded.
                if (callBack != null) {
                    callBack.unsubscribeSuccess();
                }
            }

            @Override
            public void onSafeError(BaseResponse<Object> baseResponse, int i) {
                if (callBack != null) {
                    callBack.unsubscribeFail();
                }
            }
        };
    }
}
