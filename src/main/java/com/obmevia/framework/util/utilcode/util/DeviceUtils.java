/*
 * A stable id for this phone, sent with remote commands as their source: derived from ANDROID_ID,
 * or a random id kept in the app's preferences when there is none.
 */
package com.obmevia.framework.util.utilcode.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.obmevia.framework.controller.GlobalController;

import java.util.UUID;

public final class DeviceUtils {

    private static final String KEY = "unique_device_id";
    /**
     * Volatile, so an id set by one thread is seen by callers on other threads without taking the
     * lock.
     */
    private static volatile String uniqueDeviceId;

    private DeviceUtils() {
    }

    @SuppressLint("HardwareIds")
    public static String getUniqueDeviceId() {
        // Fast path: once the id is known, callers skip the lock.
        if (uniqueDeviceId != null) {
            return uniqueDeviceId;
        }
        synchronized (DeviceUtils.class) {
            // Checked again inside the lock, so two first callers don't both read the preferences
            // and make an id.
            if (uniqueDeviceId == null) {
                Context context = GlobalController.getContext();
                SharedPreferences preferences = context.getSharedPreferences("sdk_device", Context.MODE_PRIVATE);
                // A stored id wins, so a random id made once stays the same on later launches.
                String id = preferences.getString(KEY, null);
                if (id == null) {
                    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    // "2" plus 32 hex digits: a name-based UUID of ANDROID_ID, so the same
                    // ANDROID_ID gives the same id, or a random UUID when it is empty.
                    id = "2" + (TextUtils.isEmpty(androidId) ? UUID.randomUUID().toString().replace("-", "")
                            : UUID.nameUUIDFromBytes(androidId.getBytes()).toString().replace("-", ""));
                    // apply writes in the background; the field already holds the id meanwhile.
                    preferences.edit().putString(KEY, id).apply();
                }
                uniqueDeviceId = id;
            }
        }
        return uniqueDeviceId;
    }
}
