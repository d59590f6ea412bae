/*
 * Holds app-wide static state for the messaging feature, plus a few device checks. Unread entries
 * live in noReadMessageList, newest first, with one entry per title. saveMessage asks
 * isExistMessage for a match, which stores the index in the shared removePos, and then removes
 * that entry and reinserts the message at the head. The device checks combine in isWeChatOK, which
 * needs an unlocked keyguard, the target package installed, the canUse flag and a live
 * accessibility service instance. Every field is public static and no locking is done here, so all
 * callers share one copy.
 */
package com.galrevan.autolink.weixin.utils;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.galrevan.autolink.wechat.wechatservice.AutoSendMsgService;
import com.galrevan.autolink.weixin.bean.MessageBean;
import com.galrevan.autolink.weixin.bean.NoReadMessage;
import com.google.android.exoplayer2.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WeiXinUtil {

    public static String curMessageName;
    public static String curLocation;

    public static List<MessageBean> messageList = new ArrayList<>();
    public static boolean isScrollContact = false;
    /**
     * Index of the last title match found by isExistMessage; it is only meaningful directly after
     * that method returns true.
     */
    public static int removePos;

    public static String voiceType;
    public static String voiceTitle;
    public static String voiceContent;
    public static String voiceText;
    public static List<Integer> audioPosList = new ArrayList<>();

    public static boolean isWXSetOpen = false;
    public static boolean canUse = true;
    public static Boolean isCheck1OK = false;
    public static Boolean isCheck2OK = false;
    public static Boolean isCheck3OK = false;
    public static Boolean isCheck4OK = false;
    public static List<NoReadMessage> noReadMessageList = new ArrayList<>();

    /**
     * Formats the timestamp as 24-hour hour:minute in the default time zone, so a time of 14:05:59
     * gives "14:05"; a new formatter is built on each call, so no formatter instance is shared
     * between threads.
     */
    public static String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * 检查未读消息列表中是否已有该标题，有则记录其位置
     */
    public static boolean isExistMessage(String currentMessage) {
        // Returns at the first match, so with duplicate titles removePos points at the earliest
        // one; an empty list gives false and leaves removePos alone. currentMessage must be
        // non-null once the list has entries, since equals is called on it.
        if (noReadMessageList != null && noReadMessageList.size() > 0) {
            for (int i = 0; i < noReadMessageList.size(); i++) {
                if (currentMessage.equals(noReadMessageList.get(i).getTitle())) {
                    removePos = i;
                    return true;
                }
            }
        }
        return false;
    }

    public static void saveMessage(NoReadMessage message) {

        // Relies on isExistMessage having just set removePos. Example: titles [A, B, C] plus a new
        // B removes index 1 to give [A, C], then inserts at the head for [B, A, C].
        if (isExistMessage(message.getTitle())) {
            noReadMessageList.remove(removePos);
            noReadMessageList.add(0, message);
        } else {
            // A new title also goes to the head, so index 0 always holds the most recent save.
            noReadMessageList.add(0, message);
        }
    }

    public static boolean isCallOut = false;

    public static List<String> chatMessageList = new ArrayList<>();
    public static List<AccessibilityNodeInfo> chatAudioNodeList = new ArrayList<>();
    public static boolean isVoice = false;
    public static boolean canClickAudio = false;

    public static boolean isVoiceNotify = false;


    /**
     * 检查手机是否亮屏
     */
    public static boolean isScreenOn(Context context) {
        // The power service is queried twice, once for the log line and once for the returned
        // value.
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        Log.e("WxDebug", ">>>isScreenOn " + pm.isScreenOn());
        return pm.isScreenOn();
    }

    /**
     * 检查手机是否锁屏
     */
    public static boolean isLock(Context context) {
        // True while the keyguard is shown or restricting input.
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        Log.e("WxDebug", ">>>isScreenOff " + km.inKeyguardRestrictedInputMode());
        return km.inKeyguardRestrictedInputMode();
    }

    /**
     * 根据包名检查APP是否安装
     */
    public static boolean checkAppInstalled(Context context, String pkgName) {
        Log.e("WxDebug", ">>>checkAppInstalled ");
        // A null or empty name returns false without asking the package manager.
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        PackageInfo packageInfo;
        try {
            // Flags 0 request only the basic package info. A missing package throws
            // NameNotFoundException, which becomes a null here and therefore a false result.
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    public static boolean isAccessibilityOk() {
        // The service publishes a static instance of itself, and a non-null reference is taken to
        // mean the service is connected.
        if (AutoSendMsgService.autoSendMsgService != null) {
            return true;
        }
        return false;
    }

    /**
     * Scans the full installed list rather than looking the name up directly; a null or empty list
     * gives false.
     */
    private boolean checkAppInstalled2(Context context, String pkgName) {
        Log.e("WxDebug", ">>>checkAppInstalled2 ");
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> info = packageManager.getInstalledPackages(0);

        if (info == null || info.isEmpty()) {
            return false;
        }
        for (int i = 0; i < info.size(); i++) {
            if (pkgName.equals(info.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWeChatOK(Context context) {
        // The checks short-circuit in order, so a locked device returns false before the package
        // query and the flag and service checks run.
        return !isLock(context) &&
                checkAppInstalled(context, "com.tencent.mm") &&
                canUse &&
                isAccessibilityOk();
    }
}
