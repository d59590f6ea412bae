/*
 * Shows the TV-casting screen on a secondary display and relays a video stream's segments to the
 * car. intentTo hashes the URI and starts a SendThread that polls segments from a DownloadTask and
 * pushes their bytes through TVManager. Once the task resolves the stream, it reports the media
 * info and uploads a play record. Playback events from TVManager arrive through the callback
 * installed in opened and go to GPlayer's media listener, while broadcasts and clicks drive play,
 * pause, seek, volume and stop. Seeks that arrive before the reported position passes adDuration
 * are held by a SeekThread, so downloadTask, curPosition, adDuration and the static isWaitSeek are
 * shared across threads.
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
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.base.BasePresentation;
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
import com.galrevan.autolink.newvoice.util.ThreadSwitchUtil;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.carauto.config.Config;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.carauto.utils.InetAddressUtil;
import com.helper.logging.Logcat;
import com.helper.utils.PathUtils;
import com.helper.utils.ThreadUtils;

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

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TVMainPresentation extends BasePresentation {

    private static final String TAG = "dlna";
    /**
     * Set in onCreate and returned by getInstance, so it is null until the first onCreate runs and
     * then holds the most recently created presentation.
     */
    private static TVMainPresentation tvMainPresentation;
    private static final String PATH = Environment.getExternalStorageDirectory().getPath();
    /**
     * Local ad video file: verifyWithMD5 checks this file against the expected digest, and
     * setAdPath hands this path to DownloadTask.
     */
    private static final String ADPATH = PATH + "/Autolink/tvad/ad.mp4";
    private AudioManager mAudioManager;

    /**
     * Set by stop() and cleared by the play callback; while it is true, update() still applies the
     * volume but ignores the reported position and duration.
     */
    private boolean receivedStop = false;
    private GPlayer.MediaListener mMediaListener;
    /**
     * Stored by the startup callback and passed to startDownloadTask; a value of 3 or more makes
     * stop and notifyFail also cancel the download and halt the send thread.
     */
    private int level = 0;

    /**
     * Written into the hotspot configuration's apChannel field, only on pre-O devices that report
     * dual-band support.
     */
    private final int WIFI_AP_5G_CHANNEL = 149;
    private DownloadTask downloadTask;
    private String name;

    private boolean isPlaying = false;

    /**
     * Substrings matched against the URI in notifyMediaInfo, tested in the order iqiyi, youku,
     * migu, so the first match names the video source.
     */
    private static final String migu = ".miguvideo.com";
    private static final String youku = ".youku.com";
    private static final String iqiyi = ".iqiyi.com";

    // 认知指南
    @BindView(R.id.tv_pop_window)
    RelativeLayout tvPopupWindow;
    // 设备名称
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_no_touch_view)
    ImageButton tvNoTouchView;
    @BindView(R.id.backBtn)
    ConstraintLayout backBtn;
    String tv_Name = "CarAuto TV";

    /**
     * unregisterBrocast only unregisters while unRegister is true, and it clears the flag first,
     * so a second call does nothing.
     */
    private PlayBrocastReceiver playRecevieBrocast = new PlayBrocastReceiver();
    private boolean unRegister = true;

    // 并行发送视频流
    private SendThread sendThread;
    /**
     * MD5 of the URI from the latest intentTo, used as the id for seeks that come in by broadcast.
     */
    private String id_2;
    /**
     * Last position reported by update(); SeekThread compares it with adDuration from another
     * thread.
     */
    private int curPosition;
    // 等待视频片头
    private static boolean isWaitSeek = true;
    /**
     * Taken from the ad config in handleAd; at its default of 0, a SeekThread seeks at once and
     * the first positive position clears isWaitSeek.
     */
    private int adDuration;

    private SeekThread seekThread;
    /**
     * Static list that keeps each reservation passed to onStarted when openAp starts a local-only
     * hotspot.
     */
    private static List<WifiManager.LocalOnlyHotspotReservation> mReservation1 = new ArrayList<>();
    /**
     * Handler(Callback) binds to the Looper of the thread that creates the presentation; what 0
     * carries a debounced seek from sendSeekTo, with the id in obj and the position in arg1.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                String id = (String) msg.obj;
                int position = msg.arg1;
                // Still inside the ad window, so the seek is handed to a SeekThread that waits for
                // playback to pass adDuration.
                if (isWaitSeek) {
                    startSeekThread("SeekThread-" + id, id, position);
                } else {
                    TVManager.getInstance().seekTo(id, position);
                }
            }
            return false;
        }
    });

    private String tempVoiceApp;
    @BindView(R.id.statusFrame)
    ConstraintLayout statusFrame;

    public static TVMainPresentation getInstance() {
        return tvMainPresentation;
    }

    @BindView(R.id.rl_2)
    ConstraintLayout tvHelpLayout;

    public TVMainPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    /**
     * Starts casting a URI. The seek id, wait flag and position are reset first, and the player
     * sync is reset. The stream only starts below Android O, or when the top presentation is this
     * one or TVPlayer2Presentation; otherwise nothing else happens.
     */
    public void intentTo(String uri, String name) {
        id_2 = MD5Util.getMD5Str(uri);
        isWaitSeek = true;
        curPosition = 0;

        resetSync();
        // Class names are compared by simple name, so any top presentation with either simple name
        // passes the check.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O ||
                (PresentationManager.getInstance() != null && PresentationManager.getInstance().getTopPresentation() != null && ("TVMainPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())
                        || "TVPlayer2Presentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())))) {

            //弹框消失
            hideTvPopupWindow();

            // Pauses the app's own audio player and records which app held playback, so that
            // hiding the popup can restore it.
            handleOtherVoice("TV");

            // Captures the static listener as it is now; a later change to GPlayer.mMediaListener
            // is only picked up by the next intentTo.
            mMediaListener = GPlayer.mMediaListener;
            this.name = name;
            // The send thread is running before the download starts; it sleeps in 20 ms steps
            // until poll returns a segment.
            startSendThread();
            // A single DownloadTask is reused: an existing one is cancelled before
            // startDownloadTask is called on it with the new URI.
            if (downloadTask == null) {
                downloadTask = new DownloadTask();
            } else {
                downloadTask.cancel();
            }
            downloadTask.startDownloadTask(uri, new DownloadTask.MediaInfoCallback() {

                @Override
                public void notifyMediaInfo(String id, int tsNum, int position, int duration, int live) {

                    // Reads the name field when the callback fires, so a later intentTo with
                    // another name changes the name reported for a pending callback.
                    String trueName = TVMainPresentation.this.name;
                    // Live values 1 and 3 get the live suffix added to the title sent to the car
                    // and to the upload record.
                    if (live == 1 || live == 3) {
                        trueName += "（直播）";
                    }
                    TVManager.getInstance().sendMediaJson(id, tsNum, trueName, position, duration, live, 0, false);

                    // 记录进入播放页面
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("presentation", "TVPlayerPresentation");
                        // playAD is 1 only when DownloadTask.isPlayAd is false and adPath is
                        // non-empty and names an existing file; otherwise it is 0.
                        jsonObject.put("playAD", DownloadTask.isPlayAd || TextUtils.isEmpty(DownloadTask.adPath) || !new File(DownloadTask.adPath).exists() ? 0 : 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String str = jsonObject.toString();
                    // Fallback so the upload never sends an empty string.
                    if (TextUtils.isEmpty(str)) {
                        str = "TVPlayerPresentation";
                    }
                    LogStrUpload.getInstance(context).uploadLogSingleJsonStr(str, context);

                    String videoSource = "";
                    if (uri.contains(iqiyi)) {
                        videoSource = "iqiyi";
                    } else if (uri.contains(youku)) {
                        videoSource = "youku";
                    } else if (uri.contains(migu)) {
                        videoSource = "migu";
                    }
                    // Integer division truncates, e.g. 125999 becomes 125; the playlist path
                    // carries the current millisecond time so that each record gets a distinct
                    // file name.
                    HttpRequestManager.getInstance().downloadAndUploadTVRecord(trueName, duration / 1000, uri,
                            "", videoSource,
                            Config.CAASSISTANT_APPID, UserManager.getInstance().getUserID(), UserManager.getInstance().getNickName(),String.format(Locale.US, PathUtils.getExternalStoragePath() + "/Autolink/upload/%d.m3u8", System.currentTimeMillis()),null);

                }

                @Override
                public void notifyUnsupported() {
                    showTvPopupWindow();
                }

                @Override
                public void notifyFail() {
                    Log.i(TAG, "TVMainPresentation notifyFail");
                    // Only from level 3 up is the transfer torn down; below that, the download
                    // task and send thread stay alive after a failure.
                    if (level >= 3) {
                        if (downloadTask != null) {
                            downloadTask.cancel();
                        }
                        stopSendThread();
                    }
                    stopSeekThread();

                    //弹框消失
                    hideTvPopupWindow();

                    if (mMediaListener != null) {
                        mMediaListener.stop();
                    }
                    resetSync();
                }
            }, level, 0);

            // The listener is started right after the download is requested, without waiting for
            // notifyMediaInfo.
            if (mMediaListener != null) {
                Log.w(TAG, "TVMainPresentation mMediaListener.start()");
                mMediaListener.start();
            }
        }
    }

    /**
     * Binds the views to contentView, then publishes this instance for getInstance; the result of
     * TVManager.getInstance() is not used here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation_tv_main);
        ButterKnife.bind(this, contentView);

        tvMainPresentation = this;

        TVManager.getInstance();
    }

    /**
     * Reads the ad config and acts only when isplay is 1 and both url and md5 are non-empty. A
     * local file that matches the digest is used at once; otherwise the ad is downloaded and
     * checked again, and setAdPath is called only if the new file matches.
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
                    if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(md5)) {
                        if (verifyWithMD5(md5)) {
                            setAdPath();
                        } else {
                            downloadAD(url, "Autolink/tvad", "ad.mp4", new DownloadCallBack() {
                                @Override
                                public void onProgress(int percent) {
                                    Log.i(TAG, "downloadAD onProgress " + percent);
                                }

                                @Override
                                public void onCompleted(String path) {
                                    Log.e(TAG, "downloadAD onCompleted " + path);
                                    if (verifyWithMD5(md5)) {
                                        setAdPath();
                                    }
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    Log.e(TAG, "downloadAD onError " + errorMsg);
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the static ad fields only while no DownloadTask exists yet; once intentTo has created
     * a task, later calls leave the values unchanged.
     */
    private void setAdPath() {
        if (downloadTask == null) {
            DownloadTask.adDuration = adDuration;
            DownloadTask.adPath = ADPATH;
        }
    }

    // 验证数据正确性(监测本地数据是否需要更新)
    private boolean verifyWithMD5(String orginalMD5) {
        String path = ADPATH;
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }

        try {
            MessageDigest dexDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = new byte[1024];
            int byteCount;

            FileInputStream fis = new FileInputStream(new File(path));
            while ((byteCount = fis.read(bytes)) != -1) {
                dexDigest.update(bytes, 0, byteCount);
            }

            BigInteger bi = new BigInteger(1, dexDigest.digest());
            // %032x left-pads with zeros, so a digest whose first byte is 0x00 still gives 32 hex
            // characters and matches a 32-character expected value.
            String sha = String.format(Locale.US, "%032x", bi);
            fis.close();
            if (!TextUtils.isEmpty(sha)) {
                if (sha.equals(orginalMD5)) {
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

    @Override
    public void hide() {
        super.hide();
        Log.i(TAG, "TVMainPresentation hide");

        stopSendThread();
        stopSeekThread();
        if (downloadTask != null) {
            downloadTask.cancel();
        }

        hideTvPopupWindow();

        if (mMediaListener != null) {
            mMediaListener.stop();
        }
        resetSync();
    }

    /**
     * Works only while Constant.isUsbConnect is set, and brings the task to the front. A hotspot
     * is opened only when no AP is on and Wi-Fi is not connected: on Android O and later through
     * startLocalOnlyHotspot, and on older versions by reflection on the hidden hotspot methods.
     */
    public void openAp(Context context) {
        if (Constant.isUsbConnect) {
            SystemUtil.moveTaskToFront(context);
            if (!isWifiApOpen(context) && !isWifiConnected()) {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                            @Override
                            public void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
                                super.onStarted(reservation);
                                mReservation1.add(reservation);
                                Log.e("kkk", "onStarted");
                            }

                            @Override
                            public void onStopped() {
                                super.onStopped();
                            }

                            @Override
                            public void onFailed(int reason) {
                                super.onFailed(reason);
                                Log.e("kkk", "onFailed");
                            }
                        }, null);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Logcat.e("dingwei", e.getMessage());
                        // An exception whose text contains "Caller already" ends the method
                        // silently; any other failure shows a dialog that asks the user to turn on
                        // location.
                        if (e.toString().contains("Caller already")) {
                            return;
                        }
                        Dialog mDialog = new CustomDialog.Builder(context)
                                .setTitle("定位开关未开启，请手动开启")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .create();
                        mDialog.setCancelable(false);
                        mDialog.show();

                    }

                } else {
                    // The fresh configuration is the fallback if getWifiApConfiguration cannot be
                    // called, so setWifiApEnabled below still receives a non-reflected object.
                    WifiConfiguration wificonfiguration = new WifiConfiguration();
                    WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    Method method;
                    try {
                        method = wifiManager.getClass().getMethod("getWifiApConfiguration");
                        wificonfiguration = (WifiConfiguration) method.invoke(mWifiManager);
                        method = wifiManager.getClass().getMethod("isDualBandSupported");
                        boolean isDualBandSupported = (boolean) method.invoke(wifiManager);
                        // On dual-band hardware, band 1 and channel WIFI_AP_5G_CHANNEL are written
                        // into the configuration before the AP is enabled.
                        if (isDualBandSupported) {
                            // 5GHz 频段
                            Field field = wificonfiguration.getClass().getField("apBand");
                            field.setInt(wificonfiguration, 1);

                            field = wificonfiguration.getClass().getField("apChannel");
                            field.setInt(wificonfiguration, WIFI_AP_5G_CHANNEL);
                        }

                    } catch (Exception e) {
                        // Any reflection failure here only gets logged, and the AP is still
                        // enabled with whatever configuration was obtained so far.
                        Logcat.e(getClass().getSimpleName() + "/" + e.getMessage());
                    }

                    try {
                        method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
                        method.invoke(wifiManager, wificonfiguration, true);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                        // A failure inside setWifiApEnabled, combined with missing write-settings
                        // permission, sends the shown activity to the write-settings screen, if
                        // one is showing.
                        if (!SettingUtil.canWrite(context) && BaseActivity.showActivity != null) {
                            BaseActivity.showActivity.jump2WriteSettingByTV();
                        }
                    }


                }

            }

        }

    }

    /**
     * 获取系统wifi热点状态
     */
    private boolean isWifiApOpen(Context context) {
        // Compares the hidden getWifiApState result with the hidden WIFI_AP_STATE_ENABLED
        // constant; any reflection failure returns false, and openAp treats that as the AP being
        // off.
        try {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            Method method = manager.getClass().getDeclaredMethod("getWifiApState");

            int state = (int) method.invoke(manager);
            Field field = manager.getClass().getDeclaredField("WIFI_AP_STATE_ENABLED");
            int value = (int) field.get(manager);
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
     * A null NetworkInfo for TYPE_WIFI counts as not connected.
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
     * Installs the TVManager callback and only then calls tvOpened, so events raised from that
     * point find the handlers in place.
     */
    private void opened() {

        TVManager.getInstance().setCallBack(new TVManager.Callback() {
            @Override
            public void startup(final int level) {
                String ip = InetAddressUtil.getLocalIpAddress();
                if (!TextUtils.isEmpty(ip)) {
                    // The dot is escaped because split takes a regex; the last element is the
                    // final octet of the address.
                    String[] ips = ip.split("\\.");
                    if (ips.length > 0) {
                        tv_Name = "CarAuto TV" + ips[ips.length - 1];
                    }
                }

                DLNAUtils.setDLNANameSuffix(context.getApplicationContext(), tv_Name);
                // The label is a view, so the text is set on the main thread; the name suffix and
                // level are set on the calling thread.
                ThreadSwitchUtil.switchMainThread(new ThreadSwitchUtil.ThreadSwitchInterface() {
                    @Override
                    public void switchSuccess() {
                        tvName.setText("设备名称：" + tv_Name);
                    }
                });
                // Stored for the next startDownloadTask call and for the level checks in stop and
                // notifyFail.
                TVMainPresentation.this.level = level;
            }

            @Override
            public void stop() {
                // Below level 3, the download task and send thread keep running after a stop; only
                // the seek thread, popup, listener and sync are reset.
                isPlaying = false;
                if (level >= 3) {
                    if (downloadTask != null) {
                        downloadTask.cancel();
                    }
                    stopSendThread();
                }
                stopSeekThread();

                //弹框消失
                hideTvPopupWindow();

                if (mMediaListener != null) {
                    mMediaListener.stop();
                }
                resetSync();
            }

            @Override
            public void play() {
                // Clearing receivedStop lets update() forward positions again after a stop.
                isPlaying = true;
                receivedStop = false;
                if (mMediaListener != null) {
                    mMediaListener.start();
                }

                // Focus goes to MainPresentation, the same as in the public play().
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
                // The new position goes to both the listener, for the UI, and the download task,
                // so it can fetch from that point.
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
                // Volume is applied before the receivedStop check, so volume changes still reach
                // the car after a stop.
                TVMainPresentation.this.handleVolume(volume);
                if (receivedStop) {
                    return;
                }

                if (mMediaListener != null) {
                    mMediaListener.positionChanged(position);
                    mMediaListener.durationChanged(duration);
                }

                // 此处增加广告处理逻辑
                curPosition = position;
                // The test is strict: with adDuration 15, a position of 15 keeps seeks waiting and
                // 16 clears isWaitSeek, while SeekThread already releases at 15.
                if (curPosition > adDuration) {
                    isWaitSeek = false;
                }
            }

            @Override
            public void bufferNext(int type) {
                if (downloadTask != null) {
                    downloadTask.bufferNext(type);
                }
            }

            @Override
            public void bufferStart() {
                if (downloadTask != null) {
                    downloadTask.bufferStart();
                }
            }

            @Override
            public void bufferOK(int type) {
                if (downloadTask != null) {
                    downloadTask.bufferOK(type);
                }
            }

            @Override
            public void next() {
            }

            @Override
            public void completion() {
                if (mMediaListener != null) {
                    mMediaListener.endOfMedia();
                }
            }

            @Override
            public void noSupport() {
                showTvPopupWindow();
            }
        });
        TVManager.getInstance().tvOpened();
    }

    /**
     * Any value above -1 goes to setCarVolume with true, e.g. 0.5 or 0; -1 or less goes with
     * false; nothing happens while ZxtMediaPlayer has no instance.
     */
    private void handleVolume(double progress) {
        if (ZxtMediaPlayer.getInstance() == null) {
            return;
        }
        if (progress > -1) {
            ZxtMediaPlayer.getInstance().setCarVolume(true, progress);
        } else {
            ZxtMediaPlayer.getInstance().setCarVolume(false, progress);
        }
    }

    /**
     * Null-guarded because ZxtMediaPlayer may not have an instance yet when a stream starts or
     * stops.
     */
    private void resetSync() {
        if (ZxtMediaPlayer.getInstance() != null) {
            ZxtMediaPlayer.getInstance().resetSync();
        }
    }

    /**
     * Focus is requested before TVManager is told to play, the same order the play callback uses.
     */
    public void play() {
        requestFocus();

        TVManager.getInstance().play();
    }

    private void requestFocus() {
        final MainPresentation mainPresentation = (MainPresentation) PresentationManager.getInstance().getPresentation(MainPresentation.class);
        if (mainPresentation != null) {
            PresentationManager.getInstance().getPresentation(MainPresentation.class).requestFocus();
        }
    }

    public void pause() {
        TVManager.getInstance().pause();
    }

    /**
     * 停止服务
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

    }

    /**
     * Listens for the dmr and video.play actions; PlayBrocastReceiver tells the commands apart by
     * the helpAction extra, not by the action.
     */
    private void registerBrocast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galrevan.autolink.dlna.action.dmr");
        filter.addAction("com.galrevan.autolink.dlna.action.video.play");
        context.registerReceiver(playRecevieBrocast, filter);
        unRegister = true;
    }

    private void unregisterBrocast() {
        try {
            if (unRegister) {
                unRegister = false;
                context.unregisterReceiver(playRecevieBrocast);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 数据发送线程
    private class SendThread extends Thread {

        /**
         * Volatile so that halt(), called from the UI or callback thread, is seen by the loop
         * without locking.
         */
        private volatile boolean isHalted = false;

        public void halt() {
            isHalted = true;
        }

        @Override
        public void run() {
            TsBean tsBean;
            while (!isHalted) {
                // Polls the current download task; when no segment is ready it sleeps 20 ms and
                // tries again, until halted.
                tsBean = getTsBean();
                if (tsBean == null) {
                    SystemClock.sleep(20);
                    continue;
                }
                String path = tsBean.getPath();
                // A segment with an empty path is dropped without notice to the download task.
                if (!TextUtils.isEmpty(path)) {
                    try {
                        File file = new File(path);
                        byte[] tsData = FileUtil.readFile(file);
                        // An empty or unreadable segment file is reported back by index through
                        // bufferForce instead of being sent.
                        if (tsData != null && tsData.length != 0) {
                            TVManager.getInstance().sendByte2Car(tsBean.getId(), tsBean.getIndex(), tsBean.getStart()
                                    , tsBean.getEnd(), tsBean.getTime(), tsBean.isVideoEnd(), tsData.length, tsData);
                        } else {
                            if (downloadTask != null) {
                                downloadTask.bufferForce(tsBean.getIndex());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        /**
         * Reads the downloadTask field on every poll, so it sees a task created or replaced after
         * the thread started, and treats a null task as no data.
         */
        private TsBean getTsBean() {
            return downloadTask != null ? downloadTask.poll() : null;
        }
    }

    /**
     * Pauses the app's own audio player if it is playing, saves the current playAppName and claims
     * playback under the given name.
     */
    private void handleOtherVoice(String me) {
        if (com.galrevan.autolink.audio.AudioManager.getInstance().isPlaying()) {
            com.galrevan.autolink.audio.AudioManager.getInstance().pause();
        }
        tempVoiceApp = MusicUtil.playAppName;
        MusicUtil.playAppName = me;
    }

    /**
     * Restores the saved name only when one was saved; an empty value leaves the current owner in
     * place.
     */
    private void handleOtherVoice2() {
        if (!TextUtils.isEmpty(tempVoiceApp)) {
            MusicUtil.playAppName = tempVoiceApp;
        }
    }

    /**
     * Debounces seeks: every pending message is dropped and the new one fires after 1000 ms, so
     * three seeks sent 300 ms apart produce one seek, to the last position. An empty or null id is
     * sent as "NULL".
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
     * Halts any waiting seek first, so only the newest deferred seek can fire.
     */
    private void startSeekThread(String threadName, String id, int position) {
        stopSeekThread();

        seekThread = new SeekThread(threadName, id, position);
        seekThread.start();
    }

    /**
     * The halted thread notices the flag within one 50 ms sleep and exits without seeking.
     */
    private void stopSeekThread() {
        if (seekThread != null) {
            seekThread.halted();
            seekThread = null;
        }
    }

    /**
     * Waits in 50 ms steps until curPosition reaches adDuration, then issues the seek unless it
     * was halted; e.g. with adDuration 15 and position 10, the seek fires once update reports 15.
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
            while (!isHalted && curPosition < adDuration) {
                SystemClock.sleep(50);
            }

            if (!isHalted) {
                TVManager.getInstance().seekTo(id, position);
            }
        }
    }

    private void startSendThread() {
        // After stopSendThread the field is null, so the check below always passes and a new
        // thread is started each time.
        stopSendThread();

        // 启动数据发送线程
        if (sendThread == null) {
            sendThread = new SendThread();
            sendThread.start();
        }
    }

    private void stopSendThread() {
        if (sendThread != null) {
            sendThread.halt();
            sendThread = null;
        }
    }

    /**
     * The helpAction extra selects play, pause, seek, set volume or stop; any other value is only
     * logged. Seeks are debounced through sendSeekTo with the current id_2, while volume goes
     * straight to TVManager.
     */
    class PlayBrocastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getAction();
            String helpAction = intent.getStringExtra("helpAction");
            Log.e(TAG, "TVMainPresentation PlayBrocastReceiver helpAction: " + helpAction);
            if ("com.galrevan.autolink.dlna.action.play".equals(helpAction)) {
                TVMainPresentation.this.play();
            } else if ("com.galrevan.autolink.dlna.action.pause".equals(helpAction)) {
                TVMainPresentation.this.pause();
            } else if ("com.galrevan.autolink.dlna.action.seek".equals(helpAction)) {
                // A missing position extra defaults to 0, which seeks to the start.
                int position = intent.getIntExtra("position", 0);
                TVMainPresentation.this.sendSeekTo(id_2, position);
            } else if ("com.galrevan.autolink.dlna.action.setvolume".equals(helpAction)) {
                // A missing volume extra gives 0.0, which handleVolume treats as a real volume,
                // not as the -1 case.
                double volume = intent.getDoubleExtra("volume", 0.0D);
                TVManager.getInstance().setVolume(volume);
            } else if ("com.galrevan.autolink.dlna.action.stop".equals(helpAction)) {
                TVMainPresentation.this.stop();
            }
        }
    }

    // 下载广告视频
    private void downloadAD(String url, String savePath, String fileName, final DownloadCallBack downloadCallBack) {
        final File file = FileUtil.createFile(savePath, fileName, true);
        Log.e(TAG, "downloadFile path " + file.getPath());
        ApiHelper.getInstance().getService(ApiInterface.class).download(url).subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final ResponseBody body) {
                        InputStream is = null;
                        byte[] buf = new byte[2048];
                        int len = 0;
                        RandomAccessFile randomAccessFile = null;
                        try {
                            is = body.byteStream();
                            // Mode "rwd" writes file content through to storage on each write.
                            randomAccessFile = new RandomAccessFile(file, "rwd");
                            long length = body.contentLength();
                            // The file is sized to contentLength up front, and that length is the
                            // base for the percentages below.
                            randomAccessFile.setLength(length);
                            randomAccessFile.seek(0);
                            long total = 0;
                            int temper = 0;
                            int tempPer = 0;
                            // 读取下载文件
                            while ((len = is.read(buf)) != -1) {
                                randomAccessFile.write(buf, 0, len);
                                total += len;
                                // Percent is bytes written over the preset file length, e.g.
                                // 250000 of 1000000 gives 25; a value is reported only when it is
                                // above 0 and differs from the last one.
                                tempPer = (int) (total * 100 / randomAccessFile.length());
                                if (tempPer > 0 && tempPer != temper) {
                                    temper = tempPer;
                                    downloadCallBack.onProgress(temper);
                                }
                            }
                            // Completion is reported after the loop ends, and handleAd then checks
                            // the digest before it uses the file.
                            downloadCallBack.onCompleted(file.getPath());
                        } catch (Exception e) {
                            e.printStackTrace();
                            downloadCallBack.onError(e.toString());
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

                    // Request-level failures, such as network errors, reach the same onError as
                    // failures while writing.
                    @Override
                    public void onError(Throwable e) {
                        downloadCallBack.onError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.tv_help_back_btn, R.id.backBtn, R.id.tv_btn_know, R.id.tvHelpBtn})
    public void onClick(final View view1) {
        int id = view1.getId();
        id = PluginManager.getInstance().unTransform(id);
        if (id == R.id.tv_btn_know) {
            hideTvPopupWindow();
        } else if (id == R.id.backBtn) {
            back();
        } else if (id == R.id.tvHelpBtn) {
            showTvHelpLayout(true);
        } else if (id == R.id.tv_help_back_btn) {
            showTvHelpLayout(false);
        }
    }

    /**
     * Posted to the UI thread because notifyUnsupported and the noSupport callback can fire off
     * the main thread; the no-touch view is shown along with the popup.
     */
    private void showTvPopupWindow() {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvPopupWindow.setVisibility(View.VISIBLE);
                tvNoTouchView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Every hide path, whether stop, failure, hide() or the button, also asks TVInstance to run
     * its handleOtherVoice2 before the popup views are hidden on the UI thread.
     */
    private void hideTvPopupWindow() {
        Log.e("DTQ0099","tempVoiceApp = "+tempVoiceApp);
        if (TVInstance.getInstance() != null) {
            TVInstance.getInstance().handleOtherVoice2();
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvPopupWindow.setVisibility(View.GONE);
                tvNoTouchView.setVisibility(View.GONE);
            }
        });
    }

    private void showTvName(final String name) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvName.setText("设备名称：" + name);
            }
        });
    }

    /**
     * On F517 the name label is hidden, and otherwise it shows TVInstance's name. In both cases a
     * UIInterface is registered, so TVInstance can drive this presentation's popup and name.
     */
    @Override
    public void show() {
        super.show();

        // F517 不显示设备名称
        if (PluginManager.getInstance().isF517()) {
            tvName.setVisibility(View.INVISIBLE);
        }

        if (TVInstance.getInstance() != null) {
            if (!PluginManager.getInstance().isF517()) {
                showTvName(TVInstance.getInstance().getTvName());
            }
            TVInstance.getInstance().setUiInterface(new TVInstance.UIInterface() {
                @Override
                public void hideTvPopupWindow() {
                    TVMainPresentation.this.hideTvPopupWindow();
                }

                @Override
                public void showTvPopupWindow() {
                    TVMainPresentation.this.showTvPopupWindow();
                }

                @Override
                public void showTvName(String tvName) {
                    TVMainPresentation.this.showTvName(tvName);
                }
            });
        }
    }

    private void showTvHelpLayout(boolean isVisible) {
        tvHelpLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public ConstraintLayout getStatusFrame() {
        return statusFrame;
    }
}
