/*
 * Cuts a source video into numbered MP4 segments of fixed length with the TV cutter, one cut at a
 * time across all instances, and reports each through a CutListener. A request that arrives while
 * a cut runs goes to a WaitThread, which cancels the running cut, polls until it ends and then
 * retries. Starting a newer wait halts the older one, so only the latest request survives. seekCut
 * marks a seek so results of other cuts are dropped until the cut at the seek time ends, and
 * exit silences later callbacks.
 */
package com.galrevan.autolink.dlna.download;

import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.galrevan.ffmpeg.TV;
import com.galrevan.ffmpeg.cmd.OnHandleListener;

import java.io.File;

public class FFmpegTVUtil {

    private static final String TAG = FFmpegTVUtil.class.getSimpleName();

    // 存放路径
    private static final String TVFolder = Environment.getExternalStorageDirectory().getPath() + "/Autolink/tv/";

    /**
     * Static, so a cut in any instance blocks the others; it turns true only in the onStart
     * callback and false after success or failure.
     */
    private static volatile boolean isCuting = false;
    private String source;
    private String id;
    /**
     * Segment length in the same unit as startTime and duration; TsBean receives these values
     * multiplied by 1000.
     */
    private int time;
    private int duration;
    private int seekTime;
    private boolean isSeeking = false;
    private volatile boolean exit = false;

    private CutListener cutListener;
    private WaitThread waitThread;

    public FFmpegTVUtil(String id, String source, int time) {
        this.id = id;
        this.source = source;
        this.time = time;
    }

    /**
     * Caches the TV.getInfo result in duration, which onSuccess uses to shorten the last segment;
     * until this runs, duration stays 0.
     */
    public int getDuration() {
        if (TextUtils.isEmpty(source)) {
            return 0;
        }

        duration = TV.getInstance().getInfo(source);
        return duration;
    }

    public void setCutListener(CutListener listener) {
        cutListener = listener;
    }

    public void cut(String source, final int startTime) {
        Log.i(TAG, "cut isCuting..." + isCuting);
        if (isCuting) {
            startWaitThread(source, startTime, false);
            return;
        }

        // startTime 35 with time 10 gives index 3 and target TVFolder/id/3.mp4, so any start
        // inside a segment maps to that segment's file.
        final int index = startTime / time;
        final String target = TVFolder + id + File.separator + index + ".mp4";
        TV.getInstance().cut(index, source, startTime, time, target, new OnHandleListener() {
            @Override
            public void onStart(int cutIndex) {
                Log.i(TAG, "cut video onBegin..." + startTime);
                isCuting = true;
                if (cutListener != null) {
                    cutListener.onStart();
                }
            }

            @Override
            public void onSuccess(int cutIndex) {
                Log.i(TAG, "cur video onSuccess..." + "index " + cutIndex);
                // Only the cut whose start equals the latest seekTime ends seeking; while
                // isSeeking is true, results of other cuts are not reported.
                if (isSeeking && seekTime == startTime) {
                    isSeeking = false;
                }

                if (!exit && !isSeeking && cutListener != null) {
                    TsBean bean = new TsBean();
                    bean.setId(id);
                    bean.setIndex(index);
                    // The last segment is clipped: duration 95, time 10 and index 9 give 95-90 =
                    // 5, stored as 5000, while earlier segments get the full 10000.
                    int tmp = duration - index * time;
                    tmp = tmp < time ? tmp : time;
                    bean.setTime(tmp * 1000);
                    // Start and end come from the requested startTime, not from index*time, and
                    // end always adds a full segment length.
                    bean.setStart(startTime * 1000);
                    bean.setEnd(startTime * 1000 + time * 1000);
                    bean.setPath(target);

                    cutListener.onSuccess(id, bean);
                }
                // Cleared after reporting, which is what lets a polling WaitThread go on.
                isCuting = false;
            }

            @Override
            public void onFailure(int cutIndex, int error) {
                Log.i(TAG, "cur video " + cutIndex + " onFailure..." + error);
                if (isSeeking && seekTime == startTime) {
                    isSeeking = false;
                }
                if (!exit && !isSeeking && cutListener != null) {
                    cutListener.onFailure(id, "cut fail", index);
                }
                isCuting = false;
            }
        });
    }

    /**
     * Sets the seek target before checking isCuting, so the running cut's callbacks already see
     * isSeeking and drop their result unless that cut started at seekTime.
     */
    public void seekCut(String source, int startTime) {
        seekTime = startTime;
        isSeeking = true;
        if (isCuting) {
            startWaitThread(source, startTime, true);
        } else {
            cut(source, startTime);
        }
    }

    private void startWaitThread(String source, final int startTime, boolean isSeek) {
        // Halting the previous WaitThread means only the latest queued request is retried.
        stopWaitThread();
        waitThread = new WaitThread("WaitThread-" + startTime, source, startTime, isSeek);
        waitThread.start();
    }

    private void stopWaitThread() {
        if (waitThread != null) {
            waitThread.halt();
            waitThread = null;
        }
    }

    /**
     * Does not cancel a cut already running; it stops any pending retry and suppresses all later
     * listener callbacks.
     */
    public void exit() {
        exit = true;
        stopWaitThread();
    }

    class WaitThread extends Thread {

        private volatile boolean isHalted = false;
        private String source;
        private int startTime;
        private boolean isSeek;

        public WaitThread(String name, String source, int startTime, boolean isSeek) {
            super(name);
            this.source = source;
            this.startTime = startTime;
            this.isSeek = isSeek;
        }

        /**
         * Only sets a flag the run loop checks; the thread is not interrupted, so it ends within
         * one 10 ms poll.
         */
        public void halt() {
            isHalted = true;
        }

        @Override
        public void run() {
            // Cancels the running native cut to shorten the wait; the loop then polls until a
            // callback clears isCuting.
            TV.getInstance().cancel();
            while ((!exit && !isHalted) && isCuting) {
                SystemClock.sleep(10);
            }

            // A seek retry also needs isSeeking still true; cut checks isCuting again and may
            // queue another wait.
            if (isSeek) {
                if (!exit && !isHalted && isSeeking) {
                    cut(source, startTime);
                }
            } else {
                if (!exit && !isHalted) {
                    cut(source, startTime);
                }
            }
        }
    }

}
