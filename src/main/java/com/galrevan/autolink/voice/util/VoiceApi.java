/*
 * The voice input of the car link: once the car is linked, the voice engines hear the car's
 * microphone (WakeUpStream, fed from the link's voicerecord channel); after the link is gone they
 * go back to the phone's microphone.
 */
package com.galrevan.autolink.voice.util;

import android.content.Context;

import com.galrevan.autolink.voice.recognization.inputstream.WakeUpStream;

public class VoiceApi {

    private static VoiceApi voiceApi;

    public static synchronized VoiceApi getInstance() {
        if (voiceApi == null) {
            voiceApi = new VoiceApi();
        }
        return voiceApi;
    }

    public void initVoiceApi(Context context) {
        WakeUpStream.clear();
        WakeUpStream.isFromCar = true;
    }

    public void releaseVoiceApi(Context context) {
        WakeUpStream.isFromCar = false;
        WakeUpStream.clear();
    }
}
