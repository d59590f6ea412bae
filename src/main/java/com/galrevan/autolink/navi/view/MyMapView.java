/*
 * Wraps an AMap TextureMapView with a separate logo ImageView. The host must forward its lifecycle
 * calls here. onCreate creates the map, fetches the AMap, turns on traffic, location and offline
 * data, sets a minimum zoom of 5, and installs a custom location marker. getaMap and
 * setRotateGesturesEnabled only work after onCreate has run.
 */
package com.galrevan.autolink.navi.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.galrevan.autolink.R;
import com.galrevan.autolink.skinmanager.PluginManager;

public class MyMapView extends FrameLayout {

    private TextureMapView mapView;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    /**
     * Alpha 0 makes the accuracy-circle fill fully transparent. Together with the zero stroke
     * width set below, the circle is not visible.
     */
    private static final int FILL_COLOR = Color.argb(0, 0, 0, 0);
    private UiSettings mUiSettings;
    private ImageView iv_logo;
    public MyMapView(Context context) {
        super(context);
        this.context = context;
        initView();

    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.mymapview, this,true);
        mapView = view.findViewById(R.id.my_mapview);
        iv_logo = view.findViewById(R.id.iv_logo);
    }
    public void setMapLogo(boolean flag){
        if(flag){
            iv_logo.setVisibility(View.VISIBLE);
        }else{
            iv_logo.setVisibility(View.GONE);
        }
    }
    /**
     * 设置自定义定位小蓝点
     */
    private void setupLocationStyle()
    {
        // 自定义系统定位小蓝点
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(true);

        // 设置小蓝点的图标
        if (PluginManager.getInstance().isVW()){
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                    .fromResource(R.mipmap.aaicon_position));
        }else {
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                    .fromResource(R.mipmap.aaicon_position_1920));

        }


        myLocationStyle.myLocationType(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 设置圆形的边框粗细
        myLocationStyle.strokeWidth(0.0f);
        aMap.setMyLocationStyle(myLocationStyle);

        // Resets the camera tilt to 0 so the map starts flat.
        aMap.animateCamera(CameraUpdateFactory.changeTilt(0));
    }

    /**
     * Runs from onCreate after aMap is fetched. This is also where mUiSettings is first assigned.
     */
    private void setUpMap() {
        aMap.setLoadOfflineData(true);
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);//不显示缩放控件
        mUiSettings.setAllGesturesEnabled(true);
        // The SDK logo is pushed out of view by the margin; iv_logo is a separate image that
        // setMapLogo shows or hides.
        mUiSettings.setLogoBottomMargin(-70);   //底部距离隐藏logo
        mUiSettings.setCompassEnabled(false);
        // 开启定位功能
        aMap.setMyLocationEnabled(true);
        //开启地图路况显示
        aMap.setTrafficEnabled(true);
        aMap.setMinZoomLevel(5);
    }

    public void setRotateGesturesEnabled(boolean enabled){
        // mUiSettings is only set once onCreate has run, so this call must come after it.
        mUiSettings.setRotateGesturesEnabled(enabled);

    }

    private Context context;

    public void onResume(){
        mapView.onResume();
    }
    public void onPause(){
        mapView.onPause();
    }
    public void onDestroy(){
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
    }

    /**
     * The map view must receive onCreate before getMap is called, and setUpMap must run before
     * setupLocationStyle; both read aMap.
     */
    public void onCreate(Bundle savedInstanceState){
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        setUpMap();
        setupLocationStyle();
    }

    /**
     * Returns null until onCreate has been called.
     */
    public AMap getaMap() {
        return aMap;
    }


}
