/*
 * The newest app version: its code, notes and download url, whether the update is forced, the
 * lowest version still allowed, the reminder mode (0 stops reminding) and when it was put off.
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

    public void setVersCode(int versCode) {
        this.versCode = versCode;
    }

    public String getVersDes() {
        return versDes;
    }

    public void setVersDes(String versDes) {
        this.versDes = versDes;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isForceFlag() {
        return forceFlag;
    }

    public void setForceFlag(boolean forceFlag) {
        this.forceFlag = forceFlag;
    }

    public int getMiniCompatibleVersion() {
        return miniCompatibleVersion;
    }

    public void setMiniCompatibleVersion(int miniCompatibleVersion) {
        this.miniCompatibleVersion = miniCompatibleVersion;
    }

    public int getTailMode() {
        return tailMode;
    }

    public void setTailMode(int tailMode) {
        this.tailMode = tailMode;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
