/*
 * Changing the phone in two steps: the code sent to the current phone, then the new phone and its
 * code; the server keeps the new phone and the user signs in again.
 */
package com.callania.module.main.persional;

import static com.callania.module.AccountScreens.signIn;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.allen.library.SuperTextView;
import com.callania.module.main.R;
import com.zenvitra.base.BaseApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AppServer;

/**
 * Both steps run in one test because step two is opened only by step one's finish, through the
 * intent step one starts.
 */
@RunWith(RobolectricTestRunner.class)
public class UpDatePhoneActivityTest {

    @BeforeClass
    public static void server() {
        startServer();
    }

    @Test
    public void oldPhoneCodeThenNewPhoneCodeChangeThePhone() {
        String oldPhone = "13600003333";
        String newPhone = "13600004444";
        signIn(oldPhone);
        // The controller is kept so the finished first screen can be destroyed below.
        ActivityController<UpDatePhoneActivity> screen = Robolectric.buildActivity(UpDatePhoneActivity.class).setup();
        UpDatePhoneActivity first = screen.get();
        // The current phone is shown masked: 13600003333 appears as 136****3333.
        assertEquals("136****3333", ((SuperTextView) first.findViewById(R.id.sjh_layout)).getRightString());
        first.findViewById(R.id.btn_get_verify).performClick();
        // The countdown text shows once the code request is made, which is the sign to read the
        // code from the server.
        waitUntil("the old phone's code", () -> first.findViewById(R.id.btn_get_verify_text).isShown());
        ((EditText) first.findViewById(R.id.edit_name)).setText(AppServer.lastCode(oldPhone));
        // Submitting with the old phone's code ends this screen and starts step two.
        first.findViewById(R.id.submit_bt).performClick();
        waitUntil("step two", first::isFinishing);
        screen.destroy(); // closed, as Android closes a finished screen: its code countdown no longer lays it out

        Application app = ApplicationProvider.getApplicationContext();
        // The intent step one started is taken from the application's queue and used to build the
        // second screen.
        Intent next = shadowOf(app).getNextStartedActivity();
        ActivityController<UpDatePhoneActivity2> screen2 = Robolectric.buildActivity(UpDatePhoneActivity2.class, next).setup();
        UpDatePhoneActivity2 second = screen2.get();
        ((EditText) second.findViewById(R.id.new_phone)).setText(newPhone);
        // The code is requested for the new number typed above, so lastCode(newPhone) has a value
        // after this wait.
        second.findViewById(R.id.btn_get_verify).performClick();
        waitUntil("the new phone's code", () -> second.findViewById(R.id.btn_get_verify_text).isShown());
        ((EditText) second.findViewById(R.id.edit_name)).setText(AppServer.lastCode(newPhone));
        second.findViewById(R.id.submit_bt).performClick();
        waitUntil("the change", second::isFinishing);
        screen2.destroy();

        // The server now finds the account under the new number.
        assertNotNull(AppServer.find(newPhone));
        // Changing the phone signs the user out here, so they must sign in again with the new
        // number.
        assertFalse(BaseApplication.isLogin);
    }
}
