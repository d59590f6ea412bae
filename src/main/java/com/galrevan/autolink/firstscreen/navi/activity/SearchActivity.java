/*
 * Runs the destination-search screen of the navigation feature: a search box with AMap input tips,
 * a history list and home/company shortcuts, a paged POI result list over a map with markers, and
 * a POI detail sheet filled by several HTTP requests. The static searchType (0 main, 1 results, 2
 * detail), together with showDetailFrom, decides which layer is visible and how the back key, the
 * title-bar back and the map callbacks react. Typing flows autoSearch → autosearch →
 * onGetInputtips, and submitting flows search → keySearch → keyWordSearch → onPoiSearched →
 * addMarker → showmarkers. Picking an item calls setPoiDetailUI, which fills the shared
 * naviEndInfo, builds the detail sheet and fires weather, detail and nearby requests whose
 * callbacks post view updates to the main thread. Choices are also forwarded to the topmost
 * SearchPresentation when one is showing, and naviEndInfo is handed on by skipRoutechooseActivity.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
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
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.galrevan.autolink.R;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.adapter.AutoSearchAdapter;
import com.galrevan.autolink.firstscreen.navi.adapter.HistoryAdapter;
import com.galrevan.autolink.firstscreen.navi.adapter.NearbyScenicAdapter;
import com.galrevan.autolink.firstscreen.navi.adapter.SearchResultAdapter;
import com.galrevan.autolink.firstscreen.navi.bean.LocationSuccessed;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.bean.NaviPoiDetailBean;
import com.galrevan.autolink.firstscreen.navi.bean.NearbyPoiBean;
import com.galrevan.autolink.firstscreen.navi.bean.NearbyWeather;
import com.galrevan.autolink.firstscreen.navi.bean.PoiDetailBean;
import com.galrevan.autolink.firstscreen.navi.bean.UpdateHomeAndCompany;
import com.galrevan.autolink.firstscreen.navi.database.history.HistoryBean;
import com.galrevan.autolink.firstscreen.navi.interf.SearchCallback;
import com.galrevan.autolink.firstscreen.navi.interf.SearchResultCallBack;
import com.galrevan.autolink.firstscreen.navi.manager.AmapManager;
import com.galrevan.autolink.firstscreen.navi.manager.MapCenterInterf;
import com.galrevan.autolink.firstscreen.navi.manager.QueryCityManager;
import com.galrevan.autolink.firstscreen.navi.manager.RecommondManager;
import com.galrevan.autolink.firstscreen.navi.utils.CityCodeDbManager;
import com.galrevan.autolink.firstscreen.navi.utils.CodeUtil;
import com.galrevan.autolink.firstscreen.navi.utils.FromCityToProvince;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.utils.PhoneUtils;
import com.galrevan.autolink.firstscreen.navi.utils.PoiDbManager;
import com.galrevan.autolink.firstscreen.navi.utils.PoiPicUtil;
import com.galrevan.autolink.firstscreen.navi.utils.RequestManager;
import com.galrevan.autolink.firstscreen.navi.view.CircleImageView;
import com.galrevan.autolink.firstscreen.navi.view.CustomDialog;
import com.galrevan.autolink.firstscreen.navi.view.FooterView;
import com.galrevan.autolink.firstscreen.navi.view.HomeandCompanyDialog;
import com.galrevan.autolink.firstscreen.navi.view.InnerContentListView;
import com.galrevan.autolink.firstscreen.navi.view.MapScaleView;
import com.galrevan.autolink.firstscreen.navi.view.MySrcollView;
import com.galrevan.autolink.firstscreen.navi.view.ScrollLayout;
import com.galrevan.autolink.firstscreen.navi.view.SearchView;
import com.galrevan.autolink.firstscreen.navi.view.TitleBar;
import com.galrevan.autolink.firstscreen.navi.view.scrolllayout.content.ContentListView;
import com.galrevan.autolink.firstscreen.t.activity.CreateTeamActivity;
import com.galrevan.autolink.firstscreen.t.activity.TeamSettingActivity;
import com.galrevan.autolink.firstscreen.t.util.TActivityManager;
import com.galrevan.autolink.navi.bean.GotoNaviSearchBean;
import com.galrevan.autolink.navi.bean.UpdateHistory;
import com.galrevan.autolink.navi.presentation.SearchPresentation;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseActivity implements SearchCallback, Inputtips.InputtipsListener, AutoSearchAdapter.GothereCallback, HistoryAdapter.ClickHistoryCallback, PoiSearch.OnPoiSearchListener, SearchResultCallBack {

    /**
     * Container that the inflated result-list layout is added to and removed from; back(),
     * onBackPressed and the title-bar back read its visibility to tell whether the result list is
     * currently on screen.
     */
    @BindView(5963)
    FrameLayout fl_searchresult;
    /**
     * Container for the inflated POI detail layout; when it is visible, the back handlers return
     * to the result list or the main screen instead of finishing.
     */
    @BindView(5962)
    FrameLayout fl_search_poi_detail;
    @BindView(7429)
    SearchView searchView;
    /**
     * Holds the inflated map view; hidden on the main screen, shown for results and details, and
     * made INVISIBLE when a search returns no items.
     */
    @BindView(6768)
    FrameLayout mapFrame;
    /**
     * Shows list_auto suggestions; autoSearch swaps it with historyList depending on whether the
     * typed text is empty.
     */
    @BindView(5396)
    ListView autoSearchListview;
    @BindView(6105)
    ListView historyList;
    @BindView(8014)
    TextView tvNohistory;
    @BindView(5737)
    ConstraintLayout companyLayout;
    @BindView(6111)
    ConstraintLayout homeLayout;
    @BindView(7907)
    TextView tvHomeAddress;
    @BindView(7800)
    TextView tvCompanyAddress;
    /**
     * Shown by onPoiSearched when the accumulated result list is empty, and hidden again whenever
     * the result or main UI is rebuilt.
     */
    @BindView(6524)
    ConstraintLayout layout_noresult;
    @BindView(5840)
    ConstraintLayout editHome;
    @BindView(5837)
    ConstraintLayout editCompany;
    /**
     * Shown only while a bottom sheet is fully CLOSED, with the current search text as its title;
     * its back arrow is handled by the callback installed in initListerner.
     */
    @BindView(7640)
    TitleBar titleBar;
    /**
     * Bottom sheet of the result list, looked up again each time showSearchResultUI inflates a
     * fresh result layout.
     */
    private ScrollLayout scroll_down_layout;
    private ContentListView listview_searchresult;
    /**
     * Static screen state shared by all instances, so initSearch resets it to 0 on every creation;
     * showSearchMainUI, showSearchResultUI and showPoiDetailLayout set it to 0, 1 and 2.
     */
    public static int searchType = 0; //0 首页，1 搜索结果，2 poi详情
    /**
     * Summary line ("found N results") of the result layout; visible only while the result sheet
     * rests at EXIT, and tapping it opens the sheet.
     */
    private TextView text_foot;
    /**
     * Created on the first inflation in showSearchResultUI; its state shows whether more pages can
     * still load, and initSearchResultAdapter attaches it to the result list.
     */
    private FooterView footerView;


    /**
     * Inflated layouts are kept so the back handlers and showSearchMainUI can remove them from
     * their containers; the next visit then inflates a fresh copy.
     */
    private View searchResultView;
    private View poiDetailView;
    @BindView(7642)
    View title_line;

    /**
     * Poi详情 ui
     */
    static class ViewHolder {
        /**
         * ButterKnife fills every annotated field below from the given root, so the root must be
         * an inflated search_poi_detail layout; showPoiDetailLayout creates one holder per
         * inflation.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(5454)
        ImageButton btnAdd;
        /**
         * Its background depends on searchAim ("destination" or not), and tapping it hands
         * naviEndInfo to skipRoutechooseActivity.
         */
        @BindView(5509)
        ImageButton btnGothere;//去这里
        @BindView(5539)
        ImageButton btnReduce;
        @BindView(5547)
        ImageButton btnReturnmylocation;
        /**
         * Overview picture of the POI; tapping it opens the picture pager with picAllList.
         */
        @BindView(6347)
        ImageView ivGaikuang;
        @BindView(6432)
        ImageView ivWeather;
        @BindView(6364)
        ImageView iv_logo;
        /**
         * Lists nearbyScenicDataBeanList; tapping an entry re-enters setPoiDetailUI with that
         * recommendation.
         */
        @BindView(6629)
        InnerContentListView listViewScenic;
        @BindView(6642)
        LinearLayout llBottom;
        @BindView(6660)
        LinearLayout llCollect;
        @BindView(6661)
        LinearLayout llCollectNavi;
        @BindView(6673)
        LinearLayout llGradeContent;
        @BindView(6691)
        LinearLayout llNavi;
        @BindView(6692)
        LinearLayout llNearby;
        @BindView(6696)
        LinearLayout llNogradeAll;
        @BindView(6708)
        LinearLayout llShare;
        @BindView(6724)
        LinearLayout llWeather;
        @BindView(6693)
        LinearLayout ll_nearby_city_recommond;
        /**
         * Swapped with iv_logo: the camera listener shows it while the map moves, and the handler
         * restores the logo 2000 ms after the camera stops while the sheet is CLOSED.
         */
        @BindView(6770)
        MapScaleView map_scale_view;
        @BindView(6984)
        MySrcollView poidetailScrollview;
        @BindView(7158)
        RelativeLayout rlGaikuang;
        @BindView(7167)
        RelativeLayout rlGradeAll;
        @BindView(7185)
        RelativeLayout rlInfo;
        @BindView(7246)
        RelativeLayout rlPicGaikuang;
        @BindView(7248)
        RelativeLayout rlPoidetail;
        @BindView(7250)
        RelativeLayout rlPrice;
        @BindView(7272)
        RelativeLayout rlRunningtime;
        @BindView(7298)
        RelativeLayout rlStarOnlysearch;
        @BindView(7311)
        RelativeLayout rlTel;
        /**
         * Bottom sheet of the detail layout; its status changes are handled by
         * poiDetailScrollChangedListener.
         */
        @BindView(7423)
        ScrollLayout scrollSearchPoiDetail;
        @BindView(7742)
        TextView tvAddress;
        @BindView(7744)
        TextView tvAddressGrade;
        @BindView(7796)
        TextView tvCollect;
        @BindView(7844)
        TextView tvDistance;
        @BindView(7849)
        TextView tvDistanceGrade;
        @BindView(7874)
        TextView tvGaikuang;
        @BindView(7985)
        TextView tvName;
        @BindView(7995)
        TextView tvNearbyScenic;
        @BindView(8026)
        TextView tvP;
        @BindView(8054)
        TextView tvPrice;
        @BindView(8059)
        TextView tvQ;
        @BindView(8061)
        TextView tvQuality;
        @BindView(8106)
        TextView tvStarGrade;
        @BindView(8137)
        TextView tvTel;
        @BindView(8138)
        TextView tvTem;
        @BindView(8143)
        TextView tvTime;
        @BindView(8190)
        TextView tvWea;
        @BindView(8195)
        TextView tvWind;
        @BindView(8201)
        TextView tvYe;
        @BindView(8302)
        View viewTelDown;
        @BindView(8308)
        View viewWeatherBottom;
        @BindView(8309)
        View viewWeatherTop;
        @BindView(8295)
        View view_nearby;
        /**
         * Zoom-in and zoom-out buttons; hidden while the detail sheet is dragged and shown again
         * when it settles at EXIT.
         */
        @BindView(8404)
        ConstraintLayout zoomLayout;

    }

    /**
     * Null until the first showPoiDetailLayout call; the handler, the camera listener and every
     * detail HTTP callback write through it, and the camera listener only does so when searchType
     * is 2.
     */
    private ViewHolder poiDetailViewHolder;
    /**
     * One mutable destination object created in initSearch and overwritten by every selection
     * (setPoiDetailUI, searchResultClickGothere, clickGothere, clickHistory); it is put into
     * bundles for routing and navigation.
     */
    private NaviEndInfo naviEndInfo;
    private UiSettings mUiSettings;
    private MapCenterInterf mapCenterInterf;
    private MapView amapView;
    private AMap aMap;
    private AutoSearchAdapter autoSearchAdapter;
    private HistoryAdapter historyAdapter;
    /**
     * Suggestions from the last successful input-tips query; the same instance is owned by
     * AutoSearchAdapter, so clearing and refilling it and then notifying updates the list, and its
     * indices line up with addressList and cityNameList.
     */
    private List<Tip> list_auto;
    /**
     * Same instance as the one given to HistoryAdapter; it is always refilled in place so the
     * adapter sees the new rows after notifyDataSetChanged.
     */
    private ArrayList<HistoryBean> historyBeanList;
    private PoiSearch mPoiSearch = null;
    /**
     * Set only when both stored coordinates are non-zero; keyWordSearch uses it just as a flag for
     * whether to attach a location to the query.
     */
    private LatLonPoint myLocationPoint;
    private SearchResultAdapter searchResultAdapter;
    /**
     * Centre of a nearby search passed in through the intent bundle; reused when the scroll
     * listener requests further pages of that search.
     */
    private double nearbyLatitude, nearbyLongitude;
    /**
     * A non-empty nearbyTxt marks a screen opened for a nearby keyword, so back from results
     * finishes and paging stays bounded; searchText is the latest typed text used for
     * highlighting; searchTxt is the keyword of the current result set and is restored into the
     * box when leaving a detail.
     */
    private String nearbyTxt, searchText, searchTxt;
    /**
     * When it equals "destination", the detail button shows the set-destination image and
     * skipRoutechooseActivity returns to a team screen instead of route choice.
     */
    private String searchAim;
    /**
     * Accumulates all loaded pages; every entry point clears it before requesting page 1, and its
     * indices match marker titles, clickPosition and poiPicList.
     */
    private List<PoiItem> searchResultList = new ArrayList<>();
    private int pageSize = 20;
    /**
     * Page count reported by the last PoiResult; the scroll listener requests another page only
     * while searchPage is not above it.
     */
    private int totalPage;
    /**
     * Makes initFootText write the result count only once per result session; showSearchResultUI
     * resets it for each new search.
     */
    private boolean isInitTextFooter = false;
    private PoiDbManager dbManager;
    private NaviPoiDetailBean naviPoiDetailBean;
    private CityCodeDbManager cityCodeDbManager;
    private SQLiteDatabase sqLiteDatabase, citySqLiteDatabase;
    private List<LatLonPoint> pointlist;
    /**
     * Reused list of photo URLs for the selected item, cleared and refilled before each
     * setPoiDetailUI call; the same instance is passed down to the request callbacks, so a later
     * selection refills the list they read.
     */
    ArrayList<String> picList = new ArrayList<>();
    /**
     * Index into searchResultList of the item whose detail is shown, -1 before any selection; a
     * marker tap with this same index while the detail is open opens the picture pager instead.
     */
    private int clickPosition = -1;
    /**
     * Last settled status of the detail sheet; the camera-finish callback only schedules the logo
     * restore when it is CLOSED.
     */
    private ScrollLayout.Status poidetailStatus;
    /**
     * Coordinates of the POI in the detail; the detail sheet recentres the camera on them whenever
     * it settles at EXIT.
     */
    private double poiLatitude, poiLongitude;

    /**
     * Handles the delayed SearchMain message that swaps the scale bar back to the logo; the camera
     * listener and the detail sheet listener remove pending messages so only the last stop within
     * 2000 ms takes effect.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SearchMain) {
                poiDetailViewHolder.iv_logo.setVisibility(View.VISIBLE);
                poiDetailViewHolder.map_scale_view.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Values of showDetailFrom; SearchMain also serves as the handler message code.
     */
    private final int SearchMain = 10;
    private final int SearchResult = 11;
    private final int Nearby = 13;
    /**
     * Where the current detail was entered from; it selects what the title-bar back does, and
     * setPoiDetailUI keeps the old value when called with -1.
     */
    private int showDetailFrom = SearchMain;
    /**
     * Read from the "isSetDestination" extra; when true, list, history and home/company choices
     * call setDestination on the SearchPresentation rather than starting navigation.
     */
    private boolean isSetLocation;
    /**
     * Holds one key, "bigPicMarker", mapped to the currently highlighted marker so the next
     * selection can shrink it or showSearchResultMarker can remove it.
     */
    private Map<String, Marker> bigPicMarkerMap = new HashMap<>();
    /**
     * Backing list of nearbyScenicAdapter; replaced in place by each nearby-recommendation
     * response.
     */
    private List<NearbyPoiBean.DataBean> nearbyScenicDataBeanList = new ArrayList<>();
    /**
     * All pictures of the current detail, server pictures first and then the item's own photos;
     * the overview image and a second marker tap pass it to the picture pager.
     */
    ArrayList<String> picAllList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before use, the map view must receive onCreate before
        // initMap calls getMap, and initSearch, initMap and initListerner must run before
        // getNearbyData, which may open a detail that needs naviEndInfo, aMap and the listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // The map layout is inflated without a parent and then added to mapFrame, which stays
        // hidden until results or a detail are shown.
        View amapChildView = LayoutInflater.from(this).inflate(R.layout.amap, null);
        amapView = amapChildView.findViewById(R.id.amapView);
        mapFrame.addView(amapChildView);
        mapCenterInterf = AmapManager.getInstance().getMapCenterInterface();
        mapCenterInterf.initMap();
        // MapView lifecycle calls must be forwarded by the hosting activity, starting with
        // onCreate before the map is used.
        amapView.onCreate(savedInstanceState);
        mapFrame.setVisibility(View.GONE);
        initSearch();
        initMap();
        initListerner();
        initHistoryAndHomeCompany();
        // This extra can be overridden by the "searchAim" entry of the bundle read in
        // getNearbyData.
        searchAim = getIntent().getStringExtra("searchAim");
        Log.e("DTQ", "searchAim = " + searchAim);
        getNearbyData();
        searchView.requestEditFocus();
        isSetLocation = getIntent().getBooleanExtra("isSetDestination", false);
        Log.e("DTQ0099", "isSetLocation = " + isSetLocation);
    }

    /**
     * Reads the optional "searchResultBundle" extra, which supports two entries: a nearby keyword,
     * which starts a 5000 m bounded search around the given coordinates, and a serialized
     * NaviPoiDetailBean, which opens its detail directly with showDetailFrom set to Nearby. If
     * both are present the search starts first and the detail then covers it.
     */
    private void getNearbyData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getBundleExtra("searchResultBundle");
            // Cleared first because back handlers finish the activity whenever a detail was opened
            // from this bean.
            naviPoiDetailBean = null;
            if (bundle != null) {
                if (bundle.getBoolean("isKeybord")) {
                    Log.e("DTQ", "请求弹出键盘");
                    searchView.requestEditFocus();
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                nearbyTxt = bundle.getString("nearbySearchTxt");
                searchAim = bundle.getString("searchAim");
                Log.e("DTQ", "searchAim = " + searchAim);
                naviPoiDetailBean = (NaviPoiDetailBean) bundle.getSerializable("naviPoiDetailBean");
                if (!TextUtils.isEmpty(nearbyTxt)) {
                    searchView.setText(nearbyTxt);
                    if (searchResultList != null) {
                        searchResultList.clear();
                        poiPicList.clear();
                    }
                    nearbyLatitude = bundle.getDouble("latitude");
                    nearbyLongitude = bundle.getDouble("longitude");
                    // A fresh search always starts at page 1; onPoiSearched increments it after
                    // each loaded page.
                    searchPage = 1;
                    // The third argument 1 bounds the query to 5000 m around the bundle's
                    // coordinates.
                    keySearch(nearbyTxt, 1, 1, NaviConfig.getInstance().getMyCity(), nearbyLatitude, nearbyLongitude);
                }
                if (naviPoiDetailBean != null) {
                    searchView.setText(naviPoiDetailBean.getName());
                    if (searchResultList != null) {
                        searchResultList.clear();
                        poiPicList.clear();
                    }
                    // From Nearby with clickPosition -1 and no pictures, so showSimplePoiMap adds
                    // a plain big marker and the title-bar back finishes the activity.
                    setPoiDetailUI(Nearby, naviPoiDetailBean.getName(), naviPoiDetailBean.getAddress(), naviPoiDetailBean.getLatitude(),
                            naviPoiDetailBean.getLongitude(), -1, null,
                            naviPoiDetailBean.getProvince(), naviPoiDetailBean.getCity(), naviPoiDetailBean.getPoiID(), naviPoiDetailBean.getDistrict());
                }
            }
        }
    }

    private void initHistoryAndHomeCompany() {
        getHistoryList();
        getHome();
        getcompany();
    }

    /**
     * Configures the map once: offline data, no zoom buttons or compass, all gestures, traffic
     * layer, minimum zoom 5, a marker at the stored position, and the marker click handling for
     * search results, then centres the camera on the stored position without animation.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = amapView.getMap();
        }
        aMap.setLoadOfflineData(true);
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setAllGesturesEnabled(true);
        mUiSettings.setLogoBottomMargin(-70);
        mUiSettings.setCompassEnabled(false);
        aMap.setTrafficEnabled(true);
        aMap.setMinZoomLevel(5);
        aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_positon_small)).position(new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude())));
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Result markers carry their index into searchResultList as the title, set by
                // showmarkers and showSimplePoiMap.
                if (marker.getTitle() == null) {
                    return true;
                }
                int position = Integer.parseInt(marker.getTitle());
                // A second tap on the marker of the open detail shows the pictures when there are
                // any; any other tap selects that result and opens its detail.
                if (searchType == 2 && clickPosition == position) {
                    if (picAllList.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("picList", picAllList);
                        skipActivity(PicViewPagerActivity.class, bundle);
                    }
                } else {
                    clickPosition = position;
                    picList.clear();
                    for (int i = 0; i < searchResultList.get(position).getPhotos().size(); i++) {
                        picList.add(searchResultList.get(position).getPhotos().get(i).getUrl());
                    }
                    setPoiDetailUI(SearchResult, searchResultList.get(position).getTitle(), searchResultList.get(position).getSnippet(),
                            searchResultList.get(position).getLatLonPoint().getLatitude(),
                            searchResultList.get(position).getLatLonPoint().getLongitude(), clickPosition, picList,
                            searchResultList.get(position).getProvinceName(), searchResultList.get(position).getCityName(), searchResultList.get(position).getPoiId(), searchResultList.get(position).getAdName());
                }
                // Returning true marks the click as handled, so AMap does not run its default
                // marker behaviour.
                return true;
            }
        });
        aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude())));
    }

    /**
     * Returns true only when the last adapter item is visible and its bottom edge lies within the
     * list; e.g. 21 items with first visible 14 and last visible 20 check child 6, and a child
     * bottom of 980 in a 1000-pixel list gives true.
     */
    public boolean isListViewReachBottomEdge(AbsListView listView) {
        boolean result = false;
        if (listView.getLastVisiblePosition() == (listView.getCount() - 1)) {
            final View bottomChildView = listView.getChildAt(listView.getLastVisiblePosition() - listView.getFirstVisiblePosition());
            result = (listView.getHeight() < bottomChildView.getBottom()) ? false : true;
        }
        return result;
    }

    /**
     * 监听
     */
    private void initListerner() {
        // A tip without a point is a keyword rather than a place, so it runs a full search around
        // the stored location; a tip with a point is turned into a PoiItem with names resolved
        // from its adcode and passed to the SearchPresentation.
        autoSearchListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PhoneUtils.hideSoftKeyboard(SearchActivity.this);
                if (list_auto.get(position).getPoint() == null) {
                    searchResultList.clear();
                    searchPage = 1;
                    keySearch(list_auto.get(position).getName(), 1, 0, NaviConfig.getInstance().getMyCity(), NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude());
                } else {
                    String name = list_auto.get(position).getName();
                    String address = list_auto.get(position).getDistrict();
                    double latitude = list_auto.get(position).getPoint().getLatitude();
                    double longitude = list_auto.get(position).getPoint().getLongitude();
                    String poiID = list_auto.get(position).getPoiID();
                    // The first four adcode digits plus "00" give the city-level code, e.g.
                    // "110105" becomes "110100", which is then looked up in the city-code
                    // database.
                    String city = list_auto.get(position).getAdcode().substring(0, 4);
                    String cityname = cityCodeDbManager.query(citySqLiteDatabase, city + "00");
                    String district = QueryCityManager.getInstance(SearchActivity.this).queryDistrict(list_auto.get(position).getAdcode());
                    String province = QueryCityManager.getInstance(SearchActivity.this).queryProvince(list_auto.get(position).getAdcode());
                    PoiItem poiItem = new PoiItem(poiID, new LatLonPoint(latitude, longitude), name, address);
                    poiItem.setCityName(cityname);
                    poiItem.setAdName(district);
                    // The province stored on the PoiItem is derived from the city name, while the
                    // province queried from the adcode above is only passed to setDestination.
                    poiItem.setProvinceName(FromCityToProvince.findObjectProvince(cityname));
                    if (isSetLocation) {
                        if (PresentationManager.getInstance().getTopPresentation() instanceof SearchPresentation) {
                            ((SearchPresentation) PresentationManager.getInstance().getTopPresentation()).setDestination(address, cityname, district, new LatLonPoint(latitude, longitude),province,name,poiID);
                        }
                    } else {
                        if (PresentationManager.getInstance().getTopPresentation() instanceof SearchPresentation) {
                            ((SearchPresentation) PresentationManager.getInstance().getTopPresentation()).clickRelativePoint(poiItem);
                        }
                    }
                }
            }
        });

        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In set-destination mode the history row is turned into a destination; otherwise
                // only the row index is passed, so the presentation must hold the same history
                // ordering.
                if (isSetLocation) {
                    String cityName = historyBeanList.get(position).getCityName();
                    String poiID = historyBeanList.get(position).getPoiID();
                    LatLonPoint latLonPoint = new LatLonPoint(historyBeanList.get(position).getLatitude(), historyBeanList.get(position).getLongitude());
                    String title = historyBeanList.get(position).getName();
                    String address = historyBeanList.get(position).getAddress();
                    String district = historyBeanList.get(position).getDistrictName();
                    PoiItem poiItem = new PoiItem(poiID, latLonPoint, title, address);
                    poiItem.setCityName(cityName);
                    poiItem.setAdName(district);
                    poiItem.setProvinceName(historyBeanList.get(position).getProvinceName());
                    if (PresentationManager.getInstance().getTopPresentation() instanceof SearchPresentation) {
                        ((SearchPresentation) PresentationManager.getInstance().getTopPresentation()).setDestination(address, cityName, district, latLonPoint, historyBeanList.get(position).getProvinceName(),title,poiID);
                    }
                } else {
                    if (PresentationManager.getInstance().getTopPresentation() instanceof SearchPresentation) {
                        ((SearchPresentation) PresentationManager.getInstance().getTopPresentation()).clickHistoryPoint(position);
                    }
                }
            }
        });

        //标题点击回退
        titleBar.setTitleBarCallBack(new TitleBar.TitlebarCallBack() {
            // SearchMain returns to the main screen; SearchResult goes from an open detail back to
            // the results or from the results to the main screen; Nearby finishes because the
            // detail came from the launching intent.
            @Override
            public void clickBack() {
                if (showDetailFrom == SearchMain) {
                    showSearchMainUI();
                    searchView.setText("");
                } else if (showDetailFrom == SearchResult) {
                    if (fl_search_poi_detail.getVisibility() == View.VISIBLE) {
                        if (poiDetailView != null) {
                            fl_search_poi_detail.removeView(poiDetailView);
                        }
                        searchView.setText(searchTxt);
                        fl_search_poi_detail.setVisibility(View.GONE);
                        fl_searchresult.setVisibility(View.VISIBLE);
                        searchType = 1;
                        // The title bar belongs to a CLOSED sheet, and the result sheet comes back
                        // in its own state, so the bar is hidden.
                        titleBar.setVisibility(View.GONE);
                        showSearchResultMarker();
                    } else if (fl_searchresult.getVisibility() == View.VISIBLE) {
                        showSearchMainUI();
                        searchView.setText("");
                    }
                } else if (showDetailFrom == Nearby) {
                    finish();
                }
            }
        });
        // Only acts while a detail is shown: movement cancels a pending logo restore, swaps the
        // logo for the scale bar and redraws the scale; a stop with the sheet CLOSED schedules the
        // logo to return 2000 ms later.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                if (searchType == 2) {
                    handler.removeMessages(SearchMain);
                    if (poiDetailViewHolder.iv_logo.getVisibility() == View.VISIBLE) {
                        poiDetailViewHolder.iv_logo.setVisibility(View.INVISIBLE);
                        poiDetailViewHolder.map_scale_view.setVisibility(View.VISIBLE);
                    }
                    poiDetailViewHolder.map_scale_view.refreshScaleView(aMap);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (searchType == 2 && poidetailStatus == ScrollLayout.Status.CLOSED) {
                    handler.sendEmptyMessageDelayed(SearchMain, 2000);
                }
            }
        });
    }

    /**
     * Central entry for showing a POI detail: it overwrites naviEndInfo, shows or reuses the
     * detail layout, fills name, address and distance, normalises the city name, starts the
     * weather, detail and nearby requests and places the map marker. Callers are the marker click,
     * sub-POI clicks, nearby recommendations and getNearbyData.
     */
    private void setPoiDetailUI(int from, String name, String address, double latitude, double longitude, int clickPosition, ArrayList<String> picList,
                                String province, String city, String poiID, String district) {
        if (picList == null) {
            Log.e("DTQ0099", " picList.size =  null");
        } else {
            Log.e("DTQ0099", " picList.size =  " + picList.size());
        }

        naviEndInfo.setEndLatitude(latitude);
        naviEndInfo.setEndLongitude(longitude);
        // An empty name falls back to the address, so the route screen always gets a displayable
        // title.
        if (TextUtils.isEmpty(name)) {
            naviEndInfo.setPoiName(address);
        } else {
            naviEndInfo.setPoiName(name);
        }
        searchView.setText(name);
        naviEndInfo.setPoiID(poiID);
        naviEndInfo.setProvince(province);
        naviEndInfo.setCity(city);
        naviEndInfo.setAddress(address);
        naviEndInfo.setDistrict(district);

        // Must run before the holder writes below, because it creates poiDetailViewHolder the
        // first time a detail is shown.
        showPoiDetailLayout(latitude, longitude);
        poiLatitude = latitude;
        poiLongitude = longitude;
        float distance = AMapUtils.calculateLineDistance(new LatLng(latitude, longitude),
                new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()));
        // The straight-line distance is rounded to one decimal: 1534.27 m becomes 1534.3, which is
        // at least 1000, so 1.5343 goes to CodeUtil.numHandler with 1 and gets "公里"; 356.78 m
        // becomes "356.8米".
        double d = Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(distance));
        String length;
        if (distance >= 1000) {
            double kilometers = d / 1000;
            length = CodeUtil.numHandler(kilometers, 1) + "公里";
        } else {
            length = d + "米";
        }
        // -1 is passed by the nearby recommendation list so that the entry point of the first
        // detail keeps deciding what back does.
        if (from != -1) {
            showDetailFrom = from;
        }
        poiDetailViewHolder.tvName.setText(name);
        poiDetailViewHolder.tvAddress.setText(address);
        poiDetailViewHolder.tvDistance.setText(length);
        if (!TextUtils.isEmpty(city)) {
            // Cuts the name at the "市辖区" suffix, e.g. "北京市市辖区" becomes "北京市", so the weather,
            // detail and nearby requests receive a plain city name.
            if (city.contains("市辖区")) {
                city = city.substring(0, city.indexOf("市辖区"));
            }
        }
        Log.e("DTQ", "city = " + city);
        // The three requests are independent and asynchronous; their callbacks may arrive in any
        // order and each only updates its own part of the sheet.
        requestCityWeather(province, city);
        requestPOIDetail(province, city, name, picList, clickPosition, latitude, longitude);
        requestNearbyScenic(province, city, name, latitude, longitude, picList);
        showSimplePoiMap(clickPosition, latitude, longitude, picList);
    }

    /**
     * Requests weather for the province and city, concatenated directly into the query string; a
     * failed request is ignored, leaving the weather views unchanged.
     */
    private void requestCityWeather(String province, String city) {
        String getCityWeatherUrl = System.getProperty("app.server", "https://cloud.example/") + "rcg/carauto/weather//city/detail?province=" + province + "&city=" + city;
        RequestManager.getInstance().sendGetRequest(getCityWeatherUrl, new RequestManager.RequestCallback() {
            @Override
            public void onFail(IOException e) {
            }

            @Override
            public void onSuccess(Response response) {
                try {
                    resolveWeather(response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Parses the weather JSON with Gson and, on the main thread, fills the icon, description,
     * temperature, air quality and wind (direction and power joined) only when the status code is
     * 200; parse errors are just logged.
     */
    private void resolveWeather(String string) {
        Gson gson = new Gson();
        try {
            NearbyWeather nearbyWeather = gson.fromJson(string, NearbyWeather.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (nearbyWeather.getStatusCode() == 200) {
                        Glide.with(SearchActivity.this).load(nearbyWeather.getData().getPicUrl()).into(poiDetailViewHolder.ivWeather);
                        poiDetailViewHolder.tvWea.setText(nearbyWeather.getData().getWea());
                        poiDetailViewHolder.tvTem.setText(nearbyWeather.getData().getTem());
                        poiDetailViewHolder.tvQuality.setText(nearbyWeather.getData().getAirQuality());
                        poiDetailViewHolder.tvWind.setText(nearbyWeather.getData().getWinDirection() + nearbyWeather.getData().getWindPower());
                    }
                }
            });
        } catch (Exception e) {
            Log.e("DTQ", "resolveWeather  fail");
        }
    }

    /**
     * Only details opened from the result list get special marker handling: the camera zooms to
     * 15, the previously highlighted marker is shrunk, and the selected item is shown either by
     * reusing its marker or by adding a new one, with a photo marker when pictures exist. Any
     * other entry point just adds a big marker and zooms to 15.
     */
    private void showSimplePoiMap(int position, double latitude, double longitude, List<String> picUrlList) {
        if (showDetailFrom == SearchResult) {
            CameraUpdate u = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15);
            aMap.animateCamera(u);
            if (markerList != null && markerList.size() > 0) {
                if (bigPicMarkerMap.get("bigPicMarker") != null) {
                    bigPicMarkerMap.get("bigPicMarker").setIcon(BitmapDescriptorFactory
                            .fromResource(R.mipmap.icon_map_small));
                }
                View view = LayoutInflater.from(SearchActivity.this).inflate(R.layout.choose_point_pic, null);
                CircleImageView iv = view.findViewById(R.id.iv_content);
                RelativeLayout rl_check_pic = view.findViewById(R.id.rl_check_pic);
                // showmarkers draws at most 10 markers, so an item such as index 12 has none and a
                // new marker is added for it.
                if (position >= markerList.size()) {
                    if (picUrlList == null || picUrlList.size() == 0) {
                        MarkerOptions option = new MarkerOptions();
                        option.icon(BitmapDescriptorFactory
                                .fromResource(R.mipmap.icon_map_big));
                        option.position(new LatLng(latitude, longitude));
                        Marker marker = aMap.addMarker(option);
                        marker.setTitle(position + "");
                        marker.setInfoWindowEnable(false);
                        marker.setToTop();
                        aMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                        bigPicMarkerMap.put("bigPicMarker", marker);
                    } else {
                        rl_check_pic.setVisibility(View.VISIBLE);
                        // The photo marker is built only after Glide delivers the first picture,
                        // so the camera move and the bigPicMarker update happen asynchronously;
                        // its title keeps the index so a second tap opens the pictures.
                        Glide.with(SearchActivity.this).load(picUrlList.get(0)).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                iv.setImageDrawable(resource);
                                MarkerOptions option = new MarkerOptions();
                                option.icon(BitmapDescriptorFactory.fromView(view));
                                option.position(new LatLng(latitude, longitude));
                                Marker marker = aMap.addMarker(option);
                                aMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                                marker.setTitle(position + "");
                                marker.setInfoWindowEnable(false);
                                marker.setToTop();
                                bigPicMarkerMap.put("bigPicMarker", marker);
                            }
                        });
                    }
                } else {
                    if (picUrlList == null || picUrlList.size() == 0) {
                        Marker marker = markerList.get(position);
                        marker.setIcon(BitmapDescriptorFactory
                                .fromResource(R.mipmap.icon_map_big));
                        marker.setVisible(false);
                        Marker bigMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory
                                .fromResource(R.mipmap.icon_map_big)).position(new LatLng(latitude, longitude)));
                        bigMarker.setTitle(position + "");
                        bigMarker.setInfoWindowEnable(false);
                        bigMarker.setToTop();
                        bigPicMarkerMap.put("bigPicMarker", bigMarker);
                    } else {
                        // The small result marker is hidden so only the photo marker appears at
                        // that spot; showSearchResultMarker makes it visible again.
                        markerList.get(position).setVisible(false);
                        rl_check_pic.setVisibility(View.VISIBLE);
                        // Both listener methods return false, so Glide goes on to deliver the
                        // result or error to the target.
                        Glide.with(SearchActivity.this).load(picUrlList.get(0)).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                iv.setImageDrawable(resource);
                                MarkerOptions option = new MarkerOptions();
                                option.icon(BitmapDescriptorFactory.fromView(view));
                                option.position(new LatLng(latitude, longitude));
                                Marker marker = aMap.addMarker(option);
                                aMap.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                                marker.setTitle(position + "");
                                marker.setInfoWindowEnable(false);
                                marker.setToTop();
                                bigPicMarkerMap.put("bigPicMarker", marker);
                            }
                        });
                    }
                }
            }
        } else {
            MarkerOptions option = new MarkerOptions();
            option.icon(BitmapDescriptorFactory
                    .fromResource(R.mipmap.icon_map_big));
            option.position(new LatLng(latitude, longitude));
            Marker marker = aMap.addMarker(option);
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15));
        }
    }

    /**
     * Requests recommended places near the POI from the province, city, name and coordinates;
     * failures leave the recommendation block as it was.
     */
    private void requestNearbyScenic(String province, String city, String poiName, double latitude, double longitude, ArrayList<String> picList) {
        String getNearbyScenicUrl = System.getProperty("app.server", "https://cloud.example/") + "rcg/carauto/navipoi/recommend?provinceName=" + province + "&cityName=" + city + "&poiName=" + Uri.encode(poiName) + "&longitude=" + longitude + "&latitude=" + latitude;
        // requestPOIDetail has just numbered this POI's requests; a later POI's number drops this reply.
        final int requestId = poiDetailRequestId;
        RequestManager.getInstance().sendGetRequest(getNearbyScenicUrl, new RequestManager.RequestCallback() {
            @Override
            public void onFail(IOException e) {

            }

            @Override
            public void onSuccess(Response response) {
                if (requestId != poiDetailRequestId) return;
                try {
                    resolveNearbyScenic(response.body().string(), picList);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the recommendation block only when data came back, shows the divider only when the
     * item also has pictures, then replaces nearbyScenicDataBeanList and attaches the adapter on
     * the main thread.
     */
    private void resolveNearbyScenic(String data, ArrayList<String> picList) {
        Gson gson = new Gson();
        NearbyPoiBean nearbyPoiBean;
        try {
            nearbyPoiBean = gson.fromJson(data, NearbyPoiBean.class);
        } catch (Exception e) {
            Log.e("DTQ", "resolveNearbyScenic fail");
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (nearbyPoiBean == null || nearbyPoiBean.getData() == null || nearbyPoiBean.getData().size() == 0) {
                    poiDetailViewHolder.ll_nearby_city_recommond.setVisibility(View.INVISIBLE);
                    poiDetailViewHolder.view_nearby.setVisibility(View.INVISIBLE);
                } else {
                    poiDetailViewHolder.ll_nearby_city_recommond.setVisibility(View.VISIBLE);
                    if (picList == null || picList.size() <= 0) {
                        poiDetailViewHolder.view_nearby.setVisibility(View.INVISIBLE);
                    } else {
                        poiDetailViewHolder.view_nearby.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        if (nearbyPoiBean != null && nearbyPoiBean.getData() != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    nearbyScenicDataBeanList.clear();
                    nearbyScenicDataBeanList.addAll(nearbyPoiBean.getData());
                }
            });
            if (nearbyScenicDataBeanList == null) return;
            // The adapter is created once per activity but reattached each time, since every
            // detail inflation produces a new list view.
            if (nearbyScenicAdapter == null) {
                nearbyScenicAdapter = new NearbyScenicAdapter(this, nearbyScenicDataBeanList);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        poiDetailViewHolder.listViewScenic.setAdapter(nearbyScenicAdapter);
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        nearbyScenicAdapter.notifyDataSetChanged();
                        poiDetailViewHolder.listViewScenic.setAdapter(nearbyScenicAdapter);
                    }
                });
            }
        }
    }

    NearbyScenicAdapter nearbyScenicAdapter;
    private volatile int poiDetailRequestId;

    /**
     * Requests the POI details from province, city and name; on a network failure the sheet falls
     * back to setErrorGaiKuangPic with the item's own photos.
     */
    private void requestPOIDetail(String province, String city, String poiName, ArrayList<String> picList, int position, double latitude, double longitude) {
        String getPoiurl = System.getProperty("app.server", "https://cloud.example/") + "rcg/carauto/navipoi/detail?provinceName=" + province + "&cityName=" + city + "&poiName=" + Uri.encode(poiName);
        final int requestId = ++poiDetailRequestId;
        RequestManager.getInstance().sendGetRequest(getPoiurl, new RequestManager.RequestCallback() {
            @Override
            public void onFail(IOException e) {
                Log.e("DTQ", "eror = " + e.getMessage());
                if (requestId != poiDetailRequestId) return;
                setErrorGaiKuangPic(picList);
            }

            @Override
            public void onSuccess(Response response) {
                try {
                    String json = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (requestId == poiDetailRequestId) {
                                resolvePoiDetail(json, picList, position, latitude, longitude);
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Status 200 fills opening time, price, phone, introduction, pictures and grade, hiding each
     * row whose value is empty; any other status uses the photo-only fallback. It is called on
     * the main thread, so the posted Runnable runs at once inside the try.
     */
    private void resolvePoiDetail(String json, ArrayList<String> picList, int position, double latitude, double longitude) {
        Gson gson = new Gson();
        try {
            PoiDetailBean poiDetailBean = gson.fromJson(json, PoiDetailBean.class);
            Log.e("DTQ", "poiDetailBean.getStatusCode() = " + poiDetailBean.getStatusCode());
            if (poiDetailBean.getStatusCode() == 200) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (poiDetailBean.getData() == null) return;
                        String openTime = poiDetailBean.getData().getPoiOpenTime();
                        if (TextUtils.isEmpty(openTime)) {
                            poiDetailViewHolder.rlRunningtime.setVisibility(View.GONE);
                        } else {
                            poiDetailViewHolder.rlRunningtime.setVisibility(View.VISIBLE);
                            poiDetailViewHolder.tvTime.setText(openTime);
                        }
                        String price = poiDetailBean.getData().getPoiPrice();
                        Log.e("DTQ", "price = " + price);
                        // A price of "00元" is treated as no price; other values get "元" appended
                        // for display.
                        if (TextUtils.isEmpty(price) || "00元".equals(price)) {
                            poiDetailViewHolder.rlPrice.setVisibility(View.GONE);
                        } else {
                            poiDetailViewHolder.rlPrice.setVisibility(View.VISIBLE);
                            poiDetailViewHolder.tvPrice.setText(price + "元");
                        }
                        String tel = poiDetailBean.getData().getPoiTel();
                        if (TextUtils.isEmpty(tel)) {
                            poiDetailViewHolder.rlTel.setVisibility(View.GONE);
                            poiDetailViewHolder.viewTelDown.setVisibility(View.GONE);
                        } else {
                            poiDetailViewHolder.rlTel.setVisibility(View.VISIBLE);
                            poiDetailViewHolder.viewTelDown.setVisibility(View.VISIBLE);
                            poiDetailViewHolder.tvTel.setText("电话:  " + tel);
                            Log.e("DTQTel", "Tel = " + tel);
                            // Several numbers separated by ";" open a chooser dialog, e.g. "A;B"
                            // offers two entries and dials the one picked.
                            if (tel.contains(";")) {
                                String[] split = tel.split(";");
                                poiDetailViewHolder.rlTel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.e("DTQTel", "点击多个电话");
                                        Dialog listDialog_company = new HomeandCompanyDialog.Builder(SearchActivity.this)
                                                .setData(split) //设置数据源
                                                .setCancelable(true)
                                                .setTitle("请选择要拨打的电话")
                                                .setNegativeBtnShow(true)
                                                .create();
                                        listDialog_company.show();

                                        ((HomeandCompanyDialog) listDialog_company).setOnitemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                Log.e("DTQ55", "点击了 11111");
                                                // ACTION_DIAL only opens the dialer with the number
                                                // filled in, so the user still confirms the call
                                                // there.
                                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                                Uri data = Uri.parse("tel:" + split[position]);
                                                intent.setData(data);
                                                startActivity(intent);
                                                listDialog_company.dismiss();
                                            }
                                        });
                                    }
                                });
                            } else {
                                poiDetailViewHolder.rlTel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A single number asks for confirmation in a dialog that
                                        // cannot be dismissed by tapping outside.
                                        Dialog dialog = new CustomDialog.Builder(SearchActivity.this).setMessage("是否拨打电话: " + tel + " ?")
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Log.e("DTQ55", "点击了 确定");
                                                        Intent intent = new Intent(Intent.ACTION_DIAL);
                                                        Uri data = Uri.parse("tel:" + tel);
                                                        intent.setData(data);
                                                        startActivity(intent);
                                                        dialog.dismiss();
                                                    }
                                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Log.e("DTQ55", "点击了 取消");
                                                        dialog.dismiss();
                                                    }
                                                }).create();
                                        dialog.setCancelable(false);
                                        dialog.show();
                                    }
                                });
                            }
                        }

                        String introduce = poiDetailBean.getData().getPoiDescs();
                        if (TextUtils.isEmpty(introduce)) {
                            poiDetailViewHolder.rlGaikuang.setVisibility(View.GONE);
                        } else {
                            poiDetailViewHolder.rlGaikuang.setVisibility(View.VISIBLE);
                            poiDetailViewHolder.rlGaikuang.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("introduce", introduce);
                                    skipActivity(IntroductionActivity.class, bundle);
                                }
                            });
                        }
                        // Server pictures come first, followed by the item's photos; e.g. 3 server
                        // pictures and 2 photos give a five-entry picAllList with the first server
                        // picture as the cover, while no pictures at all hides the block.
                        List<PoiDetailBean.DataBean.PoiPicsBean> poiPicsBeanList = poiDetailBean.getData().getPoiPics();
                        picAllList.clear();
                        if (poiPicsBeanList == null || poiPicsBeanList.size() == 0) {
                            if (picList != null && picList.size() > 0) {
                                Glide.with(SearchActivity.this).load(picList.get(0)).into(poiDetailViewHolder.ivGaikuang);
                                picAllList.addAll(picList);
                                poiDetailViewHolder.rlPicGaikuang.setVisibility(View.VISIBLE);
                            } else {
                                poiDetailViewHolder.rlPicGaikuang.setVisibility(View.GONE);
                            }
                        } else {
                            poiDetailViewHolder.rlPicGaikuang.setVisibility(View.VISIBLE);
                            Glide.with(SearchActivity.this).load(poiPicsBeanList.get(0).getUrl()).into(poiDetailViewHolder.ivGaikuang);
                            for (int i = 0; i < poiPicsBeanList.size(); i++) {
                                picAllList.add(poiPicsBeanList.get(i).getUrl());
                            }
                            if (picList != null) {
                                picAllList.addAll(picList);
                            }
                        }
                        poiDetailViewHolder.ivGaikuang.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putStringArrayList("picList", picAllList);
                                skipActivity(PicViewPagerActivity.class, bundle);
                            }
                        });
                        // A non-zero grade switches to the graded layout, e.g. 5 is shown as
                        // "5A景区" together with the server's address.
                        int grade = poiDetailBean.getData().getPoiGrade();
                        if (grade != 0) {
                            poiDetailViewHolder.llNogradeAll.setVisibility(View.GONE);
                            poiDetailViewHolder.rlGradeAll.setVisibility(View.VISIBLE);
                            poiDetailViewHolder.tvStarGrade.setText(grade + "A景区");
                            poiDetailViewHolder.tvAddressGrade.setText(poiDetailBean.getData().getPoiAddress());
                        } else {
                            poiDetailViewHolder.llNogradeAll.setVisibility(View.VISIBLE);
                            poiDetailViewHolder.rlGradeAll.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                setErrorGaiKuangPic(picList);
            }
        } catch (Exception e) {
            Log.e("DTQ", "resolvePoiDetail fail");
        }
    }

    /**
     * Fallback for a missing or failed detail: shows only the item's own photos, or hides the
     * picture block when there are none, and hides the phone, opening time, price and introduction
     * rows.
     */
    private void setErrorGaiKuangPic(ArrayList<String> picList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (picList != null && picList.size() > 0) {
                    picAllList.clear();
                    Glide.with(SearchActivity.this).load(picList.get(0)).into(poiDetailViewHolder.ivGaikuang);
                    picAllList.addAll(picList);
                    poiDetailViewHolder.rlPicGaikuang.setVisibility(View.VISIBLE);
                    poiDetailViewHolder.ivGaikuang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("picList", picAllList);
                            skipActivity(PicViewPagerActivity.class, bundle);
                        }
                    });
                } else {
                    poiDetailViewHolder.rlPicGaikuang.setVisibility(View.GONE);
                }
                poiDetailViewHolder.rlTel.setVisibility(View.GONE);
                poiDetailViewHolder.rlRunningtime.setVisibility(View.GONE);
                poiDetailViewHolder.rlPrice.setVisibility(View.GONE);
                poiDetailViewHolder.rlGaikuang.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets up a bottom sheet that can leave the screen and starts it at EXIT; the maximum offset
     * of 140 dp is overwritten with half the screen height, e.g. 960 pixels on a 1920-pixel
     * screen.
     */
    private void initScrollLayout(ScrollLayout scrollDownLayout) {
        scrollDownLayout.setMinOffset(0);
        scrollDownLayout.setMaxOffset(PhoneUtils.dp2px(this, 140));
        scrollDownLayout.setExitOffset(PhoneUtils.dp2px(this, 50));
        scrollDownLayout.setIsSupportExit(true);
        scrollDownLayout.setAllowHorizontalScroll(true);
        scrollDownLayout.setToExit();
        scrollDownLayout.setMaxOffset(PhoneUtils.getScreenHeight(this)/2);
    }


    /**
     * Prepares per-instance state: new destination and list instances shared with their adapters,
     * searchType reset because it is static, the stored location, and both databases used by the
     * suggestion and result code.
     */
    private void initSearch() {
        naviEndInfo = new NaviEndInfo();
        list_auto = new ArrayList<>();
        historyBeanList = new ArrayList<>();
        searchType = 0;
        double myLatitude = NaviConfig.getInstance().getMyLatitude();
        double myLongitude = NaviConfig.getInstance().getMyLongitude();
        // A coordinate of exactly 0 is treated as no known location, leaving myLocationPoint null.
        if (myLatitude != 0 && myLongitude != 0) {
            myLocationPoint = new LatLonPoint(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude());
        }
        searchView.setListener(this);
        autoSearchAdapter = new AutoSearchAdapter(list_auto, this, 0);
        autoSearchAdapter.setClickGothere(this);
        autoSearchListview.setAdapter(autoSearchAdapter);
        historyAdapter = new HistoryAdapter(historyBeanList, this, true);
        historyAdapter.setClickHistoryGothere(this);
        historyList.setAdapter(historyAdapter);
        initPOIDB();
    }

    /**
     * Back request from the search view; it matches the non-keyboard branch of onBackPressed, so
     * both must be changed together.
     */
    @Override
    public void back() {
        switch (searchType) {
            case 0:
                finish();
                break;
            case 1:
                // A result list opened for a nearby keyword has no main screen of its own to
                // return to, so the activity closes.
                if (!TextUtils.isEmpty(nearbyTxt)) {
                    finish();
                } else {
                    showSearchMainUI();
                    searchView.setText("");
                }
                break;
            case 2:
                if (fl_search_poi_detail.getVisibility() == View.VISIBLE) {
                    // A detail opened from a NaviPoiDetailBean closes the activity rather than
                    // returning to search.
                    if (naviPoiDetailBean != null) {
                        finish();
                    } else {
                        if (showDetailFrom == SearchMain) {
                            showSearchMainUI();
                            searchView.setText("");
                        } else {
                            if (poiDetailView != null) {
                                fl_search_poi_detail.removeView(poiDetailView);
                            }
                            searchView.setText(searchTxt);
                            fl_search_poi_detail.setVisibility(View.GONE);
                            fl_searchresult.setVisibility(View.VISIBLE);
                            searchType = 1;
                            showSearchResultMarker();
                        }
                    }
                } else if (fl_searchresult.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(nearbyTxt)) {
                        finish();
                    } else {
                        showSearchMainUI();
                        searchView.setText("");
                    }
                }
                break;
        }


    }

    /**
     * Mirrors the typed text to the SearchPresentation and stores it for highlighting; only on the
     * main screen does it swap the history and suggestion lists and request tips, so typing on
     * other screens does not query.
     */
    @Override
    public void autoSearch(String content) {
        if (PresentationManager.getInstance().getTopPresentation() instanceof SearchPresentation) {
            ((SearchPresentation) PresentationManager.getInstance().getTopPresentation()).setEdittext(content);
        }
        searchText = content;
        if (searchType == 0) {
            if (TextUtils.isEmpty(content)) {
                historyList.setVisibility(View.VISIBLE);
                autoSearchListview.setVisibility(View.GONE);
            } else {
                historyList.setVisibility(View.GONE);
                autoSearchListview.setVisibility(View.VISIBLE);
                autosearch(content);
            }
        }
    }

    /**
     * Asks AMap input tips for the text, using the stored city and position; the answer arrives in
     * onGetInputtips while the text is still the latest typed.
     */
    private void autosearch(String content) {
        InputtipsQuery inputquery = new InputtipsQuery(content, NaviConfig.getInstance().getMyCity());
        inputquery.setLocation(new LatLonPoint(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()));
        Inputtips inputTips = new Inputtips(SearchActivity.this, inputquery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int rCode) {
                if (content.equals(searchText))
                    SearchActivity.this.onGetInputtips(list, rCode);
            }
        });
        inputTips.requestInputtipsAsyn();
    }

    /**
     * On code 1000 it replaces list_auto and rebuilds addressList and cityNameList in the same
     * order, e.g. "city-district" or "city-district-street"; a tip without adcode gets empty
     * strings so the three lists stay aligned. Any other code shows a toast.
     */
    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        Log.e("DTQ", "autoSearch code = " + rCode);
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (list_auto != null) {
                list_auto.clear();
            }
            if (addressList != null) {
                addressList.clear();
            }
            if (cityNameList != null) {
                cityNameList.clear();
            }
            list_auto.addAll(list);
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.isEmpty(list.get(i).getAdcode())) {
                    addressList.add("");
                    cityNameList.add("");
                } else {
                    String address = queryAddress(list.get(i).getAdcode());
                    String cityName = queryCityName(list.get(i).getAdcode());
                    cityNameList.add(cityName);
                    if (TextUtils.isEmpty(list.get(i).getAddress())) {
                        addressList.add(address);
                    } else {
                        addressList.add(address + "-" + list.get(i).getAddress());
                    }
                }
            }
            autoSearchAdapter.setAddressList(addressList);
            autoSearchAdapter.setCityList(cityNameList);
            autoSearchAdapter.setSearchWord(searchText);
            autoSearchAdapter.notifyDataSetChanged();
            if (searchType == 0) {
                // The search view is told tips are loaded only if the user is still on the main
                // screen.
                searchView.lianxiangLoaded();
            }
        } else {
            Toast.makeText(this, "暂无收索结果", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Submitting from the search view starts a new unbounded search around the stored location,
     * clearing earlier results and picture ids first.
     */
    @Override
    public void search(String content) {
        if (searchResultList != null) {
            searchResultList.clear();
            poiPicList.clear();
        }
        searchPage = 1;
        keySearch(content, searchPage, 0, NaviConfig.getInstance().getMyCity(), NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude());
    }

    /**
     * Shows the result UI before querying, which inflates the list on first use, records the
     * keyword and hides the keyboard; the searchType parameter is the bound flag for
     * keyWordSearch, not the screen state.
     */
    private void keySearch(String content, int searchPage, int searchType, String city, double latitude, double longitude) {
        Log.e("DTQ8877", "searchTxt = " + content + "searPage = " + searchPage);
        showSearchResultUI();
        searchTxt = content;
        PhoneUtils.hideSoftKeyboard(SearchActivity.this);
        keyWordSearch(searchTxt, searchPage, city, latitude, longitude, searchType);
    }

    /**
     * Opens the POI type database used for picture decisions and the city-code database used to
     * turn adcodes into names.
     */
    private void initPOIDB() {
        dbManager = new PoiDbManager(SearchActivity.this);
        sqLiteDatabase = dbManager.getDataBase(getPackageName());
        cityCodeDbManager = new CityCodeDbManager(SearchActivity.this);
        citySqLiteDatabase = cityCodeDbManager.getDataBase(getPackageName());
    }

    /**
     * Returns the stored flag for a type code; onPoiSearched treats 0 as "no pictures for this
     * type".
     */
    private int queryIsShowPic(String typeID) {
        int showPic = dbManager.query(sqLiteDatabase, typeID);
        return showPic;
    }

    /**
     * Maps the stored picture name of a type code to the id that PoiPicUtil returns, used for the
     * picture column of the result list.
     */
    private int queryPicName(String typeID) {
        String picName = dbManager.queryPicName(sqLiteDatabase, typeID);
        return PoiPicUtil.getPicName(picName);
    }

    /**
     * Looks up the city from the first four digits plus "00" and the district from the full code,
     * joined with "-"; e.g. "110105" looks up "110100" and "110105", and a code shorter than four
     * characters throws.
     */
    private String queryAddress(String citycode) {
        String city = citycode.substring(0, 4);
        String cityname = cityCodeDbManager.query(citySqLiteDatabase, city + "00");
        String district = cityCodeDbManager.query(citySqLiteDatabase, citycode);
        return cityname + "-" + district;
    }

    /**
     * Unlike setPoiDetailUI, which cuts the name at the suffix, this removes every "市辖区"
     * occurrence from the city name.
     */
    private String queryCityName(String citycode) {
        String city = citycode.substring(0, 4);
        String cityname = cityCodeDbManager.query(citySqLiteDatabase, city + "00");
        if (cityname.contains("市辖区")) {
            cityname = cityname.replace("市辖区", "");
        }
        return cityname;
    }

    /**
     * Returns early when the result list has not been inflated; otherwise refreshes it, makes it
     * visible and attaches the footer.
     */
    private void initSearchResultAdapter() {
        if (listview_searchresult == null) {
            return;
        }
        Log.e("DTQ", "searchResultAdapter   notify  list.size = " + searchResultList.size());
        searchResultAdapter.notifyDataSetChanged();
        listview_searchresult.setVisibility(View.VISIBLE);
        if (listview_searchresult.getFooterViewsCount() == 0) {
            listview_searchresult.addFooterView(footerView);
        }
    }

    /**
     * 关键字检索，searchType 为 1 时限定在中心点 5000 米范围内
     */
    private void keyWordSearch(String searchText, int page, String city, double latitude, double longitude, int searchType) {
        // The empty type and city leave the keyword unrestricted by category or city; the location
        // is attached only if a position was known at start, pages start at 1 with 20 items, and
        // "all" asks for extended results.
        PoiSearch.Query query = new PoiSearch.Query(searchText, "", "");
        query.setDistanceSort(false);
        query.requireSubPois(true);
        if (myLocationPoint != null) {
            query.setLocation(new LatLonPoint(latitude, longitude));
        }
        query.setPageSize(pageSize);
        query.setPageNum(page);
        query.setExtensions("all");
        try {
            // If construction throws, the error is only printed and the null checks below decide
            // whether a search is issued.
            mPoiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        if (searchType == 1) {
            LatLonPoint center = new LatLonPoint(latitude, longitude);
            // A bound flag of 1 restricts results to a 5000 m circle around the given point.
            PoiSearch.SearchBound bounds = new PoiSearch.SearchBound(center, 5000);
            if (mPoiSearch != null) {
                mPoiSearch.setBound(bounds);
            }
        }
        if (mPoiSearch != null) {
            mPoiSearch.setOnPoiSearchListener(this);
            mPoiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void textChange(String content) {

    }

    /**
     * The first back press only hides the keyboard; later presses follow the same state logic as
     * back().
     */
    @Override
    public void onBackPressed() {
        if (PhoneUtils.isKeyboardShow(this)) {
            PhoneUtils.hideSoftKeyboard(this);
        } else {
            switch (searchType) {
                case 0:
                    finish();
                    break;
                case 1:
                    if (!TextUtils.isEmpty(nearbyTxt)) {
                        finish();
                    } else {
                        showSearchMainUI();
                        searchView.setText("");
                    }
                    break;
                case 2:
                    if (fl_search_poi_detail.getVisibility() == View.VISIBLE) {
                        if (naviPoiDetailBean != null) {
                            finish();
                        } else {
                            if (showDetailFrom == SearchMain) {
                                showSearchMainUI();
                                searchView.setText("");
                            } else {
                                if (poiDetailView != null) {
                                    fl_search_poi_detail.removeView(poiDetailView);
                                }
                                searchView.setText(searchTxt);
                                fl_search_poi_detail.setVisibility(View.GONE);
                                fl_searchresult.setVisibility(View.VISIBLE);
                                searchType = 1;
                                showSearchResultMarker();
                            }
                        }
                    } else if (fl_searchresult.getVisibility() == View.VISIBLE) {
                        if (!TextUtils.isEmpty(nearbyTxt)) {
                            finish();
                        } else {
                            showSearchMainUI();
                            searchView.setText("");
                        }
                    }
                    break;

            }
        }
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
        super.onDestroy();
        amapView.onDestroy();
    }

    private void getHistoryList() {

    }

    /**
     * Reloads history from RecommondManager; EventBus already delivers on the main thread, so the
     * runOnUiThread block runs immediately.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHistory(UpdateHistory updateHistory) {
        historyBeanList.clear();
        historyBeanList.addAll(RecommondManager.getInstance(SearchActivity.this).getHistoryBeanArrayList());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("DTQ77000", "收 eventbus   list = " + RecommondManager.getInstance(SearchActivity.this).getHistoryBeanArrayList().size());
                updateHistory(historyBeanList);
            }
        });
    }

    /**
     * A LocationSuccessed event triggers a reload of history and recommendations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLogin(LocationSuccessed updateWeather) {
        getRecommondList();
    }

    /**
     * Shows the cached history at once, then replaces it with the recommendation list when
     * RecommondManager calls back, refreshing on the main thread.
     */
    private void getRecommondList() {
        historyBeanList.clear();
        historyBeanList.addAll(RecommondManager.getInstance(SearchActivity.this).getHistoryBeanArrayList());
        RecommondManager.getInstance(SearchActivity.this).getRecommondList(new RecommondManager.RecommondCallBack() {
            @Override
            public void updateRecommondList(ArrayList<HistoryBean> historyBeanArrayList) {
                Log.e("DTQ7700", "updateHistory  = " + historyBeanArrayList.size());
                historyBeanList.clear();
                historyBeanList.addAll(historyBeanArrayList);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateHistory(historyBeanList);
                    }
                });

            }
        });
        updateHistory(historyBeanList);
    }

    /**
     * An empty list only hides the history list; tvNohistory is hidden when rows exist but is not
     * shown by this method.
     */
    private void updateHistory(ArrayList<HistoryBean> historyBeanArrayList) {
        if (historyBeanArrayList.size() == 0) {
            historyList.setVisibility(View.GONE);
        } else {
            historyAdapter.notifyDataSetChanged();
            historyList.setVisibility(View.VISIBLE);
            tvNohistory.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Next page to request; every new search sets it to 1 and each successful page increments it.
     */
    int searchPage = 1;
    private boolean isLoadingPage;

    /**
     * @param poiResult 搜索到Poi
     * @param resultCode 搜索结果
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int resultCode) {
        isLoadingPage = false;
        // Result code 1000 appends the page, then chooses the picture mode from the first item's
        // type code, refreshes the list, footer and markers and advances searchPage; any other
        // code shows a toast. In all cases the search view is told loading has ended and the
        // keyboard is hidden.
        if (resultCode == AMapException.CODE_AMAP_SUCCESS) {
            for (PoiItem info : poiResult.getPois()) {
                searchResultList.add(info);
            }

            if (searchResultList.size() == 0) {
                mapFrame.setVisibility(View.INVISIBLE);
                layout_noresult.setVisibility(View.VISIBLE);
            } else {
                mapFrame.setVisibility(View.VISIBLE);
                layout_noresult.setVisibility(View.INVISIBLE);
                String tepeCode = searchResultList.get(0).getTypeCode();
                // Type codes can be longer than six characters, but the database is keyed by the
                // first six.
                if (tepeCode.length() > 6) tepeCode = tepeCode.substring(0, 6);

                if (queryIsShowPic(tepeCode) == 0) {
                    Log.e("DTQ", "不显示图片 0000");
                    searchResultAdapter.setSearchType(0);
                } else {
                    Log.e("DTQ", "显示图片 11111");
                    searchResultAdapter.setSearchType(1);
                    // Picture ids are added only for the newly appended page: with searchPage 2
                    // the loop starts at 20, matching the 20-item page size.
                    for (int i = (searchPage - 1) * 20; i < searchResultList.size(); i++) {
                        int picID = queryPicName(searchResultList.get(i).getTypeCode().substring(0, 6));
                        poiPicList.add(picID);
                    }
                    searchResultAdapter.setPicList(poiPicList);
                }
                initSearchResultAdapter();
                // The footer text counts the items of the first page only, since initFootText
                // writes once per result session.
                initFootText(poiResult.getPois().size());
                totalPage = poiResult.getPageCount();
                footerView.setTotal(poiResult.getPois().size());
                // A page count of 0 or 1 means nothing more can load, so the footer shows the
                // all-loaded state.
                if (totalPage == 1 || totalPage == 0) {
                    footerView.setState(FooterView.LOADINGALL);
                } else {
                    footerView.setState(FooterView.LOADING);
                }
                searchPage++;
                // Markers are rebuilt from all accumulated results, but showmarkers draws only the
                // first 10.
                addMarker(searchResultList);
            }
        } else {
            Toast.makeText(this, "检索异常,请稍后再试", Toast.LENGTH_SHORT).show();
        }
        searchView.loaded();
        if (PhoneUtils.isKeyboardShow(this)) {
            PhoneUtils.hideSoftKeyboard(this);
        }
    }

    /**
     * Copies the items' coordinates into pointlist, reused across calls, and hands it to
     * showmarkers.
     */
    private void addMarker(List<PoiItem> poiItems) {
        if (pointlist == null) {
            pointlist = new ArrayList<>();
        } else {
            pointlist.clear();
        }
        for (int i = 0; i < poiItems.size(); i++) {
            LatLonPoint ll = poiItems.get(i).getLatLonPoint();
            pointlist.add(ll);
        }
        showmarkers(pointlist);
    }

    /**
     * Clearing the map also removes the stored-position marker added in initMap; then up to 10
     * markers are drawn, the first big, on top and stored as bigPicMarker, each titled with its
     * index. The camera is fitted with a bottom padding of half the screen plus 80 dp so markers
     * stay above the open sheet.
     */
    private void showmarkers(List<LatLonPoint> pointlist) {
        aMap.clear();
        markerList = new ArrayList<>();
        if (pointlist.size() >= 10) {
            count = 10;
        } else {
            count = pointlist.size();
        }
        for (int i = 0; i < count; i++) {
            LatLng point = new LatLng(pointlist.get(i).getLatitude(), pointlist.get(i).getLongitude());
            BitmapDescriptor bitmap = null;
            if (i == 0) {
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_map_big);
            } else {
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_map_small);
            }
            MarkerOptions option = new MarkerOptions();
            option.icon(bitmap);
            option.position(point);
            Marker redmarker = aMap.addMarker(option);
            redmarker.setTitle(i + "");
            redmarker.setInfoWindowEnable(false);
            if (i == 0) {
                redmarker.setZIndex(1.0F);
                bigPicMarkerMap.put("bigPicMarker", redmarker);
            }
            markerList.add(redmarker);
        }
        zoomToSpan(PhoneUtils.dp2px(this, 50), PhoneUtils.dp2px(this, 50), PhoneUtils.dp2px(this, 130), PhoneUtils.getScreenAllHeight(this)/2+PhoneUtils.dp2px(this, 80));
    }

    private List<Marker> markerList;

    /**
     * Fits the camera to all result markers with the given paddings in a 350 ms animation; it does
     * nothing when no markers exist.
     */
    private void zoomToSpan(int left, int right, int top, int bottom) {
        if (markerList != null && markerList.size() > 0) {
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            for (int i = 0; i < markerList.size(); i++) {
                boundsBuilder.include(markerList.get(i).getPosition());
            }
            LatLngBounds latLngBounds = boundsBuilder.build();
            CameraUpdate update = CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, left, right, top, bottom);
            aMap.animateCamera(update, 350, null);
        }
    }

    /**
     * Resets to state 0: focuses the box with the keyboard visible, clears the map, removes the
     * result and detail layouts so they are inflated fresh next time, hides the title bar and the
     * no-result view, and resets the search view.
     */
    private void showSearchMainUI() {
        searchType = 0;
        searchView.requestEditFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        aMap.clear();
        mapFrame.setVisibility(View.GONE);
        fl_searchresult.setVisibility(View.GONE);
        if (searchResultView != null)
            fl_searchresult.removeView(searchResultView);
        if (poiDetailView != null)
            fl_search_poi_detail.removeView(poiDetailView);
        fl_search_poi_detail.setVisibility(View.GONE);
        if (titleBar.getVisibility() == View.VISIBLE) {
            titleBar.setVisibility(View.GONE);
        }
        if (layout_noresult.getVisibility() == View.VISIBLE) {
            layout_noresult.setVisibility(View.GONE);
        }
        searchView.setOriginalUI();
    }

    /**
     * Switches to state 1; the result layout, sheet, footer and listeners are built only when the
     * container is hidden, so loading later pages of the same search reuses them.
     */
    private void showSearchResultUI() {
        searchType = 1;
        if (footerView != null) {
            footerView.setTotal(false);
            isInitTextFooter = false;
        }
        mapFrame.setVisibility(View.VISIBLE);
        if (fl_searchresult.getVisibility() != View.VISIBLE) {
            Log.e("DTQ", "fl_searchresult 不可见-> 可见");
            searchResultView = LayoutInflater.from(SearchActivity.this).inflate(R.layout.searchresult_list, null);
            scroll_down_layout = searchResultView.findViewById(R.id.scroll_down_layout);
            listview_searchresult = (ContentListView) searchResultView.findViewById(R.id.listview_searchresult);
            if (searchResultAdapter == null) {
                Log.e("DTQ", "11111111初始化 searchResultAdapter");
                searchResultAdapter = new SearchResultAdapter(searchResultList, this, this);
            }
            listview_searchresult.setAdapter(searchResultAdapter);
            text_foot = (TextView) searchResultView.findViewById(R.id.text_foot);
            fl_searchresult.addView(searchResultView);
            fl_searchresult.setVisibility(View.VISIBLE);
            initScrollLayout(scroll_down_layout);
            scroll_down_layout.setOnScrollChangedListener(mOnScrollChangedListener);
            // Posted so it runs after layout, when the content height is known; if the content
            // extends under a navigation bar, the exit offset is reduced by the bar height.
            getWindow().getDecorView().findViewById(android.R.id.content).post(new Runnable() {
                @Override
                public void run() {
                    if (PhoneUtils.hasNavBar(SearchActivity.this) && getWindow().getDecorView().findViewById(android.R.id.content).getHeight() > PhoneUtils.getContentHeight(SearchActivity.this)) {
                        scroll_down_layout.setExitOffset(PhoneUtils.dp2px(SearchActivity.this, 50) - PhoneUtils.getNavigationBarHeight(SearchActivity.this));
                    } else {
                        scroll_down_layout.setExitOffset(PhoneUtils.dp2px(SearchActivity.this, 50));
                    }
                }
            });

            scroll_down_layout.setToOpen();
            searchView.loseFocus();
            searchView.loaded();
            footerView = new FooterView(this);
            // Paging is triggered when scrolling stops at the bottom; nearby searches keep their
            // 5000 m bound and centre, others search around the stored location. With totalPage 3,
            // searchPage is 2 after the first page, so page 2 is requested and the footer stays in
            // loading.
            listview_searchresult.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    boolean isBottom = isListViewReachBottomEdge(view);
                    if (isBottom) {
                        Log.e("DTQ8877", "滑动到最底部");
                        if (TextUtils.isEmpty(nearbyTxt)) {
                            if (searchPage <= totalPage && !isLoadingPage) {
                                isLoadingPage = true;
                                keySearch(searchTxt, searchPage, 0, NaviConfig.getInstance().getMyCity(), NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude());
                            }
                            if (searchPage == totalPage) {
                                footerView.setState(FooterView.LOADINGALL);
                            }
                        } else {
                            if (searchPage <= totalPage && !isLoadingPage) {
                                isLoadingPage = true;
                                keySearch(searchTxt, searchPage, 1, NaviConfig.getInstance().getMyCity(), nearbyLatitude, nearbyLongitude);
                            }
                            if (searchPage == totalPage) {
                                footerView.setState(FooterView.LOADINGALL);
                            }
                        }
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });
            // Tapping a row builds a PoiItem for that result and forwards it to the
            // SearchPresentation; it does not open the detail sheet itself.
            listview_searchresult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    clickPosition = position;
                    String name = searchResultList.get(position).getTitle();
                    String address = searchResultList.get(position).getSnippet();
                    double latitude = searchResultList.get(position).getLatLonPoint().getLatitude();
                    double longitude = searchResultList.get(position).getLatLonPoint().getLongitude();
                    String province = searchResultList.get(position).getProvinceName();
                    String city = searchResultList.get(position).getCityName();
                    String district = searchResultList.get(position).getAdName();
                    String poiID = searchResultList.get(position).getPoiId();
                    picList.clear();
                    for (int i = 0; i < searchResultList.get(position).getPhotos().size(); i++) {
                        picList.add(searchResultList.get(position).getPhotos().get(i).getUrl());
                    }
                    PoiItem poiItem = new PoiItem(poiID, new LatLonPoint(latitude, longitude), name, address);
                    poiItem.setCityName(city);
                    poiItem.setAdName(district);
                    poiItem.setProvinceName(province);
                    if (PresentationManager.getInstance().getTopPresentation() instanceof SearchPresentation) {
                        ((SearchPresentation) PresentationManager.getInstance().getTopPresentation()).clickRelativePoint(poiItem);
                    }
                }
            });


            // Tapping the footer refreshes the list, sets its state from totalPage and restores
            // the sheet's maximum offset to half the screen height.
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchResultAdapter.notifyDataSetChanged();
                    if (totalPage == 1) {
                        footerView.setState(FooterView.LOADINGALL);
                    } else {
                        footerView.setState(FooterView.LOADING);
                    }
                    scroll_down_layout.setMaxOffset(PhoneUtils.getScreenHeight(SearchActivity.this)/2);
                }
            });
            text_foot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scroll_down_layout.scrollToOpen();
                }
            });
        }
        if (layout_noresult.getVisibility() == View.VISIBLE) {
            layout_noresult.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the map from a detail to the result view: removes the marker held as bigPicMarker,
     * makes every result marker visible again with reset icons, and refits the camera above the
     * open sheet.
     */
    private void showSearchResultMarker() {
        if (bigPicMarkerMap.get("bigPicMarker") != null) {
            bigPicMarkerMap.get("bigPicMarker").remove();
        }
        if (markerList != null) {
            for (int i = 0; i < markerList.size(); i++) {
                markerList.get(0).setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_big));
                bigPicMarkerMap.put("bigPicMarker", markerList.get(0));
                markerList.get(0).setVisible(true);
                markerList.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_small));
                markerList.get(i).setVisible(true);
            }
        }
        zoomToSpan(PhoneUtils.dp2px(this, 50), PhoneUtils.dp2px(this, 50), PhoneUtils.dp2px(this, 140), PhoneUtils.getScreenAllHeight(this)/2+PhoneUtils.dp2px(this, 50));
    }

    /**
     * Switches to state 2; when the detail container is hidden it inflates the layout, creates the
     * holder, sets the sheet's exit offset (155 dp, less a navigation bar when present) and wires
     * all button listeners. Every call then scrolls the content to the top, hides the title bar,
     * shows the map buttons after 100 ms and moves the sheet to EXIT.
     */
    private void showPoiDetailLayout(double latitude, double longitude) {
        searchType = 2;
        PhoneUtils.hideSoftKeyboard(SearchActivity.this);
        if (mapFrame.getVisibility() != View.VISIBLE) {
            mapFrame.setVisibility(View.VISIBLE);
        }
        fl_searchresult.setVisibility(View.GONE);
        if (fl_search_poi_detail.getVisibility() != View.VISIBLE) {
            poiDetailView = LayoutInflater.from(SearchActivity.this).inflate(R.layout.search_poi_detail, null);
            poiDetailViewHolder = new ViewHolder(poiDetailView);
            fl_search_poi_detail.addView(poiDetailView);
            fl_search_poi_detail.setVisibility(View.VISIBLE);
            // The same button opens route choice or returns a team destination depending on
            // searchAim.
            if ("destination".equals(searchAim)) {
                poiDetailViewHolder.btnGothere.setBackgroundResource(R.drawable.set_destination);
            } else {
                poiDetailViewHolder.btnGothere.setBackgroundResource(R.drawable.goto_there);
            }
            initScrollLayout(poiDetailViewHolder.scrollSearchPoiDetail);
            poiScrollType = 0;
            poiDetailViewHolder.scrollSearchPoiDetail.setOnScrollChangedListener(poiDetailScrollChangedListener);
            if (naviPoiDetailBean != null) {
                if (PhoneUtils.hasNavBar(this)) {
                    poiDetailViewHolder.scrollSearchPoiDetail.setExitOffset(PhoneUtils.dp2px(this, 155) - PhoneUtils.getNavigationBarHeight(this));
                } else {
                    poiDetailViewHolder.scrollSearchPoiDetail.setExitOffset(PhoneUtils.dp2px(this, 155));
                }
            } else {
                if (PhoneUtils.hasNavBar(this) && getWindow().getDecorView().findViewById(android.R.id.content).getHeight() > PhoneUtils.getContentHeight(this)) {
                    poiDetailViewHolder.scrollSearchPoiDetail.setExitOffset(PhoneUtils.dp2px(this, 155) - PhoneUtils.getNavigationBarHeight(this));
                } else {
                    poiDetailViewHolder.scrollSearchPoiDetail.setExitOffset(PhoneUtils.dp2px(this, 155));
                }
            }
            if (titleBar.getVisibility() == View.VISIBLE) {
                titleBar.setVisibility(View.GONE);
                title_line.setVisibility(View.GONE);
            }
            searchView.setCloseAll();
            searchView.loseFocus();
            poiDetailViewHolder.listViewScenic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String name = nearbyScenicDataBeanList.get(position).getPoiName();
                    String address = nearbyScenicDataBeanList.get(position).getPoiAddress();
                    double latitude = nearbyScenicDataBeanList.get(position).getLatitude();
                    double longitude = nearbyScenicDataBeanList.get(position).getLongitude();
                    String cityName = nearbyScenicDataBeanList.get(position).getCityName();
                    String district = nearbyScenicDataBeanList.get(position).getPoiAdname();
                    picList.clear();
                    picList.add(nearbyScenicDataBeanList.get(position).getPoiPic());
                    String poiID = nearbyScenicDataBeanList.get(position).getPoiId() + "";
                    String provinceName = nearbyScenicDataBeanList.get(position).getProvinceName();
                    setPoiDetailUI(-1, name, address, latitude, longitude, clickPosition, picList, provinceName, cityName, poiID, district);
                }
            });
            poiDetailViewHolder.poidetailScrollview.setOnScrollViewListener(new MySrcollView.OnScrollViewListener() {
                @Override
                public void onTop() {
                    Log.e("DTQ666", "滑到top");
                }

                @Override
                public void onBottom() {
                    Log.e("DTQ666", "滑到bottom");
                }
            });
            poiDetailViewHolder.llCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Reads poiLatitude and poiLongitude at click time, so it searches around whichever
            // POI is shown.
            poiDetailViewHolder.llNearby.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("latitude", poiLatitude);
                    bundle.putDouble("longitude", poiLongitude);
                    bundle.putString("searchAim", searchAim);
                    skipActivity(MoreNearbyActivity.class, bundle, "moreNearbyBundle");
                }
            });
            // Reads naviEndInfo at click time, so it navigates to whichever POI was selected last.
            poiDetailViewHolder.llNavi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle_navi = new Bundle();
                    bundle_navi.putSerializable("endNavi", naviEndInfo);
                    bundle_navi.putBoolean("isDirectNavi", true);
                    skipActivity(GPSGuideActivity.class, bundle_navi, "naviBundle");
                }
            });
            poiDetailViewHolder.btnGothere.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipRoutechooseActivity(naviEndInfo);
                }
            });
            poiDetailViewHolder.btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aMap.animateCamera(CameraUpdateFactory.zoomIn(), 350, null);
                }
            });
            poiDetailViewHolder.btnReduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aMap.animateCamera(CameraUpdateFactory.zoomOut(), 350, null);
                }
            });
            poiDetailViewHolder.btnReturnmylocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LatLng ll = new LatLng(NaviConfig.getInstance().getMyLatitude(),
                            NaviConfig.getInstance().getMyLongitude());
                    CameraUpdate u = CameraUpdateFactory.newLatLng(ll);
                    aMap.animateCamera(u);
                }
            });
        }
        poiDetailViewHolder.poidetailScrollview.scrollTo(0, 0);
        if (titleBar.getVisibility() == View.VISIBLE) {
            titleBar.setVisibility(View.GONE);
            title_line.setVisibility(View.GONE);
        }
        // The buttons are shown after a short delay so the freshly added layout has settled before
        // they appear.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (poiDetailViewHolder.btnGothere.getVisibility() != View.VISIBLE) {
                            poiDetailViewHolder.btnGothere.setVisibility(View.VISIBLE);
                            poiDetailViewHolder.btnReturnmylocation.setVisibility(View.VISIBLE);
                            poiDetailViewHolder.iv_logo.setVisibility(View.VISIBLE);
                            poiDetailViewHolder.zoomLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }
        }, 100);
        poiDetailViewHolder.scrollSearchPoiDetail.setToExit();
    }

    /**
     * In destination mode it returns the destination to CreateTeamActivity if that screen exists,
     * otherwise TeamSettingActivity, clearing screens above the target and finishing; in every
     * other mode it opens RoutechooseActivity with the destination.
     */
    private void skipRoutechooseActivity(NaviEndInfo naviEndInfo) {
        if ("destination".equals(searchAim)) {
            boolean isCreateTeamActivity = TActivityManager.getInstance().isActivityExist(CreateTeamActivity.class);
            Intent intent;
            if (isCreateTeamActivity) {
                intent = new Intent(SearchActivity.this, CreateTeamActivity.class);
            } else {
                intent = new Intent(SearchActivity.this, TeamSettingActivity.class);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("naviEndInfo", naviEndInfo);
            intent.putExtra("destinationBundle", bundle);
            setResult(100, intent);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("endInfo", naviEndInfo);
            skipActivity(RoutechooseActivity.class, bundle, "endBundle");
        }
    }

    /**
     * Tapping the box while results or a detail are shown returns to the main screen.
     */
    @Override
    public void isClickEditTextCallback() {
        showSearchMainUI();
    }

    @Override
    public void deleteAll() {
        showSearchMainUI();
    }

    @Override
    public void exitAll() {

    }

    /**
     * Writes the result summary once per result session and colours the keyword with black_text;
     * e.g. keyword "咖啡" and 20 items give "共找到“咖啡”相关20个结果" with the two characters after the
     * opening quote coloured.
     */
    private void initFootText(int toatal) {
        if (text_foot == null) {
            Log.e("DTQerror", "text_foot == null");
            return;
        }
        if (!isInitTextFooter) {
            text_foot.setText("共找到“" + searchTxt + "”相关" + toatal + "个结果");
            int bstart = text_foot.getText().toString().indexOf(searchTxt);
            if (bstart != -1) {
                int bend = bstart + searchTxt.length();
                SpannableStringBuilder style = new SpannableStringBuilder(text_foot.getText().toString());
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black_text)), bstart, bend, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                text_foot.setText(style);
            }
        }
        isInitTextFooter = true;
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    private List<String> addressList = new ArrayList<>();
    private List<String> cityNameList = new ArrayList<>();
    private List<Integer> poiPicList = new ArrayList<>();
    int count = -1;
    /**
     * Result sheet behaviour: any drag hides the summary line; EXIT shows it and fits markers with
     * a small bottom padding; CLOSED shows the title bar with the current text; OPENED hides the
     * bar and fits markers above the half-screen sheet.
     */
    private ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {
        public void onScrollProgressChanged(float currentProgress) {
            if (text_foot.getVisibility() == View.VISIBLE) {
                text_foot.setVisibility(View.GONE);
            }
        }

        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            Log.e("DTQ666", "onScrollFinished  status = " + currentStatus);
            if (currentStatus.equals(ScrollLayout.Status.EXIT)) {
                text_foot.setVisibility(View.VISIBLE);
                if (titleBar.getVisibility() == View.VISIBLE) {
                    titleBar.setVisibility(View.GONE);
                    title_line.setVisibility(View.GONE);
                }
                zoomToSpan(PhoneUtils.dp2px(SearchActivity.this, 50), PhoneUtils.dp2px(SearchActivity.this, 50), PhoneUtils.dp2px(SearchActivity.this, 140), PhoneUtils.dp2px(SearchActivity.this, 50));

            } else if (currentStatus.equals(ScrollLayout.Status.CLOSED)) {
                title_line.setVisibility(View.VISIBLE);
                titleBar.setVisibility(View.VISIBLE);
                titleBar.setCenterTxt(searchView.getEditText());
            } else if (currentStatus.equals(ScrollLayout.Status.OPENED)) {
                if (titleBar.getVisibility() == View.VISIBLE) {
                    titleBar.setVisibility(View.GONE);
                    title_line.setVisibility(View.GONE);
                }
                zoomToSpan(PhoneUtils.dp2px(SearchActivity.this, 50), PhoneUtils.dp2px(SearchActivity.this, 50), PhoneUtils.dp2px(SearchActivity.this, 140), PhoneUtils.getScreenAllHeight(SearchActivity.this)/2+PhoneUtils.dp2px(SearchActivity.this, 50));
            }
        }

        @Override
        public void onChildScroll(int top) {
            Log.e("DTQ666", "onChildScroll  top = " + top);
        }
    };
    private int poiScrollType = -1;
    /**
     * Detail sheet behaviour: any drag hides the map buttons, logo and scale; EXIT restores them
     * and recentres on the POI; CLOSED shows the title bar; OPENED hides the bar and, if the
     * previous settled state was EXIT, shifts the camera so the POI stays visible above the sheet.
     */
    private ScrollLayout.OnScrollChangedListener poiDetailScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollProgressChanged(float currentProgress) {
            if (poiDetailViewHolder.btnGothere.getVisibility() == View.VISIBLE) {
                poiDetailViewHolder.btnGothere.setVisibility(View.GONE);
                poiDetailViewHolder.btnReturnmylocation.setVisibility(View.GONE);
                poiDetailViewHolder.iv_logo.setVisibility(View.INVISIBLE);
                poiDetailViewHolder.map_scale_view.setVisibility(View.INVISIBLE);
                poiDetailViewHolder.zoomLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            poidetailStatus = currentStatus;
            if (currentStatus.equals(ScrollLayout.Status.EXIT)) {
                handler.removeMessages(SearchMain);
                poiScrollType = 0;
                if (poiDetailViewHolder.btnGothere.getVisibility() != View.VISIBLE) {
                    poiDetailViewHolder.btnGothere.setVisibility(View.VISIBLE);
                    poiDetailViewHolder.btnReturnmylocation.setVisibility(View.VISIBLE);
                    poiDetailViewHolder.iv_logo.setVisibility(View.VISIBLE);
                    poiDetailViewHolder.zoomLayout.setVisibility(View.VISIBLE);
                }
                CameraUpdate update = CameraUpdateFactory.newLatLng(new LatLng(poiLatitude, poiLongitude));
                aMap.animateCamera(update);
            } else if (currentStatus.equals(ScrollLayout.Status.CLOSED)) {
                handler.removeMessages(SearchMain);
                poiScrollType = 1;
                title_line.setVisibility(View.VISIBLE);
                titleBar.setVisibility(View.VISIBLE);
                titleBar.setCenterTxt(searchView.getEditText());
            } else if (currentStatus.equals(ScrollLayout.Status.OPENED)) {
                if (titleBar.getVisibility() == View.VISIBLE) {
                    titleBar.setVisibility(View.GONE);
                    title_line.setVisibility(View.GONE);
                }
                if (poiScrollType == 0) {
                    // Scrolls the map by a quarter of the screen height minus 15 dp, e.g. 2000
                    // pixels and 45 pixels for 15 dp give 455 pixels.
                    CameraUpdate update = CameraUpdateFactory.scrollBy(0, PhoneUtils.getScreenAllHeight(SearchActivity.this)/4-PhoneUtils.dp2px(SearchActivity.this, 15));
                    aMap.animateCamera(update);
                }
            }
        }

        @Override
        public void onChildScroll(int top) {

        }
    };

    /**
     * Result-row "go there" callback; it sets the destination fields it receives and routes
     * immediately, leaving district as an earlier selection stored it.
     */
    @Override
    public void searchResultClickGothere(int position, String poiID, double latitude, double longitude, String name, String address, String province, String city) {
        naviEndInfo.setEndLatitude(latitude);
        naviEndInfo.setEndLongitude(longitude);
        if (TextUtils.isEmpty(name)) {
            naviEndInfo.setPoiName(address);
        } else {
            naviEndInfo.setPoiName(name);
        }
        naviEndInfo.setPoiID(poiID);
        naviEndInfo.setAddress(address);
        naviEndInfo.setCity(city);
        naviEndInfo.setProvince(province);
        skipRoutechooseActivity(naviEndInfo);
    }

    /**
     * Handles the home/company edit and use buttons, three quick-category searches bounded to 5000
     * m around the stored location, and the more-nearby entry.
     */
    @OnClick({5837, 5737, 5840, 6111, 7720, 7724, 7728, 7730, 7731})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.edit_company) {
            Bundle bundle_c = new Bundle();
            bundle_c.putInt("setType", 2);
            skipActivity(SetHomeAndcompanyActivity.class, bundle_c, "set");
        } else if (id == R.id.company_layout) {
            // With no saved name the company is unset, so the setup screen opens; setType 2
            // selects company and 1 selects home.
            if (TextUtils.isEmpty(companyName)) {
                Bundle bundle_c2 = new Bundle();
                bundle_c2.putInt("setType", 2);
                skipActivity(SetHomeAndcompanyActivity.class, bundle_c2, "set");
            } else {
                if (isSetLocation) {
                    if (PresentationManager.getInstance().getTopPresentation() instanceof SearchPresentation) {
                        ((SearchPresentation) PresentationManager.getInstance().getTopPresentation()).setDestination(companyaddress, companyCity, companyDistrict,
                                new LatLonPoint(Double.parseDouble(companyLatitude), Double.parseDouble(companyLongitude)),companyProvince,companyName,companyPoiID);
                    }
                } else {
                    if (PresentationManager.getInstance().getTopPresentation() instanceof SearchPresentation) {
                        ((SearchPresentation) PresentationManager.getInstance().getTopPresentation()).gotoCompany();
                    }
                }
            }
        } else if (id == R.id.edit_home) {
            Bundle bundle = new Bundle();
            bundle.putInt("setType", 1);
            skipActivity(SetHomeAndcompanyActivity.class, bundle, "set");
        } else if (id == R.id.home_layout) {
            if (TextUtils.isEmpty(homeName)) {
                Bundle bundle2 = new Bundle();
                bundle2.putInt("setType", 1);
                skipActivity(SetHomeAndcompanyActivity.class, bundle2, "set");
            } else {
                if (isSetLocation) {
                    if (PresentationManager.getInstance().getTopPresentation() instanceof SearchPresentation) {
                        ((SearchPresentation) PresentationManager.getInstance().getTopPresentation()).setDestination(homeaddress, homeCity, homeDistrict,
                                new LatLonPoint(Double.parseDouble(homeLatitude), Double.parseDouble(homeLongitude)),homeProvince,homeName,homePoiID);
                    }
                } else {
                    if (PresentationManager.getInstance().getTopPresentation() instanceof SearchPresentation) {
                        ((SearchPresentation) PresentationManager.getInstance().getTopPresentation()).goHome();
                    }
                }
            }
        } else if (id == R.id.tv_1) {
            searchResultList.clear();
            poiPicList.clear();
            searchPage = 1;
            keySearch("景点", 1, 1, NaviConfig.getInstance().getMyCity(), NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude());
            searchView.setText("景点");
        } else if (id == R.id.tv_2) {
            searchResultList.clear();
            poiPicList.clear();
            searchPage = 1;
            keySearch("美食", 1, 1, NaviConfig.getInstance().getMyCity(), NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude());
            searchView.setText("美食");
        } else if (id == R.id.tv_3) {
            searchResultList.clear();
            poiPicList.clear();
            searchPage = 1;
            keySearch("加油站", 1, 1, NaviConfig.getInstance().getMyCity(), NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude());
            searchView.setText("加油站");
        } else if (id == R.id.tv_4) {
            Bundle bundle1 = new Bundle();
            bundle1.putDouble("latitude", NaviConfig.getInstance().getMyLatitude());
            bundle1.putDouble("longitude", NaviConfig.getInstance().getMyLongitude());
            bundle1.putString("searchAim", searchAim);
            skipActivity(MoreNearbyActivity.class, bundle1, "moreNearbyBundle");
        }
    }

    /**
     * Home and company data loaded from SharedPreferences as strings; getHome and getcompany
     * refresh them.
     */
    private String homeaddress, homeName, homeLatitude, homeLongitude, homePoiID, homeProvince, homeCity, homeDistrict, companyaddress, companyName, companyLatitude, companyLongitude, companyPoiID, companyProvince, companyCity, companyDistrict;

    /**
     * Loads the saved home from the "HOME" preferences; the label shows the name when an address
     * exists and a setup prompt otherwise.
     */
    private void getHome() {
        SharedPreferences spporthome = getSharedPreferences("HOME", Context.MODE_PRIVATE);
        homeaddress = spporthome.getString("ADDRESS", "");
        homeName = spporthome.getString("NAME", "");
        homeLatitude = spporthome.getString("LATITUDE", "");
        homeLongitude = spporthome.getString("LONGITUDE", "");
        homePoiID = spporthome.getString("POIID", "");
        homeProvince = spporthome.getString("ProvinceName", "");
        homeCity = spporthome.getString("CityName", "");
        homeDistrict = spporthome.getString("DistrictName", "");
        if (TextUtils.isEmpty(homeaddress)) {
            tvHomeAddress.setText("请设置家地址");
        } else {
            tvHomeAddress.setText(homeName);
        }
    }

    /**
     * Same as getHome for the "COMPANY" preferences.
     */
    private void getcompany() {
        SharedPreferences spportcompany = getSharedPreferences("COMPANY", Context.MODE_PRIVATE);
        companyaddress = spportcompany.getString("ADDRESS", "");
        companyName = spportcompany.getString("NAME", "");
        companyLatitude = spportcompany.getString("LATITUDE", "");
        companyLongitude = spportcompany.getString("LONGITUDE", "");
        companyPoiID = spportcompany.getString("POIID", "");
        companyProvince = spportcompany.getString("ProvinceName", "");
        companyCity = spportcompany.getString("CityName", "");
        companyDistrict = spportcompany.getString("DistrictName", "");
        if (TextUtils.isEmpty(companyaddress)) {
            tvCompanyAddress.setText("请设置公司地址");
        } else {
            tvCompanyAddress.setText(companyName);
        }
    }

    /**
     * Reloads both shortcuts after the setup screen posts an update event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHomeAndCompany(UpdateHomeAndCompany updateHomeAndCompany) {
        Log.e("DTQ999", "updateHomeAndCompany");
        getcompany();
        getHome();
    }


    // 点击子poi回调
    @Override
    public void clickSubPoiPosition(double latitude, double longitude, int position, String name, String address) {
        // A sub-POI of the result at position opens with its own name and coordinates but the
        // parent's photos and region names, and an empty poiID.
        clickPosition = position;
        picList.clear();
        for (int i = 0; i < searchResultList.get(position).getPhotos().size(); i++) {
            picList.add(searchResultList.get(position).getPhotos().get(i).getUrl());
        }
        setPoiDetailUI(SearchResult, name, address, latitude, longitude, clickPosition, picList, searchResultList.get(position).getProvinceName(),
                searchResultList.get(position).getCityName(), "", searchResultList.get(position).getAdName());
    }

    /**
     * Suggestion-row "go there" callback: fills naviEndInfo, including district, and hands it
     * straight to routing.
     */
    @Override
    public void clickGothere(int position, String poiID, double latitude, double longitude, String name, String address, String province, String city, String district) {
        naviEndInfo.setEndLatitude(latitude);
        naviEndInfo.setEndLongitude(longitude);
        if (TextUtils.isEmpty(name)) {
            naviEndInfo.setPoiName(address);
        } else {
            naviEndInfo.setPoiName(name);
        }
        naviEndInfo.setPoiID(poiID);
        naviEndInfo.setAddress(address);
        naviEndInfo.setCity(city);
        naviEndInfo.setProvince(province);
        naviEndInfo.setDistrict(district);
        skipRoutechooseActivity(naviEndInfo);
    }

    /**
     * History-row "go there" callback with the same handling as clickGothere.
     */
    @Override
    public void clickHistory(int position, String poiID, double latitude, double longitude, String name, String address, String province, String city, String district) {
        naviEndInfo.setEndLatitude(latitude);
        naviEndInfo.setEndLongitude(longitude);
        if (TextUtils.isEmpty(name)) {
            naviEndInfo.setPoiName(address);
        } else {
            naviEndInfo.setPoiName(name);
        }
        naviEndInfo.setPoiID(poiID);
        naviEndInfo.setAddress(address);
        naviEndInfo.setCity(city);
        naviEndInfo.setProvince(province);
        naviEndInfo.setDistrict(district);
        skipRoutechooseActivity(naviEndInfo);
    }

    /**
     * A GotoNaviSearchBean whose flag is false closes this screen.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoNaviSearch(GotoNaviSearchBean gotoNaviSearchBean) {
        if (!gotoNaviSearchBean.isGotoNaviSearch()) {
            finish();
        }
    }
}
