/*
 * One line of the team notice stack: its style (0 a member joined by key, 1 a member left,
 * 2 the team's notice, 3 the team's destination), its text and when it was made (epoch ms).
 */
package com.galrevan.autolink.firstscreen.t.bean;

public class NoticeBean {

    private int style;
    private String content;
    private long createTime;

    public NoticeBean(int style, String content, long createTime) {
        this.style = style;
        this.content = content;
        this.createTime = createTime;
    }

    public int getStyle() {
        return style;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
