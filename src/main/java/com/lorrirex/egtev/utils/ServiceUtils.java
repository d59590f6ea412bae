/*
 * Whether a service of this app, named by its class name, is running.
 */
package com.lorrirex.egtev.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.lorrirex.egtev.EGTSDKManager;

import java.util.List;

public class ServiceUtils {

    /**
     * Matches the fully qualified class name, so a simple name without its package never matches;
     * needs the application held by EGTSDKManager to be set.
     */
    public static boolean isServiceRunning(String className) {
        ActivityManager manager = (ActivityManager) EGTSDKManager.getInstance().getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service rather than a capped number; a null
        // list counts as not running.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
