/*
 * Callback that delivers a CityListBean when the located-city weather is refreshed.
 */
package com.galrevan.autolink.weather.intf;

import com.galrevan.autolink.weather.bean.CityListBean;

/**
 * 天气信息回调接口（刷新定位天气）
*/
public interface OnWeatherInfoCallback {
    void onRefreshLocalPosWeather(CityListBean cityData);
}
