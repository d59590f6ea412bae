/*
 * The module's main screen: its tabs switched by the bottom bar and by a push's payload, and the
 * update check, whose offered package is downloaded by DownLoadService (paused and resumed
 * on the way) and handed to the installer through the module's FileProvider.
 */
package com.lorrirex.egtev.ui;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.bean.DownLoadBean;
import com.lorrirex.egtev.ui.service.DownLoadService;
import com.lorrirex.egtev.utils.SPHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test builds MainActivity under Robolectric, after setUp has called resetGateway and signed
 * the demo user in, so every screen opens as that user.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
    }

    /**
     * For each of the four tab tags, a fragment counts as shown only if it exists, is added and is
     * not hidden, and that must be true for the given tag alone. Asking for "mine" passes only
     * when "mine" is visible while "home", "location" and "service" are missing or hidden. The tag
     * is the assertion message, so a failure names the tab that was wrong.
     */
    private static void assertShown(FragmentManager fm, String tag) {
        for (String each : new String[]{"home", "location", "service", "mine"}) {
            Fragment fragment = fm.findFragmentByTag(each);
            assertEquals(each, each.equals(tag), fragment != null && fragment.isAdded() && !fragment.isHidden());
        }
    }

    @Test
    public void theBottomBarAndAPushSwitchTheTabs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        assertShown(fm, "home");
        // Each pair is a bottom bar label and the fragment tag it must show. The list ends on
        // "home", so the push below has to switch the tab away from the home tab.
        String[][] tabs = {{"服务", "service"}, {"我的", "mine"}, {"首页", "home"}};
        for (String[] tab : tabs) {
            EgtTestSupport.findText(activity.binding.bottomBar, tab[0]).performClick();
            // Flushes the work the click posted before the fragments are checked.
            EgtTestSupport.idle();
            assertShown(fm, tab[1]);
        }
        // a maintenance push (type 14) opens the screen on the service tab
        activity.onNewIntent(new Intent().putExtra("lanyouMessageContent", "{\"type\":\"14\"}"));
        EgtTestSupport.idle();
        assertShown(fm, "service");
    }

    @Test
    public void aPushForOtherUsersLeavesTheTabs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        // The id is read from the cached sign-in, so the push addresses whichever user setUp
        // signed in.
        int me = Constants.cache.loginResponse.user.userId;
        // addressed to two other users whose ids contain the signed-in user's digits
        activity.onNewIntent(new Intent().putExtra("lanyouMessageContent", "{\"type\":\"14\",\"userIds\":\"1" + me + ",2" + me + "\"}"));
        // The userIds entries only contain this user's digits, so the tab stays on home. If the id
        // were 7, the list would be "17,27", and neither entry is 7.
        EgtTestSupport.idle();
        assertShown(fm, "home");
        // the same push listing this user among others switches the tab
        activity.onNewIntent(new Intent().putExtra("lanyouMessageContent", "{\"type\":\"14\",\"userIds\":\"1" + me + "," + me + "\"}"));
        EgtTestSupport.idle();
        // With an id of 7 the list is "17,7", and its second entry matches this user exactly.
        assertShown(fm, "service");
    }

    @Test
    public void aFailedVerificationPushIsNotCachedAsVerified() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the screen's remindInfoResponse holds a value, so the push below is handled
        // after that response and the status check measures the push alone.
        EgtTestSupport.waitFor(() -> activity.remindInfoResponse.get() != null);
        // The cached verifyStatus starts at 1. The type 111 push addressed only to this user has
        // to leave it at 2.
        assertEquals(1, Constants.cache.loginResponse.user.verifyStatus);
        int me = Constants.cache.loginResponse.user.userId;
        activity.onNewIntent(new Intent().putExtra("lanyouMessageContent", "{\"type\":\"111\",\"userIds\":\"" + me + "\"}"));
        EgtTestSupport.idle();
        assertEquals(2, Constants.cache.loginResponse.user.verifyStatus);
    }

    /** The shown text of a dialog on screen, or null. */
    private static TextView dialogText(String text) {
        // Robolectric keeps every dialog that was ever shown, so dismissed ones are skipped. The
        // first matching view wins. The null return lets waitFor poll until the text appears.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                TextView view = EgtTestSupport.findText(dialog.getWindow().getDecorView(), text);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    /**
     * Hands each command the screen sent to the one running service (Robolectric only records them,
     * the bindService that goes with each startService among them).
     */
    private static void deliver(Application app, DownLoadService service) {
        Intent started;
        // Holds the previous command so that a run of identical DOWNLOADSTATE values reaches the
        // service once. For START, START, PAUSE, onStartCommand runs twice.
        String last = null;
        // getNextStartedService removes each intent it returns. Each call of deliver therefore
        // handles only the commands sent since the previous call.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            String command = started.getStringExtra("DOWNLOADSTATE");
            // Intents for other services are drained without being delivered, but they still
            // update last.
            if (DownLoadService.class.getName().equals(started.getComponent().getClassName()) && !command.equals(last)) {
                service.onStartCommand(started, 0, 1);
            }
            last = command;
        }
    }

    @Test
    public void theOfferedUpdateIsDownloadedWithPauseAndResumeAndHandedToTheInstaller() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The storage permission and the install permission are granted up front, so the flow
        // reaches the download without stopping.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        DownLoadService service = Robolectric.buildService(DownLoadService.class).create().get();
        // Registers the real service's binder before the activity is built, so any bindService the
        // screen makes to DownLoadService gets this same instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownLoadService.class), service.onBind(null));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Waits for the update dialog that offers version 2.0.0.
        EgtTestSupport.waitFor(() -> dialogText("EV智联2.0.0") != null);
        dialogText("立即更新").performClick();
        EgtTestSupport.idle();
        if (dialogText("继续下载") != null) { // on a mobile network the app asks first
            dialogText("继续下载").performClick();
        }
        // Passes the start command to the service, because Robolectric only records it.
        deliver(app, service);
        EgtTestSupport.waitFor(() -> dialogText("暂停") != null);
        dialogText("暂停").performClick();
        deliver(app, service);
        EgtTestSupport.waitFor(() -> dialogText("下载已暂停") != null);
        // After the pause, the saved DownLoadBean has state 5 and a breakpoint strictly between 0
        // and the full size, so part of the file was written.
        DownLoadBean paused = SPHelper.getInstance().getTarget(DownLoadBean.class);
        assertEquals(5, paused.downLoadState);
        File apk = new File(Environment.getExternalStorageDirectory(), "egtev.apk");
        assertTrue(paused.breakPoints > 0 && paused.breakPoints < paused.fileSize);

        // Resuming sends another command, which deliver passes on just as it did the start and the
        // pause.
        dialogText("继续下载").performClick();
        deliver(app, service);
        EgtTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer gets a content URI under the fileprovider authority with the ly_root path,
        // and the file name matches the apk checked below.
        assertEquals("content://com.lorrirex.egtev.fileprovider/ly_root/egtev.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The finished file's length equals the fileSize that was recorded at the pause.
        assertEquals(paused.fileSize, apk.length());
    }
}
