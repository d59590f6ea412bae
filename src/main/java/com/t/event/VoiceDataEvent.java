/*
 * Holds one voice frame byte array by reference. The getter returns that same array, so writes
 * through it change the event's data.
 */
package com.t.event;

public class VoiceDataEvent {
    private byte[] voiceFrame;

    public VoiceDataEvent(byte[] voiceFrame) {
        this.voiceFrame = voiceFrame;
    }

    public byte[] getVoiceFrame() {
        return voiceFrame;
    }

    public void setVoiceFrame(byte[] voiceFrame) {
        this.voiceFrame = voiceFrame;
    }
}
