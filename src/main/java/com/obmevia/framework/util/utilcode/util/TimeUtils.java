/*
 * Date and time helpers: formatting and parsing between millis, Date and text, spans between two
 * times, and a span written in days, hours, minutes, seconds and millis.
 */
package com.obmevia.framework.util.utilcode.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String[] UNITS = {"天", "小时", "分钟", "秒", "毫秒"};
    private static final long[] UNIT_MILLIS = {86400000L, 3600000L, 60000L, 1000L, 1L};

    private TimeUtils() {
    }

    public static SimpleDateFormat getSafeDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static String millis2String(long millis) {
        return millis2String(millis, DEFAULT_PATTERN);
    }

    public static String millis2String(long millis, String pattern) {
        return getSafeDateFormat(pattern).format(new Date(millis));
    }

    public static long string2Millis(String time) {
        return string2Millis(time, DEFAULT_PATTERN);
    }

    /**
     * Returns -1 when the text does not match the pattern.
     */
    public static long string2Millis(String time, String pattern) {
        return string2Millis(time, getSafeDateFormat(pattern));
    }

    private static long string2Millis(String time, DateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    public static String date2String(Date date, String pattern) {
        return getSafeDateFormat(pattern).format(date);
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    public static Date millis2Date(long millis) {
        return new Date(millis);
    }

    public static String getNowString(DateFormat format) {
        return format.format(new Date());
    }

    /**
     * (time1 - time2) in the given unit, in millis (1), seconds (1000), minutes (60000), etc.
     */
    public static long getTimeSpan(String time1, String time2, DateFormat format, int unit) {
        return (string2Millis(time1, format) - string2Millis(time2, format)) / unit;
    }

    /**
     * The span in at most `precision` units from days down to millis, skipping empty units: with
     * precision 3, 5,400,000 gives "1小时30分钟". Null for a span of 0 or less.
     */
    public static String millis2FitTimeSpan(long millis, int precision) {
        if (millis <= 0 || precision <= 0) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        precision = Math.min(precision, UNITS.length);
        for (int i = 0; i < precision; i++) {
            if (millis >= UNIT_MILLIS[i]) {
                long mode = millis / UNIT_MILLIS[i];
                millis -= mode * UNIT_MILLIS[i];
                text.append(mode).append(UNITS[i]);
            }
        }
        return text.toString();
    }

    public static boolean isAm() {
        return Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM;
    }
}
