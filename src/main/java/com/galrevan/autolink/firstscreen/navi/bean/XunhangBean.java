/*
 * Wraps one boolean flag, isXunhang, which is given at construction and can be changed by its
 * setter.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

public class XunhangBean {
    private boolean isXunhang;

    public XunhangBean(boolean isXunhang) {
        this.isXunhang = isXunhang;
    }

    public boolean isXunhang() {
        return isXunhang;
    }

    public void setXunhang(boolean xunhang) {
        isXunhang = xunhang;
    }
}
