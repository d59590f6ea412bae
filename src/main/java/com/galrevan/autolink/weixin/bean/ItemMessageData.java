/*
 * One item of the conversation shown on the car's WeChat screen. type: 0 text, 1 red packet, 2 voice
 * message (tap to play), 3 a status line such as "发送成功".
 */
package com.galrevan.autolink.weixin.bean;

public class ItemMessageData {

    private final int type;
    private final String content;
    private final boolean isRead;
    private final boolean isAudio;

    public ItemMessageData(int type, String content, boolean isRead, boolean isAudio) {
        this.type = type;
        this.content = content;
        this.isRead = isRead;
        this.isAudio = isAudio;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public boolean isRead() {
        return isRead;
    }

    public boolean isAudio() {
        return isAudio;
    }
}
