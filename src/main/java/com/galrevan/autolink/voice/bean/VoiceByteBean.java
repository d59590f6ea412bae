/*
 * Synthesized speech (PCM bytes) for the car, posted on EventBus; AudioService sends it on the
 * voicedata channel.
 */
package com.galrevan.autolink.voice.bean;

public class VoiceByteBean {
    private byte[] b;

    public VoiceByteBean(byte[] b) {
        this.b = b;
    }

    public byte[] getB() {
        return b;
    }
}
