/*
 * Stand-in for the FFmpeg-based TV library (native-tv and FFmpeg's libraries are not here; the own
 * TV.java, which loads them, stays out of the build). getInfo reads a source's width, height and
 * duration (seconds) with the platform's MediaMetadataRetriever; cutting takes FFmpeg, so cut runs
 * its job on a worker thread and reports onStart, then onFailure with code -1.
 */
package com.galrevan.ffmpeg;

import android.media.MediaMetadataRetriever;

import com.galrevan.ffmpeg.cmd.OnHandleListener;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TV {
    private static volatile TV tv;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TV getInstance() {
        if (tv == null) {
            synchronized (TV.class) {
                if (tv == null) {
                    tv = new TV();
                }
            }
        }
        return tv;
    }

    public void cut(int itemId, String srcFilePath, int start, int duration, String tempFilePath, OnHandleListener onHandleListener) {
        executor.execute(() -> {
            if (onHandleListener != null) {
                onHandleListener.onStart(itemId);
                onHandleListener.onFailure(itemId, -1);
            }
        });
    }

    public int getInfo(String srcFilePath) {
        return info(srcFilePath).getDuration();
    }

    public int getInfo(String srcFilePath, OnInfoCallback infoCallback) {
        InfoBean info = info(srcFilePath);
        if (infoCallback != null) {
            infoCallback.OnInfo(info);
        }
        return info.getDuration();
    }

    public int cancel() {
        return 0;
    }

    private static InfoBean info(String source) {
        InfoBean info = new InfoBean();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (source.startsWith("http")) {
                retriever.setDataSource(source, new HashMap<>());
            } else {
                retriever.setDataSource(source);
            }
            info.setWidth(number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)))
                    .setHeight(number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)))
                    .setDuration(number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000);
        } catch (RuntimeException ignore) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
        return info;
    }

    private static int number(String value) {
        return value == null ? 0 : Integer.parseInt(value);
    }

    public interface OnInfoCallback {
        void OnInfo(InfoBean info);
    }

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
    }
}
