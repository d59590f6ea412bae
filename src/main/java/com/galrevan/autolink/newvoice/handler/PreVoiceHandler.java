/*
 * Runs first on each voice event. It parses the recognizer's JSON, filters out errors and repeated
 * wake words, and fills the RecognitionResult with cleaned text and domain types before handing it
 * on. For wake-up events that match BASE_WAKEUP_WORDS, it stops current speech, greets the user,
 * shows the voice view and returns true. Each spoken reply is tagged with an id, which speakFinish
 * uses to restart recognition after a greeting or a repeated wake-up, or to hide the view after
 * silence.
 */
package com.galrevan.autolink.newvoice.handler;

import android.media.MediaPlayer;

import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.bean.WakeUpResult;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.newvoice.manager.VoiceViewManager;
import com.galrevan.autolink.newvoice.tts.TTSInstance;
import com.galrevan.autolink.newvoice.words.VoiceFeedback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreVoiceHandler extends VoiceHandler implements TTSHandler.TTSListener {

    private TTSHandler ttsHandler = new TTSHandler(this);
    private MediaPlayer mediaPlayer;

    @Override
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult) {
        List<String> strings;
        JSONArray results;
        try {
            JSONObject result = new JSONObject(recognitionResult.getVoiceContent());
            // error defaults to -1 when the key is absent, and only that value continues parsing.
            // Code 3 gets a spoken NO_SPEAKING_WORDS prompt unless TTSInstance reports a TTS
            // error. Every other code ends processing silently with ProcessResult(true, true).
            int error = result.optInt("error", -1);
            if (error == 3) {
                // 没有说话
                if (!TTSInstance.getInstance().isTtsError()) {
                    // 不是tts配置问题
                    ttsHandler.setId("no_speak");
                    ttsHandler.setTts(VoiceFeedback.randomString(VoiceFeedback.NO_SPEAKING_WORDS));
                    VoiceHandlerManager.getInstance().speek(ttsHandler);
                }
                return new ProcessResult(true, false);
            } else if (error != -1) {
                return new ProcessResult(true, true);
            }
            VoiceViewManager.getInstance().analysis();
            String text = result.optString("raw_text");
            // Every 。 is removed, so a text ending in that mark is matched against wake words and
            // shown in the voice view without it.
            if (text.contains("。")) {
                text = text.replace("。", "");
            }
            recognitionResult.setVoiceText(text);
            results = result.optJSONArray("results");
            // voiceTypes keeps every result's domain in order, while voiceType holds only the
            // first. For example, results [{domain:map},{domain:music}] give types [map, music]
            // and type map.
            strings = new ArrayList<>();
            for (int i = 0; results != null && i < results.length(); i++) {
                strings.add(results.optJSONObject(i).optString("domain"));
            }
            recognitionResult.setVoiceTypes(strings);
            if ((results != null) && (results.length() > 0)) {
                String vioceType = results.optJSONObject(0).optString("domain");
                recognitionResult.setVoiceType(vioceType);
            }
            VoiceViewManager.getInstance().setText(text);
        } catch (JSONException e) {
            // A malformed payload is only printed. The result keeps the text and types it already
            // had and still goes through the wake-word check below.
            e.printStackTrace();
        }

        // 重复唤醒
        if (VoiceFeedback.inWords(VoiceFeedback.BASE_WAKEUP_WORDS, recognitionResult.getVoiceText())) {
            ttsHandler.setId("re_wakeup");
            ttsHandler.setTts(VoiceFeedback.randomString(VoiceFeedback.REPEAT_WAKEUP));
            VoiceHandlerManager.getInstance().speek(ttsHandler);
            return new ProcessResult(true, false);
        }

        return nextVoiceHandler.onRecognizationVoiceHandler(recognitionResult);
    }

    @Override
    public boolean onWakeUpVoiceHandler(WakeUpResult wakeUpResult) {
        if (VoiceFeedback.inWords(VoiceFeedback.BASE_WAKEUP_WORDS, wakeUpResult.getWakeupWords())) {
            // 唤醒
            VoiceHandlerManager.getInstance().stopSpeaking();
            ttsHandler.setId("hello");
            String helloWord = VoiceFeedback.randomString(VoiceFeedback.HELLO_WORDS);
            ttsHandler.setTts(helloWord);
            PresentationVoiceViewManager.getInstance().setShowText(helloWord);
            VoiceHandlerManager.getInstance().speek(ttsHandler);
            VoiceViewManager.getInstance().showVoiceView(false);
            return true;
        }
        // Words that do not match a wake word go to the next handler.
        return nextVoiceHandler.onWakeUpVoiceHandler(wakeUpResult);
    }

    private String splitMark(String content) {
        // Returns content with every character of the bracketed class removed.
        String restrictStr = content.replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~\uff01@#\uffe5%\u2026\u2026& amp;*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f|-]",
                "");
        return restrictStr;
    }

    @Override
    public void speakFinish(String id) {
        // Only these three ids trigger a follow-up; any other id falls through without action.
        switch (id) {
            case "re_wakeup":
                VoiceHandlerManager.getInstance().startRecognition();
                break;
            case "hello":    // 确认唤醒回复
                VoiceHandlerManager.getInstance().startRecognition();
                break;
            case "no_speak":
                VoiceViewManager.getInstance().hideVoiceView();
                break;
        }
    }

}
