/*
 * Short toasts in the module's application context; showThread may be called from any thread and
 * shows the text on the main thread.
 */
package com.lorrirex.egtev.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.lorrirex.egtev.EGTSDKManager;

public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(EGTSDKManager.getInstance().getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showThread(String text) {
        MAIN.post(() -> show(text));
    }
}
