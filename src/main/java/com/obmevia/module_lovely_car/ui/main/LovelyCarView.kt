/*
 * Declares the screen-side contract that a presenter drives. Each method delivers one result:
 * vehicle state, schedule, binding, summary and report data, settings, remote parking, pushed
 * charge status, error status, function configuration and Bluetooth key status.
 */
package com.obmevia.module_lovely_car.ui.main

import com.obmevia.framework.data.entity.FunctionItemEntity
import com.obmevia.framework.mvp.base.MvpView
import com.obmevia.module_lovely_car.entity.RCSData
import com.obmevia.module_lovely_car.net.response.BindInfo
import com.obmevia.module_lovely_car.net.response.BluetoothKeyStatusResponse
import com.obmevia.module_lovely_car.net.response.RemoteParkingStatusResponse
import com.obmevia.module_lovely_car.net.response.ReportInfo
import com.obmevia.module_lovely_car.net.response.ScheduleEntity
import com.obmevia.module_lovely_car.net.response.SettingConfigResponse
import com.obmevia.module_lovely_car.net.response.SummaryInfoEntity
import com.obmevia.module_lovely_car.net.response.VehicleDetailResponse
import com.obmevia.module_lovely_car.net.response.VehicleState
import com.obmevia.module_lovely_car.net.response.VehicleStatusResponse

interface LovelyCarView : MvpView {
    /**
     * Named like the success method of VehicleStateUseCase.Callback; a failed request arrives here
     * as null.
     */
    fun getVehicleStateSuccess(response: VehicleStatusResponse?)
    fun startCountdown()

    fun showScheduleInfo(entity: ScheduleEntity)
    fun setVehicleState(state: VehicleState)
    fun bindInfoFail()
    fun bindInfoSuccess(response: BindInfo)
    fun showDetail()
    fun showSummaryInfo(data: SummaryInfoEntity)
    fun show7DayInfo(data: ReportInfo)
    fun showSettingConfig(settingConfigResponse: SettingConfigResponse)
    fun showRemoteParkingStatus(response: RemoteParkingStatusResponse)

    fun receiveMqttChargeStatusSuccess(rcsData: RCSData)
    fun showErrorStatus(vehicleDetailResponse: VehicleDetailResponse)
    fun getFunctionConfigItemsSuccess(response: List<FunctionItemEntity>)
    fun showBluetoothKeyStatus(response: BluetoothKeyStatusResponse)
}
