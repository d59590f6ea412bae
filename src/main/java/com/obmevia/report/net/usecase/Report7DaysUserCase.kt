/*
 * Requests the 7-day driving report for a vehicle through ReportRepository.get7DaysInfo and
 * forwards the ReportInfo to a Callback. buildObservable provides the stream and buildSubscriber
 * the consumer. Both take the same VehicleInfoParam and nullable callback, so a null callback
 * leaves the result unobserved.
 */
package com.obmevia.report.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.report.net.repository.ReportRepository
import com.obmevia.report.net.request.VehicleInfoParam
import com.obmevia.report.net.response.BaseResponse3
import com.obmevia.report.net.response.ReportInfo

import io.reactivex.Observable

/**
 * 7天内报告
 */
class Report7DaysUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<ReportRepository, VehicleInfoParam, Report7DaysUserCase.Callback, BaseResponse3<ReportInfo>>(controlOwner) {

    override fun buildObservable(param: VehicleInfoParam, callback: Callback?): Observable<BaseResponse3<ReportInfo>> {
        return dataRepository.get7DaysInfo(param)
    }

    override fun buildSubscriber(param: VehicleInfoParam, callback: Callback?): SimpleSubscriber<BaseResponse3<ReportInfo>> {
        return object : CommonSubscriber<BaseResponse3<ReportInfo>>() {
            override fun onSafeNext(t: BaseResponse3<ReportInfo>?, code: Int) {
                // When data is null, nothing is reported: neither success nor fail is called.
                t?.data?.let {
                    callback?.success(it)
                }
            }

            override fun onSafeError(t: BaseResponse3<ReportInfo>?, code: Int) {
                // The code and response are not examined; the callback learns only that the
                // request failed.
                callback?.fail()
            }
        }
    }

    /**
     * 回调
     */
    interface Callback : BaseCallback {

        fun success(response: ReportInfo)

        fun fail()
    }
}
