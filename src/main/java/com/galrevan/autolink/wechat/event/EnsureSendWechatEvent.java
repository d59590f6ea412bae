/*
 * EventBus event of the WeChat assistant: the user confirmed (or cancelled) sending, with either
 * the chosen row of the contact search (index, -1 for none) or the text to send.
 */
package com.galrevan.autolink.wechat.event;

public class EnsureSendWechatEvent {
    private boolean isSend;
    private int index = -1;
    private String content;

    public EnsureSendWechatEvent(boolean isSend) {
        this.isSend = isSend;
    }

    public EnsureSendWechatEvent(boolean isSend, int index) {
        this.isSend = isSend;
        this.index = index;
    }

    public EnsureSendWechatEvent(boolean isSend, String content) {
        this.isSend = isSend;
        this.content = content;
    }

    public boolean isSend() {
        return isSend;
    }

    public int getIndex() {
        return index;
    }

    public String getContent() {
        return content;
    }
}
