/*
 * Callbacks the presenter uses to push vehicle info and days of use to the screen.
 */
package com.obmevia.report.ui.main

import com.obmevia.framework.mvp.base.MvpView
import com.obmevia.report.net.response.VehicleInfo

interface ReportMainView : MvpView {
    fun setInfo(response: VehicleInfo)
    fun setAccompanyDays(accompanyDays: String)
}
