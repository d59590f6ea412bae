/*
 * Holds the current street name and the remaining distance on it as an int, both settable after
 * construction.
 */
package com.galrevan.autolink.navi.bean;

public class NaviRoadBean {
    private int curRemainDistance;
    private String curStreetName;

    public String getCurStreetName() {
        return this.curStreetName;
    }

    public void setCurStreetName(String curStreetName) {
        this.curStreetName = curStreetName;
    }

    public int getCurRemainDistance() {
        return this.curRemainDistance;
    }

    public void setCurRemainDistance(int curRemainDistance) {
        this.curRemainDistance = curRemainDistance;
    }

    /**
     * Name comes before distance; a null or empty name is stored as given, since nothing here
     * checks it.
     */
    public NaviRoadBean(String curStreetName, int curRemainDistance) {
        this.curStreetName = curStreetName;
        this.curRemainDistance = curRemainDistance;
    }
}
