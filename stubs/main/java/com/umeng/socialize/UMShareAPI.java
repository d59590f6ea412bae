/*
 * Stand-in for UMeng's UMShareAPI (com.umeng.socialize; the vendor SDK is not served, and signing in
 * through QQ or WeChat needs their apps and servers): every request reports, on the main thread,
 * that the platform is not available here, through the listener's onError.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static UMShareAPI instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Asks the platform for the user's profile: answered with onError (platform unavailable). */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        refuse(platform, UMAuthListener.ACTION_GET_PROFILE, listener);
    }

    /** Drops the platform's authorization: answered with onError (platform unavailable). */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        refuse(platform, UMAuthListener.ACTION_DELETE, listener);
    }

    /** No platform screen is ever opened here, so there is no result to pass on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void refuse(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        main.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, action, new IllegalStateException(platform + " sign-in is not available"));
        });
    }
}
