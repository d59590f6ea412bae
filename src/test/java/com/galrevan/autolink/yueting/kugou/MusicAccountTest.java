/*
 * The phone's music-account sign-in: an SMS code asked for, typed on the code screen, the account
 * shown, then signed out (against the car-link backend); QQ Music's sign-in without its service.
 */
package com.galrevan.autolink.yueting.kugou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cyvavo.sdk.Tap;
import com.galrevan.autolink.R;
import com.galrevan.autolink.yueting.CarListening;
import com.galrevan.carauto.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Tests the phone-side music-account screens under Robolectric. The sign-in activity asks for an
 * SMS code and starts the code activity, whose digit boxes are filled from the code the local
 * server recorded; MainActivity's static login flags are then checked, and the account activity
 * signs out. Another test makes the third-party music app's API service unbindable and checks the
 * login callback reports -1 within 15 s of looper time. The last test checks that an invalid
 * number starts no code screen and gets no code.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicAccountTest {

    @Test
    public void signInBySmsCodeAndSignOut() throws Exception {
        server.LocalServer.start();
        KuGouLoginActivity login = Robolectric.buildActivity(KuGouLoginActivity.class).setup().get();
        // Typed with spaces; the code is later looked up under the same digits without them, so
        // the screen must strip the spaces before sending.
        login.editPhone.setText("138 0000 5678");
        Tap.tap(login.findViewById(R.id.rl_agree));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one tap a frame
        Tap.tap(login.bgGetcheck);
        // peekNextStartedActivity leaves the intent in place, so the get below still receives it.
        CarListening.await(() -> shadowOf(login).peekNextStartedActivity() != null, 3000);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(KuGouCheckActivity.class.getName(), next.getComponent().getClassName());

        // Built with the intent from the login screen, so it receives whatever that screen passed
        // along.
        KuGouCheckActivity check = Robolectric.buildActivity(KuGouCheckActivity.class, next).setup().get();
        String code = server.CarlinkServer.Listening.smsCode("13800005678");
        // One digit per box, child i getting character i of the code.
        for (int i = 0; i < code.length(); i++) {
            ((EditText) check.inputCommandView.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        // Nothing else is pressed, so filling the boxes alone must complete sign-in within 3 s.
        assertTrue(CarListening.await(() -> MainActivity.isKugouLogin, 3000));
        // 3 is the login type this SMS path records.
        assertEquals(3, MainActivity.kugouLoginType);

        KuGouAuthActivity account = Robolectric.buildActivity(KuGouAuthActivity.class).setup().get();
        // The middle four digits are masked.
        assertEquals("138 **** 5678", account.tvPhone2.getText().toString());
        // btnExit opens a confirmation; the idle lets it appear before rl_sure is tapped.
        Tap.tap(account.btnExit);
        shadowOf(Looper.getMainLooper()).idle();
        Tap.tap(account.findViewById(R.id.rl_sure));
        assertTrue(CarListening.await(account::isFinishing, 3000));
        // Confirming signs out, turning the static flag back off.
        assertFalse(MainActivity.isKugouLogin);
    }

    /** QQ Music's sign-in with the music app's service not to be bound: the login fails instead of retrying forever. */
    @Test
    public void theQqMusicSignInFailsWhenItsServiceCannotBeBound() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Any bind to this action fails under Robolectric, so the service never connects.
        shadowOf(app).declareActionUnbindable("com.tencent.qqmusic.third.api.QQMusicApiService");
        // Starts at 1 so only the callback can change it; an array because a lambda cannot assign
        // a local variable.
        int[] result = {1};
        com.lordaren.ultimatewifi.UltimateWifiManager.getInstance().qqMusicLogin(app, "exampleapp://auth.callback.example/qqmusic",
                (code, openId, openToken, expire, extra, message) -> result[0] = code);
        // Advances the looper 15 s of virtual time, so delayed retries run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15));
        assertEquals(-1, result[0]);
    }

    @Test
    public void noCodeIsAskedForAnInvalidNumber() throws Exception {
        server.LocalServer.start();
        KuGouLoginActivity login = Robolectric.buildActivity(KuGouLoginActivity.class).setup().get();
        login.editPhone.setText("120 0000 5678"); // 12 is no mobile prefix
        Tap.tap(login.findViewById(R.id.rl_agree));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one tap a frame
        Tap.tap(login.bgGetcheck);
        // Gives a start up to 2 s; none may come.
        CarListening.await(() -> shadowOf(login).peekNextStartedActivity() != null, 2000);
        assertNull(shadowOf(login).getNextStartedActivity());
        // The stub must hold no code for the number, so no request reached it.
        assertNull(server.CarlinkServer.Listening.smsCode("12000005678"));
        // The toast is the only answer the user gets.
        assertEquals("手机号无效", ShadowToast.getTextOfLatestToast());
    }
}
