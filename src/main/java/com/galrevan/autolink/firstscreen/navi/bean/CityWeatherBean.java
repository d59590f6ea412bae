/*
 * The server's weather of the located city (rcg/carauto/weather/city): its weather description,
 * which picks the map's weather effect.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

public class CityWeatherBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private WeatherBean weather;

        public WeatherBean getWeather() {
            return weather;
        }

        public static class WeatherBean {
            private String wea;

            public String getWea() {
                return wea;
            }
        }
    }
}
