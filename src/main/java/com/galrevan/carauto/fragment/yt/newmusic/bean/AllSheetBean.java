/*
 * All song-sheet groups with a result code and the requesting device.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

import java.util.List;

public class AllSheetBean {

    int code;
    String device;
    List<AllSheet> list;

    public void setCode(int code) {
        this.code = code;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public List<AllSheet> getList() {
        return list;
    }

    public void setList(List<AllSheet> list) {
        this.list = list;
    }
}
