/*
 * Unbinding the current car: a wrong command password is refused and keeps the unbind button off;
 * the right one lets the car go, and the module forgets it.
 */
package com.lorrirex.egtev.ui.bindcar;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Servers start once per class. Each test calls resetGateway and then signs in the demo user.
 */
@RunWith(RobolectricTestRunner.class)
public class UnBindCarActivityTest {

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
    public void theCarIsUnboundOnlyAfterTheRightCommandPassword() throws Exception {
        UnBindCarActivity activity = Robolectric.buildActivity(UnBindCarActivity.class).setup().get();
        // Setting the whole code starts the check with no tap. The wrong code only produces the
        // tip.
        activity.binding.etPassword.setPassword("111111");
        EgtTestSupport.waitFor(() -> "安全码错误，请重新输入".equals(activity.viewModel.tips.get()));
        // Lets posted UI work finish after the tip, so the button's enabled state is read once it
        // has settled.
        EgtTestSupport.idle();
        assertFalse(EgtTestSupport.findText(activity.binding.getRoot(), "解除绑定").isEnabled());

        activity.binding.etPassword.setPassword("123456");
        // The button becomes usable only once the right code 123456 has been checked.
        EgtTestSupport.waitFor(() -> EgtTestSupport.findText(activity.binding.getRoot(), "解除绑定").isEnabled());
        EgtTestSupport.findText(activity.binding.getRoot(), "解除绑定").performClick();
        EgtTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(UnBindCarSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After success, the cached sign-in loses its carInfo and bindVehicle turns false, and the
        // server lists no bound car for the demo user.
        assertNull(Constants.cache.loginResponse.carInfo);
        assertFalse(Constants.cache.loginResponse.user.bindVehicle);
        assertTrue(EvServer.boundCars(EvServer.user(EgtTestSupport.DEMO_PHONE)).isEmpty());
    }
}
