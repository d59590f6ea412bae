/*
 * The IM client's system settings in shared preferences: the address of the login server, the
 * HTTP endpoint that tells the message server's socket address. Unset, it follows the app's one
 * host setting (system property app.server).
 */
package com.valtetia.im.DB.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class SystemConfigSp {
    private static final String FILE_NAME = "im_system_config";

    public enum SysCfgDimension {
        LOGINSERVER
    }

    private static SystemConfigSp systemConfigSp;
    private SharedPreferences sharedPreferences;

    private SystemConfigSp() {
    }

    public static SystemConfigSp instance() {
        if (systemConfigSp == null) {
            synchronized (SystemConfigSp.class) {
                if (systemConfigSp == null) {
                    systemConfigSp = new SystemConfigSp();
                }
            }
        }
        return systemConfigSp;
    }

    public void init(Context context) {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void setStrConfig(SysCfgDimension dimension, String value) {
        sharedPreferences.edit().putString(dimension.name(), value).apply();
    }

    public String getStrConfig(SysCfgDimension dimension) {
        String value = sharedPreferences == null ? null : sharedPreferences.getString(dimension.name(), null);
        if (value == null && dimension == SysCfgDimension.LOGINSERVER) {
            value = System.getProperty("app.server", "https://im.carservice.example/") + "im/msg_server";
        }
        return value;
    }
}
