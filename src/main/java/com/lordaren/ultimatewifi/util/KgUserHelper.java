/*
 * The user id of the account logged in to the music app, read from the app's shared user
 * provider; empty when the app is not there or shares no user.
 */
package com.lordaren.ultimatewifi.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class KgUserHelper {

    private static final Uri USER_URI = Uri.parse("content://com.kugou.android.user/userinfo");

    public static String getKgUserId(Context context) {
        try (Cursor cursor = context.getContentResolver().query(USER_URI, new String[]{"userid"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String userId = cursor.getString(0);
                return userId == null ? "" : userId;
            }
        } catch (RuntimeException e) {
            KGLog.d("KgUserHelper", "no user: " + e);
        }
        return "";
    }
}
