/*
 * The start command (`mvn -q test -Dtest=StartRunner [-Dactivity=fully.qualified.Activity]`):
 * starts the server stand-ins, lets Robolectric create the manifest's application, starts the
 * launcher (or the named) activity, runs the services the app starts, follows a screen that hands
 * on to another, then prints every visible text of the windows (activity, dialogs) and saves
 * target/screen-<Activity>.png. With -Dpresentation=fully.qualified.Presentation it shows that car
 * screen on the car's display stand-in instead (MainPresentation: the car home).
 */
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.LocalServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    @BeforeClass
    public static void servers() throws Exception {
        System.out.println("servers: " + LocalServer.start());
    }

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        if (!System.getProperty("presentation", "").isEmpty()) {
            startPresentation(app, System.getProperty("presentation"));
            return;
        }
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        // vehicle-control module: its hub has no activity; the app's vehicle tab hosts it, and a module
        // fragment named here is hosted the same way by this runner
        Class<?> named = Class.forName(intent.getComponent().getClassName());
        boolean hub = androidx.fragment.app.Fragment.class.isAssignableFrom(named);
        Class<? extends Activity> type = hub ? androidx.appcompat.app.AppCompatActivity.class : named.asSubclass(Activity.class);
        System.out.println("application: " + app.getClass().getName() + ", activity: " + type.getName());
        if (named.getName().startsWith("com.obmevia.")) {
            com.obmevia.HostSession.openModule(); // the host app's part: the module's user, vehicle and sign-in
            com.obmevia.HostSession.startWorkManager(); // feedback uploads run as WorkManager work
        }
        if (type == com.obmevia.pki.TestActivity.class) {
            com.obmevia.HostSession.startCertificates(); // the host starts the module's client certificates
        }
        if (type.getName().matches("com\\.obmevia\\.(securityCode|authorizeUser|report)\\..*")) {
            com.obmevia.OwnerScreens.prepare(intent); // the phone, the car's day and the extras a screen is opened with
        }
        if (type.getName().startsWith("com.callania.module.main.")) {
            com.callania.module.AccountScreens.signIn(server.AppServer.DEMO_PHONE); // the profile tab opens these signed in
            com.callania.module.CarServiceScreens.placePhone(); // the car service screens read the phone's position
        }
        if (type == com.galrevan.autolink.skinmanager.ProxyActivity.class) {
            device.CarDisplay.attach(); // car display's shell: the activity shows the car home on the car's display
        }
        // the app's main screen whole: -Dapp.signedIn=true starts the app as the returning demo
        // user (consent given, signed in), so the launcher goes straight on to the main screen; Android
        // creates the vehicle-control module's provider at the app's start and binds the car link's service
        if (Boolean.getBoolean("app.signedIn")) {
            com.zenvitra.utils.MMKVManager.getInstance().put("isFirst", true);
            com.callania.module.AccountScreens.signIn(server.AppServer.DEMO_PHONE);
        }
        if (!named.getName().startsWith("com.obmevia.")) {
            Robolectric.setupContentProvider(com.obmevia.framework.provider.InitProvider.class, "com.cyvavo.sdk.obmevia.init");
            shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, com.galrevan.link.EyLinkService.class),
                    Robolectric.buildService(com.galrevan.link.EyLinkService.class).create().get().onBind(null));
        }
        // string extras of the named activity: -Dextras=key=value[,key=value...] (e.g. an order's id)
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        // EV owner module: its screens open with the demo user signed in (the splash only with -Degt.signedIn=true)
        boolean evSplash = type == com.lorrirex.egtev.ui.home.StartActivity.class;
        if (type.getName().startsWith("com.lorrirex.egtev.") && (!evSplash || Boolean.getBoolean("egt.signedIn"))) {
            com.lorrirex.egtev.EgtTestSupport.signInReturningUser();
        }
        if (type.getName().startsWith("com.lorrirex.egtev.ui.mine.")) {
            com.lorrirex.egtev.ui.mine.MineScreens.phoneStorage(); // the EV mine screens: the phone's storage volume (the avatar screen lists it)
        }
        // EV owner module, location tab: the phone about 1 km from the car; the screens the tab opens get the positions it hands them
        if (type.getName().startsWith("com.lorrirex.egtev.")) {
            com.lorrirex.egtev.EgtTestSupport.placePhone();
        }
        if (type.getName().startsWith("com.lorrirex.egtev.ui.location.")) {
            intent.putExtra("lat", 30.592849).putExtra("lng", 114.305539).putExtra("type", 1)
                    .putExtra("startLat", com.lorrirex.egtev.EgtTestSupport.PHONE_LAT).putExtra("startLng", com.lorrirex.egtev.EgtTestSupport.PHONE_LNG);
        }
        // car-link phone account screens: the personal centre's screens open with a user who has agreed
        // and signed in (About after the splash's upgrade check); -DwebStyle=N picks WebViewActivity's page
        if (type.getName().matches("com\\.galrevan\\.autolink\\.firstscreen\\.(mine\\.activtiy|myInfo)\\..*")) {
            com.galrevan.autolink.firstscreen.mine.PhoneAccount.signIn(app);
        }
        if (type == com.galrevan.autolink.firstscreen.mine.activtiy.AboutActivity.class) {
            com.galrevan.autolink.update.phone.PhoneUpgrade.getInstance().checkUpgrade();
            com.galrevan.autolink.firstscreen.mine.PhoneAccount.idleUntil(() -> com.galrevan.autolink.update.phone.PhoneUpgrade.getInstance().hasUpgrade);
        }
        if (type == com.galrevan.autolink.firstscreen.WebViewActivity.class) {
            intent.putExtra("webStyle", Integer.getInteger("webStyle", 1));
        }
        if (hub) {
            intent = new Intent();
        }
        // car-link phone navigation: the phone placed in Wuhan, the map home's bound upgrade service
        boolean phoneNavi = type.getName().matches("com\\.galrevan\\.autolink\\.firstscreen\\.(MainActivity|navi\\..*)");
        if (phoneNavi) {
            com.galrevan.autolink.firstscreen.navi.PhoneNaviScreens.preparePhone();
            com.galrevan.autolink.firstscreen.navi.PhoneNaviScreens.handOver(intent);
        }
        // car-link app's own screens: -Dcarauto.signedIn=true starts them with a signed-in user (the splash restores it)
        if (type.getName().startsWith("com.galrevan.carauto.") && Boolean.getBoolean("carauto.signedIn")) {
            com.galrevan.carauto.CarautoScreens.signIn();
        }
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        if (hub) {
            ((androidx.appcompat.app.AppCompatActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, (androidx.fragment.app.Fragment) named.newInstance()).commitNow();
        }
        shadowOf(Looper.getMainLooper()).idle();
        runStartedServices(app);
        shadowOf(Looper.getMainLooper()).idle();
        if (evSplash) { // the EV splash: its texts (the ad's countdown), then wait out its countdown (real threads)
            System.out.println("splash " + type.getSimpleName() + ":");
            printTexts(activity.getWindow().getDecorView());
            for (long end = System.currentTimeMillis() + 10_000; !activity.isFinishing() && System.currentTimeMillis() < end; ) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // the car-link app's splash: its texts, then its timer (a real thread) hands on to the sign-in or main screen
        boolean carautoSplash = activity instanceof com.galrevan.carauto.welcome.WelcomeActivity;
        if (carautoSplash) {
            System.out.println("splash " + type.getSimpleName() + ":");
            printTexts(activity.getWindow().getDecorView());
            Activity splash = activity;
            View later = splash.findViewById(com.galrevan.autolink.R.id.laterBtn);
            com.galrevan.carauto.CarautoScreens.await(() -> shadowOf(splash).peekNextStartedActivity() != null || later.isShown(), 10_000);
            if (later.isShown()) { // a signed-in user with an upgrade offered: its panel, then 以后再说
                System.out.println("upgrade panel:");
                printTexts(splash.findViewById(com.galrevan.autolink.R.id.upgradeLayout));
                later.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // A screen that hands on to another (a splash, a router) is followed to the one it opens.
        Intent next;
        while ((activity.isFinishing() || carautoSplash) && (next = shadowOf(activity).getNextStartedActivity()) != null) {
            carautoSplash = false;
            Thread.sleep(1500); // the splash's own delays run on real threads
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("-> " + next.getComponent().getClassName());
            type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            controller.pause().stop().destroy(); // the screen it leaves closes, as the system closes a finished one
            controller = Robolectric.buildActivity(type, next).setup();
            activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // EV owner module's mine tab: -Degt.tab=我的 (a bottom bar label) opens that tab of its main screen
        if (activity instanceof com.lorrirex.egtev.ui.MainActivity && !System.getProperty("egt.tab", "").isEmpty()) {
            com.lorrirex.egtev.EgtTestSupport.findText(((com.lorrirex.egtev.ui.MainActivity) activity).binding.bottomBar, System.getProperty("egt.tab")).performClick();
        }
        if (type.getName().startsWith("com.lorrirex.egtev.") || hub) { // the EV screens' answers, the car socket and the hub's MQTT state arrive on real threads
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }

        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        java.util.List<View> roots = new java.util.ArrayList<>();
        for (String root : windows.getViewRootNames()) {
            View view = windows.getRootView(root);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                roots.add(view == decor ? 0 : roots.size(), view);
            }
        }
        for (View view : roots) {
            System.out.println((view == decor ? "activity" + (activity.isFinishing() ? " (finishing)" : "") : "window")
                    + " " + view.getContext().getClass().getSimpleName() + ":");
            printTexts(view);
            draw(canvas, view, decor);
        }
        File out = new File(System.getProperty("basedir", "."), "target/screen-" + (hub ? named : type).getSimpleName() + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /** A car screen, shown on the car's display stand-in (1920x720) as the link shows it there. */
    private static void startPresentation(Application app, String name) throws Exception {
        android.view.Display display = device.CarDisplay.attach();
        if (name.startsWith("com.galrevan.autolink.yueting.")) {
            // listening part: the link's start-up for its screens, and the phone's user the link hands over
            com.galrevan.link.user.UserCacheKt.cacheGlobal(new com.galrevan.link.user.UserBean.Data("", "", 0, "13800001234", "", "token", "u1", "车主"));
            display = com.galrevan.autolink.yueting.CarListening.connect();
        }
        Class<?> type = Class.forName(name);
        android.content.Context outer = app;
        // car navigation and team trips: hosted by an activity as ProxyActivity hosts the
        // car screens, with the car's last fix as the phone's map home records it
        if (name.startsWith("com.galrevan.autolink.navi.") || name.startsWith("com.galrevan.autolink.t.")) {
            outer = Robolectric.buildActivity(Activity.class).setup().get();
            com.galrevan.autolink.navi.CarNaviTest.placeCar();
        }
        android.app.Presentation shown = (android.app.Presentation) type
                .getConstructor(android.content.Context.class, android.view.Display.class).newInstance(outer, display);
        shown.show();
        for (int i = 0; i < 30; i++) { // the screen's answers arrive on real threads; its delayed refreshes run as time passes
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        runStartedServices(app);
        View decor = shown.getWindow().getDecorView();
        System.out.println("car display " + display.getWidth() + "x" + display.getHeight() + ", " + type.getSimpleName() + ":");
        printTexts(decor);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("basedir", "."), "target/screen-" + type.getSimpleName() + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /** Services the app started (Robolectric only records them) are created and started here. */
    private static void runStartedServices(Application app) throws Exception {
        Intent started;
        for (int id = 1; (started = shadowOf(app).getNextStartedService()) != null; id++) {
            System.out.println("service started: " + started.getComponent().getClassName());
            Class<? extends android.app.Service> type = Class.forName(started.getComponent().getClassName()).asSubclass(android.app.Service.class);
            Robolectric.buildService(type, started).create().startCommand(0, id);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof android.webkit.WebView && ((android.webkit.WebView) view).getUrl() != null) { // the web view shows its page's address
            System.out.println("  [web view] " + ((android.webkit.WebView) view).getUrl());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace("\n", "\n  "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Draws a window where its gravity puts it on the screen, dimming what lies below if it asks. */
    private static void draw(Canvas canvas, View view, View decor) {
        if (view != decor && view.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) view.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            Rect place = new Rect();
            Gravity.apply(lp.gravity == 0 ? Gravity.CENTER : lp.gravity, view.getWidth(), view.getHeight(),
                    new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), lp.x, lp.y, place);
            canvas.save();
            canvas.translate(place.left, place.top);
            view.draw(canvas);
            canvas.restore();
        } else {
            view.draw(canvas);
        }
    }
}
