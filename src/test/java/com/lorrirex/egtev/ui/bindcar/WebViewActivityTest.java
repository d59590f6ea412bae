/*
 * The H5 container: a page the gateway serves calls the app through its webkit bridge; here the
 * car knowledge page offers sharing and hands what it shares to the host app.
 */
package com.lorrirex.egtev.ui.bindcar;

import android.content.Intent;
import android.webkit.WebView;

import com.lorrirex.egtev.EGTSDKManager;
import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.ui.MainActivity;
import com.lorrirex.egtev.ui.service.ServiceFragmentTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private final List<String> shared = new ArrayList<>();

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
        // the host app's part: it hands the module its share and sign-out callbacks
        EGTSDKManager.getInstance().setEgtInterface(new EGTSDKManager.EGTInterface() {
            @Override
            public void share(String title, String summary, String url) {
                shared.add(title + "|" + summary + "|" + url);
            }

            @Override
            public void loginOut() {
            }
        });
    }

    /** The argument a call of the page's script passes to a bridge method. */
    private static String scriptArgument(String page, String call) {
        Matcher matcher = Pattern.compile(Pattern.quote(call) + "\\('(.*?)'\\)").matcher(page);
        assertTrue(call, matcher.find());
        return matcher.group(1);
    }

    @Test
    public void theKnowledgePageSharesThroughTheHost() throws Exception {
        MainActivity main = ServiceFragmentTest.openServiceTab();
        EgtTestSupport.findText(main.binding.getRoot(), "汽车小知识").performClick();
        Intent intent = ServiceFragmentTest.opened(main);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = activity.binding.webView;
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(intent.getStringExtra(WebViewActivity.URL), url);

        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // the page's script, as the browser runs it: on load it asks for the share button...
        assertTrue(page.contains("webkit.setNeedShare()"));
        WebViewActivity.WebAppInterface bridge = (WebViewActivity.WebAppInterface) shadowOf(web).getJavascriptInterface("webkit");
        bridge.setNeedShare();
        EgtTestSupport.idle();
        ServiceFragmentTest.tapTitleBarRight(EgtTestSupport.findText(activity.binding.titlebar, "分享"));
        assertEquals("javascript:getShareUrl()", shadowOf(web).getLastLoadedUrl());
        // ...and the app's call of getShareUrl() hands the page's share back over the bridge
        bridge.setShareUrl(scriptArgument(page, "webkit.setShareUrl"));
        EgtTestSupport.idle();
        assertEquals(1, shared.size());
        assertEquals("汽车小知识|冬季用车：电池保养五要点|" + System.getProperty("app.server") + "egt/h5/5.html", shared.get(0));
    }
}
