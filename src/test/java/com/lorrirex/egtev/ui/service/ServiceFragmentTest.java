/*
 * The service tab: the gateway's service ads in the banner (an ad without a link opens the ad
 * page the gateway names for it) and an entry opening its H5 page.
 */
package com.lorrirex.egtev.ui.service;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.ui.MainActivity;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
    }

    /** The main screen on its service tab, the way a user switches to it. */
    public static MainActivity openServiceTab() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EgtTestSupport.findText(activity.binding.bottomBar, "服务").performClick();
        EgtTestSupport.idle();
        return activity;
    }

    /** The next screen the main screen opened, once it has opened one. */
    public static Intent opened(MainActivity activity) throws InterruptedException {
        EgtTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the title bar's right slot, whose click area lies over the slot's text. */
    public static void tapTitleBarRight(View text) {
        ViewGroup slot = (ViewGroup) text.getParent();
        slot.getChildAt(slot.getChildCount() - 1).performClick();
    }

    @Test
    public void theBannerShowsTheServiceAdsAndAnEntryOpensItsPage() throws Exception {
        MainActivity activity = openServiceTab();
        ServiceFragment service = (ServiceFragment) activity.getSupportFragmentManager().findFragmentByTag("service");
        EgtTestSupport.waitFor(() -> service.viewModel.mAdResponse.getValue() != null);
        ViewPager pager = (ViewPager) ((ViewGroup) service.binding.banner).getChildAt(0);
        EgtTestSupport.waitFor(() -> pager.getChildCount() > 0);
        assertEquals(2, pager.getAdapter().getCount());
        pager.getChildAt(0).performClick();
        Intent ad = opened(activity);
        assertEquals(WebViewActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("车联服务套餐", ad.getStringExtra(WebViewActivity.TITLE));
        String url = ad.getStringExtra(WebViewActivity.URL);
        assertTrue(url, url.contains("/egt/h5/9.html?appCode=egt") && url.endsWith("&id=3"));

        EgtTestSupport.pauseBetweenClicks();
        EgtTestSupport.findText(service.binding.getRoot(), "汽车小知识").performClick();
        Intent knowledge = opened(activity);
        assertEquals("汽车小知识", knowledge.getStringExtra(WebViewActivity.TITLE));
        assertTrue(knowledge.getStringExtra(WebViewActivity.URL).contains("/egt/h5/5.html?"));
    }

    @Test
    public void anExperienceUsersBannerOpensTheAdPageWithTheAppCode() throws Exception {
        Constants.cache.isExperience = 1; // as 观摩体验 on the login screen sets it
        Constants.cache.saveCache();
        MainActivity activity = openServiceTab();
        ServiceFragment service = (ServiceFragment) activity.getSupportFragmentManager().findFragmentByTag("service");
        EgtTestSupport.waitFor(() -> service.viewModel.mAdResponse.getValue() != null);
        ViewPager pager = (ViewPager) ((ViewGroup) service.binding.banner).getChildAt(0);
        EgtTestSupport.waitFor(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        String url = opened(activity).getStringExtra(WebViewActivity.URL);
        assertTrue(url, url.endsWith("/egt/h5/9.html?appCode=egt&id=3"));
    }
}
