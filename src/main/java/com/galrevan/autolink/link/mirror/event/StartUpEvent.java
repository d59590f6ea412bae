/*
 * Carries no data, and its constructor does nothing, so only its class carries meaning.
 */
package com.galrevan.autolink.link.mirror.event;

public class StartUpEvent {

    public StartUpEvent() {
    }
}
