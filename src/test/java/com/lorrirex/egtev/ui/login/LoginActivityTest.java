/*
 * Logging in with phone and password against the gateway: the right password signs the user in
 * and keeps the session; a wrong one is refused and keeps the screen.
 */
package com.lorrirex.egtev.ui.login;

import android.app.Activity;

import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.model.bean.CacheBean;
import com.lorrirex.egtev.utils.SPHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.EvServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * The servers start once per class, and each test gets a freshly reset gateway.
     */
    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
    }

    /**
     * Builds a fresh login screen, fills both fields and taps the button. It returns without
     * waiting, so each test waits for the outcome it expects.
     */
    private LoginActivity logIn(String phone, String password) throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EgtTestSupport.idle();
        activity.binding.edittextUsername.setText(phone);
        activity.binding.edittextPw.setText(password);
        EgtTestSupport.idle();
        // The login button is found by its label text and widget type, not through a binding
        // field.
        EgtTestSupport.findText(activity.binding.getRoot(), "登录", android.widget.Button.class).performClick();
        return activity;
    }

    @Test
    public void theRightPasswordSignsInAndKeepsTheSession() throws Exception {
        LoginActivity activity = logIn("13800000001", "abc123");
        // The screen finishing is the sign that the login answer has come back and was accepted.
        EgtTestSupport.waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNotNull(Constants.cache.loginResponse);
        assertEquals("13800000001", Constants.cache.loginResponse.user.userPhone);
        // The cached user id must match the gateway's record, which shows that the cached response
        // came from the server.
        assertEquals(EvServer.user("13800000001").userId, Constants.cache.loginResponse.user.userId);
        // Reading the CacheBean back through SPHelper checks that the session was written to
        // storage and not only held in Constants.cache.
        CacheBean stored = SPHelper.getInstance().getTarget(CacheBean.class);
        assertEquals(Constants.cache.loginResponse.token, stored.loginResponse.token);
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        LoginActivity activity = logIn("13800000001", "wrong99");
        // The refusal shows only as a toast, so the test waits for that exact text.
        EgtTestSupport.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(Constants.cache.loginResponse);
        // The screen stays open with the password field shown, so the user can try again.
        assertFalse(activity.isFinishing());
        assertTrue(activity.binding.edittextPw.isShown());
    }
}
