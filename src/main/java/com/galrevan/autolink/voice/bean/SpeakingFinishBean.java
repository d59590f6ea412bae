/*
 * The end of an utterance, by its id, posted on EventBus so the owner of the prompt can go on.
 */
package com.galrevan.autolink.voice.bean;

public class SpeakingFinishBean {
    private String id;

    public SpeakingFinishBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
