/*
 * Requests the seven-day report for the vehicle described by a VehicleInfoParam through
 * dataRepository.get7DaysInfo and delivers the ReportInfo to a Callback. buildObservable creates
 * the request, and buildSubscriber maps each response to get7DaySuccess or get7DayFail.
 */
package com.obmevia.module_lovely_car.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.framework.net.response.BaseResponse
import com.obmevia.module_lovely_car.net.repository.LovelyCarRepository
import com.obmevia.module_lovely_car.net.request.VehicleInfoParam
import com.obmevia.module_lovely_car.net.response.ReportInfo
import io.reactivex.Observable

class Report7DaysUserCase(controlOwner: ResControlOwner<Any>)  : BaseUseCase<LovelyCarRepository, VehicleInfoParam, Report7DaysUserCase.Callback, BaseResponse<ReportInfo>>(controlOwner){

    override fun buildObservable(param: VehicleInfoParam, callback: Callback?): Observable<BaseResponse<ReportInfo>> {
        return this.dataRepository.get7DaysInfo(param)
    }

    override fun buildSubscriber(param: VehicleInfoParam, callback: Callback?): SimpleSubscriber<BaseResponse<ReportInfo>> {
        return object :CommonSubscriber<BaseResponse<ReportInfo>>(){
            override fun onSafeNext(t: BaseResponse<ReportInfo>?, code: Int) {
                // Only non-null data reaches get7DaySuccess. When the response or its data is
                // null, neither callback method runs, so a caller waiting on one of them gets no
                // answer.
                t?.data?.let {
                    callback?.get7DaySuccess(it)
                }
            }
            override fun onSafeError(t: BaseResponse<ReportInfo>?, code: Int) {
                // The failure path passes nothing, so the code and any partial response are not
                // available to the callback.
                callback?.get7DayFail()
            }
        }
    }

    interface Callback : BaseCallback{
        fun get7DaySuccess(response: ReportInfo)
        fun get7DayFail()
    }
}
