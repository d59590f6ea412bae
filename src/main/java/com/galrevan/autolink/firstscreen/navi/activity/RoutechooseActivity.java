/*
 * Runs the route-planning screen. It takes a destination from the launching intent, or lets the
 * user type one, then collects the start, the end and up to three via points from search tips,
 * history, home and company shortcuts or child activities, and asks MyNaviManager to calculate
 * routes. Results come back through calSuccess and calFailure. calSuccess posts the route IDs to
 * drawLineHandler on the main thread, which draws one RouteOverLay per route and then calls changeRoute to
 * highlight the chosen route and publish its ID to MyNaviManager and DrivePathManager. The screen
 * switches between a point-choosing mode (showRouteMainUI) and a map-with-route-cards mode
 * (showRouteMapUI). The shared field chooseStartOrEnd tells every selection path whether the
 * picked place becomes the end (0), the start (1) or the via row at index chooseStartOrEnd - 2.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.amap.api.services.routepoisearch.RoutePOIItem;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.amap.api.services.routepoisearch.RoutePOISearchQuery;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.NaviConstant;
import com.galrevan.autolink.firstscreen.navi.adapter.AutoSearchAdapter;
import com.galrevan.autolink.firstscreen.navi.adapter.HistoryAdapter;
import com.galrevan.autolink.firstscreen.navi.adapter.MyInfoWinAdapter;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.bean.NaviStartInfo;
import com.galrevan.autolink.firstscreen.navi.bean.NaviWayPointInfo;
import com.galrevan.autolink.firstscreen.navi.bean.RoutePoiOverlay;
import com.galrevan.autolink.firstscreen.navi.bean.WayEditBean;
import com.galrevan.autolink.firstscreen.navi.database.history.HistoryBean;
import com.galrevan.autolink.firstscreen.navi.database.history.HistoryDB;
import com.galrevan.autolink.firstscreen.navi.interf.MyRouteCallback;
import com.galrevan.autolink.navi.interf.NoDoubleClickListener;
import com.galrevan.autolink.firstscreen.navi.manager.AmapManager;
import com.galrevan.autolink.firstscreen.navi.manager.DrivePathManager;
import com.galrevan.autolink.firstscreen.navi.manager.MapCenterInterf;
import com.galrevan.autolink.firstscreen.navi.manager.QueryCityManager;
import com.galrevan.autolink.firstscreen.navi.manager.RecommondManager;
import com.galrevan.autolink.firstscreen.navi.manager.SearchManager;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.utils.CityCodeDbManager;
import com.galrevan.autolink.firstscreen.navi.utils.MMapUtil;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.MyNaviManager;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.utils.PhoneUtils;
import com.galrevan.autolink.firstscreen.navi.view.BottomDialog;
import com.galrevan.autolink.firstscreen.navi.view.CustomDialog;
import com.galrevan.autolink.firstscreen.navi.view.MapScaleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Receives route calculation results through MyRouteCallback (calSuccess and calFailure), map
 * marker taps, taps on the info window built by MyInfoWinAdapter (clickInfoWindow), and
 * along-route POI search results (onRoutePoiSearched), all on this one activity instance.
 */
public class RoutechooseActivity extends BaseActivity implements MyRouteCallback, AMap.OnMarkerClickListener,
        MyInfoWinAdapter.ClickInfoWindowCallBack, RoutePOISearch.OnRoutePOISearchListener {

    /**
     * Tapping this shows viewCover and the strategy panel and snapshots the current strategy into
     * tempStragery, so choosedStrage can tell later whether a recalculation is needed.
     */
    @BindView(R.id.btn_type)
    RelativeLayout btnType;//选择规划的方式

    /**
     * Every selection path writes the same name into this box and its Bottom twin, so the top and
     * bottom start boxes always show the same text.
     */
    @BindView(R.id.editStart)
    EditText editStart;//在路线选择页面 软键盘收起编辑起点
    /**
     * Kept in step with editEndBottom in the same way. Setting its text in code also fires its
     * TextWatcher, which starts a new auto search.
     */
    @BindView(R.id.editEnd)
    EditText editEnd;//在路线选择页面 软键盘收起编辑终点
    @BindView(R.id.editStartBottom)
    EditText editStartBottom;//路线选择 模式下起点
    @BindView(R.id.editEndBottom)
    EditText editEndBottom;//路线选择 模式下终点

    @BindView(R.id.flContainer) //地图容器
    FrameLayout flContainer;
    @BindView(R.id.btn_startnavi)//开始导航按钮
    Button btnStartnavi;
    /**
     * Inflated from a separate layout in onCreate and added to flContainer instead of being bound
     * by ButterKnife, so it stays null until that step in onCreate has run.
     */
    private MapView amapView;
    private AMap mAmap;
    private UiSettings mUiSettings;
    /**
     * The time, distance and traffic-light text views for the one-, two- and three-route cards are
     * filled by setSum1Route, setSum2Route and setSum3Route from the route ID at the same position
     * in routeints.
     */
    @BindView(R.id.tvGuideTime1) //第一条规划路线里面的时间
            TextView tvGuideTime1;
    @BindView(R.id.tvGuideTime21) //第二条规划路线里面的时间
            TextView tvGuideTime21;
    @BindView(R.id.tvGuideTime22)
    TextView tvGuideTime22;
    @BindView(R.id.tvGuideTime31) //第三条
    TextView tvGuideTime31;
    @BindView(R.id.tvGuideTime32) //第三条
    TextView tvGuideTime32;
    @BindView(R.id.tvGuideTime33) //第三条
    TextView tvGuideTime33;

    @BindView(R.id.tvGuideDistance1)
    TextView tvGuideDistance1;//第一条路线的距离

    @BindView(R.id.tvTrafficlight1)
    TextView tvTrafficlight1;
    @BindView(R.id.tvTrafficlightCount21)
    TextView tvTrafficlightCount21;
    @BindView(R.id.tvTrafficlightCount22)
    TextView tvTrafficlightCount22;
    @BindView(R.id.tvTrafficlightCount31)
    TextView tvTrafficlightCount31;
    @BindView(R.id.tvTrafficlightCount32)
    TextView tvTrafficlightCount32;
    @BindView(R.id.tvTrafficlightCount33)
    TextView tvTrafficlightCount33;
    @BindView(R.id.tvGuideDistance21)
    TextView tvGuideDistance21;//第二条路线
    @BindView(R.id.tvGuideDistance22)
    TextView tvGuideDistance22;
    @BindView(R.id.tvGuideDistance31)
    TextView tvGuideDistance31;
    @BindView(R.id.tvGuideDistance32)
    TextView tvGuideDistance32;
    @BindView(R.id.tvGuideDistance33)
    TextView tvGuideDistance33;

    @BindView(R.id.ll_right_button)
    LinearLayout ll_right_button;//包含查看全程等按钮
    //导入的数据
    private NaviStartInfo startInfo = new NaviStartInfo();
    /**
     * Replaced as a whole object when an end comes back from NaviPossibleActivity. Otherwise it is
     * changed in place by setNaviEnd, and it is the object handed to GPSGuideActivity when
     * navigation starts.
     */
    private NaviEndInfo endInfo = new NaviEndInfo();
    /**
     * The swapped start and end texts, held while the exchange animations run and read back in
     * their onAnimationEnd handlers.
     */
    private String startStr;
    private String endStr;
    /**
     * The swapped coordinates used by the exchange. startanimation2 copies them into startpoint
     * and endpoint and calculates from them.
     */
    private NaviLatLng startTempPoint;
    private NaviLatLng endTempPoint;
    /**
     * Set in getData only when the screen opens with a destination bundle, and afterwards only by
     * the exchange. They stay null in direct mode until the first exchange sets them.
     */
    private NaviLatLng startpoint;
    private NaviLatLng endpoint;
    @BindView(R.id.tv_method21)
    TextView tv_method21;
    @BindView(R.id.tv_method22)
    TextView tv_method22;


    @BindView(R.id.fengexian2)
    View view_line_home;//家
    @BindView(R.id.fengexian3)
    View view_line_company;//公司
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;//退出按钮

    @BindView(R.id.rl_calculate_loading)
    RelativeLayout rl_calculate_loading;//路线规划中
    @BindView(R.id.btnDrive)
    Button btnDrive;//驾车的button
    @BindView(R.id.btnRide)
    Button btnRide;//骑行的button
    @BindView(R.id.btnFoot)
    Button btnFoot;//步行的button
    @BindView(R.id.rl_drive)
    RelativeLayout rlDrive;
    @BindView(R.id.rl_ride)
    RelativeLayout rlRide;
    @BindView(R.id.rl_foot)
    RelativeLayout rlFoot;

    @BindView(R.id.ivTraffic)  //计算完成后  路况的button
    ImageView ivTraffic;
    @BindView(R.id.tv_dbyd)
    TextView tvDbyd;
    @BindView(R.id.tv_bzgs)
    TextView tvBzgs;
    @BindView(R.id.tv_gsyx)
    TextView tvGsyx;
    @BindView(R.id.tv_zntj)
    TextView tvZntj;
    @BindView(R.id.tv_bmsf)
    TextView tvBmsf;
    @BindView(R.id.tv_sjyx)
    TextView tvSjyx;

    @BindView(R.id.rl_exchange)
    RelativeLayout rlExchange;//交换
    @BindView(R.id.rl_addwaypoint)
    RelativeLayout rlAddwaypoint;//添加途径点
    @BindView(R.id.iv_addway)
    ImageView iv_addway;//添加途径点的图标
    @BindView(R.id.rl_routebotttom)
    RelativeLayout rlRoutebotttom;//路线规划完成后的layout，包含3中线路规划
    @BindView(R.id.rl_routesum1)
    RelativeLayout rlRoutesum1;//只有一条路线时的布局
    @BindView(R.id.ll_routesum2)
    LinearLayout llRoutesum2;//两条路线时的布局
    @BindView(R.id.ll_routesum3)
    LinearLayout llRoutesum3;//三条路线时的布局
    @BindView(R.id.ll_routechoose)
    LinearLayout llRoutechoose;//规划路线完成后，路线的第一行：驾车，步行，骑行...
    @BindView(R.id.rl_start)
    RelativeLayout llStart;//路线规划完成后，起点终点
    @BindView(R.id.ll_methods)
    LinearLayout llMethod;
    @BindView(R.id.ivTrafficLight21)
    ImageView ivTrafficLight21;//路况灯信号
    @BindView(R.id.ivTrafficLight22)
    ImageView ivTrafficLight22;
    @BindView(R.id.ivTrafficLight31)
    ImageView ivTrafficLight31;
    @BindView(R.id.ivTrafficLight32)
    ImageView ivTrafficLight32;
    @BindView(R.id.ivTrafficLight33)
    ImageView ivTrafficLight33;
    @BindView(R.id.rl_routemethod_second21)
    RelativeLayout rlRoutemethodSecond21;// 第一条路线的那个layout
    @BindView(R.id.rl_routemethod_second22)
    RelativeLayout rlRoutemethodSecond22;//第二个
    @BindView(R.id.rl_routemethod_second31)
    RelativeLayout rlRoutemethodSecond31;//第三个路线的layout
    @BindView(R.id.rl_routemethod_second32)
    RelativeLayout rlRoutemethodSecond32;
    @BindView(R.id.rl_routemethod_second33)
    RelativeLayout rlRoutemethodSecond33;
    @BindView(R.id.tv_method31)
    TextView tv_method31;
    @BindView(R.id.tv_method32)
    TextView tv_method32;
    @BindView(R.id.tv_method33)
    TextView tv_method33;

    @BindView(R.id.view_white)
    View viewWhite;//路线规划时中间白色显示栏
    @BindView(R.id.cl_choose_start_end)    //规划路线之前  选择起点 终点弹出页面
    ConstraintLayout cl_choose_start_end;
    //选择驾驶  骑行  或者步行时  左边就有两个按钮   这个是查看全程和跳转到地图
    @BindView(R.id.btn_seeall)
    ImageButton btn_seeall;
    @BindView(R.id.btn_trip_plan)
    ImageButton btn_trip_plan;
    @BindView(R.id.llRouteMethod)  //下面显示路线的layout
    LinearLayout llRouteMethod;
    @BindView(R.id.btn_reload)  //路线规划失败的页面
    ImageView btn_reload;
    @BindView(R.id.rl_cannotcalculate)
    RelativeLayout rlCannotcalculate;
    @BindView(R.id.mapScaleView)
    MapScaleView mapScaleView;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.rl_logo)
    RelativeLayout rlLogo;
    @BindView(R.id.view_cover)
    View viewCover;
    @BindView(R.id.rl_bottom_edit)
    RelativeLayout rl_bottom_edit;//点击后  底部编辑选中的起点
    @BindView(R.id.tv_stragery_text)
    TextView tv_stragery_text;
    @BindView(R.id.btn_type_part) //距离viewcover一半的高度和布局
    LinearLayout rlSetting;
    @BindView(R.id.tv_mapchoose) //地图选点
    LinearLayout tvMapchoose;
    @BindView(R.id.tv_collect) //收藏
    LinearLayout tvCollect;
    @BindView(R.id.llCalculateType) //计算完成后显示的总布局
    LinearLayout llCalculateType;
    @BindView(R.id.llChooseCollect) //选择布局中   中间  主要是收藏 地图选点等
    LinearLayout llChooseCollect;
    @BindView(R.id.ll_home)
    LinearLayout ll_home;
    @BindView(R.id.ll_company)
    LinearLayout ll_company;
    @BindView(R.id.btn_search_poi)
    ImageButton btn_search_poi;
    /**
     * Created fresh on each tap of btn_search_poi while no along-route search is active.
     */
    private BottomDialog bottomDialog;//底部弹出菜单

    /**
     * Uses the main looper, so route overlays are drawn on the same thread as the route card taps.
     */
    private Handler drawLineHandler;
    private CustomDialog gpsDialog;//没有开启GPS的弹框
    /**
     * The routeOverlays key of the route currently drawn opaque and on top. changeRoute sets it,
     * and btn_seeall zooms to it.
     */
    private int routeID;//路线规划的id
    /**
     * calSuccess appends every returned path to this list.
     */
    private ArrayList<AMapNaviPath> naviPathArrayList = new ArrayList<AMapNaviPath>();//所规划的路线
    /**
     * Keyed by route ID. changeRoute assumes that with two or three routes the keys are exactly
     * 12, 13 and 14, and the same array instance is shared with DrivePathManager.
     */
    private SparseArray<RouteOverLay> routeOverlays = new SparseArray<RouteOverLay>(); //路线上绘制的几条路
    private MyNaviManager myNaviManager;//规划路线的管理类
    /**
     * True when the screen opened without a destination bundle. While it is true, exitRoutechoose
     * finishes at once. The first successful calculation clears it, and from then on back returns
     * to the map UI first.
     */
    private boolean isDirectRoute = false;
    /**
     * Holds the latest successful calculation result, stored in calSuccess.
     */
    private AMapCalcRouteResult nowResultdrive;

    private List<Tip> autolist = new ArrayList<Tip>();//自动提示
    /**
     * Main-thread handler. Message 10 arrives 2000 ms after a camera move finishes and swaps the
     * scale bar back for the logo. onCameraChange removes any pending 10, so the scale bar stays
     * up while the map keeps moving.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10) {
                ivLogo.setVisibility(View.VISIBLE);
                mapScaleView.setVisibility(View.GONE);
            }
        }
    };

    @BindView(R.id.ll_autolist)
    ListView ll_autolist;
    @BindView(R.id.ll_history)
    ListView llHistory;
    /**
     * Created lazily on the first successful auto search. After that, later searches refresh it
     * through notifyDataSetChanged over the same autolist, addressList and cityNameList instances.
     */
    private AutoSearchAdapter autoSearchAdapter;
    private HistoryAdapter historyAdapter;
    private ArrayList<HistoryBean> historyBeanList = new ArrayList<>();
    /**
     * Counts onCameraChangeFinish events since creation. It is never reset, so from the second
     * finish on that callback sets isCalculateFinish again whenever it was cleared.
     */
    private int finishCount = 0;
    /**
     * Example: 3 means the second via row, because via rows are addressed as
     * editWayBeanList.get(chooseStartOrEnd - 2). Touch and focus listeners set it before a
     * selection arrives, and every selection path reads it.
     */
    private int chooseStartOrEnd = 0;//0 选择终点  1选择起点  >=2 是选择了途经点
    /**
     * Checked inside the asynchronous search callback, so results that arrive after the box was
     * cleared leave the suggestion list hidden.
     */
    private boolean isAutoTextNull = false;//输入框文本是否为空

    /**
     * Snapshot of the via box texts taken in setSelectdWayPointToCalculate. spreadWayPointView
     * restores the first box from its entry 0 after folding, and exitRoutechoose treats an empty
     * snapshot as no via points committed yet.
     */
    List<String> wayName = new ArrayList<>();


    /**
     * Parallel to editWayBeanList: index i in both lists describes the same via row. addWay1View
     * appends to both and removeWay1View removes from both together.
     */
    private List<View> wayViewList = new ArrayList<View>();
    private List<WayEditBean> editWayBeanList = new ArrayList<>();
    private boolean isFill = false;//是否编辑完成
    /**
     * Becomes true when several chosen via names are collapsed into the first box. While it is
     * true, that box's TextWatcher does not clear the filled flag, so the summary text does not
     * invalidate the selection.
     */
    private boolean isFold = false;//默认是打开的
    /**
     * Parallel to autolist by index. A tip without an adcode gets empty strings so the positions
     * stay aligned for AutoSearchAdapter.
     */
    private List<String> addressList = new ArrayList<>();
    private List<String> cityNameList = new ArrayList<>();

    /**
     * Maps route ID to the z-index changeRoute last gave that overlay. The polyline click listener
     * reverses it to find which route was tapped.
     */
    private Map<Integer, Integer> routeMap = new HashMap<>();

    private int calculateType = 0;//算路的方式 0为驾车  1为骑行 2为步行

    @BindView(R.id.tv_nohistory)
    TextView tv_nohistory;//没有历史记录等
    @BindView(R.id.tv_nonet)
    TextView tv_nonet;//算路失败的提示文字
    private CityCodeDbManager cityCodeDbManager;
    private SQLiteDatabase citySqLiteDatabase;
    /**
     * Rebuilt from the current navi path coordinates on every along-route search.
     */
    private List<LatLonPoint> latLonPoints = new ArrayList<>();
    /**
     * Snapshot of the filled via points, taken whenever the via rows are expanded.
     */
    private List<NaviWayPointInfo> firstNaviWayList = new ArrayList<>();//切换路线时  途经点的位置
    /**
     * Snapshot of the filled via points, taken when leaving choose mode with via names committed.
     */
    private List<NaviWayPointInfo> finalNaviWayList = new ArrayList<>();//最终落定的途经点列表
    /**
     * getWayPoint clears and refills this same instance on every call, so any reference handed out
     * earlier changes with the next call.
     */
    private List<NaviWayPointInfo> naviWayPointInfoList = new ArrayList<>();//途经点列表（途经点）
    /**
     * The default 10 is replaced in getData by the value saved under calculateStrategy, and
     * choosedStrage saves every change back there.
     */
    private int stragery = 10;
    /**
     * Value of stragery when the strategy panel opened. choosedStrage recalculates only if
     * stragery differs from it.
     */
    private int tempStragery;
    /**
     * Controls whether camera moves toggle the scale bar and logo. It is reset to false before
     * mode-specific calculations, and only the camera-finish counter sets it to true.
     */
    private boolean isCalculateFinish = false;
    private MapCenterInterf mapCenterInterf;
    /**
     * Route IDs of the latest result, in result order. Card index i always refers to routeints[i].
     */
    private int[] routeints;//算路结果的路线id
    /**
     * Records which kind of marker last opened its info window, so clickInfoWindow knows whether
     * to remove a via point or add one.
     */
    private int showInfoWindowType = -1;//显示信息窗口的类型  0为途经点  1为沿途检索数据
    /**
     * Points of the along-route POIs now on the map. onMarkerClick compares a tapped marker's
     * position against these.
     */
    private List<LatLonPoint> searchWayList = new ArrayList<>();

    /**
     * The last type picked in the bottom dialog. It is also passed to RoutePoiOverlay when results
     * arrive.
     */
    private RoutePOISearch.RoutePOISearchType routePOISearchType;
    private RoutePoiOverlay overlay;
    /**
     * True while along-route results count as shown. It makes btn_search_poi act as a clear button
     * and is reset by calSuccess.
     */
    private boolean isSearchAlong = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before use, the map view must be added and
        // created before initMap reads mAmap, and getData may start a calculation that needs the
        // myNaviManager set up in initMap.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_routechoose);
        ButterKnife.bind(this);
        View amapChildView = LayoutInflater.from(RoutechooseActivity.this).inflate(R.layout.amap, null);
        amapView = (MapView) amapChildView.findViewById(R.id.amapView);
        flContainer.addView(amapChildView);
        // Gets the map-center interface from AmapManager and calls initMap on it before this
        // activity's own map setup runs.
        mapCenterInterf = AmapManager.getInstance().getMapCenterInterface();
        mapCenterInterf.initMap();
        amapView.onCreate(savedInstanceState);
        initMap();
        setclicklistener();

        movetoMylocation();
        getData();
        // calSuccess posts route IDs to drawLineHandler, so initHandler must have run before the
        // first calculation result arrives.
        initHandler();
        initCityDB();
        getHistory();
        setMarkerInfoWindow();
    }

    /**
     * 设置途经点 弹出的气泡样式
     */
    private void setMarkerInfoWindow() {
        // Passing this activity as the callback routes info-window taps back to clickInfoWindow.
        infoWindowAdapter = new MyInfoWinAdapter(this, RoutechooseActivity.this);
        mAmap.setInfoWindowAdapter(infoWindowAdapter);
    }


    /**
     *  获取历史记录列表以及 家与公司
     */
    private void getHistory() {
        // The adapter wraps historyBeanList itself, so later clear and addAll calls followed by
        // notifyDataSetChanged refresh the list without creating a new adapter.
        historyAdapter = new HistoryAdapter(historyBeanList, RoutechooseActivity.this, false);
        llHistory.setAdapter(historyAdapter);

        if (historyBeanList != null) {
            historyBeanList.clear();
        }

        // With no user ID, local history from HistoryDB is shown. With a user ID and a known city,
        // the recommendation list is used instead. With a user ID but no city, the list stays
        // empty and its visibility is left unchanged.
        if (TextUtils.isEmpty(UserManager.getInstance().getUserID())) {
            historyBeanList.addAll(HistoryDB.queryAll(this));
            if (historyBeanList.size() == 0) {
                llHistory.setVisibility(View.GONE);
            } else {
                historyAdapter.notifyDataSetChanged();
                llHistory.setVisibility(View.VISIBLE);
                tv_nohistory.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(NaviConfig.getInstance().getMyCity())) {
            getRecommondList();
        }

        // The home and company rows are refreshed on every call, whichever list branch ran.
        getHome();
        getcompany();
    }

    /**
     * 获取推荐列表
     */
    private void getRecommondList() {
        // Shows RecommondManager's current list right away, then replaces it when the callback
        // delivers a fresh one.
        historyBeanList.clear();
        historyBeanList.addAll(RecommondManager.getInstance(this).getHistoryBeanArrayList());
        RecommondManager.getInstance(this).getRecommondList(new RecommondManager.RecommondCallBack() {
            @Override
            public void updateRecommondList(ArrayList<HistoryBean> historyBeanArrayList) {
                Log.e("DTQ", "updateHistory  = " + historyBeanArrayList.size());
                historyBeanList.clear();
                historyBeanList.addAll(historyBeanArrayList);
                // Only the view update is moved to the main thread through runOnUiThread. The list
                // itself is changed on whatever thread runs the callback.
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
     * 更新历史列表或推荐列表
     *
     * @param historyBeanArrayList
     */
    private void updateHistory(ArrayList<HistoryBean> historyBeanArrayList) {
        // Reads the shared historyBeanList rather than its parameter. Both callers pass that same
        // list.
        if (historyBeanList.size() == 0) {
            llHistory.setVisibility(View.GONE);
        } else {
            historyAdapter.notifyDataSetChanged();
            llHistory.setVisibility(View.VISIBLE);
            tv_nohistory.setVisibility(View.GONE);
        }
    }

    private String companyPoiID;
    private String companyProvince;
    private String companyCity;
    private String companyDistrict;

    private void getHome() {
        // Home is stored in the HOME preferences as strings. An empty latitude hides the home row,
        // so the ll_home click handler, which parses latitude and longitude with
        // Double.parseDouble, is only reachable when a latitude was saved.
        SharedPreferences spporthome = getSharedPreferences("HOME", 0);
        homeaddress = spporthome.getString("ADDRESS", "");
        homeName = spporthome.getString("NAME", "");
        homeLatitude = spporthome.getString("LATITUDE", "");
        homeLongitude = spporthome.getString("LONGITUDE", "");
        homePoiID = spporthome.getString("POIID", "");
        homeProvince = spporthome.getString("ProvinceName", "");
        homeCity = spporthome.getString("CityName", "");
        homeDistrict = spporthome.getString("DistrictName", "");
        if (TextUtils.isEmpty(homeLatitude)) {
            view_line_home.setVisibility(View.GONE);
            ll_home.setVisibility(View.GONE);
        } else {
            view_line_home.setVisibility(View.VISIBLE);
            ll_home.setVisibility(View.VISIBLE);
        }
    }

    private void getcompany() {
        // Same layout as getHome, read from the COMPANY preferences. An empty latitude hides the
        // company row and its divider.
        SharedPreferences spportcompany = getSharedPreferences("COMPANY", 0);
        companyaddress = spportcompany.getString("ADDRESS", "");
        companyName = spportcompany.getString("NAME", "");
        companyLatitude = spportcompany.getString("LATITUDE", "");
        companyLongitude = spportcompany.getString("LONGITUDE", "");
        companyPoiID = spportcompany.getString("POIID", "");
        companyProvince = spportcompany.getString("ProvinceName", "");
        companyCity = spportcompany.getString("CityName", "");
        companyDistrict = spportcompany.getString("DistrictName", "");

        if (TextUtils.isEmpty(companyLatitude)) {
            view_line_company.setVisibility(View.GONE);
            ll_company.setVisibility(View.GONE);
        } else {
            view_line_company.setVisibility(View.VISIBLE);
            ll_company.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 获取上一个页面的intent传输的数据
     */
    private void getData() {
        // Restores the saved driving strategy (default 10) into stragery, the label under btn_type
        // and the selected state of the strategy buttons, before any calculation uses it.
        stragery = MSharePreferenceUtil.getInstance().getInt(this,"calculateStrategy", 10);
        tv_stragery_text.setText(setStrageryText(stragery));
        setOriginalStrageryButton(stragery);
        Bundle bundle = getIntent().getBundleExtra("endBundle");
        // The start always begins as the current location held in NaviConfig, in both branches
        // below.
        startInfo.setStartLatitude(NaviConfig.getInstance().getMyLatitude());
        startInfo.setStartLongitude(NaviConfig.getInstance().getMyLongitude());
        startInfo.setCity(NaviConfig.getInstance().getMyCity());
        startInfo.setPoiName(NaviConfig.getInstance().getMyPoiName());
        startInfo.setProvince(NaviConfig.getInstance().getMyProvince());
        startInfo.setDistrict(NaviConfig.getInstance().getMyDistrict());
        startInfo.setAddress(NaviConfig.getInstance().getAddress());
        // No endBundle means direct mode: the end box takes focus with the keyboard shown and the
        // choose UI stays up, and no calculation starts until the user picks an end.
        if (bundle == null) {
            isDirectRoute = true;
            rl_bottom_edit.setFocusable(false);
            rl_bottom_edit.setFocusableInTouchMode(false);
            // The start NaviPoi carries only coordinates; its name and POI ID are empty strings.
            startNaviPoi = new NaviPoi("", new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()), "");
            editEnd.setFocusable(true);
            editEnd.setFocusableInTouchMode(true);
            editEnd.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            showRouteMainUI();
        } else {
            // With a destination bundle, both end boxes show its name, start and end NaviPois are
            // built, and a calculation starts at once with no via points.
            isDirectRoute = false;
            endInfo = (NaviEndInfo) bundle.getSerializable("endInfo");
            editEnd.setText(endInfo.getPoiName());
            editEndBottom.setText(endInfo.getPoiName());
            startpoint = new NaviLatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude());
            endpoint = new NaviLatLng(endInfo.getEndLatitude(), endInfo.getEndLongitude());
            endNaviPoi = new NaviPoi(endInfo.getPoiName(), new LatLng(endInfo.getEndLatitude(), endInfo.getEndLongitude()), endInfo.getPoiID());
            startNaviPoi = new NaviPoi("", new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()), "");
            Log.e("DTQ", "算路 终点 poiID = " + endInfo.getPoiID());
            isCalculateFinish = false;
            startCalculate(startNaviPoi, endNaviPoi, null, false);
        }
    }

    private NaviPoi startNaviPoi;
    private NaviPoi endNaviPoi;

    /**
     * 开始算路
     *
     * @param startNaviPoi
     * @param endNaviPoi
     * @param wayList      途经点列表 用于添加或删除途经点时算路用
     * @param isJourney    是否是历程
     */
    private void startCalculate(NaviPoi startNaviPoi, NaviPoi endNaviPoi, List<NaviWayPointInfo> wayList, boolean isJourney) {
        if (llCalculateType.getVisibility() != View.VISIBLE) {
            showRouteMapUI();
        }
        List<NaviPoi> wayNaviPoi = new ArrayList<>();
        if (wayList != null) {
            for (int i = 0; i < wayList.size(); i++) {
                if (wayList.get(i) != null) {
                    NaviPoi wayNaviPoint = new NaviPoi(wayList.get(i).getPoiName(), new LatLng(wayList.get(i).getWayLatitude(), wayList.get(i).getWayLongitude()), wayList.get(i).getPoiID());
                    wayNaviPoi.add(wayNaviPoint);
                }
            }
        }
        rl_calculate_loading.setVisibility(View.VISIBLE);
        Log.e("DTQ", "途径点 个数 =" + wayNaviPoi.size());
        myNaviManager.startCalculatePoi(this, startNaviPoi, endNaviPoi, wayNaviPoi, isJourney, stragery);
    }

    /**
     * 显示路线规划  的主要 UI
     */
    private void showRouteMainUI() {
        // Point-choosing mode: the white bar and the start/end panel show and the route result
        // layout hides.
        viewWhite.setVisibility(View.VISIBLE);
        llCalculateType.setVisibility(View.GONE);
        cl_choose_start_end.setVisibility(View.VISIBLE);
    }

    /**
     * 显示地图时的UI
     */
    private void showRouteMapUI() {
        // Map mode: the result layout and right-side buttons show, and the cursors of all four
        // start and end boxes are hidden.
        llCalculateType.setVisibility(View.VISIBLE);
        viewWhite.setVisibility(View.GONE);
        cl_choose_start_end.setVisibility(View.GONE);
        ll_right_button.setVisibility(View.VISIBLE);
        setEditTextCursorInvisible(editEnd);
        setEditTextCursorInvisible(editEndBottom);
        setEditTextCursorInvisible(editStart);
        setEditTextCursorInvisible(editStartBottom);
    }

    /**
     * The last marker whose info window was opened. A map tap hides its window, and
     * clickInfoWindow reads the RoutePOIItem stored as its object.
     */
    private Marker clickMarker;
    private MyInfoWinAdapter infoWindowAdapter;

    /**
     * 设置地图上各种点击事件的监听
     */
    private void setclicklistener() {
        mAmap.setOnMarkerClickListener(this);
        mAmap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Only after isCalculateFinish is set: cancels the pending logo restore, swaps the
                // logo for the scale bar, and redraws the scale for the current zoom.
                if (isCalculateFinish) {
                    handler.removeMessages(10);
                    if (ivLogo.getVisibility() == View.VISIBLE) {
                        ivLogo.setVisibility(View.GONE);
                        mapScaleView.setVisibility(View.VISIBLE);
                    }
                    mapScaleView.refreshScaleView(mAmap);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The counter goes up before the checks. On the second finish, isCalculateFinish
                // is still false, so nothing is scheduled and the flag is then set. Later finishes
                // schedule message 10 for 2000 ms later while the flag is set, and set it again
                // if it was cleared.
                finishCount++;
                if (isCalculateFinish) {
                    handler.sendEmptyMessageDelayed(10, 2000);
                }
                if (finishCount >= 2) {
                    isCalculateFinish = true;
                }
            }
        });

        mAmap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Taps on empty map only close the last opened info window; they never choose a
                // point.
                if (clickMarker != null) {
                    clickMarker.hideInfoWindow();
                }
            }
        });
        // setclicklistener runs after ButterKnife.bind, so this listener replaces the one
        // ButterKnife installed for btn_startnavi, and the GPS check happens here. The matching
        // branch in onViewClicked is empty.
        btnStartnavi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                checkOpenGPS();
            }
        });//开始导航

        // Tapping any of the four start or end boxes returns to point-choosing mode.
        editStart.setOnClickListener(new View.OnClickListener() {//选起点
            @Override
            public void onClick(View v) {
                showRouteMainUI();
            }
        });

        editStartBottom.setOnClickListener(new View.OnClickListener() {//选起点
            @Override
            public void onClick(View v) {
                showRouteMainUI();
            }
        });

        editEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRouteMainUI();
            }
        });
        editEndBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRouteMainUI();
            }
        });
        // The start boxes switch to choose mode only on gaining focus. The end boxes below switch
        // on both gain and loss of focus.
        editStart.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showRouteMainUI();
                }
            }
        });
        editStartBottom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showRouteMainUI();
                }
            }
        });
        editEnd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                showRouteMainUI();
            }
        });
        editEndBottom.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                showRouteMainUI();
            }
        });

        // All four start and end boxes share autolist and isAutoTextNull, so the most recently
        // edited box decides the suggestions. Text set in code by a selection also fires these
        // watchers and starts another search.
        editEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("DTQ", "editEnd 检索 text = " + s.toString());
                if (TextUtils.isEmpty(s.toString())) {
                    isAutoTextNull = true;
                    ll_autolist.setVisibility(View.GONE);
                } else {
                    isAutoTextNull = false;
                    getAutoSearchResult(s.toString());
                }
            }
        });

        editEndBottom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("DTQ", "editEndBottom 检索 text = " + s.toString());
                if (TextUtils.isEmpty(s.toString())) {
                    isAutoTextNull = true;
                    ll_autolist.setVisibility(View.GONE);
                } else {
                    isAutoTextNull = false;
                    getAutoSearchResult(s.toString());

                }
            }
        });
        // Touch listeners mark which field the next selection fills, before focus or click
        // handling runs. Returning false lets the EditText still handle the touch.
        editEndBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                chooseStartOrEnd = 0;
                return false;
            }
        });
        editEnd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                chooseStartOrEnd = 0;
                return false;
            }
        });
        editStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    isAutoTextNull = true;
                    ll_autolist.setVisibility(View.GONE);
                } else {
                    isAutoTextNull = false;
                    getAutoSearchResult(s.toString());
                }
            }
        });
        editStart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                chooseStartOrEnd = 1;
                return false;
            }
        });

        editStartBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                chooseStartOrEnd = 1;
                return false;
            }
        });

        // A View keeps one touch listener, so this registration replaces the identical one just
        // above it.
        editStartBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                chooseStartOrEnd = 1;
                return false;
            }
        });

        editStartBottom.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    isAutoTextNull = true;
                    ll_autolist.setVisibility(View.GONE);
                } else {
                    isAutoTextNull = false;
                    getAutoSearchResult(s.toString());
                }
            }
        });

        // A tip with no point is a keyword-only suggestion. It opens NaviPossibleActivity for a
        // full search under request code 88, and the choice comes back through onActivityResult.
        ll_autolist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (autolist.get(position).getPoint() == null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSetRoute", true);//添加途径点搜索
                    bundle.putString("searchTxt", autolist.get(position).getName());//搜索关键字
                    skipActivityForResult(NaviPossibleActivity.class, bundle, "searchTxtBundle", NaviConstant.PossibleRequestCode);
                } else {
                    // A tip with a point goes straight to the end, the start or the via row named
                    // by chooseStartOrEnd. Any other value fills nothing, but
                    // finishSelectedToCalculate still runs.
                    if (chooseStartOrEnd == 0) {
                        setNaviEnd(autolist.get(position).getName(), autolist.get(position).getPoiID(),
                                autolist.get(position).getPoint().getLatitude(),
                                autolist.get(position).getPoint().getLongitude(),
                                autolist.get(position).getAddress(),
                                QueryCityManager.getInstance(RoutechooseActivity.this).queryProvince(autolist.get(position).getAdcode()),
                                QueryCityManager.getInstance(RoutechooseActivity.this).queryCityName(autolist.get(position).getAdcode()),
                                QueryCityManager.getInstance(RoutechooseActivity.this).queryDistrict(autolist.get(position).getAdcode()));
                    } else if (chooseStartOrEnd == 1) {
                        // The city row's code is the first four characters of the adcode plus
                        // "00". For example, a made-up "123456" looks up "123400". An adcode
                        // shorter than four characters makes substring throw.
                        String city = autolist.get(position).getAdcode().substring(0, 4);
                        String cityname = cityCodeDbManager.query(citySqLiteDatabase, city + "00");
                        String district=QueryCityManager.getInstance(RoutechooseActivity.this).queryDistrict(autolist.get(position).getAdcode());
                        String province=QueryCityManager.getInstance(RoutechooseActivity.this).queryProvince(autolist.get(position).getAdcode());
                        setNaviStart(autolist.get(position).getName(), autolist.get(position).getPoiID(),
                                autolist.get(position).getPoint().getLatitude(),
                                autolist.get(position).getPoint().getLongitude(),cityname,province,district,
                                autolist.get(position).getAddress());
                        setEditTextCursorInvisible(editStart);
                        setEditTextCursorInvisible(editStartBottom);
                    } else if (chooseStartOrEnd == 2 || chooseStartOrEnd == 3 || chooseStartOrEnd == 4) {
                        setWayPoint(autolist.get(position).getName(), autolist.get(position).getPoiID(),
                                autolist.get(position).getPoint().getLatitude(),
                                autolist.get(position).getPoint().getLongitude());
                    }
                    finishSelectedToCalculate();
                }
            }
        });

        // The same dispatch as the suggestion list, fed from historyBeanList. setNaviStart takes
        // city, province, district and address in that order, unlike setNaviEnd.
        llHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (chooseStartOrEnd == 0) {
                    setNaviEnd(historyBeanList.get(position).getName(), historyBeanList.get(position).getPoiID(),
                            historyBeanList.get(position).getLatitude(),
                            historyBeanList.get(position).getLongitude(), historyBeanList.get(position).getAddress(),
                            historyBeanList.get(position).getProvinceName(), historyBeanList.get(position).getCityName(),
                            historyBeanList.get(position).getDistrictName());
                } else if (chooseStartOrEnd == 1) {
                    setNaviStart(historyBeanList.get(position).getName(), historyBeanList.get(position).getPoiID(),
                            historyBeanList.get(position).getLatitude(),
                            historyBeanList.get(position).getLongitude(), historyBeanList.get(position).getCityName(),
                            historyBeanList.get(position).getProvinceName(), historyBeanList.get(position).getDistrictName(),
                            historyBeanList.get(position).getAddress());
                } else if (chooseStartOrEnd == 2 || chooseStartOrEnd == 3 || chooseStartOrEnd == 4) {
                    setWayPoint(historyBeanList.get(position).getName(), historyBeanList.get(position).getPoiID(),
                            historyBeanList.get(position).getLatitude(),
                            historyBeanList.get(position).getLongitude());
                }
                finishSelectedToCalculate();
            }
        });

        mAmap.setOnPolylineClickListener(new AMap.OnPolylineClickListener() {
            @Override
            public void onPolylineClick(Polyline polyline) {
                Log.e("DTQ", "点击线");
                // The tapped line's z-index is mapped back to a route ID through routeMap, and
                // subtracting 12 gives the card index. Example: with routeMap {12:-1, 13:10}, a
                // line with z-index 10 gives key 13 and index 1. With a single route, a tap does
                // nothing.
                float zIndex = polyline.getZIndex();
                int routeChoosed = getKeyByValue(routeMap, (int) zIndex);
                int index = routeChoosed - 12;
                if (routeints.length == 2) {
                    if (index == 0) {
                        set21Selected();
                        set22NoSelected();
                        changeRoute(0);
                    } else if (index == 1) {
                        set22Selected();
                        set21NOSelected();
                        changeRoute(1);
                    }
                } else if (routeints.length == 3) {
                    if (index == 0) {
                        set31Selected();
                        set32NoSelected();
                        set33NoSelected();
                        changeRoute(0);
                    } else if (index == 1) {
                        set31NOSelected();
                        set32Selected();
                        set33NoSelected();
                        changeRoute(1);
                    } else if (index == 2) {
                        set31NOSelected();
                        set32NoSelected();
                        set33Selected();
                        changeRoute(2);
                    }
                }
            }
        });


    }

    /**
     * 根据value查找对应的key，找不到返回-1
     */
    public int getKeyByValue(Map map, Object value) {
        // Scans every entry and returns the key of the last match in iteration order, or -1 if
        // none. It returns the first key-value pair's key only when values are unique, as
        // changeRoute keeps them.
        int keys = -1;
        Set<Map.Entry> entrys = map.entrySet();
        Iterator<Map.Entry> iterator = entrys.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = iterator.next();
            Object obj = entry.getValue();
            if (obj != null && obj.equals(value)) {
                keys = (Integer) entry.getKey();
            }
        }
        return keys;
    }

    /**
     * 选择终点后   包括搜索  地图选点  添加历史数据  或者热门推荐点
     *
     * @param name
     * @param poiID
     * @param latitude
     * @param longitude
     */
    private void setNaviEnd(String name, String poiID, double latitude, double longitude, String address, String province, String city, String district) {
        // Updates endInfo in place and the text of both end boxes, but starts no calculation.
        // Callers follow it with finishSelectedToCalculate.
        editEnd.setText(name);
        editEndBottom.setText(name);
        endInfo.setPoiID(poiID);
        endInfo.setPoiName(name);
        endInfo.setEndLatitude(latitude);
        endInfo.setEndLongitude(longitude);
        endInfo.setAddress(address);
        endInfo.setProvince(province);
        endInfo.setCity(city);
        endInfo.setDistrict(district);
        setEditTextCursorInvisible(editEnd);
        setEditTextCursorInvisible(editEndBottom);
    }

    /**
     * 选择起点并设置
     *
     * @param name
     * @param poiID
     * @param latitude
     * @param longitude
     */
    private void setNaviStart(String name, String poiID, double latitude, double longitude,String cityName,String provinceName,String districtName,String address) {
        // Updates startInfo in place. Note the argument order: city, province, district, then
        // address, which differs from setNaviEnd.
        editStart.setText(name);
        editStartBottom.setText(name);
        startInfo.setPoiID(poiID);
        startInfo.setPoiName(name);
        startInfo.setStartLatitude(latitude);
        startInfo.setStartLongitude(longitude);
        startInfo.setAddress(address);
        startInfo.setDistrict(districtName);
        startInfo.setProvince(provinceName);
        startInfo.setCity(cityName);
        setEditTextCursorInvisible(editStart);
        setEditTextCursorInvisible(editStartBottom);
    }

    /**
     * 选择途经点并设置
     *
     * @param name
     * @param poiID
     * @param latitude
     * @param longitude
     */
    private void setWayPoint(String name, String poiID, double latitude, double longitude) {
        NaviWayPointInfo naviWayPointInfo = new NaviWayPointInfo();
        naviWayPointInfo.setPoiID(poiID);
        naviWayPointInfo.setPoiName(name);
        naviWayPointInfo.setWayLatitude(latitude);
        naviWayPointInfo.setWayLongitude(longitude);
        // Writes into the via row at chooseStartOrEnd - 2, so that row must already exist. The
        // filled flag is set before setText so the row's watcher sees a filled row whose text
        // equals the stored name: it neither searches again nor clears the flag.
        editWayBeanList.get(chooseStartOrEnd - 2).setNaviWayPointInfo(naviWayPointInfo);
        Log.e("DTQ", " setWayPoint  filled = true");
        editWayBeanList.get(chooseStartOrEnd - 2).setFilled(true);
        editWayBeanList.get(chooseStartOrEnd - 2).getEditText().setText(name);
        // Moves focus and the keyboard to the first row still empty and stops there. Example:
        // three rows with rows 0 and 1 filled focuses row 2. If every row is filled, focus does
        // not move.
        for (int i = 0; i < editWayBeanList.size(); i++) {
            if (!editWayBeanList.get(i).isFilled()) {
                editWayBeanList.get(i).getEditText().requestFocus();
                editWayBeanList.get(i).getEditText().selectAll();
                InputMethodManager inputManager = (InputMethodManager) editWayBeanList.get(i).getEditText().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editWayBeanList.get(i).getEditText(), 0);
                return;
            }
        }
    }

    /**
     * 在选择完后  转换页面 需要算路的方法
     */
    private void finishSelectedToCalculate() {
        // Recalculation waits until every via row holds a chosen place. With no rows at all it
        // proceeds at once.
        if (allWayIsSelected()) {
            setSelectdWayPointToCalculate();
        }
    }

    /**
     * 设置选择完成 后 算路页面的 途经点
     */
    private void setSelectdWayPointToCalculate() {
        wayName.clear();
        // Records each via box's text in wayName before the boxes may be overwritten by the folded
        // summary below.
        for (int i = 0; i < editWayBeanList.size(); i++) {
            if (editWayBeanList.get(i) != null) {
                setEditTextCursorInvisible(editWayBeanList.get(i).getEditText());
            }
            wayName.add(editWayBeanList.get(i).getEditText().getText() + "");
        }
        List<String> nameList = new ArrayList<>();
        for (int i = 0; i < wayViewList.size(); i++) {
            // Row 0 stays visible but hides its delete button once it has a name. Later rows are
            // hidden when filled, leaving the first row to stand for all of them.
            if (i == 0) {
                if (editWayBeanList.get(0).getNaviWayPointInfo() != null) {
                    if (!TextUtils.isEmpty(editWayBeanList.get(0).getNaviWayPointInfo().getPoiName())) {
                        wayViewList.get(0).findViewById(R.id.rl_delete).setVisibility(View.INVISIBLE);
                    } else {
                        wayViewList.get(0).findViewById(R.id.rl_delete).setVisibility(View.VISIBLE);
                    }
                } else {
                    wayViewList.get(0).findViewById(R.id.rl_delete).setVisibility(View.VISIBLE);
                }
            } else {
                if (editWayBeanList.get(i).getNaviWayPointInfo() != null) {
                    if (!TextUtils.isEmpty(editWayBeanList.get(i).getNaviWayPointInfo().getPoiName())) {
                        wayViewList.get(i).setVisibility(View.GONE);
                    } else {
                        wayViewList.get(i).setVisibility(View.VISIBLE);
                    }
                } else {
                    wayViewList.get(i).setVisibility(View.VISIBLE);
                }
            }
        }
        if (editWayBeanList.size() > 0) {
            if (editWayBeanList.get(0).getNaviWayPointInfo() != null && !TextUtils.isEmpty(editWayBeanList.get(0).getNaviWayPointInfo().getPoiName())) {
                ll_blackpoint.setVisibility(View.VISIBLE);
            }
        }

        // With more than one row, the filled names are collapsed into the first box. For example,
        // A and B become "经2地：[A, B]". isFold is set before setText so that box's watcher keeps
        // the rows marked filled.
        if (editWayBeanList.size() > 1) {
            for (int i = 0; i < editWayBeanList.size(); i++) {
                if (editWayBeanList.get(i).isFilled() && !TextUtils.isEmpty(editWayBeanList.get(i).getNaviWayPointInfo().getPoiName())) {
                    nameList.add(editWayBeanList.get(i).getNaviWayPointInfo().getPoiName());
                }
            }
            if (nameList.size() > 0) {
                isFold = true;
                editWayBeanList.get(0).getEditText().setText("经" + nameList.size() + "地：" + nameList.toString());
            }
        } else if (wayViewList.size() == 1) {
            wayViewList.get(0).setVisibility(View.VISIBLE);
            if (editWayBeanList.get(0).getNaviWayPointInfo() != null && !TextUtils.isEmpty(editWayBeanList.get(0).getNaviWayPointInfo().getPoiName())) {
                editWayBeanList.get(0).getEditText().setText(editWayBeanList.get(0).getNaviWayPointInfo().getPoiName());
            }
        }

        // Start and end NaviPois are rebuilt from startInfo and endInfo so the calculation uses
        // whatever was picked most recently.
        endNaviPoi = new NaviPoi(endInfo.getPoiName(), new LatLng(endInfo.getEndLatitude(), endInfo.getEndLongitude()), endInfo.getPoiID());
        startNaviPoi = new NaviPoi(startInfo.getPoiName(), new LatLng(startInfo.getStartLatitude(), startInfo.getStartLongitude()), startInfo.getPoiID());

        // No rows means a plain start-to-end calculation. With rows, it calculates only if all are
        // filled, passing them in row order.
        if (wayViewList.size() == 0) {
            startCalculate(startNaviPoi, endNaviPoi, null, false);
        } else {
            if (allWayIsSelected()) {
                naviWayPointInfoList = (getWayPoint());
                startCalculate(startNaviPoi, endNaviPoi, naviWayPointInfoList, false);
            }
        }
        // Hints are renumbered from the current order. For example, after the first of three rows
        // is removed, the remaining two show 1 and 2.
        for (int i = 0; i < editWayBeanList.size(); i++) {
            editWayBeanList.get(i).getEditText().setHint("输入途径点" + (i + 1));
        }

    }

    /**
     * 设置输入框光标不可见
     */
    private void setEditTextCursorInvisible(EditText editText) {
        editText.setCursorVisible(false);
    }

    /**
     * 初始化城市数据
     */
    private void initCityDB() {
        // Opens the local city-code database used by queryAddress, queryCityName and the start
        // branch of the suggestion click.
        cityCodeDbManager = new CityCodeDbManager(this);
        citySqLiteDatabase = cityCodeDbManager.getDataBase(getPackageName());
    }

    private String homeLatitude;
    private String homeLongitude;
    private String homeName;
    private String homeaddress;
    private String homePoiID;
    private String homeProvince;
    private String homeCity;
    private String homeDistrict;
    private String companyLatitude;
    private String companyLongitude;
    private String companyName;
    private String companyaddress;

    /**
     * 查询adcode所对应的地址（只查询市区）
     *
     * @return
     */
    private String queryAddress(String citycode) {
        // Looks up the city row (first four characters plus "00") and the district row (the full
        // code) and joins them as "city-district".
        String city = citycode.substring(0, 4);
        String cityname = cityCodeDbManager.query(citySqLiteDatabase, city + "00");
        String district = cityCodeDbManager.query(citySqLiteDatabase, citycode);
        return cityname + "-" + district;
    }

    /**
     * 查询所在城市
     *
     * @param citycode
     * @return
     */
    private String queryCityName(String citycode) {
        // Same city lookup as queryAddress, with the substring "市辖区" removed from the result when
        // present.
        String city = citycode.substring(0, 4);
        String cityname = cityCodeDbManager.query(citySqLiteDatabase, city + "00");
        if (cityname.contains("市辖区")) {
            cityname = cityname.replace("市辖区", "");
        }
        return cityname;
    }

    /**
     * 筛选自动搜索提示结果
     *
     * @param searchTxt
     */
    private void getAutoSearchResult(final String searchTxt) {
        // The callback always clears autolist first. Only code 1000 fills it; any other code
        // leaves the list empty with its visibility unchanged.
        SearchManager.getInstance(this).autoSearch(this, searchTxt, new SearchManager.AutoSearchCallBack() {
            @Override
            public void searchListResult(List<Tip> list, int code) {
                autolist.clear();
                if (autoSearchAdapter != null) {
                    autoSearchAdapter.notifyDataSetChanged();
                }
                if (isAutoTextNull) {
                    ll_autolist.setVisibility(View.GONE);
                } else {
                    if (code == AMapException.CODE_AMAP_SUCCESS) {
                        addressList.clear();
                        cityNameList.clear();
                        for (int j = 0; j < list.size(); j++) {
                            autolist.add(list.get(j));
                        }


                        // The addressList and cityNameList entries line up one-to-one with the
                        // tips. Each address is "city-district", plus "-" and the tip's own
                        // address when it has one.
                        if (autolist.size() > 0) {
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
                            if (autoSearchAdapter == null) {
                                autoSearchAdapter = new AutoSearchAdapter(autolist, RoutechooseActivity.this, 1);
                                autoSearchAdapter.setAddressList(addressList);
                                autoSearchAdapter.setCityList(cityNameList);
                                autoSearchAdapter.setSearchWord(searchTxt);
                                ll_autolist.setAdapter(autoSearchAdapter);
                            } else {
                                autoSearchAdapter.setSearchWord(searchTxt);
                                autoSearchAdapter.notifyDataSetChanged();
                            }
                            ll_autolist.setVisibility(View.VISIBLE);
                        } else {
                            ll_autolist.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    private void initMap() {
        // mAmap is fetched only once, from the MapView created in onCreate.
        if (mAmap == null) {
            mAmap = amapView.getMap();
        }
        mAmap.setMapType(4);
        mAmap.setMapTextZIndex(100);
        // Registering this activity as the route callback is what makes calSuccess and calFailure
        // receive MyNaviManager's results.
        myNaviManager = MyNaviManager.getInstance(this);
        myNaviManager.addListener();
        myNaviManager.setRouteCallBack(this);
        mUiSettings = mAmap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);//去掉放大缩小按钮
        mUiSettings.setLogoBottomMargin(-70);//由于要自定义logo 曝光 所以位置放大都在控件外
        mUiSettings.setCompassEnabled(false);//指南针
        mUiSettings.setAllGesturesEnabled(true);//开启所有手势
        // Live traffic follows the isTraffic preference, default off.
        boolean isTraffic = MSharePreferenceUtil.getInstance().getBoolean(this, "isTraffic", false);//是否打开实时路况
        if (isTraffic) {
            mAmap.setTrafficEnabled(true);
        } else {
            mAmap.setTrafficEnabled(false);
        }

    }

    private void movetoMylocation() {
        // Only the camera centre moves to the NaviConfig location; the zoom is left unchanged.
        CameraUpdate update = CameraUpdateFactory.newLatLng(new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()));
        mAmap.moveCamera(update);
    }

    /**
     * Index, within the getWayPoint list, of the via marker last tapped. clickInfoWindow uses it
     * to pick the row to remove.
     */
    private int selectMarkerID;

    /**
     * 初始化handler
     */
    private void initHandler() {
        // Runs on the main thread. It draws an overlay for each ID in the message that has a
        // path in MyNaviManager, skipping missing ones, then selects the first route and adds the
        // via markers.
        drawLineHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.getData().getIntArray("ints") != null) {
                    routeints = msg.getData().getIntArray("ints");
                    HashMap<Integer, AMapNaviPath> paths = myNaviManager.getNaviPaths();
                    for (int i = 0; i < routeints.length; i++) {
                        AMapNaviPath path = paths.get(routeints[i]);
                        if (path != null) {
                            drawRoutes(routeints[i], path);
                        }
                    }
                    changeRoute(0);
                    drawWayPoint();
                }
            }
        };

    }

    /**
     * 在地图上添加路线描述(可做删除)
     *
     * @param paths
     */
    private void drawDescription(HashMap<Integer, AMapNaviPath> paths) {
        if (calculateType != 0) {
            return;
        }
        for (Map.Entry<Integer, AMapNaviPath> entry : paths.entrySet()) {
            NaviLatLng naviLatLng;
            AMapNaviPath aMapNaviPath = entry.getValue();
            List<NaviLatLng> naviLatLngList = aMapNaviPath.getCoordList();
            View view ;
            if (entry.getKey() == 12) {
                naviLatLng = naviLatLngList.get(naviLatLngList.size() / 7);
                view = LayoutInflater.from(RoutechooseActivity.this).inflate(R.layout.route_introduce, null);
                TextView tvDescription = (TextView) view.findViewById(R.id.tv_description);
                tvDescription.setText("111111111");
                mAmap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude())));
            } else if (entry.getKey() == 13) {
                naviLatLng = naviLatLngList.get(naviLatLngList.size() / 2);
                view = LayoutInflater.from(RoutechooseActivity.this).inflate(R.layout.route_introduce, null);
                TextView tvDescription = (TextView) view.findViewById(R.id.tv_description);
                tvDescription.setText("22222222");
                mAmap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude())).anchor(1, 0));
            } else {
                naviLatLng = naviLatLngList.get(naviLatLngList.size() / 10 * 7);
                view = LayoutInflater.from(RoutechooseActivity.this).inflate(R.layout.route_introduce, null);
                TextView tvDescription = (TextView) view.findViewById(R.id.tv_description);
                tvDescription.setText("3333333");
                mAmap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude())).anchor(1, 0));
            }
        }
    }

    /**
     * 绘制途经点
     */
    private void drawWayPoint() {
        // Null via entries are dropped. One point gets the single via icon, and two or three get
        // numbered icons in row order. With more than three, no via markers are added.
        List<NaviWayPointInfo> list = new ArrayList<>();
        List<NaviWayPointInfo> wayPointList = getWayPoint();
        for (int i = 0; i < wayPointList.size(); i++) {
            if (wayPointList.get(i) != null) {
                list.add(wayPointList.get(i));
            }
        }
        if (list.size() == 1) {
            mAmap.addMarker(new MarkerOptions().position(new LatLng(list.get(0).getWayLatitude(), list.get(0).getWayLongitude())).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_pass_points)).setInfoWindowOffset(PhoneUtils.px2dp(this, (float) (65)), PhoneUtils.px2dp(this, (float) (12))));
        } else if (list.size() == 2) {
            mAmap.addMarker(new MarkerOptions().position(new LatLng(list.get(0).getWayLatitude(), list.get(0).getWayLongitude())).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_pass_points_1)).setInfoWindowOffset(PhoneUtils.px2dp(this, (float) (65)), PhoneUtils.px2dp(this, (float) (12))));
            mAmap.addMarker(new MarkerOptions().position(new LatLng(list.get(1).getWayLatitude(), list.get(1).getWayLongitude())).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_pass_points_2)).setInfoWindowOffset(PhoneUtils.px2dp(this, (float) (65)), PhoneUtils.px2dp(this, (float) (12))));
        } else if (list.size() == 3) {
            mAmap.addMarker(new MarkerOptions().position(new LatLng(list.get(0).getWayLatitude(), list.get(0).getWayLongitude())).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_pass_points_1)).setInfoWindowOffset(PhoneUtils.px2dp(this, (float) (65)), PhoneUtils.px2dp(this, (float) (12))));
            mAmap.addMarker(new MarkerOptions().position(new LatLng(list.get(1).getWayLatitude(), list.get(1).getWayLongitude())).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_pass_points_2)).setInfoWindowOffset(PhoneUtils.px2dp(this, (float) (65)), PhoneUtils.px2dp(this, (float) (12))));
            mAmap.addMarker(new MarkerOptions().position(new LatLng(list.get(2).getWayLatitude(), list.get(2).getWayLongitude())).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_pass_points_3)).setInfoWindowOffset(PhoneUtils.px2dp(this, (float) (65)), PhoneUtils.px2dp(this, (float) (12))));
        }
    }

    /**
     * setLable is posted to the main thread through runOnUiThread.
     * The overlay work below runs on the calling thread.
     */
    public void changeRoute(final int routeIndex) {
        runOnUiThread(new Runnable() {
            public void run() {
                setLable(routeIndex);
            }
        });
        if (routeOverlays.size() == 0 || routeOverlays == null) {
            return;
        }
        // SparseArray keys are kept in ascending order, so keyAt(routeIndex) picks the
        // routeIndex-th smallest ID. Every overlay is first reset to a negative z-index, and
        // routeMap is kept in step.
        if (routeOverlays.size() == 1) {
            routeID = routeOverlays.keyAt(0);
        } else {
            if (routeOverlays.size() == 2) {
                routeOverlays.get(12).setZindex(-1);
                routeOverlays.get(13).setZindex(-2);
                routeMap.put(12,-1);
                routeMap.put(13,-2);
            } else if (routeOverlays.size() == 3) {
                routeOverlays.get(12).setZindex(-1);
                routeOverlays.get(13).setZindex(-2);
                routeOverlays.get(14).setZindex(-3);
                routeMap.put(12,-1);
                routeMap.put(13,-2);
                routeMap.put(14,-3);
            }
            routeID = routeOverlays.keyAt(routeIndex);
        }


        // Every route is drawn at 0.38 transparency, then the chosen one is made opaque and raised
        // to z-index 10. Example: three routes with routeIndex 1 leave routeMap {12:-1, 13:10,
        // 14:-3}.
        for (int i = 0; i < routeOverlays.size(); i++) {
            int key = routeOverlays.keyAt(i);
            if (routeOverlays.get(key) != null) {
                routeOverlays.get(key).setTransparency(0.38f);
            }
        }
        if (routeOverlays.get(routeID) != null) {
            routeOverlays.get(routeID).setTransparency(1);
            routeOverlays.get(routeID).setZindex(10);
            routeMap.put(routeID,10);
        }
        // Zooms to the chosen path with dp-based padding, then publishes the route ID and card
        // index to MyNaviManager and DrivePathManager, which later screens read.
        routeOverlays.get(routeID).zoomToSpan(PhoneUtils.dp2px(RoutechooseActivity.this, (float) (80)),PhoneUtils.dp2px(RoutechooseActivity.this, (float) (80)),PhoneUtils.dp2px(RoutechooseActivity.this, (float) (255)),PhoneUtils.dp2px(RoutechooseActivity.this, (float) (230)), routeOverlays.get(routeID).getAMapNaviPath());
        myNaviManager.setRouteID(routeID);
        DrivePathManager.getInstance().setChoosePathID(routeID);
        DrivePathManager.getInstance().setChooseId(routeIndex);

    }

    private void drawRoutes(int routeId, AMapNaviPath path) {
        // Resets the camera tilt to 0 before each overlay is added. The overlay gets custom start,
        // end and via bitmaps and a 30 dp route width.
        mAmap.moveCamera(CameraUpdateFactory.changeTilt(0));
        RouteOverLay routeOverLay = new RouteOverLay(mAmap, path, this);
        routeOverLay.setStartPointBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.first_navi_icon_start_route));
        routeOverLay.setEndPointBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.first_navi_icon_end_route));
        routeOverLay.setWayPointBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.whitepoint));
        routeOverLay.setRouteOverlayOptions(myNaviManager.setRouteColor(PhoneUtils.dp2px(this, (float) (30))));
        routeOverLay.addToMap();
        // put replaces any overlay already stored under the same ID, and the shared array is
        // handed again to DrivePathManager.
        routeOverlays.put(routeId, routeOverLay);
        DrivePathManager.getInstance().setRouteOverLaySparseArray(routeOverlays);
    }

    /**
     * 检查是否打开GPS定位服务
     */
    private void checkOpenGPS() {
        // Without GPS, a dialog offers the location settings screen under request code 102. With
        // GPS, GPSGuideActivity starts with endInfo and isDirectNavi false.
        boolean flag = PhoneUtils.isGpsEnable(this);
        if (!flag) {
            gpsDialog = new CustomDialog.Builder(this).setTitle("未开启GPS无法导航，请立即设置").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            }).setPositiveButton("设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, NaviConstant.GPS_RequestCode);
                }
            }).create();
            gpsDialog.show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("endNavi", endInfo);
            bundle.putBoolean("isDirectNavi", false);
            skipActivity(GPSGuideActivity.class, bundle, "naviBundle");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings, the GPS dialog is dismissed if GPS is now on. Nothing is
        // retried automatically.
        if (requestCode == NaviConstant.GPS_RequestCode) {
            LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            boolean flag = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (flag) {
                if (gpsDialog != null) {
                    gpsDialog.dismiss();
                }
            }
        } else if (requestCode == NaviConstant.PossibleRequestCode && resultCode == NaviConstant.PossibleResultCode) {

            // Result from NaviPossibleActivity. For the end, the returned object replaces endInfo
            // outright. For the start, only its ID, name and coordinates are copied, and the city,
            // province, district and address keep their old values.
            Bundle bundle = data.getBundleExtra("selectedNaviBundle");
            NaviEndInfo naviEndInfo = (NaviEndInfo) bundle.getSerializable("selectedNaviInfo");
            if (chooseStartOrEnd == 0) {
                endInfo = naviEndInfo;
                editEnd.setText(naviEndInfo.getPoiName());
                editEndBottom.setText(endInfo.getPoiName());
            } else if (chooseStartOrEnd == 1) {
                startInfo.setPoiID(naviEndInfo.getPoiID());
                startInfo.setPoiName(naviEndInfo.getPoiName());
                startInfo.setStartLongitude(naviEndInfo.getEndLongitude());
                startInfo.setStartLatitude(naviEndInfo.getEndLatitude());
                editStart.setText(naviEndInfo.getPoiName());
                editStartBottom.setText(naviEndInfo.getPoiName());
            } else if (chooseStartOrEnd == 2 || chooseStartOrEnd == 3 || chooseStartOrEnd == 4) {
                setWayPoint(naviEndInfo.getPoiName(), naviEndInfo.getPoiID(), naviEndInfo.getEndLatitude(),
                        naviEndInfo.getEndLongitude());
            }
            finishSelectedToCalculate();
        } else if (requestCode == NaviConstant.RoutechooseToMapChooseRequestCode && resultCode == NaviConstant.RoutechooseToMapChooseResultCode) {
            // Result from MapChooseActivity. Any chooseStartOrEnd other than 0 or 1 is treated as
            // a via row.
            Bundle bundle = data.getBundleExtra("mapchooseBundle");
            NaviEndInfo naviEndInfo = (NaviEndInfo) bundle.getSerializable("naviInfo");
            if (chooseStartOrEnd == 0) {
                setNaviEnd(naviEndInfo.getPoiName(), naviEndInfo.getPoiID(), naviEndInfo.getEndLatitude(), naviEndInfo.getEndLongitude(), naviEndInfo.getAddress(), naviEndInfo.getProvince(), naviEndInfo.getCity(), naviEndInfo.getDistrict());
            } else if (chooseStartOrEnd == 1) {
                setNaviStart(naviEndInfo.getPoiName(), naviEndInfo.getPoiID(), naviEndInfo.getEndLatitude(), naviEndInfo.getEndLongitude(),naviEndInfo.getCity(),naviEndInfo.getProvince(),naviEndInfo.getDistrict(),naviEndInfo.getAddress());
            } else {
                setWayPoint(naviEndInfo.getPoiName(), naviEndInfo.getPoiID(), naviEndInfo.getEndLatitude(), naviEndInfo.getEndLongitude());
            }
            finishSelectedToCalculate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AMap's MapView must receive its host's lifecycle calls, so onResume, onPause,
        // onSaveInstanceState and onDestroy are forwarded to it.
        amapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        amapView.onSaveInstanceState(outState);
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
        // Also tells MyNaviManager to release route state when the screen is destroyed.
        myNaviManager.onDestroyRoute();
    }

    private void startanimation1() {
        // Slides editStart down by 39 dp over 300 ms. fillAfter is false, so the view snaps back,
        // and the end handler shows the swapped start text in both start boxes.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                0.0f, 0.0f, 0.0f, (float) PhoneUtils.dp2px(this, (float) (39)));
        mHiddenAction.setDuration(300);
        mHiddenAction.setFillAfter(false);
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                editStart.clearAnimation();
                editStart.setVisibility(View.INVISIBLE);
                editStartBottom.setVisibility(View.VISIBLE);
                editStartBottom.setText(startStr);
                editStart.setText(startStr + "");
            }
        });

        editStart.startAnimation(mHiddenAction);
    }

    private void startanimation2() {
        // Slides editEnd up by 39 dp. Its end handler shows the swapped end text and recalculates
        // from the swapped temp points through the NaviLatLng startCalculate.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                0.0f, 0.0f, 0.0f, (float) -PhoneUtils.dp2px(this, (float) (39)));
        mHiddenAction.setDuration(300);
        mHiddenAction.setFillAfter(false);
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                editEnd.clearAnimation();
                editEnd.setVisibility(View.INVISIBLE);
                editEndBottom.setVisibility(View.VISIBLE);
                editEndBottom.setText(endStr);
                editEnd.setText(endStr);
                startpoint = startTempPoint;
                endpoint = endTempPoint;
                startCalculate(startTempPoint, endTempPoint);
                NaviStartInfo oldStart = startInfo;
                if (startTempPoint != null) {
                    startInfo = new NaviStartInfo();
                    startInfo.setStartLatitude(endInfo.getEndLatitude());
                    startInfo.setStartLongitude(endInfo.getEndLongitude());
                    startInfo.setPoiName(endInfo.getPoiName());
                    startInfo.setPoiID(endInfo.getPoiID());
                    startInfo.setCity(endInfo.getCity());
                    startInfo.setProvince(endInfo.getProvince());
                    startInfo.setDistrict(endInfo.getDistrict());
                    startInfo.setAddress(endInfo.getAddress());
                }
                if (endTempPoint != null) {
                    endInfo.setEndLatitude(oldStart.getStartLatitude());
                    endInfo.setEndLongitude(oldStart.getStartLongitude());
                    endInfo.setProvince(oldStart.getProvince());
                    endInfo.setDistrict(oldStart.getDistrict());
                    endInfo.setCity(oldStart.getCity());
                    endInfo.setAddress(oldStart.getAddress());
                    endInfo.setPoiName(oldStart.getPoiName());
                    endInfo.setPoiID(oldStart.getPoiID());

                }
                // The NaviPois are rebuilt from the info objects so later mode or strategy
                // recalculations use them.
                endNaviPoi = new NaviPoi(endInfo.getPoiName(), new LatLng(endInfo.getEndLatitude(), endInfo.getEndLongitude()), endInfo.getPoiID());
                startNaviPoi = new NaviPoi(startInfo.getPoiName(), new LatLng(startInfo.getStartLatitude(), startInfo.getStartLongitude()), startInfo.getPoiID());
            }
        });

        editEnd.startAnimation(mHiddenAction);
    }

    private void startCalculate(NaviLatLng startpoint, NaviLatLng endpoint) {
        // Returns without calculating if either point is null. Driving passes the filled via
        // points; riding and walking ignore them.
        if (startpoint == null || endpoint == null) {
            return;
        }
        if (calculateType == 0) {

            List<NaviWayPointInfo> wayPointList = getWayPoint();
            List<NaviLatLng> naviLatLngList = new ArrayList<>();
            for (int i = 0; i < wayPointList.size(); i++) {
                if (wayPointList.get(i) != null) {
                    naviLatLngList.add(new NaviLatLng(wayPointList.get(i).getWayLatitude(), wayPointList.get(i).getWayLongitude()));
                }
            }
            myNaviManager.startCalculate(startpoint, endpoint, naviLatLngList);

        } else if (calculateType == 1) {
            myNaviManager.startRideCalcalute(startpoint, endpoint);
        } else if (calculateType == 2) {
            myNaviManager.startWalkCalcalute(startpoint, endpoint);
        }
    }

    /**
     * A single ButterKnife click handler that dispatches on the view ID.
     */
    @OnClick({R.id.rl_back, R.id.rl_exchange, R.id.rl_addwaypoint, R.id.rl_routemethod_second21, R.id.rl_routemethod_second22, R.id.rl_routemethod_second31, R.id.rl_routemethod_second32,R.id.rl_routemethod_second33,
            R.id.btn_startnavi, R.id.btn_type, R.id.rl_drive, R.id.rl_foot, R.id.rl_ride, R.id.rl_cannotcalculate,
            R.id.btn_seeall, R.id.view_cover, R.id.tv_zntj, R.id.tv_bmsf, R.id.tv_sjyx, R.id.tv_dbyd, R.id.tv_bzgs, R.id.tv_gsyx, R.id.tv_mapchoose, R.id.tv_collect, R.id.ll_home, R.id.ll_company, R.id.btn_search_poi, R.id.btn_trip_plan})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.rl_back) {
            exitRoutechoose();
        } else if (viewId == R.id.rl_exchange) {
            // A latitude of exactly 0 counts as not set, even when the box has text.
            if (TextUtils.isEmpty(editStart.getText().toString()) || startInfo.getStartLatitude() == 0) {
                Toast.makeText(this, "请先设置起点地址", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(editEnd.getText().toString()) || endInfo.getEndLatitude() == 0) {
                Toast.makeText(this, "请先设置终点地址", Toast.LENGTH_SHORT).show();
                return;
            }
            // Swaps the texts and temp points and clears the bottom boxes. The two animations then
            // show the swap, and the end handler of startanimation2 recalculates.
            startTempPoint = new NaviLatLng(startInfo.getStartLatitude(), startInfo.getStartLongitude());
            endTempPoint = new NaviLatLng(endInfo.getEndLatitude(), endInfo.getEndLongitude());
            startStr = editStart.getText() + "";
            endStr = editEnd.getText() + "";
            editStart.setVisibility(View.VISIBLE);
            editEnd.setVisibility(View.VISIBLE);
            editStartBottom.setText("");
            editEndBottom.setText("");
            String tmp = endStr;
            endStr = startStr;
            startStr = tmp;
            NaviLatLng tmppoint = endTempPoint;
            endTempPoint = startTempPoint;
            startTempPoint = tmppoint;
            startanimation1();
            startanimation2();

        } else if (viewId == R.id.rl_addwaypoint) {
            // Clears the suggestion list and shows history before creating a new empty via row.
            autolist.clear();
            if (autoSearchAdapter != null) {
                autoSearchAdapter.notifyDataSetChanged();
            }
            ll_autolist.setVisibility(View.GONE);
            llHistory.setVisibility(View.VISIBLE);
            addWay(null);
        } else if (viewId == R.id.rl_routemethod_second21) {
            // Two-route cards map to indices 0 and 1; three-route cards map to 0, 1 and 2. The
            // highlight methods run before changeRoute.
            set21Selected();
            set22NoSelected();
            changeRoute(0);
        } else if (viewId == R.id.rl_routemethod_second22) {
            set22Selected();
            set21NOSelected();

            changeRoute(1);
        } else if (viewId == R.id.rl_routemethod_second31) {
            set31Selected();
            set32NoSelected();
            set33NoSelected();
            changeRoute(0);
        } else if (viewId == R.id.rl_routemethod_second32) {
            set31NOSelected();
            set32Selected();
            set33NoSelected();
            changeRoute(1);
        } else if (viewId == R.id.rl_routemethod_second33) {
            set31NOSelected();
            set32NoSelected();
            set33Selected();
            changeRoute(2);
        } else if (viewId == R.id.btn_startnavi) {
            // 开始导航由setclicklistener中的防重复点击监听处理
        } else if (viewId == R.id.btn_type) {
            viewCover.setVisibility(View.VISIBLE);
            rlSetting.setVisibility(View.VISIBLE);
            tempStragery = stragery;
        } else if (viewId == R.id.rl_drive) {
            // Driving recalculates with the filled via points and the current strategy, and shows
            // the strategy, via, along-route search and trip-plan controls again.
            calculateType = 0;
            btnDrive.setBackgroundResource(R.mipmap.btn_driving_p);
            btnDrive.setText("");
            btnFoot.setBackground(null);
            btnFoot.setText("步行");
            btnRide.setBackground(null);
            btnRide.setText("骑行");
            isCalculateFinish = false;
            naviWayPointInfoList = getWayPoint();
            startCalculate(startNaviPoi, endNaviPoi, naviWayPointInfoList, false);
            btnType.setVisibility(View.VISIBLE);
            rlAddwaypoint.setVisibility(View.VISIBLE);
            ll_waylist_container.setVisibility(View.VISIBLE);
            btn_search_poi.setVisibility(View.VISIBLE);
            btn_trip_plan.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.rl_foot) {
            // Walking and riding calculate straight between the startInfo and endInfo coordinates,
            // with no via points and no strategy, and hide the controls that only apply to
            // driving.
            calculateType = 2;
            btnDrive.setBackground(null);
            btnDrive.setText("驾车");
            btnFoot.setBackgroundResource(R.mipmap.btn_walking_p);
            btnFoot.setText("");
            btnRide.setBackground(null);
            btnRide.setText("骑行");
            isCalculateFinish = false;
            rl_calculate_loading.setVisibility(View.VISIBLE);
            myNaviManager.startWalkCalcalute(
                    new NaviLatLng(startInfo.getStartLatitude(),
                            startInfo.getStartLongitude()),
                    new NaviLatLng(endInfo.getEndLatitude(),
                            endInfo.getEndLongitude()));
            btnType.setVisibility(View.INVISIBLE);
            rlAddwaypoint.setVisibility(View.INVISIBLE);
            ll_waylist_container.setVisibility(View.GONE);
            btn_search_poi.setVisibility(View.GONE);
            btn_trip_plan.setVisibility(View.GONE);
        } else if (viewId == R.id.rl_ride) {
            calculateType = 1;
            btnDrive.setBackground(null);
            btnDrive.setText("驾车");
            btnFoot.setBackground(null);
            btnFoot.setText("步行");
            btnRide.setBackgroundResource(R.mipmap.btn_cycling_p);
            btnRide.setText("");
            isCalculateFinish = false;
            rl_calculate_loading.setVisibility(View.VISIBLE);
            myNaviManager.startRideCalcalute(
                    new NaviLatLng(startInfo.getStartLatitude(),
                            startInfo.getStartLongitude()),
                    new NaviLatLng(endInfo.getEndLatitude(),
                            endInfo.getEndLongitude()));
            btnType.setVisibility(View.INVISIBLE);
            rlAddwaypoint.setVisibility(View.INVISIBLE);
            ll_waylist_container.setVisibility(View.GONE);
            btn_search_poi.setVisibility(View.GONE);
            btn_trip_plan.setVisibility(View.GONE);
        } else if (viewId == R.id.rl_cannotcalculate) {
            // 重新算路的点击在calFailure中设置
        } else if (viewId == R.id.btn_seeall) {
            // Zooms back to the selected route, using different padding values from changeRoute.
            if (routeOverlays != null && routeOverlays.get(routeID) != null) {
                routeOverlays.get(routeID).zoomToSpan(PhoneUtils.dp2px(RoutechooseActivity.this, (float) (80)),PhoneUtils.dp2px(RoutechooseActivity.this, (float) (80)),PhoneUtils.dp2px(RoutechooseActivity.this, (float) (245)),PhoneUtils.dp2px(RoutechooseActivity.this, (float) (200)),
                        routeOverlays.get(routeID).getAMapNaviPath());

            }
        } else if (viewId == R.id.tv_zntj) {
            // Each strategy button toggles its own selected state, and when it ends up selected
            // the others are deselected. stragery is set either way. Example: the panel opened at
            // 10 and 14 is tapped, so choosedStrage sees 10 ≠ 14, saves it and recalculates.
            // Tapping the already-selected button only deselects its view.
            tvZntj.setSelected(!tvZntj.isSelected());
            if (tvZntj.isSelected()) {
                setStrageryButtonSelected(true, false, false, false, false, false);
            }
            stragery = 10;
            choosedStrage();
        } else if (viewId == R.id.tv_bmsf) {
            tvBmsf.setSelected(!tvBmsf.isSelected());
            if (tvBmsf.isSelected()) {
                setStrageryButtonSelected( false, true, false, false, false, false);
            }
            stragery = 14;
            choosedStrage();
        } else if (viewId == R.id.tv_sjyx) {
            tvSjyx.setSelected(!tvSjyx.isSelected());
            if (tvSjyx.isSelected()) {
                setStrageryButtonSelected( false, false, true, false, false, false);
            }
            stragery = 11;
            choosedStrage();
        } else if (viewId == R.id.tv_dbyd) {
            tvDbyd.setSelected(!tvDbyd.isSelected());
            if (tvDbyd.isSelected()) {
                setStrageryButtonSelected(false, false, false, true, false, false);
            }
            stragery = 15;
            choosedStrage();
        } else if (viewId == R.id.tv_bzgs) {
            tvBzgs.setSelected(!tvBzgs.isSelected());
            if (tvBzgs.isSelected()) {
                setStrageryButtonSelected( false, false, false, false, true, false);
            }
            stragery = 13;
            choosedStrage();
        } else if (viewId == R.id.tv_gsyx) {
            tvGsyx.setSelected(!tvGsyx.isSelected());
            if (tvGsyx.isSelected()) {
                setStrageryButtonSelected( false, false, false, false, false,true);
            }
            stragery = 19;
            choosedStrage();
        } else if (viewId == R.id.view_cover) {
            // Tapping the cover closes the panel. A recalculation happens only if a strategy
            // button changed stragery since the panel opened.
            choosedStrage();
        } else if (viewId == R.id.tv_mapchoose) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isRouteChoose", true);
            // Map point picking; its result comes back under request code 20 with result code 21.
            skipActivityForResult(MapChooseActivity.class, bundle, "mapchooseBundle", NaviConstant.RoutechooseToMapChooseRequestCode);
        } else if (viewId == R.id.tv_collect) {
            // 收藏暂无处理
        } else if (viewId == R.id.ll_company) {
            // Coordinates stored as strings are parsed with Double.parseDouble. The row is visible
            // only when a latitude was saved, as getcompany ensures.
            if (chooseStartOrEnd == 0) {
                setNaviEnd(companyName, companyPoiID, Double.parseDouble(companyLatitude),
                        Double.parseDouble(companyLongitude), companyaddress, companyProvince,
                        companyCity, companyDistrict);
            } else if (chooseStartOrEnd == 1) {
                setNaviStart(companyName, companyPoiID, Double.parseDouble(companyLatitude),
                        Double.parseDouble(companyLongitude),companyCity,companyProvince,companyDistrict,companyaddress);
                setEditTextCursorInvisible(editStart);
                setEditTextCursorInvisible(editStartBottom);
            } else if (chooseStartOrEnd == 2 || chooseStartOrEnd == 3 || chooseStartOrEnd == 4) {
                setWayPoint(companyName, companyPoiID, Double.parseDouble(companyLatitude),
                        Double.parseDouble(companyLongitude));
            }
            finishSelectedToCalculate();
        } else if (viewId == R.id.ll_home) {
            if (chooseStartOrEnd == 0) {
                setNaviEnd(homeName, homePoiID, Double.parseDouble(homeLatitude), Double.parseDouble(homeLongitude), homeaddress, homeProvince, homeCity, homeDistrict);
            } else if (chooseStartOrEnd == 1) {
                setNaviStart(homeName, homePoiID, Double.parseDouble(homeLatitude),
                        Double.parseDouble(homeLongitude),homeCity,homeProvince,homeDistrict,homeaddress);
                setEditTextCursorInvisible(editStart);
                setEditTextCursorInvisible(editStartBottom);
            } else if (chooseStartOrEnd == 2 || chooseStartOrEnd == 3 || chooseStartOrEnd == 4) {
                setWayPoint(homeName, homePoiID, Double.parseDouble(homeLatitude),
                        Double.parseDouble(homeLongitude));
            }
            finishSelectedToCalculate();
        } else if (viewId == R.id.btn_search_poi) {
            Log.e("DTQ", "isSearchAlong = " + isSearchAlong);
            // When results are shown, this button clears them. Otherwise it opens the category
            // sheet.
            if (isSearchAlong) {
                if (overlay != null) {
                    overlay.removeFromMap();
                }
                searchWayList.clear();
                btn_search_poi.setBackgroundResource(R.drawable.yantu);
                isSearchAlong = false;
            } else {
                bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle, R.layout.bottom_routechoose);
                Window dialogWindow = bottomDialog.getWindow();
                dialogWindow.setWindowAnimations(R.style.AnimDialogBottom);
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                bottomDialog.show();

                bottomDialog.setCloseClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomDialog.dismiss();
                    }
                });
                bottomDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Positions 0 to 5 map to the search types. Any other position leaves
                        // routePOISearchType at its previous value before searching.
                        switch (position) {
                            case 0:
                                // 加油站
                                routePOISearchType = RoutePOISearch.RoutePOISearchType.TypeGasStation;
                                break;
                            case 1:
                                routePOISearchType = RoutePOISearch.RoutePOISearchType.TypeATM;
                                break;
                            case 2:
                                // 卫生间
                                routePOISearchType = RoutePOISearch.RoutePOISearchType.TypeToilet;
                                break;
                            case 3:
                                // 加气站
                                routePOISearchType = RoutePOISearch.RoutePOISearchType.TypeFillingStation;
                                break;
                            case 4:
                                // 服务区
                                routePOISearchType = RoutePOISearch.RoutePOISearchType.TypeServiceArea;
                                break;
                            case 5:
                                // 维修站
                                routePOISearchType = RoutePOISearch.RoutePOISearchType.TypeMaintenanceStation;
                                break;
                        }
                        searchOntheWay(routePOISearchType);
                        bottomDialog.dismiss();
                    }
                });
            }
        } else if (viewId == R.id.btn_trip_plan) {
            // Trip planning is refused while any via point is filled. Otherwise it passes the
            // start and end coordinates and the current strategy.
            if (getWayPoint().size() > 0) {
                Toast.makeText(this, "途径点暂不支持该功能", Toast.LENGTH_SHORT).show();
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("startPoint", startNaviPoi.getCoordinate());
                bundle.putParcelable("endPoint", endNaviPoi.getCoordinate());
                bundle.putInt("stragery", stragery);
                skipActivity(TripPlanActivity.class, bundle, "routeBundle");
            }
        }
    }

    @BindView(R.id.ll_waylist_container)
    LinearLayout ll_waylist_container;
    @BindView(R.id.ll_blackpoint)
    LinearLayout ll_blackpoint;//添加途经点时  第一行的黑色点点

    /**
     * 添加途径点
     *
     * @param adcode 为空时是用户主动添加途经点
     */
    private void addWay(String adcode) {

        // An empty adcode means the user tapped add. Example: with two rows, chooseStartOrEnd
        // becomes 4 before the third row (index 2) is created, so the next selection fills that
        // new row.
        if (TextUtils.isEmpty(adcode)) {
            if (ll_blackpoint.getVisibility() == View.VISIBLE) {
                ll_blackpoint.setVisibility(View.INVISIBLE);
            }
            if (llCalculateType.getVisibility() == View.VISIBLE) {
                showRouteMainUI();
            }
            chooseStartOrEnd = editWayBeanList.size() + 2;
            Log.e("DTQ", "111  chooseStartOrEnd = " + chooseStartOrEnd);
            addWay1View(editWayBeanList.size());
            spreadWayPointView();
        } else {
            addWay1View(editWayBeanList.size());
        }
    }


    /**
     * 关闭驾车策略选择布局，策略改变时重新算路
     */
    private void choosedStrage() {
        // Always hides the cover and the panel. A changed strategy is saved, shown in the label,
        // and triggers a recalculation with the filled via points.
        viewCover.setVisibility(View.GONE);
        rlSetting.setVisibility(View.GONE);
        if (tempStragery != stragery) {
            tv_stragery_text.setText(setStrageryText(stragery));
            MSharePreferenceUtil.getInstance().putInt(this,"calculateStrategy",stragery);
            naviWayPointInfoList = getWayPoint();
            startCalculate(startNaviPoi, endNaviPoi, naviWayPointInfoList, false);
        }
    }

    /**
     * 搜索沿途
     *
     * @param type
     */
    private void searchOntheWay(RoutePOISearch.RoutePOISearchType type) {
        latLonPoints.clear();
        // Every coordinate of MyNaviManager's current navi path is copied into a LatLonPoint for
        // the query.
        for (int i = 0; i < myNaviManager.getAmapNavi().getNaviPath().getCoordList().size(); i++) {
            LatLonPoint latLonPoint = new LatLonPoint(myNaviManager.getAmapNavi().getNaviPath().getCoordList().get(i).getLatitude(), myNaviManager.getAmapNavi().getNaviPath().getCoordList().get(i).getLongitude());
            latLonPoints.add(latLonPoint);
        }

        RoutePOISearchQuery query = new RoutePOISearchQuery(latLonPoints, type, 250);
        // The search is asynchronous and reports to onRoutePoiSearched. If an AMapException is
        // thrown, it is only printed and no callback follows.
        try {
            RoutePOISearch search = new RoutePOISearch(this, query);
            search.setPoiSearchListener(this); // 设置数据返回的监听器
            search.searchRoutePOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }


    private WayEditBean wayEditBean1;
    private WayEditBean wayEditBean2;
    private WayEditBean wayEditBean3;

    /**
     * 添加一个途径点输入框
     *
     * @param index 途经点序号
     */
    private void addWay1View(final int index) {
        // Each row is inflated, appended to the container and to both parallel lists, and numbered
        // by the new row count, then takes focus.
        View wayView = LayoutInflater.from(RoutechooseActivity.this).inflate(R.layout.addwaylist_view, null);

        final RelativeLayout delete1 = (RelativeLayout) wayView.findViewById(R.id.rl_delete);
        final EditText edit_addway1 = (EditText) wayView.findViewById(R.id.edit_addway1);
        wayView.findViewById(R.id.rl_delete).setVisibility(View.VISIBLE);
        ll_waylist_container.addView(wayView);
        wayViewList.add(wayView);
        edit_addway1.setHint("输入途径点" + (wayViewList.size()));
        edit_addway1.requestFocus();
        wayEditBean1 = new WayEditBean(edit_addway1, false, delete1);
        editWayBeanList.add(wayEditBean1);

        delete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the row by the identity of its own delete layout, defaulting to 0, and
                // removes the row together with its bean.
                int position = 0;
                for (int i = 0; i < editWayBeanList.size(); i++) {
                    if (editWayBeanList.get(i).getRelativeLayout() == delete1) {
                        Log.e("DTQ", "edittext position = " + position);
                        position = i;
                    }
                }
                removeWay1View(wayViewList.get(position), editWayBeanList.get(position));
            }
        });

        edit_addway1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN uses the index captured at creation. The focus and text
                // listeners below search for their row by EditText identity.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Log.e("DTQ", "wayview Ontouch");
                    chooseStartOrEnd = index + 2;
                    Log.e("DTQ", "222  chooseStartOrEnd = " + chooseStartOrEnd);
                    showRouteMainUI();
                    spreadWayPointView();
                }
                return false;
            }
        });

        edit_addway1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                Log.e("DTQ666", "afterTextChanged    s  = " + s);
                // The row is found by EditText identity. It searches only while the row is
                // unfilled, so the name written by setWayPoint does not start a new search.
                int position = 0;
                for (int i = 0; i < editWayBeanList.size(); i++) {
                    if (editWayBeanList.get(i).getEditText() == edit_addway1) {
                        Log.e("DTQ", "position = " + position);
                        position = i;
                    }
                }
                Log.e("DTQ", "333  chooseStartOrEnd = " + chooseStartOrEnd);
                if (TextUtils.isEmpty(s.toString())) {
                    isAutoTextNull = true;
                    ll_autolist.setVisibility(View.GONE);
                } else {
                    if (!editWayBeanList.get(position).isFilled()) {
                        isAutoTextNull = false;
                        Log.e("DTQ666", "autoSearch text = " + s.toString());
                        getAutoSearchResult(s.toString());
                    }
                }
                // Unless folded, text that differs from the chosen name clears the filled flag.
                // Example: picking "A" and then typing "Ab" makes the row unfilled again, so no
                // recalculation runs until a new place is chosen for it.
                if (!isFold) {
                    if (editWayBeanList.get(position).getNaviWayPointInfo() != null) {
                        if (!s.toString().equals(editWayBeanList.get(position).getNaviWayPointInfo().getPoiName())) {
                            editWayBeanList.get(position).setFilled(false);
                        }
                    } else {
                        editWayBeanList.get(position).setFilled(false);
                    }
                }
            }
        });

        edit_addway1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Points chooseStartOrEnd at this row whenever its box gains focus, so the next
                // selection fills it.
                int position = -1;
                for (int i = 0; i < editWayBeanList.size(); i++) {
                    if (editWayBeanList.get(i).getEditText() == edit_addway1) {
                        Log.e("DTQ", "position = " + position);
                        position = i;
                    }
                }
                if (hasFocus) {
                    chooseStartOrEnd = position + 2;
                    Log.e("DTQ", "444  chooseStartOrEnd = " + chooseStartOrEnd);
                }
            }
        });

        // At three rows the add button is greyed out and made unclickable, which caps via points
        // at three. removeWay1View reverses this below three.
        if (wayViewList.size() == 3) {
            iv_addway.setBackgroundResource(R.mipmap.icon_add_u);
            rlAddwaypoint.setClickable(false);
        }
    }

    /**
     * 移除一个途径点view 以及待计算的途经点列表
     *
     * @param wayView
     */
    private void removeWay1View(View wayView, WayEditBean wayEditBean) {
        // Removes the row from the container and from both parallel lists, then folds again and
        // recalculates if every remaining row is filled.
        ll_waylist_container.removeView(wayView);
        editWayBeanList.remove(wayEditBean);
        wayViewList.remove(wayView);
        if (wayViewList.size() < 3) {
            iv_addway.setBackgroundResource(R.mipmap.icon_add);
            rlAddwaypoint.setClickable(true);
        }
        setSelectdWayPointToCalculate();

    }

    private void foldWayPointView() {//途径点折叠

    }

    /**
     * 展开途经点列表
     */
    private void spreadWayPointView() {
        // Shows every row and the first row's delete button. When folded, the first box gets its
        // own name back from wayName before isFold is cleared, so its watcher does not clear the
        // filled flag.
        if (wayViewList.size() > 0) {
            for (int i = 0; i < wayViewList.size(); i++) {
                wayViewList.get(i).setVisibility(View.VISIBLE);
            }
            wayViewList.get(0).findViewById(R.id.rl_delete).setVisibility(View.VISIBLE);
            if (editWayBeanList.size() > 0 && wayName.size() > 0 && isFold) {
                editWayBeanList.get(0).getEditText().setText(wayName.get(0));
                isFold = false;
            }
            ll_blackpoint.setVisibility(View.INVISIBLE);
        }
        firstNaviWayList.clear();
        firstNaviWayList.addAll(getWayPoint());
    }

    /**
     * 得到已点击的途经点列表
     *
     * @return
     */

    private List<NaviWayPointInfo> getWayPoint() {
        // Lists only filled rows, in row order, reusing naviWayPointInfoList.
        naviWayPointInfoList.clear();
        for (int i = 0; i < editWayBeanList.size(); i++) {
            if (editWayBeanList.get(i).isFilled()) {
                naviWayPointInfoList.add(editWayBeanList.get(i).getNaviWayPointInfo());
            }
        }
        return naviWayPointInfoList;
    }

    /**
     * 判断是否已经全部选中  true为则为全部选中
     */

    private boolean allWayIsSelected() {
        // Returns false at the first unfilled row and true when there are no rows.
        if (editWayBeanList.size() == 0) {
            return true;
        }
        boolean allSelected;
        for (int i = 0; i < editWayBeanList.size(); i++) {
            if (!editWayBeanList.get(i).isFilled()) {
                allSelected = false;
                Log.e("DTQ", "allWayIsSelected = " + allSelected);
                return allSelected;
            }
        }
        allSelected = true;
        Log.e("DTQ", "allWayIsSelected = " + allSelected);
        return allSelected;
    }

    /**
     * Maps a strategy code to its label. An unknown code falls back to the label for 10.
     */
    private String setStrageryText(int stragery){
        String strategyText="智能推荐";
        switch (stragery){
            case 10:
                strategyText="智能推荐";
                break;
            case 11:
                strategyText="时间优先";
                break;
            case 13:
                strategyText="不走高速";
                break;
            case 14:
                strategyText="避免收费";
                break;
            case 15:
                strategyText="躲避拥堵";
                break;
            case 19:
                strategyText="高速优先";
                break;
        }
        return strategyText;
    }
    /**
     * 设置点击策略按钮的选中效果
     */
    private void setStrageryButtonSelected(boolean isSmart,
                                           boolean isAvoidCost, boolean isTime,
                                           boolean isAvoidJam,
                                           boolean isAvoidHighSpeed,
                                           boolean isHighSpeedFirst) {
        tvZntj.setSelected(isSmart);
        tvBmsf.setSelected(isAvoidCost);
        tvSjyx.setSelected(isTime);
        tvDbyd.setSelected(isAvoidJam);
        tvBzgs.setSelected(isAvoidHighSpeed);
        tvGsyx.setSelected(isHighSpeedFirst);
    }


    /**
     * Marks the button of a restored strategy. An unknown code leaves every button unselected.
     */
    private void setOriginalStrageryButton(int stragery) {
        switch (stragery) {
            case 10:
                tvZntj.setSelected(true);
                break;
            case 14:
                tvBmsf.setSelected(true);
                break;

            case 11:
                tvSjyx.setSelected(true);
                break;

            case 15:
                tvDbyd.setSelected(true);
                break;
            case 13:
                tvBzgs.setSelected(true);
                break;

            case 19:
                tvGsyx.setSelected(true);
                break;

        }
    }


    @Override
    public void calSuccess(AMapCalcRouteResult drivingRouteResult) {
        Log.e("DTQ", "calSuccess  code = " + drivingRouteResult.getErrorCode());
        setEditTextCursorInvisible(editEnd);
        setEditTextCursorInvisible(editStart);
        btn_search_poi.setBackgroundResource(R.drawable.yantu);
        Log.e("DTQ", "---- showInfoWindowType = 0-----");
        showInfoWindowType = 0;
        isSearchAlong = false;
        searchWayList.clear();
        PhoneUtils.hideSoftKeyboard(this);
        for (int i = 0; i < editWayBeanList.size(); i++) {
            setEditTextCursorInvisible(editWayBeanList.get(i).getEditText());
        }
        isDirectRoute = false;
        rl_calculate_loading.setVisibility(View.GONE);
        if (rlCannotcalculate.getVisibility() == View.VISIBLE) {
            rlCannotcalculate.setVisibility(View.GONE);
        }
        mAmap.clear();
        // The route IDs go to drawLineHandler for drawing, while the cards are filled here on
        // the calling thread.
        routeints = drivingRouteResult.getRouteid();
        nowResultdrive = drivingRouteResult;
        HashMap<Integer, AMapNaviPath> paths = myNaviManager.getNaviPaths();
        for (int i = 0; i < routeints.length; i++) {
            AMapNaviPath path = paths.get(routeints[i]);
            naviPathArrayList.add(path);
        }

        Message message = drawLineHandler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putIntArray("ints", routeints);
        message.setData(bundle);
        drawLineHandler.sendMessage(message);
        // One route shows a single card with no selection styling. Two or three routes preselect
        // the first card, matching changeRoute(0) in drawLineHandler. Any other count leaves
        // the card layouts unchanged.
        switch (routeints.length) {
            case 1:
                rlRoutesum1.setVisibility(View.VISIBLE);
                llRoutesum2.setVisibility(View.GONE);
                llRoutesum3.setVisibility(View.GONE);
                setSum1Route();
                break;
            case 2:
                rlRoutesum1.setVisibility(View.GONE);
                llRoutesum2.setVisibility(View.VISIBLE);
                llRoutesum3.setVisibility(View.GONE);
                setSum2Route();
                set21Selected();
                set22NoSelected();
                break;
            case 3:
                rlRoutesum1.setVisibility(View.GONE);
                llRoutesum2.setVisibility(View.GONE);
                llRoutesum3.setVisibility(View.VISIBLE);
                setSum3Route();
                set31Selected();
                set32NoSelected();
                set33NoSelected();
                break;
        }

        btnStartnavi.setVisibility(View.VISIBLE);

    }

    @Override
    public void calFailure(AMapCalcRouteResult result) {
        // Error code 20 with riding or walking shows the too-far text and disables retry. Code 20
        // while driving keeps the previous message text.
        Log.e("DTQ", "算路失败 code = " + result.getErrorCode());
        rl_calculate_loading.setVisibility(View.GONE);
        rlCannotcalculate.setVisibility(View.VISIBLE);
        if (result.getErrorCode() == 20) {
            if (calculateType == 1) {
                tv_nonet.setText("骑行距离较远，建议您更换出行方式");
            } else if (calculateType == 2) {
                tv_nonet.setText("步行距离较远，建议您更换出行方式");
            }
            btn_reload.setBackgroundResource(R.mipmap.icon_map_u);
            rlCannotcalculate.setEnabled(false);
        } else {
            tv_nonet.setText("路线规划失败，请重试");
            btn_reload.setBackgroundResource(R.mipmap.icon_refresh);
            rlCannotcalculate.setEnabled(true);
            // Retry repeats the current travel mode: driving uses the start and end NaviPois, the
            // filled via points and the strategy; riding and walking use the start and end points.
            rlCannotcalculate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (calculateType == 0) {
                        naviWayPointInfoList = getWayPoint();
                        startCalculate(startNaviPoi, endNaviPoi, naviWayPointInfoList, false);
                    } else {
                        rl_calculate_loading.setVisibility(View.VISIBLE);
                        startCalculate(new NaviLatLng(startInfo.getStartLatitude(), startInfo.getStartLongitude()),
                                new NaviLatLng(endInfo.getEndLatitude(), endInfo.getEndLongitude()));
                    }
                }
            });

        }

    }

    // 两条路线时第一条的选中
    private void set21Selected() {
        // Highlights the first of two cards. It also moves the selected state of the traffic-light
        // text from the second card to the first.
        rlRoutemethodSecond21.setBackgroundColor(Color.parseColor("#EEEEEE"));
        tvGuideTime21.setTextColor(Color.parseColor("#0087f6"));
        tvGuideDistance21.setTextColor(Color.parseColor("#0087f6"));
        tvTrafficlightCount21.setTextColor(Color.parseColor("#0087f6"));
        tvTrafficlightCount21.setSelected(true);
        tvTrafficlightCount22.setSelected(false);
        ivTrafficLight21.setBackgroundResource(R.mipmap.icon_signal_1);
    }

    private void setSum1Route() {
        // Each card shows MyNaviManager's formatted time, distance and traffic-light count for the
        // route ID at the same position in routeints.
        tvGuideTime1.setText(myNaviManager.getAllTime(routeints[0]));
        tvGuideDistance1.setText(myNaviManager.getDistance(routeints[0]));
        tvTrafficlight1.setText(myNaviManager.getTrafficLightCount(routeints[0]));
    }

    private void setSum2Route() {
        tvGuideTime21.setText(myNaviManager.getAllTime(routeints[0]));
        tvGuideDistance21.setText(myNaviManager.getDistance(routeints[0]));
        tvTrafficlightCount21.setText(myNaviManager.getTrafficLightCount(routeints[0]));
        tvTrafficlightCount21.setSelected(true);
        tvGuideTime22.setText(myNaviManager.getAllTime(routeints[1]));
        tvGuideDistance22.setText(myNaviManager.getDistance(routeints[1]));
        tvTrafficlightCount22.setText(myNaviManager.getTrafficLightCount(routeints[1]));
    }

    private void set22NoSelected() {
        rlRoutemethodSecond22.setBackgroundColor(Color.parseColor("#ffffff"));
        tvGuideTime22.setTextColor(Color.parseColor("#111111"));
        tvGuideDistance22.setTextColor(Color.parseColor("#535353"));
        tvTrafficlightCount22.setTextColor(Color.parseColor("#535353"));
        ivTrafficLight22.setBackgroundResource(R.mipmap.icon_signal);
    }

    private void setSum3Route() {
        tvGuideTime31.setText(myNaviManager.getAllTime(routeints[0]));
        tvGuideDistance31.setText(myNaviManager.getDistance(routeints[0]));
        tvTrafficlightCount31.setText(myNaviManager.getTrafficLightCount(routeints[0]));
        tvTrafficlightCount32.setText(myNaviManager.getTrafficLightCount(routeints[1]));
        tvTrafficlightCount33.setText(myNaviManager.getTrafficLightCount(routeints[2]));
        tvTrafficlightCount31.setSelected(true);
        tvGuideTime32.setText(myNaviManager.getAllTime(routeints[1]));
        tvGuideDistance32.setText(myNaviManager.getDistance(routeints[1]));
        tvGuideTime33.setText(myNaviManager.getAllTime(routeints[2]));
        tvGuideDistance33.setText(myNaviManager.getDistance(routeints[2]));
    }

    /**
     * Compares route times read under keys 12, 13 and 14 against the selected route and labels the
     * others "快" (faster) or "慢" (slower) by whole minutes, or "用时接近" (similar time) when equal.
     * Example: 1500 and 1730 differ by 230, and 230 / 60 = 3, giving "慢3分钟". A gap under 60 shows
     * 0 minutes.
     */
    private void setLable(int position) {
        if (routeints.length == 3) {
            int time_31 = 0;
            int time_32 = 0;
            int time_33 = 0;
            // With three routes, a missing path counts as time 0. The two-route branch reads keys
            // 12 and 13 directly.
            if (myNaviManager.getAmapNavi().getNaviPaths().get(12) != null) {
                time_31 = myNaviManager.getAmapNavi().getNaviPaths().get(12).getAllTime();
            }
            if (myNaviManager.getAmapNavi().getNaviPaths().get(13) != null) {
                time_32 = myNaviManager.getAmapNavi().getNaviPaths().get(13).getAllTime();
            }
            if (myNaviManager.getAmapNavi().getNaviPaths().get(14) != null) {
                time_33 = myNaviManager.getAmapNavi().getNaviPaths().get(14).getAllTime();
            }
            if (position == 0) {
                tv_method31.setText("当前路线");
                tv_method31.setTextColor(Color.parseColor("#0087f6"));
                if (time_32 - time_31 > 0) {
                    int different = time_32 - time_31;
                    tv_method32.setText("慢" + different / 60 + "分钟");
                    tv_method32.setTextColor(Color.parseColor("#535353"));
                } else if (time_32 - time_31 == 0) {
                    tv_method32.setText("用时接近");
                    tv_method32.setTextColor(Color.parseColor("#535353"));
                } else {
                    int different = time_31 - time_32;
                    tv_method32.setText("快" + different / 60 + "分钟");
                    tv_method32.setTextColor(Color.parseColor("#535353"));
                }
                if (time_33 - time_31 > 0) {
                    int different = time_33 - time_31;
                    tv_method33.setText("慢" + different / 60 + "分钟");
                    tv_method33.setTextColor(Color.parseColor("#535353"));
                } else if (time_33 - time_31 == 0) {
                    tv_method33.setText("用时接近");
                    tv_method33.setTextColor(Color.parseColor("#535353"));
                } else {
                    int different = time_31 - time_33;
                    tv_method33.setText("快" + different / 60 + "分钟");
                    tv_method33.setTextColor(Color.parseColor("#535353"));
                }
            } else if (position == 1) {
                tv_method32.setText("当前路线");
                tv_method32.setTextColor(Color.parseColor("#0087f6"));
                if (time_32 - time_31 > 0) {
                    int different = time_32 - time_31;
                    tv_method31.setText("快" + different / 60 + "分钟");
                    tv_method31.setTextColor(Color.parseColor("#535353"));
                } else if (time_32 - time_31 == 0) {
                    tv_method31.setText("用时接近");
                    tv_method31.setTextColor(Color.parseColor("#535353"));
                } else {
                    int different = time_31 - time_32;
                    tv_method31.setText("慢" + different / 60 + "分钟");
                    tv_method31.setTextColor(Color.parseColor("#535353"));
                }
                if (time_33 - time_32 > 0) {
                    int different = time_33 - time_32;
                    tv_method33.setText("慢" + different / 60 + "分钟");
                    tv_method33.setTextColor(Color.parseColor("#535353"));
                } else if (time_33 - time_32 == 0) {
                    tv_method33.setText("用时接近");
                    tv_method33.setTextColor(Color.parseColor("#535353"));
                } else {
                    int different = time_32 - time_33;
                    tv_method33.setText("快" + different / 60 + "分钟");
                    tv_method33.setTextColor(Color.parseColor("#535353"));
                }
            } else if (position == 2) {
                tv_method33.setText("当前路线");
                tv_method33.setTextColor(Color.parseColor("#0087f6"));
                if (time_31 - time_33 > 0) {
                    int different = time_31 - time_33;
                    tv_method31.setText("慢" + different / 60 + "分钟");
                    tv_method31.setTextColor(Color.parseColor("#535353"));
                } else if (time_33 - time_31 == 0) {
                    tv_method31.setText("用时接近");
                    tv_method31.setTextColor(Color.parseColor("#535353"));
                } else {
                    int different = time_33 - time_31;
                    tv_method31.setText("快" + different / 60 + "分钟");
                    tv_method31.setTextColor(Color.parseColor("#535353"));
                }
                if (time_33 - time_32 > 0) {
                    int different = time_33 - time_32;
                    tv_method32.setText("快" + different / 60 + "分钟");
                    tv_method32.setTextColor(Color.parseColor("#535353"));
                } else if (time_33 - time_32 == 0) {
                    tv_method32.setText("用时接近");
                    tv_method32.setTextColor(Color.parseColor("#535353"));
                } else {
                    int different = time_32 - time_33;
                    tv_method32.setText("慢" + different / 60 + "分钟");
                    tv_method32.setTextColor(Color.parseColor("#535353"));
                }
            }
        } else if (routeints.length == 2) {
            int time_21 = myNaviManager.getAmapNavi().getNaviPaths().get(12).getAllTime();
            int time_22 = myNaviManager.getAmapNavi().getNaviPaths().get(13).getAllTime();
            if (position == 0) {
                tv_method21.setText("当前路线");
                tv_method21.setTextColor(Color.parseColor("#0087f6"));
                if (time_22 - time_21 > 0) {
                    int different = time_22 - time_21;
                    tv_method22.setText("慢" + different / 60 + "分钟");
                    tv_method22.setTextColor(Color.parseColor("#535353"));
                } else if (time_22 - time_21 == 0) {
                    tv_method22.setText("用时接近");
                    tv_method22.setTextColor(Color.parseColor("#535353"));
                } else {
                    int different = time_21 - time_22;
                    tv_method22.setText("快" + different / 60 + "分钟");
                    tv_method22.setTextColor(Color.parseColor("#535353"));
                }
            } else if (position == 1) {
                tv_method22.setText("当前路线");
                tv_method22.setTextColor(Color.parseColor("#0087f6"));
                if (time_22 - time_21 > 0) {
                    int different = time_22 - time_21;
                    tv_method21.setText("快" + different / 60 + "分钟");
                    tv_method21.setTextColor(Color.parseColor("#535353"));
                } else if (time_22 - time_21 == 0) {
                    tv_method21.setText("用时接近");
                    tv_method21.setTextColor(Color.parseColor("#535353"));
                } else {
                    int different = time_21 - time_22;
                    tv_method21.setText("慢" + different / 60 + "分钟");
                    tv_method21.setTextColor(Color.parseColor("#535353"));
                }
            }
        }
    }

    // 三条路线时第一条的选中
    private void set31Selected() {
        // The select and deselect helpers only restyle the cards: a grey background and blue text
        // for the selected one, white and grey for the rest. Callers pair them so exactly one card
        // looks selected.
        rlRoutemethodSecond31.setBackgroundColor(Color.parseColor("#EEEEEE"));
        tvGuideTime31.setTextColor(Color.parseColor("#0087f6"));
        tvGuideDistance31.setTextColor(Color.parseColor("#0087f6"));
        tvTrafficlightCount31.setTextColor(Color.parseColor("#0087f6"));
        tvTrafficlightCount31.setSelected(true);
        ivTrafficLight31.setBackgroundResource(R.mipmap.icon_signal_1);
    }

    private void set31NOSelected() {
        rlRoutemethodSecond31.setBackgroundColor(Color.parseColor("#ffffff"));
        tvGuideTime31.setTextColor(Color.parseColor("#111111"));
        tvGuideDistance31.setTextColor(Color.parseColor("#535353"));
        tvTrafficlightCount31.setTextColor(Color.parseColor("#535353"));
        tvTrafficlightCount31.setSelected(false);
        ivTrafficLight31.setBackgroundResource(R.mipmap.icon_signal);
    }

    private void set32NoSelected() {
        rlRoutemethodSecond32.setBackgroundColor(Color.parseColor("#ffffff"));
        tvGuideTime32.setTextColor(Color.parseColor("#111111"));
        tvGuideDistance32.setTextColor(Color.parseColor("#535353"));
        tvTrafficlightCount32.setTextColor(Color.parseColor("#535353"));
        tvTrafficlightCount32.setSelected(false);
        ivTrafficLight32.setBackgroundResource(R.mipmap.icon_signal);
    }

    private void set33NoSelected() {
        rlRoutemethodSecond33.setBackgroundColor(Color.parseColor("#ffffff"));
        tvGuideTime33.setTextColor(Color.parseColor("#111111"));
        tvGuideDistance33.setTextColor(Color.parseColor("#535353"));
        tvTrafficlightCount33.setTextColor(Color.parseColor("#535353"));
        ivTrafficLight33.setBackgroundResource(R.mipmap.icon_signal);
    }

    // 两条路线时第二条的选中
    private void set22Selected() {
        rlRoutemethodSecond22.setBackgroundColor(Color.parseColor("#EEEEEE"));
        tvGuideTime22.setTextColor(Color.parseColor("#0087f6"));
        tvGuideDistance22.setTextColor(Color.parseColor("#0087f6"));
        tvTrafficlightCount22.setTextColor(Color.parseColor("#0087f6"));
        ivTrafficLight22.setBackgroundResource(R.mipmap.icon_signal_1);
    }

    private void set21NOSelected() {
        rlRoutemethodSecond21.setBackgroundColor(Color.parseColor("#ffffff"));
        tvGuideTime21.setTextColor(Color.parseColor("#111111"));
        tvGuideDistance21.setTextColor(Color.parseColor("#535353"));
        tvTrafficlightCount21.setTextColor(Color.parseColor("#535353"));
        tvTrafficlightCount21.setSelected(false);
        tvTrafficlightCount22.setSelected(true);
        ivTrafficLight21.setBackgroundResource(R.mipmap.icon_signal);
    }

    private void set32Selected() {
        rlRoutemethodSecond32.setBackgroundColor(Color.parseColor("#EEEEEE"));
        tvGuideTime32.setTextColor(Color.parseColor("#0087f6"));
        tvGuideDistance32.setTextColor(Color.parseColor("#0087f6"));
        tvTrafficlightCount32.setTextColor(Color.parseColor("#0087f6"));
        tvTrafficlightCount32.setSelected(true);
        ivTrafficLight32.setBackgroundResource(R.mipmap.icon_signal_1);
    }

    private void set33Selected() {
        rlRoutemethodSecond33.setBackgroundColor(Color.parseColor("#EEEEEE"));
        tvGuideTime33.setTextColor(Color.parseColor("#0087f6"));
        tvGuideDistance33.setTextColor(Color.parseColor("#0087f6"));
        tvTrafficlightCount33.setTextColor(Color.parseColor("#0087f6"));
        rlRoutemethodSecond33.setSelected(true);
        ivTrafficLight33.setBackgroundResource(R.mipmap.icon_signal_1);
    }

    @Override
    public void onBackPressed() {
        // exitRoutechoose handles back and finishes the activity when needed.
        exitRoutechoose();
    }

    /**
     * 退出路线选择页面
     */
    private void exitRoutechoose() {
        // In choose mode, back commits or discards the via rows, refills empty boxes ("我的位置" means
        // my location) and returns to the map UI. In map mode, and always in direct mode, it
        // finishes.
        if (isDirectRoute) {
            finish();
        } else {
            if (cl_choose_start_end.getVisibility() == View.VISIBLE) {
                // An empty wayName means no via snapshot was ever taken, so the rows are dropped
                // outright. Otherwise they are folded again and recorded in finalNaviWayList.
                if (wayName.size() == 0) {
                    ll_waylist_container.removeAllViews();
                    wayViewList.clear();
                    editWayBeanList.clear();
                } else {
                    setSelectdWayPointToCalculate();
                    finalNaviWayList.clear();
                    finalNaviWayList.addAll(getWayPoint());
                }
                if (TextUtils.isEmpty(editEnd.getText())) {
                    editEnd.setText(endInfo.getPoiName());
                }
                if (TextUtils.isEmpty(editStart.getText())) {
                    editStart.setText("我的位置");
                }
                showRouteMapUI();
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // A marker is matched to a via point or an along-route POI by exact equality of latitude
        // and longitude doubles. Returning true consumes the tap.
        List<NaviWayPointInfo> wayPointList = getWayPoint();
        Log.e("DTQ", "showInfoWindowType = " + showInfoWindowType);
        for (int i = 0; i < wayPointList.size(); i++) {
            if (wayPointList.get(i) != null && wayPointList.get(i).getWayLatitude() == marker.getPosition().latitude &&
                    wayPointList.get(i).getWayLongitude() == marker.getPosition().longitude) {
                selectMarkerID = i;
                clickMarker = marker;
                marker.showInfoWindow();
                Log.e("DTQ", "---- showInfoWindowType = 0-----");
                showInfoWindowType = 0;
                infoWindowAdapter.modifyView(wayPointList.get(i).getPoiName());
                mAmap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude)));
            }
        }

        for (int i = 0; i < searchWayList.size(); i++) {
            if (searchWayList.get(i).getLatitude() == marker.getPosition().latitude &&
                    searchWayList.get(i).getLongitude() == marker.getPosition().longitude) {
                clickMarker = marker;
                Log.e("DTQ", "---- showInfoWindowType = 1 -----");
                showInfoWindowType = 1;
                marker.showInfoWindow();
                mAmap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude)));
                // Compares the POI item's distance and duration with the whole current path's
                // length and time. Example: 400 against 1000 gives 600, which is over 60, so
                // "-10分钟". A gap of exactly 60 stays in seconds as "60秒".
                float distance = ((RoutePOIItem) marker.getObject()).getDistance();
                float time = ((RoutePOIItem) marker.getObject()).getDuration();
                int curDistance = myNaviManager.getAmapNavi().getNaviPath().getAllLength();
                int curTime = myNaviManager.getAmapNavi().getNaviPath().getAllTime();

                String sumDistance;
                String timeDif;
                if (distance >= curDistance) {
                    int distanceValue = (int) (distance - curDistance);
                    sumDistance = "+" + MMapUtil.getFriendlyLength(distanceValue);
                } else {
                    int distanceValue = (int) (curDistance - distance);
                    sumDistance = "-" + MMapUtil.getFriendlyLength(distanceValue);
                }

                if (time >= curTime) {
                    int timeValue = (int) (time - curTime);
                    if (timeValue > 60) {
                        timeDif = "+" + timeValue / 60 + "分钟";
                    } else {
                        timeDif = "+" + timeValue + "秒";
                    }
                } else {
                    int timeValue = (int) (curTime - time);
                    if (timeValue > 60) {
                        timeDif = "-" + timeValue / 60 + "分钟";
                    } else {
                        timeDif = "-" + timeValue + "秒";
                    }
                }
                infoWindowAdapter.modifySearchWayView(marker.getTitle(), MMapUtil.getFriendlyLength((int) distance) + " " + timeDif + " " + sumDistance);
            }
        }
        return true;
    }

    @Override
    public void clickInfoWindow() {
        Log.e("DTQ", "点击删除");
        // For a via marker, removes the row at selectMarkerID, which recalculates.
        if (showInfoWindowType == 0) {
            removeWay1View(wayViewList.get(selectMarkerID), editWayBeanList.get(selectMarkerID));
        } else {
            // For a POI marker, chooseStartOrEnd is set to the row count plus 2 before the new row
            // exists, so setWayPoint writes into that new row. The POI ID is empty, and the rows
            // are folded again and recalculated.
            chooseStartOrEnd = wayViewList.size() + 2;
            addWay1View(wayViewList.size());
            setWayPoint(((RoutePOIItem) clickMarker.getObject()).getTitle(), "", ((RoutePOIItem) clickMarker.getObject()).getPoint().getLatitude(), ((RoutePOIItem) clickMarker.getObject()).getPoint().getLongitude());
            setSelectdWayPointToCalculate();

        }
    }

    @Override
    public void onRoutePoiSearched(RoutePOISearchResult routePOISearchResult, int code) {
        Log.e("DTQ", "onRoutePoiSearched   code = " + code);
        // Only code 1000 sets isSearchAlong, even when no items came back. In that case a toast is
        // shown and the next button tap clears instead of searching.
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            isSearchAlong = true;
            List<RoutePOIItem> items = routePOISearchResult.getRoutePois();
            if (items != null && items.size() > 0) {
                searchWayList.clear();
                for (int i = 0; i < items.size(); i++) {
                    searchWayList.add(items.get(i).getPoint());
                }
                // The previous along-route overlay is removed before the new one is added, and the
                // button switches to its clear drawable.
                if (overlay != null) {
                    overlay.removeFromMap();
                }
                overlay = new RoutePoiOverlay(mAmap, items, routePOISearchType);
                overlay.addToMap();
                btn_search_poi.setBackgroundResource(R.drawable.clear_search);
            } else {
                Toast.makeText(this, "沿途未检索到结果", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
