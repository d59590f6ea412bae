/*
 * Turns horizontal drags into single page jumps, or in vertical mode hands events to the parent
 * pager with x and y swapped, so that a vertical drag acts as its horizontal swipe.
 * setHorizontal(false) switches to vertical mode and installs a transformer that moves pages along
 * the y axis instead.
 */
package com.galrevan.autolink.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NoSlidingViewPager extends MyViewPager {

    private boolean isHorizontal = true;
    /**
     * X at the last ACTION_DOWN and whether this press may still change page; together they limit
     * each press to one page change.
     */
    private float moveX = 0;
    private boolean canMove = true;

    public NoSlidingViewPager(Context context) {
        super(context);
    }

    public NoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isHorizontal) {
            // The event is swapped back afterwards because swapXY edits it in place, and an event
            // that is not intercepted still goes on to the children.
            boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
            swapXY(ev);
            return intercepted;
        } else {
            int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    moveX = ev.getX();
                    canMove = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // E.g. down at x=100 and a move to x=160 is a 60 pixel rightward drag, so the
                    // pager goes back one page, once per press.
                    if (ev.getX() - moveX > 50) {//滑动超过50时切换一页，每次按下只切换一次
                        if (getCurrentItem() > 0 && canMove) {
                            canMove = false;
                            setCurrentItem(getCurrentItem() - 1);
                        }
                    } else if (moveX - ev.getX() > 50) {
                        if (getAdapter() != null && getCurrentItem() < getAdapter().getCount() && canMove) {
                            canMove = false;
                            setCurrentItem(getCurrentItem() + 1);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    break;
            }
            // Always false, so children receive every touch; horizontal paging happens only
            // through the jumps above.
            return false;//将触摸手势交给子VIew处理
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isHorizontal) {
            // Here the event is not swapped back, since it ends in this pager.
            return super.onTouchEvent(swapXY(ev));
        } else {
            return false;//将触摸手势交给子VIew处理
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // Every page change, including the drag jumps, happens without animation.
        super.setCurrentItem(item, false);
    }

    public void setHorizontal(boolean horizontal) {
        isHorizontal = horizontal;
        if (!isHorizontal) {
            setPageTransformer(true, new VerticalPageTransformer());
            setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    private class VerticalPageTransformer implements MyViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            if (position < -1) {
                view.setAlpha(0);
            } else if (position <= 1) {
                view.setAlpha(1);
                // Within [-1, 1] the page is shifted horizontally by -position of its width and
                // vertically by position of its height, so at 0.5 it moves half a width left and
                // half a height down.
                view.setTranslationX(view.getWidth() * -position);
                float yPosition = view.getHeight() * position;
                view.setTranslationY(yPosition);
            } else {
                view.setAlpha(0);
            }
        }
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        // Each coordinate is mapped proportionally onto the other axis: in a 1000x500 view, (200,
        // 250) becomes (500, 100), and a second swap returns (200, 250).
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);

        return ev;
    }
}
