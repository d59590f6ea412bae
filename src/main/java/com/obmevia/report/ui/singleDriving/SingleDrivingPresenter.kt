/*
 * Fetches one drive record for the current vehicle between two times and hands it to the view.
 * getData builds a RecordParam from the VIN and the time bounds and runs the use case with this
 * presenter as its callback. success forwards the record to setData, while fail does nothing, so
 * the view stays unfilled.
 */
package com.obmevia.report.ui.singleDriving

import androidx.lifecycle.Lifecycle
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.report.net.request.RecordParam
import com.obmevia.report.net.response.DriverRecord
import com.obmevia.report.net.usecase.DriverRecordUserCase

class SingleDrivingPresenter constructor(
    registry: Lifecycle, mvpView: SingleDrivingView
) : BasePresenter<SingleDrivingView>(registry, mvpView), DriverRecordUserCase.Callback {

    private val driverRecordUserCase: DriverRecordUserCase = DriverRecordUserCase(this)

    fun getData(startTime: String, endTime: String) {
        driverRecordUserCase.execute(RecordParam(VehicleInfoController.getVin(), startTime, endTime), this)
    }

    override fun success(response: DriverRecord) {
        mView.setData(response)
    }

    override fun fail() {
    }
}
