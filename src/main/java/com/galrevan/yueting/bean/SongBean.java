/*
 * A list of songs (daily picks, a tag's songs, a sheet's songs, favourites or history) with the tag
 * it belongs to, a result code (0 success, 1 failure) and the requesting device.
 */
package com.galrevan.yueting.bean;

import java.util.List;

public class SongBean {

    int code;
    String device;
    Tag tag;
    List<Song> songList;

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

    public void setTag(Tag tag) {
        this.tag = tag;
    }

    public List<Song> getSongList() {
        return songList;
    }

    public void setSongList(List<Song> songList) {
        this.songList = songList;
    }
}
