/*
 * Publication time of a weather reply: the date, the weekday text (星期一 ... 星期日) and the time
 * of day it was published.
 */
package com.galrevan.autolink.weather.bean;

import java.io.Serializable;

public class PubDateBean implements Serializable {

    private String date;
    private String week;
    private String time;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "PubDateBean{" +
                "date='" + date + '\'' +
                ", week='" + week + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
