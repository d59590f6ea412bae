/*
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary, not served): collects the status-bar settings
 * and init() applies them to the activity's window (transparent status bar drawn over, dark or
 * light status-bar icons, the keyboard's soft-input mode, a hidden navigation bar).
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Unlike ImmersionBar, this stub keeps only dark icons, keyboard mode and navigation-bar hiding.
 * init always makes the status bar transparent, and it drops the Flyme font colour, the status
 * alpha and the navigation-bar switch.
 */
public class ImmersionBar {

    private final Activity activity;
    private boolean darkFont;
    private boolean keyboardEnable;
    private int keyboardMode;
    private BarHide barHide;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar keyboardEnable(boolean enable, int keyboardMode) {
        this.keyboardEnable = enable;
        this.keyboardMode = keyboardMode;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        this.darkFont = isDarkFont;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        this.darkFont = isDarkFont;
        return this;
    }

    public ImmersionBar flymeOSStatusBarFontColor(int statusBarFontColor) {
        return this;
    }

    public ImmersionBar navigationBarEnable(boolean navigationBarEnable) {
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (barHide == BarHide.FLAG_HIDE_NAVIGATION_BAR) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (keyboardEnable) {
            window.setSoftInputMode(keyboardMode);
        }
    }

    public ImmersionBar reset() {
        darkFont = false;
        keyboardEnable = false;
        barHide = null;
        return this;
    }

    /**
     * Empty here, so destroy releases nothing for the activity.
     */
    public void destroy() {
    }
}
