/*
 * Event wrapper that carries one JSEvent from GameJSIntf to EventBus subscribers; the field is
 * mutable, so a receiver can read the event kind or replace it.
 */
package com.galrevan.autolink.firstscreen.game;

public class JSHandler {
    public static enum JSEvent {
        SCREEN_PORTRAIT,
        SCREEN_LANDSCAPE,
        EXIT,
    }

    JSEvent jsEvent;

    public JSHandler(JSEvent jsEvent) {
        this.jsEvent = jsEvent;
    }

    public JSEvent getJsEvent() {
        return jsEvent;
    }

    public void setJsEvent(JSEvent jsEvent) {
        this.jsEvent = jsEvent;
    }
}
