/*
 * A WeChat text request: the recipient's name and, when the request already said it (hasContent),
 * the message text.
 */
package com.galrevan.autolink.weixin2.bean;

public class SendMessage {

    private final boolean hasContent;
    private final String name;
    private final String content;

    public SendMessage(boolean hasContent, String name, String content) {
        this.hasContent = hasContent;
        this.name = name;
        this.content = content;
    }

    public boolean isHasContent() {
        return hasContent;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
