/*
 * Runs an AMap location client that reports a fix every 3000 ms and stores each successful fix on
 * the BaseApplication instance as a LocalInfoEvent. onStart builds and configures the client,
 * loads the province and city table from the city.json asset into data, and then starts locating.
 * The listener reads that table to turn the reported city name into a city code. Coordinates, city
 * name and city code live in fields that onStart and the listener share.
 */
package com.callania.module.main.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.zenvitra.base.BaseApplication;
import com.garlador.commonlib.bean.LocalInfoEvent;

import java.util.ArrayList;

public class GetLocalInfoService extends Service {

    private static final String TAG = GetLocalInfoService.class.getSimpleName();
    public static final String ACTION = "com.garlador.service.PollingService";


    /**
     * Filled from city.json in onStart; the listener only reads it.
     */
    private ArrayList<Province> data = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and runs only when started.
        return null;
    }

    public AMapLocationClient mLocationClient = null;

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart(Intent intent, int startId) {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
//异步获取定位结果


        mLocationClient.setLocationListener(mLocationListener);
//声明AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //签到场景，单次定位时返回逆地理信息
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setHttpTimeOut(3000);
        // This is not a one-shot request: with the 3000 ms interval below, the listener is called
        // again and again until the client stops.
        mLocationOption.setOnceLocation(false);

        mLocationOption.setInterval(3000);
//给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        String provinceJson = null;
        try {
            provinceJson = ConvertUtils.toString(getApplicationContext().getAssets().open("city.json"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The table is parsed before startLocation so that the city lookup has it when the first
        // fix arrives.
        data.addAll(JSON.parseArray(provinceJson, Province.class));


//启动定位
        mLocationClient.startLocation();
    }

    private double longitude, latitude;

    /**
     * These values are kept across callbacks; cityName and cityCode change only when a city
     * matches.
     */
    private String cityName, cityCode;

    // 声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {
                // An error code of 0 marks a usable fix; any other code is only logged.
                if (location.getErrorCode() == 0) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // Every city of every province is scanned, and the last city whose area name
                    // equals the reported city wins. With no match, cityName and cityCode keep
                    // their values from an earlier fix, or stay null before the first match.
                    for (Province province : data) {
                        for (City city : province.getCities()) {
                            if (city.getAreaName().equals(location.getCity())) {
                                cityCode = city.getAreaId();
                                cityName = city.getAreaName();
                            }
                        }
                    }
                    LocalInfoEvent localInfoEvent = new LocalInfoEvent();
                    localInfoEvent.setLatitude(location.getLatitude());
                    localInfoEvent.setLongitude(location.getLongitude());
                    localInfoEvent.setCityName(cityName);
                    localInfoEvent.setCityCode(cityCode);
                    localInfoEvent.setProvince(location.getProvince());
                    localInfoEvent.setAddress(location.getAddress());
                    // Each successful fix replaces the application's stored event, so readers see
                    // only the latest location.
                    BaseApplication.getInstance().setLocalInfoEvent(localInfoEvent);
                } else {
                    Log.e("GetLocalInfoService", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };


    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
        System.out.println("Service:onDestroy");
    }

}
