/*
 * Keeps a 1x1 transparent overlay window that takes neither touches nor focus. It keeps the screen
 * on and makes the system follow the orientation the window requests. showThumbWindow adds the
 * window once, updateWindowLayout changes the requested orientation, and destroyThumbWindow
 * removes it. isShowWindow reports whether sys_view is set. One shared instance serves all
 * callers.
 */
package com.galrevan.link.rotate;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class WindowController {
    private static WindowController instance;
    private Context mContext;
    private WindowManager windowManager;
    private View sys_view;
    private WindowManager.LayoutParams layoutParams;

    private WindowController(Context context) {
        mContext = context;
    }

    /**
     * Stores the Context from the first call. Later arguments are ignored.
     */
    public static WindowController getInstance(Context context) {
        if (instance == null) {
            synchronized (WindowController.class) {
                if (instance == null) {
                    instance = new WindowController(context);
                }
            }
        }
        return instance;
    }

    public void showThumbWindow() {
        // Repeat calls do nothing while the view exists.
        if (sys_view != null) {
            return;
        }
        sys_view = new View(mContext) ;
        // The screen stays on only while this view is attached to a window.
        sys_view.setKeepScreenOn(true);
        windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (null == windowManager) {
            return;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        layoutParams = new WindowManager.LayoutParams();
        int width = 1;
        int height = 1;
        layoutParams.width = width;
        layoutParams.height = height;
        // From Android O, overlay windows must use TYPE_APPLICATION_OVERLAY, and older releases
        // use TYPE_SYSTEM_ALERT. Both need the draw-over-other-apps permission, and addView fails
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.format = PixelFormat.TRANSPARENT;
        // With FLAG_LAYOUT_NO_LIMITS, an offset of -1,-1 puts the single-pixel view just outside
        // the top-left corner of the screen.
        int offsetX = -1;
        int offsetY = -1;
        layoutParams.x = offsetX;
        layoutParams.y = offsetY;
        // Starts with FULL_USER. updateWindowLayout replaces this value later.
        layoutParams.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER;
        windowManager.addView(sys_view, layoutParams);
    }

    /**
     * Takes an ActivityInfo.SCREEN_ORIENTATION_* value. Does nothing while no window is shown:
     * before showThumbWindow has created the layout params or after destroyThumbWindow.
     */
    public void updateWindowLayout(int screenOrientation) {
        if (null == windowManager || null == layoutParams || null == sys_view) {
            return;
        }
        layoutParams.screenOrientation = screenOrientation ;
        windowManager.updateViewLayout(sys_view, layoutParams);
    }

    /**
     * Only the view is cleared. windowManager and layoutParams keep their values, and
     * showThumbWindow creates new ones anyway.
     */
    public void destroyThumbWindow() {
        if (null == windowManager || null == sys_view) {
            return ;
        }
        windowManager.removeView(sys_view);
        sys_view = null;
    }

    public boolean isShowWindow() {
        return sys_view != null;
    }
}
