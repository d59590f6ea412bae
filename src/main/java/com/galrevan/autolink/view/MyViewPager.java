/*
 * The pager of the car screens' app grids: a ViewPager whose page-change listener and page
 * transformer types the grids name through this class (MyViewPager.OnPageChangeListener,
 * MyViewPager.PageTransformer).
 */
package com.galrevan.autolink.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
