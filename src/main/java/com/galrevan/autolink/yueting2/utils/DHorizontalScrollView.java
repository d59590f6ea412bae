/*
 * The horizontal scroller of the listening home rows: it keeps the touch from the pager around it
 * while it scrolls, so a sideways drag moves the row rather than the page.
 */
package com.galrevan.autolink.yueting2.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class DHorizontalScrollView extends HorizontalScrollView {

    public DHorizontalScrollView(Context context) {
        super(context);
    }

    public DHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
