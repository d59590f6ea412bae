/*
 * The wake-up engine, on the platform's SpeechRecognizer: start(params) keeps listening until
 * stop, and each time a sentence holds one of the "words" (the wake words) it reports that word to
 * the listener. The audio comes as for MyRecognizer ("infile").
 */
package com.galrevan.autolink.voice.control;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.util.Log;

import com.galrevan.autolink.voice.wakeup.IWakeupListener;
import com.galrevan.autolink.voice.wakeup.WakeUpResult;

import java.util.ArrayList;
import java.util.Map;

/**
 * Keeps the platform SpeechRecognizer listening in a loop and reports each wake word a recognised
 * sentence contains. start, stop and release do their work through MyRecognizer.runOnMain. The
 * recognition callbacks call listen() again after every result and after a timeout or no-match
 * error, so one start keeps the engine listening until stop, release or another error clears the
 * listening flag. Each listen() finishes the previous audio pump and attaches a new one to a fresh
 * intent built from the stored params. All rounds reuse one recognizer until release destroys it.
 */
public class MyWakeup {

    private static final String TAG = "MyWakeup";

    private final Context context;
    private final IWakeupListener listener;
    private SpeechRecognizer speechRecognizer;
    private MyRecognizer.AudioPump audioPump;
    /**
     * Kept from start so every restart in listen() attaches its pump with the same params.
     */
    private Map<String, Object> params;
    /**
     * Stays empty until start; with no words, wakeWord can never match, so listening runs but
     * never reports a word.
     */
    private String[] words = new String[0];
    /**
     * Gates the restart loop: onResults and onError check it, so a callback that arrives after
     * stop or release does not reopen the recognizer.
     */
    private boolean listening = false;

    public MyWakeup(Context context, IWakeupListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void start(Map<String, Object> params) {
        MyRecognizer.runOnMain(() -> {
            this.params = params;
            Object w = params.get("words");
            // A missing "words" entry, or one that is not a String[], gives no wake words rather
            // than failing.
            words = w instanceof String[] ? (String[]) w : new String[0];
            listening = true;
            listen();
        });
    }

    public void stop() {
        MyRecognizer.runOnMain(() -> {
            // A second stop, or a stop after an error has ended listening, returns here, so onStop
            // fires once per session.
            if (!listening) {
                return;
            }
            // Cleared before cancel, so a callback still delivered after the cancel sees listening
            // false and does not restart.
            listening = false;
            if (speechRecognizer != null) {
                speechRecognizer.cancel();
            }
            endPump();
            listener.onStop();
        });
    }

    public void release() {
        MyRecognizer.runOnMain(() -> {
            // Unlike stop, release does not call onStop and clears listening even when it is
            // already off.
            listening = false;
            endPump();
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
                // Nulling the field makes the next listen() create and wire a fresh recognizer.
                speechRecognizer = null;
            }
        });
    }

    private void listen() {
        // The pump of the previous round is finished first, so at most one pump is open at a time.
        endPump();
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
            speechRecognizer.setRecognitionListener(recognitionListener);
        }
        Intent intent = MyRecognizer.recognizerIntent();
        audioPump = MyRecognizer.AudioPump.attach(intent, params);
        speechRecognizer.startListening(intent);
    }

    private void endPump() {
        if (audioPump != null) {
            audioPump.finish();
            audioPump = null;
        }
    }

    /** The wake word the sentence holds (spaces and punctuation aside), or null. */
    private String wakeWord(Bundle results) {
        ArrayList<String> texts = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (texts == null) {
            return null;
        }
        for (String text : texts) {
            // Only the recognised text is stripped, not the wake words: "Hey, Car!" becomes
            // "HeyCar" and matches "heycar", but never "hey car".
            String plain = text == null ? "" : text.replaceAll("[\\s\\p{Punct}，。！？、]", "");
            // The first candidate text, then the first word in array order, wins.
            for (String word : words) {
                if (plain.toLowerCase().contains(word.toLowerCase())) {
                    return word;
                }
            }
        }
        return null;
    }

    private final RecognitionListener recognitionListener = new RecognitionListener() {
        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
            listener.onASrAudio(buffer, 0, buffer.length);
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(int error) {
            // Errors after stop or release are ignored.
            if (!listening) {
                return;
            }
            // Silence and sentences without a wake word only mean listening goes on; any other
            // error ends it.
            if (error != SpeechRecognizer.ERROR_SPEECH_TIMEOUT && error != SpeechRecognizer.ERROR_NO_MATCH) {
                Log.e(TAG, "wake-up engine error " + error);
                listening = false;
                endPump();
                listener.onError(error, "speech recognizer error " + error, null);
                return;
            }
            listen();
        }

        @Override
        public void onResults(Bundle results) {
            String word = wakeWord(results);
            if (word != null) {
                listener.onSuccess(word, new WakeUpResult(word));
            }
            // A result, with or without a wake word, starts the next round only while still
            // listening.
            if (listening) {
                listen();
            }
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    };
}
