/*
 * One line of the voice dialogue list: its type (the VoiceMsgAdaper.SEND_* row kinds) and text.
 */
package com.galrevan.autolink.voice.adapter;

public class ItemVoiceData {
    private int type;
    private String text;

    public ItemVoiceData(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
