/*
 * An image view that runs a registered callback whenever a touch gesture ends by lift or cancel.
 * It then passes the event on to the normal image-view handling and returns that result.
 */
package com.obmevia.module_lovely_car.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class ListenUpImageView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attributeSet, defStyle) {

    private var mUpListener: (() -> Unit)? = null

    fun setUpListener(listener: () -> Unit) {
        this.mUpListener = listener
    }

    /**
     * Android sends the up or cancel event only when the down event was consumed, for example when
     * the view is clickable; otherwise the callback never fires.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
            mUpListener?.invoke()
        }
        return super.onTouchEvent(event)
    }
}
