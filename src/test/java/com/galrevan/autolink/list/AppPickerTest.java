/*
 * The car's app grid and picker: the grid (its list from the app database, seeded with the
 * installed apps of the seed list) hands on to the picker, which shows the installed apps in pages
 * of 12; two apps ticked and saved are on the grid when it comes back. Opening the grid without
 * the overlay permission asks for it; tapping an app on a Wi-Fi link asks for the accessibility service.
 */
package com.galrevan.autolink.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.GridView;

import androidx.test.core.app.ApplicationProvider;

import com.galrevan.autolink.CarScreens;
import com.galrevan.autolink.R;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.list.dao.APPEntityDaoManager;
import com.galrevan.link.LinkSession;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class AppPickerTest {

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    @org.junit.Before
    public void signedOut() {
        // the grid of a phone with no account signed in (an earlier test's account has its own car apps)
        com.galrevan.carauto.mine.util.PersonalInfoUtil.getInstance().setUserId(null);
    }

    @After
    public void close() {
        CarScreens.closeAll();
        Config.list = null;
    }

    @Test
    public void pickedAppsAreSavedAndShownOnTheAppGrid() {
        Application app = ApplicationProvider.getApplicationContext();
        install(app, "com.tencent.mm", "微信");
        for (int i = 1; i <= 13; i++) {
            install(app, "com.example.app" + i, "应用" + i);
        }
        ShadowSettings.setCanDrawOverlays(true);
        APPEntityDaoManager.getInstance(app).getAPPEntityDao().deleteAll();

        APPPresentation grid = CarScreens.carHome().returnPresentation(APPPresentation.class);
        View gridScreen = grid.getWindow().getDecorView();
        assertTrue(LinkSession.await(() -> CarScreens.find(gridScreen, "手机镜像") != null, 5000));
        assertEquals(List.of("微信", "手机镜像"), CarScreens.texts(grid.viewPager));

        APPSPresentation picker = grid.showPresentation(APPSPresentation.class); // the grid's add
        assertTrue(LinkSession.await(() -> picker.viewPager.getAdapter() != null && picker.viewPager.getAdapter().getCount() == 2, 5000));
        java.util.Set<String> apps = new java.util.HashSet<>(); // one entry a package with a launcher activity
        for (ResolveInfo launcher : app.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            apps.add(launcher.activityInfo.packageName);
        }
        GridView first = (GridView) picker.viewPager.getChildAt(0);
        assertEquals(12, first.getAdapter().getCount());
        assertEquals(apps.size() - 12, ((GridView) picker.viewPager.getChildAt(1)).getAdapter().getCount());
        assertEquals(2, picker.group.getChildCount()); // a dot for each page, the partial second one too
        View pickerScreen = picker.getWindow().getDecorView();
        LinkSession.await(() -> CarScreens.find(pickerScreen, "应用3") != null, 2000);
        ((View) CarScreens.find(pickerScreen, "应用3").getParent()).performClick();
        picker.viewPager.setCurrentItem(1);
        LinkSession.await(() -> CarScreens.find(pickerScreen, "应用12") != null, 2000);
        ((View) CarScreens.find(pickerScreen, "应用12").getParent()).performClick();
        pickerScreen.findViewById(R.id.btn_save).performClick();

        assertTrue(LinkSession.await(() -> CarScreens.texts(grid.viewPager).size() == 4, 5000));
        assertEquals(List.of("微信", "应用3", "应用12", "手机镜像"), CarScreens.texts(grid.viewPager));
        assertEquals(3, APPEntityDaoManager.getInstance(app).getAPPEntityDao().loadAll().size());
    }

    @Test
    public void openingAnAppAsksForTheOverlayAndAccessibility() {
        Application app = ApplicationProvider.getApplicationContext();
        install(app, "com.tencent.mm", "微信");
        ShadowSettings.setCanDrawOverlays(false);
        APPEntityDaoManager.getInstance(app).getAPPEntityDao().deleteAll();
        String floatTip = app.getString(R.string.media_app_float_tip);

        APPPresentation grid = CarScreens.carHome().returnPresentation(APPPresentation.class);
        View screen = grid.getWindow().getDecorView();
        assertTrue(LinkSession.await(() -> CarScreens.find(screen, floatTip) != null, 5000));
        ShadowSettings.setCanDrawOverlays(true); // granted in the settings the prompt's "open" leads to
        CarScreens.find(screen, app.getString(R.string.media_app_open)).performClick();
        assertTrue(LinkSession.await(() -> CarScreens.find(screen, floatTip) == null, 5000));

        // a car of 2004.1801 or later linked over Wi-Fi, the accessibility service off
        Constant.VehicleDate = "2024.0101";
        Constant.isWifiConnect = true;
        try {
            assertTrue(LinkSession.await(() -> CarScreens.find(screen, "微信") != null, 5000));
            ((View) CarScreens.find(screen, "微信").getParent()).performClick();
            assertTrue(LinkSession.await(() -> CarScreens.find(screen, app.getString(R.string.media_app_accessibility_tip1)) != null, 5000));
        } finally {
            Constant.VehicleDate = "";
            Constant.isWifiConnect = false;
        }
    }

    /** An installed app with a launcher activity. */
    private static void install(Application app, String packageName, String label) {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        packages.installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".MainActivity";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }
}
