/*
 * The car-link app's own screens, one test a job: the splash's routing, the settings list with
 * the wake word and the desktop theme of the linked car.
 */
package com.galrevan.carauto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.mine.LoginActivity;
import com.galrevan.carauto.config.Config;
import com.galrevan.carauto.fragment.link.set.adapter.SetRecycleViewAdapter;
import com.galrevan.carauto.fragment.link.set.app.AppAddFragment;
import com.galrevan.carauto.fragment.link.set.app.AppOrderFragment;
import com.galrevan.carauto.fragment.link.set.app.adapter.AppOrderRecycleViewAdapter;
import com.galrevan.carauto.fragment.link.set.app.adapter.AppSection;
import com.galrevan.carauto.fragment.link.set.app.database.APPEntity;
import com.galrevan.carauto.fragment.link.set.app.database.APPEntityDatabaseManager;
import com.galrevan.carauto.fragment.link.set.bean.SetBean;
import com.galrevan.carauto.fragment.link.set.desktop.DesktopFragment;
import com.galrevan.carauto.fragment.link.set.word.WordFragment;
import com.galrevan.carauto.welcome.WelcomeActivity;

import com.helper.widgets.brvah.BaseQuickAdapter;
import com.helper.widgets.brvah.DraggableController;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.CarlinkServer;
import server.ImServer;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class CarautoAppTest {

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    @Test
    public void splashSendsANewUserToSignInAndASignedInOneToTheMainScreen() throws Exception {
        ActivityController<WelcomeActivity> first = Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertTrue(CarautoScreens.await(() -> shadowOf(first.get()).peekNextStartedActivity() != null, 10_000));
        assertEquals(LoginActivity.class.getName(), shadowOf(first.get()).getNextStartedActivity().getComponent().getClassName());
        first.pause().stop().destroy();

        CarautoScreens.signIn();
        int launches = CarlinkServer.Carauto.LAUNCHES.size();
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View later = splash.findViewById(R.id.laterBtn);
        assertTrue("upgrade offered", CarautoScreens.await(later::isShown, 10_000));
        assertEquals(launches + 1, CarlinkServer.Carauto.LAUNCHES.size());
        later.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(CarautoScreens.findText(main.findViewById(R.id.bottom_navigation_bar), "互联设置"));
        assertNotNull(CarautoScreens.findText(main.findViewById(R.id.bottom_navigation_bar), "我的"));
    }

    @Test
    public void settingsListShowsTheLinkedCarsRows() throws Exception {
        CarautoScreens.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = main.findViewById(R.id.fl_main_content);
        assertTrue(CarautoScreens.await(() -> CarautoScreens.findText(content, "唤醒词设置") != null, 5_000));
        List<String> rows = new ArrayList<>();
        for (SetBean row : ((SetRecycleViewAdapter) ((RecyclerView) content.findViewById(R.id.rv_normal)).getAdapter()).getData()) {
            rows.add(row.getTitle());
        }
        assertEquals(Arrays.asList("唤醒词设置", "桌面应用顺序管理", "手机投屏应用添加", "手机投屏应用顺序管理"), rows);
    }

    @Test
    public void wakeWordChangedAndAOneLetterWordRefused() throws Exception {
        CarautoScreens.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = main.findViewById(R.id.fl_main_content);
        assertTrue(CarautoScreens.await(() -> CarautoScreens.findText(content, "唤醒词设置") != null, 5_000));
        ((View) CarautoScreens.findText(content, "唤醒词设置").getParent()).performClick();
        CarautoScreens.await(() -> false, 200);
        View page = main.findViewById(R.id.fl_without_bottom);
        EditText word = page.findViewById(R.id.et_word);

        word.setText("嗨");
        page.findViewById(R.id.tv_right).performClick();
        CarautoScreens.await(() -> false, 300);
        assertEquals("小C", Config.mWakeupWord.getValue());
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());

        word.setText("你好小车");
        page.findViewById(R.id.tv_right).performClick();
        assertTrue("saved", CarautoScreens.await(() -> "你好小车".equals(Config.mWakeupWord.getValue())
                && main.getSupportFragmentManager().getBackStackEntryCount() == 0, 5_000));
        assertEquals("你好小车", Config.getRemoteCache(Config.spKey_WakeupWord + CarautoScreens.CAR_ID, ""));
        RecyclerView rows = content.findViewById(R.id.rv_normal);
        assertTrue(CarautoScreens.await(() -> ((TextView) rows.getChildAt(0).findViewById(R.id.tv_word)).getText().toString().contains("你好小车"), 2_000));
    }

    @Test
    public void desktopThemeSwitched() throws Exception {
        CarautoScreens.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showFragmentWithoutBottom(DesktopFragment.newInstance("桌面样式切换"));
        CarautoScreens.await(() -> false, 1_000); // the theme the backend keeps for the car
        View page = main.findViewById(R.id.fl_without_bottom);
        assertTrue(page.findViewById(R.id.fl_desktop_1).isSelected());

        page.findViewById(R.id.fl_desktop_b).performClick();
        assertEquals("ICON", Config.mCarTheme);
        assertTrue(page.findViewById(R.id.fl_desktop_2).isSelected() && !page.findViewById(R.id.fl_desktop_1).isSelected());
        assertEquals("ICON", Config.getRemoteCache(Config.spKey_CarTheme + CarautoScreens.CAR_ID, ""));
    }

    @Test
    public void carAppListChosenAndReorderedKeptInTheAppDatabase() throws Exception {
        ImServer.User user = CarautoScreens.signIn();
        installApp("com.example.maps", "地图助手");
        installApp("com.example.radio", "电台助手");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showFragmentWithoutBottom(AppAddFragment.newInstance("手机投屏应用添加"));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.fl_without_bottom).findViewById(R.id.rv_app);
        for (String pkg : new String[]{"com.example.radio", "com.example.maps"}) { // chosen in this order
            assertTrue(pkg, CarautoScreens.await(() -> row(list, pkg) != null, 5_000));
            row(list, pkg).findViewById(R.id.iv_app_action).performClick();
            CarautoScreens.await(() -> false, 200);
        }
        assertEquals(Arrays.asList("com.example.radio", "com.example.maps"), phoneApps(stored()));
        main.onBackPressed(); // the changes go to the backend as the page closes
        assertTrue(CarautoScreens.await(() -> backendApps(user).contains("com.example.maps"), 5_000));

        main.showFragmentWithoutBottom(AppOrderFragment.newInstance("手机投屏应用顺序管理", false));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView order = main.findViewById(R.id.fl_without_bottom).findViewById(R.id.rv_app);
        assertTrue(CarautoScreens.await(() -> row(order, "com.example.maps") != null, 5_000));
        // the maps row dragged above the radio row, as ItemTouchHelper drives the adapter's drag
        DraggableController drag = ((AppOrderRecycleViewAdapter) order.getAdapter()).getDraggableController();
        RecyclerView.ViewHolder maps = order.getChildViewHolder(row(order, "com.example.maps"));
        drag.onItemDragStart(maps);
        drag.onItemDragMoving(maps, order.getChildViewHolder(row(order, "com.example.radio")));
        drag.onItemDragEnd(maps);
        main.onBackPressed();
        CarautoScreens.await(() -> false, 300);

        assertEquals(Arrays.asList("com.example.maps", "com.example.radio"), phoneApps(stored()));
        assertTrue(CarautoScreens.await(() -> backendApps(user).indexOf("com.example.maps") < backendApps(user).indexOf("com.example.radio"), 5_000));
    }

    private static void installApp(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        PackageManager pm = ApplicationProvider.getApplicationContext().getPackageManager();
        shadowOf(pm).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".MainActivity";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        shadowOf(pm).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
    }

    /** The list's row of an app (scrolled into view), or null. */
    private static View row(RecyclerView list, String pkg) {
        if (list.getAdapter() == null) {
            return null;
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            APPEntity app = ((AppSection) adapter.getData().get(i)).t;
            if (app != null && pkg.equals(app.getPackageName())) {
                list.scrollToPosition(i + adapter.getHeaderLayoutCount());
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i + adapter.getHeaderLayoutCount());
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    private static List<APPEntity> stored() throws InterruptedException {
        List<List<APPEntity>> rows = new ArrayList<>();
        APPEntityDatabaseManager.getInstance().getAppEntities(CarautoScreens.CAR_ID, rows::add);
        CarautoScreens.await(() -> !rows.isEmpty(), 5_000);
        return rows.get(0);
    }

    private static List<String> phoneApps(List<APPEntity> apps) {
        List<String> packages = new ArrayList<>();
        for (APPEntity app : apps) {
            if (app.getPackageName().startsWith("com.example.")) {
                packages.add(app.getPackageName());
            }
        }
        return packages;
    }

    private static List<String> backendApps(ImServer.User user) {
        try {
            JSONArray apps = CarlinkServer.Carauto.apps(String.valueOf(user.id), CarautoScreens.CAR_ID);
            List<String> packages = new ArrayList<>();
            for (int i = 0; i < apps.length(); i++) {
                packages.add(apps.getJSONObject(i).getString("appPkg"));
            }
            return packages;
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }
}
