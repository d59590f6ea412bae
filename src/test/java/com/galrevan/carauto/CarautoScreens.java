/*
 * Test helper for the car-link app's own screens: a signed-in user as the sign-in screen leaves
 * one (the saved login that WelcomeActivity restores, and UserManager for screens opened directly),
 * and the main looper run until a condition holds while answers arrive on real threads.
 */
package com.galrevan.carauto;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.autolink.firstscreen.navi.utils.MSharePreferenceUtil;
import com.galrevan.autolink.wechat.Constants;

import java.util.function.BooleanSupplier;

import server.CarlinkServer;
import server.ImServer;

public final class CarautoScreens {
    public static final String PHONE = "13800000026";
    public static final String CAR_ID = "car-0026";

    private CarautoScreens() {
    }

    /** Signs a new account in (nickname 车主小王, phone PHONE) that linked a car before; returns it. */
    public static ImServer.User signIn() {
        ImServer.User user = CarlinkServer.Carauto.addUser("车主小王", PHONE);
        com.galrevan.autolink.base.InitializeUtil.initialize(); // the terminal configuration the sign-in's consent saved
        Context app = ApplicationProvider.getApplicationContext();
        MSharePreferenceUtil prefs = MSharePreferenceUtil.getInstance();
        prefs.putBoolean(app, "isLogin", true);
        prefs.putString(app, "userId", String.valueOf(user.id));
        prefs.putString(app, "mytoken", user.token);
        prefs.putString(app, "phoneNum", PHONE);
        prefs.putString(app, "myNickName", user.name);
        UserManager.getInstance().setLogin(true);
        UserManager.getInstance().setUserID(String.valueOf(user.id));
        UserManager.getInstance().setToken(user.token);
        UserManager.getInstance().setPhoneNum(PHONE);
        Constants.userID = String.valueOf(user.id);
        Constants.token = user.token;
        linkedCar();
        return user;
    }

    /** The car last linked, as the link leaves it (a D0.0101 head unit: voice and wake word open). */
    public static void linkedCar() {
        com.galrevan.carauto.config.Config.CAASSISTANT_APPID = CAR_ID;
        com.galrevan.carauto.config.Config.CAASSISTANT_APPVERSION = "D0.0101";
    }

    /** The shown view whose text is the given one (a row's title, a button), or null. */
    public static android.view.View findText(android.view.View view, String text) {
        if (view.isShown() && view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (at most the given time); returns it. */
    public static boolean await(BooleanSupplier condition, long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; ; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                return condition.getAsBoolean();
            }
        }
    }
}
