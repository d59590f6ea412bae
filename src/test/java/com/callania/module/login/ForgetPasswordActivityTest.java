/*
 * Resetting the password with an SMS code: two equal new passwords are stored on the server.
 */
package com.callania.module.login;

import static com.callania.module.AccountScreens.latestToast;
import static com.callania.module.AccountScreens.signIn;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.garlador.commonlib.utils.SHA256Util;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    @BeforeClass
    public static void server() {
        startServer();
    }

    @Test
    public void smsCodeSetsTheNewPassword() {
        String phone = "13900003333";
        // The phone is signed in through the server first, so the server has a user for it whose
        // password can be reset and looked up below.
        signIn(phone);
        ActivityController<ForgetPasswordActivity> screen = Robolectric.buildActivity(ForgetPasswordActivity.class).setup();
        ForgetPasswordActivity activity = screen.get();
        ((EditText) activity.findViewById(R.id.et_pnum)).setText(phone);
        activity.findViewById(R.id.btn_get_verify).performClick();
        // This is the same captcha as on the login screen, slid through
        // LoginActivityTest.slideCaptcha.
        LoginActivityTest.slideCaptcha();
        // Only the countdown is awaited; once it shows, the server has answered the code request,
        // so lastCode is read right after.
        waitUntil("the code", () -> ((TextView) activity.findViewById(R.id.btn_get_verify)).getText().toString().startsWith("剩余"));

        ((EditText) activity.findViewById(R.id.et_verify)).setText(AppServer.lastCode(phone));
        ((EditText) activity.findViewById(R.id.et_srmm)).setText("newpass123");
        ((EditText) activity.findViewById(R.id.et_qrmm)).setText("newpass123");
        // Both password fields hold the same value, and the reset is confirmed by the screen
        // finishing.
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil("the reset", activity::isFinishing);
        screen.destroy(); // closed, as Android closes a finished screen: its code countdown no longer lays it out

        // latestToast reads the text "设置成功" from MyToast's custom view.
        assertEquals("设置成功", latestToast());
        // The server keeps the SHA256Util digest of the new password, so the expected value is
        // computed the same way rather than written out.
        assertEquals(SHA256Util.getSHA256String("newpass123"), AppServer.find(phone).passwordHash);
    }
}
