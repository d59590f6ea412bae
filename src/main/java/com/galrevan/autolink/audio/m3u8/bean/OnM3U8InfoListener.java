/*
 * Adds to BaseListener a success callback that delivers an M3U8 object.
 */
package com.galrevan.autolink.audio.m3u8.bean;

import com.galrevan.autolink.dlna.cache.M3U8;

public interface OnM3U8InfoListener extends BaseListener {
    /**
     * M3U8数据获取成功后回调
     *
     * @param m3U8 .
     */
    void onSuccess(M3U8 m3U8);
}
