/*
 * Connects the charge-management view to its network and MQTT layers. Each public request method
 * builds a parameter object from the VIN, the device's unique ID and, where needed, the user ID.
 * It then passes that object to a lazily built use case, which reports back through the matching
 * CallBack method on this same presenter. Success callbacks mostly forward results to mView, while
 * several failure callbacks are empty. initMqtt registers one device-specific topic with both the
 * server and the broker and turns incoming pushes into view updates; unSubscribeTopic reverses
 * both registrations with the same topic and field list.
 */
package com.obmevia.module_charge_manage.ui.main

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.obmevia.framework.controller.MqttController
import com.obmevia.framework.controller.SecurityCodeController
import com.obmevia.framework.controller.UserInfoController
import com.obmevia.framework.controller.VehicleInfoController
import com.obmevia.framework.mvp.BasePresenter
import com.obmevia.framework.util.eventBus.LoadingEvent
import com.obmevia.framework.util.eventBus.RxBus
import com.obmevia.framework.util.utilcode.util.DeviceUtils
import com.obmevia.module_charge_manage.net.request.EditScheduleForMoreParam
import com.obmevia.module_charge_manage.net.request.EnableScheduleForMoreParam
import com.obmevia.module_charge_manage.net.request.GetScheduleForMoreParam
import com.obmevia.module_charge_manage.net.request.QueryChargeCapacityParam
import com.obmevia.module_charge_manage.net.request.QueryChargeStatisticsParam
import com.obmevia.module_charge_manage.net.request.QueryChargeStatusParam
import com.obmevia.module_charge_manage.net.request.RemoteControlParam
import com.obmevia.module_charge_manage.net.request.SaveScheduleForMoreParam
import com.obmevia.module_charge_manage.net.request.StatusParam
import com.obmevia.module_charge_manage.net.request.SubscribeParam
import com.obmevia.module_charge_manage.net.response.GetScheduleForMoreEntity
import com.obmevia.module_charge_manage.net.response.LimitForChargeConfig
import com.obmevia.module_charge_manage.net.response.MQTTMessage
import com.obmevia.module_charge_manage.net.response.QueryChargeCapacityEntity
import com.obmevia.module_charge_manage.net.response.QueryChargeStatisticsEntity
import com.obmevia.module_charge_manage.net.response.QueryChargeStatusEntity
import com.obmevia.module_charge_manage.net.response.RCSMessage
import com.obmevia.module_charge_manage.net.response.RemoteConfigData
import com.obmevia.module_charge_manage.net.response.ReservationForChargeConfig
import com.obmevia.module_charge_manage.net.response.SaveScheduleForMoreResponse
import com.obmevia.module_charge_manage.net.response.VehicleStateResponse
import com.obmevia.module_charge_manage.net.usecase.EditScheduleForMoreUseCase
import com.obmevia.module_charge_manage.net.usecase.EnableScheduleForMoreUseCase
import com.obmevia.module_charge_manage.net.usecase.GetScheduleForMoreUseCase
import com.obmevia.module_charge_manage.net.usecase.GetVhlStatusUserCase
import com.obmevia.module_charge_manage.net.usecase.QueryChargeCapacityUseCase
import com.obmevia.module_charge_manage.net.usecase.QueryChargeStatisticsUseCase
import com.obmevia.module_charge_manage.net.usecase.QueryChargeStatusUseCase
import com.obmevia.module_charge_manage.net.usecase.RemoteControlUseCase
import com.obmevia.module_charge_manage.net.usecase.SaveScheduleForMoreUseCase
import com.obmevia.module_charge_manage.net.usecase.SubscribeUseCase
import com.obmevia.module_charge_manage.net.usecase.UnsubscribeUseCase
import com.google.gson.Gson

/**
 * Implements every use case's CallBack so that each use case can be built with this, and every
 * result arrives back here on the presenter before it reaches mView.
 */
class MainPresenter(registry: Lifecycle, mvpView: MainView) :
    BasePresenter<MainView>(registry, mvpView),
    GetScheduleForMoreUseCase.CallBack,
    EditScheduleForMoreUseCase.CallBack,
    SaveScheduleForMoreUseCase.CallBack,
    QueryChargeStatusUseCase.CallBack,
    RemoteControlUseCase.CallBack,
    QueryChargeStatisticsUseCase.CallBack,
    QueryChargeCapacityUseCase.CallBack,
    EnableScheduleForMoreUseCase.CallBack {

    /**
     * Each use case is created on first use and then reused for the presenter's lifetime, so
     * repeated requests share one instance.
     */
    private val getScheduleForMoreUseCase by lazy {
        GetScheduleForMoreUseCase(
            this
        )
    }
    private val editScheduleForMoreUseCase by lazy {
        EditScheduleForMoreUseCase(
            this
        )
    }
    private val saveScheduleForMoreUseCase by lazy {
        SaveScheduleForMoreUseCase(
            this
        )
    }
    private val queryChargeStatusUseCase by lazy {
        QueryChargeStatusUseCase(
            this
        )
    }
    private val remoteControlUseCase by lazy {
        RemoteControlUseCase(
            this
        )
    }
    private val queryChargeStatisticsUseCase by lazy {
        QueryChargeStatisticsUseCase(
            this
        )
    }
    private val queryChargeCapacityUseCase by lazy {
        QueryChargeCapacityUseCase(
            this
        )
    }

    private val enableScheduleForMoreUseCase by lazy {
        EnableScheduleForMoreUseCase(this)
    }

    /**
     * The subscribe, unsubscribe and vehicle-status use cases are always executed with a null
     * listener, so their results never come back to this presenter.
     */
    private val subscribeUseCase by lazy {
        SubscribeUseCase(this)
    }

    private val unsubscribeUseCase by lazy {
        UnsubscribeUseCase(this)
    }
    private val getVhlStatusUserCase by lazy {
        GetVhlStatusUserCase(this)
    }
    /**
     * Built once at construction from the device ID plus a fixed suffix. Server subscription,
     * broker subscription, the listener filter and unsubscription all read this one value, so they
     * always agree on the topic.
     */
    private val subscriptionTopic = DeviceUtils.getUniqueDeviceId() + "/IVI/TSP"
    /**
     * 获取多套日程信息
     */
    fun getScheduleForMore() {
        // Asks for both the reservation and the charge-limit configurations in one request, and
        // both arrive together in the list passed to getScheduleForMoreSuccess.
        val commandList: MutableList<String> = mutableListOf()
        commandList.add("ATB_RESERVE_CONFIG_CHARGE")
        commandList.add("ATB_RESERVE_CONFIG_LIMIT_CHARGE")
        val mGetScheduleForMoreParam =
            GetScheduleForMoreParam(VehicleInfoController.getVin(), commandList)
        getScheduleForMoreUseCase.execute(mGetScheduleForMoreParam, this, false)
    }

    /**
     * Status "0" goes through the enable use case; this is its only caller, which is why
     * enableScheduleForMoreSuccess reports a disable to the view.
     */
    fun disableScheduleForMore(id: Long) {
        enableScheduleForMoreUseCase.execute(
            EnableScheduleForMoreParam(
                id,
                "0"
            ), this
        )

    }

    /**
     * 编辑多套日程信息
     */
    fun editScheduleForMore(config: ReservationForChargeConfig?, sid: Long) {
        val data = RemoteConfigData()
        // A null config sends nothing, so no callback fires and the view gets no reply.
        if (config != null) {
            // Writes into the caller's own config object, so after an edit that object is marked
            // enabled even if it was disabled before.
            config.enableConfig = "1"
            data.reservationForChargeConfig = config
            val mEditScheduleForMoreParam = EditScheduleForMoreParam(
                "ATB_RESERVE_CONFIG_CHARGE",
                VehicleInfoController.getVin(),
                "预约充电",
                "APP",
                data,
                DeviceUtils.getUniqueDeviceId(),
                UserInfoController.getUserId(),
                sid
            )
            editScheduleForMoreUseCase.execute(mEditScheduleForMoreParam, this, false)
        }
    }

    /**
     * 保存多套日程信息
     */
    fun saveScheduleForMore(config: ReservationForChargeConfig?, limitSoc: String?) {
        val data = RemoteConfigData()
        // A non-null config wins: if both arguments are given, limitSoc is ignored, and if both
        // are null nothing is sent.
        if (config != null) {
            data.reservationForChargeConfig = config
            val mSaveScheduleForMoreParam =
                SaveScheduleForMoreParam(
                    "ATB_RESERVE_CONFIG_CHARGE",
                    VehicleInfoController.getVin(),
                    "预约充电",
                    "APP",
                    data,
                    DeviceUtils.getUniqueDeviceId(),
                    UserInfoController.getUserId()
                )
            saveScheduleForMoreUseCase.execute(mSaveScheduleForMoreParam, this, false)
        } else if (limitSoc != null) {
            // The limit goes into readyCarConfig with a fixed second value and its own command,
            // whereas a reservation goes into reservationForChargeConfig.
            data.readyCarConfig = LimitForChargeConfig(limitSoc, "100")
            val mSaveLimitSchedule =
                SaveScheduleForMoreParam(
                    "ATB_RESERVE_CONFIG_LIMIT_CHARGE",
                    VehicleInfoController.getVin(),
                    "充电限值",
                    "APP",
                    data,
                    DeviceUtils.getUniqueDeviceId(),
                    UserInfoController.getUserId()
                )
            saveScheduleForMoreUseCase.execute(mSaveLimitSchedule, this, false)
        }


    }

    /**
     * 查询充电统计信息
     */
    fun queryChargeStatistics() {
        val mQueryChargeStatisticsParam = QueryChargeStatisticsParam(VehicleInfoController.getVin())
        queryChargeStatisticsUseCase.execute(mQueryChargeStatisticsParam, this, false)
    }

    /**
     * 查询充电状态
     */
    fun queryChargeStatus() {
        val mQueryChargeStatusParam = QueryChargeStatusParam(VehicleInfoController.getVin())
        queryChargeStatusUseCase.execute(mQueryChargeStatusParam, this, false)
    }

    /**
     * 查询历史充电电量信息
     */
    fun queryChargeCapacityByDateType(dateType: String) {
        val mQueryChargeCapacityParam =
            QueryChargeCapacityParam(VehicleInfoController.getVin(), dateType)
        // Unlike the other requests, no third argument is passed, so the use case's default for it
        // applies.
        queryChargeCapacityUseCase.execute(mQueryChargeCapacityParam, this)
    }

    /**
     * 远程控制
     */
    fun sendChargeRemoteControl(command: String) {
        val param = RemoteControlParam(
            command,
            VehicleInfoController.getVin(),
            "APP",
            DeviceUtils.getUniqueDeviceId()
        )
        remoteControlUseCase.execute(param, this, false)
        // Shows the loading indicator; both sendRemoteControlSuccess and sendRemoteControlFail
        // post the event that hides it.
        RxBus.getRxBus().post(LoadingEvent(true, "远控执行中..."))
    }

    override fun getScheduleForMoreSuccess(data: MutableList<GetScheduleForMoreEntity>) {
        mView.getScheduleForMoreSuccess(data)
    }

    /**
     * The schedule-fetch, charge-status, statistics, capacity and enable failures are all dropped,
     * so the view keeps whatever it showed before.
     */
    override fun getScheduleForMoreFail() {
    }

    /**
     * Both edit callbacks hand the original parameter back, so the view can tell which schedule id
     * the result belongs to.
     */
    override fun editScheduleForMoreSuccess(data: EditScheduleForMoreParam) {
        mView.editScheduleForMoreSuccess(data)
    }

    override fun editScheduleForMoreFail(data: EditScheduleForMoreParam) {
        mView.editScheduleForMoreFail(data)
    }

    /**
     * The view gets the request as well as the response, so it can tell a reservation save from a
     * limit save by the command in the parameter.
     */
    override fun saveScheduleForMoreSuccess(
        data: SaveScheduleForMoreParam,
        res: SaveScheduleForMoreResponse
    ) {
        mView.saveScheduleForMoreSuccess(data, res)
    }

    override fun saveScheduleForMoreFail(data: SaveScheduleForMoreParam) {
        mView.saveScheduleForMoreFail(data)
    }

    override fun queryChargeStatusSuccess(data: QueryChargeStatusEntity) {
        mView.queryChargeStatusSuccess(data)
    }

    override fun queryChargeStatusFail() {
    }

    override fun sendRemoteControlSuccess(data: RemoteControlParam) {
        mView.sendRemoteControlSuccess(data)
        RxBus.getRxBus().post(LoadingEvent(false, ""))//收到远控指令取消loading
    }

    override fun sendRemoteControlFail(param: RemoteControlParam, resultCode: Int) {
        // 需要安全码时先校验，校验通过后重发远控指令
        if (resultCode == SecurityCodeController.NEED_SECURITY_CODE_ERROR) {
            // mView.context!! throws if the view has no context when this failure arrives. On a
            // passed check, the same parameter object is sent again and loading is shown again, so
            // the retry ends in these callbacks once more.
            SecurityCodeController.checkSecurityCode(mView.context!!) {
                remoteControlUseCase.execute(param, this, false)
                RxBus.getRxBus().post(LoadingEvent(true, "远控执行中..."))
            }
        } else {
            // Other failure codes are not passed to the view, whose only callback reports success.
        }
        // Runs in both branches, right after the security check starts, so any loading shown by a
        // retry is posted from inside the check callback instead.
        RxBus.getRxBus().post(LoadingEvent(false, ""))//收到远控指令取消loading
    }

    override fun queryChargeStatisticsSuccess(data: QueryChargeStatisticsEntity) {
        mView.queryChargeStatisticsSuccess(data)
    }

    override fun queryChargeStatisticsFail() {
    }

    override fun queryChargeCapacitySuccess(
        lis: MutableList<QueryChargeCapacityEntity>,
        param: QueryChargeCapacityParam
    ) {
        mView.queryChargeCapacitySuccess(lis, param)
    }

    override fun queryChargeCapacityFail() {
    }

    /**
     * Any successful enable call is reported as a disable, because disableScheduleForMore is the
     * only place that sends one.
     */
    override fun enableScheduleForMoreSuccess(param: EnableScheduleForMoreParam) {
        mView.disableSuccess()
    }

    override fun enableScheduleForMoreFail(param: EnableScheduleForMoreParam) {
    }


    /**
     * 初始化mqtt订阅
     */
    fun initMqtt() {
        /**
         * 1.订阅topic 和车辆实时状态上报
         * 2.监听MQTT消息，并解析
         */

        // 2.1 第一步，去订阅topic
        subscribeUseCase.execute(
            SubscribeParam(
                vin = VehicleInfoController.getVin(),
                topic = subscriptionTopic,
                fileds = mutableListOf("soc")
            ), null, false
        )


        // 2.2 第二步，上报实车状态
        getVhlStatusUserCase.execute(
            StatusParam(VehicleInfoController.getVin()),
            null,
            false
        )

        // unSubscribeTopic calls this same method with 0 for the same topic.
        MqttController.subscribeTopic(1, subscriptionTopic)
        // The listener is registered per topic and also compares the topic inside, so messages for
        // other topics are ignored even if the controller delivers them.
        MqttController.addListener(subscriptionTopic) { topic, message ->
            if (TextUtils.equals(topic, subscriptionTopic)) {
                // A new Gson is built for every message, and a malformed payload makes fromJson
                // throw inside the listener.
                val response =
                    Gson().fromJson(message, MQTTMessage::class.java)

                response.message?.let {
                    if(it.pushType == "RCS"){
                        // pushBody arrives as escaped JSON text, so newlines, tabs and backslashes
                        // are stripped before parsing. For example,
                        // {\"data\":{\"chargeSlowLockQry\":\"1\"}} becomes
                        // {"data":{"chargeSlowLockQry":"1"}}. Backslashes inside values are
                        // removed too. A null pushBody passes null to Gson, which returns null, so
                        // nothing is updated.
                        val statusData =
                            Gson().fromJson(
                                it.pushBody?.replace("\n", "")
                                    ?.replace("\t", "")
                                    ?.replace("\\", ""),
                                VehicleStateResponse::class.java
                            )

                        statusData?.data?.let(){
                            // Only the exact string "1" means locked; any other value, including
                            // null, reports unlocked.
                            mView.modifySlowGunLockStatus(it.chargeSlowLockQry == "1")
                        }

                    }

                    // This is a separate if, not an else, but pushType can match only one value,
                    // so each message updates the view at most once.
                    if (it.pushType == "DM_SUBS") {
                        //充电状态
                        it.pushBody?.let {
                            // Uses the same stripping as the status push, then forwards only a
                            // non-null data object; a push without data is silently ignored.
                            val chargeData =
                                Gson().fromJson(
                                    it.replace("\n", "")
                                        .replace("\t", "")
                                        .replace("\\", ""),
                                    RCSMessage::class.java
                                )
                            chargeData?.let{
                                it.data?.let{
                                    mView.receiveMqttChargeStatusSuccess(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 取消订阅
     */

    fun unSubscribeTopic() {
        // Sends exactly the VIN, topic and field list used in initMqtt, so the server can match it
        // to the existing subscription.
        unsubscribeUseCase.execute(
            SubscribeParam(
                vin = VehicleInfoController.getVin(),
                topic = subscriptionTopic,
                fileds = mutableListOf("soc")
            ), null, false
        )

        MqttController.subscribeTopic(0, subscriptionTopic)
    }
}
