/*
 * Sends a remote-control command through ChargeManageRepository.sendRemoteControl and reports the
 * outcome to CallBack. It is the only use case here whose failure callback receives the what code
 * from the subscriber, alongside the original param, so the caller can branch on it. Success
 * echoes the param and discards the response body.
 */
package com.obmevia.module_charge_manage.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_charge_manage.net.repository.ChargeManageRepository;
import com.obmevia.module_charge_manage.net.request.RemoteControlParam;

import io.reactivex.Observable;

public class RemoteControlUseCase extends BaseUseCase<ChargeManageRepository, RemoteControlParam, RemoteControlUseCase.CallBack, BaseResponse<Object>> {

    public RemoteControlUseCase(ResControlOwner<Object> resControlOwner) {
        super(resControlOwner);
    }

    @Override
    public Observable<BaseResponse<Object>> buildObservable(final RemoteControlParam param, CallBack callBack) {
        // callBack is unused; the command is built from param only.
        return dataRepository.sendRemoteControl(param);
    }

    @Override
    public SimpleSubscriber<BaseResponse<Object>> buildSubscriber(final RemoteControlParam param, final CallBack callback) {
        return new CommonSubscriber<BaseResponse<Object>>() {

            @Override
            public void onSafeNext(BaseResponse<Object> data, int what) {
                callback.sendRemoteControlSuccess(param);
            }

            @Override
            public void onSafeError(BaseResponse<Object> t, int what) {
                // what is forwarded as received; this class gives it no meaning of its own.
                callback.sendRemoteControlFail(param,what);
            }
        };
    }


    public interface CallBack extends BaseCallback {
        void sendRemoteControlSuccess(RemoteControlParam remoteControlParam);

        void sendRemoteControlFail(RemoteControlParam queryUserStatusParam,int what);
    }
}
