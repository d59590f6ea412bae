/*
 * Keeps one M3U8DownloadTask per playlist id and parses playlists on a fixed thread pool. addTask
 * derives the id, which is the MD5 of the URL when none is given. It answers from an existing task
 * when it can; otherwise it parses in the background, starts fetching segment 0 and registers the
 * task. getTs, seekTo and the cancel methods then find tasks by that id. An id with no task is
 * ignored, and its callback never fires.
 */
package com.galrevan.autolink.dlna.cache;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.galrevan.autolink.dlna.download.MD5Util;
import com.helper.logging.Logcat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HLS缓存管理
 *
 */
public class HLSCacheManager {

    public static final String TAG = HLSCacheManager.class.getSimpleName();

    /**
     * Keyed by playlist id. Entries are added after parsing succeeds and removed only by the
     * cancel methods.
     */
    private ArrayMap<String, M3U8DownloadTask> m3U8DownloadTasks;

    private final int POOL_SIZE = 5; // 单个CPU线程池大小

    private final ExecutorService mThreadPool;

    protected HLSCacheManager() {
        m3U8DownloadTasks = new ArrayMap<>();
        int cpuNums = Runtime.getRuntime().availableProcessors();
        // The pool scales with the core count: 4 cores give 4 * 5 = 20 threads.
        mThreadPool = Executors.newFixedThreadPool(cpuNums * POOL_SIZE);
    }

    /**
     * 添加
     *
     * @param url
     * @param callback
     */
    public synchronized void addTask(final String url, String id, final String name, final GetM3U8Callback callback) {
        final String ID;
        if (TextUtils.isEmpty(id)) {
            ID = MD5Util.getMD5Str(url);
        } else {
            ID = id;
        }
        // Reuse needs a callback to answer, a task that is not cancelled and a parsed playlist.
        // Otherwise the URL is parsed again, and the map entry for that ID is replaced when
        // parsing finishes.
        if (callback != null) {
            if (m3U8DownloadTasks.containsKey(ID)) {
                M3U8DownloadTask m3U8DownloadTask = m3U8DownloadTasks.get(ID);
                if (m3U8DownloadTask != null && !m3U8DownloadTask.isCancel() && m3U8DownloadTask.getM3U8() != null) {
                    callback.getM3U8(m3U8DownloadTask.getM3U8());
                    return;
                }
            }
        }
        // Callbacks for a new task run on a pool thread, not on the caller's thread.
        mThreadPool.execute(() -> getM3U8(url, ID, name, callback));
    }

    private void getM3U8(String url, String id, String name, GetM3U8Callback callback) {
        Logcat.i(TAG, "HLSCacheManager getM3U8 " + id + "\n" + url);
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.getM3U8Error("url isEmpty");
            }
            return;
        }
        // Parsing runs synchronously on the pool thread. A null result is reported as an error,
        // and no task is created.
        M3U8 m3U8 = M3U8ParseUtil.parseUrl(url);
        if (m3U8 == null) {
            Logcat.e(TAG, "HLSCacheManager getM3U8 m3U8 is null");
            if (callback != null) {
                callback.getM3U8Error("m3U8 is null");
            }
            return;
        }
        m3U8.setId(id);
        m3U8.setName(name);
        // handleM3U8 fires before any segment work starts, with id and name already set.
        if (callback != null) {
            callback.handleM3U8(m3U8);
        }

        M3U8DownloadTask m3U8DownloadTask = new M3U8DownloadTask(id, m3U8);
        // Segment 0 is requested at once with a callback that only logs, so the first segment
        // starts caching before any caller asks for it.
        m3U8DownloadTask.getTs(0, new GetM3U8TsCallback() {
            @Override
            public void getM3U8Ts(M3U8Ts m3U8Ts) {
                Logcat.i(TAG, "getM3U8Ts: " + m3U8Ts.toString());
            }

            @Override
            public void getM3U8TsError(M3U8Ts m3U8Ts, String error) {
                Logcat.e(TAG, "getM3U8TsError: " + error);
            }
        });
        // The task is registered before getM3U8 is reported, so a caller reacting to that callback
        // can already reach it by id.
        synchronized (this) {
            M3U8DownloadTask oldTask = m3U8DownloadTasks.put(id, m3U8DownloadTask);
            if (oldTask != null && oldTask != m3U8DownloadTask) {
                oldTask.cancel();
            }
        }
        if (callback != null) {
            callback.getM3U8(m3U8);
        }
    }

    protected void handleM3U8(M3U8 m3U8) {
    }

    /**
     * 获取
     *
     * @param id
     * @return
     */
    private synchronized M3U8DownloadTask getM3U8DownloadTask(String id) {
        if (m3U8DownloadTasks == null) {
            return null;
        }
        return m3U8DownloadTasks.get(id);
    }

    /**
     * ts - 下载
     *
     * @param id
     * @param index
     * @param callback
     */
    public void getTs(String id, int index, final GetM3U8TsCallback callback) {
        M3U8DownloadTask m3U8DownloadTask = getM3U8DownloadTask(id);
        if (m3U8DownloadTask != null) {
            m3U8DownloadTask.getTs(index, callback);
        }
    }

    /**
     * 拖拽 - 下载
     *
     * @param id
     * @param progress
     * @param callback
     */
    public void seekTo(String id, int progress, final GetM3U8TsCallback callback) {
        M3U8DownloadTask m3U8DownloadTask = getM3U8DownloadTask(id);
        if (m3U8DownloadTask != null) {
            m3U8DownloadTask.seekTo(progress, callback);
        }
    }

    /**
     * 取消下载
     *
     * @param id
     */
    public synchronized void cancel(String id) {
        M3U8DownloadTask m3U8DownloadTask = getM3U8DownloadTask(id);
        if (m3U8DownloadTask != null) {
            // The task's download and live refresh are stopped before it leaves the map.
            m3U8DownloadTask.cancel();
            m3U8DownloadTasks.remove(id);
        }
    }

    /**
     * 取消全部下载
     */
    public synchronized void cancelAll() {
        if (m3U8DownloadTasks == null) {
            return;
        }
        // Iterates by position without removing anything, then clears once, so the indexes stay
        // valid during the loop.
        for (int i = 0; i < m3U8DownloadTasks.size(); i++) {
            M3U8DownloadTask m3U8DownloadTask = m3U8DownloadTasks.valueAt(i);
            if (m3U8DownloadTask != null) {
                m3U8DownloadTask.cancel();
            }
        }
        m3U8DownloadTasks.clear();
    }

    /**
     * 取消直播下载
     *
     * @param id
     */
    public synchronized void cancelLive(String id) {
        M3U8DownloadTask m3U8DownloadTask = getM3U8DownloadTask(id);
        if (m3U8DownloadTask != null) {
            M3U8 m3U8 = m3U8DownloadTask.getM3U8();
            // Only live playlists are cancelled here; an on-demand task with the same id keeps its
            // cached segments.
            if (m3U8 != null && m3U8.isLive()) {
                m3U8DownloadTask.cancel();
                m3U8DownloadTasks.remove(id);
            }
        }
    }

}
