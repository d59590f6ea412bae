/*
 * Loads the vehicle report and the day's travel and charging records for ReportView. Each use case
 * is built with this presenter as its callback. getReport or getTravelAndCharge starts a request
 * with the current vin and user id, or with the vin and today's date. Results come back through
 * the callback methods, which push the report into setData or the records into setList.
 */
package com.obmevia.report.ui.main.fragment

import androidx.lifecycle.Lifecycle
import com.obmevia.framework.controller.UserInfoController
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.report.net.request.TravelAndChargeParam
import com.obmevia.report.net.request.VehicleInfoParam
import com.obmevia.report.net.response.ReportInfo
import com.obmevia.report.net.response.TravelAndCharge
import com.obmevia.report.net.usecase.Report1YearUserCase
import com.obmevia.report.net.usecase.Report30DaysUserCase
import com.obmevia.report.net.usecase.Report7DaysUserCase
import com.obmevia.report.net.usecase.ReportTodayUserCase
import com.obmevia.report.net.usecase.TravelAndChargeUserCase
import java.text.SimpleDateFormat
import java.util.Date

class ReportPresenter(registry: Lifecycle, mvpView: ReportView) : BasePresenter<ReportView>(registry, mvpView),
    ReportTodayUserCase.Callback, Report7DaysUserCase.Callback, Report30DaysUserCase.Callback, Report1YearUserCase.Callback, TravelAndChargeUserCase.Callback {

    private val reportTodayUserCase = ReportTodayUserCase(this)

    private val report7DaysUserCase = Report7DaysUserCase(this)

    private val report30DaysUserCase = Report30DaysUserCase(this)

    private val report1YearUserCase = Report1YearUserCase(this)

    private val travelAndChargeUserCase = TravelAndChargeUserCase(this)

    /**
     * Types 1 to 4 select today, 7 days, 30 days or one year; any other value starts no request.
     */
    fun getReport(type: Int) {
        when (type) {
            ReportFragment.TODAY -> {
                reportTodayUserCase.execute(VehicleInfoParam(VehicleInfoController.getVin(), UserInfoController.getUserId()), this)
            }
            ReportFragment.NEARLY_7_DAYS -> {
                report7DaysUserCase.execute(VehicleInfoParam(VehicleInfoController.getVin(), UserInfoController.getUserId()), this)
            }
            ReportFragment.NEARLY_30_DAYS -> {
                report30DaysUserCase.execute(VehicleInfoParam(VehicleInfoController.getVin(), UserInfoController.getUserId()), this)
            }
            ReportFragment.NEARLY_1_YEAR -> {
                report1YearUserCase.execute(VehicleInfoParam(VehicleInfoController.getVin(), UserInfoController.getUserId()), this)
            }
        }
    }

    fun getTravelAndCharge(){
        // The date is today in the device's default time zone and locale, formatted as yyyy-MM-dd.
        travelAndChargeUserCase.execute(TravelAndChargeParam(VehicleInfoController.getVin(), SimpleDateFormat("yyyy-MM-dd").format(Date())),this)
    }

    /**
     * All four report use cases share this callback. Each response goes to setData with no check
     * of which period it answers, so a later response replaces the earlier one.
     */
    override fun success(response: ReportInfo) {
        mView.setData(response)
    }

    override fun fail() {

    }

    /**
     * toMutableList hands the view its own list copy, so the view's list does not share storage
     * with the use case's list.
     */
    override fun getTravelAndChargeSuccess(response: List<TravelAndCharge>) {
        mView.setList(response.toMutableList())
    }

    override fun getTravelAndChargeFail() {

    }
}
