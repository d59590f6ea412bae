/*
 * Inflates a layout into a view.
 */
package com.helper.utils;

import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static View layoutId2View(int layoutId) {
        return com.blankj.utilcode.util.ViewUtils.layoutId2View(layoutId);
    }
}
