/*
 * Shows a driving trip plan on an AMap map. It reads the start point, end point and strategy from
 * the launching intent, marks them on the map, and asks RouteSearch for departure-time plans: 48
 * slots 15 minutes apart, starting at the next quarter hour. Replies arrive in
 * onDriveRoutePlanSearched, which appends their slots and paths to shared lists and hands the
 * result to travelView. When the user has picked tomorrow or the day after, the reply may send one
 * more query before scrolling to that day's midnight slot. The firstTime cursor is shared by every
 * query builder, and EventBus events extend the plan or change the highlighted day.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePlanPath;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TimeInfo;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.bean.ChangeDateBean;
import com.galrevan.autolink.firstscreen.navi.bean.RoutePlan;
import com.galrevan.autolink.firstscreen.navi.utils.MMapUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.utils.PhoneUtils;
import com.galrevan.autolink.firstscreen.navi.utils.StatusBarUtil;
import com.galrevan.autolink.firstscreen.navi.utils.TimeUtil;
import com.galrevan.autolink.firstscreen.navi.view.DrivingRoutePlanOverlay;
import com.galrevan.autolink.firstscreen.navi.view.TitleBar;
import com.galrevan.autolink.firstscreen.navi.view.TravelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every asynchronous query started here reports back to onDriveRoutePlanSearched on this instance,
 * because the activity registers itself as the route-plan listener.
 */
public class TripPlanActivity extends BaseActivity implements RouteSearch.OnRoutePlanSearchListener {

    /**
     * Screen width from PhoneUtils, filled in onCreate after init() has run; being static, it
     * holds the value of the last created instance.
     */
    public static int width;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.travel_view)
    TravelView travelView;
    @BindView(R.id.btn_returnmylocation)
    ImageButton btn_returnmylocation;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    int stragery;
    /**
     * Start of the next query in epoch seconds: searchRouteResult sets it to the rounded-up
     * quarter hour, and every getStartTime call moves it forward 12 hours.
     */
    private long firstTime;
    /**
     * Set to false just before each query is sent and to true only by a successful reply with
     * paths; being static, it is shared by all instances.
     */
    public static boolean isRequestSuccess = false;
    /**
     * Appears only in the log message of routePlan; the queries themselves use queryInterval.
     */
    public static int queryFirstInterval = 5;
    /**
     * Multiplied by 60 this gives 900-second slot spacing, so 48 slots cover 12 hours, the same
     * 43200 seconds that getStartTime advances.
     */
    public static int queryInterval = 15; //请求时间间隔 15分钟
    public static int commendDiff = 5;
    private Context mContext;
    private AMap aMap;
    private UiSettings mUiSettings;
    private final int ROUTE_TYPE_DRIVE = 2;
    private DriveRoutePlanResult mDriveRoutePlanResult;
    private LatLonPoint startLatLonPoint;
    private LatLonPoint endLatLonPoint;
    private RouteSearch mRouteSearch;
    private RouteSearch.FromAndTo fromAndTo;
    private DriveRoutePlanResult driveRoutePlanResult;
    /**
     * 0, 1 or 2 for the day last chosen (today, tomorrow, the day after), or -1 until a day button
     * is clicked; onDriveRoutePlanSearched reads it to decide whether to chain a query or scroll.
     */
    private int showDay = -1;
    /**
     * Set only inside a successful reply, after timeInfoList has been filled, so list reads
     * guarded by this flag never see an empty list.
     */
    private boolean requestTomoorow = false;  //是否 进行明天的请求
    private boolean requestNextToNext = false; //是否 进行后天的请求
    /**
     * Accumulate the slots and paths of every successful reply in arrival order and are never
     * cleared, so positions span all queries so far.
     */
    List<TimeInfo> timeInfoList = new ArrayList<>();
    List<DrivePlanPath> drivePlanPathList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(TripPlanActivity.this, R.color.white);
        setContentView(R.layout.activity_trip_plan);
        ButterKnife.bind(this);
        // MapView must receive the activity's onCreate before init() calls getMap.
        mapview.onCreate(savedInstanceState);
        mContext = this.getApplicationContext();
        titleBar.setCenterTxt("出行规划");
        titleBar.setTitleBarCallBack(new TitleBar.TitlebarCallBack() {
            @Override
            public void clickBack() {
                finish();
            }
        });
        // Without the bundle the points stay null and stragery stays 0, yet init still builds
        // fromAndTo and the first query from them.
        Bundle bundle = getIntent().getBundleExtra("routeBundle");
        if (bundle != null) {
            LatLng startPoint = bundle.getParcelable("startPoint");
            startLatLonPoint = new LatLonPoint(startPoint.latitude, startPoint.longitude);
            LatLng endPoint = bundle.getParcelable("endPoint");
            endLatLonPoint = new LatLonPoint(endPoint.latitude, endPoint.longitude);
            stragery = bundle.getInt("stragery");
        }
        // init sends the first query, so the points and strategy must already be read.
        init();
        width = PhoneUtils.getScreenWidth(TripPlanActivity.this);
        btn_returnmylocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recentres on the position NaviConfig holds at click time and leaves the zoom
                // unchanged.
                LatLng curApp = new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude());
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(curApp);
                aMap.animateCamera(cameraUpdate);
            }
        });
    }

    /**
     * The order of steps matters: request() needs aMap for the markers, and it needs mRouteSearch
     * and fromAndTo for the query, so these are set up before it runs.
     */
    private void init() {
        if (aMap == null) {
            // The map is fetched only once, and the camera starts on NaviConfig's current
            // position.
            aMap = mapview.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);  //设置缩放按钮不显示
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude())));
        }
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setAllGesturesEnabled(true);//设置是否可以通过手势控制地图（倾斜、旋转等）
        mUiSettings.setLogoBottomMargin(-70);//隐藏logo
        registerListener();
        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setOnRoutePlanSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        fromAndTo = new RouteSearch.FromAndTo(startLatLonPoint, endLatLonPoint);
        request();
        travelView.findViewById(R.id.rl_nextday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                travelView.setButton(1);
                showDay = 1;
                // Scrolls within cached data only when tomorrow was already handled and the newest
                // cached slot is not yet on the day after tomorrow. Otherwise it sends a query 12
                // hours past the cursor, and the reply runs the showDay == 1 branch of
                // onDriveRoutePlanSearched.
                if (requestTomoorow && !TimeUtil.timeToTimeF(timeInfoList.get(timeInfoList.size() - 1).getStartTime() * 1000L, "MM月dd日").equals(TimeUtil.next_next_Date)) {  //如果明天的不为空
                    scrollToPosition(TimeUtil.nextDate);
                } else {
                    // getStartTime advances firstTime by 12 hours, so it is called once and the
                    // log line reuses its value.
                    int startTime = (int) getStartTime();
                    Log.e("DTQ0000", "点击明天  请求 time = " + TimeUtil.timeToTimeF(startTime * 1000L, "MM月dd日 HH:mm"));
                    int interval = queryInterval * 60;
                    // 48 slots at 900 seconds each span 12 hours.
                    RouteSearch.DrivePlanQuery query = new RouteSearch.DrivePlanQuery(fromAndTo, startTime, interval, 48);
                    isRequestSuccess = false;
                    if (mRouteSearch != null) {
                        mRouteSearch.calculateDrivePlanAsyn(query);
                    }
                }
            }
        });
        // Built like the tomorrow handler, but keyed on requestNextToNext and on the date three
        // days out.
        travelView.findViewById(R.id.rl_next_next_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDay = 2;
                travelView.setButton(2);
                if (requestNextToNext && !TimeUtil.timeToTimeF(timeInfoList.get(timeInfoList.size() - 1).getStartTime() * 1000L, "MM月dd日").equals(TimeUtil.next_next_next_Date)) {
                    scrollToPosition(TimeUtil.next_next_Date);
                } else {
                    int startTime = (int) getStartTime();
                    Log.e("DTQ0000", "点击后天  请求 time = " + TimeUtil.timeToTimeF(startTime * 1000L, "MM月dd日 HH:mm"));
                    int interval = queryInterval * 60;
                    RouteSearch.DrivePlanQuery query = new RouteSearch.DrivePlanQuery(fromAndTo, startTime, interval, 48);
                    isRequestSuccess = false;
                    if (mRouteSearch != null) {
                        mRouteSearch.calculateDrivePlanAsyn(query);
                    }
                }
            }
        });
        travelView.findViewById(R.id.rl_curday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDay = 0;
                travelView.setButton(0);
                // Today needs no query, because the first reply's slots start at index 0.
                travelView.setScrollToPosition(0);
            }
        });
    }

    /**
     * 日期 0代表今天 1 表示明天 2表示后天  -1 默认值表示未点击
     */
    private int getLastData() {
        // Classifies by the date of the last slot of the latest reply only and shows a toast for
        // the match; a date beyond the day after tomorrow also returns -1.
        if (driveRoutePlanResult == null) {
            return -1;
        } else {
            List<TimeInfo> drivePlanPaths = driveRoutePlanResult.getTimeInfos();
            if ((TimeUtil.timeToDate(drivePlanPaths.get(drivePlanPaths.size() - 1).getStartTime() * 1000L)).equals(TimeUtil.curDate)) {
                Toast.makeText(TripPlanActivity.this, "今天", Toast.LENGTH_SHORT).show();
                return 0;
            } else if ((TimeUtil.timeToDate(drivePlanPaths.get(drivePlanPaths.size() - 1).getStartTime() * 1000L)).equals(TimeUtil.nextDate)) {
                Toast.makeText(TripPlanActivity.this, "明天", Toast.LENGTH_SHORT).show();
                return 1;
            } else if ((TimeUtil.timeToDate(drivePlanPaths.get(drivePlanPaths.size() - 1).getStartTime() * 1000L)).equals(TimeUtil.next_next_Date)) {
                Toast.makeText(TripPlanActivity.this, "后天", Toast.LENGTH_SHORT).show();
                return 2;
            }
        }
        return -1;
    }


    private void request() {
        // Markers are added before the query is sent; the reply's aMap.clear() removes them again.
        setfromandtoMarker();
        searchRouteResult(ROUTE_TYPE_DRIVE, stragery);// 路径规划
    }

    /**
     * 开始搜索路径规划方案
     */
    private void searchRouteResult(int routeType, int stragery) {
        // Any route type other than driving sends nothing.
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车模式
            // Current epoch seconds, truncated to int and then widened back to long.
            firstTime = (int) (System.currentTimeMillis() / 1000);  //转化成秒
            long time = System.currentTimeMillis();
            Log.e("DTQ0000", "请求 time =" + System.currentTimeMillis());
            String time1 = TimeUtil.timeToTime(time);
            // The parsed value is treated as minutes past the hour and rounded up to the next
            // quarter: 20 gives (30 - 20) * 60 = 600 seconds, 15 gives 0, 0 gives 900 and 50 gives
            // 600.
            int time_minute = Integer.parseInt(time1);
            Log.e("DTQ", "time1 = " + time_minute);
            int time_second;
            if (time_minute <= 15) {
                time_second = (15 - time_minute) * 60;
            } else if (time_minute > 15 && time_minute <= 30) {
                time_second = (30 - time_minute) * 60;
            } else if (time_minute > 30 && time_minute <= 45) {
                time_second = (45 - time_minute) * 60;
            } else {
                time_second = (60 - time_minute) * 60;
            }

            // Only whole minutes are added, so the seconds already elapsed in the current minute
            // stay in firstTime.
            firstTime = firstTime + time_second;
            Log.e("DTQ0000", "第一次请求  time = " + TimeUtil.timeToTimeF(firstTime * 1000L, "MM月dd日 HH:mm"));

            int startTime = (int) firstTime;
            int interval = queryInterval * 60;
            RouteSearch.DrivePlanQuery query = new RouteSearch.DrivePlanQuery(fromAndTo, startTime, interval, 48);
            isRequestSuccess = false;
            if (mRouteSearch != null) {
                mRouteSearch.calculateDrivePlanAsyn(query);
            }
        }
    }

    private long getStartTime() {
        // Each call adds 43200 seconds (12 hours) to the shared firstTime and returns the new
        // value, so two calls move it a full day.
        firstTime = firstTime + 43200;  //半天的时间戳
        return firstTime;
    }

    /**
     * 起点、终点图标
     */
    private void setfromandtoMarker() {
        aMap.addMarker(new MarkerOptions()
                .position(MMapUtil.convertToLatLng(startLatLonPoint))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.first_navi_icon_start_route)));
        aMap.addMarker(new MarkerOptions()
                .position(MMapUtil.convertToLatLng(endLatLonPoint))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.first_navi_icon_end_route)));
    }

    private void registerListener() {
    }

    @Override
    public void onDriveRoutePlanSearched(final DriveRoutePlanResult result, int errorCode) {
        // Runs for every query sent here and clears the whole map first, so markers and any drawn
        // route are gone even when the query fails.
        aMap.clear();
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                isRequestSuccess = true;
                iv_logo.setVisibility(View.VISIBLE);
                Log.e("DTQ0000", "oDriveRoutePlanResult  success   time = " + TimeUtil.timeToDate(result.getTimeInfos().get(0).getStartTime() * 1000L));
                driveRoutePlanResult = result;
                travelView.setVisibility(View.VISIBLE);
                // Slots are appended rather than replaced, so the last element is always the
                // newest slot, and the day checks below rely on it.
                timeInfoList.addAll(result.getTimeInfos());   //需要实时保持新数据
                drivePlanPathList.addAll(result.getPaths());
                // travelView receives only this reply, so a clicked index draws a path from this
                // same result.
                travelView.init(result, new TravelView.IndexListener() {


                    @Override
                    public void onClicked(int index) {
                        // Draws the path at the clicked index with traffic colours and without
                        // turn nodes, then zooms to fit it; it also stores the result in
                        // mDriveRoutePlanResult, which routePlan needs.
                        if (result.getPaths().size() > 0) {
                            mDriveRoutePlanResult = result;
                            final DrivingRoutePlanOverlay drivingRouteOverlay = new DrivingRoutePlanOverlay(
                                    mContext, aMap, mDriveRoutePlanResult, index);
                            drivingRouteOverlay.setNodeIconVisibility(false); //隐藏转弯的节点
                            drivingRouteOverlay.setIsColorfulline(true); //是否用颜色展示交通拥堵情况
                            drivingRouteOverlay.removeFromMap();
                            drivingRouteOverlay.addToMap();
                            drivingRouteOverlay.zoomToSpan();
                        } else {
                            if (result != null && result.getPaths() == null) {
                                Toast.makeText(mContext, "暂未搜索到相关数据", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                }, 0L);
                // Only the first successful reply scrolls, and it waits 500 ms so travelView has
                // laid out its new data.
                if (isFirst) {
                    isFirst = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            travelView.setScrollToPosition(3);
                        }
                    }, 500);
                }

                // Finishes a day-button click that needed a query.
                if (showDay == 1) {
                    if (!requestTomoorow) {   //如果明天没有缓存过，就发起一次明天的请求
                        // If the newest cached slot is not yet on the day after tomorrow, another
                        // block is requested and the method returns. That reply comes back here
                        // with requestTomoorow set and goes straight to scrolling. For example, a
                        // first query at 09:15 ends at 09:15 + 47 × 15 min = 21:00 today, so
                        // tomorrow's midnight slot isn't cached yet.
                        if (!(TimeUtil.timeToTimeF(timeInfoList.get(timeInfoList.size() - 1).getStartTime() * 1000L, "MM月dd日")).equals(TimeUtil.next_next_Date)) {
                            int startTime = (int) getStartTime();
                            Log.e("DTQ0000", "点击了明天 请求time = " + TimeUtil.timeToTimeF(startTime * 1000L, "MM月dd日 HH:mm"));
                            int interval = queryInterval * 60;
                            RouteSearch.DrivePlanQuery query = new RouteSearch.DrivePlanQuery(fromAndTo, startTime, interval, 48);
                            isRequestSuccess = false;
                            if (mRouteSearch != null) {
                                mRouteSearch.calculateDrivePlanAsyn(query);
                            }
                            requestTomoorow = true; //标记已经缓存过明天的数据
                            return;
                        }
                    }
                    requestTomoorow = true;
                    // Scrolls to the 00:00 slot of tomorrow's date if it is present.
                    scrollToPosition(TimeUtil.nextDate);
                } else if (showDay == 0) {
                    travelView.setScrollToPosition(0);
                } else if (showDay == 2) {
                    Log.e("DTQ0000", "点击了 后天 lastTime = " + TimeUtil.timeToTimeF(timeInfoList.get(timeInfoList.size() - 1).getStartTime() * 1000L, "MM月dd日HH:mm")
                            + "TimeUtil.next_next_next_Date = " + TimeUtil.next_next_next_Date);
                    // Same chaining as the tomorrow branch, keyed on the date three days out.
                    if (!requestNextToNext) { //如果后天没有请求过 就请求数据
                        if (!(TimeUtil.timeToTimeF(timeInfoList.get(timeInfoList.size() - 1).getStartTime() * 1000L, "MM月dd日")).equals(TimeUtil.next_next_next_Date)) {
                            int startTime = (int) getStartTime();
                            Log.e("DTQ0000", "点击后天  请求 time = " + TimeUtil.timeToTimeF(startTime * 1000L, "MM月dd日 HH:mm"));
                            int interval = queryInterval * 60;
                            RouteSearch.DrivePlanQuery query = new RouteSearch.DrivePlanQuery(fromAndTo, startTime, interval, 48);
                            isRequestSuccess = false;
                            if (mRouteSearch != null) {
                                mRouteSearch.calculateDrivePlanAsyn(query);
                            }
                            requestNextToNext = true;
                            return;
                        }
                    }
                    requestNextToNext = true;
                    scrollToPosition(TimeUtil.next_next_Date);
                }
            } else {
                // A success code without paths only shows a toast, and travelView keeps its
                // previous data.
                Toast.makeText(mContext, "暂未搜索到相关数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Failures are only logged, so isRequestSuccess stays false.
            Log.e("DTQ", "画线失败  errorCode = " + errorCode);
        }
    }

    /**
     * Formats each slot start to the minute and compares it with timeType plus 00:00, which is
     * that date's midnight slot. With several matches the last one scrolled to wins; with none the
     * view stays where it is.
     */
    private void scrollToPosition(String timeType) {
        for (int i = 0; i < timeInfoList.size(); i++) {
            String time = TimeUtil.timeToTimeF(timeInfoList.get(i).getStartTime() * 1000L, "MM月dd日HH:mm");
            if (time.equals(timeType + "00:00")) {
                Log.e("DTQ0000", "00:00:00   position = " + i);
                travelView.setScrollToPosition(i);  //滚动点击actionbar位置
            }
        }
    }

    private boolean isFirst = true;  //第一次进入


    /**
     * Extends the plan with 48 more slots starting 900 seconds after the last slot of
     * mDriveRoutePlanResult. A slot must already have been clicked in travelView, because only
     * that assigns mDriveRoutePlanResult; firstTime is left untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void routePlan(RoutePlan routePlan) {
        Log.e("DTQ0000", "  routePlan   time = " + mDriveRoutePlanResult.getTimeInfos().get(mDriveRoutePlanResult.getTimeInfos().size() - 1).getStartTime());
        long time = mDriveRoutePlanResult.getTimeInfos().get(mDriveRoutePlanResult.getTimeInfos().size() - 1).getStartTime() + 900L;
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startLatLonPoint, endLatLonPoint);
        Log.e("DTQ0000", "(int)time + queryFirstInterval = " + (int) time + queryFirstInterval);
        RouteSearch.DrivePlanQuery query = new RouteSearch.DrivePlanQuery(fromAndTo, (int) time, queryInterval * 60, 48);
        isRequestSuccess = false;
        if (mRouteSearch != null) {
            mRouteSearch.calculateDrivePlanAsyn(query);
        }
    }

    /**
     * Only changes which day button is highlighted; showDay and the list position stay as they
     * are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeDate(ChangeDateBean changeDateBean) {
        travelView.setButton(changeDateBean.getDate());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapview.onDestroy();
    }


}
