/*
 * Receives an auth redirect URI, hands it to UltimateWifiManager and closes at once without
 * showing any UI. The URI path picks the code passed along: /qqmusic gives 2, /kgmusic gives 1 and
 * /kwmusic gives 3.
 */
package com.galrevan.autolink.yueting.kugou;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lordaren.ultimatewifi.UltimateWifiManager;
import com.lordaren.ultimatewifi.util.KGLog;

public class CallbackActivity extends Activity {

    private static final String TAG = CallbackActivity.class.getSimpleName();

    public static final String TMEAPI_CALLBACK_URL = "galrevan://com.galrevan.auth.callback";
    public static final String KGMUSIC_CALLBACK_URL = "galrevan://com.galrevan.auth.callback/kgmusic";
    public static final String CALLBACK_URL_KGMUSIC_PATH = "/kgmusic";
    public static final String CALLBACK_URL_QQMUSIC_PATH = "/qqmusic";
    public static final String CALLBACK_URL_KWMUSIC_PATH = "/kwmusic";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent();
        // finish runs after handleIntent on every path, including a missing URI, so the activity
        // never stays on screen.
        finish();
    }

    private void handleIntent() {

        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }

        // getPath drops the scheme and host, so KGMUSIC_CALLBACK_URL yields
        // CALLBACK_URL_KGMUSIC_PATH. Any path that matches none of the three constants is ignored.
        String path = uri.getPath();
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "uri: " + uri + ",  path: " + path);
        }

        // Handle auth
        if (CALLBACK_URL_QQMUSIC_PATH.equals(path)) {
            UltimateWifiManager.getInstance().handleIntent(2, uri, intent);
        } else if (CALLBACK_URL_KGMUSIC_PATH.equals(path)) {
            UltimateWifiManager.getInstance().handleIntent(1, uri, intent);
        }else if (CALLBACK_URL_KWMUSIC_PATH.equals(path)) {
            UltimateWifiManager.getInstance().handleIntent(3, uri, intent);
        }
    }



}
