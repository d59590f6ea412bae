/*
 * The backend's answer to the phone app's upgrade check (its data object, read with Gson): result 0
 * no new version, 1 an optional upgrade, 2 a forced one; the new version's name and download URL.
 */
package com.galrevan.autolink.update.phone;

public class UpgradeResultBean {
    private int result;
    private String version;
    private String url;

    public int getResult() {
        return result;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
