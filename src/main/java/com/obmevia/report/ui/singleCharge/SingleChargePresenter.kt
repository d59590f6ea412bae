/*
 * Fetches one charge record for the current vehicle between two time strings and hands it to the
 * view. The presenter is the ChargeRecordUserCase callback: success forwards the record to
 * SingleChargeView.setData, and fail does nothing.
 */
package com.obmevia.report.ui.singleCharge

import androidx.lifecycle.Lifecycle
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.report.net.request.RecordParam
import com.obmevia.report.net.response.ChargeRecord
import com.obmevia.report.net.usecase.ChargeRecordUserCase

class SingleChargePresenter(registry: Lifecycle,  mvpView: SingleChargeView) : BasePresenter<SingleChargeView>(registry, mvpView), ChargeRecordUserCase.Callback {


    private val chargeRecordUserCase: ChargeRecordUserCase = ChargeRecordUserCase(this)
    /**
     * 获取数据
     */
    fun getData(startTime:String,endTime:String) {
        // The VIN comes from VehicleInfoController at call time, not from the activity.
        chargeRecordUserCase.execute(RecordParam(VehicleInfoController.getVin(),startTime,endTime),this)
    }

    /**
     * 接口返回数据
     */
    override fun success(response: ChargeRecord) {
        mView.setData(response)
    }

    override fun fail() {
    }
}
