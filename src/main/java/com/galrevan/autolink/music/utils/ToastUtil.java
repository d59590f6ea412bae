/*
 * Wraps an Android Toast in a chainable builder. The constructor builds a toast around a given
 * view, and addView inserts children into that view, which must be a RelativeLayout. Short, Long
 * and Indefinite either set text on the current toast or replace it with a plain makeText toast,
 * and show displays it. The static show inflates R.layout.toast with the message and shows it once
 * near the bottom.
 */
package com.galrevan.autolink.music.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galrevan.autolink.R;

public class ToastUtil {
    private Toast toast;
    private RelativeLayout toastView;
    public ToastUtil(Context context, View view, int duration) {
        toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
    }
    public ToastUtil addView(View child, int index){
        // The view given to the constructor must be a RelativeLayout, or this cast throws
        // ClassCastException.
        toastView = (RelativeLayout) toast.getView();
        toastView.addView(child, index);
        return this;
    }
    public ToastUtil Short(Context context, CharSequence text) {
        // The current toast is reused only while no view was added or the added view has at most
        // one child; otherwise a standard text toast replaces it and toastView is reset, so later
        // calls reuse the new toast.
        if (null != toast && (null == toastView || toastView.getChildCount() <= 1)){
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            toastView = null;
        }
        return this;
    }

    public ToastUtil Long(Context context, CharSequence text) {
        if (null != toast && (null == toastView || toastView.getChildCount() <= 1)){
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            toastView = null;
        }
        return this;
    }

    public ToastUtil Indefinite(Context context, CharSequence text, int duration) {
        if (null != toast && (null == toastView || toastView.getChildCount() <= 1)){
            toast.setText(text);
            toast.setDuration(duration);
        } else {
            // Here duration is passed straight to Toast, so the caller supplies a value Toast
            // accepts.
            toast = Toast.makeText(context, text, duration);
            toastView = null;
        }
        return this;
    }
    public ToastUtil show() {
        toast.show();
        return this;
    }
    public Toast getToast() {
        return toast;
    }
    //自定义toast
    public static void show(Activity activity, String messages) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflating with a null parent means the layout's root layout parameters are not applied.
        View view = inflater.inflate(R.layout.toast, null);
        TextView text = (TextView) view.findViewById(R.id.tv_message);
        text.setText(messages);
        //定制Toast
        Toast toast = new Toast(activity.getApplicationContext());
        // The toast is anchored at bottom centre and shifted 12 px right and 220 px up from that
        // edge.
        toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM,12,220);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
