/*
 * Download callback with three notifications: start, completion, and an error carrying a
 * Throwable. It does not extend BaseListener.
 */
package com.galrevan.autolink.audio.m3u8.bean;

public interface DownLoadListener {
    /**
     * 准备下载
     */
    void onStart();

    /**
     * 下载完成
     */
    void onCompleted();

    /**
     * 错误回调
     *
     * @param errMsg .
     */
    void onError(Throwable errMsg);
}
