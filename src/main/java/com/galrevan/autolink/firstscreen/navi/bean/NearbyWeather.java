/*
 * The server's weather detail of a city (rcg/carauto/weather/city/detail): temperature,
 * description, its icon, wind and air quality.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

public class NearbyWeather {
    /**
     * An int, so a missing status reads as 0.
     */
    private int statusCode;
    /**
     * Null when the response has no data object.
     */
    private DataBean data;

    public int getStatusCode() {
        return statusCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * All weather values stay as the strings the server sends; none of them is parsed into a
         * number here.
         */
        private String tem;
        private String wea;
        private String picUrl;
        private String winDirection;
        private String windPower;
        private String airQuality;

        public String getTem() {
            return tem;
        }

        public String getWea() {
            return wea;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getWinDirection() {
            return winDirection;
        }

        public String getWindPower() {
            return windPower;
        }

        public String getAirQuality() {
            return airQuality;
        }
    }
}
