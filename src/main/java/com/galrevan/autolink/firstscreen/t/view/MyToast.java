/*
 * Shows toasts through one shared Toast. Each call cancels the one still on screen before showing
 * the new text, so messages replace each other instead of queueing. The application context is
 * used, so no Activity is needed.
 */
package com.galrevan.autolink.firstscreen.t.view;

import android.widget.Toast;

import com.galrevan.autolink.application.MyApplication;

public class MyToast {

    private static Toast toast;

    public static void showLongToast(String str) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = Toast.makeText(MyApplication.getInstance(), str, Toast.LENGTH_LONG);
        toast.show();
    }

    public static void showToast(String str) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        toast = Toast.makeText(MyApplication.getInstance(), str, Toast.LENGTH_SHORT);
        toast.show();
    }
}
