/*
 * Shows a map screen with two centre targets, the user's own position and the bound car's
 * position, and can plan a walking route from the user to the car and hand off to a navigation
 * screen. A single integer in `viewModel.childSelectPager` drives the screen state: 1 is my
 * location, 2 is the car, 3 is route planning, 4 is navigation. Each value swaps which panels and
 * buttons are visible. Car coordinates arrive through `viewModel.carLocationLiveData` and are
 * reverse-geocoded into an address line. The user's own fix is kept in the `location` field by the
 * map's my-location listener and is read by the distance, sharing, route and navigation actions. A
 * live speed and range line is fed from a `LiveDataBus` channel, seeded first from a cached
 * response.
 */
package com.lorrirex.egtev.ui.location;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.lorrirex.egtev.EGTSDKManager;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.databinding.LyActivityNewLocationBinding;
import com.lorrirex.egtev.model.response.CarWebSocketResponse;
import com.lorrirex.egtev.ui.location.livedata.RegeocodeObservable;
import com.lorrirex.egtev.ui.location.livedata.WalkRouteObservable;
import com.lorrirex.egtev.ui.location.view.NavigationActivity;
import com.lorrirex.egtev.ui.location.view.TrackActivity;
import com.lorrirex.egtev.ui.location.viewmodel.LocationViewModel;
import com.lorrirex.egtev.utils.LiveDataBus;
import com.lorrirex.egtev.utils.LogUtils;
import com.lorrirex.egtev.utils.MapUtils;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.TimeUtils;
import com.lorrirex.egtev.utils.ToastUtil;
import com.lorrirex.egtev.utils.WalkRouteOverlay;
import com.lorrirex.egtev.widget.securitycode.SecurityCodeUtil;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

/**
 * Screen activity bound to `LocationViewModel` and the generated binding for
 * `ly_activity_new_location`; `viewModel`, `binding`, `compositeDisposable` and the loading dialog
 * come from `BaseActivity`.
 */
public class LocationNewActivity extends BaseActivity<LocationViewModel, LyActivityNewLocationBinding> {

    private static final String TAG = "LocationNewActivity";

    /**
     * Map controller taken from the map view in `initView`; every camera, marker and overlay call
     * goes through it, so it must be set before any of them run.
     */
    private AMap aMap;
    /**
     * Car marker, created lazily by `addCarMarker` and moved on later updates; `showMyLocation`
     * destroys it and nulls it, so the next car update creates a fresh one.
     */
    private Marker carMarker;
    /**
     * Zoom level used for the initial camera and for every later recentre.
     */
    private final int zoom = 14;
    /**
     * Short name of the last reverse-geocoded place: the building name when one exists, otherwise
     * the formatted address. It is passed as the share title.
     */
    private String address;

    /**
     * Reverse-geocoded labels for the two ends of a planned walk, filled asynchronously by
     * `getAddress`.
     */
    private String start;
    private String end;

    /**
     * Walking route currently drawn on the map; each new route or a return to the car view removes
     * it first.
     */
    private WalkRouteOverlay overlay;

    /**
     * Distance poll of the latest car update; replaced and disposed on the next car update.
     */
    private CompositeDisposable distancePoll;

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_new_location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view must receive `onCreate` before `initView` calls `getMap`, and the bundle
        // lets it restore its own state.
        binding.mapView.onCreate(savedInstanceState);
        initView();
        initEvent();
        initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause, resume, save and destroy are forwarded to the map view so its rendering and
        // resources follow the activity lifecycle.
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen that finishes with `RESULT_OK` sends the screen back to the car view.
        // Navigation is launched with request code 0 from the start-navigation button.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.childSelectPager.setValue(2);
        }
    }

    private void initView() {
        // `initMapSetting` also requests location permission, so `locationStyle` may run from
        // either grant callback.
        immersionBarUtil.initBlackFontImmersionBar();
        aMap = binding.mapView.getMap();
        initMapSetting();
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(data -> {
                    locationStyle();
                })
                .onDenied(data -> {
                    ToastUtil.show("定位权限未开启，请前往系统设置中打开定位权限开关");
                })
                .start();
    }

    private void initEvent() {

        // Screen-state machine; values outside 1–4 are logged and ignored, leaving the current
        // panels unchanged.
        viewModel.childSelectPager.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                LogUtils.d(TAG, "onChanged: " + integer);
                switch (integer) {
                    case 1:
                        showMyLocation();
                        break;
                    case 2:
                        showCarLocation();
                        break;
                    case 3:
                        showCalculate();
                        break;
                    case 4:
                        showNavigation();
                        break;
                }
            }
        });

        // Each car-location emission recentres the map, places or moves the car marker, starts a
        // reverse geocode for the address line, and starts a poll for the distance to the user. A
        // null model only closes the loading dialog.
        viewModel.carLocationLiveData.observe(this, carLocationModel -> {
            if (carLocationModel != null) {
                double carLat;
                double carLng;
                // Both coordinates are strings from the response; if either fails to parse, the
                // whole update is dropped and nothing on the map changes.
                try {
                    carLat = Double.parseDouble(carLocationModel.getRows().getLat());
                    carLng = Double.parseDouble(carLocationModel.getRows().getLng());
                } catch (NumberFormatException e) {
                    return;
                }
                moveCamera(carLat, carLng);
                // Reverse-geocode query around the car point with a search radius of 100, using
                // the AMap coordinate system; the same parameters are used in `regeocodeLocation`
                // and `getAddress`.
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(carLat, carLng),
                        100, GeocodeSearch.AMAP);
                addCarMarker(carLat, carLng);
                RegeocodeObservable observable = new RegeocodeObservable(regeocodeQuery, this);
                // On success the full formatted address is shown, while `address` keeps the
                // shorter building name when available for sharing. On failure a failure message
                // is shown and the loading dialog is closed.
                compositeDisposable.add(observable.subscribe(
                        regeocodeResult -> {
                            binding.tvMyAddress.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                            if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getBuilding())) {
                                address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                            } else {
                                address = regeocodeResult.getRegeocodeAddress().getBuilding();
                            }
                        }, throwable -> {
                            LogUtils.i(TAG, "initEvent: " + throwable.getMessage());
                            binding.tvMyAddress.setText("解析位置失败");
                            showLoadingDialog(false);
                        }));
                // A new local disposable is made per car update so that this poll can stop itself;
                // it replaces the previous poll and is held by `compositeDisposable`.
                if (distancePoll != null) {
                    compositeDisposable.remove(distancePoll);
                }
                CompositeDisposable disposable = new CompositeDisposable();
                distancePoll = disposable;
                compositeDisposable.add(disposable);
                // Wait until my own location is known, then show the distance to the car once
                Observable.interval(1, TimeUnit.SECONDS)
                        .filter(new Predicate<Long>() {
                            @Override
                            public boolean test(Long aLong) throws Exception {
                                // Ticks are skipped until the my-location listener has stored a
                                // fix with a nonzero longitude; `interval` ticks on a background
                                // scheduler, so `location` is read off the main thread here.
                                return location != null && location.getLongitude() != 0D;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new io.reactivex.Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                if (d != null) {
                                    disposable.add(d);
                                }
                            }

                            @Override
                            public void onNext(Long aLong) {
                                // Runs on the main thread because of `observeOn`; the distance
                                // text is built by `MapUtils.getDistanDescrip` from the user's fix
                                // to the captured car coordinates.
                                binding.tvDistance.setText(
                                        String.format("距您%s",
                                                MapUtils.getDistanDescrip(
                                                        new LatLng(location.getLatitude(), location.getLongitude()),
                                                        new LatLng(carLat, carLng))));
                                // Clearing after the first qualifying tick disposes the interval,
                                // so the distance is written only once per car update.
                                disposable.clear();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                showLoadingDialog(false);
                            }

                            @Override
                            public void onComplete() {
                                showLoadingDialog(false);
                            }
                        });


            } else {
                // No car data: only the loading dialog is dismissed, and the panels stay in
                // whatever state they were.
                showLoadingDialog(false);
            }
        });

        binding.imgBack.setOnClickListener(v -> finish());
        binding.imgMyLocation.setOnClickListener(v -> {
            AndPermission.with(LocationNewActivity.this)
                    .runtime()
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .onGranted(data -> {
                        // The state is switched to 1 before the fix check, so the panels change
                        // even while the first fix is still pending.
                        viewModel.childSelectPager.setValue(1);
                        // Without a fix yet, the my-location layer is (re)enabled and its listener
                        // handles the first fix. Otherwise the existing fix is recentred and its
                        // address is looked up again.
                        if (location == null) {
                            locationStyle();
                        } else {
                            moveCamera(location.getLatitude(), location.getLongitude());
                            regeocodeLocation(location.getLatitude(), location.getLongitude());
                        }
                    })
                    .onDenied(data -> {
                        ToastUtil.show("定位权限未开启，请前往系统设置中打开定位权限开关");
                    })
                    .start();

        });
        binding.imgCarLocation.setOnClickListener(v -> {
            viewModel.getCarLocation();
        });
        binding.imgMyLocationShare.setOnClickListener(v -> {
            try {
                // `getValue()` is unboxed here. A null state, null `location` or missing car data
                // throws, and the exception is caught and printed, so the share does nothing.
                if (viewModel.childSelectPager.getValue() == 1) {
                    share(new LatLng(location.getLatitude(), location.getLongitude()), binding.tvMyAddress.getText().toString(), address);
                } else if (viewModel.childSelectPager.getValue() == 2) {
                    // In car state the shared point is parsed again from the live data rather than
                    // taken from the marker.
                    share(new LatLng(Double.parseDouble(viewModel.carLocationLiveData.getValue().getRows().getLat()),
                                    Double.parseDouble(viewModel.carLocationLiveData.getValue().getRows().getLng())),
                            binding.tvMyAddress.getText().toString(), address);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //足迹
        binding.btnTrack.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(this, TrackActivity.class);
                // The car coordinates are parsed from the latest car data and passed as the
                // `lat`/`lng` extras; if the car data is missing or unparsable, the catch block
                // swallows it and nothing is launched.
                double lat = Double.parseDouble(viewModel.carLocationLiveData.getValue().getRows().getLat());
                double lng = Double.parseDouble(viewModel.carLocationLiveData.getValue().getRows().getLng());
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                // When the login response has `cmdPwdIsOpen == 1`, the track screen opens only
                // from `SecurityCodeUtil`'s success callback; otherwise it opens directly.
                if (Constants.cache.loginResponse.user.cmdPwdIsOpen == 1) {
                    SecurityCodeUtil.start(this, viewModel, 0, null, () -> {
                        startActivity(intent);
                    });
                } else {
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //步行去车
        binding.btnWalkToCar.setOnClickListener(v -> {
            try {
                double lat = Double.parseDouble(viewModel.carLocationLiveData.getValue().getRows().getLat());
                double lng = Double.parseDouble(viewModel.carLocationLiveData.getValue().getRows().getLng());
                // A car position of exactly 0 in either coordinate is treated as unknown, and the
                // button then does nothing.
                if (lat != 0D && lng != 0D) {
                    float distance = MapUtils.getDistance(new LatLng(location.getLatitude(), location.getLongitude()), new LatLng(lat, lng));
                    // Route planning is refused when `MapUtils.getDistance` returns more than 3000
                    // between the user's fix and the car.
                    if (distance > 3000f) {
                        ToastUtil.show("距离较远，暂无法规划路线");
                        return;
                    }
                    // The destination must be stored on the view model before `getAddress`,
                    // because `routePath` and the fromType 12 branch read it from there.
                    viewModel.destinationLat = lat;
                    viewModel.destinationLng = lng;
                    getAddress(location.getLatitude(), location.getLongitude());
                    // Switching to state 3 shows the route panel while the route and addresses are
                    // still loading.
                    viewModel.childSelectPager.setValue(3);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.imgClose.setOnClickListener(v -> {
            viewModel.childSelectPager.setValue(2);
        });
        binding.tvStartNavi.setOnClickListener(v -> {
            //开始导航
            Bundle bundle = new Bundle();
            // Navigation receives the current fix as the start and the view-model destination as
            // the end, as four doubles in the bundle.
            bundle.putDouble("startLat", location.getLatitude());
            bundle.putDouble("startLng", location.getLongitude());
            bundle.putDouble("lat", viewModel.destinationLat);
            bundle.putDouble("lng", viewModel.destinationLng);
            startActivityForResult(NavigationActivity.class, bundle, 0);
        });
        binding.tvEndNavi.setOnClickListener(v -> {
            // Ending navigation or closing the route panel both return to the car view, which also
            // removes the route overlay.
            viewModel.childSelectPager.setValue(2);
        });
    }

    private void initData() {
        //判断是否绑定车辆
        if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.user.bindVehicle) {

            // With a bound vehicle, `checkCarLocation` on the view model fetches the car position,
            // which arrives through `carLocationLiveData`. Otherwise the screen starts in
            // my-location state.
            viewModel.checkCarLocation();
        } else {
            viewModel.childSelectPager.setValue(1);
        }
        // The speed observer is registered regardless of whether a vehicle is bound.
        showSpeed();
    }

    private void initMapSetting() {
        // Sets the starting zoom before any fix or car position is known; the built-in zoom
        // buttons are hidden.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
        aMap.getUiSettings().setZoomControlsEnabled(false);

        AndPermission.with(LocationNewActivity.this)
                .runtime()
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .onGranted(data -> {
                    locationStyle();
                })
                .onDenied(data -> {
                    ToastUtil.show("定位权限未开启，请前往系统设置中打开定位权限开关");
                })
                .start();
    }


    /**
     * 我的位置相关
     */
    private void locationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ly_location_ic_coordinate));
        // The icon is anchored horizontally at its right edge and vertically at its middle.
        myLocationStyle.anchor(1f, 0.5f);
        myLocationStyle.myLocationType(5);
        //隔3秒定位一次
        myLocationStyle.interval(3000);
        // Transparent stroke and fill hide the accuracy circle, leaving only the custom icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Enables the my-location layer, which starts the periodic fixes; the default locate
        // button is hidden because `imgMyLocation` provides it.
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setOnMyLocationChangeListener(location1 -> {
            location = location1;
            // Only the first fix that arrives while the state is 1 recentres the map and
            // reverse-geocodes. If the first fixes arrive in another state, the flag stays true
            // and a later fix in state 1 still triggers this once. Every fix, whatever the state,
            // updates `location`.
            if (isFirstLocation && location != null && viewModel.childSelectPager.getValue() != null && viewModel.childSelectPager.getValue() == 1) {
                isFirstLocation = false;
                regeocodeLocation(location1.getLatitude(), location1.getLongitude());
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(location1.getLatitude(), location1.getLongitude()),
                        zoom, 0, 0)));
            }
        });

    }

    /**
     * 重新定位标记
     */
    Location location;
    /**
     * Cleared only by the listener's first handled fix and never reset, so later fixes never
     * recentre the map automatically.
     */
    private boolean isFirstLocation = true;

    private void showMyLocation() {
        LogUtils.d(TAG, "showMyLocation: ");
        binding.layoutLocation.setVisibility(View.VISIBLE);
        binding.layoutNavi.setVisibility(View.GONE);
        binding.tvMyLocation.setText("我的位置");
        binding.tvDistance.setVisibility(View.GONE);
        binding.btnTrack.setVisibility(View.GONE);
        binding.btnWalkToCar.setVisibility(View.GONE);
        binding.tvSpeed.setVisibility(View.GONE);
        binding.imgCarLocation.setVisibility(View.VISIBLE);
        binding.imgMyLocation.setVisibility(View.VISIBLE);
        // Leaving the car view removes the car marker from the map; `addCarMarker` recreates it on
        // the next car update.
        if (carMarker != null) {
            carMarker.destroy();
            carMarker       = null;
        }
    }

    /**
     * 展示车辆位置
     */
    private void showCarLocation() {
        LogUtils.d(TAG, "showCarLocation: ");
        binding.layoutLocation.setVisibility(View.VISIBLE);
        binding.layoutNavi.setVisibility(View.GONE);
        binding.tvMyLocation.setText("车辆位置");
        binding.tvDistance.setVisibility(View.VISIBLE);
        binding.btnTrack.setVisibility(View.VISIBLE);
        binding.btnWalkToCar.setVisibility(View.VISIBLE);
        binding.imgCarLocation.setVisibility(View.VISIBLE);
        binding.imgMyLocation.setVisibility(View.VISIBLE);
        binding.tvSpeed.setVisibility(View.VISIBLE);
        // The route overlay is removed but the field keeps the object; `addPolyline` removes it
        // again before replacing it.
        if (overlay != null) {
            overlay.removeFromMap();
        }
    }

    /**
     * 展示导航页面
     */
    private void showNavigation() {
        LogUtils.d(TAG, "showNavigation: ");
        // The navigation state reuses the route panel but shows only the end-navigation button,
        // and hides the locate buttons and the speed line.
        binding.layoutLocation.setVisibility(View.GONE);
        binding.layoutNavi.setVisibility(View.VISIBLE);
        binding.tvStart.setVisibility(View.GONE);
        binding.imgClose.setVisibility(View.GONE);
        binding.line.setVisibility(View.GONE);
        binding.tvTime.setVisibility(View.GONE);
        binding.imgTime.setVisibility(View.GONE);
        binding.tvStartNavi.setVisibility(View.GONE);
        binding.tvEndNavi.setVisibility(View.VISIBLE);
        binding.imgCarLocation.setVisibility(View.GONE);
        binding.imgMyLocation.setVisibility(View.GONE);
        binding.tvSpeed.setVisibility(View.GONE);
    }

    /**
     * 展示路线规划
     */
    private void showCalculate() {
        LogUtils.d(TAG, "showCalculate: ");
        // The route-planning state shows the start label, time and start-navigation controls over
        // the route panel.
        binding.layoutLocation.setVisibility(View.GONE);
        binding.layoutNavi.setVisibility(View.VISIBLE);
        binding.tvStart.setVisibility(View.VISIBLE);
        binding.imgClose.setVisibility(View.VISIBLE);
        binding.line.setVisibility(View.VISIBLE);
        binding.tvTime.setVisibility(View.VISIBLE);
        binding.imgTime.setVisibility(View.VISIBLE);
        binding.tvStartNavi.setVisibility(View.VISIBLE);
        binding.tvEndNavi.setVisibility(View.GONE);
        binding.imgCarLocation.setVisibility(View.GONE);
        binding.imgMyLocation.setVisibility(View.GONE);
        binding.tvSpeed.setVisibility(View.GONE);
    }

    private void moveCamera(double lat, double lng) {
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                new LatLng(lat, lng), zoom, 0, 0)));
    }

    private void addCarMarker(double lat, double lng) {
        // The first call builds a centre-anchored marker with the car icon and no info window;
        // later calls only move it.
        if (carMarker == null) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.anchor(0.5f, 0.5f);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(getResources(),
                            R.drawable.ly_location_icon_marker_car)))
                    .position(new LatLng(lat, lng));
            carMarker = aMap.addMarker(markerOption);
            carMarker.setInfoWindowEnable(false);
        } else {
            carMarker.setPosition(new LatLng(lat, lng));
        }
    }

    /**
     * Reverse-geocodes the user's own point into `tvMyAddress` while showing the loading dialog,
     * which both outcomes close. `address` is updated with the same building-or-formatted rule as
     * for the car.
     */
    private void regeocodeLocation(double lat, double lng) {
        showLoadingDialog(true);
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 100,
                GeocodeSearch.AMAP);
        RegeocodeObservable regeocodeObservable = new RegeocodeObservable(query, this);
        compositeDisposable.add(regeocodeObservable.subscribe(new Consumer<RegeocodeResult>() {
            @Override
            public void accept(RegeocodeResult regeocodeResult) throws Exception {
                binding.tvMyAddress.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                showLoadingDialog(false);
                if (TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getBuilding())) {
                    address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                } else {
                    address = regeocodeResult.getRegeocodeAddress().getBuilding();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.i(TAG, "accept: ");
                binding.tvMyAddress.setText("获取位置失败");
                showLoadingDialog(false);
            }
        }));
    }

    /**
     * 逆地理编码经纬度并设置起点和终点
     */
    private void getAddress(double lat, double lng) {
        // The walking route is requested first and runs in parallel with the address lookups; it
        // reads `location` and the view-model destination, not these parameters.
        routePath();
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(lat, lng), 100,
                GeocodeSearch.AMAP);
        RegeocodeObservable regeocodeObservable = new RegeocodeObservable(query, this);
        compositeDisposable.add(regeocodeObservable.subscribe(regeocodeResult -> {
            // The given point's formatted address is written to the start label; failures are
            // ignored, leaving the previous text.
            binding.tvStart.setText("起点:" + regeocodeResult.getRegeocodeAddress().getFormatAddress());
            start = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
        // The end label depends on `viewModel.fromType`. 2 uses a fixed label. 12 reverse-geocodes
        // the stored destination. Any other value uses `viewModel.addressDetail` as given.
        if (viewModel.fromType == 2) {
            binding.tvEnd.setText("终点:车辆位置");
            end = "车辆位置";
        } else if (viewModel.fromType == 12) {
            try {
                RegeocodeQuery query1 = new RegeocodeQuery(new LatLonPoint(viewModel.destinationLat, viewModel.destinationLng), 100,
                        GeocodeSearch.AMAP);
                RegeocodeObservable regeocodeObservable1 = new RegeocodeObservable(query1, this);
                compositeDisposable.add(regeocodeObservable1.subscribe(new Consumer<RegeocodeResult>() {
                    @Override
                    public void accept(RegeocodeResult regeocodeResult) throws Exception {
                        binding.tvEnd.setText("终点:" + regeocodeResult.getRegeocodeAddress().getFormatAddress());
                        end = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
            } catch (Exception ignored) {

            }
        } else {
            binding.tvEnd.setText("终点:" + viewModel.addressDetail);
            end = viewModel.addressDetail;
        }

    }

    /**
     * 展示速度
     */
    private void showSpeed() {
        LiveDataBus.get().with("CarWebSocketResponse", CarWebSocketResponse.class).observe(this, carWebSocketResponse -> {
            try {
                // `speed` arrives as a string; a parse failure or missing `rows` is caught and
                // printed, leaving the previous text.
                int speed = Integer.parseInt(carWebSocketResponse.rows.speed);
                // Values outside 0..2200 show placeholders for both lines. For example, -1 or 2500
                // gives the placeholder text, while 0 and 2200 are formatted by
                // `MapUtils.getSpeed`.
                if (speed > 2200 || speed < 0) {
                    binding.tvSpeed.setText("--km/h\n--档");
                    return;
                }
                // The second line uses `MapUtils.getRange` only when `rangeValid` is the string
                // "1"; otherwise it shows a placeholder.
                if ("1".equals(carWebSocketResponse.rows.rangeValid)) {
                    binding.tvSpeed.setText(MapUtils.getSpeed(speed) + "\n" + MapUtils.getRange(carWebSocketResponse.rows.range));
                } else {
                    binding.tvSpeed.setText(MapUtils.getSpeed(speed) + "\n" + "--档");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        try {
            CarWebSocketResponse response = SPHelper.getInstance().getTarget(CarWebSocketResponse.class);
            // The cached response is posted only when its VIN matches the logged-in car's VIN, so
            // cached data from a different vehicle is not shown. Missing cache or login data
            // throws and is caught. `setValue` then reaches the observer above once the activity
            // is active.
            if (Constants.cache.loginResponse.carInfo.vin.equals(response.rows.vin))
                LiveDataBus.get().with("CarWebSocketResponse", CarWebSocketResponse.class)
                        .setValue(SPHelper.getInstance().getTarget(CarWebSocketResponse.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void share(LatLng latLng, String summary, String title) {
        // The marker link puts longitude before latitude in the position parameter; for example,
        // lat 22.5 and lng 113.9 give position 113.9,22.5.
        String url = "http://uri.amap.com/marker?position="
                + latLng.longitude + "," + latLng.latitude;
        // The title is the short place name and the summary is the displayed address, both handed
        // to the host through `EGTSDKManager`.
        EGTSDKManager.getInstance().getEgtInterface().share(title, summary, url);
    }

    private void routePath() {
        // A walking route is requested from the current fix to the view-model destination; a null
        // `location` throws here, before any subscription.
        WalkRouteObservable walkRouteObservable = new WalkRouteObservable(this, new LatLonPoint(location.getLatitude(), location.getLongitude()),
                new LatLonPoint(viewModel.destinationLat, viewModel.destinationLng));
        compositeDisposable.add(walkRouteObservable.subscribe(new Consumer<WalkRouteResult>() {
            @Override
            public void accept(WalkRouteResult walkRouteResult) throws Exception {
                binding.tvWalkDistance.setText("距您" + MapUtils.getWalkDistance(walkRouteResult.getPaths().get(0).getDistance()));
                binding.tvTime.setText("大约" + TimeUtils.getHourAndM(walkRouteResult.getPaths().get(0).getDuration()));
                // The energy figure is derived from the first path's distance as distance / 1000 ×
                // 60 × 0.814, truncated to an int. For example, 1500 gives 1.5 × 60 × 0.814 =
                // 73.26, shown as 73.
                int calory = (int) (walkRouteResult.getPaths().get(0).getDistance() / 1000f * 60f * 0.814);
                binding.tvEnergy.setText("燃烧" + calory + "cal能量");
                // Only the first returned path is drawn, with the same start and end points that
                // were sent in the request.
                addPolyline(walkRouteResult.getPaths().get(0), new LatLonPoint(location.getLatitude(), location.getLongitude())
                        , new LatLonPoint(viewModel.destinationLat, viewModel.destinationLng));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.i("String", "accept: " + throwable.getMessage());
                // Any route failure shows the same too-far toast used by the 3000 distance check.
                ToastUtil.show("距离较远，暂无法规划路线");
            }
        }));
    }

    public void addPolyline(WalkPath walkPath, LatLonPoint startPoint, LatLonPoint endPoint) {
        // At most one route overlay is on the map at a time; the previous one is removed before
        // the new one is added.
        if (overlay != null) {
            overlay.removeFromMap();
        }
        overlay = new WalkRouteOverlay(this, aMap, walkPath,
                startPoint,
                endPoint);
        overlay.addToMap();
    }

    public void clearPolyline() {
        // Removes the drawn route but keeps the overlay object, so a later `addPolyline` or
        // `showCarLocation` may call `removeFromMap` on it again.
        if (overlay != null) {
            overlay.removeFromMap();
        }
    }
}
