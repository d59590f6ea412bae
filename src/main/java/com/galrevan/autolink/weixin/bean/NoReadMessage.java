/*
 * One unread WeChat message kept in WeiXinUtil.noReadMessageList: title is the sender, text the
 * message body.
 */
package com.galrevan.autolink.weixin.bean;

public class NoReadMessage {

    private final String title;
    private final String text;

    public NoReadMessage(String title, String text) {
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
