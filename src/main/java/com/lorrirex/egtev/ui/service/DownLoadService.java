/*
 * Downloads the update package to external storage as egtev.apk and can resume from a saved byte
 * offset. It shows progress in a notification and reports progress and the result to a bound
 * Callback on the main thread. Each start command reloads the DownLoadBean saved through SPHelper,
 * then acts on the "DOWNLOADSTATE" extra: UPDATE creates the downloader and starts, STOP pauses,
 * GOON resumes. The downloader reports back through onPreExecute, update and onHttpFailure, and
 * each update writes the progress back to SPHelper. A connectivity listener registered in onCreate
 * and removed in onDestroy restarts an unfinished download when the network changes.
 */
package com.lorrirex.egtev.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.model.bean.DownLoadBean;
import com.lorrirex.egtev.network.NetworkChange;
import com.lorrirex.egtev.network.download.ProgressDownloader;
import com.lorrirex.egtev.network.download.ProgressResponseBody;
import com.lorrirex.egtev.utils.FileUtil;
import com.lorrirex.egtev.utils.LogUtils;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;

public class DownLoadService extends Service implements ProgressResponseBody.ProgressListener {

    /**
     * These values are compared with the "DOWNLOADSTATE" intent extra; ACTION_GOON's literal ends
     * with a space, so a sender must match it exactly.
     */
    public final String ACTION_DOWNLOAD = "DOWNLOAD";
    public final String ACTION_STOP = "STOP";
    public final String ACTION_UPDATE = "UPDATE";
    public final String ACTION_GOON = "GOON ";
    /**
     * Status codes written to mDownInfo.downLoadState and persisted with it.
     */
    public final int HAS_UPDATE_STATUS = 2;
    public final int DOWNLOADING_STATUS = 3;
    public final int INSTALLING_STATUS = 4;
    public final int PAUSE_STATUS = 5;

    public int progress = 0;
    public String PACKAGE_URL;

    /**
     * Byte offset the current request resumed from; update adds it to the bytes this request has
     * received.
     */
    private long breakPoints = 0;
    private long totalBytes = 0;
    private long contentLength = 0;
    /**
     * Last percentage passed to updateNotification, used to skip reposting when the percentage has
     * not risen.
     */
    private int preProgress = 0;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    private int NOTIFY_ID = 1000;
    private File mFile;
    public static final String PRIMARY_CHANNEL = "default";
    /**
     * The first mobile or wifi callback only clears this flag and returns, so it never pauses or
     * restarts the download.
     */
    private boolean isFirst = true;
    private ProgressDownloader mDownloader; // 下载类
    private DownLoadBean mDownInfo; // 下载实体类
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Each method is invoked from an Observable.empty() chain observed on
     * AndroidSchedulers.mainThread(), so implementations run on the main thread.
     */
    public interface Callback {
        void getProgrees(int progrees);

        void accomplish(boolean flag);

        void onFailure();
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.e("服务", "=================onBind==================");
        return downLoadBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.e("服务", "=================onCreate==================");
        registerReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e("服务", "=================onStartCommand==================");
        mDownInfo = getDownInfo();
        // Without saved info or a non-empty URL there is nothing to download, so the service stops
        // itself and reports failure.
        if (mDownInfo == null || mDownInfo.url == null || "".equals(mDownInfo.url)) {
            stopSelf();
            ToastUtil.show("下载失败");
            return START_NOT_STICKY;
        }
        PACKAGE_URL = mDownInfo.url;
        // Seeding the size from saved info means onPreExecute keeps it and ignores the length the
        // new request reports, since it only fills a zero value.
        contentLength = mDownInfo.fileSize;
        if (intent != null) {
            // Only UPDATE creates mDownloader; GOON reuses it, so a GOON that reaches this service
            // with no earlier UPDATE hits the null check in downloadButtons and shows the failure
            // toast.
            if (ACTION_UPDATE.equals(intent.getStringExtra("DOWNLOADSTATE"))) {
                mFile = new File(Environment.getExternalStorageDirectory(), "egtev.apk");
                mDownloader = ProgressDownloader.getInstance();
                mDownloader.setDownloaderInfo(PACKAGE_URL, mFile, this);
                downloadButtons();
            } else if (ACTION_DOWNLOAD.equals(intent.getStringExtra("DOWNLOADSTATE"))) {

            } else if (ACTION_STOP.equals(intent.getStringExtra("DOWNLOADSTATE"))) {
                cancelButtons();
            } else if (ACTION_GOON.equals(intent.getStringExtra("DOWNLOADSTATE"))) {
                downloadButtons();
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * 在Wifi和数据转换时需要暂停和开始下载
     */

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(NetworkChange.getInstance(), filter);
        NetworkChange.getInstance().setOnNetWorkChange(home_onChange);
    }

    private void unregisterReceiver() {
        NetworkChange.getInstance().delOnNetWorkChange(home_onChange);
        unregisterReceiver(NetworkChange.getInstance());
    }

    private NetworkChange.OnNetWorkChange home_onChange = new NetworkChange.OnNetWorkChange() {
        @Override
        public void onChange(int wifi, int mobile, int noInternet, int oldState, int newState) {
            // On a switch to mobile data, or to wifi from mobile or no connection, an unfinished
            // download is paused and restarted from the offset saved in mDownInfo.
            if (newState == mobile) {
                if (isFirst) {
                    isFirst = false;
                    return;
                }
                if (mDownloader != null && mDownInfo != null && mDownInfo.progress < 100
                        && mDownInfo.downLoadState == DOWNLOADING_STATUS) {
                    mDownloader.pause();
                    downloadButtons();
                }
            }
            if (newState == wifi) {
                if (isFirst) {
                    isFirst = false;
                    return;
                }
                if (oldState == mobile || oldState == noInternet) {
                    if (mDownloader != null && mDownInfo != null && mDownInfo.progress < 100
                            && mDownInfo.downLoadState == DOWNLOADING_STATUS) {
                        mDownloader.pause();
                        downloadButtons();
                    }
                }
            }
        }
    };

    /**
     * 开始下载
     */
    public void downloadButtons() {
        // The notification is rebuilt at 0%, but preProgress keeps its old value, so
        // updateNotification posts again only once the percentage exceeds that value.
        initNotification();
        if (mDownloader == null) {
            ToastUtil.show("下载失败");
            return;
        }
        // The resume offset and DOWNLOADING state come from the persisted info, and the state is
        // saved before the request starts.
        breakPoints = mDownInfo.breakPoints;
        progress = mDownInfo.progress;
        mDownInfo.downLoadState = DOWNLOADING_STATUS;
        SPHelper.getInstance().setTarget(mDownInfo);
        mDownloader.download(breakPoints);
    }

    /**
     * 取消下载
     */

    public void cancelButtons() {
        if (mDownloader != null) {
            mDownloader.pause();
            mDownInfo.downLoadState = PAUSE_STATUS;
            SPHelper.getInstance().setTarget(mDownInfo);
        }
    }

    /**
     * 获取下载信息
     */
    private DownLoadBean getDownInfo() {
        return SPHelper.getInstance().getTarget(DownLoadBean.class);
    }

    /**
     * 保存下载进度
     */
    private void saveDownInfo() {
        // Saves the live counters but leaves downLoadState as it is.
        if (mDownInfo == null) mDownInfo = new DownLoadBean();
        mDownInfo.breakPoints = totalBytes;
        mDownInfo.fileSize = contentLength;
        mDownInfo.progress = progress;
        SPHelper.getInstance().setTarget(mDownInfo);
    }

    @Override
    public void onHttpFailure(String msg) {
        // Returns the saved state to HAS_UPDATE_STATUS after a failed request.
        mDownInfo.downLoadState = HAS_UPDATE_STATUS;
        SPHelper.getInstance().setTarget(mDownInfo);
        ToastUtil.showThread("更新失败，请检查你的网络连接");
        LogUtils.e("更新", "onHttpFailure===========================" + msg + "====================");

    }

    @Override
    public void onPreExecute(long contentLength) {
        if (this.contentLength == 0L) {
            this.contentLength = contentLength;
        }
    }

    @Override
    public void update(long totalBytes, boolean done) {
        // The downloader's count covers only this request. With breakPoints 4,000,000, 1,000,000
        // new bytes and contentLength 10,000,000, the total is 5,000,000 and progress is
        // 5,000,000*100/10,000,000 = 50; contentLength must be non-zero here.
        this.totalBytes = breakPoints + totalBytes;

        progress = (int) (this.totalBytes * 100 / contentLength);
        updateNotification(progress);
        saveDownInfo();
        // Observable.empty() emits only onComplete, so the callback runs in onComplete on the main
        // thread and reads the progress field as it is at that moment.
        Observable.empty().observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if (callback != null)
                            callback.getProgrees(progress);
                    }
                });
        // On the final update, the file is verified on the main thread before the result is
        // reported.
        if (done) {
            Observable.empty().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Object o) {

                }

                @Override
                public void onError(Throwable e) {
                    if (callback != null)
                        callback.onFailure();
                }

                @Override
                public void onComplete() {
                    // The notification is removed even when no callback is set, but the hash check
                    // and state change below run only when a callback is present.
                    cancelNotification();
                    if (callback != null) {
                        String fileMD5 = FileUtil.encode(mFile);
                        // If FileUtil.encode's hash differs from the saved MD5, the file is
                        // deleted, the saved counters are reset to zero with HAS_UPDATE_STATUS,
                        // and the result is reported as false.
                        if (!fileMD5.equals(mDownInfo.MD5)) {
                            FileUtil.delete(mFile);
                            saveDownInfo(0, 0, 0, HAS_UPDATE_STATUS);
                            callback.accomplish(false);
                            return;
                        }
                        mDownInfo.downLoadState = INSTALLING_STATUS;
                        SPHelper.getInstance().setTarget(mDownInfo);
                        callback.accomplish(true);
                    }
                }
            });
        }
    }

    /**
     * 保存下载进度
     */
    public void saveDownInfo(long breakPoints, long filesize, int progress, int DownLoadState) {
        // Unlike the no-argument version, this one also overwrites downLoadState.
        if (mDownInfo == null) mDownInfo = new DownLoadBean();
        mDownInfo.breakPoints = breakPoints;
        mDownInfo.fileSize = filesize;
        mDownInfo.progress = progress;
        mDownInfo.downLoadState = DownLoadState;

        SPHelper.getInstance().setTarget(mDownInfo);
    }

    /**
     * 显示通知
     */
    public void initNotification() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan1 = new NotificationChannel(PRIMARY_CHANNEL,
                    "Primary Channel", NotificationManager.IMPORTANCE_DEFAULT);
            chan1.setLightColor(Color.GREEN);
            chan1.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(chan1);
            builder = new NotificationCompat.Builder(this, PRIMARY_CHANNEL);
        } else {
            builder = new NotificationCompat.Builder(this);
        }
        Intent notificationIntent = new Intent(this, DownLoadService.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        builder.setSmallIcon(R.mipmap.ly_ic_launcher)
                .setContentText("0%")
                .setContentTitle("EGT更新中")
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        Notification notify = builder.build();
        // FLAG_AUTO_CANCEL removes the notification when the user taps it.
        notify.flags = notify.flags | Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(NOTIFY_ID, notify);
    }

    /**
     * 更新通知
     */
    public void updateNotification(long progress) {
        // Reposting only when the integer percentage rises caps notification updates at about one
        // hundred per download; preProgress still tracks every value, including drops.
        int inprogress = (int) progress;
        if (preProgress < inprogress) {
            builder.setContentText(progress + "%");
            builder.setProgress(100, (int) progress, false);
            notificationManager.notify(NOTIFY_ID, builder.build());
        }
        preProgress = (int) progress;
    }

    /**
     * 取消通知
     */
    public void cancelNotification() {
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFY_ID);
        }
    }

    /**
     * Bound clients get the service instance itself, which lets them call setCallback and the
     * start and cancel methods directly.
     */
    public class DownLoadBinder extends Binder {
        public DownLoadService getService() {
            return DownLoadService.this;
        }
    }

    private DownLoadBinder downLoadBinder = new DownLoadBinder();

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtils.e("服务", "=================onUnbind==================");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the receiver and listener registered in onCreate.
        unregisterReceiver();
        LogUtils.e("服务", "=================onDestroy==================");
    }
}
