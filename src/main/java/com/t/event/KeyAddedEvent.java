package com.t.event;

public class KeyAddedEvent {
    public KeyAddedEvent() {
    }

}
