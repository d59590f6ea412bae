/*
 * Shows a fixed row of commandLen code boxes. init builds one TextView per box with the
 * skin-mapped blue rectangle background, and sizes the text, box and gap from the screen profile
 * PluginManager reports. setText blanks every box, then writes one character per box from the
 * left. Every constructor calls init, so the boxes exist before any setText.
 */
package com.galrevan.autolink.t.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.t.util.DensityUtils;
import com.galrevan.autolink.skinmanager.PluginManager;

public class SecondInputCommandView extends LinearLayout {

    /**
     * Sets both how many boxes init creates and how many setText clears. It must match the number
     * of children.
     */
    private int commandLen = 6;
    private Context mContext;


    public SecondInputCommandView(Context context) {
        super(context);
        init(context);
    }

    public SecondInputCommandView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SecondInputCommandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        this.setGravity(Gravity.CENTER);
        for (int i = 0; i < commandLen; i++) {
            TextView textView = new TextView(context);
            textView.setTextColor(Color.parseColor("#FFFEFEFE"));
            textView.setGravity(Gravity.CENTER);
            // The profiles are checked in a fixed order (is1024, is800, isVW, is1200x1700, then
            // the default), and the first true one wins. Pixel sizes are converted because
            // setTextSize without a unit takes sp.
            if(PluginManager.getInstance().is1024()){
                textView.setTextSize(DensityUtils.px2sp(context,48f));
            } else if(PluginManager.getInstance().is800()){
                textView.setTextSize(DensityUtils.px2sp(context,38f));
            } else if (PluginManager.getInstance().isVW()) {
                textView.setTextSize(DensityUtils.px2sp(context,50f));
            } else if (PluginManager.getInstance().is1200x1700()) {
                textView.setTextSize(DensityUtils.px2sp(context,75f));
            }else {
                textView.setTextSize(DensityUtils.px2sp(context,68f));
            }

            Drawable blueRect = context.getResources().getDrawable(PluginManager.getInstance().transform(R.drawable.blue_rectangle));
            textView.setBackground(blueRect);
            // Box sizes and gaps are in px, using the same profile order as the text size. Only
            // the first box has no left margin, so the centered row has no extra gap. For example,
            // the default row is 6 × 122 + 5 × 14 = 802 px wide, and the is1024 row is 6 × 74 + 5
            // × 8 = 484 px.
            if(PluginManager.getInstance().is1024()){
                LayoutParams layoutParams = new LayoutParams(74,74);
                if (i != 0) {
                    layoutParams.leftMargin = 8;
                }
                addView(textView, layoutParams);
            }else if (PluginManager.getInstance().is800()){
                LayoutParams layoutParams = new LayoutParams(59,59);
                if (i != 0) {
                    layoutParams.leftMargin = 6;
                }
                addView(textView, layoutParams);
            } else if (PluginManager.getInstance().isVW()) {
                LayoutParams layoutParams = new LayoutParams(90,90);
                if (i != 0) {
                    layoutParams.leftMargin = 11;
                }
                addView(textView, layoutParams);
            } else if (PluginManager.getInstance().is1200x1700()) {
                LayoutParams layoutParams = new LayoutParams(136,136);
                if (i != 0) {
                    layoutParams.leftMargin = 16;
                }
                addView(textView, layoutParams);
            }else {
                LayoutParams layoutParams = new LayoutParams(122,122);
                if (i != 0) {
                    layoutParams.leftMargin = 14;
                }
                addView(textView, layoutParams);
            }


        }
    }

    public void setText(String s) {
        // Clearing every box first means a shorter code leaves no stale characters from a longer
        // one.
        for (int i = 0; i < commandLen; i++) {
            TextView child = (TextView) getChildAt(i);
            child.setText("");
        }
        // s must be non-null and at most commandLen characters, because getChildAt returns null
        // past the last box. For example, "42" fills the first two boxes and leaves four blank,
        // and an empty string leaves all six blank.
        for (int i = 0; i < s.length(); i++) {
            TextView child = (TextView) getChildAt(i);
            child.setText(s.charAt(i) + "");
        }


    }

}
