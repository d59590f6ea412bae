/*
 * EventBus event posted when the profile changed: the new avatar address or the new nickname.
 */
package com.galrevan.carauto.mine.bean;

public class UpdateInfoBean {
    private String headUrl;
    private String name;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
