/*
 * One radio station: id, name, live stream address, covers and the programme playing now.
 */
package com.galrevan.yueting.bean;

/**
 * No setters, and the fields are package-private, so code outside this package can only read a
 * station; unset fields read as null.
 */
public class Radio {

    String id;
    String name;
    String playUrl;
    String largeCoverUrl;
    String smallCoverUrl;
    String playingProgramId;
    String playingProgramName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * playUrl is the live stream itself, unlike Song, where a separate song-URL call fills the
     * address in.
     */
    public String getPlayUrl() {
        return playUrl;
    }

    public String getLargeCoverUrl() {
        return largeCoverUrl;
    }

    public String getSmallCoverUrl() {
        return smallCoverUrl;
    }

    public String getPlayingProgramId() {
        return playingProgramId;
    }

    public String getPlayingProgramName() {
        return playingProgramName;
    }
}
