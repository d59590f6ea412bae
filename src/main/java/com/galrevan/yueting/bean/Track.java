/*
 * One programme of a radio album (or a history entry): ids, title, host, cover, play address, and
 * for history the duration and the position reached, in seconds.
 */
package com.galrevan.yueting.bean;

public class Track {

    String id;
    String title;
    String albumId;
    String announcerName;
    String bookId;
    String cover;
    String cpId;
    String playUrl;
    int duration;
    int progress;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAnnouncerName() {
        return announcerName;
    }

    public String getBookId() {
        return bookId;
    }

    public String getCover() {
        return cover;
    }

    public String getCpId() {
        return cpId;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public int getDuration() {
        return duration;
    }

    public int getProgress() {
        return progress;
    }
}
