/*
 * A list that lays its adapter's item views out in one row, left to right, scrolls them sideways
 * by dragging and reports a tap on an item to the OnItemClickListener (the keyboard's candidate
 * word row).
 */
package com.galrevan.autolink.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * Pixels the row is scrolled to the left; kept between 0 and the width that does not fit.
     */
    private int scrollX = 0;
    /**
     * Sum of the measured widths of all item views from the last layout; together with the view's
     * width it limits how far scrollRowTo may go.
     */
    private int contentWidth = 0;
    /**
     * Position asked for by setSelection; when that item has no view yet, selectionPending keeps
     * the request until the next onLayout scrolls to it.
     */
    private int selection = 0;
    private boolean selectionPending = false;

    /**
     * Any change to the adapter's data throws away the item views and the scroll, and lays the row
     * out again from the start.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reset();
        }

        @Override
        public void onInvalidated() {
            reset();
        }
    };

    private final GestureDetector gestureDetector;

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The detector reports the scroll and tap that follow only when the down event is
                // accepted.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the finger's movement since the last event, with the sign reversed,
                // so a 10 px drag to the left gives distanceX 10 and scrolls the row 10 px further
                // left.
                scrollRowTo((int) (scrollX + distanceX));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // onLayout adds one child per adapter position, in order, so the child index is
                // also the adapter position passed on.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        reset();
    }

    @Override
    public View getSelectedView() {
        // Null when the selected position has no view, for example before the first layout.
        return selection < getChildCount() ? getChildAt(selection) : null;
    }

    /**
     * Scrolls the row so that the item at position starts at the left edge.
     */
    @Override
    public void setSelection(int position) {
        selection = position;
        // When the item is not laid out yet, the scroll waits for onLayout.
        selectionPending = position >= getChildCount();
        if (position < getChildCount()) {
            // A child's left already includes the scroll, so adding scrollX gives its place in the
            // unscrolled row; for example, with scrollX 30 and a child at left 70 the target is
            // 100.
            scrollRowTo(getChildAt(position).getLeft() + scrollX);
        }
    }

    private void reset() {
        // Views are removed in layout so that no extra layout pass is requested for each one;
        // requestLayout then rebuilds them from the adapter.
        removeAllViewsInLayout();
        scrollX = 0;
        requestLayout();
        invalidate();
    }

    private void scrollRowTo(int x) {
        // The row can scroll at most by the part that does not fit; for example, contentWidth 500
        // in a 300 px view gives max 200, so x 250 is cut to 200 and x -5 to 0.
        int max = Math.max(0, contentWidth - getWidth());
        int target = Math.max(0, Math.min(x, max));
        // Children are moved by the change in scroll rather than laid out again; dx is negative
        // when the row moves left.
        int dx = scrollX - target;
        scrollX = target;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetLeftAndRight(dx);
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        // Each layout pass makes a new view for every adapter position, because getView is given
        // no view to reuse.
        removeAllViewsInLayout();
        int height = bottom - top;
        int x = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                // An item without its own params gets its natural width and the row's height.
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            addViewInLayout(child, -1, params, true);
            // The width is left unbounded so each item takes the width it asks for, while the
            // height is forced to the row's height.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            // Items are placed side by side at their unscrolled x minus the current scroll, so the
            // scroll position survives a relayout.
            child.layout(x - scrollX, 0, x - scrollX + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        contentWidth = x;
        // A setSelection made before its item existed is carried out now that the children and
        // contentWidth are known.
        if (selectionPending && selection < getChildCount()) {
            selectionPending = false;
            scrollRowTo(getChildAt(selection).getLeft() + scrollX);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The non-short-circuit | makes sure the detector sees every event and the children still
        // get it too.
        return gestureDetector.onTouchEvent(ev) | super.dispatchTouchEvent(ev);
    }
}
