/*
 * Declares the callbacks through which results of charge-management requests reach the screen
 * under the MVP base view. Schedule edits and saves report success or failure, and each report
 * carries the request parameter that produced it. Queries deliver parsed entities, MQTT status
 * arrives as RCSData, and remote-control and disable calls only signal success.
 */
package com.obmevia.module_charge_manage.ui.main

import com.obmevia.framework.mvp.base.MvpView
import com.obmevia.module_charge_manage.net.request.EditScheduleForMoreParam
import com.obmevia.module_charge_manage.net.request.QueryChargeCapacityParam
import com.obmevia.module_charge_manage.net.request.RemoteControlParam
import com.obmevia.module_charge_manage.net.request.SaveScheduleForMoreParam
import com.obmevia.module_charge_manage.net.response.GetScheduleForMoreEntity
import com.obmevia.module_charge_manage.net.response.QueryChargeCapacityEntity
import com.obmevia.module_charge_manage.net.response.QueryChargeStatisticsEntity
import com.obmevia.module_charge_manage.net.response.QueryChargeStatusEntity
import com.obmevia.module_charge_manage.net.response.RCSData
import com.obmevia.module_charge_manage.net.response.SaveScheduleForMoreResponse

interface MainView : MvpView {
    /**
     * Failure callbacks get only the original request parameter and no error detail.
     */
    fun editScheduleForMoreFail(param: EditScheduleForMoreParam?)
    fun editScheduleForMoreSuccess(param: EditScheduleForMoreParam?)
    fun saveScheduleForMoreFail(param: SaveScheduleForMoreParam?)
    fun saveScheduleForMoreSuccess(
        param: SaveScheduleForMoreParam?,
        data: SaveScheduleForMoreResponse?
    )

    fun disableSuccess()
    fun getScheduleForMoreSuccess(data: List<GetScheduleForMoreEntity>?)
    fun receiveMqttChargeStatusSuccess(rcsData: RCSData?)
    /**
     * The query parameter comes with the result list, so the view can tell which query this list
     * answers.
     */
    fun queryChargeCapacitySuccess(
        data: List<QueryChargeCapacityEntity>?,
        param: QueryChargeCapacityParam?
    )

    /**
     * Unlike the other callbacks, this takes a plain Boolean rather than a response entity.
     */
    fun modifySlowGunLockStatus(isChecked: Boolean)
    fun queryChargeStatusSuccess(data: QueryChargeStatusEntity?)
    fun queryChargeStatisticsSuccess(data: QueryChargeStatisticsEntity?)
    fun sendRemoteControlSuccess(param: RemoteControlParam?)
}
