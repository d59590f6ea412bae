/*
 * Connects the list screen to three use cases: one fetches the vehicle's appointments, one deletes
 * an appointment and one switches an appointment on or off. Delete and toggle requests carry the
 * row position in OnOffAppointmentParam. The toggle posts a loading event on RxBus before its
 * request and clears it on both success and failure. Fetched lists are filtered before they reach
 * the view.
 */
package com.obmevia.travel.ui.list

import androidx.lifecycle.Lifecycle
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.framework.util.ToastUtil
import com.obmevia.framework.util.eventBus.LoadingEvent
import com.obmevia.framework.util.eventBus.RxBus
import com.obmevia.travel.net.request.AppointmentListParam
import com.obmevia.travel.net.request.OnOffAppointmentParam
import com.obmevia.travel.net.response.AppointmentListEntity
import com.obmevia.travel.net.usecase.AppointmentListUserCase
import com.obmevia.travel.net.usecase.DeleteAppointmentUserCase
import com.obmevia.travel.net.usecase.OnOffAppointmentUserCase

class AppointmentListPresenter(registry: Lifecycle, mvpView: AppointmentListView) :
    BasePresenter<AppointmentListView>(registry, mvpView),
    DeleteAppointmentUserCase.Callback, OnOffAppointmentUserCase.Callback,
    AppointmentListUserCase.Callback {
    /**
     * The presenter itself is the callback for all three use cases.
     */
    private val deleteAppointmentUserCase = DeleteAppointmentUserCase(this)
    private val onOffAppointmentUserCase = OnOffAppointmentUserCase(this)
    private val appointmentListUserCase = AppointmentListUserCase(this)
    fun delete(item: AppointmentListEntity, position: Int) {
        // When sid is null, the param passed to execute is null.
        deleteAppointmentUserCase.execute(item.sid?.let { OnOffAppointmentParam(it.toString(), position) }, this)
    }

    fun onOffAppointment(item: AppointmentListEntity, position: Int, enable: Boolean) {

        // Without a sid, no loading event is posted and no request is sent.
        item.sid?.let {
            RxBus.getRxBus().post(LoadingEvent(true, if (enable) "开启中" else "关闭中"))
            onOffAppointmentUserCase.execute(
                OnOffAppointmentParam(it.toString(), position, if (enable) "3" else "2"),
                this,
                false
            )
        }
    }

    fun getList() {

        // The request is keyed by the VIN from VehicleInfoController.
        appointmentListUserCase.execute(
            AppointmentListParam(VehicleInfoController.getVin()),
            this
        )
    }


    override fun deleteAppointmentSuccess(position: Int) {
        ToastUtil.showSuccess("删除成功")
        mView.deleteAppointmentSuccess(position)
    }

    override fun deleteAppointmentFail() {
        ToastUtil.showToast("删除失败")
    }

    override fun onOffAppointmentSuccess(position: Int, isTurnOn: Boolean) {
        // Hides the loading state posted in onOffAppointment before the row is updated.
        RxBus.getRxBus().post(LoadingEvent(false, null))
        mView.onOffAppointmentSuccess(position, isTurnOn)
    }

    override fun onOffAppointmentFail() {
        RxBus.getRxBus().post(LoadingEvent(false, null))
    }

    override fun getAppointmentListSuccess(list: List<AppointmentListEntity>) {
        // Drops entries that have no readyCarConfig, so every adapter row has one. For example,
        // three results with one missing config give two rows.
        mView.getListSuccess(list.filter { it.remoteConfigData?.readyCarConfig != null }.toMutableList())
    }

    override fun getAppointmentListFail() {
    }
}
