/*
 * The voice assistant on a linked car (a model whose terminal entry opens music, radio and FM): the
 * wake word heard by the wake-up engine (the platform's recogniser) gets the greeting spoken by the
 * car, and once the car has spoken it the assistant listens; a recognised phrase then goes through
 * the handler chain: an unknown one is answered with the fallback the car speaks, the radio phrase
 * opens the FM tab, a place starts a route search (a place not found after it is left unhandled),
 * the air conditioning gets its car-control codes and a name is found among the phone's contacts
 * and dialled through the car. Without the car the phone speaks the answer itself on the platform's
 * TextToSpeech.
 */
package com.galrevan.autolink.newvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;

import com.galrevan.autolink.CarScreens;
import com.galrevan.autolink.audio.AudioService;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.DefaultCardBeanManager;
import com.galrevan.autolink.base.InitializeUtil;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.bluetoothphone.BluetoothPhonePresentation;
import com.galrevan.autolink.bluetoothphone.BluetoothPhoneTest;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.navi.CarNaviTest;
import com.galrevan.autolink.navi.presentation.RoutechoosePresentation;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.bean.VoiceStatus;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.newvoice.manager.VoiceViewManager;
import com.galrevan.autolink.newvoice.service.NewVoiceService;
import com.galrevan.autolink.newvoice.words.VoiceFeedback;
import com.galrevan.autolink.voice.bean.SpeakingFinishBean;
import com.galrevan.autolink.yueting.YuetingPresentation;
import com.galrevan.autolink.yueting.kugou.sdk.KugouSDK;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.link.LinkSession;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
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
    private ActivityController<BaseActivity> phone;
    private HeadUnit.Channel speaker;

    @BeforeClass
    public static void servers() throws Exception {
        LocalServer.start();
    }

    @Before
    public void connect() throws Exception {
        car = new HeadUnit("HU-VOICE-23", "C0.0301.2111.0101");
        session = new LinkSession().start("13800000323").connectOverUsb(car);
        Constant.isConnect = true; // as EryaSDK does once the car is linked
        KugouSDK.getInstance().initContext(session.app); // as EryaSDK does once the car is linked
        InitializeUtil.initialize(); // the terminal table, as MyApplication.init loads it
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void end() {
        if (voice != null) {
            voice.destroy();
        }
        if (audio != null) {
            audio.destroy();
        }
        if (phone != null) {
            phone.destroy();
        }
        Constant.isConnect = false;
        DefaultCardBeanManager.defaultCardBeanManager = null; // this car's cards
        YuetingUtil.tabPage = 1;
        CarScreens.closeAll();
        car.close();
        LinkSession.await(() -> session.calls.contains("disconnect"), 5000);
        session.stop();
    }

    @Test
    public void theWakeWordIsGreetedAndAnUnknownPhraseGetsTheFallback() throws Exception {
        String greeting = wakeUp();
        hear("嗯嗯随便说点什么吧");
        JSONObject fallback = new JSONObject(CarScreens.received(() -> speaker.receiveText("VRtry_again", 5000)));
        assertEquals("tts", fallback.getString("requestID"));
        assertTrue(fallback.getString("text").length() > 0);
        System.out.println("greeting: " + greeting + ", fallback: " + fallback.getString("text"));
    }

    @Test
    public void theRadioPhraseOpensTheFmTab() throws Exception {
        wakeUp();
        hear("打开收音机");
        assertTrue(LinkSession.await(() -> PresentationManager.getInstance().getTopPresentation() instanceof YuetingPresentation
                && YuetingUtil.tabPage == 3, 5000));
        BasePresentation listening = PresentationManager.getInstance().getTopPresentation();
        System.out.println("FM tab: " + CarScreens.texts(listening.getWindow().getDecorView()));
    }

    @Test
    public void aPlaceStartsARouteSearch() throws Exception {
        phone = Robolectric.buildActivity(BaseActivity.class).setup(); // the car-link app on the phone
        CarNaviTest.placeCar();
        wakeUp();
        hear("我要去光谷软件园");
        assertTrue(LinkSession.await(() -> PresentationManager.getInstance().getPresentation(RoutechoosePresentation.class) != null, 5000));
        JSONObject guidance = new JSONObject(CarScreens.received(() -> speaker.receiveText("VRGPSP", 5000)));
        assertTrue(guidance.getString("text"), guidance.getString("text").contains("到达目的地"));
        System.out.println("route: " + guidance.getString("text"));
    }

    @Test
    public void aPlaceNotFoundAfterAFoundOneIsLeftUnhandled() throws Exception {
        phone = Robolectric.buildActivity(BaseActivity.class).setup();
        CarNaviTest.placeCar();
        wakeUp();
        assertTrue(recognised("我要去光谷软件园").isIntercepted());
        assertFalse(recognised("我要去月球背面").isIntercepted()); // no place of that name
    }

    @Test
    public void theAirConditioningGetsItsCarControlCode() throws Exception {
        HeadUnit.Channel control = car.open("mirrorcontrol");
        wakeUp();
        hear("空调加两度");
        JSONObject command = new JSONObject(CarScreens.received(() -> control.receiveText("voicecontrol", 5000)));
        assertEquals(10006, command.getInt("function"));
        assertEquals("2", command.getString("level"));
        System.out.println("air conditioning: " + command);
        VoiceHandlerManager.getInstance().simulateWakeup(); // the assistant closed after the command: woken again
        greeted();
        hear("空调调到24度");
        JSONObject setTo = new JSONObject(CarScreens.received(() -> control.receiveText("voicecontrol", 5000)));
        assertEquals(10012, setTo.getInt("function"));
        assertEquals("24", setTo.getString("level"));
        System.out.println("air conditioning: " + setTo);
    }

    @Test
    public void raisingTheTemperatureByADigitAmountSendsThatAmount() throws Exception {
        HeadUnit.Channel control = car.open("mirrorcontrol");
        wakeUp();
        hear("温度调大3度");
        JSONObject command = new JSONObject(CarScreens.received(() -> control.receiveText("voicecontrol", 5000)));
        assertEquals(10006, command.getInt("function"));
        assertEquals("3", command.optString("level", null));
    }

    @Test
    public void aSetTemperatureWithAWordAfterTheDegreesSendsTheNumber() throws Exception {
        HeadUnit.Channel control = car.open("mirrorcontrol");
        wakeUp();
        hear("温度调到26度吧");
        JSONObject setTo = new JSONObject(CarScreens.received(() -> control.receiveText("voicecontrol", 5000)));
        assertEquals(10012, setTo.getInt("function"));
        assertEquals("26", setTo.getString("level"));
    }

    @Test
    public void aNameIsFoundAmongTheContactsAndDialledThroughTheCar() throws Exception {
        shadowOf(session.app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(BluetoothPhoneTest.PhoneBook.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(BluetoothPhoneTest.PhoneBook.class, ContactsContract.AUTHORITY);
        HeadUnit.Channel control = car.open("mirrorcontrol");
        CarScreens.carHome().showPresentation(BluetoothPhonePresentation.class);
        CarScreens.received(() -> control.receiveText("btConnState", 5000));
        control.send("{\"requestID\":\"btphone\",\"action\":\"btConnState\",\"btState\":1}"); // the car's phone is connected
        BluetoothPhonePresentation btPhone = PresentationManager.getInstance().getPresentation(BluetoothPhonePresentation.class);
        assertTrue(LinkSession.await(() -> btPhone.carBlueConnect, 5000));
        wakeUp();
        hear("给张三打电话");
        JSONObject dial = new JSONObject(CarScreens.received(() -> control.receiveText("dial", 5000)));
        assertEquals("138 0013 8001", dial.getString("phonenum"));
        System.out.println("dialled: " + dial);
    }

    @Test
    public void withoutTheCarThePhoneSpeaksTheAnswer() throws Exception {
        Constant.isConnect = false; // the phone's own assistant
        phone = Robolectric.buildActivity(BaseActivity.class).setup();
        voice = Robolectric.buildService(NewVoiceService.class).create();
        VoiceHandlerManager.getInstance().resetTTS(); // the synthesizer (one per process) on this test's engine
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(engine).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        hear("你好小C");
        assertTrue(LinkSession.await(() -> VoiceViewManager.getInstance().isVoiceShow(), 5000));
        VoiceHandlerManager.getInstance().startRecognition(); // as the prompt tone's end starts it
        LinkSession.await(() -> PresentationVoiceViewManager.getInstance().getCurVoiceStatus() == VoiceStatus.START_RECOGNITON, 5000);
        hear("嗯嗯随便说点什么吧");
        assertTrue(LinkSession.await(() -> shadowOf(engine).getLastSynthesizeToFileText() != null, 5000));
        String answer = shadowOf(engine).getLastSynthesizeToFileText();
        assertTrue(answer, Arrays.asList(VoiceFeedback.NO_HANDLE_WORDS).contains(answer));
        assertTrue(LinkSession.await(() -> !VoiceViewManager.getInstance().isVoiceShow(), 5000)); // closed once spoken
        System.out.println("phone answer: " + answer);
    }

    /** The car home with the voice service; the wake word, the car's greeting, and listening once it is spoken. */
    private String wakeUp() throws Exception {
        if (PresentationManager.list.isEmpty()) {
            CarScreens.carHome();
        }
        audio = Robolectric.buildService(AudioService.class).create();
        assertTrue(car.awaitService("audiocontrol", 5000));
        speaker = car.open("audiocontrol");
        voice = Robolectric.buildService(NewVoiceService.class).create();
        LinkSession.await(() -> false, 200);
        hear("你好小C"); // the wake-up engine listens first
        return greeted();
    }

    /** The car's greeting, and listening once it is spoken. */
    private String greeted() throws Exception {
        JSONObject greeting = new JSONObject(CarScreens.received(() -> speaker.receiveText("VRhello", 5000)));
        assertEquals("tts", greeting.getString("requestID"));
        // the greeting spoken: no message of the link reports the car's speech end, so the test does
        EventBus.getDefault().post(new SpeakingFinishBean("hello"));
        assertTrue(LinkSession.await(() -> PresentationVoiceViewManager.getInstance().getCurVoiceStatus() == VoiceStatus.START_RECOGNITON, 5000));
        return greeting.getString("text");
    }

    /** The handler chain's result for a recognised text, taken on a thread of its own as NewVoiceService takes it. */
    private static ProcessResult recognised(String text) {
        RecognitionResult recognition = new RecognitionResult();
        recognition.setVoiceContent(text);
        ProcessResult[] result = new ProcessResult[1];
        new Thread(() -> result[0] = VoiceHandlerManager.getInstance().handlerRecognization(recognition)).start();
        assertTrue(LinkSession.await(() -> result[0] != null, 5000));
        return result[0];
    }

    /** The latest recogniser hears text. */
    private static void hear(String text) {
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(text)));
        shadowOf(recognizer).triggerOnResults(results);
    }
}
