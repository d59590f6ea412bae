/*
 * Fetches the appointment list for an AppointmentListParam and hands the parsed list to an
 * optional Callback. The repository stream supplies the response, and the subscriber built here
 * maps it onto exactly one success call, one failure call, or silence when no data arrives.
 */
package com.obmevia.travel.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.travel.net.repository.TravelRepository
import com.obmevia.travel.net.request.AppointmentListParam
import com.obmevia.travel.net.response.AppointmentListEntity

import io.reactivex.Observable

class AppointmentListUserCase(controlOwner: ResControlOwner<Any>)
    : BaseUseCase<TravelRepository, AppointmentListParam, AppointmentListUserCase.Callback, BaseResponse<List<AppointmentListEntity>>>(controlOwner) {
    interface Callback : BaseCallback {
        /**
         * The list can be empty. Only a null data field suppresses this call.
         */
        fun getAppointmentListSuccess(list: List<AppointmentListEntity>)
        fun getAppointmentListFail()
    }

    override fun buildObservable(param: AppointmentListParam, callback: Callback?): Observable<BaseResponse<List<AppointmentListEntity>>> {
        return dataRepository.appointmentList(param)
    }

    override fun buildSubscriber(param: AppointmentListParam, callback: Callback?): SimpleSubscriber<BaseResponse<List<AppointmentListEntity>>> {
        return object : CommonSubscriber<BaseResponse<List<AppointmentListEntity>>>() {
            /**
             * A null response or a null data field returns early, so neither
             * getAppointmentListSuccess nor getAppointmentListFail runs. A caller waiting on
             * either one to clear a loading state would wait forever.
             */
            override fun onSafeNext(t: BaseResponse<List<AppointmentListEntity>>?, code: Int) {
                t ?: return
                val list = t.data ?: return
                callback?.getAppointmentListSuccess(list)
            }

            /**
             * The failure carries no detail, because the response and code are discarded here.
             */
            override fun onSafeError(t: BaseResponse<List<AppointmentListEntity>>?, code: Int) {
                callback?.getAppointmentListFail()
            }
        }
    }


}
