/*
 * Carries the fields of a push message: an int link type plus a link, app page, item id, item name
 * and extra parameters, all plain strings with pass-through accessors.
 */
package com.garlador.commonlib.bean;

/**
 * Does not implement Serializable, unlike the neighbouring beans.
 */
public class PushBean {
    /**
     * Reads as 0 when never set; no values are defined or checked here.
     */
    private int linkType;
    private String link;
    private String appPage;
    private String appItemId;
    private String appItemName;
    private String extraParams;

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getAppPage() {
        return appPage;
    }

    public void setAppPage(String appPage) {
        this.appPage = appPage;
    }

    public String getAppItemId() {
        return appItemId;
    }

    public void setAppItemId(String appItemId) {
        this.appItemId = appItemId;
    }

    public String getAppItemName() {
        return appItemName;
    }

    public void setAppItemName(String appItemName) {
        this.appItemName = appItemName;
    }

    public String getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(String extraParams) {
        this.extraParams = extraParams;
    }
}
