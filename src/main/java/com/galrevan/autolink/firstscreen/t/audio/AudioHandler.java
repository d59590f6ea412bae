/*
 * The team microphone's recording task: reads the phone microphone in 20 ms frames (160 samples)
 * while it records and, as long as MyMicrophoneInputStream.isSendToServer is set, hands each frame
 * to an AudioEncoder, which sends the coded frames through the handler. release() ends it.
 */
package com.galrevan.autolink.firstscreen.t.audio;

import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioHandler implements Runnable {

    private static final int FRAME_SAMPLES = 160;

    private volatile boolean isRecording;
    private final AudioEncoder audioEncoder;

    public AudioHandler(boolean isRecording, Handler handler) {
        this.isRecording = isRecording;
        audioEncoder = new AudioEncoder(handler);
    }

    public boolean isRecording() {
        return isRecording;
    }

    @Override
    public void run() {
        audioEncoder.setRecording(true);
        Thread encoderThread = new Thread(audioEncoder, "teamVoiceEncoder");
        encoderThread.start();
        MyMicrophoneInputStream in = MyMicrophoneInputStream.getInstance();
        byte[] buffer = new byte[FRAME_SAMPLES * 2];
        try {
            while (isRecording) {
                int read = 0;
                while (isRecording && read < buffer.length) {
                    int n = in.read(buffer, read, buffer.length - read);
                    if (n > 0) {
                        read += n;
                    }
                }
                if (read == buffer.length && MyMicrophoneInputStream.isSendToServer) {
                    short[] frame = new short[FRAME_SAMPLES];
                    ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(frame);
                    audioEncoder.putData(frame, FRAME_SAMPLES);
                }
            }
        } catch (IOException e) {
            Log.e("AudioHandler", "recording stopped: " + e.getMessage());
        } finally {
            isRecording = false;
            audioEncoder.setRecording(false);
            in.close();
        }
    }

    public void release() {
        isRecording = false;
    }
}
