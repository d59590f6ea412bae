/*
 * Receives playlist results: handleM3U8 right after parsing, getM3U8 once ready, getM3U8Error on
 * failure.
 */
package com.galrevan.autolink.dlna.cache;

public interface GetM3U8Callback {

    /**
     * 回调，解析完成后、开始下载前
     *
     * @param m3U8
     */
    void handleM3U8(M3U8 m3U8);

    /**
     * 回调，标准
     *
     * @param m3U8
     */
    void getM3U8(M3U8 m3U8);

    /**
     * 回调，异常
     *
     * @param error
     */
    void getM3U8Error(String error);
}
