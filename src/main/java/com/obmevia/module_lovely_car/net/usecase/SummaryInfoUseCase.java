/*
 * Fetches summary information through LovelyCarRepository.getSummaryInfo and forwards the
 * unwrapped data, or a bare failure, to a CallBack. buildObservable builds the request stream from
 * the inherited dataRepository, and buildSubscriber reports its outcome; both are called with the
 * same param and callback.
 */
package com.obmevia.module_lovely_car.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository;
import com.obmevia.module_lovely_car.net.request.RemoteConfigParam;
import com.obmevia.module_lovely_car.net.response.SummaryInfoEntity;

import io.reactivex.Observable;

/**
 * The request type is RemoteConfigParam, the same one RemoteConfigUseCase takes, so both calls are
 * built from one parameter shape.
 */
public class SummaryInfoUseCase extends BaseUseCase<LovelyCarRepository, RemoteConfigParam, SummaryInfoUseCase.CallBack, BaseResponse<SummaryInfoEntity>> {

    public SummaryInfoUseCase(ResControlOwner<Object> controlOwner) {
        super(controlOwner);
    }

    @Override
    public Observable<BaseResponse<SummaryInfoEntity>> buildObservable(RemoteConfigParam param, CallBack callback) {
        return dataRepository.getSummaryInfo(param);
    }

    @Override
    public SimpleSubscriber<BaseResponse<SummaryInfoEntity>> buildSubscriber(RemoteConfigParam param, CallBack callback) {
        return new CommonSubscriber<BaseResponse<SummaryInfoEntity>>() {
            @Override
            public void onSafeNext(BaseResponse<SummaryInfoEntity> summaryInfoEntityBaseResponse, int actionFlag) {
                if (callback != null){
                    // Only the data field reaches the callback; the rest of the BaseResponse is
                    // dropped, and with a null callback all of it is.
                    callback.getSummaryInfoSuccess(summaryInfoEntityBaseResponse.data);
                }
            }

            @Override
            public void onSafeError(BaseResponse<SummaryInfoEntity> summaryInfoEntityBaseResponse, int actionFlag) {
                if (callback != null){
                    // No error detail is passed on to the caller.
                    callback.getSummaryInfoFail();
                }
            }
        };
    }

    public interface CallBack extends BaseCallback {
        void getSummaryInfoSuccess(SummaryInfoEntity summaryInfoEntity);
        void getSummaryInfoFail();
    }
}
