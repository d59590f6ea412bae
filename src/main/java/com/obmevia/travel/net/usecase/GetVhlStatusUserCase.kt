/*
 * Sends a vehicle status request for a StatusParam and reports only whether the call succeeded or
 * failed. No data from the response reaches the Callback in either case.
 */
package com.obmevia.travel.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.travel.net.repository.TravelRepository
import com.obmevia.travel.net.request.StatusParam

import io.reactivex.Observable

class GetVhlStatusUserCase(controlOwner: ResControlOwner<Any>)
    : BaseUseCase<TravelRepository, StatusParam, GetVhlStatusUserCase.Callback, BaseResponse<Any>>(controlOwner) {
    interface Callback : BaseCallback {
        /**
         * Takes no arguments because the BaseResponse<Any> body is never read.
         */
        fun getVhlStatusSuccess()
        fun getVhlStatusFail()
    }

    override fun buildObservable(param: StatusParam, callback: Callback?): Observable<BaseResponse<Any>> {
        return dataRepository.vhlStatus(param)
    }

    override fun buildSubscriber(param: StatusParam, callback: Callback?): SimpleSubscriber<BaseResponse<Any>> {
        return object : CommonSubscriber<BaseResponse<Any>>() {
            /**
             * Any response delivered here triggers success, including one whose data is null.
             */
            override fun onSafeNext(t: BaseResponse<Any>?, code: Int) {
                callback?.getVhlStatusSuccess()
            }

            override fun onSafeError(t: BaseResponse<Any>?, code: Int) {
                callback?.getVhlStatusFail()
            }
        }
    }


}
