/*
 * A parsed HLS playlist: its address and base path, id and name, whether it is live (a media
 * sequence above 0), the target duration and its segments in order.
 */
package com.galrevan.autolink.dlna.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one playlist's fields for whatever parses it; all fields are plain get and set with no
 * checks between them. Nothing here derives live from mediaSequence, so the two are set
 * independently. Segments enter through addTs and keep insertion order. getTsList returns the held
 * list itself, so changes made through it alter this object.
 */
public class M3U8 {
    private String id;
    private String name;
    private String url;
    private String basePath;
    private boolean live;
    private long mediaSequence;
    private long targetDuration;
    /**
     * Final and created here, so the list is never null; a new object starts with no segments.
     */
    private final List<M3U8Ts> tsList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBasePath() {
        return basePath;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public long getMediaSequence() {
        return mediaSequence;
    }

    public void setMediaSequence(long mediaSequence) {
        this.mediaSequence = mediaSequence;
    }

    public long getTargetDuration() {
        return targetDuration;
    }

    public void setTargetDuration(long targetDuration) {
        this.targetDuration = targetDuration;
    }

    public List<M3U8Ts> getTsList() {
        return tsList;
    }

    public void addTs(M3U8Ts ts) {
        tsList.add(ts);
    }

    @Override
    public String toString() {
        // Reports only the segment count, and leaves out basePath and mediaSequence.
        return "M3U8{id=" + id + ", name=" + name + ", url=" + url + ", live=" + live
                + ", targetDuration=" + targetDuration + ", ts=" + tsList.size() + "}";
    }
}
