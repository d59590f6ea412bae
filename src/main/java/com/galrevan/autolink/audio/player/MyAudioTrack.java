/*
 * A streaming AudioTrack for decoded PCM: init builds and starts it for the sample rate, channel
 * mask and encoding given at construction, playAudioTrack writes PCM, release stops it.
 */
package com.galrevan.autolink.audio.player;

import android.media.AudioManager;
import android.media.AudioTrack;

public class MyAudioTrack {
    private final int sampleRate;
    private final int channelConfig;
    private final int audioFormat;
    private AudioTrack audioTrack;

    public MyAudioTrack(int sampleRate, int channelConfig, int audioFormat) {
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.audioFormat = audioFormat;
    }

    public void init() {
        int bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig, audioFormat,
                Math.max(bufferSize, 4096), AudioTrack.MODE_STREAM);
        audioTrack.play();
    }

    public void playAudioTrack(byte[] data, int offset, int length) {
        if (audioTrack != null && data != null && length > 0) {
            audioTrack.write(data, offset, length);
        }
    }

    public void release() {
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }
    }
}
