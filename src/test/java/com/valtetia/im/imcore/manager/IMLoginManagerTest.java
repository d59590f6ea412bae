/*
 * Logging in to the IM server the way the app does it: the IM login over HTTP hands out the
 * user's IM identity, TManager binds the IM service and the login manager logs the socket in;
 * a wrong password is refused by the server; releasing the managers unbinds the service.
 */
package com.valtetia.im.imcore.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.t.bean.IMUserBean;
import com.t.manager.TManager;
import com.valtetia.im.imcore.event.LoginEvent;
import com.valtetia.im.server.network.BaseAction;
import com.valtetia.im.server.network.IMAction;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import server.ImServer;
import server.LocalServer;

/**
 * Each test registers on EventBus, starts a socket login through TManager and drains the main
 * looper until a LoginEvent arrives; after each test the socket is disconnected and the managers
 * are reset.
 */
@RunWith(RobolectricTestRunner.class)
public class IMLoginManagerTest {

    /**
     * LoginEvent values posted during the current test, oldest first; connect takes the first one.
     */
    private final BlockingQueue<LoginEvent> loginEvents = new LinkedBlockingQueue<>();

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void logOut() {
        EventBus.getDefault().unregister(this);
        TManager.getInstance().DisConnectSocketServer();
        TManager.getInstance().release();
        IMLoginManager.instance().reset();
    }

    @Subscribe
    public void onLogin(LoginEvent event) {
        loginEvents.add(event);
    }

    /** The IM login over HTTP, as the IM notify service makes it. */
    static IMUserBean imLogin(Application app, ImServer.User user) throws InterruptedException {
        // A one-element array lets the anonymous callback store its answer where the method can
        // read it; success bodies and error strings land in the same slot and go to Gson the same
        // way.
        final String[] answer = new String[1];
        IMAction.getInstance(app).IMLogin(user.id, user.token, new BaseAction.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                answer[0] = s;
            }

            @Override
            public void onError(String errString) {
                answer[0] = errString;
            }
        });
        // Up to 200 rounds with a 25 ms sleep, about five seconds; each round runs the main
        // looper's queued tasks before the answer is checked again.
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        System.out.println("IM login answer: " + answer[0]);
        // If no answer came, answer[0] is still null, and Gson's fromJson returns null for a null
        // string, so the caller gets null.
        return new Gson().fromJson(answer[0], IMUserBean.class);
    }

    /**
     * Waits about five seconds for the first LoginEvent; poll then waits one more second and gives
     * null if none came, so an assertion reports null instead of the test hanging.
     */
    private LoginEvent connect(Application app, IMUserBean bean) throws InterruptedException {
        TManager.getInstance().connectSocketServer(bean, app);
        for (int i = 0; i < 200 && loginEvents.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return loginEvents.poll(1, TimeUnit.SECONDS);
    }

    @Test
    public void userLogsInToTheImServer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ImServer.User ann = ImServer.addUser("Ann");

        IMUserBean bean = imLogin(app, ann);
        // The HTTP login must report status code 200 before its bean is used for the socket login.
        assertEquals(200, bean.getStatusCode());
        LoginEvent event = connect(app, bean);

        System.out.println("login event: " + event + ", login id " + IMLoginManager.instance().getLoginId());
        assertEquals(LoginEvent.LOGIN_OK, event);
        // Once logged in, the login manager holds the same user id that the server assigned.
        assertEquals(ann.id, IMLoginManager.instance().getLoginId());
        assertTrue(TManager.getInstance().isLogin());
    }

    /** Releasing the managers after a login, as the car-link screen's exit does, unbinds the IM service. */
    @Test
    public void releasingAfterALoginUnbindsTheImService() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ImServer.User cy = ImServer.addUser("Cy");
        // Logs in first, so that there is a bound service for release to unbind.
        assertEquals(LoginEvent.LOGIN_OK, connect(app, imLogin(app, cy)));

        TManager.getInstance().release();
        // Robolectric's shadow application records the bound service connections; an empty list
        // means release unbound every one.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ImServer.User bo = ImServer.addUser("Bo");
        // The bean is built by hand in the shape of the HTTP answer, with the real user id but a
        // password the server does not hold, so the refusal comes from the socket login.
        IMUserBean bean = new Gson().fromJson("{\"statusCode\":200,\"data\":{\"userId\":" + bo.id
                + ",\"userName\":\"Bo\",\"password\":\"not-" + bo.password + "\"}}", IMUserBean.class);

        LoginEvent event = connect(app, bean);

        System.out.println("login event: " + event);
        assertEquals(LoginEvent.LOGIN_AUTH_FAILED, event);
        // A refused login leaves the login id at 0.
        assertEquals(0, IMLoginManager.instance().getLoginId());
    }
}
