/*
 * The car-link app's own screens, one test a job: the splash's routing, the settings list, the
 * wake word, the desktop theme and the app list of the linked car (its car preview emptied with its
 * last app), the permission wizard, the profile's nickname and avatar, and the phone change.
 */
package com.galrevan.carauto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.cyvavo.sdk.Tap;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.mine.CheckNumActivity;
import com.galrevan.autolink.firstscreen.mine.LoginActivity;
import com.galrevan.autolink.link.manager.PermissionManager;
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
import com.galrevan.carauto.mine.activity.ChangePhoneActivity;
import com.galrevan.carauto.mine.activity.ClipPitctureActivity;
import com.galrevan.carauto.mine.activity.ImageSelectActivity;
import com.galrevan.carauto.mine.activity.ModifyNicknameActivity;
import com.galrevan.carauto.mine.activity.PersonalInformationActivity;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.galrevan.carauto.permission.PermissionActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.CarlinkServer;
import server.ImServer;
import server.LocalServer;

/**
 * Drives the car-link app's activities and fragments under Robolectric against the local server,
 * reading backend state through CarlinkServer and ImServer. Most tests sign in through
 * CarautoScreens first, then build MainActivity or another activity, press views, and wait with
 * CarautoScreens.await while the main looper runs. Moves between screens are followed by taking
 * the next started intent from the shadow activity and building the target activity with it;
 * results are passed back by hand with receiveResult. The helpers at the end install launcher apps
 * into the package manager shadow, find a list row by package, and read the app lists from the
 * local database and the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class CarautoAppTest {

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    @Test
    public void splashSendsANewUserToSignInAndASignedInOneToTheMainScreen() throws Exception {
        ActivityController<WelcomeActivity> first = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // With nobody signed in, the splash must start the login activity within 10 s.
        assertTrue(CarautoScreens.await(() -> shadowOf(first.get()).peekNextStartedActivity() != null, 10_000));
        assertEquals(LoginActivity.class.getName(), shadowOf(first.get()).getNextStartedActivity().getComponent().getClassName());
        // Torn down so the second splash runs without the first.
        first.pause().stop().destroy();

        CarautoScreens.signIn();
        // Launch count taken now; the signed-in splash must add exactly one.
        int launches = CarlinkServer.Carauto.LAUNCHES.size();
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View later = splash.findViewById(R.id.laterBtn);
        // The signed-in user is offered an upgrade; laterBtn declines it.
        assertTrue("upgrade offered", CarautoScreens.await(later::isShown, 10_000));
        assertEquals(launches + 1, CarlinkServer.Carauto.LAUNCHES.size());
        // Declining moves straight on to MainActivity, read from the splash's started intent.
        later.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Both bottom bar labels show MainActivity built its navigation.
        assertNotNull(CarautoScreens.findText(main.findViewById(R.id.bottom_navigation_bar), "互联设置"));
        assertNotNull(CarautoScreens.findText(main.findViewById(R.id.bottom_navigation_bar), "我的"));
    }

    @Test
    public void settingsListShowsTheLinkedCarsRows() throws Exception {
        CarautoScreens.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = main.findViewById(R.id.fl_main_content);
        // The settings list loads asynchronously, so the test waits for its first row's title.
        assertTrue(CarautoScreens.await(() -> CarautoScreens.findText(content, "唤醒词设置") != null, 5_000));
        List<String> rows = new ArrayList<>();
        // Titles are read from the adapter's data, not its views, so rows scrolled off screen
        // count too.
        for (SetBean row : ((SetRecycleViewAdapter) ((RecyclerView) content.findViewById(R.id.rv_normal)).getAdapter()).getData()) {
            rows.add(row.getTitle());
        }
        // Exactly these four rows, in this order.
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
        // The word page opens in fl_without_bottom, over the main content.
        View page = main.findViewById(R.id.fl_without_bottom);
        EditText word = page.findViewById(R.id.et_word);

        word.setText("嗨");
        page.findViewById(R.id.tv_right).performClick();
        CarautoScreens.await(() -> false, 300);
        // A one-character word is refused: the wake word stays 小C and the page stays open, one
        // back-stack entry deep.
        assertEquals("小C", Config.mWakeupWord.getValue());
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());

        word.setText("你好小车");
        page.findViewById(R.id.tv_right).performClick();
        // Saving must update the word and pop the page, dropping the back stack to 0.
        assertTrue("saved", CarautoScreens.await(() -> "你好小车".equals(Config.mWakeupWord.getValue())
                && main.getSupportFragmentManager().getBackStackEntryCount() == 0, 5_000));
        // Also cached under the wake-word key followed by the car's id.
        assertEquals("你好小车", Config.getRemoteCache(Config.spKey_WakeupWord + CarautoScreens.CAR_ID, ""));
        RecyclerView rows = content.findViewById(R.id.rv_normal);
        // The first settings row then shows the new word.
        assertTrue(CarautoScreens.await(() -> ((TextView) rows.getChildAt(0).findViewById(R.id.tv_word)).getText().toString().contains("你好小车"), 2_000));
    }

    @Test
    public void desktopThemeSwitched() throws Exception {
        CarautoScreens.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opened directly instead of through the settings list.
        main.showFragmentWithoutBottom(DesktopFragment.newInstance("桌面样式切换"));
        CarautoScreens.await(() -> false, 1_000); // the theme the backend keeps for the car
        View page = main.findViewById(R.id.fl_without_bottom);
        // The theme the backend keeps selects fl_desktop_1 at first.
        assertTrue(page.findViewById(R.id.fl_desktop_1).isSelected());

        // The switch takes effect with no wait: the selection, Config.mCarTheme and the car-keyed
        // cache all change at once.
        page.findViewById(R.id.fl_desktop_b).performClick();
        assertEquals("ICON", Config.mCarTheme);
        assertTrue(page.findViewById(R.id.fl_desktop_2).isSelected() && !page.findViewById(R.id.fl_desktop_1).isSelected());
        assertEquals("ICON", Config.getRemoteCache(Config.spKey_CarTheme + CarautoScreens.CAR_ID, ""));
    }

    @Test
    public void carAppListChosenAndReorderedKeptInTheAppDatabase() throws Exception {
        // The user is kept for the backend lookups below.
        ImServer.User user = CarautoScreens.signIn();
        // Both packages start with com.example., the prefix phoneApps filters by.
        installApp("com.example.maps", "地图助手");
        installApp("com.example.radio", "电台助手");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showFragmentWithoutBottom(AppAddFragment.newInstance("手机投屏应用添加"));
        // One idle lets the fragment build its views and start loading the app list.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.fl_without_bottom).findViewById(R.id.rv_app);
        for (String pkg : new String[]{"com.example.radio", "com.example.maps"}) { // chosen in this order
            assertTrue(pkg, CarautoScreens.await(() -> row(list, pkg) != null, 5_000));
            // iv_app_action adds the app; the order of adding becomes the stored order.
            row(list, pkg).findViewById(R.id.iv_app_action).performClick();
            CarautoScreens.await(() -> false, 200);
        }
        // The local table holds both at once, in the order added, before the page closes.
        assertEquals(Arrays.asList("com.example.radio", "com.example.maps"), phoneApps(stored()));
        main.onBackPressed(); // the changes go to the backend as the page closes
        // The backend may take a moment, hence the wait for the maps app to appear there.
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
        // Leaving the page stores the new order.
        main.onBackPressed();
        CarautoScreens.await(() -> false, 300);

        // Both the local table and the backend must now hold maps before radio.
        assertEquals(Arrays.asList("com.example.maps", "com.example.radio"), phoneApps(stored()));
        assertTrue(CarautoScreens.await(() -> backendApps(user).indexOf("com.example.maps") < backendApps(user).indexOf("com.example.radio"), 5_000));
    }

    @Test
    public void carPreviewEmptiedWhenItsLastAppIsRemoved() throws Exception {
        CarautoScreens.signIn();
        installApp("com.example.maps", "地图助手");
        installApp("com.example.radio", "电台助手"); // the add screen keeps the first scan of the phone's apps
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showFragmentWithoutBottom(AppAddFragment.newInstance("手机投屏应用添加"));
        shadowOf(Looper.getMainLooper()).idle();
        View page = main.findViewById(R.id.fl_without_bottom);
        RecyclerView list = page.findViewById(R.id.rv_app);
        // Its adapter count must become 1 once the car's only app is added, then 0 once it is
        // removed.
        ViewPager car = page.findViewById(R.id.vp_app_car);
        assertTrue(CarautoScreens.await(() -> row(list, "com.example.maps") != null, 5_000));
        Tap.tap(row(list, "com.example.maps").findViewById(R.id.iv_app_action)); // added: the car's only app
        assertTrue(CarautoScreens.await(() -> car.getAdapter() != null && car.getAdapter().getCount() == 1, 5_000));
        Tap.tap(row(list, "com.example.maps").findViewById(R.id.iv_app_action)); // removed again
        // The adapter was already set by the previous wait, so only the count is checked; it must
        // fall to 0 instead of keeping the removed app.
        assertTrue(CarautoScreens.await(() -> car.getAdapter().getCount() == 0, 5_000));
    }

    @Test
    public void permissionWizardStepsThroughItsSteps() throws Exception {
        CarautoScreens.signIn();
        PermissionActivity wizard = Robolectric.buildActivity(PermissionActivity.class, new Intent().putExtra("isConnect", true)).setup().get();
        List<String> asked = new ArrayList<>();
        // Capped at 20 steps, so a wizard that keeps asking cannot keep the test looping.
        for (int step = 0; step < 20 && !wizard.isFinishing(); step++) {
            // Each step ends with a started intent or with the wizard finishing.
            CarautoScreens.await(() -> shadowOf(wizard).peekNextStartedActivity() != null || wizard.isFinishing(), 3_000);
            Intent next = shadowOf(wizard).getNextStartedActivity();
            // No intent after the wait means the wizard asks nothing more.
            if (next == null) {
                break;
            } else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                continue; // the system's own dialog, answered below
            }
            // The wizard's label for this step, paired with what was asked.
            String shown = ((TextView) wizard.findViewById(R.id.permissionTV)).getText().toString();
            if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(next.getAction())) {
                asked.add("overlay " + shown);
                ShadowSettings.setCanDrawOverlays(true); // the user allows it on the system's screen
                shadowOf(wizard).receiveResult(next, Activity.RESULT_OK, null);
            } else { // the runtime permission, asked by the grantor library's screen; the user allows it
                // Built from the wizard's intent, the grantor activity asks the system for the
                // permission while it sets up.
                ActivityController<com.github.dfqin.grantor.PermissionActivity> ask =
                        Robolectric.buildActivity(com.github.dfqin.grantor.PermissionActivity.class, next).setup();
                ShadowActivity.PermissionsRequest request = shadowOf(ask.get()).getLastRequestedPermission();
                // Strips the prefix, e.g. android.permission.RECORD_AUDIO becomes RECORD_AUDIO.
                asked.add(request.requestedPermissions[0].substring("android.permission.".length()) + " " + shown);
                // Granting on the application shadow makes later permission checks see it, and the
                // callback below reports it granted.
                shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(request.requestedPermissions);
                ask.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            }
        }
        CarautoScreens.await(wizard::isFinishing, 3_000);
        // Six steps in this order; contacts and call log both show 通讯录, and the overlay comes
        // last.
        assertEquals(Arrays.asList("RECORD_AUDIO 麦克风", "ACCESS_FINE_LOCATION 位置", "READ_PHONE_STATE 获取手机信息",
                "READ_CONTACTS 通讯录", "READ_CALL_LOG 通讯录", "overlay 悬浮窗"), asked);
        // On finishing, the wizard sets its static requestPermissionOk and result code 8888.
        assertTrue(PermissionActivity.requestPermissionOk);
        assertEquals(8888, shadowOf(wizard).getResultCode());
    }

    @Test
    public void permissionWizardMovedOnByNextDoesNotAskItsShownStepAgain() throws Exception {
        CarautoScreens.signIn();
        // All runtime permissions are granted beforehand, so the wizard's first request is the
        // overlay screen.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(PermissionManager.getInstance().getPermissions());
        PermissionActivity wizard = Robolectric.buildActivity(PermissionActivity.class, new Intent().putExtra("isConnect", true)).setup().get();
        CarautoScreens.await(() -> shadowOf(wizard).peekNextStartedActivity() != null, 3_000);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(wizard).getNextStartedActivity().getAction());

        // next() moves past the overlay step shown; the wizard must finish without starting that
        // screen again.
        wizard.next();
        CarautoScreens.await(wizard::isFinishing, 3_000);
        assertNull(shadowOf(wizard).getNextStartedActivity());
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void profileGetsANewNicknameAndAvatar() throws Exception {
        ImServer.User user = CarautoScreens.signIn();
        // Storage permissions for reading and writing the picked picture.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        PersonalInformationActivity profile = openProfile();
        TextView nick = profile.findViewById(R.id.tv_nick);
        // The nickname comes from the signed-in user.
        assertEquals("车主小王", nick.getText().toString());

        profile.findViewById(R.id.layout_nickname).performClick();
        // The intent is kept to hand the nickname screen's result back to the profile.
        Intent toNickname = shadowOf(profile).getNextStartedActivity();
        ModifyNicknameActivity nickname = Robolectric.buildActivity(ModifyNicknameActivity.class, toNickname).setup().get();
        ((EditText) nickname.findViewById(R.id.edit_nickname)).setText("小王开车");
        Tap.tap((View) CarautoScreens.findText(nickname.getWindow().getDecorView(), "保存").getParent()); // the title bar's rightLayout
        // Saving updates the server's user and finishes the screen within 5 s.
        assertTrue(CarautoScreens.await(nickname::isFinishing, 5_000));
        assertEquals("小王开车", user.name);
        // Passes the nickname screen's result to the profile by hand.
        shadowOf(profile).receiveResult(toNickname, shadowOf(nickname).getResultCode(), null);
        assertEquals("小王开车", nick.getText().toString());

        // Opens a chooser dialog; its layout_select picks from the gallery.
        profile.findViewById(R.id.layout_touxiang).performClick();
        CarautoScreens.await(() -> false, 100);
        View fromGallery = ShadowDialog.getLatestDialog().findViewById(R.id.layout_select);
        fromGallery.performClick();
        Intent toSelect = shadowOf(profile).getNextStartedActivity();
        ImageSelectActivity select = Robolectric.buildActivity(ImageSelectActivity.class, toSelect).setup().get();
        // A 300x200 PNG in the cache directory is the picture the gallery returns.
        File picture = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The select screen's own started intent gets the picture's file Uri as its result.
        shadowOf(select).receiveResult(shadowOf(select).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The select screen then moves on to the clip screen.
        Intent toClip = shadowOf(select).getNextStartedActivity();
        ClipPitctureActivity clip = Robolectric.buildActivity(ClipPitctureActivity.class, toClip).setup().get();
        // Clipping uploads the picture; the screen finishes with RESULT_OK once done.
        clip.findViewById(R.id.btn_clip_ok).performClick();
        assertTrue("uploaded", CarautoScreens.await(clip::isFinishing, 5_000));
        assertEquals(Activity.RESULT_OK, shadowOf(clip).getResultCode());
        String avatar = CarlinkServer.Carauto.profile(user).getString("avatar");
        // The server's avatar path holds the user's id followed by a dash.
        assertTrue(avatar, avatar.contains("rcg/account/avatar/" + user.id + "-"));
        // The locally cached profile must match the backend's avatar.
        assertEquals(avatar, PersonalInfoUtil.getInstance().getPersonalInfo().getData().getAvatar());
    }

    @Test
    public void phoneChangedWithItsCode() throws Exception {
        ImServer.User user = CarautoScreens.signIn();
        PersonalInformationActivity profile = openProfile();
        TextView phone = profile.findViewById(R.id.tv_phonenum);
        // The number is shown with its middle four digits masked.
        assertEquals("138****0026", phone.getText().toString());
        profile.findViewById(R.id.layout_phone).performClick();
        Intent toChange = shadowOf(profile).getNextStartedActivity();
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class, toChange).setup().get();
        ((EditText) change.findViewById(R.id.edit_phone)).setText("13900000026");
        change.findViewById(R.id.bg_getcheck).performClick();
        // The code is sent before the code screen is started, so a started intent means it went
        // out.
        assertTrue("code sent", CarautoScreens.await(() -> shadowOf(change).peekNextStartedActivity() != null, 5_000));
        Intent toCode = shadowOf(change).getNextStartedActivity();
        CheckNumActivity check = Robolectric.buildActivity(CheckNumActivity.class, toCode).setup().get();
        // The code ImServer issued for the new number.
        String code = ImServer.smsCode("13900000026");
        ViewGroup boxes = check.findViewById(R.id.inputCommandView);
        // One digit per box, child i getting character i of the code.
        for (int i = 0; i < code.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        assertTrue("changed", CarautoScreens.await(check::isFinishing, 5_000));
        // The backend holds the new number once the code screen finishes.
        assertEquals("13900000026", CarlinkServer.Carauto.profile(user).getString("phone"));

        // The code screen's result is passed back; the change screen must then finish with result
        // code 10.
        shadowOf(change).receiveResult(toCode, shadowOf(check).getResultCode(), null);
        assertEquals(10, shadowOf(change).getResultCode());
        // The profile receives that 10 and shows the new masked number; spaces are removed before
        // comparing, so any grouping passes.
        shadowOf(profile).receiveResult(toChange, 10, null);
        assertEquals("139****0026", phone.getText().toString().replace(" ", ""));
    }

    @Test
    public void phoneFieldDropsATypedSpace() throws Exception {
        CarautoScreens.signIn();
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        EditText field = change.findViewById(R.id.edit_phone);
        for (String key : new String[]{"1", "3", "8", "1", " "}) { // typed one key at a time
            field.append(key);
        }
        // After the five keys the text must read "138 1", so the typed trailing space is not kept.
        assertEquals("138 1", field.getText().toString());
        // The cursor stays at the end, after the 5 characters.
        assertEquals(5, field.getSelectionEnd());
    }

    /** The profile, opened from the main screen once it has loaded the user's details. */
    private static PersonalInformationActivity openProfile() throws InterruptedException {
        PersonalInfoUtil.getInstance().setPersonalInfo(null); // an earlier test's user
        // Setting up MainActivity loads the user's details; the instance itself is not kept.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(CarautoScreens.await(() -> PersonalInfoUtil.getInstance().getPersonalInfo() != null, 5_000));
        return Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
    }

    /**
     * Registers a package with a label and a launcher activity, so a query for MAIN activities in
     * the LAUNCHER category returns it.
     */
    private static void installApp(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // nonLocalizedLabel names the app without any resources.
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
        // Null until the fragment has set its adapter; callers wait and call again.
        if (list.getAdapter() == null) {
            return null;
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Each data item is an AppSection; items whose t is null are skipped.
            APPEntity app = ((AppSection) adapter.getData().get(i)).t;
            if (app != null && pkg.equals(app.getPackageName())) {
                // Adapter positions are shifted by the header count, e.g. data index 0 with one
                // header is position 1.
                list.scrollToPosition(i + adapter.getHeaderLayoutCount());
                // The idle lets the scroll lay out and bind the row before its holder is looked
                // up.
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i + adapter.getHeaderLayoutCount());
                // Null while the row is still not laid out, so an await around the call tries
                // again.
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    private static List<APPEntity> stored() throws InterruptedException {
        List<List<APPEntity>> rows = new ArrayList<>();
        // The query answers through a callback; the first list delivered is the one returned.
        APPEntityDatabaseManager.getInstance().getAppEntities(CarautoScreens.CAR_ID, rows::add);
        CarautoScreens.await(() -> !rows.isEmpty(), 5_000);
        // Throws if nothing arrived within 5 s.
        return rows.get(0);
    }

    private static List<String> phoneApps(List<APPEntity> apps) {
        List<String> packages = new ArrayList<>();
        for (APPEntity app : apps) {
            // Only the com.example. apps installed by the tests, ignoring any other entries.
            if (app.getPackageName().startsWith("com.example.")) {
                packages.add(app.getPackageName());
            }
        }
        return packages;
    }

    private static List<String> backendApps(ImServer.User user) {
        try {
            // The backend's stored list for this user and car, read from the stub.
            JSONArray apps = CarlinkServer.Carauto.apps(String.valueOf(user.id), CarautoScreens.CAR_ID);
            List<String> packages = new ArrayList<>();
            for (int i = 0; i < apps.length(); i++) {
                packages.add(apps.getJSONObject(i).getString("appPkg"));
            }
            return packages;
        } catch (JSONException e) {
            // A malformed reply fails the test as an assertion.
            throw new AssertionError(e);
        }
    }
}
