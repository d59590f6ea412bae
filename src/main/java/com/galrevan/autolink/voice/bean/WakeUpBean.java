/*
 * A wake word that was heard, posted on EventBus.
 */
package com.galrevan.autolink.voice.bean;

public class WakeUpBean {
    private String word;

    public WakeUpBean(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }
}
