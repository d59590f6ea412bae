/*
 * Data holder for one entry in the trip list. It holds two data-binding flags, show and
 * isShowMonth, plus a set of String fields with plain getters and setters. Every value, including
 * the coordinates, the time parts and the departure timestamp, is kept as text, so any number
 * parsing is left to the caller. toString prints most of the fields for debugging.
 */
package com.lorrirex.egtev.model.response;

import androidx.databinding.ObservableBoolean;

/**
 * 类的用途：行程管理的bean类
 */
public class MarchInfoResponse extends BaseResponse {

    /**
     * Final, so a binding that observes this object keeps the same instance; callers change the
     * state with set(), which notifies observers. It starts false.
     */
    public final ObservableBoolean show = new ObservableBoolean();
    /**
     * Also starts false, given explicitly here.
     */
    public final ObservableBoolean isShowMonth = new ObservableBoolean(false);
    private String address;
    private String week;
    /**
     * Latitude is kept as a String, like addressLng, so it is not checked as a number here.
     */
    private String addressLat;
    private String year;
    private String routeTime;
    private String remark;
    private String label;
    private String minute;
    private String routeId;
    private String month;
    private String hour;
    private String detailedAddress;
    /**
     * Stored as a String; nothing in this class converts it to a time value.
     */
    private String departureTimestamp;
    private String day;
    private String remind1;
    private String addressLng;
    private String hourlabel;
    private String time;
    private String showYearAndMonth;

    public String getShowYearAndMonth() {
        return showYearAndMonth;
    }

    public void setShowYearAndMonth(String showYearAndMonth) {
        this.showYearAndMonth = showYearAndMonth;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHourlabel() {
        return hourlabel;
    }

    /**
     * The parameter is named hourLabel, but it sets the field hourlabel, which is the name its
     * getter uses.
     */
    public void setHourlabel(String hourLabel) {
        this.hourlabel = hourLabel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getWeek() {
        return week;
    }

    public void setAddressLat(String addressLat) {
        this.addressLat = addressLat;
    }

    public String getAddressLat() {
        return addressLat;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }

    public void setRouteTime(String routeTime) {
        this.routeTime = routeTime;
    }

    public String getRouteTime() {
        return routeTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getMinute() {
        return minute;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonth() {
        return month;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getHour() {
        return hour;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDepartureTimestamp(String departureTimestamp) {
        this.departureTimestamp = departureTimestamp;
    }

    public String getDepartureTimestamp() {
        return departureTimestamp;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDay() {
        return day;
    }

    public void setRemind1(String remind1) {
        this.remind1 = remind1;
    }

    public String getRemind1() {
        return remind1;
    }

    public void setAddressLng(String addressLng) {
        this.addressLng = addressLng;
    }

    public String getAddressLng() {
        return addressLng;
    }

    /**
     * Lists show and the address and time fields in declaration order. isShowMonth, hourlabel,
     * time and showYearAndMonth are left out, and show is appended as the object itself rather
     * than as the result of show.get().
     */
    @Override
    public String toString() {
        return "MarchInfoResponse{" +
                "show=" + show +
                ", address='" + address + '\'' +
                ", week='" + week + '\'' +
                ", addressLat='" + addressLat + '\'' +
                ", year='" + year + '\'' +
                ", routeTime='" + routeTime + '\'' +
                ", remark='" + remark + '\'' +
                ", label='" + label + '\'' +
                ", minute='" + minute + '\'' +
                ", routeId='" + routeId + '\'' +
                ", month='" + month + '\'' +
                ", hour='" + hour + '\'' +
                ", detailedAddress='" + detailedAddress + '\'' +
                ", departureTimestamp='" + departureTimestamp + '\'' +
                ", day='" + day + '\'' +
                ", remind1='" + remind1 + '\'' +
                ", addressLng='" + addressLng + '\'' +
                '}';
    }
}
