/*
 * A vertical wheel picker: shows a few items around the selected one, lets the finger drag the list
 * and settles on the nearest item, then tells its OnItemSelectedListener which item was chosen.
 */
package com.obmevia.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.obmevia.pack.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the selected position is lasting state. scrollOffset exists only while a finger drags, and
 * a release jumps straight to the nearest item, with no fling.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelView wheelView, Object data, int position);
    }

    /**
     * Holds a copy of what setDataItems was given. getDataItems hands out this list itself, and
     * changes made through it skip the position clamp in setDataItems.
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * Index into items of the row drawn at the center.
     */
    private int selectedItemPosition;
    private int visibleItems;
    private float lineSpacing;
    private int normalTextColor;
    private int selectedTextColor;
    private float unselectedTextSize;
    private float selectedTextSize;
    private boolean showDivider;
    private int dividerColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemSelectedListener listener;

    /**
     * The finger's Y at ACTION_DOWN, from which each move is measured.
     */
    private float downY;
    /**
     * Pixels the finger has dragged, added to every row's Y while dragging; 0 at rest.
     */
    private float scrollOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layout attributes, each with a default: 5 rows, 12 dp line spacing, and text of 15 dp,
        // or 17 dp when selected.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SdkFrameworkWheelView);
        visibleItems = a.getInt(R.styleable.SdkFrameworkWheelView_wv_visibleItems, 5);
        lineSpacing = a.getDimension(R.styleable.SdkFrameworkWheelView_wv_lineSpacing, dp(12));
        normalTextColor = a.getColor(R.styleable.SdkFrameworkWheelView_wv_normalItemTextColor, 0xFF999999);
        selectedTextColor = a.getColor(R.styleable.SdkFrameworkWheelView_wv_selectedItemTextColor, 0xFF333333);
        unselectedTextSize = a.getDimension(R.styleable.SdkFrameworkWheelView_wv_unselectedTextSize, dp(15));
        selectedTextSize = a.getDimension(R.styleable.SdkFrameworkWheelView_wv_selectedTextSize, dp(17));
        showDivider = a.getBoolean(R.styleable.SdkFrameworkWheelView_wv_showDivider, false);
        dividerColor = a.getColor(R.styleable.SdkFrameworkWheelView_wv_dividerColor, 0xFFE5E5E5);
        selectedItemPosition = a.getInt(R.styleable.SdkFrameworkWheelView_wv_selectedItemPosition, 0);
        a.recycle();
        // Centered text, so drawing at half the width centers each item.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float itemHeight() {
        // A row is the selected text size plus the spacing. With the defaults that is 17 + 12 = 29
        // dp, so five rows measure 145 dp plus padding.
        return selectedTextSize + lineSpacing;
    }

    public void setDataItems(List<?> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // Keeps the selection inside the new list: with 8 selected and a new list of 3 items it
        // becomes 2. With an empty list it becomes 0.
        if (selectedItemPosition >= items.size()) {
            selectedItemPosition = Math.max(0, items.size() - 1);
        }
        invalidate();
    }

    public List<Object> getDataItems() {
        return items;
    }

    public void setSelectedItemPosition(int position) {
        // Out-of-range positions are ignored, and on an empty wheel every position is. The
        // listener is not called here.
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedItemPosition = position;
        // Any drag offset is dropped, so the new item is drawn centered.
        scrollOffset = 0;
        invalidate();
    }

    /**
     * The wheel settles at once; isSmoothScroll asks for an animated scroll, which this wheel does not draw.
     */
    public void setSelectedItemPosition(int position, boolean isSmoothScroll) {
        setSelectedItemPosition(position);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public Object getSelectedItemData() {
        // Null for an empty wheel, where index 0 does not exist.
        return items.isEmpty() ? null : items.get(selectedItemPosition);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for rows times row height plus padding; resolveSize lets an exact height from the
        // parent win.
        int height = (int) (itemHeight() * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float itemHeight = itemHeight();
        if (showDivider) {
            paint.setColor(dividerColor);
            // The dividers lie half a row above and below the center, framing the selected row.
            canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
            canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        }
        // One row more than half the visible count is drawn on each side, so rows sliding in while
        // dragging are drawn. With 5 visible rows, half is 3 and up to 7 rows are drawn.
        int half = visibleItems / 2 + 1;
        for (int i = selectedItemPosition - half; i <= selectedItemPosition + half; i++) {
            if (i < 0 || i >= items.size()) {
                continue;
            }
            // Row i sits (i − selected) rows from the center, moved by the drag.
            float y = centerY + (i - selectedItemPosition) * itemHeight + scrollOffset;
            // Whichever row is within half a row of the center is styled as selected, so the
            // highlight follows the finger before the selection itself changes.
            boolean selected = Math.abs(y - centerY) < itemHeight / 2;
            paint.setColor(selected ? selectedTextColor : normalTextColor);
            paint.setTextSize(selected ? selectedTextSize : unselectedTextSize);
            // Shifting the baseline by −(descent + ascent) / 2 centers the glyphs vertically on y.
            canvas.drawText(String.valueOf(items.get(i)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Stops a scrolling parent from taking the gesture over while the wheel is
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point each time, not added up over moves.
                scrollOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dragging up moves to later items: with rows 60 px tall and the finger released
                // 100 px above where it went down, −(−100) / 60 = 1.67 rounds to 2. A cancelled
                // gesture settles the same way.
                int moved = Math.round(-(event.getY() - downY) / itemHeight());
                scrollOffset = 0;
                // Also called for a tap that moved no whole row, so the listener hears the
                // unchanged item on every release.
                selectItem(selectedItemPosition + moved);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void selectItem(int position) {
        if (items.isEmpty()) {
            return;
        }
        // A drag past either end stops on the first or last item.
        selectedItemPosition = Math.max(0, Math.min(items.size() - 1, position));
        invalidate();
        // Only a finger release reaches the listener. setSelectedItemPosition and setDataItems do
        // not.
        if (listener != null) {
            listener.onItemSelected(this, items.get(selectedItemPosition), selectedItemPosition);
        }
    }
}
