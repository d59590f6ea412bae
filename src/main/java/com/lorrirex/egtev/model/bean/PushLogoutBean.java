/*
 * Asks a screen to show the logged-out-elsewhere notice, with its message.
 */
package com.lorrirex.egtev.model.bean;

public class PushLogoutBean {
    public boolean isShow;
    public String msg;

    public PushLogoutBean(boolean isShow, String msg) {
        this.isShow = isShow;
        this.msg = msg;
    }
}
