/*
 * Soft keyboard: hide it, and hear when it opens or closes (its height, 0 when closed).
 */
package com.helper.utils;

import android.app.Activity;
import android.view.View;

/**
 * Static facade over the utility library's soft-keyboard helpers.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideSoftInput(Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }

    /**
     * View overload, for when only a view in the window is at hand rather than its activity.
     */
    public static void hideSoftInput(View view) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
    }

    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(activity, listener);
    }

    /**
     * Own listener type extending the library's, so callers implement it without importing the
     * library, and it can be passed straight to the library's register call.
     */
    public interface OnSoftInputChangedListener extends com.blankj.utilcode.util.KeyboardUtils.OnSoftInputChangedListener {
    }
}
