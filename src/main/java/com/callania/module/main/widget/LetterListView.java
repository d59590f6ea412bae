/*
 * The letter index beside the city list of the city search screen (activity_city_search): draws
 * the letters A to Z from top to bottom and reports the letter under the finger while it is touched.
 */
package com.callania.module.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LetterListView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private int touched = -1;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rows = 26;
        float rowHeight = (float) getHeight() / rows;
        paint.setTextSize(Math.min(rowHeight * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < rows; i++) {
            canvas.drawText(String.valueOf((char) ('A' + i)), getWidth() / 2f,
                    rowHeight * i + rowHeight / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int row = (int) (event.getY() / getHeight() * 26);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touched = -1;
            return true;
        }
        if (row != touched && row >= 0 && row < 26) {
            touched = row;
            if (listener != null) {
                listener.onTouchingLetterChanged(String.valueOf((char) ('A' + row)));
            }
        }
        return true;
    }

    /** Told the letter the finger moves onto. */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
