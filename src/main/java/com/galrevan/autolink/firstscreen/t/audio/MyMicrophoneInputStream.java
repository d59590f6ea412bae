/*
 * The phone microphone as one shared input stream of 8 kHz, 16-bit mono PCM (the team voice's
 * format). isSendToServer tells the recording thread whether what it reads goes to the team;
 * isInited false makes the next read restart the recorder, so a new turn starts with fresh audio.
 */
package com.galrevan.autolink.firstscreen.t.audio;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.IOException;
import java.io.InputStream;

public class MyMicrophoneInputStream extends InputStream {

    public static final int SAMPLE_RATE = 8000;

    /** Whether the recorded audio is sent to the team (set while this user holds the mic). */
    public static volatile boolean isSendToServer = false;
    /** False until the recorder was (re)started for the current turn. */
    public static volatile boolean isInited = false;

    private static MyMicrophoneInputStream instance;
    private AudioRecord audioRecord;

    private MyMicrophoneInputStream() {
    }

    public static synchronized MyMicrophoneInputStream getInstance() {
        if (instance == null) {
            instance = new MyMicrophoneInputStream();
        }
        return instance;
    }

    @SuppressLint("MissingPermission")
    private void start() throws IOException {
        stopRecorder();
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), 3200);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            throw new IOException("the microphone can't be opened");
        }
        audioRecord.startRecording();
        isInited = true;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) <= 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        if (!isInited || audioRecord == null) {
            start();
        }
        int count = audioRecord.read(b, off, len);
        if (count < 0) {
            throw new IOException("microphone read failed: " + count);
        }
        return count;
    }

    @Override
    public synchronized void close() {
        stopRecorder();
        isInited = false;
    }

    private void stopRecorder() {
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            audioRecord.release();
            audioRecord = null;
        }
    }
}
