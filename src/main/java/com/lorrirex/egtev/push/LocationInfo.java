/*
 * A serializable place record holding coordinates, a title, address and distance text, and an
 * optional POI id and city code. Instances sort in ascending order of sortDistance. Equality and
 * hashing use only address, distance, title, sortDistance, lat and lng, so latLng, cityCode, poiId
 * and isPoiMode are ignored.
 */
package com.lorrirex.egtev.push;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.Objects;

public class LocationInfo implements Serializable, Comparable {
    LatLng latLng;
    String cityCode;
    boolean isPoiMode;
    String poiId;
    String title;
    double lat;
    double lng;
    /**
     * This is the sort key for compareTo; it stays 0 until setSortDistance is called.
     */
    float sortDistance = 0;
    String address; //地区名称
    String distance;

    public LocationInfo() {
    }

    public LocationInfo(String address, String distance) {
        this.address = address;
        this.distance = distance;
    }

    public LocationInfo(String address, String distance, int itemType) {
        this.address = address;
        this.distance = distance;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public boolean isPoiMode() {
        return isPoiMode;
    }

    public void setPoiMode(boolean poiMode) {
        isPoiMode = poiMode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public float getSortDistance() {
        return sortDistance;
    }

    public void setSortDistance(float sortDistance) {
        this.sortDistance = sortDistance;
    }

    public String getAddress() {
        // Returns an empty string in place of null, so callers can bind it to text directly.
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        // Also returns an empty string for null, like getAddress.
        return distance == null ? "" : distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocationInfo that = (LocationInfo) o;
        // float and double fields use Float.compare and Double.compare, so NaN equals NaN and 0.0
        // differs from -0.0.
        return Float.compare(that.sortDistance, sortDistance) == 0 &&
                Double.compare(that.lat, lat) == 0 &&
                Double.compare(that.lng, lng) == 0 &&
                Objects.equals(address, that.address) &&
                Objects.equals(distance, that.distance) &&
                Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the six fields that equals compares, so equal objects always hash the
        // same.
        return Objects.hash(address, distance, title, sortDistance, lat, lng);
    }

    @Override
    public int compareTo(Object o) {
        // For example, 120 against 300 returns -1, so the nearer entry sorts first. Entries with
        // the same sortDistance compare as 0 even when equals is false, so a sorted set keeps only
        // one of them. A NaN distance also compares as 0 with everything.
        if (this.sortDistance > ((LocationInfo) o).getSortDistance()) {
            return 1;
        } else if (this.sortDistance < ((LocationInfo) o).getSortDistance()) {
            return -1;
        } else {
            return 0;
        }
    }
}
