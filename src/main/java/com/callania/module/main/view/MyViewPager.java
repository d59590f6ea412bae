/*
 * The picture banner of the car-order screens (activity_big_order_done, activity_big_order_info).
 * Its paging and auto-loop members come into the build with those screens.
 */
package com.callania.module.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MyViewPager extends FrameLayout {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
