/*
 * Process-wide singleton that asks the AMap client for one high-accuracy fix and passes each
 * successful result to a single registered listener. init must supply a Context before start.
 * start builds a fresh client on every call, and stop stops and destroys that client and drops the
 * reference, so start and stop are meant to be paired.
 */
package com.lorrirex.egtev.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 定位模块
 */

public class LocationManager implements AMapLocationListener {
    private Context context;
    private AMapLocationClient mlocationClient;
    /**
     * Created lazily by getInstance and never cleared, so the stored context and listener live as
     * long as the process.
     */
    private static LocationManager instance;

    private LocationManager() {
    }

    public static LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void stop() {
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            LogUtils.i("Location", "stop: ");
        }
        mlocationClient = null;
    }

    /**
     * 定位开始的方法
     */
    public void start() {
        //初始化定位
        try {
            mlocationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间，单位毫秒
        mOption.setInterval(1000);//设置定位间隔,单位毫秒
        mOption.setNeedAddress(true);//设置是否返回地址信息
        // With once-location on, the client reports a single fix for each startLocation call.
        mOption.setOnceLocation(true);//设置是否只定位一次
        mOption.setOnceLocationLatest(false);
        // The protocol is set through a static method, so it applies to every AMap location client
        // in the process, not only to this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置定位协议类型
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mlocationClient.setLocationOption(mOption);
        // This object receives the result in onLocationChanged, which forwards it to
        // onLocationChangeListener.
        mlocationClient.setLocationListener(this);
        mlocationClient.startLocation();
    }

    /**
     * Only one listener is held; a later setOnLocationChangeListener replaces the earlier one.
     */
    OnLocationChangeListener onLocationChangeListener;

    public void setOnLocationChangeListener(OnLocationChangeListener onLocationChangeListener) {
        this.onLocationChangeListener = onLocationChangeListener;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (onLocationChangeListener != null && aMapLocation != null) {
            // An error code of 0 marks a successful fix. Failed fixes, and results that arrive
            // while no listener is set, are dropped with no callback.
            if (aMapLocation.getErrorCode() == 0) {
                LogUtils.i("Location", "onLocationChanged: " + aMapLocation.getAdCode());
                LogUtils.i("Location", "onLocationChanged: " + aMapLocation.getAddress());
                LogUtils.i("Location", "onLocationChanged: " + aMapLocation.getLatitude());
                onLocationChangeListener.onChange(aMapLocation);
            }
        }
    }

    public interface OnLocationChangeListener {
        void onChange(AMapLocation aMapLocation);
    }
}
