/*
 * Plain holder for one weather report: the location, temp, temp_limit, aqi, weather, winLevel and
 * washcar strings plus a weatherImg bitmap, each with its own getter and setter.
 */
package com.galrevan.autolink.voice.bean;

import android.graphics.Bitmap;

public class WeatherBean {

    /**
     * Fields are package-private, so code in this package can read or change them without the
     * accessors.
     */
    String location, temp, temp_limit, aqi, weather, winLevel, washcar;
    Bitmap weatherImg;

    /**
     * Leaves every field null until the setters fill them.
     */
    public WeatherBean() {

    }

    /**
     * Argument order differs from field order: weatherImg comes sixth, between weather and
     * winLevel, so callers must pass the bitmap there.
     */
    public WeatherBean(String location, String temp, String temp_limit, String aqi, String weather, Bitmap weatherImg, String winLevel, String washcar) {
        this.location = location;
        this.temp = temp;
        this.temp_limit = temp_limit;
        this.aqi = aqi;
        this.weather = weather;
        this.weatherImg = weatherImg;
        this.winLevel = winLevel;
        this.washcar = washcar;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getTemp_limit() {
        return temp_limit;
    }

    public void setTemp_limit(String temp_limit) {
        this.temp_limit = temp_limit;
    }

    public String getAqi() {
        return aqi;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWinLevel() {
        return winLevel;
    }

    public void setWinLevel(String winLevel) {
        this.winLevel = winLevel;
    }

    public String getWashcar() {
        return washcar;
    }

    public void setWashcar(String washcar) {
        this.washcar = washcar;
    }

    public Bitmap getWeatherImg() {
        return weatherImg;
    }

    public void setWeatherImg(Bitmap weatherImg) {
        this.weatherImg = weatherImg;
    }
}
