/*
 * Owner authorisation: the code goes to the phone the dealer recorded for the car's owner, the
 * owner's code grants the authorisation, and the status screen shows who granted it and when.
 */
package com.lorrirex.egtev.ui.home;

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
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the owner-authorisation flow against the test gateway. The code is requested only after the
 * screen has loaded the owner's phone, and a wrong code is tried first to show it is refused. The
 * right code, read from what the test server recorded as sent, finishes the screen and starts the
 * success screen. A status screen then shows the owner's phone and the authorisation time from the
 * gateway.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnerAuthorizationActivityTest {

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
    public void theOwnersCodeGrantsTheAuthorisationAndItsStatusShows() throws Exception {
        OwnerAuthorizationActivity activity = Robolectric.buildActivity(OwnerAuthorizationActivity.class).setup().get();
        // getCode sends to the phone the view model holds, so it must wait until the gateway's
        // owner phone has loaded into it.
        EgtTestSupport.waitFor(() -> "13900000002".equals(activity.viewModel.phoneNo.get()));
        activity.viewModel.getCode();
        // EvServer.sentCode reads the code the test server recorded for that phone, so the test
        // can enter it without a real SMS.
        EgtTestSupport.waitFor(() -> EvServer.sentCode("13900000002") != null);

        // A made-up code first: the gateway refuses it with a toast, and the screen stays open for
        // the retry below.
        activity.viewModel.captcha.set("000000");
        activity.viewModel.define();
        EgtTestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        activity.viewModel.captcha.set(EvServer.sentCode("13900000002"));
        activity.viewModel.define();
        EgtTestSupport.waitFor(activity::isFinishing);
        assertEquals(OwnerAuthorizationSuccessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The success and status screens are built without intents, so they depend only on gateway
        // state, not on extras.
        OwnerAuthorizationSuccessActivity success = Robolectric.buildActivity(OwnerAuthorizationSuccessActivity.class).setup().get();
        assertNotNull(EgtTestSupport.findText(success.binding.getRoot(), "车主授权成功"));
        assertEquals("确定", success.binding.btnDefine.getText().toString());

        OwnerAuthorizationOverActivity status = Robolectric.buildActivity(OwnerAuthorizationOverActivity.class).setup().get();
        // The status row arrives asynchronously from the gateway; the fields are read only once it
        // is set.
        EgtTestSupport.waitFor(() -> status.viewModel.row.get() != null);
        assertEquals("13900000002", status.viewModel.row.get().carOwnerPhone);
        assertNotNull(status.viewModel.row.get().impowerTime);
        // Lets the binding push the loaded row into the views before their text is read.
        EgtTestSupport.idle();
        assertNotNull(EgtTestSupport.findText(status.binding.getRoot(), "车主手机号"));
        assertEquals("13900000002", status.binding.etForgetPhone.getText().toString());
        assertNotNull(EgtTestSupport.findText(status.binding.getRoot(), "授权时间"));
        assertEquals(status.viewModel.row.get().impowerTime, status.binding.tvOwnerAuthorization.getText().toString());
    }
}
