/*
 * Contract through which the presenter delivers a loaded drive record.
 */
package com.obmevia.report.ui.singleDriving

import com.obmevia.framework.mvp.base.MvpView
import com.obmevia.report.net.response.DriverRecord

interface SingleDrivingView : MvpView {

    fun setData(record: DriverRecord)

}
