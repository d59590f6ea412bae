/*
 * Tells which app is in the foreground, so a screen can warn when another app covers this one.
 */
package com.zenvitra.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class AntiHijackingUtil {

    /** The process name of the foreground app, or "" when none of the visible processes is. */
    public static String getCurrentPkgName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return process.processName;
                }
            }
        }
        return "";
    }
}
