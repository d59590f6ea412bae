/*
 * Registering a new account: the phone gets an SMS code from the gateway, the code is checked,
 * the password is set and the new user is signed in.
 */
package com.lorrirex.egtev.ui.login;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.constants.Constants;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.EvServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * This number is used to fill the form, to read the code the server sent, and to find the
     * created user afterwards.
     */
    private static final String PHONE = "13900000002";

    @BeforeClass
    public static void servers() throws Exception {
        // The servers start once for the class; the gateway is reset before each test.
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
    }

    @Test
    public void registersWithAnSmsCodeAndAPassword() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        EgtTestSupport.idle();
        register.binding.etUserName.setText(PHONE);
        EgtTestSupport.idle();
        register.binding.tvRegisterCode.performClick();
        EgtTestSupport.waitFor(() -> EvServer.sentCode(PHONE) != null);

        // The code field is reached as the first child of the code button's parent, so this step
        // depends on that layout order.
        EditText code = (EditText) ((ViewGroup) register.binding.tvRegisterCode.getParent()).getChildAt(0);
        code.setText(EvServer.sentCode(PHONE));
        EgtTestSupport.idle();
        // With the phone and code filled in, Next must still be disabled until the agreement box
        // is ticked.
        assertFalse("the agreement must be ticked first", register.binding.btnRegisterNext.isEnabled());
        ((ViewGroup) EgtTestSupport.findText(register.binding.getRoot(), "我已阅读并同意").getParent()).getChildAt(0).performClick();
        EgtTestSupport.idle();
        // Next leads to the password screen only after the code check succeeds.
        register.binding.btnRegisterNext.performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda store the started intent; getNextStartedActivity
        // removes it from the queue, so it is kept here for the checks.
        EgtTestSupport.waitFor(() -> (next[0] = shadowOf(register).getNextStartedActivity()) != null);
        assertEquals(RegisterPswActivity.class.getName(), next[0].getComponent().getClassName());

        // The password screen is built from the captured intent, so it gets the extras the
        // registration screen set.
        RegisterPswActivity password = Robolectric.buildActivity(RegisterPswActivity.class, next[0]).setup().get();
        EgtTestSupport.idle();
        password.binding.edittextPsw.setText("drive2024");
        EgtTestSupport.idle();
        password.binding.btnFinish.performClick();
        // Finishing shows that the registration request has completed.
        EgtTestSupport.waitFor(password::isFinishing);

        // Registration has to create the gateway user with the chosen password and sign that user
        // in with the same phone.
        assertNotNull(EvServer.user(PHONE));
        assertEquals("drive2024", EvServer.user(PHONE).password);
        assertEquals(PHONE, Constants.cache.loginResponse.user.userPhone);
        // After finishing, the password screen has started the success screen.
        assertEquals(RegisterSuccessActivity.class.getName(), shadowOf(password).getNextStartedActivity().getComponent().getClassName());
    }
}
