/*
 * Audio played to the car: AudioApi starts AudioService, whose player (decode-only while the car
 * is connected) hands its PCM to the encode thread; the AAC frames, each with its ADTS header,
 * reach the head unit on a sub-app channel the way the app's player sends them.
 */
package com.galrevan.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import com.galrevan.audio.encode.EncodeThread;
import com.galrevan.audio.event.EventBusBean;
import com.galrevan.audio.event.EventType;
import com.galrevan.audio.interf.PlayStateInterf;
import com.galrevan.link.LinkSession;
import com.galrevan.link.socket.SubAppManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import device.HeadUnit;
import server.LocalServer;

/**
 * The shadows replace the platform's Wi-Fi Direct and USB parts with the simulated head unit's, so
 * the session can link to the car over USB.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HeadUnit.WifiDirectRadio.class, HeadUnit.UsbPort.class})
public class AudioApiTest {
    // Filled by the player's callbacks, which may come from other threads, and read by the waits,
    // so a copy-on-write list lets both run at once.
    private final List<String> states = new CopyOnWriteArrayList<>();
    private LinkSession session;
    private HeadUnit car;
    private ServiceController<AudioService> player;

    @BeforeClass
    public static void servers() throws Exception {
        // One local server serves the whole class.
        LocalServer.start();
    }

    @After
    public void end() {
        // Teardown order: the audio is released, then the car closes, and the session is stopped
        // only once it has seen the disconnect, waiting up to 5 s.
        AudioApi.getInstance().release();
        car.close();
        LinkSession.await(() -> session.calls.contains("disconnect"), 5000);
        session.stop();
        // stopService leaves a service built here alive: its end halts the encode thread, whose
        // SystemClock.sleep would otherwise move the clock of every later test
        player.destroy();
    }

    @Test
    public void songIsEncodedToAacFramesThatReachTheCar() throws Exception {
        car = new HeadUnit("HU-AUDIO-17");
        // A session for this phone number, linked to the car over USB.
        session = new LinkSession().start("13800000401").connectOverUsb(car);
        // the phone's AAC encoder (the platform's part): one frame of 64 bytes per PCM chunk
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, new ShadowMediaCodec.CodecConfig(20 * 1024, 20 * 1024,
                new ShadowMediaCodec.CodecConfig.Codec() {
                    @Override
                    public void process(ByteBuffer in, ByteBuffer out) {
                        byte[] frame = new byte[64];
                        in.get(frame, 0, Math.min(64, in.remaining()));
                        out.put(frame);
                    }

                    @Override
                    public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
                    }
                }));
        // the app's player part: the encode thread's frames go to the car's music channel
        SubAppManager.getSubAppManager().createSocket("musicdata", 23795, null, true);
        // AudioApi is initialised with the session's application before the callbacks and encode
        // thread are set on its instance.
        AudioApi.init(session.app);
        AudioApi.getInstance().setPlayStateIntf(new PlayStateInterf() {
            @Override
            public void onPause(boolean pause, String audioID) {
                states.add((pause ? "pause " : "resume ") + audioID);
            }

            @Override
            public void onLoading(boolean loading) {
            }

            @Override
            public void onError() {
                states.add("error");
            }

            @Override
            public void onComplete() {
                states.add("complete");
            }

            @Override
            public void onReset() {
            }
        });
        // The encode thread hands each finished frame to play, which sends the bytes unchanged on
        // the musicdata channel.
        AudioApi.getInstance().setEncodeThread(new EncodeThread() {
            @Override
            public void info(int sampleRate, int pcmEncoding, int channelCount) {
            }

            @Override
            public void play(String audioID, int bufSize, byte[] buf) {
                SubAppManager.getSubAppManager().sendBytes("musicdata", buf);
            }

            @Override
            public void stop(String audioID) {
            }

            @Override
            public void pause(String audioID) {
            }
        });
        // The car must see the musicdata service before a channel to it can be opened.
        assertTrue(car.awaitService("musicdata", 5000));
        HeadUnit.Channel music = car.open("musicdata");

        // The song's file URI and the ID that the state callbacks report.
        AudioApi.getInstance().start(song().toURI().toString(), "song-17");
        // AudioApi only asks for the service; the test builds it from the recorded intent and
        // sends it a start command with flags 0 and start ID 1.
        Intent started = session.startedService(AudioService.class);
        player = Robolectric.buildService(AudioService.class, started).create().startCommand(0, 1);

        // Waits up to 10 s for a frame; null means none arrived.
        byte[] frame = music.receive(10000);
        assertNotNull("an AAC frame reached the car", frame);
        // 71 bytes: the 7-byte ADTS header plus the encoder's 64-byte frame.
        assertEquals(71, frame.length);
        // The first 12 bits, all ones, are the ADTS sync word; 0xF9 also sets the MPEG-2 bit and
        // marks the frame as having no CRC.
        assertEquals((byte) 0xFF, frame[0]);
        assertEquals((byte) 0xF9, frame[1]);
        // The 13-bit frame length spans bytes 3 to 5 and counts the header: for 71, byte 4 holds 8
        // and the top three bits of byte 5 hold 7, so 8<<3 | 7 = 71.
        assertEquals("ADTS length", 71, ((frame[3] & 3) << 11) | ((frame[4] & 0xFF) << 3) | ((frame[5] & 0xFF) >> 5));
        assertTrue("the player's states reach the app", LinkSession.await(
                () -> states.contains("resume song-17") && states.contains("complete"), 5000));

        // a switch command (4103) names only the next url: the song it plays keeps the ID
        states.clear();
        // The next-song event carries only the URL; the ID stays song-17, as the pause state below
        // shows.
        EventBus.getDefault().post(new EventBusBean(EventType.AUDIO_NEXT, song().toURI().toString()));
        assertTrue(LinkSession.await(() -> states.contains("complete"), 5000));
        AudioApi.getInstance().pauseAudio(true);
        assertTrue(states.toString(), LinkSession.await(() -> states.contains("pause song-17"), 5000));
    }

    /** A 0.3 s 44.1 kHz 16-bit stereo WAV file. */
    private File song() throws Exception {
        // 0.3 s at 44100 Hz is 13230 frames; each stereo 16-bit frame takes 4 bytes, so the data
        // is 52920 bytes after a 44-byte header.
        int frames = 44100 * 3 / 10;
        ByteBuffer wav = ByteBuffer.allocate(44 + frames * 4).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8 bytes (36 + data); the fmt chunk
        // declares PCM (1), 2 channels, 44100 Hz, 176400 bytes per second, 4-byte frames and 16
        // bits.
        wav.put("RIFF".getBytes()).putInt(36 + frames * 4).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 2).putInt(44100)
                .putInt(44100 * 4).putShort((short) 4).putShort((short) 16)
                .put("data".getBytes()).putInt(frames * 4);
        for (int i = 0; i < frames; i++) {
            // A 440 Hz sine at amplitude 8000, well inside the 16-bit range, written the same to
            // both channels.
            short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 44100));
            wav.putShort(sample).putShort(sample);
        }
        File file = File.createTempFile("song", ".wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
        return file;
    }
}
