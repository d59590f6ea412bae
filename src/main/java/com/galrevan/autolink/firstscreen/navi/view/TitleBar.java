/*
 * The title bar of the navigation screens: a back button on the left and the centred title; a tap
 * on back goes to the TitlebarCallBack the screen sets.
 */
package com.galrevan.autolink.firstscreen.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrevan.autolink.R;

public class TitleBar extends RelativeLayout {

    private final TextView centerTV;
    private TitlebarCallBack callBack;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.navi_title_bar, this, true);
        centerTV = findViewById(R.id.title_bar_center);
        findViewById(R.id.title_bar_back).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.clickBack();
            }
        });
    }

    public void setCenterTxt(String text) {
        centerTV.setText(text);
    }

    public void setTitleBarCallBack(TitlebarCallBack callBack) {
        this.callBack = callBack;
    }

    public interface TitlebarCallBack {
        void clickBack();
    }
}
