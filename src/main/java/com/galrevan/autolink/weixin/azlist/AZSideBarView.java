/*
 * The letter bar beside the A-Z contact list: draws A-Z and "#" top to bottom, and reports the letter
 * under the finger while it is touched or moved.
 */
package com.galrevan.autolink.weixin.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Splits its height into equal cells, one per entry of LETTERS, and draws each letter centred in
 * its cell, with the selected one in the highlight colour. On touch down or move, the finger's y
 * is mapped to a cell. The listener is told only when that cell changes, and the view redraws.
 * Lifting or cancelling clears the highlight without notifying. Down, move, up and cancel events
 * are all consumed.
 */
public class AZSideBarView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener onLetterChangeListener;
    /**
     * Index into LETTERS of the highlighted cell, or -1 while the bar is not touched.
     */
    private int selected = -1;

    public AZSideBarView(Context context) {
        this(context, null);
    }

    public AZSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        this.onLetterChangeListener = onLetterChangeListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / LETTERS.length;
        // Text is 80% of the smaller of cell height and view width, so letters fit a bar that is
        // either short or narrow.
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selected ? Color.parseColor("#2EC76E") : Color.parseColor("#C8CCD4"));
            // The baseline sits a fifth of a cell above the cell's bottom. For a 540 px bar, the
            // cell is 20 and "B" (i = 1) is drawn at 40 - 4 = 36.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 1) - cell * 0.2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: a 540 px bar touched at y = 100 gives 100 / 540 * 27 = 5, which is "F".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // A finger dragged above or below the bar gives an index under 0 or over 26; clamping
        // keeps it on "A" or "#".
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Moves that stay within the same cell neither notify the listener nor redraw.
                if (index != selected) {
                    selected = index;
                    if (onLetterChangeListener != null) {
                        onLetterChangeListener.onLetterChange(LETTERS[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
