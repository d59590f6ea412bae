/*
 * Runs as a bound foreground service that gives clients a binder for registering connect and
 * mirror callbacks, and it implements IConnect and IMirror itself so that events reported to it
 * reach every registered client through RemoteCallbackList broadcasts. onStartCommand passes the
 * app and user IDs, with this service as the callback, to eyLink and mirrorUnit, and onDestroy
 * releases both. A scanned text sent through setScanResult is decrypted, parsed, cached, and then
 * handed to obBt. obBt requests Bluetooth permissions and starts directUnit with the cached
 * result, either at once or when btStateUnit reports a change. isStartDirect is shared between
 * obBt and that collector.
 */
package com.galrevan.link

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.RemoteCallbackList
import android.os.RemoteException

import androidx.core.app.NotificationCompat

import com.galrevan.link.constant.Global
import com.galrevan.link.coroutine.Coroutine
import com.galrevan.link.ext.requestPermission
import com.galrevan.link.mirror.mirrorUnit
import com.galrevan.link.utils.AESUtil
import com.galrevan.link.wifidirect.directUnit
import com.galrevan.link.wifidirect.ScanResult
import com.galrevan.link.wifidirect.btStateUnit
import com.helper.utils.GsonUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.system.exitProcess

import lie.assist.xlog.XLog

class EyLinkService : Service(), CoroutineScope by MainScope(), IConnect, IMirror {
    companion object {
        const val NOTIFICATION_ID = 23324
    }

    /**
     * Set by obBt and cleared after the first Bluetooth state emission, so it forces at most one
     * directUnit start even when Bluetooth reports disconnected.
     */
    var isStartDirect = false

    /**
     * Keeps the running collector so that each obBt call cancels the previous one, leaving at most
     * one collector of btStateUnit.connected.
     */
    private var btJob: Job? = null

    /**
     * Registrations are dropped when the client process dies; a broadcast must be closed with
     * finishBroadcast before another can begin, which is why each broadcast below runs inside
     * synchronized on its list.
     */
    private val connectList = RemoteCallbackList<IConnect>()
    private val mirrorList = RemoteCallbackList<IMirror>()
    private val iLinkService = object : IEyLinkService.Stub() {
        override fun registerConnectCallback(connect: IConnect) {
            connectList.register(connect)
        }

        override fun unregisterConnectCallback(connect: IConnect) {
            connectList.unregister(connect)
        }

        override fun isConnected() = Global.isConnect

        override fun registerMirrorCallback(mirror: IMirror) {
            mirrorList.register(mirror)
        }

        override fun unregisterMirrorCallback(mirror: IMirror) {
            mirrorList.unregister(mirror)
        }

        override fun isMirrirOn() = Global.isMirrorOn

        // Any null in the chain stops it: null input, a failed decrypt or parse, or an empty p2p
        // list. substringAfter returns the whole text when the marker is missing. The fully
        // qualified call reaches the top-level cache function rather than this method, and because
        // it returns Unit, obBt(true) runs after every successful store.
        override fun setScanResult(result: String?) {
            XLog.d("setScanResult $result")
            // the car's code carries its cipher after "EYDF01=" (the feed hands on only such texts)
            result?.substringAfter("EYDF01=")?.let { AESUtil.decrypt(it, "AES_KEY_PLACEHOLDER", "9876543210123456") }
                ?.let { GsonUtils.fromJson(it, ScanResult::class.java) }?.takeIf { it.p2p.isNotEmpty() }
                ?.let { com.galrevan.link.setScanResult(it) }
                ?.also { obBt(true) }
        }

        override fun initialized() {
            XLog.d("initialized")
        }

        // obBt(false) reuses the cached scan result, so directUnit starts only once Bluetooth
        // reports connected.
        override fun started() {
            XLog.d("started")
            eyLink.initAoa(true)
            mirrorUnit.started()
            obBt(false)
        }

        override fun getService(serviceName: String?): IBinder? {
            return null
        }
    }


    override fun onCreate() {
        super.onCreate()
        // NotificationChannel exists only from API 26, so buildNotification is called only on
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, buildNotification())
        }
        // Evaluates eyLink during creation and discards the value.
        eyLink
    }

    /**
     * The channel id passed here must match the one given to the builder, or the notification has
     * no channel.
     */
    private fun buildNotification(): Notification {
        val channel = NotificationChannel(
            "EyLink",
            "EyLinkService",
            NotificationManager.IMPORTANCE_LOW
        )
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(channel)
        val builder = NotificationCompat.Builder(this, "EyLink").setSmallIcon(applicationInfo.icon)
        return builder.build()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        XLog.d("onTaskRemoved $rootIntent")
        // Stopping the service here leads to onDestroy when the task is swiped away.
        stopSelf()
    }

    /**
     * A null intent skips setup entirely; missing extras fall back to the Global defaults.
     * START_NOT_STICKY means the system does not recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.apply {
            val appId = getStringExtra("EXTRA_KEY_APPID") ?: Global.APP_ID
            val userId = getStringExtra("EXTRA_KEY_USERID") ?: Global.USER_ID
            mirrorUnit.setCallBack(this@EyLinkService)
            eyLink.start(appId, userId, this@EyLinkService)
        }
        return START_NOT_STICKY
    }

    /**
     * Does nothing when no scan result is cached. When every permission is granted, it waits for
     * Bluetooth state; otherwise it starts directUnit right away with the cached result.
     */
    private fun obBt(direct: Boolean) {
        isStartDirect = direct
        getScanResult()?.let { result ->
            val permissions = mutableListOf(
                android.Manifest.permission.BLUETOOTH,
                android.Manifest.permission.BLUETOOTH_ADMIN,
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions.add(android.Manifest.permission.BLUETOOTH_SCAN)
                permissions.add(android.Manifest.permission.BLUETOOTH_CONNECT)
            }
            requestPermission(
                permissions = *permissions.toTypedArray(),
                result = { all ->
                    if (all) {
                        btJob?.cancel()
                        btJob = launch {
                            btStateUnit.connected.collect {
                                XLog.d("bt is ${if (it) "connected" else "disconnected"}")
                                // Example: after obBt(true), a first emission of false still
                                // starts directUnit and clears the flag. A second false is
                                // skipped, and a later true starts it again with a freshly read
                                // cache.
                                if (isStartDirect || it) {
                                    getScanResult()?.let { result ->
                                        directUnit.start(result)
                                    }
                                }
                                isStartDirect = false
                            }
                        }
                    } else {
                        directUnit.start(result)
                    }
                },
            )
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return iLinkService.asBinder()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling this MainScope ends the Bluetooth collector before the units are released.
        cancel()
        mirrorUnit.release()
        eyLink.stop()
        stopForeground(true)
        XLog.d("onDestroy")
        if (Global.isExitProcess) {
            // Runs on Coroutine rather than this service's scope, which cancel() has already
            // ended.
            Coroutine.async {
                delay(500)
                exitProcess(0)
            }
        }
    }

    override fun asBinder(): IBinder? {
        return null
    }

    /**
     * A RemoteException from one client is logged and the loop moves on to the next, so a dead
     * client never blocks the rest.
     */
    override fun onConnectSuccess() {
        synchronized(connectList) {
            val count = connectList.beginBroadcast()
            for (i in 0 until count) {
                try {
                    connectList.getBroadcastItem(i).onConnectSuccess()
                } catch (e1: RemoteException) {
                    e1.printStackTrace()
                }
            }
            connectList.finishBroadcast()
        }
    }

    override fun onDisConnect() {
        synchronized(connectList) {
            val count = connectList.beginBroadcast()
            for (i in 0 until count) {
                try {
                    connectList.getBroadcastItem(i).onDisConnect()
                } catch (e1: RemoteException) {
                    e1.printStackTrace()
                }
            }
            connectList.finishBroadcast()
        }
    }

    /**
     * Same broadcast pattern as onConnectSuccess, applied to the mirror callbacks.
     */
    override fun applyDisplay(isNewDisplay: Boolean) {
        synchronized(mirrorList) {
            val count = mirrorList.beginBroadcast()
            for (i in 0 until count) {
                try {
                    mirrorList.getBroadcastItem(i).applyDisplay(isNewDisplay)
                } catch (e1: RemoteException) {
                    e1.printStackTrace()
                }
            }
            mirrorList.finishBroadcast()
        }
    }

    override fun mirrorOn() {
        synchronized(mirrorList) {
            val count = mirrorList.beginBroadcast()
            for (i in 0 until count) {
                try {
                    mirrorList.getBroadcastItem(i).mirrorOn()
                } catch (e1: RemoteException) {
                    e1.printStackTrace()
                }
            }
            mirrorList.finishBroadcast()
        }
    }

    override fun mirrorOff() {
        synchronized(mirrorList) {
            val count = mirrorList.beginBroadcast()
            for (i in 0 until count) {
                try {
                    mirrorList.getBroadcastItem(i).mirrorOff()
                } catch (e1: RemoteException) {
                    e1.printStackTrace()
                }
            }
            mirrorList.finishBroadcast()
        }
    }

    /**
     * Passes requestID and message to every mirror client unchanged, nulls included.
     */
    override fun receive(requestID: String?, message: String?) {
        synchronized(mirrorList) {
            val count = mirrorList.beginBroadcast()
            for (i in 0 until count) {
                try {
                    mirrorList.getBroadcastItem(i).receive(requestID, message)
                } catch (e1: RemoteException) {
                    e1.printStackTrace()
                }
            }
            mirrorList.finishBroadcast()
        }
    }
}
