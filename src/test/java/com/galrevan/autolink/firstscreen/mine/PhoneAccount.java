/*
 * Helpers of the car-link phone account screens' tests and start command: a user who has agreed
 * and signed in (as the login screen leaves the preferences), taps, typing the SMS code, and
 * idling the main looper until the servers' answers (real threads) have arrived.
 */
package com.galrevan.autolink.firstscreen.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galrevan.autolink.R;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.firstscreen.mine.view.VerificationCodeInput;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.ImServer;
import server.LocalServer;

public final class PhoneAccount {

    private PhoneAccount() {
    }

    /** A new account on the IM account server, agreed and signed in on the phone; returns it. */
    public static ImServer.User signIn(Context context) throws Exception {
        String base = LocalServer.start();
        ImServer.User user = ImServer.addUser("车友小王");
        MSharePreferenceUtil prefs = MSharePreferenceUtil.getInstance();
        prefs.putBoolean(context, "isAgree", true);
        MyApplication.getInstance().init();
        prefs.putString(context, "myNickName", user.name);
        prefs.putString(context, "myURL", base + "app/pic/avatar-" + user.id + ".png");
        prefs.putString(context, "userId", String.valueOf(user.id));
        prefs.putString(context, "mytoken", user.token);
        prefs.putBoolean(context, "isLogin", true);
        UserManager.getInstance().setLogin(true);
        UserManager.getInstance().setNickName(user.name);
        UserManager.getInstance().setUserID(String.valueOf(user.id));
        UserManager.getInstance().setToken(user.token);
        return user;
    }

    /** Taps a view and idles the main looper (ButterKnife's click listeners take one tap per main-loop turn). */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types a code into the six boxes of the SMS code screen. */
    public static void typeCode(CheckNumActivity screen, String code) {
        VerificationCodeInput input = screen.findViewById(R.id.inputCommandView);
        for (int i = 0; i < code.length(); i++) {
            ((EditText) input.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    /** Idles the main looper first (a tap's posted work runs even when the answer is already in), then until done. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The next screen the activity starts, once it has started one. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The text of the next toast. */
    public static String waitToast() throws InterruptedException {
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
}
