/*
 * Runs FFmpeg command lines in native code one at a time and reads basic media info, all through
 * one shared instance. cut builds a cut command, makes sure the output file exists and passes it
 * to execute. execute waits until the single-thread executor can take work, runs the native
 * command there and reports start, success or failure to the listener. shutdown cancels native
 * work and stops the executor, and the next job waits for it to terminate and makes a fresh one.
 */
package com.galrevan.ffmpeg;

import android.text.TextUtils;
import android.util.Log;

import com.galrevan.ffmpeg.cmd.FFmpegUtil;
import com.galrevan.ffmpeg.cmd.OnHandleListener;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class TV {

    private static final String TAG = "native-tv";
    private static volatile TV tv;
    /**
     * Once a shut-down executor has terminated, it is replaced with a new single-thread one, so
     * jobs always run one after another.
     */
    private ExecutorService mExecutorService;

    private TV() {
        mExecutorService = Executors.newSingleThreadExecutor();
    }

    public static TV getInstance() {
        if (null == tv) {
            synchronized (TV.class) {
                if (null == tv) {
                    tv = new TV();
                }
            }
        }
        return tv;
    }

    static {
        // Every listed library must load when the class initializes, or UnsatisfiedLinkError is
        // thrown.
        System.loadLibrary("crypto");
        System.loadLibrary("ssl");
        System.loadLibrary("x264");
        System.loadLibrary("native-tv");
        System.loadLibrary("avcodec");
        System.loadLibrary("avdevice");
        System.loadLibrary("avfilter");
        System.loadLibrary("avformat");
        System.loadLibrary("avutil");
        System.loadLibrary("postproc");
        System.loadLibrary("swresample");
        System.loadLibrary("swscale");
    }

    /**
     * Returns false for an empty path or when any step throws. An existing file is kept unless
     * isDelete is true, in which case it is deleted and recreated empty. Missing parent
     * directories are made first.
     */
    private boolean createFile(String destFile, boolean isDelete) {
        if (TextUtils.isEmpty(destFile)) {
            return false;
        }
        try {
            File file = new File(destFile);
            if (file.exists()) {
                if (isDelete) {
                    file.delete();
                    file.createNewFile();
                }
            } else {
                File dir = file.getParentFile();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                file.createNewFile();
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public synchronized void cut(int itemId, String srcFilePath,
                                 int start, int duration, String tempFilePath, OnHandleListener onHandleListener) {
        Log.d(TAG, "cut " + itemId);
        String cmdCutVideo[] = FFmpegUtil.cutVideo(srcFilePath, start, duration, tempFilePath);
        // isDelete is false, so an existing temp file is left as it is for the command.
        createFile(tempFilePath, false);
        execute(itemId, cmdCutVideo, onHandleListener);
    }

    public synchronized void shutdown() {
        Log.d(TAG, "shutdown");
        cancel();
        // shutdownNow drops queued jobs, and those never call their listener.
        mExecutorService.shutdownNow();
    }


    // Waits until the executor is usable again (not shut down, or fully terminated) before submitting the job.
    private void execute(final int itemId, final String[] commands, final OnHandleListener onHandleListener) {
        if (mExecutorService == null) {
            mExecutorService = Executors.newSingleThreadExecutor();
        }
        // Polls every 100 ms on RxJava's computation scheduler. Filter and takeUntil share one
        // test, so the first tick where the executor is running, or is shut down and terminated,
        // is the only one passed on, and it also ends the stream. The job is therefore submitted
        // exactly once. While a shut-down executor is still finishing, ticks are skipped.
        Observable.interval(100, TimeUnit.MILLISECONDS)
                .takeUntil(aLong -> !mExecutorService.isShutdown() || (mExecutorService.isShutdown() && mExecutorService.isTerminated()))
                .filter(aLong -> !mExecutorService.isShutdown() || (mExecutorService.isShutdown() && mExecutorService.isTerminated()))
                .subscribe(aLong -> {
                  synchronized (TV.this) {
                    // A shutdown after this tick's check leaves the executor still finishing, so
                    // wait again for it to terminate.
                    if (mExecutorService.isShutdown() && !mExecutorService.isTerminated()) {
                        execute(itemId, commands, onHandleListener);
                        return;
                    }
                    // Terminated means shutdown has finished, so a new executor is needed before
                    // the job can be submitted.
                    if (mExecutorService.isTerminated()) {
                        mExecutorService = Executors.newSingleThreadExecutor();
                    }
                    mExecutorService.execute(() -> {
                        Log.d(TAG, "execute " + itemId);
                        if (onHandleListener != null) {
                            onHandleListener.onStart(itemId);
                        }
                        int result = execute(commands);
                        if (onHandleListener != null) {
                            // Only a native return value of 0 counts as success; any other value
                            // is passed on as the error code.
                            if (result == 0) {
                                onHandleListener.onSuccess(itemId);
                            } else {
                                onHandleListener.onFailure(itemId, result);
                            }
                        }
                    });
                  }
                });
    }

    private native int execute(String[] commands);

    public native int getInfo(String srcFilePath);

    public native int cancel();

    private OnInfoCallback infoCallback;


    /**
     * The listener stays stored after this returns, so later onCallInfo calls also reach it until
     * it is replaced.
     */
    public int getInfo(String srcFilePath, OnInfoCallback infoCallback) {
        this.infoCallback = infoCallback;

        return getInfo(srcFilePath);
    }

    // Called back from native code.
    private void onCallInfo(int width, int height, int duration) {
        Log.d(TAG, "onCallInfo(): width = [" + width + "], height = [" + height + "], duration = [" + duration + "]");
        OnInfoCallback infoCallback = this.infoCallback;
        if (infoCallback != null) {
            infoCallback.OnInfo(new InfoBean().setWidth(width).setHeight(height).setDuration(duration));
        }
    }
    public interface OnInfoCallback {
        void OnInfo(InfoBean info);
    }

    /**
     * The setters return this, so onCallInfo can fill the bean in one chain.
     */
    public static class InfoBean {
        int width;
        int height;
        int duration;

        public int getWidth() {
            return width;
        }

        public InfoBean setWidth(int width) {
            this.width = width;
            return this;
        }

        public int getHeight() {
            return height;
        }

        public InfoBean setHeight(int height) {
            this.height = height;
            return this;
        }

        public int getDuration() {
            return duration;
        }

        public InfoBean setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        @Override
        public String toString() {
            return "InfoBean{" +
                    "width=" + width +
                    ", height=" + height +
                    ", duration=" + duration +
                    '}';
        }
    }
}
