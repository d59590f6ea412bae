/*
 * Plays audio from a URL in native code and gives that code a streaming 16-bit PCM AudioTrack
 * sized to the platform's minimum buffer.
 */
package com.galrevan.ffmpeg;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class AudioPlayer {

    static {
        System.loadLibrary("native-tv");
    }

    public native void play(String url);
    public AudioTrack createAudioTrack(int sampleRate, int channels) {
        int channel;
        // One channel gives mono; every other count, including 0 or more than 2, gives stereo.
        if (channels == 1) {
            channel = AudioFormat.CHANNEL_OUT_MONO;
        } else if (channels == 2) {
            channel = AudioFormat.CHANNEL_OUT_STEREO;
        } else {
            channel = AudioFormat.CHANNEL_OUT_STEREO;
        }

        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        // For an unsupported rate or layout this returns a negative error code rather than a size.
        int bufferSizeInBytes = AudioTrack.getMinBufferSize(sampleRate, channel,
                audioFormat);
        AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
                channel, audioFormat, bufferSizeInBytes, AudioTrack.MODE_STREAM);

        return audioTrack;
    }


}
