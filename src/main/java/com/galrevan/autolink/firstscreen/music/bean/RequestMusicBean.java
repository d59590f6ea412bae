/*
 * The body of a request for a page of the phone's online music: from offset, limit songs, of the
 * album when one is known.
 */
package com.galrevan.autolink.firstscreen.music.bean;

public class RequestMusicBean {
    private int offset;
    private int limit;
    private String albumId;

    public RequestMusicBean(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }

    public RequestMusicBean(int offset, int limit, String albumId) {
        this.offset = offset;
        this.limit = limit;
        this.albumId = albumId;
    }

    public int getOffset() {
        return offset;
    }

    public int getLimit() {
        return limit;
    }

    public String getAlbumId() {
        return albumId;
    }
}
