/*
 * dp to pixels, and the app's version name.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class MPhoneUtil {

    /**
     * Rounds half up, e.g. 10 dp at density 1.5 gives 15 px.
     */
    public static int dip2px(Context context, float dp) {
        return PhoneUtils.dp2px(context, dp);
    }

    /**
     * Returns "" when the package manager cannot find the package; versionName itself can be null
     * when the manifest sets none.
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
