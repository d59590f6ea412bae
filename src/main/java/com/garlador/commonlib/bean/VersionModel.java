/*
 * The newest app version: code, description, download URL, whether the update is forced, the
 * oldest version still allowed, the reminder mode, and when the user last put it off.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class VersionModel implements Serializable {

    private int versCode;
    private String versDes;
    private String url;
    private boolean forceFlag;
    private int miniCompatibleVersion;
    private int tailMode;
    private String time;

    public int getVersCode() {
        return versCode;
    }

    public String getVersDes() {
        return versDes;
    }

    public String getUrl() {
        return url;
    }

    public boolean isForceFlag() {
        return forceFlag;
    }

    public int getMiniCompatibleVersion() {
        return miniCompatibleVersion;
    }

    public int getTailMode() {
        return tailMode;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
