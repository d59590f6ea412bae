/*
 * The audio service on a connected link: a local song played through AudioManager, then paused,
 * sought and played again by the head unit's commands on the audiocontrol channel.
 */
package com.galrevan.autolink.audio;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.galrevan.autolink.audio.interf.PlayerStateInterf;
import com.galrevan.autolink.link.util.SystemUtil;
import com.galrevan.link.LinkSession;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import device.HeadUnit;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HeadUnit.WifiDirectRadio.class, HeadUnit.UsbPort.class})
public class AudioServiceTest {
    // The phone side of the link, started in connect for each test and stopped in end only after
    // the car has disconnected.
    private LinkSession session;
    private HeadUnit car;
    // Stays null until the test builds the service, so end destroys a service only when one was
    // created.
    private ServiceController<AudioService> service;

    @BeforeClass
    public static void servers() throws Exception {
        // Started once for the whole class, before any test's link session is started.
        LocalServer.start();
    }

    @Before
    public void connect() throws Exception {
        car = new HeadUnit("HU-AUDIO-20");
        // A fresh head unit and session per test; the session is connected to the car over USB,
        // whose port and Wi-Fi Direct radio are the shadows named in @Config.
        session = new LinkSession().start("13800000322").connectOverUsb(car);
    }

    @After
    public void end() {
        // Runs before the service is destroyed and the car closed, so playback is stopped first,
        // then the service, then the link.
        AudioManager.getInstance().stop("", null); // the player's thread ends
        if (service != null) {
            service.destroy();
        }
        car.close();
        // car.close() should make the session record a disconnect; the wait is not asserted, so a
        // slow disconnect only costs up to 5 s and does not fail the test.
        LinkSession.await(() -> session.calls.contains("disconnect"), 5000);
        session.stop();
    }

    @Test
    public void aLocalSongAnswersTheCarsPauseSeekAndPlay() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // SystemUtil gets the application before the service is created, as CarScreens.carHome
        // does before its host activity.
        SystemUtil.init(app);
        service = Robolectric.buildService(AudioService.class).create();
        // The car can open audiocontrol only after the phone offers it, which the test waits for
        // up to 5 s once the service exists.
        assertTrue(car.awaitService("audiocontrol", 5000));
        HeadUnit.Channel control = car.open("audiocontrol");
        List<String> states = new CopyOnWriteArrayList<>();
        // A one-element array so the listener can store the last reported position and the await
        // lambdas can read it.
        int[] progress = new int[1];
        // A 20-second silent WAV is written to the cache dir and registered under id "song-1"; the
        // listener records entries such as "song-1 paused" or "song-1 failed".
        AudioManager.getInstance().setAudioPath("song-1", wav(new File(app.getCacheDir(), "song-1.wav"), 20).getPath(), null,
                new PlayerStateInterf() {
                    public void notifyState(String id, boolean playing) {
                        states.add(id + (playing ? " playing" : " paused"));
                    }

                    public void notifyProgress(String id, int duration, int position) {
                        progress[0] = position;
                    }

                    public void notifyComplete(String id) {
                    }

                    public void onFail(String id) {
                        states.add(id + " failed");
                    }

                    public void onLoading(String id, boolean changedItem, boolean playing) {
                    }
                });
        // The car's commands are sent only once AudioManager reports that playback has started.
        assertTrue(LinkSession.await(() -> AudioManager.getInstance().isPlaying(), 5000));

        control.send("{\"requestID\":\"audio\",\"command\":\"pause\"}");
        // The pause must show both in AudioManager and in the state the listener was given.
        assertTrue(LinkSession.await(() -> !AudioManager.getInstance().isPlaying() && states.contains("song-1 paused"), 5000));
        // 12000 ms lies inside the 20000 ms file; the seek is sent while paused, so a position of
        // at least 12000 after play shows the seek was applied.
        control.send("{\"requestID\":\"audio\",\"command\":\"seek\",\"playtime\":12000}");
        control.send("{\"requestID\":\"audio\",\"command\":\"play\"}");
        assertTrue(LinkSession.await(() -> AudioManager.getInstance().isPlaying() && progress[0] >= 12000, 5000));
    }

    /** A PCM WAV file of the given seconds of silence (44.1 kHz, 16 bit, stereo). */
    private static File wav(File file, int seconds) throws IOException {
        // Data bytes are 44100 frames per second times 4 bytes per frame (2 channels of 2 bytes)
        // times seconds, e.g. 44100 × 4 × 20 = 3,528,000 for the test's song.
        int size = 44100 * 4 * seconds;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            // WAV fields are little-endian and DataOutputStream writes big-endian, hence
            // reverseBytes; the RIFF size counts the 36 header bytes after this field plus the
            // data.
            out.writeInt(Integer.reverseBytes(36 + size));
            out.writeBytes("WAVEfmt ");
            // The fmt chunk: 16 bytes long, format 1 (PCM), 2 channels, 44100 samples per second.
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeInt(Integer.reverseBytes(44100));
            // Byte rate 44100 × 4 = 176400, block align 4 bytes, 16 bits per sample, all matching
            // size above.
            out.writeInt(Integer.reverseBytes(44100 * 4));
            out.writeShort(Short.reverseBytes((short) 4));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(size));
            // All-zero samples are silence in 16-bit PCM.
            out.write(new byte[size]);
        }
        return file;
    }
}
