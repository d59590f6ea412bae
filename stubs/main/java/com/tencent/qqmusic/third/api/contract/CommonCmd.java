/*
 * Stand-in for the music app's command helper (a sign-in service that can't be had here): each
 * command opens the music app with an intent; with no such app installed nothing answers and the
 * login never completes.
 */
package com.tencent.qqmusic.third.api.contract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class CommonCmd {
    private static final String TAG = "CommonCmd";
    private static final String APP_PACKAGE = "com.tencent.qqmusic";
    private static String platform = "phone";

    public static void init(String platformType) {
        platform = platformType;
    }

    public static void loginQQMusic(Context context, String callbackUrl) {
        open(context, Uri.parse("qqmusic://login?platform=" + platform + "&callbackurl=" + Uri.encode(callbackUrl)));
    }

    public static void startQQMusicProcess(Context context, String callerPackage) {
        open(context, Uri.parse("qqmusic://start?caller=" + Uri.encode(callerPackage)));
    }

    public static void verifyCallerIdentity(Context context, String openId, String callerPackage, String encryptString, String callbackUrl) {
        open(context, Uri.parse("qqmusic://verify?appid=" + Uri.encode(openId) + "&caller=" + Uri.encode(callerPackage)
                + "&encrypt=" + Uri.encode(encryptString) + "&callbackurl=" + Uri.encode(callbackUrl)));
    }

    private static void open(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(APP_PACKAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.w(TAG, "music app not available: " + e);
        }
    }
}
