/*
 * A via point of a route: its POI id and name and its position.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

/**
 * Plain mutable holder for a via point; unlike the start and end beans it is not Serializable.
 */
public class NaviWayPointInfo {
    private String poiID;
    private String poiName;
    /**
     * The coordinates stay at 0.0 when never set.
     */
    private double wayLatitude;
    private double wayLongitude;

    public String getPoiID() {
        return poiID;
    }

    public void setPoiID(String poiID) {
        this.poiID = poiID;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public double getWayLatitude() {
        return wayLatitude;
    }

    public void setWayLatitude(double wayLatitude) {
        this.wayLatitude = wayLatitude;
    }

    public double getWayLongitude() {
        return wayLongitude;
    }

    public void setWayLongitude(double wayLongitude) {
        this.wayLongitude = wayLongitude;
    }
}
