/*
 * Wraps one int state fixed at construction; it has no setter.
 */
package com.galrevan.autolink.link.mirror.event;

public class RecorderPermissionEvent {

    int state;

    public RecorderPermissionEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
