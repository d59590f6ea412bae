/*
 * Declares the callbacks a main-screen view must implement, extending MvpView, so that code
 * holding a MainView can push switch-button state, availability and execution flags, vehicle
 * state, loading messages, an appointment time, remote and setting configuration, and temperature
 * data received over MQTT.
 */
package com.obmevia.travel.ui.main

import com.obmevia.framework.data.entity.FunctionItemEntity
import com.obmevia.framework.mvp.base.MvpView
import com.obmevia.module_charge_manage.net.response.RCSData
import com.obmevia.travel.net.response.SettingConfigResponse
import com.obmevia.travel.net.response.VehicleState

interface MainView:MvpView {

    fun enableSwitchButton(enable:Boolean)
    fun checkSwitchButton(isCheck:Boolean)

    fun available(isAvailable:Boolean)

    fun inExecution(isInExecution:Boolean)

    fun refreshVehicleState(vehicleState : VehicleState)

    fun loading(msg : String?, isShow:Boolean)

    fun showAppointment(timestamp : Long)

    fun setRemoteConfig(response: FunctionItemEntity)

    fun showSettingConfigSuccess(settingConfigResponse: SettingConfigResponse)

    fun receiveMqttTemperatureSuccess(data: RCSData)
}
