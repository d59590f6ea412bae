/*
 * Tracks open BaseActivity screens in the order they were registered, so code can close a group of
 * them from the most recent backward. Activities are pushed onto a stack, and the closing methods
 * both call finish on an activity and drop it from the stack, which keeps the two in step.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.google.android.exoplayer2.util.Log;

import java.util.Stack;

/**
 * @describe Activity管理类，进行Activity管理
 */
public class ActivityManager {

    /**
     * @describe Activity的栈实现,这样就能从当前的Activiy跳转指定的某个Activity
     */
    private Stack<BaseActivity> activityStack;
    private static ActivityManager instance;

    public static ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    /**
     * @describe 添加Activity
     */
    public void addActivity(BaseActivity actvity) {

        Log.e("1111111", "addActivity " + actvity.getClass().getSimpleName());
        // The stack is created lazily on the first add, so the lookups below need at least one
        // earlier addActivity call.
        if (activityStack == null) {
            activityStack = new Stack<BaseActivity>();
        }
        activityStack.add(actvity);
    }

    /**
     * @describe 获取最后一个Activity
     */
    public BaseActivity getLastActivity() {
        // lastElement throws on an empty stack, so callers must know that an activity is
        // registered.
        return activityStack.lastElement();
    }

    /**
     * @describe 获取顶部Activity
     */
    public BaseActivity getTopActivity() {
        return activityStack.lastElement();
    }

    /**
     * @describe 结束指定Activity之上的所有Activity
     */
    public void finishActivityAboveThis(String activity) {
        while (true) {
            if (activityStack != null && !activityStack.empty() && activityStack.peek() != null) {
                Log.e("1111111", "finishActivityAboveThis " + activityStack.peek().getClass().getSimpleName());

                // Matching is by simple class name, and the matching activity stays open. If no
                // entry matches, the loop finishes and removes every activity until the stack is
                // empty.
                if (activityStack.peek().getClass().getSimpleName().equals(activity)) {
                    break;
                } else {
                    activityStack.peek().finish();
                    activityStack.pop();
                }
            } else {
                return;
            }
        }
    }

    /**
     * @describe 结束指定Activity
     */
    public void popOneActivity(BaseActivity activity) {
        Log.e("1111111", "popOneActivity " + activity.getClass().getSimpleName());

        if (activityStack != null && activityStack.size() > 0 && activity != null) {
            activity.finish();
            // remove drops the first entry equal to the activity, wherever it sits in the stack,
            // not only the top one.
            activityStack.remove(activity);
        }
    }

    /**
     * @describe 关闭所有Activity
     */
    public void finishAllActivity() {
        if (activityStack != null) {
            while (activityStack.size() > 0) {
                BaseActivity activity = getLastActivity();
                // Stops on a null entry, because popOneActivity ignores null and the loop would
                // otherwise never shrink the stack.
                if (activity == null)
                    break;
                popOneActivity(activity);
            }
        }
    }
}
