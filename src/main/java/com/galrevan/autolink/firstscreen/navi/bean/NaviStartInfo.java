/*
 * A route's start: the place's POI id and name, address, region names and position.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

import java.io.Serializable;

/**
 * Mutable Serializable holder for the route start, so it can be passed in an Intent or a Bundle.
 * It has the same shape as NaviEndInfo, with start-prefixed coordinate names.
 */
public class NaviStartInfo implements Serializable {
    private String poiName;
    /**
     * Start coordinates, latitude first; they stay at 0.0 when never set.
     */
    private double startLatitude;
    private double startLongitude;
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

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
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
