/*
 * dp to pixels with the application's display density.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import com.galrevan.autolink.application.MyApplication;

public class DisplayUtil {

    public static int dp2px(float dp) {
        return PhoneUtils.dp2px(MyApplication.getInstance(), dp);
    }
}
