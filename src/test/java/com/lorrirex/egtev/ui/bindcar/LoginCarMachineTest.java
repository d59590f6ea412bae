/*
 * Signing in to the car's head unit by the code it shows: the code is checked, the sign-in is
 * confirmed on the next screen, and the head unit then holds the user.
 */
package com.lorrirex.egtev.ui.bindcar;

import android.content.Intent;

import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.ui.MainActivity;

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

/**
 * Servers start once per class. Each test calls resetGateway and then signs in the demo user.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginCarMachineTest {

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
    }

    @Test
    public void theHeadUnitIsSignedInByItsCode() throws Exception {
        LoginCarMachineByInputCodeActivity input = Robolectric.buildActivity(LoginCarMachineByInputCodeActivity.class).setup().get();
        input.viewModel.et_text.set("000001");
        EgtTestSupport.findText(input.binding.getRoot(), "登录车机").performClick();
        // The input screen starts the confirm screen only after the gateway accepts code 000001.
        EgtTestSupport.waitFor(() -> shadowOf(input).peekNextStartedActivity() != null);
        Intent affirm = shadowOf(input).getNextStartedActivity();
        assertEquals(LoginCarMachineAffirmActivity.class.getName(), affirm.getComponent().getClassName());

        // The confirm screen is built from the exact intent the input screen sent, so whatever
        // extras it carries reach the confirmation.
        LoginCarMachineAffirmActivity activity = Robolectric.buildActivity(LoginCarMachineAffirmActivity.class, affirm).setup().get();
        EgtTestSupport.findText(activity.binding.getRoot(), "确认登录").performClick();
        EgtTestSupport.waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        // The sign-in ends on MainActivity, and the server's head unit for DEMO_VIN now holds the
        // demo phone.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(EgtTestSupport.DEMO_PHONE, EvServer.headUnitUser(EvServer.DEMO_VIN).phone);
    }
}
