/*
 * Shared steps of the EV owner module's tests: the local gateway stand-in, waiting for the
 * module's network answers (they arrive on real threads and are delivered on the main looper) and
 * the text the user would see.
 */
package com.lorrirex.egtev;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrirex.egtev.api.AdApi;
import com.lorrirex.egtev.api.HomeApi;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.bean.LongCacheBean;
import com.lorrirex.egtev.model.response.FirstlistResponse;
import com.lorrirex.egtev.model.response.GetScreenAdResponse;
import com.lorrirex.egtev.model.response.LoginResponse;
import com.lorrirex.egtev.network.NetworkService;
import com.lorrirex.egtev.network.RetrofitManager;
import com.lorrirex.egtev.utils.SPHelper;
import com.lorrirex.egtev.widget.securitycode.SecurityCodeUtil;

import java.util.function.BooleanSupplier;

import server.EvServer;
import server.LocalServer;

import static org.robolectric.Shadows.shadowOf;

public final class EgtTestSupport {

    private EgtTestSupport() {
    }

    /** Starts the local backends once; the application then points the module's gateway at them. */
    public static void startServers() throws Exception {
        LocalServer.start();
    }

    /** Each test starts from the gateway's start state (one known user, a start-screen ad). */
    public static void resetGateway() {
        EvServer.reset();
    }

    public static final String DEMO_PHONE = "13800000001";
    public static final String DEMO_PASSWORD = "abc123";

    /**
     * Signs a user in through the gateway as the login screen does (the cached login, the user's
     * slot in the fingerprint settings) after a first run (agreement and guide done).
     */
    public static LoginResponse signIn(String phone, String password) {
        JsonObject answer = RetrofitManager.createApi(NetworkService.class)
                .request(HomeApi.userLoginOrRegist(false, phone, password, null)).blockingFirst();
        LoginResponse login = new Gson().fromJson(answer, LoginResponse.class);
        if (!"1".equals(login.result)) {
            throw new IllegalStateException("login refused: " + answer);
        }
        Constants.cache.loginResponse = login;
        Constants.cache.saveCache();
        LongCacheBean settings = SPHelper.getInstance().getTarget(LongCacheBean.class);
        settings.userName = login.user.userName;
        SecurityCodeUtil.init(settings);
        settings.isAgreementActivity = true;
        settings.isNeedGuide = false;
        SPHelper.getInstance().setTarget(settings);
        return login;
    }

    /**
     * For the start command: the demo user signed in as on a later start (the start-screen ad and
     * the messages' first list the home tab kept last time), with the location permission granted.
     */
    public static void signInReturningUser() {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        JsonObject ad = RetrofitManager.createApi(NetworkService.class).request(AdApi.getScreenAd()).blockingFirst();
        SPHelper.getInstance().setTarget(new Gson().fromJson(ad, GetScreenAdResponse.class));
        JsonObject messages = RetrofitManager.createApi(NetworkService.class).request(HomeApi.firstlist()).blockingFirst();
        SPHelper.getInstance().setTarget(new Gson().fromJson(messages, FirstlistResponse.class));
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(30);
            idle();
        }
    }

    /** The click guard of the module lets one click through every 500 ms. */
    public static void pauseBetweenClicks() throws InterruptedException {
        Thread.sleep(600);
    }

    /** The first shown view whose text is exactly text, or null. */
    public static TextView findText(View root, String text) {
        return findText(root, text, TextView.class);
    }

    /** The first shown view of the given kind whose text is exactly text, or null. */
    public static <V extends TextView> V findText(View root, String text, Class<V> kind) {
        if (kind.isInstance(root) && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return kind.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = findText(((ViewGroup) root).getChildAt(i), text, kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- EV owner module, location tab ----

    /** Where the phone is: about 1 km south of the demo car (the platform's last known position). */
    public static final double PHONE_LAT = 30.5840, PHONE_LNG = 114.3020;

    /** The phone's position (with the location permission) as the map's my-location layer reads it. */
    public static void placePhone() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location phone = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        phone.setLatitude(PHONE_LAT);
        phone.setLongitude(PHONE_LNG);
        phone.setTime(System.currentTimeMillis());
        android.location.LocationManager manager = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(phone);
    }

    /** Runs the main looper and its clock (100 ms a round, so that views lay out) until the condition holds. */
    public static void waitWithClock(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }
}
