/*
 * Callbacks through which the list presenter hands results to the screen, each naming the row
 * position it affects.
 */
package com.obmevia.travel.ui.list

import com.obmevia.framework.mvp.base.MvpView
import com.obmevia.travel.net.response.AppointmentListEntity

interface AppointmentListView : MvpView {
    fun deleteAppointmentSuccess(position: Int)
    fun getListSuccess(list: MutableList<AppointmentListEntity>)

    fun onOffAppointmentSuccess(position: Int, isTurnOn: Boolean)
}
