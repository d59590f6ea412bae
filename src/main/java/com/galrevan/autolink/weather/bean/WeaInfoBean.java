/*
 * One city's weather as the weather page shows it: display strings (temperatures with their degree
 * sign, weather and wind, humidity, visibility, sunrise and sunset, publication time), the icon and
 * background asset names and the forecast rows of the following days, keyed by the city code.
 */
package com.galrevan.autolink.weather.bean;

import java.util.List;

/**
 * A mutable holder with one getter and setter per field and no logic of its own: a caller fills it
 * and the weather page reads it. Every value except the city code and the forecast list is a
 * ready-to-show String, so formatting, such as the degree sign, happens before the setter is
 * called. Nothing is checked or converted on the way in or out.
 */
public class WeaInfoBean {
    /**
     * A primitive long, so it reads 0 until setCityCode runs rather than null.
     */
    private long cityCode;
    private String location;
    private String date;
    private String weekday;
    private String pubTime;
    /**
     * Each String field stays null until its setter runs, so a reader must expect null for any
     * value the filler skipped.
     */
    private String currentTemp;
    private String currentWeaIcon;
    private String highTemp;
    private String lowTemp;
    private String currentWeather;
    private String humidity;
    private String visibility;
    private String sunrise;
    private String sunset;
    private String weaBg;
    /**
     * Null until setNext7dayWeaList is called; nothing here limits how many rows it holds.
     */
    private List<ForecastBean> next7dayWeaList;

    public long getCityCode() {
        return cityCode;
    }

    public void setCityCode(long cityCode) {
        this.cityCode = cityCode;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getCurrentTemp() {
        return currentTemp;
    }

    public void setCurrentTemp(String currentTemp) {
        this.currentTemp = currentTemp;
    }

    public String getCurrentWeaIcon() {
        return currentWeaIcon;
    }

    public void setCurrentWeaIcon(String currentWeaIcon) {
        this.currentWeaIcon = currentWeaIcon;
    }

    public String getHighTemp() {
        return highTemp;
    }

    public void setHighTemp(String highTemp) {
        this.highTemp = highTemp;
    }

    public String getLowTemp() {
        return lowTemp;
    }

    public void setLowTemp(String lowTemp) {
        this.lowTemp = lowTemp;
    }

    public String getCurrentWeather() {
        return currentWeather;
    }

    public void setCurrentWeather(String currentWeather) {
        this.currentWeather = currentWeather;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getSunrise() {
        return sunrise;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public String getWeaBg() {
        return weaBg;
    }

    public void setWeaBg(String weaBg) {
        this.weaBg = weaBg;
    }

    /**
     * Returns the stored list object itself, so a change a caller makes to it also shows through
     * this bean.
     */
    public List<ForecastBean> getNext7dayWeaList() {
        return next7dayWeaList;
    }

    /**
     * Keeps the given reference without copying; passing null clears the forecast.
     */
    public void setNext7dayWeaList(List<ForecastBean> next7dayWeaList) {
        this.next7dayWeaList = next7dayWeaList;
    }
}
