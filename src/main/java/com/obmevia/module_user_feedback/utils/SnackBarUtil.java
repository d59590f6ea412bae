/*
 * Shows a short message centered over an activity's content view, using a Snackbar restyled as a
 * toast. The bar's padding and background are cleared, and the inflated
 * sdk_user_feedback_toast_layout, with msg set in tv_toast_msg, is added to it. A null activity or
 * a missing content view makes the call return without showing anything.
 */
package com.obmevia.module_user_feedback.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obmevia.pack.R;
import com.google.android.material.snackbar.Snackbar;

public class SnackBarUtil {

    public static void showCenterSnarkBar(Activity activity, String msg) {
        if (activity == null) {
            return;
        }
        View view = activity.findViewById(android.R.id.content);
        if (view == null) {
            return;
        }
        Snackbar snackBar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);
        Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackBar.getView();
        snackBarView.setPadding(0, 0, 0, 0);
        snackBarView.setBackgroundColor(Color.TRANSPARENT); //这一行是隐藏背景
        ViewGroup.LayoutParams layoutParams = snackBarView.getLayoutParams();
        // The new FrameLayout params keep the bar's original height but center it with wrapped
        // width, instead of its usual full-width placement at the bottom.
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height);
        fl.gravity = Gravity.CENTER;
        fl.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        snackBarView.setLayoutParams(fl);
        View view1 = LayoutInflater.from(snackBar.getView().getContext()).inflate(R.layout.sdk_user_feedback_toast_layout, null);//自定义的布局
        TextView tvMSg = (TextView) view1.findViewById(R.id.tv_toast_msg);
        tvMSg.setText(msg);
        snackBarView.addView(view1);
        snackBar.show();
    }

}
