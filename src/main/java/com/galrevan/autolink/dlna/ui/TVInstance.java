/*
 * Turns a media URI received over DLNA into a segment stream sent to the car through TVManager,
 * and mirrors playback state on a local GPlayer listener. intentTo starts a DownloadTask and a
 * SendThread; the thread drains downloaded segments and sends their bytes, while the TVManager
 * callback registered by setTVCallBack carries startup, progress, buffering and stop events back.
 * Seek broadcasts are debounced on mHandler and, while an ad may still be playing, held by a
 * SeekThread until the reported position passes adDuration. The singleton must be created with
 * getInstance(Context) before the no-arg getInstance is useful. show() must run before playback so
 * the broadcast receiver and callback exist, and onDestroy clears the singleton.
 */
package com.galrevan.autolink.dlna.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.base.InitializedBean;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.dlna.dmp.GPlayer;
import com.galrevan.autolink.dlna.dmr.ZxtMediaPlayer;
import com.galrevan.autolink.dlna.download.ApiHelper;
import com.galrevan.autolink.dlna.download.ApiInterface;
import com.galrevan.autolink.dlna.download.DownloadCallBack;
import com.galrevan.autolink.dlna.download.DownloadTask;
import com.galrevan.autolink.dlna.download.MD5Util;
import com.galrevan.autolink.dlna.download.TsBean;
import com.galrevan.autolink.dlna.util.DLNAUtils;
import com.galrevan.autolink.dlna.util.FileUtil;
import com.galrevan.autolink.firstscreen.logupload.LogStrUpload;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.view.CustomDialog;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.link.manager.TVManager;
import com.galrevan.autolink.link.mirror.window.SettingUtil;
import com.galrevan.autolink.link.util.SystemUtil;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.music.utils.MusicUtil;
import com.galrevan.carauto.MainActivity;
import com.galrevan.carauto.config.Config;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.carauto.utils.InetAddressUtil;
import com.galrevan.ffmpeg.TV;
import com.helper.logging.Logcat;
import com.helper.utils.PathUtils;
import com.helper.utils.ThreadUtils;
import com.helper.utils.VolumeUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TVInstance {
    private static final String TAG = "TVInstance";
    /**
     * Channel written into the hidden apChannel field when the hotspot is opened through
     * reflection on a device that reports dual-band support.
     */
    private final int WIFI_AP_5G_CHANNEL = 149;
    private static final String PATH = Environment.getExternalStorageDirectory().getPath();
    /**
     * Fixed location of the cached ad video; verifyWithMD5 hashes this file and setAdPath hands
     * this same path to DownloadTask.
     */
    private static final String ADPATH = PATH + "/Autolink/tvad/ad.mp4";
    Context context;
    /**
     * Set by stop() and cleared by the play callback; while true, update reports are ignored so a
     * late progress report cannot restart the local player after a user stop.
     */
    private boolean receivedStop = false;
    /**
     * Static and starts true; the update callback clears it once a reported position exceeds
     * adDuration, after which debounced seeks go straight to TVManager instead of through a
     * SeekThread.
     */
    private static boolean isWaitSeek = true;
    /**
     * Level reported by the startup callback; it is passed to startDownloadTask, and at 3 or more
     * the stop paths also cancel the download and halt the sender thread.
     */
    private int level = 0;
    private boolean isPlaying = false;
    /**
     * Title of the current media, set in intentTo and read later by notifyMediaInfo when the media
     * description is sent.
     */
    private String name;
    /**
     * Starts as the plain default; the startup callback appends the last octet of the local IP
     * address.
     */
    private String tvName = "CarAuto TV";
    private DownloadTask downloadTask; // 视频下载类
    /**
     * Re-read from GPlayer.mMediaListener on every intentTo call, so it can be null until a player
     * has published one.
     */
    private GPlayer.MediaListener mMediaListener;

    private UIInterface uiInterface; // 弹窗界面
    private ShowTVCallback showTVCallback;
    private SendThread sendThread;
    private SeekThread seekThread;
    private AudioManager mAudioManager;//音频管理器
    private String tempVoiceApp;
    /**
     * MD5 of the current URI, computed in intentTo; the seek broadcast sends it as the seek target
     * id.
     */
    private String id;
    /**
     * Ad length from the ad configuration; a SeekThread waits until curPosition reaches it, and
     * update compares positions against it.
     */
    private int adDuration;

    /**
     * Volatile so the double-checked locking in getInstance sees a fully built object; onDestroy
     * sets it back to null.
     */
    private static volatile TVInstance instance = null;

    /**
     * Created with the instance but only registered once show() runs registerBrocast.
     */
    private PlayBrocastReceiver playRecevieBrocast = new PlayBrocastReceiver();

    /**
     * Private so instances come only from getInstance; the volume-key listener registered here is
     * removed in onDestroy.
     */
    private TVInstance(Context context) {
        this.context = context;
        registerVolumeKeyListener();
    }

    /**
     * The context is stored only when the instance is first created; on later calls the argument
     * is ignored and the existing instance keeps its original context.
     */
    public static TVInstance getInstance(Context context) {
        if (instance == null) {
            synchronized (TVInstance.class) {
                if (instance == null) {
                    instance = new TVInstance(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns null until getInstance(Context) has run and again after onDestroy, so callers must
     * check the result.
     */
    public static TVInstance getInstance() {
        return instance;
    }

    /**
     * openAp runs on the calling thread because it may move the task to front and show a dialog.
     * The receiver registration, callback setup and tvOpened notice run on a new background
     * thread, so they may not yet be done when show() returns.
     */
    public void show() {
        Logcat.w("show ******************************");
        openAp(context);
        new Thread(new Runnable() {
            @Override
            public void run() {
                mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                registerBrocast();
                setTVCallBack();
                TVManager.getInstance().tvOpened();
            }
        }).start();
    }

    /**
     * Runs only when the configuration's isplay flag is 1. adDuration is recorded before the url
     * and md5 checks, so it is set even when either is empty. A cached file that matches the
     * digest is used at once; otherwise the file is downloaded and checked again.
     */
    private void handleAd() {
        InitializedBean initializedBean = MyApplication.getInstance().getInitializedBean();
        if (initializedBean != null) {
            InitializedBean.AdBean adBean = initializedBean.getAd();
            if (adBean != null) {
                String md5 = adBean.getMd5();
                String url = adBean.getUrl();
                if (adBean.getIsplay() == 1) {
                    adDuration = adBean.getDuration();
                    if (TextUtils.isEmpty(url) || TextUtils.isEmpty(md5)) {
                        return;
                    }
                    // 检测md5
                    if (verifyWithMD5(md5)) {
                        setAdPath();
                    } else {
                        downloadAD(url, "Autolink/tvad", "ad.mp4", new DownloadCallBack() {
                            @Override
                            public void onProgress(int progress) {
                                Log.i(TAG, "downloadAD onProgress " + progress);
                            }

                            @Override
                            public void onCompleted(String path) {
                                Log.e(TAG, "downloadAD onCompleted " + path);
                                // The digest is checked a second time after the download, so only
                                // a file that matches the configuration ever reaches DownloadTask.
                                if (verifyWithMD5(md5)) {
                                    setAdPath();
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                Log.e(TAG, "downloadAD onError " + msg);

                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Writes the static ad fields only while no DownloadTask exists in this instance. Once one
     * exists, its ad settings are left as they are.
     */
    private void setAdPath() {
        if (downloadTask == null) {
            DownloadTask.adDuration = adDuration;
            DownloadTask.adPath = ADPATH;
        }
    }

    /**
     * Streams the cached ad file through MD5 in 1 KB reads and compares the hex text with the
     * expected value by exact, case-sensitive string equality. A missing file or any hashing or
     * I/O exception gives false.
     */
    private boolean verifyWithMD5(String orginalMD5) {
        String path = ADPATH;
        if (!new File(path).exists()) {
            return false;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            BigInteger biggerInteger;
            byte[] buffer = new byte[1024];
            int length = -1;
            FileInputStream inputStream = new FileInputStream(new File(path));
            while ((length = inputStream.read(buffer)) != -1) {
                messageDigest.update(buffer, 0, length);
            }
            // Signum 1 makes the digest a positive number, printed as 32 hex digits with its
            // leading zeros.
            biggerInteger = new BigInteger(1, messageDigest.digest());
            String result = String.format(Locale.US, "%032x", biggerInteger);
            inputStream.close();
            if (!TextUtils.isEmpty(result)) {
                if (result.equals(orginalMD5)) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Tears down the sender and seek threads, the download, the popup and the local player, and
     * resets sync. Unlike stop(), it neither sets receivedStop nor tells TVManager to stop.
     */
    public void hide() {
        stopSendThread();
        stopSeekThread();
        if (downloadTask != null) {
            this.downloadTask.cancel();
        }
        hideTvPopupWindow();
        if (mMediaListener != null) {
            mMediaListener.stop();
        }
        resetSync();
    }

    //开启热点
    public void openAp(final Context context) {
        // The hotspot is only attempted while the USB connection flag is set; otherwise the method
        // returns at once.
        if (!Constant.isUsbConnect) {
            return;
        }
        Logcat.e("isWifiApOpen " + isWifiApOpen(context));
        Logcat.e("isWifiConnected " + isWifiConnected());
        // 热点已经开启
        if (isWifiApOpen(context)) {
            return;
        }
        // 已连接wifi
        if (isWifiConnected()) {
            return;
        }
        // The task is brought to the front before the hotspot request is made.
        SystemUtil.moveTaskToFront(context);
        Logcat.e("startLocalOnlyHotspot !!!");
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // From API 26 a local-only hotspot is requested. The reservation handed to onStarted is
        // kept in the static list so the hotspot stays held after the callback returns.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                    @Override
                    public void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
                        super.onStarted(reservation);
                        // 保存热点句柄
                        mReservation1.add(reservation);
                        Log.e("kkk", "onStarted");
                    }

                    @Override
                    public void onStopped() {
                        super.onStopped();
                    }

                    @Override
                    public void onFailed(int reason) {
                        // 热点开启失败
                        super.onFailed(reason);
                        Log.e("kkk", "onFailed");
                    }
                }, null);
            } catch (Exception e) {
                e.printStackTrace();
                if (isWifiApOpen(context)) {
                    return;
                }
                Logcat.e("openAp == " + e.toString());
                if (e.toString().contains("Caller already")) {
                    return;
                }
                if (MainActivity.instance != null) {
                    Dialog dialog = new CustomDialog.Builder(MainActivity.instance)
                            .setTitle("定位开关未开启，请手动开启")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }
        } else {
            // Before API 26, hidden WifiManager methods are called through reflection. The current
            // AP configuration is read and switched to band 1 and the 5G channel when dual band is
            // reported.
            WifiConfiguration wificonfiguration = new WifiConfiguration();
            WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            try {
                Method method = wifiManager.getClass().getMethod("getWifiApConfiguration");
                wificonfiguration = (WifiConfiguration) method.invoke(mWifiManager);
                method = wifiManager.getClass().getMethod("isDualBandSupported");
                // 判断是否支持5G频段
                boolean isDualBandSupported = (boolean) method.invoke(wifiManager);
                if (isDualBandSupported) {
                    // 设置为5G频段
                    Field field = wificonfiguration.getClass().getField("apBand");
                    field.setInt(wificonfiguration, 1);
                    field = wificonfiguration.getClass().getField("apChannel");
                    field.setInt(wificonfiguration, WIFI_AP_5G_CHANNEL);
                }
            } catch (Exception ex) {
                Logcat.e(getClass().getSimpleName() + "/" + ex.getMessage());
            }
            try {
                Method method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
                method.invoke(wifiManager, wificonfiguration, true);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                // An exception thrown inside setWifiApEnabled leads to the write-settings screen
                // when the app cannot write system settings and an activity is showing.
                e.printStackTrace();
                if (!SettingUtil.canWrite(context)) {
                    if (BaseActivity.showActivity != null) {
                        BaseActivity.showActivity.jump2WriteSettingByTV();
                    }
                }
            }
        }
    }

    /**
     * Compares the hidden AP state with the hidden enabled constant, both looked up by reflection.
     * Any reflective failure is reported as not open.
     */
    private boolean isWifiApOpen(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            Method method = wifiManager.getClass().getDeclaredMethod("getWifiApState");
            int state = (int) method.invoke(wifiManager);
            Field field = wifiManager.getClass().getDeclaredField("WIFI_AP_STATE_ENABLED");
            int value = (int) field.get(wifiManager);
            if (state == value) {
                return true;
            } else {
                return false;
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the legacy Wi-Fi network info; if the system returns no info for Wi-Fi, it counts as
     * not connected.
     */
    private boolean isWifiConnected() {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mWifi != null) {
            return mWifi.isConnected();
        }
        return false;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Registers the callback through which TVManager reports car-side events. It is called from
     * show() and again from intentTo when the short-video presentation is on top.
     */
    private void setTVCallBack() {
        TVManager.getInstance().setCallBack(new TVManager.Callback() {
            @Override
            public void startup(int level) {
                Logcat.i(TAG, "startup level " + level);
                String ip = InetAddressUtil.getLocalIpAddress();
                if (!TextUtils.isEmpty(ip)) {
                    String[] ips = ip.split("\\.");
                    if (ips.length > 0) {
                        tvName = "CarAuto TV" + ips[ips.length - 1];
                    }
                }
                DLNAUtils.setDLNANameSuffix(context.getApplicationContext(), tvName);
                showTvName(tvName);
                TVInstance.this.level = level;
            }

            @Override
            public void stop() {
                isPlaying = false;
                if (level >= 3) {
                    if (downloadTask != null) {
                        downloadTask.cancel();
                    }
                    stopSendThread();
                }
                stopSeekThread();
                hideTvPopupWindow();
                if (mMediaListener != null) {
                    mMediaListener.stop();
                }
                resetSync();
            }

            @Override
            public void play() {
                isPlaying = true;
                receivedStop = false;
                if (mMediaListener != null) {
                    mMediaListener.start();
                }
                requestFocus();
            }

            @Override
            public void pause() {
                if (mMediaListener != null) {
                    mMediaListener.pause();
                }
            }

            @Override
            public void seek(int position) {
                Log.w(TAG, "TVMainPresentation seek position: " + position);
                if (mMediaListener != null) {
                    mMediaListener.positionChanged(position);
                }
                if (downloadTask != null) {
                    downloadTask.seekTo(position);
                }
            }

            @Override
            public void update(int position, int duration, double volume) {
                handleVolume(volume);
                if (receivedStop) {
                    return;
                }
                if (mMediaListener != null) {
                    mMediaListener.start();
                    mMediaListener.positionChanged(position);
                    mMediaListener.durationChanged(duration);
                }
                curPosition = position;
                if (curPosition > adDuration) {
                    isWaitSeek = false;
                }
            }

            @Override
            public void bufferNext(int startIndex) {
                if (downloadTask != null) {
                    downloadTask.bufferNext(startIndex);
                }
            }

            @Override
            public void bufferStart() {
                if (downloadTask != null) {
                    downloadTask.bufferStart();
                }
            }

            @Override
            public void bufferOK(int loadIndex) {
                if (downloadTask != null) {
                    downloadTask.bufferOK(loadIndex);
                }
            }

            @Override
            public void completion() {
                if (mMediaListener != null) {
                    mMediaListener.endOfMedia();
                }
            }

            @Override
            public void next() {
            }

            @Override
            public void noSupport() {
                showTvPopupWindow();
            }
        });
    }

    /**
     * Last position from the update callback; SeekThread reads it from its own thread to tell when
     * the ad has finished.
     */
    private int curPosition = 0;

    /**
     * Any volume above -1 is sent with resume true. Example: 0.5 gives resume true, while -1 gives
     * resume false with the same value passed along.
     */
    private void handleVolume(double volume) {
        if (ZxtMediaPlayer.getInstance() != null) {
            boolean resume = false;
            if (volume > -1) {
                resume = true;
            }
            ZxtMediaPlayer.getInstance().setCarVolume(resume, volume);
        }
    }

    private void resetSync() {
        if (ZxtMediaPlayer.getInstance() != null) {
            ZxtMediaPlayer.getInstance().resetSync();
        }
    }

    /**
     * Focus is requested on the main presentation before TVManager is told to play.
     */
    public void play() {
        requestFocus();
        TVManager.getInstance().play();
    }

    /**
     * The presentation is fetched a second time for the call; the first lookup only serves the
     * null check.
     */
    private void requestFocus() {
        MainPresentation presentation = (MainPresentation) PresentationManager.getInstance().getPresentation(MainPresentation.class);
        if (presentation != null) {
            PresentationManager.getInstance().getPresentation(MainPresentation.class).requestFocus();
        }
    }

    public void pause() {
        TVManager.getInstance().pause();
    }

    /**
     * receivedStop is set before TVManager.stop, so any update arriving afterwards is ignored and
     * the local listener is stopped last.
     */
    public void stop() {
        stopSendThread();
        stopSeekThread();
        if (downloadTask != null) {
            downloadTask.cancel();
        }
        hideTvPopupWindow();
        receivedStop = true;
        resetSync();
        TVManager.getInstance().stop();
        if (mMediaListener != null) {
            mMediaListener.stop();
        }
    }

    /**
     * True only while the receiver is registered; unregisterBrocast clears it first, so a second
     * call does nothing.
     */
    private boolean unRegister = false;

    /**
     * On API 33 and later an export flag must be given; RECEIVER_NOT_EXPORTED keeps other apps'
     * broadcasts out. Registration uses the application context, so it does not end with an
     * activity.
     */
    private void registerBrocast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.galrevan.autolink.dlna.action.dmr");
        intentFilter.addAction("com.galrevan.autolink.dlna.action.video.play");
        if (Build.VERSION.SDK_INT >= 33) {
            context.getApplicationContext().registerReceiver(playRecevieBrocast, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.getApplicationContext().registerReceiver(playRecevieBrocast, intentFilter);
        }
        unRegister = true;
    }

    private void unregisterBrocast() {
        try {
            if (unRegister) {
                unRegister = false;
                context.getApplicationContext().unregisterReceiver(playRecevieBrocast);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //广播接收器
    class PlayBrocastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String helpAction = intent.getStringExtra("helpAction");
            Log.e(TAG, "TVMainPresentation PlayBrocastReceiver helpAction: " + helpAction);
            if ("com.galrevan.autolink.dlna.action.play".equals(helpAction)) {
                play();
            } else if ("com.galrevan.autolink.dlna.action.pause".equals(helpAction)) {
                pause();
            } else if ("com.galrevan.autolink.dlna.action.seek".equals(helpAction)) {
                // Seeks go through the one-second debouncer with the current media id instead of
                // straight to TVManager.
                int position = intent.getIntExtra("position", 0);
                sendSeekTo(id, position);
            } else if ("com.galrevan.autolink.dlna.action.setvolume".equals(helpAction)) {
                // A missing volume extra defaults to 0.
                double progress = intent.getDoubleExtra("volume", 0);
                TVManager.getInstance().setVolume(progress);
            } else if ("com.galrevan.autolink.dlna.action.stop".equals(helpAction)) {
                stop();
            }
        }
    }

    //发送视频
    private class SendThread extends Thread {
        private volatile boolean isHalted = false;

        public void halt() {
            isHalted = true;
        }

        @Override
        public void run() {
            while (!isHalted) {
                TsBean tsBean = getTsBean();
                if (tsBean == null) {
                    SystemClock.sleep(20);
                } else {
                    String filePath = tsBean.getPath();
                    if (!TextUtils.isEmpty(filePath)) {
                        try {
                            File file = new File(filePath);
                            byte[] slice = FileUtil.readFile(file);
                            // 文件内容为空时强制重新缓冲该分片
                            if (slice == null || slice.length == 0) {
                                if (downloadTask != null) {
                                    downloadTask.bufferForce(tsBean.getIndex());
                                }
                            } else {
                                TVManager.getInstance().sendByte2Car(tsBean.getId(), tsBean.getIndex(),
                                        tsBean.getStart(), tsBean.getEnd(), tsBean.getTime(),
                                        tsBean.isVideoEnd(), slice.length, slice);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        /**
         * Reads the downloadTask field on every poll, so the thread follows a task created after
         * it started and returns null when none exists.
         */
        private TsBean getTsBean() {
            TsBean tsBean = null;
            if (downloadTask != null) {
                tsBean = downloadTask.poll();
            }
            return tsBean;
        }
    }

    /**
     * Static, so held hotspot reservations outlive any one TVInstance; nothing shown removes
     * entries from it.
     */
    private static List<WifiManager.LocalOnlyHotspotReservation> mReservation1 = new ArrayList<>();

    /**
     * The old sender is always halted first, so the null check always passes and at most one new
     * sender is started per call.
     */
    private void startSendThread() {
        stopSendThread();
        if (sendThread == null) {
            sendThread = new SendThread();
            sendThread.start();
        }
    }

    /**
     * Does not wait for the thread to end; the old thread may finish the segment it is on after
     * this returns.
     */
    private void stopSendThread() {
        if (sendThread != null) {
            sendThread.halt();
            sendThread = null;
        }
    }

    /**
     * 处理其他声音播放
     */
    private void handleOtherVoice(String cmdValue) {
        //是否在播放音乐
        if (com.galrevan.autolink.audio.AudioManager.getInstance().isPlaying()) {
            com.galrevan.autolink.audio.AudioManager.getInstance().pause();    //暂停播放
        }
        tempVoiceApp = MusicUtil.playAppName;
        MusicUtil.playAppName = cmdValue;
    }

    /**
     * 恢复之前的播放应用
     */
    public void handleOtherVoice2() {
        if (!TextUtils.isEmpty(tempVoiceApp)) {
            MusicUtil.playAppName = tempVoiceApp;
        }
    }

    /**
     * Built with the Looper of the thread that first created the instance. A what of 0 seeks at
     * once after the ad is done, or else starts a SeekThread that waits for it.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String id = (String) msg.obj;
                int position = msg.arg1;
                if (isWaitSeek) {
                    startSeekThread("SeekThread-" + id, id, position);
                } else {
                    TVManager.getInstance().seekTo(id, position);
                }
            }
            return false;
        }
    });

    /**
     * Clearing pending messages first means only the last seek in a burst is sent. Example: seeks
     * at 0, 300 and 600 ms produce one seek to the third position at 1600 ms. An empty id is sent
     * as the text NULL.
     */
    private void sendSeekTo(String id, int position) {
        mHandler.removeCallbacksAndMessages(null);
        Message msg = new Message();
        msg.what = 0;
        msg.arg1 = position;
        msg.obj = TextUtils.isEmpty(id) ? "NULL" : id;
        mHandler.sendMessageDelayed(msg, 1000);
    }

    /**
     * Any earlier waiting seek is halted first, so only the newest position is applied after the
     * ad.
     */
    private void startSeekThread(String name, String id, int position) {
        stopSeekThread();
        seekThread = new SeekThread("SeekThread-" + id, id, position);
        seekThread.start();
    }

    private void stopSeekThread() {
        if (seekThread != null) {
            seekThread.halted();
            seekThread = null;
        }
    }

    /**
     * Waits in 50 ms steps until curPosition reaches adDuration, then seeks unless it was halted.
     * With adDuration 0 the loop is skipped and the seek is sent at once.
     */
    private class SeekThread extends Thread {
        private volatile boolean isHalted = false;
        private String id;
        private int position;

        public SeekThread(String name, String id, int position) {
            super(name);
            this.id = id;
            this.position = position;
        }

        public void halted() {
            isHalted = true;
        }

        @Override
        public void run() {
            // 等待广告播放结束后再跳转
            while (!isHalted && curPosition < adDuration) {
                SystemClock.sleep(50);
            }
            if (!isHalted) {
                TVManager.getInstance().seekTo(id, position);
            }
        }
    }

    /**
     * Creates the target file, then runs the request on the RxJava io scheduler, so all
     * DownloadCallBack methods are called on that background thread. Request-level failures reach
     * onError; write failures are reported from onNext.
     */
    private void downloadAD(String url, String folderPath, String fileName, DownloadCallBack downloadCallback) {
        File file = FileUtil.createFile(folderPath, fileName, true);
        Log.e(TAG, "downloadFile path " + file.getPath());
        ApiHelper.getInstance().getService(ApiInterface.class).download(url)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        long writenSize = 0;
                        long totalSize;
                        int progress = 0;
                        int tempProgress = 0;
                        byte[] buf = new byte[2048];
                        int len;
                        RandomAccessFile randomAccessFile = null;
                        InputStream is = null;
                        try {
                            is = responseBody.byteStream();

                            randomAccessFile = new RandomAccessFile(file, "rwd");
                            // The file is sized to the content length up front, so length() during
                            // the loop returns the full size and serves as the progress
                            // denominator.
                            randomAccessFile.setLength(responseBody.contentLength());
                            randomAccessFile.seek(0);
                            while ((len = is.read(buf)) != -1) {
                                randomAccessFile.write(buf, 0, len);
                                writenSize += len;
                                totalSize = randomAccessFile.length();
                                // Example: length 1000000 with 250000 bytes written gives 25. A
                                // value is reported only when it is above 0 and differs from the
                                // last one, so each percent fires at most once.
                                tempProgress = (int) ((writenSize * 100) / totalSize);
                                if (tempProgress > 0 && tempProgress != progress) {
                                    progress = tempProgress;
                                    downloadCallback.onProgress(progress);
                                }
                            }
                            // onCompleted is called only after the stream reaches its end; the
                            // finally block then closes both streams, and close errors are only
                            // logged.
                            downloadCallback.onCompleted(file.getPath());
                        } catch (Exception e) {
                            e.printStackTrace();
                            downloadCallback.onError(e.toString());
                        } finally {
                            try {
                                if (randomAccessFile != null) {
                                    randomAccessFile.close();
                                }
                                if (is != null) {
                                    is.close();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        downloadCallback.onError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The UI helpers do nothing while no uiInterface has been set.
     */
    private void showTvPopupWindow() {
        if (uiInterface != null) {
            uiInterface.showTvPopupWindow();
        }
    }

    private void hideTvPopupWindow() {
        if (uiInterface != null) {
            uiInterface.hideTvPopupWindow();
        }
    }

    private void showTvName(String tvName) {
        if (uiInterface != null) {
            uiInterface.showTvName(tvName);
        }
    }

    private void showTVPresentation() {
        if (showTVCallback != null) {
            showTVCallback.showTVPresentation();
        }
    }

    /**
     * When the connected Android car is in compat-mirror mode, the local listener is stopped and
     * nothing else changes. Otherwise the send thread is started before the download, since it
     * handles a null task, and an existing DownloadTask is cancelled and reused instead of
     * replaced.
     */
    public void intentTo(String uri, String name) {
        Logcat.i(String.format(Locale.US, "intentTo %s\n%s", name, uri));
        mMediaListener = GPlayer.mMediaListener;
        if (Constant.isConnectedAndroidCar() && TVManager.getInstance().isCompatMirror()) {
            if (mMediaListener != null) {
                mMediaListener.stop();
            }
            return;
        } else {
            if (PresentationManager.getInstance() != null && PresentationManager.getInstance().getTopPresentation() != null
                    && "ShortVideoPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                setTVCallBack();
            }
        }
        showTVPresentation();
        id = MD5Util.getMD5Str(uri);
        isWaitSeek = true;
        curPosition = 0;
        resetSync();
        hideTvPopupWindow();
        handleOtherVoice("TV");

        this.name = name;
        startSendThread();
        if (downloadTask == null) {
            downloadTask = new DownloadTask();
        } else {
            downloadTask.cancel();
        }
        downloadTask.startDownloadTask(uri, new DownloadTask.MediaInfoCallback() {

            @Override
            public void notifyMediaInfo(String id, int tsNum, int position, int duration, int live) {
                if (Constant.isConnectedAndroidCar() && TVManager.getInstance().isCompatMirror()) {
                    if (mMediaListener != null) {
                        Logcat.e("lu_n", "C211 compat tv !!!!!!");
                        mMediaListener.stop();
                    }
                    return;
                }
                String mediaName = TVInstance.this.name;
                if (live == 1 || live == 3) {
                    mediaName = TVInstance.this.name + "（直播）";
                }
                TVManager.getInstance().sendMediaJson(id, tsNum, mediaName, position, duration, live, 0, false);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("presentation", "TVPlayerPresentation");
                    int isPlayAd = 0;
                    if (!DownloadTask.isPlayAd && !TextUtils.isEmpty(DownloadTask.adPath)) {
                        if (new File(DownloadTask.adPath).exists()) {
                            isPlayAd = 1;
                        }
                    }
                    jsonObject.put("playAD", isPlayAd);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String json = jsonObject.toString();
                if (TextUtils.isEmpty(json)) {
                    json = "TVPlayerPresentation";
                }
                LogStrUpload.getInstance(context).uploadLogSingleJsonStr(json, context);
                //上传播放记录
                uploadM3u8(uri, name, duration);
            }

            @Override
            public void notifyUnsupported() {
                showTvPopupWindow();
            }

            @Override
            public void notifyFail() {
                Log.i(TAG, "TVMainPresentation notifyFail");
                if (level >= 3) {
                    if (downloadTask != null) {
                        downloadTask.cancel();
                    }
                    stopSendThread();
                }
                stopSeekThread();
                hideTvPopupWindow();
                if (mMediaListener != null) {
                    mMediaListener.stop();
                }
                resetSync();
            }
        }, level, 0);
        // The local listener is started right away, before any media info or progress has arrived.
        if (mMediaListener != null) {
            Log.w(TAG, "TVMainPresentation mMediaListener.start()");
            mMediaListener.start();
        }
    }

    public void setShowTVCallback(ShowTVCallback showTVCallback) {
        this.showTVCallback = showTVCallback;
    }

    public void setUiInterface(UIInterface uiInterface) {
        this.uiInterface = uiInterface;
    }

    public interface UIInterface {
        void showTvPopupWindow();

        void hideTvPopupWindow();

        void showTvName(String tvName);
    }

    public interface ShowTVCallback {
        void showTVPresentation();
    }

    public String getTvName() {
        return tvName;
    }

    /**
     * Synchronized so two destroy calls do not run together. After hide and stop, the receiver and
     * sender are released, the saved audio app restored and DLNA stopped. Clearing instance lets
     * the next getInstance(Context) build a fresh object.
     */
    public synchronized void onDestroy() {
        unregisterVolumeKeyListener();
        hide();
        stop();
        unregisterBrocast();
        if (sendThread != null) {
            sendThread.halt();
            sendThread = null;
        }
        handleOtherVoice2();
        DLNAUtils.stopDLNAService();
        instance = null;
    }

    private void registerVolumeKeyListener() {
        VolumeUtils.registerVolumeKeyListener(volumeKeyListener);
    }

    /**
     * Only music-stream keys are handled, while connected and while the top presentation is
     * TVMainPresentation. The volume percentage is read 500 ms later on a single background thread
     * and sent to the car.
     */
    private VolumeUtils.OnVolumeKeyListener volumeKeyListener = new VolumeUtils.OnVolumeKeyListener() {

        @Override
        public void onVolumeKeyPressed(int type) {
            if (type == AudioManager.STREAM_MUSIC) {
                if (Constant.isConnect) {
                    if (PresentationManager.getInstance() != null && PresentationManager.getInstance().getTopPresentation() != null) {
                        if ("TVMainPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                            ThreadUtils.executeBySingleWithDelay(new ThreadUtils.ConsumerTask<Object>(null) {
                                @Override
                                public Object doInBackground() throws Throwable {
                                    //音量百分比
                                    double volume = VolumeUtils.getVolumePercentage(AudioManager.STREAM_MUSIC);
                                    Logcat.w(String.format(Locale.US, "onVolumeKeyPressed setVolume %f", volume));
                                    TVManager.getInstance().setVolume(volume);
                                    return null;
                                }
                            }, 500, TimeUnit.MILLISECONDS);

                        }
                    }

                }
            }
        }
    };

    /**
     * Exceptions from unregistering are swallowed, so onDestroy continues even if the listener is
     * already gone.
     */
    private void unregisterVolumeKeyListener() {
        try {
            VolumeUtils.unregisterVolumeKeyListener(volumeKeyListener);
        } catch (Exception e) {

        }
    }

    /**
     * Probes the stream on a new thread. The source is picked by the first matching host suffix,
     * in the order shown, and stays empty if none match. Resolution is width*height, such as
     * 1920*1080, or empty if no info comes back. Duration is sent in whole thousandths, so 125500
     * becomes 125. The target file is named by the current time in milliseconds.
     */
    private void uploadM3u8(String uri, String name, int duration) {
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        new Thread(() -> {
            TV.getInstance().getInfo(uri, infoBean -> {
                String tvFrom = "";
                if (uri.contains(iqiyi)) {
                    tvFrom = "iqiyi";
                } else if (uri.contains(youku)) {
                    tvFrom = "youku";
                } else if (uri.contains(migu)) {
                    tvFrom = "migu";
                }
                String resolution = "";
                if (infoBean != null) {
                    resolution = infoBean.getWidth() + "*" + infoBean.getHeight();
                }
                HttpRequestManager.getInstance().downloadAndUploadTVRecord(name, (duration / 1000), uri, resolution, tvFrom, Config.CAASSISTANT_APPID,
                        UserManager.getInstance().getUserID(), UserManager.getInstance().getNickName(),
                        String.format(Locale.US, "%s/Autolink/upload/%d.m3u8", PathUtils.getExternalStoragePath(), System.currentTimeMillis()), null);
            });
        }).start();
    }

    /**
     * Host suffixes matched by plain substring search against the URI to label the play record's
     * source.
     */
    private static final String iqiyi = ".iqiyi.com";
    private static final String youku = ".youku.com";
    private static final String migu = ".miguvideo.com";

}
