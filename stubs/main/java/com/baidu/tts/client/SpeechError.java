/*
 * Stand-in for the Baidu TTS SDK's SpeechError (the SDK is not served): the error a speech
 * synthesizer reports, a code and its description. The app's synthesizer (newvoice.tts.TTSInstance,
 * on the platform's TextToSpeech) reports its failures in this type.
 */
package com.baidu.tts.client;

public class SpeechError {
    public int code;
    public String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "SpeechError{code=" + code + ", description='" + description + "'}";
    }
}
