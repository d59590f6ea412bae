/*
 * Plays a file in native code onto the given surface and returns the native int result; it also
 * gives that code a streaming 16-bit PCM AudioTrack for the sound.
 */
package com.galrevan.ffmpeg;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class VideoPlayer {
    static {
        System.loadLibrary("native-tv");
    }

    public native int play(String path,Object surface);

    public AudioTrack createAudioTrack(int sampleRate, int channels) {
        int channel;
        // Any channel count other than 1, such as 6, maps to stereo; the buffer is the minimum the
        // platform reports for that rate and layout.
        if (channels == 1) {
            channel = AudioFormat.CHANNEL_OUT_MONO;
        } else if (channels == 2) {
            channel = AudioFormat.CHANNEL_OUT_STEREO;
        } else {
            channel = AudioFormat.CHANNEL_OUT_STEREO;
        }

        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        int bufferSizeInBytes = AudioTrack.getMinBufferSize(sampleRate, channel,
                audioFormat);
        AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
                channel, audioFormat, bufferSizeInBytes, AudioTrack.MODE_STREAM);

        return audioTrack;
    }
}
