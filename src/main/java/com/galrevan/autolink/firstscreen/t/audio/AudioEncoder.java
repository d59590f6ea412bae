/*
 * Codes queued PCM frames (160 samples each) with Speex on its own thread and hands every coded
 * voice frame to the handler as a HANDLER_SEND_VOICE_FRAME message (the bytes in obj). Runs until
 * setRecording(false) and the queue is empty.
 */
package com.galrevan.autolink.firstscreen.t.audio;

import android.os.Handler;
import android.os.Message;

import com.galrevan.autolink.firstscreen.t.constants.Constants;
import com.valtetia.im.imcore.support.audio.Speex;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class AudioEncoder implements Runnable {

    private final Handler handler;
    private final LinkedBlockingQueue<short[]> frames = new LinkedBlockingQueue<>();
    private volatile boolean isRecording = false;

    public AudioEncoder(Handler handler) {
        this.handler = handler;
    }

    public void setRecording(boolean recording) {
        isRecording = recording;
    }

    public boolean isRecording() {
        return isRecording;
    }

    /** Queues the first size samples of data as one frame. */
    public void putData(short[] data, int size) {
        short[] frame = new short[size];
        System.arraycopy(data, 0, frame, 0, Math.min(size, data.length));
        frames.offer(frame);
    }

    @Override
    public void run() {
        Speex speex = new Speex();
        speex.init();
        byte[] encoded = new byte[speex.getFrameSize() * 2];
        try {
            while (isRecording || !frames.isEmpty()) {
                short[] frame = frames.poll(100, TimeUnit.MILLISECONDS);
                if (frame == null) {
                    continue;
                }
                int size = speex.encode(frame, 0, encoded, frame.length);
                byte[] voiceFrame = new byte[size];
                System.arraycopy(encoded, 0, voiceFrame, 0, size);
                Message message = handler.obtainMessage(Constants.HANDLER_SEND_VOICE_FRAME, voiceFrame);
                handler.sendMessage(message);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            speex.close();
        }
    }
}
