/*
 * Short videos on the car: the categories and an album's videos from the car-link backend, and a
 * tapped video streamed to the car through TVManager (its playlist announced on the head unit's
 * tvcontrol channel, a segment sent on tvdata when the car asks for it).
 */
package com.galrevan.autolink.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galrevan.autolink.CarScreens;
import com.galrevan.link.LinkSession;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import device.HeadUnit;
import server.CarlinkServer;
import server.LocalServer;

/**
 * Each test links a fresh simulated head unit over USB. The radio and USB port classes are
 * installed as Robolectric shadows, so the app's Wi-Fi Direct and USB calls reach the HeadUnit
 * model instead of the platform.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HeadUnit.WifiDirectRadio.class, HeadUnit.UsbPort.class})
public class ShortVideoTest {
    // Replaced in connect before every test and stopped in end after it.
    private LinkSession session;
    private HeadUnit car;

    @BeforeClass
    public static void servers() throws Exception {
        // Started once for the class; it serves the categories, albums and segments the assertions
        // below expect.
        LocalServer.start();
    }

    @Before
    public void connect() throws Exception {
        car = new HeadUnit("HU-SHORTVIDEO-20");
        // The car must exist before connectOverUsb, which is handed it as the USB peer.
        session = new LinkSession().start("13800000320").connectOverUsb(car);
    }

    @After
    public void end() {
        // Screens close before the car so nothing is still streaming when the link drops.
        CarScreens.closeAll();
        car.close();
        // Waits up to 5 s for the session to record the disconnect that closing the car causes;
        // the result is not asserted, so a late disconnect does not fail the test.
        LinkSession.await(() -> session.calls.contains("disconnect"), 5000);
        session.stop();
    }

    @Test
    public void anAlbumsVideoIsStreamedToTheCar() throws Exception {
        // The presentation is drawn as an overlay, so Settings must report the permission before
        // it is shown.
        ShadowSettings.setCanDrawOverlays(true);
        ShortVideoPresentation shortVideo = CarScreens.carHome().showPresentation(ShortVideoPresentation.class);
        assertTrue(car.awaitService("tvcontrol", 5000) && car.awaitService("tvdata", 5000)); // the car's TV channels, offered by TVManager
        HeadUnit.Channel control = car.open("tvcontrol");
        HeadUnit.Channel data = car.open("tvdata");
        View screen = shortVideo.getWindow().getDecorView();
        // The "狗狗合集" tile appearing means the backend's category reply has been rendered, so the
        // following check of the other titles cannot run early.
        assertTrue(LinkSession.await(() -> CarScreens.find(screen, "狗狗合集") != null, 5000));
        assertTrue(CarScreens.texts(screen).containsAll(java.util.List.of("萌宠", "风景", "猫咪日常")));

        ((View) CarScreens.find(screen, "猫咪日常").getParent()).performClick();
        // An "03" entry appearing means the album's episode list has loaded with at least three
        // entries.
        assertTrue(LinkSession.await(() -> CarScreens.find(screen, "03") != null, 5000));
        assertNotNull(CarScreens.find(screen, "猫咪日常，每集一分钟"));
        ((View) CarScreens.find(screen, "01").getParent()).performClick();

        // Tapping episode "01" announces its playlist as a mediaInfo text on tvcontrol: id 1101,
        // one ts entry per backend segment, duration 10500.
        JSONObject info = new JSONObject(CarScreens.received(() -> control.receiveText("mediaInfo", 8000)));
        assertEquals("1101", info.getString("id"));
        assertEquals(CarlinkServer.SEGMENTS.length, info.getInt("tsNum"));
        assertEquals(10500, info.getInt("duration"));

        // Segment data is pushed only once the car asks for it, here index 0.
        control.send("{\"requestID\":\"command\",\"command\":\"bufferNext\",\"index\":0}");
        byte[] segment = CarScreens.received(() -> data.receive(8000));
        // The payload on tvdata is longer than the raw segment 0, so the segment bytes arrive with
        // extra framing.
        assertTrue(segment.length > CarlinkServer.segment(0).length);
    }
}
