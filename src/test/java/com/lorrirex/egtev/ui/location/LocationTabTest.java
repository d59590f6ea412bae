/*
 * The location tab of the module's main screen for the signed-in demo user, the phone about 1 km
 * from the car: the car with its address and distance, the walk to it, the charging stations near
 * it, a place searched and kept among the favourites, the geofence.
 */
package com.lorrirex.egtev.ui.location;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureSupportMapFragment;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.MainActivity;
import com.lorrirex.egtev.ui.location.view.fragment.CarLocationFragment;
import com.lorrirex.egtev.ui.location.view.fragment.ChargeStationDetailFragment;
import com.lorrirex.egtev.ui.location.view.fragment.ChargeStationFragment;
import com.lorrirex.egtev.ui.location.view.fragment.CollectFragment;
import com.lorrirex.egtev.ui.location.view.fragment.DestinationFragment;
import com.lorrirex.egtev.ui.location.view.fragment.FenceFragment;
import com.lorrirex.egtev.ui.location.view.fragment.SearchLocationFragment;
import com.lorrirex.egtev.ui.location.view.fragment.WalkToCarFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Predicate;

import server.EvServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LocationTabTest {

    private EvServer.Car car;
    private EvServer.Whereabouts where;
    private LocationFragment tab;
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
        EgtTestSupport.placePhone();
    }

    /** The main screen switched to its location tab, once the car's page shows the car's distance. */
    private CarLocationFragment openCarPage() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EgtTestSupport.findText(activity.binding.bottomBar, "位置").performClick();
        EgtTestSupport.idle();
        tab = (LocationFragment) activity.getSupportFragmentManager().findFragmentByTag("location");
        map = ((TextureSupportMapFragment) tab.getChildFragmentManager().findFragmentById(R.id.map)).getMap();
        return shownPage(LocationFragment.CAR_LOCATION_TAG, (CarLocationFragment page) -> page.binding.tvCarDistance.length() > 0);
    }

    /** The panel page under the tag once it is shown and the condition holds. */
    @SuppressWarnings("unchecked")
    private <F extends Fragment> F shownPage(String tag, Predicate<F> condition) throws InterruptedException {
        EgtTestSupport.waitWithClock(() -> {
            F page = (F) tab.getChildFragmentManager().findFragmentByTag(tag);
            return page != null && page.isVisible() && condition.test(page);
        });
        return (F) tab.getChildFragmentManager().findFragmentByTag(tag);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private boolean markerAt(double lat, double lng) {
        for (Marker marker : map.getMapScreenMarkers()) {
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
        assertEquals("距您1.0km", carPage.binding.tvCarDistance.getText().toString());
        assertTrue(markerAt(car.lat, car.lng));
    }

    @Test
    public void plansAWalkingRouteFromThePhoneToTheCar() throws Exception {
        openCarPage().binding.imgWalkCar.performClick();

        WalkToCarFragment walk = shownPage(LocationFragment.WALK_TO_CAR_TAG, (WalkToCarFragment page) -> page.binding.tvTime.length() > 0);
        assertEquals("距您1.0km", walk.binding.tvDistance.getText().toString());
        assertEquals("大约14分钟", walk.binding.tvTime.getText().toString());
        List<Polyline> lines = map.getPolylines();
        List<LatLng> route = lines.get(lines.size() - 1).getPoints();
        assertEquals(EgtTestSupport.PHONE_LAT, route.get(0).latitude, 1e-9);
        assertEquals(car.lng, route.get(route.size() - 1).longitude, 1e-9);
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
        assertEquals("[武汉广场充电站 (30.5935,114.3068)]", where.sentToCar.toString());
    }

    @Test
    public void keepsASearchedPlaceAmongTheFavourites() throws Exception {
        openCarPage().binding.etSearch.performClick();
        SearchLocationFragment search = shownPage(LocationFragment.SEARCH_LOCATION_TAG, page -> true);
        search.binding.etSearch.setText("黄鹤楼");
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        EgtTestSupport.waitWithClock(() -> search.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals("黄鹤楼", text(search.binding.recyclerView, 0, R.id.tv_address));

        search.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        DestinationFragment place = shownPage(LocationFragment.DESTINATION_TAG, (DestinationFragment page) -> page.binding.tvAddress.length() > 0);
        assertEquals("湖北省武汉市武昌区蛇山西山坡特1号", place.binding.tvDetailAddress.getText().toString());
        EgtTestSupport.pauseBetweenClicks();
        place.binding.tvCollect.performClick();
        EgtTestSupport.waitWithClock(() -> place.binding.tvCollect.getText().toString().equals("已收藏"));

        place.binding.imgClose.performClick();
        shownPage(LocationFragment.SEARCH_LOCATION_TAG, (SearchLocationFragment page) -> true).binding.tvCancel.performClick();
        shownPage(LocationFragment.CAR_LOCATION_TAG, page -> true);
        tab.binding.tvMyCollect.performClick();
        CollectFragment favourites = shownPage(LocationFragment.COLLECT_TAG,
                (CollectFragment page) -> page.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals("黄鹤楼", text(favourites.binding.recyclerView, 0, R.id.tv_address));
        assertEquals("湖北省武汉市武昌区蛇山西山坡特1号", text(favourites.binding.recyclerView, 0, R.id.tv_detail_address));
        assertTrue(markerAt(30.5446, 114.3023));
    }

    @Test
    public void drawsTheGeofenceAroundTheCarListsItAndDeletesIt() throws Exception {
        openCarPage();
        tab.binding.tvFence.performClick();
        FenceFragment fence = shownPage(LocationFragment.FENCE_TAG, page -> true);
        EgtTestSupport.pauseBetweenClicks();
        fence.binding.switchBottom.performClick();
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

        EgtTestSupport.pauseBetweenClicks();
        listed.binding.switchBottom.performClick();
        EgtTestSupport.waitWithClock(() -> !listed.binding.switchBottom.isOpen() && map.getCircles().isEmpty());
        assertNull(where.fence);
    }
}
