/*
 * Connects the app to the native LinkCore engine and turns its process-state events into IConnect
 * callbacks and shared Global flags. Construction registers this object for LinkCore state events
 * and wires aoaUnit for AOA data. start() then sends device and app details and a businessId 118
 * message, and begins sending businessId 112 every 100 ms. The first connected event stops that
 * polling, records car info, creates proxies for every port in subAppSet and reports success.
 * Disconnect events trim connectStateSet, and losing everything clears state, reports
 * disconnection and restarts polling; stop() clears state without restarting it.
 */
package com.galrevan.link

import com.galrevan.link.aoa.AoaLinkListener
import com.galrevan.link.aoa.aoaUnit
import com.galrevan.link.bean.CarInfoBean
import com.galrevan.link.bean.ProcessStateBean
import com.galrevan.link.bean.SubAppPortRequestBean
import com.galrevan.link.constant.Global
import com.galrevan.link.utils.CommonByteUtil
import com.galrevan.carauto_dongfeng.SystemUtil
import com.galrevan.linkcore.InterfaceLinkCoreProcessSendQueueNum
import com.galrevan.linkcore.InterfaceLinkCoreProcessStateConnectRequest
import com.galrevan.linkcore.InterfaceLinkCoreProcessStateConnected
import com.galrevan.linkcore.InterfaceLinkCoreProcessStateDisconnect
import com.galrevan.linkcore.LinkCore
import com.helper.utils.GsonUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import lie.assist.xlog.XLog

import org.json.JSONObject

class EyLink : InterfaceLinkCoreProcessStateConnected,
    InterfaceLinkCoreProcessStateDisconnect,
    InterfaceLinkCoreProcessStateConnectRequest,
    InterfaceLinkCoreProcessSendQueueNum,
    AoaLinkListener {
    /**
     * Fetched on first use, which is the init block, so the LinkCore singleton exists before any
     * callback registration.
     */
    private val linkCore by lazy { LinkCore.getInstance() }
    private var callback: IConnect? = null
    private var send112 = false //是否持续发送 112 ，停止发送则发送 113

    /**
     * Holds the running 112 interval subscription so a restart can dispose it first.
     */
    private var disposable: Disposable? = null

    /**
     * Serializes native proxy requests coming from createProxy on the connect callback and from
     * registerProxyLater on the caller's thread.
     */
    private val registerProxyLock = Object()

    init {
        // The same object fills all four callback slots because EyLink implements every
        // process-state interface.
        linkCore.JNI_LinkCore_RegisterProcessStateCallback(this, this, this, this)
        aoaUnit.setAoaLinkListener(this)
        linkCore.JNI_LinkCore_RegisterAoaDataCallback(aoaUnit, aoaUnit)
        send112 = true
    }

    fun start(appId: String = Global.APP_ID, userId: String = Global.USER_ID, callback: IConnect) {
        XLog.d("start appId : $appId, userId : $userId")
        // Stored before LifecycleStart so a connected event arriving right after it can reach
        // onConnectSuccess.
        this.callback = callback
        linkCore.JNI_LinkCore_LifecycleStart(
            "",
            0,
            0,
            0,
            "",
            JSONObject().apply {
                put("manufacturer", android.os.Build.MANUFACTURER)
                put("model", android.os.Build.MODEL)
                put("sdk_release", android.os.Build.VERSION.RELEASE)
                put("sdk_int", android.os.Build.VERSION.SDK_INT)
                put("versionName", SystemUtil.AppVersionName())
                put("versionCode", SystemUtil.AppVersionCode())
                put("pkgName", SystemUtil.AppPackgeName())
                put("mobileAppId", appId)
                put("userId", userId)
            }.toString()
        )
        send118LogMessage2LinkCore()
        send112Message()
    }

    fun stop() {
        disposable?.dispose()
        disposable = null
        aoaUnit.release()
        recycler(false)
        linkCore.JNI_LinkCore_LifecycleStop()
    }

    /**
     * 连接状态 connect
     */
    override fun processStateConnected(bytes: ByteArray, from: Int) {
        // Ends 112 polling: the next interval tick sends one 113 and then the stream completes.
        send112 = false
        val jsonStr = CommonByteUtil.bytes2String(bytes)
        XLog.d(jsonStr)
        val processStateBean = GsonUtils.fromJson(jsonStr, ProcessStateBean::class.java)
        // appInfos is itself a JSON payload, parsed a second time into the car details kept in
        // Global.
        val carInfo = GsonUtils.fromJson(processStateBean.appInfos, CarInfoBean::class.java)
        XLog.d("$processStateBean")
        XLog.d("$carInfo")
        Global.carInfoBean = carInfo
        XLog.d(Global.carInfoBean.vehicleCode + ", " + Global.carInfoBean.vehicleDate)
        // 只在收到 第一个 connect
        if (connectStateSet.isEmpty()) {
            // Proxies created here target only this first connection's deviceId.
            createProxy(processStateBean.deviceId)
            callback?.onConnectSuccess()
        }
        synchronized(connectStateSet) { connectStateSet.add(processStateBean) }
        // 记录当前连接类型：1 为 USB，4 为 wifi
        when (processStateBean.connectionType) {
            1 -> Global.isUsbConnect = true
            4 -> Global.isWifiConnect = true
        }
        Global.isConnect = true
    }


    /**
     * 连接状态 disconnect
     */
    override fun processStateDisconnect(bytes: ByteArray, from: Int) {
        val jsonStr = CommonByteUtil.bytes2String(bytes)
        XLog.d(jsonStr)
        val processStateBean = GsonUtils.fromJson(jsonStr, ProcessStateBean::class.java)
        val connectionId = processStateBean.connectionId
        // A connectionId of 0 resets everything and restarts 112 polling, whatever the set holds.
        if (connectionId == 0) {
            recycler(true)
        } else {
            synchronized(connectStateSet) {
                if (connectStateSet.size > 0) {
                    var target: ProcessStateBean? = null
                    for (csBean in connectStateSet) {
                        if (csBean.connectionId == connectionId) {
                            target = csBean
                            break
                        }
                    }
                    target?.let { connectStateSet.remove(it) }
                    // 仍有其他连接时，仅清除断开的连接类型; when the last link drops, the engine
                    // follows with connectionId 0, which resets everything.
                    if (connectStateSet.size > 0) {
                        when (processStateBean.connectionType) {
                            1 -> Global.isUsbConnect = false
                            4 -> Global.isWifiConnect = false
                        }
                    }
                } else {
                    // A disconnect arriving with nothing recorded is treated as a full loss.
                    recycler(true)
                }
            }
        }
    }

    /**
     * Clears the connection flags, car info and connectStateSet before calling onDisConnect, so
     * the callback sees a fully reset state; again=true resumes 112 polling to wait for a new
     * connection.
     */
    private fun recycler(again: Boolean) {
        Global.isWifiConnect = false
        Global.isUsbConnect = false
        Global.isConnect = false
        // 清空 车机信息
        synchronized(connectStateSet) {
            Global.carInfoBean = null
            connectStateSet.clear()
        }
        callback?.onDisConnect()
        if (again) {
            send112Message()
        }
    }

    /**
     * 连接状态 connect_request
     */
    override fun processStateConnectRequest(bytes: ByteArray, from: Int) {
        XLog.d("processStateConnectRequest")
    }

    /**
     * 发送队列数统计
     */
    override fun processSendQueueNum(bytes: ByteArray, from: Int) {
        // 缓冲队列的待发送报文数量
    }

    private fun sendMessage2LinkCore(jsonStr: String) {
        // Every control message goes out as the string's bytes, with 0 in both other arguments.
        linkCore.JNI_LinkCore_TransportControlData(
            0,
            CommonByteUtil.string2Bytes(jsonStr),
            0
        )
    }

    /**
     * Example: 112 is sent as {"businessId":112}.
     */
    fun sendBusinessId2LinkCore(businessId: Int) {
        val jsonStr = JSONObject().put("businessId", businessId).toString()
        sendMessage2LinkCore(jsonStr)
    }


    private fun send118LogMessage2LinkCore() {
        val jsonStr = JSONObject()
            .put("logLevel", 5)
            .put("logState", 0)
            .put("businessId", 118)
            .toString()
        sendMessage2LinkCore(jsonStr)
    }


    private fun send112Message() {
        // Disposing the previous subscription first keeps at most one poller alive when recycler
        // restarts polling.
        disposable?.dispose()
        disposable = null
        send112 = true
        Observable
            .interval(0, 100, TimeUnit.MILLISECONDS)
            .takeUntil {
                !send112
            }
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                // takeUntil passes each tick on before testing it, so after send112 turns false
                // this branch sends exactly one 113 and then the stream completes.
                override fun onNext(t: Long) {
                    if (send112) {
                        sendBusinessId2LinkCore(112)
                    } else {
                        sendBusinessId2LinkCore(113)
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}

            })
    }

    private fun createProxy(deviceId: Int) {
        val array = intArrayOf(deviceId)
        // Holding subAppSet's lock keeps ports from being added while proxies are created; each
        // proxy gets proxyType 0 and requester 0.
        synchronized(subAppSet) {
            for (bean in subAppSet.iterator()) {
                registerProxy(bean.serviceName, bean.port, 0, bean.socketType, array, 0)
            }
        }
    }

    /**
     * 连一半时 调用接口
     */
    fun registerProxyLater(bean: SubAppPortRequestBean) {
        // Targets every connected device, for ports registered after a connection exists; with
        // deviceIds 7 and 9 connected the array is [7, 9], and with none it is empty.
        val array: IntArray
        var i = 0
        synchronized(connectStateSet) {
            array = IntArray(connectStateSet.size)
            for (csBean in connectStateSet.iterator()) {
                array[i++] = csBean.deviceId
            }
        }
        registerProxy(bean.serviceName, bean.port, 0, bean.socketType, array, 0)
    }

    private fun registerProxy(
        serviceName: String,
        port: Int,
        proxyType: Int,
        socketType: Int,
        destinationDevices: IntArray,
        requester: Int
    ) {
        synchronized(registerProxyLock) {
            XLog.d("registerProxy $serviceName, $port")
            linkCore.JNI_LinkCore_HandleCreateProxyReq(
                serviceName,
                port,
                proxyType,
                socketType,
                destinationDevices,
                requester
            )
        }
    }

    override fun onAoaConnected() {
        // AoaLinkListener callback, registered with aoaUnit in init; it asks LinkCore to open its
        // phone AOA connection.
        linkCore.JNI_LinkCore_CreatePhoneaoaConnection()
    }

    fun initAoa(check: Boolean) {
        // Passes the check flag straight to aoaUnit.checkAndInit.
        aoaUnit.checkAndInit(check)
    }

    /**
     * JvmField publishes both sets as static fields. Volatile covers only the reference, so
     * changes to their contents here are made inside synchronized blocks on each set.
     */
    companion object {
        /**
         * 投屏服务已开启的端口 HashSet
         */
        @JvmField
        @Volatile
        var subAppSet: HashSet<SubAppPortRequestBean> = HashSet()

        /**
         * 连接状态
         */
        @JvmField
        @Volatile
        var connectStateSet: HashSet<ProcessStateBean> = HashSet()
    }

}
