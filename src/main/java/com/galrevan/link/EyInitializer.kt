/*
 * The app's entry to the car link. initializer registers the user's phone, then starts and binds
 * EyLinkService and hands the service's connect and mirror callbacks to the app's Callback on the
 * main thread; started, setScanResult and release go on to the service (kept until it is bound).
 * state tells how far it got: 1 registering, 2 binding, 3 initialized, 4 started.
 */
package com.galrevan.link

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.content.ContextCompat
import com.galrevan.link.mirror.mirrorUnit
import com.galrevan.link.user.UserUnit
import com.helper.utils.Utils
import lie.assist.xlog.XLog

class EyInitializer private constructor() {

    companion object {
        val eyInitializer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EyInitializer() }
    }

    @Volatile
    var state = 0
        private set

    private val main = Handler(Looper.getMainLooper())
    private var callback: Callback? = null
    private var service: IEyLinkService? = null
    private var scanResult: String? = null
    private var isStarted = false

    private val connect = object : IConnect.Stub() {
        override fun onConnectSuccess() {
            main.post { callback?.onConnectSuccess() }
        }

        override fun onDisConnect() {
            main.post { callback?.onDisConnect() }
        }
    }

    private val mirror = object : IMirror.Stub() {
        override fun applyDisplay(isNewDisplay: Boolean) {
            main.post { mirrorUnit.display?.let { callback?.applyDisplay(it, isNewDisplay) } }
        }

        override fun mirrorOn() {
            main.post { callback?.mirrorOn() }
        }

        override fun mirrorOff() {
            main.post { callback?.mirrorOff() }
        }

        override fun receive(requestID: String, message: String) {
            main.post { callback?.receive(requestID, message) }
        }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            val linkService = IEyLinkService.Stub.asInterface(binder)
            linkService.registerConnectCallback(connect)
            linkService.registerMirrorCallback(mirror)
            linkService.initialized()
            service = linkService
            state = 3
            scanResult?.let { linkService.setScanResult(it) }
            scanResult = null
            if (isStarted) {
                started()
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            service = null
        }
    }

    fun initializer(phoneNum: String, callback: Callback) {
        XLog.d("initializer")
        this.callback = callback
        state = 1
        UserUnit().register(phoneNum) {
            val app = Utils.getApp()
            val intent = Intent(app, EyLinkService::class.java)
            ContextCompat.startForegroundService(app, intent)
            app.bindService(intent, connection, Context.BIND_AUTO_CREATE)
            state = 2
        }
    }

    fun started() {
        isStarted = true
        service?.let {
            it.started()
            state = 4
        }
    }

    fun setScanResult(result: String) {
        service?.setScanResult(result) ?: run { scanResult = result }
    }

    fun release() {
        service?.let {
            it.unregisterConnectCallback(connect)
            it.unregisterMirrorCallback(mirror)
        }
        if (state >= 2) {
            Utils.getApp().unbindService(connection)
        }
        Utils.getApp().stopService(Intent(Utils.getApp(), EyLinkService::class.java))
        service = null
        isStarted = false
        state = 0
    }
}
