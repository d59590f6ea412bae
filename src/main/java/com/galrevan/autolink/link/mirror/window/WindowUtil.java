/*
 * The overlay permission of the floating window: whether the app may draw over other apps, and
 * the system screen that grants it.
 */
package com.galrevan.autolink.link.mirror.window;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class WindowUtil {

    public static boolean canOverDraw(Context context) {
        return com.galrevan.link.rotate.WindowUtil.canOverDraw(context);
    }

    /** Opens the overlay-permission screen of this app. */
    public static void jump2Setting(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
