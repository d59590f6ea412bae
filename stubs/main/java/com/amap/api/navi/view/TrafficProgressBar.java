/*
 * Stand-in for AMap's traffic bar of the guided route (the real one draws with the resources of
 * AMap's navigation engine, which are not here): a vertical bar whose stretches still to drive are
 * drawn, from the top, in the colour of their traffic status (0 unknown, 1 smooth, 2 slow, 3 jam,
 * 4 very jammed), the part already driven in grey at the bottom.
 */
package com.amap.api.navi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.navi.model.AMapTrafficStatus;

import java.util.ArrayList;
import java.util.List;

public class TrafficProgressBar extends FrameLayout {

    private final Paint paint = new Paint();
    private final int[] colors = {Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED, Color.rgb(128, 0, 0)};
    private int total;
    private int remaining;
    private List<AMapTrafficStatus> statuses = new ArrayList<>();

    public TrafficProgressBar(Context context) {
        this(context, null);
    }

    public TrafficProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void update(int total, int remaining, List<AMapTrafficStatus> statuses) {
        this.total = total;
        this.remaining = remaining;
        this.statuses = statuses == null ? new ArrayList<>() : statuses;
        invalidate();
    }

    public void setUnknownTrafficColor(int color) {
        colors[0] = color;
    }

    public void setSmoothTrafficColor(int color) {
        colors[1] = color;
    }

    public void setSlowTrafficColor(int color) {
        colors[2] = color;
    }

    public void setJamTrafficColor(int color) {
        colors[3] = color;
    }

    public void setVeryJamTrafficColor(int color) {
        colors[4] = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (total <= 0) {
            return;
        }
        float perMetre = getHeight() / (float) total;
        paint.setColor(Color.GRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        // the stretches from the current position on, nearest at the bottom of the undriven part
        float bottom = remaining * perMetre;
        int skipped = total - remaining;
        for (AMapTrafficStatus status : statuses) {
            int length = status.getLength();
            int ahead = Math.max(0, length - Math.max(0, skipped));
            skipped -= length;
            if (ahead > 0) {
                paint.setColor(colors[Math.max(0, Math.min(4, status.getStatus()))]);
                canvas.drawRect(0, bottom - ahead * perMetre, getWidth(), bottom, paint);
                bottom -= ahead * perMetre;
            }
        }
    }
}
