/*
 * One-key ready car: readying with a temperature and seat heating, the state coming back over MQTT,
 * and a user whose security code is not verified.
 */
package com.obmevia.travel.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obmevia.HostSession;
import com.obmevia.framework.widget.SwitchButton;
import com.obmevia.pack.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import server.VehicleServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity open() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the car reports its cabin temperature over MQTT once the screen listens
        HostSession.waitFor(() -> "18".equals(text(activity, R.id.tvCarTemperature)));
        // the start-up may report the state twice (on subscribing and on the status request): a
        // report still on its way would take the next command's toast, so the screen settles first
        long settled = System.currentTimeMillis() + 1_000;
        HostSession.waitFor(() -> System.currentTimeMillis() > settled);
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Sets 26 ℃ and the middle seat heating, then starts the trip. */
    private static void readyTheCar(MainActivity activity) throws Exception {
        activity.findViewById(R.id.cbAc).performClick();
        activity.findViewById(R.id.ivPlus).performClick();
        activity.findViewById(R.id.ivPlus).performClick();
        activity.findViewById(R.id.rlHeat).performClick();
        HostSession.waitFor(() -> activity.findViewById(R.id.tvMiddle).isSelected());
        activity.findViewById(R.id.switchButton).performClick();
    }

    @Test
    public void readiesTheCarAndSeesItsStateComeBackOverMqtt() throws Exception {
        HostSession.signIn();
        MainActivity activity = open();
        readyTheCar(activity);
        HostSession.waitFor(() -> ShadowToast.showedToast("开启成功"));
        assertEquals(Collections.singletonList("CMD_READY_CAR_OPEN"), VehicleServer.commands(VehicleServer.DEMO_VIN));
        assertTrue(((SwitchButton) activity.findViewById(R.id.switchButton)).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvStop).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivSeat).getVisibility());
        assertEquals("26", text(activity, R.id.tvCarTemperature));
    }

    @Test
    public void aScreenOpenedWhileTheCarIsReadyShowsTheAcOn() throws Exception {
        HostSession.signIn();
        MainActivity activity = open();
        activity.findViewById(R.id.cbAc).performClick();
        activity.findViewById(R.id.switchButton).performClick();
        HostSession.waitFor(() -> ShadowToast.showedToast("开启成功"));

        // the running trip's settings are loaded into the new screen
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        HostSession.waitFor(() -> ((CheckBox) again.findViewById(R.id.cbAc)).isChecked());
    }

    @Test
    public void aUserWithoutAVerifiedSecurityCodeCannotReadyTheCar() throws Exception {
        HostSession.signIn(VehicleServer.GUARDED_USER, "13800001002", VehicleServer.DEMO_VIN);
        MainActivity activity = open();
        readyTheCar(activity);
        // "开启中" shows until the server answers: 12009050, the security code first
        HostSession.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(VehicleServer.commands(VehicleServer.DEMO_VIN).isEmpty());
        assertFalse(((SwitchButton) activity.findViewById(R.id.switchButton)).isChecked());
        assertFalse(ShadowToast.showedToast("指令下发失败"));
    }
}
