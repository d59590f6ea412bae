/*
 * EventBus event: a play command for the phone's listening player ("playList", "play", "pause", ...).
 */
package com.galrevan.carauto.fragment.yt.bean;

public class SendYuetingControl {

    String control;

    public SendYuetingControl(String control) {
        this.control = control;
    }
}
