/*
 * Stand-in for the wheel picker (com.contrarywind:wheelview, not served): draws the adapter's items
 * with the current one in the middle row, a vertical drag moves the current item (wrapping around
 * when cyclic).
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private int currentItem;
    private boolean cyclic = true;
    private int textColorCenter = Color.BLACK;
    private float lastY;
    private float dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setTextSize(float size) {
        // This scales by scaledDensity and accepts any size. The library's WheelView scales by
        // density and ignores sizes that are not positive.
        paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int index(int i) {
        int count = count();
        if (cyclic) {
            return ((i % count) + count) % count;
        }
        return i >= 0 && i < count ? i : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count() == 0) {
            return;
        }
        float itemHeight = getHeight() / (float) VISIBLE_ITEMS;
        for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
            int index = index(currentItem + i);
            if (index < 0) {
                continue;
            }
            paint.setColor(i == 0 ? textColorCenter : Color.GRAY);
            float y = getHeight() / 2f + i * itemHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        float itemHeight = getHeight() / (float) VISIBLE_ITEMS;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += lastY - event.getY();
                lastY = event.getY();
                while (Math.abs(dragged) >= itemHeight) {
                    int step = dragged > 0 ? 1 : -1;
                    int next = index(currentItem + step);
                    if (next >= 0) {
                        currentItem = next;
                    }
                    dragged -= step * itemHeight;
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
