/*
 * The module's start screen: the start-screen ad with its countdown, and where the screen leads
 * (agreement on the first run, then the guide, then the main screen).
 */
package com.lorrirex.egtev.ui.home;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.api.AdApi;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.model.response.GetScreenAdResponse;
import com.lorrirex.egtev.network.NetworkService;
import com.lorrirex.egtev.network.RetrofitManager;
import com.lorrirex.egtev.ui.MainActivity;
import com.lorrirex.egtev.ui.guide.AgreementActivity;
import com.lorrirex.egtev.ui.guide.GuideActivity;
import com.lorrirex.egtev.utils.SPHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tests where the start screen leads and how its ad countdown runs, with time under the test's
 * control. RxJava's computation scheduler is replaced by a TestScheduler and new-thread work runs
 * inline, so the countdown only moves when seconds() advances the clock. The hooks are reset after
 * each test. The first test stores the gateway's ad the way the home tab does and watches the
 * countdown; the second sets the stored flags that send the screen to the guide or to the main
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Virtual clock standing in for the computation scheduler; nothing timed on it runs until it
     * is triggered or advanced.
     */
    private final TestScheduler clock = new TestScheduler();

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        // Timers created after this use the virtual clock, so each second of countdown passes only
        // through seconds().
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // New-thread work runs synchronously on the calling thread, so its effects are in place
        // when the step returns.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Removes the scheduler hooks so later tests get the real schedulers.
        RxJavaPlugins.reset();
    }

    private StartActivity start() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        // Runs the actions already due at time zero without advancing the clock, then idles the
        // main looper so the first screen state shows.
        clock.triggerActions();
        EgtTestSupport.idle();
        return controller.get();
    }

    /**
     * Advances the virtual clock and then drains the main looper, so the UI changes the timer
     * posted are applied before the test reads them.
     */
    private void seconds(int n) {
        clock.advanceTimeBy(n, TimeUnit.SECONDS);
        EgtTestSupport.idle();
    }

    @Test
    public void showsTheScreenAdCountingDownThenOpensTheAgreementOnTheFirstRun() {
        // The home tab keeps the gateway's start-screen ad for the next start.
        JsonObject answer = RetrofitManager.createApi(NetworkService.class).request(AdApi.getScreenAd()).blockingFirst();
        // Stored where the start screen reads its ad on the next start; without it the screen
        // shows no ad.
        SPHelper.getInstance().setTarget(new Gson().fromJson(answer, GetScreenAdResponse.class));

        StartActivity activity = start();
        // The label counts down from 3 seconds: after 1 simulated second it reads 2s, and 2 more
        // seconds reach 0, where the screen moves on.
        TextView skip = EgtTestSupport.findText(activity.getWindow().getDecorView(), "跳过  (3s)");
        assertTrue("the ad's skip countdown shows", skip != null);
        seconds(1);
        assertEquals("跳过  (2s)", skip.getText().toString());
        seconds(2);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leadsToTheGuideAfterTheAgreementAndToTheMainScreenAfterTheGuide() {
        // The stored settings object; the flags written here decide where the start screen leads.
        LongCacheBean settings = SPHelper.getInstance().getTarget(LongCacheBean.class);
        settings.isAgreementActivity = true;
        SPHelper.getInstance().setTarget(settings);
        StartActivity activity = start();
        // With no ad stored in this test, one simulated second is enough for the screen to move
        // on.
        seconds(1);
        assertEquals(GuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The same object is saved again, so the agreement flag stays true and only the guide is
        // turned off.
        settings.isNeedGuide = false;
        SPHelper.getInstance().setTarget(settings);
        activity = start();
        seconds(1);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
