/*
 * One picture of a banner pager.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class Banner implements Serializable {

    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
