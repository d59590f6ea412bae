/*
 * The activities the application has open, newest last, and the one on top.
 */
package com.helper.utils;

import android.app.Activity;

import java.util.List;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static Activity getTopActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }

    public static List<Activity> getActivityList() {
        return com.blankj.utilcode.util.ActivityUtils.getActivityList();
    }
}
