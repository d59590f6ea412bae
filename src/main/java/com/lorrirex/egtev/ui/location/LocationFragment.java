/*
 * Hosts the map screen: a map child fragment under a sliding-up panel whose content is one of
 * thirteen child pages, chosen by an integer page index. Page requests arrive on
 * viewModel.childSelectPager, either from this class or relayed from the "page" LiveDataBus
 * channel, and a stack of indices records the history so the value 101 steps back. The inner
 * Manager owns every marker, circle and line drawn on the AMap and is handed to the view model, so
 * child pages draw on the map through the view model. onViewCreated must build the map and Manager
 * before initView and initEvent, which both depend on them. Vehicle status pushed on the
 * "CarWebSocketResponse" bus channel, or replayed from local storage, drives the speed and range
 * label.
 */
package com.lorrirex.egtev.ui.location;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseFragment;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.databinding.LyFragmentLocationBinding;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.model.response.CarWebSocketResponse;
import com.lorrirex.egtev.ui.location.model.CarLocationModel;
import com.lorrirex.egtev.ui.location.model.ChargeStationModel;
import com.lorrirex.egtev.ui.location.model.ChildPage;
import com.lorrirex.egtev.ui.location.model.CollectModel;
import com.lorrirex.egtev.ui.location.view.fragment.CarLocationFragment;
import com.lorrirex.egtev.ui.location.view.fragment.ChargeStationDetailFragment;
import com.lorrirex.egtev.ui.location.view.fragment.ChargeStationFragment;
import com.lorrirex.egtev.ui.location.view.fragment.CollectFragment;
import com.lorrirex.egtev.ui.location.view.fragment.DestinationFragment;
import com.lorrirex.egtev.ui.location.view.fragment.FenceFragment;
import com.lorrirex.egtev.ui.location.view.fragment.MyLocationFragment;
import com.lorrirex.egtev.ui.location.view.fragment.NavigationFragment;
import com.lorrirex.egtev.ui.location.view.fragment.OnSlideChangeListener;
import com.lorrirex.egtev.ui.location.view.fragment.SearchLocationFragment;
import com.lorrirex.egtev.ui.location.view.fragment.SearchNearbyDetailFragment;
import com.lorrirex.egtev.ui.location.view.fragment.SearchNearbyFragment;
import com.lorrirex.egtev.ui.location.view.fragment.TrackFragment;
import com.lorrirex.egtev.ui.location.view.fragment.WalkToCarFragment;
import com.lorrirex.egtev.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.egtev.utils.DensityUtils;
import com.lorrirex.egtev.utils.LiveDataBus;
import com.lorrirex.egtev.utils.LogUtils;
import com.lorrirex.egtev.utils.MapUtils;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.utils.ToastUtil;
import com.lorrirex.egtev.utils.WalkRouteOverlay;
import com.lorrirex.egtev.utils.umengshare.ShareBean;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Page indices used throughout: 0 car location, 1 track, 2 search location, 3 charge stations, 4
 * station detail, 5 search nearby, 6 destination, 7 nearby detail, 8 my location, 9 collect, 10
 * walk to car, 11 fence, 12 navigation; 101 means go back.
 */
public class LocationFragment extends BaseFragment<LocationFragmentViewModel, LyFragmentLocationBinding> implements OnSlideChangeListener {

    /**
     * Tags under which child pages are added to R.id.frame; recylerFragment matches on the same
     * strings to restore the fields below.
     */
    public static final String CAR_LOCATION_TAG = "carLocation";
    public static final String COLLECT_TAG = "collect";
    public static final String CAR_TRACK_TAG = "carTrack";
    public static final String CHARGE_STATION_TAG = "chargeStation";
    public static final String CHARGE_STATION_DETAIL_TAG = "chargeStationDetail";
    public static final String SEARCH_NEARBY_TAG = "searchNearby";
    public static final String SEARCH_NEARBY_DETAIL_TAG = "searchNearbyDetail";
    public static final String SEARCH_LOCATION_TAG = "searchLocation";
    public static final String FENCE_TAG = "fence";
    public static final String DESTINATION_TAG = "destination";
    public static final String MY_LOCATION_TAG = "myLocation";
    public static final String WALK_TO_CAR_TAG = "walkToCar";
    public static final String NAVIGATION_TAG = "navigation";

    /**
     * Child page references: changeFragment adds each one once and afterwards only shows or hides
     * it, so a page keeps its state across switches.
     */
    private Fragment carLocationFragment;
    private Fragment collectFragment;
    private Fragment carTrackFragment;
    private Fragment chargeStationFragment;
    private Fragment chargeStationDetailFragment;
    private Fragment searchNearbyFragment;
    private Fragment searchNearbyDetailFragment;
    private Fragment searchLocationFragment;
    private Fragment destinationFragment;
    private Fragment fenceFragment;
    private Fragment myLocationFragment;
    private Fragment walkToCarFragment;
    private Fragment navigationFragment;

    /**
     * The child fragment manager, set in initView; changeFragment and recylerFragment use it.
     */
    private FragmentManager fm;
    /**
     * Set in setUpMapIfNeeded and also given to the view model, which is how child pages reach the
     * map.
     */
    private MapManager mapManager;
    private AMap aMap;
    /**
     * Created in onViewCreated and cleared in onDestroy.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Zoom level for the first camera move and for every Manager.moveCamera call.
     */
    private final int zoom = 14;
    private String TAG = "LocationFragment";
    private int panelHeight;

    public LocationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created first so onDestroy always has an instance to clear.
        compositeDisposable = new CompositeDisposable();
        // Must run before initView: the experience-user branch there calls
        // viewModel.mapManager.moveCamera, which needs the Manager already set.
        setUpMapIfNeeded();
        // Collapsed panel height is 182 dp, converted to pixels for the current screen.
        binding.slidingUp.setPanelHeight(DensityUtils.dip2px(getActivity(), 182));
        // The runtime permission result arrives asynchronously, so initView and initEvent below
        // run without waiting for it; only the location layer waits for the grant.
        AndPermission.with(getActivity())
                .runtime()
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .onGranted(data -> {
                    locationStyle();
                })
                .onDenied(data -> {
                    ToastUtil.show("定位权限未开启，请前往系统设置中打开定位权限开关");
                }).start();
        // initView may set childSelectPager before initEvent subscribes; LiveData hands the latest
        // value to a new active observer, so that first page is still shown.
        initView();
        initEvent();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs again on every start so the panel's scrollable view is rebound to the visible
        // page's list.
        setPanelEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any subscriptions still held in compositeDisposable.
        compositeDisposable.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ly_fragment_location;
    }

    @Override
    public LocationFragmentViewModel createModel() {
        // Scoped to this fragment, so the same view model survives configuration changes of this
        // fragment.
        return ViewModelProviders.of(this).get(LocationFragmentViewModel.class);
    }

    private void setUpMapIfNeeded() {
        // aMap is fetched only once; later calls reuse it.
        if (aMap == null) {
            aMap = TextureSupportMapFragment.class.cast(getChildFragmentManager().findFragmentById(R.id.map)).getMap();
        }
        // A new Manager is built on every call, and its constructor registers the marker click
        // listener on aMap, so aMap must already be set here.
        mapManager = new Manager();
        viewModel.setMapManager(mapManager);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
        aMap.getUiSettings().setLogoBottomMargin(800);
    }

    /**
     * Configures and enables the my-location layer, then listens for fixes and forwards them to
     * the view model; the tvMyLocation handler calls it again to restart locating when no fix has
     * arrived yet.
     */
    private void locationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ly_location_ic_coordinate));
        myLocationStyle.anchor(1, 0.5f);
        myLocationStyle.myLocationType(5);
        myLocationStyle.interval(1000);
        // Both the stroke and the fill are fully transparent, so no accuracy circle is drawn
        // around the icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        // Enabling the layer is what starts locating; fixes then arrive at the listener below
        // about every 1000 ms as set above.
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setOnMyLocationChangeListener(location -> {
            if (null != location) {
                // isFirstLocation is only cleared on the first non-zero fix while page 8 is
                // showing; changeFragment also clears it on entering page 6.
                if (isFirstLocation && currentPager == 8) {//首次定位
                    if (location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
                        isFirstLocation = false;
                    }
                }
                // A fix with exactly 0.0 in either coordinate is treated as no fix and is not
                // stored, so myLat and myLng keep their last real values.
                if (location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
                    viewModel.myLat = location.getLatitude();
                    viewModel.myLng = location.getLongitude();
                    // myLocationLiveData is how child pages learn the user's position.
                    viewModel.myLocationLiveData.setValue(new LatLng(location.getLatitude(), location.getLongitude()));
                }
                LogUtils.e("amap", "onMyLocationChange 定位成功， lat: " + location.getLatitude() + " lon: " + location.getLongitude());
            }
        });
    }

    /**
     * Chooses the first page: a fixed car position for experience users, a server lookup for users
     * with a verified bound vehicle, and page 8 for everyone else.
     */
    private void initView() {
        fm = getChildFragmentManager();
        binding.slidingUp.setDragView(R.id.frame);
        // Seeds the history with page 0, so after the first page is pushed (e.g. stack [0, 8]) a
        // back press can fall back to the car page.
        stack.add(0);

        // Any non-zero isExperience marks an experience user: the car location is filled locally
        // and no request is made.
        if (Constants.cache.isExperience != 0) {//是体验用户
            binding.tvExperience.setVisibility(View.VISIBLE);
            binding.tvSpeed.setText("0km/h\n停车P档");
            CarLocationModel carLocationModel = new CarLocationModel();
            CarLocationModel.RowsBean rowsBean = new CarLocationModel.RowsBean();
            rowsBean.setLat("30.567965");
            rowsBean.setLng("114.153155");
            carLocationModel.setRows(rowsBean);
            viewModel.carLocationLiveData.setValue(carLocationModel);
            // Set before initEvent subscribes; the observer there receives it and shows page 0.
            viewModel.childSelectPager.setValue(0);
            viewModel.mapManager.moveCamera(new LatLng(Double.valueOf("30.567965"), Double.valueOf("114.153155")));
        } else {
            binding.tvExperience.setVisibility(View.GONE);
            //判断是否绑车
            if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.user.bindVehicle && Constants.cache.loginResponse.user.verifyStatus == 1) {//已绑定
                viewModel.checkCarLocation();
            } else {//未绑定
                viewModel.childSelectPager.setValue(8);
            }
        }
    }

    /**
     * Registers every click handler and LiveData observer; called once from onViewCreated, after
     * initView.
     */
    private void initEvent() {
        // The view model calls back into share with the point, summary and title to publish.
        viewModel.setShareAddress((latLng, summary, title) -> {
            share(latLng, summary, title);
        });

        //我的位置
        binding.tvMyLocation.setOnClickListener(v -> {
            // Same permission check as on startup, run again on each tap.
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.ACCESS_FINE_LOCATION")
                    .onGranted(data -> {
                        // setValue dispatches synchronously to the active observer, so
                        // changeFragment(8) has created myLocationFragment before refreshData is
                        // called below.
                        viewModel.childSelectPager.setValue(8);
                        // Either coordinate still 0.0 means no fix has been stored yet, so
                        // locating is restarted instead of refreshing the page.
                        if (viewModel.myLat == 0.0 || viewModel.myLng == 0.0) {
                            locationStyle();
                        } else {
                            ((MyLocationFragment) myLocationFragment).refreshData();
                        }
                    })
                    .onDenied(data -> {
                        ToastUtil.show("定位权限未开启，请前往系统设置中打开定位权限开关");
                    }).start();


        });

        //绑车后 - 车的位置
        binding.tvCarLocation.setOnClickListener(v -> {
            // Experience users reuse the car coordinates already in the view model; other users
            // must pass checkUserStatus before a fresh request.
            if (Constants.cache.isExperience != 0) {//是体验用户
                viewModel.childSelectPager.setValue(0);
                viewModel.mapManager.moveCamera(new LatLng(viewModel.carLat, viewModel.carLng));
            } else {
                //非体验用户
                if (checkUserStatus()) {
                    viewModel.getCarLocation(0);
                }
            }
        });

        // 101 表示返回上一页，其余值为要切换到的页面
        viewModel.childSelectPager.observe(this, fragment -> {
            // A value equal to the visible page is ignored, which also stops re-delivered values
            // from pushing duplicates onto the stack.
            if (currentPager != fragment) {
                if (fragment == 101) {
                    // Back: the top entry is the page being left. Example: stack [0, 2, 3] pops 3,
                    // peek is 2, and since 2 is not 0, 8 or 10 the car-locate state is pushed and
                    // shown. Stack [0, 8, 3] pops 3, peek is 8 and page 8 is shown unchanged.
                    int pop = stack.pop();
                    LogUtils.i("stack", "pop: " + pop);
                    // If the pop emptied the stack, carLocateState becomes the fallback page so
                    // peek below never fails.
                    if (stack.size() == 0) {
                        stack.push(viewModel.carLocateState);
                    }
                    // The single | is a non-short-circuit boolean OR; all three peeks are
                    // evaluated, giving the same result as ||.
                    if (3 == pop && !(stack.peek() == 0 | stack.peek() == 8 | stack.peek() == 10)) {
                        stack.push(viewModel.carLocateState);
                    }
                    changeFragment(stack.peek());
                    // Returning to page 0 or 8 rechecks the collected state, which may have
                    // changed on the page just left.
                    if (stack.peek().intValue() == 0) {
                        ((CarLocationFragment) carLocationFragment).refreshCollectState();
                    }
                    if (stack.peek().intValue() == 8) {
                        ((MyLocationFragment) myLocationFragment).recheckCollectState();
                    }
                } else {
                    // push returns the pushed index, so the page is both recorded in history and
                    // shown.
                    changeFragment(stack.push(fragment));
                }

            }
        });

        // Keeps the button group (binding.group) resting on top of the panel whenever the panel
        // height changes, then rebinds the scrollable view.
        viewModel.height.observe(this, height -> {
            if (binding.group.getVisibility() == View.VISIBLE) {
                if (SlidingUpPanelLayout.PanelState.EXPANDED == binding.slidingUp.getPanelState()) {
                    FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) binding.group.getLayoutParams();
                    // When expanded, the frame's final height is only known after the next layout
                    // pass; the listener removes itself so the margin is applied once per event.
                    binding.frame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            p.bottomMargin = binding.frame.getHeight();
                            binding.group.setLayoutParams(p);
                            binding.frame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                } else {
                    FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) binding.group.getLayoutParams();
                    // Bottom margin = panelHeight - (1 - offset) * (panelHeight - collapsed
                    // height). At offset 0 this reduces to the collapsed height from
                    // getPanelHeight(); at offset 1 it equals panelHeight.
                    p.bottomMargin = panelHeight - (1 - binding.slidingUp.getCurrentParallaxOffset()) * (panelHeight - binding.slidingUp.getPanelHeight());
                    binding.group.setLayoutParams(p);
                }
            }
            // Called even when the group is hidden, because the visible page may have changed its
            // list view.
            setPanelEvent();
        });

        // Lets other screens request a page through the bus; the value is passed on to
        // childSelectPager, null included.
        LiveDataBus.get().with("page", Integer.class).observe(this, key -> {
            if (null != key) {
                // Page 10 also takes its destination from the last KM bean held by ChildPage and
                // sets formType to 12 before the page opens.
                if (key == 10) {
                    viewModel.formType = 12;
                    viewModel.destinationLat = ChildPage.getInstance().getLastKMBean().getElat();
                    viewModel.destinationLng = ChildPage.getInstance().getLastKMBean().getElng();
                }
            }
            viewModel.childSelectPager.setValue(key);
        });
        // A page stored in ChildPage before this screen was built is replayed once here; the
        // observer above has already been registered, so it is handled at once.
        if (ChildPage.getInstance().getPage() != 0) {
            LiveDataBus.get().with("page", Integer.class).setValue(ChildPage.getInstance().getPage());
        }

        // The map's buttons for the charging stations, the favourites and the geofence pages.
        binding.tvChargingLocation.setOnClickListener(v -> viewModel.childSelectPager.setValue(3));
        binding.tvMyCollect.setOnClickListener(v -> viewModel.childSelectPager.setValue(9));
        binding.tvFence.setOnClickListener(v -> viewModel.childSelectPager.setValue(11));

        binding.imgTrackBack.setOnClickListener(v -> {
            // The track page's back button uses the same back path (101) as child pages.
            viewModel.childSelectPager.setValue(101);
        });

        // Each vehicle update is stored on the view model and rendered into tvSpeed.
        LiveDataBus.get().with("CarWebSocketResponse", CarWebSocketResponse.class).observe(this, carWebSocketResponse -> {
            viewModel.response = carWebSocketResponse;
            try {
                // Speed arrives as a string; a null or non-numeric value throws and is caught
                // below, leaving the label unchanged.
                int i = Integer.parseInt(carWebSocketResponse.rows.speed);
                // Values above 2200 or below 0 show placeholders for both speed and gear.
                if (i > 2200 || i < 0) {
                    binding.tvSpeed.setText("--km/h\n--档");
                } else {
                    String rangeValid = carWebSocketResponse.rows.rangeValid;
                    // Range is shown only when rangeValid is exactly "1"; otherwise the second
                    // line is a placeholder.
                    if ("1".equals(rangeValid)) {
                        binding.tvSpeed.setText(MapUtils.getSpeed(i) + "\n" + MapUtils.getRange(carWebSocketResponse.rows.range));
                    } else {
                        binding.tvSpeed.setText(MapUtils.getSpeed(i) + "\n--档");
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Replays the last stored vehicle update so the label is filled before a live message
        // arrives.
        try {
            CarWebSocketResponse carWebSocketResponse = SPHelper.getInstance().getTarget(CarWebSocketResponse.class);
            // Only replayed when the stored VIN matches the logged-in car's VIN, so data saved for
            // another vehicle is not shown; a null anywhere in this chain ends in the catch.
            if (Constants.cache.loginResponse.carInfo.vin.equals(carWebSocketResponse.rows.vin)) {
                LiveDataBus.get().with("CarWebSocketResponse", CarWebSocketResponse.class).setValue(SPHelper.getInstance().getTarget(CarWebSocketResponse.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initMongolianLayer() {
        LongCacheBean cache = SPHelper.getInstance().getTarget(LongCacheBean.class);
        boolean isNeedMongolianLayer = cache.isNeedLocationMongolianLayer;
    }

    private boolean isFirstLocation = true;
    /**
     * -1 means no page shown yet, so the hide switch in changeFragment matches nothing on the
     * first call.
     */
    private int currentPager = -1;
    /**
     * Page history for the 101 back path; initView pushes page 0 as its base.
     */
    private Stack<Integer> stack = new Stack<>();

    /**
     * Shows the requested page in one transaction: create it on first use, add it with its tag or
     * show it if already added, hide the previous page, commit, then record currentPager and
     * update the overlay controls.
     */
    private void changeFragment(int pager) {
        // Guards against re-adding or hiding the page that is already visible.
        if (pager == currentPager) return;
        // Entering page 6 cancels the first-location handling in the location listener.
        if (pager == 6) isFirstLocation = false;
        FragmentTransaction ft = fm.beginTransaction();
        switch (pager) {
            case 0:
                if (carLocationFragment == null) {
                    carLocationFragment = new CarLocationFragment();
                }
                if (!carLocationFragment.isAdded()) {
                    ft.add(R.id.frame, carLocationFragment, CAR_LOCATION_TAG);
                } else {
                    ft.show(carLocationFragment);
                }
                break;
            case 1:
                if (carTrackFragment == null) {
                    carTrackFragment = new TrackFragment();
                }
                if (!carTrackFragment.isAdded()) {
                    ft.add(R.id.frame, carTrackFragment, CAR_TRACK_TAG);
                } else {
                    ft.show(carTrackFragment);
                }
                break;
            case 2:
                if (searchLocationFragment == null) {
                    searchLocationFragment = new SearchLocationFragment();
                }
                if (!searchLocationFragment.isAdded()) {
                    ft.add(R.id.frame, searchLocationFragment, SEARCH_LOCATION_TAG);
                } else {
                    ft.show(searchLocationFragment);
                }
                ((SearchLocationFragment) searchLocationFragment).setOnSlideChangeListener(this);
                break;
            case 3:
                if (chargeStationFragment == null) {
                    chargeStationFragment = new ChargeStationFragment();
                }
                if (!chargeStationFragment.isAdded()) {
                    ft.add(R.id.frame, chargeStationFragment, CHARGE_STATION_TAG);
                } else {
                    ft.show(chargeStationFragment);
                }
                break;
            case 4:
                if (chargeStationDetailFragment == null) {
                    chargeStationDetailFragment = new ChargeStationDetailFragment();
                }
                if (!chargeStationDetailFragment.isAdded()) {
                    ft.add(R.id.frame, chargeStationDetailFragment, CHARGE_STATION_DETAIL_TAG);
                } else {
                    ft.show(chargeStationDetailFragment);
                }
                break;
            case 5:
                if (searchNearbyFragment == null) {
                    searchNearbyFragment = new SearchNearbyFragment();
                }
                if (!searchNearbyFragment.isAdded()) {
                    ft.add(R.id.frame, searchNearbyFragment, SEARCH_NEARBY_TAG);
                } else {
                    ft.show(searchNearbyFragment);
                }
                break;
            case 6:
                if (destinationFragment == null) {
                    destinationFragment = new DestinationFragment();
                }
                if (!destinationFragment.isAdded()) {
                    ft.add(R.id.frame, destinationFragment, DESTINATION_TAG);
                } else {
                    ft.show(destinationFragment);
                }
                break;
            case 7:
                if (searchNearbyDetailFragment == null) {
                    searchNearbyDetailFragment = new SearchNearbyDetailFragment();
                }
                if (!searchNearbyDetailFragment.isAdded()) {
                    ft.add(R.id.frame, searchNearbyDetailFragment, SEARCH_NEARBY_DETAIL_TAG);
                } else {
                    ft.show(searchNearbyDetailFragment);
                }
                break;
            case 8:
                if (myLocationFragment == null) {
                    myLocationFragment = new MyLocationFragment();
                }
                if (!myLocationFragment.isAdded()) {
                    ft.add(R.id.frame, myLocationFragment, MY_LOCATION_TAG);
                } else {
                    ft.show(myLocationFragment);
                }
                break;
            case 9:
                if (collectFragment == null) {
                    collectFragment = new CollectFragment();
                }
                if (!collectFragment.isAdded()) {
                    ft.add(R.id.frame, collectFragment, COLLECT_TAG);
                } else {
                    ft.show(collectFragment);
                }
                break;
            case 10:
                if (walkToCarFragment == null) {
                    walkToCarFragment = new WalkToCarFragment();
                }
                if (!walkToCarFragment.isAdded()) {
                    ft.add(R.id.frame, walkToCarFragment, WALK_TO_CAR_TAG);
                } else {
                    ft.show(walkToCarFragment);
                }
                break;
            case 11:
                if (fenceFragment == null) {
                    fenceFragment = new FenceFragment();
                }
                if (!fenceFragment.isAdded()) {
                    ft.add(R.id.frame, fenceFragment, FENCE_TAG);
                } else {
                    ft.show(fenceFragment);
                }
                break;
            case 12:
                if (navigationFragment == null) {
                    navigationFragment = new NavigationFragment();
                }
                if (!navigationFragment.isAdded()) {
                    ft.add(R.id.frame, navigationFragment, NAVIGATION_TAG);
                } else {
                    ft.show(navigationFragment);
                }
                break;
        }

        // currentPager still holds the old page here, so this hides what was visible before the
        // switch.
        switch (currentPager) {
            case 0:
                ft.hide(carLocationFragment);
                break;
            case 1:
                ft.hide(carTrackFragment);
                break;
            case 2:
                ft.hide(searchLocationFragment);
                break;
            case 3:
                ft.hide(chargeStationFragment);
                break;
            case 4:
                ft.hide(chargeStationDetailFragment);
                break;
            case 5:
                ft.hide(searchNearbyFragment);
                break;
            case 6:
                ft.hide(destinationFragment);
                break;
            case 7:
                ft.hide(searchNearbyDetailFragment);
                break;
            case 8:
                ft.hide(myLocationFragment);
                break;
            case 9:
                ft.hide(collectFragment);
                break;
            case 10:
                ft.hide(walkToCarFragment);
                break;
            case 11:
                ft.hide(fenceFragment);
                break;
            case 12:
                ft.hide(navigationFragment);
                break;
        }
        // The commit runs asynchronously, but currentPager is updated right away, so later calls
        // already see the new page.
        ft.commit();
        currentPager = pager;
        // Must follow the assignment above, since visibility is derived from currentPager.
        setSwitchVisible();
    }

    /**
     * 根据tag从FragmentManager中恢复各子fragment的引用
     */
    private void recylerFragment() {
        // Each restored fragment is mapped back to its field by tag; pages never added keep a null
        // field.
        if (fm.getFragments() != null && fm.getFragments().size() > 0) {
            List<Fragment> fragments = fm.getFragments();
            for (Fragment fragment : fragments) {
                if (fragment.getTag().equals(CAR_LOCATION_TAG)) {
                    carLocationFragment = fragment;
                } else if (fragment.getTag().equals(CAR_TRACK_TAG)) {
                    carTrackFragment = fragment;
                } else if (fragment.getTag().equals(SEARCH_LOCATION_TAG)) {
                    searchLocationFragment = fragment;
                } else if (fragment.getTag().equals(CHARGE_STATION_TAG)) {
                    chargeStationFragment = fragment;
                } else if (fragment.getTag().equals(CHARGE_STATION_DETAIL_TAG)) {
                    chargeStationDetailFragment = fragment;
                } else if (fragment.getTag().equals(SEARCH_NEARBY_TAG)) {
                    searchNearbyFragment = fragment;
                } else if (fragment.getTag().equals(DESTINATION_TAG)) {
                    destinationFragment = fragment;
                } else if (fragment.getTag().equals(SEARCH_NEARBY_DETAIL_TAG)) {
                    searchNearbyDetailFragment = fragment;
                } else if (fragment.getTag().equals(MY_LOCATION_TAG)) {
                    myLocationFragment = fragment;
                } else if (fragment.getTag().equals(COLLECT_TAG)) {
                    collectFragment = fragment;
                } else if (fragment.getTag().equals(FENCE_TAG)) {
                    fenceFragment = fragment;
                } else if (fragment.getTag().equals(WALK_TO_CAR_TAG)) {
                    walkToCarFragment = fragment;
                } else if (fragment.getTag().equals(NAVIGATION_TAG)) {
                    navigationFragment = fragment;
                }
            }
        }
    }

    /**
     * The location/car button group shows only on pages 0 and 8, the speed label on 0 and 1, and
     * the track back button only on 1.
     */
    private void setSwitchVisible() {
        if ((currentPager == 8 | currentPager == 0)) {
            binding.group.setVisibility(View.VISIBLE);
        } else {
            binding.group.setVisibility(View.GONE);
        }
        if ((currentPager == 1 | currentPager == 0)) {
            binding.tvSpeed.setVisibility(View.VISIBLE);
        } else {
            binding.tvSpeed.setVisibility(View.GONE);
        }
        if (currentPager == 1) {
            binding.imgTrackBack.setVisibility(View.VISIBLE);
        } else {
            binding.imgTrackBack.setVisibility(View.GONE);
        }
    }

    /**
     * On list pages 2, 3, 7 and 9 the page's R.id.recyclerView becomes the panel's scrollable
     * view, so a drag inside the list scrolls it before it moves the panel; any other page clears
     * it.
     */
    private void setPanelEvent() {
        if (currentPager == 2 | currentPager == 3 | currentPager == 7 | currentPager == 9) {
            if (getFragmentByPosition() != null) {
                Fragment fragment = getFragmentByPosition();
                // getView is read here, so this only works once the page's view exists, as it does
                // at onStart or after a height change.
                if (fragment.getView().findViewById(R.id.recyclerView) != null) {
                    RecyclerView recyclerView = fragment.getView().findViewById(R.id.recyclerView);
                    binding.slidingUp.setScrollableView(recyclerView);
                }
            }
        } else {
            binding.slidingUp.setScrollableView(null);
        }

    }

    /**
     * Maps currentPager to its page field; the starting value -1 or any unknown index gives null.
     */
    private Fragment getFragmentByPosition() {
        switch (currentPager) {
            case 0:
                return carLocationFragment;
            case 1:
                return carTrackFragment;
            case 2:
                return searchLocationFragment;
            case 3:
                return chargeStationFragment;
            case 4:
                return chargeStationDetailFragment;
            case 5:
                return searchNearbyFragment;
            case 6:
                return destinationFragment;
            case 7:
                return searchNearbyDetailFragment;
            case 8:
                return myLocationFragment;
            case 9:
                return collectFragment;
            case 10:
                return walkToCarFragment;
            case 11:
                return fenceFragment;
            case 12:
                return navigationFragment;
            default:
                return null;
        }
    }

    @Override
    public void change(boolean isCanDrag) {
        if (isCanDrag) {
            if (binding.slidingUp.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED | binding.slidingUp.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
                if (currentPager == 2 | currentPager == 7) {

                } else {
                    return;
                }
            }
            binding.slidingUp.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    /**
     * Map drawing for all child pages: each kind of overlay is tracked in its own field, so one
     * kind can be cleared without touching the others.
     */
    private class Manager implements MapManager {

        private Marker carMarker;
        private MarkerOptions carOption;

        private Circle circle;

        private Polyline trackline;

        private Marker destinationMarker;
        /**
         * Collect markers keyed by collect address id: blocks duplicates and lets the click
         * listener recognise them.
         */
        private SparseArrayCompat<Marker> markerSparseArray = new SparseArrayCompat<Marker>();

        private WalkRouteOverlay overlay;

        /**
         * Station markers in list order, so index i matches the i-th station given to
         * addChargeStationMarker.
         */
        private ArrayList<Marker> chargeStations = new ArrayList<>();

        private Marker collectMarker;
        private MarkerOptions collectOption = new MarkerOptions();
        /**
         * Decoded once when Manager is built, which needs the fragment attached for getResources.
         */
        private BitmapDescriptor collectBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ly_location_ic_marker_collect));
        private MarkerOptions destinationOption;

        private BitmapDescriptor searchNearbyDescriptor;

        private ArrayList<Marker> searchNearbyList;

        private Marker startMarker;

        public Manager() {
            collectOption.icon(collectBitmapDescriptor).anchor(0.5f, 0.5f);
            // Returning true consumes the click; searchNearbyList markers are consumed silently,
            // collect markers forward their position to the collect page, and any other marker
            // returns false so the map's default handling runs.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    if (searchNearbyList != null) {
                        if (searchNearbyList.contains(marker)) {
                            return true;
                        }
                    }
                    for (int i = 0; i < markerSparseArray.size(); i++) {
                        if (markerSparseArray.valueAt(i).getId().equals(marker.getId())) {
                            ((CollectFragment) collectFragment).clickMarker(marker.getPosition());
                            return true;
                        }
                    }
                    return false;
                }
            });
        }

        @Override
        public void moveCamera(LatLng location) {
            // Centres on the point at the fixed zoom with tilt and bearing reset to 0, and without
            // animation.
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(location, zoom, 0, 0)));
        }

        @Override
        public void addCarMarker(LatLng location) {
            // A single car marker is created on first use and only moved afterwards.
            if (carMarker == null) {
                carOption = new MarkerOptions();
                carOption.anchor(0.5f, 0.5f);
                carOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ly_location_ic_car_point)))
                        .position(location);
                carMarker = aMap.addMarker(carOption);
                carMarker.setInfoWindowEnable(false);
            } else {
                carMarker.setPosition(location);
            }
        }

        @Override
        public void clearCarMark() {
            if (carMarker != null) {
                carMarker.destroy();
                carMarker = null;
            }
        }

        @Override
        public void addDestinationMarker(LatLng location, int type) {
            // Replaces any earlier destination marker. Types 1, 2 and 3 pick the home, company and
            // destination icons; any other type sets no icon on the options.
            clearDestination();
            if (destinationOption == null) {
                destinationOption = new MarkerOptions();
                destinationOption.anchor(0.5f, 0.5f);
            }
            switch (type) {
                case 1:
                    destinationOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ly_location_ic_marker_home)));
                    break;
                case 2:
                    destinationOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ly_location_ic_marker_company)));
                    break;
                case 3:
                    destinationOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ly_location_ic_marker_detination)));
                    break;
            }
            destinationOption.position(location);
            destinationMarker = aMap.addMarker(destinationOption);
        }

        @Override
        public void clearDestination() {
            if (destinationMarker != null) {
                destinationMarker.destroy();
                destinationMarker = null;
                destinationOption = null;
            }
        }

        @Override
        public void addCollectMark(LatLng location, int index) {
            // An id already on the map is skipped, so reloading the same list adds no duplicates.
            if (markerSparseArray.get(index) != null) {
                return;
            }
            collectOption.position(location);
            collectMarker = aMap.addMarker(collectOption);
            markerSparseArray.put(index, collectMarker);
        }

        @Override
        public void addCollectMarkList(List<CollectModel.RowsBean> list) {
            // A null or empty list is a no-op and keeps the markers already shown.
            if (list == null || list.size() == 0) {
                return;
            } else {
                for (CollectModel.RowsBean bean : list) {
                    LatLng latLng = new LatLng(bean.getLat(), bean.getLng());
                    addCollectMark(latLng, bean.getCollAddrId());
                }
            }
        }

        @Override
        public void clearCollectMark(int collectId) {
            // Unknown ids are ignored.
            Marker marker = markerSparseArray.get(collectId);
            if (marker != null) {
                marker.remove();
                markerSparseArray.remove(collectId);
            }
        }

        @Override
        public void addChargeStationMarker(List<ChargeStationModel.RowsBean> stations) {
            // One descriptor is shared by every marker. Coordinates are parsed from strings, so a
            // malformed value throws NumberFormatException out of this method.
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ly_location_ic_charger_station);
            for (ChargeStationModel.RowsBean bean : stations) {
                Marker marker = aMap.addMarker(new MarkerOptions().icon(bitmapDescriptor).position(new LatLng(Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude()))));
                // Appended, so indices line up with the list only if the list was cleared before
                // this call.
                chargeStations.add(marker);
            }
        }

        @Override
        public void addCheckStationMaker(int position) {
            // Resets every station to the normal icon, then highlights the one at position and
            // centres on it; a position outside the list throws IndexOutOfBoundsException.
            for (Marker marker : chargeStations) {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ly_location_ic_charger_station));
            }
            chargeStations.get(position).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ly_location_ic_marker_charge_check));
            moveCamera(chargeStations.get(position).getPosition());
        }

        @Override
        public void clearChargeStationMarker() {
            // Removes each marker from the map before dropping the references.
            for (int i = 0; i < chargeStations.size(); i++) {
                chargeStations.get(i).destroy();
            }
            chargeStations.clear();
        }

        @Override
        public void addCircle(LatLng center, int radius) {
            // A single circle is reused: the first call creates it with a translucent fill (alpha
            // 30 of 255) and no stroke, and later calls only move and resize it.
            if (circle == null) {
                circle = aMap.addCircle(new CircleOptions()
                        .radius(radius)
                        .center(center)
                        .fillColor(Color.argb(30, 21, 141, 246))
                        .strokeWidth(0));
            } else {
                circle.setCenter(center);
                circle.setRadius(radius);
            }
        }

        @Override
        public void clearCircle() {
            if (circle != null) {
                circle.remove();
                circle = null;
            }
        }

        @Override
        public void clearAllCollectMark() {
            // Walks by keyAt because the keys are sparse collect ids, not positions.
            for (int i = 0; i < markerSparseArray.size(); i++) {
                markerSparseArray.get(markerSparseArray.keyAt(i)).remove();
            }
            markerSparseArray.clear();
        }

        @Override
        public void clearSearchNearbyMark() {
            // Setting the list to null after removal makes a second call a no-op.
            if (searchNearbyList != null) {
                for (Marker marker : searchNearbyList) {
                    marker.remove();
                }
                searchNearbyList = null;
            }
        }

        @Override
        public void addPolyline(WalkPath path, LatLonPoint start, LatLonPoint latLonPoint) {
            // Only one walking route is shown at a time; the old overlay is removed before the new
            // one is built and added.
            if (overlay != null) overlay.removeFromMap();
            overlay = new WalkRouteOverlay(getActivity(), aMap, path, start, latLonPoint);
            overlay.addToMap();
        }

        @Override
        public void clearPolyline() {
            if (overlay != null) overlay.removeFromMap();
        }

        /**
         * Draws the latest step of a track: the car marker moves to latLng and a start marker sits
         * on lastLatLng. The first call creates a two-colour gradient line; later calls replace
         * its points with just the two given, e.g. calls (A,B) then (B,C) leave only segment B–C
         * on screen.
         */
        @Override
        public void addTrackLine(LatLng lastLatLng, LatLng latLng) {
            List<LatLng> listPoints = new ArrayList();
            listPoints.add(lastLatLng);
            listPoints.add(latLng);
            addCarMarker(latLng);
            if (trackline == null) {
                PolylineOptions polylineOptions = new PolylineOptions();
                polylineOptions.add(lastLatLng, latLng);
                List<Integer> colorValues = new ArrayList();
                colorValues.add(Color.parseColor("#0d79e3"));
                colorValues.add(Color.parseColor("#303F9F"));
                polylineOptions.colorValues(colorValues);
                polylineOptions.useGradient(true);
                trackline = aMap.addPolyline(polylineOptions);
                startMarker = aMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(lastLatLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ly_location_ic_blue_circle))));
            } else {
                trackline.setPoints(listPoints);
                startMarker.setPosition(lastLatLng);
            }
        }

        @Override
        public void clearTrackLine() {
            // The track line and start marker are created together in addTrackLine, so both are
            // removed here.
            if (trackline != null) {
                trackline.remove();
                trackline = null;
                startMarker.destroy();
            }
        }


        @Override
        public void clearMap() {
            // Tracked overlays are cleared through their own methods first so their fields are
            // reset, then aMap.clear removes everything else drawn on the map.
            clearDestination();
            clearAllCollectMark();
            clearCarMark();
            clearCircle();
            clearTrackLine();
            if (overlay != null) overlay.removeFromMap();
            aMap.clear();
        }

        @Override
        public void clearChargeStationsMarkerList() {
            chargeStations.clear();
        }
    }

    /**
     * Builds a ShareBean from the title, the summary when it is non-empty, and a map marker link
     * whose position parameter puts longitude before latitude.
     */
    public void share(LatLng destinationBean, String summary, String title) {
        ShareBean shareBean = new ShareBean();
        if (!TextUtils.isEmpty(summary)) {
            shareBean.setSummary(summary);
        }
        shareBean.setTitle(title);
        String url = "http://uri.amap.com/marker?position=" + destinationBean.longitude +
                "," + destinationBean.latitude;
        shareBean.setUrl(url);


    }
}
