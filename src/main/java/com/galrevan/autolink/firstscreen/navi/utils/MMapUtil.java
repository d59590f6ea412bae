/*
 * Turns a distance in meters into display text and converts a search-service point into the map's
 * coordinate type. getFriendlyLength returns one string with the unit attached.
 * getFriendlyLengthList uses the same four bands but returns the number and the unit as two
 * separate entries, so a change to one band must be made in both methods.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * info： 显示距离的数据转换
 */
public class MMapUtil {

    public MMapUtil() {
    }

    /**
     * Bands are checked from largest down. Above 10000 m, whole kilometres are truncated (12345
     * gives 12公里). From 1001 to 10000 m, one decimal place is shown (1200 gives 1.2公里, and exactly
     * 10000 gives 10.0公里). From 101 to 1000 m, the value is rounded down to a multiple of 50 (149
     * gives 100米). Anything lower is rounded down to a multiple of 10.
     */
    public static String getFriendlyLength(int lenMeter) {
        int dis;
        if(lenMeter > 10000) {
            dis = lenMeter / 1000;
            return dis + "公里";
        } else if(lenMeter > 1000) {
            float dstr1 = (float)lenMeter / 1000.0F;
            DecimalFormat fnum = new DecimalFormat("##0.0");
            String dstr = fnum.format((double)dstr1);
            return dstr + "公里";
        } else if(lenMeter > 100) {
            dis = lenMeter / 50 * 50;
            return dis + "米";
        } else {
            dis = lenMeter / 10 * 10;
            // Values from 0 to 9 round down to 0, which is raised to 10, so a very short distance
            // never shows as 0米.
            if(dis == 0) {
                dis = 10;
            }

            return dis + "米";
        }
    }

    /**
     * The list always has two entries, number text first and unit second, so callers can style
     * them separately.
     */
    public static List<String> getFriendlyLengthList(int lenMeter) {
        ArrayList stringList = new ArrayList();
        int dis;
        if(lenMeter > 10000) {
            dis = lenMeter / 1000;
            stringList.add(dis + "");
            stringList.add("公里");
            return stringList;
        } else if(lenMeter > 1000) {
            float dstr1 = (float)lenMeter / 1000.0F;
            DecimalFormat fnum = new DecimalFormat("##0.0");
            String dstr = fnum.format((double)dstr1);
            stringList.add(dstr);
            stringList.add("公里");
            return stringList;
        } else if(lenMeter > 100) {
            dis = lenMeter / 50 * 50;
            stringList.add(dis + "");
            stringList.add("米");
            return stringList;
        } else {
            dis = lenMeter / 10 * 10;
            if(dis == 0) {
                dis = 10;
            }

            stringList.add(dis + "");
            stringList.add("米");
            return stringList;
        }
    }

    /**
     * Only latitude and longitude are carried over.
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
