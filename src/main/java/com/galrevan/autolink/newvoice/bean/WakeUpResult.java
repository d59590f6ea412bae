/*
 * Wraps a single wake-up words string, set at construction and replaceable later through its
 * setter.
 */
package com.galrevan.autolink.newvoice.bean;

public class WakeUpResult {
    private String wakeupWords;

    public WakeUpResult(String wakeupWords) {
        this.wakeupWords = wakeupWords;
    }

    public String getWakeupWords() {
        return wakeupWords;
    }

    public void setWakeupWords(String wakeupWords) {
        this.wakeupWords = wakeupWords;
    }
}
