/*
 * One segment of a playlist (or one clip of a cut video): its playlist id, index, address, local
 * path once cached, and start, end and length in milliseconds.
 */
package com.galrevan.autolink.dlna.cache;

/**
 * Holds one segment's fields, and every setter returns this so calls chain, as in new
 * M3U8Ts().setId(id).setIndex(2).setUrl(url). The five-argument constructor fills everything
 * except id and path, which stay null until set. Nothing here checks that end minus start equals
 * time.
 */
public class M3U8Ts {
    private String id;
    private int index;
    private String url;
    private String path;
    /**
     * As int milliseconds, start, end and time top out at 2147483647, about 24.8 days.
     */
    private int start;
    private int end;
    private int time;

    public M3U8Ts() {
    }

    public M3U8Ts(int index, String url, int start, int end, int time) {
        this.index = index;
        this.url = url;
        this.start = start;
        this.end = end;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public M3U8Ts setId(String id) {
        this.id = id;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public M3U8Ts setIndex(int index) {
        this.index = index;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public M3U8Ts setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getPath() {
        return path;
    }

    public M3U8Ts setPath(String path) {
        this.path = path;
        return this;
    }

    public int getStart() {
        return start;
    }

    public M3U8Ts setStart(int start) {
        this.start = start;
        return this;
    }

    public int getEnd() {
        return end;
    }

    public M3U8Ts setEnd(int end) {
        this.end = end;
        return this;
    }

    public int getTime() {
        return time;
    }

    public M3U8Ts setTime(int time) {
        this.time = time;
        return this;
    }

    @Override
    public String toString() {
        // Shows id, index, the start-end range, url and path; time is left out.
        return "M3U8Ts{id=" + id + ", index=" + index + ", " + start + "-" + end + ", url=" + url + ", path=" + path + "}";
    }
}
