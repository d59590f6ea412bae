/*
 * The app's version and the device's id, model and system version, as the gateway's login and
 * api calls send them.
 */
package com.lorrirex.egtev.utils;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import com.lorrirex.egtev.EGTSDKManager;

public class AndroidUtil {

    private static AndroidUtil instance;

    /**
     * The instance is created on first use; synchronized keeps concurrent first calls from making
     * two.
     */
    public static synchronized AndroidUtil getInstance() {
        if (instance == null) {
            instance = new AndroidUtil();
        }
        return instance;
    }

    /**
     * Reads this app's own package info through the application held by EGTSDKManager; any
     * exception gives null.
     */
    private static PackageInfo packageInfo() {
        try {
            return EGTSDKManager.getInstance().getApplication().getPackageManager()
                    .getPackageInfo(EGTSDKManager.getInstance().getApplication().getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        // Falls back to "" for the name and 0 for the code when the package info could not be
        // read.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public String getDeviceId() {
        String id = Settings.Secure.getString(EGTSDKManager.getInstance().getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes "", so callers always get a non-null string.
        return id == null ? "" : id;
    }

    public String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getSystemModel() {
        return Build.MODEL;
    }
}
