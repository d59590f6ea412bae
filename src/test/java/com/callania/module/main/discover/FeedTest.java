/*
 * The app's main screen and its feed, from the start as a signed-in user gets there: the four tabs,
 * the feed's topics liked and collected and seen in the like and collection lists, a search by a
 * hot tag and from the history, a topic's detail with a comment, the brand timeline by month, a
 * special topic, the car series page of the 看车 shortcut, a scanned QR text connecting the car link
 * to the head unit, the vehicle tab with the hub and the EV module's start, pushes (a notice, web
 * links, whose pages reach the app's script bridge only on the app's own host). The main screen
 * is reached from the app's start (the launcher routes a returning user on to it).
 */
package com.callania.module.main.discover;

import static com.callania.module.AccountScreens.findText;
import static com.callania.module.AccountScreens.signIn;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.callania.module.main.MainActivity;
import com.callania.module.main.R;
import com.callania.module.main.discover.view.AllSpecialActivity;
import com.callania.module.main.discover.view.CarSelectWebViewActivity;
import com.callania.module.main.discover.view.CollectionListActivity;
import com.callania.module.main.discover.view.DiscoverFragment;
import com.callania.module.main.discover.view.HotSearchActivity;
import com.callania.module.main.discover.view.InformationDetailActivity;
import com.callania.module.main.discover.view.InformationTimeActivity;
import com.callania.module.main.discover.view.LikeListActivity;
import com.callania.module.main.discover.view.RecommendFragment;
import com.callania.module.main.discover.view.SDKFragment;
import com.callania.module.main.discover.view.SpecialActivity;
import com.callania.module.main.messagecerter.NoticedetailActivity;
import com.callania.module.main.view.WebViewActivity;
import com.callania.module.main.vehicleservice.CarCarefreeActivity;
import com.cyvavo.sdk.Tap;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.link.LinkSession;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.igexin.sdk.message.GTTransmitMessage;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.obmevia.framework.net.RetrofitHelper;
import com.obmevia.module_lovely_car.ui.main.LovelyCarFragment;
import com.susc.libcommon.ApiConstants;
import com.zenvitra.push.DemoIntentService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import device.HeadUnit;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1800dp")
public class FeedTest {

    @BeforeClass
    public static void server() {
        startServer();
    }

    /** The car link's service, run as the system would bind it (the feed starts the link for a signed-in user). */
    @Before
    public void linkService() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, com.galrevan.link.EyLinkService.class),
                Robolectric.buildService(com.galrevan.link.EyLinkService.class).create().get().onBind(null));
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void seen(Activity activity, String text) {
        waitUntil(text, () -> findText(screen(activity), text) != null);
    }

    /** The app's start for a returning user (consent given): the launcher routes on to the main screen. */
    private static MainActivity mainScreen() {
        com.zenvitra.utils.MMKVManager.getInstance().put("isFirst", true);
        Robolectric.buildActivity(com.cyvavo.sdk.StartActivity.class).setup();
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** Taps closer than 0.8 s to the last one are taken as a double tap and dropped (Tools.isDoubleClick). */
    private static void pause() {
        try {
            Thread.sleep(900);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Topics T02 and T07 put in one of the user's lists (like or collect) through the server. */
    private static void addTopics(String token, String action) throws Exception {
        for (String topic : new String[]{"T02", "T07"}) {
            new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().header("token", token)
                    .url(System.getProperty(server.LocalServer.SETTING) + "app/chowder/" + action)
                    .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"objectId\":\"" + topic + "\"}"))
                    .build()).execute().close();
        }
    }

    /** The rows of T02 and T07 tapped off one after the other, the second before the first answer: both leave the list. */
    private static void tapBothRowsBeforeTheFirstAnswer(Activity list, int button) {
        String[] titles = {"车主自驾游活动报名开启", "夏季空调保养"};
        seen(list, titles[1]);
        for (String title : titles) {
            pause();
            ((View) findText(screen(list), title).getParent().getParent().getParent()).findViewById(button).performClick();
        }
        waitUntil("both rows gone", () -> findText(screen(list), titles[0]) == null && findText(screen(list), titles[1]) == null);
    }

    /** The rows showing these texts liked one after the other, the second before the first answer: each counts one more. */
    private static void likeBothRowsBeforeTheFirstAnswer(Activity activity, String... texts) {
        java.util.function.IntFunction<android.widget.TextView> like = i -> ((View) findText(screen(activity), texts[i]).getParent().getParent().getParent()).findViewById(R.id.tv_dz);
        String[] counts = new String[2];
        for (int i = 0; i < 2; i++) {
            pause();
            counts[i] = String.valueOf(Integer.parseInt(String.valueOf(like.apply(i).getText())) + 1);
            like.apply(i).performClick();
        }
        waitUntil("both likes", () -> counts[0].equals(String.valueOf(like.apply(0).getText())) && counts[1].equals(String.valueOf(like.apply(1).getText())));
    }

    private static String count(Activity activity, int id) {
        View title = findText(screen(activity), "车主自驾游活动报名开启");
        return title == null ? "" : String.valueOf(((android.widget.TextView) ((View) title.getParent().getParent().getParent()).findViewById(id)).getText());
    }

    private static Intent next() {
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void mainScreenShowsEachOfItsFourTabsWhenTapped() {
        signIn("13700002701");
        MainActivity main = mainScreen();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        seen(main, "车主自驾游活动报名开启");
        String[] titles = {"发现", "服务", "爱车", "我的"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], String.valueOf(tabs.getTabAt(i).getText()));
            tabs.getTabAt(i).select();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            for (int j = 0; j < 4; j++) {
                Fragment tab = main.getSupportFragmentManager().getFragments().get(j);
                assertEquals(titles[i] + " shows only its fragment", i == j, !tab.isHidden());
            }
        }
    }

    @Test
    public void theMainScreenTurnedShowsOneFragmentOfFour() {
        signIn("13700002791");
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int tabs = 0, shown = 0;
        for (Fragment tab : main.get().getSupportFragmentManager().getFragments()) {
            if (tab.getId() == R.id.fragment_container) {
                tabs++;
                shown += tab.isHidden() ? 0 : 1;
            }
        }
        assertEquals(4, tabs);
        assertEquals(1, shown);
    }

    /** No location yet: the services tab polls for one each second; leaving the screen ends that. */
    @Test
    public void leavingTheMainScreenWhileTheServicesTabWaitsForALocation() {
        signIn("13700002790");
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    }

    @Test
    public void aTopicLikedAndCollectedIsSeenInTheLikeAndCollectionLists() {
        signIn("13700002702");
        MainActivity main = mainScreen();
        seen(main, "车主自驾游活动报名开启");
        View row = (View) findText(screen(main), "车主自驾游活动报名开启").getParent().getParent().getParent();
        pause();
        row.findViewById(R.id.tv_dz).performClick();
        waitUntil("the like", () -> "4".equals(count(main, R.id.tv_dz)));
        pause();
        row = (View) findText(screen(main), "车主自驾游活动报名开启").getParent().getParent().getParent();
        row.findViewById(R.id.tv_sc).performClick();
        waitUntil("the collect", () -> "3".equals(count(main, R.id.tv_sc)));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        main.findViewById(R.id.fabulous).performClick(); // the profile tab's likes and collections
        seen(Robolectric.buildActivity(LikeListActivity.class, next()).setup().get(), "车主自驾游活动报名开启");
        main.findViewById(R.id.collectionList).performClick();
        seen(Robolectric.buildActivity(CollectionListActivity.class, next()).setup().get(), "车主自驾游活动报名开启");
    }

    /** Two rows of the like list unliked one after the other, the second before the first answer: both leave it. */
    @Test
    public void twoRowsOfTheLikeListUnlikedBeforeTheFirstAnswerBothLeaveIt() throws Exception {
        String token = signIn("13700002703").getToken();
        addTopics(token, "digAdd");
        tapBothRowsBeforeTheFirstAnswer(Robolectric.buildActivity(LikeListActivity.class).setup().get(), R.id.tv_dz);
    }

    /** Two rows of the feed liked one after the other, the second before the first answer: each counts one more. */
    @Test
    public void twoRowsOfTheFeedLikedBeforeTheFirstAnswerEachCountOneMore() {
        signIn("13700002783");
        MainActivity main = mainScreen();
        seen(main, "周末一起去木兰天池，名额有限。");
        seen(main, "续航提升至600公里，支持30分钟快充。");
        likeBothRowsBeforeTheFirstAnswer(main, "续航提升至600公里，支持30分钟快充。", "周末一起去木兰天池，名额有限。");
    }

    /** Two rows of the collection list uncollected one after the other, the second before the first answer: both leave it. */
    @Test
    public void twoRowsOfTheCollectionListUncollectedBeforeTheFirstAnswerBothLeaveIt() throws Exception {
        String token = signIn("13700002781").getToken();
        addTopics(token, "coAdd");
        tapBothRowsBeforeTheFirstAnswer(Robolectric.buildActivity(CollectionListActivity.class).setup().get(), R.id.tv_sc);
    }

    @Test
    public void aSearchByAHotTagAndAgainFromTheHistory() {
        signIn("13700002703");
        HotSearchActivity search = Robolectric.buildActivity(HotSearchActivity.class).setup().get();
        seen(search, "充电");
        pause();
        findText(screen(search), "充电").performClick();
        seen(search, "充电桩使用指南");
        HotSearchActivity again = Robolectric.buildActivity(HotSearchActivity.class).setup().get();
        View history = again.findViewById(R.id.fl_history);
        waitUntil("the history", () -> findText(history, "充电") != null);
        pause();
        findText(history, "充电").performClick();
        seen(again, "充电桩使用指南");
    }

    @Test
    public void aTopicsDetailShowsItsCountsAndHandsACommentToItsPage() {
        signIn("13700002704");
        InformationDetailActivity detail = Robolectric.buildActivity(InformationDetailActivity.class,
                new Intent().putExtra("id", "T01")).setup().get();
        seen(detail, "分享 1");
        WebView page = (WebView) ((LinearLayout) detail.findViewById(R.id.ll)).getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("app/app-h5/#/topicDetail?id=T01&token=" + com.zenvitra.base.BaseApplication.getInstance().getUser_2().getToken()));
        EditText comment = detail.findViewById(R.id.et_commit);
        comment.setText("续航真不错");
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("commitComment(\"续航真不错\",\"\")", shadowOf(page).getLastEvaluatedJavascript());
        assertEquals("", comment.getText().toString());
    }

    @Test
    public void theBrandTimelineByMonth() {
        signIn("13700002705");
        InformationTimeActivity timeline = Robolectric.buildActivity(InformationTimeActivity.class).setup().get();
        seen(timeline, "品牌智能工厂开放日");
        seen(timeline, "品牌年度盛典回顾");
        seen(timeline, "2024-05"); // the month the list turns to
    }

    /** Two rows of the brand timeline liked one after the other, the second before the first answer: each counts one more. */
    @Test
    public void twoRowsOfTheBrandTimelineLikedBeforeTheFirstAnswerEachCountOneMore() {
        signIn("13700002782");
        InformationTimeActivity timeline = Robolectric.buildActivity(InformationTimeActivity.class).setup().get();
        seen(timeline, "品牌年度盛典回顾");
        likeBothRowsBeforeTheFirstAnswer(timeline, "品牌智能工厂开放日", "品牌年度盛典回顾");
    }

    @Test
    public void aSpecialTopicFromTheListOfAll() {
        signIn("13700002706");
        AllSpecialActivity all = Robolectric.buildActivity(AllSpecialActivity.class).setup().get();
        seen(all, "品牌故事");
        ((View) findText(screen(all), "品牌故事").getParent()).performClick();
        Intent open = next();
        assertEquals(SpecialActivity.class.getName(), open.getComponent().getClassName());
        SpecialActivity special = Robolectric.buildActivity(SpecialActivity.class, open).setup().get();
        seen(special, "共2篇");
        seen(special, "品牌智能工厂开放日");
    }

    @Test
    public void theCarShortcutOpensTheCarSeriesPage() {
        signIn("13700002710");
        MainActivity main = mainScreen();
        seen(main, "看车");
        pause();
        main.findViewById(R.id.card3).performClick();
        Intent open = next();
        assertEquals(CarSelectWebViewActivity.class.getName(), open.getComponent().getClassName());
        CarSelectWebViewActivity page = Robolectric.buildActivity(CarSelectWebViewActivity.class, open).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.ll)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("app/app-h5/#/carDetails?data=EV5&type=3"));
    }

    @Test
    public void theCarCarefreeShortcutOpensItsArticlesFromTheFeedAndTheServicesTab() {
        signIn("13700002711");
        MainActivity main = mainScreen();
        seen(main, "用车无忧");
        pause();
        main.findViewById(R.id.card2).performClick();
        Intent open = next();
        assertEquals(CarCarefreeActivity.class.getName(), open.getComponent().getClassName());
        CarCarefreeActivity articles = Robolectric.buildActivity(CarCarefreeActivity.class, open).setup().get();
        seen(articles, "冬季用车指南");
        pause();
        ((View) findText(screen(articles), "冬季用车指南").getParent().getParent()).performClick();
        Intent detail = next();
        assertEquals(InformationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("A01", detail.getStringExtra("id"));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        seen(main, "冬季用车指南"); // the services tab's articles
        main.findViewById(R.id.ycwy_layout).performClick();
        Intent fromServices = next();
        assertEquals(CarCarefreeActivity.class.getName(), fromServices.getComponent().getClassName());
        assertEquals("SP01", fromServices.getStringExtra("id_str"));
    }

    @Test
    @Config(shadows = {HeadUnit.WifiDirectRadio.class, HeadUnit.UsbPort.class})
    public void aScannedQrTextConnectsTheCarLinkToTheHeadUnit() throws Exception {
        signIn("13700002707");
        LinkSession link = new LinkSession().prepare(); // the system's part: the link service, Wi-Fi Direct
        shadowOf(link.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        link.app.sendStickyBroadcast(new Intent(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
                .putExtra(WifiP2pManager.EXTRA_WIFI_STATE, WifiP2pManager.WIFI_P2P_STATE_ENABLED));
        HeadUnit car = new HeadUnit("HU-FEED-27");
        try {
            MainActivity main = mainScreen();
            DiscoverFragment discover = (DiscoverFragment) main.getSupportFragmentManager().getFragments().get(0);
            RecommendFragment feed = (RecommendFragment) discover.getChildFragmentManager().getFragments().get(0);
            link.run(); // the link service the feed's EryaSDK.init started
            seen(main, "扫一扫");
            Tap.tap(findText(feed.getView(), "扫一扫")); // the feed's own, not the tab's
            Intent scan = next();
            assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
            // the camera is a host: the scan's result comes back as the scanner returns it
            feed.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK,
                    new Intent().putExtra(Intents.Scan.RESULT, car.qrCode()));
            assertTrue("linked", LinkSession.await(car::isLinked, 20000));
            assertTrue(car.awaitLink(2000));
            assertTrue(LinkSession.await(() -> Constant.isMusicConnect, 5000)); // EryaSDK has taken the link up
        } finally {
            car.close();
            LinkSession.await(() -> !Constant.isMusicConnect, 5000); // and down again: no link state left to later tests
            link.stop();
        }
    }

    @Test
    public void theVehicleTabHostsTheHubForTheDefaultCar() {
        // Android creates the vehicle-control module's provider when the app starts; Robolectric leaves that out
        Robolectric.setupContentProvider(com.obmevia.framework.provider.InitProvider.class, "com.cyvavo.sdk.obmevia.init");
        signIn(AppServer.DEMO_PHONE);
        MainActivity main = mainScreen();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        SDKFragment tab = (SDKFragment) main.getSupportFragmentManager().getFragments().get(2);
        waitUntil("the hub", () -> !tab.getChildFragmentManager().getFragments().isEmpty());
        assertTrue(tab.getChildFragmentManager().getFragments().get(0) instanceof LovelyCarFragment);
        assertEquals("LEVDEMO2024000001", com.obmevia.framework.controller.VehicleInfoController.getVin());
        seen(main, "EV车主服务");
        findText(screen(main), "EV车主服务").performClick();
        Intent ev = next();
        assertEquals(com.lorrirex.egtev.ui.home.StartActivity.class.getName(), ev.getComponent().getClassName());
        // the EV module's start screen, its gateway set by EGTSDKManager: on a first run it goes on to its agreement
        Activity start = Robolectric.buildActivity(com.lorrirex.egtev.ui.home.StartActivity.class, ev).setup().get();
        waitUntil("the EV module's agreement", () -> shadowOf(start).peekNextStartedActivity() != null);
        assertEquals(com.lorrirex.egtev.ui.guide.AgreementActivity.class.getName(), next().getComponent().getClassName());
        RetrofitHelper.instance().setSSLInterface(null); // the host's PKIService.init: plain module clients for other tests
    }

    @Test
    public void aPushForANoticeOpensTheNoticeDetail() {
        signIn("13700002709");
        new DemoIntentService().onReceiveMessageData(ApplicationProvider.getApplicationContext(),
                new GTTransmitMessage("{\"linkType\":1,\"appPage\":\"app_message_center_detail\",\"appItemId\":\"M1\"}".getBytes()));
        Intent open = next();
        assertEquals(NoticedetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("M1", open.getStringExtra("messageId"));
    }

    /** Pushed web links: the app's own page gets the script bridge until a link leaves its host; another host's page never does. */
    @Test
    public void aPushForAWebLinkGivesTheAppsBridgeOnlyToTheAppsOwnHost() {
        String own = ApiConstants.getHost() + "agreement/index.html?code=01", outside = "https://www.example.com/news.html";
        WebView[] pages = new WebView[2];
        for (int i = 0; i < 2; i++) {
            new DemoIntentService().onReceiveMessageData(ApplicationProvider.getApplicationContext(),
                    new GTTransmitMessage(("{\"linkType\":0,\"link\":\"" + (i == 0 ? own : outside) + "\"}").getBytes()));
            pages[i] = Robolectric.buildActivity(WebViewActivity.class, next()).setup().get().findViewById(R.id.webview);
        }
        assertEquals(outside, shadowOf(pages[1]).getLastLoadedUrl());
        assertNull(shadowOf(pages[1]).getJavascriptInterface("android"));
        assertNotNull(shadowOf(pages[0]).getJavascriptInterface("android"));
        shadowOf(pages[0]).getWebViewClient().shouldOverrideUrlLoading(pages[0], outside); // a link on the app's page to another host
        assertNull(shadowOf(pages[0]).getJavascriptInterface("android"));
    }
}
