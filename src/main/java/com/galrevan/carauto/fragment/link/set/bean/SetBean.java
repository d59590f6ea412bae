/*
 * One row of the link settings list: a tag that SetFragment routes taps by, the title and
 * description shown, and the current wake word where the row shows one.
 */
package com.galrevan.carauto.fragment.link.set.bean;

public class SetBean {
    private String tag;
    private String title;
    private String content;
    private String word;

    public SetBean(String tag, String title, String content) {
        this.tag = tag;
        this.title = title;
        this.content = content;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getWord() {
        return word;
    }

    public SetBean setWord(String word) {
        this.word = word;
        return this;
    }
}
