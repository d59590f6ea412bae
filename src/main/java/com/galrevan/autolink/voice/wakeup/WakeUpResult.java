/*
 * The wake-up engine's result: the wake word it heard.
 */
package com.galrevan.autolink.voice.wakeup;

public class WakeUpResult {
    private final String word;

    public WakeUpResult(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }
}
