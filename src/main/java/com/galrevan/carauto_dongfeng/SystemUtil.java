/*
 * Reads facts about the running app and the device (package details, telephony identifiers,
 * locale, screen size, build fields) and offers helpers to bring this app's task forward, launch
 * another app and check call or screen state. Most static getters read the static mContext, pm and
 * packname, which are set only when the constructor runs, normally through init, so init must run
 * before them. systemInfo stitches many of these getters into one multi-line report. Telephony
 * getters swallow exceptions and return null, while package lookups print the stack trace and
 * return a placeholder.
 */
package com.galrevan.carauto_dongfeng;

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

 /**
  * Shared by every static getter and set by the constructor, so a second SystemUtil created with
  * new replaces them even though init keeps its first instance.
  */
 static Context mContext;
 static PackageManager pm;
 static String packname;
    public SystemUtil(Context c){
        mContext=c;
        pm=c.getPackageManager();
        packname = mContext.getPackageName();
    }
    private static SystemUtil systemUtil;

    /**
     * Creates the instance once; later calls return it and ignore their argument, so the first
     * context passed stays in mContext.
     */
    public static SystemUtil init(Context context){
        if(systemUtil==null){
            systemUtil=new SystemUtil(context);
        }
        return systemUtil;
    }


    //应用程序(包名)使用的权限
    public static String[] AppPremission(){
        // Stays null when the lookup fails, and requestedPermissions itself is null for an app
        // that requests no permissions.
        String[] p=null;
        try {
            PackageInfo packinfo=pm.getPackageInfo(packname,PackageManager.GET_PERMISSIONS);
             p=	packinfo.requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return p;
    }

    //应用程序(包名)签名
    public static String AppSignature(){
        // Returned unchanged only when the package lookup fails; otherwise the first signature, as
        // a hex character string, replaces it.
        String cc="No Search";
        try {
            PackageInfo packinfo=pm.getPackageInfo(packname,PackageManager.GET_SIGNATURES);
            cc=packinfo.signatures[0].toCharsString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return cc;
    }
    //应用程序(包名)图标
    public static Drawable AppIcon(){
        Drawable cc=null;
        try {
            ApplicationInfo app=pm.getApplicationInfo(mContext.getPackageName(),0);
            cc=	app.loadIcon(pm);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return cc;
    }
    //应用程序（包名）名称
    public static String AppName(){
        String cc="No Search";
        try {
            ApplicationInfo app=pm.getApplicationInfo(packname,0);
            cc=	app.loadLabel(pm).toString();

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return cc;
    }

    /**
     * 获取当前应用程序的版本号
     */
    public static int AppVersionCode() {
        // This getter and the two below look the package up again through a local PackageManager
        // instead of the shared pm field, but still need mContext from init.
        int versioncode = 0;
        try {
            // ---get the package info---
            PackageManager pm = mContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
            versioncode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versioncode;

    }
    public static String  AppVersionName( ) {
        String versionname = "unknow";
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
            versionname = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionname;

    }


    /**
     * 获取当前应用程序的包名
     */
    public static String AppPackgeName( ) {
        String packgename = "unknow";
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
            packgename = pi.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packgename;

    }
    // 手机IMEI
    public static String IMEI() {
        // On API 29 and above only the ANDROID_ID setting is read; below that the telephony device
        // ID is tried first and ANDROID_ID is used when it is null or empty. Any exception, such
        // as a missing phone permission, leaves the result null, so callers cannot tell failure
        // from an absent ID.
        String deviceId = null;
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                deviceId = Settings.System.getString(mContext.getContentResolver(),Settings.Secure.ANDROID_ID);
            }else {
                TelephonyManager telephonyManager = (TelephonyManager) mContext
                        .getSystemService(Context.TELEPHONY_SERVICE);
                 deviceId = telephonyManager.getDeviceId();
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = Settings.System.getString(mContext.getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                }
            }

        } catch (Exception e) {
        }
        return deviceId;
    }

    //手机IMSI
    public static String IMSI() {
        String imsi = null;
        // The service lookup sits outside the try, so a null mContext throws here instead of
        // returning null.
        TelephonyManager telephonyManager = (TelephonyManager) mContext
                .getSystemService(Context.TELEPHONY_SERVICE);
        try {
            imsi = telephonyManager.getSubscriberId();

        } catch (Exception e) {
        }
        return imsi;
    }


    //手机号
    public static String Num() {
        String num = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext
                    .getSystemService(Context.TELEPHONY_SERVICE);
            num = telephonyManager.getLine1Number();

        } catch (Exception e) {
        }
        return num;
    }





    //硬件的序列号
    public static String SN( ) {
        String serialnumber = "NO Search";

        String serial = android.os.Build.SERIAL;

        try {

            // android.os.SystemProperties is not in the public SDK, so it is reached by
            // reflection; get is static, so the receiver passed to invoke is ignored. Any failure
            // leaves the placeholder string.
            Class c = Class.forName("android.os.SystemProperties");

            Method get = c.getMethod("get", String.class);

            serialnumber = (String) get.invoke(c, "ro.serialno");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return serialnumber;
    }
    //sim卡 的ID号
    public static String SIM() {
        String sim = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext
                    .getSystemService(Context.TELEPHONY_SERVICE);
            sim = telephonyManager.getSimSerialNumber();

        } catch (Exception e) {
        }
        return sim;
    }


    public static String ID() {
        // Unlike IMEI, nothing here catches exceptions, so a failing lookup reaches the caller.
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    public static String MAC() {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo.getMacAddress();
    }


    //系统国家
    public static String Country() {
        Locale locale = mContext.getResources().getConfiguration().locale;
        return locale.getCountry();

    }

    //系统语言
    public static String Language() {
        Locale locale = mContext.getResources().getConfiguration().locale;
        String country = locale.getCountry();
        String lan = locale.getLanguage();
        // Only Chinese gets a readable name: zh with country CN becomes Simplified Chinese, and zh
        // with any other country, including an empty one, becomes Traditional Chinese. Every other
        // language is returned as its code, for example en.
        if (lan.equals("zh")) {
            if (country.equals("CN")) {
                lan = "Simplified Chinese";
            }else {
                lan = "Traditional Chinese";
            }
        }
        return lan;
    }


    //高和宽
    public static int Height() {
        // These metrics can exclude system bars; point with real set to true gives the full
        // display size.
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        return dm.heightPixels;

    }

    public static int Width() {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();

        return dm.widthPixels;

    }
    /**
     * 获取屏幕信息.
     */
    private static Point point(final Context context, final boolean real) {
        // An empty Point with x and y at 0 is returned when no window manager or display is
        // available.
        final Point point = new Point();
        final WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return point;
        }
        final Display display = windowManager.getDefaultDisplay();
        if (display != null) {
            // getRealSize includes system decorations such as the navigation bar, while getSize
            // gives only the area available to apps.
            if (real) {
                display.getRealSize(point);
            } else {
                display.getSize(point);
            }
        }
        return point;
    }

    //手机系统信息
    public static  String systemInfo(){
        // Each getter runs in order and needs init to have run; the report starts with systemInfo:
        // and then has one label and value per line.
        StringBuffer sb = new StringBuffer("systemInfo:");
        sb.append("\napp的名称:        "+AppName());
        sb.append("\napp的版本号:      "+ AppVersionCode());
        sb.append("\napp的版本号名:    "+ AppVersionName());
        sb.append("\napp的包名:        "+AppPackgeName());
        sb.append("\n手机产品的序列号: "+SN());
        sb.append("\n手机的ID:         "+ ID());
        sb.append("\n系统国家:         "+Country());
        sb.append("\n系统语言:         "+Language());
        sb.append("\n屏幕的宽:         "+Width());
        sb.append("\n屏幕的高:         "+ Height());

        // real is true, so these two lines show the full panel size next to the app-area width and
        // height above.
        Point point=SystemUtil.point(mContext, true);
        sb.append("\n屏幕真·宽:       " + point.x);
        sb.append("\n屏幕真·高:       " + point.y);

        sb.append("\n系统版本名:       " + Build.VERSION.RELEASE);
        sb.append("\n系统版本号:       " + Build.VERSION.SDK_INT);
        sb.append("\n系统型号:         " + Build.MODEL);
        sb.append("\n系统定制商:       " + Build.BRAND);
        sb.append("\n系统的主板:       " + Build.BOARD);
        sb.append("\n手机制造商:       " + Build.PRODUCT);
        sb.append("\n系统硬件执照商:   " + Build.MANUFACTURER);
        sb.append("\n系统:             " + Build.HOST);


        return sb.toString();

    }


    //通过运营商参数，各个运营商的IMSI码
    //46000	中国移动
    //46002	中国移动
    //46007	中国移动
    //46001	中国联通
    //46006	中国联通
    //46003	中国电信
    //46005	中国电信
    private static String getProvidersName(Context context) {
        // Stays null for a null IMSI or any prefix outside the three listed groups.
        String ProvidersName = null;
        // 返回唯一的用户ID;就是这张卡的编号
        TelephonyManager telephonyManager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        // The lookup is not wrapped in try, so a SecurityException from a missing phone permission
        // reaches the caller.
        String IMSI = telephonyManager.getSubscriberId();
        Log.i("qweqwes", "运营商代码" + IMSI);
        if (IMSI != null) {
            if (IMSI.startsWith("46000") || IMSI.startsWith("46002") || IMSI.startsWith("46007")) {
                ProvidersName = "中国移动";
            }else if (IMSI.startsWith("46001") || IMSI.startsWith("46006")) {
                ProvidersName = "中国联通";
            }else if (IMSI.startsWith("46003") || IMSI.startsWith("46005")) {
                ProvidersName = "中国电信";
            }
        }

        return ProvidersName;
    }

    /**
     * Uses the same prefix table as the Context overload but takes the IMSI directly and touches
     * no telephony service. For example, an IMSI starting 46007 falls into the first group, while
     * one starting 46008 matches nothing and gives null.
     */
    private static String getProvidersName(String imsi) {
        String ProvidersName = null;

        if (imsi != null) {
            if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")) {
                ProvidersName = "中国移动";
            }else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
                ProvidersName = "中国联通";
            }else if (imsi.startsWith("46003") || imsi.startsWith("46005")) {
                ProvidersName = "中国电信";
            }
        }

        return ProvidersName;
    }



    /**
     * Scans at most 100 running tasks and moves the first one whose top activity belongs to this
     * package to the front, bringing the home task with it. If no task matches, nothing happens.
     */
    public static void moveTaskToFront(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo aTask : taskList) {
            if (aTask.topActivity != null
                    && aTask.topActivity.getPackageName().equals(context.getPackageName())) {
                am.moveTaskToFront(aTask.id, ActivityManager.MOVE_TASK_WITH_HOME);
                break;
            }
        }
    }
    /**
     * Returns false for an empty name, a package with no launch activity or any exception from
     * startActivity; true means only that the start request was issued. The launch intent already
     * carries FLAG_ACTIVITY_NEW_TASK, so a non-activity context can start it.
     */
    public static boolean openApp(Context context, String appPackageName) {
        if (TextUtils.isEmpty(appPackageName)) {
            return false;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return false;
            }
            Intent launchIntent = packageManager.getLaunchIntentForPackage(appPackageName);
            if (launchIntent == null) {
                return false;
            }
            context.startActivity(launchIntent);
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /***************************************
     * 系统概述相关数据
     **************************************/
    /**
     * 获取当前系统的语言
     */
    public static String getSystemLanguage() {
        // Reads the JVM default locale, which can differ from the resource configuration that
        // Language and Country read.
        Locale locale = Locale.getDefault();
        return locale.getLanguage();
    }

    /**
     * 获取系统支持的语言列表
     *
     * @return 支持的语言列表
     */
    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }

    /**
     * 获取当前系统的版本
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * Fetched on the first isCalling call and reused afterwards.
     */
    private static TelephonyManager mTelephonyManager;
    public static boolean isCalling() {
        if (mTelephonyManager == null) {
            mTelephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        }
        int state = mTelephonyManager.getCallState();
        // Both ringing and off-hook count as calling; only the idle state returns false.
        return state != TelephonyManager.CALL_STATE_IDLE;
    }

    public static boolean isLockScreen(Context context){
        KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // True when the keyguard restricts input or the screen is off, so an unlocked but dark
        // screen also counts as locked.
        return  mKeyguardManager.inKeyguardRestrictedInputMode() || isScreenOff(context);
    }
    //屏幕是否灭屏
    public static boolean isScreenOff(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return !pm.isScreenOn();
    }

}
