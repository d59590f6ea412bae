/*
 * EventBus event: the user's spoken answer to a new-message prompt ("查看", "不查看", "领取").
 */
package com.galrevan.autolink.weixin.bean;

public class VoiceMessage {

    private final String text;

    public VoiceMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
