/*
 * Fixed compile-time switches for native mixing, sending local music to the car, and a third-party
 * player.
 */
package com.galrevan.autolink.audio;

public class Config {

    public static final boolean isUseNative = true;//是否使用本地Mixer类的mixer函数

    public static final boolean isCar = false;//本地音乐是否播放到车机

    public static final boolean player = false;//是否使用第三方播放器
}
