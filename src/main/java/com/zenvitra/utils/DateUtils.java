/*
 * Date texts of the feed and the update check: the current time in a pattern, "n minutes ago"
 * style ages, month gaps, and the day and month of a date.
 */
package com.zenvitra.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    /** The current time as yyyy-MM-dd HH:mm:ss. */
    public static String getDate() {
        return getDate(FULL);
    }

    /** The current time in the given pattern. */
    public static String getDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** Milliseconds of a yyyy-MM-dd HH:mm:ss time (a date alone is read as its midnight); 0 if unreadable. */
    public static long pare(String time) {
        try {
            String pattern = time.trim().length() > 10 ? FULL : "yyyy-MM-dd";
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** How long ago the time was: 刚刚, n分钟前, n小时前, n天前, or the date itself after 30 days. */
    public static String getDateDiff(long time) {
        long diff = System.currentTimeMillis() - time;
        long minute = 60 * 1000L;
        if (diff < minute) {
            return "刚刚";
        } else if (diff < 60 * minute) {
            return diff / minute + "分钟前";
        } else if (diff < 24 * 60 * minute) {
            return diff / (60 * minute) + "小时前";
        } else if (diff < 30 * 24 * 60 * minute) {
            return diff / (24 * 60 * minute) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /** The gap in months from the second yyyy-MM month to the first. */
    public static long getymTime(String first, String second) throws ParseException {
        return months(first) - months(second);
    }

    private static long months(String yearMonth) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(yearMonth));
        return calendar.get(Calendar.YEAR) * 12L + calendar.get(Calendar.MONTH);
    }

    /** The day of the month of a yyyy-MM-dd date, two digits. */
    public static String getppDay(String date) throws ParseException {
        return new SimpleDateFormat("dd", Locale.CHINA).format(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
    }

    /** The month of a yyyy-MM-dd date, as n月. */
    public static String getppMonth(String date) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        return (calendar.get(Calendar.MONTH) + 1) + "月";
    }
}
