/*
 * Requests accumulated charge statistics via ChargeManageRepository.queryChargeStatistics and
 * hands the single QueryChargeStatisticsEntity to CallBack. The success path forwards only the
 * response body, without the param, and the failure path forwards nothing. Callers that issue
 * several queries therefore cannot tell results apart from the callback arguments.
 */
package com.obmevia.module_charge_manage.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_charge_manage.net.repository.ChargeManageRepository;
import com.obmevia.module_charge_manage.net.request.QueryChargeStatisticsParam;
import com.obmevia.module_charge_manage.net.response.QueryChargeStatisticsEntity;

import io.reactivex.Observable;

public class QueryChargeStatisticsUseCase extends BaseUseCase<ChargeManageRepository, QueryChargeStatisticsParam, QueryChargeStatisticsUseCase.CallBack, BaseResponse<QueryChargeStatisticsEntity>> {

    public QueryChargeStatisticsUseCase(ResControlOwner<Object> resControlOwner) {
        super(resControlOwner);
    }

    @Override
    public Observable<BaseResponse<QueryChargeStatisticsEntity>> buildObservable(final QueryChargeStatisticsParam param, CallBack callBack) {
        // The passed callBack plays no part in building the request.
        return dataRepository.queryChargeStatistics(param);
    }

    @Override
    public SimpleSubscriber<BaseResponse<QueryChargeStatisticsEntity>> buildSubscriber(final QueryChargeStatisticsParam param, final CallBack callback) {
        return new CommonSubscriber<BaseResponse<QueryChargeStatisticsEntity>>() {

            @Override
            public void onSafeNext(BaseResponse<QueryChargeStatisticsEntity> data, int what) {
                // The entity is taken straight from data.data; a response without a body gives the
                // callback null, which it must handle.
                callback.queryChargeStatisticsSuccess(data.data);
            }

            @Override
            public void onSafeError(BaseResponse<QueryChargeStatisticsEntity> t, int what) {
                // The error response and what value are discarded here, so the callback learns
                // only that the query failed.
                callback.queryChargeStatisticsFail();
            }
        };
    }


    public interface CallBack extends BaseCallback {
        void queryChargeStatisticsSuccess(QueryChargeStatisticsEntity queryChargeStatisticsEntity);

        void queryChargeStatisticsFail();
    }
}
