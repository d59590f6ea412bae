/*
 * Serves and caches the media segments of one parsed playlist. Segments sit in a SparseArray.
 * getTs returns a segment at once when it already has a local path, and otherwise downloads it to
 * storage; seekTo first maps a position to a segment. For live playlists, a timer ticks every two
 * seconds, appends new segments and drops the oldest so at most Config.LIVE_LIMIT remain. Only one
 * download runs at a time, and cancel stops both the download and the timer for good.
 */
package com.galrevan.autolink.dlna.cache;

import android.text.TextUtils;
import android.util.SparseArray;

import com.galrevan.autolink.dlna.Config;
import com.galrevan.autolink.dlna.download.ApiHelper;
import com.galrevan.autolink.dlna.download.ApiInterface;
import com.galrevan.autolink.dlna.download.DownloadCallBack;
import com.galrevan.autolink.link.util.FileUtil;
import com.helper.logging.Logcat;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

/**
 * M3U8下载器
 *
 */
public class M3U8DownloadTask {

    private String id;

    private M3U8 m3U8;

    /**
     * Keys are list positions for the initial segments and getIndex() for those added live.
     * SparseArray keeps keys sorted, so position 0 holds the smallest key.
     */
    private SparseArray<M3U8Ts> tsSparseArray;

    private Disposable disposable;

    private Disposable appendDisposable;

    /**
     * Highest segment index already taken from the live playlist; only segments above it are
     * appended.
     */
    private int current;

    /**
     * Never reset once set; HLSCacheManager.addTask does not reuse a cancelled task.
     */
    private boolean isCancel = false;

    public M3U8DownloadTask(String id, M3U8 m3U8) {
        this.id = id;
        this.m3U8 = m3U8;
        tsSparseArray = new SparseArray<>();
        for (int i = 0; i < m3U8.getTsList().size(); i++) {
            M3U8Ts m3U8Ts = m3U8.getTsList().get(i);
            m3U8Ts.setId(id);
            tsSparseArray.put(i, m3U8Ts);
        }
        // Runs last, so tsSparseArray is already filled when current is computed from its size.
        liveAppend();
    }

    public M3U8DownloadTask(M3U8 m3U8) {
        this(null, m3U8);
    }

    /**
     * 直播列表定时刷新
     */
    private void liveAppend() {
        if (m3U8 != null && m3U8.isLive())
        {
            // Starts from the last position key: 10 initial segments give current = 9.
            current = tsSparseArray.size() - 1;
            // The first tick comes 2 seconds after construction and then every 2 seconds, with
            // onNext on an io thread until disposeAppend.
            Observable.interval(2, 2, TimeUnit.SECONDS)
                    .observeOn(Schedulers.io())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            appendDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // A false result from M3U8ParseUtil.liveAppend skips the tick.
                            // Otherwise the playlist's segment list is scanned again for indexes
                            // above current.
                            if (!M3U8ParseUtil.liveAppend(m3U8)) {
                                return;
                            }
                            m3U8.getTsList().stream()
                            .filter(it -> it.getIndex() > current)
                            .forEach(m3U8Ts -> {
                                m3U8Ts.setId(id);
                                // Removes the smallest key until there is room. With 20 entries
                                // keyed 0..19, adding index 20 removes key 0 and leaves keys
                                // 1..20.
                                synchronized (tsSparseArray) {
                                    while (tsSparseArray.size() >= Config.LIVE_LIMIT) {
                                        tsSparseArray.removeAtRange(0, 1);
                                    }
                                    tsSparseArray.put(m3U8Ts.getIndex(), m3U8Ts);
                                }
                                current = m3U8Ts.getIndex();
                            });
                        }

                        // An error ends the interval stream, so with this empty handler the live
                        // list silently stops growing.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public String getId() {
        return id;
    }

    public M3U8 getM3U8() {
        return m3U8;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void getTs(int index, final GetM3U8TsCallback callback) {
        // Lookup is by key, so an index dropped by live trimming reports an error, just like an
        // unknown one.
        M3U8Ts m3U8Ts;
        synchronized (tsSparseArray) {
            m3U8Ts = tsSparseArray.get(index);
        }
        if (m3U8Ts == null) {
            if (callback != null) {
                // A placeholder holding only the requested index tells the caller which segment
                // failed.
                M3U8Ts cacheM3U8Ts = new M3U8Ts()
                        .setIndex(index);
                callback.getM3U8TsError(cacheM3U8Ts,"m3U8Ts is null");
            }
            return;
        }
        // An empty path means the segment is not downloaded yet; a set path is returned without
        // any network access.
        if (TextUtils.isEmpty(m3U8Ts.getPath())) {
            download(m3U8Ts, callback);
        } else {
            if (callback != null) {
                callback.getM3U8Ts(m3U8Ts);
            }
        }
    }

    public void seekTo(int progress, final GetM3U8TsCallback callback) {
        int loc = -1;
        // Walks the keys in ascending order with inclusive bounds. A progress equal to one
        // segment's end and the next one's start therefore picks the earlier segment. No match
        // means no callback at all.
        synchronized (tsSparseArray) {
            for (int i = 0; i < tsSparseArray.size(); i++) {
                M3U8Ts m3U8Ts = tsSparseArray.valueAt(i);
                if (m3U8Ts.getStart() <= progress && progress <= m3U8Ts.getEnd()) {
                    loc = m3U8Ts.getIndex();
                    break;
                }
            }
        }

        if (loc > -1) {
            getTs(loc, callback);
        }
    }

    /**
     * Synchronized on the task, so two callers cannot set up downloads at the same time.
     */
    private synchronized void download(final M3U8Ts m3U8Ts, final GetM3U8TsCallback callback) {
        final String url = m3U8Ts.getUrl();
        // Folder and file names are derived from the URL, so the same segment URL always maps to
        // the same local file.
        final String folderPath = "Autolink" + "/" + "tv" + "/" + M3U8ParseUtil.parsePath(url);
        final String fileName = M3U8ParseUtil.parseFile(url);
        download(url, folderPath, fileName, new DownloadCallBack() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onCompleted(String savedFilePath) {
                // The path is recorded even after cancel, so a later getTs serves the file; only
                // the caller's callback is skipped.
                m3U8Ts.setPath(savedFilePath);
                if (!isCancel && callback != null) {
                    callback.getM3U8Ts(m3U8Ts);
                }
            }

            @Override
            public void onError(String error) {
                // The path stays empty on error, so the next getTs for this segment downloads it
                // again.
                Logcat.e(HLSCacheManager.TAG, "M3U8DownloadTask download onError: " + error);
                if (!isCancel && callback != null) {
                    callback.getM3U8TsError(m3U8Ts, error);
                }
            }
        });
    }

    private void download(String url, String folderPath, String fileName, DownloadCallBack downloadCallback) {

        final File file = FileUtil.createFile(folderPath, fileName, true);

        ApiHelper helper = ApiHelper.getInstance();
        ApiInterface apiInterface = helper.getService(ApiInterface.class);

        // Disposes any download still running for this task, so only the latest request keeps
        // writing. A seek, for example, abandons the segment fetched before it.
        dispose();
        apiInterface.download(url).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        InputStream inputStream = null;
                        RandomAccessFile randomAccessFile = null;
                        try {
                            inputStream = responseBody.byteStream();
                            byte[] buf = new byte[2048];
                            int len = 0;
                            long downloadedLength = 0;
                            int downloadPer = 0;
                            int tempPer = 0;
                            // Mode "rwd" writes every content change synchronously to the storage
                            // device.
                            randomAccessFile = new RandomAccessFile(file, "rwd");
                            // contentLength is -1 when the server sends no length. In that case
                            // the file is not pre-sized and grows with each write.
                            if (responseBody.contentLength() >= 0) {
                                randomAccessFile.setLength(responseBody.contentLength());
                            }
                            randomAccessFile.seek(0);
                            while ((len = inputStream.read(buf)) != -1) {
                                randomAccessFile.write(buf, 0, len);
                                downloadedLength += len;
                                // Percent of the file length: for a 1,000,000-byte segment, 2048
                                // bytes give 0 (not reported) and 10,240 give 1. With no known
                                // length, the file length equals downloadedLength, so every write
                                // gives 100 and it is reported once.
                                tempPer = (int) (downloadedLength * 100 / randomAccessFile.length());
                                if (tempPer > 0 && tempPer != downloadPer) {
                                    downloadPer = tempPer;
                                    if (downloadCallback != null) {
                                        downloadCallback.onProgress(downloadPer);
                                    }
                                }

                            }
                            // Called on the thread that delivered the response, after the whole
                            // body has been written.
                            if (downloadCallback != null) {
                                downloadCallback.onCompleted(file.getPath());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failed write deletes the partial file before the error is
                            // reported, so no path is ever set to it.
                            FileUtil.deleteFile(file.getPath());
                            if (downloadCallback != null) {
                                downloadCallback.onError(e.toString());
                            }
                        } finally {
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
                        // Request failures reach the same onError as write failures, leaving the
                        // segment's path empty.
                        if (downloadCallback != null) {
                            downloadCallback.onError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 取消
     */
    public void cancel() {
        // Set before disposing; download callbacks that run afterwards check it and skip the
        // caller's callback.
        isCancel = true;
        dispose();
        disposeAppend();
    }


    private void dispose() {
        // Clears the field after disposing so the next download's onSubscribe stores a new handle;
        // calling it again does nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void disposeAppend() {
        if (appendDisposable != null && !appendDisposable.isDisposed()) {
            appendDisposable.dispose();
            appendDisposable = null;
        }
    }

}
