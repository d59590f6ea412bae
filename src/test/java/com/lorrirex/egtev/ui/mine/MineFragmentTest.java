/*
 * The main screen's mine tab: the signed-in owner's summary (nickname, car, real-name state) and
 * the counts of safe-arrival reminders and planned trips the gateway keeps for him.
 */
package com.lorrirex.egtev.ui.mine;

import android.content.Intent;
import android.view.View;

import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.ui.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric runs the main screen on the JVM. setUp resets the gateway and signs the demo owner
 * in before each test, and the expected counts of one reminder and one trip are checked against
 * what the gateway then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * The servers are started once for the whole class, while setUp runs before each test.
     */
    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
    }

    @Test
    public void theMineTabSumsUpTheOwnerAndHisReminders() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is reached by clicking its label in the bottom bar, as a user would, so the
        // fragment exists only after that and is then looked up by its tag "mine".
        EgtTestSupport.findText(activity.binding.bottomBar, "我的").performClick();
        EgtTestSupport.idle();
        MineFragment mine = (MineFragment) activity.getSupportFragmentManager().findFragmentByTag("mine");
        View root = mine.binding.getRoot();
        // The summary fills in asynchronously, so the test waits for the reminder count. The trip
        // count, nickname and real-name state that follow are checked without waiting again.
        EgtTestSupport.waitFor(() -> EgtTestSupport.findText(root, "共1个提醒") != null);
        assertNotNull(EgtTestSupport.findText(root, "共1个行程"));
        assertNotNull(EgtTestSupport.findText(root, "车主0001"));
        assertNotNull(EgtTestSupport.findText(root, "已认证"));
        assertEquals("EVEV 智联", mine.viewModel.carSeriesText.get());

        EgtTestSupport.pauseBetweenClicks();
        EgtTestSupport.findText(root, "安全到家").performClick();
        // Robolectric records the intent the click started instead of opening the screen, and
        // getNextStartedActivity takes that intent off the queue.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SafeArrivalRemindActivity.class.getName(), next.getComponent().getClassName());
    }
}
