/*
 * Pairs an int code with a KgUserInfo object through getters and setters. Neither value is
 * checked, so kgUserInfo can stay null when only code is set.
 */
package com.galrevan.carauto.fragment.yt.newmusic.mine.bean;

public class KgUserInfoBean {

    int code;
    KgUserInfo kgUserInfo;

    public KgUserInfo getKgUserInfo() {
        return kgUserInfo;
    }

    public void setKgUserInfo(KgUserInfo kgUserInfo) {
        this.kgUserInfo = kgUserInfo;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
