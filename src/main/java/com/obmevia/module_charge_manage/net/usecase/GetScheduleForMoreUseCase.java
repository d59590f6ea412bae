/*
 * Fetches a schedule list through ChargeManageRepository.getScheduleForMore and delivers it to
 * CallBack. Unlike the edit and enable use cases, success passes the response body rather than the
 * request param. Failure passes nothing, so the caller cannot tell from the callback alone which
 * request failed.
 */
package com.obmevia.module_charge_manage.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_charge_manage.net.repository.ChargeManageRepository;
import com.obmevia.module_charge_manage.net.request.GetScheduleForMoreParam;
import com.obmevia.module_charge_manage.net.response.GetScheduleForMoreEntity;

import io.reactivex.Observable;

import java.util.List;

public class GetScheduleForMoreUseCase extends BaseUseCase<ChargeManageRepository, GetScheduleForMoreParam, GetScheduleForMoreUseCase.CallBack, BaseResponse<List<GetScheduleForMoreEntity>>> {

    public GetScheduleForMoreUseCase(ResControlOwner<Object> resControlOwner) {
        super(resControlOwner);
    }

    @Override
    public Observable<BaseResponse<List<GetScheduleForMoreEntity>>> buildObservable(final GetScheduleForMoreParam param, CallBack callBack) {
        // Only param feeds the repository call; callBack is not used here.
        return dataRepository.getScheduleForMore(param);
    }

    @Override
    public SimpleSubscriber<BaseResponse<List<GetScheduleForMoreEntity>>> buildSubscriber(final GetScheduleForMoreParam param, final CallBack callback) {
        return new CommonSubscriber<BaseResponse<List<GetScheduleForMoreEntity>>>() {

            @Override
            public void onSafeNext(BaseResponse<List<GetScheduleForMoreEntity>> data, int what) {
                // Hands over data.data without a check, so a null or empty list from the response
                // reaches the callback unchanged.
                callback.getScheduleForMoreSuccess(data.data);
            }

            @Override
            public void onSafeError(BaseResponse<List<GetScheduleForMoreEntity>> t, int what) {
                // The error response and its what code are dropped; the callback receives no
                // arguments.
                callback.getScheduleForMoreFail();
            }
        };
    }

    public interface CallBack extends BaseCallback {
        void getScheduleForMoreSuccess(List<GetScheduleForMoreEntity> list);

        void getScheduleForMoreFail();
    }
}
