/*
 * Contract through which the presenter delivers a loaded charge record.
 */
package com.obmevia.report.ui.singleCharge

import com.obmevia.framework.mvp.base.MvpView
import com.obmevia.report.net.response.ChargeRecord

interface SingleChargeView : MvpView {
    fun setData(record: ChargeRecord)
}
