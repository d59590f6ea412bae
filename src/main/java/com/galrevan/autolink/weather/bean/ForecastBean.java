/*
 * One day of a forecast. As parsed from a weather reply it carries the day's date, condition code,
 * weather text and high and low temperatures; as a display row (ForecastAdapter) it carries the
 * weekday label, the icon file name, the weather text and the high/low text.
 */
package com.galrevan.autolink.weather.bean;

import java.io.Serializable;

public class ForecastBean implements Serializable {

    private String date;
    private String code;
    private String weather;
    private String high;
    private String low;

    private String weekDay;
    private String pic;
    private String hlTemp;

    public ForecastBean() {
    }

    public ForecastBean(String weekDay, String pic, String weather, String hlTemp) {
        this.weekDay = weekDay;
        this.pic = pic;
        this.weather = weather;
        this.hlTemp = hlTemp;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getLow() {
        return low;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public String getPic() {
        return pic;
    }

    public String getHlTemp() {
        return hlTemp;
    }

    @Override
    public String toString() {
        return "ForecastBean{" +
                "date='" + date + '\'' +
                ", code='" + code + '\'' +
                ", weather='" + weather + '\'' +
                ", high='" + high + '\'' +
                ", low='" + low + '\'' +
                ", weekDay='" + weekDay + '\'' +
                ", pic='" + pic + '\'' +
                ", hlTemp='" + hlTemp + '\'' +
                '}';
    }
}
