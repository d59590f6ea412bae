/*
 * The home tab of the module's main screen for the signed-in demo user: the car's charge and range
 * from the car-status socket (and its later pushes), and remote commands sent only after the
 * security code.
 */
package com.lorrirex.egtev.ui.home;

import android.app.Dialog;
import android.widget.ImageView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lorrirex.egtev.EgtTestSupport;
import com.lorrirex.egtev.R;
import com.lorrirex.egtev.ui.MainActivity;
import com.lorrirex.egtev.widget.securitycode.SecurityCodeDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.EvServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Servers start once per class. Each test resets the gateway, looks up the demo user's car on the
 * server and signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * The server-side car: tests push reports into it and read it back to see whether a remote
     * command changed it.
     */
    private EvServer.Car car;

    @BeforeClass
    public static void servers() throws Exception {
        EgtTestSupport.startServers();
    }

    @Before
    public void setUp() {
        EgtTestSupport.resetGateway();
        // Looked up after resetGateway, so the test holds the car object the reset left in place.
        car = EvServer.owner(EvServer.user(EgtTestSupport.DEMO_PHONE)).car;
        EgtTestSupport.signIn(EgtTestSupport.DEMO_PHONE, EgtTestSupport.DEMO_PASSWORD);
    }

    /** The main screen as the splash opens it, on its home tab once the car's status has come over the socket. */
    private HomeFragment openHome() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        // A click listener on the lock tile is taken as the sign that the car's status has
        // arrived, so callers can assert on it at once.
        EgtTestSupport.waitFor(() -> home.binding.lockControlIwidget.hasOnClickListeners());
        return home;
    }

    @Test
    public void showsTheChargeAndRangeFromTheCarSocketAndFollowsItsPushes() throws Exception {
        HomeFragment home = openHome();
        // Before any push, the home tab shows charge 80 and range 320.
        assertEquals("80", home.binding.textviewCarSoc.getText().toString());
        assertEquals("320", home.viewModel.enduranceText.get());

        // The range is reported before the charge. Waiting for the charge change is taken as the
        // point by which the range push has also been applied, and the reported 2950 then shows as
        // 295.
        EvServer.carReports(car, "endurKM", "2950");
        EvServer.carReports(car, "soc", "74");
        EgtTestSupport.waitFor(() -> "74".equals(home.binding.textviewCarSoc.getText().toString()));
        assertEquals("295", home.viewModel.enduranceText.get());
    }

    /** The drawable the lock tile shows now. */
    private static int lockIcon(HomeFragment home) {
        ImageView icon = home.binding.lockControlIwidget.findViewById(R.id.img_icon);
        // Compares the lock tile's icon by the drawable resource it was created from.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theUsableLockTileShowsTheNormalLockedIconAgainOnceTheCarIsLocked() throws Exception {
        HomeFragment home = openHome();
        // The tile starts on the locked icon. Reporting carLock 2 shows "未锁" with the open icon,
        // and reporting 1 brings back "已锁" and the closed icon.
        assertEquals(R.drawable.ly_icon_car_control_lock_close, lockIcon(home));

        EvServer.carReports(car, "carLock", "2");
        EgtTestSupport.waitFor(() -> EgtTestSupport.findText(home.binding.lockControlIwidget, "未锁") != null);
        assertEquals(R.drawable.ly_icon_car_control_lock_open, lockIcon(home));
        EvServer.carReports(car, "carLock", "1");
        EgtTestSupport.waitFor(() -> EgtTestSupport.findText(home.binding.lockControlIwidget, "已锁") != null);
        assertEquals(R.drawable.ly_icon_car_control_lock_close, lockIcon(home));
    }

    /** Types a code into the security code dialog that is showing. */
    private SecurityCodeDialog enterCode(String code) {
        // Robolectric keeps every dialog shown. The last showing SecurityCodeDialog in that list
        // wins, and one must be showing, because none leaves dialog null.
        SecurityCodeDialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof SecurityCodeDialog && shown.isShowing()) {
                dialog = (SecurityCodeDialog) shown;
            }
        }
        ((GridPasswordView) dialog.findViewById(R.id.edittext_password_black)).setPassword(code);
        return dialog;
    }

    @Test
    public void unlocksAndStartsTheAirConditioningOnlyAfterTheRightSecurityCode() throws Exception {
        HomeFragment home = openHome();
        home.binding.lockControlIwidget.performClick();
        // With the wrong code 000000, the dialog's errorToast gets the error and the server's
        // carLock stays "1".
        SecurityCodeDialog dialog = enterCode("000000");
        EgtTestSupport.waitFor(() -> dialog.errorToast.get() != null);
        assertEquals("安全码错误，请重新输入", dialog.errorToast.get());
        assertEquals("1", car.get("carLock"));

        // The same dialog, still showing, gets the right code. The car unlocks ("2") and the tile
        // follows its push to "未锁".
        enterCode("123456");
        EgtTestSupport.waitFor(() -> "车门已解锁".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", car.get("carLock"));
        EgtTestSupport.waitFor(() -> EgtTestSupport.findText(home.binding.lockControlIwidget, "未锁") != null);

        home.binding.coditionerIwidget.performClick();
        // The air conditioning asks for the code again. Success sets airCondition to "2" and
        // closes the dialog.
        Dialog codeDialog = enterCode("123456");
        EgtTestSupport.waitFor(() -> "已经打开空调".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", car.get("airCondition"));
        assertEquals(false, codeDialog.isShowing());
    }

    @Test
    public void aCommandWithoutACheckedSecurityCodeIsRefused() throws Exception {
        // The car is reported unlocked before the screen opens, so the lock tile starts on "未锁".
        EvServer.carReports(car, "carLock", "2");
        HomeFragment home = openHome();
        EgtTestSupport.waitFor(() -> EgtTestSupport.findText(home.binding.lockControlIwidget, "未锁") != null);
        home.binding.lockControlIwidget.performClick(); // locking asks for no code in the app
        // With no code checked, the gateway refuses the lock command, so carLock stays "2".
        EgtTestSupport.waitFor(() -> "请先验证安全码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", car.get("carLock"));
    }
}
