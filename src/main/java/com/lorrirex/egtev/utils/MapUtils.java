/*
 * Formats map-related values for display: straight-line distances between two coordinates in
 * metres or kilometres, walking-route distances, speed, and a gear label worked out from a numeric
 * string.
 */
package com.lorrirex.egtev.utils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.text.DecimalFormat;

/**
 * 地图相关的工具类
 */

public class MapUtils {

    /**
     * 计算两个坐标点的直线距离 单位米
     *
     * @param preLatLng
     * @param nowLatLng
     * @return
     */
    public static float getDistance(LatLng preLatLng, LatLng nowLatLng) {
        return AMapUtils.calculateLineDistance(preLatLng, nowLatLng);
    }

    /**
     * 获取两个坐标点的直线距离描述（不足1000米用m，否则用km）
     *
     * @param preLatLng
     * @param nowLatLng
     * @return
     */
    public static String getDistanDescrip(LatLng preLatLng, LatLng nowLatLng) {
        float distance = getDistance(preLatLng, nowLatLng);
        // Under 1000 the value is truncated to whole metres, e.g. 999.9 gives "999m". From 1000 up
        // it is shown in km with one decimal, e.g. 1234 gives "1.2km".
        if (distance < 1000) {
            return ((int) (distance) + "m");
        } else {
            float km = distance / 1000F;
            DecimalFormat decimalFormat = new DecimalFormat("##0.0");
            String format = decimalFormat.format(km);
            return (format + "km");
        }
    }

    /**
     * 获取 步行路线规划的距离描述
     *
     * @param distance
     * @return
     */
    public static String getWalkDistance(float distance) {
        // Same rule as getDistanDescrip, applied to a distance already known, e.g. 12345 gives
        // "12.3km".
        if (distance < 1000) {
            return ((int) (distance) + "m");
        } else {
            float km = distance / 1000F;
            DecimalFormat decimalFormat = new DecimalFormat("##0.0");
            String format = decimalFormat.format(km);
            return (format + "km");
        }
    }

    /**
     * 获取速度描述
     *
     * @return
     */
    public static String getSpeed(float speed) {
        // The input is divided by ten and rounded up, so 123 gives "13km/h" and 120 gives
        // "12km/h".
        int ceil = (int) Math.ceil((speed / 10.0F));
        return (ceil + "km/h");
    }

    /**
     * @param rangeStr
     * @return 获取档位的含义
     */
    public static String getRange(String rangeStr) {
        String mrange = "--";
        try {
            int range = Integer.parseInt(rangeStr);
            // Only the remainder modulo 16 matters. "255" gives 15, shown as "停车P档"; 0, 16 and 32
            // give "空档"; 13 and 14 map to 倒 and 自动D; any other remainder is shown as its number. A
            // negative input keeps a negative remainder, e.g. "-3" gives "-3档".
            if (range % 16 == 0)
                mrange = "空";
            else {
                switch (range % 16) {
                    case 13:
                        mrange = "倒";
                        break;
                    case 14:
                        mrange = "自动D";
                        break;
                    case 15:
                        mrange = "停车P";
                        break;
                    default:
                        mrange = range % 16 + "";
                        break;
                }
            }
        } catch (Exception e) {
            // Non-numeric or null input keeps the "--" default, giving "--档".
            e.printStackTrace();
        }
        return mrange + "档";
    }

    public static void main(String[] args) {

        String range = getRange("255");
        System.out.println(range);

    }
}
