/*
 * The recommended rank lists with a result code and the requesting device.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

import java.util.List;

public class RecomRankBean {

    int code;
    String device;
    List<RecomRank> list;

    public void setCode(int code) {
        this.code = code;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public List<RecomRank> getList() {
        return list;
    }

    public void setList(List<RecomRank> list) {
        this.list = list;
    }
}
