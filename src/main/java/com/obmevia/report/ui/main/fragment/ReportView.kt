/*
 * Receives the presenter's results: a ReportInfo summary through setData and the record list
 * through setList.
 */
package com.obmevia.report.ui.main.fragment

import com.obmevia.framework.mvp.base.MvpView
import com.obmevia.report.net.response.ReportInfo
import com.obmevia.report.net.response.TravelAndCharge

interface ReportView : MvpView {
    fun setData(response: ReportInfo)
    fun setList(list: List<TravelAndCharge>)
}
