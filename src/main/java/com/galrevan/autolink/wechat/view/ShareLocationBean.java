/*
 * A location shared to the user through the WeChat official account, as the backend's
 * wechat/userLocation answers it (Gson): address, coordinates as text and the share's time.
 */
package com.galrevan.autolink.wechat.view;

public class ShareLocationBean {

    private String adress;
    private String latitude;
    private String longitude;
    private String createTime;

    public String getAdress() {
        return adress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
