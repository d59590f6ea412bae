/*
 * Drives the security-code screens under Robolectric against a VehicleServer whose stored PINs,
 * SMS codes and received commands the assertions read back. Each test signs in through HostSession
 * and opens a starting screen. It then follows each screen change with opened(), which drains the
 * shadow application's queue of started intents until one for the wanted class shows up, and
 * builds that screen from it. Codes are entered with type(), which sets the PasswordEditText text
 * in one go; every code typed is six digits, and the screen reacts to it with no confirm click.
 * Biometrics are switched off before every test, so MainActivity shows only the code row and the
 * input screen closes right after a first code is set.
 */
package com.obmevia.securityCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obmevia.HostSession;
import com.obmevia.location.ui.LocationActivity;
import com.obmevia.pack.R;
import com.obmevia.securityCode.ui.input.InputActivity;
import com.obmevia.securityCode.ui.main.MainActivity;
import com.obmevia.securityCode.ui.verificationCode.VerificationCodeActivity;
import com.obmevia.securityCode.ui.widget.PasswordEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

import server.VehicleServer;

/** Setting, changing and resetting the security code, and the remote command it guards. */
@RunWith(RobolectricTestRunner.class)
public class SecurityCodeTest {

    /**
     * Phone number signed in together with GUARDED_USER; passSmsCode checks its masked form and
     * fetches the server's SMS code for it, so it must be the same number passed to signIn.
     */
    private static final String GUARDED_PHONE = "13800001002";

    /** Waits for the screen of the given type to be started (passing over others, such as permission requests) and opens it. */
    private static <T extends Activity> T opened(Class<T> type) throws Exception {
        // getNextStartedActivity removes each intent it returns, so a non-matching intent read
        // here is dropped for good, and a later call only sees intents started after this match.
        ShadowApplication app = shadowOf((Application) ApplicationProvider.getApplicationContext());
        // One-element array, because the lambda can only capture effectively final locals, yet it
        // must hand the matched intent back.
        Intent[] found = new Intent[1];
        HostSession.waitFor(() -> {
            // The loop stops reading as soon as a match is found, which leaves later intents for
            // the next call; an empty queue ends this pass, and waitFor tries again.
            for (Intent next; found[0] == null && (next = app.getNextStartedActivity()) != null; ) {
                // Intents with no component are passed over rather than failing on null.
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        // The screen is built from the matched intent so its extras reach it, then taken through
        // setup to the resumed state.
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** This phone has no fingerprint or face enrolled. */
    private static void noBiometricsEnrolled() {
        // The shadow of the system BiometricManager is set so that nothing can authenticate;
        // setsTheFirstSecurityCode relies on this when it expects rlBiometric to be GONE.
        BiometricManager manager = ((Application) ApplicationProvider.getApplicationContext()).getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(manager)).setCanAuthenticate(false);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Setting the whole text is the only way these tests enter a code; nothing is clicked
     * afterwards.
     */
    private static void type(Activity activity, String code) {
        ((PasswordEditText) activity.findViewById(R.id.passwordEditText)).setText(code);
    }

    /** Asks for an SMS code on the verification screen and types the one the server sent. */
    private static void passSmsCode(VerificationCodeActivity activity, String phone) throws Exception {
        // The screen masks the middle four digits: for 13800001002 this builds "138" + "****" +
        // "1002", which is 138****1002.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(activity, R.id.tvPhoneNum));
        activity.findViewById(R.id.tvGetCode).performClick();
        // The server holds the SMS code only after the request from the click reaches it, so the
        // test waits instead of reading it at once.
        HostSession.waitFor(() -> VehicleServer.smsCode(phone) != null);
        ((EditText) activity.findViewById(R.id.et)).setText(VehicleServer.smsCode(phone));
        activity.findViewById(R.id.tvNext).performClick();
    }

    /**
     * Runs before every test, because Robolectric resets shadow state between tests.
     */
    @Before
    public void phone() {
        noBiometricsEnrolled();
    }

    @Test
    public void setsTheFirstSecurityCode() throws Exception {
        HostSession.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // no biometrics enrolled on this phone: only the code row shows
        assertEquals(View.GONE, main.findViewById(R.id.rlBiometric).getVisibility());
        main.findViewById(R.id.tvSet).performClick();
        InputActivity input = opened(InputActivity.class);
        assertEquals("设置安全码", text(input, R.id.tvTitle));

        // The first entry is only held while the tip asks for the code again; the mismatching
        // 246811 shows the error, and a third, matching entry is the one that gets saved.
        type(input, "246810");
        assertEquals("请再次输入安全码", text(input, R.id.tvTip));
        type(input, "246811");
        assertEquals(View.VISIBLE, input.findViewById(R.id.tvErrorMessage).getVisibility());
        type(input, "246810");
        // The success view appears only once the save call returns, so the stored PIN is read
        // after waiting for it.
        HostSession.waitFor(() -> input.findViewById(R.id.llSuccess).getVisibility() == View.VISIBLE);
        assertEquals("246810", VehicleServer.pin(VehicleServer.DEMO_USER));
    }

    @Test
    public void theCodeScreenClosesOnceTheFirstCodeIsSet() throws Exception {
        HostSession.signIn();
        // Opens the input screen directly in set-code mode through its TYPE extra, without going
        // through MainActivity.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), InputActivity.class).putExtra(InputActivity.TYPE, InputActivity.TYPE_SET_CODE);
        InputActivity input = Robolectric.buildActivity(InputActivity.class, intent).setup().get();
        type(input, "246810");
        type(input, "246810");
        // no biometrics to offer on this phone: the screen closes after the success view
        HostSession.waitFor(input::isFinishing);
        assertEquals("246810", VehicleServer.pin(VehicleServer.DEMO_USER));
    }

    @Test
    public void changesTheCodeAfterAnSmsCode() throws Exception {
        HostSession.signIn(VehicleServer.GUARDED_USER, GUARDED_PHONE, VehicleServer.DEMO_VIN);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the screen has heard from the server that a code is set (it shows nothing of it)
        Field state = MainActivity.class.getDeclaredField("pinSetResponse");
        state.setAccessible(true);
        HostSession.waitFor(() -> {
            try {
                return state.get(main) != null;
            } catch (IllegalAccessException e) {
                // Rethrows the checked exception, which the lambda cannot throw, as an assertion
                // failure.
                throw new AssertionError(e);
            }
        });
        // so changing it starts with the phone's SMS code
        main.findViewById(R.id.tvSet).performClick();
        VerificationCodeActivity verification = opened(VerificationCodeActivity.class);
        passSmsCode(verification, GUARDED_PHONE);
        InputActivity input = opened(InputActivity.class);
        type(input, "112233");
        type(input, "112233");
        // No success view is checked here; the test ends once the server holds 112233 for
        // GUARDED_USER.
        HostSession.waitFor(() -> "112233".equals(VehicleServer.pin(VehicleServer.GUARDED_USER)));
    }

    @Test
    public void remoteCommandWaitsForTheRightCode() throws Exception {
        HostSession.signIn(VehicleServer.GUARDED_USER, GUARDED_PHONE, VehicleServer.DEMO_VIN);
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class).setup().get();
        location.findViewById(R.id.cvFindCar).performClick();
        // the server asks for the security code: the check route opens the code screen
        InputActivity input = opened(InputActivity.class);
        assertEquals("输入安全码", text(input, R.id.tvTitle));

        type(input, "000000");
        // The wrong-code answer comes back asynchronously, so the error text is waited for before
        // it and the toast are checked.
        HostSession.waitFor(() -> input.findViewById(R.id.tvErrorMessage).getVisibility() == View.VISIBLE);
        assertEquals("安全码错误，请重新输入", text(input, R.id.tvErrorMessage));
        // After one wrong entry the toast reports two tries left, which matches the lock after
        // three wrong codes in the next test.
        assertEquals("安全码错误，还可尝试2次", ShadowToast.getTextOfLatestToast());
        assertTrue(VehicleServer.commands(VehicleServer.DEMO_VIN).isEmpty());

        type(input, VehicleServer.GUARDED_PIN);
        HostSession.waitFor(() -> !VehicleServer.commands(VehicleServer.DEMO_VIN).isEmpty());
        // Exactly one command, CMD_DOOR_LOCK, reaches the car after the right code, and by then
        // the code screen is finishing.
        assertEquals(Collections.singletonList("CMD_DOOR_LOCK"), VehicleServer.commands(VehicleServer.DEMO_VIN));
        assertTrue(input.isFinishing());
    }

    @Test
    public void threeWrongCodesLockUntilAnSmsCodeResetsIt() throws Exception {
        HostSession.signIn(VehicleServer.GUARDED_USER, GUARDED_PHONE, VehicleServer.DEMO_VIN);
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class).setup().get();
        location.findViewById(R.id.cvFindCar).performClick();
        InputActivity input = opened(InputActivity.class);
        // Three wrong codes in a row; the field clearing shows that each answer has come back
        // before the next code is typed.
        for (String wrong : new String[]{"000000", "111111", "222222"}) {
            type(input, wrong);
            HostSession.waitFor(() -> ((PasswordEditText) input.findViewById(R.id.passwordEditText)).getValue().isEmpty());
        }
        assertEquals("安全码已锁定，请通过短信验证码重置", ShadowToast.getTextOfLatestToast());
        // locked: even the right code is refused now
        type(input, VehicleServer.GUARDED_PIN);
        // Even with GUARDED_PIN the field is cleared again and no command is recorded.
        HostSession.waitFor(() -> ((PasswordEditText) input.findViewById(R.id.passwordEditText)).getValue().isEmpty());
        assertTrue(VehicleServer.commands(VehicleServer.DEMO_VIN).isEmpty());

        // forgotten: an SMS code, then a new code, and the command goes through
        input.findViewById(R.id.tvForget).performClick();
        VerificationCodeActivity verification = opened(VerificationCodeActivity.class);
        passSmsCode(verification, GUARDED_PHONE);
        // After the SMS step the input screen opens in set mode, as its title shows.
        InputActivity reset = opened(InputActivity.class);
        assertEquals("设置安全码", text(reset, R.id.tvTitle));
        type(reset, "975310");
        type(reset, "975310");
        // Setting the new code lets the waiting find-car command through with no further tap; the
        // server then holds 975310.
        HostSession.waitFor(() -> !VehicleServer.commands(VehicleServer.DEMO_VIN).isEmpty());
        assertEquals("975310", VehicleServer.pin(VehicleServer.GUARDED_USER));
    }
}
