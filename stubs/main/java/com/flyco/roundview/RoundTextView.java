/*
 * Stand-in for FlycoRoundView's RoundTextView (com.flyco.roundview, published only on JCenter, which
 * is gone): a TextView on a rounded solid background, from the app:rv_backgroundColor,
 * rv_cornerRadius and rv_isRadiusHalfHeight attributes.
 */
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyvavo.sdk.R;

public class RoundTextView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();
    private final boolean radiusHalfHeight;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only background colour, corner radius and half-height rounding are read. The library's
        // RoundTextView also applies stroke and pressed-state attributes, which this stub ignores.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView, defStyleAttr, 0);
        background.setColor(a.getColor(R.styleable.RoundTextView_rv_backgroundColor, Color.TRANSPARENT));
        background.setCornerRadius(a.getDimension(R.styleable.RoundTextView_rv_cornerRadius, 0));
        radiusHalfHeight = a.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false);
        a.recycle();
        setBackground(background);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (radiusHalfHeight) {
            background.setCornerRadius(h / 2f);
        }
    }
}
