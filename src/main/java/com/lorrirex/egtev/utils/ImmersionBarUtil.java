/*
 * Chainable wrapper around one ImmersionBar bound to an activity, used to set up the status bar.
 * initImmersionBar is the only place that reads the flags set by closeAdjustResize and
 * hideNavigation, so those calls must come before initBlackFontImmersionBar or
 * initWhiteFontImmersionBar. reset and destroy act directly on the shared ImmersionBar.
 */
package com.lorrirex.egtev.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 状态栏工具类
 */

public class ImmersionBarUtil {
    private Activity activity;
    /**
     * Defaults to true, so the keyboard resize behaviour is applied unless closeAdjustResize runs
     * first.
     */
    private boolean adjustResize = true;
    private ImmersionBar immersionBar;
    private boolean isHideNavigation = false;

    public ImmersionBarUtil(Activity activity) {
        this.activity = activity;
        immersionBar = ImmersionBar.with(activity);
    }

    /**
     * 黑色图标
     */
    public ImmersionBarUtil initBlackFontImmersionBar() {
        return initImmersionBar(true);
    }

    /**
     * 白色图标
     */
    public ImmersionBarUtil initWhiteFontImmersionBar() {
        return initImmersionBar(false);
    }

    /**
     * blackFont true asks for dark status-bar text and icons, false for light ones. Navigation-bar
     * handling is switched off just before init, which applies all the queued settings.
     */
    private ImmersionBarUtil initImmersionBar(boolean blackFont) {
        if (adjustResize) {
            immersionBar.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (isHideNavigation) {
            immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        }
        // On this brand the library's dark-font call is backed by setting the system UI flags
        // directly. Other brands instead also get a black or white font color resource through the
        // library.
        if(Build.BRAND.equals("OPPO")) {
            immersionBar.statusBarDarkFont(blackFont);
            setOppoLightStatusBarIcon(blackFont);
        } else {
            immersionBar.statusBarDarkFont(blackFont, 0.2f).flymeOSStatusBarFontColor(blackFont ? android.R.color.black : android.R.color.white);
        }
        immersionBar.navigationBarEnable(false);
        immersionBar.init();
        return this;
    }

    /**
     * 关闭键盘自适应
     */
    public ImmersionBarUtil closeAdjustResize() {
        adjustResize = false;
        return this;
    }

    /**
     * 恢复原点
     */
    public ImmersionBarUtil reset() {
        immersionBar.reset();
        return this;
    }

    /**
     * 隐藏虚拟按键
     */
    public ImmersionBarUtil hideNavigation() {
        isHideNavigation = true;
        return this;
    }

    /**
     * 毁灭
     */
    public ImmersionBarUtil destroy() {
        immersionBar.destroy();
        return this;
    }

    /**
     * 兼容OPPO手机状态栏图标
     * @param FontIconDark 状态栏字体和图标是否为深色，true 为深色
     */
    private void setOppoLightStatusBarIcon(boolean FontIconDark) {
        Window window = activity.getWindow();
        // The light-status-bar flag only takes effect when the window draws the system bar
        // background, so this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The current flags are read and changed bit by bit, so any other system UI flags already
        // set are kept.
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();

        if (Build.VERSION.SDK_INT >= 23) {
            if (FontIconDark) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUiVisibility &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else if (Build.VERSION.SDK_INT >= 19) {
            // For API 19 to 22 the same set-or-clear pattern is applied to a raw flag value
            // instead of the API 23 constant.
            if (FontIconDark) {
                systemUiVisibility |= 0x00000010;
            } else {
                systemUiVisibility &= (~0x00000010);
            }
        }

        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

}
