/*
 * Shows a route-choice screen on a secondary display: it takes a destination, asks MyNaviManager
 * to calculate driving routes under a saved preference, draws them on an AMap view, and lets the
 * user pick one by card tap, polyline click or voice before handing off to GPSGuidePresentation.
 * setEndNaviPoiInfo or setDataAndCal builds the start and end NaviPoi and calls startCalculatePoi,
 * and the manager answers through calSuccess or calFailure. calSuccess posts the route IDs to a
 * background HandlerThread, which builds RouteOverLay objects into routeOverlays and then calls
 * changeRoute(0); meanwhile the UI thread fills the one-, two- or three-route cards. changeRoute,
 * setLable, the voice handler and the polyline listener all share routeints, routeOverlays,
 * routeMap and curPosition. onCreate must run before setDataAndCal, because mAmap, myNaviManager
 * and the bound views are only set there.
 */
package com.galrevan.autolink.navi.presentation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviPoi;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.LatLonPoint;
import com.galrevan.autolink.R;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.NaviConstant;
import com.galrevan.autolink.firstscreen.navi.bean.GPSGoodBean;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.bean.XunhangBean;
import com.galrevan.autolink.firstscreen.navi.interf.MyRouteCallback;
import com.galrevan.autolink.firstscreen.navi.manager.DrivePathManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.MyNaviManager;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.utils.PhoneUtils;
import com.galrevan.autolink.firstscreen.navi.utils.TimeUtil;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.navi.bean.GotoNaviSearchBean;
import com.galrevan.autolink.navi.bean.MapNightBean;
import com.galrevan.autolink.navi.view.MapScaleView_Second;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.handler.TTSHandler;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.newvoice.manager.VoiceViewManager;
import com.galrevan.autolink.newvoice.util.ThreadSwitchUtil;
import com.galrevan.autolink.newvoice.words.VoiceFeedback;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.helper.utils.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives route results as a MyRouteCallback; the map-screenshot callbacks only place a bitmap
 * into iv_mapshot.
 */
public class RoutechoosePresentation extends NaviBasePresentation implements
        MyRouteCallback, AMap.OnMapScreenShotListener {

    /**
     * Bound by ButterKnife from a numeric id; onViewClicked passes the clicked view's id through
     * PluginManager.unTransform before comparing it with R.id constants, so the skin plugin's id
     * mapping must round-trip.
     */
    @BindView(5470)
    RelativeLayout btn_back_routechoose;
    /**
     * Only looked up and given a click listener in onCreate when PluginManager reports the 1024 or
     * 800 layout; on other layouts the field stays null.
     */
    private View btn_back_searchresult_no_loading;

    @BindView(6754)
    TextureMapView mAmapMapView;
    /**
     * Obtained in initMap from mAmapMapView; camera moves, overlays and listeners all go through
     * it, so initMap must run before setclicklistener and movetoMylocation.
     */
    private AMap mAmap;
    private UiSettings mUiSettings;
    /**
     * Shared instance from MyNaviManager.getInstance; initMap registers this presentation as the
     * route callback, and setDataAndCal registers it again after dismissing GPSGuidePresentation.
     */
    private MyNaviManager myNaviManager;

    /**
     * Route IDs of the last successful calculation in the order the result returned them; index 0,
     * 1 and 2 drive cards 1, 2 and 3. It is written on the UI thread in calSuccess and again on
     * the draw thread in initHandler.
     */
    private int[] routeints;
    @BindView(7054)
    RelativeLayout rl1;
    @BindView(7058)
    RelativeLayout rl2;
    @BindView(7062)
    RelativeLayout rl3;
    @BindView(8144)
    TextView tvTime1;
    @BindView(8146)
    TextView tvTime2;
    @BindView(8147)
    TextView tvTime3;
    @BindView(7845)
    TextView tvDistance1;
    @BindView(7847)
    TextView tvDistance2;
    @BindView(7848)
    TextView tvDistance3;
    @BindView(8168)
    TextView tvTrafficlight1;
    @BindView(8170)
    TextView tvTrafficlight2;
    @BindView(8171)
    TextView tvTrafficlight3;
    /**
     * Keyed by route ID (12, 13, 14) and filled by drawRoutes on the draw thread. Because
     * SparseArray keeps keys sorted, keyAt(position) in changeRoute follows ascending route ID,
     * not routeints order.
     */
    private SparseArray<RouteOverLay> routeOverlays = new SparseArray<>();
    /**
     * When true and the voice view is showing, calSuccess and calFailure announce their outcome by
     * speech.
     */
    private boolean isYuyin = false;//是否语音激活界面
    private ImageButton btn_back_route;//返回按钮
    /**
     * One go-navigation button per route card; the click handlers keep only the button beside the
     * selected card visible.
     */
    @BindView(7443)
    RelativeLayout second_btn_gotonavi;
    @BindView(7444)
    RelativeLayout second_btn_gotonavi_2;
    @BindView(7445)
    RelativeLayout second_btn_gotonavi_3;

    /**
     * Single-route card shown by setRoute1 in place of rl1, with its own start button
     * btn_startnavi_11.
     */
    @BindView(7055)
    RelativeLayout rl_only1;
    @BindView(5572)
    Button btn_startnavi_11;
    @BindView(8145)
    TextView tv_time1_1;
    @BindView(7846)
    TextView tv_distance1_1;
    @BindView(8169)
    TextView tv_trafficlight1_1;
    /**
     * 加载有关
     */
    @BindView(5663)
    ConstraintLayout clLoading;
    @BindView(7939)
    TextView tvLoading;
    /**
     * Blink animation loaded in onCreate for the loading text; it is cancelled when calSuccess or
     * calFailure hides clLoading.
     */
    private Animation animation;

    @BindView(7288)
    RelativeLayout rlShuzi;
    @BindView(7289)
    RelativeLayout rlShuzi2;
    @BindView(7290)
    RelativeLayout rlShuzi3;
    @BindView(7925)
    TextView tvLable1;
    @BindView(7926)
    TextView tvLable2;
    @BindView(7927)
    TextView tvLable3;
    @BindView(7947)
    TextView tvLocationdetail;
    @BindView(6770)
    MapScaleView_Second mapScaleView;
    @BindView(6364)
    ImageView ivLogo;
    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds this presentation. Message 10 is sent 2 s after the camera stops; it shows the
     * logo and hides the scale bar, and every camera change removes a pending 10, so the logo only
     * returns after 2 s without movement.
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

    /**
     * Set in setDataAndCal and reused by every later recalculation from the preference cards or
     * voice, so the start stays where the user was when the destination was first set.
     */
    private NaviPoi endNaviPoi, startNaviPoi;//记录算路的的起点和终点

    /**
     * 偏好选择
     */
    @BindView(7134)
    RelativeLayout rlDbyd;
    @BindView(7089)
    RelativeLayout rlBmsf;
    @BindView(7292)
    RelativeLayout rlSjyx;
    @BindView(7096)
    RelativeLayout rlBzgs;
    @BindView(7170)
    RelativeLayout rlGsyx;//高速优先

    /**
     * Passed to every startCalculatePoi call and stored under "calculateStrategy"; the code also
     * uses 15 for avoiding congestion and 19 for highway priority, and 10 means no preference card
     * is selected.
     */
    private int stragery;//偏好：10：推荐；14：避免收费；13：避开高速；11：时间优先

    /**
     * Maps route ID to the z-index changeRoute last gave that route's overlay (10 for the selected
     * one, -1, -2 or -3 otherwise); the polyline click listener reverses it to find which route a
     * clicked line belongs to.
     */
    private Map<Integer, Integer> routeMap = new HashMap<>();
    /**
     * Read by the voice "change route" command to pick the next position; set at the start of
     * changeRoute.
     */
    private int curPosition;//当前选中的路线位置
    /**
     * Route ID of the selected overlay, derived in changeRoute from routeOverlays and forwarded to
     * MyNaviManager and DrivePathManager.
     */
    private int routeID;//当前的路线ID
    private int zindex = 1;

    private NaviEndInfo endNaviInfo;
    /**
     * Runs on handlerThread; calSuccess sends it a Bundle holding the route IDs under "ints" so
     * overlay building happens off the UI thread.
     */
    private Handler drawLineHandler;
    private HandlerThread handlerThread;//绘制线
    /**
     * Appended with the AMapNaviPath for each route ID on every calSuccess and handed to
     * myNaviManager.getLable together with nowResultdrive.
     */
    private ArrayList<AMapNaviPath> naviPathArrayList = new ArrayList<>();

    public RoutechoosePresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    /**
     * True while this screen is shown; the screenshot loop in switchToCapture keeps polling while
     * it stays true, and dismiss or switchToNoCapture ends that loop by clearing it.
     */
    boolean isShowRoute = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("DTQ", "RoutechoosePresentation onCreate");
        setContentView(R.layout.presentation_routechoose);
        // Set before the map is created so a capture loop started from onMapLoaded does not exit
        // at once.
        isShowRoute = true;
        // calSuccess ignores results while NaviConfig.isNaviP is true, so clearing it lets this
        // screen receive the routes it requests.
        NaviConfig.isNaviP = false;
        // Binding must precede any use of the @BindView fields below, including the map view.
        ButterKnife.bind(this, contentView);

        // The map view must receive onCreate before initMap calls getMap on it.
        mAmapMapView.onCreate(savedInstanceState);
        // On the 1024 and 800 layouts the map is shrunk by changeMapSize and the back buttons are
        // wired by hand rather than through the @OnClick list.
        if (PluginManager.getInstance().is1024()||PluginManager.getInstance().is800()) {
            changeMapSize();
            if (btn_back_route != null) btn_back_route.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
            btn_back_searchresult_no_loading = findViewById(PluginManager.getInstance().transform(R.id.btn_back_searchresult_no_loading));
            btn_back_searchresult_no_loading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                }
            });
        }
        // Order matters: initMap sets mAmap and myNaviManager, which setclicklistener,
        // movetoMylocation and later changeRoute depend on; initHandler must run before the first
        // calSuccess posts to drawLineHandler.
        initMap();
        setclicklistener();
        movetoMylocation();
        initHandler();
        animation = AnimationUtils.loadAnimation(context, PluginManager.getInstance().transform(R.anim.blink));
        tvLoading.startAnimation(animation);
        // Tells the cruise screen to stop cruising while routes are being chosen.
        EventBus.getDefault().post(new XunhangBean(false));//停止巡航界面的巡航
        // If the main navigation presentation exists, it is recentred on the user's location.
        if (PresentationManager.getInstance().getPresentation(NaviPresentation.class) != null) {
            PresentationManager.getInstance().getPresentation(NaviPresentation.class).backToMyLocation();
        }
        // Until the user has chosen day or night explicitly, the map mode is derived from
        // TimeUtil.getCurrentTime; setMapNightType is then applied again because initMap used the
        // earlier value.
        if (!NaviConfig.isMapNightSetting)//地图模式未设置
            NaviConfig.isMapNight = TimeUtil.getCurrentTime();
        setMapNightType(NaviConfig.isMapNight);
    }

    /**
     * Scales the map view to 0.67 in both axes and shifts it by fixed pixel offsets: -220/-129 for
     * the 1024 layout, -197/-119 otherwise; onCreate only calls it when is1024 or is800 holds.
     */
    private void changeMapSize() {
        mAmapMapView.setScaleX(0.67f);
        mAmapMapView.setScaleY(0.67f);
        if (PluginManager.getInstance().is1024()) {
            mAmapMapView.setTranslationX(-220);
            mAmapMapView.setTranslationY(-129);
        } else {
            mAmapMapView.setTranslationX(-197);
            mAmapMapView.setTranslationY(-119);
        }
    }
    /**
     * Reads the saved preference (default 10) into stragery and selects exactly the matching card,
     * e.g. a saved 14 selects only rlBmsf; 10 or any unknown value leaves all five cards
     * unselected.
     */
    private void getStageryUI() {
        stragery = MSharePreferenceUtil.getInstance().getInt(context, "calculateStrategy", 10);
        if (stragery == 15) {
            rlDbyd.setSelected(true);
            rlBmsf.setSelected(false);
            rlSjyx.setSelected(false);
            rlBzgs.setSelected(false);
            rlGsyx.setSelected(false);
        } else if (stragery == 14) {
            rlDbyd.setSelected(false);
            rlBmsf.setSelected(true);
            rlSjyx.setSelected(false);
            rlBzgs.setSelected(false);
            rlGsyx.setSelected(false);
        } else if (stragery == 11) {
            rlDbyd.setSelected(false);
            rlBmsf.setSelected(false);
            rlSjyx.setSelected(true);
            rlBzgs.setSelected(false);
            rlGsyx.setSelected(false);
        } else if (stragery == 13) {
            rlDbyd.setSelected(false);
            rlBmsf.setSelected(false);
            rlSjyx.setSelected(false);
            rlBzgs.setSelected(true);
            rlGsyx.setSelected(false);
        } else if (stragery == 19) {
            rlDbyd.setSelected(false);
            rlBmsf.setSelected(false);
            rlSjyx.setSelected(false);
            rlBzgs.setSelected(false);
            rlGsyx.setSelected(true);
        } else {
            rlDbyd.setSelected(false);
            rlBmsf.setSelected(false);
            rlSjyx.setSelected(false);
            rlBzgs.setSelected(false);
            rlGsyx.setSelected(false);
        }

    }

    /**
     * Stores the destination first so setDataAndCal keeps this NaviEndInfo instead of building
     * one, and startGPS later passes it to GPSGuidePresentation.
     */
    public void setEndNaviPoiInfo(NaviEndInfo endNaviInfo, boolean yuyin) {
        this.endNaviInfo = endNaviInfo;
        isYuyin = yuyin;
        setDataAndCal(new LatLonPoint(endNaviInfo.getEndLatitude(), endNaviInfo.getEndLongitude()), endNaviInfo.getPoiName(), yuyin, endNaviInfo.getPoiID());
    }

    /**
     * Builds a NaviEndInfo from the arguments only when none was set, so callers going straight
     * here still give startGPS a destination; endpoint must not be null.
     */
    public void setDataAndCal(LatLonPoint endpoint, String name, boolean yuyin, String poiID) {
        if (endNaviInfo == null) {
            endNaviInfo = new NaviEndInfo();
            endNaviInfo.setPoiID(poiID);
            endNaviInfo.setEndLatitude(endpoint.getLatitude());
            endNaviInfo.setEndLongitude(endpoint.getLongitude());
            endNaviInfo.setPoiName(name);
        }
        // When a GPS guide presentation is open it is dismissed and this presentation re-registers
        // as the manager's route callback, so the new calculation results arrive here.
        if (PresentationManager.getInstance().getPresentation(GPSGuidePresentation.class) != null) {
            Log.e("DTQ", "GPSGuidePresentation != null");
            PresentationManager.getInstance().getPresentation(GPSGuidePresentation.class).dismiss();
            myNaviManager = MyNaviManager.getInstance(context);
            myNaviManager.addListener();
            myNaviManager.setRouteCallBack(this);
        } else {
            Log.e("DTQ", "GPSGuidePresentation == null");
        }
        isYuyin = yuyin;
        // Loads the saved preference before the request so the calculation and the highlighted
        // card agree.
        getStageryUI();
        tvLocationdetail.setText(name);
        // The camera jumps to the current location from NaviConfig; the same coordinates become
        // the start point with empty name and id.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()));
        mAmap.moveCamera(cameraUpdate);
        startNaviPoi = new NaviPoi("", new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()), "");
        //终点
        if (TextUtils.isEmpty(poiID)) {
            endNaviPoi = new NaviPoi(name, new LatLng(endpoint.getLatitude(), endpoint.getLongitude()), "");
        } else {
            endNaviPoi = new NaviPoi(name, new LatLng(endpoint.getLatitude(), endpoint.getLongitude()), poiID);
        }
        // The calculation is asynchronous; its outcome arrives in calSuccess or calFailure.
        myNaviManager.startCalculatePoi(context, startNaviPoi, endNaviPoi, null, false, stragery);
    }

    private void setclicklistener() {
        mAmap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Removing any pending message 10 on every camera move restarts the 2 s wait that
                // calSuccessive onCameraChangeFinish calls schedule.
                logoHandler.removeMessages(10);
                if (ivLogo.getVisibility() == View.VISIBLE) {
                    ivLogo.setVisibility(View.GONE);
                    mapScaleView.setVisibility(View.VISIBLE);
                }
                // The scale bar is redrawn from the current zoom on each camera change.
                mapScaleView.refreshScaleView(mAmap);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                logoHandler.sendEmptyMessageDelayed(10, 2000);
            }
        });
        mAmap.setOnPolylineClickListener(new AMap.OnPolylineClickListener() {
            @Override
            public void onPolylineClick(Polyline polyline) {
                Log.e("DTQ", "点击线");
                // The clicked polyline's z-index is mapped back to a route ID through routeMap;
                // e.g. z-index -2 gives 13, so i = 1 and clickRoute2 runs. An unknown z-index
                // gives -1, so i = -13 matches no case and nothing happens.
                float zIndex = polyline.getZIndex();
                int routeChoosed = getKeyByValue(routeMap, (int) zIndex);
                // 路线ID从12开始
                int i = routeChoosed - 12;
                switch (i) {
                    case 0:
                        clickRoute1();
                        break;
                    case 1:
                        clickRoute2();
                        break;
                    case 2:
                        clickRoute3();
                        break;
                }
            }
        });
        // In capture mode the screenshot loop starts only once the map has loaded, so the first
        // captured frame already shows map content.
        if (Constant.isCapture) {
            mAmap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    switchToCapture();
                }
            });
        }

    }

    /**
     * Fetches the map only once, sets map labels to z-index 100 so they draw above route overlays,
     * and registers this presentation with the navigation manager before any calculation.
     */
    private void initMap() {
        if (mAmap == null) {
            mAmap = mAmapMapView.getMap();
        }
        mAmap.setMapTextZIndex(100);
        myNaviManager = MyNaviManager.getInstance(context);
        myNaviManager.addListener();
        myNaviManager.setRouteCallBack(this);
        mUiSettings = mAmap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        // A negative bottom margin is applied to the map logo; zoom controls and compass are off,
        // while all gestures stay on.
        mUiSettings.setLogoBottomMargin(-80);
        mUiSettings.setCompassEnabled(false);
        mUiSettings.setAllGesturesEnabled(true);//手势设置
        setMapNightType(NaviConfig.isMapNight);
    }

    /**
     * Starts a dedicated "drawline" thread whose handler builds route overlays; onDestroy quits
     * it.
     */
    private void initHandler() {
        handlerThread = new HandlerThread("drawline");
        handlerThread.start();
        drawLineHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Only messages carrying an "ints" array are handled; others are ignored.
                if (msg.getData().getIntArray("ints") !=null) synchronized (RoutechoosePresentation.this) {

                    // Clearing drops references to the previous overlays; their lines were already
                    // removed from the map by mAmap.clear in calSuccess.
                    routeOverlays.clear();
                    routeints = msg.getData().getIntArray("ints");
                    // Each route ID is looked up in the manager's path map; IDs with no path are
                    // skipped and get no overlay.
                    HashMap<Integer, AMapNaviPath> paths = myNaviManager.getNaviPaths();
                    for (int i = 0; i < routeints.length; i++) {
                        AMapNaviPath path = paths.get(routeints[i]);
                        if (path != null) {
                            Log.e("DTQ", "---画线----");
                            drawRoutes(routeints[i], path);
                        }
                    }
                    // After all overlays exist, the first route is selected and zoomed to; this
                    // call runs on the draw thread, which is why changeRoute posts setLable to the
                    // UI thread.
                    changeRoute(0);
                }
            }
        };
    }

    /**
     * 移动到我的位置
     */
    private void movetoMylocation() {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()));
        mAmap.moveCamera(cameraUpdate);
    }

    /**
     * 切换路线
     *
     * @param routeNumber 第几条路线
     */
    public synchronized void changeRoute(final int routeNumber) {
        // curPosition is updated before the early return so voice cycling sees the new position
        // even when no overlays are drawn yet.
        curPosition = routeNumber;
        ThreadUtils.runOnUiThread(() -> {
            setLable(routeNumber);//设置界面提示
        });
        if (routeOverlays.size() == 0 || routeOverlays == null) {
            return;
        }
        // With one overlay its key is used directly and no z-index reshuffle is needed.
        if (routeOverlays.size() == 1) {
            routeID = routeOverlays.keyAt(0);
        } else {
            // Fixed z-indices for IDs 12 to 14 are restored first, then the chosen one is raised;
            // e.g. three routes with routeNumber 1 gives keyAt(1) = 13 and final values 12 -> -1,
            // 13 -> 10, 14 -> -3, which routeMap mirrors for click lookup.
            if (routeOverlays.size() == 2) {
                routeOverlays.get(12).setZindex(-1);
                routeOverlays.get(13).setZindex(-2);
                routeMap.put(12, -1);
                routeMap.put(13, -2);
            } else if (routeOverlays.size() == 3) {
                routeOverlays.get(12).setZindex(-1);
                routeOverlays.get(13).setZindex(-2);
                routeOverlays.get(14).setZindex(-3);
                routeMap.put(12, -1);
                routeMap.put(13, -2);
                routeMap.put(14, -3);
            }
            // keyAt follows ascending route ID, so position 1 means the second-smallest ID.
            routeID = routeOverlays.keyAt(routeNumber);
        }

        // Every overlay is dimmed to 0.38 transparency before the chosen one is restored to 1 and
        // lifted to z-index 10.
        for (int i = 0; i < routeOverlays.size(); i++) {
            int key = routeOverlays.keyAt(i);
            if (routeOverlays.get(key) != null)
                routeOverlays.get(key).setTransparency(0.38f);
        }
        if (routeOverlays.get(routeID) != null) {
            routeOverlays.get(routeID).setTransparency(1);
            routeOverlays.get(routeID).setZindex(10);
            routeMap.put(routeID, 10);
        }


        // The route is fitted into the visible area with different padding for the 800 layout and
        // for all others, leaving room for the route cards.
        if (PluginManager.getInstance().is800()) {
            routeOverlays.get(routeID).zoomToSpan(680, 110, 140, 110, routeOverlays.get(routeID).getAMapNaviPath());
        } else {
            routeOverlays.get(routeID).zoomToSpan(860, 130, 160, 130, routeOverlays.get(routeID).getAMapNaviPath());
        }
        // The choice is stored in MyNaviManager and DrivePathManager so navigation later starts on
        // this route.
        myNaviManager.setRouteID(routeID);
        DrivePathManager.getInstance().setChoosePathID(routeID);
        DrivePathManager.getInstance().setChooseId(routeNumber);
    }

    /**
     * 多线程绘制线
     *
     * @param routeId 路线ID
     * @param path    导航路线
     */
    private void drawRoutes(int routeId, AMapNaviPath path) {
        mAmap.moveCamera(CameraUpdateFactory.changeTilt(0));
        RouteOverLay routeOverLay = new RouteOverLay(mAmap, path, context);
        routeOverLay.setPassRouteVisible(true);
        routeOverLay.setEndPointBitmap(BitmapFactory.decodeResource(context.getResources(), PluginManager.getInstance().transform(R.mipmap.second_navi_icon_end_route_route2_route)));
        routeOverLay.setStartPointBitmap(BitmapFactory.decodeResource(context.getResources(), PluginManager.getInstance().transform(R.mipmap.second_navi_icon_start_route2)));
        routeOverLay.setCartoFootBitmap(BitmapFactory.decodeResource(context.getResources(), PluginManager.getInstance().transform(R.mipmap.whitepoint)));
        routeOverLay.setRouteOverlayOptions(myNaviManager.setRouteColor(60f));//线
        routeOverLay.setArrowOnRoute(true);//设置线箭头
        routeOverLay.showForbiddenMarker(true);
        routeOverLay.setLightsVisible(false);//灯光
        routeOverLay.setNaviArrowVisible(true);//引导箭头
        routeOverLay.addToMap();
        routeOverlays.put(routeId, routeOverLay);
    }

    /**
     * Marks card 1 selected, shows only its go button and selects position 0; clickRoute2 and
     * clickRoute3 follow the same pattern for positions 1 and 2.
     */
    public void clickRoute1() {
        rl1.setSelected(true);
        rl2.setSelected(false);
        rl3.setSelected(false);

        second_btn_gotonavi.setVisibility(View.VISIBLE);
        second_btn_gotonavi_2.setVisibility(View.GONE);
        second_btn_gotonavi_3.setVisibility(View.GONE);

        changeRoute(0);
    }

    /**
     * 语音选择
     */
    public void clickYuYinRoute(int number) {
    }


    public void clickRoute2() {
        rl2.setSelected(true);
        rl3.setSelected(false);
        rl1.setSelected(false);

        second_btn_gotonavi.setVisibility(View.INVISIBLE);
        second_btn_gotonavi_2.setVisibility(View.VISIBLE);
        second_btn_gotonavi_3.setVisibility(View.INVISIBLE);
        changeRoute(1);

    }

    public void clickRoute3() {
        rl3.setSelected(true);
        rl1.setSelected(false);
        rl2.setSelected(false);
        second_btn_gotonavi.setVisibility(View.INVISIBLE);
        second_btn_gotonavi_2.setVisibility(View.INVISIBLE);
        second_btn_gotonavi_3.setVisibility(View.VISIBLE);
        changeRoute(2);
    }

    @OnClick({5470, 7054, 7058, 7062, 7134, 7089, 7292, 7096, 7170, 7443, 7444, 7445, 5572, 5474, 5514})
    public void onViewClicked(View view) {
        // The view id is mapped back through unTransform so skinned ids compare equal to the R.id
        // constants.
        int id = PluginManager.getInstance().unTransform(view.getId());
        if (id == R.id.btn_back_routechoose || id == R.id.btn_back_searchresult_no_loading) {
            back();
        } else if (id == R.id.rl_1) {
            clickRoute1();
        } else if (id == R.id.rl_2) {
            clickRoute2();
        } else if (id == R.id.rl_3) {
            clickRoute3();
        } else if (id == R.id.rl_dbyd) {
            rlDbyd.setSelected(!rlDbyd.isSelected());
            if (rlDbyd.isSelected()) {
                rlBmsf.setSelected(false);
                rlSjyx.setSelected(false);
                rlBzgs.setSelected(false);
                rlGsyx.setSelected(false);
                stragery = 15;
            } else stragery = 10;
            // Recalculation reuses startNaviPoi from setDataAndCal, not a fresh location, and the
            // new result replaces the drawn routes through calSuccess.
            myNaviManager.startCalculatePoi(context, startNaviPoi, endNaviPoi, null, false, stragery);

            MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", stragery);
        } else if (id == R.id.rl_bmsf) {
            rlBmsf.setSelected(!rlBmsf.isSelected());
            if (rlBmsf.isSelected()) {
                rlDbyd.setSelected(false);
                rlSjyx.setSelected(false);
                rlBzgs.setSelected(false);
                rlGsyx.setSelected(false);
                stragery = 14;

            } else
                stragery = 10;
            myNaviManager.startCalculatePoi(context, startNaviPoi, endNaviPoi, null, false, stragery);
            MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", stragery);
        } else if (id == R.id.rl_sjyx) {
            rlSjyx.setSelected(!rlSjyx.isSelected());
            if (rlSjyx.isSelected()) {
                rlDbyd.setSelected(false);
                rlBmsf.setSelected(false);
                rlBzgs.setSelected(false);
                rlGsyx.setSelected(false);
                stragery = 11;

            } else
                stragery = 10;
            myNaviManager.startCalculatePoi(context, startNaviPoi, endNaviPoi, null, false, stragery);
            MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", stragery);
        } else if (id == R.id.rl_bzgs) {
            rlBzgs.setSelected(!rlBzgs.isSelected());
            if (rlBzgs.isSelected()) {
                rlDbyd.setSelected(false);
                rlBmsf.setSelected(false);
                rlSjyx.setSelected(false);
                rlGsyx.setSelected(false);
                stragery = 13;

            } else
                stragery = 10;
            myNaviManager.startCalculatePoi(context, startNaviPoi, endNaviPoi, null, false, stragery);
            MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", stragery);
        } else if (id == R.id.rl_gsyx) {
            rlGsyx.setSelected(!rlGsyx.isSelected());
            if (rlGsyx.isSelected()) {
                rlDbyd.setSelected(false);
                rlBmsf.setSelected(false);
                rlSjyx.setSelected(false);
                rlBzgs.setSelected(false);
                stragery = 19;

            } else
                stragery = 10;
            myNaviManager.startCalculatePoi(context, startNaviPoi, endNaviPoi, null, false, stragery);
            MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", stragery);
        } else if (id == R.id.second_btn_gotonavi || id == R.id.second_btn_gotonavi_2
                || id == R.id.second_btn_gotonavi_3) {
            //给导航界面传一个终点
            startGPS();
        } else if (id == R.id.btn_startnavi_11) {
            //给导航界面传一个终点
            startGPS();
        } else if (id == R.id.btn_home) {
            back();
        }
    }

    /**
     * Sets the five preference cards directly without recalculating.
     */
    public void setStrageryUI(boolean dbyd, boolean bmsf, boolean sjyx, boolean bzgs, boolean gsyx) {
        rlDbyd.setSelected(dbyd);
        rlBmsf.setSelected(bmsf);
        rlSjyx.setSelected(sjyx);
        rlBzgs.setSelected(bzgs);
        rlGsyx.setSelected(gsyx);
    }

    /**
     * Applies a preference given by value: sets the matching cards (10 clears all), then always
     * recalculates and saves; an unlisted value leaves the cards unchanged but is still used and
     * saved.
     */
    public void setVoiceStragery(int stragery) {
        this.stragery = stragery;
        switch (stragery) {
            case 10://推荐
                setStrageryUI(false, false, false, false, false);
                break;
            case 14:
                setStrageryUI(false, true, false, false, false);
                break;
            case 15:
                setStrageryUI(true, false, false, false, false);
                break;
            case 11:
                setStrageryUI(false, false, true, false, false);
                break;
            case 13:
                setStrageryUI(false, false, false, true, false);
                break;
            case 19:
                setStrageryUI(false, false, false, false, true);
                break;
        }

        myNaviManager.startCalculatePoi(context, startNaviPoi, endNaviPoi, null, false, stragery);
        MSharePreferenceUtil.getInstance().putInt(context, "calculateStrategy", stragery);
    }


    /**
     * 进入导航界面
     */
    public void startGPS() {
        if (PresentationVoiceViewManager.getInstance().isVoiceShow()) {
            PresentationVoiceViewManager.getInstance().close();
        }
        if (!PhoneUtils.isGpsEnable(context)) {
            SpannableString spannableString = new SpannableString("未开启GPS无法导航，请开启手机端位置信息");
            showTDialog(spannableString, "我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideTDialog();
                }
            }, "", null);
        } else {
            if (endNaviInfo == null) {
                returnPresentation(GPSGuidePresentation.class).getVoiceData();
            } else {
                returnPresentation(GPSGuidePresentation.class).getDataToStartNavi(endNaviInfo);
            }
        }
    }

    /**
     * 收到GPS信号后启动导航
     *
     * @param gpsGoodBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateGPS(GPSGoodBean gpsGoodBean) {
        Log.e("DTQ0099", "-----------------");
        hideTDialog();
        if (endNaviInfo == null) {
            returnPresentation(GPSGuidePresentation.class).getVoiceData();
        } else {
            returnPresentation(GPSGuidePresentation.class).getDataToStartNavi(endNaviInfo);
        }
    }

    /**
     * Green card and button backgrounds, chosen by calSuccess whenever a preference other than 10
     * is active; setNormalUI restores the default ones.
     */
    public void setGreenUI() {
        second_btn_gotonavi.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.routechoose_gotonavi_second_green));
        second_btn_gotonavi_2.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.routechoose_gotonavi_second_green));
        second_btn_gotonavi_3.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.routechoose_gotonavi_second_green));
        rlShuzi.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.route_btn_num_green));
        rlShuzi2.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.route_btn_num_green));
        rlShuzi3.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.route_btn_num_green));
        rl1.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.route_btn_choose_second_green));
        rl2.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.route_btn_choose_second_green));
        rl3.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.route_btn_choose_second_green));

    }

    public void setNormalUI() {
        second_btn_gotonavi.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.routechoose_gotonavi_second));
        second_btn_gotonavi_2.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.routechoose_gotonavi_second));
        second_btn_gotonavi_3.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.routechoose_gotonavi_second));
        rlShuzi.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.route_btn_num));
        rlShuzi2.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.route_btn_num));
        rlShuzi3.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.route_btn_num));
        rl1.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.route_btn_choose_second));
        rl2.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.route_btn_choose_second));
        rl3.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.route_btn_choose_second));
    }


    /**
     * Handles a finished calculation unless NaviConfig.isNaviP is set. With anything other than
     * exactly one route it hides the loading and failure panels, clears the map, sends the IDs to
     * the draw thread and fills the cards; with exactly one route it skips the chooser and
     * navigates at once.
     */
    @Override
    public void calSuccess(AMapCalcRouteResult drivingRouteResult) {
        if (NaviConfig.isNaviP) {
            return;
        }
        if (drivingRouteResult.getRouteid().length != 1) {
            if (stragery == 10) {
                setNormalUI();
            } else {
                setGreenUI();
            }
            if (clLoading.getVisibility() == View.VISIBLE) {
                animation.cancel();
                clLoading.setVisibility(View.GONE);
            }
            if (rlCalFailLauout.getVisibility() == View.VISIBLE) {
                rlCalFailLauout.setVisibility(View.GONE);
            }
            // Clearing the map first removes the previous calculation's lines before the draw
            // thread adds new ones.
            mAmap.clear();
            nowResultdrive = drivingRouteResult;
            routeints = drivingRouteResult.getRouteid();
            // Overlay building is handed to drawLineHandler; the card texts below are filled on
            // this thread in parallel.
            Message message = drawLineHandler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putIntArray("ints", routeints);
            message.setData(bundle);
            drawLineHandler.sendMessage(message);

            naviPathArrayList.clear();
            HashMap<Integer, AMapNaviPath> paths = myNaviManager.getNaviPaths();
            for (int i = 0; i < routeints.length; i++) {
                final AMapNaviPath path = paths.get(routeints[i]);
                naviPathArrayList.add(path);
            }
            // Card visibility follows the route count, e.g. two IDs show rl1 and rl2 and call
            // setRoute2, which also fills card 1.
            switch (routeints.length) {
                case 1:
                    rl1.setVisibility(View.VISIBLE);
                    rl2.setVisibility(View.GONE);
                    rl3.setVisibility(View.GONE);
                    setRoute1();
                    break;
                case 2:
                    rl1.setVisibility(View.VISIBLE);
                    rl2.setVisibility(View.VISIBLE);
                    rl3.setVisibility(View.GONE);
                    setRoute2();
                    break;
                case 3:
                    rl1.setVisibility(View.VISIBLE);
                    rl2.setVisibility(View.VISIBLE);
                    rl3.setVisibility(View.VISIBLE);
                    setRoute3();
                    break;
            }
            setRouteVoice();
        } else {
            // Single route: route ID 12 is stored, the voice view is closed and navigation starts.
            if (!NaviConfig.isNaviP) {
                myNaviManager.setRouteID(12);
                PresentationVoiceViewManager.getInstance().close();
                startGPS();
            }
        }
    }

    /**
     * Announces the result only for voice-started searches with the voice view open; after
     * speaking, recognition restarts so the user can answer the question. The multi-route sentence
     * gives the route count, the getVoiceLable wording and the time and distance of routeints[0].
     */
    private void setRouteVoice() {
        Log.e("DTQ", " 算路成功 i是Voice= " + isYuyin +
                "    VoiceViewManager.getInstance().isVoiceShow() = " + VoiceViewManager.getInstance().isVoiceShow());

        if (isYuyin && PresentationVoiceViewManager.getInstance().isVoiceShow()) {
            if (routeints.length == 0) {
                String speek = "最佳匹配结果,全程" + myNaviManager.getDistance(routeints[0]) + " , 预计"
                        + myNaviManager.getAllTime(routeints[0]) + "到达, 需要导航吗？";
                VoiceHandlerManager.getInstance().speek(new TTSHandler(speek, "RoutechooseActivity", new TTSHandler.TTSListener() {
                    @Override
                    public void speakFinish(String speakId) {
                        VoiceHandlerManager.getInstance().startRecognition();
                    }
                }));
            } else {
                String speek = "为你计算出" + routeints.length + "条路线 ,推荐" + getVoiceLable() + " , 用时" +
                        myNaviManager.getAllTime(routeints[0]) + ", 距离" + myNaviManager.getDistance(routeints[0]) + " , 是否进行导航？";
                VoiceHandlerManager.getInstance().speek(new TTSHandler(speek, "RoutechooseActivity", new TTSHandler.TTSListener() {
                    @Override
                    public void speakFinish(String speakId) {
                        VoiceHandlerManager.getInstance().startRecognition();
                    }
                }));
            }
        }
    }

    /**
     * Last successful calculation result, passed to myNaviManager.getLable when filling the cards.
     */
    private AMapCalcRouteResult nowResultdrive;

    /**
     * 设置1条路线
     */
    private void setRoute1() {
        rl_only1.setVisibility(View.VISIBLE);
        rl1.setVisibility(View.GONE);
        tv_time1_1.setText(myNaviManager.getAllTime(routeints[0]));
        tv_distance1_1.setText(myNaviManager.getDistance(routeints[0]));
        tv_trafficlight1_1.setText("红绿灯:" + myNaviManager.getTrafficLightCount(routeints[0]) + "个");
        btn_startnavi_11.setVisibility(View.VISIBLE);
        rl1.setSelected(false);
        rl2.setSelected(false);
        rl3.setSelected(false);
        second_btn_gotonavi.setVisibility(View.INVISIBLE);
        second_btn_gotonavi_2.setVisibility(View.INVISIBLE);
        second_btn_gotonavi_3.setVisibility(View.INVISIBLE);
    }

    /**
     * 多条路线时设置第1条路线
     */
    private void setRoute1_multy() {
        rl_only1.setVisibility(View.GONE);
        tvTime1.setText(myNaviManager.getAllTime(routeints[0]));
        tvTime1.setTextColor(Color.parseColor("#ffffff"));
        tvDistance1.setText(myNaviManager.getDistance(routeints[0]));
        tvTrafficlight1.setText(myNaviManager.getTrafficLightCount(routeints[0]));
        myNaviManager.getLable(nowResultdrive, naviPathArrayList);
        rlShuzi.setSelected(true);
        rl1.setSelected(true);
        rl2.setSelected(false);
        rl3.setSelected(false);
        second_btn_gotonavi.setVisibility(View.VISIBLE);
        second_btn_gotonavi_2.setVisibility(View.INVISIBLE);
        second_btn_gotonavi_3.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置2条路线
     */
    private void setRoute2() {
        setRoute1_multy();
        tvTime2.setText(myNaviManager.getAllTime(routeints[1]));
        tvDistance2.setText(myNaviManager.getDistance(routeints[1]));
        tvTrafficlight2.setText(myNaviManager.getTrafficLightCount(routeints[1]));
    }

    /**
     * 设置3条路线
     */
    private void setRoute3() {
        setRoute2();
        tvTime3.setText(myNaviManager.getAllTime(routeints[2]));
        tvDistance3.setText(myNaviManager.getDistance(routeints[2]));
        tvTrafficlight3.setText(myNaviManager.getTrafficLightCount(routeints[2]));
    }

    /**
     * Hides the loading panel, shows the failure layout and, for voice-started searches with the
     * voice view open, speaks a failure message and then closes the voice view.
     */
    @Override
    public void calFailure(AMapCalcRouteResult failResult) {
        if (clLoading.getVisibility() == View.VISIBLE) {
            animation.cancel();
            clLoading.setVisibility(View.GONE);
        }
        rlCalFailLauout.setVisibility(View.VISIBLE);

        if (isYuyin && PresentationVoiceViewManager.getInstance().isVoiceShow()) {
            String speek = "路线规划失败，请稍候再试";
            VoiceHandlerManager.getInstance().speek(new TTSHandler(speek, "RoutechooseActivity", new TTSHandler.TTSListener() {
                @Override
                public void speakFinish(String speakId) {
                    PresentationVoiceViewManager.getInstance().close();
                }
            }));
        }
    }


    @BindView(7097)
    ConstraintLayout rlCalFailLauout;
    @BindView(7864)
    TextView tvFailName;
    @BindView(7865)
    TextView tvFailReason;
    @BindView(6667)
    LinearLayout llFail;
    @BindView(6369)
    ImageView iv_mapshot;

    /**
     * Quits the draw thread and drops any queued drawing messages, then lets the manager release
     * its route state.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handlerThread != null) {
            handlerThread.quit();
        }
        if (drawLineHandler != null) {
            drawLineHandler.removeCallbacksAndMessages(null);
        }
        myNaviManager.onDestroyRoute();//注意销毁
    }

    /**
     * The AMap view must receive onDestroy to free its resources when the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mAmapMapView.onDestroy();//高德的销毁操作
    }

    /**
     * Returning to a search screen posts GotoNaviSearchBean first; after super.back, an IO thread
     * waits 150 ms and then dismiss runs on the main thread, followed in capture mode by resetting
     * which map should be captured.
     */
    @Override
    public void back() {
        if (previous instanceof SearchPresentation) {
            EventBus.getDefault().post(new GotoNaviSearchBean(true, false));
        }
        super.back();
        Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Object> e) throws Exception {
                        SystemClock.sleep(150);
                        e.onNext("");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                        if (Constant.isCapture) {
                            initScreen();
                        }
                    }
                });
    }

    /**
     * Recomputes the inherited capture flags from the simple class name of the top presentation,
     * e.g. a top NaviPresentation sets only isShotNaviMap; when isShot is false all flags become
     * false, and with no top presentation they are left unchanged.
     */
    private void initScreen() {
        if (isShot) {
            if (NaviPresentationManager.getInstance().getTopPresentation() == null) {
                return;
            }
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

    /**
     * Linear scan over the entries comparing values with equals, so boxed Integers match by value;
     * it returns the key of the last match in iteration order or -1 when none matches, e.g.
     * {12:-1, 13:10, 14:-3} with value 10 gives 13. Keys must be Integers for the cast.
     */
    public synchronized int getKeyByValue(Map map, Object value) {
        int keys = -1;
        Set set = map.entrySet();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object value1 = entry.getValue();
            if (value1 != null && value1.equals(value)) {
                keys = (int) entry.getKey();
            }
        }
        return keys;
    }

    @Override
    protected boolean isAddObservable() {
        return true;
    }

    /**
     * Sets the relative-time labels on the cards for the selected position, reading total times
     * for IDs 12 to 14 from the navigation object and returning early if any is missing.
     * Differences are divided by 60 with truncation, e.g. 1500 and 1740 at position 0 give "当前路线"
     * on card 1 and "慢4分钟" (4 minutes slower) on card 2; a 50 difference shows "0分钟", and equal
     * times show "用时接近".
     */
    private void setLable(int position) {
        if (routeints == null) {
            return;
        }
        if (routeints.length == 3) {
            if (myNaviManager.getAmapNavi().getNaviPaths() == null ||
                    myNaviManager.getAmapNavi().getNaviPaths().get(12) == null ||
                    myNaviManager.getAmapNavi().getNaviPaths().get(13) == null ||
                    myNaviManager.getAmapNavi().getNaviPaths().get(14) == null) {
                return;
            }
            final int time_31 = myNaviManager.getAmapNavi().getNaviPaths().get(12).getAllTime();
            final int time_32 = myNaviManager.getAmapNavi().getNaviPaths().get(13).getAllTime();
            final int time_33 = myNaviManager.getAmapNavi().getNaviPaths().get(14).getAllTime();
            if (position == 0) {
                tvLable1.setText("当前路线");
                if (time_32 - time_31 > 0) {
                    int different = time_32 - time_31;
                    tvLable2.setText("慢" + different / 60 + "分钟");
                } else if (time_32 - time_31 == 0) {
                    tvLable2.setText("用时接近");
                } else {
                    int different = time_31 - time_32;
                    tvLable2.setText("快" + different / 60 + "分钟");
                }
                if (time_33 - time_31 > 0) {
                    int different = time_33 - time_31;
                    tvLable3.setText("慢" + different / 60 + "分钟");
                } else if (time_33 - time_31 == 0) {
                    tvLable3.setText("用时接近");
                } else {
                    int different = time_31 - time_33;
                    tvLable3.setText("快" + different / 60 + "分钟");
                }
            } else if (position == 1) {
                tvLable2.setText("当前路线");
                if (time_32 - time_31 > 0) {
                    int different = time_32 - time_31;
                    tvLable1.setText("快" + different / 60 + "分钟");
                } else if (time_32 - time_31 == 0) {
                    tvLable1.setText("用时接近");
                } else {
                    int different = time_31 - time_32;
                    tvLable1.setText("慢" + different / 60 + "分钟");
                }
                if (time_33 - time_32 > 0) {
                    int different = time_33 - time_32;
                    tvLable3.setText("慢" + different / 60 + "分钟");
                } else if (time_33 - time_32 == 0) {
                    tvLable3.setText("用时接近");
                } else {
                    int different = time_32 - time_33;
                    tvLable3.setText("快" + different / 60 + "分钟");
                }
            } else if (position == 2) {
                tvLable3.setText("当前路线");
                if (time_31 - time_33 > 0) {
                    int different = time_31 - time_33;
                    tvLable1.setText("慢" + different / 60 + "分钟");
                } else if (time_33 - time_31 == 0) {
                    tvLable1.setText("用时接近");
                } else {
                    int different = time_33 - time_31;
                    tvLable1.setText("快" + different / 60 + "分钟");
                }
                if (time_33 - time_32 > 0) {
                    int different = time_33 - time_32;
                    tvLable2.setText("快" + different / 60 + "分钟");
                } else if (time_33 - time_32 == 0) {
                    tvLable2.setText("用时接近");
                } else {
                    int different = time_32 - time_33;
                    tvLable2.setText("慢" + different / 60 + "分钟");
                }

            }
        } else if (routeints.length == 2) {
            if (myNaviManager.getAmapNavi().getNaviPaths() == null ||
                    myNaviManager.getAmapNavi().getNaviPaths().get(12) == null ||
                    myNaviManager.getAmapNavi().getNaviPaths().get(13) == null) {
                return;
            }
            final int time_21 = myNaviManager.getAmapNavi().getNaviPaths().get(12).getAllTime();
            final int time_22 = myNaviManager.getAmapNavi().getNaviPaths().get(13).getAllTime();
            if (position == 0) {
                tvLable1.setText("当前路线");
                if (time_22 - time_21 > 0) {
                    //path1更快
                    int different = time_22 - time_21;
                    tvLable2.setText("慢" + different / 60 + "分钟");
                } else if (time_22 - time_21 == 0) {
                    tvLable2.setText("用时接近");
                } else {
                    int different = time_21 - time_22;
                    tvLable2.setText("快" + different / 60 + "分钟");
                }
            } else if (position == 1) {
                tvLable2.setText("当前路线");
                if (time_22 - time_21 > 0) {
                    int different = time_22 - time_21;
                    tvLable1.setText("快" + different / 60 + "分钟");
                } else if (time_22 - time_21 == 0) {
                    tvLable1.setText("用时接近");
                } else {
                    int different = time_21 - time_22;
                    tvLable1.setText("慢" + different / 60 + "分钟");
                }
            }
        }
    }

    /**
     * Returns the voice phrases offered on this screen: start navigation plus the preference names
     * that handlerNaviStragery also recognises.
     */
    @Override
    public String[] getWakeUpWords() {
        return new String[]{"开始导航", "不走高速", "避免收费", "躲避拥堵", "高速优先", "智能推荐", "时间优先"};
    }

    /**
     * 500 ms after showing, any PreSearchDetailPresentation still present is dismissed, so it is
     * removed only after this screen is up.
     */
    @Override
    public void show() {
        super.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (PresentationManager.getInstance().getPresentation(PreSearchDetailPresentation.class) != null){
                    PresentationManager.getInstance().getPresentation(PreSearchDetailPresentation.class).dismiss();
                }
            }
        }, 500);

    }

    /**
     * The one-argument screenshot callback does nothing; the two-argument variant shows the
     * bitmap.
     */
    @Override
    public void onMapScreenShot(Bitmap bitmap) {

    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int i) {
        Log.e("DTQ777", "Routechoose");
        iv_mapshot.setImageBitmap(bitmap);

    }

    /**
     * Clearing isShowRoute stops the capture loop started by switchToCapture.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        isShowRoute = false;
    }

    /**
     * Set true while a recognition result is being handled and back to false at the end, except
     * when the handler returns early.
     */
    private boolean isVoice = false;

    /**
     * Ends the capture loop and hides the screenshot image on the UI thread.
     */
    private void switchToNoCapture() {
        isShowRoute = false;
        ThreadUtils.runOnUiThread(() -> iv_mapshot.setVisibility(View.GONE));
    }

    /**
     * Shows the screenshot image and starts a thread that, while isShowRoute holds, sleeps
     * NaviConstant.during between rounds and, when isShotRoutechooseMap is set, copies the bitmap
     * of the TextureView two levels inside the map view into iv_mapshot on the UI thread. It
     * requires context to be an Activity for runOnUiThread.
     */
    private void switchToCapture() {
        isShowRoute = true;
        ThreadUtils.runOnUiThread(() -> {
            iv_mapshot.setVisibility(View.VISIBLE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Log.e("DTQ7777", "isShowRoute = " + isShowRoute);
                    while (isShowRoute) {
                        if (!isShotRoutechooseMap) {
                            SystemClock.sleep(NaviConstant.during);
                            continue;
                        }
                        TextureView textureView = (TextureView) (((ViewGroup) mAmapMapView.getChildAt(0)).getChildAt(0));
                        if (textureView != null) {
                            Bitmap bitmap = textureView.getBitmap();
                            Log.e("DTQ7777", "routechoose 截图 ");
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
        });
    }

    /**
     * Switches AMap between its night and normal map types.
     */
    private void setMapNightType(boolean isNight) {
        if (isNight)
            mAmap.setMapType(AMap.MAP_TYPE_NIGHT);
        else
            mAmap.setMapType(AMap.MAP_TYPE_NORMAL);
    }


    /**
     * Picks the wording for the recommended first route: "时间最短的路线" if ID 12 has the smallest time
     * (ties count), else "距离最短的路线" if it has the smallest length, else "路线". E.g. times 1800 and
     * 1500 with lengths 9000 and 12000 give the distance wording.
     */
    private String getVoiceLable() {
        String lable = "路线";
        if (routeints.length == 2) {
            int time_21 = myNaviManager.getAmapNavi().getNaviPaths().get(12).getAllTime();
            int time_22 = myNaviManager.getAmapNavi().getNaviPaths().get(13).getAllTime();
            int length_21 = myNaviManager.getAmapNavi().getNaviPaths().get(12).getAllLength();
            int length_22 = myNaviManager.getAmapNavi().getNaviPaths().get(13).getAllLength();
            if (time_21 <= time_22) {
                lable = "时间最短的路线";
            } else if (length_21 <= length_22) {
                lable = "距离最短的路线";
            }
        } else if (routeints.length == 3) {
            int time_31 = myNaviManager.getAmapNavi().getNaviPaths().get(12).getAllTime();
            int time_32 = myNaviManager.getAmapNavi().getNaviPaths().get(13).getAllTime();
            int time_33 = myNaviManager.getAmapNavi().getNaviPaths().get(14).getAllTime();
            int length_31 = myNaviManager.getAmapNavi().getNaviPaths().get(12).getAllLength();
            int length_32 = myNaviManager.getAmapNavi().getNaviPaths().get(13).getAllLength();
            int length_33 = myNaviManager.getAmapNavi().getNaviPaths().get(14).getAllLength();
            if (time_31 <= time_32 && time_31 <= time_33) {
                lable = "时间最短的路线";
            } else if (length_31 <= length_32 && length_31 <= length_33) {
                lable = "距离最短的路线";
            }
        }
        return lable;
    }

    /**
     * Same GPS check and hand-off as startGPS but without closing the voice view; the voice
     * handler closes it before calling this.
     */
    private void startNavi() {
        if (!PhoneUtils.isGpsEnable(context)) {
            SpannableString spannableString = new SpannableString("未开启GPS无法导航，请开启手机位置信息");
            showTDialog(spannableString, "我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideTDialog();
                }
            }, "", null);
        } else {
            if (endNaviInfo == null) {
                returnPresentation(GPSGuidePresentation.class).getVoiceData();
            } else {
                returnPresentation(GPSGuidePresentation.class).getDataToStartNavi(endNaviInfo);
            }
        }
    }

    /**
     * Handles a recognised phrase. Starting navigation returns at once; otherwise every matching
     * group below is applied in turn (route cycling, route number, negative answer, day or night,
     * preference, zoom, exit), and the accumulated flags become the ProcessResult. UI work is
     * posted to the main thread through ThreadSwitchUtil.
     */
    @Override
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult) {
        isVoice = true;
        boolean interupt = false;
        boolean continueDialog = false;
        String text = recognitionResult.getVoiceText();
        // Full-width full stops are stripped so word matching is not disturbed by trailing
        // punctuation.
        if (text.contains("。")) {
            text = text.replace("。", "");
        }
        Log.e("DTQ77", "Route text = " + text);
        if (VoiceFeedback.inWords(VoiceFeedback.ROUTECHOOSE_GONAVI_ARRAY, text)) {
            PresentationVoiceViewManager.getInstance().close();
            ThreadSwitchUtil.switchMainThread(() -> {
                startNavi();
            });
            return new ProcessResult(true, true);
        }
        // A change command cycles to the next position and wraps, e.g. three routes at position 2
        // go to 0, two routes at position 1 go to 0.
        if (routeints != null && VoiceFeedback.hitWord(VoiceFeedback.ROUTECHOOSE_CHANGE_ARRAY, text)) {
            isNumNotSwith = false;
            if (routeints.length == 2) {
                if (curPosition == 0) {
                    ThreadSwitchUtil.switchMainThread(() -> {
                        swithRoute(1);
                    });
                    interupt = true;
                    continueDialog = false;
                } else if (curPosition == 1) {
                    ThreadSwitchUtil.switchMainThread(() -> {
                        swithRoute(0);
                    });
                    interupt = true;
                    continueDialog = false;
                }


            } else if (routeints.length == 3) {
                if (curPosition == 0) {
                    ThreadSwitchUtil.switchMainThread(() -> {
                        swithRoute(1);
                    });
                    interupt = true;
                    continueDialog = false;
                } else if (curPosition == 1) {
                    ThreadSwitchUtil.switchMainThread(() -> {
                        swithRoute(2);
                    });
                    interupt = true;
                    continueDialog = false;
                } else if (curPosition == 2) {
                    ThreadSwitchUtil.switchMainThread(() -> {
                        swithRoute(0);
                    });
                    interupt = true;
                    continueDialog = false;
                }
            }
        }
        // A number command picks a route by the digit it contains; "一" is tested first so "最后一"
        // selects the last route, and text containing "页" is ignored so page commands do not
        // switch routes.
        if (routeints != null && VoiceFeedback.hitWord(VoiceFeedback.ROUTECHOOSE_NUM_ARRAY, text)) {
            isNumNotSwith = true;
            if (routeints.length == 2) {
                if (text.contains("一")) {
                    if (!text.contains("页")) {
                        if (text.contains("最后"))
                            ThreadSwitchUtil.switchMainThread(() -> {
                                swithRoute(1);
                            });
                        else
                            ThreadSwitchUtil.switchMainThread(() -> {
                                swithRoute(0);
                            });
                        interupt = true;
                        continueDialog = false;
                    }

                } else if (text.contains("二")) {
                    if (!text.contains("页")) {
                        ThreadSwitchUtil.switchMainThread(() -> {
                            swithRoute(1);
                        });
                        interupt = true;
                        continueDialog = false;
                    }
                }

            } else if (routeints.length == 3) {
                if (text.contains("一")) {
                    if (!text.contains("页")) {
                        if (text.contains("最后"))
                            ThreadSwitchUtil.switchMainThread(() -> {
                                swithRoute(2);
                            });
                        else
                            ThreadSwitchUtil.switchMainThread(() -> {
                                swithRoute(0);
                            });
                        interupt = true;
                        continueDialog = false;
                    }

                } else if (text.contains("二")) {
                    if (!text.contains("页")) {
                        ThreadSwitchUtil.switchMainThread(() -> {
                            swithRoute(1);
                        });
                        interupt = true;
                        continueDialog = false;
                    }
                } else if (text.contains("三")) {
                    if (!text.contains("页")) {
                        ThreadSwitchUtil.switchMainThread(() -> {
                            swithRoute(2);
                        });
                        interupt = true;
                        continueDialog = false;
                    }
                }
            }


        }
        // A negative answer keeps the dialog open without acting.
        if (VoiceFeedback.inWords(VoiceFeedback.ROUTECHOOSE_NO_ARRAY, text)) {
            interupt = true;
            continueDialog = true;
        }
        if (handlerVoiceNightMode(recognitionResult)) {
            interupt = true;
            continueDialog = true;
        }
        if (handlerNaviStragery(recognitionResult)) {
            interupt = true;
            continueDialog = true;
        }
        if (handleMapZoom(recognitionResult)) {
            interupt = true;
            continueDialog = true;
        }

        // Exit phrases restore the map on NaviPresentation and pop every navigation presentation,
        // ending this screen too.
        if (recognitionResult.getVoiceText().contains("退出导航")
                || recognitionResult.getVoiceText().contains("结束导航")
                || recognitionResult.getVoiceText().contains("关闭导航")
                || recognitionResult.getVoiceText().contains("取消导航")) {
            ThreadSwitchUtil.switchMainThread(() -> {
                returnPresentation(NaviPresentation.class).addMapView(true);
            });
            NaviPresentationManager.getInstance().popAllPresentation();
            return new ProcessResult(true, true);
        }
        isVoice = false;
        Log.e("DTQVoice", "Route " + "  intercept = " + interupt);
        return new ProcessResult(interupt, continueDialog);
    }

    /**
     * Maps the index of the matched preference phrase to a value (0 -> 10, 1 -> 14, 2 -> 15, 3 ->
     * 13, 4 -> 19, 5 -> 11), updates the cards and recalculates; unlike onViewClicked and
     * setVoiceStragery it does not save the value.
     */
    private boolean handlerNaviStragery(RecognitionResult recognitionResult) {
        boolean interurp = false;
        if (VoiceFeedback.hitWordIndex(VoiceFeedback.GPS_STRAGERY, recognitionResult.getVoiceText()) != -1) {
            interurp = true;
            int index = VoiceFeedback.hitWordIndex(VoiceFeedback.GPS_STRAGERY, recognitionResult.getVoiceText());
            switch (index) {
                case 0:
                    //推荐
                    stragery = 10;
                    setStragryUI(true, false, false, false, false, false, true);
                    break;
                case 1:
                    //避免收费
                    stragery = 14;
                    setStragryUI(false, false, false, true, false, false, true);
                    break;
                case 2:
                    //躲避拥堵
                    stragery = 15;
                    setStragryUI(false, false, true, false, false, false, true);
                    break;
                case 3:
                    //不走高速
                    stragery = 13;
                    setStragryUI(false, false, false, false, true, false, true);
                    break;
                case 4:
                    //高速优先
                    stragery = 19;
                    setStragryUI(false, false, false, false, false, true, true);
                    break;
                case 5:
                    //时间优先
                    stragery = 11;
                    setStragryUI(false, true, false, false, false, false, true);
                    break;
            }
        }
        return interurp;
    }


    /**
     * Sets the cards from the flags and recalculates with the current stragery on every call, so
     * callers must assign stragery first.
     */
    public void setStragryUI(boolean isZntj, boolean isSjyx, boolean isDbyd, boolean isBmsf, boolean isBzgs, boolean isGsyx, boolean isCalculate) {
        rlSjyx.setSelected(isSjyx);
        rlDbyd.setSelected(isDbyd);
        rlBmsf.setSelected(isBmsf);
        rlBzgs.setSelected(isBzgs);
        rlGsyx.setSelected(isGsyx);
        myNaviManager.startCalculatePoi(context, startNaviPoi, endNaviPoi, null, false, stragery);
    }

    /**
     * Night words post MapNightBean(true) and day words post MapNightBean(false), each inverted
     * when "关闭" or "退出" is present, e.g. "关闭夜间模式" posts false; updateMapNight on this class
     * applies the event.
     */
    private boolean handlerVoiceNightMode(RecognitionResult recognitionResult) {
        boolean isInterupt = false;
        if (recognitionResult.getVoiceText().contains("夜间")
                || recognitionResult.getVoiceText().contains("黑夜")
                || recognitionResult.getVoiceText().contains("夜晚")) {
            isInterupt = true;
            if (recognitionResult.getVoiceText().contains("关闭")
                    || recognitionResult.getVoiceText().contains("退出")) {
                EventBus.getDefault().post(new MapNightBean(false));
            } else {
                EventBus.getDefault().post(new MapNightBean(true));
            }

        }
        if (recognitionResult.getVoiceText().contains("白天")) {
            isInterupt = true;
            if (recognitionResult.getVoiceText().contains("关闭")
                    || recognitionResult.getVoiceText().contains("退出")) {
                EventBus.getDefault().post(new MapNightBean(true));
            } else {
                EventBus.getDefault().post(new MapNightBean(false));
            }
        }
        return isInterupt;
    }

    /**
     * Zoom phrases animate the camera by one zoom step in or out; both can apply to the same text.
     */
    private boolean handleMapZoom(RecognitionResult recognitionResult) {
        boolean isInterupt = false;
        if (recognitionResult.getVoiceText().contains("放大地图") || recognitionResult.getVoiceText().contains("地图放大")) {
            isInterupt = true;
            mAmap.animateCamera(CameraUpdateFactory.zoomIn());
        }
        if (recognitionResult.getVoiceText().contains("缩小地图") || recognitionResult.getVoiceText().contains("地图缩小")) {
            isInterupt = true;
            mAmap.animateCamera(CameraUpdateFactory.zoomOut());
        }

        return isInterupt;
    }


    /**
     * Chooses the confirmation sentence in swithRoute: true after a number command, false after a
     * change command.
     */
    private boolean isNumNotSwith = false;

    /**
     * Selects the position through the same click handlers the cards use, then speaks a
     * confirmation ("第N条路线" uses position + 1) and restarts recognition once speech ends.
     */
    private void swithRoute(int position) {
        if (routeints.length == 2) {
            if (position == 0) {
                clickRoute1();
            } else if (position == 1) {
                clickRoute2();
            }
        } else if (routeints.length == 3) {
            switch (position) {
                case 0:
                    clickRoute1();
                    break;
                case 1:
                    clickRoute2();
                    break;
                case 2:
                    clickRoute3();
                    break;
            }
        }
        String speek = null;
        if (isNumNotSwith) {
            speek = "路线切换成功,是否开始导航?";
        } else {
            speek = "已为你切换到第" + (position + 1) + "条路线" + ",需要导航吗？";
        }

        String finalSpeek = speek;
        VoiceHandlerManager.getInstance().speek(new TTSHandler(finalSpeek, "RoutechooseActivity", new TTSHandler.TTSListener() {
            @Override
            public void speakFinish(String speakId) {
                VoiceHandlerManager.getInstance().startRecognition();
            }
        }));
    }

    /**
     * Places the voice view at the END location on this screen.
     */
    @Override
    public PresentationVoiceViewManager.VoiceViewLocation getVoiceViewLocation() {
        return PresentationVoiceViewManager.VoiceViewLocation.END;
    }

    //夜间/白天 模式
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMapNight(MapNightBean bean) {
        ThreadUtils.runOnUiThread(() -> {
            setMapNightType(bean.isNight());
            NaviConfig.isMapNightSetting = true;
            NaviConfig.isMapNight = bean.isNight();
        });
    }

}
