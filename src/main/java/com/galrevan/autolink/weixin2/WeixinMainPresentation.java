/*
 * Runs a voice- and button-driven WeChat assistant on a secondary display. It opens WeChat on the
 * phone, drives WeChat's screens through the accessibility service (autoSendMsgService via
 * WechatUtils) on worker threads, and mirrors progress in its own panel of buttons and status
 * text. A request enters through skipVoicePage, skipNotifyMessage, skipVoiceLoc or skipVoiceCall.
 * A search worker then finds the contact and posts SearchSuccess, SearchLocation or SearchCall,
 * and the matching subscriber carries on. Each spoken prompt carries an id; ttsListener turns it
 * into the next WeixinMainUtil.recognizeType, which onRecognizationVoiceHandler uses to read the
 * answer, with static WeixinMainUtil fields, AutoSendMsgService.COUNT and mHandler's what codes
 * holding the shared state.
 */
package com.galrevan.autolink.weixin2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.link.mirror.event.RecorderPermissionEvent;
import com.galrevan.autolink.link.mirror.event.WeChatEvent;
import com.galrevan.autolink.link.util.LogUtil;
import com.galrevan.autolink.link.util.SystemUtil;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.handler.TTSHandler;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.newvoice.manager.RecognitionType;
import com.galrevan.autolink.newvoice.util.ThreadSwitchUtil;
import com.galrevan.autolink.skinmanager.PluginManager;
import com.galrevan.autolink.wechat.event.EnsureSendWechatEvent;
import com.galrevan.autolink.wechat.event.ShowEvent;
import com.galrevan.autolink.wechat.wechatservice.AutoSendMsgService;
import com.galrevan.autolink.wechat.wechatservice.WechatUtils;
import com.galrevan.autolink.weixin.azlist.PinyinUtils;
import com.galrevan.autolink.weixin.bean.CallAnswer;
import com.galrevan.autolink.weixin.bean.LocMessage;
import com.galrevan.autolink.weixin.bean.ManyPerson;
import com.galrevan.autolink.weixin.bean.SendSuccess;
import com.galrevan.autolink.weixin.utils.WeiXinUtil;
import com.galrevan.autolink.weixin2.bean.ErrorMessage;
import com.galrevan.autolink.weixin2.bean.NoRecognize;
import com.galrevan.autolink.weixin2.bean.ReplyMessage;
import com.galrevan.autolink.weixin2.bean.SearchCall;
import com.galrevan.autolink.weixin2.bean.SearchLocation;
import com.galrevan.autolink.weixin2.bean.SearchSuccess;
import com.galrevan.autolink.weixin2.bean.SendMessage;
import com.galrevan.carauto.MainActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import static com.galrevan.autolink.wechat.wechatservice.AutoSendMsgService.autoSendMsgService;
import static com.galrevan.autolink.wechat.wechatservice.WechatUtils.performClick;

public class WeixinMainPresentation extends BasePresentation {
	/**
	 * Wraps svPhone's SurfaceTexture and is created in onSurfaceTextureAvailable once the texture
	 * exists.
	 */
	private Surface mSurface;
	/**
	 * Preview width, derived in calculate from surfaceHeight and the phone's aspect ratio;
	 * surfaceHeight keeps its initial 720.
	 */
	private int surfaceWidth;
	private int surfaceHeight = 720;

	/**
	 * Views bound by ButterKnife in onCreate. They stay null until then, so mHandler messages and
	 * event callbacks that touch them need onCreate to have run first. Bindings use R ids, while
	 * the comparison code elsewhere uses R ids passed through PluginManager.
	 */
	@BindView(R.id.btn_check)
	LinearLayout btnCheck;
	@BindView(R.id.btn_send)
	LinearLayout btnSend;
	@BindView(R.id.btn_cancel)
	LinearLayout btnCancel;
	@BindView(R.id.btn_hangup)
	LinearLayout btnHangup;
	@BindView(R.id.btn_mute)
	LinearLayout btnMute;
	@BindView(R.id.btn_start)
	Button btnStart;
	@BindView(R.id.btn_unstart)
	Button btnUnstart;
	@BindView(R.id.btn_help)
	Button btnHelp;
	/**
	 * The image views show each button's state. Drawables ending in _p are set together with
	 * setClickable(false) and the plain ones with setClickable(true), so a button's picture and
	 * its clickability are always changed together.
	 */
	@BindView(R.id.img_check)
	ImageView imgCheck;
	@BindView(R.id.img_send)
	ImageView imgSend;
	@BindView(R.id.img_cancel)
	ImageView imgCancel;
	@BindView(R.id.img_hangup)
	ImageView imgHangup;
	@BindView(R.id.img_mute)
	ImageView imgMute;
	@BindView(R.id.progress)
	ProgressBar progress;
	@BindView(R.id.tv_status)
	TextView tvStatus;
	@BindView(R.id.svPhone)
	TextureView svPhone;
	@BindView(R.id.rl_phone)
	RelativeLayout rlPhone;
	@BindView(R.id.layout_call)
	LinearLayout layoutCall;
	@BindView(R.id.layout_message)
	LinearLayout layoutMessage;
	@BindView(R.id.rl_loading)
	LinearLayout rlLoading;
	@BindView(R.id.layout_button)
	ConstraintLayout layoutButton;
	@BindView(R.id.layout_help)
	ConstraintLayout layoutHelp;
	@BindView(R.id.layout_skill)
	ConstraintLayout layoutSkill;
	@BindView(R.id.layout_record_help)
	ConstraintLayout layoutRecordHelp;


	/**
	 * Set to the most recently created presentation in onCreate and returned by getInstance. It is
	 * null before the first onCreate and is not cleared anywhere in this class.
	 */
	private static WeixinMainPresentation instance = null;
	/**
	 * Becomes true once the user cancels by button or by voice. Every search worker checks it
	 * before speaking the no_match prompt, so a cancelled search ends without that prompt. Each
	 * search entry point resets it to false.
	 */
	private boolean isCancel = false;
	/**
	 * Text returned by getVoiceHint for the voice view. It is set to the question being asked, for
	 * example "可以发送了吗？" during a text confirmation. It falls back to "请说" whenever any prompt
	 * finishes in ttsListener and when the presentation is hidden.
	 */
	private String voiceHint = "请说";
	/**
	 * Records which search to resume when a RecorderPermissionEvent arrives with state 1: "call",
	 * "loc", "text" or "notify". The skip methods set it before calling calculate. It is never
	 * cleared, so a later state-1 event repeats the last recorded search.
	 */
	private String excuteType;

	/**
	 * Uses the Handler constructor without an explicit looper, so it runs on the looper of the
	 * thread that constructs the presentation. Worker threads post what codes to change views: 0
	 * hides loading, 1 and 2 end a flow, 3 is an outgoing call, 4 an active call, 5 a missing
	 * permission, 6 a started search. The callback returns false, so Handler's own handleMessage
	 * still runs after it.
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				// Code 0 only hides the overlay; the clickable states and icons that showLoading
				// set on the buttons stay as they are.
				case 0:
					showLoading(false, "");
					break;
				// Code 1 comes from ShowEvent. It reverts to the help or skill panel, clears
				// isGoing and restarts wake-word listening, without touching the voice view or the
				// foreground app.
				case 1:
					showHelp();
					WeixinMainUtil.isGoing = false;
					VoiceHandlerManager.getInstance().startWakeup();
					break;
				// Code 2 is the full end of a flow. Besides what code 1 does, it hides the voice
				// view and moves this app's task back in front of WeChat. The call watchers, the
				// hang-up button and the "study" and "no_select" prompts all end here.
				case 2:
					WeixinMainUtil.isGoing = false;
					showHelp();
					PresentationVoiceViewManager.getInstance().hideVoiceView();
					resetAndReturnApp();
					VoiceHandlerManager.getInstance().startWakeup();
					break;
				// Code 3 follows the outgoing audio call placed in onSearchCall. Only the hang-up
				// button is shown and mute is hidden. While WeChat still shows its cancel text,
				// onViewClicked clicks that cancel text instead of hang-up.
				case 3:
					Log.e("xiaoming", "mHandler 3");
					layoutCall.setVisibility(View.VISIBLE);
					layoutMessage.setVisibility(View.GONE);
					setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_button));
					btnMute.setVisibility(View.GONE);
					btnHangup.setVisibility(View.VISIBLE);
					progress.setVisibility(View.GONE);
					//开启加载并显示文字
					tvStatus.setText("微信电话使用中...");
					rlLoading.setVisibility(View.VISIBLE);
					// The poller waits three seconds on its own thread before polling, which gives
					// WeChat's calling screen time to appear. Polling earlier would find neither
					// the cancel nor the speaker text and would report the call as ended at once.
					// The poller ends only on hang-up. While the cancel text is visible the call
					// is still ringing. Once it disappears, a visible speaker text means the call
					// was answered and polling continues; no speaker text means the call ended, so
					// code 2 is sent and wake-up restarts.
					new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								Thread.sleep(3000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							//轮询通话界面，直到拨出的电话被挂断
							while (true) {
								if (!WechatUtils.isExistText(autoSendMsgService, "取消")) {
									if (!WechatUtils.isExistText(autoSendMsgService, "免提")) {
										Log.e("xiaoming", "拨出电话已被挂断");
										mHandler.sendEmptyMessage(2);
										//唤醒
										VoiceHandlerManager.getInstance().startWakeup();
										return;
									}
									Log.e("xiaoming", "拨出电话已被接听");
								}
							}
						}
					}).start();
					break;
				// Code 4 is an active call, sent by callAnswer and onCallAnswer. Both mute and
				// hang-up are shown, which is how the hang-up click knows to press WeChat's
				// hang-up rather than its cancel.
				case 4:
					setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_button));
					layoutCall.setVisibility(View.VISIBLE);
					layoutMessage.setVisibility(View.GONE);
					btnMute.setVisibility(View.VISIBLE);
					btnHangup.setVisibility(View.VISIBLE);
					progress.setVisibility(View.GONE);
					tvStatus.setText("微信电话使用中...");
					rlLoading.setVisibility(View.VISIBLE);
					new Thread(new Runnable() {
						@Override
						public void run() {
							// Keeps imgMute in step with WeChat's mute toggle for as long as
							// btnMute is visible. In this class only code 3 hides btnMute, so
							// polling continues until an outgoing-call panel is shown.
							Boolean lastChecked = null;
							while (btnMute.getVisibility() == View.VISIBLE) {
								boolean checked = WechatUtils.isChecked(autoSendMsgService, "静音");
								if (lastChecked != null && lastChecked == checked) {
									continue;
								}
								lastChecked = checked;
								if (checked) {
									imgMute.post(() -> imgMute.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx2_mute_o)));
								} else {
									imgMute.post(() -> imgMute.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx2_mute)));
								}
							}
						}
					}).start();
					break;
				// Code 5 means the screen permission was refused (state 0 of
				// RecorderPermissionEvent). It acts only when this presentation is on top of
				// PresentationManager, checked by simple class name. It then shows the record-help
				// panel and speaks the "close" prompt, whose finish hides the voice view.
				case 5:
					if ("WeixinMainPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())) {
						setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_record_help));
						startSpeak("close", "请开启权限后再使用微信");
					}
					break;
				// Code 6 is sent at the start of every search. The "搜索中..." overlay goes through
				// showLoading, which leaves only cancel clickable while the search runs.
				case 6:
					layoutMessage.setVisibility(View.VISIBLE);
					layoutCall.setVisibility(View.GONE);
					setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_button));
					showLoading(true, "搜索中...");
					break;

			}
			return false;
		}
	});


	public WeixinMainPresentation(Context outerContext, Display display) {
		super(outerContext, display);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// ButterKnife.bind must run before initSurface, because initSurface sets a listener on the
		// bound svPhone.
		super.onCreate(savedInstanceState);
		Log.e("xiaoming", "WeixinMainPresentation onCreate");
		setContentView(R.layout.presentation_weixin_main);
		ButterKnife.bind(this, contentView);
		instance = this;
		initSurface();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Posts WeChatEvent(false) on destroy just as hide does, so listeners see the feature as
		// inactive even if hide was not called first.
		EventBus.getDefault().post(new WeChatEvent(false));
	}

	@Override
	public void show() {
		// Showing announces the feature with WeChatEvent(true) and marks it alive in
		// WeixinMainUtil. It then picks the help or skill panel from the current install and
		// permission state.
		super.show();
		Log.e("xiaoming", "WeixinMainPresentation  show");
		EventBus.getDefault().post(new WeChatEvent(true));
		WeixinMainUtil.isWeixinAlive = true;
		showHelp();
	}

	@Override
	public void hide() {
		// Hiding mirrors show and also resets voiceHint to the default prompt, so a half-finished
		// question is not shown next time.
		super.hide();
		Log.e("xiaoming", "WeixinMainPresentation  hide");
		EventBus.getDefault().post(new WeChatEvent(false));
		WeixinMainUtil.isWeixinAlive = false;
		voiceHint = "请说";
	}

	@Override
	public void back() {
		super.back();
		Log.e("xiaoming", "WeixinMainPresentation  back");
	}

	/**
	 * 识别失败
	 *
	 * @param noRecognize
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNoRecognize(NoRecognize noRecognize) {
		// Only the two first-time confirmation states re-ask, using the *_again ids. Those ids
		// switch recognition to the Again types, where a second unrecognised answer ends the flow.
		// In any other state the "study" prompt ends the flow through code 2. The exception is
		// when both the speaker and mute texts are visible, which is the call screen; then nothing
		// is said.
		Log.e("xiaoming", ">>>onNoRecognize " + WeixinMainUtil.recognizeType);
		if ("wxLocEnsure".equals(WeixinMainUtil.recognizeType)) {
			startSpeak("loc_content_again", "抱歉，请再说一次");
		} else if ("wxTextEnsure".equals(WeixinMainUtil.recognizeType)) {
			startSpeak("text_content_again", "抱歉，请再说一次");
		} else if (!WechatUtils.isExistText(autoSendMsgService, "免提") || !WechatUtils.isExistText(autoSendMsgService, "静音")) {
			startSpeak("study", "我正在学习中");
		}

	}


	/**
	 * 错误信息
	 *
	 * @param errorMessage
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onErrorMessage(ErrorMessage errorMessage) {
		// Ends the flow like code 2, but without hiding the voice view. It returns to this app
		// first, then resets the panel and isGoing and restarts wake-up.
		Log.e("xiaoming", "WeixinP>>>onErrorMessage");
		resetAndReturnApp();
		showHelp();
		WeixinMainUtil.isGoing = false;
		VoiceHandlerManager.getInstance().startWakeup();
	}

	/**
	 * Shows the active-call panel and waits a second for WeChat's call screen. It then starts a
	 * watcher that spins while the speaker or mute text is visible or the system UI package is
	 * reported in front. When all three are false the call is treated as finished: code 2 is sent
	 * and wake-up restarts.
	 */
	public void callAnswer() {
		Log.e("xiaoming", ">>>callAnswer");
		mHandler.sendEmptyMessage(4);
		try {
			Thread.sleep(1000);
			new Thread(new Runnable() {
				@Override
				public void run() {
					while (true) {
						// While com.android.systemui is the reported foreground package, the call
						// is treated as still running even though WeChat's call texts cannot be
						// found.
						if (WechatUtils.isExistText(autoSendMsgService, "免提") || WechatUtils.isExistText(autoSendMsgService, "静音") || "com.android.systemui".equals(WeixinMainUtil.curPkgName)) {

						} else {
							break;
						}
					}
					Log.e("xiaoming", "电话已挂断");
					mHandler.sendEmptyMessage(2);
					VoiceHandlerManager.getInstance().startWakeup();
				}
			}).start();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}


	/**
	 * 接听来电
	 *
	 * @param callAnswer
	 */
	@Subscribe(threadMode = ThreadMode.ASYNC)
	public void onCallAnswer(CallAnswer callAnswer) {
		// Event-driven twin of callAnswer. It waits two seconds instead of one before the hang-up
		// watcher starts.
		Log.e("xiaoming", ">>>onCallAnswer");
		mHandler.sendEmptyMessage(4);
		try {
			Thread.sleep(2000);
			new Thread(new Runnable() {
				@Override
				public void run() {
					while (true) {
						if (WechatUtils.isExistText(autoSendMsgService, "免提") || WechatUtils.isExistText(autoSendMsgService, "静音") || "com.android.systemui".equals(WeixinMainUtil.curPkgName)) {

						} else {
							break;
						}
					}
					Log.e("xiaoming", "电话已挂断");
					mHandler.sendEmptyMessage(2);
					VoiceHandlerManager.getInstance().startWakeup();
				}
			}).start();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 搜索成功
	 *
	 * @param searchSuccess
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSearchSuccess(SearchSuccess searchSuccess) {
		// Hides the search overlay and branches on whether the request already carried message
		// content. With content, the name and content are stored in WeixinMainUtil, all buttons
		// are enabled, and the content is shown and read back with id text_content, whose finish
		// listens for a yes or no under wxTextEnsure. Without content it asks what to say with id
		// text_message. That prompt's finish records the next utterance as the content under
		// wxTextContent.
		Log.e("xiaoming", ">>>onSearchSuccess " + searchSuccess.getSendMessage().isHasContent());
		mHandler.sendEmptyMessage(0);
		if (searchSuccess.getSendMessage().isHasContent()) {

			WeixinMainUtil.voiceName = searchSuccess.getSendMessage().getName();
			WeixinMainUtil.voiceContent = searchSuccess.getSendMessage().getContent();
			setAllClickable();
			voiceHint = "可以发送了吗？";
			ThreadSwitchUtil.switchMainThread(() -> {
				PresentationVoiceViewManager.getInstance().setText("可以发送了吗？");
				showLoading(true, WeixinMainUtil.voiceContent);
				progress.setVisibility(View.GONE);
			});
			startSpeak("text_content", "你发送给" + WeixinMainUtil.voiceName + "的微信信息内容是：" + WeixinMainUtil.voiceContent + ",可以发送了吗？");

		} else {
			voiceHint = "你想说什么";
			PresentationVoiceViewManager.getInstance().showVoiceView(false);

			startSpeak("text_message", "你想说什么");
		}
	}

	/**
	 * 微信信息发送成功
	 *
	 * @param sendSuccess
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSendSuccess(SendSuccess sendSuccess) {
		// Both outcomes use the send_success id, so either one, once spoken, runs the same ending
		// in ttsListener. That ending hides the voice view, returns to this app, shows help and
		// restarts wake-up.
		Log.e("xiaoming", ">>>onSendSuccess " + sendSuccess.isSuccess());
		mHandler.sendEmptyMessage(0);
		if (sendSuccess.isSuccess()) {
			PresentationVoiceViewManager.getInstance().setText("好的，已发送");

			startSpeak("send_success", "好的,已发送");
		} else {
			PresentationVoiceViewManager.getInstance().setText("好的，已取消");

			startSpeak("send_success", "好的,已取消");
		}
	}


	/**
	 * 分享位置
	 *
	 * @param locMessage
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLocMessage(LocMessage locMessage) {
		// A location is ready to share. The "loc_content" prompt's finish enables send and cancel
		// and listens for a yes or no under wxLocEnsure.
		Log.e("xiaoming", ">>>onLocMessage");
		voiceHint = "发送吗？";
		PresentationVoiceViewManager.getInstance().showVoiceView(false);

		startSpeak("loc_content", "发送吗？");
	}


	/**
	 * 搜索位置成功
	 *
	 * @param searchLocation
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSearchLocation(SearchLocation searchLocation) {
		// The contact's chat is open. After two seconds for the chat to load, the worker has
		// WechatUtils share the location using this presentation's context. No prompt is spoken
		// here.
		Log.e("xiaoming", ">>>onSearchLocation ");
		mHandler.sendEmptyMessage(0);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(2000);
					WechatUtils.sendLocation(autoSendMsgService, context);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}


	/**
	 * 搜索通话对象成功
	 *
	 * @param searchCall
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSearchCall(SearchCall searchCall) {
		// After the contact is opened, waits two seconds and places the WeChat audio call. It then
		// sends code 3 to show the outgoing-call panel and start the hang-up poller.
		Log.e("xiaoming", ">>>onSearchCall ");
		mHandler.sendEmptyMessage(0);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(2000);
					WechatUtils.sendAudioCall(autoSendMsgService, context);
					mHandler.sendEmptyMessage(3);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}


	/**
	 * 搜索到多个人
	 *
	 * @param manyPerson
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onManyPerson(ManyPerson manyPerson) {
		// Resumes the flow after one of several matching contacts was chosen, re-posting the
		// success event that fits voiceType. A text request uses the stored
		// WeixinMainUtil.sendMessage, and a call hides the voice view first. Other voiceType
		// values are ignored.
		Log.e("xiaoming", ">>>onManyPerson " + WeixinMainUtil.voiceType);
		if ("text".equals(WeixinMainUtil.voiceType)) {
			EventBus.getDefault().post(new SearchSuccess(WeixinMainUtil.sendMessage));
		} else if ("loc".equals(WeixinMainUtil.voiceType)) {
			EventBus.getDefault().post(new SearchLocation());

		} else if ("call".equals(WeixinMainUtil.voiceType)) {
			PresentationVoiceViewManager.getInstance().hideVoiceView();
			EventBus.getDefault().post(new SearchCall());

		}
	}

	/**
	 * 消息回复
	 *
	 * @param replyMessage
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReplyMessage(ReplyMessage replyMessage) {
		// Starts a reply to WeixinMainUtil.voiceName through skipVoicePage, passing a SendMessage
		// built with false and an empty content.
		Log.e("xiaoming", ">>>onReplyMessage");
		skipVoicePage(new SendMessage(false, WeixinMainUtil.voiceName, ""));
	}

	/**
	 * Same reply, routed through skipNotifyMessage, whose search matches the name as displayed
	 * text rather than as pinyin.
	 */
	public void replyMessage() {
		Log.e("xiaoming", ">>>replyMessage");
		skipNotifyMessage(new SendMessage(false, WeixinMainUtil.voiceName, ""));
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void notifyShowEvent(ShowEvent event) {
		Log.e("xiaoming", ">>>notifyShowEvent");
		mHandler.sendEmptyMessage(1);
	}

	/**
	 * 显示或隐藏加载状态
	 *
	 * @param isShow
	 * @param text
	 */
	public void showLoading(boolean isShow, String text) {
		// When shown, the status text also sets the buttons. Text containing "搜索中" leaves only
		// cancel clickable, text containing "正在发送" disables all three, and any other text, such as
		// the message content, changes only the overlay. Text must be non-null when isShow is
		// true; hiding ignores it.
		Log.e("xiaoming", ">>>showLoading " + isShow + ">>>" + text);
		if (isShow) {
			rlLoading.setVisibility(View.VISIBLE);
			tvStatus.setText(text);
			if (text.contains("搜索中")) {
				btnCheck.setClickable(false);
				imgCheck.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx2_btn_examine_p));
				btnSend.setClickable(false);
				imgSend.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx2_btn_send_p));
				btnCancel.setClickable(true);
				imgCancel.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx2_btn_cancel));
				layoutMessage.setVisibility(View.VISIBLE);
				layoutCall.setVisibility(View.GONE);
				setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_button));
			} else if (text.contains("正在发送")) {
				btnCheck.setClickable(false);
				imgCheck.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx2_btn_examine_p));
				btnSend.setClickable(false);
				imgSend.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx2_btn_send_p));
				btnCancel.setClickable(false);
				imgCancel.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx2_btn_cancel_p));
				layoutMessage.setVisibility(View.VISIBLE);
				layoutCall.setVisibility(View.GONE);
				setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_button));
			}
		} else {
			rlLoading.setVisibility(View.GONE);
		}
	}

	/**
	 * Used once the contact is open and the content is known. Check, send and cancel all become
	 * clickable, and the message panel replaces the call panel.
	 */
	public void setAllClickable() {
		btnCheck.setClickable(true);
		btnSend.setClickable(true);
		btnCancel.setClickable(true);
		imgCheck.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx2_btn_check));
		imgSend.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx2_btn_send));
		imgCancel.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx2_btn_cancel));
		layoutCall.setVisibility(View.GONE);
		layoutMessage.setVisibility(View.VISIBLE);
		setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_button));
	}

	/**
	 * Location variant: check stays disabled because there is no text to review, while send and
	 * cancel are enabled.
	 */
	public void setLocClickable() {
		btnCheck.setClickable(false);
		btnSend.setClickable(true);
		btnCancel.setClickable(true);
		imgCheck.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx2_btn_examine_p));
		imgSend.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx2_btn_send));
		imgCancel.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx2_btn_cancel));
		layoutMessage.setVisibility(View.VISIBLE);
		layoutCall.setVisibility(View.GONE);
		setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_button));
	}

	public static WeixinMainPresentation getInstance() {
		return instance;
	}


	/**
	 * Brings this app's task forward, then opens the system accessibility settings with
	 * FLAG_ACTIVITY_NEW_TASK, which Android requires when an Activity is started from a
	 * non-Activity context. Any failure is only logged.
	 */
	private void openService() {
		try {
			//拉回主界面
			SystemUtil.moveTaskToFront(context);
			Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			Log.e("xiaoming", "openService " + e.toString());
			e.printStackTrace();
		}
	}


	/**
	 * Moves this app's task to the front first and only then launches WeChat, so WeChat ends up in
	 * front of it.
	 */
	private void skipToWX() {
		//打开微信
		SystemUtil.moveTaskToFront(context);
		SystemUtil.openApp(context, "com.tencent.mm");
	}

	//重置App并且回到本App
	public void resetAndReturnApp() {
		// Looks at the three most recent running tasks and moves the first one whose top activity
		// belongs to this package to the front, together with the home task. If none of the three
		// qualifies, nothing happens. On newer Android versions getRunningTasks reports only the
		// caller's own tasks.
		Log.e("xiaoming", ">>>resetAndReturnApp");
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
	 * Exactly one of the four panels ends up visible. Ids are compared after
	 * PluginManager.transform, so callers must pass a transformed id as well. An id matching none
	 * of the four leaves all visibility unchanged.
	 */
	private void setLayoutVisiable(int layoutId) {
		Log.e("xiaoming", ">>>setLayoutVisiable " + layoutId);
		if (layoutId == PluginManager.getInstance().transform(R.id.layout_button)) {
			layoutButton.setVisibility(View.VISIBLE);
			layoutHelp.setVisibility(View.GONE);
			layoutSkill.setVisibility(View.GONE);
			layoutRecordHelp.setVisibility(View.GONE);
		} else if (layoutId == PluginManager.getInstance().transform(R.id.layout_help)) {
			layoutButton.setVisibility(View.GONE);
			layoutHelp.setVisibility(View.VISIBLE);
			layoutSkill.setVisibility(View.GONE);
			layoutRecordHelp.setVisibility(View.GONE);
		} else if (layoutId == PluginManager.getInstance().transform(R.id.layout_skill)) {
			layoutButton.setVisibility(View.GONE);
			layoutHelp.setVisibility(View.GONE);
			layoutSkill.setVisibility(View.VISIBLE);
			layoutRecordHelp.setVisibility(View.GONE);
		} else if (layoutId == PluginManager.getInstance().transform(R.id.layout_record_help)) {
			layoutButton.setVisibility(View.GONE);
			layoutHelp.setVisibility(View.GONE);
			layoutSkill.setVisibility(View.GONE);
			layoutRecordHelp.setVisibility(View.VISIBLE);
		}

	}


	/**
	 * Search for a notification reply. It works like searchPerson but types and matches the
	 * contact name as plain text, with no first-letter fallback. The name is read from
	 * WeixinMainUtil.sendMessage, which skipNotifyMessage sets to the same object before calling.
	 */
	public void searchNotifyPerson(SendMessage sendMessage) {
		Log.e("xiaoming", ">>>searchNotifyPerson");
		isCancel = false;
		WeixinMainUtil.voiceType = "text";
		String name = WeixinMainUtil.sendMessage.getName();
		mHandler.sendEmptyMessage(6);
		Log.e("xiaoming", "000000");
		skipToWX();
		Log.e("xiaoming", "333333333333");
		WeixinMainUtil.isGoing = true;

		Log.e("xiaoming", "777777777777");

		Log.e("xiaoming", "88888");
		Log.e("xiaoming", "11111111111111111111");
		// The clicks and sleeps run on a worker thread. It waits two seconds for WeChat to come
		// up, asks WechatUtils which page is showing, and navigates from there to contact search.
		// A page label outside the listed cases leads to no action and no prompt.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Log.e("xiaoming", "222222222222");
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				Log.e("xiaoming", "333333333333");
				String page = WechatUtils.distinguishPage(autoSendMsgService);
				Log.e("xiaoming", "page=" + page);
				switch (page) {
					// From the contacts tab it backs out of any subpages with clickReturn, plus
					// one more round if a cancel text remains. It then taps search directly, since
					// the tab is already selected.
					case "contact_page":
						try {
							clickReturn();
							if (WechatUtils.isExistText(autoSendMsgService, "取消")) {
								WechatUtils.findTextAndClick(autoSendMsgService, "取消");
								Thread.sleep(300);
								clickReturn();
							}
							Thread.sleep(500);
							WechatUtils.findTextAndClick2(autoSendMsgService, "搜索");
							Thread.sleep(800);
							WechatUtils.findEditTextAndPaste(autoSendMsgService, name);
							Thread.sleep(1000);
							// The number of matches decides the next step. One match is clicked
							// and SearchSuccess is posted. Several matches store the count in
							// AutoSendMsgService.COUNT for the later bounds check and ask which
							// one (id many_pelple, then recognition under wechatSelect). No match
							// speaks no_match, which ends the flow, unless the user has cancelled.
							List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPersonByText(name);
							if (listNodes != null && listNodes.size() > 0) {
								if (listNodes.size() == 1) {
									Log.e("xiaoming", "找到1个联系人");
									Thread.sleep(400);
									performClick(listNodes.get(0));
									EventBus.getDefault().post(new SearchSuccess(sendMessage));

								} else {
									Log.e("xiaoming", "找到多个联系人" + listNodes.size());
									AutoSendMsgService.COUNT = listNodes.size();
									voiceHint = "找到多个,请问选择第几个?";
									PresentationVoiceViewManager.getInstance().showVoiceView(false);

									startSpeak("many_pelple", "找到多个,请问选择第几个?");
								}
							} else {
								if (!isCancel) {
									Log.e("xiaoming", "未匹配到当前联系人");

									startSpeak("no_match", "未匹配到当前联系人");
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						break;
					// From the me, discover and chats tabs it backs out, then taps the contacts
					// tab and its search box, pausing 800 ms after each tap for the screen to
					// settle.
					case "mine_page":
					case "found_page":
					case "dialogue_page":
						try {
							clickReturn();
							if (WechatUtils.isExistText(autoSendMsgService, "取消")) {
								WechatUtils.findTextAndClick(autoSendMsgService, "取消");
								Thread.sleep(300);
								clickReturn();
							}

							WechatUtils.findTextAndClick2(autoSendMsgService, "通讯录");
							Thread.sleep(800);
							WechatUtils.findTextAndClick2(autoSendMsgService, "搜索");
							Thread.sleep(800);
							WechatUtils.findEditTextAndPaste(autoSendMsgService, name);
							Thread.sleep(1000);
							List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPersonByText(name);
							if (listNodes != null && listNodes.size() > 0) {
								if (listNodes.size() == 1) {
									Log.e("xiaoming", "找到1个联系人");
									Thread.sleep(400);
									performClick(listNodes.get(0));
									EventBus.getDefault().post(new SearchSuccess(sendMessage));

								} else {
									Log.e("xiaoming", "找到多个联系人" + listNodes.size());
									AutoSendMsgService.COUNT = listNodes.size();
									voiceHint = "找到多个,请问选择第几个?";
									PresentationVoiceViewManager.getInstance().showVoiceView(false);

									startSpeak("many_pelple", "找到多个,请问选择第几个?");
								}
							} else {
								if (!isCancel) {
									Log.e("xiaoming", "未匹配到当前联系人");

									startSpeak("no_match", "未匹配到当前联系人");
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

						break;
					// In a chat, if isExistPinyin finds the name on the chat screen, the search is
					// skipped and SearchSuccess is posted directly. Otherwise it backs out and
					// searches as it does from the other pages.
					case "chat_page":
						if (WechatUtils.isExistPinyin(autoSendMsgService, name)) {
							Log.e("xiaoming", "同一联系人");
							EventBus.getDefault().post(new SearchSuccess(sendMessage));


						} else {
							try {
								clickReturn();
								if (WechatUtils.isExistText(autoSendMsgService, "取消")) {
									WechatUtils.findTextAndClick(autoSendMsgService, "取消");
									Thread.sleep(300);
									clickReturn();
								}

								WechatUtils.findTextAndClick(autoSendMsgService, "返回");
								Thread.sleep(500);
								WechatUtils.findTextAndClick2(autoSendMsgService, "通讯录");
								Thread.sleep(500);
								WechatUtils.findTextAndClick(autoSendMsgService, "搜索");
								Thread.sleep(800);
								WechatUtils.findEditTextAndPaste(autoSendMsgService, name);
								Thread.sleep(1000);
								List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPersonByText(name);
								if (listNodes != null && listNodes.size() > 0) {
									if (listNodes.size() == 1) {
										Log.e("xiaoming", "找到1个联系人");
										Thread.sleep(400);
										performClick(listNodes.get(0));
										EventBus.getDefault().post(new SearchSuccess(sendMessage));

									} else {
										Log.e("xiaoming", "找到多个联系人" + listNodes.size());
										AutoSendMsgService.COUNT = listNodes.size();
										voiceHint = "找到多个,请问选择第几个?";
										PresentationVoiceViewManager.getInstance().showVoiceView(false);

										startSpeak("many_pelple", "找到多个,请问选择第几个?");
									}
								} else {
									if (!isCancel) {
										Log.e("xiaoming", "未匹配到当前联系人");

										startSpeak("no_match", "未匹配到当前联系人");
									}
								}
							} catch (InterruptedException e) {
								Log.e("xiaoming", "InterruptedException " + e.toString());
								e.printStackTrace();
							}
						}
						break;
					// A profile page needs an extra back tap and a longer 1.5-second pause after
					// switching to contacts before search is tapped.
					case "info_page":
						try {
							clickReturn();
							if (WechatUtils.isExistText(autoSendMsgService, "取消")) {
								WechatUtils.findTextAndClick(autoSendMsgService, "取消");
								Thread.sleep(300);
								clickReturn();
							}

							WechatUtils.findTextAndClick(autoSendMsgService, "返回");
							Thread.sleep(500);
							WechatUtils.findTextAndClick2(autoSendMsgService, "通讯录");
							Thread.sleep(1500);
							WechatUtils.findTextAndClick2(autoSendMsgService, "搜索");
							Thread.sleep(800);
							WechatUtils.findEditTextAndPaste(autoSendMsgService, name);
							Thread.sleep(1000);
							List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPersonByText(name);
							if (listNodes != null && listNodes.size() > 0) {
								if (listNodes.size() == 1) {
									Log.e("xiaoming", "找到1个联系人");
									Thread.sleep(400);
									performClick(listNodes.get(0));
									EventBus.getDefault().post(new SearchSuccess(sendMessage));

								} else {
									Log.e("xiaoming", "找到多个联系人" + listNodes.size());
									AutoSendMsgService.COUNT = listNodes.size();
									voiceHint = "找到多个,请问选择第几个?";
									PresentationVoiceViewManager.getInstance().showVoiceView(false);

									startSpeak("many_pelple", "找到多个,请问选择第几个?");
								}
							} else {
								if (!isCancel) {
									Log.e("xiaoming", "未匹配到当前联系人");

									startSpeak("no_match", "未匹配到当前联系人");
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						break;
					// On the search page it presses back for as long as a back text remains, with
					// no limit on the number of taps. It then clears the field and pastes the new
					// name.
					case "search_page":
						try {
							while (WechatUtils.isExistText(autoSendMsgService, "返回")) {
								WechatUtils.findTextAndClick(autoSendMsgService, "返回");
								Thread.sleep(300);
							}
							WechatUtils.findTextAndClick(autoSendMsgService, "清除");
							Thread.sleep(500);
							WechatUtils.findEditTextAndPaste(autoSendMsgService, name);
							Thread.sleep(1000);
							List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPersonByText(name);
							if (listNodes != null && listNodes.size() > 0) {
								if (listNodes.size() == 1) {
									Log.e("xiaoming", "找到1个联系人");
									Thread.sleep(400);
									performClick(listNodes.get(0));
									EventBus.getDefault().post(new SearchSuccess(sendMessage));

								} else {
									Log.e("xiaoming", "找到多个联系人" + listNodes.size());
									AutoSendMsgService.COUNT = listNodes.size();
									voiceHint = "找到多个,请问选择第几个?";
									PresentationVoiceViewManager.getInstance().showVoiceView(false);

									startSpeak("many_pelple", "找到多个,请问选择第几个?");
								}
							} else {
								if (!isCancel) {
									Log.e("xiaoming", "未匹配到当前联系人");

									startSpeak("no_match", "未匹配到当前联系人");
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

						break;

				}
			}
		}).

				start();

	}


	/**
	 * 搜索联系人
	 *
	 * @param sendMessage
	 */
	public void searchPerson(SendMessage sendMessage) {
		// Search for a text message. It types the full pinyin of the name. If no contact matches
		// and the user has not cancelled, it clears the field and retries with the name's
		// first-letter spelling. Name and content come from the argument, and every success path
		// posts SearchSuccess carrying that same sendMessage.
		Log.e("xiaoming", ">>>searchPerson");
		isCancel = false;
		WeixinMainUtil.voiceType = "text";
		mHandler.sendEmptyMessage(6);
		skipToWX();
		WeixinMainUtil.isGoing = true;


		String name = sendMessage.getName();
		String content = sendMessage.getContent();

		// Uses the same page dispatch as searchNotifyPerson, allowing two seconds for WeChat to
		// come to the front before the page is read.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				String page = WechatUtils.distinguishPage(autoSendMsgService);
				Log.e("xiaoming", "page=" + page);
				switch (page) {
					case "contact_page":
						try {
							clickReturn();
							if (WechatUtils.isExistText(autoSendMsgService, "取消")) {
								WechatUtils.findTextAndClick(autoSendMsgService, "取消");
								Thread.sleep(300);
								clickReturn();
							}
							Thread.sleep(500);
							WechatUtils.findTextAndClick2(autoSendMsgService, "搜索");
							Thread.sleep(800);
							WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getPingYin(name));
							Thread.sleep(1000);
							// matchPerson is given the same pinyin string that was just pasted, so
							// the typed text and the matching key are always identical.
							List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPerson(PinyinUtils.getPingYin(name));
							if (listNodes != null && listNodes.size() > 0) {
								if (listNodes.size() == 1) {
									Log.e("xiaoming", "找到1个联系人");
									Thread.sleep(400);
									performClick(listNodes.get(0));
									EventBus.getDefault().post(new SearchSuccess(sendMessage));

								} else {
									Log.e("xiaoming", "找到多个联系人" + listNodes.size());
									AutoSendMsgService.COUNT = listNodes.size();
									voiceHint = "找到多个,请问选择第几个?";
									PresentationVoiceViewManager.getInstance().showVoiceView(false);

									startSpeak("many_pelple", "找到多个,请问选择第几个?");
								}
							} else {
								// First-letter fallback. The field is cleared first so the
								// initials replace the full pinyin rather than being appended to
								// it. isCancel is checked again afterwards because the user may
								// cancel while the retry runs.
								if (!isCancel) {
									WechatUtils.findTextAndClick(autoSendMsgService, "清除");
									Thread.sleep(500);
									WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getFirstSpell(name));
									Thread.sleep(1000);
									List<AccessibilityNodeInfo> list = autoSendMsgService.matchPersonByFirst(PinyinUtils.getFirstSpell(name));
									if (list != null && list.size() > 0) {
										if (list.size() == 1) {
											Log.e("xiaoming", "找到1个联系人");
											Thread.sleep(400);
											performClick(list.get(0));
											EventBus.getDefault().post(new SearchSuccess(sendMessage));

										} else {
											Log.e("xiaoming", "找到多个联系人" + list.size());
											AutoSendMsgService.COUNT = list.size();
											voiceHint = "找到多个,请问选择第几个?";
											PresentationVoiceViewManager.getInstance().showVoiceView(false);

											startSpeak("many_pelple", "找到多个,请问选择第几个?");
										}
									} else {
										if (!isCancel) {
											Log.e("xiaoming", "未匹配到当前联系人");

											startSpeak("no_match", "未匹配到当前联系人");
										}
									}
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						break;
					// The tab pages take the same route as in searchNotifyPerson, here feeding the
					// pinyin search and the first-letter retry.
					case "mine_page":
					case "found_page":
					case "dialogue_page":
						try {
							clickReturn();
							if (WechatUtils.isExistText(autoSendMsgService, "取消")) {
								WechatUtils.findTextAndClick(autoSendMsgService, "取消");
								Thread.sleep(300);
								clickReturn();
							}

							WechatUtils.findTextAndClick2(autoSendMsgService, "通讯录");
							Thread.sleep(800);
							WechatUtils.findTextAndClick2(autoSendMsgService, "搜索");
							Thread.sleep(800);
							WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getPingYin(name));
							Thread.sleep(1000);
							List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPerson(PinyinUtils.getPingYin(name));
							if (listNodes != null && listNodes.size() > 0) {
								if (listNodes.size() == 1) {
									Log.e("xiaoming", "找到1个联系人");
									Thread.sleep(400);
									performClick(listNodes.get(0));
									EventBus.getDefault().post(new SearchSuccess(sendMessage));

								} else {
									Log.e("xiaoming", "找到多个联系人" + listNodes.size());
									AutoSendMsgService.COUNT = listNodes.size();
									voiceHint = "找到多个,请问选择第几个?";
									PresentationVoiceViewManager.getInstance().showVoiceView(false);

									startSpeak("many_pelple", "找到多个,请问选择第几个?");
								}
							} else {
								if (!isCancel) {
									WechatUtils.findTextAndClick(autoSendMsgService, "清除");
									Thread.sleep(500);
									WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getFirstSpell(name));
									Thread.sleep(1000);
									List<AccessibilityNodeInfo> list = autoSendMsgService.matchPersonByFirst(PinyinUtils.getFirstSpell(name));
									if (list != null && list.size() > 0) {
										if (list.size() == 1) {
											Log.e("xiaoming", "找到1个联系人");
											Thread.sleep(400);
											performClick(list.get(0));
											EventBus.getDefault().post(new SearchSuccess(sendMessage));

										} else {
											Log.e("xiaoming", "找到多个联系人" + list.size());
											AutoSendMsgService.COUNT = list.size();
											voiceHint = "找到多个,请问选择第几个?";
											PresentationVoiceViewManager.getInstance().showVoiceView(false);

											startSpeak("many_pelple", "找到多个,请问选择第几个?");
										}
									} else {
										if (!isCancel) {
											Log.e("xiaoming", "未匹配到当前联系人");

											startSpeak("no_match", "未匹配到当前联系人");
										}
									}
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

						break;
					case "info_page":
						try {
							clickReturn();
							if (WechatUtils.isExistText(autoSendMsgService, "取消")) {
								WechatUtils.findTextAndClick(autoSendMsgService, "取消");
								Thread.sleep(300);
								clickReturn();
							}

							WechatUtils.findTextAndClick(autoSendMsgService, "返回");
							Thread.sleep(500);
							WechatUtils.findTextAndClick2(autoSendMsgService, "通讯录");
							Thread.sleep(1500);
							WechatUtils.findTextAndClick2(autoSendMsgService, "搜索");
							Thread.sleep(800);
							WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getPingYin(name));
							Thread.sleep(1000);
							List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPerson(PinyinUtils.getPingYin(name));
							if (listNodes != null && listNodes.size() > 0) {
								if (listNodes.size() == 1) {
									Log.e("xiaoming", "找到1个联系人");
									Thread.sleep(400);
									performClick(listNodes.get(0));
									EventBus.getDefault().post(new SearchSuccess(sendMessage));

								} else {
									Log.e("xiaoming", "找到多个联系人" + listNodes.size());
									AutoSendMsgService.COUNT = listNodes.size();
									voiceHint = "找到多个,请问选择第几个?";
									PresentationVoiceViewManager.getInstance().showVoiceView(false);

									startSpeak("many_pelple", "找到多个,请问选择第几个?");
								}
							} else {
								if (!isCancel) {
									WechatUtils.findTextAndClick(autoSendMsgService, "清除");
									Thread.sleep(500);
									WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getFirstSpell(name));
									Thread.sleep(1000);
									List<AccessibilityNodeInfo> list = autoSendMsgService.matchPersonByFirst(PinyinUtils.getFirstSpell(name));
									if (list != null && list.size() > 0) {
										if (list.size() == 1) {
											Log.e("xiaoming", "找到1个联系人");
											Thread.sleep(400);
											performClick(list.get(0));
											EventBus.getDefault().post(new SearchSuccess(sendMessage));

										} else {
											Log.e("xiaoming", "找到多个联系人" + list.size());
											AutoSendMsgService.COUNT = list.size();
											voiceHint = "找到多个,请问选择第几个?";
											PresentationVoiceViewManager.getInstance().showVoiceView(false);

											startSpeak("many_pelple", "找到多个,请问选择第几个?");
										}
									} else {
										if (!isCancel) {
											Log.e("xiaoming", "未匹配到当前联系人");

											startSpeak("no_match", "未匹配到当前联系人");
										}
									}
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						break;
					// An already open search page only needs backing out of any result, clearing,
					// and the pinyin and first-letter searches.
					case "search_page":
						try {
							while (WechatUtils.isExistText(autoSendMsgService, "返回")) {
								WechatUtils.findTextAndClick(autoSendMsgService, "返回");
								Thread.sleep(300);
							}
							WechatUtils.findTextAndClick(autoSendMsgService, "清除");
							Thread.sleep(500);
							WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getPingYin(name));
							Thread.sleep(1000);
							List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPerson(PinyinUtils.getPingYin(name));
							if (listNodes != null && listNodes.size() > 0) {
								if (listNodes.size() == 1) {
									Log.e("xiaoming", "找到1个联系人");
									Thread.sleep(400);
									performClick(listNodes.get(0));
									EventBus.getDefault().post(new SearchSuccess(sendMessage));

								} else {
									Log.e("xiaoming", "找到多个联系人" + listNodes.size());
									AutoSendMsgService.COUNT = listNodes.size();
									voiceHint = "找到多个,请问选择第几个?";
									PresentationVoiceViewManager.getInstance().showVoiceView(false);

									startSpeak("many_pelple", "找到多个,请问选择第几个?");
								}
							} else {
								if (!isCancel) {
									WechatUtils.findTextAndClick(autoSendMsgService, "清除");
									Thread.sleep(500);
									WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getFirstSpell(name));
									Thread.sleep(1000);
									List<AccessibilityNodeInfo> list = autoSendMsgService.matchPersonByFirst(PinyinUtils.getFirstSpell(name));
									if (list != null && list.size() > 0) {
										if (list.size() == 1) {
											Log.e("xiaoming", "找到1个联系人");
											Thread.sleep(400);
											performClick(list.get(0));
											EventBus.getDefault().post(new SearchSuccess(sendMessage));

										} else {
											Log.e("xiaoming", "找到多个联系人" + list.size());
											AutoSendMsgService.COUNT = list.size();
											voiceHint = "找到多个,请问选择第几个?";
											PresentationVoiceViewManager.getInstance().showVoiceView(false);

											startSpeak("many_pelple", "找到多个,请问选择第几个?");
										}
									} else {
										if (!isCancel) {
											Log.e("xiaoming", "未匹配到当前联系人");

											startSpeak("no_match", "未匹配到当前联系人");
										}
									}
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

						break;
					// The chat-page check passes the raw name to isExistPinyin, so an open chat
					// with that contact skips searching altogether.
					case "chat_page":
						if (WechatUtils.isExistPinyin(autoSendMsgService, name)) {
							Log.e("xiaoming", "同一联系人");
							EventBus.getDefault().post(new SearchSuccess(sendMessage));


						} else {
							try {
								clickReturn();
								if (WechatUtils.isExistText(autoSendMsgService, "取消")) {
									WechatUtils.findTextAndClick(autoSendMsgService, "取消");
									Thread.sleep(300);
									clickReturn();
								}

								WechatUtils.findTextAndClick(autoSendMsgService, "返回");
								Thread.sleep(500);
								WechatUtils.findTextAndClick2(autoSendMsgService, "通讯录");
								Thread.sleep(500);
								WechatUtils.findTextAndClick2(autoSendMsgService, "搜索");
								Thread.sleep(800);
								WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getPingYin(name));
								Thread.sleep(1000);
								List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPerson(PinyinUtils.getPingYin(name));
								if (listNodes != null && listNodes.size() > 0) {
									if (listNodes.size() == 1) {
										Log.e("xiaoming", "找到1个联系人");
										Thread.sleep(400);
										performClick(listNodes.get(0));
										EventBus.getDefault().post(new SearchSuccess(sendMessage));

									} else {
										Log.e("xiaoming", "找到多个联系人" + listNodes.size());
										AutoSendMsgService.COUNT = listNodes.size();
										voiceHint = "找到多个,请问选择第几个?";
										PresentationVoiceViewManager.getInstance().showVoiceView(false);

										startSpeak("many_pelple", "找到多个,请问选择第几个?");
									}
								} else {
									if (!isCancel) {
										WechatUtils.findTextAndClick(autoSendMsgService, "清除");
										Thread.sleep(500);
										WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getFirstSpell(name));
										Thread.sleep(1000);
										List<AccessibilityNodeInfo> list = autoSendMsgService.matchPersonByFirst(PinyinUtils.getFirstSpell(name));
										if (list != null && list.size() > 0) {
											if (list.size() == 1) {
												Log.e("xiaoming", "找到1个联系人");
												Thread.sleep(400);
												performClick(list.get(0));
												EventBus.getDefault().post(new SearchSuccess(sendMessage));

											} else {
												Log.e("xiaoming", "找到多个联系人" + list.size());
												AutoSendMsgService.COUNT = list.size();
												voiceHint = "找到多个,请问选择第几个?";
												PresentationVoiceViewManager.getInstance().showVoiceView(false);

												startSpeak("many_pelple", "找到多个,请问选择第几个?");
											}
										} else {
											if (!isCancel) {
												Log.e("xiaoming", "未匹配到当前联系人");

												startSpeak("no_match", "未匹配到当前联系人");
											}
										}
									}
								}
							} catch (InterruptedException e) {
								Log.e("xiaoming", "InterruptedException " + e.toString());
								e.printStackTrace();
							}
						}
						break;
				}
			}
		}).

				start();

	}

	/**
	 * Runs up to three rounds. Each round taps back if a back text is visible, then taps cancel if
	 * one has appeared, sleeping 300 ms after each tap. The worst case is six taps and 1.8
	 * seconds. A round that finds no back text returns at once, so the method is quick on a
	 * top-level page.
	 */
	public void clickReturn() {

		for (int i = 3; i > 0; i--) {
			if (WechatUtils.isExistText(autoSendMsgService, "返回")) {
				WechatUtils.findTextAndClick(autoSendMsgService, "返回");
				try {
					Thread.sleep(300);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				if (WechatUtils.isExistText(autoSendMsgService, "取消")) {
					WechatUtils.findTextAndClick(autoSendMsgService, "取消");
					try {
						Thread.sleep(300);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}


	}

	/**
	 * Search for a location share. It works like searchPerson, but the name is
	 * WeixinMainUtil.voiceName and voiceType is "loc". Every success path posts SearchLocation, so
	 * onSearchLocation shares the location into the opened chat.
	 */
	public void searchLocPerson() {
		Log.e("xiaoming", ">>>searchLocPerson");
		isCancel = false;
		WeixinMainUtil.voiceType = "loc";
		mHandler.sendEmptyMessage(6);
		skipToWX();
		WeixinMainUtil.isGoing = true;
		String name = WeixinMainUtil.voiceName;


		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				String page = WechatUtils.distinguishPage(autoSendMsgService);
				Log.e("xiaoming", "skipVoicePage>>>" + page);

				switch (page) {
					case "contact_page":
						try {
							clickReturn();
							if (WechatUtils.isExistText(autoSendMsgService, "取消")) {
								WechatUtils.findTextAndClick(autoSendMsgService, "取消");
								Thread.sleep(300);
								clickReturn();
							}
							Thread.sleep(500);
							WechatUtils.findTextAndClick2(autoSendMsgService, "搜索");
							Thread.sleep(800);
							WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getPingYin(name));
							Thread.sleep(1000);
							List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPerson(PinyinUtils.getPingYin(name));
							if (listNodes != null && listNodes.size() > 0) {
								if (listNodes.size() == 1) {
									Log.e("xiaoming", "找到1个联系人");
									Thread.sleep(400);
									performClick(listNodes.get(0));
									EventBus.getDefault().post(new SearchLocation());

								} else {
									Log.e("xiaoming", "找到多个联系人" + listNodes.size());
									AutoSendMsgService.COUNT = listNodes.size();
									voiceHint = "找到多个,请问选择第几个?";
									PresentationVoiceViewManager.getInstance().showVoiceView(false);

									startSpeak("many_pelple", "找到多个,请问选择第几个?");
								}
							} else {
								if (!isCancel) {
									WechatUtils.findTextAndClick(autoSendMsgService, "清除");
									Thread.sleep(500);
									WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getFirstSpell(name));
									Thread.sleep(1000);
									List<AccessibilityNodeInfo> list = autoSendMsgService.matchPersonByFirst(PinyinUtils.getFirstSpell(name));
									if (list != null && list.size() > 0) {
										if (list.size() == 1) {
											Log.e("xiaoming", "找到1个联系人");
											Thread.sleep(400);
											performClick(list.get(0));
											EventBus.getDefault().post(new SearchLocation());

										} else {
											Log.e("xiaoming", "找到多个联系人" + list.size());
											AutoSendMsgService.COUNT = list.size();
											voiceHint = "找到多个,请问选择第几个?";
											PresentationVoiceViewManager.getInstance().showVoiceView(false);

											startSpeak("many_pelple", "找到多个,请问选择第几个?");
										}
									} else {
										if (!isCancel) {
											Log.e("xiaoming", "未匹配到当前联系人");

											startSpeak("no_match", "未匹配到当前联系人");
										}
									}
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						break;
					case "mine_page":
					case "found_page":
					case "dialogue_page":
						try {
							clickReturn();
							if (WechatUtils.isExistText(autoSendMsgService, "取消")) {
								WechatUtils.findTextAndClick(autoSendMsgService, "取消");
								Thread.sleep(300);
								clickReturn();
							}

							WechatUtils.findTextAndClick2(autoSendMsgService, "通讯录");
							Thread.sleep(800);
							WechatUtils.findTextAndClick(autoSendMsgService, "搜索");
							Thread.sleep(800);
							WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getPingYin(name));
							Thread.sleep(1000);
							List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPerson(PinyinUtils.getPingYin(name));
							if (listNodes != null && listNodes.size() > 0) {
								if (listNodes.size() == 1) {
									Log.e("xiaoming", "找到1个联系人");
									Thread.sleep(400);
									performClick(listNodes.get(0));
									EventBus.getDefault().post(new SearchLocation());

								} else {
									Log.e("xiaoming", "找到多个联系人" + listNodes.size());
									AutoSendMsgService.COUNT = listNodes.size();
									voiceHint = "找到多个,请问选择第几个?";
									PresentationVoiceViewManager.getInstance().showVoiceView(false);

									startSpeak("many_pelple", "找到多个,请问选择第几个?");
								}
							} else {
								if (!isCancel) {
									WechatUtils.findTextAndClick(autoSendMsgService, "清除");
									Thread.sleep(500);
									WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getFirstSpell(name));
									Thread.sleep(1000);
									List<AccessibilityNodeInfo> list = autoSendMsgService.matchPersonByFirst(PinyinUtils.getFirstSpell(name));
									if (list != null && list.size() > 0) {
										if (list.size() == 1) {
											Log.e("xiaoming", "找到1个联系人");
											Thread.sleep(400);
											performClick(list.get(0));
											EventBus.getDefault().post(new SearchLocation());

										} else {
											Log.e("xiaoming", "找到多个联系人" + list.size());
											AutoSendMsgService.COUNT = list.size();
											voiceHint = "找到多个,请问选择第几个?";
											PresentationVoiceViewManager.getInstance().showVoiceView(false);

											startSpeak("many_pelple", "找到多个,请问选择第几个?");
										}
									} else {
										if (!isCancel) {
											Log.e("xiaoming", "未匹配到当前联系人");

											startSpeak("no_match", "未匹配到当前联系人");
										}
									}
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

						break;
					case "info_page":
						try {
							clickReturn();
							if (WechatUtils.isExistText(autoSendMsgService, "取消")) {
								WechatUtils.findTextAndClick(autoSendMsgService, "取消");
								Thread.sleep(300);
								clickReturn();
							}

							WechatUtils.findTextAndClick(autoSendMsgService, "返回");
							Thread.sleep(500);
							WechatUtils.findTextAndClick2(autoSendMsgService, "通讯录");
							Thread.sleep(1500);
							WechatUtils.findTextAndClick2(autoSendMsgService, "搜索");
							Thread.sleep(800);
							WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getPingYin(name));
							Thread.sleep(1000);
							List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPerson(PinyinUtils.getPingYin(name));
							if (listNodes != null && listNodes.size() > 0) {
								if (listNodes.size() == 1) {
									Log.e("xiaoming", "找到1个联系人");
									Thread.sleep(400);
									performClick(listNodes.get(0));
									EventBus.getDefault().post(new SearchLocation());

								} else {
									Log.e("xiaoming", "找到多个联系人" + listNodes.size());
									AutoSendMsgService.COUNT = listNodes.size();
									voiceHint = "找到多个,请问选择第几个?";
									PresentationVoiceViewManager.getInstance().showVoiceView(false);

									startSpeak("many_pelple", "找到多个,请问选择第几个?");
								}
							} else {
								if (!isCancel) {
									WechatUtils.findTextAndClick(autoSendMsgService, "清除");
									Thread.sleep(500);
									WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getFirstSpell(name));
									Thread.sleep(1000);
									List<AccessibilityNodeInfo> list = autoSendMsgService.matchPersonByFirst(PinyinUtils.getFirstSpell(name));
									if (list != null && list.size() > 0) {
										if (list.size() == 1) {
											Log.e("xiaoming", "找到1个联系人");
											Thread.sleep(400);
											performClick(list.get(0));
											EventBus.getDefault().post(new SearchLocation());

										} else {
											Log.e("xiaoming", "找到多个联系人" + list.size());
											AutoSendMsgService.COUNT = list.size();
											voiceHint = "找到多个,请问选择第几个?";
											PresentationVoiceViewManager.getInstance().showVoiceView(false);

											startSpeak("many_pelple", "找到多个,请问选择第几个?");
										}
									} else {
										if (!isCancel) {
											Log.e("xiaoming", "未匹配到当前联系人");

											startSpeak("no_match", "未匹配到当前联系人");
										}
									}
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						break;
					case "search_page":
						try {
							while (WechatUtils.isExistText(autoSendMsgService, "返回")) {
								WechatUtils.findTextAndClick(autoSendMsgService, "返回");
								Thread.sleep(300);
							}
							WechatUtils.findTextAndClick(autoSendMsgService, "清除");
							Thread.sleep(500);
							WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getPingYin(name));
							Thread.sleep(1000);
							List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPerson(PinyinUtils.getPingYin(name));
							if (listNodes != null && listNodes.size() > 0) {
								if (listNodes.size() == 1) {
									Log.e("xiaoming", "找到1个联系人");
									Thread.sleep(400);
									performClick(listNodes.get(0));
									EventBus.getDefault().post(new SearchLocation());

								} else {
									Log.e("xiaoming", "找到多个联系人" + listNodes.size());
									AutoSendMsgService.COUNT = listNodes.size();
									voiceHint = "找到多个,请问选择第几个?";
									PresentationVoiceViewManager.getInstance().showVoiceView(false);

									startSpeak("many_pelple", "找到多个,请问选择第几个?");
								}
							} else {
								if (!isCancel) {
									WechatUtils.findTextAndClick(autoSendMsgService, "清除");
									Thread.sleep(500);
									WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getFirstSpell(name));
									Thread.sleep(1000);
									List<AccessibilityNodeInfo> list = autoSendMsgService.matchPersonByFirst(PinyinUtils.getFirstSpell(name));
									if (list != null && list.size() > 0) {
										if (list.size() == 1) {
											Log.e("xiaoming", "找到1个联系人");
											Thread.sleep(400);
											performClick(list.get(0));
											EventBus.getDefault().post(new SearchLocation());

										} else {
											Log.e("xiaoming", "找到多个联系人" + list.size());
											AutoSendMsgService.COUNT = list.size();
											voiceHint = "找到多个,请问选择第几个?";
											PresentationVoiceViewManager.getInstance().showVoiceView(false);

											startSpeak("many_pelple", "找到多个,请问选择第几个?");
										}
									} else {
										if (!isCancel) {
											Log.e("xiaoming", "未匹配到当前联系人");

											startSpeak("no_match", "未匹配到当前联系人");
										}
									}
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

						break;
					case "chat_page":
						// For a location share, an open chat with the contact is enough, so
						// SearchLocation is posted without leaving the chat.
						if (WechatUtils.isExistPinyin(autoSendMsgService, name)) {
							Log.e("xiaoming", "同一联系人");
							EventBus.getDefault().post(new SearchLocation());


						} else {
							try {
								clickReturn();
								if (WechatUtils.isExistText(autoSendMsgService, "取消")) {
									WechatUtils.findTextAndClick(autoSendMsgService, "取消");
									Thread.sleep(300);
									clickReturn();
								}

								WechatUtils.findTextAndClick(autoSendMsgService, "返回");
								Thread.sleep(500);
								WechatUtils.findTextAndClick2(autoSendMsgService, "通讯录");
								Thread.sleep(500);
								WechatUtils.findTextAndClick2(autoSendMsgService, "搜索");
								Thread.sleep(800);
								WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getPingYin(name));
								Thread.sleep(1000);
								List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPerson(PinyinUtils.getPingYin(name));
								if (listNodes != null && listNodes.size() > 0) {
									if (listNodes.size() == 1) {
										Log.e("xiaoming", "找到1个联系人");
										Thread.sleep(400);
										performClick(listNodes.get(0));
										EventBus.getDefault().post(new SearchLocation());

									} else {
										Log.e("xiaoming", "找到多个联系人" + listNodes.size());
										AutoSendMsgService.COUNT = listNodes.size();
										voiceHint = "找到多个,请问选择第几个?";
										PresentationVoiceViewManager.getInstance().showVoiceView(false);

										startSpeak("many_pelple", "找到多个,请问选择第几个?");
									}
								} else {
									if (!isCancel) {
										WechatUtils.findTextAndClick(autoSendMsgService, "清除");
										Thread.sleep(500);
										WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getFirstSpell(name));
										Thread.sleep(1000);
										List<AccessibilityNodeInfo> list = autoSendMsgService.matchPersonByFirst(PinyinUtils.getFirstSpell(name));
										if (list != null && list.size() > 0) {
											if (list.size() == 1) {
												Log.e("xiaoming", "找到1个联系人");
												Thread.sleep(400);
												performClick(list.get(0));
												EventBus.getDefault().post(new SearchLocation());

											} else {
												Log.e("xiaoming", "找到多个联系人" + list.size());
												AutoSendMsgService.COUNT = list.size();
												voiceHint = "找到多个,请问选择第几个?";
												PresentationVoiceViewManager.getInstance().showVoiceView(false);

												startSpeak("many_pelple", "找到多个,请问选择第几个?");
											}
										} else {
											if (!isCancel) {
												Log.e("xiaoming", "未匹配到当前联系人");

												startSpeak("no_match", "未匹配到当前联系人");
											}
										}
									}
								}
							} catch (InterruptedException e) {
								Log.e("xiaoming", "InterruptedException " + e.toString());
								e.printStackTrace();
							}
						}
						break;

				}
			}
		}).

				start();

	}

	/**
	 * Search for a call, with the same structure and voiceType "call". Success posts SearchCall,
	 * so onSearchCall places the audio call. The name comes from WeixinMainUtil.voiceName, which
	 * the call_name recognition branch fills just before skipVoiceCall.
	 */
	public void searchCallPerson() {
		Log.e("xiaoming", ">>>searchCallPerson");
		isCancel = false;
		WeixinMainUtil.voiceType = "call";
		mHandler.sendEmptyMessage(6);
		skipToWX();
		WeixinMainUtil.isGoing = true;
		String name = WeixinMainUtil.voiceName;


		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(2000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				String page = WechatUtils.distinguishPage(autoSendMsgService);
				Log.e("xiaoming", "searchCallPerson>>>" + page);

				switch (page) {
					case "contact_page":
						try {
							clickReturn();
							if (WechatUtils.isExistText(autoSendMsgService, "取消")) {
								WechatUtils.findTextAndClick(autoSendMsgService, "取消");
								Thread.sleep(300);
								clickReturn();
							}
							WechatUtils.findTextAndClick2(autoSendMsgService, "搜索");
							Thread.sleep(800);
							WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getPingYin(name));
							Thread.sleep(1000);
							List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPerson(PinyinUtils.getPingYin(name));
							if (listNodes != null && listNodes.size() > 0) {
								if (listNodes.size() == 1) {
									Log.e("xiaoming", "找到1个联系人");
									Thread.sleep(400);
									performClick(listNodes.get(0));
									EventBus.getDefault().post(new SearchCall());

								} else {
									Log.e("xiaoming", "找到多个联系人" + listNodes.size());
									AutoSendMsgService.COUNT = listNodes.size();
									voiceHint = "找到多个,请问选择第几个?";
									PresentationVoiceViewManager.getInstance().showVoiceView(false);

									startSpeak("many_pelple", "找到多个,请问选择第几个?");
								}
							} else {
								if (!isCancel) {
									WechatUtils.findTextAndClick(autoSendMsgService, "清除");
									Thread.sleep(500);
									WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getFirstSpell(name));
									Thread.sleep(1000);
									List<AccessibilityNodeInfo> list = autoSendMsgService.matchPersonByFirst(PinyinUtils.getFirstSpell(name));
									if (list != null && list.size() > 0) {
										if (list.size() == 1) {
											Log.e("xiaoming", "找到1个联系人");
											Thread.sleep(400);
											performClick(list.get(0));
											EventBus.getDefault().post(new SearchCall());

										} else {
											Log.e("xiaoming", "找到多个联系人" + list.size());
											AutoSendMsgService.COUNT = list.size();
											voiceHint = "找到多个,请问选择第几个?";
											PresentationVoiceViewManager.getInstance().showVoiceView(false);

											startSpeak("many_pelple", "找到多个,请问选择第几个?");
										}
									} else {
										if (!isCancel) {
											Log.e("xiaoming", "未匹配到当前联系人");

											startSpeak("no_match", "未匹配到当前联系人");
										}
									}
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						break;
					case "mine_page":
					case "found_page":
					case "dialogue_page":
						try {
							clickReturn();
							if (WechatUtils.isExistText(autoSendMsgService, "取消")) {
								WechatUtils.findTextAndClick(autoSendMsgService, "取消");
								Thread.sleep(300);
								clickReturn();
							}
							Thread.sleep(500);
							WechatUtils.findTextAndClick2(autoSendMsgService, "通讯录");
							Thread.sleep(800);
							WechatUtils.findTextAndClick2(autoSendMsgService, "搜索");
							Thread.sleep(800);
							WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getPingYin(name));
							Thread.sleep(1000);
							List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPerson(PinyinUtils.getPingYin(name));
							if (listNodes != null && listNodes.size() > 0) {
								if (listNodes.size() == 1) {
									Log.e("xiaoming", "找到1个联系人");
									Thread.sleep(400);
									performClick(listNodes.get(0));
									EventBus.getDefault().post(new SearchCall());

								} else {
									Log.e("xiaoming", "找到多个联系人" + listNodes.size());
									AutoSendMsgService.COUNT = listNodes.size();
									voiceHint = "找到多个,请问选择第几个?";
									PresentationVoiceViewManager.getInstance().showVoiceView(false);

									startSpeak("many_pelple", "找到多个,请问选择第几个?");
								}
							} else {
								if (!isCancel) {
									WechatUtils.findTextAndClick(autoSendMsgService, "清除");
									Thread.sleep(500);
									WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getFirstSpell(name));
									Thread.sleep(1000);
									List<AccessibilityNodeInfo> list = autoSendMsgService.matchPersonByFirst(PinyinUtils.getFirstSpell(name));
									if (list != null && list.size() > 0) {
										if (list.size() == 1) {
											Log.e("xiaoming", "找到1个联系人");
											Thread.sleep(400);
											performClick(list.get(0));
											EventBus.getDefault().post(new SearchCall());

										} else {
											Log.e("xiaoming", "找到多个联系人" + list.size());
											AutoSendMsgService.COUNT = list.size();
											voiceHint = "找到多个,请问选择第几个?";
											PresentationVoiceViewManager.getInstance().showVoiceView(false);

											startSpeak("many_pelple", "找到多个,请问选择第几个?");
										}
									} else {
										if (!isCancel) {
											Log.e("xiaoming", "未匹配到当前联系人");

											startSpeak("no_match", "未匹配到当前联系人");
										}
									}
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

						break;
					case "info_page":
						try {
							clickReturn();
							if (WechatUtils.isExistText(autoSendMsgService, "取消")) {
								WechatUtils.findTextAndClick(autoSendMsgService, "取消");
								Thread.sleep(300);
								clickReturn();
							}

							WechatUtils.findTextAndClick(autoSendMsgService, "返回");
							Thread.sleep(500);
							WechatUtils.findTextAndClick2(autoSendMsgService, "通讯录");
							Thread.sleep(1500);
							WechatUtils.findTextAndClick2(autoSendMsgService, "搜索");
							Thread.sleep(800);
							WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getPingYin(name));
							Thread.sleep(1000);
							List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPerson(PinyinUtils.getPingYin(name));
							if (listNodes != null && listNodes.size() > 0) {
								if (listNodes.size() == 1) {
									Log.e("xiaoming", "找到1个联系人");
									Thread.sleep(400);
									performClick(listNodes.get(0));
									EventBus.getDefault().post(new SearchCall());

								} else {
									Log.e("xiaoming", "找到多个联系人" + listNodes.size());
									AutoSendMsgService.COUNT = listNodes.size();
									voiceHint = "找到多个,请问选择第几个?";
									PresentationVoiceViewManager.getInstance().showVoiceView(false);

									startSpeak("many_pelple", "找到多个,请问选择第几个?");
								}
							} else {
								if (!isCancel) {
									WechatUtils.findTextAndClick(autoSendMsgService, "清除");
									Thread.sleep(500);
									WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getFirstSpell(name));
									Thread.sleep(1000);
									List<AccessibilityNodeInfo> list = autoSendMsgService.matchPersonByFirst(PinyinUtils.getFirstSpell(name));
									if (list != null && list.size() > 0) {
										if (list.size() == 1) {
											Log.e("xiaoming", "找到1个联系人");
											Thread.sleep(400);
											performClick(list.get(0));
											EventBus.getDefault().post(new SearchCall());

										} else {
											Log.e("xiaoming", "找到多个联系人" + list.size());
											AutoSendMsgService.COUNT = list.size();
											voiceHint = "找到多个,请问选择第几个?";
											PresentationVoiceViewManager.getInstance().showVoiceView(false);

											startSpeak("many_pelple", "找到多个,请问选择第几个?");
										}
									} else {
										if (!isCancel) {
											Log.e("xiaoming", "未匹配到当前联系人");

											startSpeak("no_match", "未匹配到当前联系人");
										}
									}
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						break;
					case "search_page":
						try {
							while (WechatUtils.isExistText(autoSendMsgService, "返回")) {
								WechatUtils.findTextAndClick(autoSendMsgService, "返回");
								Thread.sleep(300);
							}
							WechatUtils.findTextAndClick(autoSendMsgService, "清除");
							Thread.sleep(500);
							WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getPingYin(name));
							Thread.sleep(1000);
							List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPerson(PinyinUtils.getPingYin(name));
							if (listNodes != null && listNodes.size() > 0) {
								if (listNodes.size() == 1) {
									Log.e("xiaoming", "找到1个联系人");
									Thread.sleep(400);
									performClick(listNodes.get(0));
									EventBus.getDefault().post(new SearchCall());

								} else {
									Log.e("xiaoming", "找到多个联系人" + listNodes.size());
									AutoSendMsgService.COUNT = listNodes.size();
									voiceHint = "找到多个,请问选择第几个?";
									PresentationVoiceViewManager.getInstance().showVoiceView(false);

									startSpeak("many_pelple", "找到多个,请问选择第几个?");
								}
							} else {
								if (!isCancel) {
									WechatUtils.findTextAndClick(autoSendMsgService, "清除");
									Thread.sleep(500);
									WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getFirstSpell(name));
									Thread.sleep(1000);
									List<AccessibilityNodeInfo> list = autoSendMsgService.matchPersonByFirst(PinyinUtils.getFirstSpell(name));
									if (list != null && list.size() > 0) {
										if (list.size() == 1) {
											Log.e("xiaoming", "找到1个联系人");
											Thread.sleep(400);
											performClick(list.get(0));
											EventBus.getDefault().post(new SearchCall());

										} else {
											Log.e("xiaoming", "找到多个联系人" + list.size());
											AutoSendMsgService.COUNT = list.size();
											voiceHint = "找到多个,请问选择第几个?";
											PresentationVoiceViewManager.getInstance().showVoiceView(false);

											startSpeak("many_pelple", "找到多个,请问选择第几个?");
										}
									} else {
										if (!isCancel) {
											Log.e("xiaoming", "未匹配到当前联系人");

											startSpeak("no_match", "未匹配到当前联系人");
										}
									}
								}
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

						break;
					case "chat_page":
						// An open chat with the contact already allows the call, so SearchCall is
						// posted right away.
						if (WechatUtils.isExistPinyin(autoSendMsgService, name)) {
							Log.e("xiaoming", "同一联系人");
							EventBus.getDefault().post(new SearchCall());


						} else {
							try {
								clickReturn();
								if (WechatUtils.isExistText(autoSendMsgService, "取消")) {
									WechatUtils.findTextAndClick(autoSendMsgService, "取消");
									Thread.sleep(300);
									clickReturn();
								}

								WechatUtils.findTextAndClick(autoSendMsgService, "返回");
								Thread.sleep(500);
								WechatUtils.findTextAndClick2(autoSendMsgService, "通讯录");
								Thread.sleep(500);
								WechatUtils.findTextAndClick2(autoSendMsgService, "搜索");
								Thread.sleep(800);
								WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getPingYin(name));
								Thread.sleep(1000);
								List<AccessibilityNodeInfo> listNodes = autoSendMsgService.matchPerson(PinyinUtils.getPingYin(name));
								if (listNodes != null && listNodes.size() > 0) {
									if (listNodes.size() == 1) {
										Log.e("xiaoming", "找到1个联系人");
										Thread.sleep(400);
										performClick(listNodes.get(0));
										EventBus.getDefault().post(new SearchCall());

									} else {
										Log.e("xiaoming", "找到多个联系人" + listNodes.size());
										AutoSendMsgService.COUNT = listNodes.size();
										voiceHint = "找到多个,请问选择第几个?";
										PresentationVoiceViewManager.getInstance().showVoiceView(false);

										startSpeak("many_pelple", "找到多个,请问选择第几个?");
									}
								} else {
									if (!isCancel) {
										WechatUtils.findTextAndClick(autoSendMsgService, "清除");
										Thread.sleep(500);
										WechatUtils.findEditTextAndPaste(autoSendMsgService, PinyinUtils.getFirstSpell(name));
										Thread.sleep(1000);
										List<AccessibilityNodeInfo> list = autoSendMsgService.matchPersonByFirst(PinyinUtils.getFirstSpell(name));
										if (list != null && list.size() > 0) {
											if (list.size() == 1) {
												Log.e("xiaoming", "找到1个联系人");
												Thread.sleep(400);
												performClick(list.get(0));
												EventBus.getDefault().post(new SearchCall());

											} else {
												Log.e("xiaoming", "找到多个联系人" + list.size());
												AutoSendMsgService.COUNT = list.size();
												voiceHint = "找到多个,请问选择第几个?";
												PresentationVoiceViewManager.getInstance().showVoiceView(false);

												startSpeak("many_pelple", "找到多个,请问选择第几个?");
											}
										} else {
											if (!isCancel) {
												Log.e("xiaoming", "未匹配到当前联系人");

												startSpeak("no_match", "未匹配到当前联系人");
											}
										}
									}
								}
							} catch (InterruptedException e) {
								Log.e("xiaoming", "InterruptedException " + e.toString());
								e.printStackTrace();
							}
						}
						break;

				}
			}
		}).

				start();

	}


	/**
	 * isStartedMP always returns false, so this records "call" in excuteType and sizes the
	 * preview. The search itself starts from notifyShowScreenEvent when a RecorderPermissionEvent
	 * with state 1 arrives.
	 */
	public void skipVoiceCall() {
		Log.e("xiaoming", "isStartedMP " + isStartedMP());
		if (isStartedMP()) {
			searchCallPerson();
		} else {
			excuteType = "call";
			calculate();
		}
	}


	/**
	 * Location twin of skipVoiceCall, recording "loc".
	 */
	public void skipVoiceLoc() {
		Log.e("xiaoming", ">>>>>skipVoiceLoc");
		Log.e("xiaoming", "isStartedMP " + isStartedMP());
		if (isStartedMP()) {
			searchLocPerson();
		} else {
			excuteType = "loc";
			calculate();
		}
	}


	/**
	 * Stores the message in WeixinMainUtil.sendMessage first, because the deferred resume in
	 * notifyShowScreenEvent reads it from there, not from this argument.
	 */
	public void skipNotifyMessage(SendMessage sendMessage) {
		WeixinMainUtil.sendMessage = sendMessage;

		Log.e("xiaoming", "isStartedMP " + isStartedMP());
		if (isStartedMP()) {
			searchNotifyPerson(sendMessage);
		} else {
			excuteType = "notify";
			calculate();
		}
	}


	/**
	 * Same deferral with "text". It also shows the record-help panel and speaks the "close" prompt
	 * asking for permission; that prompt's finish hides the voice view.
	 */
	public void skipVoicePage(SendMessage sendMessage) {
		WeixinMainUtil.sendMessage = sendMessage;


		Log.e("xiaoming", "isStartedMP " + isStartedMP());
		if (isStartedMP()) {
			searchPerson(sendMessage);
		} else {
			excuteType = "text";
			calculate();
			setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_record_help));
			startSpeak("close", "请开启权限后再使用微信");
		}

	}

	/**
	 * Always returns false as written, so every skip method takes its deferred branch.
	 */
	public boolean isStartedMP() {
		boolean isFront = false;
		return isFront;
	}

	/**
	 * The skill panel appears only when WeChat is installed, accessibility is enabled,
	 * WeixinMainUtil.canUse is true and the phone is not locked. If accessibility is enabled but
	 * another check fails, the help panel shows "已开启". With accessibility off it shows "立即开启".
	 * Tapping the help button opens the accessibility settings.
	 */
	public void showHelp() {
		if (WeixinMainUtil.checkAppInstalled(context, "com.tencent.mm") && WeixinMainUtil.isAccessibilityOk()
				&& WeixinMainUtil.canUse && !WeixinMainUtil.isLock(context)) {
			setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_skill));
		} else if (WeixinMainUtil.isAccessibilityOk()) {
			setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_help));
			btnHelp.setText("已开启");
		} else {
			//开启权限
			setLayoutVisiable(PluginManager.getInstance().transform(R.id.layout_help));
			btnHelp.setText("立即开启");
		}

	}


	@OnClick({R.id.btn_help, R.id.btn_check, R.id.btn_cancel, R.id.btn_send, R.id.btn_mute, R.id.btn_hangup, R.id.btn_start, R.id.btn_unstart, R.id.rl_home_tab, R.id.rl_home_skill})
	public void onViewClicked(View view) {
		// The clicked view's id may be remapped by the skin plugin, so unTransform maps it back
		// before it is compared with R ids.
		int viewId = PluginManager.getInstance().unTransform(view.getId());
		// The home tab and home skill views call BasePresentation.back directly; this class's own
		// back override adds only a log line.
		if (viewId == R.id.rl_home_tab || viewId == R.id.rl_home_skill) {
			//返回
			super.back();
		} else if (viewId == R.id.btn_help) {
			openService();
		} else if (viewId == R.id.btn_check) {
			//检查
			Log.e("xiaoming", "click btn_check ");
			// Stops speech and recognition first, so the read-back prompt is not overlapped and a
			// pending recognition does not consume the next answer. The read-back uses id
			// text_content, so the following yes or no is parsed under wxTextEnsure.
			VoiceHandlerManager.getInstance().stopSpeaking();
			VoiceHandlerManager.getInstance().stopRecognition();
			voiceHint = "可以发送了吗？";

			ThreadSwitchUtil.switchMainThread(() -> {
				PresentationVoiceViewManager.getInstance().setText("可以发送了吗？");
				showLoading(true, WeixinMainUtil.voiceContent);
				progress.setVisibility(View.GONE);
			});
			startSpeak("text_content", "你发送给" + WeixinMainUtil.voiceName + "的微信信息内容是：" + WeixinMainUtil.voiceContent + ",可以发送了吗？");

		} else if (viewId == R.id.btn_cancel) {
			//取消
			Log.e("xiaoming", "click btn_cancel " + WeixinMainUtil.voiceType);
			// Setting isCancel stops running search workers from speaking no_match. Text requests
			// report a cancelled send. Location requests also tap WeChat's cancel text to leave
			// the share screen. Any other voiceType only stops the voice.
			isCancel = true;
			WeixinMainUtil.isGoing = false;
			VoiceHandlerManager.getInstance().stopSpeaking();
			VoiceHandlerManager.getInstance().stopRecognition();
			if ("text".equals(WeixinMainUtil.voiceType)) {
				EventBus.getDefault().post(new SendSuccess(false));
			} else if ("loc".equals(WeixinMainUtil.voiceType)) {
				WechatUtils.findTextAndClick(autoSendMsgService, "取消");
				EventBus.getDefault().post(new SendSuccess(false));
			}
		} else if (viewId == R.id.btn_send) {
			//发送
			Log.e("xiaoming", "click btn_send " + WeixinMainUtil.voiceType);
			WeixinMainUtil.isGoing = false;
			VoiceHandlerManager.getInstance().stopSpeaking();
			VoiceHandlerManager.getInstance().stopRecognition();
			// Sending text: after two seconds, if the chat shows the "按住 说话" bar, it switches to
			// the keyboard so a text field exists. It then pastes voiceContent, taps send and
			// reports success. The same sequence runs when the voice confirmation is accepted.
			if ("text".equals(WeixinMainUtil.voiceType)) {
				showLoading(true, "正在发送中...");
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(2000);
							if (WechatUtils.isExistText(autoSendMsgService, "按住 说话")) {
								WechatUtils.findTextAndClick2(autoSendMsgService, "切换到键盘");
							}
							WechatUtils.findEditTextAndPaste(autoSendMsgService, WeixinMainUtil.voiceContent);
							Thread.sleep(1000);
							WechatUtils.findTextAndClick2(autoSendMsgService, "发送");
							EventBus.getDefault().post(new SendSuccess(true));
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}).

						start();

			} else if ("loc".equals(WeixinMainUtil.voiceType)) {
				showLoading(true, "正在发送中...");
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(2000);
							// Sending a location needs only a tap on WeChat's send text on the
							// share screen, followed by the success report.
							WechatUtils.findTextAndClick(autoSendMsgService, "发送");
							Thread.sleep(1000);
							EventBus.getDefault().post(new SendSuccess(true));
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}).

						start();
			}
		} else if (viewId == R.id.btn_hangup) {
			//挂断
			Log.e("xiaoming", "click btn_hangup");
			// A visible mute button, or no cancel text on WeChat's call screen, means the call is
			// active, so WeChat's "挂断" is tapped. Otherwise the outgoing call from code 3 is still
			// ringing and cancel is tapped. Code 2 then ends the flow either way.
			if (btnMute.getVisibility() == View.VISIBLE || !WechatUtils.isExistText(autoSendMsgService, "取消")) {
				//挂断电话
				WechatUtils.findTextAndClick(autoSendMsgService, "挂断");
				VoiceHandlerManager.getInstance().startWakeup();
			} else {
				//取消拨打电话
				WechatUtils.findTextAndClick(autoSendMsgService, "取消");
				VoiceHandlerManager.getInstance().startWakeup();

			}

			mHandler.sendEmptyMessage(2);
		} else if (viewId == R.id.btn_mute) {
			// Taps WeChat's mute toggle, then reads its checked state back to pick the icon.
			Log.e("xiaoming", "click btn_mute");
			//静音
			WechatUtils.findTextAndClick(autoSendMsgService, "静音");
			if (WechatUtils.isChecked(autoSendMsgService, "静音")) {
				imgMute.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx2_mute_o));
			} else {
				imgMute.setBackgroundResource(PluginManager.getInstance().transform(R.drawable.wx2_mute));
			}
		} else if (viewId == R.id.btn_start) {
			calculate();
		} else if (viewId == R.id.btn_unstart) {
			// Leaves the feature: the help panel returns, the voice view is hidden, and
			// MainActivity is brought forward. The context is cast to Activity for the start call.
			showHelp();
			PresentationVoiceViewManager.getInstance().hideVoiceView();
			SystemUtil.moveTaskToFront(context);
			((Activity) context).startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NO_ANIMATION));

		}
	}

	/**
	 * Sends a what code through mHandler, with the same effect as sendEmptyMessage.
	 */
	private void sendHandlerMessage(int resId) {
		if (mHandler != null) {
			Message message = mHandler.obtainMessage();
			message.what = resId;
			mHandler.sendMessage(message);
		}
	}

	/**
	 * Checks in a fixed order (installed, canUse, accessibility, not locked) and speaks only the
	 * prompt for the first failing condition, with an empty id so no id is set on it. The
	 * accessibility and lock checks here come from WeiXinUtil, whereas showHelp uses
	 * WeixinMainUtil.
	 */
	public boolean isCheckOk() {
		if (WeixinMainUtil.checkAppInstalled(context, "com.tencent.mm")) {
			if (WeixinMainUtil.canUse) {
				if (WeiXinUtil.isAccessibilityOk()) {
					if (!WeiXinUtil.isLock(context)) {
						return true;
					} else {
						startSpeak("", "请勿将手机锁屏");
						return false;
					}
				} else {
					startSpeak("", "请先设置相关权限");
					return false;
				}
			} else {
				startSpeak("", "请确保微信可以正常使用");
				return false;
			}
		} else {
			startSpeak("", "请安装微信后再使用此功能");
			return false;
		}
	}

	/**
	 * Each prompt gets a fresh TTSHandler bound to ttsListener. An empty id leaves the id unset.
	 * For ids that ttsListener does not list, the end of speech only resets voiceHint.
	 */
	private void startSpeak(String id, String tts) {
		Log.e("xiaoming", ">>>startSpeak " + tts);
		TTSHandler handler = new TTSHandler(ttsListener);
		if (!TextUtils.isEmpty(id)) {
			handler.setId(id);
		}
		handler.setTts(tts);

		VoiceHandlerManager.getInstance().speek(handler);
	}


	/**
	 * Interprets one recognised utterance according to WeixinMainUtil.recognizeType, which
	 * ttsListener set when the previous prompt finished. Each handled branch returns
	 * ProcessResult(true, …). The second flag is true on the branches that end the exchange
	 * without posting a selection or speaking a prompt that leads to another recognition turn. A
	 * type not handled here returns (false, false).
	 */
	@Override
	public ProcessResult onRecognizationVoiceHandler(RecognitionResult result) {
		Log.e("xiaoming", "WeixinMainPresentation>>>onRecognizationVoiceHandler  " + WeixinMainUtil.recognizeType);
		String text = result.getVoiceText();
		JSONArray results = result.getResults();
		String voiceType = result.getVoiceType();

		// The whole utterance becomes the message content. The buttons are then enabled and the
		// content is read back with id text_content, so the next answer is parsed under
		// wxTextEnsure.
		if ("wxTextContent".equals(WeixinMainUtil.recognizeType)) {
			ThreadSwitchUtil.switchMainThread(() -> {
				WeixinMainUtil.voiceContent = text;
				showLoading(false, "");
				setAllClickable();
				voiceHint = "可以发送了吗？";

				ThreadSwitchUtil.switchMainThread(() -> {
					PresentationVoiceViewManager.getInstance().setText("可以发送了吗？");
					showLoading(true, WeixinMainUtil.voiceContent);
					progress.setVisibility(View.GONE);
				});
				startSpeak("text_content", "你发送给" + WeixinMainUtil.voiceName + "的微信信息内容是：" + WeixinMainUtil.voiceContent + ",可以发送了吗？");
			});
			return new ProcessResult(true, false);
		} else if ("wxTextEnsure".equals(WeixinMainUtil.recognizeType)) {
			// Accepted confirmations must match exactly; only "ok", "sure" and "yes" ignore case.
			// For example, "发送吧" sends, while "好的发送" falls to the retry branch.
			Log.e("xiaoming", ">>>recognizeType wxTextEnsure " + text);
			//发送
			if (text.equals("可以") || text.equals("确认") || text.equals("发送") || text.equals("可以发送") || text.equals("确认发送") || text.equals("可以了")
					|| text.equals("可以发送了") || text.equalsIgnoreCase("ok") || text.equals("发送吧") || text.equalsIgnoreCase("sure") || text.equalsIgnoreCase("yes")) {
				ThreadSwitchUtil.switchMainThread(() -> {
					showLoading(true, "正在发送中...");
				});
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(2000);
							if (WechatUtils.isExistText(autoSendMsgService, "按住 说话")) {
								WechatUtils.findTextAndClick2(autoSendMsgService, "切换到键盘");
							}
							WechatUtils.findEditTextAndPaste(autoSendMsgService, WeixinMainUtil.voiceContent);
							Thread.sleep(1000);
							WechatUtils.findTextAndClick2(autoSendMsgService, "发送");
							EventBus.getDefault().post(new SendSuccess(true));
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}).start();
				// recognizeType is cleared right after the send starts, so a later result is not
				// taken as a second confirmation.
				WeixinMainUtil.recognizeType = "";
				return new ProcessResult(true, false);
			} else if (text.equals("检查")) {
				// "检查" reads the content back again with the same text_content id, which returns
				// to wxTextEnsure.
				voiceHint = "可以发送了吗？";

				ThreadSwitchUtil.switchMainThread(() -> {
					PresentationVoiceViewManager.getInstance().setText("可以发送了吗？");
					showLoading(true, WeixinMainUtil.voiceContent);
					progress.setVisibility(View.GONE);
				});

				startSpeak("text_content", "你发送给" + WeixinMainUtil.voiceName + "的微信信息内容是：" + WeixinMainUtil.voiceContent + ",可以发送了吗？");
				return new ProcessResult(true, false);
			} else if (text.equals("取消") || text.equals("不发送") || text.equals("不确认") || text.equals("不可以发送") || text.equals("不可以")) {
				WeixinMainUtil.recognizeType = "";
				EventBus.getDefault().post(new SendSuccess(false));
				return new ProcessResult(true, false);
			} else {
				// An unknown answer asks once more with id text_content_again, which moves to the
				// stricter wxTextEnsureAgain.
				startSpeak("text_content_again", "抱歉，请再说一次");
				return new ProcessResult(true, false);
			}
		} else if ("wxTextEnsureAgain".equals(WeixinMainUtil.recognizeType)) {
			// Second chance: the accept list is shorter. Any answer outside the accept, check and
			// cancel lists says "我正在学习中", ends the flow on the main thread and returns (true,
			// true).
			Log.e("xiaoming", ">>>recognizeType wxTextEnsureAgain " + text);
			//发送
			if (text.equals("可以") || text.equals("确认") || text.equals("发送") || text.equals("可以发送") || text.equals("确认发送")) {
				ThreadSwitchUtil.switchMainThread(() -> {
					showLoading(true, "正在发送中...");
				});
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(2000);
							if (WechatUtils.isExistText(autoSendMsgService, "按住 说话")) {
								WechatUtils.findTextAndClick2(autoSendMsgService, "切换到键盘");
							}
							WechatUtils.findEditTextAndPaste(autoSendMsgService, WeixinMainUtil.voiceContent);
							Thread.sleep(1000);
							WechatUtils.findTextAndClick2(autoSendMsgService, "发送");
							EventBus.getDefault().post(new SendSuccess(true));
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}).start();
				WeixinMainUtil.recognizeType = "";
				return new ProcessResult(true, false);
			} else if (text.equals("检查")) {
				voiceHint = "可以发送了吗？";

				ThreadSwitchUtil.switchMainThread(() -> {
					PresentationVoiceViewManager.getInstance().setText("可以发送了吗？");
					showLoading(true, WeixinMainUtil.voiceContent);
					progress.setVisibility(View.GONE);
				});

				startSpeak("text_content", "你发送给" + WeixinMainUtil.voiceName + "的微信信息内容是：" + WeixinMainUtil.voiceContent + ",可以发送了吗？");
				return new ProcessResult(true, false);
			} else if (text.equals("取消") || text.equals("不发送") || text.equals("不确认") || text.equals("不可以发送") || text.equals("不可以")) {
				WeixinMainUtil.recognizeType = "";
				EventBus.getDefault().post(new SendSuccess(false));
				return new ProcessResult(true, false);
			} else {
				ThreadSwitchUtil.switchMainThread(() -> {
					startSpeak("", "我正在学习中");
					showHelp();
					resetAndReturnApp();
					WeixinMainUtil.isGoing = false;
					VoiceHandlerManager.getInstance().startWakeup();
				});

				return new ProcessResult(true, true);
			}
		} else if ("wxLocEnsure".equals(WeixinMainUtil.recognizeType)) {
			// Location confirmation. Three words send, tapping WeChat's send after two seconds.
			// Three words cancel, tapping WeChat's cancel and setting isCancel. Anything else
			// retries once via loc_content_again, which leads to wxLocEnsureAgain.
			Log.e("xiaoming", ">>>>wxLocEnsure");

			if (text.equals("可以") || text.equals("确认") || text.equals("发送")) {
				ThreadSwitchUtil.switchMainThread(() -> {
					showLoading(true, "正在发送中...");

				});
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(2000);
							WechatUtils.findTextAndClick(autoSendMsgService, "发送");
							EventBus.getDefault().post(new SendSuccess(true));
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}).start();
				return new ProcessResult(true, false);
			} else if (text.equals("取消") || text.equals("不发送") || text.equals("不确认")) {
				isCancel = true;
				WechatUtils.findTextAndClick(autoSendMsgService, "取消");
				EventBus.getDefault().post(new SendSuccess(false));
				return new ProcessResult(true, false);

			} else {
				startSpeak("loc_content_again", "抱歉，请再说一次");
				return new ProcessResult(true, false);
			}
		} else if ("wxLocEnsureAgain".equals(WeixinMainUtil.recognizeType)) {
			// Location second chance: same accept and cancel words as the first try, and any other
			// answer ends the flow.
			Log.e("xiaoming", ">>>>wxLocEnsureAgain");

			if (text.equals("可以") || text.equals("确认") || text.equals("发送")) {
				ThreadSwitchUtil.switchMainThread(() -> {
					showLoading(true, "正在发送中...");

				});
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(2000);
							WechatUtils.findTextAndClick(autoSendMsgService, "发送");
							EventBus.getDefault().post(new SendSuccess(true));
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}).start();
				return new ProcessResult(true, false);
			} else if (text.equals("取消") || text.equals("不发送") || text.equals("不确认")) {
				isCancel = true;
				WechatUtils.findTextAndClick(autoSendMsgService, "取消");
				EventBus.getDefault().post(new SendSuccess(false));
				return new ProcessResult(true, false);

			} else {
				ThreadSwitchUtil.switchMainThread(() -> {
					startSpeak("", "我正在学习中");
					showHelp();
					resetAndReturnApp();
					WeixinMainUtil.isGoing = false;
					VoiceHandlerManager.getInstance().startWakeup();
				});

				return new ProcessResult(true, true);
			}
		} else if ("wechatSelect".equals(WeixinMainUtil.recognizeType)) {
			// Choosing among several contacts. The first result's intent must be LIST_COMMAND. An
			// index of 0 or above COUNT, or a different intent, cancels if the text is exactly
			// "取消" and otherwise asks again via wxPardon.
			Log.e("xiaoming", ">>>>wechatSelect");

			if ("instruction".equals(voiceType) || "movie".equals(voiceType)) {
				String selectType = results.optJSONObject(0).optString("intent");
				if ("LIST_COMMAND".equals(selectType)) {
					JSONArray selectArray = results.optJSONObject(0).optJSONObject("slots").optJSONArray("user_select");
					// If a LIST_COMMAND has an empty user_select, or a norm without "num", nothing
					// is spoken and control falls through to the final (true, false).
					if (selectArray != null && selectArray.length() > 0) {
						String select = selectArray.optJSONObject(0).optString("norm");
						if (select.contains("num")) {
							// The part of norm before "num" is the one-based index. Example: norm
							// "2num" with COUNT 3 gives selectId 2, so EnsureSendWechatEvent(true,
							// 1) is posted with a zero-based index.
							String selected = select.substring(0, select.indexOf("num"));
							int selectId = Integer.parseInt(selected);
							if (selectId != 0 && selectId <= AutoSendMsgService.COUNT) {
								EventBus.getDefault().post(new EnsureSendWechatEvent(true, selectId - 1));
								return new ProcessResult(true, false);
							} else {
								if ("取消".equals(text)) {
									Log.e("xiaoming", ">>>>>>>取消");
									isCancel = true;
									WechatUtils.findTextAndClick(autoSendMsgService, "取消");
									EventBus.getDefault().post(new SendSuccess(false));
									return new ProcessResult(true, false);
								} else {
									startSpeak("wxPardon", "抱歉,请再说一次");
								}
							}
						}
					}
				} else {
					if ("取消".equals(text)) {
						Log.e("xiaoming", ">>>>>>>取消");
						isCancel = true;
						WechatUtils.findTextAndClick(autoSendMsgService, "取消");
						EventBus.getDefault().post(new SendSuccess(false));
						return new ProcessResult(true, false);
					} else {
						startSpeak("wxPardon", "抱歉,请再说一次");
					}
				}
			} else {
				startSpeak("wxPardon", "抱歉,请再说一次");
			}

			return new ProcessResult(true, false);
		} else if ("wechatSelectPardon".equals(WeixinMainUtil.recognizeType)) {
			// Retry after wxPardon. The choice is read from the first result's object.option. A
			// missing option reads as 0 through optInt and is rejected like an out-of-range
			// number, which speaks a give-up prompt and returns (true, true). A valid choice posts
			// the same zero-based EnsureSendWechatEvent.
			Log.e("xiaoming", ">>>>wechatSelectPardon");

			if ("instruction".equals(voiceType)) {
				JSONObject object = results.optJSONObject(0).optJSONObject("object");
				if (object != null) {
					//语义理解
					int selectId = object.optInt("option");
					Log.e("xiaoming", "selectId = " + selectId);
					Log.e("xiaoming", "COUNT = " + AutoSendMsgService.COUNT);
					if (selectId != 0 && selectId <= AutoSendMsgService.COUNT) {
						EventBus.getDefault().post(new EnsureSendWechatEvent(true, selectId - 1));
						return new ProcessResult(true, false);
					} else {
						startSpeak("", "我还在学习，下次再帮你吧");
					}
				} else {
					startSpeak("", "我还在学习，下次再帮你吧");

				}
			} else {
				startSpeak("", "我还在学习，下次再帮你吧");

			}
			return new ProcessResult(true, true);
		} else if ("call_name".equals(WeixinMainUtil.recognizeType)) {
			// Extracts the callee from the utterance. "打给妈妈" splits on "打给" into "" and "妈妈",
			// giving "妈妈". "给妈妈打微信电话" takes the text after the first "给" and before "打微信电话", again
			// giving "妈妈". Any other utterance is used whole as the name. The call search then
			// goes through skipVoiceCall on the main thread.
			Log.e("xiaoming", ">>>recognizeType call_name");
			if (text.contains("打给")) {
				ThreadSwitchUtil.switchMainThread(() -> {
					WeixinMainUtil.voiceName = text.split("打给", -1)[1];
					Log.e("xiaoming", ">>>voiceName " + WeixinMainUtil.voiceName);
					showLoading(false, "");
					skipVoiceCall();
				});
			} else if (text.contains("给") && text.contains("打微信电话")) {
				ThreadSwitchUtil.switchMainThread(() -> {
					WeixinMainUtil.voiceName = text.split("给")[1].split("打微信电话")[0];
					Log.e("xiaoming", ">>>voiceName " + WeixinMainUtil.voiceName);
					showLoading(false, "");
					skipVoiceCall();
				});
			} else {
				ThreadSwitchUtil.switchMainThread(() -> {
					WeixinMainUtil.voiceName = text;
					Log.e("xiaoming", ">>>voiceName " + WeixinMainUtil.voiceName);
					showLoading(false, "");
					skipVoiceCall();
				});
			}
			return new ProcessResult(true, true);
		}
		// Recognition types not handled here are reported as unhandled.
		return new ProcessResult(false, false);

	}


	@Override
	public String getVoiceHint() {
		return voiceHint;
	}

	/**
	 * Maps the id of the prompt that just finished to the next step, which makes this listener the
	 * dialog's state machine. Question ids start recognition under a matching recognizeType.
	 * send_success, no_match, study and no_select end the flow. voiceHint is reset first for every
	 * id.
	 */
	TTSHandler.TTSListener ttsListener = new TTSHandler.TTSListener() {
		@Override
		public void speakFinish(String id) {
			Log.e("xiaoming", ">>>speakFinish id=" + id);

			voiceHint = "请说";
			// text_message leads to wxTextContent, which captures the content; text_content leads
			// to wxTextEnsure; text_content_again leads to wxTextEnsureAgain. All three use the
			// WECHAT recognition type.
			if ("text_message".equals(id)) {
				WeixinMainUtil.recognizeType = "wxTextContent";
				VoiceHandlerManager.getInstance().startRecognition(RecognitionType.WECHAT);
			} else if ("text_content".equals(id)) {
				WeixinMainUtil.recognizeType = "wxTextEnsure";
				VoiceHandlerManager.getInstance().startRecognition(RecognitionType.WECHAT);
			} else if ("text_content_again".equals(id)) {
				WeixinMainUtil.recognizeType = "wxTextEnsureAgain";
				VoiceHandlerManager.getInstance().startRecognition(RecognitionType.WECHAT);
			} else if ("send_success".equals(id)) {
				// send_success and no_match end the flow the same way as code 2, but run directly
				// on the listener's thread instead of going through mHandler.
				PresentationVoiceViewManager.getInstance().hideVoiceView();
				resetAndReturnApp();
				showHelp();
				WeixinMainUtil.isGoing = false;
				VoiceHandlerManager.getInstance().startWakeup();
			} else if ("many_pelple".equals(id)) {
				WeixinMainUtil.recognizeType = "wechatSelect";
				VoiceHandlerManager.getInstance().startRecognition(RecognitionType.WECHAT);
			} else if ("loc_content".equals(id)) {
				// Location prompts enable send and cancel before listening, so the buttons can be
				// used alongside the spoken answer.
				setLocClickable();
				WeixinMainUtil.recognizeType = "wxLocEnsure";
				VoiceHandlerManager.getInstance().startRecognition(RecognitionType.WECHAT);
			} else if ("loc_content_again".equals(id)) {
				setLocClickable();
				WeixinMainUtil.recognizeType = "wxLocEnsureAgain";
				VoiceHandlerManager.getInstance().startRecognition(RecognitionType.WECHAT);
			} else if ("no_match".equals(id)) {
				PresentationVoiceViewManager.getInstance().hideVoiceView();
				resetAndReturnApp();
				showHelp();
				WeixinMainUtil.isGoing = false;
				VoiceHandlerManager.getInstance().startWakeup();
			} else if ("wxPardon".equals(id)) {
				// The retry for a contact choice starts recognition without the WECHAT type, and
				// the answer is parsed under wechatSelectPardon.
				WeixinMainUtil.recognizeType = "wechatSelectPardon";
				VoiceHandlerManager.getInstance().startRecognition();
			} else if ("study".equals(id)) {
				mHandler.sendEmptyMessage(2);
			} else if ("weixin_select".equals(id)) {

				// Continues a text or location search only while WeChat is the foreground package
				// reported in WeixinMainUtil.curPkgName. Otherwise it says no_select, whose finish
				// ends the flow.
				if ("com.tencent.mm".equals(WeixinMainUtil.curPkgName)) {
					Log.e("xiaoming", "cur com.tencent.mm");
					searchPerson(WeixinMainUtil.sendMessage);
				} else {
					Log.e("xiaoming", "cur " + WeixinMainUtil.curPkgName);

					startSpeak("no_select", "需要时再叫我");
				}
			} else if ("no_select".equals(id)) {
				mHandler.sendEmptyMessage(2);
				PresentationVoiceViewManager.getInstance().hideVoiceView();
			} else if ("weixin_select_loc".equals(id)) {
				if ("com.tencent.mm".equals(WeixinMainUtil.curPkgName)) {
					Log.e("xiaoming", "cur com.tencent.mm");
					searchLocPerson();
				} else {
					Log.e("xiaoming", "cur " + WeixinMainUtil.curPkgName);
					startSpeak("no_select", "需要时再叫我");
				}
			} else if ("close".equals(id)) {
				PresentationVoiceViewManager.getInstance().hideVoiceView();
			}
		}
	};

	/**
	 * Once svPhone's texture exists, wraps it in mSurface and resizes the preview container.
	 * mSurface is released when the texture is destroyed, and returning true from
	 * onSurfaceTextureDestroyed lets TextureView release the SurfaceTexture itself.
	 */
	private void initSurface() {
		svPhone.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
			@Override
			public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
				if (mSurface != null) {
					mSurface.release();
				}
				mSurface = new Surface(svPhone.getSurfaceTexture());
				calculate();
			}

			@Override
			public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

			}

			@Override
			public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
				if (mSurface != null) {
					mSurface.release();
					mSurface = null;
				}
				return true;
			}

			@Override
			public void onSurfaceTextureUpdated(SurfaceTexture surface) {

			}
		});

	}


	/**
	 * Sizes rlPhone to the phone's aspect ratio at a fixed height of 720 px, using the default
	 * display's real size, which includes system bars.
	 */
	private void calculate() {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Point point = new Point();
		Display display = wm.getDefaultDisplay();
		if (display != null) {
			display.getRealSize(point);
		}
		//手机分辨率
		int phoneWidth = point.x;
		int phoneHeight = point.y;
		LogUtil.d("phoneWidth: " + phoneWidth + "  phoneHeight: " + phoneHeight);

		// Multiplying before dividing keeps integer precision. Example: a real size of 1080 x 2400
		// gives 720 * 1080 / 2400 = 777600 / 2400 = 324, so the container becomes 324 x 720.
		surfaceWidth = (surfaceHeight * phoneWidth / phoneHeight);
		LogUtil.d("surfaceWidth: " + surfaceWidth + "  surfaceHeight: " + surfaceHeight);
		ConstraintLayout.LayoutParams lm = (ConstraintLayout.LayoutParams) rlPhone.getLayoutParams();
		lm.width = surfaceWidth;
		lm.height = surfaceHeight;
		rlPhone.setLayoutParams(lm);
	}


	/**
	 * State 1 resumes the search recorded in excuteType; the text and notify searches read
	 * WeixinMainUtil.sendMessage. State 0 posts code 5 to ask for permission. Other states are
	 * ignored, and so is state 1 when no excuteType has been recorded.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void notifyShowScreenEvent(RecorderPermissionEvent event) {

		Log.e("xiaoming", ">>>notifyShowScreenEvent " + event.getState());

		//状态1继续执行之前的操作，状态0提示开启权限
		switch (event.getState()) {
			case 1:
				if ("call".equals(excuteType)) {
					searchCallPerson();
				} else if ("loc".equals(excuteType)) {
					searchLocPerson();
				} else if ("text".equals(excuteType)) {
					searchPerson(WeixinMainUtil.sendMessage);
				} else if ("notify".equals(excuteType)) {
					searchNotifyPerson(WeixinMainUtil.sendMessage);
				}
				break;
			case 0:
				mHandler.sendEmptyMessage(5);
				break;
		}
	}
}
