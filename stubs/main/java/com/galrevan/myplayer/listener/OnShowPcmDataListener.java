/*
 * Stand-in for the native player module com.galrevan.myplayer (its library is not here):
 * the PCM that decoding yields: its format once, then each chunk.
 */
package com.galrevan.myplayer.listener;

public interface OnShowPcmDataListener {
    void onPcmInfo(int samplerate, int bit, int channels);

    void onPcmData(byte[] pcmdata, int size);
}
