/*
 * Fetches the current charging status via ChargeManageRepository.queryChargeStatus and passes the
 * resulting QueryChargeStatusEntity to CallBack. The entity's fields are all raw strings that the
 * receiver must parse. Success carries only the entity, and failure carries no data at all.
 */
package com.obmevia.module_charge_manage.net.usecase;

import com.obmevia.framework.clean.base.BaseCallback;
import com.obmevia.framework.clean.base.BaseUseCase;
import com.obmevia.framework.clean.rx.ResControlOwner;
import com.obmevia.framework.clean.rx.SimpleSubscriber;
import com.obmevia.framework.net.CommonSubscriber;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.module_charge_manage.net.repository.ChargeManageRepository;
import com.obmevia.module_charge_manage.net.request.QueryChargeStatusParam;
import com.obmevia.module_charge_manage.net.response.QueryChargeStatusEntity;

import io.reactivex.Observable;

public class QueryChargeStatusUseCase extends BaseUseCase<ChargeManageRepository, QueryChargeStatusParam, QueryChargeStatusUseCase.CallBack, BaseResponse<QueryChargeStatusEntity>> {

    public QueryChargeStatusUseCase(ResControlOwner<Object> resControlOwner) {
        super(resControlOwner);
    }

    @Override
    public Observable<BaseResponse<QueryChargeStatusEntity>> buildObservable(final QueryChargeStatusParam param, CallBack callBack) {
        // The request is built from param alone; callBack is not read.
        return dataRepository.queryChargeStatus(param);
    }

    @Override
    public SimpleSubscriber<BaseResponse<QueryChargeStatusEntity>> buildSubscriber(final QueryChargeStatusParam param, final CallBack callback) {
        return new CommonSubscriber<BaseResponse<QueryChargeStatusEntity>>() {

            @Override
            public void onSafeNext(BaseResponse<QueryChargeStatusEntity> data, int what) {
                // data.data is forwarded without a null check, so an empty body reaches
                // queryChargeStatusSuccess as null.
                callback.queryChargeStatusSuccess(data.data);
            }

            @Override
            public void onSafeError(BaseResponse<QueryChargeStatusEntity> t, int what) {
                // Nothing from the error, including what, reaches the callback.
                callback.queryChargeStatusFail();
            }
        };
    }


    public interface CallBack extends BaseCallback {
        void queryChargeStatusSuccess(QueryChargeStatusEntity queryChargeStatusEntity);

        void queryChargeStatusFail();
    }
}
