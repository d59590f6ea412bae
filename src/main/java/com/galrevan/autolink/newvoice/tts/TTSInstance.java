/*
 * The voice assistant's speech synthesizer, on the platform's TextToSpeech. synthesize(text, id)
 * turns a sentence into 16 kHz 16-bit mono PCM (synthesizeToFile) without playing it; the listener of the
 * channel chosen with setChannel (1: the phone, 2: the car) gets the start, the audio and the end
 * of the utterance, and plays or sends the audio itself. Sentences asked for before the engine is
 * ready wait for it.
 */
package com.galrevan.autolink.newvoice.tts;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.tts.client.SpeechError;
import com.galrevan.autolink.application.MyApplication;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class TTSInstance {

    private static final String TAG = "TTSInstance";
    private static TTSInstance ttsInstance;

    private TextToSpeech textToSpeech;
    private boolean ready = false;
    private boolean ttsError = false;
    private int channel = 1;
    private int fileCount = 0;
    private final SparseArray<SynthesizerListener> listeners = new SparseArray<>();
    /** Sentences asked for before the engine was ready: {text, utterance id}. */
    private final List<String[]> waiting = new ArrayList<>();
    /** The channel and file of each utterance being synthesized. */
    private final Map<String, Integer> utteranceChannels = new HashMap<>();
    private final Map<String, File> utteranceFiles = new HashMap<>();
    /** Utterances whose audio already came in chunks (onAudioAvailable). */
    private final Set<String> streamed = new HashSet<>();
    /** Sample rate and channel count of each utterance's chunks (onBeginSynthesis). */
    private final Map<String, int[]> utteranceFormats = new HashMap<>();

    private TTSInstance() {
        createEngine();
    }

    public static synchronized TTSInstance getInstance() {
        if (ttsInstance == null) {
            ttsInstance = new TTSInstance();
        }
        return ttsInstance;
    }

    private void createEngine() {
        ready = false;
        textToSpeech = new TextToSpeech(MyApplication.getInstance(), status -> {
            synchronized (TTSInstance.this) {
                ttsError = status != TextToSpeech.SUCCESS;
                if (ttsError) {
                    Log.e(TAG, "TextToSpeech init failed: " + status);
                    return;
                }
                int language = textToSpeech.setLanguage(Locale.CHINA);
                if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Log.e(TAG, "no Chinese voice on this engine: " + language);
                }
                ready = true;
                for (String[] sentence : waiting) {
                    synthesizeNow(sentence[0], sentence[1]);
                }
                waiting.clear();
            }
        });
        textToSpeech.setOnUtteranceProgressListener(progressListener);
    }

    public synchronized void addListener(int channel, SynthesizerListener listener) {
        listeners.put(channel, listener);
    }

    public synchronized void setChannel(int channel) {
        this.channel = channel;
    }

    /** True when the engine could not be started, so no prompt can be spoken. */
    public synchronized boolean isTtsError() {
        return ttsError;
    }

    public synchronized void synthesize(String text, String utteranceId) {
        if (!ready) {
            waiting.add(new String[]{text, utteranceId});
            return;
        }
        synthesizeNow(text, utteranceId);
    }

    private void synthesizeNow(String text, String utteranceId) {
        File file = new File(MyApplication.getInstance().getCacheDir(), "tts" + (fileCount++ % 8) + ".wav");
        utteranceChannels.put(utteranceId, channel);
        utteranceFiles.put(utteranceId, file);
        streamed.remove(utteranceId);
        if (textToSpeech.synthesizeToFile(text, null, file, utteranceId) != TextToSpeech.SUCCESS) {
            SynthesizerListener listener = listenerOf(utteranceId);
            forget(utteranceId);
            if (listener != null) {
                listener.onError(utteranceId, new SpeechError(TextToSpeech.ERROR, "synthesizeToFile failed"));
            }
        }
    }

    /** Stops the sentence being synthesized and drops the waiting ones. */
    public synchronized void stop() {
        waiting.clear();
        textToSpeech.stop();
        // The stopped utterances get no onDone. Cleared here rather than in onStop, which may come
        // after the next sentence has taken the same id.
        utteranceChannels.clear();
        utteranceFiles.clear();
        streamed.clear();
        utteranceFormats.clear();
    }

    /** Starts the engine afresh (after its settings changed or it failed). */
    public synchronized void resetTTS() {
        waiting.clear();
        textToSpeech.shutdown();
        createEngine();
    }

    private synchronized SynthesizerListener listenerOf(String utteranceId) {
        Integer ch = utteranceChannels.get(utteranceId);
        return listeners.get(ch == null ? channel : ch);
    }

    private synchronized void forget(String utteranceId) {
        utteranceChannels.remove(utteranceId);
        utteranceFiles.remove(utteranceId);
        streamed.remove(utteranceId);
        utteranceFormats.remove(utteranceId);
    }

    private final UtteranceProgressListener progressListener = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
            SynthesizerListener listener = listenerOf(utteranceId);
            if (listener != null) {
                listener.onSynthesizeStart(utteranceId);
            }
        }

        @Override
        public void onBeginSynthesis(String utteranceId, int sampleRateInHz, int audioFormat, int channelCount) {
            synchronized (TTSInstance.this) {
                utteranceFormats.put(utteranceId, new int[]{sampleRateInHz, channelCount});
            }
        }

        @Override
        public void onAudioAvailable(String utteranceId, byte[] audio) {
            int[] format;
            synchronized (TTSInstance.this) {
                streamed.add(utteranceId);
                format = utteranceFormats.get(utteranceId);
            }
            SynthesizerListener listener = listenerOf(utteranceId);
            if (listener != null) {
                listener.onSynthesizeDataArrived(utteranceId,
                        format == null ? audio : to16kMono(audio, format[0], format[1]), 0);
            }
        }

        @Override
        public void onDone(String utteranceId) {
            SynthesizerListener listener = listenerOf(utteranceId);
            File file;
            boolean hadChunks;
            synchronized (TTSInstance.this) {
                file = utteranceFiles.remove(utteranceId);
                hadChunks = streamed.remove(utteranceId);
                utteranceFormats.remove(utteranceId);
                utteranceChannels.remove(utteranceId);
            }
            if (listener == null) {
                return;
            }
            // Engines that don't hand out chunks have written the whole utterance to the file.
            byte[] pcm = hadChunks || file == null ? null : wavData(file);
            if (pcm != null && pcm.length > 0) {
                listener.onSynthesizeDataArrived(utteranceId, pcm, 100);
            }
            listener.onSynthesizeFinish(utteranceId);
        }

        @Override
        public void onError(String utteranceId) {
            onError(utteranceId, TextToSpeech.ERROR);
        }

        @Override
        public void onError(String utteranceId, int errorCode) {
            SynthesizerListener listener = listenerOf(utteranceId);
            forget(utteranceId);
            if (listener != null) {
                listener.onError(utteranceId, new SpeechError(errorCode, "TextToSpeech error " + errorCode));
            }
        }
    };

    /** A 16-bit PCM WAV file's samples as 16 kHz mono, or null when the file is no such WAV. */
    private static byte[] wavData(File file) {
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            if (bytes.length < 12 || !"RIFF".equals(new String(bytes, 0, 4)) || !"WAVE".equals(new String(bytes, 8, 4))) {
                return null;
            }
            ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            int rate = 16000;
            int channels = 1;
            int pos = 12;
            while (pos + 8 <= bytes.length) {
                String id = new String(bytes, pos, 4);
                int size = buffer.getInt(pos + 4);
                if (size < 0) {
                    break;
                }
                if ("fmt ".equals(id) && pos + 24 <= bytes.length) {
                    if (buffer.getShort(pos + 22) != 16) {
                        return null;
                    }
                    channels = buffer.getShort(pos + 10);
                    rate = buffer.getInt(pos + 12);
                } else if ("data".equals(id)) {
                    int length = Math.max(0, Math.min(size, bytes.length - pos - 8));
                    byte[] data = new byte[length];
                    System.arraycopy(bytes, pos + 8, data, 0, length);
                    return to16kMono(data, rate, channels);
                }
                pos += 8 + size + (size & 1);
            }
        } catch (IOException e) {
            Log.e(TAG, "synthesized file unreadable: " + e);
        }
        return null;
    }

    /** 16-bit PCM of any rate and channel count as 16 kHz mono (the first channel, linearly resampled). */
    private static byte[] to16kMono(byte[] pcm, int rate, int channels) {
        if (rate == 16000 && channels == 1 || rate <= 0 || channels <= 0) {
            return pcm;
        }
        ByteBuffer in = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN);
        int frames = pcm.length / (2 * channels);
        int outFrames = (int) ((long) frames * 16000 / rate);
        ByteBuffer out = ByteBuffer.allocate(outFrames * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < outFrames; i++) {
            double at = (double) i * rate / 16000;
            int a = (int) at;
            int b = Math.min(a + 1, frames - 1);
            double f = at - a;
            short sa = in.getShort(a * 2 * channels);
            short sb = in.getShort(b * 2 * channels);
            out.putShort((short) Math.round(sa + (sb - sa) * f));
        }
        return out.array();
    }

    /** What the synthesizer reports about an utterance. */
    public interface SynthesizerListener {
        void onSynthesizeStart(String utteranceId);

        void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress);

        void onSynthesizeFinish(String utteranceId);

        void onSpeechStart(String utteranceId);

        void onSpeechProgressChanged(String utteranceId, int progress);

        void onSpeechFinish(String utteranceId);

        void onError(String utteranceId, SpeechError error);
    }
}
