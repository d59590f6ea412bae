/*
 * The car-link module's phone navigation, one test a job, the phone in Wuhan: the map home with the
 * phone's position, speed and weather; a destination searched by input tips and shown on the map
 * with its detail sheet; a route with a via point; guidance stepping along; a trip plan's departure
 * times; a place picked by panning the map; the nearby categories; home and company set and shown
 * in the search screen; a destination kept among the favourites on the backend and listed back.
 */
package com.galrevan.autolink.firstscreen.navi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNaviView;
import com.cyvavo.sdk.Tap;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.MainActivity;
import com.galrevan.autolink.firstscreen.navi.activity.GPSGuideActivity;
import com.galrevan.autolink.firstscreen.navi.activity.MapChooseActivity;
import com.galrevan.autolink.firstscreen.navi.activity.NearbyMainActivity;
import com.galrevan.autolink.firstscreen.navi.activity.RoutechooseActivity;
import com.galrevan.autolink.firstscreen.navi.activity.SearchActivity;
import com.galrevan.autolink.firstscreen.navi.activity.SetAddressDetailActivity;
import com.galrevan.autolink.firstscreen.navi.activity.SetHomeAndcompanyActivity;
import com.galrevan.autolink.firstscreen.navi.activity.TripPlanActivity;
import com.galrevan.autolink.firstscreen.navi.bean.LocationSuccessed;
import com.galrevan.autolink.firstscreen.navi.manager.CollectManager;
import com.galrevan.autolink.firstscreen.navi.manager.RecommondManager;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.manager.WeatherManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import server.CarlinkServer;
import server.ImServer;
import server.LocalServer;

import static com.galrevan.autolink.firstscreen.navi.PhoneNaviScreens.find;
import static com.galrevan.autolink.firstscreen.navi.PhoneNaviScreens.open;
import static com.galrevan.autolink.firstscreen.navi.PhoneNaviScreens.texts;
import static com.galrevan.autolink.firstscreen.navi.PhoneNaviScreens.touch;
import static com.galrevan.autolink.firstscreen.navi.PhoneNaviScreens.waitFor;
import static com.galrevan.autolink.firstscreen.navi.PhoneNaviScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test opens its screens through PhoneNaviScreens, which places the phone before every
 * launch. Singletons such as NaviConfig and UserManager outlive a test, so a test that changes one
 * puts it back in a finally block, and the teardown below clears the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneNaviJobsTest {

    /**
     * LocalServer is started once for the whole class, before the first test, and is not stopped
     * here. Every test therefore talks to the same backend, whose favourites the teardown clears.
     */
    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    /**
     * Runs after every test, passed or failed. The screens close first, then the navigation
     * singleton, then the backend favourites, so no timer, guidance run or saved favourite reaches
     * the next test.
     */
    @After
    public void close() {
        PhoneNaviScreens.closeAll(); // the screens' threads and timers end with them
        com.amap.api.navi.AMapNavi.destroy(); // the emulated guidance steps on the main looper
        CarlinkServer.resetFavourites();
    }

    @Test
    public void mapHomeShowsThePhonesPositionSpeedAndWeather() throws Exception {
        // open first grants location, puts the phone at PHONE_LAT, PHONE_LNG with a speed of 10
        // and binds the services, then launches the map home.
        MainActivity home = open(MainActivity.class);
        AMap map = find(home.getWindow().getDecorView(), TextureMapView.class).getMap();
        // Both parts must hold at once. The weather answer arrives on its own thread, and 36 is
        // the speed of 10 m/s read in km/h (10 × 3.6 = 36), so the screen has taken the phone's
        // position.
        waitFor(() -> WeatherManager.getInstance().getWeatherBean() != null && texts(home).contains("36"));
        // The camera has moved onto the phone's position: its latitude is 30.5880 to within a
        // thousandth of a degree.
        assertEquals(PhoneNaviScreens.PHONE_LAT, map.getCameraPosition().target.latitude, 0.001);
        assertEquals("小雨", WeatherManager.getInstance().getWeatherBean().getWea()); // rain particles over Wuhan
    }

    @Test
    public void mapHomeWithAnotherMapSettingShowsItsNoticeAndTakesTheFix() throws Exception {
        // NaviConfig is shared by all tests, so the other map setting is undone in finally even
        // when an assertion fails.
        NaviConfig.getInstance().setMapLogo(1);
        try {
            MainActivity home = open(MainActivity.class);
            waitFor(() -> texts(home).contains("36")); // the fix's speed
            // The notice shows, while the speed awaited above proves the screen still took the
            // phone's position.
            assertTrue(texts(home).contains("当前地图不可用"));
        } finally {
            NaviConfig.getInstance().setMapLogo(0);
        }
    }

    @Test
    public void searchByInputTipsShowsTheResultsOnTheMapAndTheDetailSheet() throws Exception {
        SearchActivity search = open(SearchActivity.class);
        // autoSearch asks only for input tips. Waiting for a shown text holding 武昌区 means the tips
        // have answered before the full search starts.
        search.autoSearch("黄鹤楼");
        waitForText(search, "武昌区");
        search.search("黄鹤楼");
        AMap map = find(search.getWindow().getDecorView(), TextureMapView.class).getMap();
        // The full search puts its results on the map as markers; at least one must appear.
        waitFor(() -> map.getMapScreenMarkers().size() > 0);
        Marker first = map.getMapScreenMarkers().get(0);
        // The first marker's map position is turned into view pixels. A touch with dx and dy both
        // 0 sends only down and up, so it is a tap on the marker.
        Point at = map.getProjection().toScreenLocation(first.getPosition());
        touch(find(search.getWindow().getDecorView(), TextureMapView.class), at.x, at.y, 0, 0);
        waitForText(search, "08:00-18:00"); // the backend's detail
        waitForText(search, "小雨"); // the place's weather
        assertTrue(texts(search).contains("黄鹤楼"));
    }

    @Test
    public void routeWithAViaPointShowsItsDistanceAndTime() throws Exception {
        // open hands the route screen 光谷软件园 as its end. The first text holding 公里 is the direct
        // route's distance, which is kept for comparison.
        RoutechooseActivity route = open(RoutechooseActivity.class);
        String direct = waitForText(route, "公里");
        // Adding a via point opens its input. Typing the name fills the tip list, and its first
        // row is clicked as a user would.
        Tap.tap(route.findViewById(R.id.rl_addwaypoint));
        EditText via = route.findViewById(R.id.edit_addway1);
        via.setText("黄鹤楼");
        ListView tips = route.findViewById(R.id.ll_autolist);
        waitFor(() -> tips.getCount() > 0);
        shadowOf(tips).performItemClick(0);
        // The direct distance text must be gone and a new distance shown, so the comparison reads
        // the recalculated route and not the old one.
        waitFor(() -> !texts(route).contains(direct) && texts(route).stream().anyMatch(text -> text.contains("公里")));
        String viaTower = texts(route).stream().filter(text -> text.contains("公里")).findFirst().get();
        // Each text must be a number followed by 公里 for parseDouble; for example, 25.3公里 becomes
        // 25.3. The route through the via point must be longer, and the message shows both texts
        // if it is not.
        assertTrue(direct + " / " + viaTower, Double.parseDouble(viaTower.replace("公里", "")) > Double.parseDouble(direct.replace("公里", "")));
    }

    @Test
    public void guidanceShowsTheNextTurnAndTheRemainingDistanceSteppingAlong() throws Exception {
        GPSGuideActivity guide = open(GPSGuideActivity.class);
        // The first remaining-distance text is kept. Guidance has stepped once a different text
        // starting with 剩余 shows, because waitFor moves the main looper's clock, which the
        // emulated guidance steps on.
        String first = waitForText(guide, "剩余");
        waitFor(() -> !texts(guide).contains(first) && texts(guide).stream().anyMatch(text -> text.startsWith("剩余")));
        // contains on the list compares whole texts, so the unit 米 or 公里 must be a text of its
        // own.
        assertTrue(texts(guide).contains("米") || texts(guide).contains("公里"));
        System.out.println("guidance shows: " + texts(guide));
        // the settings and exit panels start hidden: the remaining distance shows once, in the bottom bar
        assertEquals(1, texts(guide).stream().filter(text -> text.startsWith("剩余")).count());
        assertFalse(guide.findViewById(R.id.rl_setting).isShown() || guide.findViewById(R.id.ll_bottomInfo2).isShown());
        Tap.tap(guide.findViewById(R.id.iv_more)); // 设置 opens the settings panel on its main page
        // (waitFor runs the main looper, where ButterKnife re-enables clicks for the tests after this one)
        waitFor(() -> guide.findViewById(R.id.tv_shengyuTime).isShown() && guide.findViewById(R.id.tv_lxph).isShown());
        assertFalse(guide.findViewById(R.id.tv_zntj).isShown()); // the strategies are a page of their own
    }

    @Test
    public void guidanceZoomsOutOneLevelWhenToldTo() throws Exception {
        GPSGuideActivity guide = open(GPSGuideActivity.class);
        waitForText(guide, "剩余");
        // Guidance draws on an AMapNaviView, not a TextureMapView, so its map is taken from there.
        AMap map = find(guide.getWindow().getDecorView(), AMapNaviView.class).getMap();
        float before = map.getCameraPosition().zoom;
        RecognitionResult said = new RecognitionResult();
        said.setVoiceText("缩小地图");
        // The recognition result goes straight to the screen's handler on the test thread. The
        // zoom is read right after without running the looper, so the drop of one level must
        // happen within this call.
        guide.onRecognizationVoiceHandler(said);
        assertEquals(before - 1, map.getCameraPosition().zoom, 0.01);
    }

    @Test
    public void guidanceReopensWithTheStrategyChosenBefore() throws Exception {
        // The strategy is written before open, because the screen reads it while starting.
        MSharePreferenceUtil.getInstance().putInt(ApplicationProvider.getApplicationContext(), "calculateStrategy", 14); // 避免收费, as the last guidance saved it
        GPSGuideActivity guide = open(GPSGuideActivity.class);
        waitForText(guide, "剩余");
        Tap.tap(guide.findViewById(R.id.iv_more)); // the settings panel marks the strategy in use
        waitFor(() -> guide.findViewById(R.id.rl_setting).isShown());
        assertTrue(guide.findViewById(R.id.tv_bmsf).isSelected());
        assertFalse(guide.findViewById(R.id.tv_zntj).isSelected());
    }

    @Test
    public void theBannerStopsTurningWhenGuidanceCloses() throws Exception {
        GPSGuideActivity guide = open(GPSGuideActivity.class);
        waitForText(guide, "剩余");
        Tap.tap(guide.findViewById(R.id.btn_returnmylocation)); // opens the banner, which turns every 3 s
        ViewPager banner = guide.findViewById(R.id.viewpager);
        // waitFor's clock steps of 100 ms let the 3 s turn happen, so the banner is past item 0
        // before the close.
        waitFor(() -> banner.getCurrentItem() > 0);
        PhoneNaviScreens.closeAll();
        int shown = banner.getCurrentItem();
        // Ten seconds of main-looper clock is more than three turns at 3 s, so a timer still
        // running would have moved the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(shown, banner.getCurrentItem());
    }

    @Test
    public void tripPlanShowsDepartureTimesAndTheRouteOfOne() throws Exception {
        TripPlanActivity plan = open(TripPlanActivity.class);
        // Waiting until the travel view shows means the chart has been laid out, so its width and
        // height give a real middle to touch.
        waitFor(() -> plan.findViewById(R.id.travel_view).isShown());
        android.view.View chart = plan.findViewById(R.id.bar_chart_view);
        AMap map = find(plan.getWindow().getDecorView(), TextureMapView.class).getMap();
        touch(chart, chart.getWidth() / 2f, chart.getHeight() / 2f, 0, 0); // a departure time's bar
        // A line drawn on the map shows that the chosen departure time's route was drawn.
        waitFor(() -> map.getPolylines().size() > 0);
    }

    @Test
    public void mapChoosePicksAPlaceByPanningTheMap() throws Exception {
        MapChooseActivity choose = open(MapChooseActivity.class);
        TextureMapView mapView = find(choose.getWindow().getDecorView(), TextureMapView.class);
        AMap map = mapView.getMap();
        // A marker appearing means the map is ready and its centre pin is placed.
        waitFor(() -> map.getMapScreenMarkers().size() > 0); // the pin in the map's middle
        // This point is 0.0434 degrees of latitude south of the phone's 30.5880, about 4.8 km at
        // 111 km a degree.
        LatLng tower = new LatLng(30.5446, 114.3023); // 黄鹤楼, south of the phone
        Point at = map.getProjection().toScreenLocation(tower);
        Point centre = map.getProjection().toScreenLocation(map.getCameraPosition().target);
        // The finger goes down on the tower's pixel and moves by the centre minus that point,
        // which drags the tower under the map's middle. For example, a tower at (180, 500) and a
        // centre at (180, 360) give a move of (0, -140).
        touch(mapView, at.x, at.y, centre.x - at.x, centre.y - at.y);
        // The name, then the address, of the place under the pin must show.
        waitForText(choose, "黄鹤楼");
        waitForText(choose, "蛇山西山坡特1号");
    }

    @Test
    public void nearbyShowsCategoriesRecommendationsAndWeather() throws Exception {
        // open puts the phone's place into NaviConfig for every screen but the map home, so the
        // nearby screen starts there.
        NearbyMainActivity nearby = open(NearbyMainActivity.class);
        waitForText(nearby, "黄鹤楼"); // recommended near the phone
        waitForText(nearby, "小雨");
        // containsAll compares whole texts, so each category must be a label of its own.
        assertTrue(texts(nearby).containsAll(java.util.Arrays.asList("美食", "酒店", "加油站", "停车场")));
    }

    @Test
    public void nearbyRecommendationsForANewPlaceChangeTheListOnlyWhenItIsTold() throws Exception {
        NearbyMainActivity nearby = open(NearbyMainActivity.class);
        // The first recommendation list has arrived; its row count is the baseline.
        waitForText(nearby, "黄鹤楼");
        ListView list = nearby.findViewById(R.id.listNearby);
        int shown = list.getCount();
        nearby.updateLogin(new LocationSuccessed("武汉市", "湖北省", "江汉路")); // away from 武汉广场, it is recommended too
        // This is a real-time wait of up to 2 s that runs no main-looper work. It ends once the
        // adapter's count differs from the baseline, or when time is up.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end && list.getAdapter().getCount() == shown; ) {
            Thread.sleep(20); // the reply comes in while the main thread does not run
        }
        // The ListView's count is what it last took from the adapter. The two must agree even
        // though the main thread has not run, so the adapter's data may not change ahead of the
        // list being told.
        assertEquals(list.getCount(), list.getAdapter().getCount());
        // Once the main looper runs, exactly one more row shows.
        waitFor(() -> list.getCount() == shown + 1);
    }

    @Test
    public void homeAndCompanySetAreShownInTheSearchScreen() throws Exception {
        // setPlace prepares and places the phone itself, since it launches its screens without
        // open.
        setPlace(1, "黄鹤楼");
        setPlace(2, "光谷软件园");
        SearchActivity search = open(SearchActivity.class);
        // The texts are read right after launch, with no wait, so home and company must already
        // show when the search screen is set up.
        List<String> shown = texts(search);
        assertTrue(shown.toString(), shown.contains("黄鹤楼") && shown.contains("光谷软件园"));
    }

    @Test
    public void favouriteDestinationsAreSavedOnTheBackendAndListedInTheRouteScreen() throws Exception {
        // A user signed in on the IM server, so the favourites are stored under this user's ID and
        // token.
        ImServer.User user = ImServer.addUser("司机");
        UserManager.getInstance().setUserID(String.valueOf(user.id));
        UserManager.getInstance().setToken(user.token);
        try {
            // open gives guidance straight to 光谷软件园.
            open(GPSGuideActivity.class); // guidance to 光谷软件园 keeps it among the favourites
            // The navigation singleton is destroyed between guidance runs, so the second run
            // starts its own.
            com.amap.api.navi.AMapNavi.destroy();
            Intent second = new Intent(ApplicationProvider.getApplicationContext(), GPSGuideActivity.class);
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putSerializable("endNavi", PhoneNaviScreens.destination("黄鹤楼"));
            bundle.putBoolean("isDirectNavi", true);
            // launch is used rather than open, so handOver does not replace the destination with
            // 光谷软件园.
            PhoneNaviScreens.launch(GPSGuideActivity.class, second.putExtra("naviBundle", bundle)); // then guidance to 黄鹤楼
            com.amap.api.navi.AMapNavi.destroy();
            Intent direct = new Intent(ApplicationProvider.getApplicationContext(), RoutechooseActivity.class);
            // The intent carries no extras, so what the route screen shows comes only from stored
            // and backend state.
            RoutechooseActivity route = PhoneNaviScreens.launch(RoutechooseActivity.class, direct);
            // Waiting for both names, not just one, means every favourite row has arrived.
            waitFor(() -> texts(route).contains("光谷软件园") && texts(route).contains("黄鹤楼")); // every row shown, not just the first
            ListView favourites = route.findViewById(R.id.ll_history);
            System.out.println("route screen favourites: " + favourites.getCount() + " rows, " + favourites.getChildCount() + " shown, " + favourites.getHeight() + " px");
            // Every row the adapter has must be laid out as a child, meaning the list is tall
            // enough to show them all.
            assertEquals(favourites.getCount(), favourites.getChildCount());
            assertFalse(texts(route).contains("武汉站")); // the user's destinations, not the city's places
        } finally {
            // The credentials are cleared in finally because UserManager is shared with later
            // tests.
            UserManager.getInstance().setUserID("");
            UserManager.getInstance().setToken("");
        }
    }

    @Test
    public void recommendationsArriveWhenTwoUnnamedDestinationsShareAnAddress() throws Exception {
        ImServer.User user = ImServer.addUser("司机");
        UserManager.getInstance().setUserID(String.valueOf(user.id));
        UserManager.getInstance().setToken(user.token);
        try {
            // No screen is opened, so the phone's place is put into NaviConfig directly.
            PhoneNaviScreens.locatedByMapHome();
            CollectManager.getInstance().uploadCollectPoint(4, 30.5446, 114.3023, "p1", "", "", "湖北省", "武汉市", "武昌区"); // two map points at 黄鹤楼
            CollectManager.getInstance().uploadCollectPoint(4, 30.5447, 114.3024, "p2", "", "", "湖北省", "武汉市", "武昌区");
            // A one-element array lets the callback lambda write the count.
            int[] saved = {0};
            waitFor(() -> {
                // Each round sends a new request. An answer that arrived during an earlier round
                // is seen in a later one, so the wait ends once the first group's list holds both
                // points.
                CollectManager.getInstance().getCollectList(4, list -> saved[0] = list.getData().get(0).getPoiTypeList().get(0).getPoiList().size());
                return saved[0] == 2;
            });
            List<?>[] shown = new List<?>[1];
            // shown[0] stays null until the callback runs. The two points then give exactly one
            // entry.
            RecommondManager.getInstance(ApplicationProvider.getApplicationContext()).getRecommondList(list -> shown[0] = list);
            waitFor(() -> shown[0] != null);
            assertEquals(1, shown[0].size());
        } finally {
            UserManager.getInstance().setUserID("");
            UserManager.getInstance().setToken("");
        }
    }

    /** Sets home (1) or company (2): the place typed in the set screen, its tip picked, saved on its detail screen. */
    private static void setPlace(int type, String name) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SetHomeAndcompanyActivity.class);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("setType", type);
        intent.putExtra("set", bundle);
        // launch skips open's preparation, so the phone and the map home's place are set here
        // first.
        PhoneNaviScreens.preparePhone();
        PhoneNaviScreens.locatedByMapHome();
        SetHomeAndcompanyActivity set = PhoneNaviScreens.launch(SetHomeAndcompanyActivity.class, intent);
        set.autoSearch(name);
        ListView tips = set.findViewById(R.id.listview);
        // The tip list fills from an answer on another thread, hence the wait.
        waitFor(() -> tips.getCount() > 0);
        shadowOf(tips).performItemClick(0);
        // Picking a tip starts the detail screen. Its intent is taken from the shadow and launched
        // by hand, because Robolectric records the start but does not run it.
        Intent detail = shadowOf(set).getNextStartedActivity();
        SetAddressDetailActivity save = PhoneNaviScreens.launch(SetAddressDetailActivity.class, detail);
        Tap.tap(save.findViewById(R.id.rl_set));
        // The detail screen finishes once the place is saved.
        assertTrue(save.isFinishing());
    }
}
