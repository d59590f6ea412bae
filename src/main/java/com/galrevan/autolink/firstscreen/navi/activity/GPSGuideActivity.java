/*
 * Runs the full-screen turn-by-turn navigation screen on the AMap navigation SDK. It sets up the
 * navi view, receives guidance callbacks through MyNaviCallback and AMapNaviViewListener, and
 * copies them into its own top bar, speed ring, lane and crossing views and traffic strip. The
 * user's choices for route strategy, voice style, day/night mode and traffic are held in enum
 * fields and the btnSelectList pair. They are restored from preferences in onCreate and saved in
 * onDestroy, and a strategy change triggers reCalculateRoute when the settings panel closes. Route
 * POI search results become markers that can be added or removed as waypoints, each followed by a
 * new route calculation, and voice commands in onRecognizationVoiceHandler reach the same methods
 * the buttons use. EventBus subscribers draw team members' positions, routes and meeting or
 * separation points, while a HandlerThread, a Timer and a polling thread each post their UI work
 * back to the main thread.
 */
package com.galrevan.autolink.firstscreen.navi.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.routepoisearch.RoutePOIItem;
import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.amap.api.services.routepoisearch.RoutePOISearchQuery;
import com.amap.api.services.routepoisearch.RoutePOISearchResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.galrevan.autolink.R;
import com.galrevan.autolink.WebActivity;
import com.galrevan.autolink.firstscreen.music.MusicViewManager;
import com.galrevan.autolink.firstscreen.navi.adapter.EnterlAdapter;
import com.galrevan.autolink.firstscreen.navi.adapter.MyInfoWinAdapter;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.bean.RoutePoiOverlay;
import com.galrevan.autolink.firstscreen.navi.database.history.HistoryDB;
import com.galrevan.autolink.firstscreen.navi.interf.MyNaviCallback;
import com.galrevan.autolink.firstscreen.navi.manager.CollectManager;
import com.galrevan.autolink.firstscreen.navi.manager.WayPointManager;
import com.galrevan.autolink.firstscreen.navi.utils.ActivityManager;
import com.galrevan.autolink.firstscreen.navi.utils.AnimUtil;
import com.galrevan.autolink.firstscreen.navi.utils.MMapUtil;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.MyNaviManager;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.utils.PhoneUtils;
import com.galrevan.autolink.firstscreen.navi.utils.StatusBarUtil;
import com.galrevan.autolink.firstscreen.navi.utils.TimeUtil;
import com.galrevan.autolink.firstscreen.navi.view.CircleImageView;
import com.galrevan.autolink.firstscreen.navi.view.MapScaleView;
import com.galrevan.autolink.firstscreen.t.bean.NoticeBean;
import com.galrevan.autolink.firstscreen.t.mic.FixedMicManager;
import com.galrevan.autolink.firstscreen.t.util.ParseUtil;
import com.galrevan.autolink.firstscreen.t.view.FixedMicOrderView;
import com.galrevan.autolink.firstscreen.t.view.MicView;
import com.galrevan.autolink.firstscreen.t.view.NoticeView;
import com.galrevan.autolink.firstscreen.voicemanager.NaviPersion;
import com.galrevan.autolink.firstscreen.voicemanager.PersonManager;
import com.galrevan.autolink.firstscreen.voicemanager.VoiceControlListener;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.handler.TTSHandler;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.manager.VoiceViewManager;
import com.galrevan.autolink.newvoice.words.VoiceFeedback;
import com.galrevan.autolink.update.util.PhoneUtil;
import com.galrevan.autolink.wechat.Constants;
import com.helper.logging.Logcat;
import com.orhanobut.logger.Logger;
import com.t.bean.MemberBean;
import com.t.event.GuideListEvent;
import com.t.event.GuidePointEvent;
import com.t.event.InviteEvent;
import com.t.event.JourneyEvent;
import com.t.event.MemberInfoEvent;
import com.t.manager.TManager;
import com.valtetia.im.protobuf.IMBaseDefine;
import com.valtetia.im.protobuf.IMJourney;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GPSGuideActivity extends BaseActivity implements MyNaviCallback, AMapNaviViewListener ,
        RoutePOISearch.OnRoutePOISearchListener, AMap.OnMarkerClickListener, MyInfoWinAdapter.ClickInfoWindowCallBack{

    private static final boolean isNaviSpeak = false;
    /**
     * Hosts the map and the guidance. Its lifecycle methods are forwarded from onCreate, onResume,
     * onPause and onDestroy, and setNaviOptions takes the AMap instance used everywhere else from
     * it.
     */
    @BindView(R.id.naviView)
    AMapNaviView naviView;
    /**
     * Crossing-mode views. llLukou replaces llTopInfo while a junction close-up is shown, and the
     * three texts are refreshed by updateNaviInfo only while isShowCross is true.
     */
    @BindView(R.id.lukou_iv)
    NextTurnTipView lukouIv;
    @BindView(R.id.tv_lukou_mihou)
    TextView tvLukouMihou;
    @BindView(R.id.tv_lukou_distance)
    TextView tvLukouDistance;
    @BindView(R.id.tv_lukou_nextroad)
    TextView tvLukouNextroad;
    @BindView(R.id.iv_cross_pic)
    ImageView ivCrossPic;
    @BindView(R.id.ll_lukou)
    LinearLayout llLukou;
    @BindView(R.id.ll_topInfo)
    LinearLayout llTopInfo;
    /**
     * Turn icon in the normal top bar; the first updateNaviInfo call makes it visible together
     * with the guidance panel.
     */
    @BindView(6427)
    NextTurnTipView ivTurnPic;
    @BindView(R.id.tv_nextStreet)
    TextView tvNextStreet;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_mihou)
    TextView tvMihou;
    @BindView(R.id.tv_daodaTime)
    TextView tvDaodaTime;
    @BindView(R.id.tv_arriveTime)
    TextView tvArriveTime;
    /**
     * Shown in place of the remaining-distance text while the map is unlocked or a route is being
     * recalculated. Tapping it refits the overview or returns to the locked car view.
     */
    @BindView(R.id.tv_continueNavi)
    TextView tvContinueNavi;
    @BindView(R.id.rl_navi_tvInfo)
    RelativeLayout rlNaviTvInfo;
    @BindView(R.id.btn_addmap)
    ImageButton btnAddmap;
    @BindView(R.id.btn_reducemap)
    ImageButton btnReducemap;
    @BindView(R.id.btn_seeall)
    ImageButton btnSeeall;
    @BindView(R.id.btn_detail)
    TextView btnDetail;
    @BindView(R.id.btn_simple)
    TextView btnSimple;
    @BindView(R.id.btn_novoice)
    TextView btnNovoice;
    @BindView(R.id.btn_auto)
    TextView btnAuto;
    @BindView(R.id.btn_day)
    TextView btnDay;
    @BindView(R.id.btn_night)
    TextView btnNight;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.view_cover)
    View viewCover;
    @BindView(R.id.iv_exit)
    TextView ivExit;
    @BindView(R.id.rl_exit)
    RelativeLayout rlExit;
    @BindView(R.id.rl_cancel)
    RelativeLayout rlCancel;
    @BindView(R.id.tv_gsyx)
    TextView tvGsyx;
    @BindView(R.id.rl_speed)
    RelativeLayout rlSpeed;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_speed_unit)
    TextView tv_speed_unit;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.pg_big)
    ProgressBar pgBig;
    @BindView(R.id.fixed_mic_view)
    FixedMicOrderView fixedMicView;
    @BindView(R.id.mic_iv)
    MicView micView;
    @BindView(R.id.rl_navi_traffic)
    RelativeLayout rl_navi_traffic;
    @BindView(R.id.map_scale_view)
    MapScaleView map_scale_view;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_dbyd)
    TextView tvDbyd;
    @BindView(R.id.tv_bmsf)
    TextView tvBmsf;
    @BindView(R.id.tv_bzgs)
    TextView tvBzgs;
    /**
     * Traffic strip fed by updateNaviInfo. Its visibility follows isTrafficBar, but it is forced
     * INVISIBLE in the unlocked layout and while a crossing image is shown.
     */
    @BindView(R.id.myTrafficBar)
    TrafficProgressBar myTrafficBar;
    /**
     * Lane image view handed to the navi view with setLazyDriveWayView; its measured height is
     * captured once into laneHeight by the layout listener set up in onCreate.
     */
    @BindView(R.id.myDriveWayView)
    DriveWayView myDriveWayView;
    @BindView(R.id.iv_traffic_bar)
    ImageView iv_traffic_bar;
    @BindView(R.id.tv_shengyu_time)
    TextView tvShengyuTime;
    @BindView(R.id.biew_bg)
    View biew_bg;
    @BindView(R.id.layout_enter)
    ConstraintLayout layout_enter;
    /**
     * Visible while onLockMap reports a locked map and hidden while the banner pager is open;
     * tapping it opens that pager panel.
     */
    @BindView(R.id.btn_returnmylocation)
    ImageButton btn_returnmylocation;
    @BindView(R.id.mapview_enter)
    View mapview_enter;
    /**
     * Auto-scrolling banner filled once by setSpanner and advanced every 3 s by MyHandler.
     */
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_zntj)
    TextView tv_zntj;//智能推荐
    @BindView(R.id.tv_sjyx)
    TextView tv_sjyx;//时间优先
    /**
     * Selected means voice guidance is audible. It is restored from the saved voice type and
     * cleared only for the NoVoice choice.
     */
    @BindView(R.id.btn_bobao)
    ImageButton btn_bobao;
    @BindView(R.id.iv_dayshow)
    ImageView iv_dayshow;
    @BindView(R.id.iv_navivoice_show)
    ImageView iv_navivoice_show;
    @BindView(6643)
    RelativeLayout llBottomInfo;
    @BindView(6644)
    LinearLayout llBottomInfo2;
    @BindView(R.id.btn_trip)
    TextView btn_trip;
    @BindView(R.id.tv_next_road_voice)
    TextView tv_next_road_voice;
    @BindView(R.id.tv_next_distance_voice)
    TextView tv_next_distance_voice;
    @BindView(R.id.tv_next_distance_danwei_voice)
    TextView tv_next_distance_danwei_voice;
    @BindView(R.id.iv_turnPic_voice)
    NextTurnTipView iv_turnPic_voice;
    /**
     * Reflects the journey mute state: selected when the journey reports MUTESTATUS_TYPE_YES. It
     * is only visible while the user is in a team, as set by showTeamStatus.
     */
    @BindView(R.id.btn_trip_talk)
    ImageButton btn_trip_talk;
    @BindView(R.id.music_content)
    ConstraintLayout musicContent;
    @BindView(R.id.music_location_layout)
    ConstraintLayout musicLocationLayout;
    @BindView(R.id.noticView)
    NoticeView noticeView;
    @BindView(R.id.btn_traffic)
    ImageButton btn_traffic;
    @BindView(R.id.rl_top_title)
    RelativeLayout rl_top_title;
    @BindView(R.id.iv_more)
    TextView ivMore;
    @BindView(R.id.ll_setting_detail)
    LinearLayout ll_setting_detail;
    @BindView(R.id.ll_stragery)
    LinearLayout ll_stragery;
    @BindView(R.id.ll_time)
    RelativeLayout llTime;
    @BindView(R.id.iv_voice)
    ImageView iv_voice;
    @BindView(R.id.ll_voice_top)
    RelativeLayout ll_voice_top;
    @BindView(R.id.rl_day)
    RelativeLayout rlDay;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_remain_info)
    TextView tvRemainInfo;
    @BindView(R.id.ll_along_search)
    LinearLayout ll_along_search;
    @BindView(R.id.rl_voiceset)
    RelativeLayout rlVoiceset;
    @BindView(R.id.ll_lxph)
    LinearLayout ll_lxph;
    @BindView(R.id.rl_voice)
    RelativeLayout rl_voice;
    @BindView(6767)
    RelativeLayout mapLayout;
    @BindView(7063)
    RelativeLayout rlUIsetting;

    /**
     * True when the launching intent, or the latest one passed to onNewIntent, carries isJourney.
     * Team-only paths such as uploading the route after calculation and drawing member positions
     * check it.
     */
    private boolean isFromJourney = false;
    private MyNaviManager myNaviManager;
    private AMapNaviViewOptions options;
    private AMap mAmap;
    /**
     * Read from the launch bundle. When true the route is calculated in getData and calSuccess
     * then starts guidance, since nothing has been started before that.
     */
    private boolean isDirect = false;//是否是直接导航
    /**
     * At most one live timer: clearTimer cancels and drops it before startTimerSomeTimeLater
     * schedules a new one.
     */
    private Timer needFollowTimer;//设置面板自动隐藏的计时器
    /**
     * Set by a voice strategy command and cleared by a successful route POI search. calSuccess
     * uses it to choose between the rerouted prompt and the added-waypoint prompt.
     */
    private boolean calTypeIsStargery;//是否是重新规划路线
    /**
     * Strategy code read from preferences in getData, defaulting to 10. It is passed to every
     * startCalculatePoi call; menu and voice changes go through originalStrategy and
     * getCalculateStragery instead and do not change this field.
     */
    private int calculateStrategy;//导航策略
    /**
     * Each location posted to workerHandler with what 200 is appended; only the two newest entries
     * are used, to compute distance_gps.
     */
    private List<AMapNaviLocation> locationList = new ArrayList<>();
    /**
     * Last known latitude and longitude per team member, filled from UPLOAD_GPS_NOTIFY together
     * with userLongMap, so an online-state change can redraw a marker without waiting for a new
     * position.
     */
    private HashMap<Integer , Double> userLatMap = new HashMap<>();//键是userid
    private HashMap<Integer , Double> userLongMap = new HashMap<>();//键是userid
    /**
     * Meeting and separation markers added by addCrossPoint. Every new GuidePointEvent removes
     * them all from the map and clears the list before new ones are added.
     */
    private List<Marker> keyPointMarkerList = new ArrayList<>();

    /**
     * Strategy selection last applied, one flag per button in the order zntj, bmsf, sjyx, dbyd,
     * bzgs, gsyx. btnSelectList2 holds the pending selection; resetUI recalculates when the two
     * differ and then copies the pending flags into this list.
     */
    private List<Boolean> btnSelectList1 = new ArrayList<>();
    private List<Boolean> btnSelectList2 = new ArrayList<>();
    /**
     * Marker whose info window is open. clickInfoWindow reads its position to find the waypoint to
     * delete, and removeWayListMarker and exitSeeAll close its window.
     */
    private Marker clickMarker;
    /**
     * clickInfoWindow treats every value other than 0, including the initial -1, as the add case.
     */
    private int showInfoWindowType = -1;//默认是-1   0是删除途径类型   1是添加途径类型

    private NaviPoi startPoi;
    private NaviPoi endPoi;
    private String distance_remain;
    /**
     * Turn icon from the latest updateNaviInfo call, reused by showCross so the crossing panel
     * shows the same turn as the top bar.
     */
    private int iconType;
    private String lukou_distance;
    private String lukou_nextStreet;
    private String lukou_distanceDanwei;
    private int uploadTime;
    private float distance_gps;//用于计算两个点之间的距离
    /**
     * Looper thread behind workerHandler, so location bookkeeping and cross-point marker creation
     * are handled away from the main thread's queue.
     */
    private HandlerThread handlerThread;
    private int distance;
    private int curSpeed;
    /**
     * Integer part of the zoom level of the last settled camera. The voice zoom-in command
     * compares it with 20 to detect the top level.
     */
    private int curZoom;
    /**
     * 0 means no speed-camera limit is known, which also turns off the overspeed styling in
     * updateNaviInfo.
     */
    private int limitSpeed = 0;//当前限速
    /**
     * Ensures the team GPS upload in updateLocation happens at most once per activity instance.
     */
    private boolean isUploadNaviGPS = false;
    private Handler workerHandler;
    private MyHandler mMyHandler;
    /**
     * Remaining route time in seconds from the latest NaviInfo; it is also sent as duration in the
     * team upload.
     */
    long houTime;
    /**
     * Becomes true on the first updateNaviInfo call. updateLocation waits for it so that houTime
     * holds a real value before uploading.
     */
    private boolean isUpdateNaviInfoSuccess = false;
    /**
     * True between showCross and hideCross. It makes updateNaviInfo refresh the crossing texts and
     * makes isShowVoice hide llLukou.
     */
    private boolean isShowCross = false;
    private enum VoiceType{Detail, Simple, NoVoice};//三种语音样式
    private enum DayNightMode{Auto, Day, Night};//三种白天黑夜模式
    /**
     * getCalculateStragery turns each constant into the int code passed to reCalculateRoute and
     * stored in preferences.
     */
    private enum CalculateStrategy{SmartRecommond, AvoidCost, TimeFirst, AvoidCongestion, Avoidhightspeed, Hightspeed}//智能推荐,避免收费, 时间优先, 避免拥堵, 避高速,高速优先.
    private VoiceType originalVoice = VoiceType.Detail;
    /**
     * 默认一开始是自动模式
     */
    private DayNightMode originalDayMode = DayNightMode.Auto;
    private CalculateStrategy originalStrategy = CalculateStrategy.SmartRecommond;
    /**
     * Milliseconds of inactivity, 10 s, before the settings panel hides itself through
     * startTimerSomeTimeLater.
     */
    private long DELAY_TIME = 10000;
    private int[] pics_spanner = {R.mipmap.pic_spanner1, R.mipmap.pic_spanner2, R.mipmap.pic_spanner1, R.mipmap.pic_spanner2,
            R.mipmap.pic_spanner1, R.mipmap.pic_spanner2};
    private boolean isInitViewPager = false;
    /**
     * Mirrors the smart-zoom toggle set by repeated taps on llTopInfo. When false, each settled
     * camera zoom becomes the new lock zoom in onCameraChangeFinish.
     */
    private boolean isSmartAuto = true;
    /**
     * Polylines drawn by drawOtherLine, keyed by their tag; a later line with the same tag
     * replaces the entry in the map.
     */
    private Map<Integer , Polyline> polylineMap = new HashMap<>();//画路线
    /**
     * Guards the one-time swap from the loading spinner to the guidance panel in updateNaviInfo.
     */
    private boolean isFirstUpdate = true;//第一次更新
    private NaviLatLng naviend_journey;
    /**
     * Cleared in onDestroy, which ends the polling loop in NaviVoiceThread after at most one more
     * 500 ms sleep.
     */
    private boolean isGPSRunning = false;//导航语音状态轮询的标志
    /**
     * Lets onWindowFocusChanged run the top-bar slide-in only on the first focus change.
     */
    private boolean isFirst = true;
    /**
     * One marker per other team member. addOtherMarker replaces rather than duplicates entries,
     * and showTeamStatus removes them all when the user is not in a team.
     */
    private HashMap<Integer , Marker> otherMarkerMap = new HashMap<>();//其他成员marker
    /**
     * Scratch list refilled by each drawLine call before it is turned into a member's polyline.
     */
    private List<LatLng> pointList = new ArrayList<>();
    private HashMap<Integer , Polyline> otherLineMap = new HashMap<>();//其他的成员线路
    /**
     * Registered with PersonManager in initNaviPersion and removed in onDestroy. It is told when
     * guidance speech starts and stops.
     */
    private NaviPersion naviPersion;
    /**
     * Title of the nearest search result last announced. calSuccess speaks it once the route
     * including that stop has been calculated.
     */
    String poiTitle;
    private String journeyPoiID;
    private String journeyPoiName;
    /**
     * Destination from the launch bundle. It is also the end point whenever waypoints change and
     * the route is recalculated.
     */
    private NaviEndInfo naviEndInfo;
    private List<RoutePOIItem> searchWayList = new ArrayList<>();//在规定范围内搜到的结果
    private RoutePoiOverlay overlay;//添加之后显示
    /**
     * Category of the last along-route search, kept so onRoutePoiSearched can build the
     * RoutePoiOverlay with the matching icons.
     */
    private RoutePOISearch.RoutePOISearchType routePOISearchType;
    /**
     * Whether the user wants the traffic strip. lockUI and hideCross bring it back only when true;
     * it is restored from and saved to preferences.
     */
    private boolean isTrafficBar = false;
    private boolean isShowVoice;//语音界面是否显示
    private boolean isDeleteWay;//是否删除途径点
    /**
     * Index into WayPointManager's waypoint list when deleting, or into its search-result list
     * when adding.
     */
    private int selectMarkerID;//途径点列表下标
    /**
     * True while the route overview is shown. onLockMap returns early then, so lock changes do not
     * restyle the UI during the overview.
     */
    private boolean isSeeAll = false;//是否全览
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    /**
     * Measured height of myDriveWayView, subtracted from topHeight when computing the top-bar
     * height without a lane view.
     */
    private int laneHeight;
    private List<LatLonPoint> latLonPoints = new ArrayList<>();
    private boolean isShowLane;//是否显示车道线
    /**
     * True only while onRecognizationVoiceHandler runs, so a calSuccess triggered during that call
     * speaks its prompt.
     */
    private boolean isVoice;//语音控制
    /**
     * Height of llTopInfo, measured in a post from onResume.
     */
    private int topHeight;
    private boolean isNeverShow = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before any view field is touched, and naviView.onCreate must
        // run before setNaviOptions reads its map.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gpsguide);
        ButterKnife.bind(this);
        naviView.onCreate(savedInstanceState);
        // The manager is shared; registering this activity as its callback routes calculation and
        // guidance events to calSuccess, updateNaviInfo and the other callbacks here. onDestroy
        // detaches it through onDestroyNaviAvtivity.
        myNaviManager = MyNaviManager.getInstance(this);
        myNaviManager.addListener();
        myNaviManager.setNaviCallBack(this);
        // setNaviOptions assigns mAmap, so it has to come before setlistener and
        // setMarkerInfoWindow, which both dereference it.
        setNaviOptions();//是先设置导航的样式
        setlistener();
        // getData loads calculateStrategy from preferences, which updateSaveNaviPara reads next;
        // it also starts route calculation or guidance.
        getData();
        // Restores the strategy, voice, day/night and traffic choices that saveNaviPara stored in
        // an earlier session.
        updateSaveNaviPara(calculateStrategy);//进入保存的语音模式
        initNaviPersion();

        // The lane view's height is only known after layout. The listener keeps firing on every
        // layout pass until the height is non-zero, then stores it and unregisters itself.
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Log.e("DTQ88" , "myDriveWayView.getHeight() = " + myDriveWayView.getHeight());
                if (myDriveWayView.getHeight() != 0) {
                    laneHeight = myDriveWayView.getHeight();
                    llTopInfo.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                }
            }
        };
        llTopInfo.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        setMarkerInfoWindow();
    }
    /**************************************************************************************************************************
     * 界面初始化
     **************************************************************************************************************************/
    private MyInfoWinAdapter infoWindowAdapter;

    /**
     * The adapter calls clickInfoWindow on this activity when an info window is tapped. The same
     * instance is later updated through modifyView for delete windows and modifySearchWayView for
     * add windows.
     */
    private void setMarkerInfoWindow() {
        infoWindowAdapter = new MyInfoWinAdapter(this, this);
        //设置自定义Adapter，对marker的标记点的显示内容进行自定义
        mAmap.setInfoWindowAdapter(infoWindowAdapter);
    }

    /**
     * Bridges guidance audio with PersonManager: stop mutes guidance with voice type 2, and play
     * restores the type that matches originalVoice, so resuming keeps the user's chosen style.
     */
    private void initNaviPersion() {
        naviPersion = new NaviPersion(new VoiceControlListener() {
            @Override
            public void stop() {
                myNaviManager.setVoiceType(2);
            }

            @Override
            public void play() {
                if (originalVoice == VoiceType.Detail) {
                    myNaviManager.setVoiceType(0);
                } else if (originalVoice == VoiceType.Simple) {
                    myNaviManager.setVoiceType(1);
                } else if (originalVoice == VoiceType.NoVoice) {
                    myNaviManager.setVoiceType(2);
                }
            }

            @Override
            public void playLower() {

            }

            @Override
            public void playNormal() {

            }
        });
        PersonManager.getInstance().addMember(naviPersion);
        // Must be set before the polling thread starts, otherwise its while loop would exit on the
        // first check.
        isGPSRunning = true;
        getNaviVoiceStatus(new NaviStatusInterface() {
            @Override
            public void isPlaying(boolean isPlay) {
                Logcat.e("NaviVoice" , "isPlay" + isPlay);
                // The status callback arrives on the polling thread, so the persona updates are
                // posted to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isPlay) {
                            naviPersion.speaking();
                        } else {
                            naviPersion.speakFinish();
                        }
                    }
                });
            }
        });
    }

    /******************************************************************************************************************************
     * 获取终点
     ******************************************************************************************************************************/
    private void getData() {
        // The default 10 is the SmartRecommond code in getCalculateStragery, used when nothing has
        // been saved yet.
        calculateStrategy = MSharePreferenceUtil.getInstance().getInt(this , "calculateStrategy" , 10);
        Intent intent = getIntent();
        Bundle naviBundle = intent.getBundleExtra("naviBundle");
        naviEndInfo = (NaviEndInfo) naviBundle.getSerializable("endNavi");
        // Without a destination the method returns here, so no route calculation, worker thread,
        // team status or mic binding is set up for this screen.
        if (naviEndInfo == null) {
            return ;
        }
        // Publishes the destination in NaviConfig, records it in the local history and uploads it
        // through CollectManager before any routing starts.
        NaviConfig.getInstance().setDestination(ParseUtil.getLocationJsonStr(naviEndInfo.getPoiName() , naviEndInfo.getEndLatitude() ,
                naviEndInfo.getEndLongitude() , naviEndInfo.getPoiID(), naviEndInfo.getCity(), naviEndInfo.getDistrict(),
                naviEndInfo.getProvince(), naviEndInfo.getAddress()));

        Log.e("DTQ" , "上传历史记录   city = " + naviEndInfo.getCity()  + "district= " + naviEndInfo.getDistrict() + "address = " + naviEndInfo.getAddress()
                + "province = " + naviEndInfo.getProvince());
        HistoryDB.insertData(this , naviEndInfo.getPoiID(), naviEndInfo.getEndLatitude() , naviEndInfo.getEndLongitude() , naviEndInfo.getPoiName()
                , naviEndInfo.getAddress() , naviEndInfo.getProvince(), naviEndInfo.getCity(), naviEndInfo.getDistrict());
        CollectManager.getInstance().uploadCollectPoint(4 , naviEndInfo.getEndLatitude() , naviEndInfo.getEndLongitude() ,
                naviEndInfo.getPoiID() , naviEndInfo.getPoiName() , naviEndInfo.getAddress() , naviEndInfo.getProvince() , naviEndInfo.getCity() ,
                naviEndInfo.getDistrict());

        isDirect = naviBundle.getBoolean("isDirectNavi", false);
        isFromJourney = intent.getBooleanExtra("isJourney" , false);
        // Three start modes: direct, which calculates here and lets calSuccess start guidance;
        // non-direct, which starts guidance at once without calculating here; and journey, which
        // calculates to the team destination below.
        if (isDirect && !isFromJourney) {//直接启动导航，先算路
            if (naviEndInfo != null) {
                NaviPoi endNaviPoi  = new NaviPoi(naviEndInfo.getPoiName(), new LatLng(naviEndInfo.getEndLatitude(), naviEndInfo.getEndLongitude()), naviEndInfo.getPoiID());
                // The start point is the current position cached in NaviConfig, with an empty name
                // and ID.
                NaviPoi startNaviPoi  = new NaviPoi("", new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude())
                        , "");
                myNaviManager.startCalculatePoi(this, startNaviPoi , endNaviPoi , null , false , calculateStrategy);
            }
        } else if (!isFromJourney){
            myNaviManager.startNavi();
        }

        // Fills both strategy lists with six false flags, one per strategy button, so the later
        // set calls by index stay in range.
        for (int i = 0 ; i < 6 ; i++) {
            btnSelectList1.add(0 , false);
            btnSelectList2.add(0 , false);
        }

        // In journey mode the destination comes from the team's destination JSON rather than the
        // bundle. The guide-list request makes the server answer with QUERY_GUIDELIST_SUCCESS,
        // when other members' routes are drawn.
        if (isFromJourney) {//车队导航
            TManager.getInstance().requeryGuideList();//向服务器请求轨迹列表
            naviend_journey = getPoint(TManager.getInstance().getJourney().getJourneyDestination());
            journeyPoiID = getPointPoiID(TManager.getInstance().getJourney().getJourneyDestination());
            journeyPoiName = getPointPoiName(TManager.getInstance().getJourney().getJourneyDestination());
            Logger.e("naviend_journey_TO = " + TManager.getInstance().getJourney().getJourneyDestination());
            if (naviend_journey != null) {
                startPoi = new NaviPoi(NaviConfig.getInstance().getMyPoiName(), new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()), "");
                endPoi = new NaviPoi(journeyPoiName, new LatLng(naviend_journey.getLatitude(), naviend_journey.getLongitude()), journeyPoiID);
                myNaviManager.startCalculatePoi(this, startPoi, endPoi, null, true, calculateStrategy);
            }
        }


        // Work handled on the background looper: what 200 carries a location to record and
        // measure, what 100 carries a meeting or separation point sent by updateGuidePoint.
        handlerThread = new HandlerThread("gpsHanderThread");
        handlerThread.start();
        workerHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                if (msg.what == 200) {
                    AMapNaviLocation aMapNaviLocation = (AMapNaviLocation) msg.obj;
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("arriveDistance" , distance);
                        jsonObject.put("arriveTime" , uploadTime);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The list only grows; the distance uses the two newest positions. Example:
                    // two positions 0.001 degrees of latitude apart give a distance_gps of roughly
                    // 111 m.
                    locationList.add(aMapNaviLocation);
                    if (locationList.size() >= 2) {
                        int size = locationList.size();
                        double latitude = locationList.get(size - 2).getCoord().getLatitude();
                        double longitude = locationList.get(size - 2).getCoord().getLongitude();
                        double latitude2 = locationList.get(size - 1).getCoord().getLatitude();
                        double longitude2 = locationList.get(size - 1).getCoord().getLongitude();
                        distance_gps = AMapUtils.calculateLineDistance(new LatLng(latitude , longitude) , new LatLng(latitude2 , longitude2));
                    }
                    Logger.e("navi gps   Latitude= " +aMapNaviLocation.getCoord().getLatitude()+ "Longitude = " + aMapNaviLocation.getCoord().getLongitude() + "distance_gps = " + distance_gps);
                    if (distance != 0 && uploadTime != 0) {
                        jsonObject.toString();
                    }
                } else if (msg.what == 100) {
                    Bundle bundle = msg.getData();
                    int userID1 = bundle.getInt("userID1");
                    int userID2 = bundle.getInt("userID2");
                    int mode = bundle.getInt("mode");
                    double latitude = bundle.getDouble("latitude");
                    double longitude = bundle.getDouble("longitude");
                    addCrossPoint(userID1, userID2, mode, new LatLng(latitude, longitude));
                }
            }
        };
        // Sets the team button state and clears stale member markers when the user is not in a
        // team.
        showTeamStatus();

        // Limits the fixed mic order view to five entries and binds it to this screen's mic icon;
        // onDestroy unbinds the same pair.
        fixedMicView.setMaxLen(5);
        FixedMicManager.getInstance().subscribeMicView(micView.getMicIV(), false, fixedMicView);
        // Initial mute button state; later changes arrive through SET_MUTE_STATUS_OK in
        // handlerJourneyEvent.
        if (TManager.getInstance().getJourney() != null) {
            if (TManager.getInstance().getJourney().getMuteStatusType() == IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_YES) {
                btn_trip_talk.setSelected(true);
            } else {
                btn_trip_talk.setSelected(false);
            }
        }
    }
    /********************************************************************************************************************************
     * 导航界面样式
     ********************************************************************************************************************************/
    private void setNaviOptions() {
        //导航界面设置
        options = naviView.getViewOptions();
        //隐藏导航界面自带布局
        options.setLayoutVisible(false);
        //关闭自带路况条
        options.setTrafficBarEnabled(false);
        //设置黑夜白天模式
        if (TimeUtil.getCurrentTime()) {
            // Day or night follows TimeUtil.getCurrentTime at startup; a dark map gets light
            // status-bar text and a light map dark text. updateSaveNaviPara may replace this with
            // the saved mode right after.
            options.setNaviNight(true);
            StatusBarUtil.setStatusTextColor(false , this);
        } else {
            options.setNaviNight(false);
            StatusBarUtil.setStatusTextColor(true , this);
        }
        options.setAfterRouteAutoGray(true);//走过的路线自动置灰
        options.setScreenAlwaysBright(true);

        options.setTrafficLine(true);//显示路况线
        options.setAutoChangeZoom(true);//自动缩放地图
        options.setAutoLockCar(true);//启动自动锁车（回到车的中心）
        Log.e("DTQ" , "setAutoLockCar   true");
        // 35 degrees is the normal tilt; showCross raises it to 45, and hideCross and exitSeeAll
        // set it back to 35.
        options.setTilt(35);
        options.setCameraBubbleShow(true);//显示前方摄像头
        options.setLaneInfoShow(true);//车道线的路线
        options.setLeaderLineEnabled(Color.parseColor("#e52e37"));
        options.setCarBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.first_caricon));
        //设置四个角的bitmap
        options.setFourCornersBitmap(BitmapFactory.decodeResource(getResources() , R.mipmap.first_myfour));
        options.setModeCrossDisplayShow(false);//不显示模型路口放大图
        options.setRealCrossDisplayShow(true);
        options.setScreenAlwaysBright(true);
        options.setCameraInfoUpdateEnabled(true);//显示电子眼
        //这个是设置小车的位置  控制位置是在0.5 ,纵坐标值按比率（0~1）近下方为更大，1时贴进屏幕边沿
        options.setPointToCenter(0.5, 0.78);//路线在下面
        //用来设置路线的宽度---------------------------------------------------------------------------
        RouteOverlayOptions routeOverlayOptions = myNaviManager.setRouteColor(PhoneUtils.dp2px(this , 32f));
        options.setEndPointBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.navi_end));
        options.setStartPointBitmap(BitmapFactory.decodeResource(getResources() , R.mipmap.whitepoint));
        routeOverlayOptions.setArrowColor(Color.parseColor("#ffffff"));
        routeOverlayOptions.setArrowSideColor(Color.parseColor("#0087f6"));
        routeOverlayOptions.setOnRouteCameShow(true);//显示路线摄像头
        routeOverlayOptions.setTurnArrowIs3D(true);//3D转向箭头
        options.setRouteOverlayOptions(routeOverlayOptions);
        //交通信息------------------------------------------------------------------------------
        options.setTrafficInfoUpdateEnabled(true);
        //小蓝点-----------------------------------------------------------------------------------
        options.setNaviArrowVisible(true);//设置小蓝点可见性
        //自动锁车-----------------------------------------------------------------------------------
        options.setLockMapDelayed(8000);//自动锁车的延时（毫秒）
        // Edits to options take effect only when passed back through setViewOptions, which is why
        // later changes in this class are followed by this call.
        naviView.setViewOptions(options);
        naviView.setTrafficLightsVisible(true);

        //需要从naviview中获取地图对象--------------------------------------------------------------
        naviView.setLockZoom(17);
        // The map object is fetched once here and reused by all map code in the class.
        if (mAmap == null) {
            mAmap = naviView.getMap(); // / 想要修改导航界面地图的时候,通过此方法获得地图对象
        }
        mAmap.setMapType(4);//设置导航图层

        // A negative bottom margin pushes the map logo below the visible area.
        mAmap.getUiSettings().setLogoBottomMargin(-80);//隐藏高德logo

        //设置导航播报模式-----------------------------------------------------------------
        myNaviManager.setInnerVoice(true, true);
        myNaviManager.getAmapNavi().getNaviSetting().setOpenNextRoadInfo(true);

        // Lane images are drawn in this activity's own view, since setLayoutVisible(false) hides
        // the built-in layout.
        naviView.setLazyDriveWayView(myDriveWayView);

        // Strip colors for unknown, smooth, slow, jammed and very jammed segments, in that order.
        myTrafficBar.setUnknownTrafficColor(Color.parseColor("#0091FF"));
        myTrafficBar.setSmoothTrafficColor(Color.parseColor("#00BA1F"));
        myTrafficBar.setSlowTrafficColor(Color.parseColor("#FFBA00"));
        myTrafficBar.setJamTrafficColor(Color.parseColor("#F31D20"));
        myTrafficBar.setVeryJamTrafficColor(Color.parseColor("#A8090B"));
    }

    private void setlistener() {
        // Registers the view, camera, gesture and marker listeners; it depends on mAmap being set
        // by setNaviOptions.
        naviView.setAMapNaviViewListener(this);
        mAmap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Any camera movement cancels the pending message that would bring the logo back,
                // so the scale bar stays visible while the map moves.
                handler.removeMessages(10);
                map_scale_view.refreshScaleView(mAmap);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // With smart zoom off, the zoom the user settles on becomes the lock zoom, so
                // relocking keeps it. Example: settling at 15.6 locks at 15; zoomDefalt avoids
                // repeating the call for the same level.
                curZoom = (int) cameraPosition.zoom;
                if (isSmartAuto) {

                } else {
                    if ((int) cameraPosition.zoom != zoomDefalt) {
                        Log.e("DTQ" , "setLockZoom zoom = " + (int) cameraPosition.zoom);
                        naviView.setLockZoom((int) cameraPosition.zoom);
                        zoomDefalt = (int) cameraPosition.zoom;
                    }
                }
            }
        });
        mAmap.setAMapGestureListener(new AMapGestureListener() {
            @Override
            public void onDoubleTap(float v, float v1) {

            }

            @Override
            public void onSingleTap(float v, float v1) {

            }

            @Override
            public void onFling(float v, float v1) {

            }

            @Override
            public void onScroll(float v, float v1) {

            }

            @Override
            public void onLongPress(float v, float v1) {

            }

            @Override
            public void onDown(float v, float v1) {
                // Touching the map during the overview switches to the unlocked layout with zoom
                // buttons and the continue button.
                if (isSeeAll) {
                    setNoLockUI();
                }
            }

            @Override
            public void onUp(float v, float v1) {

            }

            @Override
            public void onMapStable() {

            }
        });
        // Marker taps go to onMarkerClick, which decides between the add-waypoint and
        // delete-waypoint windows.
        mAmap.setOnMarkerClickListener(this);
    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }
    //算路成功
    @Override
    public void calSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // Runs after every successful calculation, whether from startup, a waypoint change or a
        // strategy change. The tvContinueNavi swap undoes the recalculating state that resetUI
        // shows.
        Log.e("DTQNavi" , "导航页 算路成功");
        if (tvContinueNavi.getVisibility() == View.VISIBLE) {
            tvContinueNavi.setTextColor(Color.parseColor("#0087f6"));
            tvContinueNavi.setVisibility(View.GONE);
            tvRemainInfo.setVisibility(View.VISIBLE);
            tvDaodaTime.setVisibility(View.VISIBLE);
        }
        // In direct mode guidance only begins after this calculation; when the screen is also in
        // journey mode the new guide list is uploaded for the team.
        if (isDirect) {
            myNaviManager.startNavi();
            if (isFromJourney) {
                TManager.getInstance().uploadGuideList(myNaviManager.getGuideList() , 10);
            }
        }
        // A new route makes the along-route results stale, so their markers, any open info window
        // and the result list are cleared.
        removeWayListMarker();
        Log.e("DTQ99" , "calSuccess  isVoice = " + isVoice + "      isShowVoice = " + isShowVoice);
        // Speaks only for voice-driven work: the reroute prompt after a voice strategy change,
        // otherwise the added-waypoint prompt when a POI title is known. Both close the voice view
        // and leave the overview once speech finishes.
        if (isVoice || isShowVoice) {
            if (calTypeIsStargery) {
                VoiceHandlerManager.getInstance().speek(new TTSHandler("路线已重新规划", "GPSGuideActivity", new TTSHandler.TTSListener() {//播放规划成功
                    @Override
                    public void speakFinish(String id) {
                        VoiceViewManager.getInstance().hideVoiceView();
                        exitSeeAll();
                    }
                }));
            } else {
                Log.e("DTQ99" , "poiTitle = " + poiTitle);
                if (!TextUtils.isEmpty(poiTitle)) {
                    String text_voice = "已为你添加" + poiTitle  + "的驾车路线";
                    VoiceHandlerManager.getInstance().speek(new TTSHandler(text_voice, "GPSGuideActivity", new TTSHandler.TTSListener() {//播放添加规划成功
                        @Override
                        public void speakFinish(String id) {
                            VoiceViewManager.getInstance().hideVoiceView();
                            exitSeeAll();
                        }
                    }));
                }
            }
        }
    }

    /**
     * Clears the along-route search state: overlay markers when results exist, any open info
     * window and the result list. The overlay object itself stays until the next search replaces
     * it.
     */
    private void removeWayListMarker() {
        if (searchWayList.size() > 0) {
            if (overlay != null) {
                overlay.removeFromMap();
            }
        }
        if (clickMarker != null) {
            clickMarker.hideInfoWindow();
        }
        searchWayList.clear();
    }

    @Override
    public void onNaviCancel() {

    }

    @Override
    public boolean onNaviBackClick() {
        return false;
    }

    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
        // Notify type 21 is answered with a spoken weak-GPS warning through the navigation TTS;
        // every other notify type is ignored.
        if (aMapNaviRouteNotifyData.getNotifyType() == 21) {
            Log.e("DTQ" , "GPS信号弱");
            myNaviManager.getAmapNavi().playTTS("当前GPS信号弱,位置更新可能不及时", true);
        }
    }

    @Override
    public void onNaviViewLoaded() {

    }
    //切换到锁定或非锁定模式
    @Override
    public void onLockMap(boolean isLock) {
        // btn_returnmylocation follows the lock state even during the overview; the rest of the
        // screen is restyled only outside it.
        if (isLock) {
            btn_returnmylocation.setVisibility(View.VISIBLE);
        } else {
            btn_returnmylocation.setVisibility(View.GONE);
        }
        if (isSeeAll) {
            return;
        }
        Log.e("DTQ" , "锁车  = " + isLock);
        if (isLock) {
            lockUI();
            // After 500 ms in the locked state, message 10 swaps the scale bar back to the logo;
            // unlocking or a camera move cancels it first.
            handler.sendEmptyMessageDelayed(10 , 500);
        } else {
            //在非锁车状态显示比例尺,隐藏logo
            setNoLockUI();
            handler.removeMessages(10);
            // The unlocked state shows the scale bar in place of the logo and refreshes it for the
            // current camera.
            if (ivLogo.getVisibility() == View.VISIBLE) {
                ivLogo.setVisibility(View.INVISIBLE);
                map_scale_view.setVisibility(View.VISIBLE);
            }
            map_scale_view.refreshScaleView(mAmap);
        }
    }

    /**
     * Locked layout: remaining info, arrival time and the overview button visible, zoom buttons
     * and the traffic row hidden, traffic strip back only if isTrafficBar. Each check avoids a
     * redundant visibility change. setNoLockUI is its mirror.
     */
    private void lockUI() {
        if (tvContinueNavi.getVisibility() == View.VISIBLE) {
            tvContinueNavi.setVisibility(View.GONE);
        }
        if (tvRemainInfo.getVisibility() == View.GONE || tvRemainInfo.getVisibility() == View.INVISIBLE) {
            tvRemainInfo.setVisibility(View.VISIBLE);
        }
        if (tvDaodaTime.getVisibility() == View.GONE || tvDaodaTime.getVisibility() == View.INVISIBLE) {
            tvDaodaTime.setVisibility(View.VISIBLE);
        }
        if (btnSeeall.getVisibility() == View.GONE || btnSeeall.getVisibility() == View.INVISIBLE) {
            btnSeeall.setVisibility(View.VISIBLE);
        }
        if (btnAddmap.getVisibility() == View.VISIBLE) {
            btnAddmap.setVisibility(View.INVISIBLE);
        }
        if (btnReducemap.getVisibility() == View.VISIBLE) {
            btnReducemap.setVisibility(View.INVISIBLE);
        }
        if (rl_navi_traffic.getVisibility() == View.VISIBLE) {
            rl_navi_traffic.setVisibility(View.GONE);
        }
        if (myTrafficBar.getVisibility() != View.VISIBLE) {
            if (isTrafficBar) {
                myTrafficBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unlocked layout used when the user pans, or touches the map during the overview. The traffic
     * strip is hidden regardless of isTrafficBar until lockUI brings it back.
     */
    private void setNoLockUI() {
        if (tvContinueNavi.getVisibility() == View.GONE || tvContinueNavi.getVisibility() == View.INVISIBLE) {
            tvContinueNavi.setVisibility(View.VISIBLE);
        }
        if (tvRemainInfo.getVisibility() == View.VISIBLE) {
            tvRemainInfo.setVisibility(View.GONE);
        }
        if (tvDaodaTime.getVisibility() == View.VISIBLE) {
            tvDaodaTime.setVisibility(View.GONE);
        }
        if (btnSeeall.getVisibility() == View.VISIBLE) {
            btnSeeall.setVisibility(View.GONE);
        }
        if (btnAddmap.getVisibility() != View.VISIBLE) {
            btnAddmap.setVisibility(View.VISIBLE);
        }
        if (btnReducemap.getVisibility() != View.VISIBLE) {
            btnReducemap.setVisibility(View.VISIBLE);
        }
        if (rl_navi_traffic.getVisibility() != View.VISIBLE) {
            rl_navi_traffic.setVisibility(View.VISIBLE);
        }
        if (myTrafficBar.getVisibility() == View.VISIBLE) {
            myTrafficBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onMapTypeChanged(int mapType) {

    }
    /**
     * Last lock zoom applied from onCameraChangeFinish, starting at the 17 set in setNaviOptions.
     */
    private int zoomDefalt = 17;

    @Override
    public void onNaviViewShowMode(final int showMode) {

    }

    @Override
    public void initNaviSuccess() {
        Log.e("DTQNavi" , "initNaviSuccess");
    }

    @Override
    public void initNaviFailure() {
        Log.e("DTQNavi" , "initNaviFailure");
    }

    @Override
    public void startNavi(int i) {
        Log.e("DTQNavi" , "GPSGuideActivity startNavi");
    }

    @Override
    public void calFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        // Failure feedback is only spoken while the voice view is open; a failure started from the
        // touch UI shows nothing here.
        if (VoiceViewManager.getInstance().isVoiceShow()) {
            VoiceHandlerManager.getInstance().speek(new TTSHandler("路线规划失败,请稍后再试", new TTSHandler.TTSListener() {
                @Override
                public void speakFinish(String id) {
                    VoiceViewManager.getInstance().hideVoiceView();
                }
            }));
        }
    }

    //显示路口放大图
    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
        // Swaps the top bar for the crossing panel and shows the junction bitmap, hiding the lane
        // view, speed ring and traffic strip. llTopInfo's fill-after animation is cleared first,
        // because a view still holding an animation can keep drawing after being hidden.
        Log.e("DTQ" , "GPSActivity  路口放大图");
        isShowCross = true;
        //路口详情展开
        myDriveWayView.setVisibility(View.GONE);
        llTopInfo.clearAnimation();
        llTopInfo.setVisibility(View.GONE);
        llLukou.setVisibility(View.VISIBLE);
        rlSpeed.setVisibility(View.GONE);
        //给出下一个转向的图标
        lukouIv.setIconType(iconType);
        ivCrossPic.setImageBitmap(aMapNaviCross.getBitmap());
        myTrafficBar.setVisibility(View.INVISIBLE);

        // Steeper tilt while the junction image is shown; hideCross restores 35.
        options.setTilt(45);
        naviView.setViewOptions(options);
    }

    //隐藏路口放大图
    @Override
    public void hideCross() {
        // Restores everything showCross hid; the traffic strip returns only if the user enabled
        // it.
        isShowCross = false;
        myDriveWayView.setVisibility(View.VISIBLE);
        llLukou.setVisibility(View.GONE);
        llTopInfo.setVisibility(View.VISIBLE);
        rlSpeed.setVisibility(View.VISIBLE);
        if (isTrafficBar) {
            myTrafficBar.setVisibility(View.VISIBLE);
        }
        options.setTilt(35);
        naviView.setViewOptions(options);
    }

    //更新导航信息--剩余时间和剩余距离
    @Override
    public void updateNaviInfo(NaviInfo aMapNaviInfo) {
        // Called repeatedly during guidance. The first call replaces the loading spinner and text
        // with the guidance panel.
        if (isFirstUpdate) {
            pgBig.setVisibility(View.INVISIBLE);
            ivTurnPic.setVisibility(View.VISIBLE);
            tvLoading.setVisibility(View.INVISIBLE);
            rlNaviTvInfo.setVisibility(View.VISIBLE);
            isFirstUpdate = false;
        }
        // Arrival time is now plus the remaining seconds, multiplied by 1000 for the formatter.
        // Example: 1,200 s remaining at 10:00:00 gives about 10:20. The views are rewritten only
        // when the formatted text changes.
        houTime = aMapNaviInfo.getPathRetainTime();
        isUpdateNaviInfoSuccess = true;
        long curtime = (System.currentTimeMillis() / 1000);
        String time = TimeUtil.timeStamp2Date((houTime + curtime) * 1000, "");
        if (!time.equals(oldTime)) {
            oldTime = time;
            tvDaodaTime.setText("预计" + time + "到达");
            tvArriveTime.setText("预计" + time + "到达");
        }
        iconType = aMapNaviInfo.getIconType();
        ivTurnPic.setIconType(iconType);
        iv_turnPic_voice.setIconType(iconType);
        //当前步的剩余距离
        if (aMapNaviInfo.getCurStepRetainDistance() > 1000) {//如果大于1000米的就用公里
            lukou_distance = (double) Math.round(aMapNaviInfo.getCurStepRetainDistance() / 100.0) / 10 + "";
            lukou_distanceDanwei = "公里";
        } else {
            lukou_distance = aMapNaviInfo.getCurStepRetainDistance() + "";//当前步还剩的距离
            lukou_distanceDanwei = "米";
        }

        tvDistance.setText(lukou_distance);
        tv_next_distance_voice.setText(lukou_distance);
        tvMihou.setText(lukou_distanceDanwei);
        tv_next_distance_danwei_voice.setText(lukou_distanceDanwei);
        lukou_nextStreet = aMapNaviInfo.getNextRoadName();
        tv_next_road_voice.setText(lukou_nextStreet);
        tvNextStreet.setText(lukou_nextStreet);//下一个路名称

        // The strip needs the total length of the current path, the remaining distance and the
        // traffic status of every segment.
        int allLength = myNaviManager.getAmapNavi().getNaviPath().getAllLength();
        List<AMapTrafficStatus> trafficStatuses = myNaviManager.getAmapNavi().getTrafficStatuses(0 , 0);
        myTrafficBar.update(allLength, aMapNaviInfo.getPathRetainDistance(), trafficStatuses);
        String time1 = "";
        // From 60 minutes on the time uses hours. Example: 3,900 s is 65 min, giving 1小时5分钟, and
        // 3,600 s or 7,200 s gives 1小时 or 2小时.
        int timeFlag = aMapNaviInfo.getPathRetainTime() / 60;

        if (timeFlag >= 60) {
            if ((aMapNaviInfo.getPathRetainTime() % 3600) == 0) {
                time1 = (aMapNaviInfo.getPathRetainTime() / 3600) + "小时";
            } else {
                time1 = (aMapNaviInfo.getPathRetainTime() / 3600) + "小时" + (aMapNaviInfo.getPathRetainTime() % 3600) / 60 + "分钟";
            }
        } else {
            time1 = aMapNaviInfo.getPathRetainTime() / 60 + "分钟";
        }

        // Total remaining distance under 1,000 m is in metres, otherwise one-decimal kilometres,
        // e.g. 25,460 m gives 25.5公里.
        if (aMapNaviInfo.getPathRetainDistance() < 1000) {
            distance_remain = aMapNaviInfo.getPathRetainDistance() + "米";//还剩的距离
        } else {
            distance_remain = (double) Math.round(aMapNaviInfo.getPathRetainDistance() / 100.0) / 10 + "公里";
        }
        // Under 60 s the integer division yields 0分钟, which is replaced by 小于1分钟.
        if ("0分钟".equals(time1)) {
            time1 = "小于1分钟";
        }
        String remainInfo = "剩余" + distance_remain + " " + time1;
        tvRemainInfo.setText(remainInfo);
        tvShengyuTime.setText(remainInfo);

        // A negative speed is shown as 0. The overspeed style needs a known limit, so with
        // limitSpeed 0 the normal blue ring is always used.
        curSpeed = aMapNaviInfo.getCurrentSpeed();//获取当前的移动速度
        if (curSpeed < 0) {
            tvSpeed.setText("0");
        } else {
            tvSpeed.setText(curSpeed + "");
        }
        if (curSpeed > limitSpeed && limitSpeed != 0) {
            rlSpeed.setBackgroundResource(R.drawable.overide_speed);
            tvSpeed.setTextColor(Color.parseColor("#F60006"));
            tv_speed_unit.setTextColor(Color.parseColor("#F60006"));
        } else {
            rlSpeed.setBackgroundResource(R.drawable.speed_ring);
            tvSpeed.setTextColor(Color.parseColor("#0087f6"));
            tv_speed_unit.setTextColor(Color.parseColor("#0087f6"));
        }

        // The crossing panel reuses the same step values while it is visible.
        if (isShowCross) {
            tvLukouDistance.setText(lukou_distance);
            tvLukouMihou.setText(lukou_distanceDanwei);
            tvLukouNextroad.setText(lukou_nextStreet);
        }
    }

    //摄像头信息,取测速摄像头的限速
    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
        // Takes the limit from cameras whose type is 0; with several such cameras the last one in
        // the array wins. An update without one resets the limit to 0.
        boolean bianliang = false;
        for (int i = 0; i < aMapNaviCameraInfos.length; i++) {
            if (aMapNaviCameraInfos[i].getCameraType() == 0) {
                bianliang = true;
                limitSpeed = aMapNaviCameraInfos[i].getCameraSpeed();
            }
        }
        if (!bianliang) {
            limitSpeed = 0;
        }
    }
    //到达目的地
    @Override
    public void onArriveDestination() {
        // After a toast, closes every activity above MainActivity, this one included.
        Log.e("DTQ" , "onArriveDestination   isArrive = true");
        android.widget.Toast.makeText(this, "您已到达目的地,导航自动退出", Toast.LENGTH_SHORT).show();
        ActivityManager.getInstance().finishActivityAboveThis("MainActivity");
    }
    //到达途经点
    @Override
    public void onArrivedWayPoint(int i) {

    }
    //更新定位信息
    @Override
    public void updateLocation(AMapNaviLocation aMapNaviLocation) {
        // Uploads one start-and-end summary per activity, only in a team and only after
        // updateNaviInfo has set houTime. Start is the current position and POI name, end is the
        // path's end point with the bundle destination's name.
        if (TManager.getInstance().isInTeam() && !isUploadNaviGPS && isUpdateNaviInfoSuccess) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("lon_start" , aMapNaviLocation.getCoord().getLongitude());//获取经度
                jsonObject.put("lat_start" , aMapNaviLocation.getCoord().getLatitude());//获取纬度
                jsonObject.put("addr_start" , NaviConfig.getInstance().getMyPoiName());
                jsonObject.put("lon_end" , myNaviManager.getAmapNavi().getNaviPath().getEndPoint().getLongitude());
                jsonObject.put("lat_end" , myNaviManager.getAmapNavi().getNaviPath().getEndPoint().getLatitude());
                jsonObject.put("addr_end" , naviEndInfo.getPoiName());
                Log.e("DTQ" , "houTime = " + houTime);
                jsonObject.put("duration" , houTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Set before the upload call, so later location updates skip this block.
            isUploadNaviGPS = true;
            TManager.getInstance().uploadGPS(aMapNaviLocation.getCoord().getLatitude() , aMapNaviLocation.getCoord().getLongitude() , jsonObject.toString() , "" , curSpeed + "" ,
                    2);
        }
    }
    //显示车道信息
    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
        // An empty lane array hides the view like hideLaneInfo. isShowLane also decides which
        // top-bar height isShowVoice and onResume use.
        if (aMapLaneInfos.length > 0) {
            isShowLane = true;
            naviView.setLazyDriveWayView(myDriveWayView);
            myDriveWayView.setVisibility(View.VISIBLE);
        } else {
            isShowLane = false;
            myDriveWayView.setVisibility(View.GONE);
        }
    }
    //隐藏车道信息
    @Override
    public void hideLaneInfo() {
        isShowLane = false;
        myDriveWayView.setVisibility(View.GONE);
    }

    @OnClick({R.id.btn_addmap, R.id.btn_reducemap, R.id.btn_seeall, R.id.tv_dbyd, R.id.tv_bmsf, R.id.tv_bzgs, R.id.btn_detail,
            R.id.btn_simple, R.id.btn_novoice, R.id.btn_auto, R.id.btn_day, R.id.btn_night, R.id.tv_zntj, R.id.tv_sjyx,
            R.id.iv_traffic_bar, R.id.view_cover, R.id.iv_more, R.id.rl_finish, R.id.tv_continueNavi, R.id.iv_exit,
            R.id.rl_exit, R.id.rl_cancel, R.id.tv_gsyx, R.id.btn_traffic, R.id.btn_bobao, R.id.ll_topInfo, R.id.btn_trip,
            R.id.btn_trip_talk, R.id.btn_returnmylocation, R.id.mapview_enter, R.id.btn_enter, R.id.rl_voice, R.id.tv_lxph,
            R.id.tv_ytss, R.id.tv_ryms, R.id.tv_dhbb, R.id.rl_close_bottom, R.id.tv_gas_station, R.id.tv_atm, R.id.tv_wc,
            R.id.tv_lpg, R.id.tv_service, R.id.tv_pit, R.id.trip_btn})
    public void onViewClicked(View view) {
        // One handler for all bound taps, branching on the view id.
        int i = view.getId();//获取到是那个id
        // The six along-route buttons each start an asynchronous route POI search for one
        // category; results arrive in onRoutePoiSearched.
        if (i == R.id.tv_gas_station) {
            searchAlongWay(RoutePOISearch.RoutePOISearchType.TypeGasStation);
        } else if (i == R.id.tv_atm) {
            searchAlongWay(RoutePOISearch.RoutePOISearchType.TypeATM);
        } else if(i == R.id.tv_wc) {
            searchAlongWay(RoutePOISearch.RoutePOISearchType.TypeToilet);
        } else if(i == R.id.tv_lpg) {
            searchAlongWay(RoutePOISearch.RoutePOISearchType.TypeFillingStation);
        } else if(i == R.id.tv_service) {
            searchAlongWay(RoutePOISearch.RoutePOISearchType.TypeServiceArea);
        } else if(i == R.id.tv_pit) {
            searchAlongWay(RoutePOISearch.RoutePOISearchType.TypeMaintenanceStation);
        } else if (i == R.id.btn_addmap) {
            //地图放大
            mAmap.animateCamera(CameraUpdateFactory.zoomIn());
        } else if (i == R.id.btn_reducemap) {
            //缩小
            mAmap.animateCamera(CameraUpdateFactory.zoomOut());
        } else if (i == R.id.btn_seeall) {
            //这个是全览---------------------------------------------------------------------------------------------------------
            btnSeeall.setSelected(!btnSeeall.isSelected());
            // The overview button flips its own selection first, then enters or leaves the
            // overview to match it.
            if (btnSeeall.isSelected()) {

                seeAll();
            } else {

               exitSeeAll();
            }
        } else if (i == R.id.tv_dbyd) {
            // Selecting a strategy sets originalStrategy and, through setCalCulateStrategy, makes
            // it the only selected button and pending flag. Deselecting only resets
            // originalStrategy to SmartRecommond and leaves the buttons and btnSelectList2 alone.
            // Nothing is recalculated until the panel closes and resetUI compares the lists.
            tvDbyd.setSelected(!tvDbyd.isSelected());
            if (tvDbyd.isSelected()) {
                originalStrategy = CalculateStrategy.AvoidCongestion;
                setCalCulateStrategy(false , false ,false , true , false , false);
            } else {
                originalStrategy = CalculateStrategy.SmartRecommond;
            }
        } else if (i == R.id.tv_bmsf) {
            tvBmsf.setSelected(!tvBmsf.isSelected());
            if (tvBmsf.isSelected()) {
                originalStrategy = CalculateStrategy.AvoidCost;
                setCalCulateStrategy(false , true ,false , false , false , false);
            } else {
                originalStrategy = CalculateStrategy.SmartRecommond;
            }
        } else if (i == R.id.tv_bzgs) {
            tvBzgs.setSelected(!tvBzgs.isSelected());
            if (tvBzgs.isSelected()) {
                originalStrategy = CalculateStrategy.Avoidhightspeed;
                setCalCulateStrategy(false , false ,false , false , true , false);
            } else {
                originalStrategy = CalculateStrategy.SmartRecommond;
            }
        } else if (i == R.id.tv_zntj) {
            tv_zntj.setSelected(!tv_zntj.isSelected());
            if (tv_zntj.isSelected()) {
                originalStrategy = CalculateStrategy.SmartRecommond;
                setCalCulateStrategy(true , false ,false , false , false , false);
            } else {
                originalStrategy = CalculateStrategy.SmartRecommond;
            }
        } else if (i == R.id.tv_sjyx) {
            tv_sjyx.setSelected(!tv_sjyx.isSelected());
            if (tv_sjyx.isSelected()) {
                originalStrategy = CalculateStrategy.TimeFirst;
                setCalCulateStrategy(false , false ,true , false , false , false);
            } else {
                originalStrategy = CalculateStrategy.SmartRecommond;
            }
        } else if (i == R.id.tv_gsyx) {
            tvGsyx.setSelected(!tvGsyx.isSelected());
            if (tvGsyx.isSelected()) {
                originalStrategy = CalculateStrategy.Hightspeed;
                setCalCulateStrategy(false , false ,false , false , false , true);
            } else {
                originalStrategy = CalculateStrategy.SmartRecommond;
            }
        } else if (i == R.id.btn_detail) {
            // Voice style buttons use voice types 0 for detail, 1 for simple and 2 for none, the
            // same codes saveNaviPara stores.
            myNaviManager.setVoiceType(0);
            originalVoice = VoiceType.Detail;
            setVoice(true , false , false);
        } else if (i == R.id.btn_simple) {
            myNaviManager.setVoiceType(1);
            originalVoice = VoiceType.Simple;
            setVoice(false , true , false);
        } else if (i == R.id.btn_novoice) {
            myNaviManager.setVoiceType(2);
            originalVoice = VoiceType.NoVoice;
            setVoice(false , false , true);
        } else if (i == R.id.btn_auto) {
            // Auto picks night or day from TimeUtil.getCurrentTime at the moment it is chosen; it
            // is not re-evaluated later while the screen stays open.
            setdayOrNight(true , false , false);
            if (TimeUtil.getCurrentTime()) {
                options.setNaviNight(true);
                StatusBarUtil.setStatusTextColor(false , this);
            } else {
                options.setNaviNight(false);
                StatusBarUtil.setStatusTextColor(true , this);
            }
            naviView.setViewOptions(options);
            originalDayMode = DayNightMode.Auto;
        } else if (i == R.id.btn_day) {
            setdayOrNight(false , true , false);
            StatusBarUtil.setStatusTextColor(true , this);
            options.setNaviNight(false);
            naviView.setViewOptions(options);
            originalDayMode = DayNightMode.Day;
        } else if (i == R.id.btn_night) {
            setdayOrNight(false , false , true);
            StatusBarUtil.setStatusTextColor(false , this);
            options.setNaviNight(true);
            naviView.setViewOptions(options);
            originalDayMode = DayNightMode.Night;
        } else if (i == R.id.iv_traffic_bar) {
            // The toggle only changes the strip here; isTrafficBar is written to preferences in
            // onDestroy.
            iv_traffic_bar.setSelected(!iv_traffic_bar.isSelected());
            isTrafficBar = iv_traffic_bar.isSelected();
            if (isTrafficBar) {
                myTrafficBar.setVisibility(View.VISIBLE);
            } else {
                myTrafficBar.setVisibility(View.INVISIBLE);
            }
        } else if (i == R.id.view_cover || i == R.id.rl_finish) {
            // Closing through the cover or the finish button goes through hideSettingUI, which may
            // trigger a recalculation.
            hideSettingUI();
        } else if (i == R.id.iv_more) {
            // Opens the settings panel on its main page with selections synced from the current
            // state, and starts the 10 s auto-hide timer.
            showStragetySetUI();
            rl_top_title.setVisibility(View.GONE);
            ll_stragery.setVisibility(View.GONE);
            rlSetting.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.VISIBLE);
            ll_setting_detail.setVisibility(View.VISIBLE);
            viewCover.setVisibility(View.VISIBLE);
            startTimerSomeTimeLater();
        } else if (i == R.id.tv_continueNavi) {//这个起到了全览的作用
            // In overview, if along-route results are on the map the tap clears them and returns
            // to guidance; otherwise it refits the camera to the route. Outside the overview it
            // relocks the car with auto zoom.
            if (isSeeAll) {//如果是全览状态
                Log.e("DTQ" , "zoomToSpan   222222");
                if (overlay != null && overlay.getOverLay()) {
                    if (overlay != null) {
                        removeWayListMarker();
                    }
                    exitSeeAll();
                } else {
                    zoomToSpan();
                }
            } else {
                options.setAutoChangeZoom(true);
                naviView.recoverLockMode();
            }
        } else if (i == R.id.iv_exit) {
            // The exit button slides the confirmation panel in; rl_cancel slides it out and
            // rl_exit closes the activities above MainActivity.
            startExitAnimation();
        } else if (i == R.id.rl_exit) {
            ActivityManager.getInstance().finishActivityAboveThis("MainActivity");
        } else if (i == R.id.rl_cancel) {
            startExitAnimation2();
        } else if (i == R.id.btn_traffic) {
            //实时路况开关---------------------------------------------------------------------------------------------------------------
            btn_traffic.setSelected(!btn_traffic.isSelected());
            mAmap.setTrafficEnabled(btn_traffic.isSelected());
            MSharePreferenceUtil.getInstance().putBoolean(this , "isTraffic" , btn_traffic.isSelected());
        } else if (i == R.id.btn_bobao) {
            btn_bobao.setSelected(!btn_bobao.isSelected());
            // Turning broadcasting off stores NoVoice and voice type 2; turning it on makes
            // guidance audible again.
            if (!btn_bobao.isSelected()) {
                myNaviManager.setVoiceType(2);
                originalVoice = VoiceType.NoVoice;
            } else {
                originalVoice = VoiceType.Simple;
                myNaviManager.setVoiceType(0);
            }
        } else if (i == R.id.ll_topInfo) {  //连续点击切换智能缩放
            // PhoneUtils.continuousClick decides from repeated taps whether smart zoom is on. The
            // callback applies it to the view options and to isSmartAuto, which
            // onCameraChangeFinish reads.
            PhoneUtils.continuousClick(new PhoneUtils.ManyClickCallBack() {
                @Override
                public void manyClickCallBack(boolean isAuto) {
                    Log.e("DTQ" , "一直点击  isAuto = " +isAuto);
                    isSmartAuto = isAuto;
                    if (isAuto) {
                        Toast.makeText(GPSGuideActivity.this , "已为您开启智能缩放功能" ,Toast.LENGTH_SHORT ).show();
                        options.setAutoChangeZoom(true);
                    } else {
                        Toast.makeText(GPSGuideActivity.this , "已为您关闭智能缩放功能" ,Toast.LENGTH_SHORT ).show();
                        options.setAutoChangeZoom(false);
                    }
                    naviView.setViewOptions(options);
                }
            });
        } else if(i == R.id.btn_trip){
            // Both team buttons open the team UI, close the settings panel and restart the
            // auto-hide timer.
            if (TManager.getInstance().getUserManager().getUser() != null) {
                TManager.getInstance().getUserManager().getUser().showTeam();
            }
            rlSetting.setVisibility(View.GONE);
            viewCover.setVisibility(View.GONE);
            startTimerSomeTimeLater();
        } else if(i == R.id.trip_btn){
            if (TManager.getInstance().getUserManager().getUser() != null) {
                TManager.getInstance().getUserManager().getUser().showTeam();
            }
            rlSetting.setVisibility(View.GONE);
            viewCover.setVisibility(View.GONE);
            startTimerSomeTimeLater();
        }else if(i == R.id.btn_trip_talk){//切换车队静音状态
            // Requests the opposite mute state; the button changes only when SET_MUTE_STATUS_OK
            // arrives.
            if (TManager.getInstance().getJourney() != null) {
                if (btn_trip_talk.isSelected()) {
                    TManager.getInstance().setMuteStatus(IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_NO);
                } else {
                    TManager.getInstance().setMuteStatus(IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_YES);
                }
            }
        } else if(i == R.id.rl_voice){//打开语音界面
            if (!VoiceViewManager.getInstance().isVoiceShow()) {
                VoiceViewManager.getInstance().showVoiceView(true);
            }
        }
        else if(i == R.id.tv_lxph){
            // Each sub-page button swaps the panel contents and restarts the auto-hide timer.
            showRouteLike();
            startTimerSomeTimeLater();
        }
        else if(i == R.id.tv_ytss){
            showAlongSearch();
            startTimerSomeTimeLater();
        }
        else if(i == R.id.tv_ryms){
            showDayAndNightMode();
            startTimerSomeTimeLater();
        }
        else if(i == R.id.tv_dhbb){
            showNaviBroadcast();
            startTimerSomeTimeLater();
        }else if(i == R.id.rl_close_bottom) {
            // Closing a sub-page refreshes the voice and day-mode labels and returns to the main
            // settings page.
            updateMoreUI();
            ll_stragery.setVisibility(View.GONE);
            rl_top_title.setVisibility(View.GONE);
            ll_setting_detail.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.VISIBLE);
        }else if (i == R.id.btn_returnmylocation){
            // The banner pager is built on the first open only.
            if (!isInitViewPager) {
                setSpanner();
            }
            showViewPagerUI();
        }else if(i == R.id.mapview_enter){
            hideViewPagerUI();
        }else if(i == R.id.btn_enter){
            Intent intent_web = new Intent(this, WebActivity.class);
            startActivity(intent_web);


        }
    }


    /****************************************************************************************************************************
     * 新增UI
     ****************************************************************************************************************************/
    private void showRouteLike() {
        // Each show method hides the main settings page and shows the title bar with one sub-page.
        // A visible rl_top_title is what tells hideSettingUI that a sub-page is open.
        iv_traffic_bar.setSelected(isTrafficBar);
        llTime.setVisibility(View.GONE);
        ll_setting_detail.setVisibility(View.GONE);
        rlVoiceset.setVisibility(View.GONE);
        rlDay.setVisibility(View.GONE);
        rl_top_title.setVisibility(View.VISIBLE);
        ll_stragery.setVisibility(View.VISIBLE);
        ll_lxph.setVisibility(View.VISIBLE);
        tv_title.setText("路线偏好");
    }

    private void showAlongSearch() {
        llTime.setVisibility(View.GONE);
        ll_setting_detail.setVisibility(View.GONE);
        rlVoiceset.setVisibility(View.GONE);
        ll_lxph.setVisibility(View.GONE);
        ll_stragery.setVisibility(View.VISIBLE);
        rlDay.setVisibility(View.GONE);
        rlVoiceset.setVisibility(View.GONE);
        rl_top_title.setVisibility(View.VISIBLE);
        ll_along_search.setVisibility(View.VISIBLE);
        tv_title.setText("沿途搜");
    }

    private void showDayAndNightMode() {
        llTime.setVisibility(View.GONE);
        ll_setting_detail.setVisibility(View.GONE);
        rlVoiceset.setVisibility(View.GONE);
        ll_lxph.setVisibility(View.GONE);
        ll_stragery.setVisibility(View.VISIBLE);
        rlDay.setVisibility(View.VISIBLE);
        rl_top_title.setVisibility(View.VISIBLE);
        tv_title.setText("日夜模式");
    }

    private void showNaviBroadcast() {
        llTime.setVisibility(View.GONE);
        ll_setting_detail.setVisibility(View.GONE);
        rlVoiceset.setVisibility(View.GONE);
        ll_lxph.setVisibility(View.GONE);
        ll_stragery.setVisibility(View.VISIBLE);
        rlDay.setVisibility(View.GONE);
        rlVoiceset.setVisibility(View.VISIBLE);
        rl_top_title.setVisibility(View.VISIBLE);
        tv_title.setText("导航播报");
    }

    /**
     * Main-thread handler whose message 10 brings back the logo and hides the scale bar; onDestroy
     * clears its queue.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(android.os.Message msg) {
            if (10 == msg.what) {
                ivLogo.setVisibility(View.VISIBLE);
                map_scale_view.setVisibility(View.GONE);
            }
        }
    };
    /****************************************************************************************************************************
     * 工具方法
     ****************************************************************************************************************************/
    private void clearTimer(){
        if (needFollowTimer != null) {
            needFollowTimer.cancel();
            needFollowTimer = null;
        }
    }
    /**
     * Restarts the countdown, so every interaction in the panel postpones hiding by DELAY_TIME.
     * The task runs on the Timer's own thread, so the UI work is posted back.
     */
    private void startTimerSomeTimeLater(){
        clearTimer();
        needFollowTimer = new Timer();
        needFollowTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideSettingUI();
                    }
                });
            }
        },DELAY_TIME);
    }

    /**
     * Recalculates through resetUI only when closing from the main settings page, where the title
     * bar is hidden; closing from a sub-page just hides the panel.
     */
    private void hideSettingUI() {
        if (rl_top_title.getVisibility() != View.VISIBLE) {
            resetUI();
        }
        rlSetting.setVisibility(View.GONE);
        viewCover.setVisibility(View.GONE);
    }

    /**
     * Marks the current strategy in both lists, so opening the panel alone never looks like a
     * change to resetUI. Flags for the other strategies keep whatever values they had.
     */
    private void showStragetySetUI() {
        if (originalStrategy == CalculateStrategy.SmartRecommond) {
            tv_zntj.setSelected(true);
            btnSelectList1.set(0 , true);
            btnSelectList2.set(0 , true);
        } else if (originalStrategy == CalculateStrategy.AvoidCost) {
            tvBmsf.setSelected(true);
            btnSelectList1.set(1 , true);
            btnSelectList2.set(1 , true);
        } else if (originalStrategy == CalculateStrategy.TimeFirst) {
            tv_sjyx.setSelected(true);
            btnSelectList1.set(2 , true);
            btnSelectList2.set(2 , true);
        } else if (originalStrategy == CalculateStrategy.AvoidCongestion) {
            tvDbyd.setSelected(true);
            btnSelectList1.set(3 , true);
            btnSelectList2.set(3 , true);
        } else if (originalStrategy == CalculateStrategy.Avoidhightspeed) {
            tvBzgs.setSelected(true);
            btnSelectList1.set(4 , true);
            btnSelectList2.set(4 , true);
        } else if (originalStrategy == CalculateStrategy.Hightspeed) {
            tvGsyx.setSelected(true);
            btnSelectList1.set(5 , true);
            btnSelectList2.set(5 , true);
        }
        if (originalVoice == VoiceType.Detail) {
            setVoice(true , false , false);
        } else if (originalVoice == VoiceType.Simple) {
            setVoice(false , true , false);
        } else if (originalVoice == VoiceType.NoVoice) {
            setVoice(false , false , true);
        }
        if (originalDayMode == DayNightMode.Auto) {
            setdayOrNight(true , false , false);
        } else if (originalDayMode == DayNightMode.Day) {
            setdayOrNight(false , true , false);
        } else if (originalDayMode == DayNightMode.Night) {
            setdayOrNight(false , false , true);
        }
        updateMoreUI();
    }

    /**
     * Sets the labels on the main settings page that show the current voice and day/night choices.
     */
    private void updateMoreUI() {
        if (originalVoice == VoiceType.Detail) {
            iv_navivoice_show.setBackgroundResource(R.mipmap.label_detailed);
        } else if (originalVoice == VoiceType.Simple){
            iv_navivoice_show.setBackgroundResource(R.mipmap.label_concise);
        } else if (originalVoice == VoiceType.NoVoice) {
            iv_navivoice_show.setBackgroundResource(R.mipmap.label_mute);
        }
        if (originalDayMode == DayNightMode.Auto) {
            iv_dayshow.setBackgroundResource(R.mipmap.label_auto);
        } else if (originalDayMode == DayNightMode.Day) {
            iv_dayshow.setBackgroundResource(R.mipmap.label_day);
        } else if (originalDayMode == DayNightMode.Night) {
            iv_dayshow.setBackgroundResource(R.mipmap.label_night);
        }
    }

    /**
     * The outline is set in a post so viewPager has been measured. It clips the navi view to a
     * rounded rectangle that starts below the pager, with 50 px corners, and runs 35 dp past the
     * bottom so only the top corners look rounded.
     */
    private void showViewPagerUI() {
        btn_returnmylocation.setVisibility(View.INVISIBLE);
        biew_bg.setVisibility(View.VISIBLE);
        layout_enter.setVisibility(View.VISIBLE);
        naviView.setViewOptions(options);
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                naviView.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, viewPager.getHeight(), view.getWidth(), view.getHeight() + PhoneUtils.dp2px(GPSGuideActivity.this , 35), 50);
                    }
                });
                naviView.setClipToOutline(true);
            }
        });
    }

    /**
     * Mirror of showViewPagerUI: hides the pager panel and removes the clipping so the map fills
     * its area again.
     */
    private void hideViewPagerUI() {
        btn_returnmylocation.setVisibility(View.VISIBLE);
        biew_bg.setVisibility(View.GONE);
        layout_enter.setVisibility(View.GONE);
        naviView.setViewOptions(options);
        naviView.setClipToOutline(false);
    }

    /**
     * Advances the banner one page every 3 s and re-posts itself, so it keeps running from
     * setSpanner until onDestroy clears it.
     */
    class MyHandler extends Handler{
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
            mMyHandler.sendEmptyMessageDelayed(0 ,3000);
        }
    }

    /**
     * Builds nine pages by inflating the three banner layouts three times; only the first layout
     * of each set gets the formatted New text.
     */
    private void setSpanner() {
        isInitViewPager = true;
        List<View> imageViewList = new ArrayList<>();
        for (int i = 0 ; i < 3 ; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.spanner1 , null);
            TextView tv_1 = view.findViewById(R.id.tv_1);
            tv_1.setText(Html.fromHtml("<font color='#FF0000'>New</font>新增小游戏功能"));
            View view2= LayoutInflater.from(this).inflate(R.layout.spanner2 , null);
            View view3= LayoutInflater.from(this).inflate(R.layout.spanner3 , null);
            imageViewList.add(view);
            imageViewList.add(view2);
            imageViewList.add(view3);
        }
        viewPager.setAdapter(new EnterlAdapter(imageViewList));
        mMyHandler = new MyHandler();
        mMyHandler.sendEmptyMessageDelayed(0 , 3000);
    }

    /**
     * Overview: turns off auto lock and auto zoom so the camera stays put, shows the built-in
     * overview, then after 500 ms refits the camera to the route bounds with zoomToSpan.
     */
    private void seeAll() {
        naviView.setTrafficLightsVisible(false);
        btnSeeall.setSelected(true);
        isSeeAll = true;
        options.setAutoLockCar(false); //手动操作地图之后，就不会自动锁车（回到车的中心）
        options.setAutoChangeZoom(false);//关闭自动缩放
        naviView.setViewOptions(options);
        naviView.displayOverview();//显示整个路线概览
        Log.e("DTQ" , "zoomToSpan");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                zoomToSpan();
            }
        } , 500);
    }

    /**
     * Undoes seeAll, restoring auto lock, auto zoom and the 35 degree tilt, returning to the
     * locked camera and closing any open marker window.
     */
    private void exitSeeAll() {
        btnSeeall.setSelected(false);
        isSeeAll = false;
        options.setAutoLockCar(true); //开启自动锁车
        options.setAutoChangeZoom(true);//开启自动缩放
        naviView.recoverLockMode();//恢复到锁车模式
        options.setTilt(35);
        naviView.setViewOptions(options);
        naviView.recoverLockMode();//恢复到锁车模式
        if (clickMarker != null) {
            clickMarker.hideInfoWindow();
        }
    }

    /**
     * Remembers the category for building the overlay when results arrive, then starts the search.
     */
    private void searchAlongWay(RoutePOISearch.RoutePOISearchType routePOISearchType) {
        this.routePOISearchType = routePOISearchType;
        searchOntheWay(routePOISearchType);
    }

    /**
     * Exclusive selection of three buttons; callers pass exactly one true. setdayOrNight below
     * works the same way.
     */
    private void setVoice(boolean detail , boolean simple , boolean novoice){
        btnDetail.setSelected(detail);
        btnSimple.setSelected(simple);
        btnNovoice.setSelected(novoice);
    }

    private void setdayOrNight(boolean auto , boolean day, boolean night){
        btnAuto.setSelected(auto);
        btnNight.setSelected(night);
        btnDay.setSelected(day);
    }

    /**
     * Sets the six strategy buttons and the pending flags in btnSelectList2 in index order zntj,
     * bmsf, sjyx, dbyd, bzgs, gsyx. btnSelectList1 is left unchanged for resetUI to compare
     * against.
     */
    private void setCalCulateStrategy(boolean zntj , boolean bmsf ,boolean sjyx , boolean dbyd , boolean bzgs , boolean gsyx) {
        tv_zntj.setSelected(zntj);
        tvBmsf.setSelected(bmsf);
        tv_sjyx.setSelected(sjyx);
        tvDbyd.setSelected(dbyd);
        tvBzgs.setSelected(bzgs);
        tvGsyx.setSelected(gsyx);
        btnSelectList2.set(0 , zntj);
        btnSelectList2.set(1 , bmsf);
        btnSelectList2.set(2 , sjyx);
        btnSelectList2.set(3 , dbyd);
        btnSelectList2.set(4 , bzgs);
        btnSelectList2.set(5 , gsyx);
    }

    /**
     * 设置其他路线  覆盖物
     */
    private void drawOtherLine(List<NaviLatLng> list_points , int tag) {
        // Draws a textured 65 px polyline below the navigation route. Tag 12 gets z-index -2, tag
        // 13 gets -3 and any other tag -4, so tag 12 draws above 13 and 13 above the rest.
        if (list_points.size() > 0) {
            List<BitmapDescriptor> texTuresList = new ArrayList<>();
            texTuresList.clear();
            texTuresList.add(BitmapDescriptorFactory.fromResource(R.mipmap.custtexture_unselected_1));

            List<Integer> texIndexList = new ArrayList<>();
            texIndexList.clear();
            texIndexList.add(0);
            PolylineOptions options_driving = new PolylineOptions();
            options_driving.width(65);
            for (int i = 0; i < list_points.size(); i++) {
                options_driving.add(new LatLng(list_points.get(i).getLatitude(), list_points.get(i).getLongitude()));
            }
            options_driving.setCustomTextureList(texTuresList);
            options_driving.setCustomTextureIndex(texIndexList);
            Polyline polyline = mAmap.addPolyline(options_driving);

            if (tag == 12) {
                polyline.setZIndex(-2.f);
            } else if (tag == 13) {
                polyline.setZIndex(-3.f);
            } else {
                polyline.setZIndex(-4.f);
            }
            polylineMap.put(tag , polyline);
        }
    }

    /**
     * Animates the camera over 350 ms to the bounds of the current path, padded by 50, 50, 210 and
     * 110 dp, then applies the locked layout. Without path coordinates or a map only lockUI runs.
     */
    public void zoomToSpan(){
        List<NaviLatLng> naviLatLngList = myNaviManager.getAmapNavi().getNaviPath().getCoordList();
        if (naviLatLngList != null && naviLatLngList.size() > 0){
            if (mAmap == null) {
                return;
            }
            LatLngBounds bounds = getLatLngBounds();
            mAmap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, PhoneUtils.dp2px(this ,50) , PhoneUtils.dp2px(this,50), PhoneUtils.dp2px(this, 210 ), PhoneUtils.dp2px(this , 110)), 350, null);
        }
        lockUI();
    }
    /**
     * 计算路线的范围
     * @return
     */
    private LatLngBounds getLatLngBounds(){
        // Grows a bounds builder over every coordinate of the current path.
        LatLngBounds.Builder b = LatLngBounds.builder();
        List<NaviLatLng> naviLatLngList = myNaviManager.getAmapNavi().getNaviPath().getCoordList();
        for (int i = 0 ; i < naviLatLngList.size() ; i++) {
            b.include(new LatLng(naviLatLngList.get(i).getLatitude(), naviLatLngList.get(i).getLongitude()));
        }
        return b.build();
    }

    /**
     *
     * @param userID1：成员1userID
     * @param userID2：成员2userID
     * @param mode
     * 0 汇合点，1 分离点
     * @param point
     */
    private void addCrossPoint(int userID1 , int userID2 , int mode , LatLng point) {
        // Mode 0 draws a meeting point and any other mode a separation point. If the current user
        // is one of the two members the marker uses the _n icon with z-index 2, otherwise the _u
        // icon with 1, so the user's own points draw on top. The avatar in the layout is hidden so
        // only the background icon shows.
        if(mode == 0) {//汇合点
            View view = LayoutInflater.from(this).inflate(R.layout.common_member , null);
            RelativeLayout relativeLayout = view.findViewById(R.id.rl_fragme);
            CircleImageView imageView = view.findViewById(R.id.iv_touxiang);
            imageView.setVisibility(View.INVISIBLE);
            MarkerOptions options = new MarkerOptions();

            if (TManager.getInstance().getUserManager().getUser().getUserId() != userID1 && TManager.getInstance().getUserManager().getUser().getUserId() != userID2 ) {
                relativeLayout.setBackgroundResource(R.drawable.icon_meeting_point_u);
                options.position(point).icon(BitmapDescriptorFactory.fromView(view));
                Marker marker = mAmap.addMarker(options);
                marker.setZIndex(1.f);
                keyPointMarkerList.add(marker);
            } else {
                relativeLayout.setBackgroundResource(R.drawable.icon_meeting_point_n);
                options.position(point).icon(BitmapDescriptorFactory.fromView(view));
                Marker marker = mAmap.addMarker(options);
                marker.setZIndex(2.f);
                keyPointMarkerList.add(marker);
            }
        } else {//分离点
            View view = LayoutInflater.from(this).inflate(R.layout.common_member , null);
            RelativeLayout relativeLayout = view.findViewById(R.id.rl_fragme);
            CircleImageView imageView = view.findViewById(R.id.iv_touxiang);
            imageView.setVisibility(View.INVISIBLE);
            MarkerOptions options = new MarkerOptions();
            if (TManager.getInstance().getUserManager().getUser().getUserId() != userID1 && TManager.getInstance().getUserManager().getUser().getUserId() != userID2 ) {
                relativeLayout.setBackgroundResource(R.drawable.icon_separation_point_u);
                options.position(point).icon(BitmapDescriptorFactory.fromView(view));
                Marker marker = mAmap.addMarker(options);
                marker.setZIndex(1.f);
                keyPointMarkerList.add(marker);
            } else {
                relativeLayout.setBackgroundResource(R.drawable.icon_separation_point_n);
                options.position(point).icon(BitmapDescriptorFactory.fromView(view));
                Marker marker = mAmap.addMarker(options);
                marker.setZIndex(2.f);
                keyPointMarkerList.add(marker);

            }
        }
    }
    //策略有变化时重新算路
    private void resetUI() {
        // Calls reCalculateRoute with the code from getCalculateStragery only when the pending
        // flags differ from the applied ones. Meanwhile tvContinueNavi in dark text replaces the
        // remaining info until calSuccess restores it. The pending flags are then copied into
        // btnSelectList1 either way.
        Log.e("DTQNavi" , "btnSelectList1  = " + btnSelectList1.toString() + "btnSelectList2  = " + btnSelectList2.toString());
        if (!isSame(btnSelectList1 , btnSelectList2)) {
            Log.e("DTQNavi" , "重算路");
            tvRemainInfo.setVisibility(View.INVISIBLE);
            tvDaodaTime.setVisibility(View.INVISIBLE);
            tvContinueNavi.setVisibility(View.VISIBLE);
            tvContinueNavi.setTextColor(Color.parseColor("#111111"));
            myNaviManager.getAmapNavi().reCalculateRoute(getCalculateStragery());
        }
        for (int i = 0 ; i < btnSelectList2.size() ; i++) {
            btnSelectList1.set(i , btnSelectList2.get(i));
        }
    }

    /**
     * Maps originalStrategy to the code for reCalculateRoute and preferences; 10 is also the
     * starting value.
     */
    private int getCalculateStragery() {
        int calculateStategary = 10;
        if (originalStrategy == CalculateStrategy.SmartRecommond) {
            calculateStategary = 10;
        } else if (originalStrategy == CalculateStrategy.AvoidCost) {
            calculateStategary = 14;//避免收费
        } else if (originalStrategy == CalculateStrategy.TimeFirst) {
            calculateStategary = 11;//时间优先
        } else if (originalStrategy == CalculateStrategy.AvoidCongestion) {
            calculateStategary = 15;//避免拥堵
        } else if (originalStrategy == CalculateStrategy.Avoidhightspeed) {
            calculateStategary = 13;//避高速
        } else if (originalStrategy == CalculateStrategy.Hightspeed) {
            calculateStategary = 19;//高速优先
        }
        return calculateStategary;
    }

    /**
     * Compares btnSelectList1 with btnSelectList2 position by position and returns at the first
     * difference.
     */
    private boolean isSame(List<Boolean> list1, List<Boolean> list2) {
        for (int i = 0 ; i < btnSelectList1.size() ; i++) {
            if (btnSelectList1.get(i) != btnSelectList2.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Slides the exit panel to the left by the value from getSrceenHeight over 300 ms, then hides
     * it. The animation is cleared first so the INVISIBLE state is shown instead of the held end
     * frame.
     */
    public void startExitAnimation2() {//收起底部退出弹窗
        llBottomInfo2.setVisibility(View.VISIBLE);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -getSrceenHeight(), 0 , 0);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            //动画结束的时候清除
            @Override
            public void onAnimationEnd(Animation animation) {
                llBottomInfo2.clearAnimation();
                llBottomInfo2.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(300);
        llBottomInfo2.startAnimation(translateAnimation);
    }

    /**
     * Slides the exit panel in from the left to its place over 300 ms and keeps the final
     * position.
     */
    public void startExitAnimation() {
        llBottomInfo2.setVisibility(View.VISIBLE);
        TranslateAnimation translateAnimation = new TranslateAnimation(-getSrceenHeight(), 0, 0 , 0);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(300);
        llBottomInfo2.startAnimation(translateAnimation);
    }

    /**
     * Same syncing as showStragetySetUI, followed by the traffic strip toggle.
     */
    private void showSetUI() {
        if (originalStrategy == CalculateStrategy.SmartRecommond) {
            tv_zntj.setSelected(true);
            btnSelectList1.set(0 , true);
            btnSelectList2.set(0 , true);
        } else if (originalStrategy == CalculateStrategy.AvoidCost) {
            tvBmsf.setSelected(true);
            btnSelectList1.set(1 , true);
            btnSelectList2.set(1 , true);
        } else if (originalStrategy == CalculateStrategy.TimeFirst) {
            tv_sjyx.setSelected(true);
            btnSelectList1.set(2 , true);
            btnSelectList2.set(2 , true);
        } else if (originalStrategy == CalculateStrategy.AvoidCongestion) {
            tvDbyd.setSelected(true);
            btnSelectList1.set(3 , true);
            btnSelectList2.set(3 , true);
        } else if (originalStrategy == CalculateStrategy.Avoidhightspeed) {
            tvBzgs.setSelected(true);
            btnSelectList1.set(4 , true);
            btnSelectList2.set(4 , true);
        } else if (originalStrategy == CalculateStrategy.Hightspeed) {
            tvGsyx.setSelected(true);
            btnSelectList1.set(5 , true);
            btnSelectList2.set(5 , true);
        }
        if (originalVoice == VoiceType.Detail) {
            setVoice(true , false , false);
        } else if (originalVoice == VoiceType.Simple) {
            setVoice(false , true , false);
        } else if (originalVoice == VoiceType.NoVoice) {
            setVoice(false , false , true);
        }
        if (originalDayMode == DayNightMode.Auto) {
            setdayOrNight(true , false , false);
        } else if (originalDayMode == DayNightMode.Day) {
            setdayOrNight(false , true , false);
        } else if (originalDayMode == DayNightMode.Night) {
            setdayOrNight(false , false , true);
        }
        iv_traffic_bar.setSelected(isTrafficBar);
    }

    /**
     * Stores the strategy code, voice type (0 detail, 1 simple, 2 none), day mode (0 auto, 1 day,
     * 2 night) and the traffic strip flag; getData and updateSaveNaviPara read the same keys.
     */
    private void saveNaviPara() {
        int navivoice = 0;
        if (originalVoice == VoiceType.Detail) {
            navivoice = 0;
        } else if(originalVoice == VoiceType.Simple){
            navivoice = 1;
        } else if (originalVoice == VoiceType.NoVoice) {
            navivoice = 2;
        }
        int dayormode = 0;
        if (originalDayMode == DayNightMode.Auto) {
            dayormode = 0;
        } else if (originalDayMode == DayNightMode.Day) {
            dayormode = 1;
        } else if (originalDayMode == DayNightMode.Night) {
            dayormode = 2;
        }
        MSharePreferenceUtil.getInstance().putInt(this , "calculateStrategy" , getCalculateStragery());
        MSharePreferenceUtil.getInstance().putInt(this , "voicetype" , navivoice);
        MSharePreferenceUtil.getInstance().putInt(this , "dayMode" , dayormode);
        MSharePreferenceUtil.getInstance().putBoolean(this , "isTrafficBar" , isTrafficBar);
    }

    /**
     * 恢复之前保存的导航设置
     */
    private void updateSaveNaviPara(int calculateStrategy) {
        // Restores settings at startup. Codes 0 and 10 map to SmartRecommond, and 4, 7, 11, 13, 14,
        // 15 and 19 to the strategies in the cases below; any other value leaves originalStrategy
        // unchanged.
        switch (calculateStrategy) {
            case 0 :  originalStrategy = CalculateStrategy.SmartRecommond; break;
            case 4 :  originalStrategy = CalculateStrategy.AvoidCongestion; break;
            case 7 :  originalStrategy = CalculateStrategy.AvoidCost; break;
            case 10 :  originalStrategy = CalculateStrategy.SmartRecommond; break;
            case 11 :  originalStrategy = CalculateStrategy.TimeFirst; break;
            case 13 ://避高速
                originalStrategy = CalculateStrategy.Avoidhightspeed; break;
            case 14 :  originalStrategy = CalculateStrategy.AvoidCost; break;
            case 15 :  originalStrategy = CalculateStrategy.AvoidCongestion; break;
            case 19 ://高速优先
                originalStrategy = CalculateStrategy.Hightspeed; break;
        }
        // Voice type defaults to 0, detail. The broadcast button is selected for both audible
        // types.
        int navivoice = MSharePreferenceUtil.getInstance().getInt(this , "voicetype" , 0 );
        switch (navivoice) {
            case 0 : originalVoice = VoiceType.Detail;myNaviManager.setVoiceType(0);btn_bobao.setSelected(true); break;
            case 1: originalVoice = VoiceType.Simple;myNaviManager.setVoiceType(1);btn_bobao.setSelected(true); break;
            case 2 : originalVoice = VoiceType.NoVoice;myNaviManager.setVoiceType(2);btn_bobao.setSelected(false); break;
        }
        // Day mode defaults to auto, which picks night or day from the current time once.
        int dayormode = MSharePreferenceUtil.getInstance().getInt(this , "dayMode" , 0 );
        switch (dayormode) {
            case 0 :  originalDayMode = DayNightMode.Auto;
                if (TimeUtil.getCurrentTime()) {
                    options.setNaviNight(true);
                    StatusBarUtil.setStatusTextColor(false , this);
                } else {
                    options.setNaviNight(false);
                    StatusBarUtil.setStatusTextColor(true , this);
                }
                naviView.setViewOptions(options);
                setdayOrNight(true , false , false);
                break;
            case 1 : originalDayMode = DayNightMode.Day; options.setNaviNight(false);
                StatusBarUtil.setStatusTextColor(true , this);
                naviView.setViewOptions(options);
                setdayOrNight(false , true , false);
                break;
            case 2 :  originalDayMode = DayNightMode.Night; options.setNaviNight(true);
                StatusBarUtil.setStatusTextColor(false , this);
                naviView.setViewOptions(options);
                setdayOrNight(false , false , true);
                break;
        }
        // Both the traffic strip and the live traffic layer default to on when never saved.
        isTrafficBar = MSharePreferenceUtil.getInstance().getBoolean(this , "isTrafficBar" , true);
        if (isTrafficBar) {
            myTrafficBar.setVisibility(View.VISIBLE);
        } else {
            myTrafficBar.setVisibility(View.INVISIBLE);
        }
        boolean isTraffic = MSharePreferenceUtil.getInstance().getBoolean(this , "isTraffic" , true);
        btn_traffic.setSelected(isTraffic);
        if (isTraffic) {
            mAmap.setTrafficEnabled(true);
        } else {
            mAmap.setTrafficEnabled(false);
        }
    }

    //从车队目的地的json中取出经纬度
    private NaviLatLng getPoint(String locationJsonStr) {

        // Reads endLatitude and endLongitude from the team destination JSON. Empty input or
        // malformed JSON gives null; a missing key yields NaN from optDouble.
        if (TextUtils.isEmpty(locationJsonStr)) {
            return null;
        }
        NaviLatLng naviLatLng = null;
        try {
            JSONObject locationJson = new JSONObject(locationJsonStr);
            double latitude = locationJson.optDouble("endLatitude");
            double longitude = locationJson.optDouble("endLongitude");
            naviLatLng = new NaviLatLng(latitude , longitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return naviLatLng;
    }

    private String getPointPoiID(String locationJsonStr) {

        // optString gives an empty string for a missing poiID, and a parse failure also leaves the
        // empty default; getPointPoiName below follows the same rules for poiName.
        String PoiID = "";
        try {
            JSONObject locationJson = new JSONObject(locationJsonStr);
            PoiID = locationJson.optString("poiID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return PoiID;
    }

    private String getPointPoiName(String locationJsonStr) {

        String PoiName = "";
        try {
            JSONObject locationJson = new JSONObject(locationJsonStr);
            PoiName = locationJson.optString("poiName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return PoiName;
    }
    //根据是否在车队中更新界面
    private void showTeamStatus() {
        // Leaving a team removes every other member's marker and empties the map, so a later team
        // starts clean.
        if (TManager.getInstance().isInTeam()) {
            btn_trip.setSelected(true);
            btn_trip_talk.setVisibility(View.VISIBLE);
        } else {
            btn_trip.setSelected(false);
            Iterator iter = otherMarkerMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                Marker marker = (Marker) entry.getValue();
                marker.remove();
            }
            btn_trip_talk.setVisibility(View.GONE);
            otherMarkerMap.clear();
        }
    }

    /**
     * isNoVoice wins over isDetail. The chosen style is applied, the broadcast button follows it,
     * and text is spoken before the voice view closes.
     */
    private void setVoiceBoBaoMode(boolean isDetail , boolean isNoVoice , String text) {
        btn_bobao.setSelected(!isNoVoice);
        if (isNoVoice) {
            originalVoice = VoiceType.NoVoice;
            myNaviManager.setVoiceType(2);
        } else if (isDetail) {
            originalVoice = VoiceType.Detail;
            myNaviManager.setVoiceType(0);
        } else {
            originalVoice = VoiceType.Simple;
            myNaviManager.setVoiceType(1);
        }
        VoiceHandlerManager.getInstance().speek(new TTSHandler(text, "GPSGuideActivity", new TTSHandler.TTSListener() {
            @Override
            public void speakFinish(String id) {
                VoiceViewManager.getInstance().hideVoiceView();
            }
        }));
    }

    /**
     * Applies night when isNight is true, otherwise day, to the navi view and status bar, records
     * it in originalDayMode and confirms by voice; the status bar change is posted to the main
     * thread.
     */
    private void setVoiceNight(boolean isNight) {
        setdayOrNight(false , isNight , !isNight);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StatusBarUtil.setStatusTextColor(!isNight , GPSGuideActivity.this);
            }
        });
        options.setNaviNight(isNight);
        naviView.setViewOptions(options);
        originalDayMode = isNight ? DayNightMode.Night : DayNightMode.Day;
        VoiceHandlerManager.getInstance().speek(new TTSHandler("已切换成功", "GPSGuideActivity", new TTSHandler.TTSListener() {
            @Override
            public void speakFinish(String id) {
                VoiceViewManager.getInstance().hideVoiceView();
            }
        }));
    }

    /**
     * Voice counterpart of the traffic button: applies the layer, saves it under isTraffic and
     * speaks a confirmation.
     */
    private void openTrafficStatus(boolean isTraffic) {
        btn_traffic.setSelected(isTraffic);
        mAmap.setTrafficEnabled(isTraffic);

        MSharePreferenceUtil.getInstance().putBoolean(this , "isTraffic" , isTraffic);
        String trafficText;
        if (isTraffic) {
            trafficText = "路况已开启";
        } else {
            trafficText = "路况已关闭";
        }
        VoiceHandlerManager.getInstance().speek(new TTSHandler(trafficText, "GPSGuideActivity", new TTSHandler.TTSListener() {
            @Override
            public void speakFinish(String id) {
                VoiceViewManager.getInstance().hideVoiceView();
            }
        }));
    }

    /**
     * Every matcher runs in turn, so one phrase can trigger several actions. isInterupt tells the
     * voice layer the phrase was consumed; isCloseShowVoice false keeps the voice view open when a
     * follow-up question or a route calculation will close it later.
     */
    @Override
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult) {
        // isVoice is true only during this call, so calSuccess can recognise a calculation started
        // by voice.
        isVoice = true;
        boolean isInterupt = false;
        boolean isCloseShowVoice = true;
        Log.e("DTQVoice" , "text = " + recognitionResult.getVoiceText());
        if (isVoice) {
            if (recognitionResult.getVoiceText().contains("退出导航")) {
                VoiceHandlerManager.getInstance().speek(new TTSHandler("导航已关闭", "GPSGuideActivity", null));
                ActivityManager.getInstance().finishActivityAboveThis("MainActivity");
                isInterupt = true;
            }
            // Along-route requests read the recognizer's JSON: the arrival slot, or the centre
            // slot when arrival is empty, must hit a waypoint keyword. With no results at all, raw
            // text containing 卫生间 still searches for toilets.
            if (recognitionResult.getVoiceText().contains("顺路") ||
                    recognitionResult.getVoiceText().contains("沿途")) {
                String textJson = recognitionResult.getVoiceContent();
                try {
                    JSONObject jsonObject = new JSONObject(textJson);
                    JSONArray jsonArray = jsonObject.optJSONArray("results");
                    Log.e("DTQ99" , "jsonArray = " + jsonArray.length());
                    if (jsonArray.length() > 0) {
                        JSONObject jsonObject4 = jsonArray.optJSONObject(0).optJSONObject("object");
                        String arrival = jsonObject4.optString("arrival");
                        if (TextUtils.isEmpty(arrival)) {
                            String centre = jsonObject4.optString("centre");
                            Log.e("DTQ99" , "1111沿途搜"+ centre);
                            if (!TextUtils.isEmpty(centre) && VoiceFeedback.hitWord(VoiceFeedback.WAYPOINT_ARRAY , centre)) {
                                isInterupt = true;
                                isCloseShowVoice = false;
                                Log.e("DTQ99" , "1111111111沿途搜"+ centre);

                                handleVoiceWaySearch(centre);
                            }
                        } else {
                            Log.e("DTQ99" , "222222222 沿途搜"+ arrival);
                            if (VoiceFeedback.hitWord(VoiceFeedback.WAYPOINT_ARRAY , arrival)) {
                                isInterupt = true;
                                isCloseShowVoice = false;
                                Log.e("DTQ99" , "22222222222222222 沿途搜"+ arrival);

                                handleVoiceWaySearch(arrival);
                            }
                        }
                    } else {
                        Log.e("DTQ99" , "33333 沿途搜卫生间");
                        String raw_text = jsonObject.optString("raw_text");
                        if (raw_text.contains("卫生间")) {
                            isInterupt = true;
                            isCloseShowVoice = false;
                            Log.e("DTQ99" , "33333333333333333 沿途搜卫生间");

                            handleVoiceWaySearch("卫生间");
                        }
                    }
                } catch (JSONException e) {
                    Log.e("DTQ99" , "22222 沿途搜JSONException");
                    e.printStackTrace();
                }
            }

            // 需要 answers the nearest-result question: the result at selectMarkerID is added and
            // the route recalculated with all waypoints. It applies only while search results
            // exist.
            if (recognitionResult.getVoiceText().equals("需要") && searchWayList.size() > 0) {
                isCloseShowVoice = false;
                isInterupt = true;
                List<NaviPoi> naviPois = WayPointManager.getInstance().getWaylist();
                addWayPoint(naviPois);
                NaviPoi startNaviPoi  = new NaviPoi("", new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude())
                        , "");
                NaviPoi endPoi  = new NaviPoi(naviEndInfo.getPoiName(), new LatLng(naviEndInfo.getEndLatitude(), naviEndInfo.getEndLongitude()), naviEndInfo.getPoiID());
                myNaviManager.startCalculatePoi(this, startNaviPoi , endPoi , WayPointManager.getInstance().getWaylist() , false , calculateStrategy);
            }
            // 不需要 discards any results on the map, leaves the overview, then speaks a closing
            // line.
            if (recognitionResult.getVoiceText().equals("不需要")) {
                isInterupt = true;
                if (overlay != null && overlay.getOverLay()) {
                    removeWayListMarker();
                    exitSeeAll();
                }
                VoiceHandlerManager.getInstance().speek(new TTSHandler("有需要时在叫我", "GPSGuideActivity", null));
            }
            // The 全 and 群 variants both open or close the overview; the work is posted to the main
            // thread.
            if (recognitionResult.getVoiceText().contains("打开全") ||
                    recognitionResult.getVoiceText().contains("开启全") ||
                    recognitionResult.getVoiceText().contains("打开群")||
                    recognitionResult.getVoiceText().contains("开启群")) {
                isInterupt = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        seeAll();
                        VoiceHandlerManager.getInstance().speek(new TTSHandler("已开启", "GPSGuideActivity", new TTSHandler.TTSListener() {
                            @Override
                            public void speakFinish(String id) {
                                VoiceViewManager.getInstance().hideVoiceView();
                            }
                        }));
                    }
                });
            } else if (recognitionResult.getVoiceText().contains("关闭全")||
                    recognitionResult.getVoiceText().contains("退出全")||
                    recognitionResult.getVoiceText().contains("退出群")||
                    recognitionResult.getVoiceText().contains("关闭群")) {
                isInterupt = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        exitSeeAll();
                        VoiceHandlerManager.getInstance().speek(new TTSHandler("已关闭", "GPSGuideActivity", new TTSHandler.TTSListener() {
                            @Override
                            public void speakFinish(String id) {
                                VoiceViewManager.getInstance().hideVoiceView();
                            }
                        }));
                    }
                });
            }
            if (handlerVoiceTraffic(recognitionResult)) {
                isInterupt = true;
            }
            if (handlerVoiceNightMode(recognitionResult)) {
                isInterupt = true;
            }
            if (handlerNaviStragery(recognitionResult)) {
                isInterupt = true;
                isCloseShowVoice = false;
            }
            if (handleVoiceBoBaoMode(recognitionResult)) {
                isInterupt = true;
            }
            if (handleMapZoom(recognitionResult)) {
                isInterupt = true;
            }
        }
        isVoice = false;
        Log.e("DTQ99" , "----------isInterupt = " + isInterupt + "  isCloseShowVoice = " + isCloseShowVoice);
        return new ProcessResult(isInterupt,isCloseShowVoice);
    }

    /**
     * hitWordIndex gives the position of the matched phrase in GPS_STRAGERY: 0 smart, 1 avoid
     * tolls, 2 avoid congestion, 3 avoid highways, 4 highways first, 5 time first. It updates
     * originalStrategy and the pending flags, and sets calTypeIsStargery so the next voice-driven
     * calSuccess speaks the reroute prompt.
     */
    private boolean handlerNaviStragery(RecognitionResult recognitionResult) {
        boolean isInterupt = false;
        if (VoiceFeedback.hitWordIndex(VoiceFeedback.GPS_STRAGERY, recognitionResult.getVoiceText()) != -1) {
            isInterupt = true;
            calTypeIsStargery = true;
            switch (VoiceFeedback.hitWordIndex(VoiceFeedback.GPS_STRAGERY, recognitionResult.getVoiceText())) {
                case 0:
                    tv_zntj.setSelected(true);
                    originalStrategy = CalculateStrategy.SmartRecommond;
                    setCalCulateStrategy(true , false ,false , false , false , false);
                    break;
                case 1:
                    tvBmsf.setSelected(true);
                    originalStrategy = CalculateStrategy.AvoidCost;
                    setCalCulateStrategy(false , true ,false , false , false , false);
                    break;
                case 2:
                    tvDbyd.setSelected(true);
                    originalStrategy = CalculateStrategy.AvoidCongestion;
                    setCalCulateStrategy(false , false ,false , true , false , false);
                    break;
                case 3:
                    tvBzgs.setSelected(true);
                    originalStrategy = CalculateStrategy.Avoidhightspeed;
                    setCalCulateStrategy(false , false ,false , false , true , false);
                    break;
                case 4:
                    tvGsyx.setSelected(true);
                    originalStrategy = CalculateStrategy.Hightspeed;
                    setCalCulateStrategy(false , false ,false , false , false , true);
                    break;
                case 5:
                    tv_sjyx.setSelected(true);
                    originalStrategy = CalculateStrategy.TimeFirst;
                    setCalCulateStrategy(false , false ,true , false , false , false);
                    break;
            }
        }
        return isInterupt;
    }

    /**
     * Zooming in stops at level 20 and zooming out at level 3, each reporting the limit instead;
     * otherwise auto zoom is turned off on the options object and the camera zooms one level.
     */
    private boolean handleMapZoom(RecognitionResult recognitionResult) {
        boolean isInterupt = false;
        if (recognitionResult.getVoiceText().contains("放大地图") ||
                recognitionResult.getVoiceText().contains("地图放大")) {
            Log.e("DTQ99" , "放大地图  curZoom = " + curZoom);
            isInterupt = true;
            String text = "已放大地图";
            // curZoom is the integer level of the last settled camera, so 20 means the top level
            // has been reached.
            if (curZoom == 20) {
                text = "已放大至最高级别";
            } else {
                options.setAutoChangeZoom(false);
                mAmap.animateCamera(CameraUpdateFactory.zoomIn());
            }
            VoiceHandlerManager.getInstance().speek(new TTSHandler(text, "GPSGuideActivity", new TTSHandler.TTSListener() {
                @Override
                public void speakFinish(String id) {
                    VoiceViewManager.getInstance().hideVoiceView();
                }
            }));
        }
        if (recognitionResult.getVoiceText().contains("缩小地图") ||
                recognitionResult.getVoiceText().contains("地图缩小")) {
            Log.e("DTQ99" , "缩小地图  curZoom = " + curZoom);
            isInterupt = true;
            String text = "已缩小地图";
            if (curZoom == 3) {
                text = "已缩小至最低级别";
            } else {
                options.setAutoChangeZoom(false);
                mAmap.animateCamera(CameraUpdateFactory.zoomOut());
            }
            VoiceHandlerManager.getInstance().speek(new TTSHandler(text, "GPSGuideActivity", new TTSHandler.TTSListener() {
                @Override
                public void speakFinish(String id) {
                    VoiceViewManager.getInstance().hideVoiceView();
                }
            }));
        }
        return isInterupt;
    }

    /**
     * Open and close phrases are checked separately; either one goes through openTrafficStatus,
     * which applies, saves and confirms.
     */
    private boolean handlerVoiceTraffic(RecognitionResult recognitionResult) {
        boolean isInterupt = false;
        if (recognitionResult.getVoiceText().contains("开启路况") ||
                recognitionResult.getVoiceText().contains("打开路况")) {
            isInterupt = true;
            openTrafficStatus(true);
        }
        if (recognitionResult.getVoiceText().contains("关闭路况")) {
            isInterupt = true;
            openTrafficStatus(false);
        }
        return isInterupt;
    }

    /**
     * Turning day off means night and turning night off means day; the exact phrases 夜间模式 and 白天模式
     * also switch.
     */
    private boolean handlerVoiceNightMode(RecognitionResult recognitionResult) {
        boolean isInterupt = false;
        if (recognitionResult.getVoiceText().equals("夜间模式") ||
                recognitionResult.getVoiceText().contains("开启夜") ||
                recognitionResult.getVoiceText().contains("打开夜") ||
                recognitionResult.getVoiceText().contains("开启黑夜") ||
                recognitionResult.getVoiceText().contains("打开黑夜")) {
            isInterupt = true;
            setVoiceNight(true);
        }
        if (recognitionResult.getVoiceText().contains("关闭夜间模式") ||
                recognitionResult.getVoiceText().contains("退出夜间模式")) {
            isInterupt = true;
            setVoiceNight(false);
        }
        if (recognitionResult.getVoiceText().equals("白天模式") ||
                recognitionResult.getVoiceText().contains("开启白天模式") ||
                recognitionResult.getVoiceText().contains("打开白天模式")) {
            isInterupt = true;
            setVoiceNight(false);
        }
        if (recognitionResult.getVoiceText().contains("关闭白天模式") ||
                recognitionResult.getVoiceText().contains("退出白天模式")) {
            isInterupt = true;
            setVoiceNight(true);
        }
        return isInterupt;
    }

    /**
     * Closing detail falls back to simple, while closing simple or closing mute falls back to
     * detail.
     */
    private boolean handleVoiceBoBaoMode(RecognitionResult recognitionResult) {
        boolean isHandle = false;
        if (recognitionResult.getVoiceText().equals("详细播报") ||
                recognitionResult.getVoiceText().contains("开启详细播报") ||
                recognitionResult.getVoiceText().contains("打开详细播报")) {
            isHandle = true;
            setVoiceBoBaoMode(true, false, "已开启");
        }
        if (recognitionResult.getVoiceText().equals("简洁播报") ||
                recognitionResult.getVoiceText().contains("开启简洁播报") ||
                recognitionResult.getVoiceText().contains("打开简洁播报")) {
            isHandle = true;
            setVoiceBoBaoMode(false, false, "已开启");
        }
        if (recognitionResult.getVoiceText().equals("导航静音") ||
                recognitionResult.getVoiceText().contains("开启导航静音") ||
                recognitionResult.getVoiceText().contains("打开导航静音")) {
            isHandle = true;
            setVoiceBoBaoMode(false, true, "已静音");
        }
        if (recognitionResult.getVoiceText().contains("关闭详细播报") ||
                recognitionResult.getVoiceText().contains("退出详细播报")) {
            isHandle = true;
            setVoiceBoBaoMode(false, false, "已关闭");
        }
        if (recognitionResult.getVoiceText().contains("关闭简洁播报") ||
                recognitionResult.getVoiceText().contains("退出简洁播报")) {
            isHandle = true;
            setVoiceBoBaoMode(true, false, "已关闭");
        }
        if (recognitionResult.getVoiceText().contains("关闭导航静音") ||
                recognitionResult.getVoiceText().contains("关闭静音")) {
            isHandle = true;
            setVoiceBoBaoMode(true, false, "已关闭");
        }
        return isHandle;
    }

    /**
     * The first matching keyword wins, checked in this order; text matching none starts no search.
     */
    private void handleVoiceWaySearch(String text) {
        if (text.contains("加油站")) {
            searchAlongWay(RoutePOISearch.RoutePOISearchType.TypeGasStation);
        } else if (text.contains("ATM") || text.contains("银行")) {
            searchAlongWay(RoutePOISearch.RoutePOISearchType.TypeATM);
        } else if (text.contains("卫生间") || text.contains("厕所")) {
            searchAlongWay(RoutePOISearch.RoutePOISearchType.TypeToilet);
        } else if (text.contains("加气站")) {
            searchAlongWay(RoutePOISearch.RoutePOISearchType.TypeFillingStation);
        } else if (text.contains("服务区")) {
            searchAlongWay(RoutePOISearch.RoutePOISearchType.TypeServiceArea);
        } else if (text.contains("维修")) {
            searchAlongWay(RoutePOISearch.RoutePOISearchType.TypeMaintenanceStation);
        }
    }

    @Override
    public String getVoiceHint() {
        return "退出导航";
    }

    /******************************************************************************************************************************
     * 沿途搜索周边设施
     ******************************************************************************************************************************/
    private void searchOntheWay(RoutePOISearch.RoutePOISearchType routePOISearchType) {
        // Sends the whole current path as a polyline with the category and a range of 500; the
        // result comes back asynchronously in onRoutePoiSearched. The panel reset is posted to the
        // main thread.
        latLonPoints.clear();
        for (int i = 0 ; i < myNaviManager.getAmapNavi().getNaviPath().getCoordList().size() ; i++) {
            LatLonPoint latLonPoint = new LatLonPoint(myNaviManager.getAmapNavi().getNaviPath().getCoordList().get(i).getLatitude(), myNaviManager.getAmapNavi().getNaviPath().getCoordList().get(i).getLongitude());
            latLonPoints.add(latLonPoint);
        }
        RoutePOISearchQuery query = new RoutePOISearchQuery(latLonPoints, routePOISearchType, 500);
        try {
            RoutePOISearch routePOISearch = new RoutePOISearch(this, query);
            routePOISearch.setPoiSearchListener(this);
            routePOISearch.searchRoutePOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSetting();
            }
        });
    }

    /**
     * Resets the panel to its main page and hides it along with the cover.
     */
    private void hideSetting() {
        rl_top_title.setVisibility(View.GONE);
        ll_stragery.setVisibility(View.GONE);
        ll_setting_detail.setVisibility(View.VISIBLE);
        llTime.setVisibility(View.VISIBLE);
        rlSetting.setVisibility(View.GONE);
        viewCover.setVisibility(View.GONE);
    }

    @Override
    public void onRoutePoiSearched(RoutePOISearchResult result, int rCode) {
        // Only a successful code is handled; any other code leaves the screen unchanged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            calTypeIsStargery = false;
            List<RoutePOIItem> routePOIItemList = result.getRoutePois();
            if (routePOIItemList != null && routePOIItemList.size() > 0) {
                searchWayList.clear();
                List<NaviPoi> TemialPoiList = WayPointManager.getInstance().getWaylist();
                // Results at exactly the coordinates of an existing waypoint are dropped, so stops
                // already added are not offered again.
                for (int i = 0 ; i < routePOIItemList.size() ; i++) {
                    boolean isAdd = true;
                    for (int j = 0 ; j < TemialPoiList.size() ; j++) {
                        if (routePOIItemList.get(i).getPoint().getLatitude() == TemialPoiList.get(j).getCoordinate().latitude
                                && routePOIItemList.get(i).getPoint().getLongitude() == TemialPoiList.get(j).getCoordinate().longitude){
                            isAdd = false;
                            break;
                        } else {
                            isAdd = true;
                        }
                    }
                    if (isAdd) {
                        searchWayList.add(routePOIItemList.get(i));
                    }
                }
                // A copy goes to WayPointManager so onMarkerClick and addWayPoint can look results
                // up by index even after searchWayList is cleared.
                List<RoutePOIItem> paihouWayList = new ArrayList<>();
                paihouWayList.addAll(searchWayList);
                WayPointManager.getInstance().setWaySearchList(paihouWayList);
                if (overlay != null) {
                    overlay.removeFromMap();
                }
                // The previous overlay is removed and replaced; mPoiMarks is indexed with the same
                // index as searchWayList below.
                overlay = new RoutePoiOverlay(mAmap ,searchWayList , routePOISearchType);
                ArrayList<Marker> mPoiMarks = overlay.addToMap();
                rl_navi_traffic.setVisibility(View.GONE);

                // The overview shows all results at once; the traffic row is hidden while they are
                // displayed.
                seeAll();
                // In a voice session the nearest result is selected, its straight-line distance
                // spoken as a question, and recognition restarted so 需要 or 不需要 can answer it.
                if (VoiceViewManager.getInstance().isVoiceShow()) {
                    //选中距离最近的结果
                    int minDistanceIndex = findMinDistanceIndex(searchWayList);
                    showAddWayInfo(minDistanceIndex, mPoiMarks.get(minDistanceIndex));
                    int distance = (int) AMapUtils.calculateLineDistance(
                            new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()),
                            new LatLng(searchWayList.get(minDistanceIndex).getPoint().getLatitude(),
                                    searchWayList.get(minDistanceIndex).getPoint().getLongitude()));
                    String distance_txt = MMapUtil.getFriendlyLength(distance);
                    poiTitle = searchWayList.get(minDistanceIndex).getTitle();
                    String text = "距你最近的"+ poiTitle + ", 距离" + distance_txt + ", 需要添加为途经点吗?";
                    VoiceHandlerManager.getInstance().speek(new TTSHandler(text, "GPSGuideActivity", new TTSHandler.TTSListener() {
                        @Override
                        public void speakFinish(String id) {
                            VoiceHandlerManager.getInstance().startRecognition();
                        }
                    }));
                }
            } else {
                // With no results a toast appears, and in a voice session the same message is
                // spoken before the voice view closes.
                Toast.makeText(this, "沿途未检索到结果", Toast.LENGTH_SHORT).show();
                if (VoiceViewManager.getInstance().isVoiceShow() && searchWayList.size() == 0) {
                    VoiceHandlerManager.getInstance().speek(new TTSHandler("沿途未检索到结果", "GPSGuideActivity", new TTSHandler.TTSListener() {
                        @Override
                        public void speakFinish(String id) {
                            VoiceViewManager.getInstance().hideVoiceView();
                        }
                    }));
                    return;
                }
            }
        }
    }

    /**
     * Linear scan by straight-line distance from the current position. The <= comparison sends a
     * tie to the later item; the list must not be empty.
     */
    private int findMinDistanceIndex(List<RoutePOIItem> searchWayList) {
        int minIndex = 0;
        int distance = (int) AMapUtils.calculateLineDistance(
                new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()),
                new LatLng(searchWayList.get(0).getPoint().getLatitude(),
                        searchWayList.get(0).getPoint().getLongitude()));
        for (int i = 0 ; i < searchWayList.size() ; i++) {
            int itemDistance = (int) AMapUtils.calculateLineDistance(
                    new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()),
                    new LatLng(searchWayList.get(i).getPoint().getLatitude(),
                            searchWayList.get(i).getPoint().getLongitude()));
            if (itemDistance <= distance) {
                minIndex = i;
                distance = itemDistance;
            }
        }
        return minIndex;
    }

    /**
     * A marker at exactly a waypoint's coordinates opens the delete window (type 0); one matching
     * a search result opens the add window (type 1); any other marker does nothing. Returning true
     * consumes the tap.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        isDeleteWay = false;
        List<NaviPoi> WayList= WayPointManager.getInstance().getWaylist();
        for (int i = 0 ; i < WayList.size() ; i++) {
            if (WayList.get(i) != null &&
                    WayList.get(i).getCoordinate().latitude == marker.getPosition().latitude &&
                    WayList.get(i).getCoordinate().longitude == marker.getPosition().longitude) {
                //那么就是在已经规划点里面
                isDeleteWay = true;
            }
        }
        if (isDeleteWay) {
            for (int i = 0 ; i < WayList.size() ; i++) {
                if (WayList.get(i).getCoordinate().latitude == marker.getPosition().latitude &&
                        WayList.get(i).getCoordinate().longitude == marker.getPosition().longitude) {
                    selectMarkerID = i;
                    clickMarker = marker;
                    marker.showInfoWindow();
                    showInfoWindowType = 0;
                    infoWindowAdapter.modifyView(WayList.get(i).getName());
                    mAmap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude)));
                }
            }
        } else {
            List<RoutePOIItem> naviPois = WayPointManager.getInstance().getWaySearchList();
            for (int i = 0 ; i < naviPois.size() ; i++) {
                if (naviPois.get(i).getPoint().getLatitude() == marker.getPosition().latitude &&
                        naviPois.get(i).getPoint().getLongitude() == marker.getPosition().longitude) {
                    //沿途搜索结果中的点
                    showAddWayInfo(i, marker);
                }
            }
        }
        return true;
    }

    /**
     * Info-window text: straight-line distance, then the time and length differences between the
     * POI's route values and the whole current path. Example: 1,500 s against 1,320 s gives +180
     * s, shown as +3分钟; a 45 s difference shows +45秒, and exactly 60 s shows +60秒.
     */
    private void showAddWayInfo(int i, Marker marker) {
        selectMarkerID = i;
        clickMarker = marker;
        showInfoWindowType = 1;
        marker.showInfoWindow();
        mAmap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude)));
        float cur_distance = AMapUtils.calculateLineDistance(
                new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()),
                new LatLng(marker.getPosition().latitude, marker.getPosition().longitude));
        float distance = ((RoutePOIItem)marker.getObject()).getDistance();
        float time = ((RoutePOIItem)marker.getObject()).getDuration();
        int curDistance = myNaviManager.getAmapNavi().getNaviPath().getAllLength();
        int curTime = myNaviManager.getAmapNavi().getNaviPath().getAllTime();
        String timeDif, sumDistance;
        // The sign shows whether the POI's distance is longer or shorter than the current path;
        // the magnitude goes through MMapUtil.getFriendlyLength.
        if (distance >= curDistance) {
            int sDistance = (int)(distance - curDistance);
            sumDistance = "+" + MMapUtil.getFriendlyLength(sDistance);
        } else {
            int sDistance = (int)(curDistance - distance);
            sumDistance = "-" + MMapUtil.getFriendlyLength(sDistance);
        }
        if (time >= curTime) {
            int sTime = (int)(time - curTime);
            if (sTime > 60) {
                timeDif = "+" + sTime/60 + "分钟";
            } else {
                timeDif = "+" + sTime + "秒";
            }
        } else {
            int sTime = (int)(curTime - time);
            if (sTime > 60) {
                timeDif = "-" + sTime/60 + "分钟";
            } else {
                timeDif = "-" + sTime + "秒";
            }
        }
        infoWindowAdapter.modifySearchWayView(marker.getTitle(), MMapUtil.getFriendlyLength((int)cur_distance) + " " + timeDif + " " + sumDistance);
    }

    /**
     * 弹窗的点击事件
     */
    @Override
    public void clickInfoWindow() {
        // Delete removes every waypoint at the marker's exact coordinates; add appends the
        // selected search result. Either way the route is recalculated from the current position
        // to the bundle destination with the updated waypoint list and calculateStrategy.
        List<NaviPoi> naviPois = WayPointManager.getInstance().getWaylist();
        if (showInfoWindowType == 0) {
            Iterator<NaviPoi> iterator = naviPois.iterator();
            while (iterator.hasNext()) {
                NaviPoi naviPoi = iterator.next();
                if (naviPoi.getCoordinate().longitude == clickMarker.getPosition().longitude
                        && naviPoi.getCoordinate().latitude == clickMarker.getPosition().latitude) {
                    iterator.remove();
                }
            }
            WayPointManager.getInstance().setWaylist(naviPois);
        } else {
            addWayPoint(naviPois);
        }
        NaviPoi startNaviPoi  = new NaviPoi("", new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude())
                , "");
        NaviPoi endPoi  = new NaviPoi(naviEndInfo.getPoiName(), new LatLng(naviEndInfo.getEndLatitude(), naviEndInfo.getEndLongitude()), naviEndInfo.getPoiID());
        myNaviManager.startCalculatePoi(this, startNaviPoi , endPoi , WayPointManager.getInstance().getWaylist() , false , calculateStrategy);
    }

    /**
     * Builds a NaviPoi from the search result at selectMarkerID, appends it only when count
     * reaches the list size, then stores the list back in WayPointManager.
     */
    private void addWayPoint(List<NaviPoi> naviPois) {
        List<RoutePOIItem> naviPois2 = WayPointManager.getInstance().getWaySearchList();
        NaviPoi wayNaviPoint = new NaviPoi(naviPois2.get(selectMarkerID).getTitle(), new LatLng(naviPois2.get(selectMarkerID).getPoint().getLatitude(), naviPois2.get(selectMarkerID).getPoint().getLongitude()),
                naviPois2.get(selectMarkerID).getID());
        int count = 0;
        for (int i = 0 ; i < naviPois.size() ; i++) {
            if (naviPois.get(i).getCoordinate().longitude != wayNaviPoint.getCoordinate().longitude
                    && naviPois.get(i).getCoordinate().latitude != wayNaviPoint.getCoordinate().latitude){
                count++;
            }
        }

        if (count == naviPois.size()) {
            naviPois.add(wayNaviPoint);
        }
        WayPointManager.getInstance().setWaylist(naviPois);
    }

    //轮询导航语音是否正在播报
    private class NaviVoiceThread implements Runnable{
         /**
          * Set before the thread starts; it is called on the polling thread, not the main thread.
          */
         NaviStatusInterface naviStatusInterface;

        private void setNaviStatusInterface(NaviStatusInterface naviStatusInterface) {
            this.naviStatusInterface = naviStatusInterface;
        }

        private boolean isPlay;
        @Override
        public void run() {
            // Polls isTtsPlaying every 500 ms and reports only changes. isPlay starts false, so
            // the first report is the first time speech starts.
            while (isGPSRunning) {
                SystemClock.sleep(500);
                if (isPlay != myNaviManager.getAmapNavi().isTtsPlaying()){
                    naviStatusInterface.isPlaying(myNaviManager.getAmapNavi().isTtsPlaying());
                    isPlay = myNaviManager.getAmapNavi().isTtsPlaying();
                }
            }
        }
    }
    /**
     * Receives speech start and stop changes from NaviVoiceThread.
     */
    interface NaviStatusInterface {
        void isPlaying(boolean isPlay);
    }

    /**
     * Starts a new polling thread on each call; its loop ends once isGPSRunning becomes false.
     */
    public void getNaviVoiceStatus(NaviStatusInterface naviStatusInterface) {
        NaviVoiceThread naviVoiceThread = new NaviVoiceThread();
        naviVoiceThread.setNaviStatusInterface(naviStatusInterface);
        new Thread(naviVoiceThread).start();
    }

    /**
     * Last formatted arrival time, so updateNaviInfo rewrites the arrival texts only when the text
     * changes.
     */
    String oldTime = "";

    /**
     * Called when the voice view opens or closes. Opening hides the voice button, relocks with
     * auto zoom unless in overview, and swaps the top bar for the compact voice bar; closing
     * restores the top bar and speed ring.
     */
    @Override
    public void isShowVoice(boolean isShowVoice) {
        Log.e("DTQ99" , "isShowVoice = " + isShowVoice);
        this.isShowVoice = isShowVoice;
        isNeverShow = false;
            if (isShowVoice) {
                rl_voice.setVisibility(View.GONE);
            }
            AnimUtil.scaleVoiceButton(iv_voice, !isShowVoice, new AnimUtil.AniCallBack() {
                @Override
                public void endAni() {
                }
            });
        if (isShowVoice) {
            if (!isSeeAll) {
                options.setAutoChangeZoom(true);
                naviView.recoverLockMode();
            }
            animateClose(PhoneUtil.dip2px(this ,41) , isShowVoice);
        } else {
            if (isShowLane) {
                animateOpen(topHeight + PhoneUtil.dip2px(this , 27) , isShowVoice);
            } else {
                animateOpen(topHeight - laneHeight +  PhoneUtil.dip2px(this , 27) , isShowVoice);
            }
        }
        // The crossing panel is hidden on either change while a junction image is active.
        if (isShowCross) {
            llLukou.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the compact voice bar and hides the full top bar and speed ring; llTopInfo's held
     * animation is cleared so the hide is drawn.
     */
    private void animateClose(int height ,boolean isShow) {
        llTopInfo.clearAnimation();
        llTopInfo.setVisibility(View.INVISIBLE);
        ll_voice_top.setVisibility(View.VISIBLE);
        rlSpeed.setVisibility(View.GONE);
    }

    /**
     * Mirror of animateClose: full top bar and speed ring back, compact voice bar hidden.
     */
    private void animateOpen(int height ,boolean isShow) {
        llTopInfo.setVisibility(View.VISIBLE);
        ll_voice_top.setVisibility(View.GONE);
        rlSpeed.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        naviView.onResume();
        // The music panel follows the login flag and is re-attached on every resume.
        if (Constants.ISLOGIN) {
            MusicViewManager.getInstance().showMusicView(musicLocationLayout, musicContent);
        } else {
            MusicViewManager.getInstance().hideMusicView(musicLocationLayout, musicContent);
        }
        MusicViewManager.getInstance().addMusicView(musicContent, this);
        // Posted so llTopInfo has been measured before topHeight is read; the voice view is added
        // 73 dp high and the top bar set to match whether the voice view is open.
        llTopInfo.post(new Runnable() {
            @Override
            public void run() {
                int height = PhoneUtil.dip2px(GPSGuideActivity.this , 73);
                addVoiceView(height);
                topHeight = llTopInfo.getHeight();
                if (VoiceViewManager.getInstance().isVoiceShow()) {
                    options.setAutoChangeZoom(true);
                    naviView.recoverLockMode();
                    animateClose(PhoneUtil.dip2px(GPSGuideActivity.this ,41) , true);
                } else {
                    iv_voice.clearAnimation();
                    Log.e("DTQ99" , "Onresume isShowLane = " + isShowLane);
                    if (isShowLane) {
                        animateOpen(topHeight + PhoneUtil.dip2px(GPSGuideActivity.this , 27) , false);
                    } else {
                        animateOpen(topHeight - laneHeight +  PhoneUtil.dip2px(GPSGuideActivity.this , 27) , false);
                    }
                }
            }
        });
    }

    public void addVoiceView(int height){
        VoiceViewManager.getInstance().addVoiceView(parentLayout , height);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the navi view so it can suspend its map.
        naviView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases in order: navi view, pending logo and banner messages, saved settings, EventBus
        // subscription, manager callbacks, mic binding, the polling flag and the persona
        // registration.
        super.onDestroy();
        if (naviView != null) {
            naviView.onDestroy();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
        saveNaviPara();
        EventBus.getDefault().unregister(this);
        myNaviManager.onDestroyNaviAvtivity();
        FixedMicManager.getInstance().removeMicView(micView.getMicIV(), fixedMicView);
        isGPSRunning = false;
        PersonManager.getInstance().removeMember(naviPersion);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The first focus change is the earliest point where llTopInfo has a height, so the
        // slide-in runs here once.
        if (isFirst) {
            startTopAnimation();
        }
        isFirst = false;
    }

    private void startTopAnimation() {
        // Starts shifted up by its height minus 15 dp, so 15 dp shows at first, then slides down
        // over 400 ms. Example: 200 px tall with 15 dp equal to 45 px gives a start offset of -155
        // px.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, - (llTopInfo.getHeight() - PhoneUtils.dp2px(this ,15)), 0);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(400);
        llTopInfo.startAnimation(translateAnimation);
    }

    public int getSrceenHeight() {
        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int width = dm.widthPixels;
        return width;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new journey intent reads the team destination again and recalculates; any other intent
        // only updates isFromJourney.
        isFromJourney = intent.getBooleanExtra("isJourney" , false);
        if(isFromJourney){
            naviend_journey = getPoint(TManager.getInstance().getJourney().getJourneyDestination());
            journeyPoiID = getPointPoiID(TManager.getInstance().getJourney().getJourneyDestination());
            journeyPoiName = getPointPoiName(TManager.getInstance().getJourney().getJourneyDestination());
            Logger.e("naviend_journey_TO = " + TManager.getInstance().getJourney().getJourneyDestination());
            if (naviend_journey != null) {
                Logger.e("开始算路");
                startPoi = new NaviPoi(NaviConfig.getInstance().getMyPoiName(), new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()), "");
                endPoi = new NaviPoi(journeyPoiName, new LatLng(naviend_journey.getLatitude(), naviend_journey.getLongitude()), journeyPoiID);
                myNaviManager.startCalculatePoi(this, startPoi, endPoi, null, true, calculateStrategy);
            }
        }
    }

    /***************************************************************************************************************************
     * 车队信息更新
     ***************************************************************************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void allMemberInfo(final MemberInfoEvent requestMemberInfoEvent) {
        // Team events arrive on the main thread; each case updates markers, lines or notices for
        // the current journey.
        switch (requestMemberInfoEvent.getEvent()) {
            case UPLOAD_GPS_NOTIFY:
                Logger.e("guide GPS");
                // Member positions are drawn only in journey mode.
                if (!isFromJourney) {
                    return;
                }
                IMJourney.IMJourneyLocationNotify locationNotify = requestMemberInfoEvent.getJourneyLocationNotify();
                List<IMBaseDefine.IMMemberLocation> list = locationNotify.getMembersLocationList();
                for (int i = 0 ; i < list.size() ; i++) {
                    int member1Id = list.get(i).getUserId();
                    double latitude = list.get(i).getLatitude();
                    double longitude = list.get(i).getLongitude();
                    userLatMap.put(member1Id , latitude);
                    userLongMap.put(member1Id , longitude);
                    // Known members animate to their new position; new members other than the
                    // current user get a marker.
                    if (otherMarkerMap.containsKey(member1Id)) {
                        moveOthers(latitude , longitude , member1Id);
                    } else {
                        if(member1Id != TManager.getInstance().getUserManager().getUser().getUserId()) {//不是自己
                            addOtherMarker(member1Id , latitude , longitude);
                        }
                    }
                }
                break;
            case QUERY_GUIDELIST_SUCCESS:
                // Other members' routes are parsed on a new thread; the current user's own route
                // and users not in the journey's member map are skipped.
                if (isFromJourney) {
                    //用户路线消息
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            List<IMJourney.IMJourneyUploadGuideListNotify> list = requestMemberInfoEvent.getGuideListNotifyList();
                            for (int i = 0 ; i < list.size() ; i ++) {
                                if(TManager.getInstance().getUserManager().getUser().getUserId() ==  list.get(i).getUserId()) {//自己的路线不画
                                } else {
                                    if (TManager.getInstance().getJourney().getJourneyMembersMap().containsKey(list.get(i).getUserId())) {
                                        drawLine(list.get(i).getStepListList() , list.get(i).getUserId());
                                    }
                                }
                            }
                        }
                    }).start();
                }
                break;
            // Redraws each changed member's marker at the last cached position, so it picks up the
            // online or offline layout. A member whose position has not arrived yet gets no marker.
            case MEMBER_ONLINESTATE_CHANGE_NOTIFY:
                List<Integer> userList = requestMemberInfoEvent.getOnlineChangeList();
                for (int i = 0 ; i < userList.size() ;i++) {
                    int userID = userList.get(i);
                    if (userLatMap.containsKey(userID)) {
                        addOtherMarker(userID , userLatMap.get(userID) , userLongMap.get(userID));
                    }
                }
                break;
            case JOURNEY_CHANGE_MEMBER_NOTIFY:
                // Removed members get a leave notice of type 1 and lose their marker; added
                // members get a join notice of type 0. The current user is skipped in both.
                if(requestMemberInfoEvent.getModifyType() == IMBaseDefine.GroupModifyType.GROUP_MODIFY_TYPE_DEL){
                    for (MemberBean memberBean : requestMemberInfoEvent.getChangelist()) {
                        if (memberBean.getUserID() != TManager.getInstance().getUserManager().getUser().getUserId()) {
                            NoticeBean noticeBean = new NoticeBean(1, memberBean.getUserName(), System.currentTimeMillis());
                            noticeView.addNotice(noticeBean);
                            Marker marker = otherMarkerMap.get(memberBean.getUserID());
                            if(marker != null){
                                marker.remove();
                                otherMarkerMap.remove(memberBean.getUserID());
                            }
                        }
                    }
                }else{
                    for (MemberBean memberBean : requestMemberInfoEvent.getChangelist()) {
                        if (memberBean.getUserID() != TManager.getInstance().getUserManager().getUser().getUserId()) {
                            NoticeBean noticeBean = new NoticeBean(0, memberBean.getUserName(), System.currentTimeMillis());
                            noticeView.addNotice(noticeBean);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Slides the existing marker to the new position over 3 s at constant speed.
     */
    private void moveOthers(final double latitude, final double longitude , final int userID){
        if (otherMarkerMap.containsKey(userID)) {
            com.amap.api.maps.model.animation.Animation animation = new com.amap.api.maps.model.animation.TranslateAnimation(new LatLng(latitude, longitude));
            animation.setDuration(3000);
            animation.setInterpolator(new LinearInterpolator());
            otherMarkerMap.get(userID).setAnimation(animation);
            otherMarkerMap.get(userID).startAnimation();
        }
    }

    /**
     * Picks the offline layout when the member's online state is 0, loads the avatar with Glide
     * and adds the marker when loading ends, with the avatar on success or the default photo
     * background on failure. Any older marker for the user is removed so the map keeps one per
     * user.
     */
    private void addOtherMarker(final int userID  , final double latitude, final double longitude){
        View markView = null;
        if (otherMarkerMap.containsKey(userID)) {
            otherMarkerMap.get(userID).remove();
        }
        if (TManager.getInstance().getJourney().getJourneyMembersMap().get(userID).getOnlineState() == 0) {
            markView = LayoutInflater.from(this).inflate(R.layout.common_member_offline, null);
            RelativeLayout rl_offline = markView.findViewById(R.id.rl_offline);
            rl_offline.setVisibility(View.VISIBLE);
        } else {//在线状态
            markView = LayoutInflater.from(this).inflate(R.layout.common_member, null);
        }
        final HashMap<Integer, MemberBean> memberAllInfoHashMap = TManager.getInstance().getJourney().getJourneyMembersMap();
        RelativeLayout relativeLayout = markView.findViewById(R.id.rl_fragme);
        relativeLayout.setBackgroundResource(R.drawable.pic_profile_photo_1);
        final CircleImageView imageView = markView.findViewById(R.id.iv_touxiang);
        final View view1 = markView;
        Glide.with(getApplicationContext()).load(memberAllInfoHashMap.get(userID).getUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Marker marker = mAmap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view1)).position(new LatLng(latitude, longitude)));
                if(otherMarkerMap.containsKey(userID)){
                    otherMarkerMap.get(userID).remove();
                }
                otherMarkerMap.put(userID , marker);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
                Marker marker = mAmap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view1)).position(new LatLng(latitude, longitude)));
                if(otherMarkerMap.containsKey(userID)){
                    otherMarkerMap.get(userID).remove();
                }
                otherMarkerMap.put(userID , marker);
            }
        });
    }

    /**
     * Each step string is a JSON object, so List.toString gives JSON array text. Each object's
     * points array holds entries whose point is "lat,lng", e.g. "30.25,120.16" becomes
     * LatLng(30.25, 120.16). A JSON error stops parsing and the points collected so far are drawn.
     */
    private void drawLine(List<String> list ,int userID) {
        ArrayList<String> stepListCopy = new ArrayList<>();
        stepListCopy.addAll(list);
        pointList.clear();
        try {
            JSONArray jsonArray = new JSONArray(stepListCopy.toString());
            for (int j = 0 ; j < jsonArray.length() ; j++) {
                JSONArray points =  jsonArray.optJSONObject(j).optJSONArray("points");
                for (int t = 0 ; t < points.length() ; t ++) {
                    String poingstr =  points.optJSONObject(t).optString("point");
                    String[] strings = poingstr.split(",");
                    double lat = Double.parseDouble(strings[0]);
                    double lng = Double.parseDouble(strings[1]);
                    LatLng latLonPoint = new LatLng(lat , lng);
                    pointList.add(latLonPoint);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        drawOthersLine(pointList , userID);
        Logger.e("drawOthersLine userID = " + userID + "stepList.size = "+ list.size() + stepListCopy.toString());

    }
    /***************************************************************************************************************************
     * 关键节点
     ***************************************************************************************************************************/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateGuidePoint(final GuidePointEvent guidePointEvent) {
        // Sticky, so a notification posted before this screen subscribed is still delivered. Old
        // markers are removed, then each intersection's pointinfo JSON "point" value is split into
        // latitude and longitude and sent to workerHandler as message 100, which calls
        // addCrossPoint.
        new Thread(){
            @Override
            public void run() {
                for (int i = 0 ; i < keyPointMarkerList.size() ; i++) {
                    keyPointMarkerList.get(i).remove();
                }
                keyPointMarkerList.clear();
                List<IMBaseDefine.IMPointsInfo> pointInfo = guidePointEvent.getImJourneyIntersectionNotify().getMembersIntersectionList();
                for (int i = 0 ; i < pointInfo.size() ; i++) {
                    int member1Id = pointInfo.get(i).getMember1Id();
                    int member2Id = pointInfo.get(i).getMember2Id();
                    int mode = pointInfo.get(i).getMode();
                    String pointinfo = pointInfo.get(i).getPointinfo();
                    try {
                        JSONObject pointObject = new JSONObject(pointinfo);
                        String point = pointObject.optString("point");
                        String[] strings = point.split(",");
                        double lat = Double.parseDouble(strings[0]);
                        double lng = Double.parseDouble(strings[1]);
                        if (workerHandler != null) {
                            Message msg = workerHandler.obtainMessage();
                            msg.what = 100;
                            Bundle bundle = new Bundle();
                            bundle.putInt("userID1", member1Id);
                            bundle.putInt("userID2", member2Id);
                            bundle.putInt("mode", mode);
                            bundle.putDouble("latitude", lat);
                            bundle.putDouble("longitude", lng);
                            msg.setData(bundle);
                            workerHandler.sendMessage(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }
    /***************************************************************************************************************************
     * 画出车队成员的线路
     ***************************************************************************************************************************/
    private void drawOthersLine(List<LatLng> list_points , int userID) {
        // Replaces the member's previous line; an empty list removes it and draws nothing. Member
        // lines sit at z-index -1, above the lines from drawOtherLine.
        if (otherLineMap.containsKey(userID)) {
            otherLineMap.get(userID).remove();
        }
        if (list_points.size() > 0) {
            List<BitmapDescriptor> texTuresList = new ArrayList<>();
            texTuresList.clear();
            texTuresList.add(BitmapDescriptorFactory.fromResource(R.drawable.aacusttexture_unselected_1));

            List<Integer> texIndexList = new ArrayList<>();
            texIndexList.clear();
            texIndexList.add(0);
            PolylineOptions options_driving = new PolylineOptions();
            options_driving.width(65);
            for (int i = 0; i < list_points.size(); i++) {
                options_driving.add(list_points.get(i));
            }
            options_driving.setCustomTextureList(texTuresList);
            options_driving.setCustomTextureIndex(texIndexList);
            Polyline polyline = mAmap.addPolyline(options_driving);
            polyline.setZIndex(-1f);
            otherLineMap.put(userID , polyline);
        }
    }
 /***************************************************************************************************************************
     * 接收导航数据列表
     ***************************************************************************************************************************/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateGuidelist(GuideListEvent guideListEvent ) {
        // Sticky single-route update, drawn the same way as the routes in QUERY_GUIDELIST_SUCCESS.
        Logger.e("GPS GuideList Notify");
        List<String> stepList = guideListEvent.getNotify().getStepListList();
        int userID = guideListEvent.getNotify().getUserId();
        drawLine(stepList , userID);
    }

    /***************************************************************************************************************************
     * 加入车队的公告
     ***************************************************************************************************************************/
    @Subscribe(priority = 1 , threadMode = ThreadMode.MAIN)
    public void inviteNotify(InviteEvent inviteEvent){
        // Priority 1 is delivered before default-priority subscribers of the same event. On
        // joining, the invite notice is shown as type 2 when it is not empty.
        switch (inviteEvent.getEvent()){
            case JOIN_JOURNEY_OK:
                if (!TextUtils.isEmpty(TManager.getInstance().getJourney().getJourneyInvitePublic())) {
                    NoticeBean noticeBean = new NoticeBean(2, TManager.getInstance().getJourney().getJourneyInvitePublic(), System.currentTimeMillis());
                    noticeView.addNotice(noticeBean);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerJourneyEvent(JourneyEvent journeyEvent) {
        // Journey lifecycle events: notices come from the journey's public notice or destination,
        // and state changes refresh the team buttons and markers.
        switch (journeyEvent.getEvent()) {
            case CREATE_JOURNEY_OK:
                if (!TextUtils.isEmpty(TManager.getInstance().getJourney().getJourneyPublicNotice())) {
                    NoticeBean noticeBean = new NoticeBean(2, TManager.getInstance().getJourney().getJourneyPublicNotice(), System.currentTimeMillis());
                    noticeView.addNotice(noticeBean);
                }
                break;
            // Team dissolved: notices are cleared and team state refreshed, which removes member
            // markers.
            case DESTROY_JOURNEY_OK:
            case JOURNEY_DESTROY_NOTIFY:
                //车队解散，清空公告并更新车队状态
                noticeView.clean();
                showTeamStatus();
                break;
            // RESET_JOURNEY clears notices and falls through to the next cases, so it also
            // refreshes team state.
            case RESET_JOURNEY:
                //重置车队
                noticeView.clean();
            case QUERY_INFO_OK:
            case QUERY_JOURNEY_ALL_STATUS_OK:
                showTeamStatus();
                break;
            case JOURNEY_INFO_CHANGED_NOTIFY://车队信息更新
                // Shows the changed public notice and clears the journey's notice-update flag.
                if (!TextUtils.isEmpty(TManager.getInstance().getJourney().getJourneyPublicNotice())) {
                    NoticeBean noticeBean = new NoticeBean(2, TManager.getInstance().getJourney().getJourneyPublicNotice(), System.currentTimeMillis());
                    noticeView.addNotice(noticeBean);
                    TManager.getInstance().getJourney().setJourneyPulicNoticeUpdate(false);
                }
                break;
            case INFO_SET_OK:
                // INFO_SET_OK posts the public notice without checking whether it is empty.
                NoticeBean noticeBean = new NoticeBean(2, TManager.getInstance().getJourney().getJourneyPublicNotice(), System.currentTimeMillis());
                noticeView.addNotice(noticeBean);
                break;
            case SET_MUTE_STATUS_OK:
                if (TManager.getInstance().getJourney().getMuteStatusType() == IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_YES) {
                    btn_trip_talk.setSelected(true);
                } else {
                    btn_trip_talk.setSelected(false);
                }
                break;
            case REQUIRED_INFO_CHANGED_NOTIFY:
                // Destination changes become a type 3 notice carrying the place name parsed from
                // the destination JSON.
                NoticeBean destinaitonNotice = new NoticeBean(3, ParseUtil.parseLocatonName(TManager.getInstance().getJourney().getJourneyDestination()), System.currentTimeMillis());
                noticeView.addNotice(destinaitonNotice);
                break;

            case REQUIRED_INFO_SET_OK:
                NoticeBean destinaitonNotice2 = new NoticeBean(3, ParseUtil.parseLocatonName(TManager.getInstance().getJourney().getJourneyDestination()), System.currentTimeMillis());
                noticeView.addNotice(destinaitonNotice2);
                break;
            default:
                break;
        }
    }
}
