/*
 * EventBus event: a contact named by voice was found and opened in the phone's WeChat; type names
 * the action that follows (1 dictated text, 2 location, 3 audio call, 4 play voice, 5 red packet).
 */
package com.galrevan.autolink.weixin.bean;

public class VoiceSyncSuccess {

    private final int type;

    public VoiceSyncSuccess(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
