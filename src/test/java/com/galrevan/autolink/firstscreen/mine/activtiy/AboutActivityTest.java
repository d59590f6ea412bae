/*
 * About: the app's version, and once the upgrade check (as the splash runs it) has found a newer
 * version on the backend, the new-version label whose tap opens the download address.
 */
package com.galrevan.autolink.firstscreen.mine.activtiy;

import static com.galrevan.autolink.firstscreen.mine.PhoneAccount.idleUntil;
import static com.galrevan.autolink.firstscreen.mine.PhoneAccount.nextStarted;
import static com.galrevan.autolink.firstscreen.mine.PhoneAccount.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.update.phone.PhoneUpgrade;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * hasUpgrade lives on a singleton, so it is cleared after the test to keep later tests from
     * seeing an upgrade.
     */
    @After
    public void forgetUpgrade() {
        PhoneUpgrade.getInstance().hasUpgrade = false;
    }

    @Test
    public void versionAndUpgrade() throws Exception {
        LocalServer.start();
        // The check runs on its own thread. idleUntil polls up to 100 times, 50 ms apart, until
        // the backend's newer version has set the flag.
        PhoneUpgrade.getInstance().checkUpgrade();
        idleUntil(() -> PhoneUpgrade.getInstance().hasUpgrade);

        // The screen is built only after the flag is set, so it finds the upgrade as soon as it is
        // created.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().startsWith("当前版本 v"));
        assertEquals(View.VISIBLE, about.findViewById(R.id.newVersionTV).getVisibility());
        assertEquals(View.VISIBLE, about.findViewById(R.id.redPoint).getVisibility());
        // Tapping the label must start an ACTION_VIEW intent whose data is the apk's download
        // address.
        tap(about, R.id.newVersionTV);
        Intent download = nextStarted(about);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("files/carauto-2.0.apk"));
    }
}
