/*
 * Details of a charging station: name, address, fast and slow points, payment and opening times.
 */
package com.lorrirex.egtev.ui.location.model;

/**
 * A plain holder, not a BaseResponse, filled through its setters; every field is text.
 */
public class ChargeStationDetailsModel {
    private String name;
    private String address;
    /**
     * Counts of fast and slow charging points, kept as text.
     */
    private String fast_total;
    private String slow_total;
    /**
     * Payment type, as text.
     */
    private String pay_type;
    private String openTime;
    /**
     * A second opening-time text, separate from openTime.
     */
    private String openTime2;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFast_total() {
        return fast_total;
    }

    public void setFast_total(String fast_total) {
        this.fast_total = fast_total;
    }

    public String getSlow_total() {
        return slow_total;
    }

    public void setSlow_total(String slow_total) {
        this.slow_total = slow_total;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getOpenTime2() {
        return openTime2;
    }

    public void setOpenTime2(String openTime2) {
        this.openTime2 = openTime2;
    }
}
