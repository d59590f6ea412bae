/*
 * Decides what happens to recognition and wake-up results while Constant.isConnect is true, as the
 * first link of the presentation handler chain. A recognition result's JSON is parsed first. Error
 * code 3 is counted across calls and answered with a retry prompt, a NoRecognize event or, at the
 * limit, a no-speech prompt plus an ErrorMessage event. Otherwise the text and domains are copied
 * into the RecognitionResult, a repeated wake word is answered here, and anything else goes to
 * nextVoiceHandler. Every prompt reuses one TTSHandler whose id, set just before speek, tells
 * speakFinish whether to restart listening or hide the view.
 */
package com.galrevan.autolink.newvoice.handler;

import com.galrevan.autolink.newvoice.bean.ProcessResult;
import com.galrevan.autolink.newvoice.bean.RecognitionResult;
import com.galrevan.autolink.newvoice.bean.VoiceStatus;
import com.galrevan.autolink.newvoice.bean.WakeUpResult;
import com.galrevan.autolink.newvoice.manager.PresentationVoiceViewManager;
import com.galrevan.autolink.newvoice.tts.TTSInstance;
import com.galrevan.autolink.newvoice.words.VoiceFeedback;
import com.galrevan.autolink.weixin2.WeixinMainUtil;
import com.galrevan.autolink.weixin2.bean.ErrorMessage;
import com.galrevan.autolink.weixin2.bean.NoRecognize;
import com.google.android.exoplayer2.util.Log;
import com.helper.logging.Logcat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PresentationPreHandler extends VoiceHandler implements TTSHandler.TTSListener {


    /**
     * Shared by every prompt in this class, with this handler as listener; each caller overwrites
     * id and text before speek, and the id is what speakFinish later switches on.
     */
    private TTSHandler ttsHandler = new TTSHandler(PresentationPreHandler.this);
    /**
     * Count of error-3 results since the last resetErrorTime; nothing else in this class lowers
     * it.
     */
    private int errorTime = 0;


    /**
     * With the value 2, the first error 3 leads to a retry prompt or a NoRecognize event, and the
     * second gives up.
     */
    public int maxErrorTime = 2;

    @Override
    public ProcessResult onRecognizationVoiceHandler(RecognitionResult recognitionResult) {
        try {
            // Content that is not a JSON object makes this throw, and the catch below then shows
            // the raw content as the spoken text.
            JSONObject jsonObject = new JSONObject(recognitionResult.getVoiceContent());

            Logcat.i("linan", "-------      =" + recognitionResult.getVoiceContent());
            // The -1 default marks a normal result with no error field. Code 3 is handled as a
            // failed recognition, and any other code ends processing at once.
            int error = jsonObject.optInt("error", -1);

            if (error == 3) {
                errorTime++;
                // Example with maxErrorTime 2: the first error 3 makes errorTime 1 and takes the
                // else branch; the second makes it 2 and gives up.
                if (errorTime >= maxErrorTime) {
                    // The prompt is skipped while the TTS engine reports an error, but
                    // ErrorMessage is posted either way.
                    if (!TTSInstance.getInstance().isTtsError()) {
                        ttsHandler.setId("no_speak");
                        ttsHandler.setTts(VoiceFeedback.randomString(VoiceFeedback.NO_SPEAKING_WORDS));
                        VoiceHandlerManager.getInstance().speek(ttsHandler);
                    }
                    EventBus.getDefault().post(new ErrorMessage());
                    return new ProcessResult(true, false);
                } else {
                    Log.e("huxia", "error=3 else");

                    // When isWeixinAlive is false, a retry prompt is spoken whose "try_again" id
                    // makes speakFinish restart recognition; otherwise only NoRecognize is posted
                    // and nothing is spoken.
                    if (!WeixinMainUtil.isWeixinAlive){
                        Log.e("huxia", "error=3 ！WeixinMainUtil.isWeixinAlive");
                        if (!TTSInstance.getInstance().isTtsError()) {
                            ttsHandler.setId("try_again");
                            ttsHandler.setTts(VoiceFeedback.randomString(VoiceFeedback.NO_SPEAKING_ERROR_WORDS));
                            VoiceHandlerManager.getInstance().speek(ttsHandler);
                        }
                        return new ProcessResult(true,false, false);
                    }

                    Log.e("huxia", "error=3 NoRecognize");
                    EventBus.getDefault().post(new NoRecognize());
                    return new ProcessResult(true, false);
                }
            } else if (error == -1) {
            } else {
                return new ProcessResult(true, true);
            }

            PresentationVoiceViewManager.getInstance().analysis();
            //获得raw_text放在结果页显示，将句号去掉
            String voiceText = jsonObject.optString("raw_text");
            // Chinese full stops are removed so the result page shows the sentence without them.
            if (voiceText.contains("。")) {
                voiceText = voiceText.replace("。", "");
            }
            recognitionResult.setVoiceText(voiceText);
            JSONArray results = jsonObject.optJSONArray("results");
            // Without a "results" array only raw_text is shown, and voice types and domain stay
            // unset; this branch re-reads the content, so the text set here keeps its full stops.
            if (results == null) {
                //语音文字解析显示
                PresentationVoiceViewManager.getInstance().analysis();
                recognitionResult.setVoiceText(new JSONObject(recognitionResult.getVoiceContent()).optString("raw_text"));
                PresentationVoiceViewManager.getInstance().setText(new JSONObject(recognitionResult.getVoiceContent()).optString("raw_text"));
            } else {
                // Every result's domain is collected in array order; optString yields an empty
                // string when a result has no domain.
                List<String> voiceTypes = new ArrayList<>();
                for (int i = 0; i < results.length(); i++) {
                    JSONObject temp = results.optJSONObject(i);
                    String voiceType1 = temp.optString("domain");
                    voiceTypes.add(voiceType1);
                }

                recognitionResult.setVoiceTypes(voiceTypes);
                recognitionResult.setResults(results);

                String voiceType = null;
                // The first result's domain becomes the main voice type, e.g. results
                // [{domain:"music"},{domain:"weather"}] give types [music, weather] and type
                // music.
                if (results != null && results.length() > 0) {
                    JSONObject temp = results.optJSONObject(0);
                    voiceType = temp.optString("domain");
                    recognitionResult.setVoiceType(voiceType);
                }

                Log.e("linan", "---------------settext  = " + voiceText);
                PresentationVoiceViewManager.getInstance().setText(voiceText);

            }

        } catch (JSONException e) {
            // When parsing fails, the whole raw content is treated as the spoken text.
            e.printStackTrace();
            PresentationVoiceViewManager.getInstance().analysis();
            recognitionResult.setVoiceText(recognitionResult.getVoiceContent());
            PresentationVoiceViewManager.getInstance().setText(recognitionResult.getVoiceContent());
        }

        // Runs on every path that reaches here, parse failure included. A wake word heard during
        // recognition is answered with a repeat-wakeup prompt whose "re_wakeup" id restarts
        // recognition, and the rest of the chain is skipped.
        if (VoiceFeedback.inWords(VoiceFeedback.BASE_WAKEUP_WORDS, recognitionResult.getVoiceText())) {
            ttsHandler.setId("re_wakeup");
            ttsHandler.setTts(VoiceFeedback.randomString(VoiceFeedback.REPEAT_WAKEUP));
            VoiceHandlerManager.getInstance().speek(ttsHandler);
            return new ProcessResult(true, false);
        }
        // VoiceHandlerManager links this to PresentationCommonVoiceHandler.
        return nextVoiceHandler.onRecognizationVoiceHandler(recognitionResult);


    }


    /**
     * Removes every character that appears in the bracket class, ASCII and full-width punctuation
     * among them, one match at a time, and returns the rest; text with none comes back unchanged.
     */
    private String splitMark(String voiceText) {
        String result = "";
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……& amp;*（）——+|{}【】‘；：”“’。，、？|-]";
        String content = voiceText;
        // 按指定模式在字符串查找
        String line = content;
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(line);
        return matcher.replaceAll(result);
    }




    @Override
    public boolean onWakeUpVoiceHandler(WakeUpResult wakeupResult) {

        // Only a wake word is handled here: speech in progress is stopped, a random greeting is
        // shown and spoken, and the voice view is opened. The "hello" id makes speakFinish start
        // listening once the greeting ends, and other wake-ups go down the chain.
        if (VoiceFeedback.inWords(VoiceFeedback.BASE_WAKEUP_WORDS, wakeupResult.getWakeupWords())) {
            VoiceHandlerManager.getInstance().stopSpeaking();
            ttsHandler.setId("hello");
            String tts = VoiceFeedback.randomString(VoiceFeedback.HELLO_WORDS);
            ttsHandler.setTts(tts);
            PresentationVoiceViewManager.getInstance().setShowText(tts);

            Log.e("DTQ1199", "speek " + ttsHandler.getTts());
            VoiceHandlerManager.getInstance().speek(ttsHandler);

            PresentationVoiceViewManager.getInstance().showVoiceView(false);
            return true;
        }
        return nextVoiceHandler.onWakeUpVoiceHandler(wakeupResult);
    }


    @Override
    public void speakFinish(String ttsId) {
        switch (ttsId) {
            case "hello":

                // Listening starts only if the voice view is still open when the greeting ends.
                if (PresentationVoiceViewManager.getInstance().isVoiceShow()) {
                    Log.e("DTQ5566", "开启识别");
                    Logcat.i("DTQ5566", "PresentationVoiceViewManager.getInstance().getCurVoiceStatus()  = " + PresentationVoiceViewManager.getInstance().getCurVoiceStatus());
                    // A session already in START_RECOGNITON is stopped first, so startRecognition
                    // begins a new one.
                    if (PresentationVoiceViewManager.getInstance().getCurVoiceStatus() == VoiceStatus.START_RECOGNITON) {
                        VoiceHandlerManager.getInstance().stopRecognition();
                    }
                    VoiceHandlerManager.getInstance().startRecognition();
                }

                break;
            case "try_again":

                // Restarts with the type VoiceHandlerManager last stored, keeping the current mode
                // instead of the VOICE type the no-argument overload sets.
                VoiceHandlerManager.getInstance().startRecognition(VoiceHandlerManager.getInstance().getRecognitionType());
                break;
            case "re_wakeup":
                VoiceHandlerManager.getInstance().startRecognition(VoiceHandlerManager.getInstance().getRecognitionType());
                break;
            case "no_speak":
                // After the no-speech prompt that ends the error-3 sequence, the view is closed
                // instead of listening again.
                PresentationVoiceViewManager.getInstance().hideVoiceView();
                break;
        }
    }


    /**
     * Called through VoiceHandlerManager.resetErrorTime, which also resets the final presentation
     * handler's count.
     */
    public void resetErrorTime() {
        errorTime = 0;
    }
}
