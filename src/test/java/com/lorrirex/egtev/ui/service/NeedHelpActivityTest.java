/*
 * Roadside help: the car's position from the gateway turned into its address, and the rescue line
 * dialled after the call is confirmed.
 */
package com.lorrirex.egtev.ui.service;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.lorrirex.egtev.EgtTestSupport;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Position and rescue line come from the gateway after sign-in, so the test waits for both before
 * tapping the number.
 */
@RunWith(RobolectricTestRunner.class)
public class NeedHelpActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
        Application app = ApplicationProvider.getApplicationContext();
        // Robolectric's shadow grants these permissions, so the app's checks for location and for
        // placing a call pass.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
    }

    @Test
    public void showsTheCarsAddressAndDialsTheRescueLine() throws Exception {
        NeedHelpActivity activity = Robolectric.buildActivity(NeedHelpActivity.class).setup().get();
        // The rescue number and the car's address arrive separately, so each gets its own wait.
        // The address is derived from the car's position and only has to contain the expected
        // street.
        EgtTestSupport.waitFor(() -> EgtTestSupport.findText(activity.binding.getRoot(), "4008005678") != null);
        EgtTestSupport.waitFor(() -> activity.viewModel.car_location.get().contains("解放大道688号"));
        assertEquals("EV车主客服", activity.viewModel.service_name.get());

        // Clicking the number does not dial. It opens a confirmation dialog that repeats the
        // number.
        EgtTestSupport.findText(activity.binding.getRoot(), "4008005678").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(EgtTestSupport.findText(dialog.getWindow().getDecorView(), "拨打电话：4008005678"));
        View call = EgtTestSupport.findText(dialog.getWindow().getDecorView(), "确定");
        // Confirming starts an ACTION_CALL intent, which places the call directly and needs
        // CALL_PHONE, with a tel: URI of the same number. Robolectric records the intent instead
        // of calling.
        call.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:4008005678", dial.getData().toString());
    }
}
