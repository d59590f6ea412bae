/*
 * Runs the turn-by-turn guidance screen on a secondary display. Navigation callbacks from
 * MyNaviCallback fill the next-turn, distance, arrival, lane, camera and junction-image views, and
 * the toolbar switches between a locked follow view and an unlocked browse view. Route strategy
 * can change from buttons, voice or setMode, and recalculation uses whatever the stragery field
 * holds, so that field must be set first. For team journeys, EventBus events add member markers,
 * member route lines and meeting points to the shared map. Voice text is matched by substring and
 * handed to handlers that each report whether they consumed it.
 */
package com.galrevan.autolink.navi.presentation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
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
import com.amap.api.navi.view.DriveWayView;
import com.amap.api.navi.view.NextTurnTipView;
import com.amap.api.navi.view.TrafficProgressBar;
import com.amap.api.services.core.LatLonPoint;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.audio.tts.TTSManager;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.NaviConstant;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.bean.XunhangBean;
import com.galrevan.autolink.firstscreen.navi.database.history.HistoryDB;
import com.galrevan.autolink.firstscreen.navi.interf.MyNaviCallback;
import com.galrevan.autolink.firstscreen.navi.manager.CollectManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.MyNaviManager;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.view.CircleImageView;
import com.galrevan.autolink.firstscreen.navi.view.MapScaleView;
import com.galrevan.autolink.firstscreen.t.bean.NoticeBean;
import com.galrevan.autolink.firstscreen.t.util.ParseUtil;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.link.manager.CrossPicManager;
import com.galrevan.autolink.link.mirror.event.NaviScreenEvent;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.navi.bean.MapNightBean;
import com.galrevan.autolink.navi.bean.MapNightTypeBean;
import com.galrevan.autolink.navi.bean.NaviRoadBean;
import com.galrevan.autolink.navi.util.MyNaviviewManager;
import com.galrevan.autolink.navi.view.MyNaviView;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.handler.TTSHandler;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.newvoice.manager.VoiceViewManager;
import com.galrevan.autolink.newvoice.words.VoiceFeedback;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.voice.bean.SpeakingByIdBean;
import com.helper.utils.PermissionUtils;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 导航引导界面
 */


public class GPSGuidePresentation extends NaviBasePresentation implements MyNaviCallback, AMap.OnMapScreenShotListener {

    /**
     * Set to true and back to false inside onRecognizationVoiceHandler only, so outside that call
     * it is always false.
     */
    private boolean isVoice;

    @BindView(R2.id.navi_parent)
    ConstraintLayout navi_parent;
    @BindView(R2.id.tv_speed)
    TextView tv_speed;
    /**
     * Last car coordinate reported by updateLocation; each location callback overwrites it.
     */
    private NaviLatLng walkStartNaviPoint;

    @BindView(R2.id.btn_continueNavi)
    View btnContinueNavi;
    @BindView(R2.id.btn_seeall)
    ImageButton btnSeeall;
    @BindView(R2.id.btnStragery)
    ImageButton btnStragery;

    @BindView(R2.id.iv_guide)
    NextTurnTipView ivGuide;
    @BindView(R2.id.myTrafficBar)
    TrafficProgressBar myTrafficBar;
    @BindView(R2.id.tvDistance)
    TextView tvDistance;
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.btn_exitnavi)
    ImageButton btnExitnavi;
    @BindView(R2.id.btn_menu)
    ImageButton btnMenu;

    @BindView(R2.id.tv_nextstreet)
    TextView tvNextStreet;
    @BindView(R2.id.tvNextdistance)
    TextView tvNextdistance;

    @BindView(R2.id.tvTraffic)
    TextView tvTraffic;

    @BindView(R2.id.tvArriveTime)
    TextView tvArriveTime;

    @BindView(R2.id.rl_limit_speed)
    RelativeLayout rl_limit_speed;
    @BindView(R2.id.myDriveWayView)
    DriveWayView myDriveWayView;
    @BindView(R2.id.iv_guide_lukou)
    NextTurnTipView ivGuideLukou;
    @BindView(R2.id.nextStreetName_lukou)
    TextView nextStreetNameLukou;
    @BindView(R2.id.tvMihou_lukou)
    TextView tvMihouLukou;
    @BindView(R2.id.tvNextdistance_lukou)
    TextView tvNextdistanceLukou;
    @BindView(R2.id.myDriveWayView_lukou)
    DriveWayView myDriveWayViewLukou;
    @BindView(R2.id.iv_lukou_pic)
    ImageView ivLukouPic;
    @BindView(R2.id.rl_lukou)
    RelativeLayout rlLukou;
    @BindView(R2.id.rl_lulou_top)
    RelativeLayout rlLulouTop;

    @BindView(R2.id.btn_navi_novoice)
    ImageButton btnNaviNovoice;

    /**
     * True while route overview is on. While it is set, onLockMap ignores lock changes and any map
     * touch shows the unlocked toolbar.
     */
    private boolean isSeeAll = false;
    private String curStreet = "";
    /**
     * Last next-road name written to tvNextStreet. It starts empty, so the first name that differs
     * is shown, and repeated equal names skip the setText call.
     */
    private String nextStreet = "";
    /**
     * One-shot flag. The first updateNaviInfo tells MainPresentation to show its GPS indicator and
     * then clears the flag; onDestroy sends false to undo it.
     */
    boolean isUpdate = true;
    /**
     * Cleared on the first navigation update, when the loading panel is swapped for the navigation
     * info panel.
     */
    private boolean isFirstUpdate = true;

    /**
     * Arrival text last shown. The label is rewritten only when the HH:mm string changes, which
     * happens at most once per displayed minute.
     */
    String oldTime = "";

    private int naviType;
    /**
     * Camera zoom recorded when each camera move finishes. The (int) cast truncates, so 19.7 is
     * stored as 19. The voice zoom handlers compare it with 20 and 3 as the upper and lower
     * limits.
     */
    private int loczoom;
    private MyNaviManager myNaviManager;
    private AMap mAmap;
    private UiSettings mUiSettings;
    /**
     * Baseline for the current road: its name and the largest remaining step distance seen on it.
     * updateNaviInfo uses it to work out how far along the step the car is.
     */
    private NaviRoadBean naviRoadBean = new NaviRoadBean("", 0);
    /**
     * Counts junction images shown since creation. hideCross and onDestroy pass its current value
     * to CrossPicManager together with a null picture.
     */
    private int picID = 0;
    String sww = "当前GPS信号弱，位置更新可能不及时，全程123公里，途径锦州葫芦岛等城市，预计到达时间下午6点50分,全程限速60公里每小时";
    /**
     * Markers of other team members, keyed by user id. Every add goes through addOtherMarker,
     * which removes the stored marker before replacing it, so each id holds at most one marker on
     * the map.
     */
    private HashMap<Integer, Marker> otherMarkerMap = new HashMap<>();
    /**
     * Last latitude per user id from UPLOAD_GPS_NOTIFY; userLongMap below holds the longitude. An
     * online-state change rebuilds a marker from these stored values.
     */
    private HashMap<Integer, Double> userLatMap = new HashMap<>();
    private HashMap<Integer, Double> userLongMap = new HashMap<>();
    /**
     * Meeting and separation markers from the latest GuidePointEvent. The whole list is removed
     * from the map and cleared before each new event is processed.
     */
    private List<Marker> keyPointMarkerList = new ArrayList<>();
    /**
     * Scratch list reused by drawLine. It is cleared at the start of every call, so it only ever
     * holds the most recently parsed line.
     */
    private List<LatLng> pointList = new ArrayList<>();

    private NaviEndInfo naviEndInfo;

    @BindView(R2.id.navi_progress)
    ProgressBar naviProgress;
    @BindView(R2.id.cl_loading)
    ConstraintLayout cl_loading;
    @BindView(R2.id.cl_navi_info)
    ConstraintLayout cl_navi_info;

    @BindView(R2.id.cl_remaininfo)
    ConstraintLayout cl_remaininfo;
    @BindView(R2.id.clLeft)
    ConstraintLayout clLeft;
    @BindView(R2.id.clNormalNavi)
    ConstraintLayout clNormalNavi;
    /**
     * Remaining metres of the current step from the latest navigation update.
     */
    private int remainDistance;

    @BindView(R2.id.ll_traffic)
    LinearLayout llTraffic;
    @BindView(R2.id.btn_qiehuan)
    Button btn_qiehuan;
    @BindView(R2.id.btn_cargroup)
    ImageButton btnCargroup;
    @BindView(R2.id.btn_talk_silence)
    ImageButton btnTalkSilence;
    /**
     * Remaining-trip text built in updateNaviInfo; HowSoon reads the same values back through
     * tvTime and tvDistance.
     */
    String time;
    String distance;
    @BindView(R2.id.tv_zntj)
    LinearLayout tvZntj;
    @BindView(R2.id.tv_sjyx)
    LinearLayout tvSjyx;
    @BindView(R2.id.tv_dbyd)
    LinearLayout tvDbyd;
    @BindView(R2.id.tv_bmsf)
    LinearLayout tvBmsf;
    @BindView(R2.id.tv_bzgs)
    LinearLayout tvBzgs;
    @BindView(R2.id.tv_gsyx)
    LinearLayout tvGsyx;
    /**
     * Current route strategy code. It is read from the "calculateStrategy" preference with default
     * 10 and written back in onDestroy. The Chinese comments in getStageryUI name each of the
     * codes 10, 11, 13, 14, 15 and 19.
     */
    private int stragery;
    private LatLonPoint searchLat;
    /**
     * Receives point messages from updateGuidePoint. Messages are only sent while it is non-null.
     */
    private Handler workerHandler;
    private HandlerThread handlerThread;

    @BindView(R2.id.ll_choose_fuc1)
    LinearLayout llChooseFuc1;
    @BindView(R2.id.ll_choose_fuc2)
    LinearLayout llChooseFuc2;
    @BindView(R2.id.btn_add)
    ImageButton btn_add;
    @BindView(R2.id.btn_reduce)
    ImageButton btn_reduce;
    private NaviLatLng naviend;
    /**
     * Remaining path time in seconds from the latest update. updateNaviInfo adds it to the current
     * epoch second to get the arrival clock.
     */
    long houTime;
    /**
     * Static, so every instance shares the same mute state. setNaviOptions resets it to false on
     * each creation, and onGetNavigationText drops guidance text while it is true.
     */
    public static boolean isNovoice = false;
    @BindView(R2.id.iv_logo)
    ImageView ivLogo;
    @BindView(R2.id.mapScaleView)
    MapScaleView mapScaleView;
    @BindView(R2.id.iv_mapshot)
    ImageView iv_mapshot;

    /**
     * Background-location help panel. onCreate looks it up only on 1920W skins, so elsewhere it
     * stays null; screenChange checks for that before using it.
     */
    private ConstraintLayout layout_gps;

    private TextView tv_fang1;

    public GPSGuidePresentation(Context context, Display display) {
        super(context, display);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Views are bound before the navi manager registers this object as its
        // callback and before MyNaviviewManager attaches its map view into navi_parent. initNavi
        // then needs that attached map view to obtain mAmap.
        super.onCreate(savedInstanceState);
        Log.e("DTQ", "GPSPresetation oncreate");
        // NaviConfig.isNaviP marks guidance as active while this screen exists; onDestroy sets it
        // back to false.
        NaviConfig.isNaviP = true;
        setContentView(R.layout.presentation_gps);
        isShowGPS = true;
        ButterKnife.bind(this, contentView);
        myNaviManager = MyNaviManager.getInstance(context);
        myNaviManager.addListener();
        myNaviManager.setNaviCallBack(this);
        MyNaviviewManager.getInstance().onCreate(savedInstanceState);
        addNaviView();
        initNavi();
        // On these skins the navigation map view is resized after it has been added to the layout.
        if (PluginManager.getInstance().is1024() || PluginManager.getInstance().is800() || PluginManager.getInstance().is1920x720() || PluginManager.getInstance().isVW()) {
            MyNaviviewManager.getInstance().changeNaviMapSize();
        }
        if (PluginManager.getInstance().is1920W()) {
            layout_gps = findViewById(PluginManager.getInstance().transform(R.id.layout_gps));
            tv_fang1 = findViewById(PluginManager.getInstance().transform(R.id.tv_fang1));
        }
        setNaviBackVisible(true, PluginManager.getInstance().transform(R.mipmap.icon_exit));
        showTeamStatus();
        // Message 100 from updateGuidePoint carries a meeting or separation point to draw.
        handlerThread = new HandlerThread("gpsHanderThread");
        handlerThread.start();
        workerHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    Bundle bundle = msg.getData();
                    addCrossPoint(bundle.getInt("userID1"), bundle.getInt("userID2"), bundle.getInt("mode"),
                            new LatLng(bundle.getDouble("latitude"), bundle.getDouble("longitude")));
                }
            }
        };
        // Dismisses any search-flow screens that are still registered, then recenters the
        // NaviPresentation map on the car if that screen exists.
        if (PresentationManager.getInstance().getPresentation(SearchPresentation.class) != null) {
            PresentationManager.getInstance().getPresentation(SearchPresentation.class).dismiss();
        }
        if (PresentationManager.getInstance().getPresentation(SearchResultPresentation.class) != null) {
            PresentationManager.getInstance().getPresentation(SearchResultPresentation.class).dismiss();
        }

        if (PresentationManager.getInstance().getPresentation(SearchDetailPresentation.class) != null) {
            PresentationManager.getInstance().getPresentation(SearchDetailPresentation.class).dismiss();
        }
        if (PresentationManager.getInstance().getPresentation(NaviPresentation.class) != null) {
            PresentationManager.getInstance().getPresentation(NaviPresentation.class).backToMyLocation();
        }
        // Restores the strategy highlight from the saved preference before any route change can
        // happen.
        getStageryUI();

        // The clock decides day or night only when no manual choice has been recorded; otherwise
        // the stored choice is kept. For example, at 19:00 with no manual setting, getCurrentTime
        // returns true and the night style is applied.
        if (!NaviConfig.isMapNightSetting) {
            NaviConfig.isMapNight = getCurrentTime();
        }

        Log.e("DTQ", "NaviConfig.isMapNight = " + NaviConfig.isMapNight);
        setMapNightType(NaviConfig.isMapNight);
    }


    /**
     * Attaches the shared navigation map view into navi_parent. It then sets the car's on-screen
     * anchor as fractions of width and height for each skin; for example, 0.5 and 0.65 place the
     * car centred horizontally, 65% of the way down. Other skins keep the manager's default
     * anchor.
     */
    public void addNaviView() {
        Log.e("DTQ0099", " addNaviView ");
        MyNaviviewManager.getInstance().addNavipView(navi_parent);
        if (PluginManager.getInstance().is1080() || PluginManager.getInstance().is1200x1700()) {
            MyNaviviewManager.getInstance().setCenterPoint(0.5, 0.65);
        } else if (PluginManager.getInstance().is1920x860()) {
            MyNaviviewManager.getInstance().setCenterPoint(0.67, 0.58);
        } else if (PluginManager.getInstance().is1920x720()) {
            MyNaviviewManager.getInstance().setCenterPoint(0.67, 0.65);
        }

        // A touch on the map shows the unlocked toolbar at once on 1200x1700 skins, and on other
        // skins only in overview mode; otherwise the lock listener decides. setlistener installs
        // the same gesture behaviour again.
        MyNaviviewManager.getInstance().setMapGestureListener(new MyNaviviewManager.NaviMapGestureListener() {
            @Override
            public void singletap() {

            }

            @Override
            public void down() {

                if (PluginManager.getInstance().is1200x1700()) {
                    setNoLockUI();
                } else {
                    if (isSeeAll) {
                        setNoLockUI();
                    }
                }

            }
        });
    }

    //    isMapNight是白天夜间模式的切换，isMapNightSetting是否手动设置地图模式
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMapNight(MapNightBean mapNightBean) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Applies the posted mode and records it as a manual choice, so later instances
                // skip the clock-based choice in onCreate. Voice commands reach this method by
                // posting MapNightBean from handlerVoiceNightMode.
                setMapNightType(mapNightBean.isNight());
                NaviConfig.isMapNightSetting = true;
                NaviConfig.isMapNight = mapNightBean.isNight();
            }
        });

    }

    private void setMapNightType(boolean isNight) {
        // Switches the map style and the matching UI hook together. onCreate and updateMapNight
        // both go through this method.
        if (isNight) {
            Log.e("DTQ", "夜间模式");
            MyNaviviewManager.getInstance().setNightMode(true);
            setNaviNightModeUI();
        } else {
            MyNaviviewManager.getInstance().setNightMode(false);
            setNaviDayModeUI();
        }

    }


    private void getStageryUI() {
        // Selects the toolbar entry that matches the saved strategy. An unknown code leaves every
        // entry unselected, but stragery still holds that code.
        stragery = MSharePreferenceUtil.getInstance().getInt(context, "calculateStrategy", 10);
        if (stragery == 15) {
            //躲避拥堵
            tvDbyd.setSelected(true);
        } else if (stragery == 14) {
            //避免收费
            tvBmsf.setSelected(true);
        } else if (stragery == 11) {
            //时间优先
            tvSjyx.setSelected(true);
        } else if (stragery == 13) {
            //不走高速
            tvBzgs.setSelected(true);
        } else if (stragery == 19) {
            //高速优先
            tvGsyx.setSelected(true);
        } else if (stragery == 10) {
            //智能推荐
            tvZntj.setSelected(true);
        }
    }

    public void getDataToStartNavi(NaviEndInfo naviEndInfo) {
        // Stores the destination in NaviConfig as a location JSON string, adds it to local
        // history, uploads it as a collect point of type 4, and only then starts navigation.
        // naviend is assigned after startNavi returns.
        NaviConfig.getInstance().setDestination(ParseUtil.getLocationJsonStr(naviEndInfo.getPoiName(), naviEndInfo.getEndLatitude()
                , naviEndInfo.getEndLongitude(), naviEndInfo.getPoiID(), naviEndInfo.getCity(), naviEndInfo.getDistrict(), naviEndInfo.getProvince(), naviEndInfo.getAddress()));
        Log.e("DTQ", "上传历史记录GPSP" + "   city = " + naviEndInfo.getCity() + "district= " + naviEndInfo.getDistrict() + "address = " + naviEndInfo.getAddress() + "province = " + naviEndInfo.getProvince());
        HistoryDB.insertData(context, naviEndInfo.getPoiID(), naviEndInfo.getEndLatitude(), naviEndInfo.getEndLongitude(), naviEndInfo.getPoiName(), naviEndInfo.getAddress(), naviEndInfo.getProvince(), naviEndInfo.getCity(), naviEndInfo.getDistrict());
        CollectManager.getInstance().uploadCollectPoint(4, naviEndInfo.getEndLatitude(), naviEndInfo.getEndLongitude(), naviEndInfo.getPoiID(), naviEndInfo.getPoiName(), naviEndInfo.getAddress(), naviEndInfo.getProvince(), naviEndInfo.getCity(), naviEndInfo.getDistrict());
        Log.e("DTQ", "2222  startNavi  GPS");
        myNaviManager.startNavi();
        naviend = new NaviLatLng(naviEndInfo.getEndLatitude(), naviEndInfo.getEndLongitude());
    }

    public void getVoiceData() {
        // Starts navigation only. Unlike getDataToStartNavi, it records no destination, history or
        // upload.
        Log.e("DTQ", "1111  startNavi  GPS");
        myNaviManager.startNavi();
    }

    private void initNavi() {
        // setNaviOptions must run first, because it assigns mAmap and setlistener registers
        // listeners on it.
        setNaviOptions();
        setlistener();
    }

    private void setNaviOptions() {
        // The first style comes from the clock. onCreate may override it afterwards with a stored
        // manual choice.
        MyNaviviewManager.getInstance().setNightMode(getCurrentTime());
        if (getCurrentTime()) {
            setNaviNightModeUI();
        } else {
            setNaviDayModeUI();
        }


        MyNaviviewManager.getInstance().setTrafficLightsVisible(false);
        MyNaviviewManager.getInstance().setLockZoom(17);

        mAmap = MyNaviviewManager.getInstance().getNaviAmap();
        mAmap.setMapType(AMap.MAP_TYPE_NORMAL);
        myNaviManager.setInnerVoice(false, true);
        myNaviManager.getAmapNavi().getNaviSetting().setOpenNextRoadInfo(true);
        MyNaviviewManager.getInstance().setDriveWayView(myDriveWayView);

        // The traffic overlay starts off on every new screen. setTraffic and the voice traffic
        // commands turn it on and persist the choice under "isTraffic".
        mAmap.setTrafficEnabled(false);
        MyNaviviewManager.getInstance().setTrafficProgressBar(myTrafficBar);
        // Resets the static mute flag so a mute from an earlier screen does not carry into this
        // one.
        isNovoice = false;
    }

    private void setlistener() {

        mAmap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Only the finished camera position is recorded. Intermediate onCameraChange calls
                // are ignored, so loczoom lags behind a running zoom animation.
                loczoom = (int) cameraPosition.zoom;
            }
        });

        MyNaviviewManager.getInstance().setMapGestureListener(new MyNaviviewManager.NaviMapGestureListener() {
            @Override
            public void singletap() {

            }

            @Override
            public void down() {

                if (PluginManager.getInstance().is1200x1700()) {
                    setNoLockUI();
                } else {
                    if (isSeeAll) {
                        setNoLockUI();
                    }
                }


            }
        });

        MyNaviviewManager.getInstance().setLockListener(new MyNaviView.LockMapListener() {
            @Override
            public void onLockMap(boolean isLock) {
                //锁车状态 改变后调用。
                Log.e("DTQ", "onLockMap   = " + isLock);
                // Lock changes are ignored during overview. Locking hides the toolbar and the
                // strategy panel; unlocking shows the toolbar again.
                if (isSeeAll) {
                    return;
                }
                if (isLock) {
                    lockUI();
                    hideSettingUI();
                } else {
                    setNoLockUI();
                }
            }
        });
    }


    /**
     * 设置路径规划策略UI变化
     */
    public void setStragryUI(boolean mFlagZhiNengTuiJian, boolean mFlagShiJianYouXian, boolean mFlagDuoBiYongDu, boolean mFlagBiMianShouFei, boolean mFlagBuZouGaoSu, boolean mFlagGaoSuYouXian, boolean isCalculate) {
        // Callers pass exactly one true flag, and the six entries are set to match. Recalculation
        // uses the stragery field, not the flags, so callers must set stragery first. setSettingUI
        // passes isCalculate false so it only refreshes the highlight.
        tvZntj.setSelected(mFlagZhiNengTuiJian);
        tvSjyx.setSelected(mFlagShiJianYouXian);
        tvDbyd.setSelected(mFlagDuoBiYongDu);
        tvBmsf.setSelected(mFlagBiMianShouFei);
        tvBzgs.setSelected(mFlagBuZouGaoSu);
        tvGsyx.setSelected(mFlagGaoSuYouXian);
        if (isCalculate) {
            myNaviManager.getAmapNavi().reCalculateRoute(stragery);
        }
    }

    @OnClick({R2.id.btn_continueNavi,
            R2.id.btn_seeall,
            R2.id.btnStragery,
            R2.id.btn_exitnavi,
            R2.id.btn_menu,
            R2.id.btn_talk_silence,
            R2.id.btn_navi_novoice,
            R2.id.btn_cargroup,
            R2.id.tv_zntj,
            R2.id.tv_sjyx,
            R2.id.tv_dbyd,
            R2.id.tv_bmsf,
            R2.id.tv_bzgs,
            R2.id.tv_gsyx,
            R2.id.btn_qiehuan,
            R2.id.btn_add,
            R2.id.btn_reduce,
            R2.id.tv_sure})
    public void onViewClicked(View view) {

        // Skin plug-ins may remap view ids, so the clicked id is mapped back to the base R id
        // before it is compared.
        int id = PluginManager.getInstance().unTransform(view.getId());
        if (id == R.id.btn_add) {
            mAmap.animateCamera(CameraUpdateFactory.zoomIn());
        } else if (id == R.id.btn_reduce) {
            mAmap.animateCamera(CameraUpdateFactory.zoomOut());
        } else if (id == R.id.tv_zntj) {

            // Pressing smart-recommend always sets the code to 10. The route is recalculated and
            // the code saved only when the press leaves the entry selected.
            tvZntj.setSelected(!tvZntj.isSelected());
            stragery = 10;
            if (tvZntj.isSelected()) {
                setStragryUI(true, false, false, false, false, false, true);
                MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", 10);
            }
        } else if (id == R.id.tv_sjyx) {
            // The other five entries toggle. Selecting one sets its code, recalculates and saves
            // it. Deselecting falls back to 10 in memory only, with no recalculation or save. For
            // example, tapping a selected avoid-toll entry leaves stragery at 10 while the route
            // stays as calculated with 14.
            tvSjyx.setSelected(!tvSjyx.isSelected());
            if (tvSjyx.isSelected()) {
                stragery = 11;
                setStragryUI(false, true, false, false, false, false, true);
                MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", 11);
            } else {
                stragery = 10;
            }
        } else if (id == R.id.tv_dbyd) {
            tvDbyd.setSelected(!tvDbyd.isSelected());
            if (tvDbyd.isSelected()) {
                stragery = 15;
                setStragryUI(false, false, true, false, false, false, true);
                MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", 15);
            } else {
                stragery = 10;
            }

        } else if (id == R.id.tv_bmsf) {
            tvBmsf.setSelected(!tvBmsf.isSelected());
            if (tvBmsf.isSelected()) {
                stragery = 14;
                setStragryUI(false, false, false, true, false, false, true);
                MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", 14);
            } else {
                stragery = 10;
            }
        } else if (id == R.id.tv_bzgs) {
            tvBzgs.setSelected(!tvBzgs.isSelected());
            if (tvBzgs.isSelected()) {
                stragery = 13;
                setStragryUI(false, false, false, false, true, false, true);
                MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", 13);
            } else {
                stragery = 10;
            }
        } else if (id == R.id.tv_gsyx) {
            tvGsyx.setSelected(!tvGsyx.isSelected());
            if (tvGsyx.isSelected()) {
                stragery = 19;
                setStragryUI(false, false, false, false, false, true, true);
                MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", 19);
            } else {
                stragery = 10;
            }
        } else if (id == R.id.btn_continueNavi) {
            Log.e("DTQ", "btn_continueNavi");
            hideSettingUI();
            // Hides the strategy panel. In overview it refits the whole route, which also applies
            // the locked toolbar; otherwise it returns to show mode 1.
            if (isSeeAll) {
                zoomToSpan();
            } else {
                MyNaviviewManager.getInstance().setNaviShowMode(1);
            }

        } else if (id == R.id.btn_seeall) {
            // The click toggles the selection first, and seeAll or exitSeeAll then set it again to
            // the same value.
            btnSeeall.setSelected(!btnSeeall.isSelected());
            if (btnSeeall.isSelected()) {
                seeAll();
                btnSeeall.setSelected(true);
            } else {
                exitSeeAll();
            }
        } else if (id == R.id.btnStragery) {
            setSettingUI();
        } else if (id == R.id.btn_exitnavi) {
            exitNavi();
        } else if (id == R.id.btn_menu) {
            homeGPS();
        } else if (id == R.id.btn_talk_silence) {
            // Mute requests are sent only inside a journey. A selected button means muted, so
            // pressing it asks for unmute. The button state itself changes later, when
            // SET_MUTE_STATUS_OK arrives in handlerJourneyEvent.
            if (TManager.getInstance().getJourney() != null) {
                if (btnTalkSilence.isSelected()) {
                    TManager.getInstance().setMuteStatus(IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_NO);
                } else {
                    TManager.getInstance().setMuteStatus(IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_YES);
                }
            }
        } else if (id == R.id.btn_navi_novoice) {
            // isNovoice mirrors the button state, and onGetNavigationText reads it before
            // speaking.
            btnNaviNovoice.setSelected(!btnNaviNovoice.isSelected());
            if (btnNaviNovoice.isSelected()) {
                isNovoice = true;
            } else {
                isNovoice = false;
            }
        } else if (id == R.id.btn_cargroup) {
            TManager.getInstance().getUserManager().getUser().showTeam();
        } else if (id == R.id.btn_qiehuan) {
        } else if (id == R.id.tv_sure) {
            // Hides the background-location help panel that screenChange shows.
            layout_gps.setVisibility(View.GONE);
        }

    }

    /**
     * Left empty here; back() calls it on the registered guidance screen when that screen is on
     * top.
     */
    public void homeGPS() {
    }

    private void initScreen() {
        // Sets each inherited screenshot flag from the simple class name of the top navi
        // presentation, so at most one flag is true. With isShot false, all flags are cleared. The
        // loop in switchToCapture only takes screenshots while isShotGPSMap is true.
        if (isShot) {
            if ("NaviPresentation".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                isShotNaviMap = true;
            } else {
                isShotNaviMap = false;
            }
            if ("SearchResultPresentation".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                isShotSearchResultMap = true;
            } else {
                isShotSearchResultMap = false;
            }
            if ("SearchDetailPresentation".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                isShotSearchDetailMap = true;
            } else {
                isShotSearchDetailMap = false;
            }
            if ("RoutechoosePresentation".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                isShotRoutechooseMap = true;
            } else {
                isShotRoutechooseMap = false;
            }
            if ("GPSGuidePresentation".equals(NaviPresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                isShotGPSMap = true;
            } else {
                isShotGPSMap = false;
            }
        } else {
            isShotNaviMap = false;
            isShotSearchResultMap = false;
            isShotRoutechooseMap = false;
            isShotSearchDetailMap = false;
            isShotGPSMap = false;
        }
    }

    public void exitNavi() {
        // Refreshes the screenshot flags when capture is on, stops current speech and posts
        // XunhangBean(true). It then leaves through the base back, not through the back override
        // in this class.
        if (Constant.isCapture) {
            initScreen();
        }
        Log.d("TTSManager", "test exitNavi()");

        TTSManager.getInstance().stop("");

        EventBus.getDefault().post(new XunhangBean(true));


        super.back();
    }

    public void zoomToSpan() {
        // Fits the camera to every coordinate of the current route. The padding differs per skin
        // and is given as left, right, top and bottom pixels; the default, for example, keeps 700
        // px clear on the left. With an empty route the camera is left alone but lockUI still
        // runs; with no map the method returns before lockUI.
        List<NaviLatLng> coord_list = myNaviManager.getAmapNavi().getNaviPath().getCoordList();//路线上所有点

        if (coord_list != null && coord_list.size() > 0) {
            if (mAmap == null) {
                return;
            }
            LatLngBounds mLatLngBounds = getLatLngBounds();

            if (PluginManager.getInstance().isVW()) {
                mAmap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(mLatLngBounds, 700, 80, 150, 230));
            } else if (PluginManager.getInstance().is1080()) {
                mAmap.animateCamera(CameraUpdateFactory
                        .newLatLngBoundsRect(mLatLngBounds, 150, 400, 150, 230));

            } else if (PluginManager.getInstance().is1200x1700()) {
                mAmap.animateCamera(CameraUpdateFactory
                        .newLatLngBoundsRect(mLatLngBounds, 150, 500, 150, 230));
            } else {
                mAmap.animateCamera(CameraUpdateFactory
                        .newLatLngBoundsRect(mLatLngBounds, 700, 80, 100, 280));
            }
        }
        lockUI();
    }

    private LatLngBounds getLatLngBounds() {
        // Builds bounds that include each route point. zoomToSpan only calls it after checking
        // that the list is non-empty.
        LatLngBounds.Builder b = LatLngBounds.builder();
        List<NaviLatLng> coord_list = myNaviManager.getAmapNavi().getNaviPath().getCoordList();//路线上所有点
        for (int i = 0; i < coord_list.size(); i++) {
            b.include(new LatLng(coord_list.get(i).getLatitude(), coord_list.get(i)
                    .getLongitude()));
        }
        return b.build();
    }


    //锁车时调用
    private void lockUI() {
        // In the locked state the controls are hidden and the traffic bar is shown. The continue
        // and switch buttons become GONE, while the rest become INVISIBLE and keep their layout
        // space. The talk button is touched only for team members.
        if (btnContinueNavi.getVisibility() == View.VISIBLE) {
            btnContinueNavi.setVisibility(View.GONE);
        }
        if (btn_qiehuan.getVisibility() == View.VISIBLE) {
            btn_qiehuan.setVisibility(View.GONE);
        }

        if (btnNaviNovoice.getVisibility() == View.VISIBLE) {
            btnNaviNovoice.setVisibility(View.INVISIBLE);
        }

        if (btnCargroup.getVisibility() == View.VISIBLE) {
            btnCargroup.setVisibility(View.INVISIBLE);
        }

        if (btnStragery.getVisibility() == View.VISIBLE) {
            btnStragery.setVisibility(View.INVISIBLE);
        }

        if (myTrafficBar.getVisibility() != View.VISIBLE) {
            myTrafficBar.setVisibility(View.VISIBLE);
        }

        if (btnExitnavi.getVisibility() == View.VISIBLE) {
            btnExitnavi.setVisibility(View.INVISIBLE);
        }

        if (btnMenu.getVisibility() == View.VISIBLE) {
            btnMenu.setVisibility(View.INVISIBLE);
        }

        if (btnTalkSilence.getVisibility() == View.VISIBLE && TManager.getInstance().isInTeam()) {
            btnTalkSilence.setVisibility(View.INVISIBLE);
        }

        if (btn_add != null && btn_add.getVisibility() == View.VISIBLE) {
            btn_add.setVisibility(View.INVISIBLE);
            btn_reduce.setVisibility(View.INVISIBLE);
        }
    }

    //非锁车时调用
    private void setNoLockUI() {
        // Mirror of lockUI: shows the controls and hides the traffic bar. The zoom buttons are
        // shown only on 1920W skins, and btn_qiehuan is not restored here.
        if (btnContinueNavi.getVisibility() != View.VISIBLE) {
            btnContinueNavi.setVisibility(View.VISIBLE);
        }
        if (btnNaviNovoice.getVisibility() != View.VISIBLE) {
            btnNaviNovoice.setVisibility(View.VISIBLE);
        }

        if (btnCargroup.getVisibility() != View.VISIBLE) {
            btnCargroup.setVisibility(View.VISIBLE);
        }

        if (btnStragery.getVisibility() != View.VISIBLE) {
            btnStragery.setVisibility(View.VISIBLE);
        }
        if (myTrafficBar.getVisibility() == View.VISIBLE) {
            myTrafficBar.setVisibility(View.INVISIBLE);
        }
        if (btnExitnavi.getVisibility() != View.VISIBLE) {
            btnExitnavi.setVisibility(View.VISIBLE);
        }
        if (btnMenu.getVisibility() != View.VISIBLE) {
            btnMenu.setVisibility(View.VISIBLE);
        }
        if (btnTalkSilence.getVisibility() != View.VISIBLE && TManager.getInstance().isInTeam()) {
            btnTalkSilence.setVisibility(View.VISIBLE);
        }
        if (PluginManager.getInstance().is1920W() && btn_add.getVisibility() != View.VISIBLE) {
            btn_add.setVisibility(View.VISIBLE);
            btn_reduce.setVisibility(View.VISIBLE);
        }
    }

    //点击工具栏路径规划调用,显示规划数据
    public void setSettingUI() {
        // Swaps the info panel for the strategy panel and re-highlights from stragery without
        // recalculating. An unknown code leaves the highlights as they were.
        clNormalNavi.setVisibility(View.GONE);
        rlLukou.setVisibility(View.VISIBLE);
        llChooseFuc1.setVisibility(View.VISIBLE);
        llChooseFuc2.setVisibility(View.VISIBLE);
        btnContinueNavi.setVisibility(View.VISIBLE);
        switch (stragery) {
            //智能推荐
            case 10:

                setStragryUI(true, false, false, false, false, false, false);
                break;
            //时间优先
            case 11:

                setStragryUI(false, true, false, false, false, false, false);
                break;
            //躲避拥堵
            case 15:

                setStragryUI(false, false, true, false, false, false, false);
                break;
            //避免收费
            case 14:
                setStragryUI(false, false, false, true, false, false, false);
                break;
            //不走高速
            case 13:
                setStragryUI(false, false, false, false, true, false, false);
                break;
            //高速优先
            case 19:
                setStragryUI(false, false, false, false, false, true, false);
                break;

        }
    }

    //切换回导航信息调用
    public void hideSettingUI() {
        // Returns to the info panel. btnContinueNavi is not hidden here; lockUI or continueNavi
        // does that.
        clNormalNavi.setVisibility(View.VISIBLE);
        rlLukou.setVisibility(View.GONE);
        llChooseFuc1.setVisibility(View.INVISIBLE);
        llChooseFuc2.setVisibility(View.INVISIBLE);

    }

    //导航信息更新
    @Override
    public void updateNaviInfo(NaviInfo naviInfo) {
        // The first update swaps the loading view for the info panel, and the one-shot isUpdate
        // flag then notifies MainPresentation.
        if (isFirstUpdate) {
            cl_loading.setVisibility(View.GONE);
            cl_navi_info.setVisibility(View.VISIBLE);
            isFirstUpdate = false;
        }
        if (isUpdate) {
            isUpdate = false;
            PresentationManager.getInstance().getPresentation(MainPresentation.class).isShowMainGps(true);

        }
        // The baseline is reset when the road name changes, and also when the remaining step
        // distance grows on the same road. Example: with a baseline of 800 m and 200 m left, (800
        // - 200) / 800 = 0.75. If the remaining distance jumps to 900 m, the baseline becomes 900
        // and progress starts again from 0.
        if (!naviInfo.getCurrentRoadName().equals(naviRoadBean.getCurStreetName())) {
            naviRoadBean.setCurStreetName(naviInfo.getCurrentRoadName());
            naviRoadBean.setCurRemainDistance(naviInfo.getCurStepRetainDistance());
        }
        if (naviInfo.getCurrentRoadName().equals(naviRoadBean.getCurStreetName()) && (naviInfo.getCurStepRetainDistance() > naviRoadBean.getCurRemainDistance())) {
            naviRoadBean.setCurStreetName(naviInfo.getCurrentRoadName());
            naviRoadBean.setCurRemainDistance(naviInfo.getCurStepRetainDistance());
        }
        int i = (naviRoadBean.getCurRemainDistance() - naviInfo.getCurStepRetainDistance());
        // The cast makes this a float division, so a zero baseline gives NaN or Infinity instead
        // of throwing.
        float progess = (float) i / (naviRoadBean.getCurRemainDistance());

        //计算到达时间
        houTime = naviInfo.getPathRetainTime();
        // The arrival clock is the remaining seconds plus the current epoch second, converted to
        // milliseconds for timeStamp2Date. For example, 1,500 s left at 14:00:00 formats as
        // "14:25".
        long curtime = System.currentTimeMillis() / 1000;
        String time_new = timeStamp2Date((houTime + curtime) * 1000, "");
        if (!time_new.equals(oldTime)) {
            oldTime = time_new;
            tvArriveTime.setText("预计" + time_new + "到达");
        }
        int alength = myNaviManager.getAmapNavi().getNaviPath().getAllLength();
        List<AMapTrafficStatus> list = myNaviManager.getAmapNavi().getTrafficStatuses(0, 0);
        // The traffic bar gets the total route length, the remaining distance and the statuses
        // returned by getTrafficStatuses(0, 0).
        myTrafficBar.update(alength, naviInfo.getPathRetainDistance(), list);
        naviType = naviInfo.getIconType();
        ivGuide.setIconType(naviType);
        remainDistance = naviInfo.getCurStepRetainDistance();
        final String curRemainDistance;
        final String distanecDanwei;
        // A step distance above 1000 m is shown in km with one decimal: 1234 gives round(12.34) =
        // 12, then 1.2公里. Exactly 1000 stays "1000米". The same value and unit feed the junction
        // panel below.
        if (naviInfo.getCurStepRetainDistance() > 1000) {
            curRemainDistance = "" + Math.round(naviInfo.getCurStepRetainDistance() / 100.0) / 10.0;
            tvNextdistance.setText(curRemainDistance + "公里");
            distanecDanwei = "公里";
        } else {
            curRemainDistance = "" + naviInfo.getCurStepRetainDistance();
            tvNextdistance.setText(curRemainDistance + "米");
            distanecDanwei = "米";
        }

        if (!nextStreet.equals(naviInfo.getNextRoadName())) {
            nextStreet = naviInfo.getNextRoadName();
            tvNextStreet.setText(nextStreet);
        }
        tvTraffic.setText("" + naviInfo.getRouteRemainLightCount());

        // 60 whole minutes or more becomes hours plus leftover minutes, so 3900 s gives 1小时5分钟
        // and 3600 s or 7200 s gives 1小时 or 2小时. Anything under 60 s shows 少于1分钟.
        if (naviInfo.getPathRetainTime() / 60 >= 60) {
            if (naviInfo.getPathRetainTime() % 3600 == 0) {
                time = naviInfo.getPathRetainTime() / 3600 + "小时";
            } else {
                time = naviInfo.getPathRetainTime() / 3600 + "小时" + naviInfo.getPathRetainTime() % 3600 / 60 + "分钟";

            }
        } else if (naviInfo.getPathRetainTime() / 60 == 0) {
            time = "少于1分钟";
        } else {
            time = naviInfo.getPathRetainTime() / 60 + "分钟";
        }
        // The trip distance switches to km at 1000 m, unlike the step distance: 1000 gives 1.0公里,
        // and 15460 gives round(154.6) = 155, then 15.5公里.
        if (naviInfo.getPathRetainDistance() < 1000) {
            distance = naviInfo.getPathRetainDistance() + "米";
        } else {
            distance = Math.round(naviInfo.getPathRetainDistance() / 100.0) / 10.0 + "公里";
        }
        tvDistance.setText("剩余:" + distance);
        tvTime.setText(time);

        double mRemainDistanceCar = naviInfo.getPathRetainDistance();//剩余里程
        double percent = mRemainDistanceCar / myNaviManager.getAmapNavi().getNaviPath().getAllLength();//剩余里程/总里程

        // Copies the next-turn icon, distance, unit and road into the junction panel, so it shows
        // the same data whenever it is visible.
        ivGuideLukou.setIconType(naviType);
        tvNextdistanceLukou.setText(curRemainDistance);
        tvMihouLukou.setText(distanecDanwei);
        nextStreetNameLukou.setText(nextStreet);
    }

    private void setNaviNightModeUI() {

    }

    private void setNaviDayModeUI() {
    }

    //路口大图才显示
    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
        // The junction image replaces the info panel. picID counts how many images have been
        // shown.
        clNormalNavi.setVisibility(View.INVISIBLE);
        rlLukou.setVisibility(View.VISIBLE);
        ivLukouPic.setVisibility(View.VISIBLE);
        ivLukouPic.setImageBitmap(aMapNaviCross.getBitmap());
        picID++;

    }

    @Override
    public void hideCross() {
        clNormalNavi.setVisibility(View.VISIBLE);
        rlLukou.setVisibility(View.INVISIBLE);
        ivLukouPic.setVisibility(View.INVISIBLE);
        // Restores the info panel and sends 0, a null picture and the latest picID to
        // CrossPicManager.
        CrossPicManager.getInstance().sendPicMessage2Car(0, null, picID);

    }

    /**
     * 播放语音时回调
     *
     * @param textToSpeak 要播报的文字
     */
    @Override
    public void onGetNavigationText(String textToSpeak) {
        // Guidance text is spoken through the shared voice handler unless the static mute flag is
        // set.
        if (!isNovoice) {
            VoiceHandlerManager.getInstance().speek(new TTSHandler(textToSpeak, "GPSP"));
        }
    }

    @Override
    public void calSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // Only calculations started by journeyStartNavi start navigation here; getDataToStartNavi
        // starts it directly. Show mode 1 is reapplied after every successful calculation.
        if (isFromJourney) {
            Log.e("DTQ", "3333  startNavi  GPS");
            myNaviManager.startNavi();
        }


        MyNaviviewManager.getInstance().setNaviShowMode(1);

    }

    @Override
    public void calFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }


    //初始化导航成功

    @Override
    public void initNaviSuccess() {

    }


    @Override
    public void initNaviFailure() {
        Log.e("DTQ", "gpsP initNaviFailure");
    }

    /**
     * 到达目的地
     */
    @Override
    public void onArriveDestination() {
        // Blocks the callback thread for two seconds, then leaves through the base back.
        SystemClock.sleep(2000);
        super.back();
    }

    @Override
    public void startNavi(int naviType) {
        // Screenshot streaming starts with navigation when capture is enabled.
        if (Constant.isCapture) {
            switchToCapture();
        }
    }

    @Override
    public void updateLocation(AMapNaviLocation aMapNaviLocation) {
        walkStartNaviPoint = aMapNaviLocation.getCoord();
    }

    @Override
    public void onArrivedWayPoint(int i) {
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
        // A null array is ignored, and an empty one hides the limit panel. Otherwise each camera
        // in turn sets the visibility, so the last entry decides: type 0 shows its speed, and any
        // other type hides the panel. Example: [type 0 at 60, type 1] ends hidden.
        if (aMapNaviCameraInfos == null) {
            return;
        }
        if (aMapNaviCameraInfos != null && aMapNaviCameraInfos.length == 0) {
            rl_limit_speed.setVisibility(View.INVISIBLE);
        }
        for (int i = 0; i < aMapNaviCameraInfos.length; i++) {
            if (aMapNaviCameraInfos[i].getCameraType() == 0) {
                rl_limit_speed.setVisibility(View.VISIBLE);
                tv_speed.setText("" + aMapNaviCameraInfos[i].getCameraSpeed());
            } else {
                rl_limit_speed.setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
        // Five or more lanes hide the lane view; fewer lanes show it.
        if (aMapLaneInfos.length >= 5) {
            myDriveWayView.setVisibility(View.INVISIBLE);
        } else {
            myDriveWayView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLaneInfo() {

    }


    /**
     * Night means hours 0 to 5 and 18 to 23 on the device clock. So 05:59 gives true, 06:00 gives
     * false and 18:00 gives true.
     */
    public boolean getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String hour = sdf.format(new Date());
        int k = Integer.parseInt(hour);
        return ((k >= 0 && k < 6) || (k >= 18 && k < 24));
    }

    @Override
    public <T extends BasePresentation> T showPresentation(Class<T> tClass) {

        Log.e("DTQ", "GPSP showPresentation");

        return super.showPresentation(tClass);
    }

    @Override
    public void onDestroy() {
        // Clears the junction picture, releases the map view and saves stragery, including a 10
        // left by a deselection. It then releases the manager's screen state and the point thread
        // and hides the main GPS indicator if MainPresentation exists.
        super.onDestroy();

        Log.e("DTQ", "GPSP ondestroy");
        CrossPicManager.getInstance().sendPicMessage2Car(0, null, picID);

        MyNaviviewManager.getInstance().onDestroy();
        MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", stragery);

        myNaviManager.onDestroyNaviP();
        if (handlerThread != null) {
            handlerThread.quit();
        }
        if (PresentationManager.getInstance().getPresentation(MainPresentation.class) != null) {
            PresentationManager.getInstance().getPresentation(MainPresentation.class).isShowMainGps(false);
        }
        NaviConfig.isNaviP = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * The argument is epoch milliseconds, as updateNaviInfo passes it. A null or empty format
     * falls back to HH:mm in the default time zone.
     */
    public String timeStamp2Date(long seconds, String format) {
        if (format == null || format.isEmpty()) {
            format = "HH:mm";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(seconds));
    }

    @Override
    public void back() {
        // Goes home. Then, on the listed skins, it dismisses a SetHomeOrCompanyPresentation on top
        // and, if guidance is on top, calls homeGPS on the registered instance. The 1200x1700
        // block repeats the same checks.
        home();
        if (PluginManager.getInstance().is1920W() || PluginManager.getInstance().is1080()
                || (PluginManager.getInstance().is1200x1700() && NaviPresentationManager.getInstance().getPresentation(GPSGuidePresentation.class) != null)) {
            if (NaviPresentationManager.getInstance().getTopPresentation() instanceof SetHomeOrCompanyPresentation) {
                NaviPresentationManager.getInstance().getTopPresentation().dismiss();
            }
            if (NaviPresentationManager.getInstance().getTopPresentation() instanceof GPSGuidePresentation) {
                ((GPSGuidePresentation) NaviPresentationManager.getInstance().getPresentation(GPSGuidePresentation.class)).homeGPS();
            }
        }
        if (PluginManager.getInstance().is1200x1700()) {
            if (NaviPresentationManager.getInstance().getPresentation(GPSGuidePresentation.class) != null) {
                if (NaviPresentationManager.getInstance().getTopPresentation() instanceof SetHomeOrCompanyPresentation) {
                    NaviPresentationManager.getInstance().getTopPresentation().dismiss();
                }
                if (NaviPresentationManager.getInstance().getTopPresentation() instanceof GPSGuidePresentation) {
                    ((GPSGuidePresentation) NaviPresentationManager.getInstance().getPresentation(GPSGuidePresentation.class)).homeGPS();
                }
            }

        }
    }


    public void HowSoon() {
        // Speaks whatever tvDistance and tvTime currently show, so the values are those of the
        // latest update. tvDistance already includes its "剩余:" prefix.
        EventBus.getDefault().post(new SpeakingByIdBean("当前距离目滴帝还有" + tvDistance.getText() + "大约需要" + tvTime.getText(), "NOSHIBIE"));


    }

    public void setMode(int mode) {
        // Mode codes are handled as follows: 121 day, 122 night, 123 clock-based, and 124 and 125
        // set voice type 0 and 1. Codes 126 to 131 save the strategy named in each comment and
        // recalculate with it. Those cases leave the stragery field and the highlights unchanged,
        // and onDestroy later writes stragery to the same preference.
        switch (mode) {
            case 121:
                MyNaviviewManager.getInstance().setNightMode(false);
                setNaviDayModeUI();
                break;
            case 122:
                MyNaviviewManager.getInstance().setNightMode(true);
                setNaviNightModeUI();
                break;
            case 123:
                if (getCurrentTime()) {
                    MyNaviviewManager.getInstance().setNightMode(true);
                    setNaviNightModeUI();
                } else {
                    MyNaviviewManager.getInstance().setNightMode(false);
                    setNaviDayModeUI();
                }
                EventBus.getDefault().post(new SpeakingByIdBean("正在为您设置自动模式", "NOSHIBIE"));
                break;
            case 124:
                //详细播报
                EventBus.getDefault().post(new SpeakingByIdBean("已为您设置详细播报", "NOSHIBIE"));
                myNaviManager.setVoiceType(0);

                break;
            case 125:
                //简洁播报
                EventBus.getDefault().post(new SpeakingByIdBean("已为您设置简洁播报", "NOSHIBIE"));
                myNaviManager.setVoiceType(1);
                break;
            case 126:
                //躲避拥堵
                EventBus.getDefault().post(new SpeakingByIdBean("已为您设置躲避拥堵", "NOSHIBIE"));
                MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", 15);
                myNaviManager.getAmapNavi().reCalculateRoute(15);

                break;
            case 127:
                //避免收费
                EventBus.getDefault().post(new SpeakingByIdBean("已为您设置避免收费", "NOSHIBIE"));
                MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", 14);
                myNaviManager.getAmapNavi().reCalculateRoute(14);
                break;
            case 128:
                //不走高速
                EventBus.getDefault().post(new SpeakingByIdBean("已为您设置不走高速", "NOSHIBIE"));
                MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", 13);
                myNaviManager.getAmapNavi().reCalculateRoute(13);
                break;
            case 129:
                //高速优先
                EventBus.getDefault().post(new SpeakingByIdBean("已为您设置高速优先", "NOSHIBIE"));
                MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", 19);
                myNaviManager.getAmapNavi().reCalculateRoute(19);
                break;
            case 130:
                //智能推荐
                EventBus.getDefault().post(new SpeakingByIdBean("已为您设置智能推荐", "NOSHIBIE"));
                MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", 10);
                myNaviManager.getAmapNavi().reCalculateRoute(10);
                break;
            case 131:
                //时间优先
                EventBus.getDefault().post(new SpeakingByIdBean("已为您设置时间优先", "NOSHIBIE"));
                MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", 11);
                myNaviManager.getAmapNavi().reCalculateRoute(11);
                break;
        }
    }


//地图缩放

    public void addMap() {

        // loczoom 20 is treated as the maximum. loczoom only updates when a camera move finishes,
        // so requests made during an animation compare against the previous level.
        if (loczoom == 20) {
            EventBus.getDefault().post(new SpeakingByIdBean("当前已是最大值", "NOSHIBIE"));

        } else {
            mAmap.animateCamera(CameraUpdateFactory.zoomIn());
            EventBus.getDefault().post(new SpeakingByIdBean("好的，已为您放大地图", "NOSHIBIE"));
        }
    }

    public void reduceMap() {
        // loczoom 3 is treated as the minimum. The reply is posted before the zoom-out animation
        // starts.
        if (loczoom == 3) {
            EventBus.getDefault().post(new SpeakingByIdBean("当前已是最小值", "NOSHIBIE"));

        } else {
            EventBus.getDefault().post(new SpeakingByIdBean("好的，已为您缩小地图", "NOSHIBIE"));
            Log.e("DTQVoice","pgs 缩小地图");
            mAmap.animateCamera(CameraUpdateFactory.zoomOut());
        }
    }


    /**
     * 开启、关闭路况
     */
    public void setTraffic(boolean isTraffic) {
        // Applies to this map and to NaviPresentation if it exists, then persists the choice under
        // "isTraffic".
        mAmap.setTrafficEnabled(isTraffic);
        if (PresentationManager.getInstance().getPresentation(NaviPresentation.class) != null) {
            PresentationManager.getInstance().getPresentation(NaviPresentation.class).setTraffic(isTraffic);
        }
        MSharePreferenceUtil.getInstance().putBoolean(context, "isTraffic", isTraffic);
    }


    private String randomContinueNavi() {
        // nextInt(3) returns 0 to 2, so one of the three phrases is always chosen and the default
        // branch is never reached.
        int s = new Random().nextInt(3);
        String txt = "";
        switch (s) {
            case 0:
                txt = "正在为您继续导航";
                break;
            case 1:
                txt = "马上为您继续导航";
                break;
            case 2:
                txt = "已为您继续导航";
                break;
            default:
                break;
        }
        return txt;
    }

    public void exitSeeAll() {
        // Clears overview and returns to show mode 1 with automatic car locking re-enabled.
        btnSeeall.setSelected(false);
        isSeeAll = false;
        MyNaviviewManager.getInstance().setNaviShowMode(1);
        MyNaviviewManager.getInstance().setAutoLockCar(true);
    }

    public void seeAll() {
        // Disables automatic locking. VW skins fit the route after 500 ms, using a Handler on the
        // calling thread's looper; other skins use show mode 2.
        btnSeeall.setSelected(true);
        isSeeAll = true;
        MyNaviviewManager.getInstance().setAutoLockCar(false);

        if (PluginManager.getInstance().isVW()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    zoomToSpan();
                }
            }, 500);
        } else {
            MyNaviviewManager.getInstance().setNaviShowMode(2);
        }

    }

    private String randomSeeall() {
        // Same three-way random choice as randomContinueNavi, with phrases for entering route
        // overview.
        int s = new Random().nextInt(3);
        String txt = "";
        switch (s) {
            case 0:
                txt = "正在为您切换路线浏览模式";
                break;
            case 1:
                txt = "马上为您切换路线浏览模式";
                break;
            case 2:
                txt = "已为您切换路线浏览模式";
                break;
            default:
                break;
        }
        return txt;
    }

    public void continueNavi() {
        // Returns to show mode 1, hides the continue button and clears the overview button.
        // isSeeAll is left unchanged, and a random confirmation is spoken.
        btnContinueNavi.setVisibility(View.INVISIBLE);
        MyNaviviewManager.getInstance().setNaviShowMode(1);
        btnSeeall.setSelected(false);
        EventBus.getDefault().post(new SpeakingByIdBean(randomContinueNavi(), "NOSHIBIE"));
    }

    @Override
    public String[] getWakeUpWords() {
        // Phrases this screen registers for wake-up. The voice handlers below match recognised
        // text by substring or by equality.
        return new String[]{"多久", "多长时间", "白天模式", "夜间模式", "自动模式", "详细播报", "简洁播报", "不走高速", "避免收费", "躲避拥堵", "高速优先", "放大地图", "缩小地图", "打开路线浏览", "关闭路线浏览", "退出路线浏览", "打开路况", "开启路况", "取消路况", "关闭路况", "继续当前导航", "继续导航", "结束导航", "退出导航", "关闭导航", "智能推荐", "时间优先"};
    }

    @Override
    public void dismiss() {
        // Clearing isShowGPS ends the screenshot loop at its next check.
        isShowGPS = false;
        super.dismiss();
    }

    /**
     * Set by journeyStartNavi and never cleared in this class. It decides whether calSuccess
     * starts navigation and whether member guide lists and positions are handled.
     */
    private boolean isFromJourney = false;

    //自组队算路
    public void journeyStartNavi(NaviEndInfo naviEndInfo) {


        // The start point is the stored own position with an empty name and id. The destination
        // bookkeeping matches getDataToStartNavi, and the talk button is synced to the journey's
        // mute state. The route is calculated with code 10, and calSuccess then starts guidance.
        isFromJourney = true;
        NaviPoi startNaviPoi = new NaviPoi("", new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()), "");
        NaviPoi endNaviPoi = new NaviPoi(naviEndInfo.getPoiName(), new LatLng(naviEndInfo.getEndLatitude(), naviEndInfo.getEndLongitude()), naviEndInfo.getPoiID());


        NaviConfig.getInstance().setDestination(ParseUtil.getLocationJsonStr(naviEndInfo.getPoiName(), naviEndInfo.getEndLatitude()
                , naviEndInfo.getEndLongitude(), naviEndInfo.getPoiID(), naviEndInfo.getCity(), naviEndInfo.getDistrict(), naviEndInfo.getProvince(), naviEndInfo.getAddress()));
        Log.e("DTQ", "上传历史记录GPSP" + "   city = " + naviEndInfo.getCity() + "district= " + naviEndInfo.getDistrict() + "address = " + naviEndInfo.getAddress() + "province = " + naviEndInfo.getProvince());
        HistoryDB.insertData(context, naviEndInfo.getPoiID(), naviEndInfo.getEndLatitude(), naviEndInfo.getEndLongitude(), naviEndInfo.getPoiName(), naviEndInfo.getAddress(), naviEndInfo.getProvince(), naviEndInfo.getCity(), naviEndInfo.getDistrict());
        CollectManager.getInstance().uploadCollectPoint(4, naviEndInfo.getEndLatitude(), naviEndInfo.getEndLongitude(), naviEndInfo.getPoiID(), naviEndInfo.getPoiName(), naviEndInfo.getAddress(), naviEndInfo.getProvince(), naviEndInfo.getCity(), naviEndInfo.getDistrict());


        if (TManager.getInstance().getJourney().getMuteStatusType() == IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_YES) {
            btnTalkSilence.setSelected(true);
        } else {
            btnTalkSilence.setSelected(false);
        }
        myNaviManager.startCalculatePoi(context, startNaviPoi, endNaviPoi, null, true, 10);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void allMemberInfo(final MemberInfoEvent requestMemberInfoEvent) {

        // Dispatches team-member events that arrive on the main thread.
        switch (requestMemberInfoEvent.getEvent()) {
            case QUERY_GUIDELIST_SUCCESS:
                // Guide lists are parsed on a new thread. Only other users who are still journey
                // members get a line, and drawLine adds the polylines from that thread.
                if (isFromJourney) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final List<IMJourney.IMJourneyUploadGuideListNotify> guideListNotifyList = requestMemberInfoEvent.getGuideListNotifyList();
                            for (int i = 0; i < guideListNotifyList.size(); i++) {
                                if (TManager.getInstance().getUserManager().getUser().getUserId() != guideListNotifyList.get(i).getUserId()) {

                                    int userId = guideListNotifyList.get(i).getUserId();
                                    if (TManager.getInstance().getJourney().getJourneyMembersMap().containsKey(userId)) {

                                        drawLine(guideListNotifyList.get(i).getStepListList(), guideListNotifyList.get(i).getUserId());
                                    }

                                }
                            }
                        }
                    }).start();
                }

                break;
            case UPLOAD_GPS_NOTIFY:
                Logger.e("guide GPS");
                // Positions are ignored outside journeys. Every position is stored; a user who
                // already has a marker is animated there, and any other non-self user gets a new
                // marker.
                if (!isFromJourney) {
                    return;
                }

                final IMJourney.IMJourneyLocationNotify journeyLocationNotify = requestMemberInfoEvent.getJourneyLocationNotify();
                List<IMBaseDefine.IMMemberLocation> locationList = journeyLocationNotify.getMembersLocationList();
                for (int i = 0; i < locationList.size(); i++) {
                    final int userID = locationList.get(i).getUserId();
                    final double latitude = locationList.get(i).getLatitude();
                    final double longitude = locationList.get(i).getLongitude();
                    userLatMap.put(userID, latitude);
                    userLongMap.put(userID, longitude);

                    if (otherMarkerMap.containsKey(userID)) {
                        moveOthers(latitude, longitude, userID);
                    } else if (userID != TManager.getInstance().getUserManager().getUser().getUserId()) {
                        addOtherMarker(userID, latitude, longitude);
                    }


                }
                break;
            case MEMBER_ONLINESTATE_CHANGE_NOTIFY:
                // Rebuilds each changed user's marker from the last stored coordinates, so the
                // online or offline layout is refreshed. A user with no stored position yet gets
                // no marker.
                List<Integer> userIDList = requestMemberInfoEvent.getOnlineChangeList();
                for (int i = 0; i < userIDList.size(); i++) {
                    int userID = userIDList.get(i);
                    if (userLatMap.containsKey(userID)) {
                        addOtherMarker(userID, userLatMap.get(userID), userLongMap.get(userID));
                    }

                }
                break;
            case JOURNEY_CHANGE_MEMBER_NOTIFY:
                // Deleted members lose their marker. Their polyline in otherLineMap is not touched
                // here.
                if (requestMemberInfoEvent.getModifyType() == IMBaseDefine.GroupModifyType.GROUP_MODIFY_TYPE_DEL) {
                    List<MemberBean> list = requestMemberInfoEvent.getChangelist();
                    for (MemberBean memberBean : list) {
                        if (memberBean.getUserID() != TManager.getInstance().getUserManager().getUser().getUserId()) {
                            NoticeBean leaveTeam = new NoticeBean(1, memberBean.getUserName(), System.currentTimeMillis());
                            Marker marker = otherMarkerMap.get(memberBean.getUserID());
                            if (marker != null) {
                                marker.remove();
                                otherMarkerMap.remove(memberBean.getUserID());
                            }


                        }
                    }
                } else {
                    List<MemberBean> list = requestMemberInfoEvent.getChangelist();
                    for (MemberBean memberBean : list) {
                        if (memberBean.getUserID() != TManager.getInstance().getUserManager().getUser().getUserId()) {
                            NoticeBean joinTeam = new NoticeBean(0, memberBean.getUserName(), System.currentTimeMillis());
                        }
                    }
                }
                break;
        }
    }

    //移动其他成员的Marker
    private void moveOthers(double latitude, double longitude, int userID) {
        // Moves an existing marker to the new position over 3 seconds at constant speed; unknown
        // ids are skipped.
        if (otherMarkerMap.containsKey(userID)) {
            Animation animation = new TranslateAnimation(new LatLng(latitude, longitude));
            animation.setDuration(3000);
            animation.setInterpolator(new LinearInterpolator());
            otherMarkerMap.get(userID).setAnimation(animation);
            otherMarkerMap.get(userID).startAnimation();
        }
    }

    private void addOtherMarker(int userID, double latitude, double longitude) {
        View view;
        // Drops any current marker, then inflates the offline layout when online state is 0 and
        // the online layout otherwise. No marker exists until Glide finishes: the success callback
        // draws it with the avatar, and the failure callback draws it with the placeholder. Each
        // callback again removes any marker stored in the meantime, so one marker per user
        // remains.
        if (otherMarkerMap.containsKey(userID)) {
            otherMarkerMap.get(userID).remove();
        }
        if (TManager.getInstance().getJourney().getJourneyMembersMap().get(userID).getOnlineState() == 0) {

            //离线情况
            view = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.second_common_member_offline), null);
            RelativeLayout relativeLayout = view.findViewById(PluginManager.getInstance().transform(R.id.rl_offline));
            relativeLayout.setVisibility(View.VISIBLE);
        } else {

            //在线情况
            view = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.second_common_member), null);
        }

        HashMap<Integer, MemberBean> memberAllInfoHashMap = TManager.getInstance().getJourney().getJourneyMembersMap();

        RelativeLayout relativeLayout = view.findViewById(PluginManager.getInstance().transform(R.id.rl_fragme));
        relativeLayout.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.pic_profile_photo_1));


        final CircleImageView imageView = view.findViewById(PluginManager.getInstance().transform(R.id.iv_touxiang));
        Glide.with(context.getApplicationContext()).load(memberAllInfoHashMap.get(userID).getUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // On a failed avatar load the marker still appears, built from the view without an
                // avatar image.
                Marker marker = mAmap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(new LatLng(latitude, longitude)));
                if (otherMarkerMap.containsKey(userID)) {
                    otherMarkerMap.get(userID).remove();
                }
                otherMarkerMap.put(userID, marker);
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
                // fromView turns the inflated view, now holding the avatar, into the marker icon.
                Marker marker = mAmap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(new LatLng(latitude, longitude)));
                if (otherMarkerMap.containsKey(userID)) {
                    otherMarkerMap.get(userID).remove();
                }
                otherMarkerMap.put(userID, marker);
            }
        });

    }

    //绘制其他队员路线
    private void drawLine(List<String> stepList, int userID) {
        // The step strings are joined by ArrayList.toString into "[a, b]" and parsed as one JSON
        // array. Each element must be an object with a "points" array whose entries carry "point"
        // as "lat,lng". For example, ["{\"points\":[{\"point\":\"30.5,114.3\"}]}"] yields one
        // LatLng(30.5, 114.3). After a JSON error, the points collected so far are still drawn.
        ArrayList<String> stepListCopy = new ArrayList();
        stepListCopy.addAll(stepList);
        pointList.clear();
        try {
            JSONArray jsonArray = new JSONArray(stepListCopy.toString());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                JSONArray points = jsonObject.optJSONArray("points");
                for (int j = 0; j < points.length(); j++) {
                    JSONObject pointJson = points.optJSONObject(j);
                    String pointStr = pointJson.optString("point");
                    String[] split = pointStr.split(",");
                    double latitude = Double.parseDouble(split[0]);
                    double longitude = Double.parseDouble(split[1]);
                    LatLng latLonPoint = new LatLng(latitude, longitude);
                    pointList.add(latLonPoint);
                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        drawOthersLine(pointList, userID);
        Logger.e("drawOthersLine userID = " + userID + "stepList.size = " + stepList.size() + stepListCopy.toString());
    }

    //更新驾驶和并线点
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateGuidePoint(final GuidePointEvent guidePointEvent) {

        // The subscription is sticky, so the latest event is also delivered when this screen
        // registers. The work runs on a new thread: it removes the old markers, reads each point
        // info as {"point":"lat,lng"}, and sends message 100 with both user ids, the mode and the
        // coordinates to workerHandler.
        new Thread() {
            @Override
            public void run() {
                for (int i = 0; i < keyPointMarkerList.size(); i++) {
                    keyPointMarkerList.get(i).remove();
                }
                keyPointMarkerList.clear();
                List<IMBaseDefine.IMPointsInfo> imPointsInfoList = guidePointEvent.getImJourneyIntersectionNotify().getMembersIntersectionList();

                for (int i = 0; i < imPointsInfoList.size(); i++) {
                    int userID1 = imPointsInfoList.get(i).getMember1Id();
                    int userID2 = imPointsInfoList.get(i).getMember2Id();
                    int mode = imPointsInfoList.get(i).getMode();
                    String pointInfo = imPointsInfoList.get(i).getPointinfo();
                    try {
                        JSONObject pointJson = new JSONObject(pointInfo);
                        String pointStr = pointJson.optString("point");
                        String[] split = pointStr.split(",");
                        double latitude = Double.parseDouble(split[0]);
                        double longitude = Double.parseDouble(split[1]);

                        if (workerHandler != null) {
                            Message message = workerHandler.obtainMessage();
                            message.what = 100;
                            Bundle bundle = new Bundle();
                            bundle.putInt("userID1", userID1);
                            bundle.putInt("userID2", userID2);
                            bundle.putInt("mode", mode);
                            bundle.putDouble("latitude", latitude);
                            bundle.putDouble("longitude", longitude);
                            message.setData(bundle);
                            workerHandler.sendMessage(message);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
        }.start();
    }

    private void addCrossPoint(int userID1, int userID2, int mode, LatLng point) {
        // Mode 0 uses the merge icon and any other mode the separation icon. Points involving the
        // current user get the _n icon at z-index 2, and others get _u at z-index 1, so the user's
        // own points are drawn on top. The avatar image is hidden in both cases.
        if (mode == 0) {
            //并线
            View view = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.common_member), null);
            RelativeLayout relativeLayout = view.findViewById(PluginManager.getInstance().transform(R.id.rl_fragme));

            CircleImageView imageView = view.findViewById(PluginManager.getInstance().transform(R.id.iv_touxiang));
            imageView.setVisibility(View.INVISIBLE);
            MarkerOptions markerOptions = new MarkerOptions();

            if (TManager.getInstance().getUserManager().getUser().getUserId() == userID1 || TManager.getInstance().getUserManager().getUser().getUserId() == userID2) {
                //自己高点
                relativeLayout.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.icon_meeting_point_n));
                markerOptions.position(point).icon(BitmapDescriptorFactory.fromView(view));
               Marker marker =  mAmap.addMarker(markerOptions);
               marker.setZIndex(2);
                keyPointMarkerList.add(marker);
            } else {
                //不是自己
                relativeLayout.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.icon_meeting_point_u));
                markerOptions.position(point).icon(BitmapDescriptorFactory.fromView(view));
               Marker marker =  mAmap.addMarker(markerOptions);
               marker.setZIndex(1);
                keyPointMarkerList.add(marker);
            }

        } else {
            //分流
            View view = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.common_member), null);
            RelativeLayout relativeLayout = view.findViewById(PluginManager.getInstance().transform(R.id.rl_fragme));

            CircleImageView imageView = view.findViewById(PluginManager.getInstance().transform(R.id.iv_touxiang));
            imageView.setVisibility(View.INVISIBLE);
            MarkerOptions markerOptions = new MarkerOptions();
            if (TManager.getInstance().getUserManager().getUser().getUserId() == userID1 || TManager.getInstance().getUserManager().getUser().getUserId() == userID2) {
                //自己高点
                relativeLayout.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.icon_separation_point_n));
                markerOptions.position(point).icon(BitmapDescriptorFactory.fromView(view));
                Marker marker = mAmap.addMarker(markerOptions);
                marker.setZIndex(2);

                keyPointMarkerList.add(marker);
            } else {
                //不是自己
                relativeLayout.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.icon_separation_point_u));
                markerOptions.position(point).icon(BitmapDescriptorFactory.fromView(view));
                Marker marker = mAmap.addMarker(markerOptions);
                marker.setZIndex(1);
                keyPointMarkerList.add(marker);
            }

        }
    }

    /**
     * One polyline per team member, replaced on every redraw.
     */
    private HashMap<Integer, Polyline> otherLineMap = new HashMap<>();

    private void drawOthersLine(List<LatLng> list_points, int userID) {

        // The old line is removed even when the new list is empty, so an empty list clears that
        // user's line. One texture with index 0 covers every segment, the width is 65, and z-index
        // -1 places the line below overlays with higher z-index.
        if (otherLineMap.containsKey(userID)) {
            otherLineMap.get(userID).remove();
        }


        if (list_points.size() > 0) {
            List<BitmapDescriptor> texTuresList = new ArrayList<BitmapDescriptor>();
            texTuresList.clear();
            texTuresList.add(BitmapDescriptorFactory.fromResource(PluginManager.getInstance().transform(R.drawable.aacusttexture_unselected_1)));
            List<Integer> texIndexList = new ArrayList<Integer>();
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
            polyline.setZIndex(-1);
            otherLineMap.put(userID, polyline);

        }
    }


    //更新他人的规划线路
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateGuidelist(GuideListEvent guideListEvent) {
        // Sticky and handled on the main thread. It draws the notified user's line without
        // checking isFromJourney or journey membership.
        Logger.e("GPS GuideList Notify");
        List<String> stepList = guideListEvent.getNotify().getStepListList();

        int userID = guideListEvent.getNotify().getUserId();
        drawLine(stepList, userID);
    }

    private NaviLatLng getPoint(String string) {
        // Returns null for empty input or invalid JSON. A missing key gives NaN through optDouble
        // rather than an error.
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        NaviLatLng naviLatLng = null;
        try {
            JSONObject jsonObject = new JSONObject(string);
            double latitude = jsonObject.optDouble("latitude");
            double longitude = jsonObject.optDouble("longitude");
            naviLatLng = new NaviLatLng(latitude, longitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return naviLatLng;
    }

    private String getPointPoiID(String string) {
        // Returns the "poiID" field, or an empty string when the JSON is invalid or the key is
        // missing.
        String ID = "";
        try {
            JSONObject jsonObject = new JSONObject(string);
            ID = jsonObject.optString("poiID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ID;
    }

    private String getPointPoiName(String string) {
        // Same pattern as getPointPoiID, for the "poiName" field.
        String poiName = "";
        try {
            JSONObject jsonObject = new JSONObject(string);
            poiName = jsonObject.optString("poiName");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return poiName;
    }

    private void showTeamStatus() {
        // In a team, this selects the team button and syncs the talk button to the journey's mute
        // state. Outside a team, it removes every member marker, clears the map of markers and
        // hides the talk button.
        if (TManager.getInstance().isInTeam()) {
            btnCargroup.setSelected(true);
            if (TManager.getInstance().getJourney() != null) {

                if (TManager.getInstance().getJourney().getMuteStatusType() == IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_YES) {
                    btnTalkSilence.setSelected(true);
                } else {
                    btnTalkSilence.setSelected(false);
                }
            }
        } else {
            btnCargroup.setSelected(false);

            for (Map.Entry<Integer, Marker> entry : otherMarkerMap.entrySet()) {
                entry.getValue().remove();
            }
            btnTalkSilence.setVisibility(View.GONE);
            otherMarkerMap.clear();

        }
    }

    /**
     * Several journey events simply refresh the team status. SET_MUTE_STATUS_OK syncs the talk
     * button, and JOURNEY_INFO_CHANGED_NOTIFY clears the notice-update flag when a public notice
     * exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerJourneyEvent(JourneyEvent journeyEvent) {
        switch (journeyEvent.getEvent()) {
            case CREATE_JOURNEY_OK:
                if (!TextUtils.isEmpty(TManager.getInstance().getJourney().getJourneyPublicNotice())) {
                    new NoticeBean(2, TManager.getInstance().getJourney().getJourneyPublicNotice(), System.currentTimeMillis());
                }
                break;
            case QUERY_JOURNEY_ALL_STATUS_OK:
                showTeamStatus();
                break;
            case RESET_JOURNEY:
                showTeamStatus();
                break;
            case QUERY_INFO_OK:
                showTeamStatus();
                break;
            case INFO_SET_OK:

                NoticeBean noticeBean = new NoticeBean(2, TManager.getInstance().getJourney().getJourneyPublicNotice(), System.currentTimeMillis());

                break;
            case REQUIRED_INFO_CHANGED_NOTIFY:

                NoticeBean noticeBean1 = new NoticeBean(3, ParseUtil.parseLocatonName(TManager.getInstance().getJourney().getJourneyDestination()), System.currentTimeMillis());

                break;
            case JOURNEY_DESTROY_NOTIFY:
                showTeamStatus();
                break;
            case DESTROY_JOURNEY_OK:
                showTeamStatus();
                break;
            case JOURNEY_INFO_CHANGED_NOTIFY:
                if (!TextUtils.isEmpty(TManager.getInstance().getJourney().getJourneyPublicNotice())) {
                    new NoticeBean(2, TManager.getInstance().getJourney().getJourneyPublicNotice(), System.currentTimeMillis());
                    TManager.getInstance().getJourney().setJourneyPulicNoticeUpdate(false);
                }
                break;
            case REQUIRED_INFO_SET_OK:
                NoticeBean noticeBean2 = new NoticeBean(3, ParseUtil.parseLocatonName(TManager.getInstance().getJourney().getJourneyDestination()), System.currentTimeMillis());
                break;
            case SET_MUTE_STATUS_OK:
                if (TManager.getInstance().getJourney().getMuteStatusType() == IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_YES) {
                    btnTalkSilence.setSelected(true);
                } else {
                    btnTalkSilence.setSelected(false);
                }
                break;
        }
    }

    /**
     * Priority 1 delivers this before lower-priority InviteEvent subscribers on the same thread
     * mode.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void inviteNotify(InviteEvent inviteEvent) {
        switch (inviteEvent.getEvent()) {
            case JOIN_JOURNEY_OK:
                if (!TextUtils.isEmpty(TManager.getInstance().getJourney().getJourneyInvitePublic())) {
                    new NoticeBean(2, TManager.getInstance().getJourney().getJourneyInvitePublic(), System.currentTimeMillis());
                }
                break;
        }
    }

    public void switchMasterRoad() {

        // Does nothing while paralleFlag is 0; any other value is passed directly to
        // switchParallelRoad.
        if (paralleFlag != 0) {
            myNaviManager.getAmapNavi().switchParallelRoad(paralleFlag);
        }


    }

    /**
     * True from onCreate or switchToCapture until dismiss. It is the condition of the screenshot
     * loop.
     */
    private boolean isShowGPS = false;

    @Override
    public void onMapScreenShot(Bitmap bitmap) {

    }


    @Override
    public void onMapScreenShot(Bitmap bitmap, int i) {
        // Result of the getMapScreenShot requests made by the capture loop; each new bitmap
        // replaces the previous one in iv_mapshot.
        iv_mapshot.setImageBitmap(bitmap);
    }

    @Override
    protected boolean isAddObservable() {
        return true;
    }

    private void switchToCapture() {
        // Shows the screenshot view on the UI thread, then starts a thread that loops while
        // isShowGPS is true. It requests a screenshot every NaviConstant.during ms while
        // isShotGPSMap is set, and otherwise just sleeps. Each call starts another loop.
        isShowGPS = true;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iv_mapshot.setVisibility(View.VISIBLE);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("DTQ7777", "isShowGPS = " + isShowGPS);
                        while (isShowGPS) {
                            if (isShotGPSMap) {
                                Log.e("DTQ7777", "GPS 截图 ");
                                mAmap.getMapScreenShot(GPSGuidePresentation.this);
                                SystemClock.sleep(NaviConstant.during);
                            } else {
                                Log.e("DTQ7777", "isShotGPSMap = " + isShotGPSMap);
                                SystemClock.sleep(NaviConstant.during);
                            }
                        }
                    }
                }).start();

            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMapNight(MapNightTypeBean mapNight) {
        // Unlike updateMapNight, this applies the style without recording a manual choice.
        MyNaviviewManager.getInstance().setNightMode(mapNight.isMapNight());
        if (mapNight.isMapNight()) {
            setNaviNightModeUI();
        } else {
            setNaviDayModeUI();
        }
    }

    public void exitNaviYuyin() {
        // Announces the close through the voice handler, then runs the normal exit path.
        VoiceHandlerManager.getInstance().speek(new TTSHandler("导航已关闭", "GPSGuideActivity", null));
        exitNavi();
    }

    @Override
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult) {

        // Exit phrases are checked first and return at once, marked consumed and closing the voice
        // view. The remaining checks are independent ifs, so one utterance can trigger several
        // actions, and the result is consumed when any of them matched. "继续导航" continues guidance
        // but does not mark the text consumed.
        isVoice = true;
        boolean isInterupt = false;
        boolean isCloseShowVoice = true;
        Log.e("DTQVoice", "text = " + recognitionResult.getVoiceText());
        if (isVoice) {
            if (recognitionResult.getVoiceText().contains("退出导航") || recognitionResult.getVoiceText().contains("结束导航") || recognitionResult.getVoiceText().contains("关闭导航") || recognitionResult.getVoiceText().contains("取消导航") || recognitionResult.getVoiceText().contains("停止导航")) {
                VoiceHandlerManager.getInstance().speek(new TTSHandler("导航已关闭", "GPSGuideActivity", null));
                exitNavi();
                return new ProcessResult(true, true);
            }

            // Matching is by substring, so any text containing 全程, for example, opens the
            // overview. The seeAll call and its spoken reply are posted to the UI thread, and the
            // voice view hides when the speech finishes.
            if (recognitionResult.getVoiceText().contains("打开全") || recognitionResult.getVoiceText().contains("开启全") || recognitionResult.getVoiceText().contains("打开群") || recognitionResult.getVoiceText().contains("开启群") || recognitionResult.getVoiceText().contains("全程") || recognitionResult.getVoiceText().contains("路线全览") || recognitionResult.getVoiceText().contains("全城")) {
                isInterupt = true;
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        seeAll();
                        VoiceHandlerManager.getInstance().speek(new TTSHandler("已开启", "GPSGuideActivity", new TTSHandler.TTSListener() {
                            @Override
                            public void speakFinish(String code) {
                                VoiceViewManager.getInstance().hideVoiceView();

                            }
                        }));

                    }
                });
            } else if (recognitionResult.getVoiceText().contains("关闭全") || recognitionResult.getVoiceText().contains("退出全") || recognitionResult.getVoiceText().contains("退出群") || recognitionResult.getVoiceText().contains("关闭群")) {
                isInterupt = true;
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        exitSeeAll();
                        VoiceHandlerManager.getInstance().speek(new TTSHandler("已关闭", "GPSGuideActivity", new TTSHandler.TTSListener() {
                            @Override
                            public void speakFinish(String code) {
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

            //            路径规划
            if (handlerNaviStragery(recognitionResult)) {
                isInterupt = true;
                isCloseShowVoice = true;
            }

//            播报模式
            if (handleVoiceBoBaoMode(recognitionResult)) {
                isInterupt = true;
            }
//            放大、缩小地图
            if (handleMapZoom(recognitionResult)) {
                isInterupt = true;
            }
            if (recognitionResult.getVoiceText().contains("继续导航")) {
                continueNavi();
            }
        }
        isVoice = false;
        Log.e("DTQ99", "----------isInterupt = " + isInterupt + "  isCloseShowVoice = " + isCloseShowVoice);
        return new ProcessResult(isInterupt, isCloseShowVoice);
    }


    private boolean handlerVoiceTraffic(RecognitionResult recognitionResult) {
        boolean isInterupt = false;
        // Both checks are independent, so text containing both the open and the close phrases
        // applies open first and then close.
        if (recognitionResult.getVoiceText().contains("开启路况") || recognitionResult.getVoiceText().contains("打开路况")) {
            isInterupt = true;
            openTrafficStatus(true);
        }
        if (recognitionResult.getVoiceText().contains("关闭路况")) {
            isInterupt = true;
            openTrafficStatus(false);
        }
        return isInterupt;
    }

    private void openTrafficStatus(final boolean isOpen) {
        // Applies and persists the traffic overlay for this map only; unlike setTraffic, it does
        // not update NaviPresentation.
        mAmap.setTrafficEnabled(isOpen);
        MSharePreferenceUtil.getInstance().putBoolean(context, "isTraffic", isOpen);
        String str;
        if (isOpen) {
            str = "路况已开启";
        } else {
            str = "路况已关闭";
        }
        VoiceHandlerManager.getInstance().speek(new TTSHandler(str, "GPSGuideActivity", new TTSHandler.TTSListener() {
            @Override
            public void speakFinish(String code) {
                VoiceViewManager.getInstance().hideVoiceView();

            }
        }));
    }


    private boolean handlerVoiceNightMode(RecognitionResult recognitionResult) {
        boolean isInterupt = false;
        // A night word combined with 关闭 or 退出 means day, and otherwise means night; 白天 works the
        // other way round. The posted MapNightBean reaches updateMapNight, which also records a
        // manual choice. Example: "关闭夜间模式" posts false and the map goes to day.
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

    private void setVoiceNight(boolean isNight) {
        // Switches the map style and announces success. It does not call the UI hook or record a
        // manual choice.
        MyNaviviewManager.getInstance().setNightMode(isNight);
        VoiceHandlerManager.getInstance().speek(new TTSHandler("已切换成功", "GPSGuideActivity", new TTSHandler.TTSListener() {
            @Override
            public void speakFinish(String code) {
                PresentationVoiceViewManager.getInstance().hideVoiceView();

            }
        }));
    }

    private boolean handleVoiceBoBaoMode(RecognitionResult recognitionResult) {
        boolean isHandle = false;
        // Bare phrases must match exactly, while the others match by substring. Later checks
        // override earlier ones in the same text, so "关闭简洁播报" matches only the close-concise check
        // and sets detailed mode.
        if (recognitionResult.getVoiceText().equals("详细播报") || recognitionResult.getVoiceText().contains("开启详细播报") || recognitionResult.getVoiceText().contains("打开详细播报")) {
            isHandle = true;
            setVoiceBoBaoMode(true, false, "已开启");

        }
        if (recognitionResult.getVoiceText().equals("简洁播报") || recognitionResult.getVoiceText().contains("开启简洁播报") || recognitionResult.getVoiceText().contains("打开简洁播报")) {
            isHandle = true;
            setVoiceBoBaoMode(false, false, "已开启");

        }
        if (recognitionResult.getVoiceText().equals("静音") || recognitionResult.getVoiceText().equals("导航静音") || recognitionResult.getVoiceText().contains("开启导航静音") || recognitionResult.getVoiceText().contains("打开导航静音")) {
            isHandle = true;
            setVoiceBoBaoMode(false, true, "已静音");
        }
        if (recognitionResult.getVoiceText().contains("关闭详细播报") || recognitionResult.getVoiceText().contains("退出详细播报")) {
            isHandle = true;
            setVoiceBoBaoMode(false, false, "已关闭");

        }
        if (recognitionResult.getVoiceText().contains("关闭简洁播报") || recognitionResult.getVoiceText().contains("退出简洁播报")) {
            isHandle = true;
            setVoiceBoBaoMode(true, false, "已关闭");
        }
        if (recognitionResult.getVoiceText().contains("关闭导航静音") || recognitionResult.getVoiceText().contains("关闭静音")) {
            isHandle = true;
            setVoiceBoBaoMode(true, false, "已关闭");
        }


        return isHandle;
    }

    private void setVoiceBoBaoMode(boolean isDetail, boolean isNoVoice, String str) {

        // Mute sets voice type 2 and selects the button. Otherwise detailed sets type 1 and the
        // rest set type 0, with the button cleared. The static isNovoice flag follows isNoVoice.
        isNovoice = isNoVoice;
        if (isNoVoice) {
            myNaviManager.setVoiceType(2);
            btnNaviNovoice.setSelected(true);
        } else {
            if (isDetail) {
                myNaviManager.setVoiceType(1);
            } else {
                myNaviManager.setVoiceType(0);
            }
            btnNaviNovoice.setSelected(false);
        }
        VoiceHandlerManager.getInstance().speek(new TTSHandler(str, "GPSGuideActivity", new TTSHandler.TTSListener() {
            @Override
            public void speakFinish(String code) {
                PresentationVoiceViewManager.getInstance().hideVoiceView();

            }
        }));
    }

    private boolean handlerNaviStragery(RecognitionResult recognitionResult) {
        boolean isInterupt = false;
        // Hit indexes map to codes as follows: 0 to 10, 1 to 14, 2 to 15, 3 to 13, 4 to 19 and 5
        // to 11. Each case sets stragery before setStragryUI recalculates. Any other hit index is
        // still reported as consumed but changes nothing.
        if (VoiceFeedback.hitWordIndex(VoiceFeedback.GPS_STRAGERY, recognitionResult.getVoiceText()) != -1) {
            isInterupt = true;
            int hitIndex = VoiceFeedback.hitWordIndex(VoiceFeedback.GPS_STRAGERY, recognitionResult.getVoiceText());
            switch (hitIndex) {
                //智能推荐
                case 0:
                    stragery = 10;
                    setStragryUI(true, false, false, false, false, false, true);

                    break;
                //时间优先
                case 5:
                    stragery = 11;
                    setStragryUI(false, true, false, false, false, false, true);

                    break;
                //躲避拥堵
                case 2:
                    stragery = 15;

                    setStragryUI(false, false, true, false, false, false, true);

                    break;
                //避免收费
                case 1:
                    stragery = 14;
                    setStragryUI(false, false, false, true, false, false, true);
                    break;
                //不走高速
                case 3:
                    stragery = 13;
                    setStragryUI(false, false, false, false, true, false, true);
                    break;
                //高速优先
                case 4:
                    stragery = 19;
                    setStragryUI(false, false, false, false, false, true, true);

                    break;


            }
        }
        return isInterupt;
    }

    private boolean handleMapZoom(RecognitionResult recognitionResult) {
        boolean isInterupt = false;
        // At loczoom 20 the zoom-in command only announces the limit. Otherwise it sets show mode
        // 3 before starting the zoom-in animation, and the voice view hides after the reply.
        if (recognitionResult.getVoiceText().contains("放大地图") || recognitionResult.getVoiceText().contains("地图放大")) {

            Log.e("DTQ99", "放大地图  curZoom = " + loczoom);
            isInterupt = true;
            final String str;
            if (loczoom == 20) {
                str = "已放大至最高级别";
            } else {
                str = "已放大地图";
                MyNaviviewManager.getInstance().setNaviShowMode(3);

                mAmap.animateCamera(CameraUpdateFactory.zoomIn());
            }


            VoiceHandlerManager.getInstance().speek(new TTSHandler(str, "GPSGuideActivity", new TTSHandler.TTSListener() {
                @Override
                public void speakFinish(String code) {
                    PresentationVoiceViewManager.getInstance().hideVoiceView();
                }
            }));
        }

        if (recognitionResult.getVoiceText().contains("缩小地图") || recognitionResult.getVoiceText().contains("地图缩小")) {

            Log.e("DTQ99", "缩小地图  curZoom = " + loczoom);
            isInterupt = true;
            final String str;
            // At loczoom 3, the lower limit, the zoom-out command only announces the limit.
            if (loczoom == 3) {
                str = "已缩小至最低级别";
            } else {
                str = "已缩小地图";
                MyNaviviewManager.getInstance().setNaviShowMode(3);

                mAmap.animateCamera(CameraUpdateFactory.zoomOut());
            }

            VoiceHandlerManager.getInstance().speek(new TTSHandler(str, "GPSGuideActivity", new TTSHandler.TTSListener() {
                @Override
                public void speakFinish(String code) {
                    PresentationVoiceViewManager.getInstance().hideVoiceView();
                }
            }));
        }

        return isInterupt;
    }

    @Override
    public PresentationVoiceViewManager.VoiceViewLocation getVoiceViewLocation() {
        // Places the voice view at the END location for this screen.
        return PresentationVoiceViewManager.VoiceViewLocation.END;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void screenChange(NaviScreenEvent s) {
        // Runs only when NaviConfig.isNeedGPS is set, guidance is the top presentation and the
        // help panel exists. If background location is not granted and the app goes to the
        // background or the screen turns off, the panel is shown once. The text from "【始终允许】" up
        // to offset 37 is highlighted, and isNeedGPS is cleared so the panel stays hidden while
        // the flag is false.
        if (NaviConfig.isNeedGPS && PresentationManager.getInstance().getTopPresentation() instanceof GPSGuidePresentation) {
            if (layout_gps != null) {
                if (!PermissionUtils.getInstance().isGranted("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    if (s.isBackGround() || s.isScreenOff()) {
                        int bstart = content.indexOf("【始终允许】");
                        SpannableStringBuilder style = new SpannableStringBuilder(content);
                        int fangxuanbgcolot = context.getResources().getColor(PluginManager.getInstance().transform(R.color.yellowtext));
                        style.setSpan(new ForegroundColorSpan(fangxuanbgcolot), bstart, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_fang1.setText(style);
                        layout_gps.setVisibility(View.VISIBLE);
                        NaviConfig.isNeedGPS = false;
                    }
                }
            }
        }
    }

    /**
     * The span in screenChange runs from the index of the bracketed phrase to the fixed offset 37,
     * so editing this text means checking that range again.
     */
    String content = "方法一：设置手机CarAuto应用后台运行权限和\n位置权限为【始终允许】，具体请参考【常见问题】";


    /**
     * Argument for switchParallelRoad; 0 means switchMasterRoad does nothing.
     */
    int paralleFlag = 0;

}
