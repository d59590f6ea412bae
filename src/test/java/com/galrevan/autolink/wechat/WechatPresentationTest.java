/*
 * The car's WeChat screens on the car home's host (ProxyActivity): a new WeChat message (a
 * notification the accessibility service sees) is read out, and a reply is pasted into WeChat's chat
 * and sent through the service; a location shared to the user through the official account is shown
 * once the subscription check passes; the signed-in WeChat user is shown and logged out.
 */
package com.galrevan.autolink.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.link.mirror.event.RecorderPermissionEvent;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.main.presentation.MainPresentationTest;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.handler.TTSHandler;
import com.galrevan.autolink.skinmanager.ProxyActivity;
import com.galrevan.autolink.status.StatusViewManager;
import com.galrevan.autolink.wechat.wechatservice.AutoSendMsgService;
import com.galrevan.autolink.weixin2.WeixinMainPresentation;
import com.galrevan.autolink.weixin2.WeixinMainUtil;
import com.galrevan.carauto.mine.bean.PersonalInfo;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.galrevan.link.LinkSession;
import com.galrevan.link.bean.CarInfoBean;
import com.galrevan.link.constant.Global;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;

import device.CarDisplay;
import server.CarlinkServer;
import server.LocalServer;

/**
 * Every test starts from signedInCarHome. Message tests also create the accessibility service
 * through messageFromZhangSan, and closeScreens undoes both in reverse.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatPresentationTest {

    /**
     * Built in signedInCarHome, which each test calls, so closeScreens can always destroy it.
     */
    private ActivityController<ProxyActivity> host;
    /**
     * Stays null unless messageFromZhangSan ran; closeScreens uses that to skip the service
     * teardown and the speaker unregistering.
     */
    private ServiceController<AutoSendMsgService> service;
    /**
     * JUnit makes a new test instance per test, so each test gets its own empty list of prompts.
     */
    private final Speaker speaker = new Speaker();

    /** The car's speaker: the prompts the voice part is handed, each finished at once. */
    public static class Speaker {
        /**
         * A copy-on-write list, so the tests' polling reads can run while EventBus adds prompts on
         * the posting thread (the default delivery mode).
         */
        final List<String> spoken = new CopyOnWriteArrayList<>();

        @Subscribe
        public void speak(TTSHandler tts) {
            spoken.add(tts.getTts());
            // Finishing at once lets code that waits for a prompt to end carry on without audio;
            // prompts without a listener are only recorded.
            if (tts.getTtsListener() != null) {
                tts.getTtsListener().speakFinish(tts.getId());
            }
        }
    }

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    /** The car home in its host activity, with a WeChat account signed in on the phone. */
    private MainPresentation signedInCarHome(String userId) {
        // Clears screens and status views a previous test may have left behind.
        StatusViewManager.getInstance().release();
        PresentationManager.getInstance().clear();
        PresentationManager.showList.clear();
        MyApplication.getInstance().init(); // the start-up after the user's consent (the terminal configuration)
        // The login is set in Constants, UserManager and the personal info (wxBind "1"), which the
        // screens read to decide the user is signed in and bound.
        Constants.userID = userId;
        Constants.ISLOGIN = true;
        UserManager.getInstance().setUserID(userId);
        UserManager.getInstance().setNickName("车主小王");
        PersonalInfoUtil.getInstance().setPersonalInfo(new Gson().fromJson("{\"statusCode\":200,\"data\":{\"wxBind\":\"1\"}}", PersonalInfo.class));
        // The car display must be attached before the host activity is created and shows the car
        // home on it.
        CarDisplay.attach();
        host = Robolectric.buildActivity(ProxyActivity.class).setup();
        // The condition never holds, so this lets the full 300 ms pass for the car home's start-up
        // work to finish.
        LinkSession.await(() -> false, 300);
        return MainPresentation.getInstance();
    }

    /** The accessibility service running, the car a model with WeChat open, and 张三's text arriving in WeChat. */
    private AutoSendMsgService messageFromZhangSan(AccessibilityNodeInfo wechatWindow) {
        return messageFromZhangSan(wechatWindow, "张三: 今晚一起吃饭");
    }

    /** The same, with the text WeChat's notification shows. */
    private AutoSendMsgService messageFromZhangSan(AccessibilityNodeInfo wechatWindow, String text) {
        // The car info is set and isGoing reset before the event, and closeScreens clears both
        // again afterwards.
        Global.carInfoBean = new CarInfoBean("car-link-app", "D0.0101.20240101.1.0", "hu-test", "p1"); // as the link reports it
        WeixinMainUtil.isGoing = false;
        // Registered before the service exists, so no prompt it triggers is missed.
        EventBus.getDefault().register(speaker);
        service = Robolectric.buildService(AutoSendMsgService.class).create();
        // The given tree must be the active window before the event, because the reply test's
        // service reads the input field and send button from it.
        shadowOf(service.get()).setRootInActiveWindow(wechatWindow);
        Context app = service.get().getApplicationContext();
        // The service reads the sender from the title and the message from the text, which carries
        // a "张三: " prefix.
        Notification notification = new Notification.Builder(app, "wx").setContentTitle("张三").setContentText(text).build();
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        event.setPackageName("com.tencent.mm");
        event.setParcelableData(notification);
        service.get().onAccessibilityEvent(event);
        LinkSession.await(() -> false, 300);
        return service.get();
    }

    /** WeChat's chat with 张三 as its accessibility node tree: title, the input field (a paste puts the clipboard in), send. */
    private static AccessibilityNodeInfo chatWithZhangSan(Context app, AccessibilityNodeInfo field, AccessibilityNodeInfo send) {
        // The children are added in the order title, voice switch, input field, send button,
        // matching a chat screen top to bottom.
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setClassName("android.widget.FrameLayout");
        AccessibilityNodeInfo title = AccessibilityNodeInfo.obtain();
        title.setClassName("android.widget.TextView");
        title.setText("张三");
        AccessibilityNodeInfo voiceSwitch = AccessibilityNodeInfo.obtain();
        voiceSwitch.setClassName("android.widget.ImageButton");
        voiceSwitch.setContentDescription("切换到按住说话");
        field.setClassName("android.widget.EditText");
        field.setEditable(true);
        field.setFocusable(true);
        ((ShadowAccessibilityNodeInfo) org.robolectric.shadow.api.Shadow.extract(field)).setOnPerformActionListener((action, arguments) -> {
            // A paste copies the clipboard's first item into the field, so the field's text
            // afterwards shows what the app put on the clipboard.
            if (action == AccessibilityNodeInfo.ACTION_PASTE) {
                field.setText(((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
            }
            // Every action reports success, including a click on the field.
            return true;
        });
        send.setClassName("android.widget.Button");
        send.setText("发送");
        send.setClickable(true);
        ShadowAccessibilityNodeInfo rootShadow = org.robolectric.shadow.api.Shadow.extract(root);
        rootShadow.addChild(title);
        rootShadow.addChild(voiceSwitch);
        rootShadow.addChild(field);
        rootShadow.addChild(send);
        return root;
    }

    @After
    public void closeScreens() {
        if (service != null) {
            // Runs only when a message was delivered; a screen-only test has no service or speaker
            // registration to undo.
            service.destroy();
            EventBus.getDefault().unregister(speaker);
            Global.carInfoBean = null;
            WeixinMainUtil.isGoing = false;
        }
        PresentationManager.getInstance().clear(); // the location screen stops its polling
        PresentationManager.showList.clear();
        StatusViewManager.getInstance().release();
        // The host is torn down after the presentations that live on it.
        host.pause().stop().destroy();
        // Reset because Constants is static and would carry the login into the next test.
        Constants.ISLOGIN = false;
        MainPresentationTest.logUploadsSent();
    }

    @Test
    public void newMessageIsReadOut() {
        // The notification text "张三: 今晚一起吃饭" becomes the prompt "张三发来微信： 今晚一起吃饭": the sender
        // prefix is dropped and the sender is read first.
        MainPresentation home = signedInCarHome("wx-user-26");
        messageFromZhangSan(AccessibilityNodeInfo.obtain());
        assertTrue(LinkSession.await(() -> speaker.spoken.contains("张三发来微信： 今晚一起吃饭"), 3000));
        assertTrue("the message bar with reply and close", home.getMessageBarVisiable());
    }

    @Test
    public void messageWithATimeIsReadOutWhole() {
        signedInCarHome("wx-user-28");
        // The time "8:30" holds a colon of its own; only the leading "张三: " may be removed, so the
        // expected prompt keeps "明早8:30出发" whole.
        messageFromZhangSan(AccessibilityNodeInfo.obtain(), "张三: 明早8:30出发");
        assertTrue(LinkSession.await(() -> speaker.spoken.contains("张三发来微信： 明早8:30出发"), 3000));
    }

    @Test
    public void replyIsPastedIntoTheChatAndSent() {
        MainPresentation home = signedInCarHome("wx-user-27");
        Context app = home.getContext().getApplicationContext();
        AccessibilityNodeInfo field = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo send = AccessibilityNodeInfo.obtain();
        messageFromZhangSan(chatWithZhangSan(app, field, send));
        // The reply button on the message bar that the incoming message showed.
        home.getWindow().getDecorView().findViewById(R.id.btn_reply).performClick(); // 回复 on the message bar
        LinkSession.await(() -> false, 300);
        WeixinMainPresentation wechat = WeixinMainPresentation.getInstance();
        // The reply flow asks "你想说什么" only once the screen-capture permission event arrives.
        EventBus.getDefault().post(new RecorderPermissionEvent(1)); // the phone's screen-capture permission granted
        assertTrue("asked what to say", LinkSession.await(() -> speaker.spoken.contains("你想说什么"), 6000));
        RecognitionResult said = new RecognitionResult();
        said.setVoiceText("好的，七点见");
        // The recognised speech is handed straight to the WeChat screen as the reply text.
        wechat.onRecognizationVoiceHandler(said);
        LinkSession.await(() -> false, 200);

        wechat.contentView.findViewById(R.id.btn_send).performClick();
        // Sending reports "好的,已发送". By then the reply must have been pasted into the field and a
        // click performed on the send node.
        assertTrue("sent", LinkSession.await(() -> speaker.spoken.contains("好的,已发送"), 6000));
        assertEquals("好的，七点见", field.getText().toString());
        assertTrue(shadowOf(send).getPerformedActions().contains(AccessibilityNodeInfo.ACTION_CLICK));
    }

    @Test
    public void sharedLocationIsShownAfterTheSubscriptionCheck() throws Exception {
        MainPresentation home = signedInCarHome("wx-user-24");
        WechatLocationPresentation shown = home.returnPresentation(WechatLocationPresentation.class); // "微信我的车"
        LinkSession.await(() -> false, 500);
        // Before the backend has a shared location, the screen stays on page 0.
        assertEquals("not subscribed yet: the first page", 0, shown.viewPager.getCurrentItem());

        CarlinkServer.shareLocation("wx-user-24", "武汉市江汉区解放大道688号", 30.5928, 114.3055);
        TextView address = shown.contentView.findViewById(R.id.tv_shareAddress);
        assertTrue(LinkSession.await(() -> {
            // Each poll advances the main looper by 1 s, so the 3 s re-checks come due within the
            // 10 s wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the 3 s re-checks
            return address.getText().length() > 0;
        }, 10000));
        assertEquals(View.VISIBLE, address.getVisibility());
        assertEquals("武汉市江汉区解放大道688号", address.getText().toString());
        // Once the address is known, the screen switches to page 1 and shows it.
        assertEquals(1, shown.viewPager.getCurrentItem());
    }

    @Test
    public void signedInUserIsShownAndLoggedOut() {
        MainPresentation home = signedInCarHome("wx-user-25");
        // Opens the user screen, which becomes the top presentation after the 300 ms wait.
        home.mine();
        LinkSession.await(() -> false, 300);
        WechatMainNoNaviPresentation user = (WechatMainNoNaviPresentation) PresentationManager.getInstance().getTopPresentation();
        assertEquals("车主小王", user.tv_wechat_name.getText().toString());

        user.contentView.findViewById(R.id.iv_exit_login).performClick();
        // Logging out clears Constants.ISLOGIN synchronously within the click, before the screen
        // closes.
        assertFalse(Constants.ISLOGIN);
        assertTrue(LinkSession.await(() -> !user.isShowing(), 3000));
        // After the user screen closes, the login screen is on top.
        assertTrue(PresentationManager.getInstance().getTopPresentation() instanceof WechatLoginPresentation);
    }
}
