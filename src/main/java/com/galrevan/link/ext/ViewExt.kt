/*
 * View helpers of the link's panels: show or hide a view, and one click handler for several views
 * that ignores a repeat tap within the interval.
 */
package com.galrevan.link.ext

import android.os.SystemClock
import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun Array<out View>.setOnClickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    var lastClick = 0L
    forEach { view ->
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= interval) {
                lastClick = now
                action(it)
            }
        }
    }
}
