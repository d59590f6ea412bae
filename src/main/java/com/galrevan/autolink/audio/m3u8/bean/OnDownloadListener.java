/*
 * Adds three callbacks to BaseListener's start and error: success, a progress update with file
 * size, total and progress, and a per-TS-file size report.
 */
package com.galrevan.autolink.audio.m3u8.bean;

public interface OnDownloadListener extends BaseListener {
    /**
     * 下载成功
     */
    void onSuccess();

    /**
     * 下载进度
     *
     * @param progress .
     */
    void onDownloading(long fileSize, int total, int progress);

    /**
     * 返回每一个TS文件的大小
     *
     * @param fileSize .
     */
    void onProgress(long fileSize);
}
