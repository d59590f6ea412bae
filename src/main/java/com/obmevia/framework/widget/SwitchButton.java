/*
 * An on/off switch drawn as a rounded track with a round thumb. Besides the CompoundButton members
 * it can change its state without telling the listener (setCheckedNoEvent, setCheckedImmediatelyNoEvent).
 */
package com.obmevia.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class SwitchButton extends CompoundButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    /**
     * Kept here because setCheckedNoEvent must put the same listener back after detaching it.
     */
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setClickable(true);
        // Background and button drawable are removed, so only what onDraw paints is shown.
        setBackground(null);
        setButtonDrawable(null);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        // Also passed on to CompoundButton, so clicks and setChecked report to it as usual.
        super.setOnCheckedChangeListener(listener);
    }

    public void setCheckedNoEvent(boolean checked) {
        // The listener is detached around setChecked and put back afterwards, so this state change
        // reaches nobody.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }

    public void setCheckedImmediatelyNoEvent(boolean checked) {
        // Same as setCheckedNoEvent: this switch draws no animation that could be skipped.
        setCheckedNoEvent(checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 48 by 28 dp. resolveSize keeps an exact size from the layout and
        // shrinks to an at-most limit.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = 2 * density;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(isChecked() ? Color.parseColor("#F39800") : Color.parseColor("#CCCCCC"));
        // A corner radius of half the height makes both ends of the track semicircles.
        canvas.drawRoundRect(rect, getHeight() / 2f, getHeight() / 2f, paint);
        // The thumb sits 2 dp inside the track: at 28 dp high its radius is 12 dp. Its center is
        // 14 dp from the left end when off and 14 dp from the right end when on.
        float radius = getHeight() / 2f - inset;
        float cx = isChecked() ? getWidth() - inset - radius : inset + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, getHeight() / 2f, radius, paint);
    }
}
