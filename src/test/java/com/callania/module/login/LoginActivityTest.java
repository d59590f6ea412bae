/*
 * Sign-in: with an SMS code (the captcha, the code the server sent, then the main screen) and with
 * a password, where a wrong one is refused and the right one signs in.
 */
package com.callania.module.login;

import static com.callania.module.AccountScreens.latestDialogView;
import static com.callania.module.AccountScreens.latestToast;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.callania.module.main.MainActivity;
import com.zenvitra.base.BaseApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void server() {
        startServer();
    }

    @Test
    public void smsCodeSignsInAndOpensTheMainScreen() {
        // setup takes the screen through create, start and resume, so its views are laid out
        // before the waits.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = screen.get();
        // Opened without extras, the screen is awaited until its SMS-code button shows, which
        // marks the SMS mode.
        waitUntil("SMS mode", () -> ((TextView) activity.findViewById(R.id.btn_get_verify)).isShown());
        String phone = "13900001111";
        ((EditText) activity.findViewById(R.id.et_pnum)).setText(phone);
        ((CheckBox) activity.findViewById(R.id.cb_agree_policy)).setChecked(true);
        ((TextView) activity.findViewById(R.id.btn_get_verify)).performClick();
        // The code button opened the captcha, and sliding it sends the code request to the server.
        slideCaptcha();
        // A countdown label starting with "剩余" shows that the server's answer reached the screen.
        waitUntil("the countdown", () -> ((TextView) activity.findViewById(R.id.btn_get_verify)).getText().toString().startsWith("剩余"));

        ((EditText) activity.findViewById(R.id.et_verify)).setText(AppServer.lastCode(phone));
        // Entering a phone and a code is expected to enable the sign-in button.
        assertTrue(((TextView) activity.findViewById(R.id.btn_login)).isEnabled());
        ((TextView) activity.findViewById(R.id.btn_login)).performClick();
        waitUntil("the sign-in", activity::isFinishing);
        screen.destroy(); // closed, as Android closes a finished screen: its code countdown no longer lays it out

        assertTrue(BaseApplication.isLogin);
        assertEquals(phone, BaseApplication.getInstance().getUser_2().getPhone());
        Application app = ApplicationProvider.getApplicationContext();
        // getNextStartedActivity gives the first activity the application was asked to start, here
        // the main screen opened after sign-in.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void passwordSignInRefusesAWrongPassword() {
        // Opened with the int extra "type" 1, unlike the first test; right_text then switches to
        // the password form.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        ((TextView) activity.findViewById(R.id.right_text)).performClick();
        // The forgot-password link tv_wjmm showing marks the password form, in which et_verify
        // takes the password.
        waitUntil("password mode", () -> ((TextView) activity.findViewById(R.id.tv_wjmm)).isShown());
        ((EditText) activity.findViewById(R.id.et_pnum)).setText(AppServer.DEMO_PHONE);
        ((CheckBox) activity.findViewById(R.id.cb_agree_policy)).setChecked(true);

        ((EditText) activity.findViewById(R.id.et_verify)).setText("wrong1234");
        ((TextView) activity.findViewById(R.id.btn_login)).performClick();
        // The refusal is only seen as a toast, so the wait polls latestToast for "账号或密码错误".
        waitUntil("the refusal", () -> "账号或密码错误".equals(latestToast()));
        // After the refusal the screen stays open and no user is marked signed in.
        assertFalse(activity.isFinishing());
        assertFalse(BaseApplication.isLogin);

        ((EditText) activity.findViewById(R.id.et_verify)).setText(AppServer.DEMO_PASSWORD);
        ((TextView) activity.findViewById(R.id.btn_login)).performClick();
        // The same screen accepts the right demo password on a second tap, and its finishing marks
        // the sign-in.
        waitUntil("the sign-in", activity::isFinishing);
        assertEquals(AppServer.DEMO_PHONE, BaseApplication.getInstance().getUser_2().getPhone());
    }

    /** Drags the captcha's slider to its end. */
    static void slideCaptcha() {
        // The captcha is the plain dialog opened last, so its decor view is searched for the first
        // SeekBar.
        SeekBar slider = find(latestDialogView(), SeekBar.class);
        // Setting the progress to the maximum stands for a drag to the end.
        slider.setProgress(slider.getMax());
    }

    /**
     * Searches depth-first in child order and returns the first view, the root included, that is
     * an instance of type, or null when there is none; unlike findText it ignores whether the view
     * is shown.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
