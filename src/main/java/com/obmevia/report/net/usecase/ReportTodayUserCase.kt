/*
 * Fetches today's driving report for a vehicle through ReportRepository.getTodayInfo and gives the
 * ReportInfo to a Callback. buildObservable returns the request stream, and buildSubscriber
 * returns the consumer that interprets it. Both use one VehicleInfoParam and one nullable
 * callback, whose calls are all null-safe.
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
 * 今日报告
 */
class ReportTodayUserCase(controlOwner: ResControlOwner<Any>) : BaseUseCase<ReportRepository, VehicleInfoParam, ReportTodayUserCase.Callback, BaseResponse3<ReportInfo>>(controlOwner) {

    override fun buildObservable(param: VehicleInfoParam, callback: Callback?): Observable<BaseResponse3<ReportInfo>> {
        return dataRepository.getTodayInfo(param)
    }

    override fun buildSubscriber(param: VehicleInfoParam, callback: Callback?): SimpleSubscriber<BaseResponse3<ReportInfo>> {
        return object : CommonSubscriber<BaseResponse3<ReportInfo>>() {
            override fun onSafeNext(t: BaseResponse3<ReportInfo>?, code: Int) {
                // Only a non-null data field reaches success. A response with null data triggers
                // no callback.
                t?.data?.let {
                    callback?.success(it)
                }
            }

            override fun onSafeError(t: BaseResponse3<ReportInfo>?, code: Int) {
                // Errors are flattened to fail(); the code argument and any response body are
                // discarded.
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
