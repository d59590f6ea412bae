/*
 * The provinces with a result code (0 success, 1 failure) and the requesting device.
 */
package com.galrevan.yueting.bean;

import java.util.List;

/**
 * A bean made with new starts with code 0, which reads as success until setCode is called, and
 * with a null province list.
 */
public class ProvinceBean {

    int code;
    String device;
    List<Province> provinceList;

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

    public List<Province> getProvinceList() {
        return provinceList;
    }

    /**
     * The list is stored as passed, not copied, so later changes to it show through
     * getProvinceList.
     */
    public void setProvinceList(List<Province> provinceList) {
        this.provinceList = provinceList;
    }
}
