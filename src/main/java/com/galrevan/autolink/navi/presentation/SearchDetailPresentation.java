/*
 * Shows the sub-locations of one place on an AMap map on a secondary display and hands a chosen
 * one on as a navigation or team destination. Data arrives either through searchSubPoi, whose
 * asynchronous POI search returns in onPoiSearched and then setPoi, or ready-made through
 * setPrePoi; both fill the name and address views, the sub-location list and up to ten numbered
 * markers. A tap on a list row or a marker goes through subClick, which copies that sub-location
 * into the end* fields, enlarges its marker and calls showRoute to pass a NaviEndInfo to the next
 * presentation. Voice commands and MapNightBean events switch night mode, zoom, or leave
 * navigation. With Constant.isCapture set, a background thread keeps copying the map's texture
 * into iv_mapshot.
 */
package com.galrevan.autolink.navi.presentation;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.poisearch.SubPoiItem;
import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.NaviConstant;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.utils.CityCodeDbManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.navi.adapter.Second_GridPoideatilAdapter;
import com.galrevan.autolink.navi.bean.MapNightBean;
import com.galrevan.autolink.navi.bean.SetDestinationBean;
import com.galrevan.autolink.navi.view.MapScaleView_Second;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.newvoice.util.ThreadSwitchUtil;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.t.ui.CreateTeamPresentation;
import com.galrevan.autolink.t.ui.TeamSettingPresentation;
import com.t.manager.TManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe into the navi search on the screen
 */
public class SearchDetailPresentation extends NaviBasePresentation implements PoiSearch.OnPoiSearchListener, AMap.OnMapScreenShotListener {
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.mAmapMapView)
    TextureMapView mAmapMapView;
    @BindView(R2.id.btn_back_searchresult)
    RelativeLayout btn_back_searchresult;
    /**
     * Taken from mAmapMapView in initmap; every later map call depends on it, so initmap must run
     * before initSearchPointUI, showMapUI or showmarkers.
     */
    private AMap aMap; //地图控制器对象
    private PoiSearch mPoiSearch = null;
    @BindView(R2.id.sub_gridview)
    RecyclerView sub_gridview;
    @BindView(R2.id.tv_loading)
    TextView tvLoading;
    @BindView(R2.id.tv_move)
    TextView tv_move;
    private Second_GridPoideatilAdapter second_gridPoideatilAdapter;
    /**
     * Destination handed to showRoute: first set to the parent POI by setPoi or setPrePoi, then
     * overwritten with a sub-location by subClick.
     */
    private String endAddress, endName, endPoiId;
    private double endLatitude, endLongitude;
    /**
     * Coordinates of the first result's sub-locations, in list order, so index i here matches row
     * i in the adapter and marker title i.
     */
    private List<LatLonPoint> pointlist = new ArrayList<LatLonPoint>();
    private ArrayList<PoiItem> list_poi = new ArrayList<PoiItem>();
    @BindView(R2.id.btn_startnavi)
    Button btnStartnavi;
    private SQLiteDatabase citySqLiteDatabase;
    private CityCodeDbManager cityCodeDbManager;
    /**
     * Number of markers drawn by the last showmarkers call: the point count capped at 10, and 0
     * for an empty list.
     */
    int count = -1;
    /**
     * Ten pre-inflated small marker views labelled 1 to 10; index i carries label i+1, matching
     * the marker for point i.
     */
    List<View> redList = new ArrayList<View>();
    List<View> blueList = new ArrayList<View>();
    /**
     * Rebuilt by every showmarkers call after aMap.clear(), so its indexes always match the
     * current pointlist; setMarker reads it.
     */
    private List<Marker> markerList;
    private PoiItem poiItem;
    /**
     * Marker added by showMapUI at the first sub-location; subClick removes it before highlighting
     * the tapped marker.
     */
    private Marker blueMarker;
    /**
     * When true, the start button reads as "set as destination" and showRoute feeds the team
     * screens instead of route choice.
     */
    private boolean isSetJourneyDestination;
    private Animation animation;
    @BindView(R2.id.clLoading)
    ConstraintLayout clLoading;
    @BindView(R2.id.mapScaleView)
    MapScaleView_Second mapScaleView;
    /**
     * Besides tracking whether the window is shown, this is the loop condition of the capture
     * thread started in switchToCapture; setting it false ends that thread.
     */
    private boolean isShowSearchDetail = false;
    private ImageButton btn_back_searchresult_loading;
    @BindView(R2.id.ivLogo)
    ImageView ivLogo;
    @BindView(R2.id.iv_mapshot)
    ImageView iv_mapshot;

    public SearchDetailPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first, so the pinned map and UI below are set up in this order: content view, view
        // binding, map lifecycle, map settings.
        getWindow().getDecorView().setSystemUiVisibility(View.INVISIBLE);
        setContentView(R.layout.presentation_searchresult_detail);
        isShowSearchDetail = true;
        ButterKnife.bind(this, contentView);
        // The map view must get its lifecycle onCreate before initmap asks it for the AMap object.
        mAmapMapView.onCreate(savedInstanceState);
        initmap();
        if (PluginManager.getInstance().is1024() || PluginManager.getInstance().is800()) {
            // On the 1024 and 800 screen variants the map view is shrunk and shifted so it fits
            // those layouts.
            shrinkMapView();
        }
        setMapNightType(NaviConfig.isMapNight);
        initPOIDB();
        initSearchPointUI();
        // The animation must exist before any path that hides the loading overlay, since those
        // paths call animation.cancel().
        animation = AnimationUtils.loadAnimation(context, PluginManager.getInstance().transform(R.anim.blink));
        tvLoading.startAnimation(animation);
        if (PluginManager.getInstance().is1024() || PluginManager.getInstance().is800()) {
            // This listener replaces the one ButterKnife set for the same button; both lead to
            // back().
            btn_back_searchresult_loading = findViewById(PluginManager.getInstance().transform(R.id.btn_back_searchresult_loading));
            btn_back_searchresult_loading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    back();
                }
            });
            animation = AnimationUtils.loadAnimation(context, PluginManager.getInstance().transform(R.anim.blink));
            tvLoading.startAnimation(animation);
        }
    }

    private void shrinkMapView() {
        // Scales the map to 70% and moves it by fixed pixel offsets per variant; 1024 uses (-220,
        // -129), 800 uses (-171, -103).
        mAmapMapView.setScaleX(0.7f);
        mAmapMapView.setScaleY(0.7f);
        if (PluginManager.getInstance().is1024()) {
            mAmapMapView.setTranslationX(-220f);
            mAmapMapView.setTranslationY(-129f);
        } else {
            mAmapMapView.setTranslationX(-171f);
            mAmapMapView.setTranslationY(-103f);
        }
    }

    /**
     * Starts an asynchronous AMap keyword search near the given point in the user's city, asking
     * for sub-POIs and full details, with at most 10 results on the first page. The outcome
     * arrives in onPoiSearched; if building the search throws, the exception is only printed and
     * the loading overlay stays up. tv_move shows the keyword in both cases.
     */
    public void searchSubPoi(String markerPoiName, double Latitude, double Longitude, boolean isSetJourneyDestination) {
        this.isSetJourneyDestination = isSetJourneyDestination;
        PoiSearch.Query query = new PoiSearch.Query(markerPoiName, "", NaviConfig.getInstance().getMyCity());//第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setDistanceSort(false);
        query.setPageSize(10);
        query.requireSubPois(true);//设置是否返回子POI列表
        LatLonPoint latLonPoint = new LatLonPoint(Latitude, Longitude);
        query.setLocation(latLonPoint);
        query.setPageNum(0);
        query.setExtensions("all");
        try {
            mPoiSearch = new PoiSearch(context, query);
            mPoiSearch.setOnPoiSearchListener(this);
            mPoiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
        tv_move.setText(markerPoiName);
    }

    /**
     * Hides the loading overlay and stops its blinking; it does nothing when the overlay is
     * already gone, so repeated calls are harmless.
     */
    public void hideAni() {
        if (clLoading.getVisibility() == View.VISIBLE) {
            animation.cancel();
            clLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rcode) {
        // The overlay is hidden whatever the result code, so a failed search leaves an empty
        // detail screen rather than a loading one.
        if (clLoading.getVisibility() == View.VISIBLE) {
            animation.cancel();
            clLoading.setVisibility(View.GONE);
        }
        // Only code 1000 fills the screen; any other code leaves previous data and markers as they
        // were.
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {//1000为成功
            if (list_poi != null) {
                list_poi.clear();
                pointlist.clear();
            }
            for (PoiItem info : poiResult.getPois()) {
                list_poi.add(info);
            }
            // No results: the cleared lists stay empty and no markers or details are drawn.
            if (list_poi.isEmpty()) {
                return;
            }
            if (list_poi.get(0).getSubPois() == null || list_poi.get(0).getSubPois().isEmpty()) {
                return;
            }
            // Only the first result is used; its sub-locations fill pointlist, e.g. 13 sub-POIs
            // give 13 points, of which showmarkers later draws the first 10.
            for (int i = 0; i < list_poi.get(0).getSubPois().size(); i++) {
                pointlist.add(list_poi.get(0).getSubPois().get(i).getLatLonPoint());
            }
            setPoi(list_poi.get(0));
            pointlist.size();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Fills the detail panel, list and markers from one POI. It requires at least one sub-POI,
     * since showMapUI reads index 0. showMapUI's zoom-16 camera move is followed by the bounds fit
     * in showmarkers, which also clears the map. pointlist must already hold this POI's
     * sub-locations, as onPoiSearched ensures.
     */
    public void setPoi(final PoiItem poiItem) {
        if (isSetJourneyDestination) {
            btnStartnavi.setText("设为目的地");
        }
        showMapUI(poiItem.getSubPois().get(0).getLatLonPoint());
        this.poiItem = poiItem;
        endLatitude = poiItem.getLatLonPoint().getLatitude();
        endLongitude = poiItem.getLatLonPoint().getLongitude();
        endName = poiItem.getTitle();
        endPoiId = poiItem.getPoiId();
        endAddress = poiItem.getSnippet();
        tvName.setText(poiItem.getTitle());
        String adCode = poiItem.getCityName();
        // Without a city name the address is rebuilt from the area code through the local
        // database, giving "city-district-snippet"; otherwise it is "city-district" plus
        // "-snippet" when a snippet exists.
        if (TextUtils.isEmpty(adCode)) {
            adCode = queryAddress(poiItem.getAdCode());
            tvAddress.setText(adCode + "-" + poiItem.getSnippet());
        } else {
            if (TextUtils.isEmpty(poiItem.getSnippet())) {
                tvAddress.setText(poiItem.getCityName() + "-" + poiItem.getAdName());
            } else {
                tvAddress.setText(poiItem.getCityName() + "-" + poiItem.getAdName() + "-" + poiItem.getSnippet());
            }
        }
        // The adapter gets the finished address text and title, so it must be built after
        // tvAddress is set.
        second_gridPoideatilAdapter = new Second_GridPoideatilAdapter(context, poiItem.getSubPois(), tvAddress.getText() + "", poiItem.getTitle());
        sub_gridview.setAdapter(second_gridPoideatilAdapter);
        sub_gridview.setLayoutManager(new LinearLayoutManager(context));
        // The first marker (index 0) starts highlighted, matching the default sub-location shown
        // by showMapUI.
        showmarkers(pointlist, 0);
        second_gridPoideatilAdapter.setOnItemClickListener(new Second_GridPoideatilAdapter.ItemClickListener() {
            @Override
            public void onRecyclerItemClick(View view, Object o, int position) {
                subClick(position, poiItem);
            }
        });
    }

    /**
     * Selecting a sub-location at once hands it to showRoute, so a tap both highlights the row and
     * marker and moves on to routing or destination setting. The position must be valid for
     * poiItem's sub-POIs and below the marker count, since setMarker indexes markerList with it.
     */
    private void subClick(int position, PoiItem poiItem) {
        endLatitude = poiItem.getSubPois().get(position).getLatLonPoint().getLatitude();
        endLongitude = poiItem.getSubPois().get(position).getLatLonPoint().getLongitude();
        endName = poiItem.getSubPois().get(position).getSubName();
        endPoiId = poiItem.getSubPois().get(position).getPoiId();
        endAddress = poiItem.getSubPois().get(position).getSnippet();
        second_gridPoideatilAdapter.setClickPosition(position);
        second_gridPoideatilAdapter.notifyDataSetChanged();
        if (blueMarker != null) blueMarker.remove();
        setMarker(position);
        showRoute();
    }

    /**
     * Same display as setPoi, but the POI and its point list come from the caller instead of a
     * search. This is why the loading overlay is hidden and the destination flag is stored here.
     * The caller's pointlist is drawn, while the class field keeps its earlier contents.
     */
    public void setPrePoi(final PoiItem poiItem, List<LatLonPoint> pointlist, boolean isSetJourneyDestination) {
        if (clLoading.getVisibility() == View.VISIBLE) {
            animation.cancel();
            clLoading.setVisibility(View.GONE);
        }
        this.isSetJourneyDestination = isSetJourneyDestination;
        if (isSetJourneyDestination) {
            btnStartnavi.setText("设为目的地");
        }
        showMapUI(poiItem.getSubPois().get(0).getLatLonPoint());
        this.poiItem = poiItem;
        endLatitude = poiItem.getLatLonPoint().getLatitude();
        endLongitude = poiItem.getLatLonPoint().getLongitude();
        endName = poiItem.getTitle();
        endPoiId = poiItem.getPoiId();
        endAddress = poiItem.getSnippet();
        tvName.setText(poiItem.getTitle());
        String adCode = poiItem.getCityName();
        if (TextUtils.isEmpty(adCode)) {
            adCode = queryAddress(poiItem.getAdCode());
            tvAddress.setText(adCode + "-" + poiItem.getSnippet());
        } else {
            if (TextUtils.isEmpty(poiItem.getSnippet())) {
                tvAddress.setText(poiItem.getCityName() + "-" + poiItem.getAdName());
            } else {
                tvAddress.setText(poiItem.getCityName() + "-" + poiItem.getAdName() + "-" + poiItem.getSnippet());
            }
        }
        second_gridPoideatilAdapter = new Second_GridPoideatilAdapter(context, poiItem.getSubPois(), tvAddress.getText() + "", poiItem.getTitle());
        sub_gridview.setAdapter(second_gridPoideatilAdapter);
        sub_gridview.setLayoutManager(new LinearLayoutManager(context));
        second_gridPoideatilAdapter.setOnItemClickListener(new Second_GridPoideatilAdapter.ItemClickListener() {
            @Override
            public void onRecyclerItemClick(View view, Object o, int position) {
                subClick(position, poiItem);
            }
        });
        showmarkers(pointlist, 0);
    }

    /**
     * @describe 设置选中的标记为大图标，其余为小图标
     */
    private void setMarker(int position) {
        // The big icon is built once; the others get fresh small icons, because markerList indexes
        // line up with labels: position 2 gets label "3" and z-index 2, so it is drawn above the
        // rest at z-index 1.
        View bl_big = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.searchresult_num_big), null);
        TextView tv_num_big = bl_big.findViewById(PluginManager.getInstance().transform(R.id.tv_num));
        tv_num_big.setText((position + 1) + "");
        BitmapDescriptor biglamarker = BitmapDescriptorFactory.fromView(bl_big);
        for (int i = 0; i < markerList.size(); i++) {
            if (i == position) {
                markerList.get(position).setIcon(biglamarker);
                markerList.get(position).setZIndex(2);
            } else {//red
                View bl_small = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.searchresult_num_small), null);
                TextView tv_num_small = bl_small.findViewById(PluginManager.getInstance().transform(R.id.tv_num));
                tv_num_small.setText((i + 1) + "");
                BitmapDescriptor smallmarker = BitmapDescriptorFactory.fromView(bl_small);
                markerList.get(i).setIcon(smallmarker);
                markerList.get(i).setZIndex(1);
            }
        }
    }

    /**
     * @describe Add mark/Attach click event
     */
    private void initSearchPointUI() {
        // Views for labels 1 to 10 are built once here and reused as marker icons by showmarkers,
        // which is why at most ten markers are ever drawn.
        for (int i = 1; i < 11; i++) {
            View bl_small = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.searchresult_num_small), null);
            TextView tv_num_small = bl_small.findViewById(PluginManager.getInstance().transform(R.id.tv_num));
            tv_num_small.setText(i + "");
            redList.add(bl_small);
        }
        for (int i = 1; i < 11; i++) {
            View bl_big = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.searchresult_num_big), null);
            TextView tv_num_big = bl_big.findViewById(PluginManager.getInstance().transform(R.id.tv_num));
            tv_num_big.setText(i + "");
            blueList.add(bl_big);
        }
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Marker titles are the point indexes set in showmarkers, so the parsed number is
                // the sub-POI position; a marker without a title is ignored.
                if (marker.getTitle() == null || poiItem == null) {
                    return true;
                }
                int clickPosition = Integer.parseInt(marker.getTitle());
                subClick(clickPosition, poiItem);
                return true;
            }
        });
    }

    /**
     * @describe Draw the numbered markers (at most 10) and fit the camera to them
     */
    private void showmarkers(List<LatLonPoint> pointlist, int c) {
        // Clearing removes every marker, including the own-position marker from initmap and
        // blueMarker from showMapUI, before the numbered set is redrawn.
        aMap.clear();
        markerList = new ArrayList<Marker>();
        // Caps the marker count at the ten prebuilt icon views; for 4 points count is 4, for 15 it
        // is 10.
        if (pointlist.size() >= 10) {
            count = 10;
        } else {
            count = pointlist.size();
        }
        for (int i = 0; i < count; i++) {
            // Index c gets the big blue icon and z-index 2; all others use the small icon with the
            // same index. The title stores the index for the click listener.
            if (c == i) {
                BitmapDescriptor biglamarker = BitmapDescriptorFactory.fromView(blueList.get(c));
                MarkerOptions option = new MarkerOptions();
                option.position(new LatLng(pointlist.get(i).getLatitude(), pointlist.get(i).getLongitude()));
                option.icon(biglamarker);
                Marker bluemarker = aMap.addMarker(option);
                bluemarker.setTitle(i + "");
                markerList.add(bluemarker);
                bluemarker.setZIndex(2);
            } else {
                LatLng point = new LatLng(pointlist.get(i).getLatitude(), pointlist.get(i).getLongitude());
                BitmapDescriptor smalllamarker = BitmapDescriptorFactory.fromView(this.redList.get(i));
                MarkerOptions option = new MarkerOptions();
                option.icon(smalllamarker);
                option.position(point);
                Marker redmarker = aMap.addMarker(option);
                redmarker.setTitle(i + "");
                redmarker.setZIndex(1);
                markerList.add(redmarker);
            }
        }
        // With no points the builder has nothing to include; the bounds fit therefore expects at
        // least one marker.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (int i = 0; i < markerList.size(); i++) {
            boundsBuilder.include(markerList.get(i).getPosition());
        }
        // The camera is fitted to all markers with per-screen padding (left, right, top, bottom).
        // The first value is much larger than the others, so the markers are fitted into the area
        // beside it.
        if (PluginManager.getInstance().is1024() || PluginManager.getInstance().is800()) {
            if (PluginManager.getInstance().is800()) {
                aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(), 400, 60, 60, 60));
            } else {
                aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(), 920, 60, 60, 60));
            }
        } else {
            aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(), 780, 150, 150, 150));
        }
    }

    /**
     * @describe Initialize database data
     */
    private void initPOIDB() {
        // Opens the city-code database once per creation; queryAddress reads it later.
        cityCodeDbManager = new CityCodeDbManager(context);
        citySqLiteDatabase = cityCodeDbManager.getDataBase(context.getPackageName());   //获取SqLiteDatabase
    }

    /**
     * @describe Query data information on the database and capture the city and area
     */
    private String queryAddress(String citycode) {
        // Expects a code of at least four characters, since a shorter one makes substring throw.
        // The city row is the first four characters plus "00", the district row is the full code;
        // "123456" looks up "123400" and "123456" and returns "cityname-district".
        String city = citycode.substring(0, 4);
        String cityname = cityCodeDbManager.query(citySqLiteDatabase, city + "00");
        String district = cityCodeDbManager.query(citySqLiteDatabase, citycode);
        return cityname + "-" + district;
    }

    /**
     * @describe Default position point display
     */
    private void showMapUI(LatLonPoint latLonPoint) {
        // The VW skin uses its own large pin image; every other skin uses the 1920 one. The camera
        // then centres on the point at zoom 16.
        if (PluginManager.getInstance().isVW()) {
            blueMarker = aMap.addMarker(new MarkerOptions().position(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude())).icon(BitmapDescriptorFactory.fromResource(PluginManager.getInstance().transform(R.mipmap.aapic_map_big_vm))));
        } else {
            blueMarker = aMap.addMarker(new MarkerOptions().position(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude())).icon(BitmapDescriptorFactory.fromResource(PluginManager.getInstance().transform(R.mipmap.aapic_map_big_1920))));
        }
        CameraUpdate mUpdata = CameraUpdateFactory.newLatLngZoom(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), 16);
        aMap.animateCamera(mUpdata);//动画移动
    }

    /**
     * @describe map initial
     */
    private void initmap() {
        if (aMap == null) {
            aMap = mAmapMapView.getMap();
        }
        // Only gestures stay on; the zoom buttons and compass are off, and the logo margin is set
        // negative.
        aMap.setLoadOfflineData(true);
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);//设置地图默认的缩放按钮是否显示
        mUiSettings.setScrollGesturesEnabled(true); //设置地图是否可以手势滑动
        mUiSettings.setLogoBottomMargin(-70); //隐藏
        mUiSettings.setZoomGesturesEnabled(true); //设置地图是否可以手势缩放大小
        mUiSettings.setRotateGesturesEnabled(true);//设置地图是否可以手势旋转
        mUiSettings.setCompassEnabled(false);//设置地图默认的指南针是否显示
        aMap.moveCamera(CameraUpdateFactory.zoomBy(15));//设置地图上的缩放级别
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);//定位蓝点
        // Adds the own-position marker and centres on it at zoom 16 until search results arrive
        // and replace the view.
        aMap.addMarker(new MarkerOptions().position(new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude())).icon(BitmapDescriptorFactory.fromResource(PluginManager.getInstance().transform(R.mipmap.aasecond_position_icon_2))));
        CameraUpdate mUpdata = CameraUpdateFactory.newLatLngZoom(new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()), 16);
        aMap.animateCamera(mUpdata);//动画移动
        // The traffic layer follows the stored "isTraffic" preference, off when it was never
        // saved.
        boolean isTraffic = MSharePreferenceUtil.getInstance().getBoolean(context, "isTraffic", false);
        if (isTraffic) {
            aMap.setTrafficEnabled(true);
        } else {
            aMap.setTrafficEnabled(false);
        }
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Each camera move cancels any pending logo message and swaps the logo for the
                // scale bar. When movement stops, message 10 is queued to bring the logo back 2000
                // ms later, so the logo only returns after 2 s without movement.
                logoHandler.removeMessages(10);
                if (ivLogo.getVisibility() == View.VISIBLE) {
                    ivLogo.setVisibility(View.GONE);
                    mapScaleView.setVisibility(View.VISIBLE);
                }
                mapScaleView.refreshScaleView(aMap);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                logoHandler.sendEmptyMessageDelayed(10, 2000);
            }
        });
        // In capture mode the mirroring thread starts only once the map has loaded, so the first
        // texture grabbed already holds map tiles.
        if (Constant.isCapture){
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    switchToCapture();
                }
            });
        }
        setMapNightType(NaviConfig.isMapNight);
    }

    /**
     * Created on the thread that constructs this presentation and uses its looper; only message 10
     * is handled, and it restores the logo and hides the scale bar.
     */
    private Handler logoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10) {
                ivLogo.setVisibility(View.VISIBLE);
                mapScaleView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the flag ends the capture thread's loop after its current sleep.
        isShowSearchDetail = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the map view's resources when the view is torn down.
        mAmapMapView.onDestroy();
    }

    @OnClick({R2.id.btn_startnavi, R2.id.btn_back_searchresult, R2.id.btn_back_searchresult_loading})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Ids are mapped back from the skin plugin's ids to this module's R ids before comparison;
        // only the two back buttons act, the start button does nothing here.
        id = PluginManager.getInstance().unTransform(id);
        if (id != R.id.btn_startnavi && (id == R.id.btn_back_searchresult || id == R.id.btn_back_searchresult_loading)) {
            back();
        }
    }

    @Override
    public void show() {
        super.show();
        // PreSearchDetailPresentation, if registered, is dismissed 500 ms after this one is shown,
        // so both are up together for that interval.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (PresentationManager.getInstance().getPresentation(PreSearchDetailPresentation.class) != null) {
                    PresentationManager.getInstance().
                            getPresentation(PreSearchDetailPresentation.class).dismiss();
                }
            }
        }, 500);
    }

    /**
     * Builds the end point from the end* fields, which may belong to a sub-location, while city,
     * district and province always come from the parent POI. The name is "parent title-end name",
     * e.g. "Airport-T2". Destination mode hands it to the team settings or team creation screen
     * depending on team membership and posts SetDestinationBean; otherwise it goes to route
     * choice.
     */
    public void showRoute() {
        NaviEndInfo naviEndInfo = new NaviEndInfo();
        naviEndInfo.setAddress(endAddress);
        // Needs poiItem set by setPoi or setPrePoi first; calling this before either makes poiItem
        // null.
        naviEndInfo.setCity(poiItem.getCityName());
        naviEndInfo.setDistrict(poiItem.getAdName());
        naviEndInfo.setEndLatitude(endLatitude);
        naviEndInfo.setEndLongitude(endLongitude);
        naviEndInfo.setProvince(poiItem.getProvinceName());
        naviEndInfo.setPoiName(poiItem.getTitle() + "-" + endName);
        naviEndInfo.setPoiID(endPoiId);
        if (isSetJourneyDestination) {
            if (TManager.getInstance().isInTeam()) {
                returnPresentation(TeamSettingPresentation.class).setNaviEndInfo(naviEndInfo);
            } else {
                returnPresentation(CreateTeamPresentation.class).setNaviEndInfo(naviEndInfo);
            }
            EventBus.getDefault().post(new SetDestinationBean());
        } else {
            returnPresentation(RoutechoosePresentation.class).setEndNaviPoiInfo(naviEndInfo, false);
        }
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {

    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int status) {
        // Puts a screenshot delivered by the map into the mirror image view.
        iv_mapshot.setImageBitmap(bitmap);
    }

    @Override
    protected boolean isAddObservable() {
        return true;
    }

    /**
     * Stops the capture loop and hides the mirror image on the UI thread; context must be an
     * Activity for the cast.
     */
    private void switchToNoCapture() {
        isShowSearchDetail = false;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iv_mapshot.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Turns on mirroring: the UI thread shows iv_mapshot and starts a worker that runs while
     * isShowSearchDetail stays true. Each pass waits NaviConstant.during ms when
     * isShotSearchDetailMap is false. Otherwise it copies the bitmap of the TextureView nested two
     * levels inside mAmapMapView and posts it back to the UI thread for display.
     */
    private void switchToCapture() {
        isShowSearchDetail = true;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iv_mapshot.setVisibility(View.VISIBLE);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (isShowSearchDetail) {
                            if (!isShotSearchDetailMap) {
                                SystemClock.sleep(NaviConstant.during);
                                continue;
                            }
                            // Relies on the map view's first child being a ViewGroup whose first
                            // child is a TextureView; another layout makes the cast throw.
                            TextureView textureView = (TextureView) ((ViewGroup) mAmapMapView.getChildAt(0)).getChildAt(0);
                            if (textureView != null) {
                                Bitmap bitmap = textureView.getBitmap();
                                Log.e("DTQ7777", "SearchDetailP  截图");
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        iv_mapshot.setImageBitmap(bitmap);
                                    }
                                });
                            }
                            SystemClock.sleep(NaviConstant.during);
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Called from onCreate, initmap and updateMapNight; only the map type changes, not any other
     * view.
     */
    private void setMapNightType(boolean isNight) {
        if (isNight) {
            aMap.setMapType(AMap.MAP_TYPE_NIGHT);
        } else {
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        }
    }

    @Override
    public PresentationVoiceViewManager.VoiceViewLocation getVoiceViewLocation() {
        return PresentationVoiceViewManager.VoiceViewLocation.END;
    }

    /**
     * Applies a night or day switch posted on EventBus, including those posted by
     * handlerVoiceNightMode. It records the choice in NaviConfig so that later map screens start
     * with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMapNight(MapNightBean mapNightBean) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setMapNightType(mapNightBean.isNight());
                NaviConfig.isMapNightSetting = true;
                NaviConfig.isMapNight = mapNightBean.isNight();
            }
        });
    }

    @Override
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult) {
        // Each utterance goes through night mode, zoom and exit checks in turn, so one sentence
        // can trigger several actions. Exit phrases (exit, end, close or cancel navigation)
        // restore the map in NaviPresentation on the main thread and pop every navigation
        // presentation. The result is the same ProcessResult for every utterance.
        recognitionResult.getVoiceText();
        handlerVoiceNightMode(recognitionResult);
        handleMapZoom(recognitionResult);
        if (recognitionResult.getVoiceText().contains("退出导航") || recognitionResult.getVoiceText().contains("结束导航")
                || recognitionResult.getVoiceText().contains("关闭导航") || recognitionResult.getVoiceText().contains("取消导航")) {
            ThreadSwitchUtil.switchMainThread(() -> returnPresentation(NaviPresentation.class).addMapView(true));
            NaviPresentationManager.getInstance().popAllPresentation();
        }
        return new ProcessResult(true, true);
    }

    /**
     * Night words set night mode unless the text also says close or exit, which sets day;
     * "daytime" works the other way round. For example "关闭夜间模式" posts false. Text matching both
     * groups posts two events, and the subscriber applies them in order. Returns whether any night
     * or day word matched.
     */
    private boolean handlerVoiceNightMode(RecognitionResult recognitionResult) {
        boolean isInterupt = false;
        if (recognitionResult.getVoiceText().contains("夜间")
                || recognitionResult.getVoiceText().contains("黑夜")
                || recognitionResult.getVoiceText().contains("夜晚")) {
            isInterupt = true;
            if (recognitionResult.getVoiceText().contains("关闭") || recognitionResult.getVoiceText().contains("退出")) {
                EventBus.getDefault().post(new MapNightBean(false));
            } else {
                EventBus.getDefault().post(new MapNightBean(true));
            }
        }
        if (recognitionResult.getVoiceText().contains("白天")) {
            isInterupt = true;
            if (recognitionResult.getVoiceText().contains("关闭") || recognitionResult.getVoiceText().contains("退出")) {
                EventBus.getDefault().post(new MapNightBean(true));
            } else {
                EventBus.getDefault().post(new MapNightBean(false));
            }
        }
        return isInterupt;
    }

    /**
     * Zooms the map one level in or out by phrase; text with both phrases triggers both
     * animations. Returns whether either matched.
     */
    private boolean handleMapZoom(RecognitionResult recognitionResult) {
        boolean isInterupt = false;
        if (recognitionResult.getVoiceText().contains("放大地图") || recognitionResult.getVoiceText().contains("地图放大")) {
            isInterupt = true;
            aMap.animateCamera(CameraUpdateFactory.zoomIn());
        }
        if (recognitionResult.getVoiceText().contains("缩小地图") || recognitionResult.getVoiceText().contains("地图缩小")) {
            isInterupt = true;
            aMap.animateCamera(CameraUpdateFactory.zoomOut());
        }
        return isInterupt;
    }
}
