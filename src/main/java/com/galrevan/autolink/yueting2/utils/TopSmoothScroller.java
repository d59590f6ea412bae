/*
 * Makes RecyclerView smooth scrolls stop with the target item aligned to the start edge, both
 * vertically and horizontally.
 */
package com.galrevan.autolink.yueting2.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

//滚动
public class TopSmoothScroller extends LinearSmoothScroller {
    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START.
        return -1;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return -1;
    }
}
