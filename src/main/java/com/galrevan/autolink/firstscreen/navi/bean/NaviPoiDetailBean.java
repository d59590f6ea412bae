/*
 * A recommended place opened in SearchActivity's detail sheet: name, POI id, address, region names,
 * position and its pictures' addresses.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Mutable Serializable holder, so it can be passed in an Intent or a Bundle to the detail sheet.
 * Its strings and picture list stay null until they are set.
 */
public class NaviPoiDetailBean implements Serializable {
    private String name;
    private String poiID;
    private String address;
    private String province;
    private String city;
    private String district;
    /**
     * Coordinates stay at 0.0 when never set.
     */
    private double latitude;
    private double longitude;
    /**
     * The list is stored by reference and is not copied; it may be null or empty, so a reader that
     * shows it has to check for both.
     */
    private List<String> picList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoiID() {
        return poiID;
    }

    public void setPoiID(String poiID) {
        this.poiID = poiID;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
