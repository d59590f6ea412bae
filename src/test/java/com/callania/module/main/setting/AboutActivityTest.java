/*
 * About: the update check offers the server's newer version and its download ends in the install
 * request for the downloaded APK.
 */
package com.callania.module.main.setting;

import static com.callania.module.AccountScreens.dialogFragmentView;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.allen.library.SuperTextView;
import com.callania.module.main.R;
import com.zenvitra.base.BaseApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @BeforeClass
    public static void server() {
        startServer();
    }

    @Test
    public void updateCheckOffersTheNewVersionAndInstallsIt() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        SuperTextView check = activity.findViewById(R.id.yccs_layout);
        // Before any check the row shows the up-to-date text.
        assertEquals("已是最新版本", check.getRightString());

        check.performClick();
        // The update offer is a dialog fragment that appears only after the server answers the
        // check.
        waitUntil("the new version", () -> dialogFragmentView(activity) != null);
        // The check stores the server's newest version in BaseApplication.resultCode.
        assertEquals(AppServer.NEWEST_VERSION, BaseApplication.resultCode);
        assertTrue(((TextView) dialogFragmentView(activity).findViewById(R.id.content_text)).getText().toString()
                .contains("个人资料页面优化"));

        // Confirming the offer starts the download; the install request follows only once it has
        // ended.
        dialogFragmentView(activity).findViewById(R.id.submit_bt).performClick();
        Application app = ApplicationProvider.getApplicationContext();
        // A one-element array lets the waiting lambda keep the intent it polled, since a lambda
        // cannot assign a local variable.
        Intent[] install = new Intent[1];
        waitUntil("the install request", () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The install request is a VIEW intent typed with the standard APK MIME type.
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }
}
