/*
 * Date helpers of the trip planner: the weekday of a "yyyy-MM-dd ..." date, a label for the part
 * of the day of an hour and a date shifted by minutes.
 */
package com.lorrirex.egtev.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String dateToWeek(String datetime) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(datetime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDuringDay(int hour) {
        if (hour >= 0 && hour < 6) {
            return "凌晨";
        } else if (hour < 12) {
            return "上午";
        } else if (hour < 13) {
            return "中午";
        } else if (hour < 18) {
            return "下午";
        }
        return "晚上";
    }

    public static Date modifiyMinute(Date date, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, minute);
        return calendar.getTime();
    }
}
