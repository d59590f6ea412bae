/*
 * One song with its play address filled in, a result code (0 success, 1 failure), the requesting
 * device and whether playing it skips to it (a user's pick) rather than continuing the list.
 */
package com.galrevan.yueting.bean;

public class SongInfoBean {

    int code;
    String device;
    boolean skip;
    Song song;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public boolean isSkip() {
        return skip;
    }

    public void setSkip(boolean skip) {
        this.skip = skip;
    }

    public Song getSong() {
        return song;
    }

    public void setSong(Song song) {
        this.song = song;
    }
}
