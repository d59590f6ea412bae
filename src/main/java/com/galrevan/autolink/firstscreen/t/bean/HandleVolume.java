/*
 * Holds one of four volume levels. FixedMicManager posts it on the event bus: SMALL when voice
 * playback takes audio focus, BIG when focus is given up, and MUTE before recording.
 */
package com.galrevan.autolink.firstscreen.t.bean;

public class HandleVolume {

    private HandleVolume.VolumeSetting volumeSetting;

    public HandleVolume(HandleVolume.VolumeSetting volumeSetting) {
        this.volumeSetting = volumeSetting;
    }

    public enum VolumeSetting{
        BIG,NORMAL,SMALL,MUTE
    }


    public HandleVolume.VolumeSetting getVolumeSetting() {
        return volumeSetting;
    }

    public void setVolumeSetting(HandleVolume.VolumeSetting volumeSetting) {
        this.volumeSetting = volumeSetting;
    }
}
