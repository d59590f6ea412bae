/*
 * The phone's team microphone button on the guidance screen: one image that FixedMicManager
 * subscribes, styles by the microphone's state and handles the grab and release taps of.
 */
package com.galrevan.autolink.firstscreen.t.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galrevan.autolink.R;

public class MicView extends RelativeLayout {

    private final ImageView micIV;

    public MicView(Context context) {
        this(context, null);
    }

    public MicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        micIV = new ImageView(context);
        micIV.setBackgroundResource(R.drawable.btn_talkback_normal);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(micIV, params);
    }

    public ImageView getMicIV() {
        return micIV;
    }
}
