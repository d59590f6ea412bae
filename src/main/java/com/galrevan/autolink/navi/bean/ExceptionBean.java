/*
 * Carries a network status and a GPS status as plain integers, with no check on their values.
 */
package com.galrevan.autolink.navi.bean;

public class ExceptionBean {
    private int gpsStatus;
    private int netStatus;

    /**
     * The net status comes first, unlike the field order, so swapped arguments still compile.
     */
    public ExceptionBean(int net, int gps) {
        this.netStatus = net;
        this.gpsStatus = gps;
    }

    public int getNetStatus() {
        return this.netStatus;
    }

    public void setNetStatus(int netStatus) {
        this.netStatus = netStatus;
    }

    public int getGpsStatus() {
        return this.gpsStatus;
    }

    public void setGpsStatus(int gpsStatus) {
        this.gpsStatus = gpsStatus;
    }
}
