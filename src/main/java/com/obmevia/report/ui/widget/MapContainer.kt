/*
 * Holds a child inside a ScrollView and keeps the scroll view from taking over gestures that start
 * on it. setScrollView must be called first, otherwise the intercept calls do nothing.
 */
package com.obmevia.report.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ScrollView

class MapContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var mScrollView: ScrollView? = null

    fun setScrollView(scrollView: ScrollView) {
        mScrollView = scrollView
    }

    // keep the enclosing ScrollView from stealing gestures while the map is touched
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
                mScrollView?.requestDisallowInterceptTouchEvent(false)
            }
            else -> {
                mScrollView?.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Returning false passes every event to the children. This method only toggles the scroll
        // view's interception.
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consuming here keeps the gesture stream coming to this container when no child takes it.
        return true
    }
}
