/*
 * The voice assistant on a linked car: the wake word heard by the wake-up engine (the platform's
 * recogniser) gets the greeting spoken by the car; a recognised phrase then goes through the handler
 * chain, and an unknown one is answered with the fallback the car speaks.
 */
package com.galrevan.autolink.newvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.speech.SpeechRecognizer;

import com.galrevan.autolink.CarScreens;
import com.galrevan.autolink.audio.AudioService;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.service.NewVoiceService;
import com.galrevan.link.LinkSession;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.List;

import device.HeadUnit;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HeadUnit.WifiDirectRadio.class, HeadUnit.UsbPort.class})
public class VoiceAssistantTest {
    private LinkSession session;
    private HeadUnit car;
    private ServiceController<AudioService> audio;
    private ServiceController<NewVoiceService> voice;

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    @Before
    public void connect() throws Exception {
        car = new HeadUnit("HU-VOICE-23");
        session = new LinkSession().start("13800000323").connectOverUsb(car);
        Constant.isConnect = true; // as EryaSDK does once the car is linked
    }

    @After
    public void end() {
        if (voice != null) {
            voice.destroy();
        }
        if (audio != null) {
            audio.destroy();
        }
        Constant.isConnect = false;
        CarScreens.closeAll();
        car.close();
        LinkSession.await(() -> session.calls.contains("disconnect"), 5000);
        session.stop();
    }

    @Test
    public void theWakeWordIsGreetedAndAnUnknownPhraseGetsTheFallback() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        CarScreens.carHome();
        audio = Robolectric.buildService(AudioService.class).create();
        assertTrue(car.awaitService("audiocontrol", 5000));
        HeadUnit.Channel control = car.open("audiocontrol");
        voice = Robolectric.buildService(NewVoiceService.class).create();
        LinkSession.await(() -> false, 200);

        hear("你好小C"); // the wake-up engine listens first
        JSONObject greeting = new JSONObject(CarScreens.received(() -> control.receiveText("VRhello", 5000)));
        assertEquals("tts", greeting.getString("requestID"));
        assertTrue(greeting.getString("text").length() > 0);

        VoiceHandlerManager.getInstance().startRecognition(); // listening, as the greeting's end starts it
        LinkSession.await(() -> false, 200);
        hear("嗯嗯随便说点什么吧");
        JSONObject fallback = new JSONObject(CarScreens.received(() -> control.receiveText("VRtry_again", 5000)));
        assertEquals("tts", fallback.getString("requestID"));
        assertTrue(fallback.getString("text").length() > 0);
        System.out.println("greeting: " + greeting.getString("text") + ", fallback: " + fallback.getString("text"));
    }

    /** The latest recogniser hears text. */
    private static void hear(String text) {
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(text)));
        shadowOf(recognizer).triggerOnResults(results);
    }
}
