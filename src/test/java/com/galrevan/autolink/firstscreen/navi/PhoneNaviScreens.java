/*
 * Shared steps of the car-link phone navigation tests and start command: the phone placed in Wuhan
 * (the system's location), the bound services the map home binds (the system hands the
 * service's binder over), and waiting for answers that arrive on real threads.
 */
package com.galrevan.autolink.firstscreen.navi;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.location.LocationManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.StandInPlaces;
import com.galrevan.autolink.firstscreen.music.service.FirstMusicPlayerService;
import com.galrevan.autolink.firstscreen.navi.bean.NaviEndInfo;
import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.update.service.UpgradeService2;

import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

public final class PhoneNaviScreens {

    /** The phone's position: Wuhan, Jianghan district, near 武汉广场 of the search stand-ins' place list. */
    public static final double PHONE_LAT = 30.5880, PHONE_LNG = 114.3000;

    private PhoneNaviScreens() {
    }

    /** The system's part: location permission, a GPS fix, the services the map home binds. */
    public static void preparePhone() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h720dp-xhdpi"); // a phone's screen
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location phone = new Location(LocationManager.GPS_PROVIDER);
        phone.setLatitude(PHONE_LAT);
        phone.setLongitude(PHONE_LNG);
        phone.setSpeed(10);
        phone.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(phone);
        for (Class<? extends Service> bound : Arrays.asList(UpgradeService2.class, FirstMusicPlayerService.class)) {
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, bound), new ComponentName(app, bound),
                    Robolectric.buildService(bound).create().get().onBind(null));
        }
    }

    /** The map home's part for a screen opened alone: the phone's place as its location fix leaves it in NaviConfig. */
    public static void locatedByMapHome() {
        NaviConfig config = NaviConfig.getInstance();
        config.setMyLatitude(PHONE_LAT);
        config.setMyLongitude(PHONE_LNG);
        config.setMyProvince("湖北省");
        config.setMyCity("武汉市");
        config.setMyDistrict("江汉区");
        config.setMyPoiName("武汉广场");
        config.setAddress("湖北省武汉市江汉区民权街道解放大道688号");
    }

    /** A place of the search stand-ins' place list as the search screen hands it on as a destination. */
    public static NaviEndInfo destination(String name) {
        for (StandInPlaces.Place place : StandInPlaces.PLACES) {
            if (place.name.equals(name)) {
                NaviEndInfo end = new NaviEndInfo();
                end.setPoiName(place.name);
                end.setPoiID(place.toPoi().getPoiId());
                end.setEndLatitude(place.latitude);
                end.setEndLongitude(place.longitude);
                end.setProvince(place.province);
                end.setCity(place.city);
                end.setDistrict(place.district);
                end.setAddress(place.township + place.street);
                return end;
            }
        }
        throw new IllegalArgumentException(name);
    }

    /**
     * For the start command: what the screen that opens the named one hands it (the destination
     * 光谷软件园 from the search screen; "set home" from the search screen's home row).
     */
    public static void handOver(Intent intent) {
        String screen = intent.getComponent().getClassName();
        if (!screen.endsWith(".MainActivity")) {
            locatedByMapHome();
        }
        NaviEndInfo end = destination("光谷软件园");
        Bundle bundle = new Bundle();
        if (screen.endsWith(".RoutechooseActivity")) {
            bundle.putSerializable("endInfo", end);
            intent.putExtra("endBundle", bundle);
        } else if (screen.endsWith(".GPSGuideActivity")) {
            bundle.putSerializable("endNavi", end);
            bundle.putBoolean("isDirectNavi", true);
            intent.putExtra("naviBundle", bundle);
        } else if (screen.endsWith(".TripPlanActivity")) {
            bundle.putParcelable("startPoint", new LatLng(PHONE_LAT, PHONE_LNG));
            bundle.putParcelable("endPoint", new LatLng(end.getEndLatitude(), end.getEndLongitude()));
            bundle.putInt("stragery", 10);
            intent.putExtra("routeBundle", bundle);
        } else if (screen.endsWith(".SetHomeAndcompanyActivity")) {
            bundle.putInt("setType", 1);
            intent.putExtra("set", bundle);
        } else if (screen.endsWith(".MapChooseActivity")) {
            bundle.putInt("setType", 1);
            intent.putExtra("mapchooseBundle", bundle);
        }
    }

    /** Opens a screen as its caller hands it over, on the phone placed in Wuhan. */
    public static <T extends android.app.Activity> T open(Class<T> screen) {
        preparePhone();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen);
        handOver(intent);
        return launch(screen, intent);
    }

    /** The screens a test opened, closed by closeAll (their threads and timers end with them). */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Opens the screen with the intent, as the system starts it. */
    public static <T extends android.app.Activity> T launch(Class<T> screen, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        current = controller.get();
        return controller.get();
    }

    /** Closes the screens the test opened, the newest first (the map home only stops: its onDestroy ends the process). */
    public static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop();
            if (!(opened.get(i).get() instanceof com.galrevan.autolink.firstscreen.MainActivity)) {
                opened.get(i).destroy();
            } else if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(opened.get(i).get())) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(opened.get(i).get()); // no later test's events reach it
            }
        }
        opened.clear();
        current = null;
    }

    /** The texts of the screen's shown text views, in layout order. */
    public static java.util.List<String> texts(android.app.Activity activity) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(android.view.View view, java.util.List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first shown view of the type on the screen (the map view, a list). */
    public static <V extends android.view.View> V find(android.view.View root, Class<V> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                V found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger on the view: down at (x, y), moved by (dx, dy) when they are not 0, then up. */
    public static void touch(android.view.View view, float x, float y, float dx, float dy) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        if (dx != 0 || dy != 0) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 120, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Waits until a shown text of the screen holds the part, and returns that text. */
    public static String waitForText(android.app.Activity activity, String part) throws InterruptedException {
        String[] found = new String[1];
        waitFor(() -> {
            for (String text : texts(activity)) {
                if (text.contains(part)) {
                    found[0] = text;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The screen last opened, whose texts a wait that times out reports. */
    private static android.app.Activity current;

    private static String shownTexts() {
        return current == null ? "" : current.getClass().getSimpleName() + texts(current);
    }

    /** Runs the main looper (and its clock, 100 ms a round) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time; shown: " + shownTexts());
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }
}
