/*
 * Static entry point that wires the app into a car link. init stores the caller's identity and
 * listener, sets up utilities and a fresh log folder, and registers a Callback with EyInitializer.
 * Scan results from startConnect pass a permission check and a Wi-Fi check before reaching the
 * link, while started and release pass lifecycle calls through. The Callback starts audio, voice,
 * TV and music services on connect, tears them down on disconnect, and on applyDisplay shows a
 * presentation once all permissions are granted, polling while the permission screen is open. All
 * state is static, so init must run before started or before a scan result reaches setScanResult.
 */
package com.galrevan.carauto_dongfeng;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.view.Display;
import android.widget.Toast;

import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.audio.AudioService;
import com.galrevan.autolink.audio.tts.TTSManager;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.link.manager.PermissionManager;
import com.galrevan.autolink.link.manager.TVManager;
import com.galrevan.autolink.voice.util.VoiceApi;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.config.Config;
import com.galrevan.carauto.permission.PermissionActivity;
import com.galrevan.link.Callback;
import com.galrevan.link.EyInitializer;
import com.galrevan.link.constant.Global;
import com.galrevan.link.ext.SystemServiceExtKt;
import com.helper.utils.ActivityUtils;
import com.helper.utils.FileUtils;
import com.helper.utils.PathUtils;
import com.helper.utils.PermissionUtils;
import com.helper.utils.ThreadUtils;
import com.helper.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import lie.assist.xlog.XLog;

public class EryaSDK {

    public static EryaSDK eryaSDK;

    /**
     * Set by init and read by later calls; setScanResult and started throw
     * IllegalArgumentException while mContext is null.
     */
    public static Application mContext;
    public static String mName;
    public static String mPhoneNum;
    /**
     * Last value passed to startConnect, kept even when permission is then denied.
     */
    public static String mScanResult;
    public static ConnectStatusListener mConnectStatusListener;

    /**
     * The current permission poll, cleared by release, disconnect and mirrorOff so that a late
     * grant can't show a presentation afterwards.
     */
    private static Disposable permissionDisposable;

    /**
     * A null context throws before any field changes; otherwise each call overwrites the stored
     * identity and listener and calls the initializer again.
     */
    public static void init(Application context, String name, String phoneNum, ConnectStatusListener connectStatusListener) {
        if (context == null) {
            throw new IllegalArgumentException("Context is null");
        }
        mContext = context;
        mName = name;
        mPhoneNum = phoneNum;
        mConnectStatusListener = connectStatusListener;

        Global.isPrintLinkLog = true;
        Global.isPrintHttpLog = true;

        Utils.init(context);
        SystemUtil.init(context);
        com.galrevan.autolink.link.util.SystemUtil.init(context);
        // Runs after the fields are assigned because it writes them to the new log.
        initializeLogcat();

        initLink(context, phoneNum, connectStatusListener);
    }

    private static void initializeLogcat() {
        // Each init empties the log folder under the external cache path, so logs from earlier
        // runs are lost.
        String fileDir = PathUtils.getExternalAppCachePath() + PathUtils.SEP + "log";
        Log.i("eryaLog", "fileDir = " + fileDir);
        if (FileUtils.isFileExists(new File(fileDir))) {
            FileUtils.deleteAllInDir(fileDir);
        }
        FileUtils.createOrExistsDir(fileDir);

        Log.i("eryaLog", "setSaveFilePath fileDir = " + fileDir);
        Logcat.setSaveFilePath(fileDir);

        Logcat.e(String.format("context = [" + mContext + "]," +
                " name = [" + mName + "]," +
                " phoneNum = [" + mPhoneNum + "]"));
    }

    public static void startConnect(String scanResultStr) {
        Logcat.e("startConnect " + scanResultStr);
        mScanResult = scanResultStr;
        // Both storage and fine location are needed; if either is missing, both are requested
        // together, and only a grant continues, while a denial does nothing.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)) {
            setScanResult(scanResultStr);
        } else {
            PermissionUtils.getInstance(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    setScanResult(scanResultStr);
                }

                @Override
                public void onDenied() {
                }
            }).request();
        }
    }

    public static void started() {
        if (mContext == null) {
            throw new IllegalArgumentException("Please init first");
        }
        Logcat.e("started");
        EyInitializer.Companion.getEyInitializer().started();
    }

    private static void setScanResult(String scanResultStr) {
        if (mContext == null) {
            throw new IllegalArgumentException("Please init first");
        }
        Logcat.e("setScanResult");
        // The Wi-Fi check and handoff always run on the UI thread, even when called from the
        // permission callback or a worker thread; with Wi-Fi off only a toast is shown, and a null
        // WifiManager does nothing.
        ThreadUtils.runOnUiThread(() -> {
            WifiManager manager = SystemServiceExtKt.getWifiManager(mContext);
            if (manager != null) {
                if (manager.isWifiEnabled()) {
                    EyInitializer.Companion.getEyInitializer().setScanResult(scanResultStr);
                } else {
                    Toast.makeText(mContext, "设置扫码结果需要打开Wi-Fi", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static void release() {
        // Stops the poll first so it can't call showPresentation after the link is released.
        permissionDispose();
        EyInitializer.Companion.getEyInitializer().release();
    }

    private static void initLink(Application context, String phoneNum, ConnectStatusListener connectStatusListener) {
        if (context == null) {
            throw new IllegalArgumentException("Context is null");
        }
        // The callbacks below drive the rest of the SDK: services are started only on connect and
        // released on disconnect.
        EyInitializer.Companion.getEyInitializer().initializer(phoneNum, new Callback() {
            @Override
            public void onConnectSuccess() {
                // Runs first so that Constant mirrors Global's link state and car info before the
                // services below read them.
                compat();

                //TVService初始化
                TVManager.getInstance();
                //音频服务初始化
                AudioManager.getInstance();
                //语音API
                VoiceApi.getInstance().initVoiceApi(context);
                //标志位，表示连接上了前装音乐
                Constant.isMusicConnect = true;
                //初始化酷狗Sdk
                initKugou(context);
                //音乐播放状态初始化
                YuetingUtil.isFirstPlayM = true;
                // Play-state flags are reset to true on every connection.
                YuetingUtil.isFirstPlayB = true;
                YuetingUtil.isFirstPlayC = true;
                YuetingUtil.isFirstPlayF = true;
                YuetingUtil.fromPageToPlayer = "default";

                //音乐启动Service
                context.startService(new Intent(context, AudioService.class));

                // The app listener hears about the connection only after every service has been
                // started.
                if (connectStatusListener != null) {
                    connectStatusListener.onConnectSuccess();
                }
            }

            @Override
            public void onDisConnect() {
                // compat runs first here too, so Constant shows the dropped link before services
                // stop; playback is stopped before the audio manager is released.
                compat();

                //TV服务释放
                TVManager.getInstance().release();
                //音频服务释放
                AudioManager.getInstance().stop("", null);
                AudioManager.getInstance().release();
                //语音取消朗读
                TTSManager.getInstance().stopNews();
                //主动退出TTS
                TTSManager.getInstance().stopVoiceThread();
                //语音API
                VoiceApi.getInstance().releaseVoiceApi(context);
                //标志位，表示断开了前装音乐
                Constant.isMusicConnect = false;
                //停止音乐辅助Service
                context.stopService(new Intent(context, AudioService.class));

                // Ends any permission poll so that a grant after disconnect doesn't show a
                // presentation.
                permissionDispose();

                if (connectStatusListener != null) {
                    connectStatusListener.onDisConnect();
                }
            }

            @Override
            public void applyDisplay(Display display, boolean cast) {
                // The holder needs the context and display before the permission check can end in
                // showPresentation.
                DisplayHolderKt.getDisplayHolder().setContext(mContext);
                DisplayHolderKt.getDisplayHolder().setDisplay(display);
                permission(display, cast);
            }

            @Override
            public void mirrorOn() {
                if (connectStatusListener != null) {
                    connectStatusListener.mirrorOn();
                }
            }

            @Override
            public void mirrorOff() {
                permissionDispose();
                if (connectStatusListener != null) {
                    connectStatusListener.mirrorOff();
                }
            }

            @Override
            public void receive(String sendRequestID, String message) {
                // Mirror messages go straight to MirrorReceivedProcessor along with their request
                // id.
                MirrorReceivedProcessor.INSTANCE.receive(sendRequestID, message);
            }
        });

    }

    private static void initKugou(Context context) {
        KugouSDK.getInstance().initContext(context);
        KugouSDK.getInstance().getKugouLoginState();
        KugouSDK.getInstance().getProvinceList();
    }

    /**
     * Copies link state from Global into Constant. With no car info, carVersion becomes "" and the
     * Config ids keep their earlier values; otherwise the version comes from LinkApi and the ids
     * from carInfoBean.
     */
    private static void compat() {
        Constant.isConnect = Global.isConnect;
        Constant.isUsbConnect = Global.isUsbConnect;
        Constant.isWifiConnect = Global.isWifiConnect;
        if (Global.carInfoBean == null) {
            Constant.carVersion = "";
        } else {
            XLog.e("Global.carInfoBean == " + Global.carInfoBean);
            Constant.carVersion = LinkApi.getLinkApi().getCarVersion();
            Config.CAASSISTANT_APPID = Global.carInfoBean.getAppID();
            Config.CAASSISTANT_APPVERSION = Global.carInfoBean.getVehicleCode();
        }
    }

    /**
     * 停止轮询任务
     */
    private static void permissionDispose() {
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
        permissionDisposable = null;
    }

    /**
     * 权限检查：
     *
     * 已授予全部权限则显示Presentation；
     * 否则打开权限引导界面，并轮询授权结果，授权完成后再显示。
     */
    private static void permission(Display display, boolean cast) {

        if (PermissionManager.getInstance().grantedAllPermission(mContext)) {
            //全界面显示
            showPresentation(display, cast);
        } else {
            Activity top = ActivityUtils.getTopActivity();
            // If the permission screen is already on top, nothing is started and no new poll
            // begins.
            if (top instanceof PermissionActivity) {
                //权限引导中
            } else {
                // The task is brought to front first; NEW_TASK is needed because the start uses
                // the application context, not an Activity.
                SystemUtil.moveTaskToFront(mContext);
                //权限引导
                Intent intent = new Intent(mContext, PermissionActivity.class);
                intent.putExtra("isConnect", true);
                intent.putExtra("needMirror", false);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                permissionDispose();

                // Checks the flag every 100 ms starting at time 0; takeUntil completes on the
                // first tick where it is true, e.g. a flag set at 250 ms ends the poll on the 300
                // ms tick.
                Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                        .takeUntil(new Predicate<Long>() {
                            @Override
                            public boolean test(Long aLong) throws Exception {
                                return PermissionActivity.requestPermissionOk;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Kept so that permissionDispose can stop the poll; once it is
                                // disposed, onComplete never runs.
                                EryaSDK.permissionDisposable = d;
                            }

                            @Override
                            public void onNext(Long aLong) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                // The flag alone isn't enough: the permissions are checked again,
                                // and nothing is shown if any is still missing.
                                if (PermissionActivity.requestPermissionOk &&
                                        PermissionManager.getInstance().grantedAllPermission(mContext)) {
                                    //全界面显示
                                    showPresentation(display, cast);
                                }
                            }
                        });

            }
        }
    }

    /**
     * 全界面显示
     */
    private static void showPresentation(Display display, boolean cast) {
        //显示
        DisplayHolderKt.getDisplayHolder().showPresentation(cast);
    }

    /**
     * 连接状态监听。
     */
    public interface ConnectStatusListener {
        void onConnectSuccess();//连接成功回调

        void onDisConnect();//断开连接回调

        void mirrorOn();//镜像启动回调

        void mirrorOff();//镜像关闭回调
    }

}
