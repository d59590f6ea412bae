/*
 * The recommended song sheets with a result code and the requesting device.
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

import java.util.List;

public class RecomSheetBean {

    int code;
    String device;
    List<RecomSheet> list;

    public void setCode(int code) {
        this.code = code;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public List<RecomSheet> getList() {
        return list;
    }

    public void setList(List<RecomSheet> list) {
        this.list = list;
    }
}
