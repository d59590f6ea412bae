/*
 * Receives one segment download's events; DownloadUtil reports progress as a percentage, not a
 * byte count.
 */
package com.galrevan.autolink.dlna.download;

public interface DownloadListener {

    //下载开始
    void onStart();

    //下载进度
    void onProgress(int currentLength);

    //下载完成
    void onSuccess(String path, TsBean bean);

    //下载失败
    void onFailure(String path, String reason, TsBean bean);
}
