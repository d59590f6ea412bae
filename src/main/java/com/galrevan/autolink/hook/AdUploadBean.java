/*
 * Serializable record of one ad's counters, used both as a single event built by addAdData and as
 * the merged row stored per ad.
 */
package com.galrevan.autolink.hook;

import java.io.Serializable;

public class AdUploadBean implements Serializable {


    /**
     * Fixed so that the serialized form stays readable across builds.
     */
    private static final long serialVersionUID = 4889106870725830844L;

    /**
     * Row key; the beans built by DataUploadManager leave it null.
     */
    private Long ID;

    private String adId;
    /**
     * Clicks, exposures and getCount; addAdData sets exposures and getCount together from the same
     * flag.
     */
    private int clickCount;
    private int expCount;
    private int getCount;




    /**
     * The argument order puts ID first, unlike the constructor of DataUploadBean.
     */
    public AdUploadBean(Long ID, String adId, int clickCount, int expCount, int getCount) {
        this.ID = ID;
        this.adId = adId;
        this.clickCount = clickCount;
        this.expCount = expCount;
        this.getCount = getCount;
    }

    public AdUploadBean() {
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public int getExpCount() {
        return expCount;
    }

    public void setExpCount(int expCount) {
        this.expCount = expCount;
    }

    public int getGetCount() {
        return getCount;
    }

    public void setGetCount(int getCount) {
        this.getCount = getCount;
    }
}
