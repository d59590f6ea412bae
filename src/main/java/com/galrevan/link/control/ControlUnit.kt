/*
 * Turns the car's "control" messages (touch state and points, MirrorControlBean) into MotionEvents.
 * On the secondary (presentation) screen they are posted as TouchEvents for the presentation on
 * top; touches on the mirrored main screen are not injected (that takes a system service this
 * module does not hold).
 */
package com.galrevan.link.control

import android.os.SystemClock
import android.view.MotionEvent
import com.galrevan.link.mirror.MirrorUnit
import com.galrevan.link.mirror.bean.MirrorControlBean
import com.helper.utils.GsonUtils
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
}
