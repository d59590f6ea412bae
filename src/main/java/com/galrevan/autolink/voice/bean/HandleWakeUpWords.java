/*
 * Carries an array of wake-up words, set through the constructor or the setter and kept as the
 * same array reference.
 */
package com.galrevan.autolink.voice.bean;

public class HandleWakeUpWords {
    private String[] wakeUpWords;

    public HandleWakeUpWords(String[] wakeUpWords) {
        this.wakeUpWords = wakeUpWords;
    }

    public HandleWakeUpWords() {
    }

    public String[] getWakeUpWords() {
        return wakeUpWords;
    }

    public void setWakeUpWords(String[] wakeUpWords) {
        this.wakeUpWords = wakeUpWords;
    }
}
