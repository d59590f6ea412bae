/*
 * Car guides: all guides listed, one made the user's exclusive guide (then listed in the
 * exclusive tab), and a guide opened as its PDF link, which the server serves.
 */
package com.callania.module.main.carguide;

import static com.callania.module.AccountScreens.findText;
import static com.callania.module.AccountScreens.signIn;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.callania.module.main.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class CarguideActivityTest {

    @BeforeClass
    public static void server() {
        startServer();
    }

    /** A finger pulling the list down from its top. */
    private static void pullDown(View layout) {
        // Every event shares one down time, and each later event adds its own offset to it.
        long now = SystemClock.uptimeMillis();
        // The finger stays on the layout's horizontal centre for the whole gesture.
        int x = layout.getWidth() / 2;
        // The touch starts 10 px below the top, where a pull-to-refresh gesture begins.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves of 60 px each take y from 70 to 610, 10 ms apart.
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, x, 10 + step * 60, 0));
        }
        // The finger lifts at y 610 after 120 ms, a 600 px pull in all, and the layout takes this
        // as a refresh.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, 610, 0));
    }

    @Test
    public void guidesListedMadeExclusiveAndOpenedAsPdf() throws IOException {
        signIn("13700003333");
        CarguideActivity activity = Robolectric.buildActivity(CarguideActivity.class).setup().get();
        // Fragment 1 is the list of all guides and fragment 0 the exclusive tab. Both views are
        // kept to be searched again after later actions.
        View all = activity.getSupportFragmentManager().getFragments().get(1).getView();
        View exclusive = activity.getSupportFragmentManager().getFragments().get(0).getView();
        waitUntil("all guides", () -> ((RecyclerView) all.findViewById(R.id.recycle)).getChildCount() == 2);
        // Before any guide is marked, the exclusive tab shows its "暂无数据" empty text.
        assertEquals("暂无数据", ((android.widget.TextView) findText(exclusive, "暂无数据")).getText().toString());

        View first = ((RecyclerView) all.findViewById(R.id.recycle)).getChildAt(0);
        assertEquals("示例 EV5", ((android.widget.TextView) first.findViewById(R.id.carname)).getText().toString());
        // zszn marks the guide as exclusive. The row then offers "取消专属指南", and the server's garage
        // for this phone records G01.
        first.findViewById(R.id.zszn).performClick();
        waitUntil("the exclusive mark", () -> findText(all, "取消专属指南") != null);
        assertEquals(java.util.Arrays.asList("G01"), AppServer.garage("13700003333").guides);
        // The exclusive tab is pulled to refresh before it is expected to list the guide.
        pullDown(exclusive.findViewById(R.id.refreshLayout));
        waitUntil("the exclusive tab listing it", () -> findText(exclusive, "示例 EV5") != null);

        ((RecyclerView) all.findViewById(R.id.recycle)).getChildAt(0).findViewById(R.id.item_view).performClick();
        // Tapping the row opens an ACTION_VIEW intent whose data is the guide's PDF under the
        // address in the app.server property.
        Intent pdf = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals(System.getProperty("app.server") + "files/guide/ev5-manual.pdf", pdf.getDataString());
        // The link is fetched for real. ISO-8859-1 maps each byte to one char, so the "%PDF"
        // signature is compared byte for byte.
        try (InputStream in = new URL(pdf.getDataString()).openStream()) {
            assertTrue(new String(in.readAllBytes(), "ISO-8859-1").startsWith("%PDF"));
        }
    }
}
