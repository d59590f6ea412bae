/*
 * Stand-in for ShadowLayout (com.lihang, published only on JitPack, which is not reachable): a
 * FrameLayout on a white card with rounded corners and a thin grey edge in place of the shadow.
 */
package com.lihang;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(8 * density);
        card.setStroke((int) Math.max(1, density / 2), Color.parseColor("#E5E5E5"));
        setBackground(card);
    }
}
