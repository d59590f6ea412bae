/*
 * The phone sign-in: the first-run agreement dialog, agreeing runs MyApplication.init(); then the
 * phone number and its SMS code from the IM account server, a wrong code refused, the right one
 * signing in and opening the app's main screen.
 */
package com.galrevan.autolink.firstscreen.mine;

import static com.galrevan.autolink.firstscreen.mine.PhoneAccount.nextStarted;
import static com.galrevan.autolink.firstscreen.mine.PhoneAccount.tap;
import static com.galrevan.autolink.firstscreen.mine.PhoneAccount.typeCode;
import static com.galrevan.autolink.firstscreen.mine.PhoneAccount.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galrevan.autolink.R;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.firstscreen.navi.login.CountDownHandler;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.carauto.mine.bean.MineConstants;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ImServer;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    /**
     * The countdown singleton outlives the test, so its "login" timer is reset afterwards.
     */
    @After
    public void stopCountdown() {
        CountDownHandler.getInstance().reSetTimer("login");
    }

    @Test
    public void agreementThenPhoneAndSmsCodeSignIn() throws Exception {
        // These constants are static and may have been changed by another test. They are reset so
        // that the get-code tap is allowed.
        MineConstants.SENDEDPHONE = "";
        MineConstants.ISCANGETCHECKNUM = true;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // setup() shows the first-run agreement dialog, so it is the latest dialog the shadow
        // recorded.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertEquals("欢迎使用CarAuto", ((TextView) agreement.findViewById(R.id.agreement_dialog_title)).getText().toString());
        // Agreeing must store isAgree and run the app's init(), which is seen as the WeChat API no
        // longer being null.
        agreement.findViewById(R.id.agreement_dialog_positive).performClick();
        assertTrue(MSharePreferenceUtil.getInstance().getBoolean(login, "isAgree", false));
        assertNotNull(MyApplication.getInstance().wxapi);

        // Each tap idles the main looper, so these steps run in order, one click per loop turn.
        tap(login, R.id.rl_agree);
        tap(login, R.id.btn_weixin); // to the phone form
        tap(login, R.id.rl_agree);
        ((EditText) login.findViewById(R.id.edit_phone)).setText("13800001234");
        // The phone field groups the digits 3-4-4: "13800001234" is shown as "138 0000 1234".
        assertEquals("138 0000 1234", ((EditText) login.findViewById(R.id.edit_phone)).getText().toString());
        tap(login, R.id.bg_getcheck);

        // nextStarted polls until the login screen has started the code screen.
        Intent codeScreen = nextStarted(login);
        assertEquals(CheckNumActivity.class.getName(), codeScreen.getComponent().getClassName());
        String code = ImServer.smsCode("13800001234");
        assertNotNull(code);
        // The code screen is built from the intent the login screen actually started, so it
        // receives the same extras.
        CheckNumActivity check = Robolectric.buildActivity(CheckNumActivity.class, codeScreen).setup().get();
        assertEquals("138 0000 1234", ((TextView) check.findViewById(R.id.tv_phone_num)).getText().toString());

        ShadowToast.reset();
        // Picks a wrong code that can never equal the real one: if the issued code is 000000 it
        // types 111111, otherwise 000000.
        typeCode(check, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", waitToast());

        typeCode(check, code);
        // The main screen is started through the login activity, so it is read from the login
        // activity's shadow and not from the code screen's.
        Intent main = nextStarted(login);
        assertEquals(com.galrevan.carauto.MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(UserManager.getInstance().isLogin());
        assertTrue(MSharePreferenceUtil.getInstance().getBoolean(login, "isLogin", false));
    }
}
