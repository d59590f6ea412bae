/*
 * Holds process-wide navigation state and keeps nothing on disk, so every value resets when the
 * process starts. One instance, reached through getInstance, carries the user's current location:
 * country down to street, coordinates, address, destination, weather city and a map logo id.
 * Public static fields carry on/off flags, mode codes and device identifiers that other code reads
 * and writes directly, without going through the instance. The instance is created by the nested
 * holder class Inner the first time getInstance is called.
 */
package com.galrevan.autolink.firstscreen.navi.utils;

public class NaviConfig {
    private static NaviConfig instance;

    /**
     * Stays 0 until setMapLogo is called.
     */
    private int mapLogo = 0;

    /**
     * Private, so the only instance is the one held by Inner.
     */
    private NaviConfig() {
    }

    public static NaviConfig getInstance() {
        return Inner.instance;
    }

    /**
     * The JVM initialises Inner, and so builds the instance, only when getInstance first touches
     * it. Class initialisation runs exactly once even when several threads call getInstance at the
     * same moment.
     */
    private static class Inner {
        private static final NaviConfig instance = new NaviConfig();
    }

    /**
     * These location accessors, like the others below, only store and return values; nothing
     * validates them or keeps them consistent with each other.
     */
    public String getMyCountry() {
        return myCountry;
    }

    public void setMyCountry(String myCountry) {
        this.myCountry = myCountry;
    }

    public String getMyProvince() {
        return myProvince;
    }

    public void setMyProvince(String myProvince) {
        this.myProvince = myProvince;
    }

    public double getMyLatitude() {
        return myLatitude;
    }

    public void setMyLatitude(double myLatitude) {
        this.myLatitude = myLatitude;
    }

    public double getMyLongitude() {
        return myLongitude;
    }

    public void setMyLongitude(double myLongitude) {
        this.myLongitude = myLongitude;
    }

    /**
     * 持续定位
     */
    public static boolean isNeedGPS = true;

    //是否连接中
    public static int isConnect = -1;
    //是否需要导航
    public static boolean isNeedNavi = true;
    //是否定位完成
    public static boolean isLocation = false;
    //导航界面显示
    public static boolean isNaviShow = false;
    //微信登录
    public static boolean isWXLogin = false;
    //微信开始定位
    public static boolean isWXLocation = false;
    //是否开始导航
    public static boolean isNaviP = false;
    //是否为首页
    public static boolean isMainP = false;
    //蓝牙首次上传定位
    public static boolean isFirstUploadConnectLocation = true;
    //手机定位首次上传位置
    public static boolean isFirstUploadPhoneLocation = true;
    //是否为离线地图搜索
    public static boolean isSearchOffline = false;
    //是否为车机
    public static boolean isNavi = false;
    //是否添加了marker点
    public static boolean isMarker = false;
    //是否需要目标跟随
    public static boolean isNeedFollow = true;
    //是否是车联卡
    public static boolean isEcard = false;
    //手机是否锁屏
    public static boolean isPShow = false;
    //车联卡是否运行
    public static boolean isEcardRunning = false;
    //是否地图夜间模式
    public static boolean isMapNight = false;
    //是否手机为地图夜间模式
    public static boolean isMapNightSetting = false;
    //是否是开启百度在线路况
    public static boolean isBaiduOnline = false;

    //日间模式
    public static final int DayMode = 121;
    //夜间模式
    public static final int NightMode = 122;
    //自动模式
    public static final int AutoMode = 123;
    //详细播报
    public static final int DetailBobao = 124;
    //简洁播报
    public static final int SimpleBobao = 125;
    //躲避拥堵导航
    public static final int DuoBiYongDu = 126;
    //是否免收费
    public static final int BiMianShouFei =127;
    //不走高速导航
    public static final int BuZouGaoSu = 128;
    //高速优先导航
    public static final int GaoSuYouXian = 129;
    //智能推荐导航
    public static final int ZhiNengTuiJian = 130;
    //事件优先导航
    public static final int ShiJianYouXian = 131;

    //热词
    public static String ttsType = "VRhello";


    /*
     * 用户唯一标识符
     * */
    public static String myUUID = "";

    /**
     * ephone设备唯一二维码
     */
    public static String myQRCode = "";

    /**
     * ephone设备唯一deviceID
     */
    public static String myDeviceID = "";

    /*
     * 用户位置信息
     * */
    private String myProvince,myCity = "",myCountry, myDistrict, myPoiName,street;
    private String address;
    private String weatherCity;
    /**
     * Both coordinates default to 0.0 until a setter runs, so these fields alone cannot tell a
     * real 0,0 position from "not yet located".
     */
    private double myLatitude;
    private double myLongitude;
    /**
     * Package-private, unlike the other location fields. Like myCity, it starts as the empty
     * string, while the other location strings start as null until set.
     */
    String destination = "";

    /**
     * 获取地址
     */
    public String getAddress() {
        return address;
    }

    /**
     * 设置地址
     */
    public void setAddress(String address) {
        this.address = address;
    }


    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getWeatherCity() {
        return weatherCity;
    }

    public void setWeatherCity(String weatherCity) {
        this.weatherCity = weatherCity;
    }

    public int getMapLogo() {
        return mapLogo;
    }

    public void setMapLogo(int mapLogo) {
        this.mapLogo = mapLogo;
    }

    public String getMyCity() {
        return myCity;
    }

    public void setMyCity(String myCity) {
        this.myCity = myCity;
    }


    public String getMyPoiName() {
        return myPoiName;
    }

    public void setMyPoiName(String myPoiName) {
        this.myPoiName = myPoiName;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getMyDistrict() {
        return myDistrict;
    }

    public void setMyDistrict(String myDistrict) {
        this.myDistrict = myDistrict;
    }


    /*
    * 设备当前速度
    * **/
    public static String mySpeed;
    /*
    * 设备当前海拔
    * */
    public static double myAltitude;
    /*
    * 设备当前方位
    * */
    public static String myBrearing;
}
