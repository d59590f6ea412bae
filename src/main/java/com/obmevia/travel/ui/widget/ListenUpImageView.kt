/*
 * Reports the end of every touch gesture (an up or a cancel) through a callback, then passes the
 * event on to the normal image view handling.
 */
package com.obmevia.travel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

class ListenUpImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr){

    private var mUpListener: (() -> Unit)? = null

    fun setUpListener(listener: () -> Unit){
        mUpListener = listener
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if(event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
            mUpListener?.invoke()
        }
        // The callback only arrives if this view receives the whole gesture, which happens when
        // super claims ACTION_DOWN, as it does for a clickable view.
        return super.onTouchEvent(event)
    }

}
