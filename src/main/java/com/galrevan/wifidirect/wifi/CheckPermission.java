/*
 * Runs an action only once fine location permission is granted, asking the user for it through
 * PermissionUtils when it is missing.
 */
package com.galrevan.wifidirect.wifi;

import android.Manifest;
import android.util.Log;

import com.helper.utils.PermissionUtils;

public class CheckPermission {

    /**
     * Static and shared by all callers: while a request is pending, later calls to location return
     * without running their callback, so those actions are dropped rather than queued.
     */
    private static boolean isRequsting = false;

    interface CallBack {
        void pass();
    }

    public static void location(CallBack callBack) {
        if (isRequsting) return;
        if (PermissionUtils.getInstance().isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            callBack.pass();
        } else {
            Log.e("DTQ", "请求定位666");
            isRequsting = true;
            PermissionUtils.getInstance(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    callBack.pass();
                    isRequsting = false;
                }
                @Override
                public void onDenied() {
                    Log.e("WiFiDirect", "CheckPermission.location Denied");
                    isRequsting = false;
                }
            }).request();
        }
    }
}
