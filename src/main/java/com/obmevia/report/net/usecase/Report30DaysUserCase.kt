/*
 * Requests the 30-day driving report for one vehicle through ReportRepository.get30DaysInfo and
 * passes the ReportInfo to a Callback. The observable from buildObservable is consumed by the
 * subscriber from buildSubscriber. Both share one VehicleInfoParam and one nullable callback, and
 * each callback call is null-safe.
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
 * 30天内报告
 */
class Report30DaysUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<ReportRepository, VehicleInfoParam, Report30DaysUserCase.Callback, BaseResponse3<ReportInfo>>(controlOwner) {

    override fun buildObservable(param: VehicleInfoParam, callback: Callback?): Observable<BaseResponse3<ReportInfo>> {
        return dataRepository.get30DaysInfo(param)
    }

    override fun buildSubscriber(param: VehicleInfoParam,callback: Callback?): SimpleSubscriber<BaseResponse3<ReportInfo>> {
        return object : CommonSubscriber<BaseResponse3<ReportInfo>>() {
            override fun onSafeNext(t: BaseResponse3<ReportInfo>?, code: Int) {
                // Success fires only when data is present. A response carrying null data produces
                // no callback at all.
                t?.data?.let {
                    callback?.success(it)
                }
            }

            override fun onSafeError(t: BaseResponse3<ReportInfo>?, code: Int) {
                // Any error, whatever its code, is reported as a bare fail() with no details.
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
