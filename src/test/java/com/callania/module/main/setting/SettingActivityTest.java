/*
 * Settings: changing the password (the SMS code of the account's phone, then the new password
 * twice, after which the user signs in again) and logging out.
 */
package com.callania.module.main.setting;

import static com.callania.module.AccountScreens.dialogFragmentView;
import static com.callania.module.AccountScreens.signIn;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.callania.module.login.LoginActivity;
import com.callania.module.main.R;
import com.garlador.commonlib.utils.SHA256Util;
import com.zenvitra.base.BaseApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void server() {
        startServer();
    }

    @Test
    public void changingThePasswordNeedsTheSmsCodeAndSignsOut() {
        String phone = "13900004444";
        signIn(phone);
        ActivityController<SettingActivity> screen = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = screen.get();
        // The password row opens the SMS step as a dialog fragment.
        activity.findViewById(R.id.xgmm_layout).performClick();
        waitUntil("the SMS step", () -> dialogFragmentView(activity) != null);
        View sms = dialogFragmentView(activity);
        // The dialog shows the account's phone masked: 13900004444 as 139****4444.
        assertEquals("139****4444", ((TextView) sms.findViewById(R.id.phone)).getText().toString());
        sms.findViewById(R.id.btn_get_verify).performClick();
        // The wait ends when the server has issued a code for this phone, which is then typed into
        // the dialog.
        waitUntil("the code", () -> AppServer.lastCode(phone) != null);
        ((EditText) sms.findViewById(R.id.et_verify)).setText(AppServer.lastCode(phone));
        sms.findViewById(R.id.btn_login).performClick();
        // The SMS dialog may still be the latest when the wait starts, so the wait also needs the
        // password field, which only the second dialog has.
        waitUntil("the password step", () -> dialogFragmentView(activity) != null
                && dialogFragmentView(activity).findViewById(R.id.et_srmm) != null);

        View password = dialogFragmentView(activity);
        ((EditText) password.findViewById(R.id.et_srmm)).setText("changed123");
        ((EditText) password.findViewById(R.id.et_qrmm)).setText("changed123");
        // Both fields hold the same password; submitting changes it and signs out.
        password.findViewById(R.id.btn_login).performClick();
        waitUntil("the sign-out", activity::isFinishing);
        screen.destroy(); // closed, as Android closes a finished screen: its code countdown no longer lays it out

        // The server keeps the SHA-256 hash of the new password, so the hash of "changed123" must
        // match.
        assertEquals(SHA256Util.getSHA256String("changed123"), AppServer.find(phone).passwordHash);
        assertFalse(BaseApplication.isLogin);
        Application app = ApplicationProvider.getApplicationContext();
        // After the sign-out the login screen is the next activity started.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutForgetsTheUser() {
        signIn("13900005555");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The log-out row first asks in a dialog; only its submit button signs out.
        activity.findViewById(R.id.loginoff).performClick();
        waitUntil("the question", () -> dialogFragmentView(activity) != null);
        dialogFragmentView(activity).findViewById(R.id.submit_bt).performClick();
        waitUntil("the sign-out", activity::isFinishing);

        assertFalse(BaseApplication.isLogin);
        // Logging out also clears the stored user, so getUser_2 returns null.
        assertNull(BaseApplication.getInstance().getUser_2());
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
    }
}
