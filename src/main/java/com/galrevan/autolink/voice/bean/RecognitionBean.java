/*
 * The recogniser's final result, posted on EventBus: the result JSON (raw_text, results, or error)
 * that the voice handlers parse.
 */
package com.galrevan.autolink.voice.bean;

public class RecognitionBean {
    private String text;

    public RecognitionBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
