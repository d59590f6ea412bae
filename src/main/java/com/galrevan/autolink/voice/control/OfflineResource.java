/*
 * The offline voice of the speech synthesizer, chosen by its type ("F" female, "M" male, ...).
 * The platform's TextToSpeech brings its own voices, so there are no model files to copy out of
 * the assets; the type is kept for the synthesizer.
 */
package com.galrevan.autolink.voice.control;

import android.content.Context;

import java.io.IOException;

public class OfflineResource {

    private final String voiceType;

    public OfflineResource(Context context, String voiceType) throws IOException {
        this.voiceType = voiceType;
    }

    public String getVoiceType() {
        return voiceType;
    }
}
