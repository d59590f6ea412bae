package com.galrevan.autolink.wechat;

/**
 * Mutable holder for one location string that is set in the constructor and can be replaced
 * through the setter.
 */
public class WXlocation {

    private String wxLocation;

    public WXlocation(String wxLocation) {
        this.wxLocation = wxLocation;
    }

    public String getWxLocation() {
        return wxLocation;
    }

    public void setWxLocation(String wxLocation) {
        this.wxLocation = wxLocation;
    }
}
