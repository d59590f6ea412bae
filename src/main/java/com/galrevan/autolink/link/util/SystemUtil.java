/*
 * Gathers app, device, telephony, locale and screen details, and offers a few actions such as
 * opening an app or bringing this app's task to the front. Most queries are static but read a
 * context, package manager and package name held in static fields. Those fields are only filled by
 * the constructor, so init must run before any method that uses them, or that method dereferences
 * null. Telephony and package lookups mostly swallow failures and return null or a fixed fallback
 * string instead of throwing.
 */
package com.galrevan.autolink.link.util;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

public class SystemUtil {

    private static SystemUtil systemUtil;
    /**
     * Static state shared by all static queries and set only by the constructor.
     */
    static Context mContext;
    static PackageManager pm;
    static String packname;

    /**
     * Each construction overwrites the shared static fields, even when an instance already exists.
     */
    public SystemUtil(Context context) {
        mContext = context;
        pm = context.getPackageManager(); // 包管理者
        packname = mContext.getPackageName(); // 获取包名
    }

    /**
     * Only the first call creates the instance. Later calls return it and ignore the context
     * passed in.
     */
    public static SystemUtil init(Context context) {
        if (systemUtil == null) {
            systemUtil = new SystemUtil(context);
        }
        return systemUtil;
    }

    /**
     * app的权限
     */
    public static String[] AppPremission() {
        try {
            // GET_PERMISSIONS fills requestedPermissions. A failed package lookup returns null
            // instead.
            PackageInfo packinfo = pm.getPackageInfo(packname, PackageManager.GET_PERMISSIONS);
            // 获取到所有的权限
            return packinfo.requestedPermissions;
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * app的签名
     */
    public static String AppSignature() {
        try {
            PackageInfo packinfo = pm.getPackageInfo(packname, PackageManager.GET_SIGNATURES);// 包含签名信息
            // 获取签名信息存放在数组里
            return packinfo.signatures[0].toCharsString();// 获取的是数组里面的第一个元素;
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "No Search";
        }

    }

    /**
     * app的程序图标
     */
    public static Drawable AppIcon() {
        try {
            // Looks up by mContext.getPackageName(), which is the same value stored in packname.
            ApplicationInfo applicationInfo = pm.getApplicationInfo(mContext.getPackageName(), 0);
            return applicationInfo.loadIcon(pm);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * app的名字
     */
    public static String AppName() {
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packname, 0);
            return applicationInfo.loadLabel(pm).toString();
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "No Search";
        }
    }

    /**
     * app的版本号
     */
    public static int AppVersionCode() {
        // Stays 0 if the package lookup fails.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;

    }

    /**
     * app的版本名称
     */
    public static String AppVersionName() {
        // Falls back to "unknow" if the package lookup fails.
        String versionName = "unknow";
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;

    }

    /**
     * app的包名
     */
    public static String AppPackgeName() {
        String packgeName = "unknow";
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            packgeName = packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packgeName;

    }

    /**
     * IMEI码，Android 10及以上返回AndroidId
     */

    public static String IMEI() {
        String deviceId = null;
        try {
            // From Android 10 (Q) on, this returns the Android ID. Below Q, it asks
            // TelephonyManager and falls back to the Android ID when the answer is empty. Any
            // exception leaves whatever value was reached, possibly null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                deviceId = Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                //Android 10以下可以采取下面IMEI码的办法
                TelephonyManager manager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = manager.getDeviceId();
                if (TextUtils.isEmpty(deviceId)) {
                    //获取不到时通过下面的方法获取AndroidId
                    deviceId = Settings.System.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            }
        } catch (Exception ignore) {
        }
        return deviceId;
    }/**
     * IMSI 国际移动用户识别码.IMSI是区别移动用户的标志,储存在SIM卡中，可用于区别移动用户的有效信息.
     */

    public static String IMSI() {
        String imsi = null;
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Any exception, such as a missing permission, is swallowed and the result is null.
            imsi = telephonyManager.getSubscriberId();
        } catch (Exception ignored) {
        }
        return imsi;
    }
    /**
     * Line1Number 本机号码
     */

    public static String Num() {
        String num = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // Returns null if the telephony call throws.
            num = telephonyManager.getLine1Number();
        } catch (Exception ignored) {
        }
        return num;
    }

    /**
     * SN 手机产品的序列号
     */
    public static String SN() {
        // Stays "NO Search" if the reflective lookup fails.
        String sn = "NO Search";
        String serial = android.os.Build.SERIAL;
        try {
            // Calls the static get(String) of android.os.SystemProperties by reflection to read
            // "ro.serialno". The receiver passed to invoke is ignored for a static method.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            sn = (String) get.invoke(c, "ro.serialno");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sn;
    }

    /**
     * SIM SIM卡的序列号
     */
    public static String SIM() {
        String sim = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // Returns null if the telephony call throws.
            sim = telephonyManager.getSimSerialNumber();
        } catch (Exception ignored) {
        }
        return sim;
    }

    /**
     * Android Id 手机的ID
     */
    public static String ID() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);

    }

    /**
     * Mac地址
     */
    public static String MAC() {
        WifiManager wifi = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        // Reads the MAC address from the current Wi-Fi connection info.
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();

    }

    /**
     * 系统国家
     */
    public static String Country() {
        return mContext.getResources().getConfiguration().locale.getCountry();
    }

    /**
     * 系统语言
     */
    public static String Language() {
        // A "zh" language becomes "Simplified Chinese" when the country is "CN" and "Traditional
        // Chinese" for any other country. For example, zh_TW gives "Traditional Chinese". Other
        // languages come back as their code, such as "en".
        String Country = mContext.getResources().getConfiguration().locale.getCountry();
        String Language = mContext.getResources().getConfiguration().locale.getLanguage();
        if (Language.equals("zh")) {
            if (Country.equals("CN")) {
                Language = "Simplified Chinese";
            } else {
                Language = "Traditional Chinese";
            }
        }
        return Language;
    }

    /**
     * 屏幕的高
     */
    public static int Height() {
        // Display metrics describe the area available to the app, which can be smaller than the
        // real screen size that point(..., true) reports.
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 屏幕的宽
     */
    public static int Width() {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 屏幕的宽高，contain为true时取真实尺寸
     */
    private static Point point(Context context, boolean contain) {
        // Stays (0, 0) when there is no WindowManager or no default display.
        Point point = new Point();

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return point;
        }

        Display display = windowManager.getDefaultDisplay();
        if (display != null) {
            // getRealSize includes system decoration areas, while getSize gives only the area
            // usable by the app.
            if (contain) {
                display.getRealSize(point);
            } else {
                display.getSize(point);
            }
        }

        return point;
    }

    /**
     * 系统信息
     */
    public static String systemInfo() {
        // Builds a multi-line report by calling the other queries in turn, one "\n"-prefixed label
        // line per value. It needs init to have run first.
        StringBuffer sb = new StringBuffer();
        sb.append("systemInfo:");
        sb.append("\napp的名称:        " + AppName());
        sb.append("\napp的版本号:      " + AppVersionCode());
        sb.append("\napp的版本号名:    " + AppVersionName());
        sb.append("\napp的包名:        " + AppPackgeName());
        sb.append("\n手机产品的序列号: " + SN());
        sb.append("\n手机的ID:         " + ID());
        sb.append("\n系统国家:         " + Country());
        sb.append("\n系统语言:         " + Language());
        sb.append("\n屏幕的宽:         " + Width());
        sb.append("\n屏幕的高:         " + Height());
        // Passing true asks for the real screen size, not the app-usable size that Width and
        // Height give.
        Point point = point(mContext, true);

        sb.append("\n屏幕真·宽:       " + point.x);
        sb.append("\n屏幕真·高:       " + point.y);
        sb.append("\n系统版本名:       " + android.os.Build.VERSION.RELEASE);
        sb.append("\n系统版本号:       " + android.os.Build.VERSION.SDK_INT);
        sb.append("\n系统型号:         " + android.os.Build.MODEL);
        sb.append("\n系统定制商:       " + android.os.Build.BRAND);
        sb.append("\n系统的主板:       " + android.os.Build.BOARD);
        sb.append("\n手机制造商:       " + android.os.Build.PRODUCT);
        sb.append("\n系统硬件执照商:   " + android.os.Build.MANUFACTURER);
        sb.append("\n系统:             " + android.os.Build.HOST);
        return sb.toString();
    }/**
     * 通过sim卡上读出运营商的信息
     */

    private static String getProvidersName(Context context) {
        String ProvidersName = null;
// 返回唯一的用户ID;就是这张卡的编号神马的   IMSI(international subscriber identification number) 国际用户识别码
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null IMSI, meaning no subscriber ID is available, returns null right away.
        String IMSI = telephonyManager.getSubscriberId();
        Log.i("qweqwes", "运营商代码" + IMSI);
        if (IMSI == null) {
            return ProvidersName;
        }
        // Maps IMSI prefixes to one of three carrier names. For example, an IMSI starting "46006"
        // matches the second group. A prefix outside all groups leaves null.
        if (IMSI.startsWith("46000") || IMSI.startsWith("46002") || IMSI.startsWith("46007")) {
            ProvidersName = "中国移动";
        } else if (IMSI.startsWith("46001") || IMSI.startsWith("46006")) {
            ProvidersName = "中国联通";
        } else if (IMSI.startsWith("46003") || IMSI.startsWith("46005")) {
            ProvidersName = "中国电信";
        }
        return ProvidersName;
    }

    //根据IMSI得到运营商
    private static String getProvidersName(String IMSI) {
        String ProvidersName = null;
        if (IMSI != null) {
            if (IMSI.startsWith("46000") || IMSI.startsWith("46002") || IMSI.startsWith("46007")) {
                ProvidersName = "中国移动";
            } else if (IMSI.startsWith("46001") || IMSI.startsWith("46006")) {
                ProvidersName = "中国联通";
            } else if (IMSI.startsWith("46003") || IMSI.startsWith("46005")) {
                ProvidersName = "中国电信";
            }
            return ProvidersName;
        } else {
            return ProvidersName;
        }
    }

    /**
     * 将本应用的任务移到前台
     *
     * @param context
     */
    public static void moveTaskToFront(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans up to 100 running tasks and moves the first one whose top activity belongs to this
        // package to the front. MOVE_TASK_WITH_HOME brings the home screen along behind it. If no
        // task matches, nothing happens.
        List<ActivityManager.RunningTaskInfo> ar = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo runningTaskInfo : ar) {
            if (runningTaskInfo.topActivity != null && runningTaskInfo.topActivity.getPackageName().equals
                    (context.getPackageName())) {
                am.moveTaskToFront(runningTaskInfo.id, ActivityManager.MOVE_TASK_WITH_HOME);
                break;
            }
        }

    }

    /**
     * 判断app是否安装，安装则打开app
     *
     * @param context
     * @param appPackageName
     * @return
     */
    public static boolean openApp(Context context, String appPackageName) {
        // Returns false for an empty package name, a missing package manager, no launch intent, or
        // any exception while starting the activity. It returns true only after startActivity
        // returns.
        if (TextUtils.isEmpty(appPackageName)) return false;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) return false;
            Intent intent = packageManager.getLaunchIntentForPackage(appPackageName);
            if (intent == null) return false;
            context.startActivity(intent);
            return true;
        } catch (Exception ignore) {

        }
        return false;
    }

    /**
     * 获取系统语言 zh / en
     *
     * @return
     */
    public static String getSystemLanguage() {
        // Reads the JVM default locale, not the resources configuration that Language() uses.
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获取系统语言列表
     *
     * @return Locale<list>
     */
    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }

    /**
     * 获取系统版本 如  4.4.2
     *
     * @return
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取系统型号 如 MI
     *
     * @return
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 获取手机厂商
     *
     * @return 手机厂商
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    private static TelephonyManager mTelephonyManager;

    /**
     * 是否通话中
     */
    public static boolean isCalling() {
        // The TelephonyManager is cached in a static field on first use. Any state other than
        // idle, such as ringing or off-hook, counts as calling.
        if (mTelephonyManager == null) {
            mTelephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        }
        int callState = mTelephonyManager.getCallState();
        return callState != TelephonyManager.CALL_STATE_IDLE;
    }

    /**
     * 判断是否锁屏
     */
    public static boolean isLockScreen(Context context) {
        KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Counts as locked when the keyguard restricts input or when the screen is off.
        return mKeyguardManager.inKeyguardRestrictedInputMode() || isScreenOff(context);
    }

    /**
     * 判断屏幕是否息屏
     */
    public static boolean isScreenOff(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return !pm.isScreenOn();
    }


}
