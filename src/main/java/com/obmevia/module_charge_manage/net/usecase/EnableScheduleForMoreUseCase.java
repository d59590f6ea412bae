/*
 * Runs the enable-schedule request through ChargeManageRepository.enableScheduleForMore and maps
 * its result onto CallBack. buildObservable gives the request stream. buildSubscriber wraps a
 * CommonSubscriber whose success and error hooks each make exactly one callback call, both
 * carrying the request param back.
 */
package com.obmevia.module_charge_manage.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_charge_manage.net.repository.ChargeManageRepository;
import com.obmevia.module_charge_manage.net.request.EnableScheduleForMoreParam;

import io.reactivex.Observable;

public class EnableScheduleForMoreUseCase extends BaseUseCase<ChargeManageRepository, EnableScheduleForMoreParam, EnableScheduleForMoreUseCase.CallBack, BaseResponse<Object>> {

    public EnableScheduleForMoreUseCase(ResControlOwner<Object> resControlOwner) {
        super(resControlOwner);
    }

    @Override
    public Observable<BaseResponse<Object>> buildObservable(final EnableScheduleForMoreParam param, CallBack callBack) {
        // The callBack parameter goes unused; the stream depends on param alone.
        return dataRepository.enableScheduleForMore(param);
    }

    @Override
    public SimpleSubscriber<BaseResponse<Object>> buildSubscriber(final EnableScheduleForMoreParam param, final CallBack callback) {
        return new CommonSubscriber<BaseResponse<Object>>() {

            @Override
            public void onSafeNext(BaseResponse<Object> data, int what) {
                // The response payload is discarded, so success means only that onSafeNext fired,
                // and the caller identifies the request by the echoed param.
                callback.enableScheduleForMoreSuccess(param);
            }

            @Override
            public void onSafeError(BaseResponse<Object> t, int what) {
                // Error details and the what value are not forwarded; only the param is.
                callback.enableScheduleForMoreFail(param);
            }
        };
    }

    public interface CallBack extends BaseCallback {
        void enableScheduleForMoreSuccess(EnableScheduleForMoreParam param);

        void enableScheduleForMoreFail(EnableScheduleForMoreParam param);
    }
}
