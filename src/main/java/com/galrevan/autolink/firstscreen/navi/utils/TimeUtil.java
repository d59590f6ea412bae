/*
 * Formats the current date plus an offset, or a millisecond timestamp, as short strings in the
 * device's default time zone, and reports whether the local hour counts as night. Every method
 * builds its own SimpleDateFormat, so no formatter state is shared between calls. The four public
 * static date strings are not written by any method here; they hold whatever other code stores in
 * them.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    //获取当天的时间
    public static String curDate;
    //已知日期再加上1天
    public static String nextDate;
    //加上2天
    public static String next_next_Date;
    //加上3天
    public static String next_next_next_Date;
    /**
     * 当前日期加上n天
     *
     * @param count 增加的天数
     */
    public static String addOneDay(int count) {
        SimpleDateFormat sf = new SimpleDateFormat("MM月dd日");
        Calendar c = Calendar.getInstance();
        // Calendar.add carries over month and year, so the last day of a month plus 1 gives the
        // first day of the next month. A negative count moves backwards.
        c.add(Calendar.DATE, count);
        return sf.format(c.getTime());
    }


    /**
     * 毫秒时间戳转日期
     */
    public static String timeToDate(long time) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }

    /**
     * 毫秒时间戳转分钟
     */
    public static String timeToTime(long time) {
        // Only the minute-of-hour field is returned, as two digits from 00 to 59. The hours are
        // dropped, so a timestamp of 90 minutes past the epoch gives "30", not a duration.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm");
        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }

    /**
     * 毫秒时间戳按指定格式转时间
     */
    public static String timeToTimeF(long time, String f) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(f);
        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }


    //当前是否为夜间（18点至次日6点）
    public static boolean getCurrentTime() {
        // HH gives 00 to 23, so k is 0 to 23. The result is true for hours 0 to 5 and 18 to 23;
        // for example, 17:59 gives false and 18:00 gives true.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String hour = sdf.format(new Date());
        int k = Integer.parseInt(hour);
        return ((k >= 0) && (k < 6)) || ((k >= 18) && (k < 24));
    }

    /**
     * 时间戳转时间，格式为空时使用HH:mm
     */
    public static String timeStamp2Date(long seconds, String format) {
        // A null or empty format falls back to HH:mm. Despite the parameter name, the value goes
        // straight into Date(long), so it must be in milliseconds.
        if (format == null || format.isEmpty()) {
            format = "HH:mm";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }
}
