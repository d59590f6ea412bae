/*
 * A sentence the voice assistant answers with, posted on EventBus.
 */
package com.galrevan.autolink.voice.bean;

public class ResponseVoice {
    private String text;

    public ResponseVoice(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
