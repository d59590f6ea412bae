/*
 * Checks that selecting the listed trips in TrackEditActivity and confirming the delete removes
 * them on the server and returns to the list. The edit screen is built from the intent that
 * TrackMainActivity starts from ivEdit. The delete is confirmed through the tv_right button of the
 * latest dialog.
 */
package com.obmevia.track.ui.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obmevia.HostSession;
import com.obmevia.pack.R;
import com.obmevia.track.ui.main.TrackMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.VehicleServer;

@RunWith(RobolectricTestRunner.class)
public class TrackEditActivityTest {

    @Test
    public void deletesAllSelectedTrips() throws Exception {
        HostSession.signIn();
        TrackMainActivity main = Robolectric.buildActivity(TrackMainActivity.class).setup().get();
        main.findViewById(R.id.ivEdit).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        TrackEditActivity activity = Robolectric.buildActivity(TrackEditActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        HostSession.waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 6);
        // Delete stays disabled while nothing is selected.
        assertFalse(activity.findViewById(R.id.tvDelete).isEnabled());

        // This is the screen's own checkbox, not a row's; after clicking it, all six listed trips
        // are selected and delete turns on.
        activity.findViewById(R.id.checkbox).performClick();
        assertTrue(activity.findViewById(R.id.tvDelete).isEnabled());
        activity.findViewById(R.id.tvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();

        // the 6 trips of the last 7 days are gone from the 20 recorded
        HostSession.waitFor(activity::isFinishing);
        // 20 recorded trips minus the 6 deleted leaves 14.
        assertEquals(14, VehicleServer.tripCount(VehicleServer.DEMO_VIN));
        // On finishing, the edit screen starts TrackMainActivity again.
        assertEquals(TrackMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
