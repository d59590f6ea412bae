/*
 * Phone facts for the car-link screens: a device id made up when the phone gives none, dp to pixel
 * conversion and the app's version name.
 */
package com.galrevan.autolink.update.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.UUID;

public class PhoneUtil {

    /** A new random id (32 hex digits). */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** dp to pixels on this screen, rounded. */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** The app's version name, or "" when the package manager does not know it. */
    public static String getSelfVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
