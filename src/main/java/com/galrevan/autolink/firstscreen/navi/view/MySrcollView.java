/*
 * A scrolling page that tells its listener when it has scrolled to its top or to its bottom.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Checks each scroll change against both ends of the page. An offset of 0 calls onTop, and a
 * visible bottom edge at or past the child's measured height calls onBottom, so the listener is
 * told again on every further change at an end.
 */
public class MySrcollView extends ScrollView {

    private OnScrollViewListener onScrollViewListener;

    public MySrcollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollViewListener(OnScrollViewListener onScrollViewListener) {
        this.onScrollViewListener = onScrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollViewListener == null || t == oldt) {
            return;
        }
        if (t == 0) {
            onScrollViewListener.onTop();
        } else {
            View content = getChildAt(0);
            // With height 800 and content 2000, onBottom fires once t reaches 1200.
            if (content != null && t + getHeight() >= content.getMeasuredHeight()) {
                onScrollViewListener.onBottom();
            }
        }
    }

    public interface OnScrollViewListener {
        void onTop();

        void onBottom();
    }
}
