/*
 * Read by AudioService.start to choose between decode-only PCM output and audible playback.
 */
package com.galrevan.audio;

public class Config {
    //为 true 时只解码并回调 PCM 数据给编码线程
    public static boolean isConnected = true;
}
