/*
 * A point on the map (gcj02 latitude and longitude) with what a fix or an address lookup adds:
 * heading, speed, time and the place's address, district and codes.
 */
package com.obmevia.framework.map;

/**
 * Plain mutable holder with no equals or hashCode override, so two instances with the same
 * coordinates are still unequal under equals and distinct as map keys.
 */
public class Location {
    /**
     * Latitude and longitude are 0.0 when the no-argument constructor is used and no setter has
     * run.
     */
    private double latitude;
    private double longitude;
    private String city;
    private float direction;
    private long time;
    /**
     * Speed is set only through setSpeed; neither constructor fills it, so it stays 0 otherwise.
     */
    private float speed;
    /**
     * The address, district, codes, province and country are set only through their setters and
     * stay null until then.
     */
    private String addrStr;
    private String district;
    private String cityCode;
    private String areaCode;
    private String province;
    private String country;

    /**
     * Leaves every number at 0 and every string at null, for callers that fill the fields with
     * setters.
     */
    public Location() {
    }

    public Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Chains to the two-argument constructor for the coordinates, then sets city, heading and
     * time; speed and the address fields keep their defaults.
     */
    public Location(double latitude, double longitude, String city, float direction, long time) {
        this(latitude, longitude);
        this.city = city;
        this.direction = direction;
        this.time = time;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public String toString() {
        // Prints only the coordinates, e.g. 31.2 and 121.5 give "Location(31.2, 121.5)"; city and
        // address never appear.
        return "Location(" + latitude + ", " + longitude + ")";
    }
}
