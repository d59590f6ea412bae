/*
 * Callback contract with a start notification and an error callback that receives a Throwable.
 */
package com.galrevan.autolink.audio.m3u8.bean;

public interface BaseListener {
    /**
     * 开始下载
     */
    void onStart();

    /**
     * 错误回调
     *
     * @param errMsg .
     */
    void onError(Throwable errMsg);
}
