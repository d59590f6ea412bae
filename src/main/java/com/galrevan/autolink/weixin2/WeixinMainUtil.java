/*
 * Holds shared static state for the second messaging flow, plus the checks run before the
 * projected chat screen is shown. checkAppInstalled and getCount both look up the target package
 * by name; the first returns a boolean and the second a count of 0 or 1. checkPkg instead scans
 * every installed package and is true only when the target name appears more than once. check
 * reads this process's own memory map and reports whether any mapped path contains virtualPkgs.
 * The presentation's showHelp combines these checks with canUse and isAccessibilityOk.
 */
package com.galrevan.autolink.weixin2;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.galrevan.autolink.wechat.wechatservice.AutoSendMsgService;
import com.galrevan.autolink.weixin2.bean.SendMessage;
import com.google.android.exoplayer2.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

public class WeixinMainUtil {

    public static String voiceType;
    public static String voiceName;
    public static String voiceContent;
    public static boolean isGoing = false;
    public static SendMessage sendMessage;

    /**
     * Set true in WeixinVWPresentation.show and false in its hide.
     */
    public static boolean isWeixinAlive = false;
    public static boolean canUse = true;
    public static String recognizeType = "";
    /**
     * Substring that check searches for in each line of /proc/self/maps.
     */
    public static String virtualPkgs = "com.tencent.mm";
    public static String curPkgName;


    /**
     * True while the keyguard is active; the manager is queried twice, once just for logging.
     */
    public static boolean isLock(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        Log.e("WxDebug", ">>>isScreenOff " + km.inKeyguardRestrictedInputMode());
        return km.inKeyguardRestrictedInputMode();
    }

    /**
     * 根据包名检查APP是否安装
     */
    public static boolean checkAppInstalled(Context context, String pkgName) {

        Log.e("WxDebug", ">>>checkAppInstalled3 ");
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        // pos only reaches 1 when getPackageInfo returns without throwing, so the logged count is
        // 1 on every true result.
        int pos = 0;
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            pos++;
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;

        }
        Log.e("WxDebug", "activities " + pos);
        return true;
    }

    /**
     * Returns 1 when the package lookup succeeds, and 0 when it throws or the name is null or
     * empty.
     */
    public static int getCount(Context context, String pkgName) {

        Log.e("WxDebug", ">>>checkAppInstalled3 ");
        if (pkgName == null || pkgName.isEmpty()) {
            return 0;
        }
        int pos = 0;
        try {
            context.getPackageManager().getPackageInfo(pkgName, 0);
            pos++;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pos;
    }

    public static boolean checkPkg(Context context) {
        boolean exist = false;
        // A null context returns false before any lookup is made.
        if (context == null) {
            return exist;
        }
        try {
            String packageName = "com.tencent.mm";
            PackageManager pkgManager = context.getPackageManager();
            List<PackageInfo> pkgList = pkgManager.getInstalledPackages(0);
            int count = 0;
            // Counts every entry whose name equals the target; a single normal install gives a
            // count of 1.
            for (PackageInfo pI : pkgList) {
                if (packageName.equals(pI.packageName)) {
                    count += 1;
                }
            }
            // Only two or more matching entries set exist, so a count of 2 returns true and a
            // count of 1 returns false.
            if (count > 1) {
                exist = true;
            }
        } catch (Exception e) {
            // Any failure from the package manager is reported as false.
            return exist;
        }
        return exist;
    }

    public static boolean check() {
        BufferedReader bufr = null;
        String line;
        try {
            // Each line of /proc/self/maps describes one memory mapping of this process, and
            // includes the file path when a file is mapped.
            bufr = new BufferedReader(new FileReader("/proc/self/maps"));
            while ((line = bufr.readLine()) != null) {
                // Returns true on the first line that contains virtualPkgs; a read error or
                // missing file falls through to false.
                if (line.contains(virtualPkgs)) {
                    return true;
                }
            }
        } catch (Exception ignored) {

        } finally {
            // Closes the reader on every path, including the early return from inside the loop.
            if (bufr != null) {
                try {
                    bufr.close();
                } catch (IOException ignored) {
                }
            }
        }
        return false;
    }

    public static boolean isAccessibilityOk() {
        // Same test as in WeiXinUtil: a non-null static service instance counts as connected.
        if (AutoSendMsgService.autoSendMsgService != null) {
            return true;
        }
        return false;
    }
}
