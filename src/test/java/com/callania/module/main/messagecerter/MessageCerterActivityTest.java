/*
 * The message centre: unread counts per group, a notice opened from the notice list is marked
 * read (its count drops) and shown in full, and "all read" clears every count.
 */
package com.callania.module.main.messagecerter;

import static com.callania.module.AccountScreens.signIn;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static com.cyvavo.sdk.Tap.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.callania.module.main.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Tests the message centre and its notice screens against one server, each test signing in with
 * its own phone number. The first test reads the per-group counts, follows the notice entry to the
 * list, and opens the first notice in the detail screen. It then checks the list's read dot and,
 * after the centre resumes, the lowered count. The second test presses the title bar's right
 * button and waits for the counts to hide. The third marks a notice read by tapping it and checks
 * that the list still loads after the activity is recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCerterActivityTest {

    @BeforeClass
    public static void server() {
        startServer();
    }

    @Test
    public void openingANoticeMarksItReadAndShowsIt() {
        signIn("13900008888");
        ActivityController<MessageCerterActivity> centre = Robolectric.buildActivity(MessageCerterActivity.class).setup();
        TextView systemCount = centre.get().findViewById(R.id.mainmessageicon1);
        // The test takes the count view being shown as the sign that the counts have loaded.
        waitUntil("the counts", () -> systemCount.isShown());
        assertEquals("3", systemCount.getText().toString());
        assertEquals("2", ((TextView) centre.get().findViewById(R.id.mainmessageicon4)).getText().toString());

        centre.get().findViewById(R.id.tx_layout).performClick();
        Application app = ApplicationProvider.getApplicationContext();
        // The centre starts the notice list with a plain start, so the intent is taken from the
        // application's record and used to build the screen by hand.
        Intent notices = shadowOf(app).getNextStartedActivity();
        ServiceMessageActivity list = Robolectric.buildActivity(ServiceMessageActivity.class, notices).setup().get();
        RecyclerView recycle = list.findViewById(R.id.recycle);
        waitUntil("the notices", () -> recycle.getChildCount() == 2);
        View first = recycle.getChildAt(0);
        assertEquals("系统升级公告", ((TextView) first.findViewById(R.id.title)).getText().toString());
        first.performClick();
        // The row click only records the detail screen's intent; the detail screen exists once it
        // is built from that intent.
        Intent detail = shadowOf(app).getNextStartedActivity();
        NoticedetailActivity notice = Robolectric.buildActivity(NoticedetailActivity.class, detail).setup().get();
        waitUntil("the notice", () -> ((TextView) notice.findViewById(R.id.content2)).length() > 0);
        assertEquals("服务升级通知", ((TextView) notice.findViewById(R.id.content1)).getText().toString());
        // The row view kept from before the detail was opened is checked, so its dot turning
        // invisible shows the list was updated in place.
        waitUntil("the read mark", () -> first.findViewById(R.id.circular).getVisibility() == View.INVISIBLE);

        // The test relies on pause and resume to refresh the counts. With one of the three system
        // notices read, the count is expected to fall from 3 to 2.
        centre.pause().resume();
        waitUntil("the new count", () -> "2".contentEquals(systemCount.getText()));
    }

    @Test
    public void allReadClearsTheCounts() {
        signIn("13900009999");
        MessageCerterActivity centre = Robolectric.buildActivity(MessageCerterActivity.class).setup().get();
        TextView vehicleCount = centre.findViewById(R.id.mainmessageicon3);
        waitUntil("the counts", vehicleCount::isShown);
        // The right button belongs to the SDK's title bar, hence the id from the SDK's R class.
        centre.findViewById(com.cyvavo.sdk.R.id.base_right_layout).performClick();
        waitUntil("no counts", () -> !vehicleCount.isShown() && !centre.findViewById(R.id.mainmessageicon1).isShown());
    }

    @Test
    public void aNoticeReadThenTheScreenTurned() {
        signIn("13900008889");
        ActivityController<ServiceMessageActivity> list = Robolectric.buildActivity(ServiceMessageActivity.class).setup();
        RecyclerView recycle = list.get().findViewById(R.id.recycle);
        waitUntil("the notices", () -> recycle.getChildCount() == 2);
        // The row is tapped through the SDK helper rather than performClick, and its dot turning
        // invisible is the read mark.
        tap(recycle.getChildAt(0));
        waitUntil("the read mark", () -> recycle.getChildAt(0).findViewById(R.id.circular).getVisibility() == View.INVISIBLE);

        // recreate destroys this activity and builds a new one as a configuration change would.
        // The old RecyclerView belongs to the destroyed instance, so the new one is looked up
        // again.
        list.recreate();
        RecyclerView turned = list.get().findViewById(R.id.recycle);
        waitUntil("the notices again", () -> turned.getChildCount() == 2);
    }
}
