/*
 * Shows a fixed-length code as a row of six centred 42dp boxes, 8dp apart, one character per box.
 * init builds the boxes once; setText blanks them all and then fills them from the left.
 */
package com.galrevan.autolink.firstscreen.t.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.t.util.DensityUtils;

public class InputCommandView extends LinearLayout {

    private int commandLen = 6;
    private Context mContext;
    /**
     * Read only in init, so setBackResource changes no box that already exists.
     */
    private int resID = R.drawable.grey_rectangle;

    public InputCommandView(Context context) {
        super(context);
        init(context);
    }

    public InputCommandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public InputCommandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setBackResource(int resID){
        this.resID = resID;
    }

    private void init(Context context) {
        mContext = context;
        setGravity(Gravity.CENTER);
        for (int i = 0; i < commandLen; i++) {
            TextView textView = new TextView(context);
            textView.setTextColor(Color.parseColor("#111111"));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(context, 10));
            textView.setBackground(context.getResources().getDrawable(resID));
            LayoutParams layoutParams = new LayoutParams(DensityUtils.dp2px(context, 42), DensityUtils.dp2px(context, 42));
            if (i != 0) {
                layoutParams.leftMargin = DensityUtils.dp2px(context, 8);
            }
            addView(textView, layoutParams);
        }

    }

    /**
     * Expects at most commandLen characters, because each character goes to the child at its
     * index. A shorter string leaves the rest blank: "AB3" fills boxes 0 to 2 and clears 3 to 5.
     */
    public void setText(String s) {
        for (int i = 0; i < commandLen; i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setText("");
        }

        for (int i = 0; i < s.length(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setText("" + s.charAt(i));
        }
    }
}
