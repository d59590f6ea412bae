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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.obmevia.framework.controller.NetworkController;
import com.obmevia.framework.controller.UserInfoController;
import com.obmevia.framework.controller.VehicleInfoController;
import com.obmevia.framework.net.RetrofitHelper;
import com.obmevia.framework.net.response.BaseResponse;
import com.obmevia.framework.net.userCenter.LoginParam;
import com.obmevia.framework.net.userCenter.LoginService;
import com.obmevia.framework.provider.InitProvider;
import com.obmevia.pki.controller.DFCertController;
import com.obmevia.pki.controller.PKIController;
import com.obmevia.module_lovely_car.net.response.LoginResponse;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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
        VehicleInfoController.setVehicleName("示例EV"); // the demo car's name, as the host shows it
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

    /**
     * The app's vehicle tab's part, until that tab exists: a module fragment (the hub) in the
     * content of a plain activity of the app.
     */
    public static <F extends Fragment> F host(Class<F> type) throws Exception {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        F fragment = type.newInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * WorkManager as the app would start it, with its test helpers: work runs at once on the
     * thread that enqueues it.
     */
    public static void startWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext(),
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    /**
     * The host's start of the module's client certificates (the phone's key store is the stand-in
     * of the device): checks the certificate, applies for one when there is none, and waits until
     * it is stored.
     */
    public static void startCertificates() throws InterruptedException {
        device.KeystoreStandIn.install();
        Application app = ApplicationProvider.getApplicationContext();
        PKIController.INSTANCE.init(app);
        waitFor(DFCertController::isHasCert);
    }
}
