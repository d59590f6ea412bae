/*
 * Row that slides left to reveal action buttons: the first child is the content (full width), the
 * others line up to its right. A horizontal drag opens or closes the menu; smoothExpand and
 * quickClose do it from code.
 */
package com.lorrirex.egtev.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class SwipeMenuView extends ViewGroup {

    /**
     * Drives the settle animation after release; computeScroll takes its position on each frame.
     */
    private final Scroller scroller;
    /**
     * Horizontal distance a finger must move before the row takes the gesture from its children.
     */
    private final int touchSlop;
    /**
     * x of the down event, the reference for the slop test; lastX is the x of the previous event,
     * the reference for each scroll step.
     */
    private float downX;
    private float lastX;
    private boolean dragging;
    /**
     * Sum of the measured widths of the visible menu children, recomputed on each measure; the
     * largest scrollX allowed.
     */
    private int menuWidth;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row takes the full given width whatever the spec mode, and the content child is
        // measured to exactly that width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Only the content child sets the row's height; the menu children are then measured to
            // that exact height so they fill the row.
            if (i == 0) {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // A menu child with a fixed width keeps it; wrap_content and match_parent (both not
            // above 0) are measured unspecified, i.e. at their content width.
            int childWidth = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += child.getMeasuredWidth();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are laid out left to right from 0, so the menu children start past the right
        // edge and show only when the row scrolls; padding is not applied.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down is not intercepted, so a child can still take a plain tap.
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the horizontal distance is tested, so any drag with enough x movement
                // becomes a swipe; the parent is then kept from taking the gesture, and returning
                // true sends the rest to onTouchEvent.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down; returning true keeps the gesture here.
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // lastX still holds the down position after an intercept, so the first move covers
                // the whole distance so far. Moving left gives a positive dx; the result is
                // clamped to 0..menuWidth: at scrollX 280 of 300, a 40 px move gives 300.
                int dx = (int) (lastX - ev.getX());
                lastX = ev.getX();
                scrollTo(Math.max(0, Math.min(menuWidth, getScrollX() + dx)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Released past half the menu opens it, otherwise closes: with menuWidth 300,
                // scrollX 160 expands to 300 and 150 closes to 0.
                if (getScrollX() > menuWidth / 2) {
                    smoothExpand();
                } else {
                    smoothClose();
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public void smoothExpand() {
        // 250 ms from the current offset to menuWidth; invalidate starts the computeScroll loop.
        scroller.startScroll(getScrollX(), 0, menuWidth - getScrollX(), 0, 250);
        invalidate();
    }

    private void smoothClose() {
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 250);
        invalidate();
    }

    public void quickClose() {
        // Stopping the scroller first keeps computeScroll from moving the row again after the jump
        // to 0.
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset gives false once the animation is over, which ends the invalidate
        // loop.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }
}
