/*
 * Receives one segment's outcome: the ready segment, or the segment with an error message.
 */
package com.galrevan.autolink.dlna.cache;

public interface GetM3U8TsCallback {

    /**
     * 回调，标准
     *
     * @param m3U8Ts
     */
    void getM3U8Ts(M3U8Ts m3U8Ts);

    /**
     * 回调，异常
     *
     * @param m3U8Ts
     * @param error
     */
    void getM3U8TsError(M3U8Ts m3U8Ts, String error);
}
