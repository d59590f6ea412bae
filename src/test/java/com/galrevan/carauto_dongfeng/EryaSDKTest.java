/*
 * EryaSDK as the app's feed tab drives it: init, started, then the head unit's scanned QR code;
 * the link connects, the car's services start, the car home shows on the car's display once the
 * car starts the mirror, and release ends the link; the car's open-app command shows the mirror
 * panel, which asks for the accessibility service.
 */
package com.galrevan.carauto_dongfeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.net.wifi.p2p.WifiP2pManager;

import androidx.test.core.app.ApplicationProvider;

import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioService;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.link.EyInitializer;
import com.galrevan.link.EyLinkService;
import com.galrevan.link.LinkSession;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import device.HeadUnit;
import server.LocalServer;

/**
 * Runs with HeadUnit's WifiDirectRadio and UsbPort shadows installed, so the link reaches the
 * HeadUnit each test creates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HeadUnit.WifiDirectRadio.class, HeadUnit.UsbPort.class})
public class EryaSDKTest {
    // Mirror startup request: mode 1, h264, an empty wifimac and 1280 by 480 video at 2,000,000
    // bits per second and 20 frames per second; the width 1280 is the one later asserted for the
    // car home's display.
    private static final String STARTUP = "{\"requestID\":\"startup\",\"mode\":1,\"decodeType\":\"h264\",\"wifimac\":\"\","
            + "\"parameters\":{\"videoWidth\":1280,\"videoHeight\":480,\"bitRate\":2000000,\"frameRate\":20}}";

    // The listener's callbacks can arrive on other threads while the test thread polls contains,
    // so the list is a concurrent one.
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private LinkSession session;
    private HeadUnit car;

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    @After
    public void end() {
        // Cleanup runs in this order: the car home is dismissed, the car is closed, then the
        // session is stopped only if the initializer's state is not 0. After release the state is
        // 0 and the test has already stopped the session; the second test never sets a session.
        if (MainPresentation.getInstance() != null) {
            MainPresentation.getInstance().dismiss();
        }
        if (car != null) {
            car.close();
        }
        if (session != null && EyInitializer.Companion.getEyInitializer().getState() != 0) {
            session.stop();
        }
    }

    @Test
    public void scannedCarConnectsStartsServicesShowsTheCarHomeAndReleaseEndsIt() throws Exception {
        session = new LinkSession().prepare();
        // Every permission the link asks for is granted up front, so no request is left pending
        // during init.
        shadowOf(session.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        ShadowSettings.setCanDrawOverlays(true);
        // Sent as a sticky broadcast, so a receiver registered later still gets the Wi-Fi P2P
        // enabled state.
        session.app.sendStickyBroadcast(new Intent(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
                .putExtra(WifiP2pManager.EXTRA_WIFI_STATE, WifiP2pManager.WIFI_P2P_STATE_ENABLED));
        EryaSDK.init(session.app, "车主小王", "13800000261", new EryaSDK.ConnectStatusListener() {
            @Override
            public void onConnectSuccess() {
                calls.add("connect");
            }

            @Override
            public void onDisConnect() {
                calls.add("disconnect");
            }

            @Override
            public void mirrorOn() {
                calls.add("mirrorOn");
            }

            @Override
            public void mirrorOff() {
                calls.add("mirrorOff");
            }
        });
        session.run();
        EryaSDK.started();
        car = new HeadUnit("HU-ERYA-26");

        EryaSDK.startConnect(car.qrCode());

        // Connecting is given up to 20 seconds; the car must then see the link as well, and both
        // connect flags must be set.
        assertTrue("connected", LinkSession.await(() -> calls.contains("connect"), 20000));
        assertTrue(car.awaitLink(2000));
        assertTrue(Constant.isConnect && Constant.isMusicConnect);
        assertNotNull("the music service started", session.startedService(AudioService.class));

        // The car must first offer the mirrorcontrol service. The test then sends startup and
        // waits for a reply tagged startup. Only after that does play make the car home show.
        assertTrue(car.awaitService("mirrorcontrol", 5000));
        HeadUnit.Channel control = car.open("mirrorcontrol");
        control.send(STARTUP);
        assertNotNull(control.receiveText("startup", 5000));
        control.send("{\"requestID\":\"play\"}");
        assertTrue("car home shown", LinkSession.await(() -> MainPresentation.getInstance() != null
                && MainPresentation.getInstance().isShowing(), 10000));
        // 1280 matches the videoWidth sent in STARTUP.
        assertEquals(1280, MainPresentation.getInstance().getDisplay().getWidth());

        EryaSDK.release();
        // State 0 is the same value that end() checks in order to skip stopping the session again.
        assertEquals(0, EyInitializer.Companion.getEyInitializer().getState());
        List<String> stopped = new java.util.ArrayList<>(); // the link service among those release stops
        // Drains every service stop that release requested, in order, and keeps their class names.
        for (Intent next; (next = shadowOf(session.app).getNextStoppedService()) != null; ) {
            stopped.add(next.getComponent().getClassName());
        }
        assertTrue(stopped.toString(), stopped.contains(EyLinkService.class.getName()));
        session.stop(); // the system ends the stopped service
        assertTrue("the car's link ended", LinkSession.await(() -> !car.isLinked(), 5000));
    }

    @Test
    public void carsOpenAppCommandShowsTheMirrorPanelWhichAsksForAccessibility() {
        Application app = ApplicationProvider.getApplicationContext();
        com.helper.utils.Utils.init(app); // as EryaSDK.init does before the car home is shown
        device.CarDisplay.showCarHome();
        shadowOf(Looper.getMainLooper()).idle();

        // Hands the car's open-app command for the mirror app straight to the processor, and the
        // idle below runs whatever it posted to the main thread.
        MirrorReceivedProcessor.INSTANCE.receive("mirrorapp", "{\"requestID\":\"mirrorapp\",\"action\":\"open\",\"appname\":\"mirror\"}");
        shadowOf(Looper.getMainLooper()).idle();
        MirrorPresentation2 panel = PresentationManager.getInstance().getPresentation(MirrorPresentation2.class);
        assertNotNull("mirror panel", panel);
        assertTrue(panel.isShowing());

        // Tapping the permission text must start the accessibility settings screen and switch the
        // panel from its permission section to its accessibility section.
        panel.findViewById(R.id.tv_permission).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.getAction());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.cl_acce).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.cl_permission).getVisibility());
        panel.dismiss(); // ends the wait for the service
    }
}
