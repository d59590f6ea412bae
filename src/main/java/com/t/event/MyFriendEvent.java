/*
 * Tells the friend screens that the stored friend list changed.
 */
package com.t.event;

public class MyFriendEvent {
    private Event event;

    public MyFriendEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }

    public enum Event {
        REFRESH_FRIENDS
    }
}
