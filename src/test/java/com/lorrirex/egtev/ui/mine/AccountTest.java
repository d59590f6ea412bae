/*
 * The account: the password changed (a wrong old one refused), the phone number changed after the
 * password check with an SMS code to the new number, logging out from the settings, and closing
 * the account through its page.
 */
package com.lorrirex.egtev.ui.mine;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.ui.MainActivity;
import com.lorrirex.egtev.ui.bindcar.WebViewActivity;
import com.lorrirex.egtev.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.EvServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The number the demo account is moved to in the phone-change half of the first test.
     */
    private static final String NEW_PHONE = "13800000009";

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        // Each test starts on a freshly reset gateway, signed in as the demo user.
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
    }

    @Test
    public void thePasswordAndThenThePhoneAreChanged() throws Exception {
        ModifyPswActivity password = Robolectric.buildActivity(ModifyPswActivity.class).setup().get();
        // A wrong old password comes first, to check the refusal before the real change.
        password.binding.etModifyPswOld.setText("abc999");
        password.binding.etModifyPswNew.setText("xyz789");
        // The Done control sits in the title bar and is tapped by its label through MineScreens.
        MineScreens.tapTitleBar(password.binding.titleView, "完成");
        EgtTestSupport.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused change leaves the screen open for another try.
        assertFalse(password.isFinishing());
        // Only the old-password field is corrected; the new password typed earlier stays in place.
        password.binding.etModifyPswOld.setText(EgtTestSupport.DEMO_PASSWORD);
        MineScreens.tapTitleBar(password.binding.titleView, "完成");
        EgtTestSupport.waitFor(password::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertNull(Constants.cache.loginResponse); // signed out: the new password signs in
        // Signing in with the new password proves the gateway changed it, and it restores the
        // session the phone change needs.
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, "xyz789");

        ModifyPhoneActivity phone = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        // The screen shows the current number in masked form, with only its first three and last
        // three digits visible.
        assertNotNull(EgtTestSupport.findText(phone.binding.getRoot(), "138*****001"));
        // The password is set through the view model field rather than by typing into a view.
        phone.viewModel.password.set("xyz789");
        EgtTestSupport.findText(phone.binding.getRoot(), "下一步").performClick();
        EgtTestSupport.waitFor(phone::isFinishing);
        // The first phone screen finishes after the password check, and MineScreens.next opens the
        // screen it started.
        ModifyPhoneNextActivity next = MineScreens.next(phone, ModifyPhoneNextActivity.class);
        next.viewModel.newPhoneName.set(NEW_PHONE);
        EgtTestSupport.findText(next.binding.getRoot(), "获取验证码").performClick();
        EgtTestSupport.waitFor(() -> EvServer.sentCode(NEW_PHONE) != null);
        // the screen's own answer to the code request comes before the wrong code is sent
        EgtTestSupport.waitFor(() -> ShadowToast.showedToast("验证码已发送，请注意查收"));
        // Picks a code that is sure to differ from the sent one: if the server sent 000000 the
        // test types 111111, otherwise it types 000000.
        next.viewModel.captcha.set("000000".equals(EvServer.sentCode(NEW_PHONE)) ? "111111" : "000000");
        MineScreens.tapTitleBar(next.binding.titleView, "完成");
        // The wrong code is refused with a toast, and the screen stays open for the real code.
        EgtTestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        next.viewModel.captcha.set(EvServer.sentCode(NEW_PHONE));
        MineScreens.tapTitleBar(next.binding.titleView, "完成");
        EgtTestSupport.waitFor(next::isFinishing);
        // The change moves the account itself: the cached user has the new number, the old number
        // no longer finds a user, and signing in works with the new number.
        assertEquals(NEW_PHONE, Constants.cache.loginResponse.user.userPhone);
        assertNull(EvServer.user(EgtTestSupport.DEMO_PHONE));
        EgtTestSupport.signIn(NEW_PHONE, "xyz789");
    }

    @Test
    public void theOwnerLogsOutAndClosesTheAccount() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        EgtTestSupport.pauseBetweenClicks();
        EgtTestSupport.findText(settings.binding.getRoot(), "退出登录").performClick();
        EgtTestSupport.idle();
        // The logout confirmation appears in a separate window, so it is looked up through
        // MineScreens.windowText.
        assertNotNull(MineScreens.windowText("确定要退出登录?"));
        MineScreens.windowText("确定").performClick();
        // Logout clears the session asynchronously, so the test waits until the cached login
        // response is gone.
        EgtTestSupport.waitFor(() -> Constants.cache.loginResponse == null);
        // the mine tab is signed out now: its head leads to the login screen
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The mine tab is opened by its label in the bottom bar; the fragment is then found by its
        // tag "mine".
        EgtTestSupport.findText(main.binding.bottomBar, "我的").performClick();
        EgtTestSupport.idle();
        View mine = main.getSupportFragmentManager().findFragmentByTag("mine").getView();
        assertNotNull(EgtTestSupport.findText(mine, "未登录"));
        EgtTestSupport.pauseBetweenClicks();
        ((ViewGroup) mine).getChildAt(0).performClick(); // the head
        // Tapping the head while signed out starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The account has to be signed in again before it can be closed.
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
        AccountSafeActivity account = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        EgtTestSupport.pauseBetweenClicks();
        ((View) EgtTestSupport.findText(account.binding.getRoot(), "注销账户").getParent()).performClick(); // the row
        // peekNextStartedActivity waits without taking the intent off the queue;
        // getNextStartedActivity then takes it for the checks.
        EgtTestSupport.waitFor(() -> shadowOf(account).peekNextStartedActivity() != null);
        Intent page = shadowOf(account).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The extra keys are "**title**" and "**url**", spelled exactly as the screen sets them.
        assertEquals("注销账户", page.getStringExtra("**title**"));
        // the page, opened with the app's signed arguments, closes the account when its form is sent
        URL url = new URL(page.getStringExtra("**url**"));
        // A plain GET of the page returns the confirmation form.
        assertTrue(read(url.openConnection()).contains("确认注销"));
        // Sending a POST with no body to the same URL submits the form, and the server answers
        // that the account is closed.
        HttpURLConnection send = (HttpURLConnection) url.openConnection();
        send.setRequestMethod("POST");
        assertTrue(read(send).contains("账户已注销"));
        // After the POST, the gateway no longer has a user for the demo phone.
        assertNull(EvServer.user(EgtTestSupport.DEMO_PHONE));
    }

    /**
     * Reads the whole response body as UTF-8; try-with-resources closes the stream even when the
     * read fails.
     */
    private static String read(java.net.URLConnection connection) throws Exception {
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
