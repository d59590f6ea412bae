/*
 * Use case that sends an edit-schedule request through ChargeManageRepository and reports the
 * result to a CallBack. buildObservable supplies the request stream, and buildSubscriber turns its
 * outcome into exactly one of two callback calls. Both receive the same param and callback, so the
 * subscriber can echo the request back to the caller.
 */
package com.obmevia.module_charge_manage.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_charge_manage.net.repository.ChargeManageRepository;
import com.obmevia.module_charge_manage.net.request.EditScheduleForMoreParam;

import io.reactivex.Observable;

public class EditScheduleForMoreUseCase extends BaseUseCase<ChargeManageRepository, EditScheduleForMoreParam, EditScheduleForMoreUseCase.CallBack, BaseResponse<Object>> {

    public EditScheduleForMoreUseCase(ResControlOwner<Object> resControlOwner) {
        super(resControlOwner);
    }

    @Override
    public Observable<BaseResponse<Object>> buildObservable(final EditScheduleForMoreParam param, CallBack callBack) {
        // The callback is not used here; only param reaches the repository.
        return dataRepository.editScheduleForMore(param);
    }

    @Override
    public SimpleSubscriber<BaseResponse<Object>> buildSubscriber(final EditScheduleForMoreParam param, final CallBack callback) {
        return new CommonSubscriber<BaseResponse<Object>>() {

            @Override
            public void onSafeNext(BaseResponse<Object> data, int what) {
                // The response body is ignored; success hands back the original param so the
                // caller knows which edit went through.
                callback.editScheduleForMoreSuccess(param);
            }

            @Override
            public void onSafeError(BaseResponse<Object> t, int what) {
                // Failure also returns the param; the error response and the what code are
                // dropped.
                callback.editScheduleForMoreFail(param);
            }
        };
    }

    public interface CallBack extends BaseCallback {
        void editScheduleForMoreSuccess(EditScheduleForMoreParam param);

        void editScheduleForMoreFail(EditScheduleForMoreParam param);
    }
}
