/*
 * The speech recogniser, on the platform's SpeechRecognizer: start(params) listens for one
 * sentence in Mandarin with partial results, and the listener (MessageStatusRecogListener) hands
 * the results on. The "infile" parameter names a static method ("#pkg.Class.method()") that gives
 * the 16 kHz PCM stream to recognise; while that is the car's microphone it is piped to the
 * recogniser as its audio source, otherwise the recogniser records the phone's microphone itself.
 */
package com.galrevan.autolink.voice.control;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;

import com.galrevan.autolink.voice.recognization.inputstream.WakeUpStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public class MyRecognizer {

    private static final String TAG = "MyRecognizer";

    private final Context context;
    private final RecognitionListener listener;
    /**
     * Shared by all instances; runOnMain posts work to it from other threads.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Made on the first start and reused for later sessions until release destroys it.
     */
    private SpeechRecognizer speechRecognizer;
    /**
     * Pump feeding the current session's audio, or null when the recogniser records the microphone
     * itself.
     */
    private AudioPump audioPump;

    public MyRecognizer(Context context, RecognitionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void start(Map<String, Object> params) {
        // A call made from another thread is posted to the main thread and runs later, in posting
        // order, while a call made on the main thread runs at once.
        runOnMain(() -> {
            Log.i(TAG, "start " + params);
            // An earlier session's pump is stopped before a new pipe is made, so it does not keep
            // running beside the new one.
            endPump();
            if (speechRecognizer == null) {
                speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
                speechRecognizer.setRecognitionListener(listener);
            }
            Intent intent = recognizerIntent();
            // attach puts the pipe extras on the intent, so it must run before startListening; it
            // returns null when the recogniser should record on its own.
            audioPump = AudioPump.attach(intent, params);
            speechRecognizer.startListening(intent);
        });
    }

    public void stop() {
        runOnMain(() -> {
            if (speechRecognizer != null) {
                speechRecognizer.stopListening();
            }
            // stopListening lets the recogniser finish with what it heard; endPump then clears
            // running, so the pump's loop stops after its current read.
            endPump();
        });
    }

    public void cancel() {
        runOnMain(() -> {
            if (speechRecognizer != null) {
                // cancel drops the session without delivering a result.
                speechRecognizer.cancel();
            }
            endPump();
        });
    }

    public void release() {
        runOnMain(() -> {
            // The pump is stopped before the recogniser is destroyed; after release, the next
            // start creates a new recogniser.
            endPump();
            if (speechRecognizer != null) {
                speechRecognizer.destroy();
                speechRecognizer = null;
            }
        });
    }

    private void endPump() {
        if (audioPump != null) {
            audioPump.finish();
            audioPump = null;
        }
    }

    /** The platform's recogniser is driven from the main thread only. */
    static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    /** Free-form Mandarin with partial results, as both engines listen. */
    static Intent recognizerIntent() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        return intent;
    }

    /**
     * Copies the "infile" stream into a pipe that the recogniser reads as its audio source (API 33
     * and later). Only the car's microphone is piped: the phone's own is recorded by the recogniser.
     */
    static final class AudioPump extends Thread {
        private final InputStream in;
        private final ParcelFileDescriptor readSide;
        private final ParcelFileDescriptor writeSide;
        private volatile boolean running = true;

        private AudioPump(InputStream in, ParcelFileDescriptor readSide, ParcelFileDescriptor writeSide) {
            super("voiceAudioPump");
            this.in = in;
            this.readSide = readSide;
            this.writeSide = writeSide;
        }

        static AudioPump attach(Intent intent, Map<String, Object> params) {
            Object infile = params == null ? null : params.get("infile");
            // Before API 33 the audio-source extras do not exist, so the recogniser always records
            // for itself; a missing or non-string infile has the same result.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || !(infile instanceof String)) {
                return null;
            }
            InputStream in = openInfile((String) infile);
            // A WakeUpStream not fed from the car means the phone's own microphone, which the
            // recogniser records directly.
            if (in == null || (in instanceof WakeUpStream && !WakeUpStream.isFromCar)) {
                return null;
            }
            try {
                ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                // pipe[0] is the read side handed to the recogniser and pipe[1] the write side the
                // pump fills; the extras declare mono 16-bit PCM at 16 kHz, which the stream must
                // already be.
                intent.putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE, pipe[0]);
                intent.putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_CHANNEL_COUNT, 1);
                intent.putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_ENCODING, AudioFormat.ENCODING_PCM_16BIT);
                intent.putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_SAMPLING_RATE, 16000);
                AudioPump pump = new AudioPump(in, pipe[0], pipe[1]);
                pump.start();
                return pump;
            } catch (IOException e) {
                Log.e(TAG, "no pipe for the audio source: " + e);
                return null;
            }
        }

        /** Calls the static method an "infile" value such as "#pkg.Class.method()" names. */
        static InputStream openInfile(String infile) {
            if (!infile.startsWith("#") || !infile.endsWith("()")) {
                return null;
            }
            // For example, "#a.b.C.get()" gives name "a.b.C.get", class "a.b.C" and method "get",
            // which is invoked with no arguments and no instance.
            String name = infile.substring(1, infile.length() - 2);
            int dot = name.lastIndexOf('.');
            try {
                Object stream = Class.forName(name.substring(0, dot)).getMethod(name.substring(dot + 1)).invoke(null);
                return stream instanceof InputStream ? (InputStream) stream : null;
            } catch (ReflectiveOperationException | RuntimeException e) {
                Log.e(TAG, "infile " + infile + ": " + e);
                return null;
            }
        }

        @Override
        public void run() {
            // 640 bytes is 20 ms of 16 kHz mono 16-bit audio (16000 × 2 bytes × 0.02 s).
            byte[] buffer = new byte[640];
            // AutoCloseOutputStream closes the write side when the loop ends, which marks the end
            // of the audio for the reader.
            try (OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(writeSide)) {
                while (running) {
                    int n = in.read(buffer, 0, buffer.length);
                    // The end of the source stream stops the pump; a read of zero bytes writes
                    // nothing and reads again.
                    if (n < 0) {
                        break;
                    }
                    if (n > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (IOException e) {
                // A failing read or write ends the pump with only a log line, and the write side
                // is still closed by the try block.
                Log.i(TAG, "audio pump ended: " + e.getMessage());
            }
        }

        void finish() {
            // running is volatile so the pump thread sees the stop, but a read already blocked in
            // the source stream has to return before the loop checks it.
            running = false;
            try {
                readSide.close();
            } catch (IOException ignored) {
            }
        }
    }
}
