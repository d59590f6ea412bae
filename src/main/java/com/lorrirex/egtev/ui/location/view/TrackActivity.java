/*
 * Shows a map screen that follows a car's position. On create it sets up the map, centres on the
 * lat/lng intent extras, places a car marker and asks the view model for the TCU status. Each
 * status callback stores a code in type, and that code sets both the button label and what a tap
 * does: arouse, start tracking, or stop and recheck. startTrack requests tracking and then polls
 * the location every 3 seconds for 180 seconds; each new point draws a gradient segment from the
 * car marker and animates the marker there. Speed text comes from the LiveDataBus
 * "CarWebSocketResponse" channel.
 */
package com.lorrirex.egtev.ui.location.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.api.CarLocationApi;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.databinding.LyActivityTrackBinding;
import com.lorrirex.egtev.model.response.CarWebSocketResponse;
import com.lorrirex.egtev.network.NetworkService;
import com.lorrirex.egtev.network.NoToastObserver;
import com.lorrirex.egtev.network.RetrofitManager;
import com.lorrirex.egtev.ui.location.model.CarLocationModel;
import com.lorrirex.egtev.ui.location.viewmodel.TrackViewModel;
import com.lorrirex.egtev.utils.ImmersionBarUtil;
import com.lorrirex.egtev.utils.LiveDataBus;
import com.lorrirex.egtev.utils.MapUtils;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TrackActivity extends BaseActivity<TrackViewModel, LyActivityTrackBinding> {
    /**
     * Fetched once in setUpMapIfNeeded; every later map call assumes it is non-null, so
     * setUpMapIfNeeded must run before initData and locationStyle.
     */
    private AMap aMap;
    /**
     * Track starting point: set from the intent extras, then reset to the car marker's position
     * each time startTrack runs; addLine places the one-time start marker here.
     */
    LatLng start;
    /**
     * Created by the first addCarMarker call and animated by later calls; startTrack and addLine
     * dereference it, so they rely on initData having created it.
     */
    private Marker carMarker;
    /**
     * Keeps the blue start circle to at most one per activity instance.
     */
    boolean hasStartMarker = false;
    private int zoom = 16;
    /**
     * Last status code from the view model listener; it starts at 0, which matches no case, so
     * taps do nothing until a status arrives.
     */
    private int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs its own onCreate with the saved state before getMap is called; the
        // lifecycle overrides below forward each event to it the same way.
        binding.mapView.onCreate(savedInstanceState);
        setUpMapIfNeeded();
        // The own-location layer is enabled only if permission is granted; on denial a toast is
        // shown and the map still works. initData and initEvent run right after start() and do not
        // depend on either callback.
        AndPermission.with(this).runtime().permission("android.permission.ACCESS_FINE_LOCATION").onGranted(data -> {
                    locationStyle();
        }).onDenied(data -> {
                    ToastUtil.show("定位权限未开启，请前往系统设置中打开定位权限开关");
        }).start();
        initData();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    private void setUpMapIfNeeded() {
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        // The zoom of 14 is only initial; initData moves the camera again at the zoom field's
        // value.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
    }

    private void locationStyle() {
        // Custom dot icon with both the stroke and the fill of the accuracy circle at alpha 0,
        // refreshing every 1000 ms; the change listener is empty, so updates only move the dot.
        MyLocationStyle myLocationStyle = new MyLocationStyle();// 设置定位蓝点的Style
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.ly_location_ic_coordinate));
        myLocationStyle.anchor(1f, 0.5f); //设置定位图标的Anchor
        myLocationStyle.myLocationType(5);
        myLocationStyle.interval(1000);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0 ,0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 隐藏定位按钮
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setOnMyLocationChangeListener(location -> {
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_track;
    }

    @Override
    protected void initImmersionBar() {
        immersionBarUtil = new ImmersionBarUtil(this).initBlackFontImmersionBar();
    }

    private void initData() {
        Intent intent = getIntent();
        if(intent!=null){
            // Missing extras default to 0, so the camera and the car marker go to latitude 0,
            // longitude 0.
            start = new LatLng(intent.getDoubleExtra("lat",0),intent.getDoubleExtra("lng",0));
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(start,zoom,0,0)));
            addCarMarker(start);
            viewModel.checkTcuStatu();
        }
        // The observer is bound to this activity's lifecycle. Speeds outside 0..2200 show a
        // placeholder; otherwise the text is built by MapUtils, with the range only when
        // rangeValid is "1". For example, speed "30" with rangeValid "1" gives getSpeed(30), a
        // newline, then getRange(range). A parse failure or null rows is caught and logged, and
        // the old text stays.
        LiveDataBus.get().with("CarWebSocketResponse", CarWebSocketResponse.class).observe(this, data -> {
            try {
                int speed = Integer.parseInt(data.rows.speed);
                if(speed>2200||speed<0){
                    binding.tvSpeed.setText("--km/h\n空档");
                }else {
                    if("1".equals(data.rows.rangeValid)){
                        binding.tvSpeed.setText(MapUtils.getSpeed(speed)+"\n"+MapUtils.getRange(data.rows.range));
                    }else {
                        binding.tvSpeed.setText(MapUtils.getSpeed(speed)+"\n--档");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        try {
            // Seeds the channel from the cached response, but only when its vin matches the
            // logged-in car. A missing cache or missing login data throws and is only logged.
            // LiveData keeps the value and delivers it once the activity is started.
            CarWebSocketResponse data = SPHelper.getInstance().getTarget(CarWebSocketResponse.class);
            if(Constants.cache.loginResponse.carInfo.vin.equals(data.rows.vin)){
                LiveDataBus.get().with("CarWebSocketResponse", CarWebSocketResponse.class).setValue(SPHelper.getInstance().getTarget(CarWebSocketResponse.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEvent() {
        viewModel.setStatueChangeListener(type->{
            // Speed text is visible only while tracking (code 5).
            if(type==5){
                binding.tvSpeed.setVisibility(View.VISIBLE);
            }else {
                binding.tvSpeed.setVisibility(View.GONE);
            }
            TrackActivity.this.type=type;
            switch (type){
                case 1:
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_dormancy));
                    break;
                case 2:
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_arousing));
                    break;
                case 3:
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_arouse_failure));
                    break;
                case 4:
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_start_track));
                    break;
                case 5:
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_tracking));
                    break;
                case 6:
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_track_failure));
                    break;
            }
        });
        binding.imgTrackBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Codes 1 and 3 arouse the TCU, 2 does nothing, and 4 and 6 start tracking. Code 5 stops
        // tracking: clearing compositeDisposable disposes the polling subscription, and then the
        // status is checked again.
        binding.tvTrack.setOnClickListener((v)->{
            switch (type){
                case 1:
                    viewModel.arouseTcu();
                    break;
                case 2:
                    break;
                case 3:
                    viewModel.arouseTcu();
                    break;
                case 4:
                    startTrack();
                    break;
                case 5:
                    compositeDisposable.clear();
                    viewModel.checkTcuStatu();
                    break;
                case 6:
                    startTrack();
                    break;
            }
        });
    }

    /**
     * 开始监控并获取坐标
     */
    private void startTrack() {
        // Resets start to where the car is shown, so the new track begins there.
        start = carMarker.getPosition();
        int requestTime =3;
        if (isFastClick()) return;
        RetrofitManager.createApi(NetworkService.class)
                .request(CarLocationApi.startTrack())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(jsonObject -> {
                    // Result "1" sets status 5 and emits 1..180 once a second with no initial
                    // delay; any other result sets status 6 and completes empty, so nothing is
                    // polled.
                    String result = jsonObject.get("result").getAsString();
                    if("1".equals(result)){
                        viewModel.statueChangeListener.change(5);
                        return Observable.intervalRange(1, 180, 0, 1, TimeUnit.SECONDS);
                    }else {
                        viewModel.statueChangeListener.change(6);
                        return Observable.empty();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .filter(aLong -> {
                    // Runs on the main thread and shows a countdown: tick 1 gives "(179s)" plus a
                    // toast, and tick 180 gives "(0s)" and rechecks the status. Only ticks
                    // divisible by 3 pass (3, 6, ... 180), giving 60 location requests.
                    binding.tvTrack.setText(getResources().getString(R.string.tcu_tracking)+"("+(180-aLong)+"s)");
                    if(aLong==1){
                        Toast.makeText(this,"正在追踪",Toast.LENGTH_LONG).show();
                    }
                    if(aLong==180){
                        viewModel.checkTcuStatu();
                    }
                    return aLong%requestTime==0;
                })
                .observeOn(Schedulers.io())
                .switchMap(aLong -> RetrofitManager.createApi(NetworkService.class)
                        .request(CarLocationApi.getCaLocation()))
                .filter(jsonObject -> {
                    // Only responses whose result is "1" pass; distinctUntilChanged then drops any
                    // response equal to the one before, so a repeated response is not drawn.
                    String result = jsonObject.get("result").getAsString();
                    if ("1".equals(result)) {
                        return true;
                    }return false;
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoToastObserver<CarLocationModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so a tap in status 5 can cancel the whole chain through
                        // compositeDisposable.clear().
                        if(d!=null){
                            compositeDisposable.add(d);
                        }
                    }

                    @Override
                    protected void onSuccess(CarLocationModel carLocationModel) {
                        // Responses without rows are skipped; lat and lng arrive as strings, and
                        // Double.parseDouble throws on a non-numeric value.
                        if (carLocationModel.getRows() != null) {
                            LatLng position = new LatLng(Double.parseDouble(carLocationModel.getRows().getLat()), Double.parseDouble(carLocationModel.getRows().getLng()));
                            addLine(position);
                        }
                    }
                });
    }


    /**
     * 画线
     *
     * @param position 车辆的新位置
     */
    private void addLine(LatLng position) {
        //画线
        PolylineOptions options = new PolylineOptions();
        // The segment starts at the marker's position, which addCarMarker updates only when its
        // 1000 ms animation ends; with polls 3 s apart, the previous animation has normally
        // finished by then.
        options.add(carMarker.getPosition(), position);
        List<Integer> colorList = new ArrayList<>();
        colorList.add(Color.parseColor("#24d3ff"));
        colorList.add(Color.parseColor("#3991ff"));
        colorList.add(Color.parseColor("#28caff"));
        colorList.add(Color.parseColor("#3a8fff"));
        colorList.add(Color.parseColor("#3628a3ff"));
        colorList.add(Color.parseColor("#5722ff"));
        options.colorValues(colorList);
        // Blends the six colours along the two-point segment.
        options.useGradient(true);
        // On the first segment drawn, a blue circle is placed at start to mark where tracking
        // began.
        if (!hasStartMarker&&(carMarker.getPosition()!=start)){
            aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(start).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.ly_location_ic_blue_circle))));
            hasStartMarker=true;
        }
        aMap.addPolyline(options);
        // Moves the car to the new point, so it becomes the start of the next segment.
        addCarMarker(position);
    }

    /**
     * 添加车辆标记，已存在时以动画移动到新位置
     *
     * @param position 车辆位置
     */
    private void addCarMarker(LatLng position) {
        // The first call creates the marker, centred on the point, at zIndex 1; later calls
        // animate the existing marker instead of adding another.
        if (carMarker == null) {
            MarkerOptions carOption = new MarkerOptions();
            carOption.anchor(0.5f, 0.5f);
            carOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.ly_location_ic_car_point)))
                    .position(position)
                    .visible(true)
                    .zIndex(1);
            carMarker = aMap.addMarker(carOption);
        } else {
            // The animation only moves the drawn marker; setPosition at its end makes getPosition
            // report the new point, which addLine reads for the next segment.
            TranslateAnimation animation = new TranslateAnimation(position);
            animation.setDuration(1000);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {
                    carMarker.setPosition(position);
                }
            });
            carMarker.setAnimation(animation);
            carMarker.startAnimation();
        }
    }
}
