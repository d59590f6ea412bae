/*
 * The position a seek command moves the player to.
 */
package com.galrevan.audio.event;

public class SeekBean {
    int position;

    public SeekBean(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
