/*
 * Routes login callbacks returning from three music apps to the UltimateWifiManager singleton. The
 * caller picks the branch through the scheme constant. The first scheme reads Intent extras, and
 * the other two read query parameters of the Uri. Outcomes are reported by calling getKgToken,
 * initSdk, userCancel or authFailed, or, for the third scheme, onReceiveKwToken inside an
 * asynchronous callback.
 */
package com.lordaren.ultimatewifi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lordaren.ultimatewifi.util.KGLog;

import org.json.JSONObject;

public class SchemeHandler {
    private static final String TAG = SchemeHandler.class.getSimpleName();

    /**
     * kgmusic
     */
    private static final String KGMUSIC_LOGIN_PARAMS = "params";
    /**
     * kgmusic 曾用字段 请使用KGMUSIC_LOGIN_QUIT_NEW
     */
    private static final String KGMUSIC_LOGIN_QUIT = "quick";
    /**
     * kgmusic
     */
    private static final String KGMUSIC_LOGIN_QUIT_NEW = "quit";

    /**
     * Values for the scheme argument of handleIntent; any other value matches no case and nothing
     * happens.
     */
    public static final int SCHEME_KGMUSIC = 1;
    public static final int SCHEME_QQMUSIC = 2;
    public static final int SCHEME_KWMUSIC = 3;

    /**
     * Only scheme 1 reads intent and only schemes 2 and 3 read uri, so the argument a branch reads
     * must not be null.
     */
    static void handleIntent(final Context context, int scheme, Uri uri, Intent intent) {
        switch (scheme) {
            case SCHEME_KGMUSIC: {
                String token = intent.getStringExtra(KGMUSIC_LOGIN_PARAMS);
                // A non-empty params extra takes precedence over any quit flag. Both quit keys are
                // checked, the newer one first, and either set to true counts as a cancel. With no
                // token and neither flag true, a failure with code -2 is reported.
                if(!TextUtils.isEmpty(token)) {
                    UltimateWifiManager.getInstance().getKgToken(context, token);
                }else if (intent.hasExtra(KGMUSIC_LOGIN_QUIT_NEW) && intent.getBooleanExtra(KGMUSIC_LOGIN_QUIT_NEW, false)){
                    UltimateWifiManager.getInstance().userCancel();
                } else if (intent.hasExtra(KGMUSIC_LOGIN_QUIT) && intent.getBooleanExtra(KGMUSIC_LOGIN_QUIT, false)){
                    UltimateWifiManager.getInstance().userCancel();
                } else {
                    UltimateWifiManager.getInstance().authFailed(-2, "kgmusic no token");
                }
                break;
            }
            case SCHEME_QQMUSIC: {
                String cmd = uri.getQueryParameter("cmd");
                // The open command only logs its ret when KGLog.DEBUG is set; no manager call
                // follows.
                if ("open".equals(cmd)) {
                    if(KGLog.DEBUG) {
                        String ret = uri.getQueryParameter("ret");
                        KGLog.d(TAG, "open ret:" + ret);
                    }
                } else if ("verify".equals(cmd)) {
                    String ret = uri.getQueryParameter("ret");
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "verify ret = " + ret);
                    }
                    // Only a ret of exactly "0" counts as verified; a missing ret or any other
                    // value, such as "1", fails with code -2.
                    if ("0".equals(ret)) {
                        UltimateWifiManager.getInstance().initSdk();
                    } else {
                        UltimateWifiManager.getInstance().authFailed(-2, "qqmusic verify failed, ret = " + ret);
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "authFailed");
                        }
                    }
                } else {// login
                    // Any cmd other than open or verify, including none, is treated as a login
                    // result. A qmlogin of "1" initializes and "0" cancels, while any other value
                    // or a missing one causes no manager call.
                    String loginResult = uri.getQueryParameter("qmlogin");
                    if ("1".equals(loginResult)) {
                        UltimateWifiManager.getInstance().initSdk();
                    } else if ("0".equals(loginResult)) {
                        UltimateWifiManager.getInstance().userCancel();
                    }
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "loginResult = " + loginResult);
                    }
                }

                break;
            }

            case SCHEME_KWMUSIC: {
                final String token = uri.getQueryParameter("token"); // 授权码
                final String userId = uri.getQueryParameter("user_id");
                // The expire string is captured here and only parsed later, inside the callback.
                final String expireTime = uri.getQueryParameter("expire");

                // The manager exchanges userId and token; the callback's result flag chooses
                // between success and authFailed, which is passed the callback's own code and msg.
                UltimateWifiManager.getInstance().getKwToken(userId, token, new EncryptCallback() {
                    @Override
                    public void result(boolean result, int code, String msg, JSONObject obj) {
                        if (result) {
                            // On success the uid and token forwarded come from the response
                            // object, not from the Uri, and optString yields an empty string for
                            // an absent key.
                            String uid = obj.optString("userid");
                            String token = obj.optString("token");
                            long expire = 0;
                            try {
                                expire = Long.parseLong(expireTime);
                            } catch (Exception e) {
                                // a missing or malformed expire time leaves expire at 0
                            }
                            UltimateWifiManager.getInstance().onReceiveKwToken(uid, token, expire, code, msg);
                        } else {
                            UltimateWifiManager.getInstance().authFailed(code, msg);
                        }
                    }
                });
                break;
            }
        }

    };

}
