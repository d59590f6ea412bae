/*
 * Charging management: the state and statistics, the charge limit, a weekly schedule, starting and
 * stopping with the state over MQTT, the slow-charging gun lock.
 */
package com.obmevia.module_charge_manage.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevia.HostSession;
import com.obmevia.framework.widget.SwitchButton;
import com.obmevia.framework.widget.WheelView;
import com.obmevia.module_charge_manage.widget.LimitSeekBar;
import com.obmevia.pack.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.VehicleServer;

/**
 * Tests the charging screen against VehicleServer's demo car, which is charging; tests that build
 * a second screen check what reaches it through the server or MQTT alone.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final List<ActivityController<MainActivity>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        screens.forEach(screen -> screen.pause().stop().destroy());
    }

    private MainActivity start() {
        screens.add(Robolectric.buildActivity(MainActivity.class).setup());
        // The screen just added is the last element.
        return screens.get(screens.size() - 1).get();
    }

    /** Opens the screen once its charge state and statistics have come (the demo car is charging). */
    private MainActivity open() throws Exception {
        MainActivity activity = start();
        // Ready once the state label says charging and the accumulated time is no longer the
        // placeholder dash.
        HostSession.waitFor(() -> "充电中".equals(text(activity, R.id.tvCharging)) && !"-".equals(text(activity, R.id.tvAccumulatedTime)));
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean checked(MainActivity activity, int id) {
        return ((SwitchButton) activity.findViewById(id)).isChecked();
    }

    /** The shown dialog with this message. */
    private static Dialog dialog(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView view = dialog.findViewById(R.id.tv_message);
            // The shown dialogs include dismissed ones, so both the message and isShowing are
            // checked; dialogs without a message view are skipped.
            if (view != null && message.equals(view.getText().toString()) && dialog.isShowing()) {
                return dialog;
            }
        }
        // Fails the test naming the message that no showing dialog had.
        throw new AssertionError("no dialog: " + message);
    }

    /** Switches the schedule on: its dialog opens; picks days (0 is Monday) in the weekly mode. */
    private static Dialog scheduleDialog(MainActivity activity, int... days) throws Exception {
        activity.findViewById(R.id.sbAppointment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no days given the dialog is left in its default mode, which the time-setting test
        // relies on.
        if (days.length > 0) {
            dialog.findViewById(R.id.tvCycle).performClick();
            RecyclerView grid = dialog.findViewById(R.id.rv);
            // The weekly grid fills asynchronously; its seven children are the days in order,
            // Monday first.
            HostSession.waitFor(() -> grid.getChildCount() == 7);
            for (int day : days) {
                grid.getChildAt(day).performClick();
            }
        }
        return dialog;
    }

    /** Drags a wheel up by some rows (each row is its 17dp text and 12dp spacing high). */
    private static void turn(WheelView wheel, int rows) {
        // One row in pixels: 29 dp times the density, so 58 px at density 2.
        float row = 29 * wheel.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 0, 0));
        // A down at y 0 and an up 100 ms later at -rows*row drags the wheel up by that many rows;
        // with density 2 and one row the up lands at -58.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, -rows * row, 0));
    }

    @Test
    public void showsTheChargingStateAndStatistics() throws Exception {
        HostSession.signIn();
        MainActivity activity = open();
        // Current, voltage and energy of the demo car's charge, joined with ・.
        assertEquals("32A・220V・7.0kWh", text(activity, R.id.tvDetail));
        assertEquals("结束充电", text(activity, R.id.tvOperate));
        assertEquals("充电上限90%", text(activity, R.id.tvLimit));
        assertEquals("390.0", text(activity, R.id.tvAccumulatedElectric));
        assertEquals("55.7", text(activity, R.id.tvAccumulatedTime));
        assertTrue(activity.findViewById(R.id.tvWeek).isSelected());
    }

    @Test
    public void setsTheChargeLimit() throws Exception {
        HostSession.signIn();
        MainActivity activity = open();
        activity.findViewById(R.id.tvLimitSet).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((LimitSeekBar) dialog.findViewById(R.id.limitSeekBar)).setProgress(80, 50, 100);
        dialog.findViewById(R.id.tvConfirm).performClick();
        // The toast means the server took the parameter; the label and getChargeLimit then read
        // 80.
        HostSession.waitFor(() -> ShadowToast.showedToast("参数下发成功"));
        assertEquals("充电上限80%", text(activity, R.id.tvLimit));
        assertEquals(80, activity.getChargeLimit());
    }

    @Test
    public void addsAWeeklyChargingSchedule() throws Exception {
        HostSession.signIn();
        MainActivity activity = open();
        // Monday to Friday picked; the label names them as workdays with the default 22:00 to
        // 07:00 the next day.
        scheduleDialog(activity, 0, 1, 2, 3, 4).findViewById(R.id.tvConfirm).performClick();
        HostSession.waitFor(() -> checked(activity, R.id.sbAppointment));
        assertEquals("工作日,22:00-次日07:00", text(activity, R.id.tvFrequency));
        // kept by the car's server
        MainActivity again = start();
        HostSession.waitFor(() -> "工作日,22:00-次日07:00".equals(text(again, R.id.tvFrequency)));
    }

    @Test
    public void oneOffAfterPickingDaysSavesAOneOffSchedule() throws Exception {
        HostSession.signIn();
        MainActivity activity = open();
        Dialog dialog = scheduleDialog(activity, 0);
        // Switching to one-off after picking a day still saves a one-off schedule, and the label
        // names no days.
        dialog.findViewById(R.id.tvOnce).performClick();
        dialog.findViewById(R.id.tvConfirm).performClick();
        HostSession.waitFor(() -> checked(activity, R.id.sbAppointment));
        assertEquals("仅一次,22:00-次日07:00", text(activity, R.id.tvFrequency));
    }

    @Test
    public void startsAndStopsChargingWithTheStateOverMqtt() throws Exception {
        // a schedule that starts later today stops the charge; its notice offers to start it again now
        while (LocalTime.now().isAfter(LocalTime.of(23, 58, 30))) {
            Thread.sleep(1000);
        }
        HostSession.signIn();
        MainActivity activity = open();
        Dialog schedule = scheduleDialog(activity);
        // Moves the start hour by one row and the start minute by 59 rows before saving.
        turn(schedule.findViewById(R.id.wvStartHour), 1);
        turn(schedule.findViewById(R.id.wvStartMinute), 59);
        schedule.findViewById(R.id.tvConfirm).performClick();
        // A schedule whose start is still ahead makes the server receive a charge-close command
        // first.
        HostSession.waitFor(() -> VehicleServer.commands(VehicleServer.DEMO_VIN).contains("CMD_CHARGE_CLOSE"));
        // The notice's right-hand button asks to charge now, which sends the open command.
        dialog("预约充电成功，由于未到预约开始时间，当前车辆充电已中止，并将在预约开始时间继续充电。为避免影响您用车，请确定是否需要现在开始充电？")
                .findViewById(R.id.tv_right).performClick();
        HostSession.waitFor(() -> VehicleServer.commands(VehicleServer.DEMO_VIN).contains("CMD_CHARGE_OPEN")
                && activity.findViewById(R.id.tvOperate).isShown());
        assertEquals("充电中", text(activity, R.id.tvCharging));

        // stopping: only the car's message tells the screen
        activity.findViewById(R.id.tvOperate).performClick();
        dialog("确定要立即停止充电吗").findViewById(R.id.tv_right).performClick();
        // Hiding the charging section depends on the car's MQTT message, not on the command's
        // reply.
        HostSession.waitFor(() -> activity.findViewById(R.id.slCharge).getVisibility() == View.GONE);
        // All three commands in order: the schedule's close, the restart, the stop.
        assertEquals(Arrays.asList("CMD_CHARGE_CLOSE", "CMD_CHARGE_OPEN", "CMD_CHARGE_CLOSE"),
                VehicleServer.commands(VehicleServer.DEMO_VIN));
    }

    @Test
    public void locksTheSlowChargingGun() throws Exception {
        HostSession.signIn();
        MainActivity activity = open();
        // Switching the slow-gun lock sends its close command to the car.
        activity.findViewById(R.id.sbSlow).performClick();
        HostSession.waitFor(() -> VehicleServer.commands(VehicleServer.DEMO_VIN).contains("CMD_CHARGE_SLOW_CLOSE"));
        // the car's lock state reaches a newly opened screen over MQTT alone
        MainActivity again = start();
        HostSession.waitFor(() -> checked(again, R.id.sbSlow));
    }
}
