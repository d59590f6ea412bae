/*
 * Opens trip details under Robolectric and checks what reaches the AMap view: the texts, the drawn
 * polyline, its markers and the camera position. The first test gets there the way a user does,
 * tapping a row in TrackMainActivity's list and building the detail screen from the intent that
 * tap started. The second builds the intent itself around a TrackEntity for a stop with no
 * recorded points. Both tests read the map through the TextureMapView that sits as the first child
 * of mapViewContainer.
 */
package com.obmevia.track.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Polyline;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obmevia.HostSession;
import com.obmevia.pack.R;
import com.obmevia.track.net.response.TrackEntity;
import com.obmevia.track.ui.main.TrackMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.VehicleServer;

@RunWith(RobolectricTestRunner.class)
public class TrackDetailActivityTest {

    @Test
    public void drawsTheTappedTripOnTheMap() throws Exception {
        HostSession.signIn();
        TrackMainActivity main = Robolectric.buildActivity(TrackMainActivity.class).setup().get();
        RecyclerView rv = main.findViewById(R.id.rv);
        // Six rows are the trips of the default seven-day range; the rows exist only after that
        // data arrives.
        HostSession.waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 6);
        // The list is measured and laid out by hand at 1080 by 4000 px so that getChildAt(1)
        // returns a bound row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        // the second row: yesterday's 08:00 trip, 45 minutes, 11 recorded points
        rv.getChildAt(1).findViewById(R.id.view).performClick();
        // The tap started the detail screen; that intent carries the chosen trip to it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        TrackDetailActivity activity = Robolectric.buildActivity(TrackDetailActivity.class, intent).setup().get();

        assertEquals("45", ((TextView) activity.findViewById(R.id.tvTimeMinute)).getText().toString());
        assertEquals("光谷软件园", ((TextView) activity.findViewById(R.id.tvEnd)).getText().toString());
        TextureMapView map = (TextureMapView) ((FrameLayout) activity.findViewById(R.id.mapViewContainer)).getChildAt(0);
        // The track points come from the server after the screen opens, so the test waits for a
        // polyline before reading it.
        HostSession.waitFor(() -> !map.getMap().getPolylines().isEmpty());
        List<Polyline> lines = map.getMap().getPolylines();
        // All 11 recorded points go into the first polyline, which begins at the trip's start
        // latitude of 30.592849.
        assertEquals(11, lines.get(0).getPoints().size());
        assertEquals(30.592849, lines.get(0).getPoints().get(0).latitude, 1e-6);
        // the two points and the line's start and end icons
        assertEquals(4, map.getMap().getMapScreenMarkers().size());
        // the camera frames the route: centred between its ends
        assertEquals((30.592849 + 30.5046) / 2, map.getMap().getCameraPosition().target.latitude, 0.01);
    }

    @Test
    public void showsAStopWithoutRecordedPoints() throws Exception {
        HostSession.signIn();
        // the details open from the trip list
        Robolectric.buildActivity(TrackMainActivity.class).setup();
        // a five-minute stop long before the recorded trips: the car recorded no points in it
        TrackEntity stop = new TrackEntity(VehicleServer.DEMO_VIN, "2025-01-06", "2025-01-06 08:00:00", "2025-01-06 08:05:00",
                "1736150400000", "1736150700000", "武汉广场停车场", "武汉广场停车场", "5", "0.0", "0.0", "0.0", "1", false, false);
        // The trip goes straight in as the TRACK extra, so no list tap is needed.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TrackDetailActivity.class).putExtra(TrackDetailActivity.TRACK, stop);
        TrackDetailActivity activity = Robolectric.buildActivity(TrackDetailActivity.class, intent).setup().get();

        // the server answers with no points, and the screen stays with nothing drawn
        long answered = System.currentTimeMillis() + 2000;
        // With no points coming back there is no drawing to wait for, so the test waits a fixed 2
        // s for the server's answer before checking that nothing was drawn.
        HostSession.waitFor(() -> System.currentTimeMillis() > answered);
        // Five minutes is shown zero-padded, as 05.
        assertEquals("05", ((TextView) activity.findViewById(R.id.tvTimeMinute)).getText().toString());
        TextureMapView map = (TextureMapView) ((FrameLayout) activity.findViewById(R.id.mapViewContainer)).getChildAt(0);
        assertTrue(map.getMap().getPolylines().isEmpty());
    }
}
