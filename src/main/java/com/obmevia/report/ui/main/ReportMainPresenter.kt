/*
 * Drives the report screen's data loading and acts as the callback for three use cases. getInfo
 * checks the account binding first. Only a bound result starts the vehicle-info request, whose
 * result goes to the view's setInfo. getH5Url separately fetches the year report, keeping its url
 * for the activity's click handler and passing the accompany days to the view. Every failure
 * callback is empty, so the view keeps whatever it already shows.
 */
package com.obmevia.report.ui.main

import androidx.lifecycle.Lifecycle
import com.obmevia.framework.controller.UserInfoController
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.report.net.request.BindInfoParam
import com.obmevia.report.net.request.VehicleInfoParam
import com.obmevia.report.net.request.YearReportParam
import com.obmevia.report.net.response.BindInfo
import com.obmevia.report.net.response.VehicleInfo
import com.obmevia.report.net.response.YearReportResponse
import com.obmevia.report.net.usecase.BindInfoUserCase
import com.obmevia.report.net.usecase.VehicleInfoUserCase
import com.obmevia.report.net.usecase.YearReportUserCase

class ReportMainPresenter(registry: Lifecycle, mvpView: ReportMainView) :
    BasePresenter<ReportMainView>(registry, mvpView), VehicleInfoUserCase.Callback,
    BindInfoUserCase.Callback, YearReportUserCase.Callback {
    private val vehicleInfoUserCase = VehicleInfoUserCase(this)

    private val bindInfoUserCase = BindInfoUserCase(this)
    private val yearReportUserCase = YearReportUserCase(this)
    /**
     * Read by the activity when the year report entry is tapped; null until getYearReportSuccess
     * runs.
     */
    var url: String? = null

    fun getH5Url() {
        val vin = VehicleInfoController.getVin()
        yearReportUserCase.execute(YearReportParam(vin), this, false)
    }

    override fun getYearReportSuccess(response: YearReportResponse) {
        url = response.yearReportUrl
        // A missing accompanyDays value is shown as "0".
        mView.setAccompanyDays(response.accompanyDays ?: "0")
    }

    override fun getYearReportFail() {
    }

    fun getInfo() {
        bindInfoUserCase.execute(BindInfoParam(), this)
    }

    override fun success(response: VehicleInfo) {
        mView.setInfo(response)
    }

    override fun fail() {
    }

    override fun bindInfoSuccess(response: BindInfo) {
        // Only an explicit true proceeds. A false or null bind stops the chain, and setInfo is
        // never called.
        if (response.bind == true) {
            val vin = VehicleInfoController.getVin()
            val userId = UserInfoController.getUserId()
            vehicleInfoUserCase.execute(VehicleInfoParam(vin, userId), this)
        }
    }

    override fun bindInfoFail() {
    }
}
