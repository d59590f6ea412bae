/*
 * Holds an arrival event's type, its start and end coordinates, and an arrived flag that starts
 * false and changes only through setArrive.
 */
package com.galrevan.autolink.navi.bean;

import com.amap.api.navi.model.NaviLatLng;

public class ArriveDestination {
    /**
     * The -1 default is always overwritten, since the only constructor assigns the type.
     */
    private int arriveType = -1;
    private boolean isArrive;
    private NaviLatLng naviLatLng;
    private NaviLatLng startNaviLatLng;

    /**
     * Arguments come as start then end; the end point goes to naviLatLng, which getNaviLatLng
     * returns.
     */
    public ArriveDestination(int type, NaviLatLng start, NaviLatLng end) {
        this.arriveType = type;
        this.naviLatLng = end;
        this.startNaviLatLng = start;
    }

    public boolean isArrive() {
        return this.isArrive;
    }

    public void setArrive(boolean arrive) {
        this.isArrive = arrive;
    }

    public NaviLatLng getNaviLatLng() {
        return this.naviLatLng;
    }

    public void setNaviLatLng(NaviLatLng naviLatLng) {
        this.naviLatLng = naviLatLng;
    }

    public NaviLatLng getStartNaviLatLng() {
        return this.startNaviLatLng;
    }

    public void setStartNaviLatLng(NaviLatLng startNaviLatLng) {
        this.startNaviLatLng = startNaviLatLng;
    }

    public int getArriveType() {
        return this.arriveType;
    }

    public void setArriveType(int arriveType) {
        this.arriveType = arriveType;
    }
}
