/*
 * Phone helpers of the navigation screens: dp/px conversion, screen, content and navigation bar
 * sizes, the soft keyboard, the GPS switch, the mainland phone number check, and the repeated-tap
 * switch of the guidance screen's smart zoom.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.util.regex.Pattern;

public class PhoneUtils {

    public interface ManyClickCallBack {
        void manyClickCallBack(boolean isAuto);
    }

    /** Taps that count as one run for continuousClick, and the longest gap between them. */
    private static final int MANY_CLICK_COUNT = 3;
    private static final long MANY_CLICK_GAP = 500;
    private static final long[] clickTimes = new long[MANY_CLICK_COUNT];
    /** Smart zoom starts on, as the guidance screen does. */
    private static boolean isAuto = true;

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The height apps can use: the screen less the navigation bar. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The whole screen's height, navigation bar included. */
    public static int getScreenAllHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /** The content's height when the navigation bar shows: the usable height less the status bar. */
    public static int getContentHeight(Activity activity) {
        return getScreenHeight(activity) - StatusBarUtil.getStatusHeight(activity);
    }

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Whether the screen keeps a navigation bar below the apps' height. */
    public static boolean hasNavBar(Context context) {
        return getScreenAllHeight(context) > getScreenHeight(context);
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Whether the keyboard covers the lower part of the window (more than a fifth of it). */
    public static boolean isKeyboardShow(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int height = decor.getRootView().getHeight();
        return height - visible.bottom > height / 5;
    }

    /** A mainland mobile number: 11 digits, 1 then 3-9. */
    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    public static boolean isGpsEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Counts a tap; when MANY_CLICK_COUNT taps come each within MANY_CLICK_GAP of the one before,
     * smart zoom is switched and the callback told the new state.
     */
    public static void continuousClick(ManyClickCallBack callBack) {
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        for (int i = 1; i < clickTimes.length; i++) {
            if (clickTimes[i - 1] == 0 || clickTimes[i] - clickTimes[i - 1] > MANY_CLICK_GAP) {
                return;
            }
        }
        java.util.Arrays.fill(clickTimes, 0);
        isAuto = !isAuto;
        callBack.manyClickCallBack(isAuto);
    }
}
