/*
 * The car's navigation screens on the car's display stand-in, hosted by an activity as
 * ProxyActivity hosts the car screens, with the car's last fix as the phone's map home records it.
 */
package com.galrevan.autolink.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.cyvavo.sdk.Tap;
import com.galrevan.autolink.R;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.link.mirror.screen.Param;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.navi.presentation.GPSGuidePresentation;
import com.galrevan.autolink.navi.presentation.NaviPresentation;
import com.galrevan.autolink.navi.presentation.RoutechoosePresentation;
import com.galrevan.autolink.navi.presentation.SearchPresentation;
import com.galrevan.autolink.navi.presentation.SearchResultPresentation;
import com.galrevan.autolink.navi.presentation.SetHomeOrCompanyPresentation;
import com.galrevan.autolink.navi.util.MyMapviewManager;
import com.galrevan.autolink.navi.util.MyNaviviewManager;
import com.helper.utils.Utils;
import com.t.event.GuidePointEvent;
import com.t.event.MemberInfoEvent;
import com.t.manager.TManager;
import com.t.user.Visitor;
import com.valtetia.im.protobuf.IMBaseDefine;
import com.valtetia.im.protobuf.IMJourney;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import device.CarDisplay;

@RunWith(RobolectricTestRunner.class)
public class CarNaviTest {

    /**
     * These coordinates are written into NaviConfig by placeCar. The map tests compare the camera
     * target with them to within 1e-6 degrees.
     */
    static final double CAR_LAT = 30.592849, CAR_LNG = 114.305539;
    /**
     * The map home's tv_address must show this address exactly.
     */
    static final String CAR_ADDRESS = "湖北省武汉市江汉区民权街道解放大道688号";

    /**
     * This is a bare Activity built afresh for each test. Every screen is constructed with it and
     * the display.
     */
    private Activity host;
    private Display display;

    @Before
    public void car() {
        // The display is attached before any screen is built, because each presentation takes it
        // in its constructor.
        display = CarDisplay.attach();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // placeCar runs before every test, so global NaviConfig and Param values changed by one
        // test (a zero latitude, an empty city) are reset.
        placeCar();
    }

    /** The car's last fix as the phone's map home records it, and the car's screen size as the car
     * home (a BBasePresentation on this display) records it; the start command uses it too. */
    public static void placeCar() {
        Utils.init(ApplicationProvider.getApplicationContext());
        // Param.VIDEO_WIDTH and VIDEO_HEIGHT are static and shared by every screen. That is why
        // the 1024x600 test runs placeCar again in its finally block.
        Param.VIDEO_WIDTH = CarDisplay.WIDTH;
        Param.VIDEO_HEIGHT = CarDisplay.HEIGHT;
        NaviConfig.getInstance().setMyLatitude(CAR_LAT);
        NaviConfig.getInstance().setMyLongitude(CAR_LNG);
        NaviConfig.getInstance().setMyCity("武汉市");
        NaviConfig.getInstance().setAddress(CAR_ADDRESS);
        NaviConfig.isNeedFollow = true;
    }

    @After
    public void closeScreens() {
        // The loop walks a copy, so it does not depend on whether dismiss changes
        // PresentationManager.list while it runs.
        for (BasePresentation shown : new ArrayList<>(PresentationManager.list)) {
            shown.dismiss();
        }
        // The main looper gets 100 ms to run the dismissals' posted work before the shared map
        // manager is destroyed.
        idle(100);
        MyMapviewManager.getInstance().onDestroy();
    }

    /**
     * This waits in real time. Each pass drains the main looper and then sleeps 20 ms, so work
     * posted from other threads (such as search answers) still reaches the looper. idle(300), for
     * example, makes about 15 passes. An interrupt fails the test with an AssertionError.
     */
    static void idle(long millis) {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The looper is drained once, then up to 300 rounds of idle(30) run, about 9 s in all,
     * stopping as soon as the condition holds. The final assertion fails the test if it still does
     * not hold.
     */
    static void waitFor(BooleanSupplier condition) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle(30);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * This throws if the id is not in the screen or is not a TextView.
     */
    static String text(BasePresentation screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void mapHomeShowsTheCarsPosition() {
        NaviPresentation map = new NaviPresentation(host, display);
        map.show();
        idle(300);
        // The centre is read from the AMap camera target, which must sit on the car's fix after
        // the map home opens.
        LatLng centre = MyMapviewManager.getInstance().getAmap().getCameraPosition().target;
        System.out.println("car map: " + text(map, R.id.tv_address) + " at " + centre.latitude + "," + centre.longitude);
        assertEquals(CAR_ADDRESS, text(map, R.id.tv_address));
        assertEquals(CAR_LAT, centre.latitude, 1e-6);
        assertEquals(CAR_LNG, centre.longitude, 1e-6);

        // the next fix (the phone's map home hands it on while the map is on top): 15 m/s shows 54 km/h
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.5950);
        fix.setLongitude(114.3080);
        // Speed is given in m/s: 15 × 3.6 = 54, and the screen shows it as the whole number "54".
        fix.setSpeed(15);
        fix.setAddress("湖北省武汉市江汉区解放大道700号");
        map.setLocationChange(fix);
        // The camera gets 1500 ms to move to the new fix before it is read.
        idle(1500);
        centre = MyMapviewManager.getInstance().getAmap().getCameraPosition().target;
        System.out.println("car map: " + text(map, R.id.tv_address) + ", " + text(map, R.id.tv_speed) + " km/h at " + centre.latitude + "," + centre.longitude);
        assertEquals("54", text(map, R.id.tv_speed));
        // Once a speed is shown, the speed-limit panel must be visible too.
        assertEquals(View.VISIBLE, map.findViewById(R.id.rl_limit_speed).getVisibility());
        assertEquals(30.5950, centre.latitude, 1e-6);
    }

    @Test
    public void mapHomeWithoutAFixRestoresTheSavedProvinceAndCity() {
        Context app = ApplicationProvider.getApplicationContext();
        MSharePreferenceUtil prefs = MSharePreferenceUtil.getInstance();
        prefs.putString(app, "finalLatitude", "" + CAR_LAT); // saved by the phone's map home when it closed
        prefs.putString(app, "finalLongitude", "" + CAR_LNG);
        prefs.putString(app, "province", "湖北省");
        prefs.putString(app, "city", "武汉市");
        // A zero latitude and an empty city leave NaviConfig with no fix, so the province and city
        // asserted below can only come from the saved preferences.
        NaviConfig.getInstance().setMyLatitude(0); // no fix yet
        NaviConfig.getInstance().setMyCity("");
        new NaviPresentation(host, display).show();
        idle(300);
        assertEquals("湖北省", NaviConfig.getInstance().getMyProvince());
        assertEquals("武汉市", NaviConfig.getInstance().getMyCity());
    }

    @Test
    public void homeIsSetForTheCarsSearch() {
        SearchPresentation search = new SearchPresentation(host, display);
        search.show();
        idle(200);
        System.out.println("car search, home: " + text(search, R.id.tv_homeaddress));
        // With no home address saved, this placeholder is expected. Tapping rl_home must bring
        // SetHomeOrCompanyPresentation to the top.
        assertEquals("暂未设置家地址", text(search, R.id.tv_homeaddress));
        Tap.tap(search.findViewById(R.id.rl_home));
        waitFor(() -> PresentationManager.getInstance().getTopPresentation() instanceof SetHomeOrCompanyPresentation);
    }

    @Test
    public void searchedDestinationStartsGuidanceWithItsNextTurn() {
        MainPresentation home = new MainPresentation(host, display); // the car home the car's screens open from
        home.show();
        // showPresentation opens the search screen from the car home and returns it typed by its
        // class.
        SearchPresentation search = home.showPresentation(SearchPresentation.class);
        idle(200);
        ((TextView) search.findViewById(R.id.edittext)).setText("光谷软件园");
        // Results arrive asynchronously, so the test waits for the result screen to come on top
        // rather than checking at once.
        Tap.tap(search.findViewById(R.id.btn_search));
        waitFor(() -> PresentationManager.getInstance().getTopPresentation() instanceof SearchResultPresentation);
        RecyclerView results = PresentationManager.getInstance().getTopPresentation().findViewById(R.id.searchListview);
        // The list is read only after at least one row has been laid out with its tv_name, because
        // binding happens after the screen appears.
        waitFor(() -> results.getChildCount() > 0 && results.getChildAt(0).findViewById(R.id.tv_name) != null);
        System.out.println("car search result: " + ((TextView) results.getChildAt(0).findViewById(R.id.tv_name)).getText());
        assertFalse(shows(PresentationManager.getInstance().getTopPresentation().getWindow().getDecorView(), "加载中...")); // the loading panel goes with the answer
        Tap.tap(results.getChildAt(0)); // one route: the route choice starts guidance on it
        waitFor(() -> PresentationManager.getInstance().getTopPresentation() instanceof GPSGuidePresentation);
        BasePresentation guide = PresentationManager.getInstance().getTopPresentation();
        // tv_nextdistance stays empty until guidance has worked out the first turn.
        waitFor(() -> !text(guide, R.id.tv_nextdistance).isEmpty());
        System.out.println("car guidance: next turn in " + text(guide, R.id.tv_nextdistance) + ", " + text(guide, R.id.tv_nextStreet));
        // For this search the next street is expected to read the destination's own name.
        assertEquals("光谷软件园", text(guide, R.id.tv_nextStreet));
        // the map in the place the screen gives it; 继续导航 (map unlocked) and 确定 (background location help) start hidden
        android.view.ViewGroup map = guide.findViewById(R.id.navi_parent);
        System.out.println("car guidance: map " + map.getWidth() + "x" + map.getHeight() + ", 切换 " + shows(map.getRootView(), "切换")
                + ", 继续导航 " + shows(map.getRootView(), "继续导航") + ", 确定 " + shows(map.getRootView(), "确定"));
        // navi_parent must hold exactly one shown child, the map, taller than a third of the car
        // display's height.
        assertTrue(map.getChildCount() == 1 && map.getChildAt(0).isShown() && map.getHeight() > CarDisplay.HEIGHT / 3);
        assertFalse(shows(map.getRootView(), "继续导航") || shows(map.getRootView(), "确定"));
    }

    @Test
    public void aTeamsMeetingPointIsDrawnOnTheGuidanceMap() {
        // The signed-in user is saved so the finally block can put it back, since the user manager
        // is shared by every test.
        com.t.user.IUser signedIn = TManager.getInstance().getUserManager().getUser();
        TManager.getInstance().getUserManager().changeUser(new Visitor());
        try {
            new GPSGuidePresentation(host, display).show();
            idle(200);
            // A sticky post reaches a subscriber even if it registers after the post. The point
            // string reads "latitude,longitude".
            EventBus.getDefault().postSticky(new GuidePointEvent(IMJourney.IMJourneyIntersectionNotify.newBuilder()
                    .addMembersIntersection(IMBaseDefine.IMPointsInfo.newBuilder().setMember1Id(7).setMember2Id(8).setMode(0)
                            .setPointinfo("{\"point\":\"30.5600,114.3100\"}")).build()));
            AMap map = MyNaviviewManager.getInstance().getNaviAmap();
            // Exact == works here because "30.5600" and 30.56 parse to the same double.
            waitFor(() -> map.getMapScreenMarkers().stream().anyMatch(marker -> marker.getPosition().latitude == 30.56));
        } finally {
            // The sticky event is removed so that later tests do not receive this meeting point.
            EventBus.getDefault().removeStickyEvent(GuidePointEvent.class);
            TManager.getInstance().getUserManager().changeUser(signedIn);
        }
    }

    @Test
    public void guidanceTakesAMemberGoingOfflineBeforeHisFirstPosition() {
        GPSGuidePresentation guide = new GPSGuidePresentation(host, display);
        guide.show();
        idle(200);
        // This test subscribes in order to collect SubscriberExceptionEvent, which EventBus posts
        // when a subscriber's handler throws.
        EventBus.getDefault().register(this);
        try {
            MemberInfoEvent offline = new MemberInfoEvent(MemberInfoEvent.Event.MEMBER_ONLINESTATE_CHANGE_NOTIFY);
            offline.setOnlineChangeList(Collections.singletonList(7)); // member 7 has shared no position yet
            EventBus.getDefault().post(offline);
            // The post and its handling get 200 ms to finish before the test unsubscribes.
            idle(200);
        } finally {
            // Unregistering in finally keeps this instance from staying subscribed after the test,
            // even if posting failed.
            EventBus.getDefault().unregister(this);
        }
        // Only failures raised by the guidance screen count. Comparing the throwables with an
        // empty list makes any failure show up in the assertion message.
        assertEquals(Collections.emptyList(), failures.stream().filter(failure -> failure.causingSubscriber == guide)
                .map(failure -> failure.throwable).collect(Collectors.toList()));
    }

    /** What a screen's event handler threw (EventBus catches it and tells its subscribers). */
    private final List<SubscriberExceptionEvent> failures = new ArrayList<>();

    /**
     * With the default thread mode, this handler runs on the thread that posted the failure.
     */
    @Subscribe
    public void failed(SubscriberExceptionEvent failure) {
        failures.add(failure);
    }

    @Test
    public void aOnePageResultReadsPageOneOfOne() {
        MainPresentation home = new MainPresentation(host, display);
        home.show();
        SearchPresentation search = home.showPresentation(SearchPresentation.class);
        idle(200);
        ((TextView) search.findViewById(R.id.edittext)).setText("光谷软件园");
        Tap.tap(search.findViewById(R.id.btn_search));
        waitFor(() -> PresentationManager.getInstance().getTopPresentation() instanceof SearchResultPresentation);
        BasePresentation result = PresentationManager.getInstance().getTopPresentation();
        // The page text is filled in only after the answer arrives, so the test waits until it is
        // not empty.
        waitFor(() -> !text(result, R.id.tv_page).isEmpty());
        System.out.println("car search, page: " + text(result, R.id.tv_page));
        // A result that fits on one page reads page 1 of 1.
        assertEquals("当前第1/1页", text(result, R.id.tv_page));
    }

    @Test
    public void aPlaceNotFoundShowsTheNoResultView() {
        MainPresentation home = new MainPresentation(host, display);
        home.show();
        SearchPresentation search = home.showPresentation(SearchPresentation.class);
        idle(200);
        ((TextView) search.findViewById(R.id.edittext)).setText("火星基地");
        Tap.tap(search.findViewById(R.id.btn_search));
        waitFor(() -> PresentationManager.getInstance().getTopPresentation() instanceof SearchResultPresentation);
        BasePresentation result = PresentationManager.getInstance().getTopPresentation();
        // For a name with no match, the no-result panel must become shown.
        waitFor(() -> result.findViewById(R.id.rl_cal_fail_lauout).isShown());
        System.out.println("car search, nothing found: 未能检索到结果 " + shows(result.getWindow().getDecorView(), "未能检索到结果")
                + ", 加载中... " + shows(result.getWindow().getDecorView(), "加载中...") + ", page \"" + text(result, R.id.tv_page) + "\"");
        assertTrue(shows(result.findViewById(R.id.rl_cal_fail_lauout), "未能检索到结果"));
        // Neither the loading text nor the result list may still be visible beside the no-result
        // panel.
        assertFalse(shows(result.getWindow().getDecorView(), "加载中...") || result.findViewById(R.id.searchListview).isShown());
    }

    @Test
    public void routeChoiceOpensOnA1024x600Car() {
        android.hardware.display.DisplayManager displays = host.getSystemService(android.hardware.display.DisplayManager.class);
        // addDisplay takes resource qualifiers and returns the new display's id. At mdpi the
        // density is 1, so w1024dp-h600dp gives a 1024x600 landscape display.
        Display small = displays.getDisplay(org.robolectric.shadows.ShadowDisplayManager.addDisplay("w1024dp-h600dp-land-mdpi"));
        try {
            RoutechoosePresentation routes = new RoutechoosePresentation(host, small);
            routes.show();
            idle(200);
            // The reference check proves the route screen opened on the small display and is the
            // one on top.
            assertTrue(PresentationManager.getInstance().getTopPresentation() == routes);
        } finally {
            placeCar(); // the car's own screen size again
        }
    }

    /** Whether a shown text view under the view reads the text. */
    static boolean shows(View view, String text) {
        // isShown also takes ancestors into account, so text under a hidden parent never matches.
        if (!view.isShown()) {
            return false;
        }
        // contentEquals compares against any CharSequence, so styled or spanned text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // The loop tests instanceof on every round, so a view that is not a group runs zero
        // rounds. The search is depth-first and stops at the first match.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
