/*
 * Plays the team's incoming voice: frames added by the microphone manager are decoded with Speex
 * and written, in order, to an 8 kHz mono AudioTrack on this thread.
 */
package com.galrevan.autolink.firstscreen.t.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.valtetia.im.imcore.support.audio.Speex;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Decodes the queued frames one at a time on its own thread. addVoiceFrame can be called from any
 * thread, and run waits on the shared queue. When run ends, canPlay turns false and the track and
 * codec are released.
 */
public class PlayVoiceThread extends Thread {

    private final LinkedBlockingQueue<byte[]> frames = new LinkedBlockingQueue<>();
    private volatile boolean playing = true;

    public PlayVoiceThread() {
        setName("playVoiceThread");
    }

    /** True while the thread takes frames. */
    public boolean canPlay() {
        return playing;
    }

    public void addVoiceFrame(byte[] voiceFrame) {
        if (voiceFrame != null) {
            frames.offer(voiceFrame);
        }
    }

    @Override
    public void run() {
        Speex speex = new Speex();
        speex.init();
        // The buffer is at least 3200 bytes, which is 200 ms of 8000 samples per second in 2-byte
        // mono.
        int bufferSize = Math.max(AudioTrack.getMinBufferSize(MyMicrophoneInputStream.SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT), 3200);
        AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, MyMicrophoneInputStream.SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        audioTrack.play();
        // Sized to one Speex frame. decode reports how many samples it wrote, and only those reach
        // the track.
        short[] pcm = new short[speex.getFrameSize()];
        try {
            while (playing) {
                // take blocks until a frame arrives, so an idle thread keeps the track open and
                // waits.
                byte[] frame = frames.take();
                int samples = speex.decode(frame, pcm, frame.length);
                audioTrack.write(pcm, 0, samples);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            playing = false;
            audioTrack.stop();
            audioTrack.release();
            speex.close();
        }
    }
}
