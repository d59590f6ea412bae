/*
 * A command to the voice service (NewVoiceService.handleVoiceEvent): start, stop or cancel
 * recognition, start or stop wake-up, stop or reset speech.
 */
package com.galrevan.autolink.newvoice.event;

public class VoiceEvent {

    public enum Event {
        START_RECOGNITION,
        START_RECOGNITION_NOUI,
        STOP_RECOGNITION,
        CANCEL_RECOGNITION,
        START_WAKEUP,
        STOP_WAKEUP,
        STOP_SPEAKING,
        STOP_NAVI_SPEAKING,
        RESET_TTS
    }

    private final Event event;

    public VoiceEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
