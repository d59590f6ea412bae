/*
 * Sends an edited appointment to the repository and, on success, gives the same entity back to an
 * optional Callback. The caller can then apply its local copy without reading anything from the
 * response.
 */
package com.obmevia.travel.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.travel.net.repository.TravelRepository
import com.obmevia.travel.net.response.AppointmentListEntity

import io.reactivex.Observable

class EditAppointmentUserCase(controlOwner: ResControlOwner<Any>)
    : BaseUseCase<TravelRepository, AppointmentListEntity, EditAppointmentUserCase.Callback, BaseResponse<Any>>(controlOwner) {
    interface Callback : BaseCallback {
        /**
         * The argument is the request entity itself, so it holds exactly the values that were
         * sent.
         */
        fun editAppointmentSuccess(appointmentListEntity: AppointmentListEntity)
        fun editAppointmentFail()
    }

    override fun buildObservable(param: AppointmentListEntity, callback: Callback?): Observable<BaseResponse<Any>> {
        return dataRepository.editAppointment(param)
    }

    override fun buildSubscriber(param: AppointmentListEntity, callback: Callback?): SimpleSubscriber<BaseResponse<Any>> {
        return object : CommonSubscriber<BaseResponse<Any>>() {
            /**
             * The response body is not read. Reaching this method is enough to report the edit as
             * saved.
             */
            override fun onSafeNext(t: BaseResponse<Any>?, code: Int) {
                callback?.editAppointmentSuccess(param)
            }

            override fun onSafeError(t: BaseResponse<Any>?, code: Int) {
                callback?.editAppointmentFail()
            }
        }
    }
}
