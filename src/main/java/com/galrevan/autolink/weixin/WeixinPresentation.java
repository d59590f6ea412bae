package com.galrevan.autolink.weixin;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.link.util.LogUtil;
import com.galrevan.autolink.link.util.SystemUtil;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.handler.TTSHandler;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.newvoice.manager.RecognitionType;
import com.galrevan.autolink.newvoice.util.ThreadSwitchUtil;
import com.galrevan.autolink.voice.bean.RecognizerBean;
import com.galrevan.autolink.wechat.event.EnsureSendWechatEvent;
import com.galrevan.autolink.wechat.event.ShowEvent;
import com.galrevan.autolink.wechat.wechatservice.AutoSendMsgService;
import com.galrevan.autolink.wechat.wechatservice.WechatUtils;
import com.galrevan.autolink.weixin.adapter.ManyListAdapter;
import com.galrevan.autolink.weixin.adapter.NewMessageListAdapter;
import com.galrevan.autolink.weixin.adapter.WeixinMsgAdaper;
import com.galrevan.autolink.weixin.azlist.AZItemEntity;
import com.galrevan.autolink.weixin.azlist.AZSideBarView;
import com.galrevan.autolink.weixin.azlist.AZTitleDecoration;
import com.galrevan.autolink.weixin.azlist.ContactInfo;
import com.galrevan.autolink.weixin.azlist.ItemAdapter;
import com.galrevan.autolink.weixin.azlist.LettersComparator;
import com.galrevan.autolink.weixin.azlist.PinyinUtils;
import com.galrevan.autolink.weixin.bean.AudioMessage;
import com.galrevan.autolink.weixin.bean.CallAnswer;
import com.galrevan.autolink.weixin.bean.CallComing;
import com.galrevan.autolink.weixin.bean.ClickContact;
import com.galrevan.autolink.weixin.bean.Contact;
import com.galrevan.autolink.weixin.bean.ContactResult;
import com.galrevan.autolink.weixin.bean.GetBonus;
import com.galrevan.autolink.weixin.bean.ItemMessageData;
import com.galrevan.autolink.weixin.bean.LocMessage;
import com.galrevan.autolink.weixin.bean.ManyPerson;
import com.galrevan.autolink.weixin.bean.NewMessageComing;
import com.galrevan.autolink.weixin.bean.SendSuccess;
import com.galrevan.autolink.weixin.bean.SkipPage;
import com.galrevan.autolink.weixin.bean.SyncSuccess;
import com.galrevan.autolink.weixin.bean.TextMessage;
import com.galrevan.autolink.weixin.bean.VoiceSyncSuccess;
import com.galrevan.autolink.weixin.bean.WheelMessage;
import com.galrevan.autolink.weixin.utils.WeiXinUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The one live instance is published through the static instance field in onCreate. The EventBus
 * subscribers here all run on the main thread, while UI scripting runs on ad hoc threads that call
 * the static AutoSendMsgService.autoSendMsgService. Those paths therefore need the accessibility
 * service to be connected before any sync, send or playback is started.
 */
public class WeixinPresentation extends BasePresentation implements WXMessagePresentation {
    /**
     * ButterKnife fills these views in onCreate from contentView. They stay null until then, so no
     * method below may run before onCreate has finished.
     */
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.layout_loading)
    ConstraintLayout layoutLoading;
    @BindView(R.id.bar_list)
    AZSideBarView barList;
    @BindView(R.id.rv_contact)
    RecyclerView rvContact;
    @BindView(R.id.layout_content)
    ConstraintLayout layoutContent;
    @BindView(R.id.btn_start)
    ImageView btnStart;
    @BindView(R.id.btn_message)
    ImageView btnMessage;
    @BindView(R.id.btn_contact)
    ImageView btnContact;
    @BindView(R.id.layout_many)
    RelativeLayout layoutMany;
    @BindView(R.id.rv_many)
    RecyclerView rvMany;
    @BindView(R.id.rl_contact)
    RelativeLayout rlContact;
    @BindView(R.id.btn_recheck)
    Button btnRecheck;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.ll_no_message)
    LinearLayout llNoMessage;
    @BindView(R.id.rv_newmessage)
    RecyclerView rvNewMessage;
    @BindView(R.id.rl_alert)
    RelativeLayout rlAlert;
    @BindView(R.id.rl_person_message)
    RelativeLayout rlPersonMessage;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;
    @BindView(R.id.rv_chat_window)
    RecyclerView rvChatWindow;
    @BindView(R.id.btn_sendLoc)
    ImageView btnSendLoc;
    @BindView(R.id.btn_sendAudio)
    ImageView btnSendAudio;
    @BindView(R.id.btn_sendAudioCall)
    ImageView btnSendAudioCall;
    /**
     * Target of the mirrored phone screen. When its SurfaceTexture becomes available it is wrapped
     * into mSurface, which createVirtualDisplay renders into.
     */
    @BindView(R.id.sv_phone)
    TextureView svPhone;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    /**
     * The four check rows are filled by startCheck in order: phone not locked, chat app installed,
     * accessibility enabled, and the WeiXinUtil.canUse flag.
     */
    @BindView(R.id.ll_check1)
    LinearLayout llCheck1;
    @BindView(R.id.iv_check1)
    ImageView ivCheck1;
    @BindView(R.id.tv_check1)
    TextView tvCheck1;
    @BindView(R.id.ll_check2)
    LinearLayout llCheck2;
    @BindView(R.id.iv_check2)
    ImageView ivCheck2;
    @BindView(R.id.tv_check2)
    TextView tvCheck2;
    @BindView(R.id.ll_check3)
    LinearLayout llCheck3;
    @BindView(R.id.iv_check3)
    ImageView ivCheck3;
    @BindView(R.id.tv_check3)
    TextView tvCheck3;
    @BindView(R.id.ll_check4)
    LinearLayout llCheck4;
    @BindView(R.id.iv_check4)
    ImageView ivCheck4;
    @BindView(R.id.tv_check4)
    TextView tvCheck4;
    /**
     * One of five mutually exclusive top-level layouts (help, check, load failure, loading,
     * content) that setLayoutVisiable switches between.
     */
    @BindView(R.id.layout_check)
    ConstraintLayout layoutCheck;
    @BindView(R.id.rl_tips)
    RelativeLayout rlTips;
    @BindView(R.id.tv_tips_title)
    TextView tvTipsTitle;
    @BindView(R.id.tv_checking)
    TextView tvChecking;
    @BindView(R.id.layout_checking)
    RelativeLayout layoutChecking;
    @BindView(R.id.btn_reload_wx)
    ImageView btnReload;
    @BindView(R.id.layout_loadfail)
    ConstraintLayout layoutLoadfail;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.btn_how_start)
    ImageView btnHowStart;
    @BindView(R.id.btn_help)
    ImageView btnHelp;
    @BindView(R.id.layout_help)
    ConstraintLayout layoutHelp;
    /**
     * Shows bitmaps copied from svPhone by the startShot loop every 50 ms, but only while the
     * presentation is shown and svPhone is visible.
     */
    @BindView(R.id.wechat_shot)
    ImageView wechat_shot;
    @BindView(R.id.tv_alert_title)
    TextView tvAlertTitle;

    /**
     * Contacts from the last ContactResult or getContactResult. SHOW_CONTENT treats a non-empty
     * list as already loaded and then skips re-requesting contacts from the chat app.
     */
    private List<ContactInfo> contactInfoList = new ArrayList<>();
    /**
     * Letter-tagged, sorted copy of contactInfoList that backs mAdapter. initData replaces it
     * wholesale on each call.
     */
    List<AZItemEntity<ContactInfo>> dateList = new ArrayList<>();
    /**
     * Created only by initData. The side-bar listener dereferences it, so the letter bar must not
     * be used before the first contact load.
     */
    private ItemAdapter mAdapter;
    /**
     * Assigned in onCreate and never cleared in this class. The startShot loop also tests it to
     * decide whether to keep copying frames.
     */
    private static WeixinPresentation instance = null;
    private boolean isFirstEnter = true;

    /**
     * Returns null until some instance has run onCreate.
     */
    public static WeixinPresentation getInstance() {
        return instance;
    }

    /**
     * Only forwards to BasePresentation; views, adapters and listeners are created later in
     * onCreate.
     */
    public WeixinPresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    /**
     * The order of steps matters. The layout must be bound before the adapters are created,
     * because each adapter takes its bound RecyclerView. init attaches listeners to those
     * adapters. startAccessibilityService runs last because it may post SHOW_CONTENT, which relies
     * on everything above.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("huxia", "WeixinPresentation onCreate");
        setContentView(R.layout.presentation_weixin);
        // Binds against contentView, a field this class inherits rather than declares, instead of
        // the dialog window.
        ButterKnife.bind(this, contentView);
        instance = this;
        manyListAdapter = new ManyListAdapter(rvMany);
        rvMany.setLayoutManager(new LinearLayoutManager(context));
        noReadAdapter = new NewMessageListAdapter(rvNewMessage);
        rvNewMessage.setLayoutManager(new LinearLayoutManager(context));
        weixinMsgAdaper = new WeixinMsgAdaper(rvChatWindow);
        rvChatWindow.setLayoutManager(new LinearLayoutManager(context));

        initSurface();
        init();
        startAccessibilityService();
        isFirstEnter=false;
    }

    /**
     * Reopens the contact view half a second after a ShowEvent. It does nothing while a voice flow
     * (isVoice or isVoiceNotify) is set, because show() has already chosen the page for that flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyShowEvent(ShowEvent event) {
        Log.d("huxia", ">>>notifyShowEvent");
        if (!WeiXinUtil.isVoice && !WeiXinUtil.isVoiceNotify) {
            Message message = mHandler.obtainMessage(SHOW_CONTENT);
            mHandler.sendMessageDelayed(message, 500);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCapture();
        if (mMediaProjection != null) {
            mMediaProjection.stop();
            mMediaProjection = null;
        }
        isStopedMediaProjection = true;
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Starts the blink animation on both the loading and the checking labels, then sets up the
     * contact list decoration and all item and side-bar listeners. It must run after the adapters
     * exist.
     */
    private void init() {

        Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.blink);
        tvLoading.startAnimation(rotateAnimation);
        tvChecking.startAnimation(rotateAnimation);
        initRecycleView();
        initClickList();
    }

    /***
     * 更换状态文字
     * @param type
     */
    private void updateCheckText(int type) {
        // Only the four listed codes change anything; any other value leaves the label and the
        // recheck button as they were. The recheck button appears only in the two failure states.
        switch (type) {
            case CHECKING:
                tvChecking.setText("微信功能状态检测中...");
                btnRecheck.setVisibility(View.GONE);
                break;
            case CHECK_SUCCESS:
                tvChecking.setText("检测成功");
                btnRecheck.setVisibility(View.GONE);
                break;
            case CHECK_FAIL:
                tvChecking.setText("检测失败，请设置成功后重新检测");
                btnRecheck.setVisibility(View.VISIBLE);
                break;
            case GET_CONTACT_FAIL:
                tvChecking.setText("通讯录加载失败，请检查网络及各项状态正常");
                btnRecheck.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Runs four synchronous environment checks, stores each result in a static
     * WeiXinUtil.isCheckNOK flag and paints a correct or error icon for each row. Only when all
     * four pass does it post SHOW_CONTENT one second later; otherwise it shows the failure text
     * and the recheck button.
     */
    private void startCheck() {
        setLayoutVisiable(R.id.layout_check);
        // Hides every row and both start buttons first, so a recheck starts visibly from a blank
        // list.
        initCheck();
        // Check 1 passes when isLock is false, so its icon choice is the reverse of the other
        // three rows: locked means error.
        ivCheck1.setBackgroundResource(WeiXinUtil.isLock(context) ? R.drawable.wx_pic_error : R.drawable.wx_pic_correct);
        ivCheck1.setVisibility(View.VISIBLE);
        tvCheck1.setVisibility(View.VISIBLE);
        WeiXinUtil.isCheck1OK = WeiXinUtil.isLock(context) ? false : true;

        ivCheck2.setBackgroundResource(WeiXinUtil.checkAppInstalled(context, "com.tencent.mm") ? R.drawable.wx_pic_correct : R.drawable.wx_pic_error);
        ivCheck2.setVisibility(View.VISIBLE);
        tvCheck2.setVisibility(View.VISIBLE);
        WeiXinUtil.isCheck2OK = WeiXinUtil.checkAppInstalled(context, "com.tencent.mm") ? true : false;

        ivCheck3.setBackgroundResource(WeiXinUtil.isAccessibilityOk() ? R.drawable.wx_pic_correct : R.drawable.wx_pic_error);
        ivCheck3.setVisibility(View.VISIBLE);
        tvCheck3.setVisibility(View.VISIBLE);
        // The start and how-to buttons appear together with the accessibility row, whatever that
        // row's result is.
        btnStart.setVisibility(View.VISIBLE);
        btnHowStart.setVisibility(View.VISIBLE);
        WeiXinUtil.isCheck3OK = WeiXinUtil.isAccessibilityOk() ? true : false;

        ivCheck4.setBackgroundResource(WeiXinUtil.canUse ? R.drawable.wx_pic_correct : R.drawable.wx_pic_error);
        ivCheck4.setVisibility(View.VISIBLE);
        tvCheck4.setVisibility(View.VISIBLE);
        WeiXinUtil.isCheck4OK = WeiXinUtil.canUse ? true : false;
        // Example: a locked phone gives isCheck1OK false, so CHECK_FAIL is shown and no
        // SHOW_CONTENT is posted, even if the other three checks pass.
        if ((WeiXinUtil.isCheck1OK && WeiXinUtil.isCheck2OK && WeiXinUtil.isCheck3OK && WeiXinUtil.isCheck4OK)) {
            updateCheckText(CHECK_SUCCESS);
            mHandler.sendEmptyMessageDelayed(SHOW_CONTENT, 1000);
        } else {
            updateCheckText(CHECK_FAIL);
        }

    }

    private void initCheck() {
        updateCheckText(CHECKING);
        ivCheck1.setVisibility(View.GONE);
        tvCheck1.setVisibility(View.GONE);
        ivCheck2.setVisibility(View.GONE);
        tvCheck2.setVisibility(View.GONE);
        ivCheck3.setVisibility(View.GONE);
        tvCheck3.setVisibility(View.GONE);
        btnStart.setVisibility(View.GONE);
        btnHowStart.setVisibility(View.GONE);
        ivCheck4.setVisibility(View.GONE);
        tvCheck4.setVisibility(View.GONE);
    }

    /**
     * Runs each time the presentation becomes visible. It switches LinkApi to source 0 and
     * re-announces the mirrored surface if hide had turned it off. It then serves two voice entry
     * points: isVoice, a spoken command aimed at a contact with voiceType audio, location or call;
     * and isVoiceNotify, an incoming message announced by voice.
     */
    @Override
    public void show() {
        super.show();
        Log.e("huxia", "WeixinPresentation  show");
        isShow = true;
        if (LinkApi.getLinkApi() != null) {
            LinkApi.getLinkApi().sendSwitchSource(0);
        }
        // hide sets isChangedSendShow only when the surface was being shown, so the surface is
        // restored only if it was on before the presentation was hidden.
        if (isChangedSendShow) {
            isChangedSendShow = false;
            sendWeChatShow(true);
        }

        // isVoice is cleared only for the three recognized voice types; for any other voiceType
        // the flag stays set and only the page and title are changed.
        if (WeiXinUtil.isVoice) {
            setTab(R.id.rl_person_message);
            switchPage(R.id.rl_person_message);

            tvName.setText(WeiXinUtil.voiceTitle);

            // syncType is assigned after skipVoicePage starts its thread. That thread sleeps at
            // least one second before it can post VoiceSyncSuccess, which reads syncType at that
            // moment, so the late assignment still takes effect. canClickAudio lets btn_sendAudio
            // send directly afterwards.
            if ("audio".equals(WeiXinUtil.voiceType)) {
                WeiXinUtil.isVoice = false;
                WeiXinUtil.canClickAudio = true;
                skipVoicePage();
                syncType = 1;
            } else if ("location".equals(WeiXinUtil.voiceType)) {
                WeiXinUtil.isVoice = false;
                skipVoicePage();
                syncType = 2;
            } else if ("call".equals(WeiXinUtil.voiceType)) {
                WeiXinUtil.isVoice = false;
                skipVoicePage();
                syncType = 3;
            }
        }

        // isVoiceNotify is one-shot: it is cleared first, so a later show does not process the
        // same voiceText again. voiceText must be non-null whenever this flag is set.
        if (WeiXinUtil.isVoiceNotify) {
            WeiXinUtil.isVoiceNotify = false;
            setTab(R.id.rl_person_message);
            switchPage(R.id.rl_person_message);
            showWX(false);
            tvName.setText(WeiXinUtil.curMessageName);
            removeMessageData();
            String text = WeiXinUtil.voiceText;
            // The message kind is recognized by a bracketed marker in the text, tested in this
            // fixed order, so a text containing two markers is classified by the earlier test. A
            // voice message becomes a tappable type 2 item and immediately starts playback through
            // skipPage with syncType 4.
            if (text.contains("[语音]")) {
                addMessageData(new ItemMessageData(2, "语音消息点击播放", false, true));
                skipPage();
                syncType = 4;
            } else if (text.contains("[微信红包]")) {
                addMessageData(new ItemMessageData(1, text, false, false));
                // Red packet: the prompt ("you can say take or exit") uses the id wx_operate, so
                // when speech ends ttsListener reopens the voice view to hear the answer.
                startSpeak("wx_operate", "您可以说领取或退出");
            } else if (text.contains("[转账]")) {
                addMessageData(new ItemMessageData(0, text, false, false));
            } else if (text.contains("[图片]")) {
                if (text.contains(":")) {
                    // Keeps only the piece between the first and second colons. Example:
                    // "Sender:[图片]" becomes "[图片]", and text without any colon is shown unchanged.
                    text = text.split(":")[1];
                }
                addMessageData(new ItemMessageData(0, text, false, false));
            } else if (text.contains("[视频]")) {
                if (text.contains(":")) {
                    text = text.split(":")[1];
                }
                addMessageData(new ItemMessageData(0, text, false, false));
            } else if (text.contains("[位置]")) {
                if (text.contains(":")) {
                    text = text.split(":")[1];
                }
                addMessageData(new ItemMessageData(0, text, false, false));
            } else if (text.contains("[链接]")) {
                if (text.contains(":")) {
                    text = text.split(":")[1];
                }
                addMessageData(new ItemMessageData(0, text, false, false));
            } else if (text.contains("[文件]")) {
                if (text.contains(":")) {
                    text = text.split(":")[1];
                }
                addMessageData(new ItemMessageData(0, text, false, false));
            } else if (text.contains("[动画表情]")) {
                if (text.contains(":")) {
                    text = text.split(":")[1];
                }
                addMessageData(new ItemMessageData(0, text, false, false));
            } else if (text.contains("[小程序]")) {
                if (text.contains(":")) {
                    text = text.split(":")[1];
                }
                addMessageData(new ItemMessageData(0, text, false, false));
            } else {
                if (text.contains(":")) {
                    // Plain text keeps everything after the first colon. Example: "Sender:meet at
                    // 10:30" shows and speaks "meet at 10:30".
                    text = text.substring(text.indexOf(":") + 1);
                }
                addMessageData(new ItemMessageData(0, text, false, false));
                // Plain text is read aloud with the id wx_text. ttsListener has no branch for that
                // id, so nothing follows when the speech ends.
                startSpeak("wx_text", text);
            }
            initMessageList();
        }
    }

    /**
     * Wraps the text in a TTSHandler that reports to ttsListener. An empty id is never set on the
     * handler, and since the listener reacts only to specific ids, speech started with an empty id
     * triggers no follow-up step.
     */
    private void startSpeak(String id, String tts) {
        Log.e("huxia",">>>startSpeak "+tts);
        TTSHandler ttsHandler = new TTSHandler(ttsListener);
        if (!TextUtils.isEmpty(id)) {
            ttsHandler.setId(id);
        }
        ttsHandler.setTts(tts);
        VoiceHandlerManager.getInstance().speek(ttsHandler);
    }

    /**
     * Drives the voice dialogue. The id of the utterance that just finished decides whether to
     * reopen the voice view, start recognition in a given recognizeType, or hide the sync overlay.
     * recognizeType is always set before startRecognition, so onRecognizationVoiceHandler reads
     * the next result in the right state.
     */
    TTSHandler.TTSListener ttsListener = new TTSHandler.TTSListener() {
        @Override
        public void speakFinish(String id) {
            Log.e("huxia", ">>>speakFinish id=" + id);
            // id may be null when the speech was started without one
            if ("wechat".equals(id) || "wechatSelect".equals(id) || "wechatContent".equals(id)) {
                PresentationVoiceViewManager.getInstance().showVoiceView(true);
            } else if ("wx_redpag".equals(id)) {
                PresentationVoiceViewManager.getInstance().showVoiceView(true);
            } else if ("wx_message".equals(id)) {
                PresentationVoiceViewManager.getInstance().showVoiceView(true);
            } else if ("wx_operate".equals(id)) {
                PresentationVoiceViewManager.getInstance().showVoiceView(true);
            } else if ("many_pelple".equals(id)) {
                // After the "which one" question for several matching contacts, code 17 brings
                // this app back to the front, and recognition starts in wechatSelect mode so a
                // spoken number can pick the contact.
                sendHandlerMessage(17);
                recognizeType = "wechatSelect";
                VoiceHandlerManager.getInstance().startRecognition();
            } else if ("wxPardon".equals(id)) {
                recognizeType = "wechatSelectPardon";
                PresentationVoiceViewManager.getInstance().showVoiceView(true);
            } else if ("no_match".equals(id)) {
                // "No match" speech ends by hiding the sync overlay of whichever presentation is
                // on top, if there is one.
                if (PresentationManager.getInstance().getTopPresentation() != null) {
                    PresentationManager.getInstance().getTopPresentation().showLayoutSync(false);
                }
            } else if ("text_message".equals(id)) {
                // Follows the "what do you want to say" prompt. canClickAudio is cleared so
                // btn_sendAudio syncs first instead of sending at once, and the dictated words
                // arrive in the wxTextContent branch.
                WeiXinUtil.canClickAudio = false;
                recognizeType = "wxTextContent";
                VoiceHandlerManager.getInstance().startRecognition(RecognitionType.WECHAT);
            } else if ("text_content".equals(id)) {
                // Follows the read-back of the dictated text; the next recognized phrase is
                // treated as a confirmation or a cancellation.
                recognizeType = "wxTextEnsure";
                VoiceHandlerManager.getInstance().startRecognition();
            }
        }
    };

    /**
     * Reverse of show: it switches LinkApi to source 1 and, when the mirrored surface was on,
     * records that in isChangedSendShow before turning it off, so show can turn it back on.
     */
    @Override
    public void hide() {
        super.hide();
        isShow = false;
        if (LinkApi.getLinkApi() != null) {
            LinkApi.getLinkApi().sendSwitchSource(1);
        }
        if (isSendShowWeChatSurface) {
            isChangedSendShow = true;
            sendWeChatShow(false);
        }
    }

    /**
     * Moves this app's task forward first, then launches com.tencent.mm on top of it. Callers wait
     * for the launch with their own sleeps.
     */
    private void skipToWX(boolean isContact) {
        SystemUtil.moveTaskToFront(context);
        SystemUtil.openApp(context, "com.tencent.mm");
    }

    /**
     * Adds the letter section-header decoration once; the adapter is attached later by initData.
     */
    private void initRecycleView() {
        rvContact.setLayoutManager(new LinearLayoutManager(context));
        rvContact.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(context)));
    }

    /**
     * Rebuilds the contact list. Each contact is tagged with an initial letter, the list is sorted
     * with LettersComparator, and a new ItemAdapter replaces the RecyclerView's adapter.
     */
    private void initData(List<ContactInfo> list) {
        if (dateList != null) {
            dateList.clear();
        }
        // fillData returns a new list, so the clear above only empties the list held by the
        // previous adapter.
        dateList = fillData(list);
        Log.e("huxia", "dateList1 size" + dateList.size());

        Collections.sort(dateList, new LettersComparator());
        Log.e("huxia", "dateList2 size" + dateList.size());

        mAdapter = new ItemAdapter(dateList);
        rvContact.setAdapter(mAdapter);
    }

    /**
     * Sets each contact's section letter from the first character of its name's pinyin. A name
     * whose pinyin starts with "z" gets Z; one starting with a digit or a symbol, or an empty
     * pinyin, gets "#". Any exception ends the loop and returns only the contacts tagged so far.
     */
    private List<AZItemEntity<ContactInfo>> fillData(List<ContactInfo> list) {
        List<AZItemEntity<ContactInfo>> sortList = new ArrayList<>();
        try {
            for (ContactInfo bean : list) {
                AZItemEntity<ContactInfo> item = new AZItemEntity<>();
                item.setValue(bean);

                String pinyin = PinyinUtils.getPingYin(bean.getName());
                String firstletter = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
                if (firstletter.matches("[A-Z]")) {
                    item.setSortLetters(firstletter.toUpperCase());
                } else {
                    item.setSortLetters("#");

                }
                sortList.add(item);
            }
        } catch (Exception e) {
            Log.e("huxia", "fillData Exception" + e.toString());
        }

        Log.e("huxia", "sortList size=" + sortList.size());
        return sortList;
    }

    /**
     * Chooses the action that follows navigation to a contact. onSyncSuccess maps 1 to 5 onto
     * handler codes 10, 11, 12, 13 and 15: send voice, send location, audio call, play the latest
     * voice message, open a red packet. onVoiceSyncSuccess treats 1 as text dictation instead. It
     * is read when the worker thread posts its event, not when skipPage is called.
     */
    private int syncType = -1;

    /**
     * Opens the conversation with WeiXinUtil.curMessageName in the chat app on a background
     * thread, then posts SyncSuccess(syncType). distinguishPage tells which screen is showing, and
     * each case takes its own route: tab pages go Contacts tab, Search, paste the name and open
     * the result with getContactMan; a chat page stays if it already shows the name, otherwise it
     * backs out first. An unrecognized page posts nothing, so no action follows.
     */
    private void skipPage() {
        skipToWX(false);
        showLayoutSync(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Gives the chat app one second to come to the front before its UI tree is
                    // read.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                String currentPage = WechatUtils.distinguishPage(AutoSendMsgService.autoSendMsgService);
                Log.e("huxia", "skipPage>>>" + currentPage);
                switch (currentPage) {
                    case "dialogue_page":
                    case "contact_page":
                    case "mine_page":
                    case "found_page":
                        try {
                            // The labels are the app's visible texts (Contacts tab, Search). Each
                            // sleep lets the next screen settle before the next lookup; shorter
                            // sleeps can make a click happen before its target exists.
                            WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "通讯录");
                            Thread.sleep(500);
                            WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "搜索");
                            Thread.sleep(2000);
                            WechatUtils.findEditTextAndPaste(AutoSendMsgService.autoSendMsgService, WeiXinUtil.curMessageName);
                            Thread.sleep(2000);
                            AutoSendMsgService.autoSendMsgService.getContactMan(WeiXinUtil.curMessageName);
                            EventBus.getDefault().post(new SyncSuccess(syncType));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "chat_page":
                        // Uses the name shown in tvName, not curMessageName, to decide whether the
                        // open chat already belongs to the right contact.
                        boolean isExist = WechatUtils.isExistText(AutoSendMsgService.autoSendMsgService, tvName.getText().toString());
                        if (isExist) {
                            EventBus.getDefault().post(new SyncSuccess(syncType));
                        } else {
                            try {
                                WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "返回");
                                Thread.sleep(200);
                                WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "通讯录");
                                Thread.sleep(200);
                                WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "搜索");
                                Thread.sleep(2000);
                                WechatUtils.findEditTextAndPaste(AutoSendMsgService.autoSendMsgService, WeiXinUtil.curMessageName);
                                Thread.sleep(2000);
                                AutoSendMsgService.autoSendMsgService.getContactMan(WeiXinUtil.curMessageName);
                                EventBus.getDefault().post(new SyncSuccess(syncType));
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                        break;
                    case "search_page":
                        try {
                            // On the search page the old query is cleared (清除) before pasting, and
                            // no Contacts or Search taps are needed.
                            WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "清除");
                            Thread.sleep(1000);
                            WechatUtils.findEditTextAndPaste(AutoSendMsgService.autoSendMsgService, WeiXinUtil.curMessageName);
                            Thread.sleep(1800);
                            AutoSendMsgService.autoSendMsgService.getContactMan(WeiXinUtil.curMessageName);
                            EventBus.getDefault().post(new SyncSuccess(syncType));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        break;
                    case "info_page":
                        try {
                            // A contact-info page is left with one Back tap before taking the
                            // usual Contacts, Search route.
                            WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "返回");
                            Thread.sleep(300);
                            WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "通讯录");
                            Thread.sleep(300);
                            WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "搜索");
                            Thread.sleep(2000);
                            WechatUtils.findEditTextAndPaste(AutoSendMsgService.autoSendMsgService, WeiXinUtil.curMessageName);
                            Thread.sleep(2000);
                            AutoSendMsgService.autoSendMsgService.getContactMan(WeiXinUtil.curMessageName);
                            EventBus.getDefault().post(new SyncSuccess(syncType));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        break;
                    default:
                        break;
                }
            }
        }).start();
    }

    /**
     * Voice-command version of skipPage. The spoken name in voiceTitle is searched by its pinyin
     * and the results come from matchPerson. One match: its display text replaces voiceTitle, it
     * is clicked and VoiceSyncSuccess(syncType) is posted. Several matches: they fill manyList and
     * the picker, COUNT is set, code 18 shows the picker and the user is asked "which one"; the
     * choice returns later as an EnsureSendWechatEvent. No match: an apology is spoken and code 17
     * brings this app back.
     */
    private void skipVoicePage() {
        // Seeds curMessageName, which onVoiceSyncSuccess shows. Each single-match branch
        // replaces it with the matched display name.
        WeiXinUtil.curMessageName = WeiXinUtil.voiceTitle;
        skipToWX(false);
        showLayoutSync(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                String currentPage = WechatUtils.distinguishPage(AutoSendMsgService.autoSendMsgService);
                Log.e("huxia", "skipVoicePage>>>" + currentPage);
                switch (currentPage) {
                    case "dialogue_page":
                    case "mine_page":
                    case "found_page":
                        try {
                            WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "通讯录");
                            Thread.sleep(500);
                            WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "搜索");
                            Thread.sleep(1500);
                            // Both the search query and matchPerson use the pinyin of voiceTitle
                            // rather than its characters.
                            WechatUtils.findEditTextAndPaste(AutoSendMsgService.autoSendMsgService, PinyinUtils.getPingYin(WeiXinUtil.voiceTitle));
                            Thread.sleep(1000);
                            List<AccessibilityNodeInfo> match = AutoSendMsgService.autoSendMsgService.matchPerson(PinyinUtils.getPingYin(WeiXinUtil.voiceTitle));
                            if (match != null && match.size() > 0) {
                                if (match.size() == 1) {
                                    Log.e("huxia", "找到1个联系人");
                                    WeiXinUtil.voiceTitle = match.get(0).getText().toString();
                                    WeiXinUtil.curMessageName=match.get(0).getText().toString();
                                    Log.e("huxia", "only one  " + WeiXinUtil.voiceTitle);
                                    Thread.sleep(400);
                                    WechatUtils.performClick(match.get(0));
                                    EventBus.getDefault().post(new VoiceSyncSuccess(syncType));
                                } else {
                                    Log.e("huxia", "找到多个联系人");
                                    // COUNT limits the option numbers accepted later in
                                    // onRecognizationVoiceHandler. Example: with 3 matches,
                                    // options 1 to 3 are accepted and turned into indexes 0 to 2.
                                    AutoSendMsgService.COUNT = match.size();
                                    List<String> stringList = new ArrayList<>();
                                    for (int i = 0; i < match.size(); i++) {
                                        stringList.add(match.get(i).getText().toString());
                                    }
                                    manyList = stringList;
                                    // Handler code 18 attaches this adapter to rvMany and shows
                                    // the picker on the main thread.
                                    manyListAdapter.setData(stringList);
                                    sendHandlerMessage(18);
                                    PresentationVoiceViewManager.getInstance().showVoiceView(false);
                                    PresentationVoiceViewManager.getInstance().setText("请问选择第几个");
                                    startSpeak("many_pelple", "请问选择第几个");

                                }
                            } else {
                                Log.e("huxia", "未匹配到当前联系人");
                                // The no_match speech ends by hiding the sync overlay, and code 17
                                // brings this app back in front.
                                startSpeak("no_match", "未匹配到当前联系人");
                                sendHandlerMessage(17);
                            }

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        break;
                    case "chat_page":
                        // In an open chat, isExistPinyin decides whether the conversation already
                        // belongs to the spoken name; if so, no navigation is needed.
                        boolean isExist = WechatUtils.isExistPinyin(AutoSendMsgService.autoSendMsgService, WeiXinUtil.voiceTitle);
                        if (isExist) {
                            Log.e("huxia", "同一联系人");
                            EventBus.getDefault().post(new VoiceSyncSuccess(syncType));
                        } else {
                            try {
                                WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "返回");
                                Thread.sleep(500);
                                WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "通讯录");
                                Thread.sleep(500);
                                WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "搜索");
                                Thread.sleep(1500);
                                WechatUtils.findEditTextAndPaste(AutoSendMsgService.autoSendMsgService, PinyinUtils.getPingYin(WeiXinUtil.voiceTitle));
                                Thread.sleep(1000);
                                List<AccessibilityNodeInfo> match = AutoSendMsgService.autoSendMsgService.matchPerson(PinyinUtils.getPingYin(WeiXinUtil.voiceTitle));
                                if (match != null && match.size() > 0) {
                                    if (match.size() == 1) {
                                        Log.e("huxia", "找到1个联系人");
                                        WeiXinUtil.voiceTitle = match.get(0).getText().toString();
                                        WeiXinUtil.curMessageName=match.get(0).getText().toString();
                                        Log.e("huxia", "only one  " + WeiXinUtil.voiceTitle);
                                        Thread.sleep(400);
                                        WechatUtils.performClick(match.get(0));
                                        EventBus.getDefault().post(new VoiceSyncSuccess(syncType));
                                    } else {
                                        Log.e("huxia", "找到多个联系人");
                                        AutoSendMsgService.COUNT = match.size();
                                        List<String> stringList = new ArrayList<>();
                                        for (int i = 0; i < match.size(); i++) {
                                            stringList.add(match.get(i).getText().toString());
                                        }
                                        manyList = stringList;
                                        manyListAdapter.setData(stringList);
                                        sendHandlerMessage(18);
                                        PresentationVoiceViewManager.getInstance().showVoiceView(false);
                                        PresentationVoiceViewManager.getInstance().setText("请问选择第几个");
                                        startSpeak("many_pelple", "请问选择第几个");
                                    }
                                } else {
                                    Log.e("huxia", "未匹配到当前联系人");
                                    startSpeak("no_match", "未匹配到当前联系人");
                                    sendHandlerMessage(17);
                                }
                            } catch (InterruptedException e) {
                                Log.e("huxia", "InterruptedException " + e.toString());
                                e.printStackTrace();
                            }
                        }
                        break;
                    case "search_page":
                        try {
                            WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "清除");
                            Thread.sleep(500);
                            WechatUtils.findEditTextAndPaste(AutoSendMsgService.autoSendMsgService, PinyinUtils.getPingYin(WeiXinUtil.voiceTitle));
                            Thread.sleep(1000);
                            List<AccessibilityNodeInfo> match = AutoSendMsgService.autoSendMsgService.matchPerson(PinyinUtils.getPingYin(WeiXinUtil.voiceTitle));
                            if (match != null && match.size() > 0) {
                                if (match.size() == 1) {
                                    Log.e("huxia", "找到1个联系人");
                                    WeiXinUtil.voiceTitle = match.get(0).getText().toString();
                                    WeiXinUtil.curMessageName=match.get(0).getText().toString();
                                    Log.e("huxia", "only one  " + WeiXinUtil.voiceTitle);
                                    Thread.sleep(400);
                                    WechatUtils.performClick(match.get(0));
                                    EventBus.getDefault().post(new VoiceSyncSuccess(syncType));
                                } else {
                                    Log.e("huxia", "找到多个联系人");
                                    AutoSendMsgService.COUNT = match.size();
                                    List<String> stringList = new ArrayList<>();
                                    for (int i = 0; i < match.size(); i++) {
                                        stringList.add(match.get(i).getText().toString());
                                    }
                                    manyList = stringList;
                                    manyListAdapter.setData(stringList);
                                    sendHandlerMessage(18);
                                    PresentationVoiceViewManager.getInstance().showVoiceView(false);
                                    PresentationVoiceViewManager.getInstance().setText("请问选择第几个");
                                    startSpeak("many_pelple", "请问选择第几个");
                                }
                            } else {
                                Log.e("huxia", "未匹配到当前联系人");
                                startSpeak("no_match", "未匹配到当前联系人");
                                sendHandlerMessage(17);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        break;
                    case "info_page":
                        try {
                            WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "返回");
                            Thread.sleep(500);
                            WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "通讯录");
                            Thread.sleep(500);
                            WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "搜索");
                            Thread.sleep(1500);
                            WechatUtils.findEditTextAndPaste(AutoSendMsgService.autoSendMsgService, PinyinUtils.getPingYin(WeiXinUtil.voiceTitle));
                            Thread.sleep(1000);
                            List<AccessibilityNodeInfo> match = AutoSendMsgService.autoSendMsgService.matchPerson(PinyinUtils.getPingYin(WeiXinUtil.voiceTitle));
                            if (match != null && match.size() > 0) {
                                if (match.size() == 1) {
                                    Log.e("huxia", "找到1个联系人");
                                    WeiXinUtil.voiceTitle = match.get(0).getText().toString();
                                    WeiXinUtil.curMessageName=match.get(0).getText().toString();
                                    Log.e("huxia", "only one  " + WeiXinUtil.voiceTitle);
                                    Thread.sleep(400);
                                    WechatUtils.performClick(match.get(0));
                                    EventBus.getDefault().post(new VoiceSyncSuccess(syncType));
                                } else {
                                    Log.e("huxia", "找到多个联系人");
                                    AutoSendMsgService.COUNT = match.size();
                                    List<String> stringList = new ArrayList<>();
                                    for (int i = 0; i < match.size(); i++) {
                                        stringList.add(match.get(i).getText().toString());
                                    }
                                    manyList = stringList;
                                    manyListAdapter.setData(stringList);
                                    sendHandlerMessage(18);
                                    PresentationVoiceViewManager.getInstance().showVoiceView(false);
                                    PresentationVoiceViewManager.getInstance().setText("请问选择第几个");
                                    startSpeak("many_pelple", "请问选择第几个");
                                }
                            } else {
                                Log.e("huxia", "未匹配到当前联系人");
                                startSpeak("no_match", "未匹配到当前联系人");
                                sendHandlerMessage(17);
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        break;
                    // Unlike skipPage, the Contacts page is its own case here and goes straight to
                    // Search.
                    case "contact_page":
                        try {
                            WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "搜索");
                            Thread.sleep(1500);
                            WechatUtils.findEditTextAndPaste(AutoSendMsgService.autoSendMsgService, PinyinUtils.getPingYin(WeiXinUtil.voiceTitle));
                            Thread.sleep(1000);
                            List<AccessibilityNodeInfo> match = AutoSendMsgService.autoSendMsgService.matchPerson(PinyinUtils.getPingYin(WeiXinUtil.voiceTitle));
                            if (match != null && match.size() > 0) {
                                if (match.size() == 1) {
                                    Log.e("huxia", "找到1个联系人");
                                    WeiXinUtil.voiceTitle = match.get(0).getText().toString();
                                    WeiXinUtil.curMessageName=match.get(0).getText().toString();
                                    Log.e("huxia", "only one  " + WeiXinUtil.voiceTitle);
                                    Thread.sleep(400);
                                    WechatUtils.performClick(match.get(0));
                                    EventBus.getDefault().post(new VoiceSyncSuccess(syncType));
                                } else {
                                    Log.e("huxia", "找到多个联系人");
                                    AutoSendMsgService.COUNT = match.size();
                                    List<String> stringList = new ArrayList<>();
                                    for (int i = 0; i < match.size(); i++) {
                                        stringList.add(match.get(i).getText().toString());
                                    }
                                    manyList = stringList;
                                    manyListAdapter.setData(stringList);
                                    sendHandlerMessage(18);
                                    PresentationVoiceViewManager.getInstance().showVoiceView(false);
                                    PresentationVoiceViewManager.getInstance().setText("请问选择第几个");
                                    startSpeak("many_pelple", "请问选择第几个");
                                }
                            } else {
                                Log.e("huxia", "未匹配到当前联系人");
                                startSpeak("no_match", "未匹配到当前联系人");
                                sendHandlerMessage(17);
                            }

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        }).start();
    }

    /**
     * Plays the latest voice message of the current contact, like clickAudio but without requiring
     * the conversation page to be visible.
     */
    public void playAudio() {
        skipPage();
        syncType = 4;
    }

    /**
     * True while the multiple-contact picker is showing; the fallback branch of
     * onRecognizationVoiceHandler checks it before accepting a spoken option number.
     */
    public boolean isManyShow() {
        return layoutMany.getVisibility() == View.VISIBLE;
    }

    /**
     * timeOut sets it and both contact-result paths clear it; the timer shows the load-failure
     * layout only if it is still true when the timer fires.
     */
    private boolean isFail = true;
    private String[] listArray = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private void initClickList() {
        // A side-bar letter jumps to the first contact in that section.
        // getSortLettersFirstPosition returns -1 when no contact has that letter, and the list
        // then does not move.
        barList.setOnLetterChangeListener(new AZSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                Log.e("huxia", "onLetterChange>>>" + letter);
                int position = mAdapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    // An offset of 0 puts the section's first item at the very top, while
                    // scrollToPosition would only bring it into view.
                    if (rvContact.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) rvContact.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        rvContact.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });

        // Tapping an unread entry uses it up: its title becomes the current contact, the
        // conversation is reset to that one message, and image, video, location, link and file
        // messages get a spoken hint to check them on the phone.
        noReadAdapter.setItemListener(new ManyListAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object adpt, int post) {
                Log.e("huxia", "lvNewMessage setOnItemClickListener");
                switchPage(R.id.rl_person_message);
                tvName.setText(WeiXinUtil.noReadMessageList.get(post).getTitle());
                WeiXinUtil.curMessageName=WeiXinUtil.noReadMessageList.get(post).getTitle();
                String text = WeiXinUtil.noReadMessageList.get(post).getText();
                Log.e("huxia", "text>>>" + text);
                // The entry is removed only after its title and text have been read, because post
                // refers to the list as it was drawn.
                WeiXinUtil.noReadMessageList.remove(post);
                removeMessageData();
                if (text.contains("[语音]")) {
                    addMessageData(new ItemMessageData(2, "语音消息点击播放", false, true));
                } else if (text.contains("[微信红包]")) {
                    addMessageData(new ItemMessageData(1, text, false, false));
                } else if (text.contains("[转账]")) {
                    addMessageData(new ItemMessageData(0, text, false, false));
                } else if (text.contains("[图片]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                    startSpeak("", "您收到一个图片消息，请在手机查看");
                } else if (text.contains("[视频]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                    startSpeak("", "您收到一个视频，请在手机查看");
                } else if (text.contains("[位置]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                    startSpeak("", "您收到一个位置消息，请在手机查看");
                } else if (text.contains("[链接]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                    startSpeak("", "您收到一个链接，请在手机查看");
                } else if (text.contains("[文件]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                    startSpeak("", "您收到一个文件，请在手机查看");
                } else if (text.contains("[动画表情]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                } else if (text.contains("[小程序]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                } else {
                    if (text.contains(":")) {
                        text = text.substring(text.indexOf(":") + 1);
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                    startSpeak("", text);
                }
                initMessageList();
            }
        });
        // Tapping an item whose text contains the red-packet marker syncs with syncType 5 to open
        // it; tapping a voice item syncs with syncType 4 to play it.
        weixinMsgAdaper.setItemListener(new WeixinMsgAdaper.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object adpt, int post) {

                Log.e("huxia", "lvChatWindow setOnItemClickListener");
                if (dataList.get(post).getContent().contains("[微信红包]")) {
                    skipPage();
                    syncType = 5;
                }
                if (dataList.get(post).isAudio()) {
                    Log.e("huxia", "isAudio");
                    if (dataList != null && dataList.size() > 0) {
                        if (dataList.get(post).isAudio()) {
                            skipPage();
                            syncType = 4;
                        }
                    }
                }

            }
        });
        // Touch selection in the picker. post is already a 0-based index, which matches the id - 1
        // conversion used for spoken choices.
        manyListAdapter.setItemListener(new ManyListAdapter.onRecyclerItemClickerListener() {
            @Override
            public void onRecyclerItemClick(View view, Object adpt, int post) {
                EventBus.getDefault().post(new EnsureSendWechatEvent(true, post));
            }
        });
    }

    private boolean isExist(String letter) {

        if (contactInfoList != null && contactInfoList.size() > 0) {
            for (int i = 0; i < contactInfoList.size(); i++) {
                Log.e("huxia", ">>>" + letter);
                Log.e("huxia", ">>>" + contactInfoList.get(i).getFirstLetter());
                if (contactInfoList.get(i).getFirstLetter().startsWith(letter)) {
                    scrollPos = i;
                    return true;
                }
            }
        }
        return false;
    }
    private int scrollPos;
    private int getScrollPos(String letter){
        Log.e("huxia",">>>getScrollPos "+letter);
        if(dateList!=null&&dateList.size()>0){
            Log.e("huxia",">>>111 ");
            for(int i=0;i<dateList.size();i++){
                Log.e("huxia",">>>222 ");
                if(letter.equals(dateList.get(i).getSortLetters())){
                    Log.e("huxia",">>>333 ");
                    return i;
                }
            }
        }
        return -1;
    }

    //Handler
    public static final int SHOW_FAIL = 1;
    /**
     * The message codes share one number space with the check constants below. CHECKING,
     * CHECK_SUCCESS, CHECK_FAIL and CHECK_TIMEOUT (5 to 8) are also posted to mHandler, where they
     * run handler cases 5 to 8, not the texts in updateCheckText.
     */
    public static final int SHOW_CONTENT = 4;
    private static final int CHECKING = 5;
    private static final int CHECK_SUCCESS = 6;
    private static final int CHECK_FAIL = 7;
    private static final int CHECK_TIMEOUT = 8;
    private static final int GET_CONTACT_FAIL = 9;
    /**
     * The timer started by timeOut; it is disposed when contacts arrive, when the timer reports a
     * failure, or when timeOut is called again.
     */
    private Disposable disposable;

    /**
     * Main-thread dispatcher for all screen transitions. Cases 10 to 12 and 15 start a scripted
     * action on a new thread. Case 13 plays the newest voice message and schedules case 14 to stop
     * its animation after the message's length. Case 17 returns this app to the front, and case 18
     * shows the contact picker.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_FAIL:
                    setLayoutVisiable(R.id.layout_loadfail);
                    break;
                case 2:
                    AutoSendMsgService.autoSendMsgService.clickSendMsg();
                    break;
                case SHOW_CONTENT:
                    Log.e("huxia", "mHandler SHOW_CONTENT");
                    setTab(R.id.btn_contact);
                    // Contacts already loaded: show them without touching the chat app. Otherwise
                    // the chat app is opened, the loading layout shown, a 60-second timeout armed
                    // and a Contact event posted to request the list. The reply arrives through
                    // onContactResult or getContactResult.
                    if (contactInfoList != null && contactInfoList.size() > 0) {
                        setLayoutVisiable(R.id.layout_content);
                        switchPage(R.id.rl_contact);
                        setViewVisiable(R.id.rv_contact);
                        setViewVisiable(R.id.rl_tips);
                        break;
                    }
                    Log.e("huxia", "skipToWX request contact");
                    setLayoutVisiable(R.id.layout_loading);
                    skipToWX(true);
                    timeOut();
                    EventBus.getDefault().post(new Contact());
                    break;
                case 5:
                    // Reached through sendHandlerMessage(CHECKING) once contacts arrive. It
                    // rebuilds the adapter, shows the contact page and brings this app back in
                    // front of the chat app that was opened to read them.
                    Log.e("huxia", "mHandler5 >>>>>>>>>start");
                    initData(contactInfoList);
                    setLayoutVisiable(R.id.layout_content);
                    switchPage(R.id.rl_contact);
                    setViewVisiable(R.id.rv_contact);
                    setTab(R.id.btn_contact);
                    resetAndReturnApp();
                    Log.e("huxia", "mHandler5 >>>>>>>>>end");
                    break;
                case 6:
                    // Also reached by CHECK_SUCCESS, which onCallAnswer posts when the call
                    // controls disappear, to close the in-call page.
                    setPageVisiable(R.id.rl_calling, false);
                    break;
                case 7:
                    // Also reached by CHECK_FAIL from onLocMessage; it shows the location as sent,
                    // using WeiXinUtil.curLocation.
                    setLocationState(1, WeiXinUtil.curLocation);
                    break;
                case 8:
                    // Also reached by CHECK_TIMEOUT from onAudioMessage; it switches the recording
                    // page to its finished state.
                    setAudioState(1);
                    break;
                case 9:
                    // Shows the send result (msg.obj holds the status text) as a type 3 item. With
                    // more than one item the conversation is cleared first, so a single message
                    // stays above the status line; two seconds later code 17 returns to this app.
                    if (dataList != null && dataList.size() > 1) {
                        removeMessageData();
                    }
                    addMessageData(new ItemMessageData(3, msg.obj.toString(), false, false));
                    if (dataList != null && dataList.size() > 0 && dataList.size() == 4) {
                        rightMessage.remove(0);
                    }
                    initMessageList();
                    Message returnMsg = WeixinPresentation.this.mHandler.obtainMessage(17);
                    WeixinPresentation.this.mHandler.sendMessageDelayed(returnMsg, 2000);
                    break;
                case 10:
                    // Voice sending: opens the chat app, shows the recording page and the mirrored
                    // screen, then after two seconds scripts the voice input through sendAudio.
                    skipToWX(false);
                    showLayoutSync(false);
                    setPageVisiable(R.id.rl_audio, true);
                    setAudioState(0);
                    setViewVisiable(R.id.sv_phone);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(2000);
                                WechatUtils.sendAudio(AutoSendMsgService.autoSendMsgService, context);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    break;
                case 11:
                    skipToWX(false);
                    showLayoutSync(false);
                    setPageVisiable(R.id.rl_location, true);
                    setLocationState(0, "");
                    setViewVisiable(R.id.sv_phone);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(2000);
                                WechatUtils.sendLocation(AutoSendMsgService.autoSendMsgService, context);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    break;
                case 12:
                    skipToWX(false);
                    showLayoutSync(false);
                    // Marks the call as started from here before the outgoing-call page is shown.
                    WeiXinUtil.isCallOut = true;
                    setPageVisiable(R.id.rl_call_going, true);
                    setViewVisiable(R.id.sv_phone);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(2000);
                                WechatUtils.sendAudioCall(AutoSendMsgService.autoSendMsgService, context);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                    break;
                case 13:
                    // Scrolls the chat to the bottom, waits one second for it to render, then
                    // reads the messages into WeiXinUtil.chatMessageList and chatAudioNodeList.
                    showLayoutSync(false);
                    AutoSendMsgService.autoSendMsgService.performScrollToBottom();
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    AutoSendMsgService.autoSendMsgService.getChatContent();
                    // length in seconds of the last voice message
                    int number = 0;
                    if (WeiXinUtil.chatMessageList != null && WeiXinUtil.chatMessageList.size() > 0) {
                        Log.e("huxia", "WeiXinUtil.chatMessageList size" + WeiXinUtil.chatMessageList.size());
                        // Reads the length from the newest entry. Example: an entry starting 12"
                        // splits at the first double quote to "12", so case 14 runs 12000 ms
                        // later. An entry like 8'' splits at the two single quotes to "8". A
                        // non-numeric entry leaves 0, and case 14 runs right away.
                        String text = WeiXinUtil.chatMessageList.get(WeiXinUtil.chatMessageList.size() - 1).split("''")[0];
                        try {
                            number = Integer.parseInt(text.split("\"")[0]);
                        } catch (NumberFormatException e) {
                            Log.e("huxia", "NumberFormatException " + e.toString());
                        }
                        Log.e("huxia", "text=" + text);
                        Log.e("huxia", "number=" + number);
                    }
                    if (WeiXinUtil.chatAudioNodeList != null && WeiXinUtil.chatAudioNodeList.size() > 0) {
                        Log.e("huxia", "performClick chatAudioNodeList" + WeiXinUtil.chatAudioNodeList.size());
                        int index = WeiXinUtil.chatAudioNodeList.size() - 1;
                        // Clicking the last voice bubble plays it on the phone; the item here
                        // animates until case 14 stops it.
                        WechatUtils.performClick(WeiXinUtil.chatAudioNodeList.get(index));
                        weixinMsgAdaper.setAnimation(true);
                        weixinMsgAdaper.notifyDataSetChanged();
                        Message stopMsg = WeixinPresentation.this.mHandler.obtainMessage(14);
                        WeixinPresentation.this.mHandler.sendMessageDelayed(stopMsg, number * 1000);
                    }
                    break;
                case 14:
                    Log.e("huxia", "mHandler 14");
                    // Stops the playback animation and returns this app to the front.
                    weixinMsgAdaper.setAnimation(false);
                    weixinMsgAdaper.notifyDataSetChanged();
                    resetAndReturnApp();
                    break;
                case 15:
                    // Opens a red packet. It taps the bottom-most red-packet text, then the 开
                    // (open) button, and waits up to 10 seconds for the currency unit 元 before
                    // showing the opened image on the main thread.
                    showLayoutSync(false);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(500);
                                WechatUtils.findTextAndClickBottom(AutoSendMsgService.autoSendMsgService, "微信红包");
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "开");
                            // An expired or already emptied packet never shows 元: give up after 10 s.
                            for (int i = 0; !WechatUtils.isExistText(AutoSendMsgService.autoSendMsgService, "元"); i++) {
                                if (i == 50) {
                                    return;
                                }
                                try {
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    return;
                                }
                            }
                            ThreadSwitchUtil.switchMainThread(() -> {
                                weixinMsgAdaper.setImage(true);
                                weixinMsgAdaper.notifyDataSetChanged();
                            });
                        }
                    }).start();
                    break;
                case 16:
                    Log.e("huxia", "mHandler 16");
                    // Starts the accessibility service explicitly, but only when its static
                    // instance is missing.
                    if (AutoSendMsgService.autoSendMsgService == null) {
                        Log.d("huxia", "无障碍未开启 startService");
                        context.startService(new Intent(context, AutoSendMsgService.class));
                    }
                    break;
                case 17:
                    resetAndReturnApp();
                    break;
                case 18:
                    // Needs a top presentation; attaching the picker adapter happens here, on the
                    // main thread.
                    PresentationManager.getInstance().getTopPresentation().showLayoutSync(false);
                    rvMany.setAdapter(manyListAdapter);
                    showManyLayout(true);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Arms one failure check for contact loading. After 60 seconds, if no contacts have arrived
     * (isFail still true), the load-failure layout is shown and the timer disposed. Any earlier
     * timer is disposed first, so repeated reloads never stack timers.
     */
    public void timeOut() {
        Log.e("huxia", "timeOut");
        isFail = true;
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // Both contact-result paths clear isFail and dispose this timer together, so in practice
        // only the first tick, 60 seconds after arming, matters; the 70-second period never comes
        // into play.
        disposable = Observable.interval(60000, 70000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()) // 执行线程
                .observeOn(AndroidSchedulers.mainThread()) // 回调线程
                .subscribe(new Consumer<Long>() {
                               @Override
                               public void accept(Long aLong) throws Exception {
                                   Log.e("huxia", ">>>111accept");
                                   if (isFail) {
                                       Log.e("huxia", "SHOW_FAIL");
                                       sendHandlerMessage(SHOW_FAIL);
                                       if (disposable != null) {
                                           disposable.dispose();
                                           disposable = null;
                                       }
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e("huxia", ">>>222accept");
                                throwable.printStackTrace();
                            }
                        });
    }


    /**
     * After a contact is chosen in the picker, hides the picker, shows voiceTitle as the name and
     * carries on as if a single match had been found.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onManyPerson(ManyPerson manyPerson) {
        Log.e("huxia", ">>>onManyPerson");
        showManyLayout(false);
        tvName.setText(WeiXinUtil.voiceTitle);
        EventBus.getDefault().post(new VoiceSyncSuccess(syncType));

    }

    /**
     * Acts only while the conversation page is visible. "down" runs clickAudio, a sync with
     * syncType 4. "up" closes the recording page on the top presentation, sends through
     * performSend and reports success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWheelMessage(WheelMessage message) {
        String status = message.getAction();
        Log.e("huxia", ">>>onWheelMessage " + status);
        if (rlPersonMessage.getVisibility() == View.VISIBLE) {
            if ("down".equals(status)) {
                Log.e("huxia", ">>>down");
                clickAudio();
            } else if ("up".equals(status)) {
                Log.e("huxia", ">>>up");
                PresentationManager.getInstance().getTopPresentation().setPageVisiable(R.id.rl_audio, false);
                WechatUtils.performSend(AutoSendMsgService.autoSendMsgService);
                EventBus.getDefault().post(new SendSuccess(true));
            }
        }

    }

    /**
     * Spoken request to take a red packet: the voice target becomes the current contact, and the
     * sync ends in handler case 15.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetBonus(GetBonus getBonus) {
        Log.e("huxia", ">>>onGetBonus");
        WeiXinUtil.curMessageName = WeiXinUtil.voiceTitle;
        skipPage();
        syncType = 5;
    }

    /**
     * Stops the timeout, stores and indexes the contacts, then posts code 5 (CHECKING), whose
     * handler case rebuilds the list again, shows the contact page and returns to this app.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactResult(ContactResult result) {
        Log.e("huxia", ">>>onContactResult");

        isFail = false;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        contactInfoList = result.getList();
        Log.e("huxia", "contactInfoList size=" + contactInfoList.size());
        initData(contactInfoList);
        Log.e("huxia", "5 before");
        sendHandlerMessage(CHECKING);
        Log.e("huxia", "5 after");
    }

    /**
     * Same as onContactResult for callers that hold the list directly, but the indexing is left to
     * handler case 5. list must be non-null because its size is logged.
     */
    public void getContactResult(List<ContactInfo> list) {
        Log.e("huxia", ">>>getContactResult");
        isFail = false;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        contactInfoList = list;
        Log.e("huxia", "contactInfoList size=" + contactInfoList.size());
        sendHandlerMessage(CHECKING);
    }

    /**
     * Shows the incoming-call page on the top presentation and the mirrored phone screen here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallComingt(CallComing callComing) {
        PresentationManager.getInstance().getTopPresentation().setPageVisiable(R.id.rl_call_coming, true);
        setViewVisiable(R.id.sv_phone);

    }

    /**
     * Page jumps requested from elsewhere. "message" shows the unread list or the empty
     * placeholder. "person_message" uses up the oldest unread entry (index 0) like a tap, but with
     * spoken hints for more kinds, including transfers and a red-packet prompt with the id
     * wx_operate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkipPage(SkipPage event) {
        Log.e("huxia", ">>>onSkipPage" + event.getPage());
        if ("message".equals(event.getPage())) {
            switchPage(R.id.rl_message);
            setTab(R.id.btn_message);
            setViewVisiable(R.id.rl_tips);
            if (WeiXinUtil.noReadMessageList != null && WeiXinUtil.noReadMessageList.size() > 0) {
                noReadAdapter.setData(WeiXinUtil.noReadMessageList);
                rvNewMessage.setAdapter(noReadAdapter);
                setViewVisiable(R.id.rv_newmessage);
            } else {
                setViewVisiable(R.id.ll_no_message);
            }
        } else if ("person_message".equals(event.getPage())) {
            switchPage(R.id.rl_person_message);
            setTab(R.id.rl_person_message);
            if (WeiXinUtil.noReadMessageList != null && WeiXinUtil.noReadMessageList.size() > 0) {
                tvName.setText(WeiXinUtil.noReadMessageList.get(0).getTitle());
                WeiXinUtil.curMessageName=WeiXinUtil.noReadMessageList.get(0).getTitle();
                String text = WeiXinUtil.noReadMessageList.get(0).getText();
                Log.e("huxia", "text>>>" + text);
                // The oldest entry is removed only after its title and text are read.
                WeiXinUtil.noReadMessageList.remove(0);
                removeMessageData();
                if (text.contains("[语音]")) {
                    addMessageData(new ItemMessageData(2, "语音消息点击播放", false, true));
                } else if (text.contains("[微信红包]")) {
                    addMessageData(new ItemMessageData(1, text, false, false));
                    startSpeak("wx_operate", "您收到一个红包，您可以说领取或退出");
                } else if (text.contains("[转账]")) {
                    addMessageData(new ItemMessageData(0, text, false, false));
                    startSpeak("", "您收到一个微信转账，请在手机查看！");
                } else if (text.contains("[图片]")) {
                    Log.e("huxia", "[图片]");
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                    startSpeak("11", "您收到一个图片消息，请在手机查看！");
                } else if (text.contains("[视频]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                    startSpeak("", "您收到一个视频消息，请在手机查看！");
                } else if (text.contains("[位置]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                    startSpeak("", "您收到一个位置消息，请在手机查看！");
                } else if (text.contains("[链接]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                    startSpeak("", "您收到一个链接消息，请在手机查看！");
                } else if (text.contains("[文件]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                    startSpeak("", "您收到一个文件消息，请在手机查看！");
                } else if (text.contains("[动画表情]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                    startSpeak("", "您收到一个动画表情，请在手机查看！");
                } else if (text.contains("[小程序]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                    startSpeak("", "您收到一个小程序，请在手机查看！");
                } else {
                    if (text.contains(":")) {
                        text = text.substring(text.indexOf(":") + 1);
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                    startSpeak("", text);
                }
                initMessageList();
            }
        }
    }

    /**
     * Switches from the outgoing-call page to the in-call page. A thread then reads the chat app's
     * UI until none of the speaker, mute and hang-up labels is left, and posts code 6
     * (CHECK_SUCCESS) to close the call page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallAnswer(CallAnswer event) {
        setPageVisiable(R.id.rl_call_going, false);
        setPageVisiable(R.id.rl_calling, true);

        // wait until the call controls disappear, i.e. the call has ended
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop exits as soon as all three labels are gone from the chat app's UI tree.
                while (WechatUtils.isExistText(AutoSendMsgService.autoSendMsgService, "免提")
                        || WechatUtils.isExistText(AutoSendMsgService.autoSendMsgService, "静音")
                        || WechatUtils.isExistText(AutoSendMsgService.autoSendMsgService, "挂断")) {
                }
                Log.e("huxia", "电话已挂断");
                sendHandlerMessage(CHECK_SUCCESS);
            }
        }).start();
    }


    /**
     * Picking a contact opens an empty conversation page for it; initMessageList does nothing for
     * an empty list, so no history is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickContact(ClickContact event) {
        Log.e("huxia", ">>>>onClickContact " + event.getName());
        WeiXinUtil.curMessageName = event.getName();
        tvName.setText(WeiXinUtil.curMessageName);
        switchPage(R.id.rl_person_message);
        removeMessageData();
        initMessageList();
    }

    /**
     * Leaves whatever chat-app screen is open by tapping Back until none is found, then searches
     * for curMessageName and opens it. Unlike skipPage it posts no sync event, so no action
     * follows.
     */
    public void skipToChatWindow() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                    // Each Back tap is followed by half a second so the next screen is checked,
                    // not the one being left.
                    while (WechatUtils.isExistText(AutoSendMsgService.autoSendMsgService, "返回")) {
                        WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "返回");
                        Thread.sleep(500);
                    }
                    WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "通讯录");
                    Thread.sleep(500);
                    WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "搜索");
                    Thread.sleep(1500);
                    WechatUtils.findEditTextAndPaste(AutoSendMsgService.autoSendMsgService, WeiXinUtil.curMessageName);
                    Thread.sleep(1000);
                    AutoSendMsgService.autoSendMsgService.getContactMan(WeiXinUtil.curMessageName);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Log.e("huxia", "onClickContact " + e.toString());
                }
            }
        }).start();
    }

    /**
     * On the unread page it refreshes the list and takes the sender as the current contact. On the
     * conversation page it replaces the shown message only when the sender matches tvName, without
     * speaking. Any other page ignores the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageComing(NewMessageComing event) {
        Log.e("huxia", ">>>onNewMessageComing");
        if (rlMessage.getVisibility() == View.VISIBLE) {
            WeiXinUtil.curMessageName = event.getTitle();
            if (WeiXinUtil.noReadMessageList != null && WeiXinUtil.noReadMessageList.size() > 0) {
                noReadAdapter.setData(WeiXinUtil.noReadMessageList);
                rvNewMessage.setAdapter(noReadAdapter);
                setViewVisiable(R.id.rv_newmessage);
            }
        } else if (rlPersonMessage.getVisibility() == View.VISIBLE) {
            // Messages from other contacts do not replace the open conversation.
            if (tvName.getText().toString().equals(event.getTitle())) {
                showWX(false);
                String text = event.getText();
                removeMessageData();
                if (text.contains("[语音]")) {
                    addMessageData(new ItemMessageData(2, "语音消息点击播放", false, true));
                } else if (text.contains("[微信红包]")) {
                    addMessageData(new ItemMessageData(1, text, false, false));
                } else if (text.contains("[转账]")) {
                    addMessageData(new ItemMessageData(0, text, false, false));
                } else if (text.contains("[图片]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                } else if (text.contains("[视频]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                } else if (text.contains("[位置]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                } else if (text.contains("[链接]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                } else if (text.contains("[文件]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                } else if (text.contains("[动画表情]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                } else if (text.contains("[小程序]")) {
                    if (text.contains(":")) {
                        text = text.split(":")[1];
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                } else {
                    if (text.contains(":")) {
                        text = text.substring(text.indexOf(":") + 1);
                    }
                    addMessageData(new ItemMessageData(0, text, false, false));
                }
                initMessageList();
            }
        }
    }

    public boolean isCurrentPerson(String title) {
        return rlPersonMessage.getVisibility() == View.VISIBLE && tvName.getText().toString().equals(title);
    }

    public boolean isNoReadPage() {
        return rlMessage.getVisibility() == View.VISIBLE;
    }

    /**
     * Posts CHECK_FAIL, whose value 7 runs the handler's location-sent case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocMessage(LocMessage event) {
        Log.e("huxia", ">>>onLocMessage");
        sendHandlerMessage(CHECK_FAIL);
    }

    /**
     * Posts CHECK_TIMEOUT, whose value 8 runs the handler's recording-finished case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioMessage(AudioMessage event) {
        Log.e("huxia", ">>>onAudioMessage");
        sendHandlerMessage(CHECK_TIMEOUT);

    }

    /**
     * Sends the outcome to handler case 9 as the text "发送成功" (sent) or "已取消" (cancelled).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSuccess(SendSuccess event) {
        Log.e("huxia", ">>>onSendSuccess");

        if (event.isSuccess()) {
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage();
                msg.what = 9;
                msg.obj = "发送成功";
                mHandler.sendMessage(msg);
            }
        } else {
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage();
                msg.what = 9;
                msg.obj = "已取消";
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Runs once a skipPage navigation has finished. It hides the voice view and starts the action
     * for the type. Example: type 3 posts code 12, which opens the chat app and scripts an audio
     * call two seconds later. Unknown types do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncSuccess(SyncSuccess event) {
        Log.e("huxia", ">>>onSyncSuccess");
        tvName.setText(WeiXinUtil.curMessageName);
        if (PresentationManager.getInstance().getTopPresentation() != null) {
            PresentationManager.getInstance().getTopPresentation().setVoiceVisible(false);
        }
        switch (event.getType()) {
            case 1:
                sendHandlerMessage(10);
                break;
            case 2:
                sendHandlerMessage(11);
                break;
            case 3:
                sendHandlerMessage(12);
                break;
            case 4:
                sendHandlerMessage(13);
                break;
            case 5:
                sendHandlerMessage(15);
                break;
            default:
                break;
        }
    }

    /**
     * Runs once a voice navigation has finished. Code 17 is queued first, so this app returns to
     * the front before any queued action code runs. Type 1 performs no chat-app action: it asks
     * what to say and starts the dictation chain through the text_message speech.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceSyncSuccess(VoiceSyncSuccess event) {
        Log.e("huxia", ">>>onVoiceSyncSuccess");
        tvName.setText(WeiXinUtil.curMessageName);
        // Type 2 and 3 then post 11 and 12, which open the chat app again for their action.
        sendHandlerMessage(17);
        switch (event.getType()) {
            case 1:
                PresentationVoiceViewManager.getInstance().showVoiceView(false);
                PresentationVoiceViewManager.getInstance().setText("你想说什么");
                startSpeak("text_message", "你想说什么");
                showLayoutSync(false);
                break;
            case 2:
                sendHandlerMessage(11);
                break;
            case 3:
                sendHandlerMessage(12);
                break;
            case 4:
                if (PresentationManager.getInstance().getTopPresentation() != null) {
                    PresentationManager.getInstance().getTopPresentation().setVoiceVisible(false);
                }
                sendHandlerMessage(13);
                break;
            case 5:
                if (PresentationManager.getInstance().getTopPresentation() != null) {
                    PresentationManager.getInstance().getTopPresentation().setVoiceVisible(false);
                }
                sendHandlerMessage(15);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the audio-to-text page in its initial state beside the mirrored screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextMessage(TextMessage event) {
        Log.e("huxia", ">>>onTextMessage");
        showLayoutSync(false);
        setPageVisiable(R.id.rl_audio_text, true);
        setAudioTextState(0, "");
        setViewVisiable(R.id.sv_phone);
    }

    /**
     * Loads only the newest chat entry into the conversation view as a voice-style item. The
     * accessibility service must be connected.
     */
    public void enterChatWindow() {
        Log.e("huxia",">>>enterChatWindow");
        if (dataList != null) {
            dataList.clear();
        }
        AutoSendMsgService.autoSendMsgService.getChatContent();
        if (WeiXinUtil.chatMessageList != null && WeiXinUtil.chatMessageList.size() > 0) {
            Log.e("huxia", "WeiXinUtil.chatMessageList size" + WeiXinUtil.chatMessageList.size());
            String text = WeiXinUtil.chatMessageList.get(WeiXinUtil.chatMessageList.size() - 1);
            Log.e("huxia", "text=" + text);
            addMessageData(new ItemMessageData(2, text, false, true));
        }
        initMessageList();
    }

    /**
     * The picker and the tab bar are shown alternately, never together.
     */
    private void showManyLayout(boolean isShow) {
        if (isShow) {
            layoutMany.setVisibility(View.VISIBLE);
            rlTab.setVisibility(View.GONE);
        } else {
            layoutMany.setVisibility(View.GONE);
            rlTab.setVisibility(View.VISIBLE);
        }
    }

    private NewMessageListAdapter noReadAdapter;
    private ManyListAdapter manyListAdapter;
    private WeixinMsgAdaper weixinMsgAdaper;

    /**
     * An unknown id changes nothing. layout_loading keeps layoutContent visible under the loading
     * overlay and hides the tab bar. Only layout_content shows the tab bar, while layout_check and
     * layout_help leave it as it was.
     */
    private void setLayoutVisiable(int id) {
        if (id == R.id.layout_help) {
            layoutHelp.setVisibility(View.VISIBLE);
            layoutLoading.setVisibility(View.GONE);
            layoutContent.setVisibility(View.GONE);
            layoutCheck.setVisibility(View.GONE);
            layoutLoadfail.setVisibility(View.GONE);
        } else if (id == R.id.layout_check) {
            layoutLoading.setVisibility(View.GONE);
            layoutContent.setVisibility(View.GONE);
            layoutCheck.setVisibility(View.VISIBLE);
            layoutLoadfail.setVisibility(View.GONE);
            layoutHelp.setVisibility(View.GONE);
        } else if (id == R.id.layout_loadfail) {
            layoutLoading.setVisibility(View.GONE);
            layoutContent.setVisibility(View.GONE);
            layoutCheck.setVisibility(View.GONE);
            layoutLoadfail.setVisibility(View.VISIBLE);
            rlTab.setVisibility(View.GONE);
            layoutHelp.setVisibility(View.GONE);
        } else if (id == R.id.layout_loading) {
            layoutLoading.setVisibility(View.VISIBLE);
            layoutContent.setVisibility(View.VISIBLE);
            layoutCheck.setVisibility(View.GONE);
            layoutLoadfail.setVisibility(View.GONE);
            rlTab.setVisibility(View.GONE);
            layoutHelp.setVisibility(View.GONE);
        } else if (id == R.id.layout_content) {
            layoutLoading.setVisibility(View.GONE);
            layoutCheck.setVisibility(View.GONE);
            layoutLoadfail.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);
            rlTab.setVisibility(View.VISIBLE);
            layoutHelp.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one of the three pages in the content area. The conversation page also clears both tab
     * highlights and shows the mirrored screen; the contact and message pages show the tips panel
     * instead. rv_many changes nothing here, because the picker is driven by showManyLayout.
     */
    private void switchPage(int id) {
        if (id == R.id.rl_contact) {
            rlContact.setVisibility(View.VISIBLE);
            rlMessage.setVisibility(View.GONE);
            rlPersonMessage.setVisibility(View.GONE);
            setViewVisiable(R.id.rl_tips);
        } else if (id == R.id.rl_message) {
            rlContact.setVisibility(View.GONE);
            rlMessage.setVisibility(View.VISIBLE);
            rlPersonMessage.setVisibility(View.GONE);
            setViewVisiable(R.id.rl_tips);
        } else if (id == R.id.rl_person_message) {
            setTab(R.id.rl_person_message);
            rlContact.setVisibility(View.GONE);
            rlMessage.setVisibility(View.GONE);
            rlPersonMessage.setVisibility(View.VISIBLE);
            setViewVisiable(R.id.sv_phone);
        } else if (id == R.id.rv_many) {

        }
    }

    /**
     * rl_alert, rl_tips and sv_phone form a three-way choice in the right pane. Each branch also
     * passes to sendWeChatShow whether the mirrored surface is on. The list ids switch only the
     * list views.
     */
    private void setViewVisiable(int id) {
        if (id == R.id.ll_no_message) {
            llNoMessage.setVisibility(View.VISIBLE);
            rvNewMessage.setVisibility(View.GONE);
        } else if (id == R.id.rv_newmessage) {
            llNoMessage.setVisibility(View.GONE);
            rvNewMessage.setVisibility(View.VISIBLE);
        } else if (id == R.id.rv_contact) {
            rvContact.setVisibility(View.VISIBLE);
        } else if (id == R.id.rl_alert) {
            rlAlert.setVisibility(View.VISIBLE);
            rlTips.setVisibility(View.GONE);
            svPhone.setVisibility(View.GONE);
            wechat_shot.setVisibility(View.GONE);
            sendWeChatShow(false);
        } else if (id == R.id.rl_tips) {
            rlAlert.setVisibility(View.GONE);
            rlTips.setVisibility(View.VISIBLE);
            svPhone.setVisibility(View.GONE);
            wechat_shot.setVisibility(View.GONE);
            sendWeChatShow(false);
        } else if (id == R.id.sv_phone) {
            rlAlert.setVisibility(View.GONE);
            rlTips.setVisibility(View.GONE);
            svPhone.setVisibility(View.VISIBLE);
            wechat_shot.setVisibility(View.VISIBLE);
            sendWeChatShow(true);
        }
    }

    /**
     * Highlights at most one tab. rl_person_message clears both, which the first two lines already
     * do for any id other than the two tabs.
     */
    private void setTab(int id) {
        btnContact.setBackgroundResource(id == R.id.btn_contact ? R.drawable.wx_btn_addressbook_p : R.drawable.wx_btn_addressbook_n);
        btnMessage.setBackgroundResource(id == R.id.btn_message ? R.drawable.wx_btn_alerts_p : R.drawable.wx_btn_alerts_n);
        if (id == R.id.rl_person_message) {
            btnContact.setBackgroundResource(R.drawable.wx_btn_addressbook_n);
            btnMessage.setBackgroundResource(R.drawable.wx_btn_alerts_n);
        }
    }

    /**
     * Public form of the contacts tab button; SHOW_CONTENT decides between showing the loaded list
     * and fetching it.
     */
    public void clickContact() {
        setTab(R.id.btn_contact);
        switchPage(R.id.rl_contact);
        sendHandlerMessage(SHOW_CONTENT);
    }

    public void clickMessage() {
        setTab(R.id.btn_message);
        switchPage(R.id.rl_message);
        setViewVisiable(R.id.rl_tips);
        if (WeiXinUtil.noReadMessageList != null && WeiXinUtil.noReadMessageList.size() > 0) {
            noReadAdapter.setData(WeiXinUtil.noReadMessageList);
            rvNewMessage.setAdapter(noReadAdapter);
            setViewVisiable(R.id.rv_newmessage);
        } else {
            setViewVisiable(R.id.ll_no_message);
        }
    }

    /**
     * Acts only while a conversation is open, because skipPage navigates to curMessageName.
     */
    public void clickAudioCall() {
        if (rlPersonMessage.getVisibility() == View.VISIBLE) {
            skipPage();
            syncType = 3;
        }
    }

    public void clickLocation() {
        if (rlPersonMessage.getVisibility() == View.VISIBLE) {
            skipPage();
            syncType = 2;
        }
    }

    public void clickAudio() {
        if (rlPersonMessage.getVisibility() == View.VISIBLE) {
            skipPage();
            syncType = 4;
        }
    }

    /**
     * Back closes the contact picker first; only when the picker is hidden does the base class
     * handle it.
     */
    @Override
    public void back() {
        if (layoutMany.getVisibility() == View.VISIBLE) {
            showManyLayout(false);
        } else {
            super.back();
        }

    }

    public void clickBack() {
        if (layoutMany.getVisibility() == View.VISIBLE) {
            showManyLayout(false);
        } else {
            super.back();
        }
    }

    /**
     * Items of the open conversation, handed to weixinMsgAdaper by initMessageList. The item click
     * listener indexes it with the adapter position.
     */
    private List<ItemMessageData> dataList = new ArrayList<>();
    private List<ItemMessageData> rightMessage = new ArrayList<>();
    private List<String> manyList = new ArrayList<>();

    /**
     * Does nothing for an empty list; otherwise it hands the list to the adapter, turns off
     * over-scroll and scrolls to the last item.
     */
    private void initMessageList() {
        Log.e("huxia", ">>>iniMessageList dataList.size() = " + dataList.size());
        if (dataList != null && dataList.size() > 0) {
            weixinMsgAdaper.setData(dataList);
            rvChatWindow.setAdapter(weixinMsgAdaper);
            rvChatWindow.setOverScrollMode(View.OVER_SCROLL_NEVER);
            smoothMoveToPosition(rvChatWindow, dataList.size() - 1);
        }
    }


    /**
     * Scrolls toward the new index before the adapter has been told about it; the initMessageList
     * call that callers make afterwards does the final attach and scroll.
     */
    public void addMessageData(ItemMessageData data) {
        dataList.add(data);
        smoothMoveToPosition(rvChatWindow, dataList.size() - 1);
    }


    public void removeMessageData() {
        if (dataList != null && dataList.size() > 0) {
            dataList.clear();
        }
    }

    /**
     * Picks a scroll method from the visible range. Example: with items 3 to 7 visible, target 1
     * scrolls smoothly; target 5 gives movePosition 2, and scrolling by that child's top brings
     * item 5 to the top; target 10 jumps with scrollToPosition.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        // Only targets inside the visible range are aligned exactly to the top; the other two
        // branches just bring the item into view.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.scrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.scrollToPosition(position);
        }
    }

    /**
     * Brings this app's task back in front of the chat app. Among the three most recent tasks, the
     * first whose top activity belongs to this package is moved to the front; if none does,
     * nothing happens.
     */
    public void resetAndReturnApp() {
        Log.e("huxia", ">>>resetAndReturnApp");
        ActivityManager activtyManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activtyManager.getRunningTasks(3);
        for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfos) {
            if (context.getPackageName().equals(runningTaskInfo.topActivity.getPackageName())) {
                activtyManager.moveTaskToFront(runningTaskInfo.id, ActivityManager.MOVE_TASK_WITH_HOME);
                return;
            }
        }
    }

    /**
     * Opens the system accessibility settings as a new task, which lets it start from a context
     * that is not an activity. A failed launch is only logged.
     */
    private void openService() {
        try {
            Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("huxia", "openService " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * mSurface exists only once the texture becomes available; createVirtualDisplay uses whatever
     * mSurface holds at that moment.
     */
    private void initSurface() {
        svPhone.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                mSurface = new Surface(svPhone.getSurfaceTexture());

            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false means TextureView does not release the SurfaceTexture itself.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {


            }
        });
    }

    /**
     * 判断 辅助功能是否开启
     *
     * @param mContext
     * @return
     */
    private boolean isAccessibilitySettingsOn(Context mContext) {
        // First reads the global accessibility switch; a missing setting counts as off. Then it
        // scans the colon-separated ENABLED_ACCESSIBILITY_SERVICES list for an entry equal,
        // ignoring case, to this package name, a slash and AutoSendMsgService's canonical class
        // name.
        int accessibilityEnabled = 0;
        final String service = mContext.getPackageName() + "/"
                + AutoSendMsgService.class.getCanonicalName();

        try {
            accessibilityEnabled = Settings.Secure.getInt(
                    mContext.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            Log.v("huxia", "accessibilityEnabled = " + accessibilityEnabled);
        } catch (Settings.SettingNotFoundException e) {
            Log.e("huxia", "Error finding setting, default accessibility to not found: "
                    + e.getMessage());
        }
        TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(
                ':');

        // The service list is read only when the global switch is exactly 1.
        if (accessibilityEnabled == 1) {
            Log.v("huxia", "***ACCESSIBILITY IS ENABLED*** -----------------");
            String settingValue = Settings.Secure.getString(
                    mContext.getApplicationContext().getContentResolver(),
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue);
                while (mStringColonSplitter.hasNext()) {
                    String accessibilityService = mStringColonSplitter.next();

                    Log.v("huxia", "-------------- > accessibilityService :: "
                            + accessibilityService + " " + service);
                    if (accessibilityService.equalsIgnoreCase(service)) {
                        Log.v("huxia",
                                "We've found the correct setting - accessibility is switched on!");
                        return true;
                    }
                }
            }
        } else {
            Log.v("huxia", "***ACCESSIBILITY IS DISABLED***");
        }

        return false;
    }

    /**
     * All bound buttons come here. btn_reload_wx repeats the contact request of SHOW_CONTENT even
     * if contacts are loaded. btn_recheck reruns the environment checks.
     */
    @OnClick({R.id.btn_recheck, R.id.btn_start, R.id.btn_how_start, R.id.btn_message, R.id.btn_contact, R.id.btn_sendAudio,
            R.id.btn_sendLoc, R.id.btn_sendAudioCall,R.id.btn_reload_wx,R.id.btn_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_help:
                openService();
                break;
            case R.id.btn_reload_wx:
                Log.e("huxia", "click btn_reload_wx");
                setLayoutVisiable(R.id.layout_loading);
                skipToWX(true);
                timeOut();
                EventBus.getDefault().post(new Contact());
                break;
            case R.id.btn_recheck:
                startCheck();
                break;
            case R.id.btn_start:
                openService();
                break;
            case R.id.btn_how_start:
                break;
            case R.id.btn_message:
                setTab(R.id.btn_message);
                switchPage(R.id.rl_message);
                setViewVisiable(R.id.rl_tips);
                if (WeiXinUtil.noReadMessageList != null && WeiXinUtil.noReadMessageList.size() > 0) {
                    noReadAdapter.setData(WeiXinUtil.noReadMessageList);
                    rvNewMessage.setAdapter(noReadAdapter);
                    setViewVisiable(R.id.rv_newmessage);
                } else {
                    setViewVisiable(R.id.ll_no_message);
                }
                break;
            case R.id.btn_contact:
                setTab(R.id.btn_contact);
                switchPage(R.id.rl_contact);
                sendHandlerMessage(SHOW_CONTENT);
                break;
            case R.id.btn_sendAudio:
                // The direct path needs canClickAudio, which show sets for a spoken audio command
                // after navigating to the contact. It stops recognition and scripts sendAudio at
                // once without navigating. Otherwise it syncs first with syncType 1.
                if (WeiXinUtil.canClickAudio) {
                    WeiXinUtil.canClickAudio = false;
                    PresentationManager.getInstance().getTopPresentation().setVoiceVisible(false);
                    EventBus.getDefault().post(new RecognizerBean(1, "stop"));
                    setPageVisiable(R.id.rl_audio, true);
                    setAudioState(0);
                    setViewVisiable(R.id.sv_phone);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            WechatUtils.sendAudio(AutoSendMsgService.autoSendMsgService, context);
                        }
                    }).start();
                } else {
                    skipPage();
                    syncType = 1;
                }
                break;
            case R.id.btn_sendLoc:
                skipPage();
                syncType = 2;
                break;
            case R.id.btn_sendAudioCall:
                skipPage();
                syncType = 3;
                break;
            default:
                break;
        }
    }


    /**
     * The mirror height is fixed at 720 px, and calculate derives the width from the phone's
     * aspect ratio.
     */
    private int surfaceWidth;
    private int surfaceHeight = 720;
    private Surface mSurface;
    private MediaProjectionManager mMediaProjectionManager;
    private MediaProjection mMediaProjection;
    private VirtualDisplay mVirtualDisplay;
    /**
     * True until a projection starts and again after the system stops it; the startShot loop ends
     * as soon as it becomes true.
     */
    private boolean isStopedMediaProjection = true;
    private boolean isShow = false;
    /**
     * Last value sendWeChatShow recorded, set only while LinkApi is available; hide reads it to
     * decide whether show must restore the surface.
     */
    private boolean isSendShowWeChatSurface = false;
    private boolean isChangedSendShow = false;


    /**
     * Receives the result of the screen-capture consent request with code 18062, the code
     * startCapture uses. A granted projection gets a stop callback, a virtual display sized by
     * calculate that renders into mSurface, the frame-copy loop and a surface-show update. A
     * denied request leaves the projection null and returns. mMediaProjectionManager must already
     * have been obtained.
     */
    public void setResult(int requestCode, int resultCode, Intent data) {
        Log.e("huxia", ">>>setResult");
        if (18062 == requestCode) {
            mMediaProjection = mMediaProjectionManager.getMediaProjection(resultCode, data);
            // Reruns the accessibility check, which may post SHOW_CONTENT, whether or not capture
            // was granted.
            startAccessibilityService();
            if (mMediaProjection == null) {
                return;
            }

            isStopedMediaProjection = false;
            mMediaProjection.registerCallback(new MediaProjection.Callback() {
                @Override
                public void onStop() {
                    super.onStop();
                    isStopedMediaProjection = true;
                }
            }, null);

            mVirtualDisplay = createVirtualDisplay();
            startShot();
            sendWeChatShow(true);
        }
    }

    /**
     * With accessibility on, it shows the loading layout, starts the service if its static
     * instance is missing, and opens the contacts unless a voice flow owns the page. With
     * accessibility off, it opens the system settings and shows the help layout.
     */
    private void startAccessibilityService() {
        if (isAccessibilitySettingsOn(context)) {
            Log.d("huxia", "无障碍已开启");
            setLayoutVisiable(R.id.layout_loading);
            if (AutoSendMsgService.autoSendMsgService == null) {
                Log.d("huxia", "无障碍已开启 startService");
                context.startService(new Intent(context, AutoSendMsgService.class));
            }
            if (!WeiXinUtil.isVoice && !WeiXinUtil.isVoiceNotify) {
                sendHandlerMessage(SHOW_CONTENT);
            }
        } else {
            Log.d("huxia", "无障碍未开启");
            openService();
            setLayoutVisiable(R.id.layout_help);
        }
    }

    /**
     * Posts an empty message with the given code; every code goes to the switch in mHandler on the
     * main thread.
     */
    private void sendHandlerMessage(int type) {
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage();
            msg.what = type;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Bounds of the phone pane, shifted horizontally by the left edge of contentbox; they are
     * computed in sendWeChatShow after layout.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;

    /**
     * Deferred with post so the pane has been laid out and its bounds are real. The isShow
     * parameter hides the field of the same name, so the runnable records the argument, not the
     * visibility state.
     */
    private void sendWeChatShow(boolean isShow) {
        if (rlPhone != null) {
            rlPhone.post(new Runnable() {
                @Override
                public void run() {
                    int barW = contentbox.getLeft();
                    left = rlPhone.getLeft() + barW;
                    top = rlPhone.getTop();
                    right = rlPhone.getRight() + barW;
                    bottom = rlPhone.getBottom();
                    LogUtil.d("left: " + left + " top: " + top + " right: " + right + " bottom: " + bottom);
                    if (LinkApi.getLinkApi() != null) {
                        isSendShowWeChatSurface = isShow;
                    }
                }
            });
        }
    }

    /**
     * Sizes the phone pane to the phone's real aspect ratio at a height of 720. Example: a 1080 x
     * 2340 screen gives 720 * 1080 / 2340 = 332 px wide; multiplying before dividing keeps integer
     * precision.
     */
    private void calculate() {

        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        Display display = mWindowManager.getDefaultDisplay();
        if(display!=null){
            display.getRealSize(point);
        }
        int phoneWidth = point.x;
        int phoneHeight = point.y;
        LogUtil.d("phoneWidth: " + phoneWidth + "  phoneHeight: " + phoneHeight);
        // Integer arithmetic truncates, so the width can be up to one pixel narrower than the
        // exact ratio.
        surfaceWidth = surfaceHeight * phoneWidth / phoneHeight;
        LogUtil.d("surfaceWidth: " + surfaceWidth + "  surfaceHeight: " + surfaceHeight);

        ConstraintLayout.LayoutParams lm = (ConstraintLayout.LayoutParams) rlPhone.getLayoutParams();
        lm.width = surfaceWidth;
        lm.height = surfaceHeight;
        rlPhone.setLayoutParams(lm);
    }

    /**
     * calculate must run first because the display takes surfaceWidth and surfaceHeight. The
     * density argument is 1, and AUTO_MIRROR asks the system to mirror the default display into
     * mSurface when the virtual display has no content of its own.
     */
    private VirtualDisplay createVirtualDisplay() {

        calculate();

        return mMediaProjection.createVirtualDisplay("WeChatP",
                surfaceWidth,
                surfaceHeight,
                1,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mSurface, null, null);
    }

    private void startCapture() {
        if (mMediaProjection != null && !isStopedMediaProjection) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemUtil.moveTaskToFront(context);
                if (mMediaProjectionManager == null) {
                    mMediaProjectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                }
                Intent captureIntent = mMediaProjectionManager.createScreenCaptureIntent();
                ((Activity) context).startActivityForResult(captureIntent, 18062);
            }
        }).start();
    }

    private void stopCapture() {


        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }

    }

    /**
     * Runs on its own thread, polling every 50 ms. On each pass, while the presentation is shown
     * and svPhone is visible, it copies svPhone's current frame into wechat_shot on the UI thread.
     * context must be an Activity for runOnUiThread.
     */
    private void startShot() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop stops once the projection's stop callback sets isStopedMediaProjection;
                // instance is never cleared in this class.
                while (instance != null && !isStopedMediaProjection) {
                    if (isShow) {
                        if (svPhone.getVisibility() == View.VISIBLE) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Bitmap bitmap = svPhone.getBitmap();
                                    if(bitmap!=null){
                                        wechat_shot.setImageBitmap(bitmap);
                                    }
                                }
                            });
                        }
                    }
                    SystemClock.sleep(50);
                }
            }
        }).start();
    }



    //语音控制start
    private String recognizeType = "speak_content";

    /**
     * Reads each recognition result according to recognizeType, which ttsListener set before
     * starting recognition. Every branch returns ProcessResult(true, true).
     */
    @Override
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult) {
        Log.e("huxia", "WeixinP>>>onRecognizationVoiceHandler  "+recognizeType);
        String text=recognitionResult.getVoiceText();
        JSONArray results = recognitionResult.getResults();
        String type = recognitionResult.getVoiceType();
        // Dictation result: it shows the text on the audio-to-text page, returns to this app and
        // reads the text back for confirmation. The speech id text_content then switches to
        // wxTextEnsure.
        if ("wxTextContent".equals(recognizeType)) {
            ThreadSwitchUtil.switchMainThread(() -> {
                showLayoutSync(false);
                setPageVisiable(R.id.rl_audio_text, true);
                setAudioTextState(0, "");
                setViewVisiable(R.id.sv_phone);
                WeiXinUtil.voiceContent=recognitionResult.getVoiceText();
                setAudioTextState(1, WeiXinUtil.voiceContent);
                sendHandlerMessage(17);
                startSpeak("text_content","您要发送的内容是"+WeiXinUtil.voiceContent+"确认发送吗");
            });
            return new ProcessResult(true,true);
        }  else if ("wxTextEnsure".equals(recognizeType)) {
            // Only the exact words 确认 or 发送 (confirm, send) send the text. 取消, 不发送 and 不确认 cancel.
            // Any other answer does nothing, and recognizeType stays wxTextEnsure.
            if (text.equals("确认")||text.equals("发送") ) {
                ThreadSwitchUtil.switchMainThread(() -> {
                    setPageVisiable(R.id.rl_audio_text, false);
                });
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        skipToWX(false);
                        try {
                            Thread.sleep(2000);
                            // If the input bar is in voice mode (the hold-to-talk label is
                            // present), it switches to the keyboard first, then pastes
                            // voiceContent and taps Send.
                            if(WechatUtils.isExistText(AutoSendMsgService.autoSendMsgService,"按住 说话")) {
                                WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "切换到键盘");
                            }
                            WechatUtils.findEditTextAndPaste(AutoSendMsgService.autoSendMsgService, WeiXinUtil.voiceContent);
                            WechatUtils.findTextAndClick(AutoSendMsgService.autoSendMsgService, "发送");
                            EventBus.getDefault().post(new SendSuccess(true));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

            } else if(text.equals("取消")||text.equals("不发送")||text.equals("不确认")) {
                ThreadSwitchUtil.switchMainThread(() -> {
                    setPageVisiable(R.id.rl_audio_text, false);
                });
                EventBus.getDefault().post(new SendSuccess(false));
            }
            return new ProcessResult(true,true);
        }else if ("wechatSelect".equals(recognizeType)) {
            // Choice among several contacts: accepts an instruction result whose first item has
            // object.option, a 1-based number. Example: with COUNT 3, option 2 opens the chat app
            // and posts index 1; option 0 (also what optInt returns when the key is missing) or 4
            // asks to repeat with the id wxPardon.
            if ("instruction".equals(type)) {
                JSONObject object=results.optJSONObject(0).optJSONObject("object");
                if(object!=null){
                    int id=object.optInt("option");
                    Log.e("huxia", "selectId = " + id);
                    Log.e("huxia", "COUNT = " + AutoSendMsgService.COUNT);
                    if (id != 0 && id <= AutoSendMsgService.COUNT) {
                        ThreadSwitchUtil.switchMainThread(() -> {
                            skipToWX(false);
                        });
                        EventBus.getDefault().post(new EnsureSendWechatEvent(true, id - 1));
                    }else {
                        startSpeak("wxPardon","请重说");
                    }
                }else {
                    startSpeak("wxPardon","请重说");
                }
            }else {
                startSpeak("wxPardon","请重说");
            }
            return new ProcessResult(true, true);
        } else if("wechatSelectPardon".equals(recognizeType)){
            if ("instruction".equals(type)) {
                JSONObject object=results.optJSONObject(0).optJSONObject("object");
                if(object!=null){
                    int id=object.optInt("option");
                    Log.e("huxia", "selectId = " + id);
                    Log.e("huxia", "COUNT = " + AutoSendMsgService.COUNT);
                    if (id != 0 && id <= AutoSendMsgService.COUNT) {
                        EventBus.getDefault().post(new EnsureSendWechatEvent(true, id - 1));
                    }
                }
            }
        } else if ("wechatContent".equals(recognizeType)) {
            EventBus.getDefault().post(new EnsureSendWechatEvent(true, text));
        } else if ("textMessage".equals(recognizeType)) {
            EventBus.getDefault().post(new TextMessage());

        } else {
            // Reached for any other recognizeType. wechatSelect and wechatContent were handled
            // above, so only wechat can cancel here.
            if (recognizeType.equals("wechat") || recognizeType.equals("wechatSelect") || recognizeType.equals("wechatContent")) {
                EventBus.getDefault().post(new EnsureSendWechatEvent(false));
                startSpeak("exit", "已取消");
            } else {
                // Otherwise a spoken option number is accepted while the picker is showing. The
                // top presentation is cast to this class, so it must be a WeixinPresentation.
                WeixinPresentation weixinPresentation = (WeixinPresentation) PresentationManager.getInstance().getTopPresentation();
                if (weixinPresentation.isManyShow()) {
                    JSONObject object=results.optJSONObject(0).optJSONObject("object");
                    if(object!=null){
                        int id=object.optInt("option");
                        Log.e("huxia", "selectId = " + id);
                        Log.e("huxia", "COUNT = " + AutoSendMsgService.COUNT);
                        if (id != 0 && id <= AutoSendMsgService.COUNT) {
                            EventBus.getDefault().post(new EnsureSendWechatEvent(true, id - 1));
                        }
                    }
                }
            }
        }
        return new ProcessResult(true, true);
    }
}
