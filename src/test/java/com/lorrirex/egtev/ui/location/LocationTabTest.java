/*
 * The location tab of the module's main screen for the signed-in demo user, the phone about 1 km
 * from the car: the car with its address and distance, the phone's own position, the walk to the
 * car, the charging stations near it, a place searched and kept among the favourites, the
 * geofence; and the screens it and the profile open: home and company picked on the map, the track
 * mode following the car as it drives.
 */
package com.lorrirex.egtev.ui.location;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.contrarywind.view.WheelView;
import com.cyvavo.sdk.Tap;
import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.MainActivity;
import com.lorrirex.egtev.ui.location.view.fragment.CarLocationFragment;
import com.lorrirex.egtev.ui.location.view.fragment.ChargeStationDetailFragment;
import com.lorrirex.egtev.ui.location.view.fragment.ChargeStationFragment;
import com.lorrirex.egtev.ui.location.view.fragment.CollectFragment;
import com.lorrirex.egtev.ui.location.view.fragment.DestinationFragment;
import com.lorrirex.egtev.ui.location.view.fragment.FenceFragment;
import com.lorrirex.egtev.ui.location.view.fragment.MyLocationFragment;
import com.lorrirex.egtev.ui.location.view.fragment.SearchLocationFragment;
import com.lorrirex.egtev.ui.location.view.fragment.SearchNearbyDetailFragment;
import com.lorrirex.egtev.ui.location.view.HomeAndCompanyActivity;
import com.lorrirex.egtev.ui.location.view.SelectMapAddressActivity;
import com.lorrirex.egtev.ui.location.view.TrackActivity;
import com.lorrirex.egtev.ui.location.view.fragment.WalkToCarFragment;
import com.lorrirex.egtev.ui.mine.PersonalCenterActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Predicate;

import server.EvServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the location tab and the map screens it and the profile open, against the test gateway
 * and a simulated phone position. Before each test the gateway is reset, the demo owner's car and
 * whereabouts records are taken from the test server, the user signs in and the phone is placed.
 * Tests move the car by editing those records before opening a screen, and check gateway-side
 * effects (sent places, fence, home and company) on them. openCarPage must run first in the tab
 * tests: it sets the tab and map fields that shownPage and markerAt read.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTabTest {

    /**
     * The car record on the test server; its position is what the gateway reports, so changing it
     * before a screen opens moves the car.
     */
    private EvServer.Car car;
    /**
     * Server-side record of what the location screens saved or sent: the fence, the places sent to
     * the car and home and company.
     */
    private EvServer.Whereabouts where;
    /**
     * The location tab of the current main screen, replaced each time openCarPage builds a new
     * one.
     */
    private LocationFragment tab;
    /**
     * The map of the current tab; markers, polylines and circles are read from it.
     */
    private AMap map;

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        EvServer.Owner owner = EvServer.owner(EvServer.user(EgtTestSupport.DEMO_PHONE));
        car = owner.car;
        where = EvServer.whereabouts(owner);
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
        // Puts the simulated phone at PHONE_LAT and PHONE_LNG, about 1 km from the car, which the
        // distances asserted below rely on.
        EgtTestSupport.placePhone();
    }

    /** The main screen switched to its location tab, once the car's page shows the car's distance. */
    private CarLocationFragment openCarPage() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches the main screen to its location tab; the idle commits the fragment transaction
        // so the tab can be found by its tag.
        EgtTestSupport.findText(activity.binding.bottomBar, "位置").performClick();
        EgtTestSupport.idle();
        tab = (LocationFragment) activity.getSupportFragmentManager().findFragmentByTag("location");
        map = ((TextureSupportMapFragment) tab.getChildFragmentManager().findFragmentById(R.id.map)).getMap();
        // The car page counts as ready only once the distance shows, since that needs both the
        // car's position from the gateway and the phone's.
        return shownPage(LocationFragment.CAR_LOCATION_TAG, (CarLocationFragment page) -> page.binding.tvCarDistance.length() > 0);
    }

    /** The panel page under the tag once it is shown and the condition holds. */
    @SuppressWarnings("unchecked")
    private <F extends Fragment> F shownPage(String tag, Predicate<F> condition) throws InterruptedException {
        // Retries until the page under the tag exists, is visible and meets the condition, so a
        // page that is added but hidden, or still loading, does not pass.
        EgtTestSupport.waitWithClock(() -> {
            F page = (F) tab.getChildFragmentManager().findFragmentByTag(tag);
            return page != null && page.isVisible() && condition.test(page);
        });
        return (F) tab.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static String text(RecyclerView list, int position, int id) {
        // The item must already be laid out, or the view holder is null and this throws; callers
        // wait for the holder first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private boolean markerAt(double lat, double lng) {
        for (Marker marker : map.getMapScreenMarkers()) {
            // A tolerance of 1e-6 degrees, about 0.1 m, absorbs rounding in the map's copies of
            // the coordinates.
            if (Math.abs(marker.getPosition().latitude - lat) < 1e-6 && Math.abs(marker.getPosition().longitude - lng) < 1e-6) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsTheCarOnTheMapWithItsAddressAndItsDistanceFromThePhone() throws Exception {
        CarLocationFragment carPage = openCarPage();

        assertEquals("湖北省武汉市江汉区民权街道解放大道688号", carPage.binding.tvCarAddress.getText().toString());
        // The 1 km between phone and car is shown with one decimal.
        assertEquals("距您1.0km", carPage.binding.tvCarDistance.getText().toString());
        assertTrue(markerAt(car.lat, car.lng));
    }

    @Test
    public void showsThePhonesOwnPositionWhenMyLocationIsTapped() throws Exception {
        openCarPage();
        tab.binding.tvMyLocation.performClick();

        MyLocationFragment mine = shownPage(LocationFragment.MY_LOCATION_TAG, (MyLocationFragment page) -> page.binding.tvCarAddress.length() > 0);
        assertEquals("湖北省武汉市江汉区民权街道解放大道688号", mine.binding.tvCarAddress.getText().toString());
        // The camera moves to the phone, not to the car.
        assertEquals(EgtTestSupport.PHONE_LAT, map.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void plansAWalkingRouteFromThePhoneToTheCar() throws Exception {
        openCarPage().binding.imgWalkCar.performClick();

        WalkToCarFragment walk = shownPage(LocationFragment.WALK_TO_CAR_TAG, (WalkToCarFragment page) -> page.binding.tvTime.length() > 0);
        assertEquals("距您1.0km", walk.binding.tvDistance.getText().toString());
        assertEquals("大约14分钟", walk.binding.tvTime.getText().toString());
        List<Polyline> lines = map.getPolylines();
        // The last polyline is the walking route; it starts at the phone and ends at the car.
        List<LatLng> route = lines.get(lines.size() - 1).getPoints();
        assertEquals(EgtTestSupport.PHONE_LAT, route.get(0).latitude, 1e-9);
        assertEquals(car.lng, route.get(route.size() - 1).longitude, 1e-9);
    }

    @Test
    public void theCarScreensWalkStartsAtThePhonesAddressNotTheCars() throws Exception {
        car.lat = 30.5620; // 2.4 km south of the phone, nearer 黄鹤楼 than 武汉广场
        LocationNewActivity screen = Robolectric.buildActivity(LocationNewActivity.class).setup().get();
        EgtTestSupport.waitWithClock(() -> screen.binding.tvDistance.length() > 0);
        screen.binding.btnWalkToCar.performClick();

        EgtTestSupport.waitWithClock(() -> screen.binding.tvStart.length() > 0);
        // The start label is the phone's address, the same one the car page shows elsewhere, not
        // the car's.
        assertEquals("起点:湖北省武汉市江汉区民权街道解放大道688号", screen.binding.tvStart.getText().toString());
    }

    @Test
    public void refusesAWalkingRouteToACarMoreThan3KilometresAway() throws Exception {
        // 0.04 degrees of longitude at about 30.6° north is 0.04 × 111.32 × cos 30.6° ≈ 3.8 km,
        // which puts the car beyond the 3 km limit.
        car.lng += 0.04;
        openCarPage().binding.imgWalkCar.performClick();
        EgtTestSupport.idle();

        assertEquals("距离较远，暂无法规划路线", ShadowToast.getTextOfLatestToast());
        // The refusal adds no walking page at all.
        assertNull(tab.getChildFragmentManager().findFragmentByTag(LocationFragment.WALK_TO_CAR_TAG));
    }

    @Test
    public void findsChargingStationsNearTheCarAndSendsOneToTheCar() throws Exception {
        openCarPage();
        tab.binding.tvChargingLocation.performClick();

        ChargeStationFragment stations = shownPage(LocationFragment.CHARGE_STATION_TAG,
                (ChargeStationFragment page) -> page.binding.recyclerView.findViewHolderForAdapterPosition(2) != null);
        assertEquals("武汉广场充电站", text(stations.binding.recyclerView, 0, R.id.tv_address));
        assertEquals("江汉路充电站", text(stations.binding.recyclerView, 1, R.id.tv_address));
        assertEquals("光谷软件园充电站", text(stations.binding.recyclerView, 2, R.id.tv_address));
        // AMap's search result carries no charger counts: shown as the detail shows a missing one
        assertEquals("快充--个", text(stations.binding.recyclerView, 0, R.id.tv_fast_charge));
        assertEquals("慢充--个", text(stations.binding.recyclerView, 0, R.id.tv_slow_charge));
        // The first station's marker is on the map at its position.
        assertTrue(markerAt(30.5935, 114.3068));

        stations.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChargeStationDetailFragment detail = shownPage(LocationFragment.CHARGE_STATION_DETAIL_TAG,
                (ChargeStationDetailFragment page) -> page.binding.tvFastCharge.getText().toString().equals("快充12个"));
        assertEquals("武汉广场充电站", detail.binding.tvAddress.getText().toString());
        assertEquals("慢充8个", detail.binding.tvSlowCharge.getText().toString());
        assertEquals("服务时间:00:00-24:00", detail.binding.tvServiceTime.getText().toString());

        EgtTestSupport.pauseBetweenClicks();
        detail.binding.tvSendCar.performClick();
        EgtTestSupport.waitFor(() -> "已发送到车辆，请在车机上查看".equals(ShadowToast.getTextOfLatestToast()));
        // The gateway records each place sent to the car, by name and coordinates.
        assertEquals("[武汉广场充电站 (30.5935,114.3068)]", where.sentToCar.toString());
    }

    @Test
    public void theEnterKeyListsASearchedPlaceOnce() throws Exception {
        openCarPage().binding.etSearch.performClick();
        SearchLocationFragment search = shownPage(LocationFragment.SEARCH_LOCATION_TAG, page -> true);
        search.binding.etSearch.setText("黄鹤楼");
        // a hardware enter key: the editor action runs on its press and again on its release
        search.binding.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.binding.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        EgtTestSupport.waitWithClock(() -> search.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // Lets any second search, started by the key's release, finish before the rows are
        // counted.
        EgtTestSupport.idle();

        assertEquals("黄鹤楼", text(search.binding.recyclerView, 0, R.id.tv_address));
        // A single row shows that the press and the release did not each add the result.
        assertEquals(1, search.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void keepsASearchedPlaceAmongTheFavourites() throws Exception {
        openCarPage().binding.etSearch.performClick();
        SearchLocationFragment search = shownPage(LocationFragment.SEARCH_LOCATION_TAG, page -> true);
        search.binding.etSearch.setText("黄鹤楼");
        // Here the search runs by the keyboard's search action rather than by the enter key.
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        EgtTestSupport.waitWithClock(() -> search.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals("黄鹤楼", text(search.binding.recyclerView, 0, R.id.tv_address));

        search.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        DestinationFragment place = shownPage(LocationFragment.DESTINATION_TAG, (DestinationFragment page) -> page.binding.tvAddress.length() > 0);
        assertEquals("湖北省武汉市武昌区蛇山西山坡特1号", place.binding.tvDetailAddress.getText().toString());
        EgtTestSupport.pauseBetweenClicks();
        place.binding.tvCollect.performClick();
        // The label changes only once the gateway has saved the favourite.
        EgtTestSupport.waitWithClock(() -> place.binding.tvCollect.getText().toString().equals("已收藏"));

        place.binding.imgClose.performClick();
        // Closing the place returns to the search page, and cancelling that returns to the car
        // page, where the favourites entry is.
        shownPage(LocationFragment.SEARCH_LOCATION_TAG, (SearchLocationFragment page) -> true).binding.tvCancel.performClick();
        shownPage(LocationFragment.CAR_LOCATION_TAG, page -> true);
        tab.binding.tvMyCollect.performClick();
        // row 0 a favourite's, not the empty view that the list shows until the gateway answers
        CollectFragment favourites = shownPage(LocationFragment.COLLECT_TAG,
                (CollectFragment page) -> page.binding.recyclerView.findViewHolderForAdapterPosition(0) != null
                        && page.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_address) != null);
        assertEquals("黄鹤楼", text(favourites.binding.recyclerView, 0, R.id.tv_address));
        assertEquals("湖北省武汉市武昌区蛇山西山坡特1号", text(favourites.binding.recyclerView, 0, R.id.tv_detail_address));
        // The favourite's marker is placed at its coordinates.
        assertTrue(markerAt(30.5446, 114.3023));
    }

    @Test
    public void theSearchPagesNearbyCategoryOpensTheNearbyPlacesOfThatKind() throws Exception {
        openCarPage().binding.etSearch.performClick();
        SearchLocationFragment search = shownPage(LocationFragment.SEARCH_LOCATION_TAG, page -> true);
        EgtTestSupport.findText(search.binding.getRoot(), "美食").performClick();

        shownPage(LocationFragment.SEARCH_NEARBY_DETAIL_TAG,
                (SearchNearbyDetailFragment page) -> page.binding.etSearch.getText().toString().equals("美食"));
    }

    @Test
    public void drawsTheGeofenceAroundTheCarListsItAndDeletesIt() throws Exception {
        openCarPage();
        tab.binding.tvFence.performClick();
        FenceFragment fence = shownPage(LocationFragment.FENCE_TAG, page -> true);
        EgtTestSupport.pauseBetweenClicks();
        fence.binding.switchBottom.performClick();
        // Switching the fence on draws one circle of 300 m centred on the car, and the gateway
        // names the fence after a nearby place.
        EgtTestSupport.waitWithClock(() -> fence.binding.switchBottom.isOpen() && map.getCircles().size() == 1);
        assertEquals(300, map.getCircles().get(0).getRadius(), 0);
        assertEquals(car.lat, map.getCircles().get(0).getCenter().latitude, 1e-9);
        assertEquals("武汉广场", where.fence.name);

        // the tab opened again lists the car's fence from the gateway
        openCarPage();
        tab.binding.tvFence.performClick();
        FenceFragment listed = shownPage(LocationFragment.FENCE_TAG, (FenceFragment page) -> page.binding.switchBottom.isOpen());
        assertEquals(1, map.getCircles().size());
        assertEquals("300m", listed.binding.tvRangeDistance.getText().toString());

        // the range's popup: its wheel dragged two rows on (1km), confirmed, saved at the gateway and shown
        listed.binding.tvRangeDistance.performClick();
        EgtTestSupport.idle();
        Dialog range = ShadowDialog.getLatestDialog();
        WheelView wheel = range.findViewById(R.id.select_view);
        // The wheel shows five rows, so one row is a fifth of its height; dragging from 3 rows
        // down to 0.9 moves it up by 2.1 rows, which settles two rows on, from 300 m to 1 km.
        float row = wheel.getHeight() / 5f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, row * 3, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, wheel.getWidth() / 2f, row * 0.9f, 0));
        range.findViewById(R.id.tv_complete).performClick();
        // The radius must change both at the gateway and on the drawn circle.
        EgtTestSupport.waitWithClock(() -> where.fence.radius == 1000 && map.getCircles().get(0).getRadius() == 1000);
        assertEquals("1km", listed.binding.tvRangeDistance.getText().toString());

        EgtTestSupport.pauseBetweenClicks();
        // Switching the fence off deletes it at the gateway and removes the circle.
        listed.binding.switchBottom.performClick();
        EgtTestSupport.waitWithClock(() -> !listed.binding.switchBottom.isOpen() && map.getCircles().isEmpty());
        assertNull(where.fence);
    }

    /**
     * Opens the address screen of the type from its row on the profile (1 家, 2 公司), picks a point
     * on the map screen it opens (a long press at the given offset from the centre, or the phone's
     * position it starts at when null), confirms it and hands the answer back.
     */
    private HomeAndCompanyActivity setAddress(int type, int[] longPressOffset) throws InterruptedException {
        // The profile is torn down once it has opened the address screen, which removes its bus
        // observers, as at the end of the test below.
        ActivityController<PersonalCenterActivity> profile = Robolectric.buildActivity(PersonalCenterActivity.class).setup();
        EgtTestSupport.pauseBetweenClicks();
        Tap.tap(type == 1 ? profile.get().binding.rlHome : profile.get().binding.rlCompany);
        Intent open = shadowOf(profile.get()).getNextStartedActivity();
        profile.pause().stop().destroy();
        HomeAndCompanyActivity screen = Robolectric.buildActivity(HomeAndCompanyActivity.class, open).setup().get();
        screen.binding.tvSetting.performClick();
        // The map screen is started for a result; it is built from that intent, and its result is
        // fed back by hand below, because separately built activities do not pass results to each
        // other.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        SelectMapAddressActivity map = Robolectric.buildActivity(SelectMapAddressActivity.class, pick.intent).setup().get();
        // The map screen starts at the phone's position and shows its address once the reverse
        // lookup answers.
        EgtTestSupport.waitWithClock(() -> map.binding.tvAddressDetail.getText().toString().startsWith("湖北省"));
        if (longPressOffset != null) {
            // A single up event whose time is the long-press timeout after its down time; the map
            // screen takes it as a long press at that point.
            MotionEvent press = MotionEvent.obtain(0, ViewConfiguration.getLongPressTimeout(), MotionEvent.ACTION_UP,
                    map.binding.mapView.getWidth() / 2f + longPressOffset[0], map.binding.mapView.getHeight() / 2f + longPressOffset[1], 0);
            map.binding.mapView.dispatchTouchEvent(press);
            // A distance shows once the pressed point is picked.
            EgtTestSupport.waitWithClock(() -> map.binding.tvDistance.length() > 0);
        }
        map.binding.tvSure.performClick();
        EgtTestSupport.waitWithClock(map::isFinishing);
        // Hands the map screen's result code and intent back to the address screen, which shows
        // and saves the picked place.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        return screen;
    }

    @Test
    public void setsHomeAndCompanyOnTheMap() throws Exception {
        HomeAndCompanyActivity home = setAddress(1, null);
        assertEquals("家", home.binding.tvHome.getText().toString());
        assertEquals("湖北省武汉市江汉区民权街道解放大道688号", home.binding.tvDetailAddress.getText().toString());
        // The home is saved at the phone's position, since no point was pressed.
        assertEquals(EgtTestSupport.PHONE_LNG, where.homeAndCompany.get("1").lng, 1e-9);

        // the company 200 px east of the phone on the map
        HomeAndCompanyActivity company = setAddress(2, new int[]{200, 0});
        assertEquals("公司", company.binding.tvHome.getText().toString());
        assertEquals("湖北省武汉市江汉区民权街道解放大道688号", company.binding.tvDetailAddress.getText().toString());
        EvServer.Place saved = where.homeAndCompany.get("2");
        // A press straight east of the centre leaves the latitude unchanged to within 1e-4
        // degrees.
        assertEquals(EgtTestSupport.PHONE_LAT, saved.lat, 1e-4);
        // At the map's starting zoom, 200 px east comes to between 0.003 and 0.005 degrees of
        // longitude.
        assertTrue(saved.lng > EgtTestSupport.PHONE_LNG + 0.003 && saved.lng < EgtTestSupport.PHONE_LNG + 0.005);

        // the profile shows both again from the gateway
        ActivityController<PersonalCenterActivity> opened = Robolectric.buildActivity(PersonalCenterActivity.class).setup();
        PersonalCenterActivity profile = opened.get();
        EgtTestSupport.waitWithClock(() -> profile.binding.tvCompany.length() > 0);
        assertEquals("湖北省武汉市江汉区民权街道解放大道688号", profile.binding.tvHome.getText().toString());
        assertEquals("湖北省武汉市江汉区民权街道解放大道688号", profile.binding.tvCompany.getText().toString());
        opened.pause().stop().destroy(); // its bus observers go with it
    }

    @Test
    public void theTrackModeWakesTheCarAndFollowsItAsItDrives() throws Exception {
        // Kept before tracking starts, because the test server moves car.lng as the car drives and
        // the first line must start at the parked point.
        double parkedAt = car.lng;
        TrackActivity track = Robolectric.buildActivity(TrackActivity.class,
                new Intent().putExtra("lat", car.lat).putExtra("lng", car.lng)).setup().get();
        // The car starts asleep; the first tap wakes it, and only then does the button offer
        // tracking.
        EgtTestSupport.waitWithClock(() -> track.binding.tvTrack.getText().toString().equals("车辆休眠中，点击唤醒"));
        EgtTestSupport.pauseBetweenClicks();
        track.binding.tvTrack.performClick();
        EgtTestSupport.waitWithClock(() -> track.binding.tvTrack.getText().toString().equals("开始追踪"));

        EgtTestSupport.pauseBetweenClicks();
        track.binding.tvTrack.performClick();
        // Two polylines mean the car has moved twice; each begins where the previous one ended.
        EgtTestSupport.waitWithClock(() -> track.binding.mapView.getMap().getPolylines().size() == 2);
        assertTrue(track.binding.tvTrack.getText().toString().startsWith("追踪中…("));
        List<Polyline> lines = track.binding.mapView.getMap().getPolylines();
        List<LatLng> first = lines.get(0).getPoints();
        List<LatLng> second = lines.get(1).getPoints();
        assertEquals(parkedAt, first.get(0).longitude, 1e-9);
        assertEquals(first.get(1).longitude, second.get(0).longitude, 1e-9);
        // The second segment moves east and ends no farther than the car's current position on the
        // server.
        assertTrue(second.get(1).longitude > second.get(0).longitude && second.get(1).longitude <= car.lng);
        assertEquals(car.lat, second.get(1).latitude, 1e-9);
    }
}
