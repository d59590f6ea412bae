/*
 * Stand-in for SlidingUpPanelLayout (com.sothree.slidinguppanel 3.4, served only for the
 * pre-AndroidX support library): the first child fills the layout, the second is a panel at the
 * bottom that shows panelHeight pixels when collapsed and its full height when expanded or
 * anchored. Dragging the drag view up or down expands or collapses it.
 */
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike the library, the panel jumps between states with no animation and never follows the
 * finger. The enum also lacks the library's HIDDEN and DRAGGING states.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED
    }

    private int panelHeight;
    private PanelState panelState = PanelState.COLLAPSED;
    private View dragView;
    private int dragViewResId = -1;
    private float downY;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPanelHeight(int panelHeight) {
        this.panelHeight = panelHeight;
        requestLayout();
    }

    public int getPanelHeight() {
        return panelHeight;
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setPanelState(PanelState state) {
        panelState = state;
        requestLayout();
    }

    public void setDragView(int dragViewResId) {
        this.dragViewResId = dragViewResId;
        dragView = null;
    }

    /**
     * Ignored here, whereas the library uses this view to pass scrolling between the panel and its
     * content.
     */
    public void setScrollableView(View scrollableView) {
    }

    /**
     * Pixels the main view is shifted for the parallax effect; no parallax is set here, so 0.
     */
    public int getCurrentParallaxOffset() {
        return 0;
    }

    private View panel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childHeight = i == 0 ? MeasureSpec.makeMeasureSpec(height - panelHeight, MeasureSpec.EXACTLY)
                    : child.getLayoutParams().height >= 0 ? MeasureSpec.makeMeasureSpec(child.getLayoutParams().height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        if (getChildCount() > 0) {
            View main = getChildAt(0);
            main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        }
        View panel = panel();
        if (panel != null) {
            int shown = panelState == PanelState.COLLAPSED ? panelHeight : panel.getMeasuredHeight();
            int top = height - shown;
            panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragView == null && dragViewResId != -1) {
            dragView = findViewById(dragViewResId);
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && dragView != null && Math.abs(ev.getY() - downY) > panelHeight / 4f) {
            setPanelState(ev.getY() < downY ? PanelState.EXPANDED : PanelState.COLLAPSED);
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
