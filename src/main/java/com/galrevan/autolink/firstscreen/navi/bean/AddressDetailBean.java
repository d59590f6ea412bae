/*
 * A place picked for home or company, handed to SetAddressDetailActivity: its name, POI id,
 * position, AMap address and region names.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

import java.io.Serializable;

/**
 * Mutable Serializable holder, so it can travel in an Intent extra or a Bundle. Its strings stay
 * null until set.
 */
public class AddressDetailBean implements Serializable {
    private String name;
    private String poiID;
    /**
     * A coordinate that is never set stays at 0.0.
     */
    private double latitude;
    private double longitude;
    /**
     * Address text as AMap gives it, kept apart from the name and the region names below.
     */
    private String amapAddress;
    private String province;
    private String city;
    private String district;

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

    public String getAmapAddress() {
        return amapAddress;
    }

    public void setAmapAddress(String amapAddress) {
        this.amapAddress = amapAddress;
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
}
