/*
 * The playing track as the car's music panel shows it: title, artist, album, album artist, length
 * and status (1 playing, 2 paused, 3 stopped, 4 loading), posted on EventBus for AudioService.
 */
package com.galrevan.autolink.music.bean;

public class MusicCarBean {
    private String title;
    private String artist;
    private String album = "";
    private String albumArtist = "";
    private int length;
    private int status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public String getAlbumArtist() {
        return albumArtist;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
