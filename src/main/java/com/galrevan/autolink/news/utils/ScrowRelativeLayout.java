/*
 * A ConstraintLayout that acts as both a touch listener and a gesture listener. onTouch hands
 * every MotionEvent to a GestureDetector built around this object, and the detector calls back the
 * gesture methods below. Every callback only logs, except onFling, which also tests whether a
 * swipe was long and fast enough to count as an upward or downward fling.
 */
package com.galrevan.autolink.news.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ScrowRelativeLayout extends ConstraintLayout implements GestureDetector.OnGestureListener, View.OnTouchListener {
    private static final int FLING_MIN_DISTANCE = 100;
    private static final int FLING_MIN_VELOCITY = 200;
    public ScrowRelativeLayout(Context context) {
        super(context);
    }

    public ScrowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrowRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Field initializers run after the superclass constructor, so the detector exists once any of
     * the three constructors returns.
     */
    GestureDetector mygesture = new GestureDetector(this);
    private float mCurPosX;
    private float mCurPosY;
    private float mPosX;
    private float mPosY;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Log.e("news","onTouch");
        return mygesture.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Log.e("news","onSingleTapUp");
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Log.e("news","onScroll");
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        Log.e("news","onLongPress");
    }

    @Override
    public boolean onDown(MotionEvent e) {
        Log.e("news","onDown");
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        Log.e("news","onShowPress");
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Log.e("news","onFling");
        // Screen y grows downward, so a start y of 500 and an end y of 380 give 120, which is over
        // 100 pixels. That counts as an upward fling when the vertical speed also exceeds 200.
        if (e1.getY() - e2.getY() > FLING_MIN_DISTANCE && Math.abs(velocityY) > FLING_MIN_VELOCITY) {
            //向上快速滑动
            Log.e("news","2222");

        }
        if (e2.getY() -e1.getY() > FLING_MIN_DISTANCE && Math.abs(velocityY) > FLING_MIN_VELOCITY) {
            //向下快速滑动
            Log.e("news","111111");

        }
        return true;
    }
}
