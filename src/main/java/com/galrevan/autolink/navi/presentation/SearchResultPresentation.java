/*
 * Shows a page of map place-search results as a numbered list beside a map of matching numbered
 * markers, and turns a tap, a marker click or a spoken choice into a destination. A caller invokes
 * getdata, which resets the list and adapter and starts an asynchronous PoiSearch; onPoiSearched
 * fills list_poi with that page, picks the icon mode, speaks a summary for voice searches and,
 * through setUI and showmarkers, redraws the markers and fits the camera. Scrolling,
 * pull-to-refresh and voice commands page through results by calling search with requestpagenum
 * plus or minus one, and each reply replaces the shown page rather than adding to it. Choosing an
 * item goes to clickPoiItem or selectWhich, which hand the place to route-choosing or team
 * screens. While isShowSearchResult is true and capture is enabled, a background thread keeps
 * copying the map texture into iv_mapshot.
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
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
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
import com.galrevan.autolink.R;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.NaviConstant;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.utils.CityCodeDbManager;
import com.galrevan.autolink.firstscreen.navi.utils.CodeUtil;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.utils.PoiDbManager;
import com.galrevan.autolink.firstscreen.navi.utils.PoiPicUtil;
import com.galrevan.autolink.firstscreen.navi.utils.TimeUtil;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.navi.adapter.Second_SearchResultAdapter;
import com.galrevan.autolink.navi.bean.MapNightBean;
import com.galrevan.autolink.navi.bean.SetDestinationBean;
import com.galrevan.autolink.navi.util.EndlessRecyclerOnScrollListener;
import com.galrevan.autolink.navi.view.MapScaleView_Second;
import com.galrevan.autolink.navi.view.MySwipeRefreshLayout;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.handler.TTSHandler;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.newvoice.util.ThreadSwitchUtil;
import com.galrevan.autolink.newvoice.words.VoiceFeedback;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.t.ui.CreateTeamPresentation;
import com.galrevan.autolink.t.ui.TeamSettingPresentation;
import com.t.manager.TManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A presentation shown on a given display; it is its own PoiSearch listener, so every search reply
 * arrives in onPoiSearched.
 */
public class SearchResultPresentation extends NaviBasePresentation implements PoiSearch.OnPoiSearchListener, AMap.OnMapScreenShotListener {
    private AMap aMap;
    private Animation animation;
    @BindView(5471)
    View btn_back_searchresult;
    @BindView(5472)
    ImageButton btn_back_searchresult_loading;
    /**
     * Centre of the current search; kept so that paging requests search around the same point as
     * the first page.
     */
    private double chooseLatitude;
    private double chooseLongitude;
    private CityCodeDbManager cityCodeDbManager;
    @BindView(5663)
    ConstraintLayout clLoading;
    private PoiDbManager dbManager;
    /**
     * endpoint, endname and endPoiId hold the currently chosen place and are read by
     * gotoRoutechoose; setUI defaults the first two to the first result and selectWhich overwrites
     * all three.
     */
    private String endPoiId;
    private String endname;
    private LatLonPoint endpoint;
    private boolean isInterupt;
    private boolean isSetJourneyDestination;
    @BindView(6364)
    ImageView ivLogo;
    @BindView(6369)
    ImageView iv_mapshot;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The same list instance is handed to the adapter in getdata, so clearing and refilling it in
     * onPoiSearched changes what the adapter shows.
     */
    private ArrayList<PoiItem> list_poi;
    @BindView(6754)
    TextureMapView mAmapMapView;
    @BindView(6542)
    MySwipeRefreshLayout mRefreshLayout;
    private UiSettings mUiSettings;
    @BindView(6770)
    MapScaleView_Second mapScaleView;
    /**
     * Markers of the current page in list order; index i matches list item i and carries title "i"
     * so a marker click can find its row.
     */
    private List<Marker> markerList;
    private List<LatLonPoint> pointlist;
    @BindView(6995)
    ConstraintLayout probLoading;
    @BindView(7097)
    ViewGroup rlCalFailLauout;
    @BindView(7436)
    RecyclerView searchListview;
    private Second_SearchResultAdapter searchResultAdapter;
    private String searchStr;
    private SQLiteDatabase sqLiteDatabase;
    @BindView(7939)
    TextView tvLoading;
    @BindView(7980)
    TextView tv_move;
    @BindView(8027)
    TextView tv_page;
    private PoiSearch mPoiSearch = null;
    /**
     * Passed straight to search, where value 1 limits results to a 5000 m circle around the centre
     * point.
     */
    private int searchType = -1;
    private boolean isFromVoice = false;
    /**
     * Message 10 brings back the logo and hides the scale bar; the camera listener cancels it on
     * every move and schedules it 2 s after a move finishes, so the scale bar is shown only while
     * and shortly after the map moves.
     */
    private Handler logoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10) {
                SearchResultPresentation.this.ivLogo.setVisibility(View.VISIBLE);
                SearchResultPresentation.this.mapScaleView.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Set in onCreate and switchToCapture and cleared in dismiss and switchToNoCapture; the
     * capture thread keeps running only while it is true.
     */
    private boolean isShowSearchResult = false;
    /**
     * Page most recently requested, set by search before the reply arrives, so it can run ahead of
     * curpagenum, which onPoiSearched sets to the page actually shown.
     */
    private int requestpagenum = 1;
    int curpagenum = 1;
    /**
     * Page count from the last reply, used as the last page; -1 until a reply arrives.
     */
    int sumpage = -1;
    /**
     * Number of markers drawn, at most 10 because only 10 numbered marker views exist.
     */
    int count = -1;
    /**
     * Marker views numbered 1 to 10 in small and big form, rebuilt by initSearchPointUI before
     * each redraw.
     */
    List<View> redList = new ArrayList();
    List<View> blueList = new ArrayList();
    /**
     * Icon resource ids aligned with list_poi, filled only when the first result's type code
     * enables pictures.
     */
    private List<Integer> poiPicList = new ArrayList();
    /**
     * searchCount counts successful replies; firstSearchCount records the size of the first one
     * only.
     */
    private int searchCount = 1;
    private int firstSearchCount = 10;

    public SearchResultPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the fixed flag value 4 on the decor view before the layout is inflated.
        getWindow().getDecorView().setSystemUiVisibility(4);
        setContentView(R.layout.presentation_searchresult);
        this.isShowSearchResult = true;
        // Views are bound to contentView, so every later step relies on the layout set just above.
        ButterKnife.bind(this, this.contentView);
        // The map view needs onCreate before getMap works in initmap, and setListener needs the
        // AMap that initmap fetches.
        this.mAmapMapView.onCreate(savedInstanceState);
        initmap();
        // On the two smaller screen variants the map view is shrunk and shifted by shrinkMapView
        // before listeners are attached.
        if (PluginManager.getInstance().is1024() || PluginManager.getInstance().is800()) {
            shrinkMapView();
        }
        setListener();
        initPOIDB();
        this.animation = AnimationUtils.loadAnimation(this.context, PluginManager.getInstance().transform(R.anim.blink));
        this.tvLoading.startAnimation(this.animation);
        // Without a manual night setting the night flag follows the time of day; updateMapNight
        // sets isMapNightSetting so a voice or event choice wins on later creations.
        if (!NaviConfig.isMapNightSetting) {
            NaviConfig.isMapNight = TimeUtil.getCurrentTime();
        }
    }

    /**
     * Resource ids are passed through unTransform so skinned view ids still match the R.id
     * constants; all five buttons simply go back.
     */
    @OnClick({5472, 5471, 5473, 5515, 5514})
    public void onClick(View v) {
        int id = PluginManager.getInstance().unTransform(v.getId());
        if (id == R.id.btn_back_searchresult_loading || id == R.id.btn_back_searchresult || id == R.id.btn_back_searchresult_no || id == R.id.btn_home_2 || id == R.id.btn_home) {
            back();
        }
    }

    /**
     * Scales the map to 70% and shifts it up and left by an amount set per screen size, 220 by 129
     * on 1024 and 171 by 103 on 800.
     */
    private void shrinkMapView() {
        this.mAmapMapView.setScaleX(0.7f);
        this.mAmapMapView.setScaleY(0.7f);
        if (PluginManager.getInstance().is1024()) {
            this.mAmapMapView.setTranslationX(-220.0f);
            this.mAmapMapView.setTranslationY(-129.0f);
        } else {
            this.mAmapMapView.setTranslationX(-171.0f);
            this.mAmapMapView.setTranslationY(-103.0f);
        }
    }

    /**
     * Overload that keeps the voice flag and searches around the device's current position.
     */
    public void getdata(int searchType, String searchStr, boolean isFromVoice) {
        this.isFromVoice = isFromVoice;
        getdata(searchType, searchStr, isFromVoice, NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude());
    }

    /**
     * Overload for non-voice searches around the current position.
     */
    public void getdata(int searchType, String searchStr) {
        getdata(searchType, searchStr, false, NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude());
    }

    /**
     * Stores the journey flag that makes clickPoiItem open team screens; the voice argument is not
     * passed on, false is used, so spoken feedback is skipped for this path.
     */
    public void getdata(int searchType, String searchStr, boolean isFromVoice, boolean isSetJourneyDestination) {
        this.isSetJourneyDestination = isSetJourneyDestination;
        getdata(searchType, searchStr, false, NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude());
    }

    /**
     * Resets the result list and adapter, starts the first request for the current requestpagenum,
     * and attaches list listeners; call setRequestpagenum first to start on a page other than the
     * current one.
     */
    public void getdata(int searchType, final String searchStr, boolean isFromVoice, double latitude, double longitude) {
        this.chooseLatitude = latitude;
        this.chooseLongitude = longitude;
        this.isFromVoice = isFromVoice;
        this.list_poi = new ArrayList<>();
        this.searchType = searchType;
        this.searchStr = searchStr;
        // A new adapter is built on each call, so row clicks and load states apply only to the
        // newest search.
        this.searchResultAdapter = new Second_SearchResultAdapter(this.list_poi, this.context);
        this.searchListview.setAdapter(this.searchResultAdapter);
        this.linearLayoutManager = new LinearLayoutManager(this.context);
        this.searchListview.setLayoutManager(this.linearLayoutManager);
        this.tv_move.setText(searchStr);
        search(searchStr, this.requestpagenum, searchType, latitude, longitude);
        this.searchResultAdapter.setOnItemClickListener(new Second_SearchResultAdapter.ItemClickListener() {
            @Override
            public void onRecyclerItemClick(View view, Object obj, int click_position) {
                SearchResultPresentation.this.searchResultAdapter.setItem(click_position);
                SearchResultPresentation.this.searchResultAdapter.notifyDataSetChanged();
                SearchResultPresentation.this.clickPoiItem(click_position);
                SearchResultPresentation.this.setMarker(click_position);
            }
        });
        this.searchListview.clearOnScrollListeners();
        this.searchListview.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onDownRefreshMore() {
            }

            @Override
            public void onUpLoadMore() {
                Log.e("DTQ", "上拉加载  requestpagenum = " + SearchResultPresentation.this.requestpagenum + "   curpagenum = " + SearchResultPresentation.this.curpagenum);
                if (SearchResultPresentation.this.requestpagenum >= SearchResultPresentation.this.sumpage) {
                    SearchResultPresentation.this.searchResultAdapter.setLoadState(SearchResultPresentation.this.searchResultAdapter.LOADING_END);
                    return;
                }
                SearchResultPresentation.this.searchResultAdapter.setLoadState(SearchResultPresentation.this.searchResultAdapter.LOADING);
                // Uses the captured searchStr and searchType of this getdata call together with
                // the stored centre.
                SearchResultPresentation.this.search(searchStr, SearchResultPresentation.this.requestpagenum + 1, searchType, SearchResultPresentation.this.chooseLatitude, SearchResultPresentation.this.chooseLongitude);
            }
        });
    }

    /**
     * Sets the page used by the next getdata; search also overwrites it on every request.
     */
    public void setRequestpagenum(int requestpagenum) {
        this.requestpagenum = requestpagenum;
    }

    /**
     * Needs aMap from initmap and the bound views, so it must run after both.
     */
    private void setListener() {
        this.aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                SearchResultPresentation.this.logoHandler.removeMessages(10);
                if (SearchResultPresentation.this.ivLogo.getVisibility() == View.VISIBLE) {
                    SearchResultPresentation.this.ivLogo.setVisibility(View.GONE);
                    SearchResultPresentation.this.mapScaleView.setVisibility(View.VISIBLE);
                }
                SearchResultPresentation.this.mapScaleView.refreshScaleView(SearchResultPresentation.this.aMap);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                SearchResultPresentation.this.logoHandler.sendEmptyMessageDelayed(10, 2000L);
            }
        });
        this.aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                String title = marker.getTitle();
                if (title == null) {
                    return true;
                }
                int clickPosition = Integer.parseInt(title);
                SearchResultPresentation.this.setMarker(clickPosition);
                SearchResultPresentation.this.searchResultAdapter.setItem(clickPosition);
                SearchResultPresentation.this.searchResultAdapter.notifyDataSetChanged();
                SearchResultPresentation.this.clickPoiItem(clickPosition);
                // Returning true consumes the click so the map's default marker handling does not
                // run.
                return true;
            }
        });
        // Only with capture on does the map, once loaded, start copying its picture into
        // iv_mapshot.
        if (Constant.isCapture) {
            this.aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    SearchResultPresentation.this.switchToCapture();
                }
            });
        }
        this.mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (SearchResultPresentation.this.requestpagenum > 1) {
                    SearchResultPresentation.this.searchResultAdapter.setLoadState(SearchResultPresentation.this.searchResultAdapter.LOADING);
                    SearchResultPresentation.this.search(SearchResultPresentation.this.searchStr, SearchResultPresentation.this.requestpagenum - 1, SearchResultPresentation.this.searchType, SearchResultPresentation.this.chooseLatitude, SearchResultPresentation.this.chooseLongitude);
                }
                SearchResultPresentation.this.mRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.isShowSearchResult = false;
    }

    /**
     * Items with sub-places open a detail screen searching around that item; others become a
     * NaviEndInfo destination passed to team screens in journey mode or to route choosing
     * otherwise.
     */
    private void clickPoiItem(int itemPosition) {
        if (this.list_poi.get(itemPosition).getSubPois().size() > 0) {
            // The journey flag is forwarded so the detail screen can finish the same flow.
            showPresentation(SearchDetailPresentation.class).searchSubPoi(this.list_poi.get(itemPosition).getTitle(), this.list_poi.get(itemPosition).getLatLonPoint().getLatitude(), this.list_poi.get(itemPosition).getLatLonPoint().getLongitude(), this.isSetJourneyDestination);
            return;
        }
        String endAddress = this.list_poi.get(itemPosition).getSnippet();
        String endCityCode = this.list_poi.get(itemPosition).getCityName();
        String endAddinfoCode = this.list_poi.get(itemPosition).getAdName();
        double endLatitude = this.list_poi.get(itemPosition).getLatLonPoint().getLatitude();
        double endLongitude = this.list_poi.get(itemPosition).getLatLonPoint().getLongitude();
        String endprovincecode = this.list_poi.get(itemPosition).getProvinceName();
        String endName = this.list_poi.get(itemPosition).getTitle();
        String poiId = this.list_poi.get(itemPosition).getPoiId();
        NaviEndInfo endInfo = new NaviEndInfo();
        endInfo.setAddress(endAddress);
        endInfo.setCity(endCityCode);
        endInfo.setDistrict(endAddinfoCode);
        endInfo.setEndLatitude(endLatitude);
        endInfo.setEndLongitude(endLongitude);
        endInfo.setProvince(endprovincecode);
        endInfo.setPoiName(endName);
        endInfo.setPoiID(poiId);
        // In journey mode the destination goes to team settings when already in a team, or to team
        // creation if not, and a SetDestinationBean event is posted; no route screen is opened.
        if (this.isSetJourneyDestination) {
            if (TManager.getInstance().isInTeam()) {
                showPresentation(TeamSettingPresentation.class).setNaviEndInfo(endInfo);
            } else {
                showPresentation(CreateTeamPresentation.class).setNaviEndInfo(endInfo);
            }
            EventBus.getDefault().post(new SetDestinationBean());
            return;
        }
        // A voice search closes the voice view before the route screen opens.
        if (this.isFromVoice && PresentationVoiceViewManager.getInstance().isVoiceShow()) {
            PresentationVoiceViewManager.getInstance().close();
        }
        showPresentation(RoutechoosePresentation.class).setEndNaviPoiInfo(endInfo, false);
    }

    /**
     * Sets up gestures, puts a fixed marker at the device's position, animates to it at zoom 16,
     * applies the saved traffic setting and the current night flag.
     */
    private void initmap() {
        if (this.aMap == null) {
            this.aMap = this.mAmapMapView.getMap();
        }
        this.aMap.setLoadOfflineData(true);
        this.mUiSettings = this.aMap.getUiSettings();
        this.mUiSettings.setZoomControlsEnabled(false);
        this.mUiSettings.setScrollGesturesEnabled(true);
        this.mUiSettings.setLogoBottomMargin(-80);
        this.mUiSettings.setZoomGesturesEnabled(true);
        this.mUiSettings.setRotateGesturesEnabled(true);
        this.mUiSettings.setCompassEnabled(false);
        // This zoom step is followed at once by an animation to a fixed zoom of 16, which sets the
        // final level.
        this.aMap.moveCamera(CameraUpdateFactory.zoomBy(15.0f));
        this.aMap.setMyLocationType(1);
        // This own-position marker is removed when showmarkers calls aMap.clear after the first
        // results arrive.
        this.aMap.addMarker(new MarkerOptions().position(new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude())).icon(BitmapDescriptorFactory.fromResource(PluginManager.getInstance().transform(R.mipmap.aasecond_position_icon_2))));
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()), 16.0f);
        this.aMap.animateCamera(update);
        boolean isTraffic = MSharePreferenceUtil.getInstance().getBoolean(this.context, "isTraffic", false);
        if (isTraffic) {
            this.aMap.setTrafficEnabled(true);
        } else {
            this.aMap.setTrafficEnabled(false);
        }
        setMapNightType(NaviConfig.isMapNight);
    }

    /**
     * Passes the place chosen by setUI or selectWhich to the route screen along with the voice
     * flag.
     */
    private void gotoRoutechoose(boolean isFromVoice) {
        RoutechoosePresentation routechoosePresentation = returnPresentation(RoutechoosePresentation.class);
        routechoosePresentation.setDataAndCal(this.endpoint, this.endname, isFromVoice, this.endPoiId);
    }

    /**
     * Sends one asynchronous page request; the reply lands in onPoiSearched, which replaces the
     * list rather than adding to it.
     */
    private void search(String pre_text, int requestpagenum, int searchtype, double lat, double lng) {
        // The page number is stored when the request is sent, so paging code sees the new page
        // even before the reply comes.
        this.requestpagenum = requestpagenum;
        PoiSearch.Query query = new PoiSearch.Query(pre_text, "", "");
        query.setDistanceSort(false);
        // Ten per page matches the ten numbered marker views and the ten ordinal wake-up words.
        query.setPageSize(10);
        // Sub-places are requested so clickPoiItem can tell which items lead to a detail screen.
        query.requireSubPois(true);
        query.setExtensions("all");
        query.setLocation(new LatLonPoint(lat, lng));
        query.setPageNum(requestpagenum);
        try {
            this.mPoiSearch = new PoiSearch(this.context, query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Type 1 bounds the search to 5000 m around the centre; other types use the location given
        // to the query without a bound.
        if (searchtype == 1) {
            LatLonPoint point = new LatLonPoint(lat, lng);
            PoiSearch.SearchBound bound = new PoiSearch.SearchBound(point, 5000);
            if (this.mPoiSearch != null) {
                this.mPoiSearch.setBound(bound);
            }
        }
        if (this.mPoiSearch != null) {
            this.mPoiSearch.setOnPoiSearchListener(this);
            Log.e("DTQ8899", "开始检索");
            this.mPoiSearch.searchPOIAsyn();
        }
    }

    /**
     * Redraws every marker icon: the chosen index gets the big numbered view on z-index 2, the
     * rest the small view on z-index 1; numbers shown are index plus one, e.g. index 0 shows "1".
     */
    private void setMarker(int click_position) {
        // A fresh view is inflated for each icon so each descriptor gets its own number.
        View view1 = LayoutInflater.from(this.context).inflate(PluginManager.getInstance().transform(R.layout.searchresult_num_big), null);
        TextView tv_num = (TextView) view1.findViewById(PluginManager.getInstance().transform(R.id.tv_num));
        tv_num.setText((click_position + 1) + "");
        BitmapDescriptor bluemarker_bit = BitmapDescriptorFactory.fromView(view1);
        for (int i = 0; i < this.markerList.size(); i++) {
            if (i == click_position) {
                this.markerList.get(click_position).setIcon(bluemarker_bit);
                this.markerList.get(click_position).setZIndex(2.0f);
            } else {
                View view2 = LayoutInflater.from(this.context).inflate(PluginManager.getInstance().transform(R.layout.searchresult_num_small), null);
                TextView tv_num2 = (TextView) view2.findViewById(PluginManager.getInstance().transform(R.id.tv_num));
                tv_num2.setText((i + 1) + "");
                BitmapDescriptor redmarker_bit = BitmapDescriptorFactory.fromView(view2);
                this.markerList.get(i).setIcon(redmarker_bit);
                this.markerList.get(i).setZIndex(1.0f);
            }
        }
    }

    /**
     * Clears the map, draws up to 10 numbered markers with item p highlighted, then fits the
     * camera to all of them.
     */
    private void showmarkers(List<LatLonPoint> result_pointlist2, int p) {
        initSearchPointUI();
        this.aMap.clear();
        this.markerList = new ArrayList();
        // Caps at 10 because redList and blueList hold only 10 views each, so indexes 0 to 9 are
        // valid.
        if (result_pointlist2.size() >= 10) {
            this.count = 10;
        } else {
            this.count = result_pointlist2.size();
        }
        for (int i = 0; i < this.count; i++) {
            if (p == i) {
                BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(this.blueList.get(p));
                MarkerOptions option = new MarkerOptions();
                option.position(new LatLng(result_pointlist2.get(i).getLatitude(), result_pointlist2.get(i).getLongitude()));
                option.icon(bitmap);
                Marker bluemarker = this.aMap.addMarker(option);
                // Titles are the list index as text, which the marker click listener parses back.
                bluemarker.setTitle("" + i);
                this.markerList.add(bluemarker);
                bluemarker.setZIndex(2.0f);
            } else {
                LatLng markerlatlng2 = new LatLng(result_pointlist2.get(i).getLatitude(), result_pointlist2.get(i).getLongitude());
                BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromView(this.redList.get(i));
                MarkerOptions option2 = new MarkerOptions();
                option2.icon(bitmap2);
                option2.position(markerlatlng2);
                Marker bluemarker2 = this.aMap.addMarker(option2);
                bluemarker2.setTitle("" + i);
                bluemarker2.setZIndex(1.0f);
                this.markerList.add(bluemarker2);
            }
        }
        // The camera is fitted to the markers actually drawn, not the whole point list.
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (int i2 = 0; i2 < this.markerList.size(); i2++) {
            boundsBuilder.include(this.markerList.get(i2).getPosition());
        }
        // The paddings are left, right, top and bottom in pixels; the left one is much larger than
        // the others, and its size depends on the screen variant.
        if (PluginManager.getInstance().is1024() || PluginManager.getInstance().is800()) {
            if (PluginManager.getInstance().is800()) {
                this.aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(), 400, 60, 60, 60));
                return;
            } else {
                this.aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(), 920, 60, 60, 60));
                return;
            }
        }
        this.aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(), 700, 150, 150, 150));
    }

    /**
     * Rebuilds the small and big marker views labelled 1 to 10; showmarkers reads them by index,
     * so the lists must be refilled before each redraw.
     */
    private void initSearchPointUI() {
        this.redList.clear();
        this.blueList.clear();
        for (int i = 1; i < 11; i++) {
            View view1 = LayoutInflater.from(this.context).inflate(PluginManager.getInstance().transform(R.layout.searchresult_num_small), null);
            TextView tv_num = (TextView) view1.findViewById(PluginManager.getInstance().transform(R.id.tv_num));
            tv_num.setText("" + i);
            this.redList.add(view1);
        }
        for (int i2 = 1; i2 < 11; i2++) {
            View view12 = LayoutInflater.from(this.context).inflate(PluginManager.getInstance().transform(R.layout.searchresult_num_big), null);
            TextView tv_num2 = (TextView) view12.findViewById(PluginManager.getInstance().transform(R.id.tv_num));
            tv_num2.setText("" + i2);
            this.blueList.add(view12);
        }
    }

    /**
     * Takes a 1-based position, e.g. 3 selects list_poi index 2, highlights it, stores it as the
     * chosen place and opens route choosing; returns false when the position is below 1 or
     * exceeds the list size.
     */
    public boolean selectWhich(final int position, final boolean isFromVoice) {
        // The check runs on the calling thread, while the selection itself is posted to the UI
        // thread because voice callbacks may arrive off it.
        if (position < 1 || position > this.list_poi.size()) {
            return false;
        }
        ((Activity) this.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SearchResultPresentation.this.searchResultAdapter.setItem(position - 1);
                SearchResultPresentation.this.searchResultAdapter.notifyDataSetChanged();
                SearchResultPresentation.this.setMarker(position - 1);
                SearchResultPresentation.this.endpoint = SearchResultPresentation.this.list_poi.get(position - 1).getLatLonPoint();
                SearchResultPresentation.this.endname = SearchResultPresentation.this.list_poi.get(position - 1).getTitle();
                SearchResultPresentation.this.endPoiId = SearchResultPresentation.this.list_poi.get(position - 1).getPoiId();
                SearchResultPresentation.this.gotoRoutechoose(isFromVoice);
            }
        });
        return true;
    }

    /**
     * Opens the POI type database used for icon lookups and creates the city code manager.
     */
    private void initPOIDB() {
        this.dbManager = new PoiDbManager(this.context);
        this.sqLiteDatabase = this.dbManager.getDataBase(this.context.getPackageName());
        this.cityCodeDbManager = new CityCodeDbManager(this.context);
    }

    /**
     * Looks up whether a six-character type code has pictures; 0 means list rows are shown without
     * icons.
     */
    private int queryIsShowPic(String typeCode) {
        return this.dbManager.query(this.sqLiteDatabase, typeCode);
    }

    /**
     * Maps the picture name stored for a type code to a drawable resource id through PoiPicUtil.
     */
    private int queryPicName(String typeCode) {
        String picName = this.dbManager.queryPicName(this.sqLiteDatabase, typeCode);
        return PoiPicUtil.getPicName(picName);
    }

    /**
     * Handles every page reply: only rCode 1000 is treated as a usable response; anything else
     * shows the no-result view.
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        Log.e("DTQ", "searchresult  i = " + rCode);
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            result.getSearchSuggestionCitys();
            if (result == null || result.getPois() == null) {
                searchNoResult();
            } else if (this.clLoading.getVisibility() == View.VISIBLE) {
                this.animation.cancel();
                this.clLoading.setVisibility(View.GONE);
            }
            // The page count is used as the last page, e.g. 5 pages gives sumpage 5, which
            // stops further paging once requestpagenum reaches 5.
            this.sumpage = result.getPageCount();
            ArrayList<PoiItem> arrayList = this.list_poi;
            // The list is emptied before adding, so each reply replaces the shown page and the
            // icon list is rebuilt with it.
            if (arrayList != null) {
                arrayList.clear();
                this.poiPicList.clear();
            }
            for (PoiItem info : result.getPois()) {
                this.list_poi.add(info);
            }
            Log.e("DTQ8899", "list_poi.size = " + this.list_poi.size());
            // Marks the page now displayed, which may differ from requestpagenum if replies come
            // in another order.
            this.curpagenum = this.requestpagenum;
            if (this.list_poi.size() == 0) {
                searchNoResult();
            } else {
                showSearchResultUI();
                // The first result's type code, cut to six characters, decides whether the whole
                // page uses icon mode.
                String typeCode = this.list_poi.get(0).getTypeCode();
                if (typeCode.length() > 6) {
                    typeCode = typeCode.substring(0, 6);
                }
                if (queryIsShowPic(typeCode) == 0) {
                    this.searchResultAdapter.setSearchType(0);
                } else {
                    this.searchResultAdapter.setSearchType(1);
                    for (int i = 0; i < this.list_poi.size(); i++) {
                        // Each item's type code is cut to six characters for the database key.
                        String subTypeCode = this.list_poi.get(i).getTypeCode().substring(0, 6);
                        int resId = queryPicName(subTypeCode);
                        this.poiPicList.add(Integer.valueOf(resId));
                    }
                    this.searchResultAdapter.setPicList(this.poiPicList);
                }
                // Only the first successful reply sets firstSearchCount; searchCount grows with
                // every later reply.
                if (this.searchCount == 1) {
                    this.firstSearchCount = result.getPois().size();
                }
                setSearchResultVoice(this.firstSearchCount, this.list_poi);
                this.searchCount++;
                // After loading, the first row is selected and the list scrolls to the top,
                // matching the marker highlighted by setUI.
                this.searchResultAdapter.setLoadState(this.searchResultAdapter.LOADING_COMPLETE);
                this.searchResultAdapter.setItem(0);
                this.searchListview.scrollToPosition(0);
                if (this.searchListview == null) {
                    return;
                }
                setUI();
                this.searchListview.setVisibility(View.VISIBLE);
            }
        } else {
            searchNoResult();
        }
    }

    /**
     * Speaks the nearest result and its distance, then starts listening for a yes or no; only for
     * voice searches, with the voice view shown, on page 1.
     */
    private void setSearchResultVoice(int allLen, List<PoiItem> pointlist) {
        if (!this.isFromVoice || !PresentationVoiceViewManager.getInstance().isVoiceShow() || this.requestpagenum != 1) {
            return;
        }
        VoiceHandlerManager.getInstance().speek(new TTSHandler("为你找到以下结果推荐最近的" + pointlist.get(0).getTitle() + ", 距你" + getDistance(pointlist) + ", 导航到这里可以吗?", "SearchResultPresentation", new TTSHandler.TTSListener() {
            @Override
            public void speakFinish(String identify) {
                VoiceHandlerManager.getInstance().startRecognition();
            }
        }));
    }

    /**
     * Shows the list, stops and hides the loading view if still visible, and hides the failure
     * view.
     */
    private void showSearchResultUI() {
        this.searchListview.setVisibility(View.VISIBLE);
        if (this.clLoading.getVisibility() == View.VISIBLE) {
            this.animation.cancel();
            this.clLoading.setVisibility(View.GONE);
        }
        this.rlCalFailLauout.setVisibility(View.GONE);
    }

    /**
     * Hides the list, stops the loading view, shows the failure view and, for voice searches with
     * the voice view open, speaks the failure message and then hides the voice view.
     */
    private void searchNoResult() {
        this.searchListview.setVisibility(View.GONE);
        if (this.clLoading.getVisibility() == View.VISIBLE) {
            this.animation.cancel();
            this.clLoading.setVisibility(View.GONE);
        }
        this.rlCalFailLauout.setVisibility(View.VISIBLE);
        if (this.isFromVoice) {
            if (PresentationVoiceViewManager.getInstance().isVoiceShow()) {
                PresentationVoiceViewManager.getInstance().setText("未能检索到结果");
                VoiceHandlerManager.getInstance().speek(new TTSHandler("未能检索到结果", "NOSHIBIE", new TTSHandler.TTSListener() {
                    @Override
                    public void speakFinish(String identify) {
                        PresentationVoiceViewManager.getInstance().hideVoiceView();
                    }
                }));
            }
        }
    }

    /**
     * Collects the page's coordinates, draws markers with item 0 highlighted, updates the page
     * label and makes the first item the default choice.
     */
    private void setUI() {
        this.pointlist = new ArrayList();
        if (this.pointlist != null) {
            this.pointlist.clear();
        }
        for (int i = 0; i < this.list_poi.size(); i++) {
            LatLonPoint ll = this.list_poi.get(i).getLatLonPoint();
            this.pointlist.add(ll);
        }
        showmarkers(this.pointlist, 0);
        // The label shows the requested page over sumpage, e.g. page 2 of 4 reads "当前第2/4页".
        this.tv_page.setText("当前第" + this.requestpagenum + "/" + this.sumpage + "页");
        this.endpoint = this.list_poi.get(0).getLatLonPoint();
        this.endname = this.list_poi.get(0).getTitle();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    /**
     * Ordinal words that wake voice recognition on this screen so a spoken choice like a list
     * number is handled by onRecognizationVoiceHandler.
     */
    @Override
    public String[] getWakeUpWords() {
        String data[] = {"第一", "第二", "第三", "第四", "第五", "第六", "第七", "第八", "第九", "第十", "第个"};
        return data;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Releases the map view with the presentation's view; it pairs with the onCreate call on
        // the map view.
        super.onDestroyView();
        this.mAmapMapView.onDestroy();
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {
    }

    /**
     * Shows a screenshot delivered by AMap in the capture image view.
     */
    @Override
    public void onMapScreenShot(Bitmap bitmap, int i) {
        this.iv_mapshot.setImageBitmap(bitmap);
    }

    @Override
    protected boolean isAddObservable() {
        return true;
    }

    /**
     * Stops the capture loop by clearing its flag and hides the screenshot view on the UI thread.
     */
    private void switchToNoCapture() {
        this.isShowSearchResult = false;
        ((Activity) this.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SearchResultPresentation.this.iv_mapshot.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets the loop flag before starting the thread so the loop does not exit at once; the thread
     * reads the map's inner TextureView directly.
     */
    private void switchToCapture() {
        this.isShowSearchResult = true;
        ((Activity) this.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SearchResultPresentation.this.iv_mapshot.setVisibility(View.VISIBLE);
                // Copies the map's texture into the screenshot view at a fixed interval while the result screen is shown
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (SearchResultPresentation.this.isShowSearchResult) {
                            // When shooting is off the thread only sleeps, so it keeps running at
                            // the same interval until the flag clears.
                            if (NaviBasePresentation.isShotSearchResultMap) {
                                TextureView textureView = (TextureView) ((ViewGroup) SearchResultPresentation.this.mAmapMapView.getChildAt(0)).getChildAt(0);
                                if (textureView != null) {
                                    final Bitmap bitmap = textureView.getBitmap();
                                    ((Activity) SearchResultPresentation.this.context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            SearchResultPresentation.this.iv_mapshot.setImageBitmap(bitmap);
                                        }
                                    });
                                }
                                SystemClock.sleep(NaviConstant.during);
                            } else {
                                SystemClock.sleep(NaviConstant.during);
                            }
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * The night flag selects map type 3, otherwise type 1.
     */
    private void setMapNightType(boolean isMapNight) {
        Log.e("DTQ7788", "searchResult isNight = " + isMapNight);
        if (isMapNight) {
            this.aMap.setMapType(3);
        } else {
            this.aMap.setMapType(1);
        }
    }

    /**
     * Straight-line distance from the first result to the device, formatted for speech, e.g.
     * 523.27 m becomes "523.3米" and 1234.56 m becomes 1234.6, then 1.2346 passed to
     * CodeUtil.numHandler with 1, followed by "公里".
     */
    private String getDistance(List<PoiItem> pointlist) {
        LatLng firstResultPosition = new LatLng(pointlist.get(0).getLatLonPoint().getLatitude(), pointlist.get(0).getLatLonPoint().getLongitude());
        LatLng myPosition = new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude());
        float distance = AMapUtils.calculateLineDistance(firstResultPosition, myPosition);
        // Rounds to one decimal through text before comparing units; the unit choice itself uses
        // the unrounded distance.
        double change = Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(distance));
        return distance >= 1000.0f ? CodeUtil.numHandler(change / 1000.0d, 1) + "公里" : change + "米";
    }

    /**
     * Checks the recognised text in a fixed order: rejection, previous-page words, next-page
     * words, item numbers, the 最后 keyword, structured intents, then night mode, map zoom and exit
     * words; the first branch that returns ends handling.
     */
    @Override
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult) {
        String currentText = recognitionResult.getVoiceText();
        // A trailing full stop from recognition would stop the exact matches below from hitting.
        if (currentText.contains("。")) {
            currentText = currentText.replace("。", "");
        }
        if (currentText.equals("不可以") || currentText.equals("不导航")) {
            return new ProcessResult(true, true);
        }
        List<String> currentVoiceType = recognitionResult.getVoiceTypes();
        final JSONArray results = recognitionResult.getResults();
        Log.e("DTQ8899", "results = " + results + "   text = " + currentText);
        // This previous-page keyword only acts when a previous page exists; otherwise it falls
        // through to later checks.
        if (currentText.contains("上衣")) {
            Log.e("DTQ8899", "requestpagenum = " + this.requestpagenum);
            if (this.requestpagenum > 1) {
                // Adapter changes are moved to the main thread, while search is started directly
                // from this thread.
                ThreadSwitchUtil.switchMainThread(() -> searchResultAdapter.setLoadState(searchResultAdapter.LOADING));
                search(this.searchStr, this.requestpagenum - 1, this.searchType, this.chooseLatitude, this.chooseLongitude);
                return new ProcessResult(true, true);
            }
        }
        // Without the next-page keywords, number and intent handling runs; with them, the else
        // branches below page forward or mark the end.
        if (!currentText.contains("夏叶") && !currentText.contains("夏一夜")) {
            // Number words are handled only when no 最后 or 页 appears, so phrases about the last
            // item or pages go to other branches.
            if (VoiceFeedback.hitWord(VoiceFeedback.SEARCHRESULT_NUM, currentText) && !currentText.contains("最后") && !currentText.contains("页")) {
                // Checks run from 一 upward and stop at the first match; from 二 on, the list must
                // hold at least as many items as the spoken number.
                if (currentText.contains("一")) {
                    ((SearchResultPresentation) PresentationManager.getInstance().getTopPresentation()).selectWhich(1, true);
                    return new ProcessResult(true, false);
                } else if (currentText.contains("二")) {
                    if (this.list_poi.size() >= 2) {
                        ((SearchResultPresentation) PresentationManager.getInstance().getTopPresentation()).selectWhich(2, true);
                        return new ProcessResult(true, false);
                    }
                } else if (currentText.contains("三")) {
                    if (this.list_poi.size() >= 3) {
                        ((SearchResultPresentation) PresentationManager.getInstance().getTopPresentation()).selectWhich(3, true);
                        return new ProcessResult(true, false);
                    }
                } else if (currentText.contains("四")) {
                    if (this.list_poi.size() >= 4) {
                        ((SearchResultPresentation) PresentationManager.getInstance().getTopPresentation()).selectWhich(4, true);
                        return new ProcessResult(true, false);
                    }
                } else if (currentText.contains("五")) {
                    if (this.list_poi.size() >= 5) {
                        ((SearchResultPresentation) PresentationManager.getInstance().getTopPresentation()).selectWhich(5, true);
                        return new ProcessResult(true, false);
                    }
                } else if (currentText.contains("六")) {
                    if (this.list_poi.size() >= 6) {
                        ((SearchResultPresentation) PresentationManager.getInstance().getTopPresentation()).selectWhich(6, true);
                        return new ProcessResult(true, false);
                    }
                } else if (currentText.contains("七")) {
                    if (this.list_poi.size() >= 7) {
                        ((SearchResultPresentation) PresentationManager.getInstance().getTopPresentation()).selectWhich(7, true);
                        return new ProcessResult(true, false);
                    }
                } else if (currentText.contains("八")) {
                    if (this.list_poi.size() >= 8) {
                        ((SearchResultPresentation) PresentationManager.getInstance().getTopPresentation()).selectWhich(8, true);
                        return new ProcessResult(true, false);
                    }
                } else if (currentText.contains("九")) {
                    if (this.list_poi.size() >= 9) {
                        ((SearchResultPresentation) PresentationManager.getInstance().getTopPresentation()).selectWhich(9, true);
                        return new ProcessResult(true, false);
                    }
                } else if (currentText.contains("十") && this.list_poi.size() >= 10) {
                    ((SearchResultPresentation) PresentationManager.getInstance().getTopPresentation()).selectWhich(10, true);
                    return new ProcessResult(true, false);
                }
            }
            if (currentText.contains("最后")) {
                ((SearchResultPresentation) PresentationManager.getInstance().getTopPresentation()).selectWhich(this.list_poi.size(), true);
                return new ProcessResult(true, false);
            } else if (currentVoiceType.contains("instruction")) {
                // For instruction results the first entry's intent decides: YES picks item 1,
                // SELECT with option -1 picks the last item, NEXT and BACK page, and any other
                // intent uses the option value as a 1-based item.
                String intent = results.optJSONObject(0).optString("intent");
                if ("YES".equals(intent)) {
                    boolean isSuccess = selectWhich(1, true);
                    // If item 1 cannot be selected, the result's values are swapped to reflect
                    // failure.
                    return new ProcessResult(isSuccess, !isSuccess);
                } else if ("SELECT".equals(intent)) {
                    JSONObject object = results.optJSONObject(0).optJSONObject("object");
                    if (object.optInt("option") == -1) {
                        ((SearchResultPresentation) PresentationManager.getInstance().getTopPresentation()).selectWhich(this.list_poi.size(), true);
                        return new ProcessResult(true, false);
                    }
                } else if ("NEXT".equals(intent)) {
                    Log.e("DTQ8899", "requestpagenum = " + this.requestpagenum + "  sumpage = " + this.sumpage);
                    // Already on the last page: only the adapter's end state is set, no request is
                    // sent.
                    if (this.requestpagenum >= this.sumpage) {
                        ThreadSwitchUtil.switchMainThread(() -> searchResultAdapter.setLoadState(searchResultAdapter.LOADING_END));
                        return new ProcessResult(true, true);
                    }
                    ThreadSwitchUtil.switchMainThread(() -> searchResultAdapter.setLoadState(searchResultAdapter.LOADING));
                    search(this.searchStr, this.requestpagenum + 1, this.searchType, this.chooseLatitude, this.chooseLongitude);
                    return new ProcessResult(true, true);
                } else if ("BACK".equals(intent)) {
                    Log.e("DTQ8899", "requestpagenum = " + this.requestpagenum);
                    if (this.requestpagenum > 1) {
                        ThreadSwitchUtil.switchMainThread(() -> searchResultAdapter.setLoadState(searchResultAdapter.LOADING));
                        search(this.searchStr, this.requestpagenum - 1, this.searchType, this.chooseLatitude, this.chooseLongitude);
                        return new ProcessResult(true, true);
                    }
                } else {
                    JSONObject object2 = results.optJSONObject(0).optJSONObject("object");
                    int count = object2.optInt("option");
                    Log.e("DTQVoice", "count = " + count);
                    if (count > 0) {
                        ((SearchResultPresentation) PresentationManager.getInstance().getTopPresentation()).selectWhich(count, true);
                        return new ProcessResult(true, false);
                    }
                }
            }
        } else if (this.requestpagenum >= this.sumpage) {
            ThreadSwitchUtil.switchMainThread(() -> searchResultAdapter.setLoadState(searchResultAdapter.LOADING_END));
            return new ProcessResult(true, true);
        } else {
            ThreadSwitchUtil.switchMainThread(() -> searchResultAdapter.setLoadState(searchResultAdapter.LOADING));
            search(this.searchStr, this.requestpagenum + 1, this.searchType, this.chooseLatitude, this.chooseLongitude);
            return new ProcessResult(true, true);
        }
        // Night mode and zoom commands are still handled when earlier branches did not return, and
        // mark the speech as consumed.
        if (handlerVoiceNightMode(recognitionResult)) {
            this.isInterupt = true;
        }
        if (handleMapZoom(recognitionResult)) {
            this.isInterupt = true;
        }
        // Anything other than an exit phrase returns here; exit phrases restore the map view on
        // the navigation screen and pop all navigation presentations.
        if (!recognitionResult.getVoiceText().contains("退出导航") && !recognitionResult.getVoiceText().contains("结束导航") && !recognitionResult.getVoiceText().contains("关闭导航") && !recognitionResult.getVoiceText().contains("取消导航")) {
            return new ProcessResult(this.isInterupt, true);
        }
        ThreadSwitchUtil.switchMainThread(() -> returnPresentation(NaviPresentation.class).addMapView(true));
        NaviPresentationManager.getInstance().popAllPresentation();
        return new ProcessResult(true, true);
    }

    /**
     * Returns true when the text mentions night or day; 关闭 or 退出 flips the meaning, so closing
     * night mode posts day and closing day mode posts night.
     */
    private boolean handlerVoiceNightMode(RecognitionResult recognitionResult) {
        boolean isInterupt = false;
        if (recognitionResult.getVoiceText().contains("夜间") || recognitionResult.getVoiceText().contains("黑夜") || recognitionResult.getVoiceText().contains("夜晚")) {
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
     * Zooms in or out by one step for the matching phrases and returns true if either matched.
     */
    private boolean handleMapZoom(RecognitionResult recognitionResult) {
        boolean isInterupt = false;
        if (recognitionResult.getVoiceText().contains("放大地图") || recognitionResult.getVoiceText().contains("地图放大")) {
            isInterupt = true;
            this.aMap.animateCamera(CameraUpdateFactory.zoomIn());
        }
        if (recognitionResult.getVoiceText().contains("缩小地图") || recognitionResult.getVoiceText().contains("地图缩小")) {
            isInterupt = true;
            this.aMap.animateCamera(CameraUpdateFactory.zoomOut());
        }
        return isInterupt;
    }

    @Override
    public PresentationVoiceViewManager.VoiceViewLocation getVoiceViewLocation() {
        return PresentationVoiceViewManager.VoiceViewLocation.END;
    }

    /**
     * Applies a night-mode event and records it as a manual setting, so onCreate will not reset it
     * from the clock.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMapNight(final MapNightBean mapNightBean) {
        ((Activity) this.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SearchResultPresentation.this.setMapNightType(mapNightBean.isNight());
                NaviConfig.isMapNightSetting = true;
                NaviConfig.isMapNight = mapNightBean.isNight();
            }
        });
    }

    @Override
    public void show() {
        // Dismisses any route-choosing presentation before this screen is shown.
        if (PresentationManager.getInstance().getPresentation(RoutechoosePresentation.class) != null) {
            PresentationManager.getInstance().getPresentation(RoutechoosePresentation.class).dismiss();
        }
        super.show();
    }
}
