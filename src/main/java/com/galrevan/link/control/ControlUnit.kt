/*
 * Turns the car's "control" messages (touch state and points, MirrorControlBean) into MotionEvents.
 * On the secondary (presentation) screen they are posted as TouchEvents for the presentation on
 * top; touches on the mirrored main screen are not injected (that takes a system service this
 * module does not hold). It also tells whether the app's accessibility service is on, and opens the
 * accessibility settings for the user to turn it on.
 */
package com.galrevan.link.control

import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.MotionEvent
import com.galrevan.link.coroutine.Coroutine
import com.galrevan.link.mirror.MirrorUnit
import com.galrevan.link.mirror.bean.MirrorControlBean
import com.helper.utils.GsonUtils
import com.helper.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import lie.assist.xlog.XLog
import org.greenrobot.eventbus.EventBus

val controlUnit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ControlUnit() }

class ControlUnit {

    private var downTime = 0L

    fun control(screen: Int, message: String) {
        val parameters = GsonUtils.fromJson(message, MirrorControlBean::class.java)?.parameters ?: return
        if (screen != MirrorUnit.PRESENTATION_SCREEN || parameters.touchArray.isEmpty()) {
            XLog.d("control on screen $screen not injected")
            return
        }
        val now = SystemClock.uptimeMillis()
        if (parameters.eventState == MotionEvent.ACTION_DOWN) {
            downTime = now
        }
        val properties = parameters.touchArray.map {
            MotionEvent.PointerProperties().apply {
                id = it.fingerId
                toolType = MotionEvent.TOOL_TYPE_FINGER
            }
        }.toTypedArray()
        val coords = parameters.touchArray.map {
            MotionEvent.PointerCoords().apply {
                x = it.X.toFloat()
                y = it.Y.toFloat()
                pressure = 1f
                size = 1f
            }
        }.toTypedArray()
        val event = MotionEvent.obtain(
            downTime, now, parameters.eventState, properties.size, properties, coords,
            0, 0, 1f, 1f, 0, 0, 0, 0
        )
        EventBus.getDefault().post(TouchEvent(event))
    }

    /** Whether an accessibility service of this app is enabled in the system settings. */
    fun isAccessibilityOn(): Boolean {
        val resolver = Utils.getApp().contentResolver
        if (Settings.Secure.getInt(resolver, Settings.Secure.ACCESSIBILITY_ENABLED, 0) != 1) {
            return false
        }
        val services = Settings.Secure.getString(resolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) ?: return false
        return TextUtils.SimpleStringSplitter(':').apply { setString(services) }
            .any { it.startsWith(Utils.getApp().packageName + "/") }
    }

    /**
     * Opens the accessibility settings, then waits (checking every second) until the user turned the
     * service on; the result goes to the callback on the main thread. Cancel the returned wait to stop.
     */
    fun toAccessibilitySetting(callback: (Boolean) -> Unit): Coroutine<Boolean> {
        Utils.getApp().startActivity(
            Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        return Coroutine.async(context = Dispatchers.Main) {
            while (!isAccessibilityOn()) {
                delay(1000)
            }
            true
        }.onSuccess(callback)
    }
}
