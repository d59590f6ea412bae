/*
 * A request to grab (MIC_GET) or release (MIC_RELEASE) the team microphone, posted on the event
 * bus and handled by the microphone managers.
 */
package com.galrevan.autolink.firstscreen.t.event;

public class MicHandlerEvent {

    private Event event;

    public MicHandlerEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }

    public enum Event {
        MIC_GET, MIC_RELEASE
    }
}
