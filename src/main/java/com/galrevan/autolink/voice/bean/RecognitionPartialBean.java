/*
 * A partial recognition (the words heard so far), posted on EventBus for the voice view.
 */
package com.galrevan.autolink.voice.bean;

public class RecognitionPartialBean {
    private String text;

    public RecognitionPartialBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
