/*
 * Binding a car: by the VIN typed in (then the car shows in the car manager) and by the code its
 * head unit shows (an unknown code leads to the scan-failed screen).
 */
package com.lorrirex.egtev.ui.bindcar;

import android.content.Intent;
import android.widget.Button;

import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.ui.mine.CarManagerActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.EvServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Servers start once for the class. Before each test, resetGateway runs and then the demo user
 * signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class BindCarActivityTest {

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
    }

    /** Types into the shown field of the chosen way and taps its 绑定 button; the screen it opens next. */
    private static Intent bind(BindCarActivity activity, int way, String text) throws InterruptedException {
        // Picks the binding way with its radio button. rb_input fills et_text, and any other way
        // fills et_vin_text, so the text goes into the field that way shows.
        activity.findViewById(way).performClick();
        if (way == com.lorrirex.egtev.R.id.rb_input) {
            activity.viewModel.et_text.set(text);
        } else {
            activity.viewModel.et_vin_text.set(text);
        }
        EgtTestSupport.pauseBetweenClicks();
        // Button.class limits the search to a Button labelled 绑定, which is polled until it exists.
        EgtTestSupport.waitFor(() -> EgtTestSupport.findText(activity.binding.getRoot(), "绑定", Button.class) != null);
        EgtTestSupport.findText(activity.binding.getRoot(), "绑定", Button.class).performClick();
        EgtTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, so a second bind on the same activity waits
        // for its own next screen.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aCarBoundByItsVinShowsInTheCarManager() throws Exception {
        BindCarActivity activity = Robolectric.buildActivity(BindCarActivity.class).setup().get();
        Intent next = bind(activity, com.lorrirex.egtev.R.id.rb_input_hand, EvServer.SECOND_VIN);
        assertEquals(BindCarSuccessActivity.class.getName(), next.getComponent().getClassName());

        // A separate car manager screen is built to read the binding back from the gateway.
        CarManagerActivity manager = Robolectric.buildActivity(CarManagerActivity.class).setup().get();
        EgtTestSupport.waitFor(() -> manager.adapter.getItemCount() == 3);
        // The car that was already bound stays first and current (isCurrCar 1). The new car
        // "鄂A·D5678" comes second with isCurrCar 0.
        assertEquals(EvServer.DEMO_VIN, manager.adapter.getItem(0).getVin());
        assertEquals(1, manager.adapter.getItem(0).getIsCurrCar());
        assertEquals("鄂A·D5678", manager.adapter.getItem(1).getCarNo());
        assertEquals(0, manager.adapter.getItem(1).getIsCurrCar());
    }

    @Test
    public void theHeadUnitsCodeBindsItsCarAndAnUnknownCodeFails() throws Exception {
        BindCarActivity activity = Robolectric.buildActivity(BindCarActivity.class).setup().get();
        // The same activity is reused for both codes. The failed attempt's intent was consumed in
        // bind, so the next call sees only the success screen.
        Intent failed = bind(activity, com.lorrirex.egtev.R.id.rb_input, "999999");
        assertEquals(ScanFailActivity.class.getName(), failed.getComponent().getClassName());

        Intent next = bind(activity, com.lorrirex.egtev.R.id.rb_input, "000002");
        assertEquals(BindCarSuccessActivity.class.getName(), next.getComponent().getClassName());
        EvServer.User demo = EvServer.user(EgtTestSupport.DEMO_PHONE);
        // The server-side record shows the effect: two bound cars, the second being SECOND_VIN.
        assertEquals(2, EvServer.boundCars(demo).size());
        assertEquals(EvServer.SECOND_VIN, EvServer.boundCars(demo).get(1).vin);
    }
}
