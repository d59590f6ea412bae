/*
 * Loads the last-year driving report for a vehicle via ReportRepository.getYearInfo and delivers
 * the ReportInfo to a Callback. buildObservable gives the request stream and buildSubscriber its
 * consumer. Both are built from the same VehicleInfoParam and nullable callback, so with a null
 * callback both results and errors are dropped.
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
 * 一年内报告
 */
class Report1YearUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<ReportRepository, VehicleInfoParam, Report1YearUserCase.Callback, BaseResponse3<ReportInfo>>(controlOwner) {

    override fun buildObservable(param: VehicleInfoParam, callback: Callback?): Observable<BaseResponse3<ReportInfo>> {
        return dataRepository.getYearInfo(param)
    }

    override fun buildSubscriber(param: VehicleInfoParam,callback: Callback?): SimpleSubscriber<BaseResponse3<ReportInfo>> {
        return object : CommonSubscriber<BaseResponse3<ReportInfo>>() {
            override fun onSafeNext(t: BaseResponse3<ReportInfo>?, code: Int) {
                // A response with null data calls neither success nor fail, so a caller waiting on
                // one of them gets no signal.
                t?.data?.let {
                    callback?.success(it)
                }
            }

            /**
             * The error code and body are ignored; every failure maps to fail().
             */
            override fun onSafeError(t: BaseResponse3<ReportInfo>?, code: Int) {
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
