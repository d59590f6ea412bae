/*
 * Stand-in for SwipeMenuRecyclerView (com.yanzhenjie:recyclerview-swipe 1.1.4 is served but built
 * on the pre-AndroidX RecyclerView): a plain AndroidX RecyclerView, as the trip list only uses it
 * as one.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
