/*
 * Holds a track string and whether it is marked collected, with plain getters and setters that do
 * no checks.
 */
package com.galrevan.autolink.music.bean;

public class Local {
    String track;
    boolean isCollected;

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public String getTrack() {
        return track;
    }

    public void setTrack(String track) {
        this.track = track;
    }
}
