/*
 * A touch from the car's screen, posted on EventBus for the presentation on top to dispatch.
 */
package com.galrevan.link.control

import android.view.MotionEvent

data class TouchEvent(val me: MotionEvent?)
