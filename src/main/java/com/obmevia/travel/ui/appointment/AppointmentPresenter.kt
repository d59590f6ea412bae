/*
 * Builds appointment requests from the screen's raw inputs and forwards the results to
 * AppointmentView. Add and edit each assemble an AppointmentListEntity with the same vehicle,
 * device, user and ready-car settings. Each then passes the entity to its own use case, with this
 * presenter as the callback; edit also carries the appointment sid. Success callbacks relay the
 * entity and response to the view, while failures stop in this class.
 */
package com.obmevia.travel.ui.appointment

import androidx.lifecycle.Lifecycle
import com.obmevia.framework.controller.UserInfoController
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.framework.util.utilcode.util.DeviceUtils
import com.obmevia.travel.net.response.AddAppointmentResponse
import com.obmevia.travel.net.response.AppointmentListEntity
import com.obmevia.travel.net.response.CustomizeDate
import com.obmevia.travel.net.response.ExecutionTime
import com.obmevia.travel.net.response.ReadyCarConfig
import com.obmevia.travel.net.response.RemoteConfigData
import com.obmevia.travel.net.usecase.AddAppointmentUserCase
import com.obmevia.travel.net.usecase.EditAppointmentUserCase

/**
 * @Describe 预约页面的Presenter
 */
class AppointmentPresenter constructor(
    registry: Lifecycle,
    mvpView: AppointmentView
) :
    BasePresenter<AppointmentView>(registry, mvpView), AddAppointmentUserCase.Callback,
    EditAppointmentUserCase.Callback {

    /**
     * 添加预约
     */
    private val addAppointmentUserCase = AddAppointmentUserCase(this)

    /**
     * 编辑预约
     */
    private val editAppointmentUserCase = EditAppointmentUserCase(this)

    /**
     * description: 添加预约
     */
    fun addAppointment(
        name: String?,
        cycle: Boolean,
        mon: Boolean? = null,
        tues: Boolean? = null,
        wed: Boolean? = null,
        thur: Boolean? = null,
        fri: Boolean? = null,
        sat: Boolean? = null,
        sun: Boolean? = null,
        hh: String,
        mm: String,
        executionDate: String,
        airTemp: String?,
        airGear: String?,
        seat: String?,
        battery: String?
    ) {
        // Days are passed positionally from sun down to mon, the reverse of this method's
        // parameter order, so any change to CustomizeDate's parameters must keep this order in
        // step. airModel is the fixed string "4" when either airGear or airTemp is non-null,
        // and null otherwise; for example, airGear "2" with airTemp null still sends "4". The
        // unnamed "APP" argument sits between named ones, so it must stay in its current position
        // for the call to compile.
        addAppointmentUserCase.execute(
            AppointmentListEntity(
                deviceId = VehicleInfoController.getVin(),
                remoteConfigData = RemoteConfigData(
                    readyCarConfig = ReadyCarConfig(
                        enableConfig = "3",
                        customizeDate = CustomizeDate(cycle, sun, sat, fri, thur, wed, tues, mon),
                        executionTime = ExecutionTime(hh, mm),
                        executionDate = executionDate,
                        airModel = if (airGear != null || airTemp != null) "4" else null,//空调档位
                        airGear = airGear,//空调温度档位
                        airTemp = airTemp,//座椅加热档位
                        seat = seat,//座椅通风档位
                        battery = battery//设置电量
                    )
                ),
                "APP",
                sourceImei = DeviceUtils.getUniqueDeviceId(),
                command = "ATB_RESERVE_CONFIG_READY_CAR",
                name = name,
                userId = UserInfoController.getUserId()
            ),
            this
        )

    }


    /**
     * description: 编辑预约
     */
    fun editAppointment(
        name: String?,
        sid: Long,
        cycle: Boolean,
        mon: Boolean? = null,
        tues: Boolean? = null,
        wed: Boolean? = null,
        thur: Boolean? = null,
        fri: Boolean? = null,
        sat: Boolean? = null,
        sun: Boolean? = null,
        hh: String,
        mm: String,
        executionDate: String,
        airTemp: String?,
        airGear: String?,
        seat: String?,
        battery: String?
    ) {
        // Builds the same entity as addAppointment, including the positional "APP" argument and
        // the airModel rule, and adds sid to identify the appointment being edited. The two
        // request builders must be changed together to keep the add and edit payloads alike.
        editAppointmentUserCase.execute(
            AppointmentListEntity(
                deviceId = VehicleInfoController.getVin(),
                remoteConfigData = RemoteConfigData(
                    readyCarConfig = ReadyCarConfig(
                        enableConfig = "3",
                        customizeDate = CustomizeDate(cycle, sun, sat, fri, thur, wed, tues, mon),
                        executionTime = ExecutionTime(hh, mm),
                        executionDate = executionDate,
                        airModel = if (airGear != null || airTemp != null) "4" else null,//空调档位
                        airGear = airGear,//空调温度档位
                        airTemp = airTemp,//座椅加热档位
                        seat = seat,//座椅通风档位
                        battery = battery
                    )
                ),
                "APP",
                sourceImei = DeviceUtils.getUniqueDeviceId(),
                command = "ATB_RESERVE_CONFIG_READY_CAR",
                name = name,
                userId = UserInfoController.getUserId(),
                sid = sid
            ),
            this
        )

    }

    /**
     * Passes both the submitted entity and the server response to the view.
     */
    override fun addAppointmentSuccess(
        appointmentListEntity: AppointmentListEntity,
        response: AddAppointmentResponse
    ) {
        mView.addAppointmentSuccess(appointmentListEntity, response)
    }

    /**
     * Relays the entity given by the edit use case to the view unchanged.
     */
    override fun editAppointmentSuccess(appointmentListEntity: AppointmentListEntity) {
        mView.editAppointmentSuccess(appointmentListEntity)
    }

    /**
     * AppointmentView declares no failure method, so a failed add produces no call to the view.
     */
    override fun addAppointmentFail() {
    }

    /**
     * Likewise, a failed edit produces no call to the view.
     */
    override fun editAppointmentFail() {
    }
}
