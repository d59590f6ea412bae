/*
 * Holds the one DownloadTask that the TV video player buffers its segments through.
 */
package com.galrevan.autolink.dlna.download;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final DownloadTask task = new DownloadTask();

    private DownloadManager() {
    }

    public static DownloadManager instance() {
        return INSTANCE;
    }

    public DownloadTask taskInstance() {
        return task;
    }
}
