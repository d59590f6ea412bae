/*
 * Hears that the accessibility service came up (its onServiceConnected ran to the end) and logs it.
 */
package com.galrevan.autolink.stardust.inrt;

import android.util.Log;

public class AutoJsCallback {

    private static final AutoJsCallback instance = new AutoJsCallback();

    public static AutoJsCallback getInstance() {
        return instance;
    }

    public void onSuccess() {
        Log.i("AutoJsCallback", "accessibility service connected");
    }
}
