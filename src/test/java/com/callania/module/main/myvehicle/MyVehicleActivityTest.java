/*
 * My vehicles: a car added by its VIN (a wrong VIN refused), a second car made the default, which
 * also makes it the EV module's current car, a plate edited and a car unbound.
 */
package com.callania.module.main.myvehicle;

import static com.callania.module.AccountScreens.dialogFragmentView;
import static com.callania.module.AccountScreens.findText;
import static com.callania.module.AccountScreens.latestDialogView;
import static com.callania.module.AccountScreens.latestToast;
import static com.callania.module.AccountScreens.signIn;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static com.callania.module.CarServiceScreens.call;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.callania.module.main.R;
import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.ui.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Map;

import server.AppServer;

/**
 * Runs one long scenario over the vehicle list in a session where both the main app and the EV
 * module are signed in. A VIN of the wrong length is refused with a toast, and a 17-character one
 * is added through the add screen. A second car is bound straight through the service call, and
 * the list is resumed to show both. Making the second car default is checked twice, in the EV
 * module's cached login data and in the rows' labels. The plate dialog then edits the first row's
 * plate, and unbinding that row through the confirm dialog leaves only the second car, on screen
 * and on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVehicleActivityTest {

    /**
     * This number signs in the main app, and the server's garage is read back under it.
     */
    private static final String PHONE = "13700002323";

    @BeforeClass
    public static void server() {
        startServer();
    }

    /** The EV owner module's sign-in, as its login screen does it. */
    private static void signInEvModule() {
        // Builds the EV module's own login screen and signs in with its test account. The cached
        // login response turning non-null marks the end of sign-in, and the default-car step later
        // reads that same cache.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.lorrirex.egtev.R.id.edittext_username)).setText("13800000001");
        ((EditText) login.findViewById(com.lorrirex.egtev.R.id.edittext_pw)).setText("abc123");
        // Runs what the main looper has queued after setup before the button is looked up by its
        // text.
        shadowOf(Looper.getMainLooper()).idle();
        // The button is found by its visible text and type through the EV module's own test
        // helper.
        EgtTestSupport.findText(login.getWindow().getDecorView(), "登录", Button.class).performClick();
        waitUntil("the EV module's sign-in", () -> Constants.cache.loginResponse != null);
    }

    /**
     * Reads a row's text field by id; the id must belong to a TextView or the cast fails.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void addedMadeDefaultForTheEvModulePlateEditedAndUnbound() {
        signIn(PHONE);
        signInEvModule();
        ActivityController<MyVehicleActivity> controller = Robolectric.buildActivity(MyVehicleActivity.class).setup();
        MyVehicleActivity cars = controller.get();
        RecyclerView rows = cars.findViewById(R.id.recycle);
        waitUntil("the empty list", () -> findText(cars.getWindow().getDecorView(), "暂无数据") != null);

        // The title bar's right icon opens the add screen with a plain start, so its intent is
        // taken from the application's record.
        cars.getmRigthIcon().performClick();
        AddMyVehicleActivity add = Robolectric.buildActivity(AddMyVehicleActivity.class,
                shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.edit_vin)).setText("LEV123");
        add.findViewById(R.id.submit_bt).performClick();
        // LEV123 has 6 characters, short of the 17 the toast asks for, so no car is added and the
        // add screen stays open.
        waitUntil("the refusal", () -> "请输入正确的17位车架号".equals(latestToast()));
        ((EditText) add.findViewById(R.id.edit_vin)).setText("levdemo2024000003");
        add.findViewById(R.id.submit_bt).performClick();
        // The second VIN has exactly 17 characters, so the add screen saves it and finishes.
        waitUntil("the new car", add::isFinishing);
        // The second car is bound directly through the service call, skipping the add screen. The
        // list learns of it only on the resume below.
        call("app-user-info/bindVehicle", Map.of("vin", "LSUVDEMO202400005"));
        controller.pause().resume();
        waitUntil("two cars", () -> rows.getChildCount() == 2);
        // The car added first is expected to be the default at row 0, and the directly bound one
        // to sit at row 1.
        assertEquals("默认车辆", text(rows.getChildAt(0), R.id.cartype));
        assertEquals("LSUVDEMO202400005", text(rows.getChildAt(1), R.id.vincode));

        rows.getChildAt(1).findViewById(R.id.setcartype).performClick();
        // Making the second car the default is expected to reach the EV module too, whose cached
        // car must then carry the new VIN.
        waitUntil("the EV module's current car", () -> Constants.cache.loginResponse.carInfo != null
                && "LSUVDEMO202400005".equals(Constants.cache.loginResponse.carInfo.vin));
        waitUntil("the default moved", () -> "默认车辆".equals(text(rows.getChildAt(1), R.id.cartype)));

        rows.getChildAt(0).findViewById(R.id.carnumber_bt).performClick();
        // The plate editor is a dialog, taken as the most recently shown one.
        View plate = latestDialogView();
        ((EditText) plate.findViewById(com.zenvitra.R.id.edit_carnumber)).setText("鄂A66666D");
        // Moves the main looper's clock 100 ms, running any tasks posted with a delay up to then,
        // before the confirm button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        findText(plate, "确定").performClick();
        // The server's first car is read, the same position as the edited row 0.
        waitUntil("the plate", () -> "鄂A66666D".equals(AppServer.garage(PHONE).vehicles.get(0).get("plateNumber")));

        rows.getChildAt(0).findViewById(R.id.jbac).performClick();
        waitUntil("the question", () -> dialogFragmentView(cars) != null);
        dialogFragmentView(cars).findViewById(R.id.submit_bt).performClick();
        waitUntil("one car", () -> rows.getChildCount() == 1);
        // Both the server and the list must drop to one car, the one that was bound directly.
        assertEquals(1, AppServer.garage(PHONE).vehicles.size());
        assertEquals("LSUVDEMO202400005", text(rows.getChildAt(0), R.id.vincode));
    }
}
