/*
 * Queries charge capacity through ChargeManageRepository.queryChargeCapacity and returns the
 * result list to CallBack. On success it passes both the list and the original param, letting the
 * caller match results to the query that produced them. On error it makes a no-argument call. Both
 * the observable and the subscriber are built from the same param.
 */
package com.obmevia.module_charge_manage.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_charge_manage.net.repository.ChargeManageRepository;
import com.obmevia.module_charge_manage.net.request.QueryChargeCapacityParam;
import com.obmevia.module_charge_manage.net.response.QueryChargeCapacityEntity;

import io.reactivex.Observable;

import java.util.List;

public class QueryChargeCapacityUseCase extends BaseUseCase<ChargeManageRepository, QueryChargeCapacityParam, QueryChargeCapacityUseCase.CallBack, BaseResponse<List<QueryChargeCapacityEntity>>> {

    public QueryChargeCapacityUseCase(ResControlOwner<Object> resControlOwner) {
        super(resControlOwner);
    }

    @Override
    public Observable<BaseResponse<List<QueryChargeCapacityEntity>>> buildObservable(final QueryChargeCapacityParam param, CallBack callBack) {
        // callBack is ignored; the request depends only on param.
        return dataRepository.queryChargeCapacity(param);
    }

    @Override
    public SimpleSubscriber<BaseResponse<List<QueryChargeCapacityEntity>>> buildSubscriber(final QueryChargeCapacityParam param, final CallBack callback) {
        return new CommonSubscriber<BaseResponse<List<QueryChargeCapacityEntity>>>() {

            @Override
            public void onSafeNext(BaseResponse<List<QueryChargeCapacityEntity>> data, int what) {
                // data.data goes through unchecked, so it may be null or empty; param is captured
                // as final so the anonymous subscriber can reach it.
                callback.queryChargeCapacitySuccess(data.data, param);
            }

            @Override
            public void onSafeError(BaseResponse<List<QueryChargeCapacityEntity>> t, int what) {
                // Neither the error body nor what is passed on.
                callback.queryChargeCapacityFail();
            }
        };
    }

    public interface CallBack extends BaseCallback {
        void queryChargeCapacitySuccess(List<QueryChargeCapacityEntity> list,QueryChargeCapacityParam queryChargeCapacityParam);

        void queryChargeCapacityFail();
    }
}
