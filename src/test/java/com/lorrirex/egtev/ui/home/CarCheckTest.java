/*
 * The home tab's self-check: its progress runs out on the module's own timer while the gateway
 * answers, the result names the abnormal item, the detail screen splits abnormal from normal items
 * (the normal ones fold away), and the history of checks that found something comes a page at a time;
 * a page the gateway refuses ends the loading.
 */
package com.lorrirex.egtev.ui.home;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cyvavo.sdk.Tap;
import com.google.gson.Gson;
import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.model.response.CarCheckHistoryResponse;
import com.lorrirex.egtev.network.NetworkService;
import com.lorrirex.egtev.network.RetrofitManager;
import com.lorrirex.egtev.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CarCheckTest {

    /**
     * Replaces the computation scheduler, so the module's timers move only when the test advances
     * this clock.
     */
    private final TestScheduler clock = new TestScheduler();

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
        // Installed before any screen is built, so every computation-scheduler timer created later
        // uses clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Resets RxJavaPlugins, so the fake scheduler does not carry over into later tests.
        RxJavaPlugins.reset();
    }

    /** A finger pulling the list up past its end. */
    static void pullUp(View layout) {
        // All events share one downTime. The finger goes down 10 px above the bottom at the
        // horizontal centre, moves up in ten 60 px steps 10 ms apart, and lifts 600 px higher.
        // With a height of 800, it starts at y 790 and ends at y 190.
        long now = SystemClock.uptimeMillis();
        int x = layout.getWidth() / 2;
        int y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    @Test
    public void aSelfCheckShowsTheAbnormalItemAndLeadsToThePagedHistory() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        // Each poll advances the fake clock by one second, so the self-check progress runs out as
        // fast as waitFor polls, until the result is tappable.
        EgtTestSupport.waitFor(() -> {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return home.viewModel.isCarCheckCanTouch.get();
        });
        assertEquals("存在1项异常，查看详情", home.viewModel.carCheckText.get());

        EgtTestSupport.pauseBetweenClicks();
        // The handler is called directly. Its intent is then consumed and used to build the detail
        // screen.
        home.viewModel.onclickCarCheckDetail();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarCheckDetailActivity.class.getName(), next.getComponent().getClassName());
        CarCheckDetailActivity detail = Robolectric.buildActivity(CarCheckDetailActivity.class, next).setup().get();
        // One abnormal row carries the tyre pressure text, and six rows sit in the normal list.
        assertEquals(1, detail.binding.layoutAbnormal.getChildCount());
        assertNotNull(EgtTestSupport.findText(detail.binding.layoutAbnormal, "胎压偏低（180kPa），请尽快补气"));
        assertEquals(6, detail.binding.layoutNormal.getChildCount());
        // Tapping the switch hides the normal list, and the switch label changes to "显示正常项".
        Tap.tap(detail.binding.layoutNormalSwitch);
        assertEquals(View.GONE, detail.binding.layoutNormal.getVisibility());
        assertNotNull(EgtTestSupport.findText(detail.binding.layoutNormalSwitch, "显示正常项"));

        detail.viewModel.onclickHistory();
        EgtTestSupport.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        CarCheckHistoryActivity history = Robolectric.buildActivity(CarCheckHistoryActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The first history page holds 10 items.
        assertEquals(10, history.binding.listView.getAdapter().getCount());
        // Idling the main looper lets the list lay out its rows, so getChildAt(0) exists.
        shadowOf(Looper.getMainLooper()).idle();
        String date = ((CarCheckHistoryResponse.ExceptionListBean) history.binding.listView.getAdapter().getItem(0)).date;
        assertNotNull(EgtTestSupport.findText(history.binding.listView.getChildAt(0), date));
        pullUp(history.binding.layoutRefresh);
        // The count rising from 10 to 12 shows the pull-up loaded a second page of 2 items.
        EgtTestSupport.waitFor(() -> history.binding.listView.getAdapter().getCount() == 12);
    }

    @Test
    public void aHistoryPageTheGatewayRefusesEndsTheLoading() throws Exception {
        // The first page is fetched straight from the gateway and parsed with Gson, then handed to
        // the history screen as an extra, with no main screen in between.
        CarCheckHistoryResponse first = new Gson().fromJson(RetrofitManager.createApi(NetworkService.class)
                .request(HomeApi.detectHistory(1)).blockingFirst(), CarCheckHistoryResponse.class);
        CarCheckHistoryActivity history = Robolectric.buildActivity(CarCheckHistoryActivity.class,
                new Intent().putExtra(CarCheckHistoryActivity.CarCheckHistoryResponse, first)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the user signs in on another phone, so the gateway refuses this one's next page
        RetrofitManager.createApi(NetworkService.class).request(HomeApi.userLoginOrRegist(false,
                EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD, null)).blockingFirst();
        // After the other sign-in, pulling up asks for page two, which the gateway refuses.
        pullUp(history.binding.layoutRefresh);
        EgtTestSupport.waitFor(() -> EgtTestSupport.findText(history.binding.layoutRefresh, "加载完成") != null);
        // The refusal shows "加载完成" and adds nothing, so the list keeps its 10 items.
        assertEquals(10, history.binding.listView.getAdapter().getCount());
    }
}
