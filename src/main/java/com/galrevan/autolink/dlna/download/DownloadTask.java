/*
 * Buffers a video source piece by piece and hands the pieces to a consumer that calls poll, or
 * sends them straight to the car through TVManager. For HLS sources a background thread has
 * M3U8Util produce an ordered TsBean list, which is stored, reported through MediaInfoCallback and
 * then fetched one segment at a time by DownloadUtil from a single-thread executor. bufferNext,
 * bufferForce and seekTo choose the segment by writing the shared index field before scheduling
 * the task. Finished segments land in a queue, and an ad clip or a closing clip named by static
 * fields can be queued in place of a real segment. Sources that are not HLS and not flv are cut
 * into CLIP_TIME clips by TVClipManager when level is nonzero. Callbacks compare each segment id
 * with md5, and some also check the cancel flag, so results from an earlier source are dropped.
 */
package com.galrevan.autolink.dlna.download;

import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.galrevan.autolink.dlna.cache.M3U8Ts;
import com.galrevan.autolink.dlna.cache.TVClipManager;
import com.galrevan.autolink.dlna.dmp.GPlayer;
import com.galrevan.autolink.dlna.dmr.ZxtMediaPlayer;
import com.galrevan.autolink.dlna.player.VideoPlayer;
import com.galrevan.autolink.dlna.util.FileUtil;
import com.galrevan.autolink.link.manager.TVManager;
import com.galrevan.carauto.config.Config;
import com.helper.logging.Logcat;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;

import okhttp3.ResponseBody;

public class DownloadTask {

    private final static String TAG = DownloadTask.class.getSimpleName();

    /**
     * Subscription from download(), kept so cancel() can dispose a whole-file download that is
     * still running.
     */
    private Disposable disposable;

    private VideoPlayer.FileAddListener fileAddListener;
    private DownloadUtil downloadUtil;
    private M3U8Util m3U8Util;
    private String url;
    private String md5;
    private String m3u8Txt;
    private String tsUrl;
    /**
     * Segment position the task downloads next; bufferNext, bufferForce and seekTo write it, and
     * execute hands its value to the task in taskIndexes.
     */
    private int index = 0;
    private int currentPosition = 0;
    /**
     * End time of the last segment, in the same units as TsBean.getEnd; it includes an appended
     * closing clip.
     */
    private int duration = 0;
    /**
     * A single thread, so task runs happen one after another; each run takes the index of its own
     * request from taskIndexes, in the order they were scheduled.
     */
    private ExecutorService threadPool = Executors.newSingleThreadExecutor();
    private Queue<Integer> taskIndexes = new LinkedBlockingDeque<>();
    /**
     * Replaced whole by notifyTsList and extended in place by addNewTs when the playlist is live.
     */
    private List<TsBean> tsBeanList;
    /**
     * Last index handed to downloadUtil; within this class it is only written by the task and
     * logged.
     */
    private int executeIndex = -1;

    /**
     * While isReceiveSeek is true, only the segment at seekIndex is queued and the others are
     * dropped; cancel makes callbacks from the URL listener and the live refresh return early.
     */
    private boolean isReceiveSeek = false, cancel = false, isLive = false;
    private int seekIndex = 0;
    private MediaInfoCallback mediaInfoCallback;
    /**
     * Its ordinal is passed as the isLive argument of notifyMediaInfo in openClip, so FFMPEG
     * reports the value 2 there.
     */
    private SourceType sourceType = SourceType.HLS;
    /**
     * With 0, live playlists and every source that is neither HLS nor flv are reported as
     * unsupported; flv is reported as unsupported at any level.
     */
    private int level = 0;

    /**
     * Shared by all instances; once set, the ad is not inserted again, and nothing in this class
     * sets it back to false.
     */
    public static boolean isPlayAd = false;
    public static String adPath;
    public static int adDuration;
    public static String videoEndPath;
    public static int videoEndDuration;
    /**
     * DLNA enables ad insertion on the first request, and ShortVideo enables appending the closing
     * clip at videoEndPath.
     */
    private int videoFunction = VideoFunction.DLNA;

    /**
     * Source retention only, so the values act as plain int constants at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VideoFunction {
        int DLNA = 0;// 投屏或DLNA推流
        int ShortVideo = 1;// 短视频
    }

    private enum SourceType {
        HLS,// m3u8 有seek 功能 分片文件
        HLSLIVE,// HLSHTTP直播 没有seek功能
        FFMPEG,//支持拖动快进 本地mp4 flv
        HTTPFLV // 不支持seek 功能 网络rtmp http flv
    }

    /**
     * 开始下载
     *
     * @param url   资源链接请求完整链接
     * @param level 支持桌面与UI 0 不支持 1 支持
     */
    public void startDownloadTask(String url, MediaInfoCallback mediaInfoCallback, int level, int vFunc) {
        this.videoFunction = vFunc;
        this.url = url;
        this.level = level;
        cancel = false;
        clear();
        isReceiveSeek = false;
        seekIndex = 0;
        index = 0;

        // This hash of the URL becomes the id that every downloaded TsBean is compared against.
        md5 = MD5Util.getMD5Str(url);
        Log.e(TAG, "new url: " + url);
        Log.e(TAG, "new md5: " + md5);
        this.mediaInfoCallback = mediaInfoCallback;

        // Any ".m3u8", "m3u8?" or "/m3u8" anywhere in the URL, including the query string, selects
        // HLS.
        if (url.contains(".m3u8") || url.contains("m3u8?") || url.contains("/m3u8")) {// HLS
            Log.e(TAG, "contains m3u8");
            sourceType = SourceType.HLS;
            downloadUtil = new DownloadUtil(md5);
            downloadUtil.setDownloadListener(new DownloadListener() {
                @Override
                public void onStart() {
                    Log.i(TAG, "onStart");
                }

                @Override
                public void onProgress(int currentLength) {
                }

                @Override
                public void onSuccess(String id, TsBean tsBean) {
                    Log.i(TAG, "onSuccess md5: " + md5);
                    Log.i(TAG, "onSuccess id: " + id);
                    Log.w(TAG, "onSuccess id: " + tsBean.getId());

                    if (cancel) return;

                    if (!TextUtils.isEmpty(md5) && !TextUtils.equals(md5, tsBean.getId())) {
                        Log.e(TAG, "onSuccess id is not equal !!!!!!!!!!!");
                        return;
                    }

                    int index = tsBean.getIndex();
                    Log.i(TAG, "onSuccess index: " + index);
                    // During a seek, only the target segment gets through; it ends the seek,
                    // pauses music and restarts the player before it is queued.
                    if (isReceiveSeek) {
                        if (seekIndex != index) {
                            return;
                        } else {
                            isReceiveSeek = false;
                            TVManager.getInstance().sendMusicPauseBecauseOfTVPlay();
                            if (GPlayer.mMediaListener != null) {
                                GPlayer.mMediaListener.start();
                            }
                        }
                    }
                    offer(tsBean);
                }

                @Override
                public void onFailure(String id, String erroInfo, TsBean tsBean) {
                    int index = tsBean.getIndex();
                    Log.e(TAG, "onFailure: " + erroInfo + " index: " + index + ", isReceiveSeek: " + isReceiveSeek);

                    if (cancel) return;

                    String newId = isLive ? tsBean.getId() : id;
                    if (!TextUtils.isEmpty(md5) && !TextUtils.equals(md5, newId)) {
                        Log.e(TAG, "onFailure id is not equal !!!!!!!!!!!");
                        return;
                    }
                    if (isReceiveSeek && seekIndex != index) {
                        return;
                    }

                    // Only failures of the current source, or of the seek target while a seek is
                    // pending, are reported to TVManager.
                    TVManager.getInstance().bufferFailure(index);
                }
            });
            checkUrlTs();
        } else if (url.contains(".flv") || url.contains("/flv")) {// HTTPFLV  rtmp http flv
            Log.e(TAG, "contains flv");
            // Both branches report the source as unsupported, so level has no effect for flv.
            if (level == 0) {
                if (mediaInfoCallback != null) {
                    mediaInfoCallback.notifyUnsupported();
                }
            } else {
                if (mediaInfoCallback != null) {
                    mediaInfoCallback.notifyUnsupported();
                }
            }
        } else {//FFMPEG 支持拖动快进 本地mp4 flv
            Log.e(TAG, "isFFmpeg");
            if (level == 0) {
                if (mediaInfoCallback != null) {
                    mediaInfoCallback.notifyUnsupported();
                }
            } else {
                sourceType = SourceType.FFMPEG;
                openClip();
            }
        }
    }

    public String getUrl() {
        return url;
    }

    /**
     * Here the DownloadUtil id is the raw URL, not its md5. No download listener is attached, and
     * mediaInfoCallback is left as it was.
     */
    public void setUrl(String url, VideoPlayer.FileAddListener fileAddListener) {
        this.url = url;
        this.fileAddListener = fileAddListener;
        downloadUtil = new DownloadUtil(url);
        checkUrlTs();
    }

    /**
     * Each call starts a new thread. The callback of the old M3U8Util is detached first, so a
     * playlist fetch that is still running can no longer update this task.
     */
    private void checkUrlTs() {
        new Thread(() -> {

            // 清空重新请求

            if (m3U8Util != null) {
                m3U8Util.setTSListCallBack(null);
                m3U8Util = null;
            }
            m3U8Util = new M3U8Util();
            m3U8Util.setTSListCallBack(new TsListCallback() {
                @Override
                public void notifyTsList(List<TsBean> tsBeanList, int live, String newId) {
                    Log.e(TAG, "notifyTsList " + tsBeanList.size());

                    isLive = live == 1;
                    // For a live playlist, md5 is replaced by the id the playlist supplies, and
                    // later id checks use that id.
                    if (isLive) {
                        md5 = newId;
                    }
                    // Appends the closing clip as one extra segment. For example, with 10 segments
                    // ending at 60000 and videoEndDuration 5000, the clip gets index 10, start
                    // 60000 and end 65000.
                    if (videoFunction == VideoFunction.ShortVideo && !TextUtils.isEmpty(videoEndPath)) {
                        File file = new File(videoEndPath);
                        if (file.exists()) {
                            TsBean tsBean = new TsBean();
                            tsBean.setPath(videoEndPath);
                            tsBean.setId(md5);
                            tsBean.setIndex(tsBeanList.size());
                            tsBean.setTime(videoEndDuration);
                            int start = tsBeanList.get(tsBeanList.size() - 1).getEnd();
                            tsBean.setStart(start);
                            tsBean.setEnd(start + videoEndDuration);
                            tsBean.setVideoEnd(true);
                            tsBeanList.add(tsBean);
                        }
                    }

                    DownloadTask.this.tsBeanList = tsBeanList;
                    duration = tsBeanList.get(tsBeanList.size() - 1).getEnd();
                    // The queue is emptied before the car hears of the new list, so playback starts
                    // with no stale segments and keeps a segment the car asks for at once.
                    DownloadTask.this.clear();
                    // With level 0, a live playlist is reported as unsupported; every other case
                    // reports the segment count and the duration.
                    if (level == 0) {
                        if (mediaInfoCallback != null) {
                            if (live == 1) {
                                mediaInfoCallback.notifyUnsupported();
                            } else {
                                mediaInfoCallback.notifyMediaInfo(md5, tsBeanList.size(), 0, duration, live);
                            }
                        }
                    } else {
                        if (mediaInfoCallback != null) {
                            mediaInfoCallback.notifyMediaInfo(md5, tsBeanList.size(), 0, duration, live);
                        }
                    }

                    if (ZxtMediaPlayer.getInstance() != null) {
                        ZxtMediaPlayer.getInstance().playBySelf();
                    }

                    // Live playlists are polled again for new segments, and the results arrive in
                    // addTsList.
                    if (isLive) {
                        m3U8Util.checkUrlSequence(url);
                    }
                }

                @Override
                public void addTsList(List<TsBean> tsBeanList) {
                    SystemClock.sleep(2000);
                    if (cancel) return;
                    addNewTs(tsBeanList);
                    m3U8Util.checkUrlSequence(url);
                }

                @Override
                public void notifyFail() {
                    if (mediaInfoCallback != null) {
                        mediaInfoCallback.notifyFail();
                    }
                }
            });
            m3U8Util.checkUrlTs(url);
        }).start();
    }

    /**
     * Appends only the beans whose URL is not already in the list, carrying on the index, the
     * timeline and the id of the last bean. For example, after a last bean with index 4 ending at
     * 20000, two new beans of 4000 and 5000 become index 5 (20000–24000) and index 6
     * (24000–29000).
     */
    private void addNewTs(List<TsBean> newTsBeans) {
        TsBean tsBean = tsBeanList.get(tsBeanList.size() - 1);
        int index = tsBean.getIndex() + 1;
        int start = tsBean.getEnd();
        String newId = tsBean.getId();
        for (TsBean bean : newTsBeans) {
            if (tsBeanList.stream().noneMatch(bean1 -> bean1.getUrl().equals(bean.getUrl()))) {
                bean.setIndex(index);
                bean.setStart(start);
                start = start + bean.getTime();
                bean.setEnd(start);
                bean.setId(newId);
                tsBeanList.add(bean);
                index++;
            }
        }
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Jumps playback to pos, which is in the same units as the segment start and end.
     */
    public void seekTo(int pos) {
        Log.e(TAG, "seek pos: " + pos);

        switch (sourceType) {
            case HLS:
                // Nothing can be done before the playlist has arrived.
                if (tsBeanList == null) return;

                TsBean lastBean = tsBeanList.get(tsBeanList.size() - 1);
                // The last segment is checked first with an inclusive end, so pos equal to the
                // total duration still lands on it. A closing clip is queued directly, while a
                // normal last segment is downloaded without starting seek gating; a seek still
                // pending waits for the last segment instead of its earlier target.
                if (lastBean.getStart() <= pos && pos <= lastBean.getEnd()) {
                    clear();
                    seekIndex = tsBeanList.size() - 1;
                    if (lastBean.isVideoEnd()) {
                        offer(lastBean);
                    } else {
                        this.index = tsBeanList.size() - 1;
                        Log.e(TAG, "seek index: " + this.index);
                        execute();
                    }
                    return;
                }

                // Linear search with an exclusive end. With segments 0–6000, 6000–12000 and
                // 12000–18000, pos 12000 picks i = 2; a pos outside every range falls through and
                // nothing happens.
                for (int i = 0; i < tsBeanList.size(); i++) {
                    TsBean tsBean = tsBeanList.get(i);
                    int start = tsBean.getStart();
                    int end = tsBean.getEnd();
                    if (start <= pos && pos < end) {
                        clear();
                        // Seek gating starts here, so later segment results are ignored until
                        // segment i arrives.
                        isReceiveSeek = true;
                        seekIndex = i;
                        index = i;
                        tsUrl = tsBean.getUrl();
                        if (tsBeanList != null) {
                            int tempIndex = this.index;
                            if (tempIndex >= 0 && tempIndex < tsBeanList.size()) {
                                // On the first seek in DLNA mode, when the ad file exists, the ad
                                // is queued instead of starting the download. The seek flag stays
                                // set for segment i.
                                if (videoFunction == VideoFunction.DLNA && !isPlayAd && !TextUtils.isEmpty(adPath)) {
                                    if (new File(adPath).exists()) {
                                        Log.e("DownloadTask", "seekTo isPlayAd " + adPath);
                                        isPlayAd = true;
                                        TsBean tsBean2 = new TsBean();
                                        tsBean2.setPath(adPath);
                                        tsBean2.setId(md5);
                                        tsBean2.setIndex(0);
                                        tsBean2.setStart(0);
                                        tsBean2.setEnd(adDuration);
                                        tsBean2.setTime(adDuration);
                                        offer(tsBean2);
                                        return;
                                    }
                                }
                            }
                        }

                        execute();
                        return;
                    }
                }
                break;
            case FFMPEG:
                clear();
                // The clip manager seeks on its own, so only the queue needs clearing here.
                tvClipManager.seekTo(md5, pos);
                break;
        }
    }

    private void execute() {
        taskIndexes.offer(index);
        threadPool.execute(task);
    }

    /**
     * Streams the whole response at url into the file at path on an io scheduler. Each chunk is
     * written to disk and also sent to the car under md5.
     */
    public void download(String url, String md5, String path, final DownloadCallBack downCallBack) {
        File file = FileUtil.createFile(path, true);
        Log.e(TAG, "downloadFile path " + file.getPath());
        ApiInterface apiInterface = ApiHelper.getInstance().getService(ApiInterface.class);
        apiInterface.download(url)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        RandomAccessFile randomAccessFile = null;
                        InputStream inputStream = null;
                        try {
                            inputStream = responseBody.byteStream();
                            byte[] buf = new byte[32 * 1024];
                            int len;
                            // Mode "rwd" makes each write reach the storage device synchronously,
                            // and seek(0) starts writing from the start of the file.
                            randomAccessFile = new RandomAccessFile(file, "rwd");
                            long total = responseBody.contentLength();
                            Log.e(TAG, "downloadFile contentLength " + total);
                            randomAccessFile.seek(0);
                            long sum = 0;
                            int progress = 0;
                            while ((len = inputStream.read(buf)) != -1) {
                                randomAccessFile.write(buf, 0, len);
                                // The read buffer is reused on the next read, so a copy of exactly
                                // len bytes is sent to the car.
                                byte[] bbb = new byte[len];
                                System.arraycopy(buf, 0, bbb, 0, len);
                                TVManager.getInstance().sendByte2Car(md5, 3, len, bbb);
                                sum += len;
                                int progress2 = (int) (sum * 100 / randomAccessFile.length());
                                // Progress is reported only when it is above zero and differs from
                                // the last value reported.
                                if (progress2 > 0 && progress2 != progress) {
                                    progress = progress2;
                                    downCallBack.onProgress(progress);
                                }
                            }
                            // Runs only after the stream has ended with no exception; any failure
                            // goes to onError instead.
                            downCallBack.onCompleted(file.getPath());
                        } catch (Exception e) {
                            e.printStackTrace();
                            downCallBack.onError(e.toString());
                        } finally {
                            // Both streams are closed whether or not the copy failed, and a
                            // failure while closing is only printed.
                            try {
                                if (randomAccessFile != null) {
                                    randomAccessFile.close();
                                }
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        downCallBack.onError(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Downloads the whole current URL to <external storage>/Autolink/tv/<md5>.flv, and every
     * callback only logs.
     */
    public void bufferStart() {
        Log.w(TAG, "download bufferStart !!!!!!!!!!");

        String filePath = Environment.getExternalStorageDirectory().getPath()
                + "/Autolink/tv/" + md5 + ".flv";
        download(url, md5, filePath, new DownloadCallBack() {
            @Override
            public void onProgress(int process) {
                Log.w(TAG, "download onProgress..." + process);
            }

            @Override
            public void onCompleted(String path) {
                Log.w(TAG, "download onCompleted..." + path);
            }

            @Override
            public void onError(String error) {
                Log.w(TAG, "download onError..." + error);
            }
        });
    }

    /**
     * Handles the player's request for segment index. In DLNA mode, the first request for index 0
     * plays the ad when the ad file exists.
     */
    public void bufferNext(int index) {
        Log.i(TAG, "bufferNext index..." + index);

        switch (sourceType) {
            case HLS:
                if (videoFunction == VideoFunction.DLNA) {
                    if (index == 0 && !isPlayAd && !TextUtils.isEmpty(adPath)) {
                        if (new File(adPath).exists()) {
                            Log.d(TAG, "bufferNext aaaa ");
                            isPlayAd = true;
                            TsBean tsBean = new TsBean();
                            tsBean.setPath(adPath);
                            tsBean.setId(md5);
                            tsBean.setIndex(0);
                            tsBean.setStart(0);
                            tsBean.setTime(adDuration);
                            tsBean.setEnd(adDuration);
                            offer(tsBean);
                            return;
                        }
                    }
                }
                if (tsBeanList != null) {
                    // A closing clip is a local file with nothing to download, so it is queued as
                    // it is; a normal last segment is downloaded without seek gating.
                    if (index == tsBeanList.size() - 1) {
                        TsBean tsBean = tsBeanList.get(index);
                        if (tsBean.isVideoEnd()) {
                            offer(tsBeanList.get(index));
                        } else {
                            this.index = index;
                            Log.i(TAG, "bufferNext ddd " + this.index);
                            execute();
                        }
                        return;
                    }
                }

                // While a seek is pending, requests for any segment other than the seek target are
                // ignored.
                if (isReceiveSeek) {
                    if (seekIndex != index) {
                        Log.d(TAG, "bufferNext cccc isReceiveSeek " + isReceiveSeek);
                        Log.d(TAG, "bufferNext cccc seekIndex " + seekIndex);
                        Log.d(TAG, "bufferNext cccc index " + index);
                        return;
                    }
                }
                this.index = index;
                Log.i(TAG, "bufferNext bbbb " + this.index);
                execute();
                break;
            case FFMPEG:
                // The clip index is turned into milliseconds and bufferClip divides it back: index
                // 3 gives 15000 and then clip 3.
                bufferClip(index * CLIP_TIME);
                break;
        }
    }

    /**
     * Only logs the acknowledgement; it changes no state.
     */
    public void bufferOK(int index) {
        Log.w(TAG, "bufferOK..." + index);
        Log.w(TAG, "executeIndex..." + executeIndex);
    }

    /**
     * Same as bufferNext except that it skips the seek-gating check, so the requested segment is
     * always downloaded.
     */
    public void bufferForce(int index) {
        Log.e(TAG, "bufferForce bufferForce..." + index);

        switch (sourceType) {
            case HLS:
                if (videoFunction == VideoFunction.DLNA) {
                    if (index == 0 && !isPlayAd && !TextUtils.isEmpty(adPath)) {
                        if (new File(adPath).exists()) {
                            isPlayAd = true;
                            TsBean tsBean = new TsBean();
                            tsBean.setPath(adPath);
                            tsBean.setId(md5);
                            tsBean.setIndex(0);
                            tsBean.setStart(0);
                            tsBean.setTime(adDuration);
                            tsBean.setEnd(adDuration);
                            offer(tsBean);
                            return;
                        }
                    }
                }
                if (tsBeanList != null) {
                    if (index == tsBeanList.size() - 1) {
                        TsBean tsBean = tsBeanList.get(index);
                        if (tsBean.isVideoEnd()) {
                            offer(tsBeanList.get(index));
                        } else {
                            this.index = index;
                            Log.i(TAG, "bufferNext ddd " + this.index);
                            execute();
                        }
                        return;
                    }
                }

                this.index = index;
                execute();
                break;
            case FFMPEG:
                bufferClip(index * CLIP_TIME);
                break;
        }
    }

    /**
     * Resets the seek, index and live state and sets the cancel flag. It then stops the whole-file
     * download and the segment download, and empties the queue. The M3U8Util and the clip manager
     * are left running.
     */
    public void cancel() {
        Log.e(TAG, "cancel()");
        isReceiveSeek = false;
        seekIndex = 0;
        index = 0;
        isLive = false;
        cancel = true;

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }

        if (downloadUtil != null) {
            downloadUtil.cancel();
        }
        clear();
    }

    /**
     * Downloads the segment at the index execute was called with. An index outside the list is
     * reported as a buffer failure, and nothing happens before a list exists.
     */
    private Runnable task = new Runnable() {
        @Override
        public void run() {
            int index = taskIndexes.poll();
            if (tsBeanList == null) return;

            if (index < 0 || index >= tsBeanList.size()) {
                TVManager.getInstance().bufferFailure(index);
                return;
            }

            Log.w(TAG, "index: " + index);
            Log.w(TAG, "url: " + tsBeanList.get(index).getUrl());
            executeIndex = index;
            downloadUtil.downloadFile(tsBeanList.get(index));
        }
    };

    private int nextIndex = -1;

    /**
     * 根据本地 m3u8 文本开始下载
     *
     * @param md5
     * @param m3u8Txt
     * @param cb      MediaInfoCallback
     */
    public void startDownloadTask(String md5, String m3u8Txt, MediaInfoCallback cb) {
        cancel = false;
        clear();
        isReceiveSeek = false;
        seekIndex = 0;
        index = 0;

        this.md5 = md5;
        this.m3u8Txt = m3u8Txt;
        mediaInfoCallback = cb;
        level = 0;

        sourceType = SourceType.HLS;
        downloadUtil = new DownloadUtil(md5);

        downloadUtil.setDownloadListener(new DownloadListener() {
            @Override
            public void onStart() {
                Log.i(TAG, "onStart");
            }

            @Override
            public void onProgress(int currentLength) {
            }

            @Override
            public void onSuccess(String id, TsBean tsBean) {
                Log.i(TAG, "onSuccess md5: " + md5);
                Log.i(TAG, "onSuccess id: " + id);
                Log.w(TAG, "onSuccess id: " + tsBean.getId());

                if (!TextUtils.isEmpty(md5) && !TextUtils.equals(md5, tsBean.getId())) {
                    Log.e(TAG, "onSuccess id is not equal !!!!!!!!!!!");
                    return;
                }

                int index = tsBean.getIndex();
                Log.i(TAG, "onSuccess index: " + index);
                if (isReceiveSeek) {
                    if (seekIndex != index) {
                        return;
                    } else {
                        isReceiveSeek = false;
                    }
                }
                offer(tsBean);
            }

            @Override
            public void onFailure(String id, String erroInfo, TsBean tsBean) {
                int index = tsBean.getIndex();
                Log.e(TAG, "onFailure: " + erroInfo + " index: " + index + ", isReceiveSeek: " + isReceiveSeek);

                String newId = isLive ? tsBean.getId() : id;
                if (!TextUtils.isEmpty(md5) && !TextUtils.equals(md5, newId)) {
                    Log.e(TAG, "onFailure id is not equal !!!!!!!!!!!");
                    return;
                }
                if (isReceiveSeek && seekIndex != index) {
                    return;
                }

                TVManager.getInstance().bufferFailure(index);
            }
        });
        handleMd5Txt();
    }

    /**
     * Like checkUrlTs, but M3U8Util parses the stored text instead of fetching a URL. No closing
     * clip is appended, and parse failures are ignored.
     */
    private void handleMd5Txt() {
        new Thread(() -> {
            if (m3U8Util != null) {
                m3U8Util.setTSListCallBack(null);
                m3U8Util = null;
            }

            m3U8Util = new M3U8Util();
            m3U8Util.setTSListCallBack(new TsListCallback() {
                @Override
                public void notifyTsList(List<TsBean> tsBeanList, int live, String newId) {
                    Log.e(TAG, "notifyTsList " + tsBeanList.size());

                    isLive = live == 1;
                    if (isLive) {
                        md5 = newId;
                    }

                    DownloadTask.this.tsBeanList = tsBeanList;
                    duration = tsBeanList.get(tsBeanList.size() - 1).getEnd();
                    if (level == 0) {
                        if (mediaInfoCallback != null) {
                            if (live == 1) {
                                mediaInfoCallback.notifyUnsupported();
                            } else {
                                mediaInfoCallback.notifyMediaInfo(md5, tsBeanList.size(), 0, duration, live);
                            }
                        }
                    } else {
                        if (mediaInfoCallback != null) {
                            mediaInfoCallback.notifyMediaInfo(md5, tsBeanList.size(), 0, duration, live);
                        }
                    }

                    clear();
                    if (ZxtMediaPlayer.getInstance() != null) {
                        ZxtMediaPlayer.getInstance().playBySelf();
                    }

                    if (isLive) {
                        // The refresh uses whatever value url held from an earlier call, because
                        // this path never sets it.
                        m3U8Util.checkUrlSequence(url);
                    }
                }

                @Override
                public void addTsList(List<TsBean> tsBeanList) {
                    SystemClock.sleep(2000);
                    if (cancel) return;

                    addNewTs(tsBeanList);
                    m3U8Util.checkUrlSequence(url);
                }

                @Override
                public void notifyFail() {
                }
            });
            m3U8Util.handleMd5Txt(m3u8Txt, md5);
        }).start();
    }

    /**
     * Completed segments waiting for poll. Each access is also synchronized on the queue itself,
     * so clear and offer never interleave.
     */
    private Queue<TsBean> queue = new LinkedBlockingDeque<>();

    private void clear() {
        synchronized (queue) {
            queue.clear();
        }
    }

    private void offer(TsBean data) {
        synchronized (queue) {
            queue.offer(data);
        }
    }

    /**
     * Returns null when nothing is queued, so the consumer must keep polling. The size check
     * happens outside the lock.
     */
    public TsBean poll() {
        int len = queue.size();
        if (len > 0) {
            synchronized (queue) {
                return queue.poll();
            }
        } else {
            return null;
        }
    }

    /**
     * notifyMediaInfo receives the id, the segment or clip count, an audio length that is always 0
     * here, the duration, and a live flag (the sourceType ordinal on the clip path).
     */
    public interface MediaInfoCallback {
        void notifyMediaInfo(String md5, int videoLength, int audioLength, int duration, int isLive);

        void notifyUnsupported();

        void notifyFail();
    }

    private TVClipManager tvClipManager;

    /**
     * Opens the source in TVClipManager, which cuts it into CLIP_TIME clips and delivers each one
     * to the clip callback.
     */
    private void openClip() {
        tvClipManager = TVClipManager.getInstance();
        tvClipManager.setTvClipCallback(new TVClipManager.TVClipCallback() {
            @Override
            public void open(boolean status, int totalTime) {
                if (status) {
                    // Ceiling division: a totalTime of 12500 gives 2 full clips plus a remainder,
                    // so 3 clips.
                    int num = totalTime / CLIP_TIME;
                    if (totalTime % CLIP_TIME > 0) {
                        num += 1;
                    }
                    if (mediaInfoCallback != null) {
                        mediaInfoCallback.notifyMediaInfo(md5, num, 0, totalTime, sourceType.ordinal());
                    }
                } else {
                    // A source that fails to open stops TV playback.
                    TVManager.getInstance().stop();
                }
            }

            @Override
            public void clip(M3U8Ts m3U8Ts) {
                if (m3U8Ts == null) {
                    Logcat.e(TAG, "m3U8Ts == null");
                } else {
                    String tsPath = m3U8Ts.getPath();
                    if (!TextUtils.isEmpty(tsPath)) {
                        try {
                            File tsFile = new File(tsPath);
                            byte[] tsData = com.galrevan.autolink.link.util.FileUtil.readFile(tsFile);
                            TVManager.getInstance().sendByte2Car(m3U8Ts.getId(), m3U8Ts.getIndex(), m3U8Ts.getStart(), m3U8Ts.getEnd(), m3U8Ts.getTime(), false, tsData.length, tsData);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public boolean isMakeZero() {
                return Config.isUseMediaCodecCar();
            }
        });
        tvClipManager.open(url, md5, CLIP_TIME);
    }

    private void closeClip() {
        if (tvClipManager != null && tvClipManager.isOpened()) {
            tvClipManager.close();
        }
    }

    /**
     * Length of each clip in milliseconds; it is used for cutting, for clip counts and for turning
     * an index into a time.
     */
    private static final int CLIP_TIME = 5000;

    /**
     * Asks for the clip that covers startTime, with clip numbers counted from 0, and does nothing
     * until the clip manager reports it is open.
     */
    private void bufferClip(int startTime) {
        if (tvClipManager != null && tvClipManager.isOpened()) {
            tvClipManager.getTs(md5, startTime / CLIP_TIME);// 从0开始，每个文件 CLIP_TIME 毫秒
        }
    }
}
