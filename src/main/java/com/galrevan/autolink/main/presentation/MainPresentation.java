/*
 * Runs the home presentation, which shows a grid of app entries and opens the matching
 * presentation when an entry is tapped or when a mirror event names an app. It also owns an
 * audio-focus listener that pauses and resumes the Yueting player and the TV players as focus is
 * lost and regained. A second path handles SMS-code login: a six-box code entry fed by an
 * on-screen number pad, a daily limit of three code requests kept in preferences, and a 60-second
 * countdown. When the code is accepted, the user is routed to the music, book or child page that
 * was chosen before login. Other classes reach the live object through the static instance that
 * onCreate sets.
 */
package com.galrevan.autolink.main.presentation;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.dlna.ui.TVInstance;
import com.galrevan.autolink.dlna.ui.TVMainPresentation;
import com.galrevan.autolink.firstscreen.navi.login.CountDownHandler;
import com.galrevan.autolink.hook.DataUploadManager;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.utils.NetBroadcastReceiver;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.link.manager.OpenAppManager;
import com.galrevan.autolink.link.manager.TVManager;
import com.galrevan.autolink.link.mirror.event.NaviScreenEvent;
import com.galrevan.autolink.link.mirror.event.ReStartConstants;
import com.galrevan.autolink.link.mirror.event.ShowScreenEvent;
import com.galrevan.autolink.music.utils.MusicUtil;
import com.galrevan.autolink.navi.presentation.NaviPresentation;
import com.galrevan.autolink.navi.view.MainExceptionView;
import com.galrevan.autolink.newvoice.service.NewVoiceService;
import com.galrevan.autolink.newvoice.util.VoiceUtil;
import com.galrevan.autolink.shortvideo.ShortVideoPresentation;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.t.util.MicManagerControl;
import com.galrevan.autolink.weather.WeatherConfig;
import com.galrevan.autolink.weather.WeatherPresentation;
import com.galrevan.autolink.weather.http.RequestWeaInfoAPI;
import com.galrevan.autolink.wechat.util.SecondRequestUtil;
import com.galrevan.autolink.yueting.BookPresentation;
import com.galrevan.autolink.yueting.ChildPresentation;
import com.galrevan.autolink.yueting.FMPresentation;
import com.galrevan.autolink.yueting.LoginPresentation;
import com.galrevan.autolink.yueting.MusicPresentation;
import com.galrevan.autolink.yueting.YuetingPresentation;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.MainActivity;
import com.galrevan.carauto.config.Config;
import com.galrevan.carauto.http.GalrevanApiService;
import com.galrevan.carauto.http.GalrevanHttpHelper;
import com.galrevan.carauto.http.HttpRequestManager;
import com.galrevan.carauto.http.NoDataBean;
import com.galrevan.carauto.mine.bean.MineConstants;
import com.galrevan.carauto_dongfeng.MirrorPresentation2;
import com.galrevan.carauto_dongfeng.MirrorReceivedProcessor;
import com.galrevan.link.constant.Global;
import com.galrevan.yueting.utils.SystemUtil;
import com.helper.https.base.BaseObserver;
import com.helper.https.utils.RxSchedulers;
import com.helper.logging.Logcat;
import com.helper.utils.ThreadUtils;
import com.helper.utils.ToastUtils;
import com.helper.widgets.brvah.BaseQuickAdapter;
import com.helper.widgets.brvah.BaseViewHolder;
import com.t.event.JourneyEvent;
import com.t.manager.TManager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class MainPresentation extends BasePresentation implements View.OnClickListener, NetBroadcastReceiver.NetEvevt {
    /**
     * The order of these IDs sets the focus order of the six code boxes; initPlateView stores them
     * in numEdits by the same index.
     */
    private static final int[] VIEW_IDS = {R.id.etNum1, R.id.etNum2, R.id.etNum3, R.id.etNum4, R.id.etNum5,
            R.id.etNum6};
    private static final int MESSAGE_MEDIA_PLAYER_PROGRESS_UPDATE = 0;
    private static final int MESSAGE_MEDIA_PLAYER_PLAY_COMPLETE = 2;
    // 后台开始加载媒体数据，但还无法播放
    private static final int MESSAGE_MEDIA_PLAYER_START_LOADING = 3;
    private static final int UPDATE_MUSIC = 1;
    private static final int UPDATE_STATE = 2;
    private static final String TAG = "huxia";
    public final static int IMAGE_SIZE = 32 * 1024;
    /**
     * Static flags like these are shared across the process, not per instance, so any presentation
     * that reads them sees the last value written here.
     */
    public static boolean isHaveContactsPermission;
    public static boolean carBTConnect = false;
    public static boolean isNew = true;
    private static MainPresentation instance = null;
    /**
     * Starts at 2 and is overwritten by notifyShowScreenEvent with each screen number received.
     */
    public static int showScreen = 2;
    /**
     * Starts true, so the first code request skips the agreement panel; the checkbox listeners in
     * initKugouListener keep it equal to ivXieyi's selected state.
     */
    public boolean isKugouAgree = true;
    /**
     * Stays -1 until getKugouLoginState reads loginType from the server reply; the value 3 also
     * makes that method store the returned phone in loginPhone.
     */
    public int kugouLoginType = -1;
    public static String loginPhone;
    public static boolean isBegin = true;
    public static boolean isSplitview = false;
    /**
     * Written only by onNetChange: false when the network type is -1, true for any other value.
     */
    public static boolean isNet = true;
    @BindView(R.id.rvTest)
    RecyclerView rvTest;
    private Intent zixunListService, yuetingListService;
    private NetBroadcastReceiver netbroadcastReceiver;
    private boolean isRegistNetBroadcast;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvNote)
    TextView tvNote;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvAlert)
    TextView tvAlert;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.rl_refresh_get)
    RelativeLayout rlRefreshGet;
    @BindView(R.id.tvGetCheck)
    TextView tvGetCheck;
    @BindView(R.id.kugouLoginLayout)
    ConstraintLayout kugouLoginLayout;
    @BindView(R.id.keyboardLayout)
    ConstraintLayout keyboardLayout;
    @BindView(R.id.agreeLayout)
    ConstraintLayout agreeLayout;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.ivXieyi)
    ImageView ivXieyi;
    @BindView(R.id.rlGetChecknum)
    RelativeLayout rlGetChecknum;
    @BindView(R.id.statusFrame)
    ConstraintLayout statusFrame;
    private MainExceptionView mainExceptionView;
    /**
     * Count of successful SMS-code requests for the day in checkDate, persisted under the key
     * checkCount; requests are blocked once it reaches 3.
     */
    private int checkCount;
    /**
     * A yyyy-MM-dd string from getDate; when it differs from today, initKugou resets checkCount to
     * 0.
     */
    private String checkDate;
    /**
     * Filled by focus() with the six box contents joined in order, then read by checkCode as the
     * SMS code to verify.
     */
    String code;
    /**
     * Fetched on first use by requestFocus or abandonFocus, so both calls use the same manager and
     * the same listener.
     */
    private AudioManager mAudioManager;
    private final int WHOLE_TIME = 60;
    /**
     * Both requestFocus and abandonFocus pass this exact listener, which lets the system match the
     * abandon to the earlier request.
     */
    private final AudioManager.OnAudioFocusChangeListener mFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Logcat.e(TAG, "MainPresentation>>>onAudioFocusChange");
            // Focus changes are ignored entirely while music is linked, the link API exists, a
            // headset is connected and global mirroring is off.
            if(Constant.isMusicConnect && LinkApi.getLinkApi() != null&& VoiceUtil.isHeadsetConneted()&&!LinkApi.getLinkApi().isGlobalMirror()){
                return;
            }
            switch (focusChange) {
                case	AudioManager.AUDIOFOCUS_GAIN:	// 重新获得了焦点
                    Logcat.e(TAG, ">>>AUDIOFOCUS_GAIN ");
                    // Under global mirroring, regaining focus resumes nothing.
                    if (LinkApi.getLinkApi() != null && LinkApi.getLinkApi().isGlobalMirror()) {
                        return;
                    }
                    // Only playback that this listener paused itself, marked by isAudioPaused, is
                    // resumed, so a user's own pause is not undone when focus returns.
                    if (isAudioPaused) {
                        // pauseOrPlay toggles, so it is called here only when the local player is
                        // not playing; if audio were already playing the toggle would pause it
                        // instead.
                        if (!com.galrevan.autolink.audio.AudioManager.getInstance().isPlaying()) {
                            // While the voice UI is visible the flag is cleared and nothing
                            // resumes, so playback stays paused after the voice session.
                            if(getVoiceVisiable()){
                                isAudioPaused = false;
                            }else{
                                if("yueting".equals(MusicUtil.playAppName)&& PresentationManager.getInstance().getPresentation(YuetingPresentation.class) != null) {
                                    isAudioPaused = false;
                                    PresentationManager.getInstance().getPresentation(YuetingPresentation.class).pauseOrPlay();
                                }
                            }

                        }

                        // The top presentation is matched by simple class name against the three
                        // TV and video pages, and TV resumes only when TV is the current play app.
                        if("TV".equals(MusicUtil.playAppName)&& PresentationManager.getInstance()!= null && PresentationManager.getInstance().getTopPresentation() != null &&
                                ("TVMainPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())||"VideoPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())||"ShortVideoPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName()))){
                            isAudioPaused = false;
                            TVManager.getInstance().play();
                        }
                    }
                    break;
                case	AudioManager.AUDIOFOCUS_LOSS:	// 长时间失去焦点
                    Logcat.e(TAG, ">>>AUDIOFOCUS_LOSS");
                    // The Yueting toggle fires only while audio is playing, which makes the toggle
                    // act as a pause and sets the flag that GAIN checks later.
                    if (com.galrevan.autolink.audio.AudioManager.getInstance().isPlaying()) {
                        if("yueting".equals(MusicUtil.playAppName)&& PresentationManager.getInstance().getPresentation(YuetingPresentation.class) != null) {
                            isAudioPaused = true;
                            PresentationManager.getInstance().getPresentation(YuetingPresentation.class).pauseOrPlay();
                        }
                    }

                    // Unlike the Yueting branch, TV is paused whenever a TV or video page is on
                    // top, without checking playApp or playing state.
                    if(PresentationManager.getInstance()!= null && PresentationManager.getInstance().getTopPresentation() != null &&
                            ("TVMainPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())||"VideoPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())||"ShortVideoPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName()))){
                        isAudioPaused = true;
                        TVManager.getInstance().pause();
                    }
                    break;
                // Handled the same way as a permanent loss: pause and set isAudioPaused so that a
                // later GAIN resumes.
                case	AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:	// 暂时失去焦点
                    Logcat.e(TAG, ">>>AUDIOFOCUS_LOSS_TRANSIENT");
                    if (com.galrevan.autolink.audio.AudioManager.getInstance().isPlaying()) {
                        if("yueting".equals(MusicUtil.playAppName)&& PresentationManager.getInstance().getPresentation(YuetingPresentation.class) != null) {
                            isAudioPaused = true;
                            PresentationManager.getInstance().getPresentation(YuetingPresentation.class).pauseOrPlay();
                        }
                    }

                    if(PresentationManager.getInstance()!= null && PresentationManager.getInstance().getTopPresentation() != null &&
                            ("TVMainPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())||"VideoPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())||"ShortVideoPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName()))){
                        isAudioPaused = true;
                        TVManager.getInstance().pause();
                    }
                    break;
                // Ducking changes nothing, so playback keeps its volume and the paused flag is not
                // set.
                case	AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:   // 可以压低声音的音量
                    Logcat.e(TAG, ">>>AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    break;
            }
        }
    };
    /**
     * Set when focus loss paused playback and cleared when GAIN resumes it; notifyShowScreenEvent
     * reads it to decide whether to replay a GAIN.
     */
    private boolean isAudioPaused = false;
    /**
     * Only message 100 is handled: it hides tvToast, and checkCode posts it two seconds after
     * showing an error; returning false leaves the message to default handling.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 100) {
                tvToast.setVisibility(View.GONE);
            }
            return false;
        }
    });
    @BindView(R.id.tvToast)
    TextView tvToast;

    String content = "方法一：设置手机CarAuto应用后台运行权限和\n" +
            "位置权限为【始终允许】，具体请参考【常见问题】";

    public MainPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    /**
     * Inflates and binds the layout, publishes this object as the static instance, asks for
     * weather for the saved city, and builds the app grid.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("DTQ6633", "MainP oncreate");
        setContentView(R.layout.presentation_main);
        // Bindings resolve against contentView, so the layout must be set first or every @BindView
        // field would stay null.
        ButterKnife.bind(this, contentView);
        instance = this;
        // usage of the car screens is timed from the car home on (show() names each screen)
        DataUploadManager.getInstance().startUpload();
        ReStartConstants.isMainPShow = true;
        WeatherConfig.isGetLocalPos = true;
        setBackVisible(false);
        RequestWeaInfoAPI requestWeaInfoAPI = RequestWeaInfoAPI.getInstance(context);
        Logcat.e("oncreate city = " + NaviConfig.getInstance().getWeatherCity());
        requestWeaInfoAPI.requestLocalPosWeather(NaviConfig.getInstance().getWeatherCity());
        // Whenever TVInstance asks to show TV, this presentation returns to TVMainPresentation.
        TVInstance.getInstance(context).setShowTVCallback(() -> {
            returnPresentation(TVMainPresentation.class);
        });
        // Must run after binding, because it uses rvTest.
        test();
    }

    /**
     * Restores the daily request counter, then prepares the SDK, the code boxes, the countdown,
     * the phone labels and the click handlers. Example: checkDate "2023-01-01" with count 3 on a
     * later day resets the count to 0, so requests are enabled again.
     */
    private void initKugou() {
        checkDate = MSharePreferenceUtil.getInstance().getString(context, "checkDate");
        checkCount = MSharePreferenceUtil.getInstance().getInt(context, "checkCount", 0);
        android.util.Log.e("huxia", "initKugou " + checkDate + " " + checkCount);
        // A new day, or no stored date at all, restarts the count and saves today's date with it.
        if (!getDate().equals(checkDate)) {
            checkCount = 0;
            MSharePreferenceUtil.getInstance().putInt(context, "checkCount", checkCount);
            MSharePreferenceUtil.getInstance().putString(context, "checkDate", getDate());
        }
        // With three requests already used, the note is shown, the request label dims to 0.2 alpha
        // and the request row stops taking clicks.
        if (checkCount >= 3) {
            tvNote.setVisibility(View.VISIBLE);
            tvGetCheck.setAlpha(0.2f);
            rlGetChecknum.setEnabled(false);
        } else {
            tvNote.setVisibility(View.GONE);
            tvGetCheck.setAlpha(1);
            rlGetChecknum.setEnabled(true);
        }
        KugouSDK.getInstance().initContext(context);
        initPlateView();
        initCountDown();
        android.util.Log.e("huxia", "initKugou getPhoneNum=" + Global.user.getPhoneNum());
        // Both labels show the phone number in spaced form; getCheckNum and checkCode strip the
        // spaces before sending.
        tvPhone.setText(getNumber(Global.user.getPhoneNum()));
        tvNumber.setText(getNumber(Global.user.getPhoneNum()));
        initKugouListener();
    }

    /**
     * Formats the current time in the device's default time zone as yyyy-MM-dd, so the daily
     * counter rolls over at local midnight.
     */
    private String getDate() {
        Date date = new Date();
        // 转换提日期输出格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String sim = sdf.format(date);
        android.util.Log.e("huxia", "sim=" + sim);
        return sim;
    }

    /**
     * 绑定微信号
     */
    private void bangdingWX() {
        // The UUID is generated once and saved, so the same carID is sent on every later run.
        NaviConfig.myUUID = MSharePreferenceUtil.getInstance().getString(context, "myUUID");
        if (TextUtils.isEmpty(NaviConfig.myUUID)) {
            NaviConfig.myUUID = UUID.randomUUID().toString();
            MSharePreferenceUtil.getInstance().putString(context, "myUUID", NaviConfig.myUUID);
        }
        NaviConfig.myDeviceID = MSharePreferenceUtil.getInstance().getString(context, "myDeviceID");
        NaviConfig.myQRCode = MSharePreferenceUtil.getInstance().getString(context, "myQRCode");
        // A request is posted only if the stored device ID or QR code is missing; this method does
        // not fill them itself.
        if (TextUtils.isEmpty(NaviConfig.myDeviceID) || TextUtils.isEmpty(NaviConfig.myQRCode)) {
            Map<String, String> params = new HashMap<>();
            params.put("carID", NaviConfig.myUUID);
            SecondRequestUtil.getInstance().postGetWXCode(context, "https://cloud.carlink.example/rcg/account/wxdevice/deviceAuth", params);
        }
    }

    /**
     * Sends only the word argument, and only when NewVoiceService.hasWakeup is not 2.
     */
    public void setWakeupWordTv(String wakeupWord, String word) {
        if (NewVoiceService.hasWakeup != 2) {
            modifyWakeupWord(UserManager.getInstance().getUserID(), Config.CAASSISTANT_APPID, word);
        }
    }

    /**
     * 调用接口，修改唤醒词
     *
     * @param userId     用户id
     * @param terminalId 车型
     * @param keyword    唤醒词
     */
    private void modifyWakeupWord(String userId, String terminalId, String keyword) {
        // An empty user ID, terminal ID or keyword ends the call before any request is built.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (TextUtils.isEmpty(terminalId)) {
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        Logcat.d("userId: " + userId);
        Logcat.d("terminalId: " + terminalId);
        JSONObject jsonObject = new JSONObject();
        RequestBody body = null;
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("terminalId", terminalId);
            jsonObject.put("keyword", keyword);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request and its callbacks go through RxSchedulers.observableIO2Main, and the result
        // arrives in onSuccess or onFailure.
        GalrevanHttpHelper.getInstance().getService(GalrevanApiService.class).modifyWakeupWord(body)
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new BaseObserver<NoDataBean>() {

                    @Override
                    public void onSuccess(NoDataBean baseEntity) {
                        Logcat.d(baseEntity.toString());
                        // After the server accepts the word, it is stored in three places in turn:
                        // the remote cache under a key made of spKey_WakeupWord plus the app ID,
                        // Config.mWakeupWord, and HttpRequestManager.
                        Config.putRemoteCache(Config.spKey_WakeupWord + Config.CAASSISTANT_APPID, keyword);
                        Config.mWakeupWord.setValue(keyword);
                        HttpRequestManager.getInstance().setWakeupWord(keyword);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logcat.e("onFailure: " + e.toString());
                        ToastUtils.showShort("onFailure: " + e.toString());
                    }
                });
    }

    /**
     * Returns null until onCreate has run at least once; onDestroy does not clear it.
     */
    public static MainPresentation getInstance() {
        return instance;
    }

    /**
     * Values 1 to 3 each post a task to the UI thread that may switch pages, pauses briefly, and
     * then sends an open-app message to the car; any other value does nothing.
     */
    public void openApp(int app) {
        if (app == 1) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each task sleeps on the UI thread before sending, 80 ms here and in branch
                    // 3, 50 ms in branch 2.
                    SystemClock.sleep(80);
                    OpenAppManager.getInstance().sendOpenAppMessage2Car(1);
                }
            });

        } else if (app == 2) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Chooses the Yueting tab from the page that opened the player: music or local
                    // gives 1, radio or book gives 2, fm gives 3; any other value switches no page
                    // but still sends message 2.
                    if ("music".equals(YuetingUtil.fromPageToPlayer) || "local".equals(YuetingUtil.fromPageToPlayer)) {
                        showPresentation(YuetingPresentation.class).clickLayout(1);
                    } else if ("radio".equals(YuetingUtil.fromPageToPlayer)) {
                        showPresentation(YuetingPresentation.class).clickLayout(2);
                    } else if ("fm".equals(YuetingUtil.fromPageToPlayer)) {
                        showPresentation(YuetingPresentation.class).clickLayout(3);
                    } else if ("book".equals(YuetingUtil.fromPageToPlayer)) {
                        showPresentation(YuetingPresentation.class).clickLayout(2);
                    }
                    SystemClock.sleep(50);
                    OpenAppManager.getInstance().sendOpenAppMessage2Car(2);
                }
            });

        } else if (app == 3) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Unlike branch 2, this branch sends open-app message 1, not 3.
                    YuetingUtil.tabPage = 3;
                    showPresentation(YuetingPresentation.class).clickLayout(3);
                    SystemClock.sleep(80);
                    OpenAppManager.getInstance().sendOpenAppMessage2Car(1);
                }
            });
        }
    }

    /**
     * One handler serves the number pad, delete, resend and both home buttons; other clicks are
     * wired separately in initKugouListener.
     */
    @OnClick({R.id.key1, R.id.key2, R.id.key3, R.id.key0, R.id.key4, R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9, R.id.rlDel, R.id.rl_refresh_get, R.id.home1, R.id.home2})
    @Override
    public void onClick(View view) {
        // View IDs may be changed by the skin plugin, so they are mapped back to R IDs before any
        // comparison.
        int id = PluginManager.getInstance().unTransform(view.getId());
        if (id == R.id.key1 || id == R.id.key2 || id == R.id.key3 || id == R.id.key0 || id == R.id.key4 || id == R.id.key5 || id == R.id.key6 || id == R.id.key7 || id == R.id.key8 || id == R.id.key9) {
            android.util.Log.e("huxia", "click keyboard " + ((TextView) view).getText().toString());
            // Falls back to the first box when no box has had focus yet.
            if (focusEdit == null) {
                focusEdit = numEdits[0];
            }
            if (focusEdit != null) {
                android.util.Log.e("huxia", "focusEdit setText");
                // Writing the digit fires the box's TextWatcher, and that moves focus to the next
                // box; the pad itself never advances focus.
                focusEdit.setText(((TextView) view).getText().toString());
            }
            return;
        }
        if (id == R.id.rlDel) {
            // The boxes' IDs were replaced with indices 0 to 5 in initPlateView, so this passes
            // the index of the focused box.
            backFocus(focusEdit.getId());
            return;
        }
        if (id == R.id.rl_refresh_get) {
            // Resend works only when the countdown has reached zero; it then requests a new code
            // and restarts the 60-second "login" countdown.
            if (CountDownHandler.getInstance().remainSecond == 0) {
                getCheckNum(tvPhone.getText().toString());
                CountDownHandler.getInstance().start(60, "login");
            }
            return;
        }
        if (id == R.id.home1 || id == R.id.home2) {
            exit();
        }
    }

    public void isShowMainGps(boolean isShow) {
    }

    /**
     * Unregisters the network receiver, destroys TVInstance, then stops and releases the shared
     * audio player and stops the usage timers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("DTQ", "mainP ondestroy");
        NaviConfig.isPShow = false;
        // The flag is cleared before unregistering, so a failed unregister is not tried again; any
        // exception is swallowed.
        if (netbroadcastReceiver != null && isRegistNetBroadcast) {
            isRegistNetBroadcast = false;
            try {
                context.unregisterReceiver(netbroadcastReceiver);
            } catch (Exception e) {

            }
        }
        try {
            if (TVInstance.getInstance() != null) {
                TVInstance.getInstance().onDestroy();
            }
        } catch (Exception e) {

        }
        // Stop runs before release, so the player is released while already stopped.
        com.galrevan.autolink.audio.AudioManager.getInstance().stop("", null);
        com.galrevan.autolink.audio.AudioManager.getInstance().release();
        DataUploadManager.getInstance().stopUpload();
        ReStartConstants.isMainPShow = false;
    }

    /**
     * Records the screen number in the shared static; for screen 2 it marks playback paused and
     * tries to take audio focus back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyShowScreenEvent(final ShowScreenEvent showScreenEvent) {
        Log.e("DTQ8800", "screen = " + showScreenEvent.getScreen());
        MainPresentation.showScreen = showScreenEvent.getScreen();
        if (showScreenEvent.getScreen() == 2) {
            android.util.Log.e("huxia", "notifyShowScreenEvent getScreen=2 playRecord 0");
            // YuetingUtil.isPlaying is cleared only when MainActivity.instance exists.
            if (MainActivity.instance != null) {
                MainActivity.instance.updatePause();
                YuetingUtil.isPlaying = false;
            }
            // If focus is granted and this listener had paused playback, a GAIN is replayed
            // through the listener to resume it; when Bluetooth is connected, requestFocus returns
            // false and nothing resumes.
            if (requestFocus()) {
                if (isAudioPaused) {
                    if (null != mFocusChangeListener) {
                        mFocusChangeListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
                    }
                }
            }
        }
    }

    /**
     * Reports true if any of A2DP, HEADSET or HEALTH is connected; a device with no Bluetooth
     * adapter gives false.
     */
    public boolean isBTConnected() {
        BluetoothAdapter blueadapter = BluetoothAdapter.getDefaultAdapter();
        if (blueadapter == null) {
            return false;
        }
        int a2d = blueadapter.getProfileConnectionState(BluetoothProfile.A2DP); //可操控蓝牙设备，如带播放暂停功能的蓝牙耳机
        int headset = blueadapter.getProfileConnectionState(BluetoothProfile.HEADSET);  //蓝牙头戴式耳机，支持语音输入输出
        int health = blueadapter.getProfileConnectionState(BluetoothProfile.HEALTH);
        return a2d == BluetoothProfile.STATE_CONNECTED ||
                headset == BluetoothProfile.STATE_CONNECTED ||
                health == BluetoothProfile.STATE_CONNECTED;
    }

    /**
     * Returns false without asking while Bluetooth audio is connected; otherwise it requests
     * permanent music-stream focus and returns true only if it is granted.
     */
    public boolean requestFocus() {
        Log.e("music", "MainPresentation>>>requestFocus");
        if (!isBTConnected()) {
            Log.e("PlayerService", "mainp  请求焦点");
            if (mAudioManager == null) {
                mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            }
            int result = mAudioManager.requestAudioFocus(mFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        } else {
            return false;
        }
    }

    /**
     * Gives up focus held by mFocusChangeListener and returns true if the system reports the
     * request as granted.
     */
    public boolean abandonFocus() {
        Log.e("music", "MainPresentation>>>abandonFocus");
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        int result = mAudioManager.abandonAudioFocus(mFocusChangeListener);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    /**
     * Marks the presentation as shown, restyles the home button on F517 skins, and then shows
     * TVInstance.
     */
    @Override
    public void show() {
        Log.e("linan", "1111111111111111");
        super.show();
        NaviConfig.isPShow = true;
        if (PluginManager.getInstance().isF517()) {
            if (iv_home != null) {
                ViewGroup.LayoutParams layoutParams = iv_home.getLayoutParams();
                // LayoutParams sizes are raw pixels, so the button is 50 by 42 pixels whatever the
                // screen density.
                layoutParams.height = 42;
                layoutParams.width = 50;
                iv_home.setLayoutParams(layoutParams);
                // The exit drawable goes through the skin transform, so each skin can supply its
                // own image.
                iv_home.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.btn_exit));
                iv_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        exit();
                    }
                });
            }
        }
        Log.e("linan", "33333333333333");
        if (TVInstance.getInstance() != null) {
            TVInstance.getInstance().show();
        }
        Log.e("linan", "22222222222222222");
    }

    public void setVoiceBtnVisible(boolean isVisible) {

    }

    /**
     * Shows the mic control only while in a team; when not in a team nothing is hidden.
     */
    private void showTeamStatus() {
        if (TManager.getInstance().isInTeam()) {
            MicManagerControl.getInstance().showMic();
        }
    }

    /**
     * All four listed journey events refresh the team mic state; any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerJourneyEvent(JourneyEvent journeyEvent) {
        switch (journeyEvent.getEvent()) {
            case DESTROY_JOURNEY_OK:
            case JOURNEY_DESTROY_NOTIFY:
                showTeamStatus();
                break;
            case RESET_JOURNEY:
            case QUERY_JOURNEY_ALL_STATUS_OK:
                showTeamStatus();
                break;
        }
    }

    public void setVoiceBtnEnable(boolean isEnable) {

    }

    /**
     * Only the transition to hidden with voice search active does anything: it clears the flag and
     * hides layout_bt if it exists.
     */
    @Override
    public void isShowVoice(boolean isShow) {
        android.util.Log.e("DTQ", "MainPresentation isShowVoice " + isShow);
        if (!isShow && isVoiceSearch) {
            isVoiceSearch = false;
            if (layout_bt != null) {
                layout_bt.setVisibility(View.GONE);
            }

        }
    }

    public void showSmallCard(boolean isSmall) {

    }

    public void changeNewStyle(final boolean isNew) {

    }

    @Override
    public ConstraintLayout getStatusFrame() {
        return statusFrame;
    }

    /**
     * A value of -1 means no network; any other value counts as connected.
     */
    @Override
    public void onNetChange(int netMobile) {
        if (netMobile == -1) {
            isNet = false;
        } else {
            isNet = true;
        }
    }

    /**
     * Asks the link API to show screen "2" with "logo"; with no link API, nothing happens.
     */
    private void exit() {
        if (LinkApi.getLinkApi() != null) {
            LinkApi.getLinkApi().showScreen("2", "logo");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void screenChange(NaviScreenEvent naviScreenEvent) {
    }

    /**
     * Builds a five-column vertical grid from ten labels, giving two rows, and switches on the
     * label string when an item is tapped.
     */
    private void test() {
        String[] apps = new String[]{"导航", "音乐", "手机投屏", "短视频", "电视投屏", "听书", "天气", "儿童", "收音机", "退出互联"};
        rvTest.setLayoutManager(new GridLayoutManager(context, 5,RecyclerView.VERTICAL, false));
        BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, Arrays.asList(apps)) {
            @Override
            protected void convert(BaseViewHolder helper, int position, String item) {
                helper.setText(android.R.id.text1, item);
            }
        };
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            String item = (String) adapter.getItem(position);
            switch (item) {
                case "导航":
                    // This entry does nothing when tapped, while the mirror event "navi" opens
                    // NaviPresentation.
                    break;
                case "音乐":
                    // 判断是否登录酷狗，如果没有，则显示登录页面
                    YuetingUtil.clickTab = 0;
                    // clickTab is set before the login check, so checkCode can open the chosen
                    // page once login succeeds.
                    if (!YuetingUtil.isKugouLogin) {
                        showPresentation(LoginPresentation.class);
                    } else {
                        showPresentation(MusicPresentation.class);
                    }
                    break;
                case "听书":
                    // 判断是否登录酷狗，如果没有，则显示登录页面
                    YuetingUtil.clickTab = 1;
                    if (!YuetingUtil.isKugouLogin) {
                        showPresentation(LoginPresentation.class);
                    } else {
                        showPresentation(BookPresentation.class);
                    }
                    break;
                case "收音机":
                    YuetingUtil.clickTab = 3;
                    showPresentation(FMPresentation.class);
                    break;
                case "儿童":
                    // 判断是否登录酷狗，如果没有，则显示登录页面
                    YuetingUtil.clickTab = 2;
                    if (!YuetingUtil.isKugouLogin) {
                        showPresentation(LoginPresentation.class);
                    } else {
                        showPresentation(ChildPresentation.class);
                    }
                    break;
                case "天气":
                    showPresentation(WeatherPresentation.class);
                    break;
                case "手机投屏":
                    showPresentation(MirrorPresentation2.class);
                    break;
                case "电视投屏":
                    showPresentation(TVMainPresentation.class);
                    break;
                case "短视频":
                    showPresentation(ShortVideoPresentation.class);
                    break;
                case "退出互联":
                    exit();
                    break;
            }
        });
        rvTest.setAdapter(baseQuickAdapter);
    }

    /**
     * Asks the server for the login state of this device ID and updates the static login flags;
     * the reply is read on the callback without touching views.
     */
    public void getKugouLoginState() {
        HttpRequestManager.getInstance().getKuGouStatue(SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                android.util.Log.e("huxia", "getKugouLoginState onSuccess = " + result);
                try {
                    // A reply with no data object throws inside the try, and the catch logs it,
                    // leaving the earlier login flag unchanged.
                    JSONObject data = new JSONObject(result).optJSONObject("data");
                    final int state = data.optInt("state", -1);
                    android.util.Log.e("huxia", "getKuGouStatue state " + state);
                    // loginType 3 is the only type that also stores the phone number from the
                    // reply.
                    kugouLoginType = data.optInt("loginType", -1);
                    if (kugouLoginType == 3) {
                        loginPhone = data.optString("phone");
                    }
                    // State 0 means logged in, which also triggers fetching user info; any other
                    // value, including the default -1, marks the user as not logged in.
                    if (state == 0) {
                        //登录成功
                        YuetingUtil.isKugouLogin = true;
                        KugouSDK.getInstance().getUserInfo();
                    } else {
                        //未登录成功
                        YuetingUtil.isKugouLogin = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                android.util.Log.e("kugou", "onFailure = " + e.toString());
            }
        });
    }

    /**
     * Inserts spaces after the third and seventh digits, for example "13812345678" becomes "138
     * 1234 5678"; the input needs at least seven characters or StringBuffer.insert throws, and
     * null throws as well.
     */
    private String getNumber(String phone) {
        StringBuffer s = new StringBuffer(phone);
        s.insert(3, " ");
        s.insert(8, " ");
        return s.toString();
    }

    /**
     * Requests an SMS code; the daily counter advances only when the reply's statusCode is 200.
     */
    private void getCheckNum(String phoneString) {
        android.util.Log.e("huxia", "getCheckNum " + phoneString);
        // The spaces added by getNumber are removed before the number is sent.
        HttpRequestManager.getInstance().getLoginSms(phoneString.replace(" ", ""), SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                android.util.Log.e("huxia", "onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    final int statusCode = jsonObject.optInt("statusCode");
                    // Any other status, a parse failure or a network failure leaves the counter
                    // and views unchanged.
                    if (statusCode == 200) {
                        checkCount++;
                        MSharePreferenceUtil.getInstance().putInt(context, "checkCount", checkCount);
                        MSharePreferenceUtil.getInstance().putString(context, "checkDate", getDate());
                        // Example: with checkCount at 2, a success makes it 3, so the limit
                        // message shows and the resend row is hidden.
                        if (checkCount >= 3) {
                            tvAlert.setText("获取验证码次数已达上限，请明日再试。");
                            rlRefreshGet.setVisibility(View.GONE);
                        } else {
                            tvAlert.setText("注：每天只能获取三次验证码，为能正常使用软件，请正确填写收到的验证码。");
                            rlRefreshGet.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                android.util.Log.e("huxia", "getCheckNum onFailure = " + e.toString());

            }
        });
    }

    /**
     * Registers under the key "login", the same key used by every start(60, "login") call, so
     * those countdowns update this label.
     */
    private void initCountDown() {
        CountDownHandler.getInstance().addListener(new CountDownHandler.CountDownListener() {
            @Override
            public void remainSecond(final int cursecond) {
                // The tick may come from another thread, so the label update is posted to the UI
                // thread.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (cursecond == 0) {
                            MineConstants.ISCANGETCHECKNUM = true;
                            tvTime.setText("重新获取");
                        } else {
                            MineConstants.ISCANGETCHECKNUM = false;
                            tvTime.setText("重新获取(" + cursecond + "s)");
                        }

                    }
                });

            }
        }, "login");
    }

    /**
     * Verifies the code assembled by focus() for the entered phone number.
     */
    private void checkCode(String phoneString) {
        android.util.Log.e("huxia", "checkCode " + phoneString);
        HttpRequestManager.getInstance().smsAuth(phoneString.replace(" ", ""), code, SystemUtil.getDeviceId(context), new HttpRequestManager.HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                android.util.Log.e("huxia", "onSuccess = " + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    final int statusCode = jsonObject.optInt("statusCode");
                    final String errorMsg = jsonObject.optString("errorMsg");
                    // On success the login is recorded in MainActivity's statics with login type
                    // 3, then the page chosen before login opens.
                    if (statusCode == 200) {
                        MainActivity.loginPhone = phoneString.replace(" ", "");
                        MainActivity.kugouLoginType = 3;
                        MainActivity.isKugouLogin = true;
                        // clickTab 3 comes from the radio entry, which needs no login, so no page
                        // opens for it here.
                        if (YuetingUtil.clickTab == 0) {
                            showPresentation(MusicPresentation.class);
                        } else if (YuetingUtil.clickTab == 1) {
                            showPresentation(BookPresentation.class);
                        } else if (YuetingUtil.clickTab == 2) {
                            showPresentation(ChildPresentation.class);
                        }
                    } else {
                        // The error text stays visible for two seconds until mHandler receives
                        // message 100 and hides it.
                        tvToast.setText("" + errorMsg);
                        tvToast.setVisibility(View.VISIBLE);
                        mHandler.sendEmptyMessageDelayed(100, 2000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                android.util.Log.e("huxia", "onFailure = " + e.toString());

            }
        });
    }

    /**
     * Wires the request row, the agreement panel buttons and the agreement checkbox; none of these
     * go through onClick.
     */
    private void initKugouListener() {
        android.util.Log.e("huxia", ">>>initKugouListener");

        rlGetChecknum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.util.Log.e("huxia", "rlGetChecknum click " + isKugouAgree);
                // Without agreement, the agreement panel is shown and no code is requested.
                if (isKugouAgree) {
                    getCheckNum(tvPhone.getText().toString());
                    keyboardLayout.setVisibility(View.VISIBLE);
                    CountDownHandler.getInstance().start(60, "login");
                } else {
                    agreeLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.util.Log.e("huxia", "tvLeft click ");
                agreeLayout.setVisibility(View.GONE);
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.util.Log.e("huxia", "tvRight click ");
                // This button flips the checkbox and records the new value, and then requests a
                // code and starts the countdown whatever that value turned out to be.
                ivXieyi.setSelected(!ivXieyi.isSelected());
                isKugouAgree = ivXieyi.isSelected();
                keyboardLayout.setVisibility(View.VISIBLE);
                getCheckNum(tvPhone.getText().toString());
                CountDownHandler.getInstance().start(60, "login");
            }
        });
        // These two handlers only log.
        tv21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.util.Log.e("huxia", "tv21 click ");

            }
        });
        tv22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.util.Log.e("huxia", "tv22 click ");


            }
        });
        // Toggles the checkbox and keeps isKugouAgree equal to its selected state.
        ivXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.util.Log.e("huxia", "ivXieyi click " + ivXieyi.isSelected());
                ivXieyi.setSelected(!ivXieyi.isSelected());
                isKugouAgree = ivXieyi.isSelected();
            }
        });

    }

    /**
     * Code entry uses the on-screen number pad, so the soft keyboard is always hidden.
     */
    private void initPlateView() {

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so clearing a box with setText("") from delete never
                // moves focus forward.
                if (s.length() != 0) {
                    android.util.Log.e("huxia", "afterTextChanged s.length: " + s.length());
                    focus();
                    checkAndCommit();
                }
            }
        };
        // Each box is limited to one em wide and shares the same watcher.
        for (int i = 0; i < VIEW_IDS.length; i++) {
            numEdits[i] = findViewById(VIEW_IDS[i]);
            // Each box's ID is replaced with its index, which backFocus uses to index numEdits; R
            // IDs no longer find these views after this.
            numEdits[i].setId(i);
            numEdits[i].setEms(1);
            numEdits[i].addTextChangedListener(watcher);
        }
        // The first call moves focusId from -1 to 0, so the first box has focus before any key is
        // pressed.
        focus();
    }

    /**
     * Holds the six code boxes in VIEW_IDS order, filled by initPlateView.
     */
    private final EditText numEdits[] = new EditText[6];
    /**
     * Index of the box that has focus; -1 means none yet, and 5 means the last box is current.
     */
    private int focusId = -1;
    /**
     * The box that number-pad digits are written into; kept in step with focusId by focus() and
     * backFocus().
     */
    private EditText focusEdit;

    /**
     * 将光标移动到下一个输入框，最后一个输入框填写后提交验证码
     */
    private void focus() {
        // The check for 5 runs before the increment, so the code is sent on the text change that
        // fills the sixth box. Trace: boxes 0 to 4 each move focus forward one step, and the entry
        // in box 5 joins all six digits and calls checkCode.
        if (focusId == 5) {
            code = "";
            for (int i = 0; i < 6; i++) {
                code += numEdits[i].getText().toString();
            }
            checkCode(tvPhone.getText().toString());
        }
        // focusId stops at 5, so later calls from a filled last box send the code again rather
        // than moving on.
        if (focusId < 5) {
            focusId++;
            focusEdit = numEdits[focusId];
            focusEdit.requestFocus();
        }
    }

    /**
     * 点击删除：清空当前输入框，当前为空时清空前一个已填的输入框
     *
     * @param focusID EditView id
     */
    private void backFocus(int focusID) {
        // A box that has text is cleared in place; because the watcher ignores empty text, focus
        // does not move.
        if (focusEdit != null && (focusEdit.getText().length() != 0)) {
            Log.e("aaaaaa", "22222222");
            focusEdit.requestFocus();
            focusEdit.setText("");
        } else {
            Log.e("aaaaaa", "11111111 ");
            // The labelled block lets the scan stop at the first filled box found.
            EditView:
            {
                // Scans backward from the given index; if every box from there down is empty,
                // nothing changes.
                for (int i = focusID; i >= 0; i--) {
                    EditText editText = numEdits[i];
                    // The first box holding one character is cleared and becomes the focused box,
                    // so the next digit goes back into it.
                    if (editText.getText().length() == 1) {
                        editText.requestFocus();
                        editText.setSelection(1);
                        editText.setText("");
                        focusId = i;//--后当前 id
                        focusEdit = numEdits[i];
                        break EditView;
                    }
                }
            }
        }

    }

    /**
     * 输入框全部填满后清除焦点
     */
    private void checkAndCommit() {
        // Stops at the first empty box; the joined string is used only for the log line.
        StringBuilder ymCode = new StringBuilder();
        boolean pass = true;
        for (int i = 0; i < numEdits.length; i++) {
            EditText et = numEdits[i];
            String s2 = et.getText().toString();
            if (s2.length() == 0) {
                pass = false;
                break;
            }
            ymCode.append(s2);
        }
        Log.d("aaaaaa", "checkAndCommit:" + ymCode.length());
        // Focus is cleared only when all six boxes hold text.
        if (pass) {
            focusEdit.clearFocus();
        }
    }

    /**
     * Opens a presentation named by a mirror app response; names not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openMirrorApp(MirrorReceivedProcessor.MirrorAppRsp mirrorAppRsp) {
        // The Kugou-based entries set clickTab and fall back to the login page the same way as the
        // home grid does.
        switch (mirrorAppRsp.getAppname()) {
            case "music":
                // 判断是否登录酷狗，如果没有，则显示登录页面
                YuetingUtil.clickTab = 0;
                if (!YuetingUtil.isKugouLogin) {
                    showPresentation(LoginPresentation.class);
                } else {
                    showPresentation(MusicPresentation.class);
                }
                break;
            case "listenbook":
                // 判断是否登录酷狗，如果没有，则显示登录页面
                YuetingUtil.clickTab = 1;
                if (!YuetingUtil.isKugouLogin) {
                    showPresentation(LoginPresentation.class);
                } else {
                    showPresentation(BookPresentation.class);
                }
                break;
            case "children":
                // 判断是否登录酷狗，如果没有，则显示登录页面
                YuetingUtil.clickTab = 2;
                if (!YuetingUtil.isKugouLogin) {
                    showPresentation(LoginPresentation.class);
                } else {
                    showPresentation(ChildPresentation.class);
                }
                break;
            case "fm":
                YuetingUtil.clickTab = 3;
                showPresentation(FMPresentation.class);
                break;

            case "mirror":
                showPresentation(MirrorPresentation2.class);
                break;
            // Unlike the grid, "navi" here opens NaviPresentation, and "miaobo" opens the
            // short-video presentation.
            case "navi":
                showPresentation(NaviPresentation.class);
                break;
            case "miaobo":
                showPresentation(ShortVideoPresentation.class);
                break;
            case "tv":
                showPresentation(TVMainPresentation.class);
                break;
            case "weather":
                showPresentation(WeatherPresentation.class);
                break;
        }
    }

}
