/*
 * The profile tab of the main screen: the signed-in user's name and counts from the server, and
 * the sign-in prompt when nobody is signed in.
 */
package com.callania.module.main.persional;

import static com.callania.module.AccountScreens.signIn;
import static com.callania.module.AccountScreens.startServer;
import static com.callania.module.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.callania.module.main.MainActivity;
import com.callania.module.main.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    private org.robolectric.android.controller.ActivityController<MainActivity> main;

    @BeforeClass
    public static void server() {
        startServer();
    }

    @org.junit.After
    public void close() {
        main.pause().stop().destroy(); // its view models' observers (a late answer signs out) end with it
    }

    @Test
    public void showsTheUserWithCounts() {
        signIn(AppServer.DEMO_PHONE);
        // the main screen's feed starts the car link and its vehicle tab the hub: their service and provider as the app's start has them
        android.app.Application app = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, com.galrevan.link.EyLinkService.class),
                Robolectric.buildService(com.galrevan.link.EyLinkService.class).create().get().onBind(null));
        Robolectric.setupContentProvider(com.obmevia.framework.provider.InitProvider.class, "com.cyvavo.sdk.obmevia.init");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        waitUntil("the counts", () -> "12".contentEquals(((TextView) activity.findViewById(R.id.dz_text)).getText()));
        assertEquals("车主8000", ((TextView) activity.findViewById(R.id.username)).getText().toString());
        assertEquals("5", ((TextView) activity.findViewById(R.id.sc_text)).getText().toString());
        assertEquals("120", ((TextView) activity.findViewById(R.id.integral)).getText().toString());
    }

    @Test
    public void withoutSignInTheHeaderOpensTheLogin() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        assertEquals("登录/注册", ((TextView) activity.findViewById(R.id.username)).getText().toString());
        activity.findViewById(R.id.persion_layout).performClick();
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
    }
}
