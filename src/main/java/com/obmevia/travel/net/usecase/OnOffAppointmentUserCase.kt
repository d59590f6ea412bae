/*
 * Turns an appointment schedule on or off through the repository and reports the list position and
 * the new state to an optional Callback. Both values come from the request param, not from the
 * server reply.
 */
package com.obmevia.travel.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.travel.net.repository.TravelRepository
import com.obmevia.travel.net.request.OnOffAppointmentParam

import io.reactivex.Observable

class OnOffAppointmentUserCase(controlOwner: ResControlOwner<Any>)
    : BaseUseCase<TravelRepository, OnOffAppointmentParam, OnOffAppointmentUserCase.Callback, BaseResponse<Any>>(controlOwner) {
    interface Callback : BaseCallback {
        /**
         * isTurnOn reflects the state that was requested, which the caller can show once the call
         * succeeds.
         */
        fun onOffAppointmentSuccess(position: Int, isTurnOn: Boolean)
        fun onOffAppointmentFail()
    }

    override fun buildObservable(param: OnOffAppointmentParam, callback: Callback?): Observable<BaseResponse<Any>> {
        // One repository method serves both directions, and param.isEnable chooses between them.
        return dataRepository.disableAppointment(param)
    }

    override fun buildSubscriber(param: OnOffAppointmentParam, callback: Callback?): SimpleSubscriber<BaseResponse<Any>> {
        return object : CommonSubscriber<BaseResponse<Any>>() {
            override fun onSafeNext(t: BaseResponse<Any>?, code: Int) {
                // The presenter asks for "3" to switch an appointment on and "2" to switch it off,
                // so only "3" reports isTurnOn true.
                callback?.onOffAppointmentSuccess(param.position, param.isEnable == "3")
            }

            override fun onSafeError(t: BaseResponse<Any>?, code: Int) {
                callback?.onOffAppointmentFail()
            }
        }
    }
}
