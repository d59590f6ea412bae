/*
 * The radio categories with a result code (0 success, 1 failure) and the requesting device.
 */
package com.galrevan.yueting.bean;

import java.util.List;

public class CategoryBean {

    int code;
    String device;
    List<Category> categoryList;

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

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }
}
