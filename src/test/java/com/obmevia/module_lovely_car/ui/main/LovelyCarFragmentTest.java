/*
 * The vehicle-control hub as the app's vehicle tab hosts it: the car's status, charge and 7-day
 * figures; the lock tile behind the security code with its state from MQTT; remote start and its
 * countdown; reordering the tiles; the function list opening the module's screens.
 */
package com.obmevia.module_lovely_car.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obmevia.HostSession;
import com.obmevia.framework.controller.MqttController;
import com.obmevia.framework.data.entity.FunctionItemEntity;
import com.obmevia.framework.util.utilcode.util.DeviceUtils;
import com.obmevia.pack.R;
import com.obmevia.securityCode.ui.input.InputActivity;
import com.obmevia.securityCode.ui.widget.PasswordEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import server.VehicleServer;

/**
 * Hosts the vehicle hub fragment through HostSession and checks its tiles, labels and the commands
 * VehicleServer logs for the demo car. Tiles are found by item number rather than by position,
 * because their order is held by the server and can change. Each test signs in first; the hub
 * helper then waits for every separate reply before a test acts.
 */
@RunWith(RobolectricTestRunner.class)
public class LovelyCarFragmentTest {

    /** The hub hosted for the signed-in user, once its tiles, state, summary and 7-day figures have arrived. */
    private static LovelyCarFragment hub() throws Exception {
        // HostSession.host returns the fragment with its view; the wait covers each reply that
        // fills the screen, since they arrive separately.
        LovelyCarFragment hub = HostSession.host(LovelyCarFragment.class);
        HostSession.waitFor(() -> adapter(hub, R.id.rvRemote).getItemCount() > 0 && !text(hub, R.id.tvBattery).isEmpty()
                && !text(hub, R.id.tvState).isEmpty() // the battery may come from an earlier host's cache first
                && !text(hub, R.id.tvMileage).isEmpty() && !text(hub, R.id.tv7Consume).isEmpty()
                && !text(hub, R.id.tv100PerConsume).isEmpty()); // the summary and the 7 days are replies of their own
        return hub;
    }

    /**
     * requireView throws once the fragment has no view, which ends the test at that point.
     */
    private static String text(LovelyCarFragment hub, int id) {
        return ((TextView) hub.requireView().findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static com.chad.library.adapter.base.BaseQuickAdapter<FunctionItemEntity, ?> adapter(LovelyCarFragment hub, int id) {
        // Both the tile list and the function list use this adapter type over FunctionItemEntity;
        // the cast is unchecked because the element type is erased.
        return (com.chad.library.adapter.base.BaseQuickAdapter<FunctionItemEntity, ?>) ((RecyclerView) hub.requireView().findViewById(id)).getAdapter();
    }

    /**
     * Linear search of the adapter's data by item number; the index found is the adapter position
     * used to reach the view holder.
     */
    private static int position(LovelyCarFragment hub, int list, String itemNumber) {
        List<FunctionItemEntity> items = adapter(hub, list).getData();
        for (int i = 0; i < items.size(); i++) {
            if (itemNumber.equals(items.get(i).getItemNumber())) {
                return i;
            }
        }
        throw new AssertionError(itemNumber + " not listed");
    }

    private static FunctionItemEntity tile(LovelyCarFragment hub, String itemNumber) {
        return adapter(hub, R.id.rvRemote).getData().get(position(hub, R.id.rvRemote, itemNumber));
    }

    private static void tap(LovelyCarFragment hub, int list, String itemNumber) {
        RecyclerView view = hub.requireView().findViewById(list);
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out, so only
        // rows on screen can be tapped this way.
        view.findViewHolderForAdapterPosition(position(hub, list, itemNumber)).itemView.performClick();
    }

    /** The screen the module started last (through its router). */
    private static Intent started() {
        // Takes the next intent off the application's started queue, so each call consumes one and
        // gives null when it is empty.
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    @Test
    public void showsTheCarsStatusChargeAndSevenDays() throws Exception {
        HostSession.signIn();
        LovelyCarFragment hub = hub();
        // The demo car's name, parked state and address as the server gives them.
        assertEquals("示例EV", text(hub, R.id.tv_my_car));
        assertEquals("已驻车", text(hub, R.id.tvState));
        assertEquals("湖北省武汉市江汉区解放大道688号", text(hub, R.id.tvLocation));
        // the demo car charges towards its limit: the charge, the range and the time left
        assertEquals("当前正在充电", text(hub, R.id.tvCharging));
        // Battery and range move while the car charges, so only their shape is checked.
        assertTrue(text(hub, R.id.tvBattery).matches("\\d+%"));
        assertTrue(text(hub, R.id.tvLeftMileage).matches("[1-9]\\d*"));
        assertEquals("结束充电", text(hub, R.id.tvCharge));
        assertTrue(text(hub, R.id.tvChargeTime).startsWith("预估剩余充电时长"));
        // the last 7 days: 0.15 kWh a km over the trips of those days
        assertTrue(text(hub, R.id.tv7Consume).matches("[1-9][0-9.]*度"));
        // 15.00 is 0.15 kWh a km times 100 km, whatever distance was driven.
        assertEquals("15.00度", text(hub, R.id.tv100PerConsume));
        assertTrue(text(hub, R.id.tvMileage).matches("[1-9][0-9.]*km"));
        // Eight tiles including the edit tile, and four entries in the function list.
        assertEquals(8, adapter(hub, R.id.rvRemote).getItemCount());
        assertEquals(4, adapter(hub, R.id.rvFunction).getItemCount());
    }

    @Test
    public void endsTheChargeAndStartsItAgain() throws Exception {
        HostSession.signIn();
        LovelyCarFragment hub = hub();
        // Ending the charge needs the dialog's confirmation; starting it again needs none.
        hub.requireView().findViewById(R.id.tvCharge).performClick(); // 结束充电
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick(); // 确定
        HostSession.waitFor(() -> text(hub, R.id.tvCharging).equals("当前剩余电量"));
        assertEquals("立即充电", text(hub, R.id.tvCharge));
        assertTrue(text(hub, R.id.tvProgress).matches("\\d+%"));
        hub.requireView().findViewById(R.id.tvCharge).performClick();
        HostSession.waitFor(() -> text(hub, R.id.tvCharging).equals("当前正在充电"));
        assertEquals("结束充电", text(hub, R.id.tvCharge));
        // The server records the same command name for ending and for starting the charge.
        assertEquals("[CMD_CHARGE_OPEN, CMD_CHARGE_OPEN]", VehicleServer.commands(VehicleServer.DEMO_VIN).toString());
    }

    @Test
    public void locksTheCarAfterTheSecurityCodeAndTheTileFollowsTheCar() throws Exception {
        // Signs in as the user the server guards with a security code.
        HostSession.signIn(VehicleServer.GUARDED_USER, "13800001002", VehicleServer.DEMO_VIN);
        BiometricManager biometrics = ((Application) ApplicationProvider.getApplicationContext()).getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(biometrics)).setCanAuthenticate(false);
        LovelyCarFragment hub = hub();
        // Makes the server push the car's state, which selects the door tile while the car is
        // unlocked.
        VehicleServer.carReports(VehicleServer.DEMO_VIN);
        HostSession.waitFor(() -> tile(hub, "GRP_DOOR_S31").isSelected()); // the car reports it unlocked
        tap(hub, R.id.rvRemote, "GRP_DOOR_S31");
        // the server asks for the security code: the check route opens the code screen
        Intent[] check = new Intent[1];
        HostSession.waitFor(() -> {
            // Drains started intents until one targets InputActivity, dropping the others.
            for (Intent next; check[0] == null && (next = started()) != null; ) {
                check[0] = next.getComponent().getClassName().equals(InputActivity.class.getName()) ? next : null;
            }
            return check[0] != null;
        });
        // Built from the router's intent so it carries what the check passed to it.
        InputActivity input = Robolectric.buildActivity(InputActivity.class, check[0]).setup().get();
        ((PasswordEditText) input.findViewById(R.id.passwordEditText)).setText(VehicleServer.GUARDED_PIN);
        // The tile clears once the car reports the lock.
        HostSession.waitFor(() -> !tile(hub, "GRP_DOOR_S31").isSelected());
        assertEquals("[CMD_DOOR_LOCK]", VehicleServer.commands(VehicleServer.DEMO_VIN).toString());
        assertTrue(ShadowToast.showedToast("车门已闭锁"));
    }

    @Test
    public void remoteStartCountsDownTwoMinutes() throws Exception {
        HostSession.signIn();
        LovelyCarFragment hub = hub();
        tap(hub, R.id.rvRemote, "GRP_AUTHORIZATION_S31");
        // The tile gets a time once its countdown starts.
        HostSession.waitFor(() -> tile(hub, "GRP_AUTHORIZATION_S31").getTime() != null);
        // A two-minute countdown read within ten seconds of starting shows between 1分59秒 and
        // 1分50秒, so any last digit is accepted.
        assertTrue(tile(hub, "GRP_AUTHORIZATION_S31").getTime().matches("1分5\\d秒"));
        assertTrue(tile(hub, "GRP_AUTHORIZATION_S31").isSelected());
        // The remote-start image shows while the countdown runs.
        assertEquals(View.VISIBLE, hub.requireView().findViewById(R.id.ivRemoteBoot).getVisibility());
        assertEquals("[CMD_AUTHORIZATION_AND_INITIATION_OPEN]", VehicleServer.commands(VehicleServer.DEMO_VIN).toString());
    }

    @Test
    public void aCommandWhosePushIsLostLeavesTheNextOneFree() throws Exception {
        HostSession.signIn();
        LovelyCarFragment hub = hub();
        // the car's push after the command never reaches the hub
        MqttController.INSTANCE.addListener(DeviceUtils.getUniqueDeviceId() + "/IVI/TSP", (topic, message) -> Unit.INSTANCE);
        tap(hub, R.id.rvRemote, "GRP_LIGHT_S31");
        HostSession.waitFor(() -> ShadowToast.showedToast("指令下发成功"));
        tap(hub, R.id.rvRemote, "GRP_HORNS_FLASH_S31");
        // The busy toast would mean the first command still blocked the second.
        assertFalse(ShadowToast.showedToast("当前有远控命令正在执行中"));
        // Waits until both commands reach the server, then checks their order.
        HostSession.waitFor(() -> VehicleServer.commands(VehicleServer.DEMO_VIN).size() == 2);
        assertEquals("[CMD_LIGHT_OPEN, CMD_HORNS_FLASH_OPEN]", VehicleServer.commands(VehicleServer.DEMO_VIN).toString());
    }

    @Test
    public void switchingTheAirConditionerOnSendsTheTurnOnCommand() throws Exception {
        HostSession.signIn();
        LovelyCarFragment hub = hub();
        tap(hub, R.id.rvRemote, "GRP_AC_COLD_S31");
        // The air conditioner tile opens a dialog; its switch sends a temperature adjust command
        // rather than a separate on command.
        ShadowDialog.getLatestDialog().findViewById(R.id.sbAC).performClick();
        HostSession.waitFor(() -> !VehicleServer.commands(VehicleServer.DEMO_VIN).isEmpty());
        assertEquals("[CMD_AC_TEMP_ADJUST]", VehicleServer.commands(VehicleServer.DEMO_VIN).toString());
    }

    @Test
    public void reorderedTilesAreSavedForTheCar() throws Exception {
        HostSession.signIn();
        LovelyCarFragment hub = hub();
        // The door tile comes first in the default order.
        assertEquals(0, position(hub, R.id.rvRemote, "GRP_DOOR_S31"));
        tap(hub, R.id.rvRemote, "GRP_EDIT_S31");
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView tiles = dialog.findViewById(R.id.rvRemote);
        // Runs pending main-looper work so the dialog's list has its data before it is measured.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // An unbounded height lets every tile get a view holder, which the drag needs at positions
        // 0 and 1.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tiles.layout(0, 0, 1080, tiles.getMeasuredHeight());
        assertEquals(7, tiles.getAdapter().getItemCount()); // the edit tile is not among them
        // dragging the door tile onto the window tile, as the dialog's touch helper does it
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) callback.get(tiles.getItemDecorationAt(0));
        // onMove returns true when the move is accepted, swapping door and window in the dialog's
        // list.
        assertTrue(drag.onMove(tiles, tiles.findViewHolderForAdapterPosition(0), tiles.findViewHolderForAdapterPosition(1)));
        dialog.findViewById(R.id.btnSave).performClick();
        // Saving reorders the hub's list at once; the server's order follows, counted from 1:
        // window 1, door 2.
        assertEquals(1, position(hub, R.id.rvRemote, "GRP_DOOR_S31"));
        HostSession.waitFor(() -> Integer.valueOf(2).equals(VehicleServer.tileOrder(VehicleServer.DEMO_VIN).get("GRP_DOOR_S31")));
        assertEquals(Integer.valueOf(1), VehicleServer.tileOrder(VehicleServer.DEMO_VIN).get("GRP_WINDOW_S31"));
        // the hub shows the saved order the next time
        LovelyCarFragment again = hub();
        assertEquals("GRP_WINDOW_S31", adapter(again, R.id.rvRemote).getData().get(0).getItemNumber());
    }

    @Test
    public void functionListOpensTheModulesScreens() throws Exception {
        HostSession.signIn();
        LovelyCarFragment hub = hub();
        // Empties the started queue so each started() below returns the screen its own tap opened.
        while (started() != null) {
            // screens started before (none expected)
        }
        List<String> opened = new ArrayList<>();
        for (String function : new String[]{"CHARGE_MANAGEMENT_S31", "READY_CAR_S31", "CAR_USE_REPORT_S31", "PIN_MANAGEMENT_S31"}) {
            tap(hub, R.id.rvFunction, function);
            Intent next = started();
            opened.add(next.getComponent().getShortClassName());
            // The car-preparation function also passes its own item as the Travel extra.
            if (function.equals("READY_CAR_S31")) {
                assertEquals("READY_CAR_S31", next.<FunctionItemEntity>getParcelableExtra("Travel").getItemNumber());
            }
        }
        hub.requireView().findViewById(R.id.llLocation).performClick();
        Intent location = started();
        opened.add(location.getComponent().getShortClassName());
        assertEquals(View.VISIBLE, hub.requireView().findViewById(R.id.ivUser).getVisibility()); // the owner shares the car
        hub.requireView().findViewById(R.id.ivUser).performClick();
        Intent users = started();
        opened.add(users.getComponent().getShortClassName());
        // The user list gets the names of the hub's function list, in order, as its Function
        // extra.
        assertEquals("[充电管理, 一键备车, 用车报告, 安全码管理]", java.util.Arrays.toString(users.getStringArrayExtra("Function")));
        // the track screen is reached from the car's location
        com.obmevia.location.ui.LocationActivity map = Robolectric.buildActivity(com.obmevia.location.ui.LocationActivity.class, location).setup().get();
        map.findViewById(R.id.cvTracking).performClick();
        opened.add(started().getComponent().getShortClassName());
        // Each screen is named with its full class name, which keeps the modules' MainActivity
        // classes apart.
        assertEquals("[com.obmevia.module_charge_manage.ui.main.MainActivity, com.obmevia.travel.ui.main.MainActivity, "
                + "com.obmevia.report.ui.main.ReportMainActivity, com.obmevia.securityCode.ui.main.MainActivity, "
                + "com.obmevia.location.ui.LocationActivity, com.obmevia.authorizeUser.ui.main.MainActivity, "
                + "com.obmevia.track.ui.main.TrackMainActivity]", opened.toString());
        assertFalse(opened.isEmpty());
    }
}
