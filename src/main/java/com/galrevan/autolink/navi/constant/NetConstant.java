/*
 * Collects the HTTPS endpoints the navigation code calls for weather, POI details and
 * recommendations, favourites, token refresh and WeChat login.
 */
package com.galrevan.autolink.navi.constant;

/**
 * URL接口
 */

public class NetConstant {
    /**
     * These fields are public static and not final, so any code can reassign them at runtime and
     * every later reader sees the new value.
     */
    public static String GetAllLCityWeather = "https://cloud.carservice.example/rcg/carauto/weather/provincial/capital";//获取全国省会天气信息
    public static String GetPoiDetailURL = "https://cloud.carservice.example/rcg/carauto/navipoi/detail";//获取POI点详情
    public static String GetNeabyScenic = "https://cloud.carservice.example/rcg/carauto/navipoi/recommend";//获取目的地推荐点周边
    public static String GetScenicBrief = "https://cloud.carservice.example/rcg/carauto/navipoi/briefs";//获取简介
    public static String UploadCollectUrl = "https://cloud.carservice.example/rcg/carauto/navipoi/favorite/add";//添加收藏地点
    public static String GetCollectListUrl = "https://cloud.carservice.example/rcg/carauto/navipoi/favorite/list";//获取收藏的地点列表
    public static String GetCityWeatherUrl = "https://cloud.carservice.example/rcg/carauto/weather/city";//获取城市天气信息
    public static String GetCityWeatherDetail = "https://cloud.carservice.example/rcg/carauto/weather/city/detail";//获取天气预报信息
    /**
     * This and the WeChat login endpoint use a different host from the other endpoints here.
     */
    public static String RefreshTockenUrl = "https://t.carservice.example/rcg/account/user/refreshToken";//刷新token
    public static String GetRecommondListUrl = "https://cloud.carservice.example/rcg/carauto/navipoi/destination";//目的地推荐列表
    public static String WxInfoURL = "https://t.carservice.example/rcg/account/user/loginWeixin";//微信登录
}
