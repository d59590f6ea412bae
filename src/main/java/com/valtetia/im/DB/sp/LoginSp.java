/*
 * Keeps the identity of the last user logged in to the IM server in shared preferences, so the
 * user's local database can be opened before the IM service is bound again.
 */
package com.valtetia.im.DB.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginSp {
    private static final String FILE_NAME = "im_login";
    private static final String KEY_LOGIN_ID = "loginId";
    private static final String KEY_LOGIN_NAME = "loginName";

    private static LoginSp loginSp;
    private SharedPreferences sharedPreferences;

    private LoginSp() {
    }

    public static LoginSp instance() {
        if (loginSp == null) {
            synchronized (LoginSp.class) {
                if (loginSp == null) {
                    loginSp = new LoginSp();
                }
            }
        }
        return loginSp;
    }

    public void init(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void setLoginInfo(int loginId, String loginName) {
        sharedPreferences.edit().putInt(KEY_LOGIN_ID, loginId).putString(KEY_LOGIN_NAME, loginName).apply();
    }

    /** The id of the last user logged in, 0 when none was. */
    public int getLginId() {
        return sharedPreferences == null ? 0 : sharedPreferences.getInt(KEY_LOGIN_ID, 0);
    }
}
