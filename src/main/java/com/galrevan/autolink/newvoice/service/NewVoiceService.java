/*
 * Runs the voice assistant as a background Android service that is driven by EventBus messages
 * rather than by binding. On creation it registers with EventBus, builds a wake-up engine and a
 * recognizer that both take their audio from the shared WakeUpStream singleton via
 * create16KInputStream, starts wake-up listening, and hooks the local speech synthesizer. Incoming
 * events start, stop or cancel recognition, and they route text-to-speech either to TTSManager or
 * to the local TTSInstance, depending on VoiceHandlerManager's connection state. Recognized text
 * and wake-up words go to VoiceHandlerManager. A team-voice mode takes the same stream away from
 * the engines and feeds it to an AudioEncoder, and onFangKong maps remote media and key commands
 * onto the music, TV and presentation managers.
 */
package com.galrevan.autolink.newvoice.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import com.baidu.tts.client.SpeechError;
import com.galrevan.autolink.R;
import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.audio.bean.FangKong;
import com.galrevan.autolink.audio.tts.TTSManager;
import com.galrevan.autolink.base.BasePresentation;
import com.galrevan.autolink.base.PresentationManager;
import com.galrevan.autolink.firstscreen.t.audio.AudioEncoder;
import com.galrevan.autolink.firstscreen.t.audio.AudioHandlerInstance;
import com.galrevan.autolink.link.api.LinkApi;
import com.galrevan.autolink.link.manager.TVManager;
import com.galrevan.autolink.main.presentation.MainPresentation;
import com.galrevan.autolink.music.utils.MusicUtil;
import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.bean.WakeUpResult;
import com.galrevan.autolink.newvoice.event.VoiceControlEvent;
import com.galrevan.autolink.newvoice.event.VoiceEvent;
import com.galrevan.autolink.newvoice.handler.PresentationCommonVoiceHandler;
import com.galrevan.autolink.newvoice.handler.TTSHandler;
import com.galrevan.autolink.newvoice.handler.VoiceHandlerManager;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.newvoice.manager.VoiceViewManagerControl;
import com.galrevan.autolink.newvoice.tts.TTSInstance;
import com.galrevan.autolink.newvoice.util.VoiceUtil;
import com.galrevan.autolink.newvoice.words.VoiceFeedback;
import com.galrevan.autolink.t.event.SecondRecordEvent;
import com.galrevan.autolink.voice.bean.RecognitionBean;
import com.galrevan.autolink.voice.bean.RecognitionPartialBean;
import com.galrevan.autolink.voice.bean.RefreshWakeUpName;
import com.galrevan.autolink.voice.bean.SpeakingFinishBean;
import com.galrevan.autolink.voice.bean.VoiceSwitch;
import com.galrevan.autolink.voice.bean.WakeUpBean;
import com.galrevan.autolink.voice.control.MyRecognizer;
import com.galrevan.autolink.voice.control.MyWakeup;
import com.galrevan.autolink.voice.control.OfflineResource;
import com.galrevan.autolink.voice.recognization.MessageStatusRecogListener;
import com.galrevan.autolink.voice.recognization.inputstream.WakeUpStream;
import com.galrevan.autolink.voice.wakeup.IWakeupListener;
import com.galrevan.autolink.voice.wakeup.RecogWakeupListener;
import com.galrevan.autolink.yueting.YuetingPresentation;
import com.galrevan.autolink.yueting.util.YuetingUtil;
import com.galrevan.carauto.fragment.yt.player.bean.NotifyBean;
import com.galrevan.carauto.http.HttpRequestManager;
import com.helper.logging.Logcat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewVoiceService extends Service {
    /**
     * Global switch read on the entry points: when false, the service skips the audio handler,
     * wake-up, recognition and car voice control.
     */
    public static boolean hasVoice=true;
    private MediaPlayer mediaPlayer;
    /**
     * startWakeUp returns without starting the engine when this is 2; any other value lets it
     * start.
     */
    public static int hasWakeup = 1;
    protected MyWakeup myWakeup;
    protected MyRecognizer myRecognizer;
    protected String offlineVoice = "F";
    private final String curSpeakId;
    /**
     * Maps each TTS utterance id to the listener that must hear its completion. handleTTS fills
     * the map and onSpeakingFinish reads it, and a repeated id replaces the earlier listener.
     */
    private final Map<String, TTSHandler.TTSListener> ttsListenerMap = new HashMap<>();
    private SendTeamVoiceThread sendTeamVoiceThread;
    private MessageStatusRecogListener listener;
    private AudioTrack audioTrack;
    /**
     * PCM bytes of the hello prompt, loaded from the raw resource on the first playDing call and
     * reused afterwards.
     */
    private byte[] dingBytes;
    /**
     * Set by stopDing so the prompt's end-of-playback callback does not start recognition;
     * playDing clears it again after playback begins.
     */
    private boolean stopDing = false;
    /**
     * Remembers that a remote pause stopped TV playback, so a later remote play resumes TV only in
     * that case.
     */
    private boolean isPauseByFangKongTV = false;

    public NewVoiceService() {
        curSpeakId = "";
    }

    /**
     * Static because the static create16KInputStream reads it. While it is true, team voice owns
     * the stream and the engines get null instead.
     */
    private static boolean isMicRecord = false;


    /**
     * Returns null, so the service cannot be bound and is reached only through EventBus.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Registration happens before the engines are built and wake-up starts, so events that follow
     * a wake-up are already delivered here.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("linan", "NewVoiceService onCreate");
        if(hasVoice){
            AudioHandlerInstance.getInstance().start();
        }
        EventBus.getDefault().register(this);

        IWakeupListener recogWakeupListener = new RecogWakeupListener();
        myWakeup = new MyWakeup(this, recogWakeupListener);
        listener= new MessageStatusRecogListener();
        myRecognizer = new MyRecognizer(this, listener);
        startWakeUp();
        initSpeaker();
    }

    /**
     * Resets the next/previous flag of PresentationCommonVoiceHandler, then does nothing more if
     * voice is off or hasWakeup is 2.
     */
    private void startWakeUp() {
        PresentationCommonVoiceHandler.isNextorPre = false;
        Log.e("linan0099", "startWakeUp   hasVoice = " + hasVoice);
        if (!hasVoice || hasWakeup == 2) {
            return;
        }
        HttpRequestManager.getInstance().getWakeupWord();
        Logcat.e("linan", "startWakeUp");
        Map<String, Object> params = new HashMap<String, Object>();
        StringBuilder allWakeUpWord = new StringBuilder();
        // Builds a slash-joined string of the words only for the log; the engine itself receives
        // the array.
        for (String word : VoiceFeedback.BASE_WAKEUP_WORDS) {
            allWakeUpWord.append("/" + word);
        }
        Logcat.e("linan", "allWakeUpWords " + allWakeUpWord);
        params.put("words", VoiceFeedback.BASE_WAKEUP_WORDS);
        // The infile value names this class's static create16KInputStream method, so the engine's
        // audio comes from the stream that method returns.
        String filePath = "#com.galrevan.autolink.newvoice.service.NewVoiceService.create16KInputStream()";
        params.put("infile", filePath);
        myWakeup.start(params);
    }

    protected void stopWakeUp() {
        Logcat.e("linan", "stopWakeUp");
        myWakeup.stop();
    }


    /**
     * Restarts wake-up so a refreshed word list takes effect. The work runs on a new thread
     * because the 300 ms pause between stop and start would otherwise block the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerWakeUpName(RefreshWakeUpName refreshWakeUpName) {
        Log.e("linan", "handlerWakeUpName");
        new Thread(new Runnable() {
            @Override
            public void run() {
                if( PresentationManager.getInstance().getTopPresentation() == null){
                    return;
                }
                Log.e("linan", "PresentationManager.getInstance().getTopPresentation().isShowVoice() = " + PresentationManager.getInstance().getTopPresentation().isShowVoice()
                        +" isSending = "+WakeUpStream.isSending);


                // Skips the restart while the top presentation shows the voice view or team voice
                // is sending, so neither an open voice session nor the team-voice stream is
                // interrupted.
                if (!PresentationManager.getInstance().getTopPresentation().isShowVoice() &&
                        !WakeUpStream.isSending) {
                    stopWakeUp();
                    SystemClock.sleep(300);
                    startWakeUp();
                }

            }
        }).start();
    }

    private void insetWakeUpWords(String word){
        boolean isAnalog=false;
        String[] words = new String[VoiceFeedback.BASE_WAKEUP_WORDS.length + 1];
        for (int i = 0; i < VoiceFeedback.BASE_WAKEUP_WORDS.length; i++) {
            if(word.equals(VoiceFeedback.BASE_WAKEUP_WORDS[i])){
                isAnalog=true;
                break;
            }
            words[i] = VoiceFeedback.BASE_WAKEUP_WORDS[i];
        }
        if(!isAnalog){
            words[words.length - 1] = word;
            VoiceFeedback.BASE_WAKEUP_WORDS = words;
        }
    }


    /**
     * Runs on the calling thread, which for VoiceEvent is the main thread, and sleeps 350 ms
     * before checking hasVoice. Wake-up is stopped first because both engines are handed the same
     * WakeUpStream through create16KInputStream, which also clears it. The voice view is then
     * switched into its recognition state.
     */
    protected void startRecognization() {
        PresentationCommonVoiceHandler.isNextorPre = false;
        Log.e("DTQ5566", "startRecognization1111111111111111");
        SystemClock.sleep(350);
        if (!hasVoice) {
            return;
        }
        Log.e("DTQ5566", "startRecognization");
        stopWakeUp();
        Map<String, Object> params = new HashMap<>();
        params.put("accept-audio-data", false);
        params.put("disable-punctuation", false);
        params.put("accept-audio-volume", true);
        params.put("pid", 15373);
        //原始音频数据输入流
        String filePath = "#com.galrevan.autolink.newvoice.service.NewVoiceService.create16KInputStream()";
        params.put("infile", filePath);
        myRecognizer.start(params);
        VoiceViewManagerControl.getInstance().startRecognition();
    }
    /**
     * Starts the recognizer the same way as startRecognization, but without the 350 ms pause and
     * without updating the voice view; it serves START_RECOGNITION_NOUI.
     */
    protected void startRecognization_wx() {
        if (!hasVoice) {
            return;
        }
        Logcat.e("huxia", "startRecognization");
        stopWakeUp();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("accept-audio-data", false);
        params.put("disable-punctuation", false);
        params.put("accept-audio-volume", true);
        params.put("pid", 15373);
        //原始音频数据输入流
        String filePath = "#com.galrevan.autolink.newvoice.service.NewVoiceService.create16KInputStream()";
        params.put("infile", filePath);
        myRecognizer.start(params);
    }


    /**
     * Dispatches VoiceEvent commands on the main thread; events without a case fall through the
     * switch and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleVoiceEvent(VoiceEvent voiceEvent) {
        Logcat.e("huxia", "voiceEvent = " + voiceEvent.getEvent());
        switch (voiceEvent.getEvent()) {
            case START_RECOGNITION:
                startRecognization();
                break;
            case STOP_RECOGNITION:
                stopRecognization();
                break;
            case CANCEL_RECOGNITION:
                cancelRecognition();
                break;
            case START_WAKEUP:
                startWakeUp();
                break;
            case STOP_WAKEUP:
                stopWakeUp();
                break;
            case STOP_SPEAKING:
                stopSpeaking();
                break;
            case RESET_TTS:
                resetTTS();
                break;
            case STOP_NAVI_SPEAKING:
                stopNaviSpeaking();
                break;
            case START_RECOGNITION_NOUI:
                startRecognization_wx();
                break;
        }
    }

    private void stopNaviSpeaking() {
        String mfrom = "";
        if (mfrom.equals("navi"))
            stopSpeaking();
    }

    private void stopRecognization() {
        Logcat.e("linan", "stopRecognization");
        myRecognizer.stop();
    }

    /**
     * Cancelling also raises the stopDing flag, so a hello prompt still playing will not start a
     * new recognition when it ends.
     */
    private void cancelRecognition(){
        Logcat.e("linan", "stopRecognization");
        myRecognizer.cancel();
        stopDing();
    }



    private void resetTTS() {
        TTSInstance.getInstance().resetTTS();
    }


    /**
     * The id "hello" while not connected is answered with the local prompt tone instead of speech,
     * and the tone's end starts recognition. Otherwise the listener is stored under the id before
     * speech starts, so the finish event can find it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleTTS(TTSHandler ttsHandler) {
        if (ttsHandler.getId().equals("hello")
                && !VoiceHandlerManager.getInstance().getIsConnected()) {
            playDing();
            return;
        }

        Logcat.e("linan", "tts = " + ttsHandler.getTts() + " ID = " + ttsHandler.getId());
        ttsListenerMap.put(ttsHandler.getId(), ttsHandler.getTtsListener());
        // Connected means channel 2 and TTSManager, with the id prefixed by "VR", so id "abc" is
        // sent as "VRabc". Not connected means channel 1 and the local TTSInstance, whose listener
        // from initSpeaker posts the finish event.
        if (VoiceHandlerManager.getInstance().getIsConnected()) {
            TTSInstance.getInstance().setChannel(2);
            TTSManager.getInstance().formatTTS("VR" +ttsHandler.getId(), ttsHandler.getTts());
        } else {
            TTSInstance.getInstance().setChannel(1);
            TTSInstance.getInstance().synthesize(ttsHandler.getTts(), ttsHandler.getId());
        }
        // The speaking animation is shown for every utterance except hello.
        if (!ttsHandler.getId().equals("hello")) {
            VoiceViewManagerControl.getInstance().speak();
        }

    }


    /**
     * Calls the listener registered for the finished id; an id with no stored listener is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpeakingFinish(SpeakingFinishBean speakingFinishBean) {
        Logcat.i("DTQ5566", "onSpeakingFinish  =" + speakingFinishBean.getId());
        final TTSHandler.TTSListener ttsListener = ttsListenerMap.get(speakingFinishBean.getId());
        if (ttsListener != null) {
            ttsListener.speakFinish(speakingFinishBean.getId());
        }
    }

    /**
     * Partial results update the voice view text while the user is still speaking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecognitionPartialBean(RecognitionPartialBean recognitionPartialBean) {
        Logcat.e("linan", "  text =" + recognitionPartialBean.getText());
        VoiceViewManagerControl.getInstance().setText(recognitionPartialBean.getText());
        VoiceViewManagerControl.getInstance().recognitionText();
    }


    /**
     * BACKGROUND mode keeps VoiceHandlerManager's processing of the final text off the main thread
     * when the event is posted from it. The view closes only when the result is both intercepted
     * and marked to close it; the error counter is reset independently of that.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onRecognitionBean(RecognitionBean recognitionBean) {
        Log.e("DTQ8888", "RecognitionBean  text = " + recognitionBean.getText());
        RecognitionResult recognitionResult = new RecognitionResult();
        recognitionResult.setVoiceContent(recognitionBean.getText());
        ProcessResult processResult = VoiceHandlerManager.getInstance().handlerRecognization(recognitionResult);
        Log.e("DTQVoice", "result.isIntercepted() = " + processResult.isIntercepted() + "  result.isCloseVoiceView() = " + processResult.isCloseVoiceView());
        if (processResult.isResetErrorTime())
            VoiceHandlerManager.getInstance().resetErrorTime();
        if (processResult.isIntercepted() && processResult.isCloseVoiceView()) {
            VoiceViewManagerControl.getInstance().hideVoiceView();
        }


    }


    /**
     * Wraps the detected wake-up word and leaves the reaction to VoiceHandlerManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWakeUp(WakeUpBean wakeUpBean) {
        WakeUpResult wakeUpResult = new WakeUpResult(wakeUpBean.getWord());
        VoiceHandlerManager.getInstance().handlerWakeUp(wakeUpResult);
    }


    /**
     * Releases what onCreate set up. The audio handler and voice view manager are released only
     * when hasVoice is set, matching the condition under which the handler was started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(hasVoice) {
            AudioHandlerInstance.getInstance().stop();
            PresentationVoiceViewManager.getInstance().release();
        }
        if (myWakeup != null) {
            myWakeup.release();
        }
        if (myRecognizer != null) {
            myRecognizer.release();
        }
        if (sendTeamVoiceThread != null) {
            isMicRecord = false;
            sendTeamVoiceThread.setSending(false);
            sendTeamVoiceThread = null;
        }
        stopDing();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Called by name through the infile parameter. Returns null while team voice records;
     * otherwise it clears buffered audio, so the engine starts on fresh input, and returns the
     * singleton.
     */
    public static InputStream create16KInputStream() {
        Log.i("linan", "create16KInputStream = ");
        if (isMicRecord) {
            return null;
        }
        WakeUpStream.getInstance();
        WakeUpStream.clear();
        return WakeUpStream.getInstance();
    }

    /**
     * Start stops recognition, speech, the voice view and wake-up, sets isMicRecord, ends any
     * earlier sender and starts a new one with the event's handler. Stop acts only when a sender
     * exists, and it clears isMicRecord before restarting wake-up, since otherwise
     * create16KInputStream would still return null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSecondVoice(SecondRecordEvent secondRecordEvent) {
        Log.e("linan", "secondRecordEvent : " + secondRecordEvent.isStart());
        if (secondRecordEvent.isStart()) {
            cancelRecognition();
            stopSpeaking();
            PresentationVoiceViewManager.getInstance().onlyHideView();
            stopWakeUp();
            isMicRecord = true;
            if (sendTeamVoiceThread != null) {
                sendTeamVoiceThread.setSending(false);
            }
            sendTeamVoiceThread = new SendTeamVoiceThread(secondRecordEvent.getHandler());
            sendTeamVoiceThread.start();

        } else {
            if (sendTeamVoiceThread != null) {
                isMicRecord = false;
                sendTeamVoiceThread.setSending(false);
                // Waits 300 ms after the sender closes the stream before wake-up asks for it
                // again.
                SystemClock.sleep(300);
                startWakeUp();
                sendTeamVoiceThread = null;
            }
        }
    }

    /**
     * Plays the hello prompt and, when it finishes, starts recognition unless stopDing was called
     * meanwhile. Any previous track is stopped and released first; exceptions there are swallowed
     * because the end callback may already have released it.
     */
    public void playDing(){

        if(dingBytes==null) {
            InputStream is = getResources().openRawResource(R.raw.hello);
            try {
                dingBytes = new byte[is.available()];
                is.read(dingBytes);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if(audioTrack!=null){
            try {
                audioTrack.stop();
                audioTrack.release();
            }catch (Exception ex){

            }
        }
        // With a headset, the prompt uses the voice-call stream after requesting audio focus and
        // resetting the recorder; otherwise it uses the music stream. Both tracks are static-mode
        // 16 kHz mono 16-bit, sized to hold the whole clip.
        if(VoiceUtil.isHeadsetConneted()){
            AudioHandlerInstance.getInstance().requestAudioFocus();
            AudioHandlerInstance.getInstance().resetRecoder();
            audioTrack=new AudioTrack(android.media.AudioManager.STREAM_VOICE_CALL, 16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, dingBytes.length, AudioTrack.MODE_STATIC);
        }else {
            audioTrack = new AudioTrack(android.media.AudioManager.STREAM_MUSIC, 16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, dingBytes.length, AudioTrack.MODE_STATIC);
        }
        audioTrack.write(dingBytes, 0, dingBytes.length);
        audioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
            @Override
            public void onMarkerReached(AudioTrack track) {
                Logcat.e("linan", "onMarkerReached");
                if(!stopDing) {
                    VoiceHandlerManager.getInstance().startRecognition();
                }
                if(audioTrack!=null){
                    try {
                        audioTrack.stop();
                        audioTrack.release();
                    }catch (Exception ex){

                    }
                }
            }

            @Override
            public void onPeriodicNotification(AudioTrack track) {
                Logcat.e("linan", "onPeriodicNotification");

            }
        });
        // The marker counts frames, and one 16-bit mono frame is two bytes, so length/2 is the
        // last frame. A 32000-byte clip gives 16000 frames, one second at 16 kHz, and
        // onMarkerReached fires when it ends.
        audioTrack.setNotificationMarkerPosition(dingBytes.length / 2);
        audioTrack.play();
        // Cleared after play so a stopDing from an earlier cancel does not block recognition after
        // this prompt.
        stopDing=false;
    }

    /**
     * Stops the prompt and flags its end callback not to start recognition; the flag stays set
     * until the next playDing.
     */
    public void stopDing(){
        stopDing=true;
        if(audioTrack!=null){
            try {
                audioTrack.stop();
                audioTrack.release();
            }catch (Exception ex){

            }
        }
    }

    /**
     * Stops whichever engine handleTTS would have used, chosen by the same connection check.
     */
    private void stopSpeaking() {
        if (VoiceHandlerManager.getInstance().getIsConnected()) {
            TTSManager.getInstance().stop("");
        }else{
            TTSInstance.getInstance().stop();
        }
    }

    /**
     * Reads the shared WakeUpStream in fixed packets and feeds them to an AudioEncoder running on
     * its own thread until setSending(false) is called.
     */
    class SendTeamVoiceThread extends Thread {
        private volatile boolean isSending = false;
        private AudioEncoder audioEncoder;
        /**
         * Samples per packet; each read fills packageSize*2 = 320 bytes of 16-bit audio.
         */
        private final static int packageSize = 160;

        /**
         * Starts the encoder thread and marks WakeUpStream as sending, so handlerWakeUpName will
         * not restart wake-up. It then drops buffered audio and disables the main voice button
         * until sending stops.
         */
        public SendTeamVoiceThread(Handler handler) {
            setName("sendteamvoice");
            audioEncoder = new AudioEncoder(handler);
            audioEncoder.setRecording(true);
            Thread audioEncoderThread = new Thread(audioEncoder);
            audioEncoderThread.setName("audioEncoderThread");
            audioEncoderThread.start();
            isSending = true;
            WakeUpStream.isSending = true;
            WakeUpStream.getInstance();
            WakeUpStream.clear();
            PresentationManager.getInstance().getPresentation(MainPresentation.class).setVoiceBtnEnable(false);
        }

        @Override
        public void run() {
            // Each outer pass builds one packet, and the inner loop keeps reading until the 320
            // bytes are full or sending stops; for example, reads of 200 then 120 bytes complete a
            // packet. The packet is passed on even when stopping cut it short.
            while (isSending) {
                byte[] message = new byte[packageSize * 2];
                int recordBufSize = packageSize * 2;
                int recordBytes = 0;
                try {
                    while (isSending) {
                        int readByte = WakeUpStream.getInstance().read(message, recordBytes, recordBufSize - recordBytes);
                        //没读满一包依旧循环
                        if (readByte != 0) {
                            recordBytes += readByte;
                        }
                        if (recordBytes >= recordBufSize) {
                            break;
                        }
                    }
                    audioEncoder.putData(bytesToShort(message), packageSize);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Pairs bytes little-endian into 16-bit samples, so bytes 0x34, 0x12 become 0x1234. An odd
         * trailing byte is dropped, and null input gives null.
         */
        public short[] bytesToShort(byte[] bytes) {
            if (bytes == null) {
                return null;
            }
            short[] shorts = new short[bytes.length / 2];
            ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shorts);
            return shorts;
        }

        /**
         * Stopping ends the encoder, clears WakeUpStream's sending mark, re-enables the voice
         * button and closes the stream; the run loop sees the cleared flag and exits.
         */
        public void setSending(boolean sending) {
            isSending = sending;
            if (!sending) {
                audioEncoder.setRecording(false);
                try {
                    WakeUpStream.isSending = false;
                    PresentationManager.getInstance().getPresentation(MainPresentation.class).setVoiceBtnEnable(true);
                    WakeUpStream.getInstance().close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


    }


    /**
     * Listens on channel 1, the local synthesizer used when not connected. Synthesized audio
     * chunks go straight to AudioHandlerInstance, and the end of synthesis is reported as a
     * SpeakingFinishBean with the utterance id. An error reports the id "error", so only a
     * listener stored under that id is notified.
     */
    private void initSpeaker() {
        TTSInstance.getInstance().addListener(1, new TTSInstance.SynthesizerListener() {
            @Override
            public void onSpeechStart(String utteranceId) {

            }

            @Override
            public void onSpeechProgressChanged(String utteranceId, int progress) {

            }

            @Override
            public void onSpeechFinish(String utteranceId) {

            }

            @Override
            public void onSynthesizeStart(String utteranceId) {

            }

            @Override
            public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress) {
                AudioHandlerInstance.getInstance().speek(audioData);
            }

            @Override
            public void onSynthesizeFinish(String utteranceId) {
                EventBus.getDefault().post(new SpeakingFinishBean(utteranceId));
            }

            @Override
            public void onError(String utteranceId, SpeechError error) {
                EventBus.getDefault().post(new SpeakingFinishBean("error"));
            }
        });
    }

    /**
     * Builds the offline voice resource for the given type; on IOException it logs and returns
     * null, which callers must handle.
     */
    protected OfflineResource createOfflineResource(String voiceType) {
        OfflineResource offlineResource = null;
        try {
            offlineResource = new OfflineResource(this.getApplicationContext(), voiceType);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("zhangjiaoVoice", "【error】:copy files from assets failed." + e.toString());
        }
        return offlineResource;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleVoiceSwitch(VoiceSwitch voiceSwitch){
        if (!hasVoice) {
            return;
        }
        if(!WakeUpStream.isFromCar) {
            return;
        }
    }

    /**
     * Acts only when voice is on and WakeUpStream.isFromCar is set. Background hides the voice
     * view and button and posts a request to stop car recording. Foreground shows the button,
     * restarts wake-up when the main presentation exists, and posts a request to start recording.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void voiceControl(VoiceControlEvent event) {
        MainPresentation presentation = PresentationManager.getInstance().getPresentation(MainPresentation.class);
        if (!hasVoice)
            return;
        if (!WakeUpStream.isFromCar) {
            return;
        }
        if (event.getEvent() == VoiceControlEvent.Event.BACKGROUND_CAR) {
            BasePresentation topPresentation = PresentationManager.getInstance().getTopPresentation();
            if (topPresentation != null && (topPresentation.isShowVoice())) {
                topPresentation.setVoiceVisible(false);
                Log.e("zhangjiao", "topPresentation.setVoiceVisible(false);");
            }
            if (presentation != null) {
                presentation.setVoiceBtnVisible(false);
            }
            EventBus.getDefault().post(new VoiceControlEvent(VoiceControlEvent.Event.STOP_RECORD_CAR));

        } else if (event.getEvent() == VoiceControlEvent.Event.FOREGROUND_CAR) {
            if (presentation != null) {
                presentation.setVoiceBtnVisible(true);
                startWakeUp();
            }
            EventBus.getDefault().post(new VoiceControlEvent(VoiceControlEvent.Event.START_RECORD_CAR));

        } else if (event.getEvent() == VoiceControlEvent.Event.WAKE_UP_CAR) {
            // With no top presentation there is nothing to open the voice view on, so the wake-up
            // request is dropped.
            BasePresentation topPresentation = PresentationManager.getInstance().getTopPresentation();
            if (topPresentation == null) {
                return;
            }
            // 如果最上面的界面是语音界面，不能在开启语音界面
            if (!topPresentation.isShowVoice()) {
                topPresentation.setVoiceVisible(true);
            }
        }
    }
    /**
     * Handles remote media and key commands. When MainPresentation.showScreen is 1, the playback
     * commands are forwarded unchanged as a NotifyBean; otherwise they act here on Yueting
     * playback, TV playback and the presentation stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFangKong(FangKong fangKong) {
        Logcat.e("huxia", "onFangKong " + fangKong.getCommand() + "  type = " + fangKong.getType());
        switch (fangKong.getCommand()) {
            case "pause":
                if (MainPresentation.showScreen == 1) {
                    EventBus.getDefault().post(new NotifyBean("pause"));
                } else {
                    if ("yueting".equals(MusicUtil.playAppName) && AudioManager.getInstance().isPlaying()
                            && PresentationManager.getInstance().getPresentation(YuetingPresentation.class) != null) {
                        PresentationManager.getInstance().getPresentation(YuetingPresentation.class).playOrPause();
                    }
                    // TV, video and short-video screens are recognized by class simple name, and
                    // pausing one sets isPauseByFangKongTV. AudioManager is paused in every case.
                    if (PresentationManager.getInstance() != null && PresentationManager.getInstance().getTopPresentation() != null &&
                            ("TVMainPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())
                                    || "VideoPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())
                                    || "ShortVideoPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName()))) {
                        isPauseByFangKongTV = true;
                        TVManager.getInstance().pause();
                    }
                    AudioManager.getInstance().pause();
                }
                break;
            case "play":
                if (MainPresentation.showScreen == 1) {
                    Logcat.e("huxia", "FangKong.PLAY showScreen 1");
                    EventBus.getDefault().post(new NotifyBean("play"));
                } else {
                    // Play is ignored while LinkApi reports global mirroring.
                    if (LinkApi.getLinkApi() != null && LinkApi.getLinkApi().isGlobalMirror()) {
                        return;
                    }
                    Logcat.e("huxia", "onFangKong play 22222222222");

                    // For Yueting, nothing resumes after a user pause. Otherwise isFromZero
                    // chooses between replaying the stored list from curPosition and toggling the
                    // paused player, and playOrPause is called only when not playing, so play
                    // never toggles into pause. For non-zero types, a pending voice pause takes
                    // precedence and is cleared once handled.
                    if ("yueting".equals(MusicUtil.playAppName)) {
                        if (fangKong.getType() == 0) {
                            Logcat.e("huxia", "11111 " + YuetingUtil.isFromZero);
                            if (!YuetingUtil.isUserPaused) {
                                if (!YuetingUtil.isFromZero) {
                                    if (!AudioManager.getInstance().isPlaying() && PresentationManager.getInstance().getPresentation(YuetingPresentation.class) != null) {
                                        PresentationManager.getInstance().getPresentation(YuetingPresentation.class).playOrPause();
                                    }
                                    Logcat.e("huxia", "NewVoiceService 222 isFromZero false");
                                } else {
                                    if (!AudioManager.getInstance().isPlaying()) {
                                        YuetingUtil.playList(false, YuetingUtil.fromPageToPlayer, YuetingUtil.curPosition);
                                        YuetingUtil.isFromZero = false;
                                    }
                                }
                            }
                        } else {
                            if (!YuetingUtil.isUserPaused) {
                                Logcat.e("huxia", "22222 " + YuetingUtil.isFromZero);
                                if (BasePresentation.isVoicePaused) {
                                    if (!AudioManager.getInstance().isPlaying() && PresentationManager.getInstance().getPresentation(YuetingPresentation.class) != null) {
                                        PresentationManager.getInstance().getPresentation(YuetingPresentation.class).playOrPause();
                                    }
                                    BasePresentation.isVoicePaused = false;
                                } else {
                                    if (!YuetingUtil.isFromZero) {
                                        if (!AudioManager.getInstance().isPlaying() && PresentationManager.getInstance().getPresentation(YuetingPresentation.class) != null) {
                                            PresentationManager.getInstance().getPresentation(YuetingPresentation.class).playOrPause();
                                        }
                                    } else {
                                        if (!AudioManager.getInstance().isPlaying()) {
                                            YuetingUtil.playList(false, YuetingUtil.fromPageToPlayer, YuetingUtil.curPosition);
                                            Logcat.e("huxia", "NewVoiceService 111 isFromZero false");
                                            YuetingUtil.isFromZero = false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The flag is cleared on any play, but TV resumes only if TV is the play app
                    // and a TV, video or short-video screen is still on top.
                    if (isPauseByFangKongTV) {
                        isPauseByFangKongTV = false;
                        if ("TV".equals(MusicUtil.playAppName) && PresentationManager.getInstance() != null && PresentationManager.getInstance().getTopPresentation() != null &&
                                ("TVMainPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())
                                        || "VideoPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName())
                                        || "ShortVideoPresentation".equals(PresentationManager.getInstance().getTopPresentation().getClass().getSimpleName()))) {
                            TVManager.getInstance().play();
                        }
                    }
                }
                break;
            // next and previous act here only when Yueting is the play app.
            case "next":
                if (MainPresentation.showScreen == 1) {
                    EventBus.getDefault().post(new NotifyBean("next"));
                } else {
                    if ("yueting".equals(MusicUtil.playAppName)) {
                        Log.e("huxia", "cccccc");
                        YuetingUtil.playNext(false);
                    }
                }
                break;
            case "previous":
                if (MainPresentation.showScreen == 1) {
                    EventBus.getDefault().post(new NotifyBean("previous"));
                } else {
                    if ("yueting".equals(MusicUtil.playAppName)) {
                        YuetingUtil.playPrevious(false);
                    }
                }
                break;
            // On the main presentation, back and home both call LinkApi showScreen with "2" and
            // "logo"; elsewhere the top presentation handles them. Nothing happens when there is
            // no top presentation.
            case "back":
                if (PresentationManager.getInstance().getTopPresentation() != null) {
                    if (PresentationManager.getInstance().getTopPresentation() instanceof MainPresentation) {
                        LinkApi.getLinkApi().showScreen("2", "logo");
                    } else {
                        PresentationManager.getInstance().getTopPresentation().back();
                    }
                }
                break;
            case "home":
                if (PresentationManager.getInstance().getTopPresentation() != null) {
                    if (PresentationManager.getInstance().getTopPresentation() instanceof MainPresentation) {
                        LinkApi.getLinkApi().showScreen("2", "logo");
                    } else {
                        PresentationManager.getInstance().getTopPresentation().home();
                    }
                }
                break;

        }
    }
}
