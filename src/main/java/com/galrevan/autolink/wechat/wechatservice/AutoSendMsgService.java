/*
 * Runs as an Android accessibility service that watches the WeChat app (package com.tencent.mm)
 * and drives its screens by finding nodes and clicking them. onAccessibilityEvent is the hub:
 * window changes update the shared WeixinMainUtil flags and, while a send is pending, move through
 * the launcher, search and contact screens; notifications are filtered down to plain text from one
 * person and announced with a NotifyMessage. Prompts and results go out over EventBus as
 * ResponseVoice, ManyPerson and NotifyMessage, while incoming Contact and EnsureSendWechatEvent
 * events start contact scraping or pick a search candidate. State lives in static flags (hasSend,
 * isSearching, COUNT, SEND_STATUS, the static instance) and in the accessibilityNodeInfos list,
 * which the match methods fill and sendMessage indexes into. Most multi-step UI work runs on plain
 * background threads, with fixed sleeps that let the screen settle between taps.
 */
package com.galrevan.autolink.wechat.wechatservice;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.base.InitializedBean;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.list.APPPresentation;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.stardust.autojs.core.pref.Pref;
import com.galrevan.autolink.stardust.inrt.AutoJsCallback;
import com.galrevan.autolink.stardust.view.accessibility.AccessibilityService;
import com.galrevan.autolink.voice.bean.ResponseVoice;
import com.galrevan.autolink.weather.util.PinYinUtil;
import com.galrevan.autolink.wechat.event.EnsureSendWechatEvent;
import com.galrevan.autolink.wechat.event.ShowEvent;
import com.galrevan.autolink.weixin.WeixinPresentation;
import com.galrevan.autolink.weixin.azlist.ContactInfo;
import com.galrevan.autolink.weixin.azlist.PinyinUtils;
import com.galrevan.autolink.weixin.bean.Contact;
import com.galrevan.autolink.weixin.bean.ManyPerson;
import com.galrevan.autolink.weixin.utils.WeiXinUtil;
import com.galrevan.autolink.weixin2.WeixinMainUtil;
import com.galrevan.autolink.weixin2.bean.NotifyMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends the project's own AccessibilityService base class. All scraping is done by class names,
 * child counts, visible texts and view ids of the other app's layout, so any change to that layout
 * changes what these methods find.
 */
public class AutoSendMsgService extends AccessibilityService {
    private static final String TAG = "AutoSendMsgService";
    /**
     * Number of candidates found when a search matched more than one contact. The match and
     * traversal methods reset it to 0, and handleFlow_LaunchUI sets it before asking the user to
     * pick one by number.
     */
    public static int COUNT = 0;
    /**
     * True means no send is in progress. While it is true, onAccessibilityEvent returns before the
     * send-flow branches. Within this class it is only ever set to true, by resetAndReturnApp,
     * onDestroy and the traversal methods when nothing is found.
     */
    public static boolean hasSend = true;
    /**
     * Static handle to the running service. onCreate sets it and onDestroy sets it back to null,
     * so it is null whenever the service is not alive. scrollContact clicks through it instead of
     * through this.
     */
    public static AutoSendMsgService autoSendMsgService;
    public static final int SEND_FAIL = 0, SEND_SUCCESS = 1;
    /**
     * Starts as SEND_FAIL. It becomes SEND_SUCCESS only after the send button is pressed, and goes
     * back to SEND_FAIL when a search finds nobody.
     */
    public static int SEND_STATUS = SEND_FAIL;
    /**
     * Set at the start of handleFlow_LaunchUI and cleared only by resetAndReturnApp. While it is
     * true, a returning LauncherUI does not start a second search, and the chat and search screens
     * are not backed out of.
     */
    public static boolean isSearching = false;
    /**
     * Lets the search screen be backed out of only once when it appears outside a search. After
     * that first back press it stays false for the life of the process.
     */
    public static boolean isFirsetFTSMainUI = true;
    /**
     * Set to true by onContact once the contact-scraping thread has been started. The code here
     * only logs it.
     */
    public static boolean isFirstScroll = false;
    /**
     * The page of name nodes seen on the previous scroll step in getAllContacts. An identical next
     * page means the list stopped moving. The field is not reset between calls, so a new run
     * compares its first page with the last page of the run before.
     */
    private List<AccessibilityNodeInfo> mNameList;
    /**
     * Nicknames gathered by the traversal methods. It is cleared at the start of each traversal
     * and again in resetAndReturnApp.
     */
    private List<String> allNameList = new ArrayList<>();
    /**
     * Shared result list. The match and traversal methods clear it, refill it and return this same
     * instance, so a caller's earlier reference changes on the next search. sendMessage indexes
     * into it with the number the user chose, so it must still hold the latest search.
     */
    private List<AccessibilityNodeInfo> accessibilityNodeInfos = new ArrayList<>();
    /**
     * Counts repeated nicknames during a traversal. Each traversal resets it to 0.
     */
    private int mRepeatCount;
    /**
     * Class name of the last WeChat window seen in a window state change.
     */
    private volatile String mCurrentActivity = "";
    /**
     * ChatName holds the last sender found by GetChatName. ChatRecord and VideoSecond hold the
     * last reported text and the last video duration, so GetChatRecord reports only values that
     * changed.
     */
    String ChatName = "";
    String ChatRecord = "";
    String VideoSecond = "";
    /**
     * Contacts gathered by getAllContacts, with name, pinyin and first letter. It is never cleared
     * at the start of a run, so names pile up across runs, and isExist keeps each name only once.
     */
    List<ContactInfo> contactInfoList = new ArrayList<>();

    /**
     * Handles every event only after canUseWX allows it. Window changes track which screen is in
     * front and advance the send flow; notifications from com.tencent.mm become text-message
     * announcements. Other event types are only logged.
     */
    @Override
    public void onAccessibilityEvent(final AccessibilityEvent event) {
        Log.e("huxia", ">>>onAccessibilityEvent");
        // Called on every event, even when canUseWX later rejects it.
        WeixinMainUtil.checkPkg(getApplicationContext());
        if (!canUseWX()) return;
        final int eventType = event.getEventType();
        // Falls back to an empty string when the event has no package, so the equals checks below
        // just fail instead of throwing.
        String packageNames = "";
        if (event.getPackageName() != null) {
            packageNames = event.getPackageName().toString();
            Log.e("huxia", "packageName=" + packageNames);
        }
        Log.e("huxia", "eventType" + eventType);
        final String packageName = packageNames;
        switch (eventType) {
            case AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED:
                Log.e("huxia", "TYPE_WINDOW_STATE_CHANGED " + packageName);
                // Records the foreground package on every window change, including packages other
                // than com.tencent.mm.
                WeixinMainUtil.curPkgName = packageName;
                if ("com.tencent.mm".equals(packageName)) {
                    if (TextUtils.isEmpty(event.getClassName())) return;
                    String currentActivity = event.getClassName().toString();
                    Log.e("huxia", "currentActivity" + currentActivity);
                    mCurrentActivity = currentActivity;
                    // When the call screen opens, a background thread polls until both the hang-up
                    // and answer labels are present, which marks an incoming call. If the cancel
                    // label shows up first, the call is outgoing and the thread stops; it also
                    // stops when WeChat leaves the call screen, and polls every 100 ms. For an
                    // incoming call, it reads all TextViews; when there are exactly five, the
                    // third one (index 2) is taken as the caller's name.
                    if (currentActivity.equals("com.tencent.mm.plugin.voip.ui.VideoActivity")) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                while (!WechatUtils.isExistText(AutoSendMsgService.this, "挂断") || !WechatUtils.isExistText(AutoSendMsgService.this, "接听")) {
                                    if (WechatUtils.isExistText(AutoSendMsgService.this, "取消")) {
                                        Log.e("huxia", "呼出电话");
                                        return;
                                    }
                                    if (!"com.tencent.mm.plugin.voip.ui.VideoActivity".equals(mCurrentActivity)) {
                                        return;
                                    }
                                    SystemClock.sleep(100);
                                }
                                Log.e("huxia", "语音通话来了");
                                List<AccessibilityNodeInfo> list = WechatUtils.getNodeInfosByClassName(AutoSendMsgService.this, "TextView");
                                Log.e("huxia", "list size =" + list.size());
                                if (list.size() == 5) {
                                    if (list.get(2).getText() != null) {
                                        WeixinMainUtil.voiceName = list.get(2).getText().toString();
                                    }
                                }
                            }
                        }).start();
                    } else if (currentActivity.equals("com.tencent.mm.plugin.account.ui.LoginPasswordUI")) {
                        // The login, splash and phone-number screens mark the app as unusable, and
                        // LauncherUI marks it usable again. Any other screen leaves
                        // WeixinMainUtil.canUse unchanged.
                        WeixinMainUtil.canUse = false;
                    } else if (currentActivity.equals("com.tencent.mm.app.WeChatSplashActivity")) {
                        WeixinMainUtil.canUse = false;
                    } else if (currentActivity.equals("com.tencent.mm.plugin.account.ui.MobileInputUI")) {
                        WeixinMainUtil.canUse = false;
                    } else if (currentActivity.equals("com.tencent.mm.ui.LauncherUI")) {
                        WeixinMainUtil.canUse = true;
                    }
                    // The usability tracking above runs on every window change. The branches below
                    // only drive a pending send, so they are skipped when no send is in progress.
                    if (hasSend) return;

                    // handleFlow_LaunchUI sleeps between taps, so it runs on its own thread to
                    // keep the event callback from blocking. The isSearching check stops a second
                    // search from starting when the launcher window comes back during the first
                    // one.
                    if (currentActivity.equals("com.tencent.mm.ui.LauncherUI") && !isSearching) {
                        new Thread() {
                            @Override
                            public void run() {
                                handleFlow_LaunchUI();
                            }
                        }.start();
                    } else if (currentActivity.equals("com.tencent.mm.plugin.profile.ui.ContactInfoUI")) {
                        // On a contact's profile screen, taps the message button to open the chat.
                        handleFlow_ContactInfoUI();
                    } else if (currentActivity.equals("com.tencent.mm.ui.chatting.ChattingUI") && !isSearching) {
                        // Outside a search, an open chat or search screen is backed out of so the
                        // flow can start again from the launcher.
                        WechatUtils.back(this);
                    } else if (currentActivity.equals("com.tencent.mm.plugin.fts.ui.FTSMainUI") && !isSearching && isFirsetFTSMainUI) {
                        WechatUtils.back(this);
                        isFirsetFTSMainUI = false;
                    }
                } else if ("android".equals(packageName)) {
                    Log.e("huxia", ">>>packageName android");
                }
                break;

            // Content changes come very often and are ignored on purpose.
            case AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED:
                break;
            case AccessibilityEvent.TYPE_VIEW_CLICKED:
                if ("com.tencent.mm".equals(packageName)) {
                    Log.e("huxia", "TYPE_VIEW_CLICKED 1");
                }
                break;
            case AccessibilityEvent.TYPE_VIEW_SCROLLED:
                if ("com.tencent.mm".equals(packageName)) {
                    Log.e("huxia", ">>>TYPE_VIEW_SCROLLED");
                }
                break;
            // Only notifications from com.tencent.mm count. The title is taken as the sender or
            // group name and the text as the message body, read from the standard android.title
            // and android.text extras.
            case AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED:
                if ("com.tencent.mm".equals(packageName)) {
                    Parcelable parcelable = event.getParcelableData();
                    if (parcelable instanceof Notification) {
                        // Both extras must be present; a notification with either one missing is
                        // ignored entirely.
                        if (((Notification) parcelable).extras.getCharSequence("android.title") == null ||
                                ((Notification) parcelable).extras.getCharSequence("android.text") == null) return;
                        Log.e("huxia", ">>>" + ((Notification) parcelable).extras.getCharSequence("android.title").toString());
                        Log.e("huxia", ">>>" + ((Notification) parcelable).extras.getCharSequence("android.text").toString());
                        String voiceName = ((Notification) parcelable).extras.getCharSequence("android.title").toString();
                        String voiceContent = ((Notification) parcelable).extras.getCharSequence("android.text").toString();
                        // These bracket tags and call notices mark non-text content such as voice,
                        // red packets, transfers, images, video, location, links, files, stickers,
                        // emoji, mini programs and calls. Any match ends handling, so only plain
                        // text gets read aloud.
                        if (voiceContent.contains("[语音]")) {
                            return;
                        }
                        if (voiceContent.contains("[微信红包]")) {
                            return;
                        }
                        if (voiceContent.contains("[转账]")) {
                            return;
                        }
                        if (voiceContent.contains("[图片]")) {
                            return;
                        }
                        if (voiceContent.contains("[视频]")) {
                            return;
                        }
                        if (voiceContent.contains("[位置]")) {
                            return;
                        }
                        if (voiceContent.contains("[链接]")) {
                            return;
                        }
                        if (voiceContent.contains("[文件]")) {
                            return;
                        }
                        if (voiceContent.contains("[动画表情]")) {
                            return;
                        }
                        if (voiceContent.contains("[表情]")) {
                            return;
                        }
                        if (voiceContent.contains("[小程序]")) {
                            return;
                        }
                        if (voiceContent.contains("语音通话")) {
                            return;
                        }
                        if (voiceContent.contains("视频通话")) {
                            return;
                        }
                        // Group messages are dropped here. Only one-to-one text messages update
                        // the shared voiceName and voiceContent.
                        if (isPersonMessage(voiceName, voiceContent)) {
                            Log.e("huxia", "文字消息");
                               WeixinMainUtil.voiceName = voiceName;
                               // A body like "Ann: hi" keeps everything after its first colon,
                               // giving " hi" with its leading space. A body with no colon is used
                               // as it is.
                               if (voiceContent.contains(":")) {
                                   WeixinMainUtil.voiceContent = voiceContent.substring(voiceContent.indexOf(":") + 1);
                               } else {
                                   WeixinMainUtil.voiceContent = voiceContent;
                               }
                            // The name and content are overwritten before this check. So a
                            // notification that arrives while one is already being handled, or
                            // while the voice view is on screen, replaces the stored text but does
                            // not post a second NotifyMessage. isGoing is set here and cleared
                            // elsewhere.
                            if (!WeixinMainUtil.isGoing && !PresentationVoiceViewManager.getInstance().isVoiceShow()) {
                                WeixinMainUtil.isGoing = true;
                                VoiceHandlerManager.getInstance().stopWakeup();
                                EventBus.getDefault().post(new NotifyMessage());
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Returns true only when the init bean, the link API and the terminal list all exist, and some
     * terminal's model is a prefix of the car version with its wx entry set to open == 1. For
     * example, car version "X5-2.1" matches model "X5". Any exception, including a null car
     * version, is logged and gives false.
     */
    private boolean canUseWX() {
        try {
            InitializedBean bean = MyApplication.getInstance().getInitializedBean();
            if (bean == null) {
                return false;
            }
            if (LinkApi.getLinkApi() == null) {
                return false;
            }

            List<InitializedBean.TerminalsBean> terminals = bean.getTerminals();
            if (terminals == null) {
                return false;
            }

            for (int i = 0; i < terminals.size(); i++) {
                if (LinkApi.getLinkApi().getCarVersion().startsWith(terminals.get(i).getModel())) {
                    InitializedBean.TerminalsBean.WxBean wx = terminals.get(i).getWx();
                    if (wx != null && wx.getOpen() == 1) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("huxia", "canUseWX Exception " + e.toString());
        }
        return false;
    }


    /**
     * Tells a one-to-one message from a group message using the "prefix: text" body form. Title
     * "Ann" with text "Ann: hello" gives prefix "Ann", which contains the title, so true. Group
     * title "Family" with text "Bob: hi" gives false. A body with no colon counts as personal, and
     * an empty body gives false.
     */
    private boolean isPersonMessage(String voiceName, String voiceContent) {
        if (!TextUtils.isEmpty(voiceContent)) {
            if (voiceContent.contains(":")) {
                String[] nicknames = voiceContent.split(":");
                String nickname = nicknames[0];
                if (nickname.contains(voiceName)) {
                    Log.e("huxia", "person message");
                    return true;
                } else {
                    Log.e("huxia", "group message");
                    return false;
                }
            } else {
                Log.e("huxia", "person message");
                return true;
            }
        }
        return false;
    }

    private void getWeChatLog(AccessibilityNodeInfo rootNode) {
        AccessibilityNodeInfo nodeInfo;
        if (rootNode == null) {
            return;
        }
        List<AccessibilityNodeInfo> listChatRecord = rootNode.findAccessibilityNodeInfosByViewId("com.tencent.mm:id/ab");
        if (listChatRecord.size() == 0) {
            return;
        } else {
            nodeInfo = listChatRecord.get(listChatRecord.size() - 1);
        }
        GetChatName(nodeInfo);
        AccessibilityNodeInfo node = getRootInActiveWindow();
        node.findAccessibilityNodeInfosByText("啦");
        GetChatRecord(nodeInfo);
    }

    /**
     * Walks every descendant depth-first. The last clickable ImageView with a non-empty content
     * description sets ChatName, because later matches overwrite earlier ones. The avatar suffix
     * is removed from that description so only the name remains.
     */
    private void GetChatName(AccessibilityNodeInfo node) {
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo node1 = node.getChild(i);
            if ("android.widget.ImageView".equals(node1.getClassName())) {
                if (node1.isClickable()) {
                    if (!TextUtils.isEmpty(node1.getContentDescription())) {
                        ChatName = node1.getContentDescription().toString();
                        if (ChatName.contains("头像")) {
                            ChatName = ChatName.replace("头像", "");
                        }
                    }
                }

            }
            GetChatName(node1);
        }
    }

    //在此处补充要获取的关键信息,目前仅获取了文字，图片，视频，表情
    public void GetChatRecord(AccessibilityNodeInfo node) {
        // Walks the subtree depth-first, giving each child focus and accessibility focus before
        // classifying it by its class and its parent's class. A changed text under a
        // RelativeLayout is reported as a voice length if it contains a quote mark, or otherwise
        // as a message if the node can be long-clicked. An ImageView under a LinearLayout is
        // reported as a sticker, and one under a FrameLayout whose description mentions an image
        // is reported as a picture. Each report shows a Toast and writes a log line.
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo node_child = node.getChild(i);
            node_child.performAction(node_child.ACTION_FOCUS);
            node_child.performAction(node_child.ACTION_ACCESSIBILITY_FOCUS);
            if ("android.widget.TextView".equals(node_child.getClassName())) {
                if ("android.widget.RelativeLayout".equals(node_child.getParent().getClassName().toString())) {
                    if (!TextUtils.isEmpty(node_child.getText())) {
                        String RecordText = node_child.getText().toString();
                        // Comparing with the last reported text stops the same bubble from being
                        // reported again on every pass.
                        if (!RecordText.equals(ChatRecord)) {
                            ChatRecord = RecordText;
                            if (ChatRecord.contains("\"")) {
                                Toast.makeText(this, ChatName + "发了一条" + ChatRecord + "的语音", Toast.LENGTH_SHORT).show();
                                Log.e("WeChatLog", ChatName + "发了一条" + ChatRecord + "的语音");
                            } else {
                                if (node_child.isLongClickable()) {
                                    Toast.makeText(this, ChatName + "：" + ChatRecord, Toast.LENGTH_SHORT).show();
                                    Log.e("WeChatLog", ChatName + "：" + ChatRecord);
                                }
                            }
                            // After a new text report, or after a sticker report below, the break
                            // skips the remaining siblings and this child's own subtree, because
                            // the recursive call comes after these checks.
                            break;
                        }
                    }
                }
            }
            if ("android.widget.ImageView".equals(node_child.getClassName())) {
                if ("android.widget.LinearLayout".equals(node_child.getParent().getClassName().toString())) {
                    Toast.makeText(this, ChatName + "发的是表情", Toast.LENGTH_SHORT).show();
                    Log.e("WeChatLog", ChatName + "发的是表情");
                    break;
                }
            }
            if ("android.widget.ImageView".equals(node_child.getClassName())) {
                if ("android.widget.FrameLayout".equals(node_child.getParent().getClassName().toString())) {
                    if (!TextUtils.isEmpty(node_child.getContentDescription())) {
                        if (node_child.getContentDescription().toString().contains("图片")) {

                            Toast.makeText(this, ChatName + "发的是图片", Toast.LENGTH_SHORT).show();
                            Log.e("WeChatLog", ChatName + "发的是图片");

                        }
                    }
                }
            }
            if ("android.widget.TextView".equals(node_child.getClassName())) {
                if ("android.widget.FrameLayout".equals(node_child.getParent().getClassName().toString())) {
                    if (!TextUtils.isEmpty(node_child.getText())) {
                        String s = node_child.getText().toString().replace(":", "");
                        if (s.matches("[0-9]+")) {
                            if (!s.equals(VideoSecond)) {
                                VideoSecond = s;
                                Toast.makeText(this, ChatName + "发了一段" + node_child.getText().toString() + "的小视频", Toast.LENGTH_SHORT).show();
                                Log.e("WeChatLog", "发了一段" + node_child.getText().toString() + "的小视频");
                            }
                        }
                    }
                }
            }
            GetChatRecord(node_child);
        }
    }

    /**
     * The service keeps no feedback in progress, so there is nothing to stop when the system
     * interrupts it.
     */
    @Override
    public void onInterrupt() {
    }

    private ActivityInfo tryGetActivity(ComponentName componentName) {
        try {
            return getPackageManager().getActivityInfo(componentName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Runs on the handleFlow_LaunchUI thread after a contact has been opened. With no content, it
     * only asks the user what to send. Otherwise it waits one second for the chat screen, types
     * the content into the first EditText, and posts a confirmation prompt naming the recipient
     * and the text.
     */
    private void handleFlow_ChatUI() {
        if (TextUtils.isEmpty(WechatUtils.CONTENT)) {
            EventBus.getDefault().post(new ResponseVoice("发什么呢"));
        } else {
            SystemClock.sleep(1000);
            AccessibilityNodeInfo nodeInfo = WechatUtils.getAccessibilityNodeInfoByClassName(this, "EditText");
            boolean isSet = WechatUtils.setText(nodeInfo, WechatUtils.CONTENT);
            if (isSet) {
                EventBus.getDefault().post(new ResponseVoice("你发送给" + WechatUtils.NAME + "的微信消息是" + WechatUtils.CONTENT + ",确认发送吗"));
            } else {
                // If typing failed, the chat is assumed to be in voice-input mode. It taps the
                // switch-to-keyboard button, waits 500 ms and tries one more time with a fresh
                // EditText lookup.
                WechatUtils.findViewIdAndClick(this, "切换到键盘");
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                AccessibilityNodeInfo nodeInfo2 = WechatUtils.getAccessibilityNodeInfoByClassName(this, "EditText");
                if (WechatUtils.setText(nodeInfo2, WechatUtils.CONTENT)) {
                    EventBus.getDefault().post(new ResponseVoice("你发送给" + WechatUtils.NAME + "的微信消息是" + WechatUtils.CONTENT));
                }
            }
        }
    }

    /**
     * Runs on the event thread; a single tap on the "发消息" button moves from the profile screen to
     * the chat.
     */
    private void handleFlow_ContactInfoUI() {
        WechatUtils.findTextAndClick(this, "发消息");
    }

    /**
     * Runs the whole contact search on a background thread. It marks a search as running, then
     * taps Back and Cancel to leave any sub-screen, opens the Contacts tab, opens search, and
     * types the pinyin of WechatUtils.NAME. The sleeps between taps give each screen time to
     * appear before the next lookup. Any exception is only printed.
     */
    private void handleFlow_LaunchUI() {
        try {
            isSearching = true;
            WechatUtils.findTextAndClick(this, "返回");
            Thread.sleep(200);
            WechatUtils.findTextAndClick(this, "取消");
            Thread.sleep(200);
            WechatUtils.findTextAndClick(this, "通讯录");
            Thread.sleep(70);
            WechatUtils.findTextAndClick(this, "通讯录");
            Thread.sleep(300);
            WechatUtils.findTextAndClick(this, "搜索");
            Thread.sleep(1000);
            AccessibilityNodeInfo editableNodeInfo = WechatUtils.getAccessibilityNodeInfoIsFocsed(this);
            WechatUtils.setText(editableNodeInfo, PinYinUtil.toHanyuPinyin(WechatUtils.NAME));
            Thread.sleep(1000);
            // First tries an exact pinyin match. One result is opened right away. Zero results
            // fall back to a looser search after typing again. Several results set COUNT and ask
            // the user to choose one by number.
            List<AccessibilityNodeInfo> itemInfo = traversalAndFindContacts3();
            if (itemInfo.size() == 1) {
                WechatUtils.NAME = itemInfo.get(0).getText().toString();
                WechatUtils.performClick(itemInfo.get(0));
                Thread.sleep(500);
                handleFlow_ChatUI();
            } else if (itemInfo.size() == 0) {
                AccessibilityNodeInfo editableNodeInfo2 = WechatUtils.getAccessibilityNodeInfoIsFocsed(this);
                WechatUtils.setText(editableNodeInfo2, PinYinUtil.toHanyuPinyin(WechatUtils.NAME));
                Thread.sleep(1000);
                List<AccessibilityNodeInfo> itemInfo2 = traversalAndFindContacts2();
                // The loose search either opens its single result, asks the user to choose among
                // several, or, when it finds nobody, reports failure, goes back and returns to
                // this app through resetAndReturnApp.
                if (itemInfo2.size() > 0) {
                    if (itemInfo2.size() == 1) {
                        WechatUtils.NAME = itemInfo.get(0).getText().toString();
                        WechatUtils.performClick(itemInfo.get(0));
                        Thread.sleep(500);
                        handleFlow_ChatUI();
                    } else {
                        COUNT = itemInfo2.size();
                        EventBus.getDefault().post(new ResponseVoice("找到多个联系人，请说选择第几个"));
                    }
                } else {
                    EventBus.getDefault().post(new ResponseVoice("未找到" + WechatUtils.NAME + "，请重试"));
                    SEND_STATUS = SEND_FAIL;
                    WechatUtils.findTextAndClick(this, "返回");
                    SystemClock.sleep(500);
                    resetAndReturnApp();
                }
            } else {
                COUNT = itemInfo.size();
                EventBus.getDefault().post(new ResponseVoice("找到多个联系人，请说选择第几个"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //打印所有组件
    public void recycle(AccessibilityNodeInfo info) {
        // Logs only leaf nodes and recurses through the others, so container nodes are never
        // printed themselves. Null children are skipped.
        if (info.getChildCount() == 0) {
            Log.i(TAG, "child widget----------------------------" + info.getClassName());
            Log.i(TAG, "showDialog:" + info.canOpenPopup());
            Log.i(TAG, "Text：" + info.getText());
            Log.i(TAG, "windowId:" + info.getWindowId());
            Log.i(TAG, "getViewIdResourceName:" + info.getViewIdResourceName());
        } else {
            for (int i = 0; i < info.getChildCount(); i++) {
                if (info.getChild(i) != null) {
                    recycle(info.getChild(i));
                }
            }
        }
    }

    /**
     * Taps every node whose text contains the "发消息" label, not only the first one.
     */
    public void clickSendMsg() {
        List<AccessibilityNodeInfo> list1 = getRootInActiveWindow().findAccessibilityNodeInfosByText("发消息");
        Log.e("huxia", "list1" + list1.size());
        if (list1 != null && list1.size() > 0) {
            for (int i = 0; i < list1.size(); i++) {
                Log.e("huxia", "点击发消息");
                WechatUtils.performClick(list1.get(i));
            }
        }
    }

    /**
     * findAccessibilityNodeInfosByText matches any node whose text contains the name, ignoring
     * case. Every match gets clicked, so a short name can also click longer names that contain it.
     */
    public void performSendMsg(String name) {
        Log.e("huxia", ">>>performSendMsg " + name);
        AccessibilityNodeInfo rootNode = getRootInActiveWindow();
        List<AccessibilityNodeInfo> list = rootNode.findAccessibilityNodeInfosByText(name);
        Log.e("huxia", ">>>list " + list.size());
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Log.e("huxia", "点击对应通讯录");
                WechatUtils.performClick(list.get(i));
            }
        }
    }


    /**
     * Scrolls the first ListView on screen forward by one step. It does nothing when there is no
     * ListView.
     */
    public void performScrollToBottom() {
        Log.e("huxia", ">>>performScrollToBottom");
        List<AccessibilityNodeInfo> list = WechatUtils.getNodeInfosByClassName(this, "ListView");
        Log.e("huxia", "listview.getSize() " + list.size());
        if (list != null && list.size() > 0) {
            list.get(0).performAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        }
    }

    /**
     * Looks only in the last visible row of the first ListView. It clicks the first node with the
     * awd view id in that row, and needs at least one ListView to be present.
     */
    public void clickAudioMsg() {
        List<AccessibilityNodeInfo> list = WechatUtils.getNodeInfosByClassName(this, "ListView");
        Log.e("huxia", "listview.getSize() " + list.size());
        int i = list.get(0).getChildCount() - 1;
        List<AccessibilityNodeInfo> pointList = list.get(0).getChild(i).findAccessibilityNodeInfosByViewId("com.tencent.mm:id/awd");
        if (pointList != null && pointList.size() > 0) {
            Log.e("huxia", "pointList.size()=" + pointList.size());
            WechatUtils.performClick(pointList.get(0));
        }
    }

    /**
     * Clears the three shared WeiXinUtil lists, then rebuilds them from the rows of every ListView
     * on screen. Each row is classified by its child count and by which child is a View,
     * FrameLayout, ImageView or TextView. Only messages from the other party are collected: text
     * comes from the View's content description, media becomes "[图片]", and voice comes from the
     * duration text.
     */
    public void getChatContent() {
        Log.e("huxia", ">>>getChatContent");
        if (WeiXinUtil.chatMessageList != null) {
            WeiXinUtil.chatMessageList.clear();
        }
        if (WeiXinUtil.chatAudioNodeList != null) {
            WeiXinUtil.chatAudioNodeList.clear();
        }
        if (WeiXinUtil.audioPosList != null) {
            WeiXinUtil.audioPosList.clear();
        }
        AccessibilityServiceInfo info = getServiceInfo();
        int flags = info.flags;
        // Replaces all flags with touch-exploration mode only while the rows are read. The
        // original flags are saved first and restored after the loop.
        info.flags = AccessibilityServiceInfo.FLAG_REQUEST_TOUCH_EXPLORATION_MODE;
        setServiceInfo(info);
        String itemText = null;
        try {

        List<AccessibilityNodeInfo> list = WechatUtils.getNodeInfosByClassName(this, "ListView");
        Log.e("huxia", "listview.getSize() " + list.size());

        if (list != null && list.size() > 0) {
            for (int k = 0; k < list.size(); k++) {
                AccessibilityNodeInfo listview = list.get(k);
                if (listview != null) {
                    Log.e("huxia", "listview.getChildCount()  " + listview.getChildCount());
                    for (int j = 0; j < listview.getChildCount(); j++) {
                        // A null row ends the whole method at once and skips the rest of the rows
                        // and list views.
                        AccessibilityNodeInfo relativeLayoutNodeInfo = listview.getChild(j);
                        if (relativeLayoutNodeInfo == null) {
                            return;
                        }
                        if (relativeLayoutNodeInfo.getClassName().toString().contains("RelativeLayout")) {
                            Log.e("huxia", "getChildCount   " + relativeLayoutNodeInfo.getChildCount());
                            if (relativeLayoutNodeInfo.getChildCount() == 2) {
                                if (relativeLayoutNodeInfo.getChild(0).getClassName().toString().equals("android.view.View")) {
                                    itemText = relativeLayoutNodeInfo.getChild(0).getContentDescription().toString();
                                    Log.e("huxia", "自己发的文字消息" + itemText);
                                } else if (relativeLayoutNodeInfo.getChild(1).getClassName().toString().equals("android.view.View")) {
                                    itemText = relativeLayoutNodeInfo.getChild(1).getContentDescription().toString();
                                    Log.e("huxia", "别人发的文字消息" + itemText);
                                    WeiXinUtil.chatMessageList.add(itemText);
                                } else if (relativeLayoutNodeInfo.getChild(0).getClassName().toString().contains("FrameLayout")) {
                                    Log.e("huxia", "自己发的图片或视频");
                                } else if (relativeLayoutNodeInfo.getChild(1).getClassName().toString().contains("FrameLayout")) {
                                    Log.e("huxia", "别人发的图片或视频");
                                    WeiXinUtil.chatMessageList.add("[图片]");
                                }
                            } else if (relativeLayoutNodeInfo.getChildCount() == 3) {
                                if (relativeLayoutNodeInfo.getChild(1).getClassName().toString().equals("android.view.View")) {
                                    itemText = relativeLayoutNodeInfo.getChild(1).getContentDescription().toString();
                                    Log.e("huxia", "自己发的文字消息" + itemText);
                                } else if (relativeLayoutNodeInfo.getChild(2).getClassName().toString().equals("android.view.View")) {
                                    itemText = relativeLayoutNodeInfo.getChild(2).getContentDescription().toString();
                                    Log.e("huxia", "别人发的文字消息" + itemText);
                                    WeiXinUtil.chatMessageList.add(itemText);
                                } else if (relativeLayoutNodeInfo.getChild(1).getClassName().toString().contains("FrameLayout")) {
                                    Log.e("huxia", "自己发的图片或视频");
                                } else if (relativeLayoutNodeInfo.getChild(2).getClassName().toString().contains("FrameLayout")) {
                                    Log.e("huxia", "别人发的图片或视频");
                                    WeiXinUtil.chatMessageList.add("[图片]");
                                } else if (relativeLayoutNodeInfo.getChild(0).getClassName().toString().contains("ImageView")) {
                                    itemText = relativeLayoutNodeInfo.getChild(2).getText().toString();
                                    Log.e("huxia", "别人发的语音消息" + itemText);
                                    // For a voice row, audioPosList gets the row index j, and
                                    // chatAudioNodeList gets the clickable bubble child. These two
                                    // lists stay parallel, but j is a position in the ListView,
                                    // not in chatMessageList. For example, row 4 with an ImageView
                                    // first adds 4, the text of child 2, and child 1.
                                    WeiXinUtil.audioPosList.add(j);
                                    WeiXinUtil.chatMessageList.add(itemText);
                                    WeiXinUtil.chatAudioNodeList.add(relativeLayoutNodeInfo.getChild(1));
                                } else if (relativeLayoutNodeInfo.getChild(2).getClassName().toString().contains("ImageView")) {
                                    Log.e("huxia", "自己发的语音消息");
                                }
                            } else if (relativeLayoutNodeInfo.getChildCount() == 4) {
                                // Rows with four children are voice messages. A TextView followed
                                // by a TextView is the user's own; a TextView followed by an
                                // ImageView, or an ImageView first, is the other party's. In the
                                // other party's case the text is taken from child 3 and the bubble
                                // from child 2.
                                if (relativeLayoutNodeInfo.getChild(0).getClassName().toString().contains("TextView")) {
                                    if (relativeLayoutNodeInfo.getChild(1).getClassName().toString().contains("TextView")) {
                                        Log.e("huxia", "自己发的语音消息");
                                    } else if (relativeLayoutNodeInfo.getChild(1).getClassName().toString().contains("ImageView")) {
                                        Log.e("huxia", "别人发的语音消息");
                                        WeiXinUtil.audioPosList.add(j);
                                        itemText = relativeLayoutNodeInfo.getChild(3).getText().toString();
                                        WeiXinUtil.chatMessageList.add(itemText);
                                        WeiXinUtil.chatAudioNodeList.add(relativeLayoutNodeInfo.getChild(2));
                                    }
                                } else if (relativeLayoutNodeInfo.getChild(0).getClassName().toString().contains("ImageView")) {
                                    Log.e("huxia", "别人发的语音消息");
                                    WeiXinUtil.audioPosList.add(j);
                                    itemText = relativeLayoutNodeInfo.getChild(3).getText().toString();
                                    WeiXinUtil.chatMessageList.add(itemText);
                                    WeiXinUtil.chatAudioNodeList.add(relativeLayoutNodeInfo.getChild(2));
                                }
                            }
                        }
                    }
                }
            }
        }
        } finally {
            info.flags = flags;
            Log.e("huxia", "flags=" + info.flags);
            setServiceInfo(info);
        }
    }

    /**
     * Taps the Contacts tab twice on the calling thread. It then starts a thread that learns the
     * ids of the list and of the name text from the first matching contact row. After that it
     * scrolls until a visible name equals the target exactly, and clears
     * WeiXinUtil.isScrollContact when it finds one. It gives up when no name is found or the
     * visible names stop changing.
     */
    public void scrollContact(String name) {
        Log.e("huxia", ">>>scrollContact " + name);
        WechatUtils.findTextAndClick(autoSendMsgService, "通讯录");
        WechatUtils.findTextAndClick(autoSendMsgService, "通讯录");
        new Thread(new Runnable() {
            @Override
            public void run() {
                String lisviewId = "";
                String itemTextId = "";
                AccessibilityNodeInfo rootNode = getRootInActiveWindow();
                List<AccessibilityNodeInfo> list = WechatUtils.getNodeInfosByClassName(AutoSendMsgService.this, "ListView");
                loop1:
                for (int k = 0; k < list.size(); k++) {
                    AccessibilityNodeInfo listview = list.get(k);
                    if (listview != null) {
                        for (int j = 0; j < listview.getChildCount(); j++) {
                            AccessibilityNodeInfo LineaLayoutNodeInfo1 = listview.getChild(j);
                            if (LineaLayoutNodeInfo1 == null) {
                                return;
                            }
                            // A contact row is a LinearLayout with one or two children. Its last
                            // child must contain child(0).child(0).child(1) with text, and that
                            // text view's id becomes the id for names. These ids are then reused
                            // to find names on every page.
                            if (LineaLayoutNodeInfo1.getClassName().toString().contains("LinearLayout")) {
                                if (LineaLayoutNodeInfo1.getChildCount() <= 2 && LineaLayoutNodeInfo1.getChildCount() > 0) {
                                    AccessibilityNodeInfo LineaLayoutNodeInfo2 = LineaLayoutNodeInfo1.getChild(LineaLayoutNodeInfo1.getChildCount() - 1);
                                    if (LineaLayoutNodeInfo2 == null) {
                                        return;
                                    }
                                    if (LineaLayoutNodeInfo2.getChildCount() > 0) {
                                        if (LineaLayoutNodeInfo2.getChild(0).getChildCount() > 0) {
                                            if (LineaLayoutNodeInfo2.getChild(0).getChild(0).getChildCount() > 1) {
                                                if (LineaLayoutNodeInfo2.getChild(0).getChild(0).getChild(1).getText() != null) {
                                                    lisviewId = listview.getViewIdResourceName();
                                                    itemTextId = LineaLayoutNodeInfo2.getChild(0).getChild(0).getChild(1).getViewIdResourceName();
                                                    break loop1;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (rootNode.findAccessibilityNodeInfosByViewId(lisviewId) != null) {
                    if (rootNode.findAccessibilityNodeInfosByViewId(lisviewId).size() > 0) {
                        AccessibilityNodeInfo listview = rootNode.findAccessibilityNodeInfosByViewId(lisviewId).get(0);
                        List<String> lastTexts = null;
                        while (true) {
                            List<AccessibilityNodeInfo> nameList = rootNode.findAccessibilityNodeInfosByViewId(itemTextId);
                            List<String> texts = textsOf(nameList);
                            if (texts.isEmpty() || texts.equals(lastTexts)) {
                                return;
                            }
                            lastTexts = texts;
                            if (nameList != null && nameList.size() > 0) {
                                for (int j = 0; j < nameList.size(); j++) {
                                    Log.e("huxia", "11111111111  " + name);
                                    Log.e("huxia", "22222222222  " + nameList.get(j).getText().toString());
                                    if (name.equals(nameList.get(j).getText().toString())) {
                                        Log.e("huxia", "完毕 return");
                                        WeiXinUtil.isScrollContact = false;
                                        return;
                                    }
                                    Log.e("huxia", "go on");
                                    // The list is scrolled once after each visible name that does
                                    // not match, not once per page, with a 100 ms pause each time.
                                    listview.performAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                                    SystemClock.sleep(100);
                                }
                            }
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Looks for nodes containing the name, waits one second, then clicks the first node whose
     * whole text equals the name, so partial matches are passed over. Exceptions, including a
     * missing root window, are logged and swallowed.
     */
    public void getContactMan(String name) {
        Log.e("huxia", ">>>getContactMan" + name);
        try {
            AccessibilityNodeInfo rootNode = getRootInActiveWindow();
            List<AccessibilityNodeInfo> listview = rootNode.findAccessibilityNodeInfosByText(name);
            Log.e("huxia", "listview.getSize() " + listview.size());
            Thread.sleep(1000);
            if (listview != null && listview.size() > 0) {
                for (int i = 0; i < listview.size(); i++) {
                    Log.e("huxia", "i=" + i + ">>>" + listview.get(i).getText().toString());
                    if (name.equals(listview.get(i).getText().toString())) {
                        WechatUtils.performClick(listview.get(i));
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("huxia", ">>>getContactMan Exception" + e.toString());
        }
    }


    /**
     * Clears the shared result list and COUNT, asks WechatUtils.getContacts for the search
     * results, and keeps every row except section headings such as "联系人", "更多联系人" and "最近使用", and
     * rows for subscriptions, frozen accounts, or "contains" and "contacts of" groupings. It
     * returns the shared list itself, and sendMessage later indexes into it.
     */
    public List<AccessibilityNodeInfo> matchPerson(String name) {
        Log.e("huxia", ">>>matchPerson" + name);
        if (accessibilityNodeInfos != null) {
            accessibilityNodeInfos.clear();
        }
        COUNT = 0;
        List<AccessibilityNodeInfo> nameList = WechatUtils.getContacts(AutoSendMsgService.this, name);
        Log.e("huxia", "nameList size=" + nameList.size());
        if (nameList == null || nameList.isEmpty()) {
            return accessibilityNodeInfos;
        }
        for (int i = 0; i < nameList.size(); i++) {
            AccessibilityNodeInfo nodeInfo = nameList.get(i);
            String nickname = nodeInfo.getText().toString();
            Log.e("huxia", "nickname ======== " + nickname);
            if (nickname.equals("联系人") ||
                    nickname.equals("更多联系人") ||
                    nickname.equals("最近使用") ||
                    nickname.contains("订阅号") ||
                    nickname.contains("该帐号已冻结") ||
                    nickname.contains("的联系人") ||
                    nickname.contains("包含")) {
                continue;
            }
            accessibilityNodeInfos.add(nodeInfo);
        }
        return accessibilityNodeInfos;
    }

    /**
     * Same filtering and shared result list as matchPerson, but the candidates come from
     * WechatUtils.getContactsByFirst.
     */
    public List<AccessibilityNodeInfo> matchPersonByFirst(String name) {
        Log.e("huxia", ">>>matchPersonByFirst" + name);
        if (accessibilityNodeInfos != null) {
            accessibilityNodeInfos.clear();
        }
        COUNT = 0;
        List<AccessibilityNodeInfo> nameList = WechatUtils.getContactsByFirst(AutoSendMsgService.this, name);
        Log.e("huxia", "nameList size=" + nameList.size());
        if (nameList == null || nameList.isEmpty()) {
            return accessibilityNodeInfos;
        }
        for (int i = 0; i < nameList.size(); i++) {
            AccessibilityNodeInfo nodeInfo = nameList.get(i);
            String nickname = nodeInfo.getText().toString();
            Log.e("huxia", "nickname ======== " + nickname);
            if (nickname.equals("联系人") ||
                    nickname.equals("更多联系人") ||
                    nickname.equals("最近使用") ||
                    nickname.contains("订阅号") ||
                    nickname.contains("该帐号已冻结") ||
                    nickname.contains("的联系人") ||
                    nickname.contains("包含")) {
                continue;
            }
            accessibilityNodeInfos.add(nodeInfo);
        }
        return accessibilityNodeInfos;
    }

    /**
     * Same filtering and shared result list as matchPerson, but the candidates come from
     * WechatUtils.getContactsByText.
     */
    public List<AccessibilityNodeInfo> matchPersonByText(String name) {
        Log.e("huxia", ">>>matchPersonByText" + name);
        if (accessibilityNodeInfos != null) {
            accessibilityNodeInfos.clear();
        }
        COUNT = 0;
        List<AccessibilityNodeInfo> nameList = WechatUtils.getContactsByText(AutoSendMsgService.this, name);
        Log.e("huxia", "nameList size=" + nameList.size());
        if (nameList == null || nameList.isEmpty()) {
            return accessibilityNodeInfos;
        }
        for (int i = 0; i < nameList.size(); i++) {
            AccessibilityNodeInfo nodeInfo = nameList.get(i);
            String nickname = nodeInfo.getText().toString();
            Log.e("huxia", "nickname ======== " + nickname);
            if (nickname.equals("联系人") ||
                    nickname.equals("更多联系人") ||
                    nickname.equals("最近使用") ||
                    nickname.contains("订阅号") ||
                    nickname.contains("该帐号已冻结") ||
                    nickname.contains("的联系人") ||
                    nickname.contains("包含")) {
                continue;
            }
            accessibilityNodeInfos.add(nodeInfo);
        }
        return accessibilityNodeInfos;
    }

    /**
     * Builds a down event and an up event 10 ms apart and hands them straight to the view's
     * onTouchEvent. x and y are therefore read in the view's own coordinates, and nothing goes
     * through the system input pipeline. Both events are recycled afterwards.
     */
    public void clickView(View view, float x, float y) {
        long downTime = SystemClock.uptimeMillis();
        final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime,
                MotionEvent.ACTION_DOWN, x, y, 0);
        downTime += 10;
        final MotionEvent upEvent = MotionEvent.obtain(downTime, downTime,
                MotionEvent.ACTION_UP, x, y, 0);
        view.onTouchEvent(downEvent);
        view.onTouchEvent(upEvent);
        downEvent.recycle();
        upEvent.recycle();
    }

    /**
     * Works only when the first GridView on screen has more than seven children. It takes the
     * screen bounds of the child at index and passes their center to click. For example, bounds
     * left 100, right 300, top 1600, bottom 1800 give (200, 1700).
     */
    public void getBottomFun(int index) {
        List<AccessibilityNodeInfo> gridview = WechatUtils.getNodeInfosByClassName(this, "GridView");
        Log.e("huxia", "gridview.getSize() " + gridview.size());

        if (gridview != null && gridview.size() > 0) {
            int childCount = gridview.get(0).getChildCount();
            if (childCount > 7) {
                int x = 0, y = 0;
                childCount = gridview.get(0).getChildCount();
                Rect outBounds = new Rect();
                gridview.get(0).getChild(index).getBoundsInScreen(outBounds);
                Log.e("huxia", outBounds.left + "  " + outBounds.right + "  " + outBounds.top + "  " + outBounds.bottom);
                x = (outBounds.left + outBounds.right) / 2;
                y = (outBounds.top + outBounds.bottom) / 2;
                click(x, y);
            }
        }
    }

    private void click(int x, int y) {
        MotionEvent.PointerProperties[] pointerProperties = new MotionEvent.PointerProperties[1];
        MotionEvent.PointerCoords[] pointerCoords = new MotionEvent.PointerCoords[1];
        MotionEvent.PointerProperties pointerProperty = new MotionEvent.PointerProperties();
        pointerProperty.id = 123;
        pointerProperty.toolType = MotionEvent.TOOL_TYPE_FINGER;
        pointerProperties[0] = pointerProperty;
        MotionEvent.PointerCoords pointerCoord = new MotionEvent.PointerCoords();
        pointerCoord.x = x;
        pointerCoord.y = y;
        pointerCoord.pressure = 1;
        pointerCoord.size = 1;
        pointerCoords[0] = pointerCoord;
        final MotionEvent downEvent = MotionEvent.obtain(
                SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1,
                pointerProperties, pointerCoords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
        SystemClock.sleep(200);
        final MotionEvent upEvent = MotionEvent.obtain(
                SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1,
                pointerProperties, pointerCoords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /**
     * Scrapes the whole contact list. It learns the ids of the list and of the name text from the
     * first contact row, the same way scrollContact does. Then it scrolls page by page, adding
     * every new name with its pinyin and first letter, until the list stops moving at the bottom.
     * All exceptions are logged and end the run.
     */
    public void getAllContacts() {
        Log.e("huxia", ">>>getAllContacts");
        try {
            AccessibilityNodeInfo rootNode = getRootInActiveWindow();
            String lisviewId = "";
            String itemTextId = "";
            List<AccessibilityNodeInfo> list = WechatUtils.getNodeInfosByClassName(this, "ListView");
            loop1:
            for (int k = 0; k < list.size(); k++) {
                AccessibilityNodeInfo listview = list.get(k);
                if (listview != null) {
                    Log.e("huxia", "listview.getChildCount()  " + listview.getChildCount());
                    for (int j = 0; j < listview.getChildCount(); j++) {
                        AccessibilityNodeInfo LineaLayoutNodeInfo = listview.getChild(j);
                        if (LineaLayoutNodeInfo == null) {
                            return;
                        }
                        if (LineaLayoutNodeInfo.getClassName().toString().contains("LinearLayout")) {
                            if (LineaLayoutNodeInfo.getChildCount() <= 2 && LineaLayoutNodeInfo.getChildCount() > 0) {
                                AccessibilityNodeInfo LineaLayoutNodeInfo2 = LineaLayoutNodeInfo.getChild(LineaLayoutNodeInfo.getChildCount() - 1);
                                if (LineaLayoutNodeInfo2 == null) {
                                    return;
                                }
                                if (LineaLayoutNodeInfo2.getChildCount() > 0) {

                                    if (LineaLayoutNodeInfo2.getChild(0).getChildCount() > 0) {
                                        if (LineaLayoutNodeInfo2.getChild(0).getChild(0).getChildCount() > 1) {
                                            if (LineaLayoutNodeInfo2.getChild(0).getChild(0).getChild(1).getText() != null) {
                                                lisviewId = listview.getViewIdResourceName();
                                                itemTextId = LineaLayoutNodeInfo2.getChild(0).getChild(0).getChild(1).getViewIdResourceName();
                                                LineaLayoutNodeInfo2.getChild(0).getChild(0).getChild(0);
                                                break loop1;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Log.e("huxia", "listViewId = " + lisviewId + "/textViewId = " + itemTextId);
            // If no row had the expected nesting, there is no id to search by and the method gives
            // up.
            if (TextUtils.isEmpty(lisviewId) || TextUtils.isEmpty(itemTextId)) return;
            if (rootNode.findAccessibilityNodeInfosByViewId(lisviewId) != null) {
                if (rootNode.findAccessibilityNodeInfosByViewId(lisviewId).size() > 0) {
                    AccessibilityNodeInfo listview = rootNode.findAccessibilityNodeInfosByViewId(lisviewId).get(0);
                    while (true) {
                        Log.e("huxia", "isFirstScroll false");
                        List<AccessibilityNodeInfo> nameList = rootNode.findAccessibilityNodeInfosByViewId(itemTextId);
                        if (mNameList != null && mNameList.size() > 0) {
                            // Two equal lists mean the last scroll did not move. If the footer
                            // text "位联系人" (the contact count) is visible, the list is at the
                            // bottom: the result goes to the top presentation when it is a
                            // WeixinPresentation, and the loop ends. If the footer is not visible,
                            // the run counts as failed, the gathered list is cleared, and
                            // the loop ends.
                            if (mNameList.equals(nameList)) {
                                if (WechatUtils.isBottom(this, "位联系人")) {
                                    Log.e("huxia", "已经滑到底 通讯录获取成功" + contactInfoList.size());
                                    if (PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName().equals("WeixinPresentation")) {
                                        Log.e("huxia", "getContactResult contactInfoList");
                                        ((WeixinPresentation) PresentationManager.getInstance().getTopPresentation()).getContactResult(contactInfoList);
                                    }
                                    Log.e("huxia", ">>>break");
                                    break;
                                } else {
                                    Log.e("huxia", "未滑到底 通讯录获取失败");
                                    if (contactInfoList != null) {
                                        contactInfoList.clear();
                                    }
                                    break;
                                }
                            } else {
                                mNameList = nameList;
                            }
                        } else {
                            Log.e("huxia", "mNameList = nameList");
                            mNameList = nameList;
                        }
                        // Names already in contactInfoList are skipped by isExist. Each page
                        // therefore adds only new names, and the list stays free of duplicate
                        // names across pages and across runs.
                        for (int j = 0; j < nameList.size(); j++) {
                            Log.e("huxia", nameList.get(j).getText().toString());
                            if (contactInfoList != null && contactInfoList.size() > 0) {
                                if (!isExist(contactInfoList, nameList.get(j).getText().toString())) {
                                    ContactInfo contactInfo = new ContactInfo();
                                    contactInfo.setName(nameList.get(j).getText().toString());
                                    contactInfo.setPinyin(PinyinUtils.getPingYin(nameList.get(j).getText().toString()));
                                    contactInfo.setFirstLetter(PinyinUtils.getFirstSpell(nameList.get(j).getText().toString()));
                                    contactInfoList.add(contactInfo);
                                }
                            } else {
                                ContactInfo contactInfo = new ContactInfo();
                                contactInfo.setName(nameList.get(j).getText().toString());
                                contactInfo.setPinyin(PinyinUtils.getPingYin(nameList.get(j).getText().toString()));
                                contactInfo.setFirstLetter(PinyinUtils.getFirstSpell(nameList.get(j).getText().toString()));
                                contactInfoList.add(contactInfo);
                            }
                        }
                        // Scrolls one step and pauses 100 ms, so the next lookup sees the new
                        // page.
                        listview.performAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                        SystemClock.sleep(100);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("huxia", "getAllContacts Exception" + e.toString());
        }
    }

    /**
     * Linear scan by exact name. Each call costs time in proportion to the list size, so building
     * a list of n names takes about n squared comparisons.
     */
    private boolean isExist(List<ContactInfo> contactInfoList, String contact) {
        boolean isExist = false;
        for (int i = 0; i < contactInfoList.size(); i++) {
            if (contact.equals(contactInfoList.get(i).getName())) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    private static List<String> textsOf(List<AccessibilityNodeInfo> nodes) {
        List<String> texts = new ArrayList<>();
        if (nodes != null) {
            for (AccessibilityNodeInfo node : nodes) {
                texts.add(String.valueOf(node.getText()));
            }
        }
        return texts;
    }

    private AccessibilityNodeInfo traversalAndFindContacts() {
        AccessibilityNodeInfo rootNode = getRootInActiveWindow();
        List<AccessibilityNodeInfo> listview = rootNode.findAccessibilityNodeInfosByViewId("com.tencent.mm:id/oc");
        mRepeatCount = 0;
        boolean isFinishPages = false;
        if (listview != null && !listview.isEmpty()) {
            List<AccessibilityNodeInfo> nameList;
            while (true) {
                nameList = rootNode.findAccessibilityNodeInfosByViewId("com.tencent.mm:id/pa");
                if (nameList == null || nameList.isEmpty()) {
                    hasSend = true;
                    break;
                }
                for (int i = 0; i < nameList.size(); i++) {
                    AccessibilityNodeInfo nodeInfo = nameList.get(i);
                    String nickname = nodeInfo.getText().toString();
                    if (!allNameList.contains(nickname)) {
                        allNameList.add(nickname);
                    } else {
                        if (mRepeatCount == 3) {
                            if (isFinishPages) {
                                hasSend = true;
                                return null;
                            }
                            isFinishPages = true;
                        }
                        mRepeatCount++;
                    }
                }
                if (!isFinishPages) {
                    listview.get(0).performAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    hasSend = true;
                    break;
                }
            }
        }

        return null;
    }

    /**
     * Loose search. It clears the shared list, COUNT and allNameList, then keeps every non-heading
     * row that WechatUtils.getContacts returns for the pinyin of WechatUtils.NAME. With no
     * ListView it returns the empty list. When the search returns nothing, it also sets hasSend to
     * true.
     */
    private List<AccessibilityNodeInfo> traversalAndFindContacts2() {
        accessibilityNodeInfos.clear();
        COUNT = 0;
        if (allNameList != null) {
            allNameList.clear();
        }
        getRootInActiveWindow();
        AccessibilityNodeInfo listview = WechatUtils.getAccessibilityNodeInfoByClassName(this, "ListView");
        mRepeatCount = 0;
        if (listview != null) {
            List<AccessibilityNodeInfo> nameList = WechatUtils.getContacts(AutoSendMsgService.this, PinYinUtil.toHanyuPinyin(WechatUtils.NAME));
            if (nameList == null || nameList.isEmpty()) {
                hasSend = true;
                return accessibilityNodeInfos;
            }
            for (int i = 0; i < nameList.size(); i++) {
                AccessibilityNodeInfo nodeInfo = nameList.get(i);
                String nickname = nodeInfo.getText().toString();
                if (nickname.equals("联系人") || nickname.equals("更多联系人") || nickname.equals("更多联系人") || nickname.equals("最change使用") || nickname.equals("最近使用")) {
                    continue;
                }
                allNameList.add(nickname);
                accessibilityNodeInfos.add(nodeInfo);
            }

            return accessibilityNodeInfos;
        }

        return accessibilityNodeInfos;
    }

    /**
     * Exact search. Rows are collected as in traversalAndFindContacts2, but the list is kept only
     * if at least one row's pinyin equals the target's pinyin; otherwise it is cleared, so
     * handleFlow_LaunchUI falls back to the loose search. When a match exists, every non-heading
     * row is kept. For example, searching for "张三" with rows "张三" and "张三丰" keeps both rows, which
     * gives the choose-one prompt.
     */
    private List<AccessibilityNodeInfo> traversalAndFindContacts3() {
        boolean isAccurate = false;
        accessibilityNodeInfos.clear();
        COUNT = 0;
        if (allNameList != null) {
            allNameList.clear();
        }
        getRootInActiveWindow();
        AccessibilityNodeInfo listview = WechatUtils.getAccessibilityNodeInfoByClassName(this, "ListView");
        mRepeatCount = 0;
        if (listview != null) {
            List<AccessibilityNodeInfo> nameList = WechatUtils.getContacts(AutoSendMsgService.this, PinYinUtil.toHanyuPinyin(WechatUtils.NAME));
            if (nameList == null || nameList.isEmpty()) {
                hasSend = true;
                return accessibilityNodeInfos;
            }
            for (int i = 0; i < nameList.size(); i++) {
                AccessibilityNodeInfo nodeInfo = nameList.get(i);
                String nickname = nodeInfo.getText().toString();
                if (PinYinUtil.toHanyuPinyin(nickname).equals(PinYinUtil.toHanyuPinyin(WechatUtils.NAME))){
                    isAccurate = true;
                }
                if (nickname.equals("联系人") || nickname.equals("更多联系人") || nickname.equals("更多联系人") || nickname.equals("最change使用") || nickname.equals("最近使用")) {
                    continue;
                }
                allNameList.add(nickname);
                accessibilityNodeInfos.add(nodeInfo);
            }
            if (!isAccurate) {
                accessibilityNodeInfos.clear();
            }
            return accessibilityNodeInfos;
        }

        return accessibilityNodeInfos;
    }

    private void sendContent() {
        WechatUtils.findTextAndClick(this, "发送");
        SEND_STATUS = SEND_SUCCESS;
        allNameList.clear();
        resetAndReturnApp();
    }

    /**
     * Ends any send flow by clearing allNameList, setting hasSend to true and clearing
     * isSearching. It then brings this app back to the front. Only the three most recent tasks
     * from getRunningTasks are checked; the first one whose top activity belongs to this package
     * is moved to the front along with the home screen. If none of them matches, the foreground is
     * left as it is.
     */
    public void resetAndReturnApp() {
        allNameList.clear();

        hasSend = true;
        isSearching = false;

        ActivityManager activtyManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activtyManager.getRunningTasks(3);
        for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfos) {
            if (this.getPackageName().equals(runningTaskInfo.topActivity.getPackageName())) {
                activtyManager.moveTaskToFront(runningTaskInfo.id, ActivityManager.MOVE_TASK_WITH_HOME);
                return;
            }
        }
    }

    @Override
    public void onCreate() {
        // Registers with EventBus before saving the static instance. It then resets the static
        // flags, which can still hold values from an earlier instance in the same process, and
        // posts ShowEvent.
        Log.e("huxia", "AutoSendMsgService>>>onCreate");
        super.onCreate();
        EventBus.getDefault().register(this);
        autoSendMsgService = this;
        resetAndReturnApp();
        EventBus.getDefault().post(new ShowEvent());
    }

    /**
     * 连接开启
     */
    @Override
    protected void onServiceConnected() {
        // Notifies APPPresentation that the service is on, then sets the service flags from the
        // preferences. Stable mode turns off FLAG_INCLUDE_NOT_IMPORTANT_VIEWS, and gesture
        // observing turns on touch-exploration mode on Android O and later. The flags take effect
        // only through setServiceInfo, and AutoJsCallback hears of success at the end.
        super.onServiceConnected();
        Log.e("huxia", "AutoSendMsgService>>>onServiceConnected");
        if (APPPresentation.getInstance() != null) {
            APPPresentation.getInstance().notifyBarrierOn();
        }

        AccessibilityServiceInfo info = getServiceInfo();
        if (Pref.INSTANCE.isStableModeEnabled()) {
            info.flags &= ~AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS;
        } else {
            info.flags |= AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Pref.INSTANCE.isGestureObservingEnabled()) {
                info.flags |= AccessibilityServiceInfo.FLAG_REQUEST_TOUCH_EXPLORATION_MODE;
            } else {
                info.flags &= ~AccessibilityServiceInfo.FLAG_REQUEST_TOUCH_EXPLORATION_MODE;
            }
        }
        setServiceInfo(info);

        super.onServiceConnected();
        AutoJsCallback.getInstance().onSuccess();
    }

    /**
     * EventBus delivers this on the main thread, so the work moves to a background thread. After
     * two seconds, it taps Back as long as a Back label exists, dismissing any Cancel dialog after
     * each tap, so the app returns to its main screen. It then opens the Contacts tab and starts
     * getAllContacts on yet another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContact(Contact contact) {
        Log.e("huxia", ">>>onContact");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    while (WechatUtils.isExistText(AutoSendMsgService.this, "返回")) {
                        WechatUtils.findTextAndClick(AutoSendMsgService.this, "返回");
                        Thread.sleep(300);
                        if (WechatUtils.isExistText(AutoSendMsgService.this, "取消")) {
                            WechatUtils.findTextAndClick(AutoSendMsgService.this, "取消");
                            Thread.sleep(300);
                        }
                    }
                    // Covers screens that show only Cancel at first. Once Cancel is dismissed, the
                    // same Back loop runs again.
                    if (WechatUtils.isExistText(AutoSendMsgService.this, "取消")) {
                        WechatUtils.findTextAndClick(AutoSendMsgService.this, "取消");
                        Thread.sleep(300);
                        while (WechatUtils.isExistText(AutoSendMsgService.this, "返回")) {
                            WechatUtils.findTextAndClick(AutoSendMsgService.this, "返回");
                            Thread.sleep(300);
                            if (WechatUtils.isExistText(AutoSendMsgService.this, "取消")) {
                                WechatUtils.findTextAndClick(AutoSendMsgService.this, "取消");
                                Thread.sleep(300);
                            }
                        }
                    }
                    Thread.sleep(300);
                    WechatUtils.findTextAndClick(AutoSendMsgService.this, "通讯录");
                    Thread.sleep(100);
                    WechatUtils.findTextAndClick(AutoSendMsgService.this, "通讯录");
                    Thread.sleep(100);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("huxia", "TYPE_VIEW_SCROLLED run " + isFirstScroll);
                            getAllContacts();
                        }
                    }).start();
                    Log.e("huxia", "isFirstScroll true");
                    isFirstScroll = true;
                } catch (InterruptedException e) {
                    Log.e("huxia", "onContact " + e.toString());
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        // Undoes onCreate: marks no send in progress, leaves EventBus and clears the static
        // instance, so later users of autoSendMsgService see null.
        super.onDestroy();
        hasSend = true;
        EventBus.getDefault().unregister(this);
        autoSendMsgService = null;
    }

    /**
     * Index -1 means no choice was made, and nothing happens. Otherwise, after a two-second wait,
     * the chosen row from the last search is stored as WeixinMainUtil.voiceName, clicked, and
     * announced with ManyPerson. Only InterruptedException is caught, so an index outside the
     * current list throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendMessage(EnsureSendWechatEvent sendWechatEvent) {
        Log.e("huxia", "EnsureSendWechatEvent" + sendWechatEvent.getIndex() + sendWechatEvent.getContent());
        if (sendWechatEvent.getIndex() != -1) {
            try {
                Thread.sleep(2000);
                WeixinMainUtil.voiceName = (accessibilityNodeInfos.get(sendWechatEvent.getIndex())).getText().toString();
                WechatUtils.performClick(accessibilityNodeInfos.get(sendWechatEvent.getIndex()));
                EventBus.getDefault().post(new ManyPerson());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // No extra start handling; the base class decides the restart behaviour.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 获取传入汉字的首字母简写
     *
     * @param str 汉字
     * @return 首字母简写
     */
    public static String getNameInitial(String str) {
        // Builds the result from the first character of each character's pinyin. A two-character
        // name gives two letters, and an empty string gives an empty result.
        String result = "";
        for (int i = 0; i < str.length(); i++) {
            String s = str.charAt(i) + "";
            String pinyin = PinYinUtil.toHanyuPinyin(s);
            result = result + pinyin.charAt(0);
        }
        return result;
    }
}
