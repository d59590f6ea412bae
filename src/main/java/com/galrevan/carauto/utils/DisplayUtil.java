/*
 * Converts density-independent pixels to screen pixels with the app's display density.
 */
package com.galrevan.carauto.utils;

import com.helper.utils.Utils;

public class DisplayUtil {
    public static int dp2px(float dp) {
        return (int) (dp * Utils.getApp().getResources().getDisplayMetrics().density + 0.5F);
    }
}
