/*
 * What the host app does before it opens the vehicle-control module's screens, for tests and the
 * start command: starts the module (its provider), hands over the user and the vehicle, and signs
 * in through the module's own login service against the stand-in server.
 */
package com.obmevia;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obmevia.framework.controller.NetworkController;
import com.obmevia.framework.controller.UserInfoController;
import com.obmevia.framework.controller.VehicleInfoController;
import com.obmevia.framework.net.RetrofitHelper;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.framework.net.userCenter.LoginParam;
import com.obmevia.framework.net.userCenter.LoginService;
import com.obmevia.framework.provider.InitProvider;
import com.obmevia.module_lovely_car.net.response.LoginResponse;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.LocalServer;
import server.VehicleServer;

import static org.robolectric.Shadows.shadowOf;

public final class HostSession {

    private HostSession() {
    }

    /** Starts the stand-in server and signs the demo user in with the demo vehicle. */
    public static void signIn() throws Exception {
        signIn(VehicleServer.DEMO_USER, VehicleServer.DEMO_PHONE, VehicleServer.DEMO_VIN);
    }

    public static void signIn(String userId, String phone, String vin) throws Exception {
        // Android creates the manifest's providers when the app starts; Robolectric leaves that out
        Robolectric.setupContentProvider(InitProvider.class, "com.cyvavo.sdk.obmevia.init");
        LocalServer.start();
        VehicleServer.reset();
        UserInfoController.setUserId(userId);
        UserInfoController.setPhone(phone);
        VehicleInfoController.setVin(vin);
        UserInfoController.setToken("");
        BaseResponse<LoginResponse> reply = RetrofitHelper.instance()
                .createService(NetworkController.getBaseUrl(), LoginService.class)
                .login(new LoginParam(userId, false))
                .blockingFirst();
        if (!reply.isReqOK()) {
            throw new IllegalStateException("login refused: " + reply.getCode() + " " + reply.getMsg());
        }
        UserInfoController.setToken(reply.data.getDfTokenInfo().getAccessToken());
        UserInfoController.setAccountId(reply.data.getDfTokenInfo().getAid());
    }

    /**
     * For the start command: signs the demo user in and puts the phone (its location permission
     * and a position about 2 km from the demo car) where the car-location screen can find it.
     */
    public static void openModule() throws Exception {
        signIn();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location phone = new Location(LocationManager.GPS_PROVIDER);
        phone.setLatitude(30.592849);
        phone.setLongitude(114.284700);
        phone.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(phone);
    }

    /**
     * Runs the main looper (100 ms of its clock a round) until the condition holds; requests run on
     * their own threads. At most 10 s.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(30);
        }
    }
}
