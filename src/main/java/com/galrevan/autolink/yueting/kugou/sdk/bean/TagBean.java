/*
 * The music tags with a result code and the requesting device.
 */
package com.galrevan.autolink.yueting.kugou.sdk.bean;

import java.util.List;

public class TagBean {

    int code;
    String device;
    List<Tag> tagList;

    public void setCode(int code) {
        this.code = code;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public List<Tag> getTagList() {
        return tagList;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }
}
