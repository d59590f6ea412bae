/*
 * Carries one weather result: current readings as strings (temperatures, weather, wind, humidity,
 * pressure, visibility, sunrise, sunset), a PubDateBean, a list of ForecastBean entries (the type
 * ForecastAdapter renders), plus yhCode, code and an untyped mRequestId. Values are stored as
 * given, with no parsing or checks, so units and formats are whatever the producer wrote. Because
 * the class is Serializable, the PubDateBean, the list and its elements, and the object in
 * mRequestId must all be serializable, or writing the object fails.
 */
package com.galrevan.autolink.weather.bean;

import java.io.Serializable;
import java.util.List;

public class DataWeather implements Serializable {

    /**
     * Declared as Object so any id type fits; callers must cast the value when they read it.
     */
    private Object mRequestId;
    private String yhCode;
    private String wind;
    private String code;
    /**
     * Temperatures are kept as strings exactly as received, so any comparison or arithmetic needs
     * parsing by the caller.
     */
    private String currentTemp;
    private String highTemp;
    private String lowTemp;
    private String weather;
    private String humidity;
    private String pressure;
    private String visibility;
    private String sunrise;
    private String sunset;
    private PubDateBean pubDate;
    /**
     * Stored by reference, and the getter returns that same list, so changes made through it alter
     * this object.
     */
    private List<ForecastBean> forecastList;

    public Object getmRequestId() {
        return mRequestId;
    }

    public void setmRequestId(Object mRequestId) {
        this.mRequestId = mRequestId;
    }

    public String getYhCode() {
        return yhCode;
    }

    public void setYhCode(String yhCode) {
        this.yhCode = yhCode;
    }

    public List<ForecastBean> getForecastList() {
        return forecastList;
    }

    public void setForecastList(List<ForecastBean> forecastList) {
        this.forecastList = forecastList;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

    public String getWind() {
        return wind;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCurrentTemp(String currentTemp) {
        this.currentTemp = currentTemp;
    }

    public String getCurrentTemp() {
        return currentTemp;
    }


    public void setHighTemp(String highTemp) {
        this.highTemp = highTemp;
    }

    public String getHighTemp() {
        return highTemp;
    }

    public void setLowTemp(String lowTemp) {
        this.lowTemp = lowTemp;
    }

    public String getLowTemp() {
        return lowTemp;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWeather() {
        return weather;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getPressure() {
        return pressure;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public String getSunrise() {
        return sunrise;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public String getSunset() {
        return sunset;
    }

    public void setPubDate(PubDateBean pubDate) {
        this.pubDate = pubDate;
    }

    public PubDateBean getPubDate() {
        return pubDate;
    }

    /**
     * pubDate and forecastList print as null when unset, like the other null fields. The
     * list's own toString prints each ForecastBean in turn.
     */
    @Override
    public String toString() {
        return "DataWeather{" +
                "mRequestId=" + mRequestId +
                ", yhCode='" + yhCode + '\'' +
                ", wind='" + wind + '\'' +
                ", code='" + code + '\'' +
                ", currentTemp='" + currentTemp + '\'' +
                ", highTemp='" + highTemp + '\'' +
                ", lowTemp='" + lowTemp + '\'' +
                ", weather='" + weather + '\'' +
                ", humidity='" + humidity + '\'' +
                ", pressure='" + pressure + '\'' +
                ", visibility='" + visibility + '\'' +
                ", sunrise='" + sunrise + '\'' +
                ", sunset='" + sunset + '\'' +
                ", pubDate=" + pubDate +
                ", forecastList=" + forecastList +
                '}';
    }
}
