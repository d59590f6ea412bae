/*
 * Scroll wheel of the trip time picker: a vertical list of texts with the selected one in the
 * middle row. Dragging scrolls it and it settles on the nearest item; with setCircle(true) it wraps
 * around. A callback can run when a scroll has settled.
 */
package com.lorrirex.egtev.widget.wheelView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers add items one by one with addData and pick the start with setCenterItem. onDraw and
 * onTouchEvent both return at once on an empty list, so indexAt never runs with a size of zero.
 */
public class WheelView extends View {

    /**
     * The height is split into five rows. onDraw also draws one row past each edge so items slide
     * in while a drag is under way.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean circle;
    private boolean needCallBack;
    private ScrollFinishedCallBack callBack;
    /**
     * Index into data of the item in the middle row. setCenterItem clamps it and indexAt keeps it
     * in range during drags.
     */
    private int selected;
    /**
     * Pixel shift of all rows from the current drag. It is set back to 0 on release and by
     * setCenterItem.
     */
    private float offsetY;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        // 16 scaled pixels, turned into device pixels with scaledDensity so the text follows the
        // user's font size.
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void addData(Object item) {
        data.add(item);
        invalidate();
    }

    public void resetData() {
        data.clear();
        // Going back to 0 keeps getSelectItem from reading past the end of the list that is filled
        // next.
        selected = 0;
        invalidate();
    }

    /**
     * @param isAll unused distinction kept by callers; the count of all items is returned
     */
    public int getDataSize(boolean isAll) {
        return data.size();
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }

    public void setCenterItem(int index) {
        if (data.isEmpty()) {
            selected = 0;
        } else {
            // Out-of-range indexes are clamped rather than rejected. With 10 items, 15 becomes 9
            // and -3 becomes 0.
            selected = Math.max(0, Math.min(data.size() - 1, index));
        }
        offsetY = 0;
        invalidate();
    }

    public Object getSelectItem() {
        return data.isEmpty() ? null : data.get(selected);
    }

    public void setNeedCallBack(boolean needCallBack) {
        this.needCallBack = needCallBack;
    }

    public void setCallBack(ScrollFinishedCallBack callBack) {
        this.callBack = callBack;
    }

    private float itemHeight() {
        // A 500 px tall view gives rows of 100 px.
        return getHeight() / (float) VISIBLE_ITEMS;
    }

    private int indexAt(int index) {
        int size = data.size();
        if (circle) {
            // Java's % keeps the sign of the dividend, so the size is added before a second
            // modulo. With 12 items, index -1 gives -1, then 11, then 11.
            return ((index % size) + size) % size;
        }
        // -1 marks a row beyond either end of a non-circular list, and onDraw leaves that row
        // empty.
        return index >= 0 && index < size ? index : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        // VISIBLE_ITEMS / 2 is 2 in integer division, so i runs from -3 to 3: seven rows, with the
        // middle one at i == 0.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = indexAt(selected + i);
            if (index < 0) {
                continue;
            }
            // With height 500, rows are 100 and centerY is 250. For i = -1 and offsetY 30, the
            // row's centre is at y 180.
            float y = centerY + i * itemHeight + offsetY;
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // ascent is negative, so subtracting half of descent + ascent moves the baseline down
            // until the text's middle sits on y.
            canvas.drawText(String.valueOf(data.get(index)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a parent such as a scrolling list from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                float itemHeight = itemHeight();
                // A drag down of more than half a row moves the previous item into the middle.
                // With rows of 100, offsetY 130 becomes 30 and selected goes from 5 to 4. At the
                // first item of a non-circular list the loop stops, so offsetY can keep growing.
                while (offsetY > itemHeight / 2 && (circle || selected > 0)) {
                    offsetY -= itemHeight;
                    selected = indexAt(selected - 1);
                }
                // The same for dragging up, stopping at the last item unless the wheel wraps.
                while (offsetY < -itemHeight / 2 && (circle || selected < data.size() - 1)) {
                    offsetY += itemHeight;
                    selected = indexAt(selected + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dropping what is left of the offset snaps the selected item to the centre at
                // once, with no animation.
                offsetY = 0;
                invalidate();
                // The callback runs on every release or cancel, even when the selection did not
                // change, and only when it is both enabled and set.
                if (needCallBack && callBack != null) {
                    callBack.getSelectContent();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface ScrollFinishedCallBack {
        void getSelectContent();
    }
}
