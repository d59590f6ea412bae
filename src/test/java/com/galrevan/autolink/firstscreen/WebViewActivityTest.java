/*
 * The agreement and privacy pages: each style loads its page of the web host in the web view; the
 * consent style's agree button answers WEBCALLBACKCODE.
 */
package com.galrevan.autolink.firstscreen;

import static com.galrevan.autolink.firstscreen.mine.PhoneAccount.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.galrevan.autolink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.LocalServer;

/**
 * Each page is built with the style passed in the "webStyle" extra, and its web view's URL is read
 * back from the Robolectric shadow.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * setup() runs create, start and resume, so by the time it returns the web view has already
     * been told which URL to load.
     */
    private static WebViewActivity page(int style) {
        return Robolectric.buildActivity(WebViewActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                WebViewActivity.class).putExtra("webStyle", style)).setup().get();
    }

    @Test
    public void agreementAndPrivacyPages() throws Exception {
        // start() returns the local server's base address, and the expected page URLs are built on
        // it.
        String base = LocalServer.start();
        WebViewActivity privacy = page(2);
        // The WebView shadow records the last URL it was asked to load without fetching it. Style
        // 2 must load privacy.html and keep the agree bar hidden.
        assertEquals(base + "agreement/user-v2/privacy.html", shadowOf((WebView) privacy.findViewById(R.id.webview_ecard)).getLastLoadedUrl());
        assertEquals(View.GONE, privacy.findViewById(R.id.rl_agree).getVisibility());

        WebViewActivity consent = page(0);
        assertEquals(base + "agreement/user-v2/service.html", shadowOf((WebView) consent.findViewById(R.id.webview_ecard)).getLastLoadedUrl());
        // tap idles the main looper so the click handler runs. The result code it sets is then
        // read from the activity's shadow.
        tap(consent, R.id.btn_agree);
        assertEquals(WebViewActivity.WEBCALLBACKCODE, shadowOf(consent).getResultCode());
    }
}
