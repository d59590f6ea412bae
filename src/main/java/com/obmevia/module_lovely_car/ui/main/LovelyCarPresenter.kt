/*
 * Drives the car home screen: it logs in, walks a chain of vehicle queries, and turns their
 * callbacks and MQTT pushes into view updates. login either reuses a stored token or calls the
 * login use case, and both paths then run initMqtt and getBindInfo. A bind success leads to
 * getVehicleDetail. Its success starts the status, schedule, summary, seven-day, function-config
 * and setting queries, and a function-config success then starts the Bluetooth-key and
 * remote-parking queries. Remote commands share the remoteCommandRunning and command fields with
 * the send callbacks and the MQTT listener, and loading overlays are shown and hidden by posting
 * LoadingEvent on RxBus.
 */
package com.obmevia.module_lovely_car.ui.main

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.obmevia.framework.controller.MqttController
import com.obmevia.framework.controller.SecurityCodeController
import com.obmevia.framework.controller.UserInfoController
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.data.entity.FunctionItemEntity
import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.framework.net.userCenter.LoginParam
import com.obmevia.framework.util.ToastUtil
import com.obmevia.framework.util.eventBus.LoadingEvent
import com.obmevia.framework.util.eventBus.RxBus
import com.obmevia.framework.util.utilcode.util.DeviceUtils
import com.obmevia.module_lovely_car.entity.MQTTMessage
import com.obmevia.module_lovely_car.entity.RCSMessage
import com.obmevia.module_lovely_car.net.request.ActivateParam
import com.obmevia.module_lovely_car.net.request.BindInfoParam
import com.obmevia.module_lovely_car.net.request.BluetoothKeyStatusParam
import com.obmevia.module_lovely_car.net.request.EditSortRemoteParam
import com.obmevia.module_lovely_car.net.request.FunctionConfigParam
import com.obmevia.module_lovely_car.net.request.GetScheduleParam
import com.obmevia.module_lovely_car.net.request.ModelImageParam
import com.obmevia.module_lovely_car.net.request.RemoteConfigParam
import com.obmevia.module_lovely_car.net.request.SendCommandParam
import com.obmevia.module_lovely_car.net.request.SettingConfigParam
import com.obmevia.module_lovely_car.net.request.StatusParam
import com.obmevia.module_lovely_car.net.request.SubscribeParam
import com.obmevia.module_lovely_car.net.request.VehicleInfoParam
import com.obmevia.module_lovely_car.net.request.VehicleStateParam
import com.obmevia.module_lovely_car.net.response.BindInfo
import com.obmevia.module_lovely_car.net.response.BluetoothKeyStatusResponse
import com.obmevia.module_lovely_car.net.response.LoginResponse
import com.obmevia.module_lovely_car.net.response.RemoteParkingStatusResponse
import com.obmevia.module_lovely_car.net.response.ReportInfo
import com.obmevia.module_lovely_car.net.response.ScheduleEntity
import com.obmevia.module_lovely_car.net.response.SettingConfigResponse
import com.obmevia.module_lovely_car.net.response.SummaryInfoEntity
import com.obmevia.module_lovely_car.net.response.VehicleDetailResponse
import com.obmevia.module_lovely_car.net.response.VehicleStateResponse
import com.obmevia.module_lovely_car.net.response.VehicleStatusResponse
import com.obmevia.module_lovely_car.net.usecase.ActivateUserCase
import com.obmevia.module_lovely_car.net.usecase.BindInfoUserCase
import com.obmevia.module_lovely_car.net.usecase.BluetoothKeyStatusUserCase
import com.obmevia.module_lovely_car.net.usecase.EditSortRemoteUseCase
import com.obmevia.module_lovely_car.net.usecase.FunctionConfigItemUserCase
import com.obmevia.module_lovely_car.net.usecase.GetScheduleUseCase
import com.obmevia.module_lovely_car.net.usecase.GetVhlStatusUserCase
import com.obmevia.module_lovely_car.net.usecase.LoginUserCase
import com.obmevia.module_lovely_car.net.usecase.ModelImageUserCase
import com.obmevia.module_lovely_car.net.usecase.RemoteParkingStatusUserCase
import com.obmevia.module_lovely_car.net.usecase.Report7DaysUserCase
import com.obmevia.module_lovely_car.net.usecase.SendCommandUseCase
import com.obmevia.module_lovely_car.net.usecase.SettingConfigUserCase
import com.obmevia.module_lovely_car.net.usecase.SubscribeUseCase
import com.obmevia.module_lovely_car.net.usecase.SummaryInfoUseCase
import com.obmevia.module_lovely_car.net.usecase.UnsubscribeUseCase
import com.obmevia.module_lovely_car.net.usecase.VehicleDetailUserCase
import com.obmevia.module_lovely_car.net.usecase.VehicleStateUseCase
import com.google.gson.Gson

/**
 * Implements every use case's callback interface so each use case can be built with this presenter
 * as its listener. Many fail callbacks below are empty, so those failures leave the view
 * unchanged.
 */
class LovelyCarPresenter : BasePresenter<LovelyCarView>, VehicleStateUseCase.Callback,
                           BindInfoUserCase.Callback,
                           GetScheduleUseCase.CallBack, SummaryInfoUseCase.CallBack, Report7DaysUserCase.Callback,
                           FunctionConfigItemUserCase.Callback, SettingConfigUserCase.Callback,
                           SendCommandUseCase.Callback, VehicleDetailUserCase.Callback,
                           BluetoothKeyStatusUserCase.Callback, ActivateUserCase.Callback,
                           RemoteParkingStatusUserCase.Callback,
                           LoginUserCase.Callback, ModelImageUserCase.Callback {

    /**
     * Each use case is built lazily on first use, then reused, and always receives this presenter
     * at construction.
     */
    private val getVhlStatusUserCase by lazy {
        GetVhlStatusUserCase(this)
    }

    private val sendCommandUseCase by lazy {
        SendCommandUseCase(this)
    }

    private val subscribeUseCase by lazy {
        SubscribeUseCase(this)
    }

    private val unsubscribeUseCase by lazy {
        UnsubscribeUseCase(this)
    }

    private val vehicleStateUseCase by lazy {
        VehicleStateUseCase(this)
    }

    private val bindInfoUserCase by lazy {
        BindInfoUserCase(this)
    }

    private val getScheduleUseCase by lazy {
        GetScheduleUseCase(this)
    }

    private val summaryInfoUseCase by lazy {
        SummaryInfoUseCase(this)
    }

    private val report7DaysUserCase by lazy {
        Report7DaysUserCase(this)
    }

    private val settingConfigUserCase by lazy {
        SettingConfigUserCase(this)
    }

    private val vehicleDetailUserCase by lazy {
        VehicleDetailUserCase(this)
    }

    private val functionConfigItemUserCase by lazy {
        FunctionConfigItemUserCase(this)
    }

    private val bluetoothKeyStatusUserCase by lazy {
        BluetoothKeyStatusUserCase(this)
    }

    private val remoteParkingStatusUserCase by lazy {
        RemoteParkingStatusUserCase(this)
    }

    private val editSortRemoteUseCase by lazy {
        EditSortRemoteUseCase(this)
    }

    private val activateUserCase by lazy {
        ActivateUserCase(this)
    }

    private val loginUserCase by lazy {
        LoginUserCase(this)
    }

    private val modelImageUserCase by lazy {
        ModelImageUserCase(this)
    }

    /**
     * Computed once per presenter from the device id plus a fixed suffix. The server subscribe and
     * unsubscribe requests, the MQTT subscription and the listener's topic filter all use this
     * same value, so they stay in step.
     */
    private val subscriptionTopic: String = DeviceUtils.getUniqueDeviceId() + "/IVI/TSP"

    constructor(registry: Lifecycle, mvpView: LovelyCarView) : super(registry, mvpView)

    /**
     * Set in sendRemoteCommand. Cleared when sendCommandSuccess or sendCommandFail answers the
     * send, or when an RCS push carries data, so a vehicle push that is lost or carries no data
     * does not hold back the next command.
     */
    var remoteCommandRunning = false
    /**
     * Last command sent; sendCommandSuccess reads it to decide whether to start the countdown.
     */
    var command: String? = null

    fun getModelImage() {
        // Both model image callbacks are empty, so this request changes nothing in the view.
        modelImageUserCase.execute(ModelImageParam(VehicleInfoController.getVin()), this)
    }


    fun login(showToast: Boolean) {
        // With no user id, nothing is requested: loginFail(false) shows no toast and only reports
        // a bind failure to the view.
        if (UserInfoController.getUserId().isNullOrEmpty()) {
            loginFail(false)
        } else {
            // A stored token skips the network login. Either way, initMqtt and getBindInfo run
            // next, here directly or from loginSuccess.
            if (UserInfoController.getToken().isNotEmpty()) {
                initMqtt()
                getBindInfo()
            } else {
                // showToast travels in LoginParam and comes back as a nullable flag to
                // loginSuccess or loginFail, where only an explicit true shows a toast.
                loginUserCase.execute(LoginParam(UserInfoController.getUserId(), showToast), this)
            }
        }
    }

    fun activate() {
        // The loading overlay posted after the request is hidden again by activateSuccess or
        // activateFail.
        activateUserCase.execute(ActivateParam(VehicleInfoController.getVin(), UserInfoController.getUserId()), this, false)
        RxBus.getRxBus().post(LoadingEvent(true, "激活中，请稍后"))
    }

    //远控页面排序数据
    fun editRemoteItem(remoteSort: Map<String, String>) {
        // Passed a null callback, so the sort result never reaches this presenter or the view.
        editSortRemoteUseCase.execute(
            EditSortRemoteParam(
                remoteSort,
                VehicleInfoController.getVin(),
                UserInfoController.getUserName()
            ), null
        )
    }

    //绑定车辆状态信息
    fun getVehicleDetail() {
        vehicleDetailUserCase.execute(RemoteConfigParam(VehicleInfoController.getVin()), this)
    }

    //获取车辆静默唤醒状态
    fun getSettingConfig() {
        // The result arrives in getSettingConfigSuccess, which ignores its close flag and shows
        // the response.
        settingConfigUserCase.execute(
            SettingConfigParam(VehicleInfoController.getVin(), "ATB_RESERVE_CONFIG_READY_CAR", false), this
        )
    }

    //查询车辆是否具备远控权限
    fun getFunctionConfigItem() {
        functionConfigItemUserCase.execute(
            FunctionConfigParam(VehicleInfoController.getVin(), UserInfoController.getUserId()), this
        )
    }

    //查询车辆绑定信息
    fun getBindInfo() {
        bindInfoUserCase.execute(BindInfoParam(), this)
    }

    //车辆信息汇总查询
    fun getSummaryInfo() {
        summaryInfoUseCase.execute(RemoteConfigParam(VehicleInfoController.getVin()), this)
    }

    //查询最近7天的用电情况
    fun get7DaysInfo() {
        report7DaysUserCase.execute(VehicleInfoParam(VehicleInfoController.getVin(), UserInfoController.getUserId()), this)
    }

    //查询预约充电信息
    fun getScheduleInfo() {
        getScheduleUseCase.execute(GetScheduleParam(VehicleInfoController.getVin(), "ATB_RESERVE_CONFIG_CHARGE"), this)
    }

    //发送指令
    fun sendRemoteCommand(command: String, value: Int? = null) {
        // While a command is outstanding, further calls only toast and return, leaving command
        // unchanged.
        if (remoteCommandRunning) {
            ToastUtil.showToast("当前有远控命令正在执行中")
            return
        }
        // Both fields are set before execute so the send callbacks see this command.
        this.command = command
        remoteCommandRunning = true
        // A value is sent only for CMD_AC_TEMP_ADJUST with a non-null value. For example,
        // ("CMD_AC_TEMP_ADJUST", 24) sends "24", while any other command, or a null value, sends
        // null.
        sendCommandUseCase.execute(
            SendCommandParam(
                VehicleInfoController.getVin(), command, sourceImei = DeviceUtils.getUniqueDeviceId(),
                cmdParamValue = if (command == "CMD_AC_TEMP_ADJUST" && value != null) value.toString() else null
            ), this, false
        )
        // The overlay text differs only for CMD_AUTHORIZATION_AND_INITIATION_OPEN; every other
        // command gets the generic sending text.
        RxBus.getRxBus().post(
            LoadingEvent(
                true,
                if (command == "CMD_AUTHORIZATION_AND_INITIATION_OPEN") "执行成功，2分钟后失效" else "指令下发中"
            )
        )
    }

    //获取车低三状态
    fun getVehicleStatus() {
        vehicleStateUseCase.execute(VehicleStateParam(VehicleInfoController.getVin()), this)
    }

    //获取充电状态
    fun initMqtt() {
        // Registers the server-side "soc" subscription for this topic and requests status, both
        // with a null callback, so neither result is handled here.
        subscribeUseCase.execute(SubscribeParam(VehicleInfoController.getVin(), subscriptionTopic, mutableListOf("soc"))
            , null, false)
        getVhlStatusUserCase.execute(StatusParam(VehicleInfoController.getVin()), null, false)
        //订阅mqtt
        MqttController.subscribeTopic(1, subscriptionTopic)
        //添加监听
        MqttController.addListener(subscriptionTopic) { topic, message ->
            if (TextUtils.equals(topic, subscriptionTopic)) {
                // Messages on any other topic are dropped. The outer envelope is parsed first; a
                // null parse or an empty pushBody is ignored.
                val gson = Gson()
                gson.fromJson(message, MQTTMessage::class.java)?.let {
                    if (!it.message.pushBody.isNullOrEmpty()) {
                        if (it.message.pushType == "RCS") {
                            // pushBody is itself JSON text inside the envelope. Newlines, tabs and
                            // backslashes are removed before the second parse, so text like
                            // {\"data\":1} becomes {"data":1}.
                            val vehicleStateResponse = gson.fromJson<VehicleStateResponse>(
                                it.message.pushBody.replace("\n", "")
                                    .replace("\t", "").replace("\\", ""),
                                VehicleStateResponse::class.java
                            )
                            // Only an RCS push with non-null data updates the vehicle state and
                            // releases the command lock, in that order.
                            vehicleStateResponse.data?.let { it1 ->
                                mView.setVehicleState(it1)
                                remoteCommandRunning = false
                            }

                        } else if (it.message.pushType == "DM_SUBS") {
                            // DM_SUBS pushes carry charge status and reach the view only when data
                            // is non-null; any other push type is ignored.
                            gson.fromJson<RCSMessage>(
                                it.message.pushBody.replace("\n", "")
                                    .replace("\t", "").replace("\\", ""),
                                RCSMessage::class.java
                            )?.let {
                                it.data?.let { it1 ->
                                    mView.receiveMqttChargeStatusSuccess(it1)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun unSubscribeTopic() {
        // Sends the same param as initMqtt to the unsubscribe use case and calls subscribeTopic
        // with 0 instead of 1. No listener is removed here.
        unsubscribeUseCase.execute(SubscribeParam(VehicleInfoController.getVin(), subscriptionTopic, mutableListOf("soc")),
            null, false)
        MqttController.subscribeTopic(0, subscriptionTopic)
    }

    override fun getVehicleStateSuccess(response: VehicleStatusResponse) {
        mView.getVehicleStateSuccess(response)
    }

    override fun getVehicleStateFail() {
        // Failure is reported through the success method with null, so the view must accept a null
        // response.
        mView.getVehicleStateSuccess(null)
    }

    override fun bindInfoSuccess(response: BindInfo) {
        mView.bindInfoSuccess(response)
        // The chain continues only if owner or bind is true. Otherwise the view receives
        // bindInfoSuccess followed by bindInfoFail.
        if (response.owner == true || response.bind == true) {
            getVehicleDetail()
        } else {
            mView.bindInfoFail()
        }
    }

    override fun bindInfoFail() {
        mView.bindInfoFail()
    }

    override fun getScheduleForMoreSuccess(data: ScheduleEntity) {
        mView.showScheduleInfo(data)
    }

    /**
     * Empty: a schedule failure keeps whatever the view already shows.
     */
    override fun getScheduleForMoreFail() {
    }

    override fun getSummaryInfoSuccess(data: SummaryInfoEntity?) {
        // Null summary data is ignored rather than passed to the view.
        data?.let {
            mView.showSummaryInfo(it)
        }
    }

    override fun getSummaryInfoFail() {
    }

    override fun get7DaySuccess(response: ReportInfo) {
        mView.show7DayInfo(response)
    }

    override fun get7DayFail() {
    }

    override fun getFunctionConfigItemsSuccess(response: List<FunctionItemEntity>) {
        mView.getFunctionConfigItemsSuccess(response)
        // The Bluetooth-key and remote-parking queries start only after the function config
        // succeeds, and both use the same BluetoothKeyStatusParam built from the VIN.
        bluetoothKeyStatusUserCase.execute(BluetoothKeyStatusParam(VehicleInfoController.getVin()), this)
        remoteParkingStatusUserCase.execute(BluetoothKeyStatusParam(VehicleInfoController.getVin()), this)
    }

    override fun getFunctionConfigItemsFail() {
    }

    override fun getSettingConfigSuccess(settingConfigResponse: SettingConfigResponse, close: Boolean) {
        mView.showSettingConfig(settingConfigResponse)
    }

    override fun getSettingConfigFail() {
    }

    override fun sendCommandSuccess(messageId: String) {
        ToastUtil.showSuccess("指令下发成功")
        // Starts the countdown only when the last command was the authorization one. The overlay
        // is hidden and the lock released; the vehicle state follows in the RCS push.
        if (command == "CMD_AUTHORIZATION_AND_INITIATION_OPEN") {
            mView.startCountdown()
        }
        RxBus.getRxBus().post(LoadingEvent(false, ""))
        remoteCommandRunning = false
    }

    override fun sendCommandFail(code: Int, param: SendCommandParam) {
        // For code 12009050, the security code check runs first, and from its callback the
        // identical param is resent and the overlay shown again, with the lock taken again. Any
        // other code hides the overlay, releases the lock and shows an error toast.
        if (SecurityCodeController.NEED_SECURITY_CODE_ERROR == code) {
            RxBus.getRxBus().post(LoadingEvent(false, ""))
            remoteCommandRunning = false
            SecurityCodeController.checkSecurityCode(mView.context) {
                remoteCommandRunning = true
                sendCommandUseCase.execute(param, this, false)
                RxBus.getRxBus().post(LoadingEvent(true, "指令下发中"))
            }
        } else {
            RxBus.getRxBus().post(LoadingEvent(false, ""))
            remoteCommandRunning = false
            ToastUtil.showError("指令下发失败")
        }
    }

    override fun getVehicleDetailSuccess(vehicleDetailResponse: VehicleDetailResponse) {
        // Both values must match exactly: enrollStatus 1 with realNameStatus 2 fires the six
        // queries and shows the detail. Any other pair, for example realNameStatus 1, goes to
        // showErrorStatus instead.
        if ((vehicleDetailResponse.enrollStatus == 1) && vehicleDetailResponse.realNameStatus == 2) {
            getVehicleStatus()
            getScheduleInfo()//获取预约信息
            getSummaryInfo()
            get7DaysInfo()
            getFunctionConfigItem()//获取远控权限
            getSettingConfig()
            mView.showDetail()
        } else {
            mView.showErrorStatus(vehicleDetailResponse)
        }

    }

    override fun getVehicleDetailFail() {
    }

    override fun getBluetoothKeyStatusSuccess(response: BluetoothKeyStatusResponse) {
        mView.showBluetoothKeyStatus(response)
    }

    override fun getBluetoothKeyStatusFail() {
    }

    /**
     * After activation, the detail is fetched again so that a now-qualifying vehicle continues
     * into the query chain.
     */
    override fun activateSuccess() {
        ToastUtil.showSuccess("车辆激活成功")
        RxBus.getRxBus().post(LoadingEvent(false, null))
        getVehicleDetail()
    }

    override fun activateFail() {
        RxBus.getRxBus().post(LoadingEvent(false, null))
        ToastUtil.showError("车辆激活失败")
    }

    override fun getRemoteParkingStatusSuccess(response: RemoteParkingStatusResponse) {
        mView.showRemoteParkingStatus(response)
    }

    override fun getRemoteParkingStatusFail() {
    }

    override fun loginSuccess(response: LoginResponse, showToast: Boolean?) {
        if (showToast == true)
            ToastUtil.showSuccess("车辆信息获取成功")
        // Token and account id are stored before initMqtt and getBindInfo, so a later login call
        // takes the stored-token shortcut.
        UserInfoController.setToken(response.dfTokenInfo.accessToken)
        UserInfoController.setAccountId(response.dfTokenInfo.aid)
        initMqtt()
        getBindInfo()
    }

    override fun loginFail(showToast: Boolean?) {
        if (showToast == true)
            ToastUtil.showError("车辆信息获取失败")
        // A login failure is shown as a bind failure, the same signal used when no user id exists.
        mView.bindInfoFail()
    }

    /**
     * Both model image callbacks are empty, so getModelImage has no visible result.
     */
    override fun getModelImageSuccess() {

    }

    override fun getModelImageFail() {

    }
}
