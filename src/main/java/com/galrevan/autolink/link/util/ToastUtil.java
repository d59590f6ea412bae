/*
 * Shows one short toast at a time by cancelling the previous toast before making and showing the
 * new one.
 */
package com.galrevan.autolink.link.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    private static Toast myToast;

    public static void toast(Context context, String msg) {
        if (myToast != null) {
            // Cancelling first keeps rapid calls from queuing a backlog of messages.
            myToast.cancel();
            myToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            myToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        }
        myToast.show();
    }

}
