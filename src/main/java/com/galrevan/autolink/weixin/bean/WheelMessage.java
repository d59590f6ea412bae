/*
 * EventBus event: the steering-wheel voice key, action "down" (pressed) or "up" (released).
 */
package com.galrevan.autolink.weixin.bean;

public class WheelMessage {

    private final String action;

    public WheelMessage(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
