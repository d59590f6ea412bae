/*
 * The car home on the car's display: its grid of app entries (labels readable on the dark screen)
 * opens the weather screen, and back returns through the presentation stack to the home; its
 * music entry opens the car-side SMS sign-in, which takes three codes a day and a 60 s countdown;
 * its status bar shows the link's connection, the phone's battery and the clock; the time on each
 * car screen is recorded and uploaded.
 */
package com.galrevan.autolink.main.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.os.BatteryManager;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.logupload.LogStrUpload;
import com.galrevan.autolink.firstscreen.navi.login.CountDownHandler;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.hook.DataUploadBean;
import com.galrevan.autolink.hook.DataUploadDB;
import com.galrevan.autolink.hook.DataUploadManager;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.status.StatusViewManager;
import com.galrevan.autolink.weather.WeatherPresentation;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.link.LinkSession;
import com.galrevan.link.user.UserCacheKt;
import com.galrevan.link.user.UserUnit;
import com.helper.utils.Utils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import device.CarDisplay;
import server.CarlinkServer;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class MainPresentationTest {

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    /** The car home as the link shows it; the presentations of earlier tests are gone. */
    static MainPresentation showCarHome() {
        StatusViewManager.getInstance().release(); // the status bar is made anew for this application
        PresentationManager.getInstance().clear();
        PresentationManager.showList.clear();
        CarDisplay.showCarHome();
        LinkSession.await(() -> false, 300);
        return (MainPresentation) PresentationManager.getInstance().getTopPresentation();
    }

    /** Waits out LogStrUpload's pending upload of the screens opened (5 s), so that no later test gets them. */
    public static void logUploadsSent() {
        if (LinkSession.await(() -> !(boolean) org.robolectric.util.ReflectionHelpers.getField(
                LogStrUpload.getInstance(ApplicationProvider.getApplicationContext()), "isTimerHasTask"), 6000)) {
            LinkSession.await(() -> false, 500); // the request itself
        }
    }

    /** A tap as a user makes it, then the main looper runs (ButterKnife takes the next tap only after that). */
    static void tap(View view) {
        com.cyvavo.sdk.Tap.tap(view);
        LinkSession.await(() -> true, 0);
    }

    @After
    public void closeScreens() {
        CountDownHandler.getInstance().reSetTimer("login");
        PresentationManager.getInstance().clear();
        PresentationManager.showList.clear();
        StatusViewManager.getInstance().release();
        Constant.isConnect = Constant.isUsbConnect = Constant.isWifiConnect = false;
        logUploadsSent();
    }

    @Test
    public void gridOpensWeatherAndBackReturnsHome() {
        MainPresentation home = showCarHome();
        RecyclerView grid = home.rvTest;
        assertEquals(10, grid.getAdapter().getItemCount());
        TextView weather = (TextView) grid.getChildAt(6);
        assertEquals("天气", weather.getText().toString());
        assertTrue("labels readable on the dark home", Color.luminance(weather.getCurrentTextColor()) > 0.5f);

        weather.performClick();
        LinkSession.await(() -> false, 200);
        WeatherPresentation shown = (WeatherPresentation) PresentationManager.getInstance().getTopPresentation();
        assertTrue(shown.isShowing());

        shown.back(); // the voice assistant's "返回" calls back() on the top screen
        assertTrue(LinkSession.await(() -> !shown.isShowing(), 3000));
        assertSame(home, PresentationManager.getInstance().getTopPresentation());
        assertTrue(home.isShowing());
        assertFalse(shown.isShowing());
    }

    @Test
    public void smsLoginTakesThreeCodesADay() {
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        UserCacheKt.clearUser();
        new UserUnit("car-link-app").register("13800000219", user -> Unit.INSTANCE); // the link's user
        assertTrue(LinkSession.await(() -> com.galrevan.link.constant.Global.user != null, 5000));
        YuetingUtil.isKugouLogin = false;
        MainPresentation home = showCarHome();

        tap(home.rvTest.getChildAt(1)); // 音乐, not signed in to the music account
        BasePresentation login = PresentationManager.getInstance().getTopPresentation();
        assertEquals("LoginPresentation", login.getClass().getSimpleName());
        assertEquals("138 0000 0219", ((TextView) login.contentView.findViewById(R.id.tv_phone)).getText().toString());
        TextView countdown = login.contentView.findViewById(R.id.tv_time);
        View again = login.contentView.findViewById(R.id.rl_refresh_get);
        tap(login.contentView.findViewById(R.id.rl_get_checknum));
        assertTrue(LinkSession.await(() -> MSharePreferenceUtil.getInstance().getInt(app, "checkCount", 0) == 1, 5000));
        assertTrue(LinkSession.await(() -> countdown.getText().toString().matches("重新获取\\(5\\ds\\)"), 3000));
        for (int sent = 2; sent <= 3; sent++) {
            CountDownHandler.getInstance().reSetTimer("login"); // the 60 s are over
            CountDownHandler.getInstance().remainSecond = 0;
            tap(again);
            int count = sent;
            assertTrue(LinkSession.await(() -> MSharePreferenceUtil.getInstance().getInt(app, "checkCount", 0) == count, 5000));
        }
        assertEquals("获取验证码次数已达上限，请明日再试。",
                ((TextView) login.contentView.findViewById(R.id.tv_alert)).getText().toString());
        assertEquals(View.GONE, again.getVisibility()); // no fourth request today

    }

    @Test
    public void statusBarShowsConnectionBatteryAndClock() {
        Application app = ApplicationProvider.getApplicationContext();
        BatteryManager battery = (BatteryManager) app.getSystemService(Application.BATTERY_SERVICE);
        Shadows.shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING);
        Shadows.shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 15);
        Constant.isConnect = Constant.isWifiConnect = true; // the link is up over Wi-Fi
        MainPresentation home = showCarHome();
        ImageView mode = home.statusFrame.findViewById(R.id.connectModeView);
        ImageView level = home.statusFrame.findViewById(R.id.batteryView);
        TextView clock = home.statusFrame.findViewById(R.id.timeTV);

        assertTrue(clock.getText().toString().matches("\\d\\d: \\d\\d"));
        assertTrue(LinkSession.await(() -> shows(level, R.drawable.icon_battery_red), 3000));
        assertTrue(shows(mode, R.drawable.icon_wifi_n));
        Shadows.shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS, BatteryManager.BATTERY_STATUS_CHARGING);
        Constant.isUsbConnect = true;
        assertTrue(LinkSession.await(() -> shows(level, R.drawable.icon_charging) && shows(mode, R.drawable.icon_usb_s), 3000));
    }

    @Test
    public void usageOfEachScreenIsRecordedAndUploaded() {
        Application app = ApplicationProvider.getApplicationContext();
        TestScheduler timers = new TestScheduler(); // the 5 s and 5 min timers of the usage statistics
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timers);
        try {
            DataUploadDB.deleteAllData(app);
            CarlinkServer.PROGRAMS.clear();
            MainPresentation home = showCarHome();
            tap(home.rvTest.getChildAt(6)); // 天气
            LinkSession.await(() -> false, 300);
            timers.advanceTimeBy(5, TimeUnit.SECONDS);
            assertEquals("main,weather", DataUploadDB.queryAll(app).stream()
                    .map(DataUploadBean::getProgramTag).sorted().collect(Collectors.joining(",")));

            synchronized (DataUploadManager.getInstance()) { // the upload takes the rows after the slice due at the same instant
                timers.advanceTimeBy(5, TimeUnit.MINUTES);
            }
            assertTrue(LinkSession.await(() -> CarlinkServer.PROGRAMS.stream()
                    .anyMatch(row -> row.optString("programTag").equals("weather")), 5000));
            assertTrue("rows deleted once sent", LinkSession.await(() -> DataUploadDB.queryAll(app).isEmpty(), 3000));
        } finally {
            PresentationManager.getInstance().clear(); // the car home stops its timers
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void usageWrittenWhileTheUploadIsInFlightIsKept() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        TestScheduler timers = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timers);
        try {
            DataUploadDB.deleteAllData(app);
            CarlinkServer.PROGRAMS.clear();
            showCarHome();
            timers.advanceTimeBy(5, TimeUnit.MINUTES); // the rows are posted; the answer waits for the main looper
            for (long end = System.currentTimeMillis() + 5000; CarlinkServer.PROGRAMS.isEmpty() && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
            assertFalse(CarlinkServer.PROGRAMS.isEmpty());
            timers.advanceTimeBy(5, TimeUnit.SECONDS); // a slice on the car home written while the request is in flight
            LinkSession.await(() -> false, 1000); // the answer handled
            assertEquals("main", DataUploadDB.queryAll(app).stream()
                    .map(DataUploadBean::getProgramTag).collect(Collectors.joining(",")));
        } finally {
            PresentationManager.getInstance().clear();
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    private static boolean shows(ImageView view, int drawable) {
        return Shadows.shadowOf(view.getBackground()).getCreatedFromResId() == drawable;
    }
}
