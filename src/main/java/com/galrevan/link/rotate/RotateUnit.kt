/*
 * Keeps a thumbnail overlay window and screen-state reporting in step with a mode value, and
 * forwards lock and orientation changes as JSON to the mirrorcontrol sub-app channel. Calling
 * currentScreen with 1 shows the window and registers a broadcast receiver, and calling it with 2
 * tears both down. The receiver maps screen-off, user-present and configuration changes to
 * notifyLockScreen and notifyRotationChanged. Those methods serialize beans with GsonUtils and
 * hand them to SubAppManager.
 */
package com.galrevan.link.rotate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.Surface
import com.galrevan.link.ext.getWindowManager
import com.galrevan.link.mirror.bean.MirrorLockStateBean
import com.galrevan.link.mirror.bean.MirrorRotateBean
import com.galrevan.link.socket.SubAppManager
import com.galrevan.carauto_dongfeng.SystemUtil
import com.helper.utils.GsonUtils
import com.helper.utils.ThreadUtils
import com.helper.utils.Utils

class RotateUnit {

    val context: Context = Utils.getApp()

    var isRegisterReceiver: Boolean = false

    fun currentScreen(screen: Int) {
        // The overlay window needs the main thread; MirrorUnit switches screens from a coroutine.
        ThreadUtils.runOnUiThread {
            // Any other value is ignored.
            when (screen) {
                1 -> {
                    createWindow()
                    registerReceiver()
                }
                2 -> {
                    destroyWindow()
                    unRegisterReceiver()
                }
            }
        }
    }

    private fun createWindow() {
        // Without overlay permission no window is created, though the receiver is still
        // registered.
        if (WindowUtil.canOverDraw(context)) {
            WindowController.getInstance(context).showThumbWindow()
            WindowController.getInstance(context)
                .updateWindowLayout(-1)
        }
    }

    private fun destroyWindow() {
        WindowController.getInstance(context).destroyThumbWindow()
    }

    private fun registerReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        filter.addAction(Intent.ACTION_CONFIGURATION_CHANGED)
        context.registerReceiver(receiver, filter)
        isRegisterReceiver = true
    }

    private fun unRegisterReceiver() {
        // The flag is cleared before unregistering. The exception from unregistering a receiver
        // that is not registered is swallowed, so mode 2 can be sent more than once.
        try {
            isRegisterReceiver = false
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (Intent.ACTION_USER_PRESENT == action) {
                // 开屏
                notifyLockScreen(0)
            } else if (Intent.ACTION_SCREEN_OFF == action) {
                // 锁屏
                notifyLockScreen(1)
            } else if (Intent.ACTION_CONFIGURATION_CHANGED == action) {
                // 横竖屏
                notifyRotationChanged(getDisplayRotation())
            }
        }
    }

    /**
     * Maps the default display's Surface constant to degrees. ROTATION_0, or a missing
     * WindowManager, gives 0.
     */
    fun getDisplayRotation(): Int {
        val wm = getWindowManager(context)
        wm?.run {
            when (defaultDisplay.rotation) {
                Surface.ROTATION_90 -> {
                    return 90
                }
                Surface.ROTATION_180 -> {
                    return 180
                }
                Surface.ROTATION_270 -> {
                    return 270
                }
            }
        }
        return 0
    }

    fun rotate(landscape: Boolean, packageName: String? = null) {
        if (!TextUtils.isEmpty(packageName)) {
            SystemUtil.openApp(context, packageName)
        }
        // Passes 0 for landscape and -1 otherwise; createWindow uses the same -1.
        WindowController.getInstance(context).updateWindowLayout(
            if (landscape) 0 else -1
        )
    }

    fun rotate() {
        // Rotation 0 gives (0+1)%2 = 1, so landscape. Rotation 90 gives (1+1)%2 = 0, so not
        // landscape. 180 requests landscape and 270 does not.
        rotate(((getDisplayRotation() / 90 + 1) % 2 == 1))
    }

    fun notifyRotationChanged(degree: Int) {
        val msg = GsonUtils.toJson(MirrorRotateBean(rotation = degree))
        sendMessage(msg)
    }

    private fun sendMessage(msg: String) {
        SubAppManager.getSubAppManager().sendMessage("mirrorcontrol", msg)
    }

    fun notifyLockScreen(state: Int) {
        // Only state 0 maps to foreground; any other value is reported as background.
        val msg = GsonUtils.toJson(
            MirrorLockStateBean(mirrorState = if (state == 0) "foreground" else "background")
        )
        sendMessage(msg)
    }

}
