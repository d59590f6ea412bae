/*
 * A sentence to speak under an utterance id, posted on EventBus.
 */
package com.galrevan.autolink.voice.bean;

public class SpeakingByIdBean {
    private String text;
    private String id;

    public SpeakingByIdBean(String text, String id) {
        this.text = text;
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public String getId() {
        return id;
    }
}
