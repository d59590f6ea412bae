/*
 * EventBus event: a play command for the phone's player notification and media session ("play",
 * "pause", "next", "previous", "stop", "seek").
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class NotifyBean {

    String cmd;

    public NotifyBean(String cmd) {
        this.cmd = cmd;
    }
}
