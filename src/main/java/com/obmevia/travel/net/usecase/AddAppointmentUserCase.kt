/*
 * Saves a new appointment through the repository and reports the outcome to an optional Callback.
 * It fills in the base class's two hooks. buildObservable supplies the request stream, and
 * buildSubscriber turns the response into a success or failure call. A null callback means the
 * result is dropped.
 */
package com.obmevia.travel.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.travel.net.repository.TravelRepository
import com.obmevia.travel.net.response.AddAppointmentResponse
import com.obmevia.travel.net.response.AppointmentListEntity

import io.reactivex.Observable

class AddAppointmentUserCase(controlOwner: ResControlOwner<Any>)
    : BaseUseCase<TravelRepository, AppointmentListEntity, AddAppointmentUserCase.Callback, BaseResponse<AddAppointmentResponse>>(controlOwner) {
    interface Callback : BaseCallback {
        /**
         * Receives the entity that was sent together with the server's reply, so the caller can
         * pair its own request with the data the server returned.
         */
        fun addAppointmentSuccess(appointmentListEntity: AppointmentListEntity, response: AddAppointmentResponse)
        fun addAppointmentFail()
    }

    override fun buildObservable(param: AppointmentListEntity, callback: Callback?): Observable<BaseResponse<AddAppointmentResponse>> {
        return dataRepository.addAppointment(param)
    }

    override fun buildSubscriber(param: AppointmentListEntity, callback: Callback?): SimpleSubscriber<BaseResponse<AddAppointmentResponse>> {
        return object : CommonSubscriber<BaseResponse<AddAppointmentResponse>>() {
            /**
             * If the response or its data field is null, this returns without calling either
             * callback method, so the caller hears nothing in that case.
             */
            override fun onSafeNext(t: BaseResponse<AddAppointmentResponse>?, code: Int) {
                t ?: return
                val response = t.data ?: return
                callback?.addAppointmentSuccess(param, response)
            }

            /**
             * The error body and code are ignored, so every failure becomes the same callback with
             * no arguments.
             */
            override fun onSafeError(t: BaseResponse<AddAppointmentResponse>?, code: Int) {
                callback?.addAppointmentFail()
            }

        }
    }

}
