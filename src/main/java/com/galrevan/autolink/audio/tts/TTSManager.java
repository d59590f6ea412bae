/*
 * Speech and voice audio for the car while it is linked: TTS texts are handed to the car to speak
 * (a "tts" control message on the audio control channel, named by the id's source prefix, e.g.
 * "VR..."), and a stream of voice PCM (the team microphone, a web page's audio) goes to the car on
 * the voice data channel between a "mic" start and stop message, sent in order by one voice
 * thread. While the microphone speaks or the voice view shows, AudioManager's ACC tells the music
 * screens not to start music.
 */
package com.galrevan.autolink.audio.tts;

import android.util.Log;

import com.galrevan.autolink.audio.AudioManager;
import com.galrevan.autolink.voice.bean.VoiceByteBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TTSManager {
    private static final String TAG = "TTSManager";
    private static volatile TTSManager instance;
    private ExecutorService voiceThread;

    private TTSManager() {
    }

    public static TTSManager getInstance() {
        if (instance == null) {
            synchronized (TTSManager.class) {
                if (instance == null) {
                    instance = new TTSManager();
                }
            }
        }
        return instance;
    }

    public synchronized void initTTS() {
        if (voiceThread == null) {
            voiceThread = Executors.newSingleThreadExecutor(r -> new Thread(r, "tts-voice"));
        }
    }

    /** Has the car speak text; id names the utterance and starts with its source (VR, Navi, News...). */
    public void formatTTS(String id, String text) {
        send(control("tts", id, TTSByteBean.ControlInfo.PLAY).putText(text));
    }

    /** Stops the utterance id on the car ("" stops whatever it speaks). */
    public void stop(String id) {
        send(control("tts", id, TTSByteBean.ControlInfo.STOP));
    }

    public void stopNews() {
        stop(TTSByteBean.AudioNameInfo.TTS_NEWS);
    }

    /** Starts a voice stream to the car; music stays paused until it ends. */
    public synchronized void startMic() {
        initTTS();
        voiceThread.execute(() -> {
            AudioManager.getInstance().setAcc(AudioManager.ACC.Mic);
            send(control("mic", "", TTSByteBean.ControlInfo.START));
        });
    }

    public synchronized void addMicPcm(byte[] pcm) {
        initTTS();
        voiceThread.execute(() -> EventBus.getDefault().post(new VoiceByteBean(pcm)));
    }

    /** Ends the voice stream once the PCM queued before it has gone out. */
    public synchronized void endMicPcm() {
        initTTS();
        voiceThread.execute(() -> {
            send(control("mic", "", TTSByteBean.ControlInfo.STOP));
            AudioManager.getInstance().setAcc(AudioManager.ACC.Music);
        });
    }

    /** Drops the voice PCM not sent yet and ends the stream. */
    public synchronized void stopVoiceThread() {
        if (voiceThread != null) {
            voiceThread.shutdownNow();
            voiceThread = null;
            send(control("mic", "", TTSByteBean.ControlInfo.STOP));
            AudioManager.getInstance().setAcc(AudioManager.ACC.Music);
        }
    }

    public void voiceShow() {
        AudioManager.getInstance().setAcc(AudioManager.ACC.Voice);
    }

    public void voiceHide() {
        if (AudioManager.getInstance().getAcc() == AudioManager.ACC.Voice) {
            AudioManager.getInstance().setAcc(AudioManager.ACC.Music);
        }
    }

    public void release() {
        stopVoiceThread();
    }

    private static Message control(String requestID, String id, String control) {
        return new Message(requestID, id, control);
    }

    private static void send(Message message) {
        Log.i(TAG, "to car: " + message.json);
        EventBus.getDefault().post(new AudioControlBean(message.json.toString()));
    }

    /** One control message: {"requestID", "name", "control"[, "text"]}. */
    private static class Message {
        final JSONObject json = new JSONObject();

        Message(String requestID, String name, String control) {
            try {
                json.put("requestID", requestID).put("name", name).put("control", control);
            } catch (JSONException ignore) {
            }
        }

        Message putText(String text) {
            try {
                json.put("text", text);
            } catch (JSONException ignore) {
            }
            return this;
        }
    }
}
