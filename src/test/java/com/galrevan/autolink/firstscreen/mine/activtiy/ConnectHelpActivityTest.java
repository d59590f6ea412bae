/*
 * The help pages: the personal centre's connection help opens the backend's help page in its web
 * view; the Wi-Fi help is a static page.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import static com.galrevan.autolink.firstscreen.mine.PhoneAccount.nextStarted;
import static com.galrevan.autolink.firstscreen.mine.PhoneAccount.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.mine.PhoneAccount;
import com.galrevan.autolink.firstscreen.myInfo.ConnectHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectHelpActivityTest {

    @Test
    public void helpPages() throws Exception {
        // signIn starts the local server and stores a signed-in user, which the personal centre
        // needs.
        PhoneAccount.signIn(ApplicationProvider.getApplicationContext());
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        tap(mine, R.id.rl_connhelp);
        Intent help = nextStarted(mine);
        assertEquals(ConnectHelpActivity.class.getName(), help.getComponent().getClassName());

        // The help page is built from the intent the personal centre started, so it gets the same
        // extras.
        ConnectHelpActivity page = Robolectric.buildActivity(ConnectHelpActivity.class, help).setup().get();
        WebView web = page.findViewById(R.id.webview_help);
        // The expected URL is built from the app.server system property, the backend address the
        // app was given. The shadow only records the last URL loaded.
        assertEquals(System.getProperty("app.server") + "mp/connect-help/connect-android-help_cn.html",
                shadowOf(web).getLastLoadedUrl());
        // The back row closes the page.
        tap(page, R.id.rl_back);
        assertTrue(page.isFinishing());

        // The Wi-Fi help needs no extras, and it is enough that its window is shown.
        WifiConnectHelpActivity wifi = Robolectric.buildActivity(WifiConnectHelpActivity.class).setup().get();
        assertTrue(wifi.getWindow().getDecorView().isShown());
    }
}
