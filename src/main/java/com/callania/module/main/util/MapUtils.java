/*
 * Converts a coordinate between map coordinate systems using a fixed formula of sine and cosine
 * corrections plus constant offsets.
 */
package com.callania.module.main.util;

/**
 * 地图工具类
 */
public class MapUtils {

    /**
     * 将GCJ-02坐标系转为百度坐标系
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public static double[] gd2bd(double latitude, double longitude) {
        // This is pi times 3000 divided by 180, the scale that the correction terms below use.
        double X_PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = longitude, y = latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        // Returns the pair with latitude first, then longitude, which is the order of the
        // parameters.
        double[] echo = {bd_lat, bd_lon};
        return echo;
    }

}
