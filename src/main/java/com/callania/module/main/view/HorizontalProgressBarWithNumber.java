/*
 * A horizontal progress bar that writes its percentage at the end of the reached part (the APK
 * download progress of the update dialog).
 */
package com.callania.module.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

/**
 * Does all its own drawing in onDraw without calling the parent's: a line for the reached part,
 * the whole-number percentage right after it, then a second line for the rest, each length worked
 * out again on every draw.
 */
public class HorizontalProgressBarWithNumber extends ProgressBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final float barHeight;

    public HorizontalProgressBarWithNumber(Context context) {
        this(context, null);
    }

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both sizes are fixed at construction, 10 sp of text and a 2 dp bar, turned into pixels
        // for this screen.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        barHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Math.max(1, ...) keeps a max of 0 from dividing by zero; progress 37 of 200 gives 3700 /
        // 200 = "18%".
        String text = getProgress() * 100 / Math.max(1, getMax()) + "%";
        float textWidth = paint.measureText(text);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Capped so the label stays inside the bar: with width 300 and text 30 wide, progress 100
        // of 100 gives 270, not 300.
        float reached = Math.min(width - textWidth, width * getProgress() / Math.max(1, getMax()));
        float centerY = getHeight() / 2f;
        float left = getPaddingLeft();
        paint.setStrokeWidth(barHeight);
        paint.setColor(0xFF1E6FD9);
        canvas.drawLine(left, centerY, left + reached, centerY, paint);
        canvas.drawText(text, left + reached, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(0xFFE2E6E9);
        canvas.drawLine(left + reached + textWidth, centerY, left + width, centerY, paint);
    }
}
