/*
 * Holds one video's id, duration, name and artist, plus a size and a url for each of five tiers,
 * as plain mutable fields with getters and setters. No method picks a tier or validates anything,
 * and any field may be null or empty. A caller choosing a url must therefore check each tier
 * itself.
 */
package com.galrevan.carauto.fragment.yt.newmusic.video.bean;

public class VideoUrlBean {

    String id;
    /**
     * Stored as an int with no unit fixed here, so callers must agree on the unit.
     */
    int duration;
    String name;
    String artist;
    /**
     * Each tier keeps its size as a String beside its url, so comparing sizes needs parsing first.
     * Nothing ties the two together, so a tier may have a url but no size, or the reverse.
     */
    String ldSize;
    String ldUrl;
    String sdSize;
    String sdUrl;
    String qhdSize;
    String qhdUrl;
    String hdSize;
    String hdUrl;
    String fhdSize;
    String fhdUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getLdSize() {
        return ldSize;
    }

    public void setLdSize(String ldSize) {
        this.ldSize = ldSize;
    }

    public String getLdUrl() {
        return ldUrl;
    }

    public void setLdUrl(String ldUrl) {
        this.ldUrl = ldUrl;
    }

    public String getSdSize() {
        return sdSize;
    }

    public void setSdSize(String sdSize) {
        this.sdSize = sdSize;
    }

    public String getSdUrl() {
        return sdUrl;
    }

    public void setSdUrl(String sdUrl) {
        this.sdUrl = sdUrl;
    }

    public String getQhdSize() {
        return qhdSize;
    }

    public void setQhdSize(String qhdSize) {
        this.qhdSize = qhdSize;
    }

    public String getQhdUrl() {
        return qhdUrl;
    }

    public void setQhdUrl(String qhdUrl) {
        this.qhdUrl = qhdUrl;
    }

    public String getHdSize() {
        return hdSize;
    }

    public void setHdSize(String hdSize) {
        this.hdSize = hdSize;
    }

    public String getHdUrl() {
        return hdUrl;
    }

    public void setHdUrl(String hdUrl) {
        this.hdUrl = hdUrl;
    }

    public String getFhdSize() {
        return fhdSize;
    }

    public void setFhdSize(String fhdSize) {
        this.fhdSize = fhdSize;
    }

    /**
     * These getter and setter pairs only read and assign the field; none falls back to another
     * tier when its own value is null.
     */
    public String getFhdUrl() {
        return fhdUrl;
    }

    public void setFhdUrl(String fhdUrl) {
        this.fhdUrl = fhdUrl;
    }
}
