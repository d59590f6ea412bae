/*
 * Connecting to the head unit the two ways the link service offers: the car's QR code leads over
 * Wi-Fi Direct to its group and the link core's Wi-Fi link; the car plugged in (while charging)
 * opens the USB accessory link after the 116/117 handshake. Each time the app's Callback hears
 * the connection and, when the car goes away, the disconnection.
 */
package com.galrevan.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.BatteryManager;

import com.galrevan.link.constant.Global;
import com.galrevan.wifidirect.wifi.WiFiDirect;
import com.helper.utils.Utils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import device.HeadUnit;
import server.LocalServer;

/**
 * The two shadows route the phone's Wi-Fi Direct radio and USB port to the HeadUnit test device,
 * so each link below ends at that object.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HeadUnit.WifiDirectRadio.class, HeadUnit.UsbPort.class})
public class EyLinkConnectTest {
    private LinkSession session;
    private HeadUnit car;

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    // The car is closed before the session stops. Either may be null: the last two tests never
    // create a car, and the last one never assigns the session, so end() does nothing for it.
    @After
    public void end() {
        if (car != null) {
            car.close();
        }
        if (session != null) {
            session.stop();
        }
    }

    @Test
    public void connectsOverWifiDirectFromTheQrCode() throws Exception {
        // The location and Bluetooth permissions are granted, and the P2P-enabled broadcast is
        // sent sticky before start, so a receiver registered later still gets that state when it
        // registers.
        session = new LinkSession();
        shadowOf(session.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        session.app.sendStickyBroadcast(new Intent(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
                .putExtra(WifiP2pManager.EXTRA_WIFI_STATE, WifiP2pManager.WIFI_P2P_STATE_ENABLED));
        // start returns only after the initializer reports state 3, so the scan result below
        // reaches a running service.
        session.start("13800000101");
        car = new HeadUnit("HU-WIFI-17");

        // Handing the car's QR text to the initializer as a scan result is the only step that
        // begins the connection here.
        EyInitializer.Companion.getEyInitializer().setScanResult(car.qrCode());

        // await keeps running the main looper, so callbacks posted from worker threads are
        // delivered, for up to 20 s.
        assertTrue("connected", LinkSession.await(() -> session.calls.contains("connect"), 20000));
        assertTrue(Global.isWifiConnect);
        assertEquals(car.carVersion, Global.carInfoBean.getCarVersion());
        // The connect callback alone shows only the phone's side; awaitLink confirms that the car
        // saw the link too.
        assertTrue(car.awaitLink(2000));
        car.close();
        assertTrue("disconnected", LinkSession.await(() -> session.calls.contains("disconnect"), 10000));
        assertTrue(!Global.isConnect);
    }

    @Test
    public void connectsOverUsbAccessoryWhileCharging() throws Exception {
        session = new LinkSession();
        // Charging status and USB-plugged are both set in a sticky battery broadcast before start,
        // so the charger state is already there when the service reads it.
        session.app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
        session.start("13800000102");
        car = new HeadUnit("HU-USB-17");
        car.plugIn();

        EyInitializer.Companion.getEyInitializer().started();

        assertTrue("connected", LinkSession.await(() -> session.calls.contains("connect"), 20000));
        // The state goes from 3, which run() waited for, to 4 once the USB link is up.
        assertEquals(4, EyInitializer.Companion.getEyInitializer().getState());
        assertTrue(Global.isUsbConnect);
        assertTrue(car.awaitLink(2000));
        car.close();
        assertTrue("disconnected", LinkSession.await(() -> session.calls.contains("disconnect"), 10000));
    }

    @Test
    public void theLinkServicesForegroundNotificationHasAnIcon() {
        // Only prepare() runs: the service is created but no phone is registered, so the
        // notification must come from creating the service.
        session = new LinkSession().prepare();
        NotificationManager manager = session.app.getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(manager).getNotification(EyLinkService.NOTIFICATION_ID).getSmallIcon());
    }

    @Test
    public void groupWithoutAValidPassphraseIsNotOpenToItsNetworkName() {
        // The session only lends its application to Utils and is never started or kept.
        Utils.init(new LinkSession().app);
        WifiP2pConfig config = WiFiDirect.getInstance().buildNetworkConfig("Car", "", WifiP2pConfig.GROUP_OWNER_BAND_2GHZ);
        // Given the name "Car", the built group is named "DIRECT-Car". With an empty passphrase,
        // the one produced must still differ from that name.
        assertEquals("DIRECT-Car", config.getNetworkName());
        assertNotEquals(config.getNetworkName(), config.getPassphrase());
    }
}
