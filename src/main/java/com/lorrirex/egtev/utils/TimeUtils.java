/*
 * Turns a duration into a Chinese hours-and-minutes label, e.g. 7500 gives hour 125 and so
 * "2小时5分钟", and 1800 gives "30分钟".
 */
package com.lorrirex.egtev.utils;

public class TimeUtils {


    public static String getHourAndM(float AllM) {
        int hour = (int) AllM / 60;
        if (hour >= 60) {
            if (hour % 60 == 0) {
                return (hour) / 60 + "小时";
            } else {
                return (hour) / 60 + "小时" + (hour) % 60 + "分钟";
            }
        } else {
            return hour + "分钟";
        }
    }


}
