/*
 * Gathers per-screen usage and ad counts and posts them to the server on timers. startUpload arms
 * a 5-second timer that closes the current time slice into the database through writeDB, and a
 * 5-minute timer that posts every stored row; setCurFun switches the screen tag and addClick
 * counts taps within it. Ad events are merged into their own table by addAdData and posted by the
 * 3-minute timer of startAdUpload. Both uploads take their rows out of the table when they post
 * them and merge them back after a failed request.
 */
package com.galrevan.autolink.hook;

import android.text.TextUtils;
import android.util.Log;

import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.yueting.utils.SystemUtil;
import com.helper.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 数据上传
 */

public class DataUploadManager {
    private static final String TAG = "DataUploadManager";

    /**
     * Runs the work of setCurFun on one worker thread, in call order, instead of the caller's thread.
     */
    ExecutorService fixedThreadPool = Executors.newFixedThreadPool(1);

    //1：音乐，2：电台，3：FM
    private int yuetingCurFun = 1;

    private static DataUploadManager dataUploadManager;

    /**
     * Handles for the three timers, kept so that a restart or a stop can cancel the running one
     * first.
     */
    private Disposable writeDisposable;
    private Disposable upLoadDisposable;
    private Disposable adUploadDisposable;

    public static DataUploadManager getInstance() {
        if (dataUploadManager == null) {
            synchronized (DataUploadManager.class) {
                if (dataUploadManager == null) {
                    dataUploadManager = new DataUploadManager();
                }
            }
        }
        return dataUploadManager;
    }

    private DataUploadManager() {

    }

    //当前模块的起始时间，用于计算，停留时间
    private long startTime = 0;
    //点击次数，以写完后清空
    private int clickCount = 0;
    //当前的模块，需要写完后修改
    private DataUploadBean dataUploadBean;

    /**
     * Tag of the screen now being timed; writeDB copies it into each fresh bean, and it stays
     * unchanged when a screen name matches no case.
     */
    private String programTag;

    /**
     * 设置音乐模块是是哪个 音乐、电台、FM
     *
     * @param yuetingCurFun
     */
    public void setYuetingCurFun(int yuetingCurFun) {
        // Stored before the switch so that the Yuet case can map 1, 2 and 3 to music, radio and
        // fm; any other value leaves the previous tag.
        this.yuetingCurFun = yuetingCurFun;
        setCurFun("Yuet");
    }

    public synchronized void addClick() {
        clickCount++;
    }

    /**
     * Closes the slice of the previous screen, then picks the tag for the new one from the first
     * four characters of presentationName, which must be at least four characters long.
     */
    public void setCurFun(final String presentationName) {
        try {
            fixedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (DataUploadManager.this) {
                    // Flushing first charges the elapsed time to the old tag; the fresh bean that
                    // writeDB creates then gets the new tag below.
                    writeDB();

                    Log.e("setCurFun","presentationName = "+presentationName);

                    // Several screen prefixes collapse to one tag, so any name starting with Rout
                    // or Team counts as navi.
                    switch (presentationName.subSequence(0,4).toString()) {
                        //主界面
                        case "Main":
                            programTag = "main";
                            break;
                        //导航界面
                        case "Navi":
                            //GPS定位
                        case "GPSG":
                            //附近
                        case "Near":
                            //预览
                        case "PreS":
                            //规划线路
                        case "Rout":
                            //查找
                        case "Sear":
                            //设置首页
                        case "SetH":
                            //创建路线
                        case "Crea":
                            //输入
                        case "Inpu":
                            //用户中心
                        case "Memb":
                            //组队
                        case "Team":
                            programTag = "navi";
                            break;
                        //音乐界面
                        case "Yuet":
                            switch (yuetingCurFun) {
                                case 1:
                                    programTag = "music";
                                    break;
                                case 2:
                                    programTag = "radio";
                                    break;
                                case 3:
                                    programTag = "fm";
                                    break;
                            }
                            break;
                        //镜子
                        case "APPP":
                            programTag = "mirror";
                            break;
                        //视频
                        case "Vide":
                            programTag = "video";
                            break;
                        //微信
                        case "Weix":
                            programTag = "wx";
                            break;
                        //蓝牙
                        case "Blue":
                            programTag = "btphone";
                            break;
                        //电视
                        case "TVMa":
                            programTag = "tv";
                            break;
                        //天气
                        case "Weat":
                            programTag = "weather";
                            break;
                        //街机
                        case "Mame":
                            programTag = "arcade";
                            break;
                    }

                    // Overwrites the old tag that writeDB copied into the fresh bean, so the next
                    // slice is recorded under the new screen.
                    dataUploadBean.setProgramTag(programTag);
                    }
                }
            });
        } catch (Exception e) {
            // Catches only failures to hand the task to the pool, not errors thrown inside run.
            Log.e(TAG, e.getMessage());
        }

    }

    /**
     * Resets the counters and starts both usage timers; call it before setCurFun, whose task
     * writes into the bean created here.
     */
    public void startUpload() {
        startTime = 0;
        clickCount = 0;

        // startTime stays 0, so the first writeDB only starts timing and stores nothing.
        dataUploadBean = new DataUploadBean();

        // Cancelling an earlier timer keeps a repeated call from running two timers in parallel.
        if (writeDisposable != null && !writeDisposable.isDisposed()) {
            writeDisposable.dispose();
        }
        // interval first fires after one full period; each tick adds the last 5 seconds on the
        // current screen to that tag's row.
        writeDisposable = Observable.interval(5, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        writeDB();
                        List<DataUploadBean> result = DataUploadDB.queryAll(Utils.getApp());
                        for (DataUploadBean dataUploadBean: result) {
                            Log.e(TAG,dataUploadBean.toString());
                        }
                    }
                });

        if (upLoadDisposable != null && !upLoadDisposable.isDisposed()) {
            upLoadDisposable.dispose();
        }

        // observeOn moves the database read and the request onto the io scheduler.
        upLoadDisposable = Observable.interval(5,  TimeUnit.MINUTES)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        final List<DataUploadBean> result;
                        // The rows are taken out under writeDB's lock, so counts written while the
                        // request is in flight go into fresh rows and are sent on a later tick.
                        synchronized (DataUploadManager.this) {
                            result = DataUploadDB.queryAll(Utils.getApp());
                            DataUploadDB.deleteAllData(Utils.getApp());
                        }
                        // With nothing stored, no request is made this tick.
                        if (result.size() == 0){
                            return;
                        }
                        // Posts the getDeviceId value with all rows taken; on failure they are
                        // merged back for the next tick.
                        HttpRequestManager.getInstance().programEnter(SystemUtil.getDeviceId(Utils.getApp()), result, new HttpRequestManager.HttpCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                synchronized (DataUploadManager.this) {
                                    for (DataUploadBean bean : result) {
                                        DataUploadDB.queryAndUpgrade(Utils.getApp(), bean);
                                    }
                                }
                            }
                        });
                    }
                });
    }

    //每次写入完数据库时，记得清空startTime、clickCount
    private synchronized void writeDB() {
        // A null bean, before startUpload, skips the write but timing still starts below.
        if (dataUploadBean != null) {
            //计算运行时间
            if (startTime != 0) {
                // Elapsed time rounded to whole seconds: 10,000 ms elapsed gives 10, and 400 ms
                // gives 0.
                dataUploadBean.setDuration(Math.round((System.currentTimeMillis() - startTime) / 1000.0) + "");
            }
            //添加点击次数
            if (clickCount != 0) {
                dataUploadBean.setClickCount(clickCount);
            }
            //如果都不为空，写入数据库
            if (!TextUtils.isEmpty(dataUploadBean.getProgramTag()) &&
                    !TextUtils.isEmpty(dataUploadBean.getDuration())) {
                // A slice without a tag or a duration is dropped; otherwise it is merged into the
                // row for its tag.
                DataUploadDB.queryAndUpgrade(Utils.getApp(), dataUploadBean);
            }
        }

        //清空数据
        dataUploadBean = new DataUploadBean();
        // The new slice inherits the current tag, so the timer keeps charging time to the same
        // screen.
        dataUploadBean.setProgramTag(programTag);
        // Timing restarts here, so each slice covers only the time since the last write.
        startTime = System.currentTimeMillis();
        clickCount = 0;
    }

    public void stopUpload() {
        // Stops only the usage timers; the ad timer and any slice not yet written are left as they
        // are.
        if (writeDisposable != null && !writeDisposable.isDisposed()) {
            writeDisposable.dispose();
        }
        if (upLoadDisposable != null && !upLoadDisposable.isDisposed()) {
            upLoadDisposable.dispose();
        }
    }

    public void startAdUpload() {
        if (adUploadDisposable != null && !adUploadDisposable.isDisposed()) {
            adUploadDisposable.dispose();
        }
        // Every 3 minutes all ad rows are taken out and posted on the io scheduler; after a failure
        // they are merged back for the next tick.
        adUploadDisposable = Observable.interval(3,  TimeUnit.MINUTES)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        final List<AdUploadBean> result;
                        // Taken out under addAdData's lock, so events merged while the request is
                        // in flight go into fresh rows.
                        synchronized (DataUploadManager.this) {
                            result = ADUploadDB.queryAll(Utils.getApp());
                            ADUploadDB.deleteAllData(Utils.getApp());
                        }
                        if (result.size() == 0){
                            return;
                        }
                        HttpRequestManager.getInstance().adUpload( result, new HttpRequestManager.HttpCallBack<String>() {
                            @Override
                            public void onSuccess(String data) {
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                synchronized (DataUploadManager.this) {
                                    for (AdUploadBean bean : result) {
                                        ADUploadDB.queryAndUpgrade(Utils.getApp(), bean);
                                    }
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Records one ad event: a shown ad adds 1 exposure and 1 to getCount, a clicked ad adds 1
     * click, and the result is merged into that ad's row by id.
     */
    public synchronized void addAdData(String adId,boolean isShow,boolean isClick){
        Log.e("adUpload","addAdData adId=" + adId +  " isShow=" + isShow + " isClick=" + isClick );
        AdUploadBean adUploadBean = new AdUploadBean();
        adUploadBean.setExpCount(isShow?1:0);
        adUploadBean.setClickCount(isClick?1:0);
        adUploadBean.setGetCount(isShow?1:0);
        adUploadBean.setAdId(adId);
        ADUploadDB.queryAndUpgrade(Utils.getApp(),adUploadBean);
    }
}
