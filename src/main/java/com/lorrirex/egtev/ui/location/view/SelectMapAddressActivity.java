/*
 * Lets the user pick a point on an AMap map, reverse-geocodes it, and either saves it as home or
 * company through the view model or returns it to the caller, depending on the "type" extra. Once
 * location permission is granted, the first valid fix centres the map, places a draggable marker
 * and geocodes that spot. Long presses and marker drags geocode new points through
 * setAddress(LatLng). The newest geocode result overwrites the shared regeocodeResult, address,
 * detaileAddress and marker position, which the confirm button then reads. Types 1 and 2 finish
 * only when the view model emits a non-empty string; types 3 and 4 finish at once with coordinates
 * as strings.
 */
package com.lorrirex.egtev.ui.location.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityMapSelectAddressBinding;
import com.lorrirex.egtev.ui.location.livedata.RegeocodeObservable;
import com.lorrirex.egtev.ui.location.viewmodel.SelectMapAddressViewModel;
import com.lorrirex.egtev.ui.mine.viewmodel.AddMarchViewModel;
import com.lorrirex.egtev.utils.LogUtils;
import com.lorrirex.egtev.utils.MapUtils;
import com.lorrirex.egtev.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

public class SelectMapAddressActivity extends BaseActivity<SelectMapAddressViewModel, LyActivityMapSelectAddressBinding> {

    /**
     * Latest reverse-geocode result, from the first fix or the last long press or drag;
     * setAddress(String) does nothing while it is null.
     */
    private RegeocodeResult regeocodeResult;
    /**
     * Refreshed on every location callback, so distances always use the newest device position.
     */
    private LatLng mylatLng;  //我的位置；
    /**
     * The chosen point: set on the first valid fix, and after a geocode only when mylatLng is
     * already known.
     */
    private LatLng toLatLng; //目的地;
    private MarkerOptions options; //标注";
    private Intent intent;
    private static final String TAG = "SelectMapAddress";
   private String address,detaileAddress;
    /**
     * Stays true until a fix with both coordinates non-zero arrives, so only that fix centres the
     * map and geocodes.
     */
    boolean isFirstLocation=true;
    private Marker marker; //标注;
    private AMap aMap;
    /**
     * Zoom used when centring on the first fix; setUpMapIfNeeded starts the camera at 14.
     */
    private int zoom=16;
    private int geocodeSeq;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive each lifecycle call; onResume, onPause, onSaveInstanceState and
        // onDestroy below forward the rest.
        binding.mapView.onCreate(savedInstanceState);
        // aMap must be fetched here, before the long-click and drag listeners below are registered
        // on it.
        setUpMapIfNeeded();
        intent=getIntent();
        options=new MarkerOptions();
        // One MarkerOptions with this icon is reused, and its position is reset before each marker
        // is created.
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ly_location_ic_my_location_map)));
        // locationStyle runs only on grant; when denied, no fix arrives, and the address stays
        // empty until the user long-presses.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.ACCESS_FINE_LOCATION")//定位信息与GPS相关
                .onGranted(permissions -> locationStyle())
                .onDenied(permissions -> {
                    ToastUtil.show("定位权限未开启，请前往系统设置中打开定位权限开关");
                })
                .start();
        aMap.setOnMapLongClickListener(latLng -> setAddress(latLng));
        aMap.setOnMarkerDragListener(new AMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {

            }

            @Override
            public void onMarkerDrag(Marker marker) {
                // Each drag step starts a new geocode subscription, so results may arrive for
                // several intermediate positions.
                setAddress(marker.getPosition());
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                setAddress(marker.getPosition());
            }
        });

        binding.tvSure.setOnClickListener(v->{
            switch (intent.getExtras().getInt("type")){
                case 1:
                    // Types 1 and 2 save the last geocode result through the view model; the
                    // activity closes later, from the live-data observer below.
                    setAddress("1");
                    break;
                case 2:
                    setAddress("2");
                    break;
                case 3:  //新增行程目的地址;
                    // Rejects when no point is chosen, when either coordinate is exactly 0, when
                    // address is empty, or when the detail text still shows the placeholder set by
                    // locationStyle; a point at latitude 22.5, longitude 0 is rejected.
                    if (toLatLng==null||toLatLng.latitude==0||toLatLng.longitude==0||TextUtils.isEmpty(address)||binding.tvAddressDetail.getText().equals("正在定位...")){
                        ToastUtil.show("请长按地图进行选点");
                        return;
                    }
                    Intent object=new Intent();
                    object.putExtra("address",address);
                    object.putExtra("detaileAddress",detaileAddress);
                    object.putExtra("adressLng",toLatLng.longitude+"");
                    object.putExtra("adressLat",toLatLng.latitude+"");
                    // The result code is AddMarchViewModel.TAG_SELECT_ADDRESS rather than
                    // RESULT_OK, and coordinates travel as strings, e.g. 114.05 becomes "114.05".
                    setResult(AddMarchViewModel.TAG_SELECT_ADDRESS,object);
                    finish();
                    break;
                case 4: //设置出行地址;
                    if (toLatLng==null||toLatLng.latitude==0||toLatLng.longitude==0||TextUtils.isEmpty(address)||binding.tvAddressDetail.getText().equals("正在定位...")){
                        ToastUtil.show("请长按地图进行选点");
                        return;
                    }
                    // This local Intent only carries the result; the launching Intent stays in the
                    // field that the type switch reads.
                    Intent intent=new Intent();
                    intent.putExtra("address",address);
                    intent.putExtra("detaileAddress",detaileAddress);
                    intent.putExtra("adressLng",toLatLng.longitude+"");
                    intent.putExtra("adressLat",toLatLng.latitude+"");
                    setResult(4,intent);
                    finish();
                    break;
            }
        });


        // Empty strings leave the activity open; a non-empty string is returned under
        // "addressName" with RESULT_OK, the key HomeAndCompanyActivity reads.
        viewModel.mutableLiveData.observe(this, aBoolean -> {
            if (!TextUtils.isEmpty(aBoolean)){
                Intent intent=new Intent();
                intent.putExtra("addressName",aBoolean);
                setResult(RESULT_OK,intent);
                finish();
            }

        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_map_select_address;
    }
    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }
    /**
     * 设置一些amap的属性
     */
    private void setUpMapIfNeeded() {
        // The map is fetched only once; the camera starts at zoom 14 until the first fix moves it.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
    }

    /**
     * 自定义我的位置样式
     */
    private void locationStyle(){
        // This placeholder also serves as the guard in the type 3 and 4 checks, so confirming is
        // refused until a geocode replaces it.
        binding.tvAddressDetail.setText("正在定位...");
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ly_location_ic_coordinate));
        myLocationStyle.anchor(1, 0.5f);
        //设置定位蓝点的Style
        myLocationStyle.myLocationType(5);
        //定位间隔1秒
        myLocationStyle.interval(1000);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示，非必需设置。
        // Enabling the layer starts location callbacks at the 1000 ms interval set above, and each
        // of them runs the listener below.
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setOnMyLocationChangeListener(location -> {
            if (location!=null){
                mylatLng=new LatLng(location.getLatitude(),location.getLongitude());

                if (isFirstLocation){
                    // The distance views are hidden on every callback until the first valid fix,
                    // since the chosen point is then the device position itself.
                    binding.tvDistance.setVisibility(View.GONE);
                    binding.tvLine.setVisibility(View.GONE);

                    // A fix with a zero coordinate is ignored and isFirstLocation stays true, so
                    // the next callback tries again.
                    if (location.getLatitude()==0||location.getLongitude()==0){
                    return;
                }
                    isFirstLocation=false;
                    toLatLng=mylatLng;
                // Geocodes the device position with a 100 search radius and the "autonavi"
                // coordinate type, the same query setAddress(LatLng) builds.
                RegeocodeQuery query=new RegeocodeQuery(new LatLonPoint(location.getLatitude(),location.getLongitude()),100,"autonavi");
                RegeocodeObservable regeocodeObservable=new RegeocodeObservable(query,SelectMapAddressActivity.this);
                    // The subscription joins compositeDisposable; errors are dropped, leaving the
                    // previous texts and fields unchanged.
                    compositeDisposable.add(regeocodeObservable.subscribe(regeocodeResult -> {
                        this.regeocodeResult=regeocodeResult;
                        // The title prefers the building name and falls back to the formatted
                        // address, while the detail line always shows the formatted address.
                        if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getBuilding())){
                            binding.tvAddress.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                            address=regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        }else {
                            binding.tvAddress.setText(regeocodeResult.getRegeocodeAddress().getBuilding());
                            address=regeocodeResult.getRegeocodeAddress().getBuilding();
                        }
                        binding.tvAddressDetail.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                        detaileAddress=regeocodeResult.getRegeocodeAddress().getFormatAddress();


                    },throwable -> {

                    }));

                    // Centres on the fix at zoom 16, with no tilt and no bearing.
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), zoom, 0, 0)));
                    //设置定位点位置;
                    options.position(new LatLng(location.getLatitude(), location.getLongitude()));
                    // The marker is created once and made draggable, and later fixes or picks only
                    // move it.
                    if (marker==null){
                        marker=aMap.addMarker(options);
                        marker.setDraggable(true);
                    }else {
                        marker.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
                    }

                }

            }
        });
    }
    /**
     * Saves the last geocode result under the given type, "1" or "2"; a tap before any result
     * arrives does nothing.
     */
    private void setAddress(String type){
        if (regeocodeResult==null)
            return;

        String address;
        if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getBuilding())){
            address=regeocodeResult.getRegeocodeAddress().getFormatAddress();
        }else {
            address=regeocodeResult.getRegeocodeAddress().getBuilding();
        }
        // The "update" extra chooses update over add; both receive the title, the formatted
        // address, the latitude and longitude of the queried point as strings, the type, and an
        // empty string.
        if (getIntent().getBooleanExtra("update",false)){
            viewModel.updateHomeAndCompanyAddress(address,regeocodeResult.getRegeocodeAddress().getFormatAddress(),regeocodeResult.getRegeocodeQuery().getPoint().getLatitude()+"",regeocodeResult.getRegeocodeQuery().getPoint().getLongitude()+"",type,"");
        }else {
            viewModel.addHomeAndCompanyAddress(address,regeocodeResult.getRegeocodeAddress().getFormatAddress(),regeocodeResult.getRegeocodeQuery().getPoint().getLatitude()+"",regeocodeResult.getRegeocodeQuery().getPoint().getLongitude()+"",type,"");

        }

    }

    /**
     * Reverse-geocodes any point from a long press or a drag, then updates texts, distance and
     * marker only when the result arrives.
     */
    private void setAddress(LatLng latLng){
        RegeocodeQuery query=new RegeocodeQuery(new LatLonPoint(latLng.latitude,latLng.longitude),100,"autonavi");
        RegeocodeObservable regeocodeObservable=new RegeocodeObservable(query,SelectMapAddressActivity.this);
        final int seq=++geocodeSeq;
        compositeDisposable.add(regeocodeObservable.subscribe(regeocodeResult -> {
            if (seq!=geocodeSeq)
                return;
            this.regeocodeResult=regeocodeResult;
            // Shows the distance views that the first fix hid, since a picked point may differ
            // from the device position.
            binding.tvLine.setVisibility(View.VISIBLE);
            binding.tvDistance.setVisibility(View.VISIBLE);
           LogUtils.i(TAG, "onCreate: "+regeocodeResult.getRegeocodeAddress().getBuilding());
            if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getBuilding())){
                binding.tvAddress.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                address=regeocodeResult.getRegeocodeAddress().getFormatAddress();
            }else {
                binding.tvAddress.setText(regeocodeResult.getRegeocodeAddress().getBuilding());
                address=regeocodeResult.getRegeocodeAddress().getBuilding();
            }
            binding.tvAddressDetail.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
            detaileAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            // Without a fix, the address still updates but toLatLng does not, so confirming with
            // type 3 or 4 is refused while toLatLng is null.
            if (mylatLng!=null){
                binding.tvDistance.setText(MapUtils.getDistanDescrip(latLng,mylatLng));
                toLatLng=latLng;
            }

            //设置定位点位置;
            options.position(latLng);
            if (marker==null){
                marker=aMap.addMarker(options);
                marker.setDraggable(true);
            }else {
                marker.setPosition(latLng);
            }
        },throwable -> {

        }));
    }


}
