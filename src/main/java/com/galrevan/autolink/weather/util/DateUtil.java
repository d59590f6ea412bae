/*
 * Static helpers that format the current time with SimpleDateFormat and convert weekday text
 * between English and Chinese forms. Each call builds its own formatter, so no state is shared and
 * calls can come in any order. Where no Locale is passed, the output follows the device language.
 */
package com.galrevan.autolink.weather.util;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 * */
public class DateUtil {

    private static final String MONDAY = "Mon";
    private static final String TUESDAY = "Tue";
    private static final String WEDNESDAT = "Wed";
    private static final String THURSDAY = "Thu";
    private static final String FRIDAY = "Fri";
    private static final String SATURDAY = "Sat";
    private static final String SUNDAY = "Sun";
    /**
     * 函数功能说明 ： 获取当前系统时间并格式化
     * 参数以及返回值说明： 返回系统时间String类型
     */
    public static String getTime() {
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        // Month and day are zero-padded to two digits, followed by a comma and the full weekday
        // name in the default locale.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日,EEEE");
        String formatDate = format.format(date);
        Logger.debug("-----time-formatDate----"+formatDate);
        return formatDate;
    }

    /**
     * 函数功能说明 ：转换星期几显示
     * 参数以及返回值说明： 返回转换后的String类型
     */
    public static String convertFormat(String week) {
        // Abbreviations are tested from Mon to Sun, and only the first one found is replaced, in
        // all of its occurrences. Text with no match is returned as it is, and a null argument
        // throws NullPointerException.
        String tempWeek = week;
        if(week.contains(MONDAY)) {
            tempWeek = week.replace(MONDAY, "星期一");
        } else if(week.contains(TUESDAY)) {
            tempWeek = week.replace(TUESDAY, "星期二");
        } else if(week.contains(WEDNESDAT)) {
            tempWeek = week.replace(WEDNESDAT, "星期三");
        } else if(week.contains(THURSDAY)) {
            tempWeek = week.replace(THURSDAY, "星期四");
        } else if(week.contains(FRIDAY)) {
            tempWeek = week.replace(FRIDAY, "星期五");
        } else if(week.contains(SATURDAY)) {
            tempWeek = week.replace(SATURDAY, "星期六");
        } else if(week.contains(SUNDAY)) {
            tempWeek = week.replace(SUNDAY, "星期日");
        }

        return tempWeek;
    }

    /**
     * 获取时分
     * */
    public static String gethm(){
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        // HH is the 24-hour clock, so half past two in the afternoon gives 14:30.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }


    public static String getWeekDay(){
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        // E gives the short weekday name in the default locale, for example Wed under English.
        SimpleDateFormat format = new SimpleDateFormat("E");
        return format.format(date);
    }

    /*
     * 将EEEE格式的英文星期字符串转为E格式
     */
    public static String parseWeekTime(String timeStr) {
        // Stays empty if parsing fails, so callers get an empty string rather than null.
        String nTimeStr = "";
        //实例化模板对象
        SimpleDateFormat tFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date d = null;
        try {
            //解析字符串
            d = tFormat.parse(timeStr);
            //实例化模板对象
            SimpleDateFormat tempDateFormat = new SimpleDateFormat("E", Locale.ENGLISH);
            // Parsing only the weekday is enough, because the resulting Date falls on that
            // weekday, so Wednesday comes back as Wed.
            nTimeStr = tempDateFormat.format(d);
        } catch (ParseException e) {
            // Non-English weekday text, such as a Chinese name, ends up here and leaves the result
            // empty.
            Logger.debug("ParseException " + e.toString());
            e.printStackTrace();
        }
        return nTimeStr;
    }
    /**
     * 获取日期
     */
    public static String getWeatherDate(){
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 E");
        return format.format(date);
    }


    /**
     * 根据日期计算星期
     * @param date 形如 2016-10-10 的字符串
     * @param w 0 返回 周一 ；1 返回 星期一
     * @return 星期字符串，解析失败时为空串
     */
    public static String  changeWeekday(String date,int w){
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        // Locale.CHINA yields a Chinese weekday name with either a 星期 or a 周 prefix, and the
        // switch below rewrites it to the prefix that w selects.
        SimpleDateFormat sdw = new SimpleDateFormat("E", Locale.CHINA);
        String week ="";
        try {
            Date d = sd.parse(date);
            week = sdw.format(d);
            // Any w other than 0 or 1 keeps the form the formatter produced.
            if(!TextUtils.isEmpty(week))
            switch (w){
                case 0:
                    week =week.replace("星期","周");
                    break;
                case 1:
                    week =week.replace("周","星期");
                    break;
            }
        }catch (Exception err){
            // Any failure, such as text that is not in yyyy-MM-dd form, resets the result to an
            // empty string.
            week = "";
            Log.e("wea", "date: "+date+"w: "+w+" changeWeekday Exception: "+err);
        }
        return week;
    }

}
