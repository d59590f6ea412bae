/*
 * Compile-time switches for DLNA playback; LIVE_LIMIT caps how many live segments M3U8DownloadTask
 * keeps.
 */
package com.galrevan.autolink.dlna;

public class Config {

    public static final boolean isPlayByCar = true;

    public static final boolean isNormal = false;

    public static final boolean isLimitLive = true;

    /**
     * 直播列表只维护20个分片
     */
    public static final int LIVE_LIMIT = 20;

}
