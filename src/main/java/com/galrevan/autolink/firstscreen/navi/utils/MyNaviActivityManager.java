/*
 * The open navigation screens (NaviBaseActivity), in the order they opened: each adds itself when
 * created and is removed and finished when destroyed.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import android.app.Activity;

import java.util.Stack;

public class MyNaviActivityManager {

    private static final MyNaviActivityManager instance = new MyNaviActivityManager();
    private final Stack<Activity> activities = new Stack<>();

    public static MyNaviActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
