/*
 * Stand-in for the native clip library (libclip with FFmpeg's libraries is not here; the own
 * Clip.java, which loads them, stays out of the build). open reports the source's details as JSON
 * (source, width, height, duration in seconds) read with the platform's MediaMetadataRetriever, or
 * "" when it can't be read; cutting takes FFmpeg, so clip reports each piece with result false;
 * cancel and close report back at once.
 */
package com.galrevan.clip;

import android.media.MediaMetadataRetriever;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class Clip {
    public static volatile Clip clip;

    public static Clip getInstance() {
        if (clip == null) {
            synchronized (Clip.class) {
                if (clip == null) {
                    clip = new Clip();
                }
            }
        }
        return clip;
    }

    public void open(String url, boolean isLowBuffer, boolean isSync, OpenCallback openCallback) {
        String result = "";
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http")) {
                retriever.setDataSource(url, new HashMap<>());
            } else {
                retriever.setDataSource(url);
            }
            result = new JSONObject()
                    .put("source", url)
                    .put("width", number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)))
                    .put("height", number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)))
                    .put("duration", number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000)
                    .toString();
        } catch (RuntimeException | JSONException ignore) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
        if (openCallback != null) {
            openCallback.open(result);
        }
    }

    public void clip(int index, String destFile, int startTime, int timeSpan, boolean isTranscoding, ClipCallback clipCallback) {
        if (clipCallback == null) {
            return;
        }
        try {
            clipCallback.clip(new JSONObject().put("key", index).put("dest", destFile).put("start", startTime)
                    .put("time", timeSpan).put("result", false).put("cancel", false).toString());
        } catch (JSONException ignore) {
        }
    }

    public void cancel(CancelCallback cancelCallback) {
        if (cancelCallback != null) {
            cancelCallback.cancel();
        }
    }

    public void close(CloseCallback closeCallback) {
        if (closeCallback != null) {
            closeCallback.close();
        }
    }

    public void setLogLevel(int logLevel) {
    }

    private static int number(String value) {
        return value == null ? 0 : Integer.parseInt(value);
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
}
