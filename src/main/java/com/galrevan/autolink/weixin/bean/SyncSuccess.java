/*
 * EventBus event: the phone's WeChat now shows the chosen contact's chat; type names the action that
 * follows (1 voice, 2 location, 3 audio call, 4 play voice, 5 red packet).
 */
package com.galrevan.autolink.weixin.bean;

public class SyncSuccess {

    private final int type;

    public SyncSuccess(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
