/*
 * Requests the year report through ReportRepository for a given param and delivers the unwrapped
 * YearReportResponse to its Callback. The subscriber reads BaseResponse3.data on success and calls
 * the fail method on error, matching the travel-and-charge use case's shape.
 */
package com.obmevia.report.net.usecase

import com.obmevia.framework.clean.base.BaseCallback
import com.obmevia.framework.clean.base.BaseUseCase
import com.obmevia.framework.clean.rx.ResControlOwner
import com.obmevia.framework.clean.rx.SimpleSubscriber
import com.obmevia.framework.net.CommonSubscriber
import com.obmevia.report.net.repository.ReportRepository
import com.obmevia.report.net.request.YearReportParam
import com.obmevia.report.net.response.BaseResponse3
import com.obmevia.report.net.response.YearReportResponse
import io.reactivex.Observable

class YearReportUserCase(controlOwner: ResControlOwner<Any>) :
    BaseUseCase<ReportRepository, YearReportParam, YearReportUserCase.Callback, BaseResponse3<YearReportResponse>>(
        controlOwner
    ) {

    override fun buildObservable(param: YearReportParam, callback: Callback?): Observable<BaseResponse3<YearReportResponse>> {
        return dataRepository.yearReport(param)
    }

    override fun buildSubscriber(param: YearReportParam, callback: Callback?): SimpleSubscriber<BaseResponse3<YearReportResponse>> {
        return object : CommonSubscriber<BaseResponse3<YearReportResponse>>() {
            override fun onSafeNext(t: BaseResponse3<YearReportResponse>?, code: Int) {
                // Success is reported only when both the body and its data are non-null. Otherwise
                // no callback runs, not even getYearReportFail.
                t?.data?.let { callback?.getYearReportSuccess(it) }
            }

            override fun onSafeError(t: BaseResponse3<YearReportResponse>?, code: Int) {
                // The error payload and code are ignored here.
                callback?.getYearReportFail()
            }
        }
    }

    interface Callback : BaseCallback {
        fun getYearReportSuccess(response: YearReportResponse)
        fun getYearReportFail()
    }
}
