/*
 * Keeps the open team-trip screens (every BaseActivity registers itself) in the order they were
 * opened, and the one last resumed, so services and managers can reach the screen in front, find
 * a screen by class and close every screen above one.
 */
package com.galrevan.autolink.firstscreen.t.util;

import android.app.Activity;

import java.util.Stack;

public class TActivityManager {

    private static TActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<>();
    private Activity topActivity;

    public static TActivityManager getInstance() {
        if (instance == null) {
            synchronized (TActivityManager.class) {
                if (instance == null) {
                    instance = new TActivityManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /** The activity last resumed, or the newest one opened when none has been resumed. */
    public Activity getTopActivity() {
        if (topActivity != null) {
            return topActivity;
        }
        return activityStack.isEmpty() ? null : activityStack.peek();
    }

    public void setTopActivity(Activity activity) {
        topActivity = activity;
    }

    /** The newest open activity of the class, or null. */
    public Activity getActivity(Class<?> cls) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(cls)) {
                return activityStack.get(i);
            }
        }
        return null;
    }

    public boolean isActivityExist(Class<?> cls) {
        return getActivity(cls) != null;
    }

    /** Drops a closed activity from the list (called from its onDestroy). */
    public void finishActivity(Activity activity) {
        activityStack.remove(activity);
        if (topActivity == activity) {
            topActivity = activityStack.isEmpty() ? null : activityStack.peek();
        }
    }

    /** Finishes every activity opened after the newest one of the class; that one stays. */
    public void finishActivityAboveThis(Class<?> cls) {
        if (!isActivityExist(cls)) {
            return;
        }
        while (!activityStack.isEmpty() && !activityStack.peek().getClass().equals(cls)) {
            Activity activity = activityStack.pop();
            activity.finish();
        }
        topActivity = activityStack.isEmpty() ? null : activityStack.peek();
    }

    /** Finishes and drops every open team screen (the activities of this team package). */
    public void removeTAcitivity() {
        String teamPackage = TActivityManager.class.getPackage().getName().replace(".util", "");
        for (Activity activity : new java.util.ArrayList<>(activityStack)) {
            if (activity.getClass().getName().startsWith(teamPackage + ".")) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
        topActivity = activityStack.isEmpty() ? null : activityStack.peek();
    }
}
