/*
 * Checks TrackMainActivity's trip list for its default seven-day range and for the three-day
 * range. Rows are counted from the BaseQuickAdapter's data, and the list is laid out by hand
 * before child row views are read.
 */
package com.obmevia.track.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obmevia.HostSession;
import com.obmevia.pack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TrackMainActivityTest {

    /**
     * Counts the adapter's data rather than attached child views, so the count works before any
     * layout.
     */
    private static int items(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void listsTheTripsOfTheChosenRange() throws Exception {
        HostSession.signIn();
        ActivityController<TrackMainActivity> controller = Robolectric.buildActivity(TrackMainActivity.class).setup();
        TrackMainActivity activity = controller.get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // the last 7 days hold 3 driven days with 2 trips each
        HostSession.waitFor(() -> items(rv) == 6);
        // Measured and laid out by hand so that getChildAt returns bound rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        View first = rv.getChildAt(0);
        assertEquals("光谷软件园", ((TextView) first.findViewById(R.id.tvStart)).getText().toString());
        assertEquals("52分钟", ((TextView) first.findViewById(R.id.tvTimeRange)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.tvMileage)).getText().toString().startsWith("里程："));
        // Only the first trip of a day shows the date; the second trip of that same day hides it.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvDate).getVisibility());
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.tvDate).getVisibility());

        // the last 3 days: only yesterday was driven
        activity.findViewById(R.id.tv3day).performClick();
        // Choosing three days reloads the list with yesterday's two trips and marks tv3day as
        // selected.
        HostSession.waitFor(() -> items(rv) == 2);
        assertTrue(activity.findViewById(R.id.tv3day).isSelected());
    }
}
