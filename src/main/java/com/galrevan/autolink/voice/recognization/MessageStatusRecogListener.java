/*
 * Listens to the recogniser (the platform's SpeechRecognizer, driven by MyRecognizer) and hands
 * its results on as EventBus messages: the words heard so far as RecognitionPartialBean, the final
 * sentence as RecognitionBean carrying the result JSON the voice handlers parse ({"raw_text": ...,
 * "results": []}), and a failure as {"error": code}, where not hearing anyone is code 3, the
 * engine's "no speech" that the handlers answer with a prompt.
 */
package com.galrevan.autolink.voice.recognization;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.Log;

import com.galrevan.autolink.voice.bean.RecognitionBean;
import com.galrevan.autolink.voice.bean.RecognitionPartialBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageStatusRecogListener implements RecognitionListener, IStatus {

    private static final String TAG = "MessageStatusRecogListener";
    /** The engine's error code for "nobody spoke". */
    private static final int ERROR_NO_SPEECH = 3;

    @Override
    public void onReadyForSpeech(Bundle params) {
        Log.i(TAG, "onReadyForSpeech");
    }

    @Override
    public void onBeginningOfSpeech() {
        Log.i(TAG, "onBeginningOfSpeech");
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        Log.i(TAG, "onEndOfSpeech");
    }

    @Override
    public void onError(int error) {
        Log.e(TAG, "onError " + error);
        int code = error;
        if (error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT || error == SpeechRecognizer.ERROR_NO_MATCH) {
            code = ERROR_NO_SPEECH;
        }
        try {
            JSONObject result = new JSONObject();
            result.put("error", code);
            EventBus.getDefault().post(new RecognitionBean(result.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResults(Bundle results) {
        String text = bestResult(results);
        Log.e(TAG, "onResults " + text);
        try {
            JSONObject result = new JSONObject();
            if (text == null) {
                result.put("error", ERROR_NO_SPEECH);
            } else {
                result.put("raw_text", text);
                result.put("results", new JSONArray());
            }
            EventBus.getDefault().post(new RecognitionBean(result.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        String text = bestResult(partialResults);
        if (text != null) {
            EventBus.getDefault().post(new RecognitionPartialBean(text));
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }

    private static String bestResult(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        ArrayList<String> texts = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (texts == null || texts.isEmpty() || texts.get(0) == null || texts.get(0).isEmpty()) {
            return null;
        }
        return texts.get(0);
    }
}
