/*
 * Drives the main screen's remote "ready car" feature: it sends open and close commands, listens
 * for vehicle state pushed over MQTT, and loads remote config, setting config, the car image and
 * the appointment list through callback-based use cases. travelNow stores the requested parameters
 * in fields, and sendCommand turns them into the command request. The outcome arrives later on the
 * MQTT topic, where the listener compares the reported readyCarQry with the stored open flag,
 * shows a toast and clears open. initMqtt must run before commands if their results are to be
 * seen, and unSubscribeTopic undoes it. getAppointmentListSuccess works out the earliest upcoming
 * appointment time for the view.
 */
package com.obmevia.travel.ui.main

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.obmevia.framework.controller.MqttController
import com.obmevia.framework.controller.SecurityCodeController
import com.obmevia.framework.controller.UserInfoController
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.data.entity.FunctionItemEntity
import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.framework.util.ToastUtil
import com.obmevia.framework.util.utilcode.util.DeviceUtils
import com.obmevia.travel.net.request.AppointmentListParam
import com.obmevia.travel.net.request.CarImageParam
import com.obmevia.travel.net.request.RemoteConfigParam
import com.obmevia.travel.net.request.SendCommandParam
import com.obmevia.travel.net.request.SettingConfigParam
import com.obmevia.travel.net.request.StatusParam
import com.obmevia.travel.net.request.SubscribeParam
import com.obmevia.travel.net.response.AppointmentListEntity
import com.obmevia.travel.net.response.CarImageResponse
import com.obmevia.module_charge_manage.net.response.MQTTMessage
import com.obmevia.module_charge_manage.net.response.RCSMessage
import com.obmevia.travel.net.response.SettingConfigResponse
import com.obmevia.travel.net.response.VehicleStateResponse
import com.obmevia.travel.net.usecase.AppointmentListUserCase
import com.obmevia.travel.net.usecase.CarImageUserCase
import com.obmevia.travel.net.usecase.GetVhlStatusUserCase
import com.obmevia.travel.net.usecase.RemoteConfigUseCase
import com.obmevia.travel.net.usecase.SendCommandUseCase
import com.obmevia.travel.net.usecase.SettingConfigUserCase
import com.obmevia.travel.net.usecase.SubscribeUseCase
import com.obmevia.travel.net.usecase.UnsubscribeUseCase
import com.google.gson.Gson
import java.util.Calendar
import java.util.Date

/**
 * Serves as the callback target for every use case it owns, so each request's result comes back
 * through the overrides below and then reaches the view through mView.
 */
class MainPresenter(registry: Lifecycle, mvpView: MainView) :
    BasePresenter<MainView>(registry, mvpView),
    SendCommandUseCase.Callback,
    RemoteConfigUseCase.Callback,
    SettingConfigUserCase.Callback,
    CarImageUserCase.Callback,
    AppointmentListUserCase.Callback {

    /**
     * Lazy use cases are built on first use, while the appointment list use case is built with the
     * presenter.
     */
    private val getVhlStatusUserCase by lazy { GetVhlStatusUserCase(this) }
    private val sendCommandUseCase by lazy { SendCommandUseCase(this) }
    private val remoteConfigUseCase by lazy { RemoteConfigUseCase(this) }
    private val settingConfigUserCase by lazy { SettingConfigUserCase(this) }
    private val carImageUserCase by lazy { CarImageUserCase(this) }
    private val subscribeUseCase by lazy { SubscribeUseCase(this) }
    private val unsubscribeUseCase by lazy { UnsubscribeUseCase(this) }
    private val appointmentListUserCase = AppointmentListUserCase(this)

    // 设备唯一ID + /IVI/TSP
    private val subscriptionTopic = DeviceUtils.getUniqueDeviceId() + "/IVI/TSP"

    //预约相关
    var isAppointmentInExecution: Boolean? = false

    fun getList() {
        appointmentListUserCase.execute(AppointmentListParam(VehicleInfoController.getVin()), this)
    }

    fun getRemoteConfig() {
        remoteConfigUseCase.execute(
            RemoteConfigParam(VehicleInfoController.getVin(), UserInfoController.getUserId()),
            this
        )
    }

    fun getCarImage() {
        carImageUserCase.execute(CarImageParam(VehicleInfoController.getVin()), this)
    }


    /**
     * These fields are shared between travelNow, sendCommand and the MQTT listener; open is
     * non-null only while a command's result toast is still pending.
     */
    private var open: Boolean? = null
    private var airTemperature: String? = null
    private var airGear: String? = null
    private var batteryHeating: String? = null
    private var seat: String? = null
    private var command: String? = null
    fun travelNow(
        temperature: Int?,
        airGear: Int?,
        batteryHeating: String?,
        seat: String?,
        open: Boolean
    ) {
        // Only an open request overwrites the air, seat and battery fields, so a close command
        // reuses whatever the last open call stored.
        command =
            if (open) "CMD_READY_CAR_OPEN" else "CMD_READY_CAR_CLOSE"
        this.open = open
        if (open) {
            this.airTemperature = temperature?.toString()
            this.airGear = airGear?.toString()
            this.batteryHeating = batteryHeating
            this.seat = seat
        }
        // command was assigned just above, so the non-null assertion cannot fail here.
        sendCommand(command!!)
    }

    /**
     * HTTP 获取车辆状态
     */
    fun getVhlStatus() {
        getVhlStatusUserCase.execute(StatusParam(VehicleInfoController.getVin()), null)
    }


    private var close: Boolean? = null
    fun getSettingConfig(close: Boolean) {
        // Updates the switch in the view before the request; close is kept so that the MQTT
        // handler can send a close command once no appointment is running.
        mView.checkSwitchButton(true)
        this.close = close
        settingConfigUserCase.execute(
            SettingConfigParam(
                VehicleInfoController.getVin(),
                "ATB_RESERVE_CONFIG_READY_CAR", close
            ), this
        )
    }

    private fun sendCommand(command: String) {
        // The loading text is shown only while a command result is pending; after the MQTT handler
        // resets open to null, no loading text is shown.
        open?.let {
            mView.loading(if (it) "开启中" else "关闭中", true)
        }
        // 未设置空调温度和档位时为5，否则为4
        val readyCarAirModel = if (airGear == null && airTemperature == null) 5 else 4

        // cmdParamValue is built by string concatenation, so null values come out as the literal null.
        // Example: 24, 2, seat "1", heating "0" gives
        // {"airTemperature":24,"airGear":2,"seat":"1","batteryHeating":"0","readyCarAirModel":"4"}.
        // The command result comes back through sendCommandSuccess or sendCommandFail.
        sendCommandUseCase.execute(
            SendCommandParam(
                VehicleInfoController.getVin(), command,
                sourceImei = DeviceUtils.getUniqueDeviceId(),
                cmdParamValue = "{" +
                        "\"airTemperature\":" + airTemperature + "," +
                        "\"airGear\":" + airGear + "," +
                        "\"seat\":\"" + seat + "\"," +
                        "\"batteryHeating\":\"" + batteryHeating + "\"," +
                        "\"readyCarAirModel\":\"" + readyCarAirModel + "\"" +
                        "}"
            ), this, false
        )
    }

    /**
     * Subscribes to the broker topic, registers the topic with the backend for the "soc" item and
     * installs the listener; unSubscribeTopic reverses the first two steps.
     */
    fun initMqtt() {
        //添加订阅;
        MqttController.subscribeTopic(1, subscriptionTopic)

        subscribeUseCase.execute(
            SubscribeParam(
                VehicleInfoController.getVin(),
                subscriptionTopic,
                mutableListOf(
                    "soc"
                )
            ), null, false
        )

        MqttController.addListener(subscriptionTopic) { topic, message ->
            if (TextUtils.equals(topic, subscriptionTopic)) {
                // A malformed message makes Gson throw here. An empty message yields null, which
                // the safe calls below skip.
                val mqttMessage = Gson().fromJson(message, MQTTMessage::class.java)
                mqttMessage?.message?.pushBody?.let {
                    if (it.isNotEmpty()) {
                        // The body arrives as a JSON string inside the message; removing newlines,
                        // tabs and backslashes turns escaped quotes into plain ones so that Gson
                        // can parse it as an object.
                        if (mqttMessage.message?.pushType == "RCS") {
                            //远程控制车车
                            val vehicleStateResponse = Gson().fromJson(
                                mqttMessage.message!!.pushBody
                                    ?.replace("\n", "")
                                    ?.replace("\t", "")
                                    ?.replace("\\", ""),
                                VehicleStateResponse::class.java
                            )
                            vehicleStateResponse.data?.let {
                                // 刷新车辆状态
                                mView.refreshVehicleState(it)
                                // The toast reports success when the reported state matches the
                                // request. Example: open=true with readyCarQry "1" gives 开启成功, and
                                // open=false with readyCarQry "1" gives 停止失败. Clearing open limits
                                // this to the first push after a command.
                                if (open != null) {
                                    ToastUtil.showToast((if (open!!) "开启" else "停止") + if ((it.readyCarQry == "1") == open!!) "成功" else "失败")
                                    open = null
                                }

                                isAppointmentInExecution = it.readyCarQry == "1"
                                mView.inExecution(isAppointmentInExecution == true)
                                if (isAppointmentInExecution == true) {
                                    // 预约执行中时屏蔽远程启动按钮
                                    mView.enableSwitchButton(false)
                                } else {
                                    // close 为 true 时发送关闭指令
                                    if (close == true) {
                                        // Sends a close command with no parameters; travelNow sets
                                        // open to false, so the next state push produces the stop
                                        // toast.
                                        close = null
                                        travelNow(null, null, null, null, false)
                                    }
                                }
                            }
                        }
                        // This is checked separately from the RCS branch, and it passes the
                        // temperature data reported by the vehicle to the view.
                        if (mqttMessage.message?.pushType == "DM_SUBS") {
                            mqttMessage.message?.pushBody?.let {
                                Gson().fromJson(
                                    it
                                        .replace("\n", "")
                                        .replace("\t", "")
                                        .replace("\\", ""),
                                    RCSMessage::class.java
                                )?.let { rcsMessage ->
                                    rcsMessage.data?.let { rcsData ->
                                        // 取得车机上报温度成功
                                        mView.receiveMqttTemperatureSuccess(rcsData)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors initMqtt: the backend registration is removed first, then subscribeTopic is called
     * with 0 for the same topic. The listener added in initMqtt is not removed here.
     */
    fun unSubscribeTopic() {
        unsubscribeUseCase.execute(
            SubscribeParam(
                VehicleInfoController.getVin(),
                subscriptionTopic,
                mutableListOf(
                    "soc"
                )
            ), null, false
        )

        MqttController.subscribeTopic(0, subscriptionTopic)
    }

    /**
     * The toast here only means the request was accepted; the vehicle's actual state comes later
     * through the MQTT listener.
     */
    override fun sendCommandSuccess(messageId: String) {
        ToastUtil.showSuccess("指令下发成功")
    }

    override fun sendCommandFail(code: Int, command: String) {
        mView.loading(null, false)
        // For this one code the user must pass the security code check first; the callback then
        // resends the same command, which still reads the stored fields, so the parameters are
        // unchanged.
        if (code == SecurityCodeController.NEED_SECURITY_CODE_ERROR) {
            SecurityCodeController.checkSecurityCode(mView.context) {
                sendCommand(command)
            }
        } else {
            ToastUtil.showError("指令下发失败")
        }
    }

    override fun getRemoteConfigSuccess(response: FunctionItemEntity) {
        mView.setRemoteConfig(response)
    }

    override fun getRemoteConfigFail() {

    }

    override fun getSettingConfigSuccess(settingConfigResponse: SettingConfigResponse, close: Boolean) {
        mView.showSettingConfigSuccess(settingConfigResponse)
    }

    override fun getSettingConfigFail() {

    }

    override fun getCarImageSuccess(response: CarImageResponse) {

    }

    override fun getCarImageFail() {

    }


    /**
     * Finds, across enabled appointments with airModel "4", the earliest execution time and shows
     * it. One-off entries use their stored executionDate, and cycle entries get a time in epoch
     * seconds from the weekday flags and hh:mm. Nothing is shown if no entry yields a time.
     */
    override fun getAppointmentListSuccess(list: List<AppointmentListEntity>) {
        var triggerTime = Long.MAX_VALUE
        list.forEach {
            if (it.remoteConfigData?.readyCarConfig?.enableConfig == "1" && it.remoteConfigData?.readyCarConfig?.airModel == "4") {
                var executionDate = Long.MAX_VALUE
                // For a one-off entry a missing executionDate leaves MAX_VALUE, and the entry is
                // then ignored.
                if (it.remoteConfigData?.readyCarConfig?.customizeDate?.cycle == false) {
                    executionDate =
                        it.remoteConfigData?.readyCarConfig?.executionDate?.toLong() ?: Long.MAX_VALUE
                } else {
                    //距离一周开始的时间
                    val currentTime = Calendar.getInstance()
                    // Converts Calendar's Sunday=1…Saturday=7 numbering so that
                    // Monday=1…Saturday=6 line up with the keys below; Sunday becomes 7. Example:
                    // Wednesday is 4, which gives 3, the wed key.
                    val currentDayOfWeek = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;

                    //优先找出今天中未来的执行时间
                    val skipList = mutableMapOf<Int, Boolean>()
                    skipList[1] = it.remoteConfigData?.readyCarConfig?.customizeDate?.mon == true
                    skipList[2] = it.remoteConfigData?.readyCarConfig?.customizeDate?.tues == true
                    skipList[3] = it.remoteConfigData?.readyCarConfig?.customizeDate?.wed == true
                    skipList[4] = it.remoteConfigData?.readyCarConfig?.customizeDate?.thur == true
                    skipList[5] = it.remoteConfigData?.readyCarConfig?.customizeDate?.fri == true
                    skipList[6] = it.remoteConfigData?.readyCarConfig?.customizeDate?.sat == true
                    skipList[7] = it.remoteConfigData?.readyCarConfig?.customizeDate?.sun == true

                    var nextEnableDay = -1
                    skipList.forEach { (dayOfWeek, enable) ->
                        if (enable) {
                            it.remoteConfigData?.readyCarConfig?.executionTime?.let { config ->
                                if (config.hh.isNullOrEmpty() || config.mm.isNullOrEmpty()) return@forEach
                                // This calendar is today at the configured hh:mm, and it is used
                                // only to check whether today's slot is still ahead.
                                val calendar = Calendar.getInstance()
                                calendar[Calendar.HOUR_OF_DAY] = config.hh.toInt()
                                calendar[Calendar.MINUTE] = config.mm.toInt()
                                calendar[Calendar.SECOND] = 0
                                calendar[Calendar.MILLISECOND] = 0
                                val date = calendar.time

                                // && binds tighter than ||, so a day qualifies if no time has been
                                // chosen yet and it lies later in the week than today, or if it is
                                // today and the hh:mm is still in the future.
                                if (executionDate == Long.MAX_VALUE && dayOfWeek > currentDayOfWeek
                                    || (dayOfWeek == currentDayOfWeek && Date().time < date.time)
                                ) {
                                    val tempCalendar = Calendar.getInstance()
                                    // With Monday as the first day, setting DAY_OF_WEEK resolves
                                    // to a date within the Monday-start week.
                                    tempCalendar.firstDayOfWeek = Calendar.MONDAY
                                    val dayOfWeekValue = when (dayOfWeek) {
                                        1 -> Calendar.MONDAY
                                        2 -> Calendar.TUESDAY
                                        3 -> Calendar.WEDNESDAY
                                        4 -> Calendar.THURSDAY
                                        5 -> Calendar.FRIDAY
                                        6 -> Calendar.SATURDAY
                                        else -> Calendar.SUNDAY
                                    }
                                    tempCalendar[Calendar.DAY_OF_WEEK] = dayOfWeekValue
                                    tempCalendar[Calendar.HOUR_OF_DAY] = config.hh.toInt()
                                    tempCalendar[Calendar.MINUTE] = config.mm.toInt()
                                    tempCalendar[Calendar.SECOND] = 0
                                    tempCalendar[Calendar.MILLISECOND] = 0

                                    // Milliseconds are divided by 1000 to give seconds. Once this
                                    // is set, later days fail the first test, so the first match
                                    // in Monday-first order stays.
                                    executionDate = tempCalendar.time.time / 1000
                                    return@forEach
                                } else if (nextEnableDay == -1) {
                                    // Records the earliest enabled day, in Monday-first order,
                                    // that was not chosen, as the fallback for next week.
                                    nextEnableDay = dayOfWeek
                                }
                            }
                        }
                    }

                    //如果今天没有未来的执行时间
                    if (executionDate == Long.MAX_VALUE && nextEnableDay != -1) {
                        val tempCalendar = Calendar.getInstance()
                        tempCalendar.firstDayOfWeek = Calendar.MONDAY
                        tempCalendar.set(Calendar.DAY_OF_WEEK, nextEnableDay % 7 + 1)
                        it.remoteConfigData?.readyCarConfig?.executionTime?.let { config ->
                            if (config.hh.isNullOrEmpty() || config.mm.isNullOrEmpty()) return@let
                            tempCalendar[Calendar.HOUR_OF_DAY] = config.hh.toInt()
                            tempCalendar[Calendar.MINUTE] = config.mm.toInt()
                            tempCalendar[Calendar.SECOND] = 0
                            tempCalendar[Calendar.MILLISECOND] = 0
                        }
                        // Adds one week in seconds, 7 × 24 × 3600 = 604800, to move the fallback
                        // day into the following week.
                        executionDate = tempCalendar.time.time / 1000 + 7 * 24 * 3600
                    }
                }

                // Keeps the smallest time across all entries. Example: entries giving 1700000000
                // and 1699990000 leave 1699990000.
                if (executionDate != Long.MAX_VALUE) {
                    triggerTime =
                        if (executionDate < triggerTime) executionDate else triggerTime
                }
            }
        }

        if (triggerTime != Long.MAX_VALUE) {
            mView.showAppointment(triggerTime)
        }
    }

    override fun getAppointmentListFail() {
    }


}
