/*
 * The car's WeChat screens on the car home's host (ProxyActivity): a location shared to the user
 * through the official account is shown once the subscription check passes; the signed-in WeChat
 * user is shown and logged out.
 */
package com.galrevan.autolink.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.skinmanager.ProxyActivity;
import com.galrevan.autolink.status.StatusViewManager;
import com.galrevan.carauto.mine.bean.PersonalInfo;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.galrevan.link.LinkSession;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import device.CarDisplay;
import server.CarlinkServer;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class WechatPresentationTest {

    private ActivityController<ProxyActivity> host;

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    /** The car home in its host activity, with a WeChat account signed in on the phone. */
    private MainPresentation signedInCarHome(String userId) {
        StatusViewManager.getInstance().release();
        PresentationManager.getInstance().clear();
        PresentationManager.showList.clear();
        Constants.userID = userId;
        Constants.ISLOGIN = true;
        UserManager.getInstance().setUserID(userId);
        UserManager.getInstance().setNickName("车主小王");
        PersonalInfoUtil.getInstance().setPersonalInfo(new Gson().fromJson("{\"statusCode\":200,\"data\":{\"wxBind\":\"1\"}}", PersonalInfo.class));
        CarDisplay.attach();
        host = Robolectric.buildActivity(ProxyActivity.class).setup();
        LinkSession.await(() -> false, 300);
        return MainPresentation.getInstance();
    }

    @After
    public void closeScreens() {
        PresentationManager.getInstance().clear(); // the location screen stops its polling
        PresentationManager.showList.clear();
        StatusViewManager.getInstance().release();
        host.pause().stop().destroy();
        Constants.ISLOGIN = false;
    }

    @Test
    public void sharedLocationIsShownAfterTheSubscriptionCheck() throws Exception {
        MainPresentation home = signedInCarHome("wx-user-24");
        WechatLocationPresentation shown = home.returnPresentation(WechatLocationPresentation.class); // "微信我的车"
        LinkSession.await(() -> false, 500);
        assertEquals("not subscribed yet: the first page", 0, shown.viewPager.getCurrentItem());

        CarlinkServer.shareLocation("wx-user-24", "武汉市江汉区解放大道688号", 30.5928, 114.3055);
        TextView address = shown.contentView.findViewById(R.id.tv_shareAddress);
        assertTrue(LinkSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the 3 s re-checks
            return address.getText().length() > 0;
        }, 10000));
        assertEquals(View.VISIBLE, address.getVisibility());
        assertEquals("武汉市江汉区解放大道688号", address.getText().toString());
        assertEquals(1, shown.viewPager.getCurrentItem());
    }

    @Test
    public void signedInUserIsShownAndLoggedOut() {
        MainPresentation home = signedInCarHome("wx-user-25");
        home.mine();
        LinkSession.await(() -> false, 300);
        WechatMainNoNaviPresentation user = (WechatMainNoNaviPresentation) PresentationManager.getInstance().getTopPresentation();
        assertEquals("车主小王", user.tv_wechat_name.getText().toString());

        user.contentView.findViewById(R.id.iv_exit_login).performClick();
        assertFalse(Constants.ISLOGIN);
        assertTrue(LinkSession.await(() -> !user.isShowing(), 3000));
        assertTrue(PresentationManager.getInstance().getTopPresentation() instanceof WechatLoginPresentation);
    }
}
