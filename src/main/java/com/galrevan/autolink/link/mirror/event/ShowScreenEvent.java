/*
 * Holds a screen number fixed at construction, plus two flags that default to false and are set
 * through chained setters returning this.
 */
package com.galrevan.autolink.link.mirror.event;

public class ShowScreenEvent {
    int screen;

    boolean isPhoneMirror;
    boolean isWeChat;

    /**
     * screen has no setter, so another screen value needs a new event.
     */
    public ShowScreenEvent(int screen) {
        this.screen = screen;
    }

    public int getScreen() {
        return screen;
    }

    public boolean isPhoneMirror() {
        return isPhoneMirror;
    }

    public ShowScreenEvent setPhoneMirror(boolean phoneMirror) {
        isPhoneMirror = phoneMirror;
        return this;
    }

    public boolean isWeChat() {
        return isWeChat;
    }

    public ShowScreenEvent setWeChat(boolean weChat) {
        isWeChat = weChat;
        return this;
    }
}
