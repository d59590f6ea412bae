/*
 * Exercises the car's location screen in Robolectric against the VehicleServer backend. Each test
 * first opens the module through HostSession and builds a fresh LocationActivity, then reaches the
 * AMap instance through the TextureMapView the screen places as the first child of its map
 * container. Assertions read the screen's labels, the map's markers, traffic and map type, the
 * toasts, and the commands VehicleServer received for the demo car; waits poll until the
 * asynchronous position reply fills the detail label.
 */
package com.obmevia.location.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.cyvavo.sdk.Tap;
import com.obmevia.HostSession;
import com.obmevia.pack.R;
import com.obmevia.track.ui.main.TrackMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import server.VehicleServer;

@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

    private LocationActivity activity;
    private AMap map;

    @Before
    public void openTheCarsPosition() throws Exception {
        // the phone is about 2 km west of the parked car
        HostSession.openModule();
        activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // The map view is the container's first child, so the cast chain depends on nothing else
        // being added before it.
        map = ((TextureMapView) ((FrameLayout) activity.findViewById(R.id.mapViewContainer)).getChildAt(0)).getMap();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCarWithItsDistanceAndAddress() throws Exception {
        // An empty detail label means the car's position hasn't arrived yet.
        HostSession.waitFor(() -> !text(R.id.tvDetail).isEmpty());
        // Distance and address share the label, two spaces apart; 2.0km matches the distance set
        // up between phone and car.
        assertEquals("2.0km  湖北省武汉市江汉区解放大道688号", text(R.id.tvDetail));
        assertEquals("武汉广场停车场", text(R.id.tvLocationName));
        // the car's and the phone's markers
        assertEquals(2, map.getMapScreenMarkers().size());
    }

    @Test
    public void theCarButtonKeepsOneCarMarker() throws Exception {
        HostSession.waitFor(() -> !text(R.id.tvDetail).isEmpty());
        ((TextView) activity.findViewById(R.id.tvDetail)).setText("");
        Tap.tap(activity.findViewById(R.id.cvCar));
        HostSession.waitFor(() -> !text(R.id.tvDetail).isEmpty()); // the car's position came again
        // Still two markers: a new position updates the car's marker instead of adding another.
        assertEquals(2, map.getMapScreenMarkers().size());
    }

    @Test
    public void findCarSendsTheCommandToTheCar() throws Exception {
        // The find-car tile sends the door-lock command, which is how the server records it.
        Tap.tap(activity.findViewById(R.id.cvFindCar));
        HostSession.waitFor(() -> "执行成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(Collections.singletonList("CMD_DOOR_LOCK"), VehicleServer.commands(VehicleServer.DEMO_VIN));
        // a second tap within a second is refused before it reaches the car
        Tap.tap(activity.findViewById(R.id.cvFindCar));
        // The refusal shows as a toast at once, so no wait is needed, and the server still holds
        // one command.
        assertEquals("您操作太频繁了，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(1, VehicleServer.commands(VehicleServer.DEMO_VIN).size());
    }

    @Test
    public void switchesMapLayerAndTraffic() {
        // Each tap flips traffic, on then off.
        Tap.tap(activity.findViewById(R.id.cvRoadCondition));
        assertTrue(map.isTrafficEnabled());
        Tap.tap(activity.findViewById(R.id.cvRoadCondition));
        assertFalse(map.isTrafficEnabled());

        Tap.tap(activity.findViewById(R.id.cvLayer));
        // The layer choice opens in a popup; both map types are buttons inside its content view.
        android.widget.PopupWindow pop = shadowOf(activity.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.ivSatellite).performClick();
        assertEquals(AMap.MAP_TYPE_SATELLITE, map.getMapType());
        pop.getContentView().findViewById(R.id.iv2d).performClick();
        assertEquals(AMap.MAP_TYPE_NORMAL, map.getMapType());
    }

    @Test
    public void ownerOpensTheTrackScreen() throws Exception {
        // The tracking tile is tapped only once the screen shows it.
        HostSession.waitFor(() -> activity.findViewById(R.id.cvTracking).isShown());
        Tap.tap(activity.findViewById(R.id.cvTracking));
        // Only the started intent's target is checked; the track screen itself is not built.
        Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(TrackMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
