/*
 * Loads the remote configuration through LovelyCarRepository.getRemoteConfig and reports it to a
 * CallBack. buildObservable only builds the request stream from the inherited dataRepository,
 * passing param through unchanged; buildSubscriber maps the outcome to getRemoteConfigSuccess with
 * the unwrapped data or to getRemoteConfigFail.
 */
package com.obmevia.module_lovely_car.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_lovely_car.entity.RemoteConfigEntity;
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository;
import com.obmevia.module_lovely_car.net.request.RemoteConfigParam;

import io.reactivex.Observable;

public class RemoteConfigUseCase extends BaseUseCase<LovelyCarRepository, RemoteConfigParam, RemoteConfigUseCase.CallBack, BaseResponse<RemoteConfigEntity>> {

    public RemoteConfigUseCase(ResControlOwner<Object> controlOwner) {
        super(controlOwner);
    }

    @Override
    public Observable<BaseResponse<RemoteConfigEntity>> buildObservable(RemoteConfigParam param, CallBack callback) {
        return dataRepository.getRemoteConfig(param);
    }

    @Override
    public SimpleSubscriber<BaseResponse<RemoteConfigEntity>> buildSubscriber(RemoteConfigParam param, CallBack callback) {
        return new CommonSubscriber<BaseResponse<RemoteConfigEntity>>() {
            @Override
            public void onSafeNext(BaseResponse<RemoteConfigEntity> remoteConfigEntityBaseResponse, int actionFlag) {
                // The callback is invoked without a null check, so this use case needs a non-null
                // CallBack; a null one throws a NullPointerException here when the result arrives.
                callback.getRemoteConfigSuccess(remoteConfigEntityBaseResponse.data);
            }

            @Override
            public void onSafeError(BaseResponse<RemoteConfigEntity> remoteConfigEntityBaseResponse, int actionFlag) {
                // The same non-null precondition holds on this path, and no error detail is
                // forwarded.
                callback.getRemoteConfigFail();
            }
        };
    }

    public interface CallBack extends BaseCallback {
        void getRemoteConfigSuccess(RemoteConfigEntity remoteConfigEntity);

        void getRemoteConfigFail();
    }
}
