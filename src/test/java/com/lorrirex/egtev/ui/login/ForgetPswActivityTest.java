/*
 * Resetting a forgotten password: an SMS code proves the phone, the new password replaces the old
 * one at the gateway.
 */
package com.lorrirex.egtev.ui.login;

import android.content.Intent;

import com.lorrirex.egtev.EgtTestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.EvServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgetPswActivityTest {

    private static final String PHONE = "13800000001";

    /**
     * The servers are started once for the whole class, while the gateway is reset before each
     * test so codes and passwords left by another test do not carry over.
     */
    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
    }

    @Test
    public void anSmsCodeLetsTheUserSetANewPassword() throws Exception {
        ForgetPswActivity forget = Robolectric.buildActivity(ForgetPswActivity.class).setup().get();
        EgtTestSupport.idle();
        forget.binding.etForgetPhone.setText(PHONE);
        EgtTestSupport.idle();
        forget.binding.tvRegisterCode.performClick();
        // The code is read back from the server's record of what it sent, so the test works with
        // whatever code the gateway generates; waitFor re-checks until the send has reached the
        // server.
        EgtTestSupport.waitFor(() -> EvServer.sentCode(PHONE) != null);
        forget.binding.etForgetPswCode.setText(EvServer.sentCode(PHONE));
        EgtTestSupport.idle();
        forget.binding.btnRegisterNext.performClick();
        // A one-element array lets the lambda both store and test the started intent, because a
        // lambda cannot assign a local variable; getNextStartedActivity removes the intent from
        // the queue, so it has to be kept here for the checks below.
        Intent[] next = new Intent[1];
        EgtTestSupport.waitFor(() -> (next[0] = shadowOf(forget).getNextStartedActivity()) != null);
        assertEquals(RegisterPswActivity.class.getName(), next[0].getComponent().getClassName());
        // The default of 0 makes a missing pswType extra fail, as well as a wrong value.
        assertEquals(2, next[0].getIntExtra("pswType", 0));

        // Building the password screen from the captured intent hands it the extras this flow set
        // up.
        RegisterPswActivity password = Robolectric.buildActivity(RegisterPswActivity.class, next[0]).setup().get();
        EgtTestSupport.idle();
        password.binding.edittextPsw.setText("newpass88");
        EgtTestSupport.idle();
        password.binding.btnFinish.performClick();
        EgtTestSupport.waitFor(password::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The toast alone could come from the screen; this checks that the gateway really stored
        // the new password.
        assertEquals("newpass88", EvServer.user(PHONE).password);
    }
}
