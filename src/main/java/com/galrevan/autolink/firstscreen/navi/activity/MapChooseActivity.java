/*
 * Lets the user pick a place by panning a map: a marker held at a fixed screen pixel is
 * reverse-geocoded each time a gesture ends, and the POIs found near it fill a list. onCreate must
 * run these steps in order: it creates the map view, then initMap gets the AMap and the
 * GeocodeSearch, getData reads the intent extras, and setListener wires the load and gesture
 * listeners. The marker is only added once the map has loaded. onRegeocodeSearched refills
 * poiItem_list in place, and the adapter shares that list. Tapping a row either returns it as a
 * route end point or saves it according to setType, then finishes.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.NaviConstant;
import com.galrevan.autolink.firstscreen.navi.adapter.MapChooseAdapter;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.bean.UpdateHomeAndCompany;
import com.galrevan.autolink.firstscreen.navi.manager.AmapManager;
import com.galrevan.autolink.firstscreen.navi.manager.CollectManager;
import com.galrevan.autolink.firstscreen.navi.manager.MapCenterInterf;
import com.galrevan.autolink.firstscreen.navi.manager.QueryCityManager;
import com.galrevan.autolink.firstscreen.navi.utils.HomeAndCompanySave;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.utils.StatusBarUtil;
import com.galrevan.autolink.firstscreen.navi.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 地图选点
 */
public class MapChooseActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener, MapChooseAdapter.ClickMapchooseCallBack {

    @BindView(6768)
    FrameLayout mapFrame;
    @BindView(R.id.chooseListview)
    ListView chooseListview;
    @BindView(R.id.tv_noresult)
    TextView tv_noresult;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(7646)
    TitleBar titlebar;

    @BindView(R.id.btn_add)
    ImageButton btnAdd;
    @BindView(R.id.btn_reduce)
    ImageButton btnReduce;
    @BindView(R.id.btn_returnmylocation)
    ImageButton btnReturnmylocation;
    //阴影区域填充颜色
    private static final int FILL_COLOR = Color.argb(0, 0, 0, 0);


    private MapView amapView;

    private UiSettings mUiSettings;

    /**
     * Both come from the last successful reverse geocode that found POIs, not from the tapped row,
     * and they are what gets saved with a home or company address.
     */
    private String cityName;
    private String provinceName;
    //设置地址的类型
    private int setType;

    private boolean isRouteChoose;//是否是为路线设置终点
    private MapCenterInterf mapCenterInterf;
    private AMap aMap;
    /**
     * The coordinates of the most recent query, reused as the position of the synthetic first row
     * that onRegeocodeSearched inserts.
     */
    private LatLonPoint point_query;
    // 逆地理编码
    private GeocodeSearch mGeoSearch = null;
    /**
     * The same instance is handed to MapChooseAdapter, so it is cleared and refilled rather than
     * replaced; a new list would leave the adapter showing stale rows.
     */
    private List<PoiItem> poiItem_list;
    private MapChooseAdapter mapChooseAdapter;
    /**
     * Null until the map has loaded, and startJumpAnimation does nothing while it is null.
     */
    private Marker screenMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarColor(this, R.color.white);
        setContentView(R.layout.activity_map_choose);
        ButterKnife.bind(this);

        titlebar.setCenterTxt("地图选点");

        titlebar.setTitleBarCallBack(new TitleBar.TitlebarCallBack() {
            @Override
            public void clickBack() {
                finish();
            }
        });

        // The layout is inflated with no parent and then attached to mapFrame by hand.
        View amapview = LayoutInflater.from(this).inflate(R.layout.amap, null);
        amapView = amapview.findViewById(R.id.amapView);

        mapFrame.addView(amapview);

        //控制地图的显示
        mapCenterInterf = AmapManager.getInstance().getMapCenterInterface();
        mapCenterInterf.initMap();
        // MapView must receive onCreate with the saved state before initMap asks it for its AMap.
        amapView.onCreate(savedInstanceState);

        // initMap must come before setListener, which registers this activity on mGeoSearch only
        // if initMap managed to create it.
        initMap();

        getData();

        setListener();

    }

    @Override
    protected void onResume() {
        super.onResume();
        amapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        amapView.onPause();
    }

    @Override
    protected void onDestroy() {
        amapView.onDestroy();
        super.onDestroy();
    }


    private void setListener() {
        // Adding the marker waits for the map to load, because converting the camera target to
        // screen pixels needs a laid-out map.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addMarkersToMap();
            }
        });

        if (null != mGeoSearch) {
            mGeoSearch.setOnGeocodeSearchListener(this);
        }

        //地图的操作监听
        aMap.setAMapGestureListener(new AMapGestureListener() {
            @Override
            public void onDown(float v, float v1) {

            }

            // Every finger lift starts a new query, because the marker stays at the same screen
            // pixel and so sits over whatever point the map was moved to.
            @Override
            public void onUp(float v, float v1) {
                startJumpAnimation();
            }

            @Override
            public void onSingleTap(float v, float v1) {

            }

            @Override
            public void onFling(float v, float v1) {

            }

            @Override
            public void onScroll(float v, float v1) {

            }

            @Override
            public void onLongPress(float v, float v1) {

            }

            @Override
            public void onDoubleTap(float v, float v1) {

            }

            @Override
            public void onMapStable() {

            }
        });
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        if (aMap == null) {
            aMap = amapView.getMap();
        }
        //设置脱机地图
        aMap.setLoadOfflineData(true);
        mUiSettings = aMap.getUiSettings();
        //设置地图上的放大 缩小 按钮不可见
        mUiSettings.setZoomControlsEnabled(false);
        //设置所有手势都可操作
        mUiSettings.setAllGesturesEnabled(true);
        //将地图logo移出可视区域
        mUiSettings.setLogoBottomMargin(-70);

        mUiSettings.setCompassEnabled(false);//不显示罗盘
        //这里设置了交通显示(路况信息)
        aMap.setTrafficEnabled(true);
        // Stops the user from zooming out beyond level 5.
        aMap.setMinZoomLevel(5);
        try {
            // If this constructor throws, mGeoSearch stays null and every later reverse-geocode
            // request is silently skipped.
            mGeoSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // The map opens at the stored current location at zoom 16, the same view the
        // return-to-location button restores.
        CameraUpdate mUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(NaviConfig.getInstance().getMyLatitude(),NaviConfig.getInstance().getMyLongitude()), 16f);
        aMap.moveCamera(mUpdate);
    }

    //获取传进来的数据
    private void getData() {
        // If the bundle is missing, setType stays 0 and isRouteChoose stays false, so a tap saves
        // nothing and only posts the update event.
        Bundle data = getIntent().getBundleExtra("mapchooseBundle");
        if (null != data) {
            setType = data.getInt("setType");
            isRouteChoose = data.getBoolean("isRouteChoose");
        }
        Log.e("DTQ", "MapchooseActivity searchType = " + setType);
        // Created here, before any reverse-geocode callback can arrive that fills it.
        poiItem_list = new ArrayList<>();
    }

    //在地图中心加上一个图标
    private void addMarkersToMap() {
        // The camera target is converted to a screen pixel, and setPositionByPixels then pins the
        // marker to that pixel. The curlatlng position is only its starting point. From then on,
        // getPosition returns the map point under the screen centre.
        LatLng mapTarget=aMap.getCameraPosition().target;
        LatLng curlatlng= new LatLng(NaviConfig.getInstance().getMyLatitude(),NaviConfig.getInstance().getMyLongitude());
        Point mapScreenMarker = aMap.getProjection().toScreenLocation(mapTarget);
        screenMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_points_blue)).position(curlatlng));
        screenMarker.setPositionByPixels(mapScreenMarker.x,mapScreenMarker.y);
        startJumpAnimation();
    }


    /**
     * 获取屏幕中心位置(用的是高德的地图)
     */
    private void startJumpAnimation() {
        // Despite its name, this method starts no animation. It reads the map point under the
        // pinned marker and sends an asynchronous reverse-geocode request with a 500 m radius,
        // whose answer arrives in onRegeocodeSearched.
        if(null != screenMarker){
            LatLng latlng = screenMarker.getPosition();
            point_query = new LatLonPoint(latlng.latitude, latlng.longitude);
            // 更改地图中心点后查询此处的地址信息
            RegeocodeQuery latLonQuery = new RegeocodeQuery(point_query, 500, GeocodeSearch.AMAP);
            latLonQuery.setExtensions("all"); // 可选，解析结果的详细地址信息，且解析所有返回的道路、道路交叉口、POI和AOI信息。设置为 "base" 则为基本地址信息不包括地址附近道路路口、poi、aoi信息。
            if (null != mGeoSearch) {
                mGeoSearch.getFromLocationAsyn(latLonQuery);
            }
        }else{
            Log.e("ama","screenMarker is null");
        }
    }

    /**
     * 逆地理编码查询回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 1000 is the AMap success code. On any other code, or a null result, only a toast is
        // shown and the previous list stays on screen.
        if (result != null && rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiItem_list != null) {
                poiItem_list.clear();
            }

            // When no POIs are found, the list is left empty and hidden. cityName and provinceName
            // keep the values from the previous successful search.
            if (result.getRegeocodeAddress().getPois().size() == 0) {
                // 没有检索到周边的POI
                chooseListview.setVisibility(View.INVISIBLE);
                tv_noresult.setVisibility(View.VISIBLE);
            } else {
                cityName = result.getRegeocodeAddress().getCity();
                provinceName = result.getRegeocodeAddress().getProvince();

                // A synthetic row with id "1" is built for the exact centre point, with the
                // formatted address as its snippet. It goes in at index 0, so three nearby POIs
                // give four rows, and row 0 is the point itself.
                PoiItem poiItem = new PoiItem("1", point_query, "[位置]", result.getRegeocodeAddress().getFormatAddress());

                poiItem_list.addAll(result.getRegeocodeAddress().getPois());
                chooseListview.setVisibility(View.VISIBLE);

                tv_noresult.setVisibility(View.INVISIBLE);
                poiItem_list.add(0,poiItem);
            }
            // The adapter is created on the first result only; after that, refilling the shared
            // list and notifying it is enough.
            if(mapChooseAdapter == null) {
                mapChooseAdapter = new MapChooseAdapter(poiItem_list, this, 1);

                mapChooseAdapter.setMapchooseCallback(this);

                chooseListview.setAdapter(mapChooseAdapter);
            }else{
                Log.e("DTQ","notifyDataSetChanged");
                mapChooseAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(this, "找不到该地点", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }


    /**
     * position indexes poiItem_list directly, so position 0 is the synthetic centre-point row. A
     * row without coordinates is ignored and the activity stays open.
     */
    @Override
    public void setClickPosition(int position) {

        if (isRouteChoose) {
            //选择的是路线中的终点
            if (poiItem_list.get(position).getLatLonPoint() == null) {
                //无效地址
            } else {
                NaviEndInfo naviEndInfo = new NaviEndInfo();
                naviEndInfo.setPoiID(poiItem_list.get(position).getPoiId());
                naviEndInfo.setPoiName(poiItem_list.get(position).getTitle());
                naviEndInfo.setEndLatitude(poiItem_list.get(position).getLatLonPoint().getLatitude());
                naviEndInfo.setEndLongitude(poiItem_list.get(position).getLatLonPoint().getLongitude());
                naviEndInfo.setAddress(poiItem_list.get(position).getSnippet());
                // The district name is looked up from the row's adCode through QueryCityManager,
                // not taken from the geocode result.
                naviEndInfo.setDistrict(QueryCityManager.getInstance(this).queryDistrict(poiItem_list.get(position).getAdCode()));
                naviEndInfo.setProvince(poiItem_list.get(position).getProvinceName());
                naviEndInfo.setCity(poiItem_list.get(position).getCityName());

                Intent intent = new Intent();
                Bundle b = new Bundle();
                b.putSerializable("naviInfo", naviEndInfo);
                intent.putExtra("mapchooseBundle", b);
                // The caller gets the picked end point back as a NaviEndInfo under "naviInfo",
                // inside the "mapchooseBundle" extra, with result code 21.
                setResult(NaviConstant.RoutechooseToMapChooseResultCode, intent);

                finish();

            }
        } else {
            if (poiItem_list.get(position).getLatLonPoint() == null) {
                //无效地址
            } else {
                String collect_tip = poiItem_list.get(position).getTitle();
                String collect_address = poiItem_list.get(position).getSnippet();
                String district = QueryCityManager.getInstance(this).queryDistrict(poiItem_list.get(position).getAdCode());
                String poiId = poiItem_list.get(position).getPoiId();

                double lat = poiItem_list.get(position).getLatLonPoint().getLatitude();
                double lng = poiItem_list.get(position).getLatLonPoint().getLongitude();

                // Each address is written to local storage and also uploaded through
                // CollectManager, using the same type number (1 or 2) as setType.
                if (setType == 1) {
                    HomeAndCompanySave.save_home(this, collect_tip, collect_address, lat + "", lng + "", poiId, provinceName, cityName, district);
                    Toast.makeText(this, "家庭地址设置成功", Toast.LENGTH_SHORT).show();
                    CollectManager.getInstance().uploadCollectPoint(1, lat, lng, poiId, collect_tip, poiItem_list.get(position).getSnippet(), provinceName, cityName, district);

                } else if (setType == 2) {
                    HomeAndCompanySave.save_company(this, collect_tip, collect_address, lat + "", lng + "", poiId, provinceName, cityName, district);
                    Toast.makeText(this, "公司地址设置成功", Toast.LENGTH_SHORT).show();
                    CollectManager.getInstance().uploadCollectPoint(2, lat, lng, poiId, collect_tip, poiItem_list.get(position).getSnippet(), provinceName, cityName, district);
                }

                // The event is posted whichever branch ran, so any EventBus subscribers reload the
                // saved home and company addresses.
                EventBus.getDefault().post(new UpdateHomeAndCompany());

                setResult(RESULT_OK);
                finish();
            }
        }
    }


    /**
     * The zoom buttons animate one zoom step over 350 ms. The location button re-centres on the
     * stored position at zoom 16, the same view initMap opens with.
     */
    @OnClick({R.id.btn_returnmylocation, R.id.btn_reduce, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_returnmylocation:
                //返回当前位置
                CameraUpdate update_myLocation = CameraUpdateFactory.newLatLngZoom(new LatLng(NaviConfig.getInstance().getMyLatitude(),NaviConfig.getInstance().getMyLongitude()), 16f);
                aMap.animateCamera(update_myLocation);
                break;
            case R.id.btn_reduce:
                aMap.animateCamera(CameraUpdateFactory.zoomOut(), 350, null);
                break;
            case R.id.btn_add:
                aMap.animateCamera(CameraUpdateFactory.zoomIn(), 350, null);
                break;
        }
    }
}
