/*
 * System settings permissions: modifying system settings (the TV's hotspot needs it) and whether
 * an accessibility service of this app is switched on.
 */
package com.galrevan.autolink.link.mirror.window;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

public class SettingUtil {

    public static boolean canWrite(Context context) {
        return Settings.System.canWrite(context);
    }

    /** Opens the modify-system-settings screen of this app; the result comes back with requestCode. */
    public static void jump2WriteSetting(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, requestCode);
    }

    /** Whether the given accessibility service of this app is among the enabled ones. */
    public static boolean isAccessibilitySettingsOn(Context context, Class<?> service) {
        int enabled = Settings.Secure.getInt(context.getContentResolver(),
                Settings.Secure.ACCESSIBILITY_ENABLED, 0);
        if (enabled != 1) {
            return false;
        }
        String services = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(services)) {
            return false;
        }
        ComponentName wanted = new ComponentName(context, service);
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(services);
        for (String name : splitter) {
            if (wanted.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }
}
