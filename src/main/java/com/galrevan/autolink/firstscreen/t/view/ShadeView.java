/*
 * The last avatar of a full speaking queue: the avatar under a dark veil with three dots, telling
 * that more members wait than are shown.
 */
package com.galrevan.autolink.firstscreen.t.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ShadeView extends AppCompatImageView {

    private final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadeView(Context context) {
        this(context, null);
    }

    public ShadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(Color.parseColor("#99000000"));
        dotPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, Math.min(cx, cy), shadePaint);
        float r = Math.max(1f, getWidth() / 16f);
        for (int i = -1; i <= 1; i++) {
            canvas.drawCircle(cx + i * 3 * r, cy, r, dotPaint);
        }
    }
}
