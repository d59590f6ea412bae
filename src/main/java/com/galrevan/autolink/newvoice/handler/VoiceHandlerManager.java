/*
 * Routes voice results and issues voice commands for the app, as a single shared instance. The
 * constructor builds two fixed handler chains, the normal one from PreVoiceHandler to
 * FinalVoiceHandler and the presentation one from PresentationPreHandler to
 * PresentationFinalHander. Each recognition or wake-up result goes to one chain head according to
 * Constant.isConnect. The command methods do not drive the recognizer or TTS themselves; they post
 * VoiceEvent, TTSHandler or WakeUpBean objects on EventBus for subscribers to act on. While
 * connected it also stores the last recognition type, which PresentationPreHandler reads back to
 * restart listening in the same mode.
 */
package com.galrevan.autolink.newvoice.handler;

import android.util.Log;

import com.galrevan.autolink.firstscreen.navi.utils.NaviConfig;
import com.galrevan.autolink.firstscreen.t.audio.AudioHandlerInstance;
import com.galrevan.autolink.link.constant.Constant;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.bean.WakeUpResult;
import com.galrevan.autolink.newvoice.event.VoiceEvent;
import com.galrevan.autolink.newvoice.manager.RecognitionType;
import com.galrevan.autolink.newvoice.manager.VoiceViewManager;
import com.galrevan.autolink.newvoice.words.VoiceFeedback;
import com.galrevan.autolink.voice.bean.WakeUpBean;

import org.greenrobot.eventbus.EventBus;

public class VoiceHandlerManager {


    private PreVoiceHandler preVoiceHandler;


    private CommonVoiceHandler commonVoiceHandler;

    private CurrentActivityHandler currentActivityHandler;

    private FinalVoiceHandler finalVoiceHandler;

    private static volatile VoiceHandlerManager voiceHandlerManager;




    private PresentationPreHandler presentationPreHandler;

    private PresentationCommonVoiceHandler presentationCommonVoiceHandler;

    private PresentationCurrentHandler presentationCurrentHandler;

    private PresentationFinalHander presentationFinalHander;



    /**
     * Written only while Constant.isConnect is true, and null until the first such start.
     */
    private RecognitionType recognitionType;

    /**
     * Both chains are linked once here and live as long as the singleton; the order of the
     * next-handler links is the order results are tried.
     */
    private VoiceHandlerManager() {
        preVoiceHandler = new PreVoiceHandler();
        commonVoiceHandler = new CommonVoiceHandler();
        currentActivityHandler = new CurrentActivityHandler();
        finalVoiceHandler = new FinalVoiceHandler();

        preVoiceHandler.nextVoiceHandler = commonVoiceHandler;
        commonVoiceHandler.nextVoiceHandler = currentActivityHandler;
        currentActivityHandler.nextVoiceHandler = finalVoiceHandler;


        presentationPreHandler = new PresentationPreHandler();
        presentationCommonVoiceHandler = new PresentationCommonVoiceHandler();
        presentationCurrentHandler = new PresentationCurrentHandler();
        presentationFinalHander = new PresentationFinalHander();


        presentationPreHandler.nextVoiceHandler = presentationCommonVoiceHandler;
        presentationCommonVoiceHandler.nextVoiceHandler = presentationCurrentHandler;
        presentationCurrentHandler.nextVoiceHandler = presentationFinalHander;

    }

    /**
     * The instance is created on the first call, under a lock on the class with a second null
     * check inside.
     */
    public static VoiceHandlerManager getInstance() {
        if (voiceHandlerManager == null) {
            synchronized (VoiceHandlerManager.class) {
                if (voiceHandlerManager == null) {
                    voiceHandlerManager = new VoiceHandlerManager();
                }
            }
        }
        return voiceHandlerManager;
    }

    public ProcessResult handlerRecognization(RecognitionResult recognitionResult) {

        // The flag is read on every call, so a change in connection state affects the next result.
        if (Constant.isConnect) {
            return presentationPreHandler.onRecognizationVoiceHandler(recognitionResult);
        }

        return preVoiceHandler.onRecognizationVoiceHandler(recognitionResult);

    }

    public boolean handlerWakeUp(WakeUpResult wakeupResult) {
        if (Constant.isConnect) {
            return presentationPreHandler.onWakeUpVoiceHandler(wakeupResult);
        }
        return preVoiceHandler.onWakeUpVoiceHandler(wakeupResult);
    }

    public boolean getIsConnected(){
        return Constant.isConnect;
    }



    /**
     * 开启语音识别
     */
    public void startRecognition() {
        // While connected, the type is stored and passed to the presentation common handler; when
        // not connected only the event is posted.
        if (Constant.isConnect) {
            recognitionType = RecognitionType.VOICE;
            presentationCommonVoiceHandler.setType(RecognitionType.VOICE);
        }
        EventBus.getDefault().post(new VoiceEvent(VoiceEvent.Event.START_RECOGNITION));
    }

    public void startRecognition_noUI() {
        // Same type handling as startRecognition, but posts the event that starts recognition
        // without the voice UI.
        if (Constant.isConnect) {
            recognitionType = RecognitionType.VOICE ;
            presentationCommonVoiceHandler.setType(RecognitionType.VOICE);
        }
        EventBus.getDefault().post(new VoiceEvent(VoiceEvent.Event.START_RECOGNITION_NOUI));
    }

    /**
     * Resets both presentation counters together, so the next error-3 sequence starts again from
     * the first failure.
     */
    public void resetErrorTime() {
        presentationPreHandler.resetErrorTime();
        presentationFinalHander.resetErrorTime();
    }

    /**
     * 开始语音识别
     */
    public void startRecognition(RecognitionType type) {

        // Lets callers start a non-VOICE mode; PresentationPreHandler passes the stored type back
        // here to repeat the current mode.
        if (Constant.isConnect) {
            recognitionType = type;
            presentationCommonVoiceHandler.setType(type);
        }
        EventBus.getDefault().post(new VoiceEvent(VoiceEvent.Event.START_RECOGNITION));
    }

    public RecognitionType getRecognitionType() {
        return recognitionType;
    }

    /**
     * 停止语音识别
     */
    public void stopRecognition() {
        EventBus.getDefault().post(new VoiceEvent(VoiceEvent.Event.STOP_RECOGNITION));
    }

    /**
     * 停止语音合成
     */
    public void stopSpeaking() {
        EventBus.getDefault().post(new VoiceEvent(VoiceEvent.Event.STOP_SPEAKING));
    }

    public void startWakeup() {
        Log.e("huxia", ">>>startWakeup");
        EventBus.getDefault().post(new VoiceEvent(VoiceEvent.Event.START_WAKEUP));
    }

    public void stopWakeup() {
        Log.e("huxia", ">>>stopWakeup");

        EventBus.getDefault().post(new VoiceEvent(VoiceEvent.Event.STOP_WAKEUP));
    }

    public void simulateWakeup(){
        // The wake word is a random entry of BASE_WAKEUP_WORDS, the list the wake-up handlers test
        // against.
        EventBus.getDefault().post(new WakeUpBean(VoiceFeedback.randomString(VoiceFeedback.BASE_WAKEUP_WORDS)));
    }

    /**
     * 发起语音合成
     *
     * @param ttsHandler
     */
    public void speek(TTSHandler ttsHandler) {
        Log.e("DTQ4400","tts = "+ttsHandler.getTts());

        // The id "GPSP" sets ttsType to "VRGPSP", and every other id, "hello" and "default"
        // included, sets "VRhello"; the type is set before the prompt is posted.
        if ("GPSP".equals(ttsHandler.getId())){
            NaviConfig.ttsType  = "VRGPSP";
        }else {
            NaviConfig.ttsType = "VRhello";
        }


        // The TTSHandler itself is the event, so its id and listener travel with it.
        EventBus.getDefault().post(ttsHandler);
    }

    /**
     * 重置tts
     */
    public void resetTTS(){
        EventBus.getDefault().post(new VoiceEvent(VoiceEvent.Event.RESET_TTS));
    }

    //app到前台
    public void onFront() {
        // Audio starts before wake-up, and onBack stops them in the same order after closing the
        // normal voice view if it is shown.
        AudioHandlerInstance.getInstance().start();
        VoiceHandlerManager.getInstance().startWakeup();
    }

    //app到后台
    public void onBack() {
        if (VoiceViewManager.getInstance().isVoiceShow()) {
            VoiceViewManager.getInstance().close();
        }
        AudioHandlerInstance.getInstance().stop();
        VoiceHandlerManager.getInstance().stopWakeup();
    }

}
