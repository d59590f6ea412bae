/*
 * One video segment on its way to the car: the source's id (the MD5 of its address), index,
 * address, local path once downloaded, start, end and length in milliseconds, and whether it is
 * the closing clip appended after a short video.
 */
package com.galrevan.autolink.dlna.download;

public class TsBean {
    private String id;
    private int index;
    private String url;
    private String path;
    private int start;
    private int end;
    private int time;
    private boolean videoEnd;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isVideoEnd() {
        return videoEnd;
    }

    public void setVideoEnd(boolean videoEnd) {
        this.videoEnd = videoEnd;
    }

    @Override
    public String toString() {
        return "TsBean{id=" + id + ", index=" + index + ", " + start + "-" + end + ", path=" + path + "}";
    }
}
