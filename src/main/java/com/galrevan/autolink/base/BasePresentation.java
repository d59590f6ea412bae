/*
 * Base class for the screens shown on the car display as Android Presentations. setContentView
 * wraps each subclass layout in a shared parent layout that also holds the voice overlays, the
 * WeChat audio, location and call panels, toasts and a generic two-button dialog. show, hide and
 * dismiss keep the PresentationManager stack, the ViewManager stack and the EventBus registration
 * in step. Many panel helpers act on the manager's top presentation rather than on this instance.
 * Voice-dialled Bluetooth calls arrive as EventBus events, go through a Handler, are matched
 * against the contacts and are sent to the car as a JSON dial command.
 */
package com.galrevan.autolink.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.amap.api.services.core.LatLonPoint;
import com.bumptech.glide.Glide;
import com.galrevan.autolink.R;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.audio.tts.TTSManager;
import com.galrevan.autolink.base.keyboard.SafeKeyboard;
import com.galrevan.autolink.bluetoothphone.PhoneDto;
import com.galrevan.autolink.bluetoothphone.PhoneUtil;
import com.galrevan.autolink.bluetoothphone.SearchAddressBookAdapter;
import com.galrevan.autolink.firstscreen.logupload.LogStrUpload;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.navi.utils.NetUtil;
import com.galrevan.autolink.hook.DataUploadManager;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.link.manager.BtPhoneManager;
import com.galrevan.autolink.link.mirror.screen.Param;
import com.galrevan.autolink.link.mirror.window.WindowUtil;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.music.utils.MusicUtil;
import com.galrevan.autolink.navi.interf.NoDoubleClickListener;
import com.galrevan.autolink.navi.presentation.GPSGuidePresentation;
import com.galrevan.autolink.navi.presentation.NaviBasePresentation;
import com.galrevan.autolink.navi.presentation.NaviPresentationManager;
import com.galrevan.autolink.navi.presentation.RoutechoosePresentation;
import com.galrevan.autolink.navi.presentation.SetHomeOrCompanyPresentation;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.event.StartBtPhoneBean;
import com.galrevan.autolink.newvoice.handler.TTSHandler;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.newvoice.words.VoiceFeedback;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.status.StatusViewManager;
import com.galrevan.autolink.t.view.MicView;
import com.galrevan.autolink.voice.adapter.ItemVoiceData;
import com.galrevan.autolink.voice.bean.HandleWakeUpWords;
import com.galrevan.autolink.voice.bean.RecognitionPartialBean;
import com.galrevan.autolink.voice.bean.RecognizerBean;
import com.galrevan.autolink.voice.bean.SpeakingByIdBean;
import com.galrevan.autolink.voice.bean.StopSpeakingBean;
import com.galrevan.autolink.wechat.Constants;
import com.galrevan.autolink.wechat.WXlocation;
import com.galrevan.autolink.wechat.WechatLoginPresentation;
import com.galrevan.autolink.wechat.WechatMainNoNaviPresentation;
import com.galrevan.autolink.wechat.event.LoginEvent;
import com.galrevan.autolink.wechat.event.LogoutEvent;
import com.galrevan.autolink.wechat.event.SecondLogin;
import com.galrevan.autolink.wechat.wechatservice.AutoSendMsgService;
import com.galrevan.autolink.wechat.wechatservice.WechatUtils;
import com.galrevan.autolink.weixin.WXMessagePresentation;
import com.galrevan.autolink.weixin.bean.ItemMessageData;
import com.galrevan.autolink.weixin.bean.SendSuccess;
import com.galrevan.autolink.weixin.utils.WeiXinUtil;
import com.galrevan.autolink.weixin2.WeixinMainPresentation;
import com.galrevan.autolink.weixin2.WeixinMainUtil;
import com.galrevan.autolink.weixin2.bean.NotifyMessage;
import com.galrevan.autolink.weixin2.bean.ReplyMessage;
import com.galrevan.carauto_dongfeng.BBasePresentation;
import com.galrevan.link1.databinding.PresentationBbBinding;
import com.helper.logging.Logcat;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply their own layout through setContentView(int). The binding hooks getBinding,
 * initView(binding) and business are implemented here only to satisfy the superclass and do
 * nothing, so all view wiring below comes from the inflated parent layout held in parentView.
 */
public class BasePresentation extends BBasePresentation<PresentationBbBinding> {
    private final String TAG = "BasePresentation";
    /**
     * Static, so the flag is shared by every presentation instance. In this class it is only read,
     * inside the resumeMusicAudio log line.
     */
    public static boolean isVoicePaused = false;
    /**
     * Static and shared by all presentations. micPauseVoice sets it and micResumeVoice clears it,
     * which makes each of those calls act only once until the other one runs.
     */
    public static boolean isMicPause = false;
    public Context context;
    public View parentView, contentView;
    /**
     * Backs the isShowing override instead of the Dialog's own state. show sets it only after
     * super.show succeeds, and hide and dismiss clear it.
     */
    private boolean isShow = false;
    public boolean isVoiceSearch;//是否经行了语音搜索
    public boolean isCalling = false;

    //avm常用操作view
    public FrameLayout frameLayout;
    public ConstraintLayout contentbox;
    public ConstraintLayout layout_bt;
    /**
     * Looked up from the parent layout. addVoiceSearchBt returns early when the lookup found
     * nothing.
     */
    private ListView list_voice_search;//语音搜索 蓝牙电话简约的列表（确定第几个）

    public Display display;
    /**
     * Created with no Looper argument, so it posts to the thread that constructs the presentation.
     * It runs the toast timeout and the WeChat location auto-hide, and dismiss clears every
     * pending callback on it.
     */
    private final Handler handler = new Handler();

    ImageView ivAnim;
    TextView tvCount;
    /**
     * 通话相关
     */
    private RelativeLayout rl_wxDialog;
    private RelativeLayout rl_wxMessage;
    //mine
    public View minePoint;
    //main
    public View mainPoint;
    //phone
    public View phonePoint;
    //logo
    public View logoPoint;

    private RelativeLayout rlSync;
    private TextView tvSync;
    //音频相关
    private ImageView ivSendAudio;
    private RelativeLayout rlAudio;
    private TextView tvAudioName;
    private TextView tvAudioState;
    //音频to文字相关
    private RelativeLayout rlAudioText;
    private TextView tvAudioTextName;
    private TextView tvAudioTextState;
    private ImageView ivSendAudioText;
    private ImageView ivCancelAudioText;
    //定位相关
    public RelativeLayout rlLocation;
    private TextView tvLoactionName;
    private TextView tvLocationState;
    private ImageView ivSendLoc;
    private ImageView ivCancelLoc;
    //通话相关
    public RelativeLayout rlCallComing, rlCallGoing, rlCalling;
    private TextView tvNameComing;
    public ImageView ivReceive;
    private ImageView ivRefuse;
    private TextView tvNameGoing;//正在拨打
    private ImageView ivCancelGoing;
    private TextView tvNameCalling;
    public ImageView ivMute;
    private ImageView ivHangup;
    public ImageView ivPublic;
    public View noTouchView; //触摸不到下面的view

    Button tPositiveBtn, tNegaTiveBtn;//确定取消
    ConstraintLayout tDialogLayout;//通用框
    TextView dialogTitleTV;//标题

    //AVM button
    public ImageView iv_home;

    private ConstraintLayout layoutToast, layoutToastLogin;//音乐提示框、登陆提示框
    private ImageView btnConfirm, btnConfirmLogin; //确定按钮


    /**
     * Subscription of the text-toggling ticker started by refreshView. hide disposes it, and
     * dismiss also nulls it so the next show can start a fresh one.
     */
    private Disposable disposable;

    private RelativeLayout rl_mytoast;//我的自定义toast
    private TextView tv_mytoast;
    private ImageButton showRuleBtn;
    private TextView wakeupRuleTv;

    private RelativeLayout btn_reply, btn_close_wx, btn_callon, btn_calldown;
    private RelativeLayout rl_wxCall;

    private TextView wx_locationname;
    private Button btn_exit_wxdialog, btn_checkRoute;

    /**
     * Shared overlay container used by addLayout and removeLayout. It stays hidden while empty.
     */
    public ConstraintLayout layout_frame; //通用layout view->avm页面常用操作view

    @Override
    protected PresentationBbBinding getBinding() {
        return PresentationBbBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(PresentationBbBinding binding) {

    }

    @Override
    public void business() {

    }

    /**
     * Keeps the outer context and the target display. showPresentation reuses both to build
     * sibling screens on the same display, so every subclass must offer a public constructor with
     * exactly these two parameter types.
     */
    public BasePresentation(Context outerContext, Display display) {
        super(outerContext, display);
        context = outerContext;
        this.display = display;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API levels 19 through 25, and only when overlay drawing is allowed, the window type
        // becomes a system alert. This is set before the superclass onCreate runs; later levels
        // keep the default window type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (WindowUtil.canOverDraw(context)) {
                getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
        }
        super.onCreate(savedInstanceState);
    }

    public boolean isShowVoice() {
        return PresentationVoiceViewManager.getInstance().isVoiceShow();
    }

    /**
     * The dialog dismiss callback does nothing here except forward to the onDestroyView hook that
     * subclasses may override.
     */
    @Override
    public void onDismiss() {
        Logcat.e(TAG, "onDismiss:" + this.getClass().getSimpleName());
        onDestroyView();
    }

    @Override
    public void setContentView(int layoutResID) {

        try {
            // Every resource id passes through PluginManager.transform before use. Ids compared
            // later, for example in setPageVisiable, must be transformed the same way or the
            // comparisons never match.
            parentView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.presentation_base), null);
            contentView = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(layoutResID), null);
            frameLayout = parentView.findViewById(PluginManager.getInstance().transform(R.id.content));
            contentbox = parentView.findViewById(PluginManager.getInstance().transform(R.id.contentbox));
            layout_bt = parentView.findViewById(PluginManager.getInstance().transform(R.id.layout_bt));
            list_voice_search = parentView.findViewById(PluginManager.getInstance().transform(R.id.list_voice_search));
            // The subclass content goes inside the shared frame, so the common overlays in
            // parentView are drawn around or above it.
            frameLayout.addView(contentView);
            // Calls the View overload, not this int overload, so there is no recursion. The window
            // receives the whole parent layout.
            setContentView(parentView);

            // initView must run before initWXView and before ivAnim is used. It binds ivAnim;
            // without it the animation start below would fail.
            initView();

            initWXView();
            ivAnim.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx_voice_anim));
            AnimationDrawable anim = (AnimationDrawable) ivAnim.getBackground();
            anim.start();


        } catch (Exception e) {
            Logcat.e(TAG, "setContentView Exception: " + e.getMessage());
            // Any failure during inflation or view wiring is swallowed and logged one stack frame
            // per line. The presentation is then left with some fields still null, and later calls
            // on those views will fail.
            for (StackTraceElement s : e.getStackTrace()) {
                StringBuffer sb = new StringBuffer();
                sb.append("at ").append(s.getClassName()).append(".").append(s.getMethodName()).append("(").append(s.getFileName()).append(":").append(s.getLineNumber()).append(")");
                Logcat.e(TAG, sb.toString());
            }
        }


    }

    /**
     * 点击发送显示view
     *
     * @param visiable
     */
    public void showLayoutSend(boolean visiable) {

        // Shows or hides the voice-message send bar. When it is shown, the title takes the current
        // WeChat contact name held in WeiXinUtil.curMessageName.
        if (visiable) {
            layoutSend.setVisibility(View.VISIBLE);
            tvTalkTitle.setText(WeiXinUtil.curMessageName);
        } else {
            layoutSend.setVisibility(View.GONE);
        }


    }

    /**
     * Takes a transformed view id and toggles the matching WeChat panel on the presentation at the
     * top of PresentationManager, not on this instance, copying the current contact name into that
     * panel. An id matching none of the six panels is ignored.
     */
    public void setPageVisiable(int id, boolean visiable) {

        if (id == PluginManager.getInstance().transform(R.id.rl_audio)) {

            PresentationManager.getInstance().getTopPresentation().rlAudio.setVisibility(visiable ? View.VISIBLE : View.GONE);
            PresentationManager.getInstance().getTopPresentation().tvAudioName.setText(WeiXinUtil.curMessageName);

        } else if (id == PluginManager.getInstance().transform(R.id.rl_audio_text)) {

            PresentationManager.getInstance().getTopPresentation().rlAudioText.setVisibility(visiable ? View.VISIBLE : View.GONE);
            PresentationManager.getInstance().getTopPresentation().tvAudioTextName.setText(WeiXinUtil.curMessageName);

        } else if (id == PluginManager.getInstance().transform(R.id.rl_location)) {

            PresentationManager.getInstance().getTopPresentation().rlLocation.setVisibility(visiable ? View.VISIBLE : View.GONE);
            PresentationManager.getInstance().getTopPresentation().tvLoactionName.setText(WeiXinUtil.curMessageName);

        } else if (id == PluginManager.getInstance().transform(R.id.rl_call_coming)) {

            PresentationManager.getInstance().getTopPresentation().rlCallComing.setVisibility(visiable ? View.VISIBLE : View.GONE);
            PresentationManager.getInstance().getTopPresentation().tvNameComing.setText(WeiXinUtil.curMessageName);

        } else if (id == PluginManager.getInstance().transform(R.id.rl_call_going)) {

            PresentationManager.getInstance().getTopPresentation().rlCallGoing.setVisibility(visiable ? View.VISIBLE : View.GONE);
            PresentationManager.getInstance().getTopPresentation().tvNameGoing.setText(WeiXinUtil.curMessageName);

        } else if (id == PluginManager.getInstance().transform(R.id.rl_calling)) {

            PresentationManager.getInstance().getTopPresentation().rlCalling.setVisibility(visiable ? View.VISIBLE : View.GONE);
            PresentationManager.getInstance().getTopPresentation().tvNameCalling.setText(WeiXinUtil.curMessageName);

            // For the in-call panel only, a background thread keeps the speakerphone and mute
            // icons in sync with the checked state of those controls, as reported by
            // WechatUtils.isChecked.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // The loop keeps polling, with no pause, for as long as it was started with
                    // true and the top presentation's calling panel stays visible. Hiding that
                    // panel ends the thread.
                    while (visiable && PresentationManager.getInstance().getTopPresentation().rlCalling.getVisibility() == View.VISIBLE) {

                        if (WechatUtils.isChecked(AutoSendMsgService.autoSendMsgService, "免提")) {
                            PresentationManager.getInstance().getTopPresentation().ivPublic.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx_btn_handsfree_o));
                        } else {
                            PresentationManager.getInstance().getTopPresentation().ivPublic.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx_btn_public_call));
                        }

                        if (WechatUtils.isChecked(AutoSendMsgService.autoSendMsgService, "静音")) {
                            PresentationManager.getInstance().getTopPresentation().ivMute.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx_btn_mute_o));
                        } else {
                            PresentationManager.getInstance().getTopPresentation().ivMute.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx_btn_mute_call));
                        }

                    }
                }
            }).start();
        }

    }

    /**
     * Step 0 shows the preparing text and makes the send icon unclickable. Step 1 shows recording
     * and enables sending. Any other value only refreshes the contact name.
     */
    public void setAudioState(int step) {
        tvAudioName.setText(WeiXinUtil.curMessageName);

        if (step == 0) {

            tvAudioState.setText("录音准备中...");
            ivSendAudio.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx_btn_sendaudio_p));
            ivSendAudio.setClickable(false);

        } else if (step == 1) {

            tvAudioState.setText("录音中...");
            ivSendAudio.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx_btn_sendaudio));
            ivSendAudio.setClickable(true);
        }
    }


    /**
     * Works like setAudioState for the speech-to-text panel. At step 1 the recognised text in msg
     * is appended to the prompt so the user can check it before sending.
     */
    public void setAudioTextState(int step, String msg) {
        Log.e("jdoe", ">>>setAudioTextState state " + step + " content" + msg);

        tvAudioTextName.setText(WeiXinUtil.curMessageName);

        if (step == 0) {
            tvAudioTextState.setText("准备中...");
            ivSendAudioText.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx_btn_sendaudio_p));
            ivSendAudioText.setClickable(false);
        } else if (step == 1) {
            tvAudioTextState.setText("您要发送的内容是：" + msg);
            ivSendAudioText.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx_btn_sendaudio));
            ivSendAudioText.setClickable(true);
        }
    }

    /**
     * Step 0 shows that the location is being fetched and locks the send icon. Step 1 appends the
     * location text and unlocks it. Other steps change nothing.
     */
    public void setLocationState(int step, String msg) {
        if (step == 0) {
            tvLocationState.setText("位置信息获取中...");
            ivSendLoc.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx_btn_sendaudio_p));
            ivSendLoc.setClickable(false);

        } else if (step == 1) {
            tvLocationState.setText("位置信息:" + msg);
            ivSendLoc.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx_btn_sendaudio));
            ivSendLoc.setClickable(true);
        }
    }

    public void showLayoutSync(boolean visiable) {

        if (visiable) {
            rlSync.setVisibility(View.VISIBLE);
        } else {
            rlSync.setVisibility(View.GONE);
        }

    }

    /**
     * Tells only whether the view itself is VISIBLE. A visible view inside a hidden parent still
     * returns true.
     */
    public boolean isVisiable(View v) {

        if (v.getVisibility() == View.VISIBLE) {
            Log.e("jdoe", "isVisiable true");
            return true;
        } else {
            Log.e("jdoe", "isVisiable false");
            return false;
        }
    }

    TextView tvTalkTitle;
    ImageView ivCancel, ivSend;
    ImageView ivVoice;
    ConstraintLayout layoutSend;
    private MicView micView;//麦克
    /**
     * 关闭语音的按钮
     ***/
    private Button closeVoiceBtn;
    private Button closeVoiceLongBtn;
    private ConstraintLayout voiceLongLayout;//长语音键
    private ConstraintLayout voiceShortLayout;//短语音键
    public ConstraintLayout voiceLayout;//长短语音键
    public ImageView dtqIv;
    public ImageView dtqBottomIv;//底部天钱球gif
    public ImageView dtqLongIv;
    TextView voiceTV;
    public TextView voiceRecognizerTV;//识别结果长文本显示
    private Button helpBtn, helpLongBtn;

    public View voiceSearchBtView;//导航底部蓝牙电话页面语音按键View
    private View closeVoiceShortBtn; //导航底部蓝牙电话页面语音按键下的 x 关闭语音键
    private ImageView dtqShortTv;//短语音按键的天钱球图片

    private TextView shortDataTv;
    private TextView refreshView;

    /**
     * Wires the WeChat panels. Each send or cancel button clicks the matching label in WeChat
     * through WechatUtils, using the service instance in AutoSendMsgService.autoSendMsgService. It
     * then hides its panel and posts SendSuccess, true for sent and false for cancelled or hung
     * up, so subscribers learn the outcome.
     */
    private void initWXView() {

        rlSync = parentView.findViewById(PluginManager.getInstance().transform(R.id.rl_sync));
        tvSync = parentView.findViewById(PluginManager.getInstance().transform(R.id.tv_sync));
        // The blink animation is started once here, so the sync text keeps animating whenever
        // rlSync is made visible.
        Animation blink = AnimationUtils.loadAnimation(context, PluginManager.getInstance().transform(R.anim.blink));
        tvSync.startAnimation(blink);

        rlAudio = parentView.findViewById(PluginManager.getInstance().transform(R.id.rl_audio));
        tvAudioName = parentView.findViewById(PluginManager.getInstance().transform(R.id.tv_audio_name));
        tvAudioState = parentView.findViewById(PluginManager.getInstance().transform(R.id.tv_audio_state));
        ivSendAudio = parentView.findViewById(PluginManager.getInstance().transform(R.id.iv_sendAudio));
        // Hides the panel first, then triggers WeChat's send and reports success. The audio panel
        // is hidden on the top presentation, which is normally this one.
        ivSendAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPageVisiable(PluginManager.getInstance().transform(R.id.rl_audio), false);
                WechatUtils.performSend(AutoSendMsgService.autoSendMsgService);
                EventBus.getDefault().post(new SendSuccess(true));
            }
        });

        //语音转文字
        rlAudioText = parentView.findViewById(PluginManager.getInstance().transform(R.id.rl_audio_text));
        tvAudioTextName = parentView.findViewById(PluginManager.getInstance().transform(R.id.tv_audio_text_name));
        tvAudioTextState = parentView.findViewById(PluginManager.getInstance().transform(R.id.tv_audio_text_state));
        ivSendAudioText = parentView.findViewById(PluginManager.getInstance().transform(R.id.iv_sendAudioText));
        // Closes the voice overlay and stops recognition before the WeChat steps run, so the
        // assistant does not keep listening while text is sent.
        ivSendAudioText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                PresentationManager.getInstance().getTopPresentation().setVoiceVisible(false);
                EventBus.getDefault().post(new RecognizerBean(1, "stop"));
                PresentationManager.getInstance().getTopPresentation().setPageVisiable(PluginManager.getInstance().transform(R.id.rl_audio_text), false);
                // The WeChat steps run off the UI thread. If the hold-to-talk control is showing,
                // it first switches to the keyboard so an edit field exists, then pastes
                // WeiXinUtil.voiceContent and clicks the send label.
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        if (WechatUtils.isExistText(AutoSendMsgService.autoSendMsgService, "按住 说话")) {
                            WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "切换到键盘");
                        }
                        WechatUtils.findEditTextAndPaste(AutoSendMsgService.autoSendMsgService, WeiXinUtil.voiceContent);
                        WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "发送");
                        EventBus.getDefault().post(new SendSuccess(true));
                    }
                }).start();

            }
        });
        ivCancelAudioText = parentView.findViewById(PluginManager.getInstance().transform(R.id.iv_cancelAudioText));
        // Cancelling tears down the same way as sending: it closes the voice overlay, stops
        // recognition and hides the panel. It reports false and leaves WeChat untouched.
        ivCancelAudioText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                PresentationManager.getInstance().getTopPresentation().setVoiceVisible(false);

                EventBus.getDefault().post(new RecognizerBean(1, "stop"));
                PresentationManager.getInstance().getTopPresentation().setPageVisiable(PluginManager.getInstance().transform(R.id.rl_audio_text), false);

                EventBus.getDefault().post(new SendSuccess(false));
            }
        });


        //位置信息相关
        rlLocation = parentView.findViewById(PluginManager.getInstance().transform(R.id.rl_location));
        tvLoactionName = parentView.findViewById(PluginManager.getInstance().transform(R.id.tv_name_location));
        tvLocationState = parentView.findViewById(PluginManager.getInstance().transform(R.id.tv_location_state));
        ivSendLoc = parentView.findViewById(PluginManager.getInstance().transform(R.id.iv_sendLoc));
        ivSendLoc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                setPageVisiable(PluginManager.getInstance().transform(R.id.rl_location), false);
                WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "发送");
                EventBus.getDefault().post(new SendSuccess(true));
            }
        });

        ivCancelLoc = parentView.findViewById(PluginManager.getInstance().transform(R.id.iv_cancelLoc));
        // Clicks WeChat's cancel label before hiding the panel, so the location-sharing screen in
        // WeChat is closed as well.
        ivCancelLoc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "取消");
                setPageVisiable(PluginManager.getInstance().transform(R.id.rl_location), false);
                EventBus.getDefault().post(new SendSuccess(false));
            }
        });


        //打电话相关
        rlCallComing = parentView.findViewById(PluginManager.getInstance().transform(R.id.rl_call_coming));
        tvNameComing = parentView.findViewById(PluginManager.getInstance().transform(R.id.tv_name_coming));
        ivReceive = parentView.findViewById(PluginManager.getInstance().transform(R.id.iv_receive));
        // Answering swaps the incoming-call panel for the in-call panel. Showing the in-call panel
        // also starts the icon-sync thread in setPageVisiable.
        ivReceive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "接听");
                setPageVisiable(PluginManager.getInstance().transform(R.id.rl_call_coming), false);
                setPageVisiable(PluginManager.getInstance().transform(R.id.rl_calling), true);
            }
        });

        ivRefuse = parentView.findViewById(PluginManager.getInstance().transform(R.id.iv_refuse));
        ivRefuse.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "挂断");
                setPageVisiable(PluginManager.getInstance().transform(R.id.rl_call_coming), false);
                EventBus.getDefault().post(new SendSuccess(false));
            }
        });


        rlCallGoing = parentView.findViewById(PluginManager.getInstance().transform(R.id.rl_call_going));
        tvNameGoing = parentView.findViewById(PluginManager.getInstance().transform(R.id.tv_name_going));
        ivCancelGoing = parentView.findViewById(PluginManager.getInstance().transform(R.id.iv_cancel_going));
        // Cancelling an outgoing call clicks WeChat's cancel label, hides the dialing panel and
        // reports false.
        ivCancelGoing.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "取消");
                setPageVisiable(PluginManager.getInstance().transform(R.id.rl_call_going), false);
                EventBus.getDefault().post(new SendSuccess(false));
            }
        });


        rlCalling = parentView.findViewById(PluginManager.getInstance().transform(R.id.rl_calling));
        tvNameCalling = parentView.findViewById(PluginManager.getInstance().transform(R.id.tv_name_calling));
        ivMute = parentView.findViewById(PluginManager.getInstance().transform(R.id.iv_mute));
        // After clicking WeChat's mute control, the icon is set from the control's reported
        // checked state rather than toggled locally. That keeps it correct if the click did not
        // take effect.
        ivMute.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "静音");

                if (WechatUtils.isChecked(AutoSendMsgService.autoSendMsgService, "静音")) {
                    ivMute.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx_btn_mute_o));
                } else {
                    ivMute.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx_btn_mute_call));
                }
            }
        });
        // Hanging up also hides the in-call panel, which ends the icon-sync loop started when that
        // panel was shown.
        ivHangup = parentView.findViewById(PluginManager.getInstance().transform(R.id.iv_hangup));
        ivHangup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "挂断");
                setPageVisiable(PluginManager.getInstance().transform(R.id.rl_calling), false);
                EventBus.getDefault().post(new SendSuccess(false));
            }
        });
        ivPublic = parentView.findViewById(PluginManager.getInstance().transform(R.id.iv_public));
        // Handled like mute: the speakerphone icon follows the checked state that WeChat reports
        // after the click.
        ivPublic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "免提");

                if (WechatUtils.isChecked(AutoSendMsgService.autoSendMsgService, "免提")) {
                    ivPublic.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx_btn_handsfree_o));
                } else {
                    ivPublic.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx_btn_public_call));
                }
            }
        });

    }

    /**
     * Binds the shared views of the parent layout and installs their listeners. Some views exist
     * only for certain screen variants, so those fields can stay null and are checked before use.
     */
    private void initView() {

        tvTalkTitle = parentView.findViewById(PluginManager.getInstance().transform(R.id.tv_talk_title));
        ivCancel = parentView.findViewById(PluginManager.getInstance().transform(R.id.iv_cancel));
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLayoutSend(false);

            }
        });

        ivSend = parentView.findViewById(PluginManager.getInstance().transform(R.id.iv_send));
        ivSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLayoutSend(false);
                //微信语音消息
                if (WXMessagePresentation.getInstance() != null)
                    WXMessagePresentation.getInstance().addMessageData(new ItemMessageData(3, "您发送的语音消息", false, false));
                WechatUtils.performSend(AutoSendMsgService.autoSendMsgService);
            }
        });

        ivVoice = parentView.findViewById(PluginManager.getInstance().transform(R.id.iv_voice));
        ivAnim = parentView.findViewById(PluginManager.getInstance().transform(R.id.iv_anim));
        tvCount = parentView.findViewById(PluginManager.getInstance().transform(R.id.tv_count));

        layoutSend = parentView.findViewById(PluginManager.getInstance().transform(R.id.layout_send));

        minePoint = parentView.findViewById(PluginManager.getInstance().transform(R.id.minePoint));
        mainPoint = parentView.findViewById(PluginManager.getInstance().transform(R.id.mainPoint));
        phonePoint = parentView.findViewById(PluginManager.getInstance().transform(R.id.phonePoint));
        logoPoint = parentView.findViewById(PluginManager.getInstance().transform(R.id.logoPoint));

        voiceLayout = parentView.findViewById(PluginManager.getInstance().transform(R.id.voiceLayout));
        dtqIv = parentView.findViewById(PluginManager.getInstance().transform(R.id.dtqIv));
        dtqBottomIv = parentView.findViewById(PluginManager.getInstance().transform(R.id.dtqBottomIv));
        dtqLongIv = parentView.findViewById(PluginManager.getInstance().transform(R.id.dtqLongIv));
        closeVoiceBtn = parentView.findViewById(PluginManager.getInstance().transform(R.id.closeVoiceBtn));
        voiceLongLayout = parentView.findViewById(PluginManager.getInstance().transform(R.id.voiceLongLayout));
        closeVoiceLongBtn = parentView.findViewById(PluginManager.getInstance().transform(R.id.closeVoiceLongBtn));
        wakeupRuleTv = parentView.findViewById(PluginManager.getInstance().transform(R.id.wakeupWordTv));
        showRuleBtn = parentView.findViewById(PluginManager.getInstance().transform(R.id.showRuleBtn));
        helpBtn = parentView.findViewById(PluginManager.getInstance().transform(R.id.helpBtn));
        helpLongBtn = parentView.findViewById(PluginManager.getInstance().transform(R.id.helpLongBtn));
        noTouchView = parentView.findViewById(PluginManager.getInstance().transform(R.id.noTouchView));
        refreshView = parentView.findViewById(PluginManager.getInstance().transform(R.id.refreshView));
        //自定义Toast
        rl_mytoast = parentView.findViewById(PluginManager.getInstance().transform(R.id.rl_mytoast));
        tv_mytoast = parentView.findViewById(PluginManager.getInstance().transform(R.id.tv_mytoast));
        voiceShortLayout = parentView.findViewById(PluginManager.getInstance().transform(R.id.shortVoicelayout));
        shortDataTv = parentView.findViewById(PluginManager.getInstance().transform(R.id.shortDataTv));
        closeVoiceShortBtn = parentView.findViewById(PluginManager.getInstance().transform(R.id.smallCloseBtn));
        dtqShortTv = parentView.findViewById(PluginManager.getInstance().transform(R.id.dtqSmallIv));

        //微信通话相关
        rl_wxDialog = parentView.findViewById(PluginManager.getInstance().transform(R.id.rl_wxDialog));
        rl_wxMessage = parentView.findViewById(PluginManager.getInstance().transform(R.id.rl_wxMessage));
        btn_reply = parentView.findViewById(PluginManager.getInstance().transform(R.id.btn_reply));
        // The close button for the WeChat message bar is looked up only on screen variants not
        // named in these checks. On the listed sizes btn_close_wx stays null and gets no listener.
        if (PluginManager.getInstance().is1024() || PluginManager.getInstance().is800() || PluginManager.getInstance().is1080x1590() || PluginManager.getInstance().is1920x860()) {

        } else if (PluginManager.getInstance().is1280() || PluginManager.getInstance().isVW()) {

        } else {
            btn_close_wx = parentView.findViewById(PluginManager.getInstance().transform(R.id.btn_close_wx));
        }
        rl_wxCall = parentView.findViewById(PluginManager.getInstance().transform(R.id.rl_wxCall));
        btn_callon = parentView.findViewById(PluginManager.getInstance().transform(R.id.btn_callon));
        btn_calldown = parentView.findViewById(PluginManager.getInstance().transform(R.id.btn_calldown));
        btn_exit_wxdialog = parentView.findViewById(PluginManager.getInstance().transform(R.id.btn_exit_wxdialog));
        wx_locationname = parentView.findViewById(PluginManager.getInstance().transform(R.id.wx_locationname));
        btn_checkRoute = parentView.findViewById(PluginManager.getInstance().transform(R.id.btn_checkRoute));
        micView = parentView.findViewById(PluginManager.getInstance().transform(R.id.micView));
        tDialogLayout = parentView.findViewById(PluginManager.getInstance().transform(R.id.tDialogLayout));
        dialogTitleTV = parentView.findViewById(PluginManager.getInstance().transform(R.id.tDialogTV));

        tPositiveBtn = parentView.findViewById(PluginManager.getInstance().transform(R.id.tPositiveBtn));
        tNegaTiveBtn = parentView.findViewById(PluginManager.getInstance().transform(R.id.tNegativeBtn));

        // iv_home is bound only when the mirrored video is exactly 1920 by 900. For every other
        // size the field stays null.
        if (Param.VIDEO_WIDTH == 1920 && Param.VIDEO_HEIGHT == 900) {
            iv_home = parentView.findViewById(PluginManager.getInstance().transform(R.id.iv_home));
        }

        voiceRecognizerTV = parentView.findViewById(PluginManager.getInstance().transform(R.id.voiceRecognizerTV));
        layout_frame = parentView.findViewById(PluginManager.getInstance().transform(R.id.layout_frame));

        // Replying hides the message bar on the top presentation, opens WeixinMainPresentation,
        // silences the assistant and then posts ReplyMessage, so the reply screen exists before
        // the event goes out.
        btn_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("jdoe", "click btn_reply");

                PresentationManager.getInstance().getTopPresentation().showWX(false);
                PresentationManager.getInstance().getTopPresentation().showPresentation(WeixinMainPresentation.class);

                VoiceHandlerManager.getInstance().stopSpeaking();
                VoiceHandlerManager.getInstance().stopRecognition();

                EventBus.getDefault().post(new ReplyMessage());
            }
        });

        // Closing the message bar clears WeixinMainUtil.isGoing and goes back to listening for the
        // wake-up word after stopping speech and recognition.
        if (btn_close_wx != null) {
            btn_close_wx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("jdoe", "click btn_close");
                    showWX(false);
                    WeixinMainUtil.isGoing = false;

                    VoiceHandlerManager.getInstance().stopSpeaking();
                    VoiceHandlerManager.getInstance().stopRecognition();
                    VoiceHandlerManager.getInstance().startWakeup();

                }
            });
        }

        // Answering a WeChat call from the banner clicks WeChat's answer label and silences the
        // assistant, then hands the call to WeixinMainPresentation.callAnswer.
        btn_callon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PresentationManager.getInstance().getTopPresentation().showCallComing(false);
                WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "接听");

                VoiceHandlerManager.getInstance().stopSpeaking();
                VoiceHandlerManager.getInstance().stopRecognition();

                // When the WeChat main screen is already on top, the call is handed over at once.
                // Otherwise that screen is shown first and the code waits 800 ms on the clicking
                // thread so its instance exists before callAnswer.
                if ("WeixinMainPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
                    WeixinMainPresentation.getInstance().callAnswer();
                } else {
                    //切换到通话
                    PresentationManager.getInstance().getTopPresentation().showPresentation(WeixinMainPresentation.class);

                    try {
                        Thread.sleep(800);

                        if (WeixinMainPresentation.getInstance() != null) {
                            WeixinMainPresentation.getInstance().callAnswer();
                        }

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Declining hides the call banner, clicks WeChat's hang-up label, returns the assistant to
        // wake-up listening and clears WeixinMainUtil.isGoing.
        btn_calldown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_wxCall.setVisibility(View.GONE);
                WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "挂断");

                VoiceHandlerManager.getInstance().stopSpeaking();
                VoiceHandlerManager.getInstance().stopRecognition();
                VoiceHandlerManager.getInstance().startWakeup();

                WeixinMainUtil.isGoing = false;
            }
        });


        btn_exit_wxdialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWXDialogShow(false, null, null);
            }
        });

        // Route planning uses the point and name saved by the last setWXDialogShow(true, ...).
        // NoDoubleClickListener drops quick repeat taps, so one tap starts one calculation.
        btn_checkRoute.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                rl_wxDialog.setVisibility(View.GONE);
                noTouchView.setVisibility(View.GONE);

                //算路
                returnPresentation(RoutechoosePresentation.class).setDataAndCal(latLonPoint, LocationName, true, "");
            }
        });


        // These empty listeners make the toast layouts clickable, so taps on them are consumed and
        // do not reach the views underneath.
        layoutToast = parentView.findViewById(PluginManager.getInstance().transform(R.id.layout_toast));
        layoutToast.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

            }
        });
        layoutToastLogin = parentView.findViewById(PluginManager.getInstance().transform(R.id.layout_toast_login));
        layoutToastLogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

            }
        });
        btnConfirm = parentView.findViewById(PluginManager.getInstance().transform(R.id.btn_confirm));
        btnConfirmLogin = parentView.findViewById(PluginManager.getInstance().transform(R.id.btn_confirm_login));

        btnConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                layoutToast.setVisibility(View.GONE);
            }
        });

        btnConfirmLogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                layoutToastLogin.setVisibility(View.GONE);
            }
        });


        helpLongBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                voiceLongLayout.setVisibility(View.GONE);
            }
        });

        // Opening help also collapses the wake-up rules text if it is expanded, resetting the
        // toggle button to its 15 by 27 collapsed size and its more icon.
        helpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                voiceLongLayout.setVisibility(View.VISIBLE);
                if (wakeupRuleTv.getVisibility() == View.VISIBLE) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) showRuleBtn.getLayoutParams();
                    params.width = 15;
                    params.height = 27;
                    showRuleBtn.setLayoutParams(params);
                    showRuleBtn.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.btn_more));
                    wakeupRuleTv.setVisibility(View.GONE);

                }
            }
        });

        // Toggles the wake-up rules text. The collapsed state uses a 15 by 27 button with the more
        // icon; the expanded state swaps the width and height to 27 by 15 and uses the up icon.
        showRuleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) showRuleBtn.getLayoutParams();
                if (wakeupRuleTv.getVisibility() == View.VISIBLE) {
                    params.width = 15;
                    params.height = 27;
                    showRuleBtn.setLayoutParams(params);
                    showRuleBtn.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.btn_more));
                    wakeupRuleTv.setVisibility(View.GONE);

                } else {
                    params.width = 27;
                    params.height = 15;
                    showRuleBtn.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.btn_up));
                    wakeupRuleTv.setVisibility(View.VISIBLE);

                }

            }
        });


        closeVoiceLongBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                voiceLongLayout.setVisibility(View.GONE);
            }
        });

        closeVoiceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setVoiceVisible(false);
            }
        });
        closeVoiceShortBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setShortVisible(false);
            }
        });

        // Preloads the idle animation into the long-voice indicator from the app assets. Glide is
        // given the application context, so the load is not tied to this dialog's lifetime.
        Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/normal.gif").into(dtqLongIv);


        // 屏蔽返回键
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Every back key event, both down and up, is consumed, so the system back key
                // never closes a presentation. Navigation goes through back, home and
                // returnPresentation instead.
                if (i == KeyEvent.KEYCODE_BACK)
                    return true;
                return false;
            }
        });
    }

    /**
     * Makes the shared overlay frame visible before adding the view, so a dialog added here shows
     * at once.
     */
    public void addLayout(View v, ConstraintLayout.LayoutParams params) {
        layout_frame.setVisibility(View.VISIBLE);
        layout_frame.addView(v, params);
    }

    public void addLayout(View v) {
        layout_frame.setVisibility(View.VISIBLE);
        layout_frame.addView(v);
    }

    /**
     * Hides the whole overlay frame after removing the view, even if other views added through
     * addLayout are still inside it.
     */
    public void removeLayout(View v) {
        layout_frame.removeView(v);
        layout_frame.setVisibility(View.GONE);
    }

    /**
     * 显示通话状态
     *
     * @param visiable
     */
    public void showCallComing(boolean visiable) {

        if (visiable) {

            rl_wxCall.setVisibility(View.VISIBLE);

        } else {
            rl_wxCall.setVisibility(View.GONE);
        }
    }


    //获取当前页面显示状态
    public boolean getPageVisiable(int id) {


        // Mirrors setPageVisiable: it reads the visibility of the panel on the top presentation
        // for a transformed id, and returns false for any other id.
        if (id == PluginManager.getInstance().transform(R.id.rl_audio)) {

            return PresentationManager.getInstance().getTopPresentation().rlAudio.getVisibility() == View.VISIBLE;

        } else if (id == PluginManager.getInstance().transform(R.id.rl_audio_text)) {

            return PresentationManager.getInstance().getTopPresentation().rlAudioText.getVisibility() == View.VISIBLE;

        } else if (id == PluginManager.getInstance().transform(R.id.rl_location)) {

            return PresentationManager.getInstance().getTopPresentation().rlLocation.getVisibility() == View.VISIBLE;

        } else if (id == PluginManager.getInstance().transform(R.id.rl_call_coming)) {

            return PresentationManager.getInstance().getTopPresentation().rlCallComing.getVisibility() == View.VISIBLE;

        } else if (id == PluginManager.getInstance().transform(R.id.rl_call_going)) {

            return PresentationManager.getInstance().getTopPresentation().rlCallGoing.getVisibility() == View.VISIBLE;

        } else if (id == PluginManager.getInstance().transform(R.id.rl_calling)) {

            return PresentationManager.getInstance().getTopPresentation().rlCalling.getVisibility() == View.VISIBLE;

        }

        return false;
    }

    /**
     * 收藏关注最多dialog
     */

    public void showCollectMost() {
        Log.e("jdoe", "showCollectMost");

        // Inflates the favourites-limit dialog. Its confirm button removes it again through
        // removeLayout, which also hides layout_frame.
        View layout_collect = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.yt_home_favor_dialog), null);
        layout_collect.findViewById(PluginManager.getInstance().transform(R.id.btn_sure)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeLayout(layout_collect);
            }
        });
        // Builds separate wrap-content LayoutParams for the dialog and pins all four edges to the
        // parent, so the dialog is centred within the frame.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.topToTop = ConstraintSet.PARENT_ID;
        params.bottomToBottom = ConstraintSet.PARENT_ID;
        params.leftToLeft = ConstraintSet.PARENT_ID;
        params.rightToRight = ConstraintSet.PARENT_ID;
        addLayout(layout_collect, params);
    }

    private boolean isRefresh = false;
    /**
     * The ticker alternates between these two strings. refreshIndex % 2 selects them in turn, and
     * refreshIndex keeps growing for the life of the instance.
     */
    private String[] refresh = {"a", "b"};
    private int refreshIndex = 0;

    /**
     * Starts a ticker of 1000 / 30 = 33 ms in integer math, about 30 ticks a second. Each tick
     * swaps the refreshView text, which keeps that view redrawing while the screen is shown.
     * isRefresh stops show from starting a second ticker.
     */
    private void refreshView() {
        isRefresh = true;
        disposable = Observable.interval(1000 / 30, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onTerminateDetach()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Tick 0 shows "a", tick 1 shows "b", tick 2 shows "a" again. The
                        // increment happens on the main thread because of observeOn.
                        refreshView.setText(refresh[refreshIndex++ % 2]);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logcat.e("rroe", getClass().getSimpleName() + "/" + throwable.getMessage());
                    }
                });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 显示音乐授权提示框
     *
     * @param show
     */
    public void showMusicToast(boolean show) {
        if (show) {
            layoutToast.setVisibility(View.VISIBLE);
        } else {
            layoutToast.setVisibility(View.GONE);
        }
    }


    /**
     * 显示登陆授权提示框
     *
     * @param show
     */
    public void showNoLoginToast(boolean show) {
        if (show) {
            layoutToastLogin.setVisibility(View.VISIBLE);
        } else {
            layoutToastLogin.setVisibility(View.GONE);
        }
    }

    public void resumeMusicAudio() {
        Log.e("jdoe", "resumeAudio " + " isVoicePaused = " + isVoicePaused);
    }

    public void pauseAudio() {

        Log.e("jdoe", ">>>pauseAudio " + MusicUtil.playAppName);
    }


    public void showAddCityAlertDialog(boolean isVisiable) {
    }

    public void setNoTouchViewVisiable(boolean isVisi) {
        if (isVisi) {
            noTouchView.setVisibility(View.VISIBLE);
        } else {
            noTouchView.setVisibility(View.GONE);
        }

    }

    /**
     * 显示或隐藏语音框
     *
     * @param show 是否显示
     */
    public void setVoiceVisible(boolean show) {
        // The visible state comes from PresentationVoiceViewManager, not from this instance. A
        // request that matches the current state does nothing, which prevents double pauses or
        // repeated TTS show and hide calls.
        boolean isShow = PresentationVoiceViewManager.getInstance().isVoiceShow();
        if (isShow == show) {
            return;
        }
        if (show) {
            Log.e("acmeVoice", "显示语音框");
            PresentationVoiceViewManager.getInstance().showVoiceView(true);
            // With no network (state -1), the overlay opens with an offline message and returns
            // before audio is paused or TTSManager is told the overlay is up.
            if (NetUtil.getNetWorkState(context) == -1) {
                addVoiceData(new ItemVoiceData(0, "未检测到网络，雅宝也无能为力了"));
                return;
            }
            pauseAudio();
            TTSManager.getInstance().voiceShow();

        } else {
            // Hiding closes the voice view, refreshes the wake-up words and notifies TTS.
            Log.e("jdoe", "进行页面跳转 语音框消去");
            PresentationVoiceViewManager.getInstance().close();
            refreshWakeUpWords();
            TTSManager.getInstance().voiceHide();
        }
    }

    /**
     * The show argument is ignored; this only calls resumeMusicAudio, which here just logs.
     */
    public void setMusicVoiceVisible(boolean show) {
       resumeMusicAudio();
    }

    /**
     * Pauses audio and tells TTS the overlay is up, or tells TTS it is down. The voice view itself
     * is left as it is.
     */
    public void setAudioPause (boolean isPause) {
        Log.e("setAudioPause", "" + isPause);
        if (isPause) {
            pauseAudio();
            TTSManager.getInstance().voiceShow();
        } else {
            TTSManager.getInstance().voiceHide();
        }
    }

    /**
     * Used for phone voice dialing. Unlike setVoiceVisible it has no same-state check and opens
     * the view with showVoiceView(false). It also posts the given text both for speaking under
     * recognizerId and as partial recognition output.
     */
    public void setBluePhoneVoiceVisible(boolean show, String result, String recognizerId) {
        if (show) {
            Log.e("acmeVoice", "显示语音框");
            PresentationVoiceViewManager.getInstance().showVoiceView(false);
            if (NetUtil.getNetWorkState(context) == -1) {
                addVoiceData(new ItemVoiceData(0, "未检测到网络，雅宝也无能为力了"));
                return;
            }

            EventBus.getDefault().post(new SpeakingByIdBean(result, recognizerId));
            EventBus.getDefault().post(new RecognitionPartialBean(result));

            pauseAudio();
            TTSManager.getInstance().voiceShow();

        } else {
            Log.e("acmeVoice", "进行页面跳转 语音框消去");
            PresentationVoiceViewManager.getInstance().close();

            TTSManager.getInstance().voiceHide();
        }
    }

    /**
     * Closes the voice view once when the microphone is taken away. The static flag makes repeat
     * calls do nothing until micResumeVoice runs.
     */
    public void micPauseVoice() {
        if (!isMicPause) {
            isMicPause = true;
            PresentationVoiceViewManager.getInstance().close();
        }
    }

    /**
     * Restarts recognition and republishes the top screen's wake-up words, only if micPauseVoice
     * had paused it.
     */
    public void micResumeVoice() {
        if (isMicPause) {
            isMicPause = false;
            EventBus.getDefault().post(new RecognizerBean(0x00, "start"));
            refreshWakeUpWords();
        }
    }

    public boolean getVoiceVisiable() {
        return PresentationVoiceViewManager.getInstance().isVoiceShow();
    }

    /**
     * Same as setVoiceVisible(boolean); hiding also closes the voice view. The txt
     * argument is not used.
     */
    public void setVoiceVisible(boolean show, String txt) {
        boolean isShow = PresentationVoiceViewManager.getInstance().isVoiceShow();
        if (isShow == show) {
            return;
        }
        if (show) {
            PresentationVoiceViewManager.getInstance().showVoiceView(true);
            if (NetUtil.getNetWorkState(context) == -1) {
                addVoiceData(new ItemVoiceData(0, "未检测到网络，雅宝也无能为力了"));
                return;
            }
            pauseAudio();
            TTSManager.getInstance().voiceShow();

        } else {
            PresentationVoiceViewManager.getInstance().close();
            refreshWakeUpWords();
            TTSManager.getInstance().voiceHide();
        }
    }

    private String randomHello() {
        Random random = new Random();
        random.nextInt(3);

        return "请讲";
    }

    /**
     * 改变状态
     *
     * @param status VoiceStatus
     */
    public void setVoiceStatus(VoiceStatus status) {
        // Normal has no bottom animation, so dtqBottomIv keeps whichever bottom animation was
        // loaded last. The other two states replace both images.
        String gif = "";
        String bottomgif = "";
        switch (status) {
            case normal:
                gif = "normal.gif";

                break;
            case recognition:
                gif = "recognition.gif";
                bottomgif = "recognition_bottom.gif";
                break;
            case receiver:
                gif = "receiver.gif";
                bottomgif = "receiver_bottom.gif";
                break;
        }
        Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/" + gif).into(dtqIv);
        // An empty bottom name is skipped instead of building a path that points at the asset
        // folder itself.
        if (!TextUtils.isEmpty(bottomgif)) {
            Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/" + bottomgif).into(dtqBottomIv);
        }

    }

    /**
     * The three looks of the assistant indicator. Each maps to a GIF in the app assets in
     * setVoiceStatus and setShortVoiceStatus.
     */
    public enum VoiceStatus {
        normal, recognition, receiver
    }

    @Override
    public void back() {

        //回到主页面
        returnPresentation(MainPresentation.class);
        // On the 1920W variant, when a GPS guide screen exists in the navigation stack, a
        // set-home-or-company screen on top is dismissed and the guide's homeGPS is called.
        if (PluginManager.getInstance().is1920W()) {
            if (NaviPresentationManager.getInstance().getPresentation(GPSGuidePresentation.class) != null) {
                if (NaviPresentationManager.getInstance().getTopPresentation() instanceof SetHomeOrCompanyPresentation) {
                    NaviPresentationManager.getInstance().getTopPresentation().dismiss();
                }
                ((GPSGuidePresentation) NaviPresentationManager.getInstance().getPresentation(GPSGuidePresentation.class)).homeGPS();
            }
        }


    }


    public void home() {

        //回到主页面
        returnPresentation(MainPresentation.class);
        // The && binds tighter than ||, so the dismissal check runs on any 1920W or 1080 variant,
        // and on 1200x1700 only when a GPS guide screen exists.
        if (PluginManager.getInstance().is1920W() || PluginManager.getInstance().is1080()
                || PluginManager.getInstance().is1200x1700() && NaviPresentationManager.getInstance().getPresentation(GPSGuidePresentation.class) != null) {
            if (NaviPresentationManager.getInstance().getTopPresentation() instanceof SetHomeOrCompanyPresentation) {
                NaviPresentationManager.getInstance().getTopPresentation().dismiss();
            }
        }
    }

    public void logo() {

    }

    public void mine() {

        // Logged-in users go to the WeChat main screen. Otherwise SecondLogin is posted before the
        // login screen is opened, so its subscribers run first.
        if (Constants.ISLOGIN) {
            returnPresentation(WechatMainNoNaviPresentation.class);
        } else {
            EventBus.getDefault().post(new SecondLogin());
            returnPresentation(WechatLoginPresentation.class);
        }

    }

    /**
     * 隐藏显示back键盘
     *
     * @param visible
     */
    public void setBackVisible(boolean visible) {
    }

    /**
     * Always true here; subclasses can override it together with setBackVisible.
     */
    public boolean getBackVisible() {

        return true;
    }


    /**
     * 隐藏显示导航back键盘
     *
     * @param visible
     */
    public void setNaviBackVisible(boolean visible, int flag) {

    }


    @Override
    public void show() {
        Logcat.e(TAG, "show: " + this.getClass().getSimpleName());
        // If the window cannot be shown, the exception is logged frame by frame and the method
        // returns early. None of the registration below happens, so the screen is not added to the
        // stack or subscribed to events.
        try {
            super.show();
        } catch (Exception e) {
            Logcat.e(TAG, getClass().getSimpleName() + " show() Exception: " + e.toString());
            for (StackTraceElement s : e.getStackTrace()) {
                StringBuffer sb = new StringBuffer();
                sb.append("at ").append(s.getClassName()).append(".").append(s.getMethodName()).append("(").append(s.getFileName()).append(":").append(s.getLineNumber()).append(")");
                Logcat.e(TAG, sb.toString());
            }

            return;
        }
        // The shared voice view is attached inside this screen's subclass content, at the position
        // this screen asks for through getVoiceViewLocation.
        PresentationVoiceViewManager.getInstance().addVoiceView((ViewGroup) contentView, getVoiceViewLocation());
        // The status bar view is added to the frame from getStatusFrame, except on the F517
        // variant.
        if (!PluginManager.getInstance().isF517()) {
            StatusViewManager.getInstance().addStatusView(getStatusFrame());
        }

        // The flag is set before the screen is added to PresentationManager, so anything that
        // checks isShowing during that call already sees it as shown.
        isShow = true;
        PresentationManager.getInstance().addPresentation(this);


        // While capture is on, a non-navigation screen on top clears all the navigation map
        // capture flags. A navigation screen on top sets the general capture flag instead.
        if (Constant.isCapture) {
            if (!(PresentationManager.getInstance().getTopPresentation() instanceof NaviBasePresentation)) {
                //非导航页面
                NaviBasePresentation.isShotNaviMap = false;
                NaviBasePresentation.isShotSearchResultMap = false;
                NaviBasePresentation.isShotRoutechooseMap = false;
                NaviBasePresentation.isShotSearchDetailMap = false;
                NaviBasePresentation.isShotGPSMap = false;
            } else {
                NaviBasePresentation.isShot = true;
            }
        }
        refreshWakeUpWords();

        // Registration is checked first because show can run many times between dismisses, and
        // hide does not unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.e("DTQ", "注册eventbus");
            EventBus.getDefault().register(this);
        }
        ViewManager.getInstance().addView(parentView);

        DataUploadManager.getInstance().setCurFun(getClass().getSimpleName());
        // Starts the text ticker only if it is not already running; hide and dismiss reset
        // isRefresh so the next show restarts it.
        if (!isRefresh) {
            refreshView();
        }
    }


    public boolean isC211() {
        return Constant.VehicleType == 2;
    }

    public boolean isCD569() {
        return Constant.VehicleType == 6;
    }


    /**
     * Defaults to true whenever data is missing: no initialization data, no link API, or no
     * terminal list. Otherwise the first terminal whose model is a prefix of the car version
     * decides.
     */
    public boolean isOpenMusic() {
        InitializedBean initializedBean = MyApplication.getInstance().getInitializedBean();
        if (initializedBean == null || LinkApi.getLinkApi() == null) {
            return true;
        }
        List<InitializedBean.TerminalsBean> terminals = initializedBean.getTerminals();
        if (terminals == null) {
            return true;
        }
        for (int i = 0; i < terminals.size(); i++) {
            InitializedBean.TerminalsBean terminalsBean = terminals.get(i);
            if (terminalsBean == null) {
                continue;
            }
            // A prefix match is used: a model "X1" matches the car version "X1-200". Null terminal
            // entries are skipped. When nothing matches, the loop ends and true is returned.
            if (LinkApi.getLinkApi().getCarVersion().startsWith(terminalsBean.getModel())) {
                InitializedBean.TerminalsBean.MusicBean music = terminalsBean.getMusic();
                // A matching terminal enables music only when it has a music block whose open
                // value is exactly 1. A missing block or any other value returns false.
                return music != null && music.getOpen() == 1;
            }
        }
        return true;
    }

    @Override
    public void hide() {
        // hide stops the ticker and takes the screen off the top of both stacks, but stays
        // subscribed to EventBus. Only dismiss unregisters.
        Logcat.e(TAG, "hide: " + this.getClass().getSimpleName());
        isShow = false;
        isRefresh = false;

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // Removes this screen from the top of PresentationManager. dismiss calls
        // removePresentation instead.
        PresentationManager.getInstance().removeTopPresentation(this);

        ViewManager.getInstance().popView(parentView);
        super.hide();
    }

    @Override
    public void dismiss() {

        Logcat.e(TAG, "dismiss:" + this.getClass().getSimpleName());
        // super.dismiss runs first, and the teardown follows: stack and view removal, EventBus
        // unregister, mic release, ticker disposal, clearing of pending handler tasks, then the
        // onDestroy hook.
        super.dismiss();
        isShow = false;
        PresentationManager.getInstance().removePresentation(this);

        ViewManager.getInstance().popView(parentView);


        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        micView.release();
        isRefresh = false;
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        // Clears the toast and WeChat location timers, so neither fires against a dismissed
        // screen.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        onDestroy();
        System.gc();
    }

    /**
     * Hook called at the end of dismiss, after the shared teardown. It is empty here.
     */
    public void onDestroy() {

    }

    /**
     * Hook called from onDismiss. It is empty here.
     */
    public void onDestroyView() {

    }

    /**
     * Publishes the wake-up words of whichever screen is on top, not necessarily this one, so the
     * recognizer listens for that screen's commands.
     */
    public void refreshWakeUpWords() {
        if (PresentationManager.getInstance().getTopPresentation() != null) {
            EventBus.getDefault().post(new HandleWakeUpWords(PresentationManager.getInstance().getTopPresentation().getWakeUpWords()));
        }
    }

    /**
     * Null means this screen adds no wake-up words of its own. Subclasses override it to return
     * theirs.
     */
    public String[] getWakeUpWords() {
        return null;
    }

    @Override
    public boolean isShowing() {
        return isShow;
    }

    /**
     * Reuses the instance registered in PresentationManager for the class, or builds one through
     * its public (Context, Display) constructor. It shows it only while the display is valid, then
     * trims the stack. Reflection failures are only printed.
     */
    public <T extends BasePresentation> T showPresentation(Class<T> basePresentationClass) {

        LogStrUpload.getInstance(context).logStrAdd(basePresentationClass.getSimpleName(), context);

        BasePresentation pre = PresentationManager.getInstance().getPresentation(basePresentationClass);
        if (pre == null) {
            Constructor iConstructor = null;
            try {
                iConstructor = basePresentationClass.getConstructor(Context.class, Display.class);
                try {
                    pre = (BasePresentation) iConstructor.newInstance(context, display);
                } catch (InstantiationException | IllegalAccessException
                        | InvocationTargetException e) {
                    e.printStackTrace();
                }
            } catch (NoSuchMethodException e2) {
                e2.printStackTrace();
            }
        }

        // A navigation screen records the screen that first opened it as previous. Later calls
        // keep the first value because of the null check.
        if (pre instanceof NaviBasePresentation && pre != this) {
            if (((NaviBasePresentation) pre).previous == null) {
                ((NaviBasePresentation) pre).previous = this;
            }
        }


        // On an invalid display nothing is shown, but the stack is still trimmed and the instance
        // is returned.
        if (display.isValid()) {
            pre.show();
        }
        //仅保留栈内两个页面，其余销毁
        PresentationManager.getInstance().retainTwoPresentation();
        return (T) pre;

    }


    /**
     * 监听登陆
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent loginEvent) {

        // Every registered presentation receives this event, so the same login state is copied
        // into Constants once per subscriber. The user id and token come from shared preferences.
        NaviConfig.isWXLogin = true;
        UserManager.getInstance().getUrl();
        String userId = MSharePreferenceUtil.getInstance().getString(context, "userId");
        String token = MSharePreferenceUtil.getInstance().getString(context, "mytoken");

        Constants.userID = userId;
        Constants.token = token;
    }

    /**
     * A WeChat text from one person (AutoSendMsgService): the top screen shows the message bar, whose
     * buttons reply or close, and the message is read out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyMessage(NotifyMessage message) {
        if (PresentationManager.getInstance().getTopPresentation() != this) {
            return;
        }
        showWX(true);
        VoiceHandlerManager.getInstance().speek(new TTSHandler(WeixinMainUtil.voiceName + "发来微信：" + WeixinMainUtil.voiceContent, "wx_notify"));
    }

    /**
     * Clears the login flag and sets the stored user id and token to empty strings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {

        NaviConfig.isWXLogin = false;
        Constants.userID = "";
        Constants.token = "";
    }


    /**
     * 显示隐藏键盘
     */
    public SafeKeyboard setKeyboard(EditText editText, LinearLayout ll_keyboard, float widthRate, float heightRate) {
        // The keyboard size is a fraction of the screen in pixels. On a 1920 by 720 screen, rates
        // of 0.5 and 0.4 give 960 by 288. The layout is inflated only to read the id of its
        // keyboard view.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        View viewKeyboard = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.keyboard), null);
        SafeKeyboard safeKeyboard = new SafeKeyboard(context.getApplicationContext(), ll_keyboard, editText, PluginManager.getInstance().transform(R.layout.keyboard), viewKeyboard.findViewById(PluginManager.getInstance().transform(R.id.eryaKeyboard)).getId(), (int) (dm.widthPixels * widthRate), (int) (dm.heightPixels * heightRate));
        return safeKeyboard;
    }

    /**
     * Same sizing as the other overload, but it passes this presentation's context instead of the
     * application context. It returns the keyboard from setKeyboardCanceledOnTouchOutside with the
     * given flag.
     */
    public SafeKeyboard setKeyboard(EditText editText, LinearLayout ll_keyboard, float widthRate, float heightRate, boolean canceledOnTouchOutside) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        View viewKeyboard = LayoutInflater.from(context).inflate(PluginManager.getInstance().transform(R.layout.keyboard), null);
        SafeKeyboard safeKeyboard = new SafeKeyboard(context, ll_keyboard, editText, PluginManager.getInstance().transform(R.layout.keyboard), viewKeyboard.findViewById(PluginManager.getInstance().transform(R.id.eryaKeyboard)).getId(), (int) (dm.widthPixels * widthRate), (int) (dm.heightPixels * heightRate));

        return safeKeyboard.setKeyboardCanceledOnTouchOutside(canceledOnTouchOutside);
    }


    /**
     * 直接返回目标页面
     *
     * @param basePresentationClass 页面的class，泛型规定了只能是BasePresentation的子类
     * @param <T>                   泛型约定了只能是BasePresentation的子类
     */
    public <T extends BasePresentation> T returnPresentation(Class<T> basePresentationClass) {
        BasePresentation pre;

        // Both branches show the target. When it already existed,
        // PresentationManager.showPresentation also runs on the main thread after a 50 ms sleep on
        // an IO thread, once this show has been processed.
        BasePresentation basePresentation = PresentationManager.getInstance().getPresentation(basePresentationClass);
        if (basePresentation == null) {
            pre = showPresentation(basePresentationClass);
        } else {
            pre = showPresentation(basePresentationClass);
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    SystemClock.sleep(50);
                    emitter.onNext("");
                }
            }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            PresentationManager.getInstance().showPresentation();
                        }
                    });
        }

        // Hook that runs after every return, whether the target was new or reused. It is empty
        // here.
        returnOk();

        return (T) pre;
    }


    protected void returnOk() {
    }


    private void iniVoiceList() {
    }

    public void addVoiceData(ItemVoiceData data, boolean isFinal) {
    }

    /*
    * 设置识别语句
    * */
    public void setRecognizerText(String text) {
        // Shows the recognised sentence as long text. clearRecognizerText empties it.
        voiceRecognizerTV.setText(text);
    }

    public void clearRecognizerText() {
        voiceRecognizerTV.setText("");
    }

    public void addVoiceData(ItemVoiceData data) {
    }

    /**
     * Opens the short voice panel before writing the text. Because setShortVisible ignores repeat
     * requests, later calls only replace the text.
     */
    public void addShortData(String data) {
        setShortVisible(true);
        shortDataTv.setText(data);
    }

    public void setShortVisible(boolean isShow) {
        // Nothing happens when the panel is already in the requested state, so the stop and start
        // recognition events are never posted twice in a row.
        boolean b = voiceShortLayout.getVisibility() == View.VISIBLE;
        if (b == isShow)
            return;
        if (isShow) {
            // Showing blocks touches underneath, resets the indicator and stops recognition, then
            // pauses audio.
            noTouchView.setVisibility(View.VISIBLE);
            setShortVoiceStatus(VoiceStatus.normal);
            voiceShortLayout.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new RecognizerBean(0x00, "stop"));

            pauseAudio();
            TTSManager.getInstance().voiceShow();

        } else {
            // Hiding cancels recognition, stops any speech and restarts recognition, in that
            // order, then republishes the top screen's wake-up words.
            noTouchView.setVisibility(View.GONE);
            voiceShortLayout.setVisibility(View.GONE);
            setShortVoiceStatus(VoiceStatus.normal);
            EventBus.getDefault().post(new RecognizerBean(0x01, "cancel"));
            EventBus.getDefault().post(new StopSpeakingBean());
            EventBus.getDefault().post(new RecognizerBean(0x00, "start"));
            refreshWakeUpWords();
            TTSManager.getInstance().voiceHide();
        }
    }

    public void setShortVoiceStatus(VoiceStatus status) {
        String gif = "";
        switch (status) {
            case normal:
                gif = "normal.gif";
                break;
            case recognition:
                gif = "recognition.gif";
                break;
            case receiver:
                gif = "receiver.gif";
                break;
        }
        // Shares the asset naming of setVoiceStatus but has a single image, so every state
        // replaces it.
        Glide.with(context.getApplicationContext()).asGif().load("file:///android_asset/" + gif).into(dtqShortTv);
    }

    private Runnable toastRunnable;

    /**
     * Each call schedules a hide 1500 ms later on handler, replacing any hide still pending from
     * an earlier call.
     */
    public void showToast(String text) {
        rl_mytoast.setVisibility(View.VISIBLE);
        tv_mytoast.setText(text);
        if (toastRunnable != null) {
            handler.removeCallbacks(toastRunnable);
        }
        handler.postDelayed(toastRunnable = new Runnable() {

            @Override
            public void run() {
                rl_mytoast.setVisibility(View.GONE);
            }
        }, 1500);

    }


    /***
     * 显示隐藏微信消息栏
     */
    public void showWX(boolean isshow) {
        // Toggles the message bar on the top presentation, not on this instance.
        // setMessageBarVisiable acts on this instance.
        if (isshow) {
            PresentationManager.getInstance().getTopPresentation().rl_wxMessage.setVisibility(View.VISIBLE);
        } else {
            PresentationManager.getInstance().getTopPresentation().rl_wxMessage.setVisibility(View.GONE);
        }

    }


    //微信分享位置相关
    private LatLonPoint latLonPoint;
    /**
     * Saved by setWXDialogShow(true, ...) and read by the route button and by WXLocationFinish.
     * Hiding the dialog leaves both as they were.
     */
    private String LocationName;

    //微信分享位置相关
    public void setWXDialogShow(boolean isShow, String LocationName, LatLonPoint latLonPoint) {

        // Showing does nothing while not logged in to WeChat; hiding always proceeds.
        if (isShow && !NaviConfig.isWXLogin) {
            return;
        }

        if (isShow) {

            // The other voice overlays are closed first. Their close paths post start-recognition
            // events, and the stop posted further down then takes effect last.
            setVoiceVisible(false);
            setShortVisible(false);

            rl_wxDialog.setVisibility(View.VISIBLE);
            wx_locationname.setText(LocationName);
            noTouchView.setVisibility(View.VISIBLE);

            this.LocationName = LocationName;
            this.latLonPoint = latLonPoint;

            Log.e("DTQ", "base 您有一条新的位置分享");

            PresentationVoiceViewManager.getInstance().showVoiceView(false);
            // Announces the shared location and starts listening once the prompt is spoken, so the
            // user can answer by voice.
            VoiceHandlerManager.getInstance().speek(new TTSHandler("您有一条新的位置分享", new TTSHandler.TTSListener() {
                @Override
                public void speakFinish(String id) {
                    VoiceHandlerManager.getInstance().startRecognition();
                }
            }));
            wxRunnable = new Runnable() {
                @Override
                public void run() {
                    setWXDialogShow(false, null, null);
                }
            };
            // The dialog hides itself after 8000 ms unless the user responds earlier. Each show
            // replaces wxRunnable, and the hide path removes it.
            handler.postDelayed(wxRunnable, 8000);


            //停止语音
            EventBus.getDefault().post(new RecognizerBean(0x00, "stop"));
            pauseAudio();
            TTSManager.getInstance().voiceShow();
        } else {
            rl_wxDialog.setVisibility(View.GONE);
            noTouchView.setVisibility(View.GONE);
            // Cleared whenever the dialog closes, whether by timeout, button or voice.
            NaviConfig.isWXLocation = false; //收到并做出回应后，清除此变量

            if (wxRunnable != null) {
                handler.removeCallbacks(wxRunnable);
            }

            // Same recognition restart order as closing the short voice panel: cancel, stop
            // speaking, start, then refresh the wake-up words.
            EventBus.getDefault().post(new RecognizerBean(0x01, "cancel"));
            EventBus.getDefault().post(new StopSpeakingBean());
            EventBus.getDefault().post(new RecognizerBean(0x00, "start"));
            refreshWakeUpWords();
            TTSManager.getInstance().voiceHide();
        }
    }

    private Runnable wxRunnable;

    /**
     * Priority 1 delivers this before default-priority subscribers. Only the screen on top reacts,
     * so one location result starts at most one route calculation.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void WXLocationFinish(WXlocation bean) {

        if (PresentationManager.getInstance().getTopPresentation() == BasePresentation.this) {
            if ("isLocation".equals(bean.getWxLocation())) {
                setWXDialogShow(false, null, null);
                // The route is planned only when a point was saved by the last dialog show. Hiding
                // the dialog leaves the saved point in place.
                if (latLonPoint != null) {
                    returnPresentation(RoutechoosePresentation.class).setDataAndCal(latLonPoint, LocationName, true, "");
                }
            }
        }
    }


    /**
     * Sleeps the given milliseconds on a new thread, then calls sleepEnd on the main thread. A
     * null listener fails only when the callback runs.
     */
    public void doAfterSleep(int milles, final SleepListener sleepListener) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                SystemClock.sleep(milles);
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        sleepListener.sleepEnd();
                    }
                });
    }

    protected boolean isAddObservable() {
        return false;
    }

    /**
     * An empty or null label hides its button. The listeners are replaced on every call, so a new
     * dialog never keeps the previous handlers.
     */
    public void showTDialog(SpannableString title, String positiveText,
                            View.OnClickListener positiveClickListener,
                            String negativeText,
                            View.OnClickListener negativeClickListener) {
        tDialogLayout.setVisibility(View.VISIBLE);
        dialogTitleTV.setText(title);

        if (!TextUtils.isEmpty(positiveText)) {
            tPositiveBtn.setVisibility(View.VISIBLE);
            tPositiveBtn.setText(positiveText);
            tPositiveBtn.setOnClickListener(positiveClickListener);
        } else {
            tPositiveBtn.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(negativeText)) {
            tNegaTiveBtn.setVisibility(View.VISIBLE);
            tNegaTiveBtn.setText(negativeText);
            tNegaTiveBtn.setOnClickListener(negativeClickListener);
        } else {
            tNegaTiveBtn.setVisibility(View.GONE);
        }
    }

    public void hideTDialog() {
        tDialogLayout.setVisibility(View.GONE);
    }

    /**
     * Reads this instance's message bar, unlike showWX, which acts on the top presentation.
     */
    public boolean getMessageBarVisiable() {
        return rl_wxMessage.getVisibility() == View.VISIBLE;
    }

    public void setMessageBarVisiable(boolean visiable) {

        if (visiable) {
            rl_wxMessage.setVisibility(View.VISIBLE);
        } else {
            rl_wxMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Default voice handling consumes nothing. Subclasses return their own ProcessResult for
     * commands they understand.
     */
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult) {
        return new ProcessResult(false, false);
    }

    public String getVoiceHint() {
        return "请说";
    }

    /**
     * Where show attaches the shared voice view. The default is centred.
     */
    public PresentationVoiceViewManager.VoiceViewLocation getVoiceViewLocation() {
        return PresentationVoiceViewManager.VoiceViewLocation.CENTER;
    }

    /**
     * When the voice view closes after a contact search, the search flag is cleared and the
     * contact list hidden. Opening the view changes nothing.
     */
    public void isShowVoice(boolean isShow1) {
        Log.e("DTQ", "BasePresentation isShowVoice " + isShow1);
        if (!isShow1) {
            if (isVoiceSearch) {
                isVoiceSearch = false;//语音搜索完至false
                if (layout_bt != null)
                    layout_bt.setVisibility(View.GONE);//语音搜索完
            }
        }
    }

    /**
     * Picks a random phrase from VoiceFeedback.ERROR_WORDS.
     */
    public String getErrorString() {
        return VoiceFeedback.randomString(VoiceFeedback.ERROR_WORDS);
    }


    /**
     * Null here. show passes the result to StatusViewManager.addStatusView unless on the F517
     * variant.
     */
    public ConstraintLayout getStatusFrame() {
        return null;
    }

    //==================================语音打电话======================================
    Handler handlerBt = new Handler(new Handler.Callback() {
        // Codes set by callPhone(StartBtPhoneBean): 1 searches by number, 2 by name pinyin, 3
        // dials callNum, 4 picks an entry from the last search by position. Returning false lets
        // the Handler's own handleMessage run too.
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                StartBtPhoneBean startBtPhoneBean = (StartBtPhoneBean) msg.obj;
                handleVoiceSearchNum(startBtPhoneBean.getNum());
            } else if (msg.what == 2) {
                StartBtPhoneBean startBtPhoneBean = (StartBtPhoneBean) msg.obj;
                handleVoiceSearch(startBtPhoneBean.getName(), startBtPhoneBean.getPinyin(), startBtPhoneBean.getPinyinFirst());
            } else if (msg.what == 3) {
                callPhone(callNum);
            } else if (msg.what == 4) {
                StartBtPhoneBean startBtPhoneBean = (StartBtPhoneBean) msg.obj;
                selectNum(startBtPhoneBean.getCount());
            }
            return false;
        }
    });

    /**
     * The full contact list, loaded from PhoneUtil on first use and then kept, so contacts added
     * later are not seen by this instance.
     */
    public List<PhoneDto> phoneDtoList = new ArrayList<>();
    SearchAddressBookAdapter searchAddressBookAdapter;
    /**
     * The matches of the latest search, replaced with a new list on every search. selectNum
     * indexes into it.
     */
    public List<PhoneDto> phoneDtoSearchList = new ArrayList<>();

    /**
     * Each registered presentation receives this event, but only the one last in
     * PresentationManager.showList, compared by hashCode, acts on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callPhone(StartBtPhoneBean startBtPhoneBean) {//语音拨打，符合名字，电话号码或者序列号

        if (PresentationManager.showList == null || PresentationManager.showList.get(PresentationManager.showList.size() - 1).hashCode() != this.hashCode()) {
            return;//如果顶层不是当前的presentation，返回
        }

        // Routing example: a request flagged as a number search with a non-empty number goes to
        // code 1. A direct call with count 2 goes to code 4. A direct call with count -1 dials the
        // remembered callNum only if one exists.
        if (startBtPhoneBean.isSearchNum() && !TextUtils.isEmpty(startBtPhoneBean.getNum())) {//电话搜号码
            Message message = new Message();
            message.what = 1;
            message.obj = startBtPhoneBean;
            handlerBt.sendMessage(message);
        } else {
            if (startBtPhoneBean.isDirectCall()) {//通过电话的序列号搜索记录
                if (startBtPhoneBean.getCount() != -1) {
                    Message message = new Message();
                    message.what = 4;
                    message.obj = startBtPhoneBean;
                    handlerBt.sendMessage(message);
                } else {
                    if (!TextUtils.isEmpty(callNum)) {
                        Message message = new Message();
                        message.what = 3;
                        message.obj = startBtPhoneBean;
                        handlerBt.sendMessage(message);
                    }
                }
            } else {
                // Falls back to a name search only when pinyin was given. A request with neither a
                // number nor pinyin is dropped.
                if (!startBtPhoneBean.isSearchNum() && !TextUtils.isEmpty(startBtPhoneBean.getPinyin())) {
                    Message message = new Message();
                    message.what = 2;
                    message.obj = startBtPhoneBean;
                    handlerBt.sendMessage(message);
                }
            }
        }

    }

    //通过序列号拨打电话
    public boolean selectNum(int position) {
        // The position is 1-based. With three matches, position 2 dials entry index 1, while 0 or
        // 4 returns false. The dial runs later on the UI thread, which requires the context to be
        // an Activity.
        if (phoneDtoSearchList != null && phoneDtoSearchList.size() > 0)
            if (position > 0 && position <= phoneDtoSearchList.size()) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callNum = phoneDtoSearchList.get(position - 1).getTelPhone();
                        callPhone(callNum);
                    }
                });
                return true;

            }
        return false;
    }

    /**
     * Fills the voice contact list, creating the adapter on first use and swapping its data
     * afterwards. With an empty list, the panel is still shown and the search flag still set.
     */
    private void addVoiceSearchBt() {

        if (list_voice_search == null) {
            return;
        }

        if (phoneDtoSearchList.size() > 0) {
            if (searchAddressBookAdapter == null) {
                searchAddressBookAdapter = new SearchAddressBookAdapter(context, phoneDtoSearchList);
                list_voice_search.setAdapter(searchAddressBookAdapter);
            } else {
                searchAddressBookAdapter.setData(phoneDtoSearchList);
                searchAddressBookAdapter.notifyDataSetChanged();
            }
            searchAddressBookAdapter.setIsVoice(true);
            Log.e("DTQBT", "语音检索联系人");
        }
        isVoiceSearch = true;
        if (layout_bt != null)
            layout_bt.setVisibility(View.VISIBLE);

    }

    //通过名字拼音搜联系人
    public void handleVoiceSearch(String telName, String pinyin, String pinyinFirst) {
        Log.e("DTQBT", "handleVoiceSearch  telName = " + telName + "   pinyin = " + pinyin + "  pinyinFirst = " + pinyinFirst);
        // Nothing happens unless the contacts permission and the car Bluetooth connection flags
        // are both set.
        if (MainPresentation.isHaveContactsPermission && MainPresentation.carBTConnect) {//获取通信录权限并开始查询
            if (phoneDtoList == null || phoneDtoList.size() == 0) {
                PhoneUtil phoneUtil = new PhoneUtil(context);
                phoneDtoList = phoneUtil.getPhone();
            }
            // An empty name is answered with the not-found prompt before any matching, and the
            // voice view closes when the prompt ends.
            if (TextUtils.isEmpty(telName)) {

                VoiceHandlerManager.getInstance().speek(new TTSHandler("抱歉,未找到此联系人", "bluetooth", new TTSHandler.TTSListener() {
                    @Override
                    public void speakFinish(String id) {
                        PresentationVoiceViewManager.getInstance().close();
                    }
                }));

                return;
            }
            phoneDtoSearchList = new ArrayList<>();
            for (int i = 0; i < phoneDtoList.size(); i++) {
                // Full-pinyin substring match: "zhang" matches contacts whose pinyin is "zhangsan"
                // and "zhangwei", giving two results.
                if (phoneDtoList.get(i).getPinyin().contains(pinyin)) {
                    phoneDtoSearchList.add(phoneDtoList.get(i));
                }
            }
            Log.e("DTQBT", "phoneDtoSearchList.size = " + phoneDtoSearchList.size());
            // Only when the full pinyin finds nothing, contacts whose initials equal pinyinFirst
            // exactly are tried. Contacts without initials are skipped.
            if (phoneDtoSearchList.size() == 0) {//全拼没搜到，通过首字母索引键搜
                for (int i = 0; i < phoneDtoList.size(); i++) {
                    if (!TextUtils.isEmpty(phoneDtoList.get(i).getPinyinFirst()) && phoneDtoList.get(i).getPinyinFirst().equals(pinyinFirst)) {
                        phoneDtoSearchList.add(phoneDtoList.get(i));
                    }
                }
            }
            Log.e("DTQBT", "First  phoneDtoSearchList.size = " + phoneDtoSearchList.size());
            // One match dials straight away with dashes removed. Several matches show the list and
            // ask which one, with recognition restarted after the prompt. None gives the not-found
            // prompt.
            if (phoneDtoSearchList.size() == 1) {
                callNum = phoneDtoSearchList.get(0).getTelPhone();
                if (callNum.contains("-")) {
                    callNum = callNum.replace("-", "");
                }
                callPhone(callNum);
            } else if (phoneDtoSearchList.size() > 1) {
                addVoiceSearchBt();
                setVoiceShow("找到多个联系人，请问选择第几个?", true);
            } else {
                VoiceHandlerManager.getInstance().speek(new TTSHandler("抱歉,未找到此联系人", "bluetooth", new TTSHandler.TTSListener() {
                    @Override
                    public void speakFinish(String id) {
                        PresentationVoiceViewManager.getInstance().close();
                    }
                }));

            }
        }
    }

    public void handleVoiceSearchNum(String num) {
        if (MainPresentation.isHaveContactsPermission && MainPresentation.carBTConnect) {
            if (phoneDtoList == null || phoneDtoList.size() == 0) {
                PhoneUtil phoneUtil = new PhoneUtil(context);
                phoneDtoList = phoneUtil.getPhone();
            }
            phoneDtoSearchList = new ArrayList<>();
            for (int i = 0; i < phoneDtoList.size(); i++) {
                // Stored numbers are normalised before an exact comparison, so "138-0000 1111"
                // matches the spoken "13800001111".
                if (getNumStr(phoneDtoList.get(i).getTelPhone()).equals(num)) {
                    phoneDtoSearchList.add(phoneDtoList.get(i));
                }
            }
            if (phoneDtoSearchList.size() == 1) {
                callNum = phoneDtoSearchList.get(0).getTelPhone();
                if (callNum.contains("-")) {
                    callNum = callNum.replace("-", "");
                }
                callPhone(callNum);
            } else if (phoneDtoSearchList.size() > 1) {
                addVoiceSearchBt();
                setVoiceShow("找到多个联系人，请问选择第几个?", true);
            } else {
                // With no contact match, the spoken number itself is dialled.
                callPhone(num);

            }
        }
    }

    /**
     * Removes every space and dash. Both patterns are literal characters under replaceAll's regex,
     * so no escaping is needed.
     */
    private String getNumStr(String num) {

        if (num.contains(" ")) {
            num = num.replaceAll(" ", "");
        }
        if (num.contains("-")) {
            num = num.replaceAll("-", "");
        }

        return num;
    }

    /**
     * Shows and speaks the text. When speech ends it either starts recognition for a spoken answer
     * or closes the voice view.
     */
    private void setVoiceShow(String result, boolean needReco) {
        PresentationVoiceViewManager.getInstance().setText(result);
        VoiceHandlerManager.getInstance().speek(new TTSHandler(result, "BluetoothPhonePresentation", new TTSHandler.TTSListener() {
            @Override
            public void speakFinish(String id) {
                if (needReco) {
                    VoiceHandlerManager.getInstance().startRecognition();
                } else {
                    PresentationVoiceViewManager.getInstance().close();
                }
            }
        }));
    }

    /**
     * The last number chosen from a search, without dashes. Message code 3 dials it again for a
     * direct-call request that has no position.
     */
    public String callNum;

    /**
     * Always closes the voice view, even when there is no number. A null or empty number sends
     * nothing to the car.
     */
    public void callPhone(String num) {
        PresentationVoiceViewManager.getInstance().close();
        if (TextUtils.isEmpty(num)) {
            num = "";
        }
        if (!TextUtils.isEmpty(num)) {
            if (num.contains("-")) {
                num = num.replace("-", "");
            }
            try {
                // The dial request is a JSON object with a request id, a dial action and the
                // number with dashes removed. It goes to the car through BtPhoneManager. A JSON
                // error is only printed, and nothing is sent.
                JSONObject unMark = new JSONObject();
                unMark.put("requestID", "btphone");
                unMark.put("action", "dial");
                unMark.put("phonenum", num);
                BtPhoneManager.getInstance().sendBluetoothPhoneMessage2Car(unMark.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.e("DTQ", "----------------------------->  callNum = " + num);

        }

    }



}
