/*
 * A list of radio stations (local, national, network or of one area, named by name) with a result
 * code (0 success, 1 failure) and the requesting device.
 */
package com.galrevan.yueting.bean;

import java.util.List;

public class RadioBean {

    int code;
    String device;
    String name;
    List<Radio> radioList;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Radio> getRadioList() {
        return radioList;
    }

    public void setRadioList(List<Radio> radioList) {
        this.radioList = radioList;
    }
}
