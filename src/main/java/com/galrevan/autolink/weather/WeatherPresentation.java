/*
 * Runs a weather screen on a secondary display. It shows a pager of per-city weather pages, a side
 * list of user-added cities kept in a local SQLite database, and a search panel that lists popular
 * cities or search results. City-name lookups go through RequestWeaInfoAPI and come back to
 * onSuccess or onFailed tagged with a type: 0 located, 1 voice, 2 typed search, 4 location update.
 * Each resolved city updates or adds a WeaViewBean page and starts a Retrofit weather request. The
 * parsed reply is cached as a WeaInfoBean and drawn when MyViewPager calls onSetView for that
 * page. mHandler runs the delayed lookup retries, weather retries and throttled pager refreshes
 * against the same shared lists.
 */
package com.galrevan.autolink.weather;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.link.mirror.screen.Param;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.weather.adapter.AddCityAdapter;
import com.galrevan.autolink.weather.adapter.ForecastAdapter;
import com.galrevan.autolink.weather.adapter.PopularCityAdapter;
import com.galrevan.autolink.weather.adapter.SearchCityAdapter;
import com.galrevan.autolink.weather.bean.CityListBean;
import com.galrevan.autolink.weather.bean.DataSearchCity;
import com.galrevan.autolink.weather.bean.DataWeather;
import com.galrevan.autolink.weather.bean.EventToast;
import com.galrevan.autolink.weather.bean.ForecastBean;
import com.galrevan.autolink.weather.bean.WeaInfoBean;
import com.galrevan.autolink.weather.bean.WeaViewBean;
import com.galrevan.autolink.weather.db.DBManager;
import com.galrevan.autolink.weather.http.BaseBack;
import com.galrevan.autolink.weather.http.BaseModel;
import com.galrevan.autolink.weather.http.RequestWeaInfoAPI;
import com.galrevan.autolink.weather.http.RetrofitFactory;
import com.galrevan.autolink.weather.intf.OnCurrentPage;
import com.galrevan.autolink.weather.intf.OnDeleteCityListener;
import com.galrevan.autolink.weather.intf.OnViewCallback;
import com.galrevan.autolink.weather.intf.ResponseListener;
import com.galrevan.autolink.weather.util.BitmapUtil;
import com.galrevan.autolink.weather.util.DateUtil;
import com.galrevan.autolink.weather.util.Logger;
import com.galrevan.autolink.weather.util.WeaConfig;
import com.galrevan.autolink.weather.widget.MyViewPager;
import com.helper.logging.Logcat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * The class registers itself as the listener for city deletion, list and grid clicks, page
 * binding, page changes and city-search replies, so every callback reads and writes the fields
 * below.
 */
public class WeatherPresentation extends BasePresentation implements OnDeleteCityListener,
        AdapterView.OnItemClickListener, OnViewCallback, OnCurrentPage, ResponseListener<List<DataSearchCity>> {

    /**
     * Bundle keys written by the String overload of sendHandlerMsg and read back when mHandler
     * handles REQUEST_CITYINFO.
     */
    private static final String RECV_KEY_CITYNAME = "cityname";
    private static final String RECV_KEY_CITYTYPE = "citytype";
    /**
     * The three message codes that mHandler handles; each code only has to differ from the other
     * two.
     */
    private static final int REFRESH_PAGERVIEW = 153;
    private static final int REQUEST_CITYINFO = 257;
    private static final int RETRY_REQUEST_WEATHER_DATA = 272;
    /**
     * Static flag set from outside this class. When it is true, show() marks the screen as already
     * shown, so showLocalView is skipped and page 0 keeps the voice-selected city. hide() clears
     * it.
     */
    public static boolean isVrStartWeather = false;
    /**
     * Rebuilt by initLinearLayout on every onSetView, one indicator dot per page.
     */
    ImageView[] imageViews;
    /**
     * The ButterKnife fields below are filled by ButterKnife.bind in onCreate and are null before
     * that call.
     */
    @BindView(5455)
    ImageView btnAddCity;
    @BindView(5532)
    ImageView btnOpenList;
    @BindView(5553)
    TextView btnSearch;
    @BindView(5508)
    ImageView btnGo2delete;
    @BindView(5479)
    ImageView btnCancelDelete;
    @BindView(6385)
    ImageView ivNoSearchCity;
    @BindView(5484)
    ImageView btnClose;
    @BindView(8051)
    TextView tvPopular;
    @BindView(7741)
    TextView tvAddcityLocation;
    @BindView(7740)
    TextView tvAddcityHlTemp;
    @BindView(7738)
    TextView tvAddCityAlert;
    @BindView(8011)
    TextView tvNoUserCity;
    @BindView(5872)
    EditText etSearch;
    @BindView(6298)
    ImageView ivAddcityLocation;
    @BindView(6326)
    ImageView ivClearSearch;
    @BindView(6400)
    ImageView ivSearch;
    @BindView(5494)
    TextView btnDeleteCity;
    @BindView(5717)
    ConstraintLayout clUserView;
    @BindView(5696)
    ConstraintLayout clSearchView;
    @BindView(5623)
    ConstraintLayout clAlertDialog;
    @BindView(5695)
    ConstraintLayout clSearch;
    @BindView(5398)
    ConstraintLayout backBtn;
    @BindView(5639)
    ConstraintLayout clCloseUserView;
    @BindView(6750)
    ListView lvAddcity;
    @BindView(6753)
    ListView lvSearchCity;
    @BindView(6060)
    GridView gvSearchCity;
    @BindView(6455)
    LinearLayout keyboardLayout;
    /**
     * The per-page widgets are looked up again by initView each time MyViewPager binds a page, so
     * they always point at the page bound most recently.
     */
    private ImageView ivLocation, ivCurrentWeather;
    private TextView tvLocation, tvVisibility, tvdSunrise, tvSunset, tvDate, tvWeekday, tvCurrentTemp, tvHumidity,
            tvCurrentWeather, tvHighTemp, tvLowTemp, tvPubTime;
    private RecyclerView lvNext7day;
    private LinearLayout llIndicator;
    private MyViewPager myPagerView;
    private ConstraintLayout clWeatherBg;
    private AddCityAdapter addCityAdapter;
    private PopularCityAdapter popularCityAdapter;
    private SearchCityAdapter searchCityAdapter;
    /**
     * Cache of parsed weather, at most one entry per cityCode. setWeaInfoList fills it, onSetView
     * reads it and delPagerView removes entries.
     */
    private List<WeaInfoBean> cityWeaInfoList = new ArrayList<>();
    /**
     * Starts with seven placeholder rows. Every weather reply clears it, refills it and stores it
     * into that city's WeaInfoBean.
     */
    private List<ForecastBean> next7dayList = new ArrayList<>();
    /**
     * Backs SearchCityAdapter. It is seeded with ten placeholder entries, which stay hidden until
     * a type 2 search result replaces them.
     */
    private List<CityListBean> searchCityList = new ArrayList<>();
    /**
     * User-added cities, newest first, kept in step with the database rows. btn_addCity refuses
     * new additions once it holds six.
     */
    private List<CityListBean> addCityList = new ArrayList<>();
    /**
     * Pages of the pager. Index 0 is always the located or voice city, and later pages are added
     * cities with type 2.
     */
    private List<WeaViewBean> weaViewBeanlist = new ArrayList<>();
    /**
     * Element 0 is the located city set by a type 0 reply. A voice city may be appended to it or
     * may overwrite an existing type 1 entry.
     */
    private List<CityListBean> posOrVRCityList = new ArrayList<>();
    private DBManager dbManager;
    private SQLiteDatabase sqLiteDatabase;
    private String curPosCity, vrCity, updateLocCity;
    /**
     * Code of the city treated as the current voice or located city. It is reset to 0 when a
     * weather request for that city fails.
     */
    private long vrCityCode = 0;
    /**
     * Written by setWeekIndex as a Monday-first index from 0 to 6.
     */
    int weekdaysIndex = 0;
    private String[] weekdays = new String[]{"周一", "周二", "周三", "周四", "周五",
            "周六", "周日"};
    /**
     * Long weekday names, Monday first, matched by setWeekIndex against the week text in a weather
     * reply.
     */
    private String[] weekdaysL = new String[]{"星期一", "星期二", "星期三", "星期四", "星期五",
            "星期六", "星期日"};
    private String[] week = new String[]{"周日", "周一", "周二", "周三", "周四",
            "周五", "周六"};
    /**
     * Time of the last immediate pager refresh in setWeaInfoList, used for the 500 ms throttle.
     */
    long preTime = 0;
    /**
     * Uses the no-argument Handler constructor, so it is tied to the looper of the thread that
     * creates this presentation.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_PAGERVIEW:
                    // Hands the current page list to the pager again and redraws it, so pages pick
                    // up weather that has just been cached.
                    myPagerView.setView(weaViewBeanlist).notifyDataSetChanged();
                    break;
                case REQUEST_CITYINFO:
                    Bundle mBundle = msg.getData();
                    // Repeats a city lookup that onFailed scheduled, using the name and type
                    // packed into the bundle.
                    requestSearchCityInfo(mBundle.getString(RECV_KEY_CITYNAME), mBundle.getInt(RECV_KEY_CITYTYPE));
                    break;
                case RETRY_REQUEST_WEATHER_DATA:
                    // msg.obj holds the boxed Long that sendHandlerMsg(int, int, long) stored, so
                    // the cast unboxes it.
                    long cityCode = (long) msg.obj;
                    Logger.debug("fail retry cityCode:" + cityCode);
                    CityListBean cityListBean = null;
                    // Both lists are searched and addCityList is checked last, so a match there
                    // wins over a located or voice entry with the same code.
                    for (int i = 0; i < posOrVRCityList.size(); i++) {
                        if (cityCode == posOrVRCityList.get(i).getCityCode()) {
                            cityListBean = posOrVRCityList.get(i);
                        }
                    }
                    for (int i = 0; i < addCityList.size(); i++) {
                        if (cityCode == addCityList.get(i).getCityCode()) {
                            cityListBean = addCityList.get(i);
                        }
                    }
                    // If neither list holds the code any more, for example because the city was
                    // deleted meanwhile, the retry chain stops here.
                    if (cityListBean == null) {
                        return;
                    }
                    // A further failure schedules another retry one second later, so retries go on
                    // until a reply succeeds or the city leaves both lists.
                    syncRequestWeaInfo(cityListBean);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private Map<Integer, Call> mRequestMap = new HashMap<>();
    /**
     * True means the button reads 删除 and the next tap enters delete mode. changeDeleteTxt always
     * sets it to the opposite of the checkbox state.
     */
    boolean isDeleteState = true;
    /**
     * Records whether the screen is shown. show() runs showLocalView only when this is false,
     * which means on the first show after a hide.
     */
    boolean isShowWeatherP = false;

    public WeatherPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug("WeatherPresentation onCreate");
        setContentView(R.layout.presentation_weather);
        // Must run before initAdaptData, which attaches adapters to the list views that the
        // binding fills in.
        ButterKnife.bind(this, contentView);
        initAdaptData();
        Logcat.e("NaviConfig.getInstance().getMyWeatherCity():" + NaviConfig.getInstance().getWeatherCity());
        // With no stored city, a default name is saved first, so the substring below always has a
        // non-null value to work on.
        if (TextUtils.isEmpty(NaviConfig.getInstance().getWeatherCity())) {
            NaviConfig.getInstance().setWeatherCity(WeaConfig.DEFAULT_CITYNAME);
        }
        // Drops the last character of the stored name. For example, 北京市 becomes 北京, and a
        // one-character name becomes an empty string.
        curPosCity = NaviConfig.getInstance().getWeatherCity().substring(0, NaviConfig.getInstance().getWeatherCity().length() - 1);
        Logcat.e("NaviConfig.getInstance().getMyCity():" + NaviConfig.getInstance().getMyCity() + "  curPosCity = " + curPosCity);
        tvAddcityLocation.setText(curPosCity);
        // default city page until the located city is resolved
        CityListBean defaultCity = new CityListBean(10000, curPosCity, "19999", "", 0, "");
        initPagerView(defaultCity);
        // The type 0 reply in onSuccess rewrites page 0 with the real city and adds one page for
        // each saved city.
        requestSearchCityInfo(curPosCity, 0);
        initListener();
        setBackVisible(true);
    }


    /**
     * Public entry for a voice request. An empty name returns false and nothing is requested. The
     * result arrives in onSuccess as type 1.
     */
    public boolean searchVRCity(String searchCity) {
        Logger.debug("searchVRCity:" + searchCity);
        if (TextUtils.isEmpty(searchCity))
            return false;
        // Any name containing 香港 or 澳门 is reduced to that bare name before the lookup.
        if (searchCity.contains("香港"))
            searchCity = "香港";
        else if (searchCity.contains("澳门")) {
            searchCity = "澳门";
        }
        vrCity = searchCity;
        requestSearchCityInfo(vrCity, 1);
        return true;
    }

    private String playVrTxt(long cityCode) {
        Logger.debug("playVrTxt");
        String str = "";
        return str;
    }

    /**
     * init view
     */
    private void initView(View view) {
        // Every id passes through PluginManager.transform before the lookup, the same mapping this
        // class applies to layouts and drawables.
        ivLocation = view.findViewById(PluginManager.getInstance().transform(R.id.iv_location));

        lvNext7day = view.findViewById(PluginManager.getInstance().transform(R.id.lv_next7day));
        lvNext7day.setHasFixedSize(true);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(context);
        // A vertical LinearLayoutManager, so the forecast rows stack one above another.
        lvNext7day.setLayoutManager(layoutManager);

        tvLocation = view.findViewById(PluginManager.getInstance().transform(R.id.tv_location));
        tvCurrentTemp = view.findViewById(PluginManager.getInstance().transform(R.id.tv_currentTemp));
        ivCurrentWeather = view.findViewById(PluginManager.getInstance().transform(R.id.iv_currentWeather));
        tvCurrentWeather = view.findViewById(PluginManager.getInstance().transform(R.id.tv_currentWeather));
        tvHighTemp = view.findViewById(PluginManager.getInstance().transform(R.id.tv_highTemp));
        tvLowTemp = view.findViewById(PluginManager.getInstance().transform(R.id.tv_lowTemp));
        tvHumidity = view.findViewById(PluginManager.getInstance().transform(R.id.tv_humidity));
        tvVisibility = view.findViewById(PluginManager.getInstance().transform(R.id.tv_visibility));
        tvdSunrise = view.findViewById(PluginManager.getInstance().transform(R.id.tvd_sunrise));
        tvSunset = view.findViewById(PluginManager.getInstance().transform(R.id.tv_sunset));
        tvDate = view.findViewById(PluginManager.getInstance().transform(R.id.tv_date));
        tvWeekday = view.findViewById(PluginManager.getInstance().transform(R.id.tv_weekday));
        tvPubTime = view.findViewById(PluginManager.getInstance().transform(R.id.tv_pubTime));
        clWeatherBg = view.findViewById(PluginManager.getInstance().transform(R.id.cl_weatherBg));
        llIndicator = view.findViewById(PluginManager.getInstance().transform(R.id.llIndicator));

    }

    /**
     * init listener
     */
    private void initListener() {
        // All three adapter views share onItemClick, which tells them apart by parent id.
        lvSearchCity.setOnItemClickListener(this);
        lvAddcity.setOnItemClickListener(this);
        gvSearchCity.setOnItemClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Empty text greys the search button, brings back the popular-city grid and hides
                // the clear icon. Typed text turns the button blue and shows the icon. No search
                // runs until btn_search is tapped.
                if (TextUtils.isEmpty(charSequence.toString().trim())) {
                    btnSearch.setTextColor(Color.parseColor("#737373"));
                    showSearchList(0);
                    if (ivClearSearch.getVisibility() == View.VISIBLE) {
                        ivClearSearch.setVisibility(View.GONE);
                    }
                } else {
                    btnSearch.setTextColor(Color.parseColor("#24B0FF"));
                    if (ivClearSearch.getVisibility() == View.GONE) {
                        ivClearSearch.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initNext7DayData(List<ForecastBean> next7dayList) {
        // A new adapter is created on every page bind, so each page shows the forecast list that
        // was passed in.
        ForecastAdapter forecastAdapter = new ForecastAdapter(next7dayList, context);
        lvNext7day.setAdapter(forecastAdapter);
    }

    /**
     * Opens the database, loads the saved cities into addCityList before its adapter is built,
     * then sets up the popular grid and the search list.
     */
    private void initAdaptData() {
        for (int i = 0; i < 7; i++) {
            next7dayList.add(new ForecastBean("星期--", "3200", "——", "——"));
        }
        dbManager = new DBManager(context);
        // The database is opened under the app's package name. The same handle is passed to every
        // later DBManager call.
        sqLiteDatabase = dbManager.getDataBase(context.getPackageName());
        getUserAddCity();
        addCityAdapter = new AddCityAdapter(context, addCityList, this);
        lvAddcity.setAdapter(addCityAdapter);
        // Makes the popular-city grid the first state the search panel shows.
        showSearchList(0);
        popularCityAdapter = new PopularCityAdapter(context, WeaConfig.popularCityList);
        gvSearchCity.setAdapter(popularCityAdapter);
        for (int i = 0; i < 10; i++) {
            searchCityList.add(new CityListBean("北京"));
        }

        searchCityAdapter = new SearchCityAdapter(context, searchCityList);
        lvSearchCity.setAdapter(searchCityAdapter);
    }


    private boolean hasAddedPagerView(long cityCode) {
        for (int i = 1; i < weaViewBeanlist.size(); i++) {
            if (weaViewBeanlist.get(i).getCityCode() == cityCode) {
                return true;
            }
        }
        return false;
    }

    private DBManager getDbManager() {
        return dbManager;
    }


    /**
     * Registers this object for page binding and page selection, resets the page list to a single
     * page for the given city, and requests its weather.
     */
    private void initPagerView(CityListBean cityListBean) {
        Logger.debug("+++++++++++++++++++++++++++initPagerView++++++++++++++++++++++++++++++++++");
        myPagerView = findViewById(PluginManager.getInstance().transform(R.id.myPagerView));
        myPagerView.setViewControl(this);
        myPagerView.setSelectedPage(this);
        if (!weaViewBeanlist.isEmpty()) {
            weaViewBeanlist.clear();
        }
        // On 1024 or 800 wide skins the 800x480 page layout is used; otherwise the default layout
        // is used.
        if (PluginManager.getInstance().is1024() || PluginManager.getInstance().is800()) {
            weaViewBeanlist.add(0, new WeaViewBean(cityListBean.getCityType(), PluginManager.getInstance().transform(R.layout.wea_cityinfo_view_800x480),
                    cityListBean.getCityCode(), cityListBean.getCityName(), cityListBean.getCityPinyin(), cityListBean.getpCode(),
                    cityListBean.getCode()));
        } else {
            weaViewBeanlist.add(0, new WeaViewBean(cityListBean.getCityType(), PluginManager.getInstance().transform(R.layout.wea_cityinfo_view),
                    cityListBean.getCityCode(), cityListBean.getCityName(), cityListBean.getCityPinyin(), cityListBean.getpCode(),
                    cityListBean.getCode()));
        }
        // init() rebuilds the pager from the list, and onSetView then binds the page.
        myPagerView.setView(weaViewBeanlist).init();
        syncRequestWeaInfo(cityListBean);
    }


    /**
     * Located (0) and voice (1) cities rewrite page 0 in place, so the page count stays the same.
     * Any other type appends a new page whose type is forced to 2. Either way the pager is rebuilt
     * and weather is requested for that city.
     */
    private synchronized void addPagerView(CityListBean cityListBean) {
        Logger.debug("+++++++++++++++++++++++++++addPagerView++++++++++++++++++++++++++++++++++");
        // located (0) and voice (1) cities share the first page, added cities (2) get their own page
        if (cityListBean.getCityType() == 0 || cityListBean.getCityType() == 1) {
            weaViewBeanlist.get(0).setCityType(cityListBean.getCityType());
            weaViewBeanlist.get(0).setCityName(cityListBean.getCityName());
            weaViewBeanlist.get(0).setCityPinyin(cityListBean.getCityPinyin());
            weaViewBeanlist.get(0).setpCode(cityListBean.getpCode());
            weaViewBeanlist.get(0).setCityCode(cityListBean.getCityCode());
            weaViewBeanlist.get(0).setCode(cityListBean.getCode());
        } else {
            if (weaViewBeanlist != null) {
                // Like initPagerView, this branch picks the layout from the skin size.
                if (PluginManager.getInstance().is1024() || PluginManager.getInstance().is800()) {
                    weaViewBeanlist.add(new WeaViewBean(2, PluginManager.getInstance().transform(R.layout.wea_cityinfo_view_800x480),
                            cityListBean.getCityCode(), cityListBean.getCityName(), cityListBean.getCityPinyin(), cityListBean.getpCode(),
                            cityListBean.getCode()));
                } else {
                    weaViewBeanlist.add(new WeaViewBean(2, PluginManager.getInstance().transform(R.layout.wea_cityinfo_view),
                            cityListBean.getCityCode(), cityListBean.getCityName(), cityListBean.getCityPinyin(), cityListBean.getpCode(),
                            cityListBean.getCode()));
                }
            }
        }
        myPagerView.setView(weaViewBeanlist).init();
        syncRequestWeaInfo(cityListBean);

    }

    /**
     * Deletes the database row and the entry in addCityList first. It then drops the cached
     * weather and the page that have a matching cityCode, and returns the pager to page 0.
     */
    private synchronized void delPagerView(CityListBean cityListBean) {
        boolean delRelt = dbManager.deleteUserAddCity(sqLiteDatabase, cityListBean);
        Logger.debug("delRelt: " + delRelt + " " + cityListBean.getCityCode());
        addCityList.remove(cityListBean);
        // When the page list is empty, the method stops after the database and addCityList removals,
        // and the pager is not touched.
        if (weaViewBeanlist == null || weaViewBeanlist.isEmpty() || cityWeaInfoList == null) {
            Logger.error("delPagerView list error!!!!");
            return;
        }
        for (int i = 0; i < cityWeaInfoList.size(); i++) {
            WeaInfoBean weaInfoBean = cityWeaInfoList.get(i);
            if (weaInfoBean.getCityCode() == cityListBean.getCityCode()) {
                cityWeaInfoList.remove(weaInfoBean);
            }
        }
        for (int i = 0; i < weaViewBeanlist.size(); i++) {
            WeaViewBean weaViewBean = weaViewBeanlist.get(i);
            if (weaViewBean.getCityCode() == cityListBean.getCityCode()) {
                weaViewBeanlist.remove(weaViewBean);
            }
        }
        myPagerView.setCurrentPage(0);
        myPagerView.notifyDataSetChanged();

    }

    /**
     * Returns true when any page has type 0. After a voice city takes page 0, that page has type 1
     * and this returns false.
     */
    private boolean isHasShowLocalView() {
        boolean isLocal = false;
        for (int i = 0; i < weaViewBeanlist.size(); i++) {
            if (weaViewBeanlist.get(i).getCityType() == 0) {
                isLocal = true;
                return isLocal;
            }
        }
        return isLocal;
    }

    /**
     * Fills the widgets of the page just bound from a cached WeaInfoBean. The icon and background
     * are loaded from asset files whose names are stored on the bean.
     */
    private void setWeatherData(WeaInfoBean weaInfoBean) {
        tvLocation.setText(weaInfoBean.getLocation() + " 开发中");
        tvDate.setText(weaInfoBean.getDate());
        tvWeekday.setText(DateUtil.changeWeekday(weaInfoBean.getDate(), 1));
        tvPubTime.setText(weaInfoBean.getPubTime());
        tvCurrentTemp.setText(weaInfoBean.getCurrentTemp());
        ivCurrentWeather.setImageBitmap(BitmapUtil.getImageFromAssetsFile(context, weaInfoBean.getCurrentWeaIcon()));
        tvHighTemp.setText(weaInfoBean.getHighTemp());
        tvLowTemp.setText(weaInfoBean.getLowTemp());
        tvCurrentWeather.setText(weaInfoBean.getCurrentWeather());
        tvHumidity.setText(weaInfoBean.getHumidity());
        tvVisibility.setText(weaInfoBean.getVisibility());
        // The background file name comes from the database lookup done in setWeaInfoList.
        BitmapDrawable background = new BitmapDrawable(BitmapUtil.getImageFromAssetsFile(context, weaInfoBean.getWeaBg()));
        clWeatherBg.setBackground(background);
        tvdSunrise.setText(weaInfoBean.getSunrise());
        tvSunset.setText(weaInfoBean.getSunset());
        // The location marker is made visible only when this bean belongs to the first city in
        // posOrVRCityList.
        if (posOrVRCityList != null && !posOrVRCityList.isEmpty() && posOrVRCityList.get(0).getCityCode() == weaInfoBean.getCityCode()) {
            ivLocation.setVisibility(View.VISIBLE);
        }

    }

    private String getWeatherSql(String cityPinyin, String pCode) {
        String sql = "yql?q=select * from weather.forecast where woeid in (select woeid from geo.places(1) where text='\"" + cityPinyin + "\",\"" + pCode + "\"') AND u=\"c\"&format=json&env=store://datatables.org/alltableswithkeys";
        Logger.debug("sql:" + sql);
        return sql;
    }


    /**
     * Maps a long weekday name to its Monday-first index; for example, 星期三 gives 2. A name that is
     * not in the table leaves the previous index unchanged.
     */
    private void setWeekIndex(String weekDay) {
        for (int i = 0; i < weekdaysL.length; i++) {
            if (weekdaysL[i].equals(weekDay)) {
                weekdaysIndex = i;
                break;
            }
        }
    }

    private int getWeekIndex() {
        return weekdaysIndex;
    }

    private Map<String, String> getQueryInfo(String pCityName, String cityName) {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("province", pCityName);
        queryMap.put("city", cityName);
        return queryMap;
    }

    /**
     * Requests weather by the city's code. The call is enqueued, so this method returns before any
     * data arrives. An empty code, as on the placeholder page from onCreate, sends no request.
     */
    private void syncRequestWeaInfo(CityListBean cityListBean) {
        String code = cityListBean.getCode();
        String cityName = cityListBean.getCityName();
        Logger.info("syncRequestWeaInfo code:" + code + "cityName:" + cityName);
        if (TextUtils.isEmpty(code)) {
            return;
        }
        Call<BaseModel<DataWeather>> requestCall = RetrofitFactory.getInstance().requestWeather(code);
        requestCall.enqueue(new BaseBack<DataWeather>() {

            @Override
            protected void onSuccess(DataWeather dataWeather) {
                setWeaInfoList(dataWeather, cityListBean);
            }

            @Override
            protected void onFailed(int code, String msg) {
                Logger.error(" EEEEEEEEE onFailed code:" + code + " msg: " + msg);
                // A failure for the current voice or located city clears vrCityCode.
                if (vrCityCode == cityListBean.getCityCode()) {
                    vrCityCode = 0;
                }
                // Schedules a RETRY_REQUEST_WEATHER_DATA message after 1000 ms that carries this
                // city's code, and mHandler looks the city up again.
                sendHandlerMsg(RETRY_REQUEST_WEATHER_DATA, 1000, cityListBean.getCityCode());

            }
        });

    }


    /**
     * Turns one weather reply into display strings. It reuses or creates the cached WeaInfoBean
     * for the city, updates the high/low labels and then refreshes the pager. Any exception, for
     * example from a missing sub-object, is logged and the reply is dropped without a retry.
     */
    private void setWeaInfoList(DataWeather dataWeather, CityListBean cityListBean) {
        Logger.debug("responseBody: cityName " + cityListBean.getCityName());
        try {
            String date = dataWeather.getPubDate().getDate();
            String weekDay = dataWeather.getPubDate().getWeek();
            setWeekIndex(weekDay);
            String publicTime = dataWeather.getPubDate().getTime() + "发布";
            String wind = dataWeather.getWind();
            String currWeather = dataWeather.getWeather() + " " + wind;
            String currTemp = dataWeather.getCurrentTemp();
            String highTemp = dataWeather.getHighTemp();
            String lowTemp = dataWeather.getLowTemp();
            String humidity = dataWeather.getHumidity() + "%";
            String visibility = dataWeather.getVisibility() + "KM";
            String sunrise = "日出：" + dataWeather.getSunrise();
            String sunset = "日落：" + dataWeather.getSunset();
            String id = dataWeather.getCode();
            if (next7dayList != null && !next7dayList.isEmpty()) {
                next7dayList = new ArrayList<>(); // each city's page keeps its own forecast
            }
            // Caps the count at 8 and skips index 0. A reply with 10 entries gives rows 1 to 7,
            // which is seven rows, and a reply with 5 entries gives four rows.
            int forcastLen = dataWeather.getForecastList().size();
            Logger.debug("forcastLen : " + forcastLen);
            if (forcastLen >= 8) {
                forcastLen = 8;
            }
            // the first forecast entry is today, the rest fill the next days list
            for (int i = 1; i < forcastLen; i++) {
                // Each row gets a weekday label from DateUtil, an icon file named wea_<code>.webp
                // and a high/low text; for example, high 30 and low 22 give 30°/22°.
                next7dayList.add(new ForecastBean(DateUtil.changeWeekday(dataWeather.getForecastList().get(i).getDate(), 0), "wea_" + dataWeather.getForecastList().get(i).getCode() + ".webp",
                        dataWeather.getForecastList().get(i).getWeather(),
                        dataWeather.getForecastList().get(i).getHigh() + "°/" + dataWeather.getForecastList().get(i).getLow() + "°"));
            }

            WeaInfoBean weaInfoBean = null;
            boolean hasAddList = false;
            // Looks for an existing cache entry by cityCode, so repeated replies update one bean
            // rather than adding duplicates.
            for (int i = 0; i < cityWeaInfoList.size(); i++) {

                if (cityWeaInfoList.get(i).getCityCode() == cityListBean.getCityCode()) {
                    hasAddList = true;
                    weaInfoBean = cityWeaInfoList.get(i);
                    break;
                }
            }
            if (!hasAddList) {
                weaInfoBean = new WeaInfoBean();
            }

            weaInfoBean.setCityCode(cityListBean.getCityCode());
            weaInfoBean.setLocation(cityListBean.getCityName());
            weaInfoBean.setDate(date);
            weaInfoBean.setWeekday(weekDay);
            weaInfoBean.setPubTime(publicTime);
            // The degree sign is added only when it is missing: 25 becomes 25°, and 25° stays as
            // it is.
            if (currTemp.contains("°")) {
                weaInfoBean.setCurrentTemp(currTemp);
            } else {
                weaInfoBean.setCurrentTemp(currTemp + "°");
            }
            weaInfoBean.setCurrentWeaIcon("wea_" + id + ".webp");
            weaInfoBean.setHighTemp(highTemp + "°");
            weaInfoBean.setLowTemp(lowTemp + "°");
            weaInfoBean.setCurrentWeather(currWeather);
            weaInfoBean.setHumidity(humidity);
            weaInfoBean.setVisibility(visibility);
            weaInfoBean.setSunrise(sunrise);
            weaInfoBean.setSunset(sunset);
            // The background asset name is looked up in the database by the weather condition
            // code.
            weaInfoBean.setWeaBg(dbManager.queryYahooBg(sqLiteDatabase, id));
            weaInfoBean.setNext7dayWeaList(next7dayList);
            if (!hasAddList) {
                cityWeaInfoList.add(weaInfoBean);
            }

            if (!posOrVRCityList.isEmpty() && cityListBean.getCityCode() == posOrVRCityList.get(0).getCityCode()) {
                posOrVRCityList.get(0).getCityType();
            }

            // Only the located city in posOrVRCityList[0] updates the high/low text in the side
            // panel, for example 30/22°C.
            if (posOrVRCityList != null && !posOrVRCityList.isEmpty() && posOrVRCityList.get(0).getCityCode() == cityListBean.getCityCode()) {
                tvAddcityHlTemp.setText(highTemp + "/" + lowTemp + "°C");
            }
            // Added cities with the same code show the same high/low text in their list rows.
            addUserCityHLTemp(cityListBean.getCityCode(), highTemp + "/" + lowTemp + "°C");
            // throttle pager refreshes when responses arrive in quick succession
            if (System.currentTimeMillis() - preTime < 500) {
                Logger.debug("time is fast");
                if (mHandler != null) {
                    mHandler.removeMessages(REFRESH_PAGERVIEW);
                    mHandler.sendEmptyMessageDelayed(REFRESH_PAGERVIEW, 2000);
                }
            } else {
                Logger.debug("time is > 500");
                preTime = System.currentTimeMillis();
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(REFRESH_PAGERVIEW);
                }
            }
        } catch (Exception e) {
            Logger.error("setWeaInfoList Exception:" + e.toString());
        }
    }


    /**
     * Asks the RequestWeaInfoAPI singleton to look up a city name. The reply comes back to this
     * object's onSuccess or onFailed with the same cityType.
     */
    private void requestSearchCityInfo(String searchTxt, int cityType) {
        RequestWeaInfoAPI requestWeaInfoAPI = RequestWeaInfoAPI.getInstance(getOwnerActivity());
        requestWeaInfoAPI.requestSearchCityInfo(cityType, searchTxt, this);
    }


    /**
     * Stores the city code as a boxed Long in msg.obj, which the RETRY_REQUEST_WEATHER_DATA case
     * casts back to long.
     */
    private void sendHandlerMsg(int msgWhat, int delayTime, long cityCode) {
        Logger.debug("cityCode:" + cityCode);
        Message msg = Message.obtain();
        msg.what = msgWhat;
        msg.obj = cityCode;
        if (mHandler != null) {
            mHandler.sendMessageDelayed(msg, delayTime);
        }

    }

    /**
     * Packs the city name and type into a Bundle, which the REQUEST_CITYINFO case unpacks for
     * requestSearchCityInfo.
     */
    private void sendHandlerMsg(int msgWhat, int delayTime, String cityName, int cityType) {
        Message msg = Message.obtain();
        msg.what = msgWhat;
        Bundle bundle = new Bundle();
        bundle.putString(RECV_KEY_CITYNAME, cityName);
        bundle.putInt(RECV_KEY_CITYTYPE, cityType);
        msg.setData(bundle);
        if (mHandler != null) {
            mHandler.sendMessageDelayed(msg, delayTime);
        }
    }


    private void addCall(Integer code, Call call) {
        if (code == null) {
            return;
        }
        if (mRequestMap.get(code) == null) {
            mRequestMap.put(code, call);
        }

    }


    /**
     * convert location time
     */
    private String getPublicTime(String pubDate) {
        Logger.debug("pubDate:" + pubDate);
        if (TextUtils.isEmpty(pubDate)) {
            return "--";
        }
        String time = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy hh:mm aa 'CST'", Locale.ENGLISH);
        try {
            Date date = dateFormat.parse(pubDate);
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("hh", Locale.ENGLISH);
            time = dateFormat2.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        String newStr = time.replaceAll("^(0+)", "");
        if (TextUtils.isEmpty(newStr)) {
            newStr = "0";
        }
        if (pubDate.contains("PM")) {
            time = "下午" + newStr + "时";
        } else if (pubDate.contains("AM")) {
            time = "上午" + newStr + "时";
        }
        Logger.debug("newStr:" + newStr);
        return time;
    }


    private String parseSunTime(String time) {
        String sunTime = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
        try {
            Date date = dateFormat.parse(time);
            SimpleDateFormat dateFormat2 = new SimpleDateFormat("h:mm", Locale.ENGLISH);
            sunTime = dateFormat2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sunTime;
    }


    /**
     * Switches the search panel between three states. Type 0 shows the popular grid, type 1 the
     * result list and type 2 the no-result image. Any other value changes nothing.
     */
    private void showSearchList(int type) {
        switch (type) {
            case 0:
                lvSearchCity.setVisibility(View.GONE);
                ivNoSearchCity.setVisibility(View.GONE);
                tvPopular.setVisibility(View.VISIBLE);
                gvSearchCity.setVisibility(View.VISIBLE);
                break;
            case 1:
                ivNoSearchCity.setVisibility(View.GONE);
                tvPopular.setVisibility(View.GONE);
                gvSearchCity.setVisibility(View.GONE);
                lvSearchCity.setVisibility(View.VISIBLE);
                break;
            case 2:
                gvSearchCity.setVisibility(View.GONE);
                tvPopular.setVisibility(View.GONE);
                lvSearchCity.setVisibility(View.GONE);
                ivNoSearchCity.setVisibility(View.VISIBLE);
                break;
        }

    }

    private void showSearchCityView(boolean isShowSearch) {
        if (isShowSearch) {
            if (clSearchView.getVisibility() == View.GONE) {
                clSearchView.setVisibility(View.VISIBLE);
            }
        } else {

            // Clearing the query fires the TextWatcher, which also greys the search button and
            // hides the clear icon.
            etSearch.setText("");
            showSearchList(0);
            if (clSearchView.getVisibility() == View.VISIBLE) {
                clSearchView.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Hiding the added-city panel also hides the clCloseUserView overlay. Showing the panel leaves
     * the overlay to the caller.
     */
    private void showAddCityView(boolean isShow) {
        if (clUserView != null) {
            if (isShow) {
                if (clUserView.getVisibility() == View.GONE) {
                    clUserView.setVisibility(View.VISIBLE);
                }

            } else {
                if (clUserView.getVisibility() == View.VISIBLE) {
                    clUserView.setVisibility(View.GONE);
                }
                if (clCloseUserView != null) {
                    clCloseUserView.setVisibility(View.GONE);
                }
            }

        }
    }


    /**
     * EventBus delivers this on the main thread when an EventToast is posted to a bus this object
     * is registered with. It switches the added-city list into delete mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weaToast(EventToast eventToast) {
        Logger.debug("weaToast");
        showDeleteCityCheck(true);
        notifyRefreshAddCityList();
    }

    @Override
    public void onDestroy() {
        Logger.debug("WeatherPresentation onDestroy");
        // Releases the lookup API's handler and then drops every pending retry and refresh, so no
        // handler callback runs after destroy.
        RequestWeaInfoAPI.getInstance(context).releaseHandler();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    @OnClick({R2.id.btn_search, R2.id.btn_addCity, R2.id.btn_deleteCity, R2.id.btn_openList, R2.id.btn_go2delete, R2.id.btn_cancelDelete, R2.id.iv_clearSearch, R2.id.btn_close, R2.id.ll_localCity, R2.id.cl_closeUserView, R2.id.backBtn})
    public void onClick(View view) {
        // Clicked ids are mapped back with unTransform so they can be compared against the plain
        // R.id constants.
        int id = PluginManager.getInstance().unTransform(view.getId());
        if (id == R.id.btn_search) {
            String searchCity = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(searchCity)) {
                return;
            }
            // Old results are cleared before the type 2 request, and the adapter gets the query
            // text.
            searchCityAdapter.setSearchTxt(searchCity);
            Logger.debug("search city:" + searchCity);
            if (searchCityList != null && !searchCityList.isEmpty()) {
                searchCityList.clear();
                searchCityAdapter.notifyDataSetChanged();
            }

            requestSearchCityInfo(searchCity, 2);
        } else if (id == R.id.btn_addCity) {
            // With six or more added cities the limit dialog opens instead of the search panel.
            if (addCityList.size() >= 6) {
                showAddCityAlertDialog(true);
            } else {
                clCloseUserView.setVisibility(View.GONE);
                setBackVisible(true);
                showSearchCityView(true);
                showAddCityView(false);
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
            }

        } else if (id == R.id.btn_deleteCity) {
            if (addCityList != null && !addCityList.isEmpty()) {
                // Toggles delete mode. isDeleteState true enters it and false leaves it, because
                // changeDeleteTxt flips the flag each time.
                showDeleteCityCheck(isDeleteState);
                notifyRefreshAddCityList();
            }

        } else if (id == R.id.btn_openList) {//打开列表
            showAddCityView(true);
            clCloseUserView.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_close) {//关闭列表
            clCloseUserView.setVisibility(View.GONE);
            showAddCityView(false);
            showDeleteCityCheck(false);
            notifyRefreshAddCityList();
        } else if (id == R.id.btn_go2delete) {//关闭弹出框
            showAddCityAlertDialog(false);
            // From the limit dialog, the user goes straight into delete mode to make room for a
            // new city.
            showDeleteCityCheck(true);
            notifyRefreshAddCityList();
        } else if (id == R.id.btn_cancelDelete) {//取消
            showAddCityAlertDialog(false);
        } else if (id == R.id.ll_localCity) {
            // If page 0 now holds a voice city, the located city is restored there. Otherwise the
            // pager just jumps to page 0.
            if (!isHasShowLocalView()) {
                showLocalView();
            } else {
                myPagerView.showDefaultPage(0);
                showAddCityView(false);
            }
        } else if (id == R.id.cl_closeUserView) {
            clCloseUserView.setVisibility(View.GONE);
            showAddCityView(false);
            showDeleteCityCheck(false);
            notifyRefreshAddCityList();
        } else if (id == R.id.iv_clearSearch) {
            etSearch.setText("");
        } else if (id == R.id.backBtn) {
            exit();
        }
    }

    private void exit() {
        // Asks the link layer to switch the screen, passing the two string arguments unchanged.
        if (LinkApi.getLinkApi() != null) {
            LinkApi.getLinkApi().showScreen("2", "logo");
        }
    }

    /**
     * An empty added-city list leaves delete mode and shows the no-city text. A non-empty list
     * hides that text.
     */
    private void changeUserCityView() {
        if (addCityList != null) {
            if (addCityList.size() == 0) {
                showDeleteCityCheck(false);
                if (tvNoUserCity.getVisibility() == View.GONE) {
                    tvNoUserCity.setVisibility(View.VISIBLE);
                }
            } else {
                if (tvNoUserCity.getVisibility() == View.VISIBLE) {
                    tvNoUserCity.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Sets the adapter's checkbox flag, the button text and isDeleteState together. isDeleteState
     * always holds the opposite of the checkbox flag.
     */
    private void changeDeleteTxt(boolean isDeleteTxt) {
        if (isDeleteTxt) {
            addCityAdapter.setCheckShowFlag(true);
            isDeleteState = false;
            btnDeleteCity.setText("完成");
        } else {
            addCityAdapter.setCheckShowFlag(false);
            isDeleteState = true;
            btnDeleteCity.setText("删除");
        }
    }

    /**
     * Callers follow this with notifyRefreshAddCityList so the checkboxes are redrawn.
     */
    private void showDeleteCityCheck(boolean isShow) {
        changeDeleteTxt(isShow);
        if (addCityAdapter != null) {
            addCityAdapter.setCheckShowFlag(isShow);
        }

    }

    private void notifyRefreshAddCityList() {
        if (addCityAdapter != null) {
            addCityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        int parentId = parent.getId();
        // Parent ids are compared with transformed ids, because the views were inflated from the
        // transformed layouts.
        if (parentId == PluginManager.getInstance().transform(R.id.lv_searchCity)) {
            searchCityInfo2View(searchCityList.get(pos));
        } else if (parentId == PluginManager.getInstance().transform(R.id.gv_searchCity)) {
            searchCityInfo2View(WeaConfig.popularCityList.get(pos));
        } else if (parentId == PluginManager.getInstance().transform(R.id.lv_addcity)) {
            // In delete mode a row tap is ignored, so only the checkbox handling acts on it.
            if (addCityAdapter.getCheckShowFlag()) {
                return;
            }
            Logger.debug("-------------lv_addcity -----------------" + pos);
            // Jumps to the page whose cityCode matches the tapped city.
            for (int page = 0; page < weaViewBeanlist.size(); page++) {
                if (weaViewBeanlist.get(page).getCityCode() ==
                        addCityList.get(pos).getCityCode()) {
                    myPagerView.showDefaultPage(page);
                }
            }
            showAddCityView(false);
        }
    }

    /**
     * Handles a picked search or popular city in one of three ways. A type 0 city equal to the
     * located city shows page 0. A city that already has a page jumps to that page with a toast.
     * Any other city is saved, put at the top of addCityList and given a new page at the end.
     */
    private void searchCityInfo2View(CityListBean cityListBean) {
        Logger.debug("-------------------------------");
        long cityCode = cityListBean.getCityCode();
        String cityName = cityListBean.getCityName();
        String code = cityListBean.getCityPinyin();
        Logger.debug("cityCode:" + cityCode + " cityName:" + cityName + " code:" + code);
        if (!posOrVRCityList.isEmpty()) {
            for (int i = 0; i < posOrVRCityList.size(); i++) {
                Logger.debug("" + posOrVRCityList.get(i).getCityName());
                if (cityListBean.getCityType() == 0 && cityListBean.getCityCode() == posOrVRCityList.get(0).getCityCode()) {
                    myPagerView.showDefaultPage(0);
                    addPagerView(cityListBean);
                    notifyRefreshAddCityList();
                    changeUserCityView();
                    showSearchCityView(false);
                    showDeleteCityCheck(false);
                    return;
                }
            }
        }
        Logger.debug("dddddddddddddddddddddddddd");
        for (int i = 0; i < weaViewBeanlist.size(); i++) {
            WeaViewBean weaViewBean = weaViewBeanlist.get(i);
            if (weaViewBean.getCityCode() == cityListBean.getCityCode()) {
                myPagerView.showDefaultPage(i);
                notifyRefreshAddCityList();
                changeUserCityView();
                showSearchCityView(false);
                showDeleteCityCheck(false);
                Toast.makeText(context, "城市已经添加！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The database insert happens before the list and pager change, so the row exists even if
        // a later step throws.
        dbManager.insertUserAddCity(sqLiteDatabase, cityListBean);
        // newest added city goes to the top of the list
        List<CityListBean> tmpList = new ArrayList<>();
        if (addCityList != null) {
            if (addCityList.isEmpty()) {
                addCityList.add(cityListBean);
            } else {
                tmpList.addAll(addCityList);
                addCityList.clear();
                addCityList.add(cityListBean);
                addCityList.addAll(tmpList);
            }
        }

        notifyRefreshAddCityList();
        changeUserCityView();
        // Before addPagerView, the page count equals the index the new page will get. The call is
        // repeated after init() has rebuilt the pager.
        myPagerView.setCurrentPage(weaViewBeanlist.size());
        addPagerView(cityListBean);
        myPagerView.setCurrentPage(weaViewBeanlist.size());
        showSearchCityView(false);
        showDeleteCityCheck(false);

    }

    /**
     * Writes the high/low text onto every added city with this code, then redraws the list.
     */
    private void addUserCityHLTemp(long cityCode, String hlTemp) {
        for (CityListBean cityListBean : addCityList) {
            Logger.debug("addUserCityHLTemp>>" + cityListBean.getCityName() + " " + cityListBean.getCityCode());
            if (cityCode == cityListBean.getCityCode()) {
                cityListBean.setHLTemp(hlTemp);
            }
        }
        notifyRefreshAddCityList();
    }

    @Override
    public void back() {
        // Back closes the added-city panel first, then the search panel. Only when neither is open
        // does it call home().
        if (clUserView.getVisibility() == View.VISIBLE) {
            showDeleteCityCheck(false);
            notifyRefreshAddCityList();
            showAddCityView(false);
        } else if (clSearchView.getVisibility() == View.VISIBLE) {
            showSearchCityView(false);
        } else {
            home();
        }
    }

    @Override
    public void onDelete(int pos) {
        // A position outside the list is ignored. The list redraw and the empty-state update run
        // in every case.
        if (addCityList != null && !addCityList.isEmpty()) {
            if (pos < addCityList.size()) {
                delPagerView(addCityList.get(pos));
            }
        }
        notifyRefreshAddCityList();
        changeUserCityView();

    }

    @Override
    public void show() {
        Logger.debug("show " + isShowWeatherP + " locCity: " + NaviConfig.getInstance().getMyCity());
        // With the voice flag set, the first-show branch is skipped, so page 0 keeps whatever city
        // the voice request put there.
        if (isVrStartWeather) {
            isShowWeatherP = true;
        }
        if (!isShowWeatherP) {
            isShowWeatherP = true;
            // On the first show after a hide, vrCityCode and page 0 return to the located city.
            if (!posOrVRCityList.isEmpty()) {
                vrCityCode = posOrVRCityList.get(0).getCityCode();
            }
            showLocalView();
        }
        if (clCloseUserView != null) {
            clCloseUserView.setVisibility(View.GONE);
        }
        super.show();
    }

    @Override
    public void hide() {
        // Clearing both flags means the next show() runs the first-show branch again unless voice
        // start sets the flag first.
        isVrStartWeather = false;
        isShowWeatherP = false;
        super.hide();
    }

    public boolean getShowWeatherPState() {
        return isShowWeatherP;
    }


    /**
     * Closes the added-city panel and writes the located entry back into page 0 through
     * addPagerView. An entry matches when its name contains curPosCity, so a name of 北京 matches
     * 北京.
     */
    private void showLocalView() {
        showAddCityView(false);
        if (posOrVRCityList != null && !posOrVRCityList.isEmpty()) {
            for (int i = 0; i < posOrVRCityList.size(); i++) {
                Logger.debug("cityName:" + posOrVRCityList.get(i).getCityName());
                Logger.debug("cityType:" + posOrVRCityList.get(i).getCityType());
                Logger.debug("----------------showLocalView------------------------");
                if (posOrVRCityList.get(i).getCityName().contains(curPosCity)) {
                    myPagerView.setCurrentPage(0);
                    addPagerView(posOrVRCityList.get(i));
                }
            }
        }

    }

    @Override
    public void onPage(int position) {
        Logger.debug("|||||||||||||||||||||onPage " + position);
    }

    /**
     * Called by MyViewPager for each page it binds. It re-finds that page's widgets, rebuilds the
     * dots and shows the city name. Weather is filled in only if the cache already holds this
     * city, so before the first reply the page shows just the name.
     */
    @Override
    public void onSetView(int pos, View view, WeaViewBean viewBean) {
        Logger.debug("|||||||||||||||||||||onSetView cityCode:" + viewBean.getCityCode() + " cityName:" + viewBean.getCityName() +
                " code:" + viewBean.getCode() + " cityType: " + viewBean.getCityType());
        initView(view);
        // The dot count follows the current page list, so adding or removing a page changes the
        // dots on the next bind.
        initLinearLayout(pos, weaViewBeanlist.size(), llIndicator);
        tvLocation.setText(viewBean.getCityName());

        if (!cityWeaInfoList.isEmpty()) {
            for (WeaInfoBean weaInfoBean : cityWeaInfoList) {
                if (viewBean.getCityCode() == weaInfoBean.getCityCode()) {
                    Logcat.d("getCityCode:" + weaInfoBean.getCityCode() + " cityname = " + weaInfoBean.getLocation());
                    initNext7DayData(weaInfoBean.getNext7dayWeaList());
                    setWeatherData(weaInfoBean);
                }
            }
        }


    }

    private void getUserAddCity() {
        // The query result is reversed before it is appended, giving the opposite of the query's
        // row order.
        List<CityListBean> userList = dbManager.queryAddCity(sqLiteDatabase);
        Logger.debug("userList size: " + userList.size());
        Collections.reverse(userList);
        addCityList.addAll(userList);
    }

    /**
     * Public hook for a new located city name. It updates the side-panel label and repeats the
     * type 0 lookup, which onSuccess turns into page changes.
     */
    public void updateLocalPos(String cityName) {
        Logger.error("updateLocalPos cityName:" + cityName);
        Logcat.e("DTQ", "NaviConfig.getInstance().getMyCity() = " + cityName);
        curPosCity = cityName;
        tvAddcityLocation.setText(cityName);
        requestSearchCityInfo(curPosCity, 0);
    }

    /**
     * builds the page indicator dots, highlighting the current page
     */
    private void initLinearLayout(int pos, int pageSize, LinearLayout linearLayout) {
        linearLayout.removeAllViews();
        imageViews = new ImageView[pageSize];
        for (int i = 0; i < pageSize; i++) {
            ImageView image = new ImageView(context);
            imageViews[i] = image;
            if (i == pos) {
                image.setImageResource(PluginManager.getInstance().transform(R.drawable.wea_btn_switch_n));
            } else {
                image.setImageResource(PluginManager.getInstance().transform(R.drawable.wea_btn_switch_p));
            }
            if (pageSize <= 1) {
                image.setVisibility(View.GONE);
            } else {
                image.setVisibility(View.VISIBLE);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Width, height and margins are raw pixel values, not density-scaled units.
            params.width = 5;
            params.height = 5;
            params.setMargins(0, 2, 1, 2);
            linearLayout.addView(image, params);
        }
    }


    /**
     * A failed typed search shows the no-result image only while the search panel is open. Failed
     * located, voice and update lookups are retried after 3000 ms with the name stored for that
     * type, so they repeat until one succeeds.
     */
    @Override
    public void onFailed(int searchCityType, int code, String errMsg) {
        Logger.error("onFailed searchCityType" + searchCityType + " code: " + code + " errMsg: " + errMsg);
        try {
            if (searchCityType == 2) {
                if (clSearchView.getVisibility() == View.VISIBLE)
                    showSearchList(2);
            } else if (searchCityType == 0) {
                sendHandlerMsg(REQUEST_CITYINFO, 3000, curPosCity, searchCityType);
            } else if (searchCityType == 1) {
                sendHandlerMsg(REQUEST_CITYINFO, 3000, vrCity, searchCityType);
            } else if (searchCityType == 4) {
                sendHandlerMsg(REQUEST_CITYINFO, 3000, updateLocCity, searchCityType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles a city lookup result according to its type. An empty result shows the no-result
     * image while the search panel is open and stops, whatever the type.
     */
    @Override
    public void onSuccess(int searchCityType, List<DataSearchCity> dataSearchCities) {
        Logger.debug("onSuccess dataSearchCities: " + dataSearchCities.size());
        if (dataSearchCities != null && dataSearchCities.isEmpty()) {
            if (clSearchView.getVisibility() == View.VISIBLE)
                showSearchList(2);
            return;
        }
        try {
            if (searchCityType == 2) {
                // Typed-search hits become type 2 CityListBeans that replace the list contents,
                // and the panel switches to the result list.
                List<CityListBean> cityList = new ArrayList<>();
                for (int i = 0; i < dataSearchCities.size(); i++) {
                    Logger.debug("search cityName : " + dataSearchCities.get(i).getName() + " yhcode: " + dataSearchCities.get(i).getCode());
                    cityList.add(new CityListBean(dataSearchCities.get(i).getId(),
                            dataSearchCities.get(i).getName(), dataSearchCities.get(i).getParentID(), dataSearchCities.get(i).getFullName(), searchCityType, dataSearchCities.get(i).getCode()));
                }
                showSearchList(1);
                if (searchCityList != null && !searchCityList.isEmpty()) {
                    searchCityList.clear();
                }
                searchCityList.addAll(cityList);
                searchCityAdapter.notifyDataSetChanged();

            } else if (searchCityType == 0) {
                // Only the first hit is used. It becomes the single located entry, rewrites page
                // 0, and each saved city without a page then gets its page and weather request.
                posOrVRCityList.clear();
                posOrVRCityList.add(new CityListBean(dataSearchCities.get(0).getId(),
                        dataSearchCities.get(0).getName(), dataSearchCities.get(0).getParentID(), dataSearchCities.get(0).getFullName(), dataSearchCities.get(0).getCityType(), dataSearchCities.get(0).getCode()));
                vrCityCode = posOrVRCityList.get(0).getCityCode();
                addPagerView(posOrVRCityList.get(0));
                for (CityListBean cityListBean : addCityList) {
                    if (!hasAddedPagerView(cityListBean.getCityCode())) {
                        addPagerView(cityListBean);
                    }
                }

            } else if (searchCityType == 1) {
                List<CityListBean> vrCityList = new ArrayList<>();
                vrCityList.add(new CityListBean(dataSearchCities.get(0).getId(),
                        dataSearchCities.get(0).getName(), dataSearchCities.get(0).getParentID(), dataSearchCities.get(0).getFullName(), searchCityType, dataSearchCities.get(0).getCode()));
                if (vrCityList.size() > 0) {
                    // If the voice city already has a page, that page is shown with a toast.
                    for (int i = 0; i < weaViewBeanlist.size(); i++) {
                        WeaViewBean weaViewBean = weaViewBeanlist.get(i);
                        if (weaViewBean.getCityCode() == vrCityList.get(0).getCityCode()) {
                            playVrTxt(weaViewBean.getCityCode());
                            myPagerView.setCurrentPage(i);
                            myPagerView.showDefaultPage(i);
                            vrCityCode = vrCityList.get(0).getCityCode();
                            Toast.makeText(context, "城市已经添加！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    myPagerView.setCurrentPage(0);
                    // A voice city equal to the located city puts the located entry back on page
                    // 0.
                    if (!posOrVRCityList.isEmpty() && posOrVRCityList.get(0).getCityCode() == vrCityList.get(0).getCityCode()) {
                        vrCityCode = posOrVRCityList.get(0).getCityCode();
                        addPagerView(posOrVRCityList.get(0));
                        return;
                    }
                    boolean isFirstVr = true;
                    // An existing voice entry is overwritten in place and written to page 0.
                    // Otherwise the new voice city is appended and takes page 0.
                    for (CityListBean cityListBean : posOrVRCityList) {
                        Logger.debug("cityType: " + cityListBean.getCityType() + " cityName:" + cityListBean.getCityName() + " posOrVRCityList size:" + posOrVRCityList.size());
                        if (cityListBean.getCityType() == 1) {
                            isFirstVr = false;
                            cityListBean.setCityCode(dataSearchCities.get(0).getId());
                            cityListBean.setCityName(dataSearchCities.get(0).getName());
                            cityListBean.setpId(dataSearchCities.get(0).getParentID());
                            cityListBean.setCode(dataSearchCities.get(0).getCode());
                            vrCityCode = vrCityList.get(0).getCityCode();
                            addPagerView(cityListBean);
                            Logger.debug(cityListBean.getCityName() + cityListBean.getCode());
                        }
                    }
                    if (isFirstVr) {
                        vrCityCode = vrCityList.get(0).getCityCode();
                        posOrVRCityList.add(vrCityList.get(0));
                        addPagerView(vrCityList.get(0));
                    }

                }
            } else if (searchCityType == 4) {//update local city
                // A location update rewrites every type 0 entry with the first hit and refreshes
                // page 0 with it.
                for (int i = 0; i < posOrVRCityList.size(); i++) {
                    if (posOrVRCityList.get(i).getCityType() == 0) {
                        posOrVRCityList.get(i).setCityCode(dataSearchCities.get(0).getId());
                        posOrVRCityList.get(i).setCityName(dataSearchCities.get(0).getName());
                        posOrVRCityList.get(i).setpId(dataSearchCities.get(0).getParentID());
                        posOrVRCityList.get(i).setCode(dataSearchCities.get(0).getCode());
                        addPagerView(posOrVRCityList.get(i));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
