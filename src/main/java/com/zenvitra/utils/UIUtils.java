/*
 * Converts sizes given in dp into pixels of the running device.
 */
package com.zenvitra.utils;

import com.zenvitra.base.BaseApplication;

public class UIUtils {

    public static int dip2px(float dpValue) {
        float scale = BaseApplication.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
