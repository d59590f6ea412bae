/*
 * The user's song sheets with a result code (0 success, 1 failure) and the requesting device.
 */
package com.galrevan.yueting.bean;

import java.util.List;

public class SheetBean {

    int code;
    String device;
    List<Sheet> sheetList;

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

    public List<Sheet> getSheetList() {
        return sheetList;
    }

    public void setSheetList(List<Sheet> sheetList) {
        this.sheetList = sheetList;
    }
}
