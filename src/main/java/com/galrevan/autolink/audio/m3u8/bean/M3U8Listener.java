package com.galrevan.autolink.audio.m3u8.bean;

import com.galrevan.autolink.dlna.cache.M3U8;

/**
 * description：接受下载监听，统一说明监听类主要核心方法
 */

public abstract class M3U8Listener implements DownLoadListener {
    /**
     * M3U8数据获取成功后回调
     *
     * @param m3U8 .
     */
    public void onM3U8Info(M3U8 m3U8) {

    }

    /**
     * 正在下载
     *
     * @param total    .
     * @param progress .
     */
    public void onDownloadingProgress(int total, int progress) {

    }

    /**
     * 返回每一个TS文件的大小
     *
     * @param fileSize .
     */
    public void onLoadFileSizeForItem(long fileSize) {

    }
}
