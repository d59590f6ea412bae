/*
 * Sends a vehicle status request built from a StatusParam through LovelyCarRepository.vhlStatus
 * and reports only whether it succeeded. Any payload in the BaseResponse is ignored, so the
 * Callback methods take no arguments.
 */
package com.obmevia.module_lovely_car.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository
import com.obmevia.module_lovely_car.net.request.StatusParam
import io.reactivex.Observable

class GetVhlStatusUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<LovelyCarRepository, StatusParam, GetVhlStatusUserCase.Callback, BaseResponse<Any>>(controlOwner) {

    interface Callback : BaseCallback {
        fun getVhlStatusSuccess()
        fun getVhlStatusFail()
    }

    override fun buildObservable(param: StatusParam, callback: Callback?): Observable<BaseResponse<Any>> {
        return dataRepository.vhlStatus(param)
    }

    override fun buildSubscriber(param: StatusParam, callback: Callback?): SimpleSubscriber<BaseResponse<Any>> {
        return object : CommonSubscriber<BaseResponse<Any>>() {
            /**
             * Success fires for any response that reaches onSafeNext, including one with null
             * data, unlike the use cases that unwrap data first.
             */
            override fun onSafeNext(t: BaseResponse<Any>?, code: Int) {
                callback?.getVhlStatusSuccess()
            }

            /**
             * A null callback silently drops both outcomes.
             */
            override fun onSafeError(t: BaseResponse<Any>?, code: Int) {
                callback?.getVhlStatusFail()
            }

        }
    }
}
