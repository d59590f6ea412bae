/*
 * One song (or audiobook or children's track) as the music backend returns it: ids, title, artist,
 * cover, whether it is a VIP song (1), and the play addresses the song-URL call fills in: the full
 * address, the trial clip with its range, and the higher qualities with their sizes.
 */
package com.galrevan.yueting.bean;

public class Song {

    String id;
    String hashId;
    String trackId;
    String title;
    String artist;
    String coverLarge;
    String cpId;
    String categoryId;
    String innerId;
    String sourceId;
    String bookId;
    int isVip;
    String playUrl;
    String tryUrl;
    int tryBegin;
    int tryEnd;
    String urlHq;
    String urlSq;
    String size;
    String urlHqSize;
    String urlSqSize;

    public String getId() {
        return id;
    }

    public String getHashId() {
        return hashId;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getCoverLarge() {
        return coverLarge;
    }

    public String getCpId() {
        return cpId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getInnerId() {
        return innerId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getBookId() {
        return bookId;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getTryUrl() {
        return tryUrl;
    }

    public void setTryUrl(String tryUrl) {
        this.tryUrl = tryUrl;
    }

    public void setTryBegin(int tryBegin) {
        this.tryBegin = tryBegin;
    }

    public void setTryEnd(int tryEnd) {
        this.tryEnd = tryEnd;
    }

    public String getUrlHq() {
        return urlHq;
    }

    public void setUrlHq(String urlHq) {
        this.urlHq = urlHq;
    }

    public String getUrlSq() {
        return urlSq;
    }

    public void setUrlSq(String urlSq) {
        this.urlSq = urlSq;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUrlHqSize(String urlHqSize) {
        this.urlHqSize = urlHqSize;
    }

    public void setUrlSqSize(String urlSqSize) {
        this.urlSqSize = urlSqSize;
    }
}
