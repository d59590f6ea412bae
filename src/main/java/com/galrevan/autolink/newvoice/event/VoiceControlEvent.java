/*
 * The car's side of the voice assistant (NewVoiceService.voiceControl): the car screen went to the
 * background or foreground, the car asked for a wake-up, and the service's requests to start or
 * stop recording on the car.
 */
package com.galrevan.autolink.newvoice.event;

public class VoiceControlEvent {

    public enum Event {
        BACKGROUND_CAR,
        FOREGROUND_CAR,
        WAKE_UP_CAR,
        START_RECORD_CAR,
        STOP_RECORD_CAR
    }

    private final Event event;

    public VoiceControlEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
