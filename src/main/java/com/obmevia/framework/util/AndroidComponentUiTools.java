/*
 * UI helpers: a click-debounce check kept in one shared static timestamp, and a helper that keeps
 * a view's system bars hidden.
 */
package com.obmevia.framework.util;

import android.os.Build;
import android.view.View;

public class AndroidComponentUiTools {

    private static long lastClickTime;

    public synchronized static boolean isFastClick() {
        return isFastClick(500);
    }

    /**
     * Returns true when called within diffTime ms of the last accepted click. A rejected call
     * leaves the timestamp unchanged. With clicks at 1000, 1300 and 1600 ms and diffTime 500, only
     * 1000 and 1600 pass. A same-millisecond or earlier clock reading is accepted and resets the
     * timestamp.
     */
    public synchronized static boolean isFastClick(long diffTime) {
        long time = System.currentTimeMillis();
        if (time > lastClickTime && time - lastClickTime < diffTime) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


    /**
     * 隐藏虚拟按键，并且全屏
     */
    public static void hideNavigateBar(final View view) {
        if (view == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // At first only navigation hiding is set. The fuller fullscreen flag set is applied
            // from the listener each time the visibility changes.
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            view.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int options) {
                    int uiOption = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN// hide status bar
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        uiOption |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    else
                        uiOption |= View.SYSTEM_UI_FLAG_LOW_PROFILE;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                        view.setSystemUiVisibility(uiOption);
                }
            });
        }
    }
}
