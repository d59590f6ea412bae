/*
 * Cuts a media source into fixed-length MP4 clips through the Clip library and caches them as
 * M3U8Ts entries per id. open stores the source, id and clip length on a single-thread executor
 * and reports the duration through TVClipCallback. getTs and seekTo map a segment index to a start
 * time, reuse a clip whose file still exists or request a new one, and may prefetch the next
 * index. Clip results are kept in map by id and index and passed to the callback unless they were
 * prefetches. Clip requests use dest and time set by open, so open should come first.
 */
package com.galrevan.autolink.dlna.cache;

import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.collection.ArrayMap;

import com.galrevan.autolink.link.manager.TVManager;
import com.galrevan.clip.Clip;
import com.helper.utils.FileUtils;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class TVClipManager {

    private final static String TAG = "TVClipManager";

    /**
     * Each id gets a subfolder here, which becomes dest for its clips.
     */
    private final static String TVFolder = Environment.getExternalStorageDirectory().getPath() + File.separator + "Autolink" + File.separator + "tv" + File.separator;

    private static volatile TVClipManager manager;

    /**
     * Maps id to a segment index to a finished clip; it is filled only by successful clip
     * callbacks, and nothing in this class removes entries.
     */
    private ArrayMap<String, SparseArray<M3U8Ts>> map;

    public void setTvClipCallback(TVClipCallback tvClipCallback) {
        this.tvClipCallback = tvClipCallback;
    }

    private TVClipCallback tvClipCallback;

    public static TVClipManager getInstance() {
        if (manager == null) {
            synchronized (TVClipManager.class) {
                if (manager == null) {
                    manager = new TVClipManager();
                }
            }
        }
        return manager;
    }

    /**
     * With no callback set, the flag passed to Clip.open defaults to true.
     */
    private boolean isMakeZero() {
        return tvClipCallback == null || tvClipCallback.isMakeZero();
    }

    private String dest;
    /**
     * Clip length in seconds. open sets it to its argument divided by 1000, so 5000 gives 5; an
     * argument below 1000 gives 0, and later divisions by time then throw ArithmeticException.
     */
    private int time = 5;//时间

    /**
     * Returns at once; the fields are assigned on the executor thread, so clip tasks queued
     * afterwards on the same single thread see them.
     */
    public void open(String source, String id, int time) {
        cost = System.currentTimeMillis();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                dest = TVFolder + id + File.separator;
                TVClipManager.this.source = source;
                TVClipManager.this.id = id;
                TVClipManager.this.time = time / 1000;
                //打开音视频文件
                Clip.getInstance().open(source, isMakeZero(), true, new Clip.OpenCallback() {
                    @Override
                    public void open(String s) {
                        Log.d(TAG, String.format("open cost == %.3f, s == %s", (System.currentTimeMillis() - cost) / 1000f, s));
                        // A null or empty info string is reported as open(false, 0) and leaves
                        // isOpened false.
                        if (TextUtils.isEmpty(s)) {
                            //打开失败
                            Log.d(TAG, "source info is null");
                            if (tvClipCallback != null) {
                                tvClipCallback.open(false, 0);
                            }
                        } else {
                            isOpened = true;
                            //打开成功
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String source = jsonObject.optString("source");
                                // The JSON gives the duration in seconds, and the callback gets
                                // milliseconds; missing keys read as 0 through optInt.
                                duration = jsonObject.optInt("duration");
                                int w = jsonObject.optInt("width");
                                int h = jsonObject.optInt("height");
                                Log.d(TAG, String.format("open %s (%d x %d, %d s)", source, w, h, duration));
                                if (tvClipCallback != null) {
                                    tvClipCallback.open(true, duration * 1000);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
            }
        });
    }

    private long cost = 0;
    private String source;
    private String id;
    private int duration;
    private ExecutorService executor;
    private int seekTime = -1;

    /**
     * startTime is in milliseconds and becomes whole seconds, with start / time used as the key:
     * index 3 with time 5 gives startTime 15000, key 3 and file "dest-15-20.mp4". When cache is
     * true, the result is stored but the callback is not told.
     */
    private void clip(final int startTime, boolean cache) {
        cost = System.currentTimeMillis();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                cost = System.currentTimeMillis();
                int start = startTime / 1000;
                if (FileUtils.createOrExistsDir(dest)) {
                    Clip.getInstance().clip(start / time, String.format(Locale.US, "%sdest-%d-%d.mp4", dest, start, time + start), start, time, true, new Clip.ClipCallback() {
                        @Override
                        public void clip(String s) {
                            Log.d(TAG, String.format("clip cost == %.3f, s == %s", (System.currentTimeMillis() - cost) / 1000f, s));
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int key = jsonObject.optInt("key");
                                String dest = jsonObject.optString("dest");
                                int start = jsonObject.optInt("start");
                                int time = jsonObject.optInt("time");
                                String source = jsonObject.optString("source");
                                boolean result = jsonObject.optBoolean("result");
                                boolean cancel = jsonObject.optBoolean("cancel");
                                Log.d(TAG, String.format("clip %s (%d, %s, %d, %d) result == %b, cancel == %b", source, key, dest, start, time, result, cancel));
                                // A cancelled clip, as after seekTo cancels, or a missing callback
                                // drops the result without caching it.
                                if (tvClipCallback == null || cancel) {
                                    return;
                                }
                                if (result) {
                                    // Bounds are computed from the key and clamped to the media
                                    // end: with time 5, duration 12 and key 2, s1 is 10000, e is
                                    // 12000 and the length is 2000.
                                    int s1 = TVClipManager.this.time * key * 1000;
                                    int e = Math.min((key + 1) * TVClipManager.this.time * 1000, TVClipManager.this.duration * 1000);
                                    M3U8Ts m3U8Ts = new M3U8Ts(key, source, s1, e, Math.min(TVClipManager.this.time * 1000, e - s1));
                                    m3U8Ts.setId(TVClipManager.this.id);
                                    m3U8Ts.setIndex(key);
                                    m3U8Ts.setPath(dest);
                                    // The unqualified id here is the field, so the clip is filed
                                    // under the id current when the callback runs.
                                    SparseArray<M3U8Ts> m3U8TsSparseArray = map.get(id);
                                    if (m3U8TsSparseArray == null) {
                                        m3U8TsSparseArray = new SparseArray<>();
                                        m3U8TsSparseArray.put(key, m3U8Ts);
                                        map.put(id, m3U8TsSparseArray);
                                    } else {
                                        m3U8TsSparseArray.put(key, m3U8Ts);
                                    }
                                    Log.d(TAG, String.format("m3U8TsSparseArray put %d, %d", key, m3U8Ts.getIndex()));
                                    if (!cache) {
                                        tvClipCallback.clip(m3U8Ts);
                                    }
                                } else {
                                    if (!cache) {
                                        tvClipCallback.clip(null);
                                    }
                                    // A failed clip sends null to a foreground request. It then
                                    // pauses 500 ms on the callback's thread and reports the key
                                    // to TVManager.bufferFailure, for prefetches as well.
                                    SystemClock.sleep(500);
                                    TVManager.getInstance().bufferFailure(key);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Rounds down to the start of a clip: 12345 ms with time 5 gives sec 12, index 2 and seekTime
     * 10000. That clip is requested as a foreground clip once the cancel completes.
     */
    private void seek(int msec) {
        cost = System.currentTimeMillis();
        int sec = msec / 1000;
        int index = sec / time;
        seekTime = index * time * 1000;
        Clip.getInstance().cancel(new Clip.CancelCallback() {
            @Override
            public void cancel() {
                Log.d(TAG, "seek cancel clip seekTime " + seekTime);
                clip(seekTime, false);
                seekTime = -1;
            }
        });
    }

    /**
     * Volatile because it is written inside Clip callbacks and read through isOpened, possibly
     * from another thread.
     */
    private volatile boolean isOpened = false;

    public boolean isOpened() {
        return isOpened;
    }

    /**
     * isOpened is cleared only when Clip reports the close done; the map and clip files are kept.
     */
    public void close() {
        cost = System.currentTimeMillis();
        Clip.getInstance().close(new Clip.CloseCallback() {
            @Override
            public void close() {
                Log.d(TAG, String.format("close cost == %.3f", (System.currentTimeMillis() - cost) / 1000f));
                isOpened = false;
            }
        });
    }

    /**
     * The single-thread executor runs open and clip submissions in order, so clip requests queue
     * behind a pending open.
     */
    private TVClipManager() {
        map = new ArrayMap<>();
        executor = Executors.newSingleThreadExecutor();
        Clip.getInstance().setLogLevel(6);
    }

    /**
     * Index 0 also prefetches index 1; other indices get no prefetch here. A cached clip is
     * delivered at once through hasCache; otherwise a foreground clip is requested.
     */
    public void getTs(String id, int index) {
        if (index == 0) {
            cacheTs(id, index + 1);
        }
        if (!hasCache(id, index, false)) {
            clip(index * time * 1000, false);
        }
    }

    private void cacheTs(String id, int index) {
        if (!hasCache(id, index, true)) {
            clip(index * time * 1000, true);
        }
    }

    /**
     * A hit needs an entry whose path is non-empty and whose file still exists. For non-cache
     * lookups, the hit is also sent to the callback, so callers need no separate delivery.
     */
    private boolean hasCache(String id, int index, boolean cache) {
        SparseArray<M3U8Ts> m3U8TsSparseArray = map.get(id);
        if (m3U8TsSparseArray != null) {
            M3U8Ts m3U8Ts = m3U8TsSparseArray.get(index);
            if (m3U8Ts != null && !TextUtils.isEmpty(m3U8Ts.getPath()) && FileUtils.isFileExists(m3U8Ts.getPath())) {
                if (!cache) {
                    if (tvClipCallback != null) {
                        tvClipCallback.clip(m3U8Ts);
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * After pending clip work is cancelled, the next index is prefetched and the target is served
     * from cache or a new clip. For 23500 ms with time 5, index is 4, seekTime 20000 and 5 is
     * prefetched. The prefetch goes to the executor before the foreground clip.
     */
    public void seekTo(String id, int msec) {
        int sec = msec / 1000;
        int index = sec / time;
        seekTime = index * time * 1000;
        Clip.getInstance().cancel(new Clip.CancelCallback() {
            @Override
            public void cancel() {
                Log.d(TAG, "seek cancel clip seekTime " + seekTime);
                cacheTs(id, index + 1);
                if (!hasCache(id, index, false)) {
                    clip(seekTime, false);
                }
                seekTime = -1;
            }
        });
    }


    /**
     * isMakeZero supplies the flag for Clip.open; open receives success and the duration in
     * milliseconds; clip receives a ready segment, or null when a foreground clip failed.
     */
    public interface TVClipCallback {
        boolean isMakeZero();

        void open(boolean b, int duration);

        void clip(M3U8Ts m3U8Ts);
    }

}
