/*
 * A NestedScrollView that grows with its content up to a maximum height (pixels), then scrolls.
 */
package com.zenvitra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView whose height can be capped: setMaxHeight stores the cap and asks for a new
 * layout, and onMeasure then lets the view be at most that tall, so shorter content shrinks it and
 * longer content scrolls.
 */
public class MaxHeightNestedScrollView extends NestedScrollView {

    /**
     * Cap in pixels; zero, the default, or negative means the view measures as a plain
     * NestedScrollView.
     */
    private int maxHeight;

    public MaxHeightNestedScrollView(Context context) {
        super(context);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // This replaces the parent's spec, even an exact one: a parent offering exactly 1000
            // px with a 400 px cap yields at most 400 px.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
