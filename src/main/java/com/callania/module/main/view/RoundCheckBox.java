/*
 * A check box drawn as a circle: an outline when unchecked, a filled dot with a tick when checked.
 */
package com.callania.module.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Draws a circle in place of the check box's button, text and background: the constructor clears
 * the button drawable and background, and onDraw does not call the parent's, so only the circle
 * shows.
 */
public class RoundCheckBox extends AppCompatCheckBox {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundCheckBox(Context context) {
        this(context, null);
    }

    public RoundCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public RoundCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setButtonDrawable(null);
        setBackground(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        // The stroke is a twelfth of the smaller side and the radius keeps it inside the view:
        // side 48 gives stroke 4 and radius 20.
        float radius = size / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(stroke);
        if (isChecked()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF1E6FD9);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFFFFFFFF);
            // The tick runs down from left of centre, then up to the right; with radius 20 its
            // points are (-10, 0), (-2.5, 6.7) and (10, -6.7) from the centre.
            canvas.drawLine(cx - radius / 2, cy, cx - radius / 8, cy + radius / 3, paint);
            canvas.drawLine(cx - radius / 8, cy + radius / 3, cx + radius / 2, cy - radius / 3, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFFBBBBBB);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
