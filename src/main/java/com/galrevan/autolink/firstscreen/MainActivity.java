/*
 * Runs the phone's main map screen. It binds the layout, starts AMap location and navigation, and
 * lets each location fix drive several things: camera following, the speed badge, the weather
 * effects, team position uploads and one-time server reports. Map gestures, taps and long presses
 * switch a full-screen mode on and off and open a place-info panel. That panel is filled later by
 * reverse geocoding and is reused when a route is started. EventBus subscribers connect the screen
 * to login, logout, team journey, member location and game events, while Timers and two Handlers
 * run the intro pager, the logo fade, the particle timeout and the no-network/no-GPS banners.
 * Static fields share link identifiers and mirroring flags with other classes, and onDestroy saves
 * the last position before it ends the whole process.
 */
package com.galrevan.autolink.firstscreen;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PersistableBundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.maps.model.particle.ParticleEmissionModule;
import com.amap.api.maps.model.particle.ParticleOverlay;
import com.amap.api.maps.model.particle.ParticleOverlayOptions;
import com.amap.api.maps.model.particle.ParticleOverlayOptionsFactory;
import com.amap.api.navi.AMapNavi;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.galrevan.autolink.R;
import com.galrevan.autolink.WebActivity;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.audio.AudioService;
import com.galrevan.autolink.audio.tts.TTSManager;
import com.galrevan.autolink.base.InitializedBean;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.dlna.ui.TVMainPresentation;
import com.galrevan.autolink.firstscreen.fragment.ConnectCoverFragment;
import com.galrevan.autolink.firstscreen.mine.LoginActivity;
import com.galrevan.autolink.firstscreen.mine.activtiy.MineActivity;
import com.galrevan.autolink.firstscreen.music.MusicViewManager;
import com.galrevan.autolink.firstscreen.navi.NaviConstant;
import com.galrevan.autolink.firstscreen.navi.activity.GPSGuideActivity;
import com.galrevan.autolink.firstscreen.navi.activity.MoreNearbyActivity;
import com.galrevan.autolink.firstscreen.navi.activity.NaviBaseActivity;
import com.galrevan.autolink.firstscreen.navi.activity.NearbyMainActivity;
import com.galrevan.autolink.firstscreen.navi.activity.RoutechooseActivity;
import com.galrevan.autolink.firstscreen.navi.activity.SearchActivity;
import com.galrevan.autolink.firstscreen.navi.adapter.EnterlAdapter;
import com.galrevan.autolink.firstscreen.navi.bean.CityWeatherBean;
import com.galrevan.autolink.firstscreen.navi.bean.CollectBean;
import com.galrevan.autolink.firstscreen.navi.bean.LocationSuccessed;
import com.galrevan.autolink.firstscreen.navi.bean.MycarBean;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.bean.XunhangBean;
import com.galrevan.autolink.firstscreen.navi.database.weather.WeatherBean;
import com.galrevan.autolink.firstscreen.navi.database.weather.WeatherDB;
import com.galrevan.autolink.firstscreen.navi.interf.GPS_Interface;
import com.galrevan.autolink.firstscreen.navi.interf.SetGpsCallback;
import com.galrevan.autolink.firstscreen.navi.manager.AmapManager;
import com.galrevan.autolink.firstscreen.navi.manager.CollectManager;
import com.galrevan.autolink.firstscreen.navi.manager.CompanyManager;
import com.galrevan.autolink.firstscreen.navi.manager.HomeManager;
import com.galrevan.autolink.firstscreen.navi.manager.MapCenterInterf;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.manager.WeatherManager;
import com.galrevan.autolink.firstscreen.navi.utils.ActivityManager;
import com.galrevan.autolink.firstscreen.navi.utils.AnimUtil;
import com.galrevan.autolink.firstscreen.navi.utils.CodeUtil;
import com.galrevan.autolink.firstscreen.navi.utils.GPS_Presenter;
import com.galrevan.autolink.firstscreen.navi.utils.HomeAndCompanySave;
import com.galrevan.autolink.firstscreen.navi.utils.MMapUtil;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.firstscreen.navi.utils.PhoneUtils;
import com.galrevan.autolink.firstscreen.navi.utils.RequestManager;
import com.galrevan.autolink.firstscreen.navi.view.CircleImageView;
import com.galrevan.autolink.firstscreen.navi.view.CustomDialog;
import com.galrevan.autolink.firstscreen.navi.view.GPSDialog;
import com.galrevan.autolink.firstscreen.navi.view.MapScaleView;
import com.galrevan.autolink.firstscreen.t.activity.MemberTeamSettingActivity;
import com.galrevan.autolink.firstscreen.t.activity.TeamHomeActivity;
import com.galrevan.autolink.firstscreen.t.activity.TeamSettingActivity;
import com.galrevan.autolink.firstscreen.t.bean.NoticeBean;
import com.galrevan.autolink.firstscreen.t.mic.FixedMicManager;
import com.galrevan.autolink.firstscreen.t.util.ParseUtil;
import com.galrevan.autolink.firstscreen.t.util.RequestUtil;
import com.galrevan.autolink.firstscreen.t.util.TActivityManager;
import com.galrevan.autolink.firstscreen.t.view.FixedMicOrderView;
import com.galrevan.autolink.firstscreen.t.view.MyToast;
import com.galrevan.autolink.firstscreen.t.view.NoticeView;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.link.interfaces.CheckListener;
import com.galrevan.autolink.link.manager.CheckManager;
import com.galrevan.autolink.link.mirror.event.GameEvent;
import com.galrevan.autolink.link.mirror.window.WindowOverlays;
import com.galrevan.autolink.link.mirror.window.WindowUtil;
import com.galrevan.autolink.link.util.FileUtil;
import com.galrevan.autolink.link.util.SharePreferenceUtil;
import com.galrevan.autolink.link.util.SystemUtil;
import com.galrevan.autolink.list.APPPresentation;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.music.utils.MusicUtil;
import com.galrevan.autolink.navi.bean.ExceptionBean;
import com.galrevan.autolink.navi.presentation.NaviPresentation;
import com.galrevan.autolink.navi.presentation.NaviPresentationManager;
import com.galrevan.autolink.navi.presentation.SearchPresentation;
import com.galrevan.autolink.newvoice.manager.VoiceViewManagerControl;
import com.galrevan.autolink.t.util.MicManagerControl;
import com.galrevan.autolink.t.util.TUtil;
import com.galrevan.autolink.update.service.UpgradeService2;
import com.galrevan.autolink.update.util.PhoneUtil;
import com.galrevan.autolink.weather.WeatherConfig;
import com.galrevan.autolink.weather.WeatherPresentation;
import com.galrevan.autolink.weather.http.RequestWeaInfoAPI;
import com.galrevan.autolink.wechat.Constants;
import com.galrevan.autolink.wechat.WechatLoginPresentation;
import com.galrevan.autolink.wechat.WechatMainNoNaviPresentation;
import com.galrevan.autolink.wechat.event.LoginEvent;
import com.galrevan.autolink.wechat.event.LogoutEvent;
import com.galrevan.autolink.wechat.event.SecondLogin;
import com.galrevan.autolink.wechat.wechatservice.AutoSendMsgService;
import com.galrevan.autolink.weixin.WeixinPresentation;
import com.galrevan.autolink.weixin.utils.WeiXinUtil;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.google.gson.Gson;
import com.helper.logging.Logcat;
import com.orhanobut.logger.Logger;
import com.t.bean.MemberBean;
import com.t.event.IMLoginEvent;
import com.t.event.InviteEvent;
import com.t.event.JourneyEvent;
import com.t.event.MemberInfoEvent;
import com.t.event.UserHandlerEvent;
import com.t.manager.TManager;
import com.t.user.Visitor;
import com.valtetia.im.protobuf.IMBaseDefine;
import com.valtetia.im.protobuf.IMJourney;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for GPS switch changes, network changes, long presses on the map, POI
 * taps and geocode results, so all of these callbacks read and write the same instance fields
 * below. aMap and amapView exist only when onCreate inflated the AMap layout; with another
 * map setting they stay null, and the lifecycle, location and button paths skip the map.
 */
public class MainActivity extends NaviBaseActivity implements GPS_Interface, NetBroadcastReceiver.NetEvevt, AMap.OnMapLongClickListener,
        AMap.OnPOIClickListener, GeocodeSearch.OnGeocodeSearchListener {
    private static final boolean isCover = true;
    /**
     * Shared across the app and released in releaseLinkApi. onNewIntent only re-runs initLinkApi
     * when this is still null.
     */
    public static LinkApi linkApi;
    public static Display mirrorDisply;
    /**
     * Set to the newest instance in onCreate, so it refers to whichever MainActivity was created
     * last.
     */
    private static MainActivity mainActivity = null;
    /**
     * Alpha 0, so the accuracy circle drawn around the location icon has no visible fill.
     */
    private static final int FILL_COLOR = Color.argb(0, 0, 0, 0);
    /**
     * Chooses between eight 45-degree sectors and four 90-degree sectors in calulateSendAnagle. It
     * is rewritten by a GameEvent whose function is "keyCount".
     */
    public static boolean is8Key = true;
    public static boolean isDisplay = false;
    /**
     * When true, the back key sends the user to the launcher instead of starting the double-press
     * exit.
     */
    public static boolean isMirrorOn = false;
    /**
     * These four identifiers are copied from linkApi in initNaviConn and sent as the terminal
     * fields of uploadConnectGPS. They stay empty until a connection has been handled.
     */
    public static String headUnitUuid = "";
    public static String carID = "";
    public static String terminalID = "";
    public static String wifimac = "";
    /**
     * Cleared when the alternating no-net/no-GPS timer starts, and set again when either network
     * or GPS comes back and that timer is cancelled.
     */
    public static boolean isCancel = false;
    private Bitmap aBitmap, bBitmap;
    private Intent audioIntent;
    private CheckManager checkManager;
    private ConnectCoverFragment connectCoverFragment;
    private MainPresentation mainPresentation;
    Vibrator vibrator;
    /**
     * Time of the last back press that showed the exit toast; a second press within 2000 ms of it
     * closes the screen.
     */
    private long mExitTime;
    private NetBroadcastReceiver netbroadcastReceiver;
    @BindView(R.id.ll_nearby)
    LinearLayout llNearby;
    @BindView(R.id.btn_mine)
    CircleImageView btnMine;//我的
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;//收藏
    @BindView(R.id.login_iv)
    CircleImageView loginIV;
    @BindView(R.id.login_user_tv)
    TextView loginUserTV;
    @BindView(R.id.map_frame)
    FrameLayout mapFrame;
    @BindView(R.id.btn_status)
    ImageButton btnStatus;
    @BindView(R.id.btn_trip)
    ImageButton btnTrip;
    @BindView(R.id.btn_ecard)
    ImageButton btnEcard;
    @BindView(R.id.btn_mycar)
    ImageButton btnMycar;
    @BindView(R.id.btn_talk)
    ImageButton btnTalk;
    @BindView(R.id.btn_add)
    ImageButton btnAdd;//加号缩放按钮
    @BindView(R.id.btn_reduce)
    ImageButton btnReduce;//减号缩放按钮
    @BindView(R.id.btn_nearby)
    ImageButton btnNearby;//附近
    @BindView(R.id.btn_route)
    ImageButton btnRoute;//导航
    @BindView(R.id.ll_gonavi)
    LinearLayout llGonavi;//导航
    @BindView(R.id.btn_voice)
    ImageButton btnVoice;//语音
    @BindView(R.id.btn_returnmylocation)
    ImageButton btnReturnmylocation;//回到自己的位置
    @BindView(R.id.btn_gotothere)
    ImageButton btnGotothere;//到这里去
    @BindView(R.id.ll_share)
    LinearLayout llShare;//分享
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(8404)
    ConstraintLayout zoomLayout;

    @BindView(R.id.btn_enter)
    RelativeLayout btn_enter;

    @BindView(R.id.back_location_layout)
    ConstraintLayout backLocationLayout;
    @BindView(R.id.exit_location_layout)
    ConstraintLayout exitLocationLayout;
    @BindView(5769)
    ImageView coverIV;
    @BindView(5770)
    ConstraintLayout coverLayout;
    @BindView(R.id.coverLoginLayout)
    ConstraintLayout coverLoginLayout;
    @BindView(6770)
    MapScaleView mapScaleView;
    @BindView(R.id.moreApplicationBtn)
    Button moreApplicationBtn;
    @BindView(6844)
    ConstraintLayout musicContent;
    @BindView(6850)
    ConstraintLayout musicLocationLayout;
    @BindView(7515)
    ConstraintLayout speedLayout;
    @BindView(7946)
    TextView tvLocationTopName;
    @BindView(8102)
    TextView tvSpeed;
    @BindView(8140)
    TextView tv_test;

    /**
     * 下面是定位信息
     */
    @BindView(6769)
    ConstraintLayout mapLayout;
    @BindView(6989)
    ConstraintLayout positionFuction;
    @BindView(6990)
    ConstraintLayout positionLayout;
    @BindView(7209)
    ConstraintLayout rlMiddle;
    @BindView(R.id.fuction_layout)
    ConstraintLayout fuctionLayout;
    @BindView(R.id.tv_name)
    TextView tvName;//位置名称
    @BindView(R.id.tv_address)
    TextView tvAddress;//位置地址
    @BindView(R.id.noticeview)
    NoticeView noticeView;
    @BindView(R.id.fixed_mic_order_layout)
    FixedMicOrderView fixedMicView;
    @BindView(R.id.talk_status)
    ImageButton talkStatus;//对讲
    @BindView(7438)
    ConstraintLayout searchMainMap;
    @BindView(R.id.nonet)
    ConstraintLayout nonet;
    @BindView(R.id.nogps)
    ConstraintLayout nogps;
    private final boolean sendChangeScreenResult = false;
    /**
     * One listener instance serves every location client this activity creates, so all fixes go
     * through MyLocationListenner.onLocationChanged.
     */
    public MyLocationListenner myListener = new MyLocationListenner();
    /**
     * 高德地图
     **/
    private MapView amapView;
    private AMap aMap;
    private UiSettings mUiSettings;
    private MyLocationStyle myLocationStyle;
    private AMapLocationClient mLocClient;
    /**
     * False until the first non-zero fix arrives; that first fix jumps the camera to the user at
     * zoom 16.
     */
    private boolean isFirstLocationSuccess = false;
    private AMapNavi aMapNavi;//导航


    /**
     * 高德天气SDK
     */
    private WeatherSearchQuery mquery;
    private WeatherSearch mweathersearch;
    /**
     * Guards showWeather so that repeated camera-change callbacks inside the zoom 5 to 6 band add
     * the city markers only once per entry into the band.
     */
    private boolean isShowedWeather = false;
    /**
     * Markers added asynchronously by addWeatherMarker; hideWeather removes each of them from the
     * map.
     */
    private final List<Marker> cityWeatherList = new ArrayList<>();
    /**
     * Overlays currently shown on the map. setParticleOverlay swaps them, and handler message 11
     * hides and forgets them.
     */
    private final List<ParticleOverlay> curParticleOverlayList = new ArrayList();
    /**
     * Cache of particle overlays keyed by "rain", "snow", "sun" or "haze". Each kind is created on
     * the map once and only toggled visible afterwards.
     */
    private final Hashtable<String, List<ParticleOverlay>> particleMaps = new Hashtable();
    /**
     * Latest fix from the listener. It is also read by the background polling thread in
     * initNaviConn.
     */
    private AMapLocation mAMapLocation;
    /**
     * While true, each fix pans the camera to the user. A touch clears it, and
     * startTimerSomeTimeLater sets it again DELAY_TIME after the finger lifts.
     */
    private boolean isNeedFollow = true;
    private Timer needFollowTimer;
    /**
     * Alternates the two warning banners while both network and GPS are missing; it is cancelled
     * by onNetChange or gpsSwitchState.
     */
    private Timer net_gpsTimer;
    private View newView;
    private View oldView;
    /**
     * 8000 ms of no touching before the camera resumes following the user.
     */
    private final long DELAY_TIME = 8000;
    private List<WeatherBean> weatherBeanList;
    private CityWeatherBean cityWeatherBean;
    /**
     * Both start true, so the banners stay hidden until isHaveGPS or the network receiver reports
     * a loss.
     */
    private boolean isNet = true;
    private boolean isGPS = true;
    /**
     * True while the side, bottom and search panels are slid off screen by a map tap. searchPoint
     * and onMapClick read it to pick which slide to run.
     */
    private boolean isFullSreen = false;
    private final boolean btnARelease = true;
    private final boolean viewRelease = false;
    private final String lastOption = "";
    private final String lastDirection = "";
    /**
     * True while the camera is centred on the user. It switches the return button between its two
     * icons and its two actions in onViewClicked.
     */
    private boolean isBackMain = true;
    private final String isPressing = "";
    /**
     * lastSpan, curS and time carry pinch data from onScale to onScaleEnd, which turns the last
     * span change into an extra zoom.
     */
    float lastSpan;
    float curS;
    long time;
    float centerX;
    float centerY;

    /**
     * Turns a touch point into a direction name by finding the angle of (x, y) around the centre,
     * measured from the positive x axis on the raw coordinate values. The y axis is not flipped,
     * so positive y_ gives angles near 90, which are labelled top.
     */
    private String calulateSendAnagle(float x, float y, float centerX, float centerY) {
        String rotation = "";
        float x_ = x - centerX;
        float y_ = y - centerY;
        float angle;

        // Handles a vertical offset separately because y_/x_ would divide by zero. A point exactly
        // on the centre (x_ and y_ both 0) falls into the else and becomes 270, which is bottom.
        if (x_ == 0) {
            if (y_ > 0) {
                angle = 90;
            } else {
                angle = 270;
            }
        } else {
            // atan only returns -90 to 90 degrees, so adding 180 moves left-half points into the
            // 90 to 270 range. For example, x_=-10 and y_=10 gives atan(-1) = -45, plus 180 = 135,
            // which is topLeft in 8-key mode.
            if (x_ < 0) {
                angle = (float) (Math.atan(y_ / x_) * 180 / Math.PI) + 180;
            } else {
                // Right-half points below the axis give negative angles; adding 360 keeps every
                // result in 0 to 360. For example, x_=10 and y_=-10 gives -45, which becomes 315
                // and so bottomRight.
                angle = (float) (Math.atan(y_ / x_) * 180 / Math.PI);
                if (angle < 0) {
                    angle = angle + 360;
                }
            }

        }

        // Eight 45-degree sectors, each centred on a compass direction. Right wraps around zero,
        // covering above 337.5 or at most 22.5, so 350 and 10 both give right.
        if (is8Key) {
            if (angle > 337.5 || angle <= 22.5) {
                rotation = "right";
            } else if (angle > 22.5 && angle <= 67.5) {
                rotation = "topRight";
            } else if (angle > 67.5 && angle <= 112.5) {
                rotation = "top";
            } else if (angle > 112.5 && angle <= 157.5) {
                rotation = "topLeft";
            } else if (angle > 157.5 && angle <= 202.5) {
                rotation = "left";
            } else if (angle > 202.5 && angle <= 247.5) {
                rotation = "bottomLeft";
            } else if (angle > 247.5 && angle <= 292.5) {
                rotation = "bottom";
            } else if (angle > 292.5 && angle <= 337.5) {
                rotation = "bottomRight";
            }
        } else {
            // Four 90-degree sectors are used when is8Key is false. Boundaries belong to the lower
            // sector: 45 gives right, 135 gives top, and 315 gives bottom.
            if (angle > 315 || angle <= 45) {
                rotation = "right";
            } else if (angle > 45 && angle <= 135) {
                rotation = "top";
            } else if (angle > 135 && angle <= 225) {
                rotation = "left";
            } else if (angle > 225 && angle <= 315) {
                rotation = "bottom";
            }
        }
        return rotation;
    }

    /**
     * Uses the same angle derivation as calulateSendAnagle but always classifies into eight
     * sectors, whatever is8Key says.
     */
    private String calulateDrawAnagle(float x, float y, float centerX, float centerY) {
        String rotation = "";
        float x_ = x - centerX;
        float y_ = y - centerY;
        float angle;

        if (x_ == 0) {
            if (y_ > 0) {
                angle = 90;
            } else {
                angle = 270;
            }
        } else {
            if (x_ < 0) {
                angle = (float) (Math.atan(y_ / x_) * 180 / Math.PI) + 180;
            } else {
                angle = (float) (Math.atan(y_ / x_) * 180 / Math.PI);
                if (angle < 0) {
                    angle = angle + 360;
                }
            }

        }

        if (angle > 337.5 || angle <= 22.5) {
            rotation = "right";
        } else if (angle > 22.5 && angle <= 67.5) {
            rotation = "topRight";
        } else if (angle > 67.5 && angle <= 112.5) {
            rotation = "top";
        } else if (angle > 112.5 && angle <= 157.5) {
            rotation = "topLeft";
        } else if (angle > 157.5 && angle <= 202.5) {
            rotation = "left";
        } else if (angle > 202.5 && angle <= 247.5) {
            rotation = "bottomLeft";
        } else if (angle > 247.5 && angle <= 292.5) {
            rotation = "bottom";
        } else if (angle > 292.5 && angle <= 337.5) {
            rotation = "bottomRight";
        }

        return rotation;
    }

    public void setRotation(int type) {
    }

    /**
     * Fills the intro ViewPager, starts its auto-advance, and then switches the map into the intro
     * layout. It needs aMap, so it must run after initMap.
     */
    private void setSpanner() {
        List<View> imageViewList = new ArrayList<>();
        // Each of the three passes inflates new page views. This gives nine pages when
        // MyApplication.showGameCard is set and six when it is not, with the game card first in
        // each group.
        for (int i = 0; i < 3; i++) {
            //这个是游戏包
            View v = LayoutInflater.from(this).inflate(R.layout.spanner1, null);
            TextView textView = v.findViewById(R.id.tv_1);
            textView.setText(Html.fromHtml("<font color='#FF0000'>New</font>新增小游戏功能"));
            View v2 = LayoutInflater.from(this).inflate(R.layout.spanner2, null);
            View v3 = LayoutInflater.from(this).inflate(R.layout.spanner3, null);
            if (MyApplication.showGameCard)
                imageViewList.add(v);
            imageViewList.add(v2);
            imageViewList.add(v3);
        }
        Log.e("DTQ8899", "imageViewList.size() = " + imageViewList.size());
        //设置适配器
        EnterlAdapter adapter = new EnterlAdapter(imageViewList);
        viewPager.setAdapter(adapter);
        // The first page advance happens 3000 ms from now; MyHandler then keeps rescheduling
        // itself every 3000 ms.
        mMyHandler = new MyHandler();
        mMyHandler.sendEmptyMessageDelayed(0, 3000);
        showViewPagerUI();
    }

    @BindView(R.id.view_bg)
    View view_bg;
    @BindView(R.id.layout_bottom)
    ConstraintLayout layoutBottom;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(8313)
    ViewPager viewPager;
    @BindView(R.id.layout_enter)
    ConstraintLayout layout_enter;

    /**
     * Switches to the intro layout: the pager area and background show, the bottom bar and logo
     * hide, and the map's centre point moves down so the user marker sits below the pager.
     */
    private void showViewPagerUI() {
        view_bg.setVisibility(View.VISIBLE);
        ivLogo.setVisibility(View.INVISIBLE);
        // The map centre is the horizontal middle and 72% of the screen height. For a
        // 2000-pixel-high screen, 2000/10*7.2 gives y = 1440. Without the AMap layout there is no
        // map to move or clip.
        if (aMap != null) {
            aMap.setPointToCenter(PhoneUtils.getScreenWidth(MainActivity.this) / 2, (int) ((PhoneUtils.getScreenHeight(MainActivity.this) / 10) * 7.2));
        }
        layoutBottom.setVisibility(View.INVISIBLE);
        layout_enter.setVisibility(View.VISIBLE);
        // Posted to viewPager so that its height has been measured before the outline uses it.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (amapView == null) {
                    return;
                }
                amapView.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // The rounded rectangle starts at the pager's bottom edge and extends 35
                        // dp past the map's own bottom. The lower corners fall outside the view,
                        // so only the top corners show the 50-pixel rounding.
                        outline.setRoundRect(0, viewPager.getHeight(), view.getWidth(), view.getHeight() + PhoneUtils.dp2px(MainActivity.this,35), 50);
                    }
                });
                amapView.setClipToOutline(true);
            }
        });
    }

    /**
     * Reverses showViewPagerUI. The map centre goes back to the screen middle, the bottom bar and
     * logo return, and clipping is turned off so the full map shows again.
     */
    private void hideViewPagerUI() {
        view_bg.setVisibility(View.GONE);
        if (aMap != null) {
            aMap.setPointToCenter(PhoneUtils.getScreenWidth(MainActivity.this) / 2, PhoneUtils.getScreenHeight(MainActivity.this) / 2);
        }
        layoutBottom.setVisibility(View.VISIBLE);
        layout_enter.setVisibility(View.GONE);
        if (amapView != null) {
            amapView.setClipToOutline(false);
        }
        ivLogo.setVisibility(View.VISIBLE);
    }

    public void showGame() {
    }

    public void hideGame() {
    }

    private int clo = 10;

    /**
     * Only a "keyCount" event changes state: a count of exactly 8 selects eight-direction mode,
     * and any other count selects four-direction mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerGame(GameEvent game) {
        Logcat.e("MainDebug","handlerGame "+game.toString());
        if (!game.getFun().equals("exit") && game.getFun().equals("keyCount")) {
            is8Key = game.getKeyCount() == 8 ? true : false;
        }
    }

    /**
     * Builds the screen in a fixed order. The first-install cleanup and layout come first;
     * ButterKnife must bind before any bound view is used; location and services start next, then
     * the map, the user state, team mic views and music. The intro pager comes last because it
     * uses the map.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("DTQ", "MainActivtiy onCreate" + this.toString());
        // Runs before setContentView, so the first-launch directory cleanup finishes before any
        // part of the UI starts.
        handleFirstInstall();
        setContentView(R.layout.activity_main_navi);
        ButterKnife.bind(this);
        mainActivity = this;

        AudioManager.getInstance();
        setIntent(getIntent());

        // Restores the saved Wi-Fi link preference into the shared Constant before any link code
        // reads it; it defaults to false when nothing is saved.
        Constant.isAndroidWifi = SharePreferenceUtil.getInstance().getBoolean(this, "LinkParam", "isAndroidWifi", false);
        initLinkApi();
        bindUpgradeService();
        registBroadcast();
        // Starts location early so fixes can begin arriving while the map is still being built.
        // The listener skips its own map calls while aMap does not exist.
        startLocation();
        initMusic();
        initRadio();
        // A map-logo setting of 0 selects the AMap layout and runs the full map setup. Any other
        // value only inflates the alternative bmap layout into mapFrame.
        if (NaviConfig.getInstance().getMapLogo() == 0){
            View childView = LayoutInflater.from(this).inflate(R.layout.amap, null);
            amapView = childView.findViewById(R.id.amapView);
            mapFrame.addView(childView);

            mapCenterInterf = AmapManager.getInstance().getMapCenterInterface();
            mapCenterInterf.initMap();


            // MapView needs its lifecycle onCreate before getMap is called in initMap; calling
            // them in the other order gives a map that is not ready.
            amapView.onCreate(savedInstanceState);//必须要写

            initMap();
        }else {
            View childView = LayoutInflater.from(this).inflate(R.layout.bmap, null);
            mapFrame.addView(childView);

        }
        // Reads the saved login before the team mic view is subscribed, so user and IM state are
        // set before the journey checks below.
        initUser();
        fixedMicView.setMaxLen(6);
        FixedMicManager.getInstance().subscribeMicView(talkStatus,true, fixedMicView);
        // Matches the talk button's selected state to the journey's current mute status, but only
        // when a journey already exists.
        if (TManager.getInstance().getJourney() != null) {
            btnTalk.setSelected(TManager.getInstance().getJourney().getMuteStatusType() == IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_YES);
        }
        MusicViewManager.getInstance().startPlayService(MainActivity.this);
        // Restores the saved Wechat-assist switch. When it is on and the accessibility service is
        // not running, the system accessibility settings are opened so the user can enable it.
        WeiXinUtil.isWXSetOpen=MSharePreferenceUtil.getInstance().getBoolean(MainActivity.this,"isWXSetOpen",false);
        if (WeiXinUtil.isWXSetOpen){
            Log.e("WxDebug","isWXSetOpen true skip to 无障碍");
            if (AutoSendMsgService.autoSendMsgService == null)
                openService();
        }
        // Must stay after initMap because showViewPagerUI calls aMap.setPointToCenter.
        setSpanner();
    }

    /**
     * On Android M and later, asks the system to stop battery optimisation for this package if it
     * is not already ignored. On older versions hasIgnored stays false and the request is skipped
     * by the version check.
     */
    private void ignoreBatteryOptimization() {
        PowerManager powerManager = (PowerManager) MainActivity.this.getSystemService(POWER_SERVICE);
        boolean hasIgnored = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasIgnored = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasIgnored) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            try {
                // A missing settings screen throws from startActivity. The exception is swallowed,
                // so the app simply continues without the exemption.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            } catch (Exception e) {

            }
        }
    }

    private void test() {
        Timer timer = new Timer();
        TimerTask taskcc = new TimerTask() {
            @Override
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (clo == 10) {
                            tv_test.setTextColor(Color.WHITE);
                            clo--;
                        } else if (clo == 0) {
                            tv_test.setTextColor(Color.WHITE);
                            clo = 10;
                        } else {
                            clo--;
                            tv_test.setAlpha(clo / 10f);
                        }
                    }
                });
            }
        };
        timer.schedule(taskcc, 1, 100);
    }

    /**
     * Loads the stored device UUID for the upload methods, then starts a high-accuracy,
     * sensor-assisted location client whose fixes go to myListener.
     */
    private void startLocation(){
        UUID= MSharePreferenceUtil.getInstance().getString(MainActivity.this,"MYUUID");
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setSensorEnable(true);

        /** 这里选择定位模式，三种模式，一般选择使用混合定位**/
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The AMapLocationClient constructor can throw; if it does, mLocClient stays as it was and
        // no fixes come from this client.
        try {
            mLocClient = new AMapLocationClient(this);
            mLocClient.setLocationOption(option);
            mLocClient.setLocationListener(myListener);
            mLocClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace(); 
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * Drops the team IM socket on the calling thread, then stops recording and hides the mic on
     * the UI thread, because those view calls must run on the main thread.
     */
    private void imDisconnectServer() {
        TManager.getInstance().DisConnectSocketServer();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MicManagerControl.getInstance().stopRecording();
                MicManagerControl.getInstance().hideMic();
            }
        });
    }

    /**
     * True only when called on the main Looper's thread.
     */
    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Starts or stops AMap aimless (cruise) mode from an event. Nothing happens until initNavi has
     * created aMapNavi in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setXunhang(XunhangBean xunhangBean) {
        if (xunhangBean.isXunhang()) {
            if (aMapNavi != null) {
                Log.e("DTQ", "开巡航模式");
                aMapNavi.startAimlessMode(3);
            }
        } else {
            if (aMapNavi != null) {
                Log.e("DTQ", "关巡航模式");
                aMapNavi.stopAimlessMode();
            }
        }
    }

    /**
     * Switches team and voice handling between this phone screen (true) and a secondary screen
     * (false). In both cases the IM server is disconnected first, and the user logs back in only
     * if isLogin is set.
     */
    private void setIsFirst(boolean isFirst) {
        if (!isFirst) {
            TUtil.getInstance().setFirstScreen(false);
            MainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Setting views from a background caller requires the UI thread, so the cover
                    // is shown and the music view hidden through runOnUiThread.
                    MainActivity.this.coverLayout.setVisibility(View.VISIBLE);
                    MusicViewManager.getInstance().hideMusicView(musicLocationLayout, musicContent);
                }
            });
            if (aMapNavi != null) {
                aMapNavi.stopAimlessMode();
            }
            imDisconnectServer();
            InitializedBean initializedBean = MyApplication.getInstance().getInitializedBean();
            if (initializedBean != null) {
                List<InitializedBean.TerminalsBean> list = initializedBean.getTerminals();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // The first terminal whose model is a prefix of the car version decides
                        // this. Only when that terminal's navigation is open (1) does a logged-in
                        // user re-login and move to mic manager 1; the loop stops at the first
                        // match either way.
                        if (LinkApi.getLinkApi().getCarVersion().startsWith(list.get(i).getModel())) {
                            InitializedBean.TerminalsBean.NaviBean navi = list.get(i).getNavi();
                            if (navi != null && navi.getOpen() == 1) {
                                if (isLogin) {
                                    EventBus.getDefault().post(new IMLoginEvent(userID));
                                    MicManagerControl.getInstance().switchMicManager(MicManagerControl.SECOND_MIC);
                                }
                            }
                            break;
                        }
                    }
                }
            }

            Log.e("MainDebug", "111 switchMicManager");
            VoiceViewManagerControl.getInstance().switchMicManager(VoiceViewManagerControl.SECOND_VOICE);
            hideGame();
        } else {
            TUtil.getInstance().setFirstScreen(true);
            MainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.coverLayout.setVisibility(View.GONE);
                }
            });
            if (aMapNavi != null) {
                aMapNavi.startAimlessMode(3);
            }
            imDisconnectServer();
            if (isLogin) {
                EventBus.getDefault().post(new IMLoginEvent(userID));
            }
            MicManagerControl.getInstance().switchMicManager(MicManagerControl.FIRST_MIC);
            hideGame();
        }
    }

    /**
     * Listens for the "closeNavi" broadcast. The receiver is unregistered in onDestroy.
     */
    private void registBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("closeNavi");
        registerReceiver(closeNaviBroadcasrRecevier, filter);
    }

    /**
     * BIND_AUTO_CREATE creates UpgradeService2 if needed; the upgrade check starts only after the
     * connection callback delivers the service.
     */
    private void bindUpgradeService() {
        Intent intent = new Intent(this, UpgradeService2.class);
        bindService(intent, upgradeConn, Context.BIND_AUTO_CREATE);
    }

    private UpgradeService2 mService;
    /**
     * Holds the bound upgrade service. mService is null until onServiceConnected runs and again
     * after a disconnect, which is why checkUpgrade tests it.
     */
    private final ServiceConnection upgradeConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (mService != null) {
                mService = null;
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Relies on the binder being UpgradeService2's own MyBinder, which works because the
            // service is bound in-process through an explicit intent.
            UpgradeService2.MyBinder mBinder = (UpgradeService2.MyBinder) binder;
            mService = mBinder.getService();
            checkUpgrade();
        }
    };

    BroadcastReceiver closeNaviBroadcasrRecevier = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getAction().equals("closeNavi");
        }
    };

    public void callJsGameDirection(final String type, final String direction) {
    }

    private void checkUpgrade() {
        if (mService != null) {
            mService.initCheckUpgrade();
        }
    }

    /**
     * Saves the last position and place for moveMyLocation to restore on the next start, then
     * tears down the map, GPS watcher, location client, navigation, mic view, receiver and
     * link/audio, and finally ends the whole process.
     */
    @Override
    protected void onDestroy() {
        Log.e("DTQ", "MainActivtiy onDestroy");

        // Values are stored as strings built from doubles. moveMyLocation later reads them back
        // with Double.parseDouble.
        if (NaviConfig.getInstance().getMyLatitude() != 0) {
            MSharePreferenceUtil.getInstance().putString(MainActivity.this, "finalLatitude", "" + NaviConfig.getInstance().getMyLatitude());
            MSharePreferenceUtil.getInstance().putString(MainActivity.this, "finalLongitude", "" + NaviConfig.getInstance().getMyLongitude());
        }
        MSharePreferenceUtil.getInstance().putString(MainActivity.this, "province", "" + NaviConfig.getInstance().getMyProvince());
        MSharePreferenceUtil.getInstance().putString(MainActivity.this, "city", "" + NaviConfig.getInstance().getMyCity());
        Log.e("DTQ", "退出 存的点是 "+NaviConfig.getInstance().getMyLatitude() + "longitude = " + NaviConfig.getInstance().getMyLongitude());
        // MapView must receive its lifecycle onDestroy, or its native map resources are not freed.
        if (amapView != null) {
            amapView.onDestroy();//这个事件一定要添加上
        }
        if (gps_presenter != null) {
            gps_presenter.onDestroy();
        }
        if (mLocClient != null) {
            mLocClient.stopLocation();
            mLocClient.onDestroy();
        }

        if (aMapNavi != null) {
            aMapNavi.stopAimlessMode();
            AMapNavi.destroy();
        }
        FixedMicManager.getInstance().removeMicView(talkStatus, fixedMicView);
        // notifyAllowAgain and notifyNetWorkError in check() read this flag so they do not
        // schedule further checks after teardown.
        isDestroy = true;

        if (closeNaviBroadcasrRecevier != null) {
            unregisterReceiver(closeNaviBroadcasrRecevier);
        }
        // Stops link, TV presentation, audio and TTS before super.onDestroy runs.
        releaseLinkApi();
        if (mLocClient != null) {
            mLocClient.stopLocation();
            mLocClient.onDestroy();
        }
        super.onDestroy();

        // Ends the whole process after the activity finishes, so any remaining services and
        // threads of this app stop with it.
        System.exit(0);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Runs a licence check through CheckManager. A failure releases the manager after 500 ms and
     * ends the process 500 ms after that; a retry or network error repeats the check after one
     * second on a new thread.
     */
    private void check() {
        checkManager = CheckManager.getInstance();
        if (checkManager == null) return;
        checkManager.check("YOUR_PRODUCT_ID", new CheckListener() {
            @Override
            public void notifyCheckResult(boolean isPass) {
                Log.e("DTQ", "pass = " + isPass);
                if (!isPass) {
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Handlers created on the UI thread, so both delays run on the main
                            // Looper, one after the other: 500 ms, release, 500 ms, exit.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    CheckManager.release();
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            System.exit(0);
                                        }
                                    }, 500);
                                }
                            }, 500);
                        }
                    });
                }
            }

            @Override
            public void notifyAllowAgain() {
                if (!isDestroy) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            SystemClock.sleep(1000);
                            if (checkManager != null) {
                                checkManager.check();
                            }
                        }
                    }).start();
                }
            }

            @Override
            public void notifyNetWorkError() {
                if (!isDestroy) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            SystemClock.sleep(1000);
                            if (checkManager != null) {
                                checkManager.check();
                            }
                        }
                    }).start();
                }
            }
        });
    }

    /**
     * Re-centres on the last known position when there is one; a latitude of 0 means no fix has
     * been stored yet. It then resumes the MapView and restarts navigation cruise mode and the
     * music view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("DTQ", "MainActivtiy onResume");
        if (aMap != null && NaviConfig.getInstance().getMyLatitude() != 0) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude())));
        }
        if (amapView != null) {
            amapView.onResume();
        }
        // Runs on every resume, so cruise mode is restarted each time the screen comes back.
        initNavi();
        btnReturnmylocation.setBackgroundResource(R.drawable.back_main);

        MusicViewManager.getInstance().addMusicView(musicContent,MainActivity.this);
    }

    /**
     * Opens the system accessibility settings in a new task. Any failure to start it is only
     * logged.
     */
    private void openService() {
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void callJsGameOption(final String type, final String option) {

    }

    public void callJsGameMenu(final String type, final String option) {

    }

    private void initRadio() {

    }

    private void wakeup() {

    }

    /**
     * Posts MycarBean when navigation presentation mode is on, and always stores the current
     * position under the car-location keys.
     */
    private void initNaviDisConn() {
        Log.e("DTQ", "initNaviDisConn");
        if (NaviConfig.isNaviP)
            EventBus.getDefault().post(new MycarBean());
        else if (Constant.ISLINKBG) {
            boolean isWifiConnect = Constant.isWifiConnect;
        }
        MSharePreferenceUtil.getInstance().putString(MainActivity.this, "myCarLatitude", "" + NaviConfig.getInstance().getMyLatitude());
        MSharePreferenceUtil.getInstance().putString(MainActivity.this, "myCarLongitude", "" + NaviConfig.getInstance().getMyLongitude());
    }

    /**
     * Copies the head unit's identifiers from linkApi, then starts a thread that waits until a fix
     * with a city has arrived and sends one connection report.
     */
    private void initNaviConn() {
        headUnitUuid = linkApi.getHeadUnitUuid();
        carID = linkApi.getCarID();
        terminalID = linkApi.getTerminalID();
        wifimac = linkApi.getWifiMac();
        // Resets the shared connection state to 0 before the upload starts.
        NaviConfig.isConnect = 0;
        isUploadGPS = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Polls once per second. isLocationChange is set by the listener only after a fix
                // with a non-empty city, so the upload always has a usable location. isUploadGPS
                // is cleared after one upload, or by outside code to stop waiting.
                while (isUploadGPS) {
                    if (isLocationChange) {
                        uploadConnectGPS(mAMapLocation);
                        isUploadGPS = false;
                    }
                    SystemClock.sleep(1000);
                }
            }
        }).start();
    }

    /**
     * setIntent makes later getIntent calls return this new intent rather than the one that
     * created the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        if (linkApi == null) {
            initLinkApi();
        }
    }

    /**
     * Handles two results: the GPS settings screen started by showGPSDialog, and the request code
     * passed on to the Weixin presentation.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the code used by showGPSDialog's callback. The dialog is dismissed only if the
        // GPS provider is now on; otherwise it stays up.
        if (requestCode == NaviConstant.GPS_RequestCode) {
            // 判断GPS是否正常启动
            LocationManager lm = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            boolean gpsOK = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (gpsOK) {
                if (gpsDialog != null)
                    gpsDialog.dismiss();
            }
        }
        // 18062 results are handed to WeixinPresentation only when both the presentation manager
        // and that presentation exist.
        if (requestCode == 18062) {
            if (PresentationManager.getInstance() != null && WeixinPresentation.getInstance() != null){
                WeixinPresentation.getInstance().setResult(requestCode, resultCode, data);
            }
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Releases the link first, then the TV presentation, playback, TTS and the audio service.
     * AudioManager.release comes last because stop is called on it just before.
     */
    private void releaseLinkApi() {
        Log.e("MainActivity", "releaseLinkApi");
        if (linkApi != null) {
            linkApi.release();
        }
        if (PresentationManager.getInstance() != null && TVMainPresentation.getInstance() != null) {
            TVMainPresentation.getInstance().stop();
        }
        AudioManager.getInstance().stop("", null);
        TTSManager.getInstance().stopNews();
        TTSManager.getInstance().stopVoiceThread();
        stopAudioService();
        AudioManager.getInstance().release();
    }

    /**
     * Keeps the intent so stopAudioService can stop the same service. When it was never started,
     * audioIntent is null and stopping is skipped.
     */
    private void startAudioService() {
        audioIntent = new Intent(this, AudioService.class);
        startService(audioIntent);
    }

    private void stopAudioService() {
        if (audioIntent != null) {
            stopService(audioIntent);
        }
    }

    /**
     * While mirroring is on, back moves to the launcher and leaves this activity running.
     * Otherwise two presses within 2000 ms are needed to exit.
     */
    @Override
    public void onBackPressed() {
        if (isMirrorOn) {
        	Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return;
        }
        // For example, a first press at 10000 ms stores 10000. A second at 11500 is 1500 ms later
        // and exits; a second at 12500 is 2500 ms later, so it shows the toast again and stores
        // 12500.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出CarAuto", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            // Stops the notification and IM services and releases the mic and team managers before
            // finish, so they do not outlive the screen.
            MyApplication.getInstance().stopNotifyService();
            MyApplication.getInstance().stopIMService();
            FixedMicManager.getInstance().release();
            TManager.getInstance().release();
            finish();
        }
    }

    /**
     * On a HUAWEI device, turns the stored "egl" flag off the first time it is still at its
     * default of true. The flag never returns to true here.
     */
    private void HUAWEI() {
        boolean isEal = SharePreferenceUtil.getInstance().getBoolean(this, "egl", "egl", true);
        if (isEal && "HUAWEI".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            SharePreferenceUtil.getInstance().putBoolean(this, "egl", "egl", false);
        }
    }

    /**
     * On the first launch only, deletes the app's Autolink folder on external storage. The
     * first-install flag is cleared even if the deletion throws, so a failed deletion is not
     * retried.
     */
    private void handleFirstInstall() {
        if (SharePreferenceUtil.getInstance().getBoolean(this, "isFirstInstall", "isFirstInstall", true)) {
            try {
                FileUtil.deleteDirectory(Environment.getExternalStorageDirectory().getPath()+"/Autolink");
            } catch (Exception e) {
                e.printStackTrace();
            }
            SharePreferenceUtil.getInstance().putBoolean(this, "isFirstInstall", "isFirstInstall", false);
        }
    }

    /**
     * A position of -1 brings the task to the front and opens the overlay-permission settings. Any
     * position of 0 or more refreshes that entry in APPPresentation. Other negative values are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openOverlays(WindowOverlays win) {
        if (win.getPosition() == -1) {
            SystemUtil.moveTaskToFront(this);
            WindowUtil.jump2Setting(this);
        } else if (win.getPosition() > -1) {
            if (APPPresentation.getInstance() != null) {
                APPPresentation.getInstance().refresh(win.getPosition());
            }
        }
    }

    /**
     * Tests a raw screen-coordinate point against the view's on-screen box using its measured
     * size. Edges count as inside, and a null view is always false.
     */
    private boolean isTouchPointInView(View view, float x, float y) {
        if (view == null) return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    /**
     * Sends one "app started" report with the phone's identity and the first located city.
     * linkStatus 0 marks it as not connected to a head unit.
     */
    private void uploadPhoneGPS(AMapLocation aLocation) {
        // The one-time flag is cleared before the request, so fixes that arrive while the request
        // is in flight do not send a second report. Each failure path sets it back to true so a
        // later fix retries.
        if (!NaviConfig.isFirstUploadPhoneLocation) return;
        NaviConfig.isFirstUploadPhoneLocation = false;
        final Map<String, Object> map = new HashMap<>();
        String deviceId = "";
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Uses the telephony device ID only when READ_PHONE_STATE is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            deviceId = tm.getDeviceId();
        }
        // Without a device ID, the stored UUID is used. If that is also empty, a new one is
        // generated and saved under "MYUUID" so later reports reuse the same value.
        if (TextUtils.isEmpty(deviceId)) {
            if (TextUtils.isEmpty(UUID)) {
                UUID = PhoneUtil.getUUID();
                MSharePreferenceUtil.getInstance().putString(MainActivity.this, "MYUUID", UUID);
            }
        } else {
            UUID = deviceId;
        }


        // Terminal fields are sent empty because no head unit is connected for this report.
        map.put("terminalPid", "");//车机系统Pid
        map.put("terminalBtMac", "");//车机的蓝牙MAC
        map.put("terminalDid", "");//车机的Did
        map.put("terminalVersion", "");//版本
        map.put("mobilePid", "YOUR_PRODUCT_ID");//手机系统Pid
        map.put("mobileDid", UUID);//手机的Did
        map.put("platform", "Android");//移动设备平台
        map.put("mobileOsVersion", SystemUtil.getSystemVersion());//手机系统具体版本
        map.put("mobileOsName", SystemUtil.getDeviceBrand());//手机系统品牌
        map.put("mobileType", SystemUtil.getSystemModel());//手机的类型
        map.put("mobileVersion", PhoneUtil.getSelfVersion(this));
        map.put("latitude", aLocation.getLatitude() + "");
        map.put("longitude", aLocation.getLongitude() + "");
        map.put("country", aLocation.getCountry());
        map.put("province", aLocation.getProvince());
        map.put("city", aLocation.getCity());
        map.put("linkStatus", 0);//0为未连接,1为已连接
        map.put("userId", UserManager.getInstance().getUserID());//用户登录ID
        Log.e("DTQLog", "UploadPhoneGPS   data = " + map.toString());
        // The callback only logs the status code. Any parsed response counts as success, whatever
        // statusCode it contains.
        RequestUtil.getInstance().uploadGPS(System.getProperty("app.server", "https://cloud.carlink.example/") + "rcg/car-monitor/behavior/connection", map, new RequestUtil.UploadGPSCallback() {
            @Override
            public void failUpload(IOException e) {
                Log.e("DTQLog", "UploadGPS Exception = " + e.getMessage());
                NaviConfig.isFirstUploadPhoneLocation = true;
            }

            @Override
            public void successUpload(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    int code = jsonObject.optInt("statusCode");
                    Log.e("DTQLog", "上传启动APP手机GPS 成功 code = " + code +
                            "latitude = " + map.get("latitude") + "longitude = " + map.get("longitude"));
                    NaviConfig.isFirstUploadPhoneLocation = false;
                } catch (JSONException e) {
                    NaviConfig.isFirstUploadPhoneLocation = true;
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                    NaviConfig.isFirstUploadPhoneLocation = true;
                }
            }
        });
    }

    /**
     * Sends the connection report with the head unit's identifiers and the detailed location. Only
     * a statusCode of 200 marks it done and stops the location client.
     */
    private void uploadConnectGPS(AMapLocation aLocation) {
        final Map<String, Object> map = new HashMap<>();
        String deviceId = "";
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            deviceId = tm.getDeviceId();
        }
        if (TextUtils.isEmpty(deviceId)) {
            if (TextUtils.isEmpty(UUID)) {
                UUID = PhoneUtil.getUUID();
                MSharePreferenceUtil.getInstance().putString(MainActivity.this, "MYUUID", UUID);
            }
        } else {
            UUID = deviceId;
        }
        // These values come from the static fields that initNaviConn filled from linkApi.
        map.put("terminalPid", terminalID);//车机系统Pid
        map.put("terminalAppId", carID);
        map.put("terminalBtMac", wifimac);
        map.put("terminalDid", headUnitUuid);//车机的Did
        map.put("terminalVersion", Constant.carVersion);//版本
        map.put("mobilePid", "YOUR_PRODUCT_ID");//手机系统Pid
        map.put("mobileDid", UUID);//手机的Did
        map.put("platform", "Android");//移动设备平台
        map.put("mobileOsVersion", SystemUtil.getSystemVersion());//手机系统具体版本
        map.put("mobileOsName", SystemUtil.getDeviceBrand());//手机系统品牌
        map.put("mobileType", SystemUtil.getSystemModel());//手机的类型
        map.put("mobileVersion", PhoneUtil.getSelfVersion(MainActivity.this));
        map.put("latitude", aLocation.getLatitude() + "");
        map.put("longitude", aLocation.getLongitude() + "");
        map.put("country", aLocation.getCountry());
        map.put("province", aLocation.getProvince());
        map.put("city", aLocation.getCity());
        map.put("district", aLocation.getDistrict());
        map.put("districtCode", aLocation.getAdCode());
        map.put("linkStatus", 1);//0为未连接,1为已连接
        map.put("userId", UserManager.getInstance().getUserID());//用户登录ID
        Log.i("DTQLog", "UploadConnectGPS   data = " + map.toString());
        RequestUtil.getInstance().uploadGPS(System.getProperty("app.server", "https://cloud.carlink.example/") + "rcg/car-monitor/behavior/connection", map, new RequestUtil.UploadGPSCallback() {
            @Override
            public void failUpload(IOException e) {
                Log.e("DTQLog", "UploadGPS Exception = " + e.getMessage());
            }

            @Override
            public void successUpload(Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    int code = jsonObject.optInt("statusCode");
                    Log.e("DTQLog", "上传互联成功手机GPS 成功 code = " + code +
                            "latitude = " + map.get("latitude") + "longitude = " + map.get("longitude"));
                    // On success the activity's location client is stopped and destroyed, so this
                    // client delivers no more fixes to myListener. A non-200 code leaves
                    // everything running and the flag set.
                    if (code == 200) {
                        NaviConfig.isFirstUploadConnectLocation = false;
                        if (mLocClient != null) {
                            mLocClient.stopLocation();
                            mLocClient.onDestroy();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //读取本地存储的账号信息
    private void initUser() {
        // Restores the login from preferences into this activity, UserManager, the IM login event
        // and the shared Wechat Constants. It then fetches the saved places to restore home and
        // company.
        isLogin = MSharePreferenceUtil.getInstance().getBoolean(MainActivity.this, "isLogin", false);
        // The team user always starts as a Visitor here. A logged-in user is then announced
        // through IMLoginEvent further down.
        TManager.getInstance().getUserManager().changeUser(new Visitor());
        // The music view is shown first and hidden again in the logged-out branch, so only
        // logged-in users keep it.
        MusicViewManager.getInstance().showMusicView(musicLocationLayout,musicContent);
        if (isLogin) {
            myUrl = MSharePreferenceUtil.getInstance().getString(MainActivity.this, "myURL");
            userID = MSharePreferenceUtil.getInstance().getString(MainActivity.this, "userId");
            phoneNum = MSharePreferenceUtil.getInstance().getString(MainActivity.this, "phoneNum");
            String nickName = MSharePreferenceUtil.getInstance().getString(MainActivity.this, "myNickName");
            String token = MSharePreferenceUtil.getInstance().getString(MainActivity.this, "mytoken");
            Glide.with(MainActivity.this).load(myUrl).into(btnMine);
            Glide.with(MainActivity.this).load(myUrl).into(loginIV);
            loginUserTV.setText("个人中心");

            UserManager.getInstance().setLogin(true);
            UserManager.getInstance().setNickName(nickName);
            UserManager.getInstance().setUrl(myUrl);
            UserManager.getInstance().setToken(token);
            UserManager.getInstance().setUserID(userID);
            UserManager.getInstance().setPhoneNum(phoneNum);


            EventBus.getDefault().post(new IMLoginEvent(userID));
            Constants.HEADURL = myUrl;//头像地址
            Constants.ISLOGIN = true;//登陆标志
            Constants.token = UserManager.getInstance().getToken();
            Constants.userID = UserManager.getInstance().getUserID();


            // Callback order matters: home and company lists must be stored in their managers
            // before getServerHomeAndCompany reads them.
            CollectManager.getInstance().getCollectList(5, new CollectManager.GetCollectCallback() {
                @Override
                public void getCollectList(CollectBean getBean) {
                    List<CollectBean.DataBean> collectBeanData = getBean.getData();
                    if (collectBeanData == null || collectBeanData.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < collectBeanData.size(); i++) {
                        int poiType = collectBeanData.get(i).getPoiType();
                        if (poiType == 1) {//家
                            // Only the first entry of the first type group is used, and it is
                            // skipped when that group list is null or empty.
                            if (collectBeanData.get(i).getPoiTypeList() != null && collectBeanData.get(i).getPoiTypeList().size() > 0) {
                                List<CollectBean.DataBean.PoiTypeListBean.PoiListBean> homeList = collectBeanData.get(i).getPoiTypeList().get(0).getPoiList();
                                HomeManager.getInstance().setHomeList(homeList);
                            }
                        } else if (poiType == 2) {//公司
                            if (collectBeanData.get(i).getPoiTypeList() != null && collectBeanData.get(i).getPoiTypeList().size() > 0) {
                                List<CollectBean.DataBean.PoiTypeListBean.PoiListBean> companyList = collectBeanData.get(i).getPoiTypeList().get(0).getPoiList();
                                CompanyManager.getInstance().setCompanyList(companyList);
                            }
                        }
                    }
                    getServerHomeAndCompany();
                }
            });
        } else {
            // Logged out: UserManager fields are reset to empty strings rather than null, so later
            // isEmpty checks on the user ID treat the user as absent.
            MusicViewManager.getInstance().hideMusicView(musicLocationLayout,musicContent);
            UserManager.getInstance().setLogin(false);
            UserManager.getInstance().setNickName("");
            UserManager.getInstance().setToken("");
            UserManager.getInstance().setUserID("");
            UserManager.getInstance().setPhoneNum("");
            UserManager.getInstance().setUrl("");
        }
    }

    //*************高德地图**************//

    //初始化高德地图
    private void initMap() {
        // Gets the map once, then configures it in order: UI and camera, location style,
        // listeners, cached weather, the GPS check, and finally the network receiver, which
        // triggers the first banner update.
        if (aMap == null) {
            aMap = amapView.getMap();
        }
        setUpMap();
        setupLocationStyle();//自己当前的定位信息及图标;
        setMapListener();
        setCityWeather();
        isHaveGPS();
        initNet();
    }

    /**
     * Registers for connectivity broadcasts and adds this activity to NetBroadcastReceiver's
     * static event map under "MainActivity", so onNetChange is called back.
     */
    private void initNet() {
        netbroadcastReceiver = new NetBroadcastReceiver();
        IntentFilter netintentfilter = new IntentFilter();
        netintentfilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netbroadcastReceiver, netintentfilter);
        NetBroadcastReceiver.events.put("MainActivity", this);

    }

    /**
     * Reads the GPS provider state once at start-up; later changes arrive through gpsSwitchState.
     * Either path ends in setNet_GPSUI.
     */
    private void isHaveGPS() {
        LocationManager lm = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS是否正常启动
        boolean gpsOK = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gpsOK) {
            isGPS = false;
            // 返回开启GPS导航设置界面
            showGPSDialog();
        } else {
            isGPS = true;
        }
        setNet_GPSUI();
    }

    //设置地图气泡
    private void setCityWeather() {
        // Uses the cached weather table unless it is empty or more than two hours old. When there
        // is no saved timestamp, the default is now, so a non-empty table is kept.
        weatherBeanList = WeatherDB.queryAll(MainActivity.this);
        if (weatherBeanList.size() > 0) {
            long getWeatherTime = MSharePreferenceUtil.getInstance().getLong(MainActivity.this, "getWeatherTime", System.currentTimeMillis());
            // For example, weather saved at 10:00 and read at 12:30 is 9,000,000 ms old, which is
            // over 7,200,000, so all cities are fetched again.
            if (System.currentTimeMillis() - getWeatherTime > 1000 * 60 * 60 * 2) {
                Log.e("DTQ", "天气超过两小时 ，重新获取");
                getAllCityWeather();
            }
        } else {
            getAllCityWeather();
        }
    }

    /**
     * Saves the first home and first company entry, if any, through HomeAndCompanySave, with
     * coordinates stored as strings.
     */
    private void getServerHomeAndCompany() {
        if (HomeManager.getInstance().getHomeList() != null && HomeManager.getInstance().getHomeList().size() > 0) {
            String homeName = HomeManager.getInstance().getHomeList().get(0).getName();
            String homeAddress = HomeManager.getInstance().getHomeList().get(0).getAddress();
            double latitude = HomeManager.getInstance().getHomeList().get(0).getLatitude();
            double longitude = HomeManager.getInstance().getHomeList().get(0).getLongitude();
            String poiID = HomeManager.getInstance().getHomeList().get(0).getPoiId();
            String province = HomeManager.getInstance().getHomeList().get(0).getProvince();
            String city = HomeManager.getInstance().getHomeList().get(0).getCity();
            String district = HomeManager.getInstance().getHomeList().get(0).getDistrict();
            HomeAndCompanySave.save_home(MainActivity.this, homeName, homeAddress, latitude + "", longitude + "", poiID, province, city, district);
        }
        if (CompanyManager.getInstance().getCompanyList() != null && CompanyManager.getInstance().getCompanyList().size() > 0) {
            String companyName = CompanyManager.getInstance().getCompanyList().get(0).getName();
            String companyAddress = CompanyManager.getInstance().getCompanyList().get(0).getAddress();
            double latitude = CompanyManager.getInstance().getCompanyList().get(0).getLatitude();
            double longitude = CompanyManager.getInstance().getCompanyList().get(0).getLongitude();
            String poiID = CompanyManager.getInstance().getCompanyList().get(0).getPoiId();
            String province = CompanyManager.getInstance().getCompanyList().get(0).getProvince();
            String city = CompanyManager.getInstance().getCompanyList().get(0).getCity();
            String district = CompanyManager.getInstance().getCompanyList().get(0).getDistrict();
            HomeAndCompanySave.save_company(MainActivity.this, companyName, companyAddress, latitude + "", longitude + "", poiID, province, city, district);
        }
    }

    /**
     * Fetches the provincial capitals' weather and replaces the whole local weather table with it.
     */
    private void getAllCityWeather() {
        RequestManager.getInstance().sendGetRequest(System.getProperty("app.server", "https://cloud.carlink.example/") + "rcg/carauto/weather/provincial/capital", new RequestManager.RequestCallback() {
            @Override
            public void onFail(IOException exception) {
                Log.e("DTQ", "请求所有天气 IOException" + exception.getMessage());
            }

            @Override
            public void onSuccess(Response response) {
                // The table is cleared and the fetch time written before the body is parsed. A
                // failed parse therefore leaves an empty table, and setCityWeather then fetches
                // again on the next start regardless of the timestamp.
                if (weatherBeanList != null) {
                    weatherBeanList.clear();
                }
                WeatherDB.deleteAllData(MainActivity.this);
                MSharePreferenceUtil.getInstance().putLong(MainActivity.this, "getWeatherTime", System.currentTimeMillis());
                try {
                    String cityJson = response.body().string();
                    try {
                        JSONArray jsonArray = new JSONObject(cityJson).optJSONArray("data");
                        // A response without a "data" array returns here. The table stays empty
                        // and weatherBeanList is not reloaded.
                        if (jsonArray == null) return;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            // The city ID is read with optInt and widened to long.
                            // CodeUtil.getCityLocation then supplies the marker coordinates for
                            // that ID.
                            long cityID = jsonObject1.optInt("cityId");
                            String cityName = jsonObject1.optString("cityName");
                            LatLng cityLat = CodeUtil.getCityLocation((int) cityID);

                            JSONObject jsonObject2 = jsonObject1.optJSONObject("weather");
                            String dpic = jsonObject2.optString("dpic");
                            String dtem = jsonObject2.optString("dtem");
                            String ntem = jsonObject2.optString("ntem");
                            String wea = jsonObject2.optString("wea");
                            String dpicUrl = jsonObject2.optString("dpicUrl");
                            WeatherBean weatherBean = new WeatherBean();
                            weatherBean.setCityID(cityID);
                            weatherBean.setCityName(cityName);
                            weatherBean.setDPicNum(dpic);
                            weatherBean.setDTem(dtem);
                            weatherBean.setNTem(ntem);
                            weatherBean.setWeatherDescription(wea);
                            weatherBean.setLatitude(cityLat.latitude);
                            weatherBean.setLongitude(cityLat.longitude);
                            weatherBean.setDpicUrl(dpicUrl);
                            WeatherDB.insertData(MainActivity.this, weatherBean);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Reloads the in-memory list from the table so that addWeatherMarker sees exactly
                // what was stored.
                weatherBeanList = WeatherDB.queryAll(MainActivity.this);
            }
        });

    }


    /**
     * 根据城市名获取当前城市天气数据
     */
    private void getWeather(String city, String province) {
        // Asks for the located city's weather and, based on the description text, starts a
        // matching particle effect on the map.
        String url = System.getProperty("app.server", "https://cloud.carlink.example/") + "rcg/carauto/weather/city?province=" + province + "&city=" + city;
        RequestManager.getInstance().sendGetRequest(url, new RequestManager.RequestCallback() {
            @Override
            public void onFail(IOException exception) {
                Log.e("DTQ", "获取天气失败");
            }

            @Override
            public void onSuccess(Response response) {
                Gson gson = new Gson();
                try {
                    cityWeatherBean = gson.fromJson(response.body().string(), CityWeatherBean.class);
                    // A response with no data stops here, so WeatherManager keeps its previous
                    // weather.
                    if (cityWeatherBean.getData() == null) {
                        return;
                    }
                    // Stored for other screens before the effect is chosen.
                    WeatherManager.getInstance().setWeatherBean(cityWeatherBean.getData().getWeather());
                    String weather = cityWeatherBean.getData().getWeather().getWea();
                    Log.e("DTQ", "weather = " + weather);
                    // Sunny uses an exact match, while every other kind is a substring test. The
                    // order of the tests matters: each longer rain or snow term is checked before
                    // the shorter terms it contains, so the heaviest wording wins.
                    if (weather.equals("晴")) {
                        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                        // The sun effect runs only from 07:00 to 17:59: hour 6 gets none, and hour
                        // 17 gets it.
                        if (hour > 6 && hour < 18) {
                            setParticleOverlay(0, 0, 0);
                        }
                    } else if (weather.contains("阵雨")) {
                        // Arguments are kind (1 rain, 2 snow, 0 sun, 3 haze), particle count, and
                        // emission period. Heavier precipitation passes a larger count.
                        setParticleOverlay(1, 30, 1000);
                    } else if (weather.contains("特大暴雨")) {
                        setParticleOverlay(1, 140, 1000);
                    } else if (weather.contains("大暴雨")) {
                        setParticleOverlay(1, 120, 1000);
                    } else if (weather.contains("暴雨")) {
                        setParticleOverlay(1, 100, 1000);
                    } else if (weather.contains("大雨")) {
                        setParticleOverlay(1, 70, 1000);
                    } else if (weather.contains("中雨")) {
                        setParticleOverlay(1, 40, 1000);
                    } else if (weather.contains("小雨")) {
                        setParticleOverlay(1, 20, 1000);
                    } else if (weather.contains("暴雪")) {
                        setParticleOverlay(2, 90, 2000);
                    } else if (weather.contains("大雪")) {
                        setParticleOverlay(2, 70, 2000);
                    } else if (weather.contains("中雪")) {
                        setParticleOverlay(2, 40, 2000);
                    } else if (weather.contains("小雪")) {
                        setParticleOverlay(2, 20, 2000);
                    } else if (weather.contains("阵雪")) {
                        setParticleOverlay(2, 20, 2000);
                    } else if (weather.contains("扬沙") || weather.contains("浮尘") || weather.contains("轻霾")) {
                        setParticleOverlay(3, 10, 2000);
                    } else if (weather.contains("沙尘暴") || weather.contains("沙尘暴") || weather.contains("霾")) {
                        setParticleOverlay(3, 30, 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //*****************事件处理******************//
    private void setMapListener() {
        // Wires the GPS switch watcher, camera, pinch, tap, touch, gesture, long-press and POI
        // listeners, and the reverse geocoder. Everything here assumes aMap and mUiSettings are
        // already set.
        gps_presenter = new GPS_Presenter(this, this);
        // Keeps the logo and scale bar, the map type, the weather markers, rotation and the zoom
        // buttons in step with the camera.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                //移动时，把上个消息去掉，还离上次不到两秒，不显示logo
                handler.removeMessages(10);
                // Hides the logo and shows the scale bar as soon as the camera moves. Message 10
                // brings the logo back 2000 ms after the last movement finishes, because every
                // movement removes any pending one.
                if (ivLogo.getVisibility() == View.VISIBLE) {
                    ivLogo.setVisibility(View.GONE);
                    mapScaleView.setVisibility(View.VISIBLE);
                }
                mapScaleView.refreshScaleView(aMap);
                //缩放到5~6级时切换地图类型并显示各省会天气
                if (cameraPosition.zoom >= 5 && cameraPosition.zoom <= 6) {
                    // Map type 2 is used only inside the zoom 5 to 6 band where the province
                    // weather markers appear. Leaving the band goes back to type 1 and removes the
                    // markers.
                    if (aMap.getMapType() == 1) {
                        aMap.setMapType(2);
                    }
                    if (!isShowedWeather) {
                        showWeather();
                    }
                } else {
                    if (aMap.getMapType() != 1) {
                        aMap.setMapType(1);
                    }
                    hideWeather();
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Each finish schedules message 10 again; onCameraChange removes it, so only a
                // camera that stays still for 2 s shows the logo.
                handler.sendEmptyMessageDelayed(10, 2000);
                // Inside the weather zoom band the map is turned north-up and rotation is
                // disabled, so the markers stay upright.
                if (cameraPosition.zoom >= 5 && cameraPosition.zoom <= 6) {
                    aMap.moveCamera(CameraUpdateFactory.changeBearing(0));
                    mUiSettings.setRotateGesturesEnabled(false);

                } else {
                    mUiSettings.setRotateGesturesEnabled(true);
                }
                // setUpMap sets the minimum zoom to 5. At 5 the zoom-out button stops responding
                // and the toast is shown once, because isShowMinToast blocks repeats until the
                // zoom changes.
                if (cameraPosition.zoom == 5) {
                    btnReduce.setClickable(false);
                    if (!isShowMinToast) {
                        Toast.makeText(MainActivity.this, "已缩放至最低级别", Toast.LENGTH_SHORT).show();
                    }
                    isShowMinToast = true;
                } else {
                    isShowMinToast = false;
                    // Zoom 20 does the same for zoom-in. Any other level turns both buttons back
                    // on.
                    if (cameraPosition.zoom == 20) {
                        btnAdd.setClickable(false);
                        if (!isShowMaxToast)
                            Toast.makeText(MainActivity.this, "已缩放至最高级别", Toast.LENGTH_SHORT).show();
                        isShowMaxToast = true;
                    } else {
                        btnReduce.setClickable(true);
                        btnAdd.setClickable(true);
                        isShowMaxToast = false;
                    }
                }
            }
        });
        // Adds a fling-style zoom after a pinch: the span change in the last scale event, divided
        // by the elapsed time, becomes extra zoom once the fingers lift.
        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Returning false means the detector does not accept the event. getTimeDelta
                // therefore keeps measuring from the last accepted event (the begin), while
                // lastSpan is tracked here by hand.
                curS = detector.getCurrentSpan() - lastSpan;
                time = detector.getTimeDelta();
                lastSpan = detector.getCurrentSpan();
                return false;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true is needed for the detector to go on sending onScale and
                // onScaleEnd for this gesture.
                lastSpan = detector.getCurrentSpan();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // Changes of 5 pixels or less are ignored. For example, curS = 26 and time = 10 ms
                // gives 26/10/1.3 = 2, so the zoom rises by 2 levels over 300 ms.
                if (curS > 5 || curS < -5)
                    aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getCameraPosition().zoom + (curS / time / 1.3f)), 300, new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            }
        });
        aMap.setOnPOIClickListener(this);
        // A tap first removes any long-press marker. It then either closes the place panel, leaves
        // full-screen mode, or enters it.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Log.e("DTQ", "mapclick");

                // Clearing isMarker lets location fixes move the camera again.
                if (longmarker != null) {
                    isMarker = false;
                    longmarker.remove();
                }
                // Panel open: the bottom, zoom and search bars slide back from their off-screen
                // offsets. fuctionLayout is not moved because searchPoint already brought it back
                // when the panel opened from full screen.
                if (positionLayout.getVisibility() == View.VISIBLE) {
                    isFullSreen = false;
                    positionLayout.setVisibility(View.GONE);
                    btnGotothere.setVisibility(View.GONE);
                    locationInfoTop.setVisibility(View.GONE);
                    Log.e("DTQ666666","isFullSreen = "+isFullSreen);
                    setYTranslateAnimation(rlMiddle, 350, rlMiddle.getHeight() + PhoneUtils.dp2px(MainActivity.this, 30), 0);
                    setYTranslateAnimation(zoomLayout, 350, zoomLayout.getHeight() - PhoneUtils.dp2px(MainActivity.this, 5), 0);
                    setYTranslateAnimation(searchMainMap, 350, -(searchMainMap.getHeight() + PhoneUtils.dp2px(MainActivity.this, 30)), 0);

                } else if (isFullSreen) {
                    isFullSreen = false;
                    Log.e("DTQ666666","isFullSreen = false");
                    setYTranslateAnimation(rlMiddle, 350, rlMiddle.getHeight() + PhoneUtils.dp2px(MainActivity.this, 30), 0);
                    setYTranslateAnimation(zoomLayout, 350, zoomLayout.getHeight() - PhoneUtils.dp2px(MainActivity.this, 5), 0);
                    setYTranslateAnimation(searchMainMap, 350, -(searchMainMap.getHeight() + PhoneUtils.dp2px(MainActivity.this, 30)), 0);
                    setXTranslateAnimation(fuctionLayout, 350, fuctionLayout.getWidth() + PhoneUtils.dp2px(MainActivity.this, 30), 0);

                    Log.e("DTQ", "2222 animIsRunning = " + AnimUtil.animIsRunning);
                    // While the banner flip animation runs, both banners are moved so they stay
                    // together; otherwise only the visible ones move.
                    if (AnimUtil.animIsRunning) {
                        setYTranslateAnimation(nonet, 350, -searchMainMap.getHeight(), 0);
                        setYTranslateAnimation(nogps, 350, -searchMainMap.getHeight(), 0);
                    } else {
                        if (nonet.getVisibility() == View.VISIBLE) {
                            setYTranslateAnimation(nonet, 350, -searchMainMap.getHeight(), 0);
                        }
                        if (nogps.getVisibility() == View.VISIBLE) {
                            setYTranslateAnimation(nogps, 350, -searchMainMap.getHeight(), 0);
                        }
                    }

                } else {
                    // Entering full screen slides every bar off screen and moves the banners up by
                    // the search bar height, the same space the search bar left.
                    isFullSreen = true;
                    Log.e("DTQ666666","isFullSreen = true");

                    setYTranslateAnimation(rlMiddle, 350, 0, rlMiddle.getHeight() + PhoneUtils.dp2px(MainActivity.this, 30));
                    setYTranslateAnimation(zoomLayout, 350, 0, zoomLayout.getHeight() - PhoneUtils.dp2px(MainActivity.this, 5));
                    setYTranslateAnimation(searchMainMap, 350, 0, -(searchMainMap.getHeight() + PhoneUtils.dp2px(MainActivity.this, 30)));
                    setXTranslateAnimation(fuctionLayout, 350, 0, fuctionLayout.getWidth() + PhoneUtils.dp2px(MainActivity.this, 30));
                    Log.e("DTQ", "1111 animIsRunning = " + AnimUtil.animIsRunning);
                    if (AnimUtil.animIsRunning) {
                        setYTranslateAnimation(nonet, 350, 0, -searchMainMap.getHeight());
                        setYTranslateAnimation(nogps, 350, 0, -searchMainMap.getHeight());
                    } else {
                        if (nonet.getVisibility() == View.VISIBLE) {
                            setYTranslateAnimation(nonet, 350, 0, -searchMainMap.getHeight());
                        }
                        if (nogps.getVisibility() == View.VISIBLE) {
                            setYTranslateAnimation(nogps, 350, 0, -searchMainMap.getHeight());
                        }
                    }
                }
            }
        });
        // Every touch is fed to the pinch detector. Touch down stops camera following at once;
        // lifting the finger re-enables it after DELAY_TIME.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent ev) {
                scaleGestureDetector.onTouchEvent(ev);
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Cancelling the pending timer first stops an older timer from switching
                        // following back on in the middle of a drag.
                        clearTimer();
                        isNeedFollow = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        startTimerSomeTimeLater();
                        break;
                }

            }
        });
        aMap.setAMapGestureListener(new AMapGestureListener() {
            @Override
            public void onScroll(float v, float v1) {
                // The first scroll away from the centred view swaps the return button to its "go
                // to my position" icon, so the next press re-centres.
                if (isBackMain) {
                    isBackMain = false;
                    btnReturnmylocation.setBackgroundResource(R.drawable.myposition_btn);
                }
            }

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
            public void onLongPress(float v, float v1) {

            }

            @Override
            public void onDown(float v, float v1) {

            }

            @Override
            public void onUp(float v, float v1) {

            }

            @Override
            public void onMapStable() {

            }
        });
        aMap.setOnMapLongClickListener(this);
        // GeocodeSearch's constructor can throw. If it does, mGeoSearch stays null and
        // searchByPoint skips the lookup.
        try {
            mGeoSearch = new GeocodeSearch(this);
            mGeoSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

    }

    /**
     * Animates translationY from one offset to another over the given milliseconds. The view keeps
     * its final offset.
     */
    private void setYTranslateAnimation(View view, int time, float from, float to) {
        ObjectAnimator array = new ObjectAnimator();
        array = ObjectAnimator.ofFloat(view, "translationY", from, to);
        array.setDuration(time);
        array.start();
    }

    /**
     * Same as setYTranslateAnimation, but on translationX.
     */
    private void setXTranslateAnimation(View view, int time, float from, float to) {
        ObjectAnimator array = new ObjectAnimator();
        array = ObjectAnimator.ofFloat(view, "translationX", from, to);
        array.setDuration(time);
        array.start();
    }

    /**
     * Turns the base map's labels back on and removes every weather marker from the map.
     */
    private void hideWeather() {
        isShowedWeather = false;
        // Labels are hidden while weather markers show so the two do not overlap.
        aMap.showMapText(true);
        for (int i = 0; i < cityWeatherList.size(); i++) {
            cityWeatherList.get(i).remove();
        }
    }

    /**
     * Hides base labels, then builds the markers on a new thread. The markers themselves are added
     * later on the UI thread once their icons load.
     */
    private void showWeather() {
        isShowedWeather = true;
        aMap.showMapText(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                addWeatherMarker();
            }
        }).start();

    }

    /**
     * For each cached city, inflates a bubble layout, fills in the name and the night-to-day
     * temperature range, then loads the icon and adds the marker.
     */
    private void addWeatherMarker() {
        if (weatherBeanList != null) {
            for (int i = 0; i < weatherBeanList.size(); i++) {
                long cityID = weatherBeanList.get(i).getCityID();
                View view;
                // The layout groups here must match the anchor groups in onResourceReady below; a
                // city ID moved in one list has to be moved in the other, or its bubble points
                // from the wrong side.
                if (cityID == 101010100 || cityID == 101190101 || cityID == 101090101) {
                    view = LayoutInflater.from(this).inflate(R.layout.weather_layout_bottom_mid, null);
                } else if (cityID == 101280101 || cityID == 101150101 || cityID == 101220101 || cityID == 101270101) {
                    view = LayoutInflater.from(this).inflate(R.layout.weather_layout_right_top, null);
                } else if (cityID == 101320101 || cityID == 101340101 || cityID == 101030100 || cityID == 101020100 || cityID == 101240101) {
                    view = LayoutInflater.from(this).inflate(R.layout.weather_layout_left_top, null);
                } else {
                    if (cityID == 101330101) {
                        view = LayoutInflater.from(this).inflate(R.layout.weather_layout_normal_aomen, null);
                    } else {
                        view = LayoutInflater.from(this).inflate(R.layout.weather_layout_normal, null);
                    }

                }
                final View view1 = view;
                final LatLng latLng = new LatLng(weatherBeanList.get(i).getLatitude(), weatherBeanList.get(i).getLongitude());
                TextView tc_cityName = (TextView) view.findViewById(R.id.tv_cityname);
                TextView tv_tem = (TextView) view.findViewById(R.id.tv_tem);
                final ImageView iv_weather = (ImageView) view.findViewById(R.id.iv_weathericon);

                // Shown as night temperature, then day, for example "3℃～12℃" for NTem 3 and DTem
                // 12.
                tv_tem.setText(weatherBeanList.get(i).getNTem() + "℃" + "～" + weatherBeanList.get(i).getDTem() + "℃");
                tc_cityName.setText(weatherBeanList.get(i).getCityName());
                final String picUrl = weatherBeanList.get(i).getDpicUrl();
                // Glide must start on the main thread, and the marker icon is taken from the view
                // only after the weather image has been set into it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(MainActivity.this).load(picUrl).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                iv_weather.setImageDrawable(resource);
                                Marker weatherMarker;
                                // The anchor places the bubble's tail on the city. The first group
                                // uses the default anchor; the others pin the right edge, the left
                                // edge, the top-right corner or the top centre.
                                if (cityID == 101010100 || cityID == 101190101 || cityID == 101090101) {
                                    weatherMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view1)).position(latLng));
                                } else if (cityID == 101280101 || cityID == 101150101 || cityID == 101220101 || cityID == 101270101) {
                                    weatherMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view1)).position(latLng).anchor(1, 0.3026316f));
                                } else if (cityID == 101320101 || cityID == 101340101 || cityID == 101030100 || cityID == 101020100 || cityID == 101240101) {
                                    weatherMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view1)).position(latLng).anchor(0, 0.3026316f));
                                } else if (cityID == 101330101) {
                                    weatherMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view1)).position(latLng).anchor(1, 0));
                                } else {
                                    weatherMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view1)).position(latLng).anchor(0.5f, 0));
                                }
                                // Kept so hideWeather can remove it. Markers that finish loading
                                // after hideWeather has run are still added to the map and the
                                // list.
                                cityWeatherList.add(weatherMarker);
                            }
                        });
                    }
                });
            }

        }
    }

    /**
     * Link set-up at this point only applies the HUAWEI preference adjustment.
     */
    private void initLinkApi() {
        HUAWEI();
    }

    /**
     * Sets the blue-dot style (1000 ms interval, custom icon, type 5, invisible accuracy circle)
     * and replaces the location client of startLocation, stopped here, with another
     * high-accuracy one that reports to myListener.
     */
    private void setupLocationStyle() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.showMyLocation(true);
        myLocationStyle.interval(1000);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_positon_small));
        myLocationStyle.myLocationType(5);
        // A transparent fill and zero stroke width leave only the icon visible.
        myLocationStyle.radiusFillColor(FILL_COLOR); //设置圆形的填充颜色
        myLocationStyle.strokeWidth(0.0f); //设置圆形的边框粗细,
        aMap.setMyLocationStyle(myLocationStyle);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setSensorEnable(true);

        /** 这里选择定位模式，三种模式，一般选择使用混合定位**/
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // This replaces the mLocClient reference set in startLocation. From here on, onDestroy and
        // uploadConnectGPS act on this newer client.
        if (mLocClient != null) {
            mLocClient.stopLocation();
            mLocClient.onDestroy();
        }
        try {
            mLocClient = new AMapLocationClient(this);
            mLocClient.setLocationOption(option);
            mLocClient.setLocationListener(myListener);
            mLocClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Enables offline data, turns off the built-in zoom controls and compass, turns on the blue
     * dot and traffic, limits zoom-out to 5, and moves to the starting position.
     */
    private void setUpMap() {
        // Lets the map draw from offline data when it is available.
        aMap.setLoadOfflineData(true);
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setAllGesturesEnabled(true);
        //隐藏高德地图字样
        mUiSettings.setLogoBottomMargin(-70);
        //隐藏高德地图默认指南针
        mUiSettings.setCompassEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setTrafficEnabled(true);
        // This minimum is the level that onCameraChangeFinish checks to disable the zoom-out
        // button.
        aMap.setMinZoomLevel(5);
        // Traffic is switched on just above, so the traffic button starts selected to match.
        btnStatus.setSelected(true);
        moveMyLocation();

    }

    //设置最初地图上显示的位置
    private void moveMyLocation() {
        // Restores the position and place saved by onDestroy, or falls back to a fixed default
        // point. Either way the camera animates there at zoom 15 until the first fix arrives.
        if (!TextUtils.isEmpty(MSharePreferenceUtil.getInstance().getString(MainActivity.this, "finalLatitude")) && !TextUtils.isEmpty(MSharePreferenceUtil.getInstance().getString(MainActivity.this, "finalLongitude"))) {
            Log.e("DTQ", "取上次的点");
            String latitude=MSharePreferenceUtil.getInstance().getString(MainActivity.this, "finalLatitude");
            String longitude=MSharePreferenceUtil.getInstance().getString(MainActivity.this, "finalLongitude");
            NaviConfig.getInstance().setMyProvince(MSharePreferenceUtil.getInstance().getString(MainActivity.this, "province"));
            NaviConfig.getInstance().setMyCity(MSharePreferenceUtil.getInstance().getString(MainActivity.this, "city"));
            // Both strings were checked as non-empty, and onDestroy writes them from doubles, so
            // they parse back as numbers.
            LatLng ll = new LatLng(Double.parseDouble(latitude),Double.parseDouble(longitude));
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ll, 15));
        } else {
            Log.e("DTQ", "没有上次的点");
            LatLng ll = new LatLng(39.909178,116.397454);
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ll, 15));
        }
    }

    /**
     * Gets the navigation singleton, turns on its built-in voice and starts aimless mode 3. A
     * creation failure is only logged, and aMapNavi keeps its previous value.
     */
    private void initNavi() {
        try {
            aMapNavi = AMapNavi.getInstance(getApplicationContext());
            aMapNavi.setUseInnerVoice(true, true);
            Log.e("DTQ", "打开巡航");
            aMapNavi.startAimlessMode(3);
        } catch (com.amap.api.maps.AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler for every bound clickable view, dispatched by view ID. Some IDs have no action.
     */
    @OnClick({R.id.btn_status, R.id.btn_trip, R.id.btn_ecard, R.id.btn_mycar, R.id.btn_talk, R.id.btn_add,
            R.id.btn_reduce, R.id.btn_nearby, R.id.btn_route, R.id.talk_status, R.id.btn_mine, R.id.btn_voice,
            R.id.btn_returnmylocation, R.id.ll_collect, R.id.ll_nearby, R.id.ll_gonavi, R.id.ll_share, R.id.btn_gotothere,
            R.id.back_location_layout, R.id.exit_location_layout, R.id.tv_search, R.id.coverLoginLayout, R.id.moreApplicationBtn,
            R.id.btn_enter,R.id.mapview_enter})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_status:
                // Traffic is turned off when the button was selected and on when it was not. The
                // selection is then flipped and saved as "isTraffic".
                if (btnStatus.isSelected()) {
                    if (aMap != null) {
                        aMap.setTrafficEnabled(false);
                    }
                } else {
                    if (aMap != null) {
                        aMap.setTrafficEnabled(true);
                    }
                }
                //反选
                btnStatus.setSelected(!btnStatus.isSelected());
                MSharePreferenceUtil.getInstance().putBoolean(this, "isTraffic", btnStatus.isSelected());
                break;
            case R.id.btn_trip:
                // Shows the team screen for the current team user, which may be a Visitor.
                if (TManager.getInstance().getUserManager().getUser() != null) {
                    TManager.getInstance().getUserManager().getUser().showTeam();
                }
                break;
            case R.id.btn_ecard:
                break;
            case R.id.btn_mycar:
                break;
            case R.id.btn_talk:
                if (TManager.getInstance().getJourney() != null) {
                    // Asks the server for the opposite of the current mute state. The button's
                    // selection itself changes only when SET_MUTE_STATUS_OK arrives in
                    // handlerJourneyEvent.
                    if (btnTalk.isSelected()) {
                        TManager.getInstance().setMuteStatus(IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_NO);
                    } else {
                        TManager.getInstance().setMuteStatus(IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_YES);
                    }
                }
                break;
            case R.id.btn_add:
                // Each press changes the zoom by one level over 350 ms. The limits are enforced by
                // the clickability changes in onCameraChangeFinish.
                if (aMap != null) {
                    aMap.animateCamera(CameraUpdateFactory.zoomIn(), 350, null);
                }
                break;
            case R.id.btn_reduce:
                if (aMap != null) {
                    aMap.animateCamera(CameraUpdateFactory.zoomOut(), 350, null);
                }
                break;
            case R.id.btn_nearby:
                // Closes the place panel before leaving for the nearby list, so it is not still
                // open on return.
                if (positionLayout.getVisibility() == View.VISIBLE) {
                    positionLayout.setVisibility(View.GONE);
                    btnGotothere.setVisibility(View.GONE);
                }
                skipActivity(NearbyMainActivity.class, null);
                break;
            case R.id.btn_route: {
                skipActivity(RoutechooseActivity.class, null);
            }
            break;
            case R.id.btn_mine:
                // Uses the activity's isLogin field, which initUser, updateLogin and
                // updateLoginOut keep current.
                if (isLogin) {
                    Log.e("DTQ", "您已登录成功");
                    Intent intent_mine = new Intent(this, MineActivity.class);
                    startActivity(intent_mine);
                } else {
                    Intent intent_mine = new Intent(this, LoginActivity.class);
                    startActivity(intent_mine);
                }
                break;

            case R.id.btn_returnmylocation:
                // The two states alternate. When centred, the press opens the intro pager layout;
                // otherwise it removes the long-press marker and re-centres at zoom 16. isBackMain
                // is flipped at the end either way.
                if (isBackMain) {
                    btnReturnmylocation.setBackgroundResource(R.drawable.myposition_btn);
                    showViewPagerUI();
                } else {
                    btnReturnmylocation.setBackgroundResource(R.drawable.back_main);
                    if (longmarker != null) {
                        isMarker = false;
                        longmarker.remove();
                    }
                    // Latitude 0 means no fix yet, so the camera does not move to a meaningless
                    // point.
                    if (aMap != null && NaviConfig.getInstance().getMyLatitude() != 0) {
                        CameraUpdate u = CameraUpdateFactory.newLatLngZoom(new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude()), 16f);
                        aMap.animateCamera(u);
                    }
                }
                isBackMain = !isBackMain;

                break;

            case R.id.btn_voice:
                break;
            case R.id.ll_collect:

                break;
            case R.id.ll_nearby:
                // Passes the last long-pressed or tapped POI coordinates to the nearby-search
                // screen.
                Bundle bundle1 = new Bundle();
                bundle1.putDouble("latitude", chooseLatitude);
                bundle1.putDouble("longitude", chooseLongitude);
                skipActivity(MoreNearbyActivity.class, bundle1, "moreNearbyBundle");
                break;
            case R.id.ll_gonavi:
                Bundle bundle_navi = new Bundle();
                // naviEndInfo holds the point filled by the last long press or POI tap;
                // isDirectNavi asks the guide screen to start navigating straight away.
                bundle_navi.putSerializable("endNavi", naviEndInfo);
                bundle_navi.putBoolean("isDirectNavi", true);
                // Closes the panel and slides the bars back before leaving, so the map is in its
                // normal layout on return.
                if (positionLayout.getVisibility() == View.VISIBLE) {
                    if (longmarker != null) {
                        longmarker.remove();
                    }
                    positionLayout.setVisibility(View.GONE);
                    btnGotothere.setVisibility(View.GONE);
                    locationInfoTop.setVisibility(View.GONE);
                    setYTranslateAnimation(rlMiddle, 350, rlMiddle.getHeight() + PhoneUtils.dp2px(MainActivity.this, 30), 0);
                    setYTranslateAnimation(zoomLayout, 350, zoomLayout.getHeight() - PhoneUtils.dp2px(MainActivity.this, 5), 0);
                    setYTranslateAnimation(searchMainMap, 350, -(searchMainMap.getHeight() + PhoneUtils.dp2px(MainActivity.this, 30)), 0);
                }
                skipActivity(GPSGuideActivity.class, bundle_navi, "naviBundle");
                break;
            case R.id.ll_share:
                break;
            // Falls through, so both the back and exit buttons close the place panel in the same
            // way.
            case R.id.back_location_layout:

            case R.id.exit_location_layout://如果定位框开着就关闭掉
                if (longmarker != null) {
                    longmarker.remove();
                }
                positionLayout.setVisibility(View.GONE);
                btnGotothere.setVisibility(View.GONE);
                locationInfoTop.setVisibility(View.GONE);//摁这个键关闭顶端view
                setYTranslateAnimation(rlMiddle, 350, rlMiddle.getHeight() + PhoneUtils.dp2px(MainActivity.this, 30), 0);
                setYTranslateAnimation(zoomLayout, 350, zoomLayout.getHeight() - PhoneUtils.dp2px(MainActivity.this, 5), 0);
                setYTranslateAnimation(searchMainMap, 350, -(searchMainMap.getHeight() + PhoneUtils.dp2px(MainActivity.this, 30)), 0);
                break;
            case R.id.tv_search:
                Bundle bundle = new Bundle();
                // Opens search with the keyboard up. The panel is closed after the activity is
                // started, so the map returns to its normal layout behind it.
                bundle.putBoolean("isKeybord", true);
                skipActivity(SearchActivity.class, bundle, "searchResultBundle");
                if (positionLayout.getVisibility() == View.VISIBLE) {
                    if (longmarker != null) {
                        longmarker.remove();
                    }
                    positionLayout.setVisibility(View.GONE);
                    btnGotothere.setVisibility(View.GONE);
                    locationInfoTop.setVisibility(View.GONE);//摁这个键关闭顶端view
                    setYTranslateAnimation(rlMiddle, 350, rlMiddle.getHeight() + PhoneUtils.dp2px(MainActivity.this, 30), 0);
                    setYTranslateAnimation(zoomLayout, 350, zoomLayout.getHeight() - PhoneUtils.dp2px(MainActivity.this, 5), 0);
                    setYTranslateAnimation(searchMainMap, 350, -(searchMainMap.getHeight() + PhoneUtils.dp2px(MainActivity.this, 30)), 0);
                }
                break;
            case R.id.coverLoginLayout:
                // Uses UserManager's login state rather than the isLogin field to choose between
                // the profile and login screens.
                if (UserManager.getInstance().isLogin()) {
                    Intent intent = new Intent(this, MineActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.moreApplicationBtn:
                Intent intent = new Intent(this, WebActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_enter:
                Intent intent_web=new Intent(this, WebActivity.class);
                startActivity(intent_web);
                break;
            // Leaves the intro pager layout and goes back to the full map.
            case R.id.mapview_enter:
                hideViewPagerUI();
                break;
            case R.id.btn_gotothere:
                break;
        }
    }

    /**
     * Stops cruise mode when navigation exists; it is safe to call before initNavi has run because
     * of the null check.
     */
    public void stopAimlessMode() {
        if (aMapNavi != null) {
            Log.e("DTQ", "关闭巡航");
            aMapNavi.stopAimlessMode();
        }
    }

    /**
     * Cancels any pending re-follow timer and drops the reference, so a later timer cannot be
     * confused with an old one.
     */
    private void clearTimer() {
        if (needFollowTimer != null) {
            needFollowTimer.cancel();
            needFollowTimer = null;
        }
    }

    /**
     * Always replaces the earlier timer, so only the last finger lift counts. The Timer's own
     * thread sets isNeedFollow after 8000 ms.
     */
    private void startTimerSomeTimeLater() {
        clearTimer();
        needFollowTimer = new Timer();
        needFollowTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                isNeedFollow = true;
            }
        }, DELAY_TIME);
    }

    private GPSDialog gpsDialog;
    private GPS_Presenter gps_presenter;

    /**
     * Called by GPS_Presenter when the GPS switch changes. Turning it off shows the dialog;
     * turning it on dismisses the dialog and stops the banner flip before the banners are
     * refreshed.
     */
    @Override
    public void gpsSwitchState(boolean gpsOpen) {
        if (!gpsOpen) {
            isGPS = false;
            // 返回开启GPS导航设置界面
            showGPSDialog();
        } else {
            isGPS = true;
            if (gpsDialog != null)
                gpsDialog.dismiss();
            // Clears the shared animation flag along with the timer, so onMapClick stops treating
            // the banners as animating.
            if (net_gpsTimer != null) {
                isCancel = true;
                AnimUtil.animIsRunning = false;
                net_gpsTimer.cancel();
            }
        }
        setNet_GPSUI();
    }

    /**
     * Creates the dialog once and shows the same instance again later. Its button opens the
     * location settings with request code 102, which onActivityResult checks.
     */
    private void showGPSDialog() {
        if (gpsDialog == null) {
            SetGpsCallback setGpsCallback = new SetGpsCallback() {
                @Override
                public void setGPSCallback() {
                    Intent intent = new Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, NaviConstant.GPS_RequestCode);
                }
            };
            gpsDialog = new GPSDialog(this, setGpsCallback);
            gpsDialog.show();
        } else {
            gpsDialog.show();
        }

    }

    /**
     * Posts the combined state as an ExceptionBean, 0 for working and -1 for missing (network
     * first, GPS second), and sets the two banners to match.
     */
    private void setNet_GPSUI() {
        if (isNet) {
            if (isGPS) {
                EventBus.getDefault().post(new ExceptionBean(0, 0));
                nonet.setVisibility(View.GONE);
                nogps.setVisibility(View.GONE);
            } else {
                EventBus.getDefault().post(new ExceptionBean(0, -1));
                // With only GPS missing, the no-net banner is INVISIBLE rather than GONE, so it
                // still takes up its layout space.
                nonet.setVisibility(View.INVISIBLE);
                nogps.setVisibility(View.VISIBLE);
            }
        } else {
            if (isGPS) {
                EventBus.getDefault().post(new ExceptionBean(-1, 0));
                nonet.setVisibility(View.VISIBLE);
                nogps.setVisibility(View.GONE);
            } else {
                EventBus.getDefault().post(new ExceptionBean(-1, -1));
                nonet.setVisibility(View.VISIBLE);
                nogps.setVisibility(View.VISIBLE);
            }
        }
        // When both are missing, a Timer flips between the two banners, first after 1000 ms and
        // then every 3500 ms, each with a 400 ms flip animation.
        if (!isGPS && !isNet) {
            Log.e("DTQ", "无网无GPS");
            newView = nonet;
            oldView = nogps;
            // isCancel is reset so the flip code runs again; onNetChange and gpsSwitchState set it
            // and cancel this timer once either one comes back.
            if (net_gpsTimer != null) {
                net_gpsTimer.cancel();
            }
            net_gpsTimer = new Timer();
            isCancel = false;
            //无网无GPS时两个提示轮流翻转显示
            net_gpsTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Each tick toggles which banner is shown. Starting from false, the
                            // first tick shows nonet in front of nogps.
                            isShowGps = !isShowGps;
                            if (isShowGps) {
                                newView = nonet;
                                oldView = nogps;
                                Log.e("DTQ", " newView = nonet     oldView = nogps");
                            } else {
                                newView = nogps;
                                oldView = nonet;
                                Log.e("DTQ", "   newView = nogps    oldView = nonet");
                            }

                            AnimUtil.FlipAnimatorXViewShow(newView, oldView, 400);
                        }
                    });

                }
            }, 1000, 3500);
        }
    }

    /**
     * The receiver passes -1 for no network. Any other value counts as connected and stops the
     * alternating banner timer.
     */
    @Override
    public void onNetChange(int netMobile) {

        if (netMobile == -1) {
            Log.e("DTQ", "无网");
            isNet = false;
        } else {
            isNet = true;
            if (net_gpsTimer != null) {
                isCancel = true;
                AnimUtil.animIsRunning = false;
                net_gpsTimer.cancel();
            }
        }
        setNet_GPSUI();

    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        //这里实现长按地图定点
        naviEndInfo.setEndLatitude(latLng.latitude);
        // Stores the pressed point as the navigation end point and the chosen coordinates before
        // the reverse lookup fills in the names.
        naviEndInfo.setEndLongitude(latLng.longitude);
        chooseLatitude = latLng.latitude;
        chooseLongitude = latLng.longitude;
        // Type 1 means the name comes from the geocode result. POI taps use type 2 and set the
        // name themselves.
        searchPoint(latLng, 1);//反查
    }

    /**
     * The place the user last picked. onRegeocodeSearched fills in the name, address and region,
     * and the "go there" button copies them into a new NaviEndInfo.
     */
    private double chooseLatitude;
    private double chooseLongitude;
    private String choosePoiName;
    private String choosePoiID;
    private String chooseAddress;
    private String chooseProvince;
    private String chooseCity;
    private String chooseDistrict;
    private GeocodeSearch mGeoSearch;
    /**
     * True while a long-press or POI marker is on the map; location fixes do not move the camera
     * while it is set.
     */
    private boolean isMarker = false;
    /**
     * The point used for the distance shown in the panel once the reverse lookup returns.
     */
    private LatLng longclickPoint;
    private Marker longmarker;
    /**
     * Set by searchPoint before each lookup: 1 means the result supplies the name, 2 means the POI
     * already did. It starts at -1 before any search.
     */
    private int searchType = -1;
    //导航信息
    private final NaviEndInfo naviEndInfo = new NaviEndInfo();
    /**
     * Runs on the Looper of the thread that created the activity (the main thread). Message 10
     * restores the logo after the camera settles, and message 11 hides the particle effect 10 s
     * after it starts.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Shows the logo in place of the scale bar.
            if (msg.what == 10) {
                ivLogo.setVisibility(View.VISIBLE);
                mapScaleView.setVisibility(View.GONE);
            } else if (msg.what == 11) {
                for (ParticleOverlay curParticleOverlay : curParticleOverlayList) {
                    curParticleOverlay.setVisible(false);
                }
                curParticleOverlayList.clear();
            }
        }
    };

    /**
     * Handles every fix. It updates the shared position and place, triggers the one-time weather,
     * upload and first-camera steps, follows the user, shows speed, uploads team GPS, and forwards
     * fixes to weather and navigation presentations.
     */
    public class MyLocationListenner implements AMapLocationListener {
        @Override
        public void onLocationChanged(final AMapLocation aLocation) {
            // Stored before the zero check, so the upload thread can also receive a failed fix
            // with zero coordinates.
            mAMapLocation = aLocation;
            // A fix with zero latitude or longitude is treated as failed, and all position-based
            // steps below are skipped.
            if (aLocation.getLatitude() != 0 && aLocation.getLongitude() != 0) {
                NaviConfig.getInstance().setMyLatitude(aLocation.getLatitude());
                NaviConfig.getInstance().setMyLongitude(aLocation.getLongitude());
                if (!TextUtils.isEmpty(aLocation.getPoiName())) {
                    NaviConfig.getInstance().setMyPoiName(aLocation.getPoiName());
                }
                if (!TextUtils.isEmpty(aLocation.getProvince())) {
                    NaviConfig.getInstance().setMyProvince(aLocation.getProvince());
                }
                if (!TextUtils.isEmpty(aLocation.getCity())) {
                    // The first fix with a city enables the connection upload in initNaviConn. The
                    // LocationSuccessed event is posted only once because isUpdateWeather stays
                    // true afterwards.
                    isLocationChange = true;
                    NaviConfig.getInstance().setMyCity(aLocation.getCity());
                    NaviConfig.getInstance().setMyDistrict(aLocation.getDistrict());
                    NaviConfig.getInstance().setAddress(aLocation.getAddress());
                    if (!isUpdateWeather) {
                        EventBus.getDefault().post(new LocationSuccessed(aLocation.getCity(), aLocation.getProvince(), aLocation.getPoiName()));
                        isUpdateWeather = true;
                    }
                }

                // The city weather and effect are requested only once per activity, on the first
                // fix that has both city and province.
                if (!TextUtils.isEmpty(aLocation.getCity()) && !TextUtils.isEmpty(aLocation.getProvince()) && !isRequestWeather) {
                    isRequestWeather = true;
                    getWeather(aLocation.getCity(), aLocation.getProvince());
                }
                // Only the first successful fix jumps the camera to zoom 16; after that, following
                // only pans at the current zoom.
                if (aMap != null && !isFirstLocationSuccess) {//第一次定位成功
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aLocation.getLatitude(), aLocation.getLongitude()), 16));//移动地图到当前位置
                }
                isFirstLocationSuccess = true;
                // Following pans over 1000 ms unless the user touched the map recently or a
                // picked-place marker is shown.
                if (isNeedFollow && !isMarker) {
                    if (aMap != null) {
                        aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(aLocation.getLatitude(), aLocation.getLongitude())), 1000, null);
                    }
                    isBackMain = true;
                    btnReturnmylocation.setBackgroundResource(R.drawable.back_main);
                }
                // For example, 8.5 m/s becomes 30.6 km/h, which shows as 31, while 8.3 m/s becomes
                // 29.88 and hides the badge, since the threshold is 30.
                float speed = aLocation.getSpeed() * 3.6f;//m/s 换算为 km/h
                if (speed >= 30) {
                    int curSpeed = Math.round(speed);
                    tvSpeed.setText(curSpeed + "");
                    if (speedLayout.getVisibility() == View.GONE) {
                        speedLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (speedLayout.getVisibility() == View.VISIBLE) {
                        speedLayout.setVisibility(View.GONE);
                    }
                }
                // Team GPS is sent only for a logged-in user, on every third good fix. For
                // example, fixes 3, 6 and 9 upload; the first of these carries 1 and later ones
                // carry 0.
                if (!TextUtils.isEmpty(UserManager.getInstance().getUserID())) {
                    locationCount++;
                    if (locationCount == 3) {
                        locationCount = 0;
                        if (!isUpdateGPS) {
                            isUpdateGPS = true;
                            TManager.getInstance().uploadGPS(aLocation.getLatitude(), aLocation.getLongitude(), "", "", aLocation.getSpeed() + "", 1);
                        } else {
                            TManager.getInstance().uploadGPS(aLocation.getLatitude(), aLocation.getLongitude(), "", "", aLocation.getSpeed() + "", 0);
                        }
                    }

                }
                // Only fixes with a city trigger the one-time start-up report, so the report
                // always includes a city.
                if (!TextUtils.isEmpty(aLocation.getCity()))
                    uploadPhoneGPS(aLocation);
            }

            // Runs even for zero-coordinate fixes, using the last stored city. The weather
            // screen's local request is sent only once each time WeatherConfig.isGetLocalPos is
            // raised.
            if (!TextUtils.isEmpty(NaviConfig.getInstance().getMyCity())) {
                if (WeatherConfig.isGetLocalPos) {
                    WeatherConfig.isGetLocalPos = false;
                    RequestWeaInfoAPI.getInstance(MainActivity.this).requestLocalPosWeather(NaviConfig.getInstance().getMyCity());
                    if (PresentationManager.getInstance().getPresentation(WeatherPresentation.class) != null) {
                        PresentationManager.getInstance().getPresentation(WeatherPresentation.class).updateLocalPos(NaviConfig.getInstance().getMyCity());
                    }
                }
            }
            // Passes the raw fix to the navigation presentation when it is on top, matched by
            // simple class name, and following is enabled in NaviConfig.
            if (NaviConfig.isNeedFollow) {
                if (PresentationManager.getInstance().getTopPresentation() != null && "NaviPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                    ((NaviPresentation) PresentationManager.getInstance().getTopPresentation()).setLocationChange(aLocation);
                }
            }
        }
    }

    /**
     * Closes the place panel and restores the bars, then opens route choice with the picked place
     * under "endInfo" in "endBundle".
     */
    private void skipRoutechooseActivity(NaviEndInfo naviEndInfo) {
        if (positionLayout.getVisibility() == View.VISIBLE) {
            if (longmarker != null) {
                longmarker.remove();
            }
            positionLayout.setVisibility(View.GONE);
            btnGotothere.setVisibility(View.GONE);
            locationInfoTop.setVisibility(View.GONE);//摁这个键关闭顶端view
            setYTranslateAnimation(rlMiddle, 350, rlMiddle.getHeight() + PhoneUtils.dp2px(MainActivity.this, 30), 0);
            setYTranslateAnimation(zoomLayout, 350, zoomLayout.getHeight() - PhoneUtils.dp2px(MainActivity.this, 5), 0);
            setYTranslateAnimation(searchMainMap, 350, -(searchMainMap.getHeight() + PhoneUtils.dp2px(MainActivity.this, 30)), 0);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("endInfo", naviEndInfo);
        skipActivity(RoutechooseActivity.class, bundle, "endBundle");
    }

    //反查
    private void searchByPoint(LatLonPoint point) {
        RegeocodeQuery query = new RegeocodeQuery(point, 2000,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火星坐标系还是GPS原生坐标系
        // Results arrive asynchronously in onRegeocodeSearched. Without a geocoder, no lookup runs
        // and the panel never opens.
        if (mGeoSearch != null) {
            mGeoSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
        }
    }

    /**
     * Replaces any previous marker, so at most one picked-place marker exists. It also suspends
     * camera following through isMarker.
     */
    private void addClickMarker(LatLng point, int during) {
        if (longmarker != null) {
            longmarker.remove();
        }
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(point).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_big));
        longmarker = aMap.addMarker(markerOption);
        isMarker = true;
        startGrowAnimation(during);
    }

    /**
     * Grows the marker from scale 0 to full size at a constant rate over the given milliseconds;
     * nothing happens when there is no marker.
     */
    private void startGrowAnimation(int during) {
        if (longmarker != null) {
            Animation animation = new ScaleAnimation(0, 1, 0, 1);
            animation.setInterpolator(new LinearInterpolator());
            //整个移动所需要的时间
            animation.setDuration(during);
            //设置动画
            longmarker.setAnimation(animation);
            //开始动画
            longmarker.startAnimation();
        }
    }

    /**
     * Prepares the bars for the place panel, records the lookup type and point, starts the reverse
     * lookup and drops the marker with a 300 ms grow.
     */
    private void searchPoint(LatLng latLng, int searchtype) {
        // The slides run only when the panel is not already open, so a second pick while it is
        // shown does not move the bars again.
        if (positionLayout.getVisibility() != View.VISIBLE) {
            Log.e("DTQ", "isFullSreen = " + isFullSreen);
            // From the normal layout, the bars slide away over 250 ms. From full screen they are
            // already away, so only the side bar slides back in.
            if (!isFullSreen) {
                setYTranslateAnimation(rlMiddle, 250, 0, rlMiddle.getHeight() + PhoneUtils.dp2px(MainActivity.this, 30));
                setYTranslateAnimation(zoomLayout, 250, 0, zoomLayout.getHeight() - PhoneUtils.dp2px(MainActivity.this, 5));
                setYTranslateAnimation(searchMainMap, 250, 0, -(searchMainMap.getHeight() + PhoneUtils.dp2px(MainActivity.this, 30)));
            } else {
                setXTranslateAnimation(fuctionLayout, 350, fuctionLayout.getWidth() + PhoneUtils.dp2px(MainActivity.this, 30), 0);
            }
        }
        // The lookup result reads searchType and longclickPoint, so both must be set before the
        // asynchronous search starts.
        searchType = searchtype;
        longclickPoint = new LatLng(latLng.latitude, latLng.longitude);
        LatLonPoint longclickendpoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        searchByPoint(longclickendpoint);
        addClickMarker(latLng, 300);
    }

    @Override
    public void onPOIClick(Poi poi) {
        //这实现poi点击
        Log.e("DTQ", "POI click");
        // Pans to the POI, starts the same lookup as a long press with type 2, and fills the name
        // and navigation target straight from the POI.
        LatLng point = poi.getCoordinate();
        CameraUpdate u = CameraUpdateFactory.changeLatLng(point);
        aMap.animateCamera(u);
        // The coordinates and name are set after searchPoint returns, but before the asynchronous
        // result can arrive.
        searchPoint(point, 2);
        choosePoiName = poi.getName();
        tvName.setText(choosePoiName);
        tvLocationTopName.setText(choosePoiName);//顶端的名称
        naviEndInfo.setPoiID(poi.getPoiId());
        naviEndInfo.setPoiName(choosePoiName);
        naviEndInfo.setEndLatitude(poi.getCoordinate().latitude);
        naviEndInfo.setEndLongitude(poi.getCoordinate().longitude);
        chooseLatitude = poi.getCoordinate().latitude;
        chooseLongitude = poi.getCoordinate().longitude;
    }

    /**
     * Set in onDestroy so the licence-check retries in check() stop scheduling.
     */
    private boolean isDestroy = false;

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    /**
     * With the success code 1000, this fills the panel from the first nearby POI and the formatted
     * address, then shows the panel. Any other code leaves the panel unchanged.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // Only long presses (type 1) take their name and POI ID from the lookup. POI taps keep
            // the name they set themselves.
            boolean hasPoi = result.getRegeocodeAddress().getPois().size() > 0;
            if (searchType == 1) {
                String poiName = hasPoi ? result.getRegeocodeAddress().getPois().get(0).getTitle() : result.getRegeocodeAddress().getFormatAddress();
                choosePoiName = poiName;
                tvName.setText(poiName);
                tvLocationTopName.setText(poiName);
                naviEndInfo.setPoiID(hasPoi ? result.getRegeocodeAddress().getPois().get(0).getPoiId() : null);
                naviEndInfo.setPoiName(poiName);
            }
            // The POI ID, address and region are always taken from the lookup, whether the pick
            // came from a long press or a POI tap.
            choosePoiID = hasPoi ? result.getRegeocodeAddress().getPois().get(0).getPoiId() : null;
            chooseAddress = result.getRegeocodeAddress().getFormatAddress();
            chooseDistrict = result.getRegeocodeAddress().getDistrict();
            chooseCity = result.getRegeocodeAddress().getCity();
            chooseProvince = result.getRegeocodeAddress().getProvince();
            String mylocationstring;
            // Everything up to and including the first "市" character is dropped to shorten the
            // address. An address without it is shown whole.
            if ((result.getRegeocodeAddress().getFormatAddress()).indexOf("市") != -1) {
                mylocationstring = result.getRegeocodeAddress().getFormatAddress().substring(result.getRegeocodeAddress().getFormatAddress().indexOf("市") + 1);
            } else {
                mylocationstring = result.getRegeocodeAddress().getFormatAddress();
            }
            //下面计算距离
            LatLng myPosition = new LatLng(NaviConfig.getInstance().getMyLatitude(), NaviConfig.getInstance().getMyLongitude());
            // Straight-line distance in metres from the stored position to the picked point,
            // turned into text by getFriendlyLength and shown before the address.
            float distance = AMapUtils.calculateLineDistance(myPosition, longclickPoint);
            String distancestring = MMapUtil.getFriendlyLength((int) distance);
            tvAddress.setText(distancestring + " | " + mylocationstring);
            // The panel and its click handler are set up only when the panel first opens. The
            // handler reads the choose* fields when clicked, so later picks are still honoured.
            if (positionLayout.getVisibility() != View.VISIBLE) {
                positionLayout.setVisibility(View.VISIBLE);
                btnGotothere.setVisibility(View.VISIBLE);
                locationInfoTop.setVisibility(View.VISIBLE);
                // Builds a fresh end point from the latest choose* fields, so the route uses the
                // most recent lookup.
                btnGotothere.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        btnGotothere.setVisibility(View.GONE);
                        NaviEndInfo naviEndInfo = new NaviEndInfo();
                        naviEndInfo.setPoiID(choosePoiID);
                        naviEndInfo.setPoiName(choosePoiName);
                        naviEndInfo.setEndLatitude(chooseLatitude);
                        naviEndInfo.setEndLongitude(chooseLongitude);
                        naviEndInfo.setDistrict(chooseDistrict);
                        naviEndInfo.setAddress(chooseAddress);
                        naviEndInfo.setProvince(chooseProvince);
                        naviEndInfo.setCity(chooseCity);
                        skipRoutechooseActivity(naviEndInfo);
                    }
                });
            }
        }
    }

    /**
     * Login details restored from preferences or from the login event. userID is also sent with
     * each IMLoginEvent.
     */
    private String myUrl, userID;
    private String phoneNum;
    private boolean isLogin;

    /**
     * Re-reads the saved login state. A logged-in user goes to the profile screen; otherwise the
     * login screen opens with CLEAR_TOP, unless the last activity already is the login screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSecondLogin(SecondLogin logEvent) {
        isLogin = MSharePreferenceUtil.getInstance().getBoolean(MainActivity.this, "isLogin", false);
        if (isLogin) {
            Log.e("DTQ", "您已登录成功");
            Intent intent_mine = new Intent(this, MineActivity.class);
            startActivity(intent_mine);
        } else {
            // No login screen is opened when ActivityManager has no last activity.
            if (ActivityManager.getInstance().getLastActivity() != null) {
                if (!"LoginActivity".equals(ActivityManager.getInstance().getLastActivity().getClass().getSimpleName())) {
                    Intent intent_mine = new Intent(this, LoginActivity.class);
                    intent_mine.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent_mine);
                }
            }
        }
    }

    //登陆成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLogin(LoginEvent logEvent) {
        // Applies a fresh login everywhere that initUser would. It also notifies a Wechat login
        // presentation on top and refreshes the search presentation's home, company and history.
        Log.e("DTQ", "登录成功");
        isLogin = MSharePreferenceUtil.getInstance().getBoolean(MainActivity.this, "isLogin", false);
        if (!TextUtils.isEmpty(logEvent.getUrl())) {
            Log.e("DTQ", "url = " + logEvent.getUrl());
            // The placeholder, error and fallback all use the same default avatar, so a bad URL
            // still shows an icon.
            Glide.with(MainActivity.this).load(logEvent.getUrl()).apply(new RequestOptions().fallback(R.mipmap.icon_login01_big).error(R.mipmap.icon_login01_big).placeholder(R.mipmap.icon_login01_big)).into(btnMine);
            Glide.with(MainActivity.this).load(logEvent.getUrl()).apply(new RequestOptions().fallback(R.mipmap.icon_login01_big).error(R.mipmap.icon_login01_big).placeholder(R.mipmap.icon_login01_big)).into(loginIV);

            loginUserTV.setText("个人中心");
        }
        Log.e("DTQ", "token received = " + !TextUtils.isEmpty(logEvent.getToken()));
        UserManager.getInstance().setLogin(true);
        UserManager.getInstance().setNickName(logEvent.getNickName());
        UserManager.getInstance().setUrl(logEvent.getUrl());
        UserManager.getInstance().setToken(logEvent.getToken());
        UserManager.getInstance().setUserID(logEvent.getUserID());
        UserManager.getInstance().setPhoneNum(logEvent.getPhoneNum());
        // Home and company are restored from the server list once the callback arrives. Like
        // initUser, it reads the first group only when the group list is not null or empty.
        CollectManager.getInstance().getCollectList(5, new CollectManager.GetCollectCallback() {
            @Override
            public void getCollectList(CollectBean getBean) {
                List<CollectBean.DataBean> collectBeanData = getBean.getData();
                if (collectBeanData == null || collectBeanData.size() == 0) {
                    return;
                }
                for (int i = 0; i < collectBeanData.size(); i++) {
                    int poiType = collectBeanData.get(i).getPoiType();
                    if (poiType == 1) {//家
                        if (collectBeanData.get(i).getPoiTypeList() != null && collectBeanData.get(i).getPoiTypeList().size() > 0) {
                            List<CollectBean.DataBean.PoiTypeListBean.PoiListBean> homeList = collectBeanData.get(i).getPoiTypeList().get(0).getPoiList();
                            HomeManager.getInstance().setHomeList(homeList);
                        }
                    } else if (poiType == 2) {//公司
                        if (collectBeanData.get(i).getPoiTypeList() != null && collectBeanData.get(i).getPoiTypeList().size() > 0) {
                            List<CollectBean.DataBean.PoiTypeListBean.PoiListBean> companyList = collectBeanData.get(i).getPoiTypeList().get(0).getPoiList();
                            CompanyManager.getInstance().setCompanyList(companyList);
                        }
                    }
                }
                getServerHomeAndCompany();
                if (NaviPresentationManager.getInstance().getPresentation(SearchPresentation.class) != null) {
                    ((SearchPresentation) NaviPresentationManager.getInstance().getPresentation(SearchPresentation.class)).getHomeOrCompany(false, 0);
                }
            }
        });
        // The userID field is updated here so that later IMLoginEvent posts from elsewhere in this
        // class use the new account.
        userID = logEvent.getUserID();
        EventBus.getDefault().post(new IMLoginEvent(userID));
        Constants.HEADURL = logEvent.getUrl();//头像地址
        Constants.ISLOGIN = true;//登陆标志
        Constants.token = logEvent.getToken();
        Constants.userID = logEvent.getUserID();
        // The top presentation is matched by simple class name before it is cast.
        if (PresentationManager.getInstance().getTopPresentation() != null && PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName().equals("WechatLoginPresentation")) {
            ((WechatLoginPresentation) PresentationManager.getInstance().getTopPresentation()).onLoginSuccess();
        }
        if (NaviPresentationManager.getInstance().getPresentation(SearchPresentation.class) != null) {
            ((SearchPresentation) NaviPresentationManager.getInstance().getPresentation(SearchPresentation.class)).startQueryHistory();
        }
    }

    //退出登陆
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void updateLoginOut(LogoutEvent logEvent) {
        // Priority 1 lets this subscriber run before lower-priority LogoutEvent subscribers on the
        // main thread, so the shared login state is already cleared when they run.
        Log.e("DTQ", "退出登录");
        MusicViewManager.getInstance().hideMusicView(musicLocationLayout,musicContent);
        MSharePreferenceUtil.getInstance().putString(MainActivity.this, "headUrl", "");
        // Stored values are cleared to null and the login flag to false in preferences, then in
        // UserManager and Constants, so that initUser on the next start sees a logged-out user.
        MSharePreferenceUtil.getInstance().putString(MainActivity.this, "myNickName", null);
        MSharePreferenceUtil.getInstance().putString(MainActivity.this, "myURL", null);
        MSharePreferenceUtil.getInstance().putString(MainActivity.this, "userId", null);
        MSharePreferenceUtil.getInstance().putString(MainActivity.this, "mytoken", null);
        MSharePreferenceUtil.getInstance().putBoolean(MainActivity.this, "isLogin", false);
        isLogin = MSharePreferenceUtil.getInstance().getBoolean(MainActivity.this, "isLogin", false);
        UserManager.getInstance().setLogin(false);
        UserManager.getInstance().setNickName("");
        UserManager.getInstance().setToken("");
        UserManager.getInstance().setUserID("");
        UserManager.getInstance().setPhoneNum("");
        UserManager.getInstance().setUrl("");
        Constants.HEADURL = "";//头像地址
        Constants.ISLOGIN = false;//登陆标志
        Constants.token = "";
        Constants.userID = "";
        // Loading an empty model makes Glide show the fallback and error image, resetting both
        // avatars to the logged-out icon.
        Glide.with(MainActivity.this).load("").apply(new RequestOptions().fallback(R.mipmap.icon_login01).error(R.mipmap.icon_login01).placeholder(R.mipmap.icon_login01)).into(btnMine);
        Glide.with(MainActivity.this).load("").apply(new RequestOptions().fallback(R.mipmap.icon_login01).error(R.mipmap.icon_login01).placeholder(R.mipmap.icon_login01)).into(loginIV);
        loginUserTV.setText("请登录");
        // Removes the locally saved home and company so the next user does not see them.
        HomeAndCompanySave.delete_home(MainActivity.this);
        HomeAndCompanySave.delete_company(MainActivity.this);
        // Also logs out a Wechat main presentation that is on top, matched by simple class name.
        if (PresentationManager.getInstance().getTopPresentation() != null && PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName().equals("WechatMainNoNaviPresentation")) {
            ((WechatMainNoNaviPresentation) PresentationManager.getInstance().getTopPresentation()).logout();
        }
        if (NaviPresentationManager.getInstance().getPresentation(SearchPresentation.class) != null) {
            ((SearchPresentation) NaviPresentationManager.getInstance().getPresentation(SearchPresentation.class)).getHomeOrCompany(false, 0);
            ((SearchPresentation) NaviPresentationManager.getInstance().getPresentation(SearchPresentation.class)).startQueryHistory();
        }
    }

    /**
     * Shows one weather effect: the overlays for the requested kind are built once and cached, the
     * previous effect is hidden, the new one is shown, and message 11 hides it again after 10 s.
     */
    private void setParticleOverlay(int type, int count, int during) {
        // Locks on the class object so that two weather callbacks cannot build or swap overlays at
        // the same time.
        synchronized (MainActivity.class) {
            String overlayType;
            List<ParticleOverlay> particleOverlayList = null;
            switch (type) {
                case 1:
                    overlayType = "rain";
                    // Count and period are applied only when the overlays are first built. Later
                    // calls for the same kind reuse the cached overlays and ignore new values.
                    particleOverlayList = particleMaps.get(overlayType);
                    if (particleOverlayList == null) {
                        particleOverlayList = new ArrayList<>();
                        List<ParticleOverlayOptions> options = ParticleOverlayOptionsFactory.defaultOptions(1);
                        for (ParticleOverlayOptions option : options) {
                            // Every layer from the SDK defaults for this kind gets the same
                            // emission settings.
                            option.setParticleEmissionModule(new ParticleEmissionModule(count, during));

                            ParticleOverlay mParticleOverlay = aMap.addParticleOverlay(option);
                            particleOverlayList.add(mParticleOverlay);
                        }
                        particleMaps.put(overlayType, particleOverlayList);
                    }

                    break;
                case 2:
                    overlayType = "snow";
                    particleOverlayList = particleMaps.get(overlayType);
                    if (particleOverlayList == null) {
                        particleOverlayList = new ArrayList<>();
                        List<ParticleOverlayOptions> options = ParticleOverlayOptionsFactory.defaultOptions(2);
                        for (ParticleOverlayOptions option : options) {
                            option.setParticleEmissionModule(new ParticleEmissionModule(count, during));
                            ParticleOverlay mParticleOverlay = aMap.addParticleOverlay(option);

                            particleOverlayList.add(mParticleOverlay);
                        }
                        particleMaps.put(overlayType, particleOverlayList);
                    }

                    break;
                case 0:
                    // Sun uses the SDK's default options without an emission override, so the
                    // count and period arguments are ignored.
                    overlayType = "sun";
                    particleOverlayList = particleMaps.get(overlayType);
                    if (particleOverlayList == null) {
                        particleOverlayList = new ArrayList<>();
                        List<ParticleOverlayOptions> options = ParticleOverlayOptionsFactory.defaultOptions(0);
                        for (ParticleOverlayOptions option : options) {
                            ParticleOverlay mParticleOverlay = aMap.addParticleOverlay(option);

                            particleOverlayList.add(mParticleOverlay);
                        }
                        particleMaps.put(overlayType, particleOverlayList);
                    }

                    break;
                case 3:
                    overlayType = "haze";
                    particleOverlayList = particleMaps.get(overlayType);
                    if (particleOverlayList == null) {
                        particleOverlayList = new ArrayList<>();
                        List<ParticleOverlayOptions> options = ParticleOverlayOptionsFactory.defaultOptions(3);
                        int i = 0;
                        for (ParticleOverlayOptions option : options) {

                            if (i == 0) {
                                // The first haze layer starts at twice the map view's current
                                // width and height; the other layers keep their defaults.
                                option.setStartParticleSize(amapView.getWidth() * 2, amapView.getHeight() * 2);
                            }

                            ParticleOverlay mParticleOverlay = aMap.addParticleOverlay(option);

                            particleOverlayList.add(mParticleOverlay);

                            i++;
                        }
                        particleMaps.put(overlayType, particleOverlayList);
                    }


                    break;
                default:
                    break;

            }
            // The previous effect is hidden before the new one is shown, so only one effect is
            // ever visible.
            for (ParticleOverlay curParticleOverlay : curParticleOverlayList) {
                curParticleOverlay.setVisible(false);
            }
            curParticleOverlayList.clear();


            // An unknown kind hides the current effect and returns from the method, so no timeout
            // message is posted.
            if (particleOverlayList == null) return;
            curParticleOverlayList.addAll(particleOverlayList);

            for (ParticleOverlay curParticleOverlay : curParticleOverlayList) {
                curParticleOverlay.setVisible(true);
            }

        }
        // Each shown effect gets its own message 11. An older pending message can therefore hide a
        // newer effect earlier than 10 s after it started.
        handler.sendEmptyMessageDelayed(11, 10000);
    }

    /**
     * MapView needs its lifecycle onPause to stop rendering while the screen is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.e("DTQ", "naviMain onPause");
        if (amapView != null) {
            amapView.onPause();
        }
    }

    /**
     * Resets the music and Yueting state to "nothing requested, not paused by the user" at
     * start-up, so each category is fetched again.
     */
    private void initMusic() {
        MusicUtil.playAppName="default";
        MusicUtil.isRecommendRequested = false;
        MusicUtil.isRankRequested = false;
        MusicUtil.isPopularRequested = false;
        MusicUtil.isChildrenRequested = false;
        MusicUtil.isClassicalRequested = false;
        MusicUtil.isNewSongRequested = false;
        MusicUtil.isDriveRequested = false;
        MusicUtil.curMusicId = "music";
        MusicUtil.isUserPaused = false;
        YuetingUtil.isUserPaused = false;
    }

    /**
     * Turns journey events into notices and team-status updates. Type 2 notices carry the public
     * notice text, and type 3 notices carry the parsed destination name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerJourneyEvent(JourneyEvent event) {
        switch (event.getEvent()) {
            case CREATE_JOURNEY_OK:
                // A new journey posts its public notice only when one is set.
                if (!TextUtils.isEmpty(TManager.getInstance().getJourney().getJourneyPublicNotice())) {
                    NoticeBean noticeBean = new NoticeBean(2, TManager.getInstance().getJourney().getJourneyPublicNotice(), System.currentTimeMillis());
                    noticeView.addNotice(noticeBean);
                }
                break;
            case DESTROY_JOURNEY_OK:
            case JOURNEY_DESTROY_NOTIFY:
                noticeView.clean();
                showTeamStatus();
                break;
            case QUERY_INFO_OK:
                TManager.getInstance().requeryLocation();
                showTeamStatus();
                break;
            // Falls through on purpose: a reset clears the notices and then refreshes team status,
            // just like QUERY_JOURNEY_ALL_STATUS_OK.
            case RESET_JOURNEY:
                noticeView.clean();
            case QUERY_JOURNEY_ALL_STATUS_OK:
                showTeamStatus();
                break;
            case JOURNEY_INFO_CHANGED_NOTIFY:
                if (!TextUtils.isEmpty(TManager.getInstance().getJourney().getJourneyPublicNotice())) {
                    NoticeBean noticeBean = new NoticeBean(2, TManager.getInstance().getJourney().getJourneyPublicNotice(), System.currentTimeMillis());
                    noticeView.addNotice(noticeBean);
                    // Clears the notice-updated flag once the changed notice has been shown.
                    TManager.getInstance().getJourney().setJourneyPulicNoticeUpdate(false);
                }
                break;
            case INFO_SET_OK:
                NoticeBean noticeBean = new NoticeBean(2, TManager.getInstance().getJourney().getJourneyPublicNotice(), System.currentTimeMillis());
                noticeView.addNotice(noticeBean);
                break;
            case SET_MUTE_STATUS_OK:
                // Marks the talk button as selected when the journey is now muted.
                btnTalk.setSelected(TManager.getInstance().getJourney().getMuteStatusType() == IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_YES ? true : false);
                break;
            case REQUIRED_INFO_CHANGED_NOTIFY:
                // The destination is run through ParseUtil.parseLocatonName before it is shown.
                NoticeBean destinaitonNotice = new NoticeBean(3, ParseUtil.parseLocatonName(TManager.getInstance().getJourney().getJourneyDestination()), System.currentTimeMillis());
                noticeView.addNotice(destinaitonNotice);
                break;
            case REQUIRED_INFO_SET_OK:
                NoticeBean destinaitonNotice2 = new NoticeBean(3, ParseUtil.parseLocatonName(TManager.getInstance().getJourney().getJourneyDestination()), System.currentTimeMillis());
                noticeView.addNotice(destinaitonNotice2);
                break;
        }
    }

    /**
     * In a team, the trip button is selected and the mic and talk button show. Out of a team, the
     * talk button hides and every member marker is removed and forgotten.
     */
    private void showTeamStatus() {
        if (TManager.getInstance().isInTeam()) {
            btnTrip.setSelected(true);
            FixedMicManager.getInstance().showMic();
            btnTalk.setVisibility(View.VISIBLE);
        } else {
            btnTrip.setSelected(false);
            btnTalk.setVisibility(View.GONE);
            // Removed from the map before the map entries are cleared, so no marker is left on the
            // map with nothing pointing to it.
            for (Map.Entry<Integer, Marker> entry : otherMarkerMap.entrySet()) {
                entry.getValue().remove();
            }
            otherMarkerMap.clear();
        }
    }

    /**
     * Posts the invite's public text as a type 2 notice when the user joins a journey that has
     * one.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void inviteNotify(InviteEvent event) {
        switch (event.getEvent()) {
            case JOIN_JOURNEY_OK:
                if (!TextUtils.isEmpty(TManager.getInstance().getJourney().getJourneyInvitePublic())) {
                    NoticeBean noticeBean = new NoticeBean(2, TManager.getInstance().getJourney().getJourneyInvitePublic(), System.currentTimeMillis());
                    noticeView.addNotice(noticeBean);
                }
                break;
        }
    }

    /**
     * Handles member changes and member positions, skipping the current user by comparing user
     * IDs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUser(MemberInfoEvent event) {
        switch (event.getEvent()) {
            case JOURNEY_CHANGE_MEMBER_NOTIFY:
                // Removed members produce type 1 notices, and their map markers are removed. Added
                // members, in the else branch, produce type 0 notices.
                if (event.getModifyType() == IMBaseDefine.GroupModifyType.GROUP_MODIFY_TYPE_DEL) {
                    for (MemberBean memberBean : event.getChangelist()) {
                        if (memberBean.getUserID() != TManager.getInstance().getUserManager().getUser().getUserId()){
                            NoticeBean noticeBean = new NoticeBean(1, memberBean.getUserName(), System.currentTimeMillis());
                            noticeView.addNotice(noticeBean);
                            Marker m = otherMarkerMap.get(memberBean.getUserID());
                            if (m != null) {
                                m.remove();
                                otherMarkerMap.remove(memberBean.getUserID());
                            }
                        }
                    }
                } else {
                    for (MemberBean memberBean : event.getChangelist()) {
                        if (memberBean.getUserID() != TManager.getInstance().getUserManager().getUser().getUserId()) {
                            NoticeBean noticeBean = new NoticeBean(0, memberBean.getUserName(), System.currentTimeMillis());
                            noticeView.addNotice(noticeBean);
                        }
                    }
                }
                break;
            // Each member already on the map glides to its new position; a member without a marker
            // gets one created.
            case UPLOAD_GPS_NOTIFY:
                IMJourney.IMJourneyLocationNotify journeyLocationNotify = event.getJourneyLocationNotify();
                List<IMBaseDefine.IMMemberLocation> locationList = journeyLocationNotify.getMembersLocationList();
                for (int i = 0; i < locationList.size(); i++) {
                    int userID = locationList.get(i).getUserId();
                    if (userID != TManager.getInstance().getUserManager().getUser().getUserId()) {
                        double latitude = locationList.get(i).getLatitude();
                        double longitude = locationList.get(i).getLongitude();
                        // The marker is added asynchronously in addOtherMarker, so a second update
                        // before it exists calls addOtherMarker again. That method replaces any
                        // earlier marker for the same user.
                        if (otherMarkerMap.containsKey(userID)) {
                            moveOthers(latitude, longitude, userID);
                        } else {
                            addOtherMarker(userID, latitude, longitude);
                        }
                    }
                }
                break;
            // A full query adds every member. addOtherMarker removes any existing marker for a
            // user, so repeated queries do not pile up duplicates.
            case QUERY_MEMBERLOCATION_SUCCESS:
                List<IMBaseDefine.IMMemberLocation> imMemberLocationList = event.getMemberLocationList();
                Log.e("DTQ", "tripMap 行程中查询gps size = " + imMemberLocationList.size());
                for (int i = 0; i < imMemberLocationList.size(); i++) {
                    int userID = imMemberLocationList.get(i).getUserId();
                    if (userID != TManager.getInstance().getUserManager().getUser().getUserId()) {
                        double latitude = imMemberLocationList.get(i).getLatitude();
                        double longitude = imMemberLocationList.get(i).getLongitude();
                        addOtherMarker(userID, latitude, longitude);
                    }
                }
                break;
        }
    }

    /**
     * Acts only when this phone screen is the active one, and opens the team screen that matches
     * the user's state: login, team home, member or captain settings, a "logging in" toast, a
     * switch prompt, or a network error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userHanler(UserHandlerEvent userHandlerEvent) {
        Logger.e("NaviFragment userHandlerEvent = " + userHandlerEvent.getEvent());
        // Events that arrive while a secondary screen is in use are ignored.
        if (!TUtil.getInstance().isFirstScreen()) return;
        switch (userHandlerEvent.getEvent()) {
            case VISITOR_SHOW_TEAM:
                Intent loginiIntent = new Intent(TActivityManager.getInstance().getTopActivity(), LoginActivity.class);
                startActivity(loginiIntent);
                break;
            case OUT_TEAM_MEMBER_SHOW_TEAM:
                Intent intent = new Intent(TActivityManager.getInstance().getTopActivity(), TeamHomeActivity.class);
                startActivity(intent);
                break;
            case LOGGING_USER_SHOW_TEAM:
                Toast.makeText(TActivityManager.getInstance().getTopActivity(), "登录中", Toast.LENGTH_SHORT).show();
                break;
            case MEMBER_SHOW_TEAM:
                Intent intent1 = new Intent(TActivityManager.getInstance().getTopActivity(), MemberTeamSettingActivity.class);
                startActivity(intent1);
                break;
            case CAPTAIN_SHOW_TEAM:
                Intent intent2 = new Intent(TActivityManager.getInstance().getTopActivity(), TeamSettingActivity.class);
                startActivity(intent2);
                break;
            // Offers to move team features back to the phone; confirming sends SWITCH_TYPE_SHOW
            // for the Android client.
            case HIDE_USER_SHOW_TEAM:
                new CustomDialog.Builder(TActivityManager.getInstance().getTopActivity()).setTitle("是否切换手机端使用\n车友组队功能？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("立即切换", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TManager.getInstance().switchShow(IMBaseDefine.ClientType.CLIENT_TYPE_ANDROID, IMBaseDefine.SwitchType.SWITCH_TYPE_SHOW);
                        dialog.dismiss();
                    }
                }).create().show();
                break;
            case DISCONNECT_USER_SHOW_TEAM:
                MyToast.showToast("网络连接异常");
                break;
        }
    }

    /**
     * One marker per team member, keyed by user ID. It is filled by addOtherMarker and emptied
     * when the team ends.
     */
    private final HashMap<Integer, Marker> otherMarkerMap = new HashMap<>();

    /**
     * Builds a member marker from an online or offline layout with the member's avatar. The marker
     * is added when the avatar load either succeeds or fails, replacing any earlier marker for
     * that user.
     */
    private void addOtherMarker(int userID, double latitude, double longitude) {
        // Another map setting has no map to put the marker on.
        if (aMap == null) {
            return;
        }
        final View view;
        HashMap<Integer, MemberBean> memberAllInfoHashMap = TManager.getInstance().getJourney().getJourneyMembersMap();
        // An online state of 0 uses the offline layout and shows its offline overlay.
        if (memberAllInfoHashMap.get(userID).getOnlineState() == 0) {
            view = LayoutInflater.from(this).inflate(R.layout.common_member_offline, null);
            RelativeLayout rl_offline = (RelativeLayout) view.findViewById(R.id.rl_offline);
            rl_offline.setVisibility(View.VISIBLE);
        } else {
            view = LayoutInflater.from(this).inflate(R.layout.common_member, null);
        }
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_fragme);
        relativeLayout.setBackgroundResource(R.drawable.pic_profile_photo_1);
        final CircleImageView imageView = (CircleImageView) view.findViewById(R.id.iv_touxiang);

        final TextView view1 = (TextView) view.findViewById(R.id.tv_status);

        final View view2 = view;
        // The RequestListener handles failure by adding a marker with the default background.
        // Returning false lets Glide go on to its normal handling afterwards.
        Glide.with(getApplicationContext()).load(memberAllInfoHashMap.get(userID).getUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // BitmapDescriptorFactory.fromView draws the view at this moment, so the failure
                // marker shows the layout without an avatar.
                final Marker marker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view2)).position(new LatLng(latitude, longitude)));
                // The current user's marker is raised to z-index 10 so it is drawn above the
                // others.
                if (userID == TManager.getInstance().getUserManager().getUser().getUserId()) {
                    marker.setZIndex(10);
                }


                // The old marker is removed before the new one is stored, so at most one marker
                // per user stays on the map.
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
                // The avatar is set before the view is drawn into the marker icon; otherwise the
                // marker would show an empty avatar.
                imageView.setImageDrawable(resource);
                final Marker marker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view2)).position(new LatLng(latitude, longitude)));
                if (userID == TManager.getInstance().getUserManager().getUser().getUserId()) {
                    marker.setZIndex(10);
                }

                if (otherMarkerMap.containsKey(userID)) {
                    otherMarkerMap.get(userID).remove();
                }
                otherMarkerMap.put(userID, marker);
            }
        });
    }

    /**
     * Animates an existing member marker in a straight line to its new position over 3000 ms at
     * constant speed. Users without a marker are ignored.
     */
    private void moveOthers(double latitude, double longitude, int userID) {
        if (otherMarkerMap.containsKey(userID)) {
            Animation animation = new TranslateAnimation(new LatLng(latitude, longitude));
            animation.setDuration(3000);
            animation.setInterpolator(new LinearInterpolator());
            otherMarkerMap.get(userID).setAnimation(animation);
            otherMarkerMap.get(userID).startAnimation();
        }
    }

    private MapCenterInterf mapCenterInterf;
    @BindView(6740)
    ConstraintLayout locationInfoTop;
    /**
     * Counts good fixes for a logged-in user and resets at 3; each reset sends one team GPS
     * upload.
     */
    private int locationCount;
    /**
     * Set once a fix with a city arrives; the upload thread in initNaviConn waits for it.
     */
    private boolean isLocationChange=false;
    /**
     * Ensures LocationSuccessed is posted only for the first fix with a city.
     */
    private boolean isUpdateWeather=false;

    private boolean isShowMinToast = false;
    private boolean isShowMaxToast = false;
    private boolean isShowGps = false;
    /**
     * Ensures only one city-weather request is made per activity.
     */
    private boolean isRequestWeather = false;

    /**
     * False until the first team upload, which carries 1; every later upload carries 0.
     */
    private boolean isUpdateGPS=false;
    /**
     * Controls the polling loop in initNaviConn. It is cleared after one upload or by outside
     * code.
     */
    public boolean isUploadGPS=true;
    /**
     * Device UUID for the upload reports. It is loaded from "MYUUID" in startLocation and replaced
     * by the telephony ID when that ID is available.
     */
    String UUID="";

    /**
     * Auto-advances the intro pager. Every message moves one page forward and schedules the next
     * one 3000 ms later, so it keeps running for as long as this handler's messages remain.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            // Sends through mMyHandler rather than this, so the same handler instance that
            // setSpanner stored keeps the loop going.
            mMyHandler.sendEmptyMessageDelayed(0, 3000);
        }
    }
    private MyHandler mMyHandler;
}
