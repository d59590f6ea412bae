/*
 * One raw PCM frame of a QPlay source, queued by MusicUtil.pushRawFrame and pulled by the player.
 */
package com.galrevan.autolink.audio.bean;

public class MusicBean {
    private byte[] data;

    public MusicBean(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
