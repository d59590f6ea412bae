/*
 * EventBus event: a play command for the phone's player notification and media session ("play",
 * "pause", "next", "previous", "stop", "seek" with the position to seek to).
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class NotifyBean {

    String cmd;
    long pos;

    public NotifyBean(String cmd) {
        this.cmd = cmd;
    }

    public NotifyBean(String cmd, long pos) {
        this.cmd = cmd;
        this.pos = pos;
    }
}
