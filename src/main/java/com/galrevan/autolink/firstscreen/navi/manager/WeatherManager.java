/*
 * Keeps the most recently set weather data in one shared instance; the value is null until
 * setWeatherBean is called.
 */
package com.galrevan.autolink.firstscreen.navi.manager;

import com.galrevan.autolink.firstscreen.navi.bean.CityWeatherBean;

public class WeatherManager {

    private CityWeatherBean.DataBean.WeatherBean weatherBean;

    public CityWeatherBean.DataBean.WeatherBean getWeatherBean() {
        return weatherBean;
    }

    public void setWeatherBean(CityWeatherBean.DataBean.WeatherBean weatherBean) {
        this.weatherBean = weatherBean;
    }

    /**
     * The instance is built only when getInstance first touches Inner, and class initialization
     * makes that happen once.
     */
    private static class Inner {
        private static final WeatherManager instance = new WeatherManager();
    }


    private WeatherManager() {

    }

    public static WeatherManager getInstance() {
        return Inner.instance;
    }


}
