/*
 * Queries the current remote-control configuration through TravelRepository and reports the
 * outcome to a Callback. It overrides two BaseUseCase hooks: buildObservable returns the
 * repository request, and buildSubscriber returns a CommonSubscriber that turns its onSafeNext and
 * onSafeError events into the Callback methods. The callback may be null, in which case results
 * are dropped.
 */
package com.obmevia.travel.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.data.entity.FunctionItemEntity
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.travel.net.repository.TravelRepository
import com.obmevia.travel.net.request.RemoteConfigParam
import io.reactivex.Observable

/**
 * @describe 查询当前的远控配置
 */
class RemoteConfigUseCase constructor(
    controlOwner: ResControlOwner<Any>
) : BaseUseCase<TravelRepository, RemoteConfigParam, RemoteConfigUseCase.Callback, BaseResponse<FunctionItemEntity>>(
    controlOwner
) {
    override fun buildObservable(
        param: RemoteConfigParam,
        callback: Callback?
    ): Observable<BaseResponse<FunctionItemEntity>> {
        return dataRepository.getRemoteConfig(param)
    }

    override fun buildSubscriber(
        param: RemoteConfigParam,
        callback: Callback?
    ): SimpleSubscriber<BaseResponse<FunctionItemEntity>> {
        return object : CommonSubscriber<BaseResponse<FunctionItemEntity>>() {
            override fun onSafeNext(t: BaseResponse<FunctionItemEntity>?, code: Int) {
                // Success fires only when both the response and its data are non-null; a response
                // with null data calls neither success nor failure.
                t?.data?.let {
                    callback?.getRemoteConfigSuccess(it)
                }
            }

            /**
             * Failure carries no detail, because both code and response are discarded.
             */
            override fun onSafeError(t: BaseResponse<FunctionItemEntity>?, code: Int) {
                callback?.getRemoteConfigFail()
            }
        }
    }

    interface Callback : BaseCallback {
        fun getRemoteConfigSuccess(response: FunctionItemEntity)

        fun getRemoteConfigFail()
    }
}
