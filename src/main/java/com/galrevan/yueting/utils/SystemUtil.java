/*
 * Device helpers of the listening SDK: the device id that every music and radio request names the
 * phone by (the Android id, or an id made once on this install where the platform gives none).
 */
package com.galrevan.yueting.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class SystemUtil {

    private static String deviceId;

    public static String getDeviceId(Context context) {
        if (deviceId == null) {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                SharedPreferences sp = context.getSharedPreferences("yueting_device", Context.MODE_PRIVATE);
                id = sp.getString("deviceId", null);
                if (id == null) {
                    id = UUID.randomUUID().toString().replace("-", "");
                    sp.edit().putString("deviceId", id).apply();
                }
            }
            deviceId = id;
        }
        return deviceId;
    }
}
