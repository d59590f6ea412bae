/*
 * EventBus event: a new WeChat message arrived; title is the sender (or group), text the message.
 */
package com.galrevan.autolink.weixin.bean;

public class NewMessageComing {

    private final String title;
    private final String text;

    public NewMessageComing(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
