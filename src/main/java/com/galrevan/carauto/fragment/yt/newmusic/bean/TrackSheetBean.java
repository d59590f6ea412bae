/*
 * A page of song sheets with a result code, the requesting device and the page number.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

import java.util.List;

public class TrackSheetBean {

    int code;
    String device;
    int page;
    List<TrackSheet> list;

    public void setCode(int code) {
        this.code = code;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<TrackSheet> getList() {
        return list;
    }

    public void setList(List<TrackSheet> list) {
        this.list = list;
    }
}
