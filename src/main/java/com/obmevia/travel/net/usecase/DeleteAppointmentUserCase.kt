/*
 * Deletes an appointment schedule through the repository and tells an optional Callback which list
 * position was removed. It uses the same OnOffAppointmentParam type as the on/off use case, and
 * reads only its position back.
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

class DeleteAppointmentUserCase(controlOwner: ResControlOwner<Any>)
    : BaseUseCase<TravelRepository, OnOffAppointmentParam, DeleteAppointmentUserCase.Callback, BaseResponse<Any>>(controlOwner) {
    interface Callback : BaseCallback {
        /**
         * position is copied from the request param, not from the server reply.
         */
        fun deleteAppointmentSuccess(position: Int)
        fun deleteAppointmentFail()
    }

    override fun buildObservable(param: OnOffAppointmentParam, callback: Callback?): Observable<BaseResponse<Any>> {
        return dataRepository.deleteAppointment(param)
    }

    override fun buildSubscriber(param: OnOffAppointmentParam, callback: Callback?): SimpleSubscriber<BaseResponse<Any>> {
        return object : CommonSubscriber<BaseResponse<Any>>() {
            /**
             * Success ignores t and its data, so any response on this path counts. The position
             * reported is the one the caller put in param. For example, deleting the row at
             * position 3 reports 3, even if the list has shifted since the request was built.
             */
            override fun onSafeNext(t: BaseResponse<Any>?, code: Int) {
                callback?.deleteAppointmentSuccess(param.position)
            }

            override fun onSafeError(t: BaseResponse<Any>?, code: Int) {
                callback?.deleteAppointmentFail()
            }
        }
    }
}
