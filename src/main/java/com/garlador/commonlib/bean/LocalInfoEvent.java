/*
 * The latest location fix as the location service stores it on the application: coordinates,
 * province, city name and city code, and the address.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

/**
 * Unlike most beans in this package, every field here has a setter, so the event can be filled one
 * field at a time from a fix.
 */
public class LocalInfoEvent implements Serializable {

    /**
     * The coordinates are primitive doubles that default to 0.0. An event that was never filled
     * therefore reads as 0,0 rather than null, so check cityName or address to tell an empty
     * event.
     */
    private double latitude;
    private double longitude;
    /**
     * cityName and cityCode are set separately, and nothing keeps them consistent with each other.
     */
    private String cityName;
    private String cityCode;
    private String province;
    private String address;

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

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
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
