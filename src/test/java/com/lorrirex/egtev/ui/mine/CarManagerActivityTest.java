/*
 * The car manager: the user's bound cars, and another one made the current car after the switch is
 * confirmed and the security code checked.
 */
package com.lorrirex.egtev.ui.mine;

import android.app.Dialog;
import android.view.View;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.widget.securitycode.SecurityCodeDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.EvServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CarManagerActivityTest {

    /**
     * The demo user's gateway record, used to bind the second car and later to check which car the
     * server treats as the owner's.
     */
    private EvServer.User demo;

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        demo = EvServer.user(EgtTestSupport.DEMO_PHONE);
        // The second car is bound directly on the server before signing in, so the car list loads
        // it.
        EvServer.boundCars(demo).add(EvServer.car(EvServer.SECOND_VIN)); // bound earlier, as the bind test does
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
    }

    /** The view with this text in a dialog that is showing. */
    private static View inDialog(String text) {
        // Goes through every dialog shown so far, skipping any that are no longer showing so the
        // text of a closed dialog cannot match. If no showing dialog has the text, it throws an
        // AssertionError that names it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.isShowing() ? EgtTestSupport.findText(dialog.getWindow().getDecorView(), text) : null;
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    @Test
    public void theSecondCarBecomesTheCurrentOne() throws Exception {
        CarManagerActivity activity = Robolectric.buildActivity(CarManagerActivity.class).setup().get();
        // Waiting for three adapter items shows that the list has loaded from the gateway.
        EgtTestSupport.waitFor(() -> activity.adapter.getItemCount() == 3);
        EgtTestSupport.idle();
        // Tapping the second row (index 1) asks to switch to that car.
        activity.binding.rvCarList.getChildAt(1).findViewById(R.id.rl_root).performClick();
        // The confirmation text is only checked for being there: inDialog throws if no showing
        // dialog has it.
        inDialog("确定要切换为EV智联 长续航版吗");
        inDialog("确认").performClick();
        // After confirming, the newest dialog must be the security code dialog; if another dialog
        // were newest, the cast would fail.
        SecurityCodeDialog code = (SecurityCodeDialog) ShadowDialog.getLatestDialog();
        ((GridPasswordView) code.findViewById(R.id.edittext_password_white)).setPassword("123456");

        // The switch is finished when row 1 is marked current, and row 0 must then have lost the
        // mark.
        EgtTestSupport.waitFor(() -> activity.adapter.getItem(1).getIsCurrCar() == 1);
        assertEquals(0, activity.adapter.getItem(0).getIsCurrCar());
        // The switch updates both the cached login response and the server's owner record to the
        // second car.
        assertEquals(EvServer.SECOND_VIN, Constants.cache.loginResponse.carInfo.vin);
        assertEquals("鄂A·D5678", Constants.cache.loginResponse.carInfo.carNo);
        assertEquals(EvServer.SECOND_VIN, EvServer.owner(demo).car.vin);
    }
}
