/*
 * Number and code helpers of the map screens: a distance rounded to a number of decimals, and the
 * position of a provincial capital from its weather city id (the ids of the weather server's
 * "provincial/capital" list), for the weather markers.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import com.amap.api.maps.model.LatLng;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

public class CodeUtil {

    private static final Map<Integer, LatLng> CAPITALS = new HashMap<>();

    static {
        capital(101010100, 39.904, 116.407);  // 北京
        capital(101020100, 31.230, 121.473);  // 上海
        capital(101030100, 39.084, 117.201);  // 天津
        capital(101040100, 29.563, 106.551);  // 重庆
        capital(101050101, 45.803, 126.535);  // 哈尔滨
        capital(101060101, 43.817, 125.324);  // 长春
        capital(101070101, 41.806, 123.432);  // 沈阳
        capital(101080101, 40.842, 111.750);  // 呼和浩特
        capital(101090101, 38.042, 114.515);  // 石家庄
        capital(101100101, 37.870, 112.549);  // 太原
        capital(101110101, 34.341, 108.940);  // 西安
        capital(101120101, 36.651, 117.120);  // 济南
        capital(101130101, 43.826, 87.617);   // 乌鲁木齐
        capital(101140101, 29.650, 91.140);   // 拉萨
        capital(101150101, 36.617, 101.778);  // 西宁
        capital(101160101, 36.061, 103.834);  // 兰州
        capital(101170101, 38.487, 106.231);  // 银川
        capital(101180101, 34.747, 113.625);  // 郑州
        capital(101190101, 32.060, 118.797);  // 南京
        capital(101200101, 30.593, 114.305);  // 武汉
        capital(101210101, 30.274, 120.155);  // 杭州
        capital(101220101, 31.821, 117.227);  // 合肥
        capital(101230101, 26.075, 119.306);  // 福州
        capital(101240101, 28.683, 115.858);  // 南昌
        capital(101250101, 28.228, 112.939);  // 长沙
        capital(101260101, 26.647, 106.630);  // 贵阳
        capital(101270101, 30.573, 104.066);  // 成都
        capital(101280101, 23.129, 113.264);  // 广州
        capital(101290101, 24.880, 102.833);  // 昆明
        capital(101300101, 22.817, 108.366);  // 南宁
        capital(101310101, 20.044, 110.199);  // 海口
        capital(101320101, 22.320, 114.174);  // 香港
        capital(101330101, 22.199, 113.544);  // 澳门
        capital(101340101, 25.033, 121.565);  // 台北
    }

    private static void capital(int cityID, double latitude, double longitude) {
        CAPITALS.put(cityID, new LatLng(latitude, longitude));
    }

    /** The capital's position, null for an id that is not a provincial capital's. */
    public static LatLng getCityLocation(int cityID) {
        return CAPITALS.get(cityID);
    }

    /** The number rounded half up to the given decimals, e.g. 1.5343 and 1 give "1.5". */
    public static String numHandler(double number, int decimals) {
        return BigDecimal.valueOf(number).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }
}
