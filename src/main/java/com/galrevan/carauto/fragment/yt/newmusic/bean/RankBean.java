/*
 * All rank lists with a result code and the requesting device.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

import java.util.List;

public class RankBean {

    int code;
    String device;
    List<Rank> list;

    public void setCode(int code) {
        this.code = code;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public List<Rank> getList() {
        return list;
    }

    public void setList(List<Rank> list) {
        this.list = list;
    }
}
