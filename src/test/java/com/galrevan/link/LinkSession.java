/*
 * Test helper: the host app's part of a car-link session (what EryaSDK.init and the system do):
 * inits the utilities, runs EyLinkService as the system would (Robolectric only records starts
 * and binds), registers the user's phone through EyInitializer and records the Callback's calls
 * (the car's mirror messages go on to MirrorReceivedProcessor, as EryaSDK hands them).
 */
package com.galrevan.link;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.Display;

import androidx.test.core.app.ApplicationProvider;

import com.galrevan.carauto_dongfeng.SystemUtil;
import com.helper.utils.Utils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

public final class LinkSession implements Callback {
    public final Application app = ApplicationProvider.getApplicationContext();
    public final List<String> calls = new CopyOnWriteArrayList<>();
    public volatile Display display;
    private ServiceController<EyLinkService> service;

    /** Starts the link service and registers the phone; returns once the service is bound. */
    public LinkSession start(String phone) {
        prepare();
        EyInitializer.Companion.getEyInitializer().initializer(phone, this);
        return run();
    }

    /** The system's part before the app's initializer call (EryaSDK.init makes that call itself). */
    public LinkSession prepare() {
        System.setProperty("robolectric.bindRealServices", "false");
        Utils.init(app);
        SystemUtil.init(app);
        LinkCacheKt.clearLink();
        bindWifiDirect();
        bindUsb();
        service = Robolectric.buildService(EyLinkService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, EyLinkService.class), service.get().onBind(null));
        return this;
    }

    /**
     * The phone's Wi-Fi Direct singleton keeps the application of the test that first used it
     * (Robolectric makes one a test): it is bound to this test's application again.
     */
    private void bindWifiDirect() {
        try {
            com.galrevan.wifidirect.wifi.WiFiDirect wifi = com.galrevan.wifidirect.wifi.WiFiDirect.getInstance();
            java.lang.reflect.Field context = wifi.getClass().getDeclaredField("mContext");
            context.setAccessible(true);
            if (context.get(wifi) == app) {
                return;
            }
            java.lang.reflect.Field manager = wifi.getClass().getDeclaredField("mWifiP2pManager");
            manager.setAccessible(true);
            context.set(wifi, app);
            manager.set(wifi, app.getSystemService(android.content.Context.WIFI_P2P_SERVICE));
            java.lang.reflect.Method initialize = wifi.getClass().getDeclaredMethod("initialize");
            initialize.setAccessible(true);
            initialize.invoke(wifi);
            wifi.registerBroadcastReceiver();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The shared USB unit keeps the application and USB manager of the test that first used it: it gets this test's. */
    private void bindUsb() {
        try {
            Object unit = com.galrevan.link.aoa.AoaUnitKt.getAoaUnit();
            java.lang.reflect.Field context = unit.getClass().getDeclaredField("context");
            context.setAccessible(true);
            context.set(unit, app);
            java.lang.reflect.Field manager = unit.getClass().getDeclaredField("mUsbManager");
            manager.setAccessible(true);
            manager.set(unit, app.getSystemService(android.content.Context.USB_SERVICE));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the link service the initializer started; returns once it is bound. */
    public LinkSession run() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = startedService(EyLinkService.class)) != null, 10000);
        service.withIntent(started[0]).startCommand(0, 1);
        await(() -> EyInitializer.Companion.getEyInitializer().getState() == 3, 5000);
        return this;
    }

    /** Plugs the car in while the phone charges and waits for the link (see EyLinkConnectTest). */
    public LinkSession connectOverUsb(device.HeadUnit car) throws InterruptedException {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(android.os.BatteryManager.EXTRA_PLUGGED, android.os.BatteryManager.BATTERY_PLUGGED_USB));
        car.plugIn();
        EyInitializer.Companion.getEyInitializer().started();
        if (!await(() -> calls.contains("connect"), 20000) || !car.awaitLink(2000)) {
            throw new AssertionError("no link to the head unit");
        }
        return this;
    }

    public void stop() {
        EyInitializer.Companion.getEyInitializer().release();
        service.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next start of the service the app asked for (others are passed over), or null. */
    public Intent startedService(Class<?> type) {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds; false after the wait. */
    public static boolean await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    @Override
    public void onConnectSuccess() {
        calls.add("connect");
    }

    @Override
    public void onDisConnect() {
        calls.add("disconnect");
    }

    @Override
    public void receive(String requestID, String message) {
        calls.add("receive " + requestID);
        com.galrevan.carauto_dongfeng.MirrorReceivedProcessor.INSTANCE.receive(requestID, message); // as EryaSDK's callback does
    }

    @Override
    public void applyDisplay(Display display, boolean isNewDisplay) {
        this.display = display;
        calls.add("display " + isNewDisplay);
    }

    @Override
    public void mirrorOn() {
        calls.add("mirrorOn");
    }

    @Override
    public void mirrorOff() {
        calls.add("mirrorOff");
    }
}
