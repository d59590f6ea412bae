/*
 * Holds shared constants for the navigation screens: a preference file name, request and result
 * codes for activity results, four distinct weather codes from 0 to 3, and a table of coordinates.
 * during and cityLatLngs are static but not final, so any class can replace them at run time and
 * every reader sees the change.
 */
package com.galrevan.autolink.firstscreen.navi;

import com.amap.api.maps.model.LatLng;

public class NaviConstant {
    public static class PreferenceKey {
        public static final String PREFERENCENAME = "mpreference";
    }

    /**
     * The codes 20, 21, 88, 66 and 102 all differ, so onActivityResult can tell the screens apart
     * by code alone.
     */
    public static final int RoutechooseToMapChooseResultCode = 21;
    public static final int RoutechooseToMapChooseRequestCode = 20;
    public static final int SUN = 0;
    public static final int RAIN = 1;
    public static final int SNOW = 2;
    public static final int HAZE = 3;

    public static int during = 30;
    public static final int PossibleRequestCode = 88;
    public static final int PossibleResultCode = 66;
    public static final int GPS_RequestCode = 102;

    /**
     * Holds 34 entries, each built as latitude then longitude, in the order LatLng takes them. The
     * entries carry no labels, so a position in the array is the only way to refer to one of them.
     */
    public static LatLng[] cityLatLngs = {new LatLng(39.904179, 116.407387),
            new LatLng(39.085294, 117.201538),
            new LatLng(38.042225, 114.514793),
            new LatLng(37.870460, 112.549717),
            new LatLng(36.651200, 117.120098),
            new LatLng(43.817001, 125.323628),
            new LatLng(45.803131, 126.535319),
            new LatLng(41.677287, 123.465009),
            new LatLng(40.842723, 111.748426),
            new LatLng(43.825390, 87.616842),
            new LatLng(36.060810, 103.834249),
            new LatLng(38.487193, 106.230909),
            new LatLng(34.343147, 108.939621),
            new LatLng(34.760746, 113.667339),
            new LatLng(31.820570, 117.227308),
            new LatLng(32.059352, 118.796623),
            new LatLng(30.246071, 120.210649),
            new LatLng(26.074268, 119.296389),
            new LatLng(23.129112, 113.264385),
            new LatLng(28.683016, 115.857963),
            new LatLng(20.044412, 110.198286),
            new LatLng(22.817746, 108.366370),
            new LatLng(26.646694, 106.628201),
            new LatLng(28.228272, 112.938888),
            new LatLng(30.592935, 114.305215),
            new LatLng(30.573095, 104.066143),
            new LatLng(24.881539, 102.833722),
            new LatLng(29.653482, 91.171961),
            new LatLng(36.617042, 101.778112),
            new LatLng(31.230378, 121.473658),
            new LatLng(29.563761, 106.550464),
            new LatLng(25.042701, 121.509701),
            new LatLng(22.277469, 114.171202),
            new LatLng(22.186883, 113.543117)
    };
}
