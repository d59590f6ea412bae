/*
 * A route's destination: the place's POI id and name, address, region names and position.
 * Its field names are the keys of the team's destination JSON (ParseUtil).
 */
package com.galrevan.autolink.firstscreen.navi.bean;

import java.io.Serializable;

/**
 * Mutable Serializable holder, so it can be passed in an Intent or a Bundle. Because its field
 * names are the JSON keys, renaming a field changes the key it is written and read under.
 */
public class NaviEndInfo implements Serializable {
    private String poiName;
    /**
     * Destination coordinates, latitude first; they stay at 0.0 when never set.
     */
    private double endLatitude;
    private double endLongitude;
    /**
     * The POI id is a String, as in the other route beans, and stays null when never set.
     */
    private String poiID;
    private String city;
    private String district;
    private String province;
    private String address;

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public String getPoiID() {
        return poiID;
    }

    public void setPoiID(String poiID) {
        this.poiID = poiID;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
