/*
 * The app-wide audio of the phone's voice assistant: while started it keeps a 16 kHz mono track
 * open on which synthesized speech is played (speek), takes audio focus for a prompt and, when a
 * voice session ends, gives the focus back and has the microphone restarted on its next read.
 */
package com.galrevan.autolink.firstscreen.t.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.galrevan.autolink.application.MyApplication;

public class AudioHandlerInstance {

    private static final int SPEECH_SAMPLE_RATE = 16000;
    private static AudioHandlerInstance instance;

    private AudioTrack speechTrack;
    private boolean hasFocus;
    private final AudioManager.OnAudioFocusChangeListener focusListener = focusChange -> {
    };

    public static synchronized AudioHandlerInstance getInstance() {
        if (instance == null) {
            instance = new AudioHandlerInstance();
        }
        return instance;
    }

    public synchronized void start() {
        if (speechTrack != null) {
            return;
        }
        int bufferSize = Math.max(AudioTrack.getMinBufferSize(SPEECH_SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 6400);
        speechTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SPEECH_SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        speechTrack.play();
    }

    public synchronized void stop() {
        if (speechTrack != null) {
            speechTrack.stop();
            speechTrack.release();
            speechTrack = null;
        }
        abandonAudioFocus();
    }

    /** Plays a chunk of synthesized 16-bit PCM speech (starts the track if needed). */
    public synchronized void speek(byte[] audioData) {
        if (audioData == null) {
            return;
        }
        if (speechTrack == null) {
            start();
        }
        speechTrack.write(audioData, 0, audioData.length);
    }

    public synchronized void requestAudioFocus() {
        if (!hasFocus) {
            hasFocus = audioManager().requestAudioFocus(focusListener, AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
    }

    /** Ends a voice session: gives the focus back and has the microphone restarted. */
    public synchronized void resetRecoder() {
        abandonAudioFocus();
        MyMicrophoneInputStream.isInited = false;
    }

    private void abandonAudioFocus() {
        if (hasFocus) {
            audioManager().abandonAudioFocus(focusListener);
            hasFocus = false;
        }
    }

    private AudioManager audioManager() {
        return (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
    }
}
