/*
 * A request to the recogniser posted on EventBus: its type and the action ("start", "stop",
 * "cancel").
 */
package com.galrevan.autolink.voice.bean;

public class RecognizerBean {
    private int type;
    private String action;

    public RecognizerBean(int type, String action) {
        this.type = type;
        this.action = action;
    }

    public int getType() {
        return type;
    }

    public String getAction() {
        return action;
    }
}
