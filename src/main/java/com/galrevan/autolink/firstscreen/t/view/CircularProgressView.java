/*
 * A ring around the speaker's avatar showing how much of the speaking time is left: a grey track
 * and a coloured arc from the top, clockwise, for progress out of max.
 */
package com.galrevan.autolink.firstscreen.t.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Keeps max and progress, clamps them in setProgress and redraws. onDraw takes the ring's bounds
 * from the view's current size, so the ring fills the view, inset by half a stroke.
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 3 dp stroke in pixels, e.g. 9 px at density 3.
        float width = 3 * context.getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(width);
        backPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(width);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#3DC7FF"));
    }

    public void setProgress(int max, int progress) {
        // A max of 0 or less becomes 1, so the sweep's division in onDraw stays defined. Progress
        // is clamped to 0..max, e.g. setProgress(60, 75) draws a full ring.
        this.max = max <= 0 ? 1 : max;
        this.progress = Math.max(0, Math.min(progress, this.max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets by half the stroke so its outer edge stays inside the view instead of being
        // clipped.
        float half = progressPaint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // Starts at -90 degrees, the top. The sweep is progress/max times 360, e.g. 15 of 60
        // sweeps 90 degrees clockwise.
        canvas.drawArc(rect, -90, 360f * progress / max, false, progressPaint);
    }
}
