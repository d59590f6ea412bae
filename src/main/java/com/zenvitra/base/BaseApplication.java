/*
 * The app's Application: sets up ARouter, MMKV and the Getui push services, keeps the signed-in
 * user (restored from MMKV "user"/"isLogin"), the last location fix, the activity in front and
 * the version facts the screens read.
 */
package com.zenvitra.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galrevan.autolink.application.MyApplication;
import com.garlador.commonlib.bean.LocalInfoEvent;
import com.garlador.commonlib.bean.User;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.lorrirex.egtev.EGTSDKManager;
import com.tencent.mmkv.MMKV;
import com.zenvitra.libcommon.BuildConfig;
import com.zenvitra.push.DNAPushService;
import com.zenvitra.push.DemoIntentService;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MMKVManager;
import com.zenvitra.utils.Tools;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class BaseApplication extends MyApplication {

    private static BaseApplication instance;

    /** Whether a user is signed in; restored from MMKV "isLogin" at start. */
    public static boolean isLogin;

    /** Folder (ending in "/") for the app's downloads, compressed pictures and saved images. */
    public static String basePath;

    /** Newest version code the update check reported. */
    public static int resultCode;

    private User user;
    private LocalInfoEvent localInfoEvent;
    private WeakReference<Activity> mActivity;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (BuildConfig.DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        MMKV.initialize(this);
        File files = getExternalFilesDir(null) != null ? getExternalFilesDir(null) : getFilesDir();
        basePath = files.getAbsolutePath() + "/";
        isLogin = MMKVManager.getInstance().getBoolean("isLogin");
        PushManager.getInstance().initialize(this, DNAPushService.class);
        PushManager.getInstance().registerPushIntentService(this, DemoIntentService.class);
        EGTSDKManager.getInstance().init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (mActivity != null && mActivity.get() == activity) {
                    mActivity = null;
                }
            }
        });
    }

    /** The signed-in user, read from MMKV "user" when not held yet; null when there is none. */
    public User getUser_2() {
        if (user == null) {
            String json = MMKVManager.getInstance().getString("user");
            if (!Tools.isNull(json)) {
                user = new Gson().fromJson(json, User.class);
            }
        }
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /** Signs the user out: forgets the user here and in MMKV, then opens the login screen. */
    public void logoff() {
        LogUtil.i("test", "logoff");
        user = null;
        isLogin = false;
        MMKVManager.getInstance().put("user", "");
        MMKVManager.getInstance().put("isLogin", false);
        ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation();
    }

    public LocalInfoEvent getLocalInfoEvent() {
        return localInfoEvent;
    }

    public void setLocalInfoEvent(LocalInfoEvent localInfoEvent) {
        this.localInfoEvent = localInfoEvent;
    }

    /** The activity last created or resumed, while it lives; null before the first. */
    public WeakReference<Activity> getmActivity() {
        return mActivity;
    }

    /** The installed version name. */
    public String getAppVersion() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    /** The installed version code. */
    public static int getVersionCode() {
        PackageInfo info = instance.packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private PackageInfo packageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Whether the top activity of this app's task has the given simple class name. */
    public static boolean isForeground(Context context, String className) {
        if (context == null || Tools.isNull(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && !list.isEmpty()) {
            ComponentName cpn = list.get(0).topActivity;
            return cpn != null && cpn.getClassName().endsWith("." + className);
        }
        return false;
    }
}
