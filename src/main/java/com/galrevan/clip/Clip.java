/*
 * Wraps a native clipping library behind one shared instance: callers open a source, cut pieces
 * from it, then cancel or close, and native code reports results as strings through the private
 * invoke methods. Each public call stores its listener in a field and then calls the matching
 * native method, and the invoke method later reads that field. Open and clip hold the class lock,
 * so only one of them runs at a time across threads, and they clear their listener once the native
 * call returns. Cancel and close take no lock, so they can reach native code while open or clip is
 * running.
 */
package com.galrevan.clip;

import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Clip {
    private static final String TAG = "clip";
    /**
     * Built lazily by getInstance; volatile so that a thread seeing it non-null also sees a fully
     * constructed object.
     */
    public static volatile Clip clip;
    /**
     * The listener fields are written by the setters and read by the invoke methods, on whatever
     * thread native code calls back on.
     */
    private OpenCallback openCallback;
    private ClipCallback clipCallback;
    private CancelCallback cancelCallback;
    private CloseCallback closeCallback;

    static {
        // Each library must load when the class initializes; a missing one throws
        // UnsatisfiedLinkError and leaves Clip unusable.
        System.loadLibrary("crypto");
        System.loadLibrary("ssl");
        System.loadLibrary("x264");
        System.loadLibrary("avutil");
        System.loadLibrary("swscale");
        System.loadLibrary("postproc");
        System.loadLibrary("swresample");
        System.loadLibrary("avcodec");
        System.loadLibrary("avformat");
        System.loadLibrary("avfilter");
        System.loadLibrary("avdevice");
        System.loadLibrary("clip");
    }

    private Clip() {

    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
     * locked check stops two threads that both saw null from creating two instances.
     */
    public static Clip getInstance() {
        if (null == clip) {
            synchronized (Clip.class) {
                if (null == clip) {
                    clip = new Clip();
                }
            }
        }
        return clip;
    }

    public void setOpenCallback(OpenCallback openCallback) {
        this.openCallback = openCallback;
    }

    public void setClipCallback(ClipCallback clipCallback) {
        this.clipCallback = clipCallback;
    }

    public void setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
    }

    public void setCloseCallback(CloseCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    public void open(String url, boolean isLowBuffer, boolean isSync, OpenCallback openCallback) {
        synchronized (Clip.class) {
            setOpenCallback(openCallback);
            Log.d(TAG, "synchronized open thread....." + Thread.currentThread().getName());
            open(url, isLowBuffer, isSync);
            // The listener is cleared after the native call returns, so invokeOpen reaches it only
            // if native code calls back before open returns; a later callback finds null and is
            // dropped.
            setOpenCallback(null);
            Log.d(TAG, "synchronized open end.....");
        }
    }

    public void clip(int index, String destFile, int startTime, int timeSpan, boolean isTranscoding, ClipCallback clipCallback) {
        synchronized (Clip.class) {
            setClipCallback(clipCallback);
            Log.d(TAG, "synchronized clip thread....." + Thread.currentThread().getName());
            clip(index, destFile, startTime, timeSpan, isTranscoding);
            // Same rule as open: the result reaches the listener only while the native clip call
            // is running.
            setClipCallback(null);
            Log.d(TAG, "synchronized clip thread end.....");
        }
    }

    public void cancel(CancelCallback cancelCallback) {
        setCancelCallback(cancelCallback);
        cancel();
    }

    public void close(CloseCallback closeCallback) {
        setCloseCallback(closeCallback);
        close();
    }

    /**
     * Passes the level straight to native code; LogLevel lists the values.
     */
    public void setLogLevel(int logLevel) {
        logLevel(logLevel);
    }

    private native void open(String source, boolean isLowBuffer, boolean isSync);

    private native void clip(int index, String destFile, int startTime, int timeSpan, boolean isTranscoding);

    private native void cancel();

    private native void close();

    private native void logLevel(int level);

    // The invoke* methods are called back from native code.
    private void invokeOpen(String result) {
        Log.d(TAG, "invokeOpen ==> " + result + ", thread == " + Thread.currentThread().getName());
        // Copied to a local so the null check and the call use the same listener even if another
        // thread clears the field in between.
        OpenCallback openCallback = this.openCallback;
        if (openCallback != null) {
            openCallback.open(result);
        }
    }

    private void invokeClip(String result) {
        Log.d(TAG, "invokeClip ==> " + result + ", thread == " + Thread.currentThread().getName());
        ClipCallback clipCallback = this.clipCallback;
        if (clipCallback != null) {
            clipCallback.clip(result);
        }
    }

    private void invokeCancel() {
        Log.d(TAG, "invokeCancel(), thread == " + Thread.currentThread().getName());
        CancelCallback cancelCallback = this.cancelCallback;
        if (cancelCallback != null) {
            cancelCallback.cancel();
        }
    }

    private void invokeClose() {
        Log.d(TAG, "invokeClose(), thread == " + Thread.currentThread().getName());
        CloseCallback closeCallback = this.closeCallback;
        if (closeCallback != null) {
            closeCallback.close();
        }
    }

    public interface OpenCallback {
        void open(String result);
    }

    public interface ClipCallback {
        void clip(String dest);
    }

    public interface CancelCallback {
        void cancel();
    }

    public interface CloseCallback {
        void close();
    }

    /**
     * SOURCE retention drops the annotation at compile time and keeps only its constants. VERBOSE
     * to ERROR use android.util.Log's numbers, ALL at 0 sits below them and NONE at 99 above.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LogLevel {
        int NONE = 99;
        int ALL = 0;
        int VERBOSE = 2;
        int DEBUG = 3;
        int INFO = 4;
        int WARN = 5;
        int ERROR = 6;
    }

    /**
     * Also source-only; it just groups key names as string constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OpenKey {
        String source = "source";
        String fps = "fps";
        String width = "width";
        String height = "height";
        String duration = "duration";
        String time_base_num = "time_base_num";
        String time_base_den = "time_base_den";
        String audio_frames = "audio_frames";
        String video_frames = "video_frames";
        String interval = "interval";
        String bit_rate = "bit_rate";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ClipKey {
        String cancel = "cancel";
        String source = "source";
        String dest = "dest";
        String start = "start";
        String time = "time";
        String key = "key";
        String result = "result";
    }
}
