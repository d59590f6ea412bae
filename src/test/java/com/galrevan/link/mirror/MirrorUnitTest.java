/*
 * The head unit's business messages on a connected link: a sub-app channel opened by name, the
 * mirror start-up answered and encoded frames sent on the mirror channel, the activation refused
 * by the licence server, and the phone's lock state and rotation told to the car.
 */
package com.galrevan.link.mirror;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;
import android.view.WindowManager;

import com.galrevan.link.EyLink;
import com.galrevan.link.LinkSession;
import com.galrevan.link.bean.SubAppPortRequestBean;
import com.galrevan.link.mirror.record.AbstractRecorder;
import com.galrevan.link.rotate.WindowController;
import com.galrevan.link.socket.SubAppListener;
import com.galrevan.link.socket.SubAppManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowSettings;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import device.HeadUnit;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HeadUnit.WifiDirectRadio.class, HeadUnit.UsbPort.class})
public class MirrorUnitTest {
    // SPS and PPS are what the test encoder puts into its output format as csd-0 and csd-1. The
    // car must receive them joined, 8 + 8 = 16 bytes, as the first mirror packet.
    private static final byte[] SPS = {0, 0, 0, 1, 0x67, 0x42, 0x00, 0x1f};
    private static final byte[] PPS = {0, 0, 0, 1, 0x68, (byte) 0xce, 0x3c, (byte) 0x80};
    // The %d is the startup mode: the tests use 1, which hands a new display to the app, and 0,
    // which selects the main screen. The videoWidth of 1280 is the width the handed display must
    // have.
    private static final String STARTUP = "{\"requestID\":\"startup\",\"mode\":%d,\"decodeType\":\"h264\",\"wifimac\":\"\","
            + "\"parameters\":{\"videoWidth\":1280,\"videoHeight\":480,\"bitRate\":2000000,\"frameRate\":20}}";

    private LinkSession session;
    private HeadUnit car;

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    // Every test starts with a new car and a session already linked over USB; connectOverUsb
    // throws if the link is not up within 20 s plus 2 s.
    @Before
    public void connect() throws Exception {
        car = new HeadUnit("HU-MIRROR-17");
        session = new LinkSession().start("13800000301").connectOverUsb(car);
    }

    // The car is closed first, and the session then waits up to 5 s for the disconnect before
    // stopping. The result of that wait is ignored, so teardown goes on even if no disconnect is
    // seen.
    @After
    public void end() {
        car.close();
        LinkSession.await(() -> session.calls.contains("disconnect"), 5000);
        session.stop();
    }

    @Test
    public void subAppChannelCarriesJsonBothWays() throws Exception {
        BlockingQueue<Object> received = new LinkedBlockingQueue<>();
        // Listener events may come from other threads, so they go into a blocking queue that the
        // test polls with a timeout.
        SubAppManager.getSubAppManager().createSocket("carinfo", 23790, new SubAppListener() {
            @Override
            public void connected() {
                received.add("connected");
            }

            @Override
            public void disconnect(String message) {
            }

            @Override
            public void receive(Object message) {
                received.add(message);
            }
        });
        // The channel is opened only after the car knows the service name; the listener's
        // "connected" is expected within 5 s of that open.
        assertTrue(car.awaitService("carinfo", 5000));
        HeadUnit.Channel channel = car.open("carinfo");
        assertEquals("connected", received.poll(5, TimeUnit.SECONDS));

        // Text goes out unchanged in both directions: the car reads the phone's JSON, and the
        // listener gets the car's reply as the same string.
        SubAppManager.getSubAppManager().sendMessage("carinfo", "{\"requestID\":\"speed\"}");
        assertEquals("{\"requestID\":\"speed\"}", channel.receiveText("speed", 5000));
        channel.send("{\"requestID\":\"speed\",\"value\":42}");
        assertEquals("{\"requestID\":\"speed\",\"value\":42}", received.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void packetWhoseHeaderArrivesInTwoPartsIsReceivedWhole() throws Exception {
        BlockingQueue<Object> received = new LinkedBlockingQueue<>();
        SubAppManager.getSubAppManager().createSocket("carspeed", 23791, new SubAppListener() {
            @Override
            public void connected() {
                received.add("connected");
            }

            @Override
            public void disconnect(String message) {
                received.add("disconnect");
            }

            @Override
            public void receive(Object message) {
                received.add(message);
            }
        });
        int port = 0;
        // The port is read from EyLink.subAppSet while holding its monitor, keeping the port of
        // the bean named "carspeed".
        synchronized (EyLink.subAppSet) {
            for (SubAppPortRequestBean bean : EyLink.subAppSet) {
                port = "carspeed".equals(bean.getServiceName()) ? bean.getPort() : port;
            }
        }
        // the link core's relay to the sub-app's port: the header comes in two TCP segments
        try (Socket relay = new Socket("127.0.0.1", port)) {
            relay.setTcpNoDelay(true);
            byte[] body = "{\"requestID\":\"speed\"}".getBytes(StandardCharsets.UTF_8);
            // The packet is a 4-byte big-endian length followed by the body. The 21-byte body
            // gives a header of 0,0,0,21 and a 25-byte packet.
            byte[] packet = ByteBuffer.allocate(4 + body.length).putInt(body.length).put(body).array();
            OutputStream out = relay.getOutputStream();
            // "connected" is awaited once the relay socket is open and before any bytes are
            // written.
            assertEquals("connected", received.poll(5, TimeUnit.SECONDS));
            // Only 2 of the 4 header bytes go first; with no-delay and the 200 ms pause they
            // arrive apart. The reader must wait for the other 23 bytes before reading the length.
            out.write(packet, 0, 2);
            out.flush();
            Thread.sleep(200);
            out.write(packet, 2, packet.length - 2);
            out.flush();
            assertEquals("{\"requestID\":\"speed\"}", received.poll(5, TimeUnit.SECONDS));
        }
    }

    @Test
    public void mirrorStartupIsAnsweredAndEncodedFramesReachTheCar() throws Exception {
        // the phone's H.264 encoder (the platform's part): SPS/PPS in its output format, one NAL a frame
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024,
                new ShadowMediaCodec.CodecConfig.Codec() {
                    // Each encoded frame is the five bytes {0,0,0,1,0x65} followed by the input
                    // bytes, so a 3-byte input comes out as 8 bytes.
                    @Override
                    public void process(ByteBuffer in, ByteBuffer out) {
                        out.put(new byte[]{0, 0, 0, 1, 0x65}).put(in);
                    }

                    @Override
                    public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
                        format.setByteBuffer("csd-0", ByteBuffer.wrap(SPS));
                        format.setByteBuffer("csd-1", ByteBuffer.wrap(PPS));
                    }
                }));
        assertTrue(car.awaitService("mirrorcontrol", 5000) && car.awaitService("mirror", 5000));
        HeadUnit.Channel control = car.open("mirrorcontrol");
        HeadUnit.Channel mirror = car.open("mirror");

        // A mode 1 startup must be answered with state 1 and a positive phoneWidth in its result.
        control.send(String.format(STARTUP, 1));
        JSONObject answer = new JSONObject(control.receiveText("startup", 5000));
        assertEquals(1, answer.getInt("state"));
        assertTrue(answer.getJSONObject("result").getInt("phoneWidth") > 0);

        // After "play", the app gets the display as new ("display true") and mirrorOn, and the
        // codec data is the first packet on the mirror channel.
        control.send("{\"requestID\":\"play\"}");
        assertTrue("display handed to the app", LinkSession.await(() -> session.calls.contains("display true"), 5000));
        assertTrue(session.calls.contains("mirrorOn"));
        assertEquals(1280, session.display.getWidth());
        assertArrayEquals(concat(SPS, PPS), mirror.receive(5000));

        // a picture on the encoder's input surface: the compositor's part, which Robolectric lacks
        Object recorder = field(MirrorUnitKt.getMirrorUnit(), MirrorUnit.class, "mPresentationRecorder");
        // mMediaCodec is looked up on AbstractRecorder, the class that declares it, because
        // getDeclaredField does not see inherited fields.
        MediaCodec codec = (MediaCodec) field(recorder, AbstractRecorder.class, "mMediaCodec");
        // The input buffer is waited for up to 1 s; the 3 bytes are then queued at time 0 with no
        // flags.
        int index = codec.dequeueInputBuffer(1_000_000);
        codec.getInputBuffer(index).put(new byte[]{1, 2, 3});
        codec.queueInputBuffer(index, 0, 3, 0, 0);
        byte[] frame = null;
        // Packets are read until one of 8 bytes arrives. The 16-byte codec packet is passed over,
        // and a 5 s timeout returning null ends the loop with frame still null.
        for (byte[] packet; frame == null && (packet = mirror.receive(5000)) != null; ) {
            frame = packet.length == 8 ? packet : null;
        }
        assertArrayEquals(new byte[]{0, 0, 0, 1, 0x65, 1, 2, 3}, frame);
    }

    // Without screen-capture permission, a mode 0 startup is answered with state 0. A second one
    // must still be answered, so the refusal must not stop later startups.
    @Test
    public void mainScreenStartupWithoutCapturePermissionIsAnsweredEachTime() throws Exception {
        assertTrue(car.awaitService("mirrorcontrol", 5000));
        HeadUnit.Channel control = car.open("mirrorcontrol");

        control.send(String.format(STARTUP, 0));
        String answer = control.receiveText("startup", 5000);
        assertNotNull("startup answered", answer);
        assertEquals(0, new JSONObject(answer).getInt("state"));
        control.send(String.format(STARTUP, 0));
        assertNotNull("a later startup answered too", control.receiveText("startup", 5000));
    }

    @Test
    public void activationIsRefusedAndTheCarIsToldNotActivated() throws Exception {
        assertTrue(car.awaitService("mirrorcontrol", 5000));
        HeadUnit.Channel control = car.open("mirrorcontrol");

        // The activation goes through the licence server, which refuses it, so the answer's result
        // is 0. That is why this wait is 10 s rather than 5.
        control.send("{\"requestID\":\"activate\",\"tuid\":\"T-17\"}");

        String answer = control.receiveText("activate", 10000);
        assertNotNull(answer);
        assertEquals(0, new JSONObject(answer).getInt("result"));
    }

    @Test
    public void lockStateAndRotationAreToldToTheCar() throws Exception {
        // Overlay drawing is allowed first, so the overlay can be shown when the car asks for
        // rotation at the end.
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(car.awaitService("mirrorcontrol", 5000));
        HeadUnit.Channel control = car.open("mirrorcontrol");
        control.send(String.format(STARTUP, 0));
        // A mode 0 startup must make the main screen current before the lock and rotation reports
        // are checked.
        assertTrue("main screen chosen", LinkSession.await(
                () -> MirrorUnitKt.getMirrorUnit().getCurrentScreen() == MirrorUnit.GLOBAL_SCREEN, 5000));

        session.app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // An await on false always runs its full 100 ms while pumping the main looper, which gives
        // the broadcast's receiver time to send its report.
        LinkSession.await(() -> false, 100);
        assertEquals("background", new JSONObject(control.receiveText("mirrorState", 5000)).getString("mirrorState"));
        session.app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        LinkSession.await(() -> false, 100);
        assertEquals("foreground", new JSONObject(control.receiveText("mirrorState", 5000)).getString("mirrorState"));
        // Rotation 90 followed by a configuration change must be reported as 90 degrees.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        session.app.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        LinkSession.await(() -> false, 100);
        assertEquals(90, new JSONObject(control.receiveText("rotation", 5000)).getInt("rotation"));

        // upright again, the car asks to turn the screen: the overlay asks for landscape
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_0);
        // With the display back at rotation 0, "rotatescreen" must show the overlay and set its
        // orientation to landscape, checked for up to 5 s.
        control.send("{\"requestID\":\"rotatescreen\"}");
        WindowController overlay = WindowController.getInstance(session.app);
        assertTrue(LinkSession.await(() -> overlay.isShowWindow() && orientation(overlay) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, 5000));
    }

    // A checked reflection error is turned into an AssertionError so this can be called from
    // inside a BooleanSupplier.
    private static int orientation(WindowController overlay) {
        try {
            return ((WindowManager.LayoutParams) field(overlay, WindowController.class, "layoutParams")).screenOrientation;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // The field is looked up on the given class rather than the owner's runtime class, because
    // getDeclaredField sees only fields declared there.
    private static Object field(Object owner, Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static byte[] concat(byte[] first, byte[] second) {
        // The result is first followed by second; SPS then PPS gives 16 bytes.
        return ByteBuffer.allocate(first.length + second.length).put(first).put(second).array();
    }
}
