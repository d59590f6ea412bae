/*
 * Stand-in for AMap's next-turn picture (the real one draws the turn pictures of AMap's navigation
 * engine, whose resources are not here): a plain placeholder that draws the turn of its icon type
 * (com.amap.api.navi.enums.IconType) as an arrow sign in the middle of the view.
 */
package com.amap.api.navi.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.amap.api.navi.enums.IconType;

public class NextTurnTipView extends ImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int iconType = IconType.STRAIGHT;

    public NextTurnTipView(Context context) {
        this(context, null);
    }

    public NextTurnTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
        invalidate();
    }

    public void setIconBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() != null) {
            return;
        }
        String sign = iconType == IconType.LEFT ? "←" : iconType == IconType.RIGHT ? "→"
                : iconType == IconType.LEFT_TURN_AROUND ? "↶" : iconType == IconType.ARRIVED_DESTINATION ? "◎" : "↑";
        paint.setTextSize(Math.min(getWidth(), getHeight()) * 0.8f);
        canvas.drawText(sign, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
