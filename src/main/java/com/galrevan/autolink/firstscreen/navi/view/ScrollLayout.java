/*
 * A sheet that slides its content up and down over the map, between three resting places
 * measured as the content's top from the layout's top: CLOSED at minOffset (the sheet covers the
 * screen), OPENED at maxOffset, and EXIT, where only exitOffset of the content shows at the bottom.
 * A vertical drag moves the sheet (the content list scrolls itself while the sheet is CLOSED and
 * the list is not at its top); on release it settles at the nearest place, or the next one in a
 * fling's direction, and tells the listener its progress while moving and its place at rest.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.galrevan.autolink.firstscreen.navi.view.scrolllayout.content.ContentListView;

public class ScrollLayout extends FrameLayout {

    public enum Status {
        EXIT, OPENED, CLOSED
    }

    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;

    private int minOffset;
    private int maxOffset;
    private int exitOffset;
    private boolean isSupportExit;
    private boolean allowHorizontalScroll;
    private Status status = Status.OPENED;
    /** A place asked for before the layout had its height; taken when it has. */
    private Status pending;
    private OnScrollChangedListener listener;
    private ContentListView contentListView;

    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 8;
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public void setExitOffset(int exitOffset) {
        this.exitOffset = exitOffset;
    }

    public void setIsSupportExit(boolean isSupportExit) {
        this.isSupportExit = isSupportExit;
    }

    /** Whether mostly horizontal drags go to the content; if not, any vertical move drags the sheet. */
    public void setAllowHorizontalScroll(boolean allowHorizontalScroll) {
        this.allowHorizontalScroll = allowHorizontalScroll;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public Status getCurrentStatus() {
        return status;
    }

    public void setToOpen() {
        jumpTo(Status.OPENED);
    }

    public void setToClosed() {
        jumpTo(Status.CLOSED);
    }

    public void setToExit() {
        jumpTo(Status.EXIT);
    }

    public void scrollToOpen() {
        smoothTo(Status.OPENED);
    }

    public void scrollToClose() {
        smoothTo(Status.CLOSED);
    }

    public void scrollToExit() {
        smoothTo(Status.EXIT);
    }

    /** The content list inside the sheet registers itself, so the sheet knows whether it is at its top. */
    public void setContentListView(ContentListView contentListView) {
        this.contentListView = contentListView;
    }

    /** The content list scrolled: its first row's top is handed to the listener. */
    public void onChildScroll(int top) {
        if (listener != null) {
            listener.onChildScroll(top);
        }
    }

    private int offsetOf(Status place) {
        switch (place) {
            case CLOSED:
                return minOffset;
            case EXIT:
                return getHeight() - exitOffset;
            default:
                return maxOffset;
        }
    }

    /** The content's top from the layout's top. */
    private int contentTop() {
        return -getScrollY();
    }

    private void jumpTo(Status place) {
        scroller.abortAnimation();
        if (getHeight() == 0) {
            pending = place;
            return;
        }
        pending = null;
        scrollTo(0, -offsetOf(place));
        finish(place);
    }

    private void smoothTo(Status place) {
        if (getHeight() == 0) {
            pending = place;
            return;
        }
        int dy = -offsetOf(place) - getScrollY();
        status = place;
        scroller.startScroll(0, getScrollY(), 0, dy, Math.min(400, 100 + Math.abs(dy)));
        postInvalidateOnAnimation();
    }

    private void finish(Status place) {
        status = place;
        if (listener != null) {
            listener.onScrollFinished(place);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h > 0) {
            Status place = pending != null ? pending : status;
            pending = null;
            scrollTo(0, -offsetOf(place));
            finish(place);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            progress();
            if (scroller.isFinished()) {
                finish(status);
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void progress() {
        if (listener != null) {
            int bottom = isSupportExit ? getHeight() - exitOffset : maxOffset;
            float range = Math.max(1, bottom - minOffset);
            listener.onScrollProgressChanged((contentTop() - minOffset) / range);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                // A touch on the part of the layout above the content goes to what lies beneath.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && (Math.abs(dy) > Math.abs(dx) || !allowHorizontalScroll)) {
                    if (status == Status.CLOSED && contentTop() <= minOffset) {
                        // The sheet covers the screen: the list scrolls unless it is at its top
                        // and the drag goes down.
                        boolean listAtTop = contentListView == null || !contentListView.canScrollVertically(-1);
                        if (dy < 0 || !listAtTop) {
                            return false;
                        }
                    }
                    dragging = true;
                    scroller.abortAnimation();
                    lastY = ev.getY();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches above the content's top are not the sheet's.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getY() < contentTop()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.abortAnimation();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    int bottom = isSupportExit ? getHeight() - exitOffset : maxOffset;
                    int top = Math.max(minOffset, Math.min(bottom, contentTop() + (int) dy));
                    scrollTo(0, -top);
                    progress();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging) {
                    smoothTo(settle(velocity));
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /** The resting place after a release at the current position with this vertical speed. */
    private Status settle(float velocity) {
        int top = contentTop();
        if (Math.abs(velocity) > minFlingVelocity) {
            if (velocity < 0) {
                return top > maxOffset ? Status.OPENED : Status.CLOSED;
            }
            if (top < maxOffset) {
                return Status.OPENED;
            }
            return isSupportExit ? Status.EXIT : Status.OPENED;
        }
        Status nearest = Status.CLOSED;
        int distance = Math.abs(top - offsetOf(Status.CLOSED));
        if (Math.abs(top - offsetOf(Status.OPENED)) < distance) {
            nearest = Status.OPENED;
            distance = Math.abs(top - offsetOf(Status.OPENED));
        }
        if (isSupportExit && Math.abs(top - offsetOf(Status.EXIT)) < distance) {
            nearest = Status.EXIT;
        }
        return nearest;
    }

    public interface OnScrollChangedListener {
        /** The sheet moved: 0 at the closed place, 1 at the lowest place it can go. */
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }
}
