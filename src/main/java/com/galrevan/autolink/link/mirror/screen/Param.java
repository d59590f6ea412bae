/*
 * Default video size, bitrate, frame rate and key-frame interval, kept in non-final statics that
 * any code can change at runtime. VEHICLE_CODE starts null.
 */
package com.galrevan.autolink.link.mirror.screen;

public class Param {
    public static int VIDEO_WIDTH = 1080;
    public static int VIDEO_HEIGHT = 1590;
    public static int VIDEO_BITRATE = 4000000;
    public static int VIDEO_FRAMERATE = 40;
    public static int VIDEO_IFRAME_INTERVAL = 10;

    public static String VEHICLE_CODE;
}
