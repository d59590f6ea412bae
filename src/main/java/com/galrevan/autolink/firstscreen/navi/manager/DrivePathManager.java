/*
 * Singleton store for route-planning state shared across callers: a SparseArray of route overlays
 * keyed by int, plus two chosen-route ints. Every member is a plain getter or setter with no
 * checks. The ints start at 0 and the array starts as null until it is set.
 */
package com.galrevan.autolink.firstscreen.navi.manager;

import android.util.SparseArray;

import com.amap.api.navi.view.RouteOverLay;

/**
 * 请求的规划路线数据和绘制对应的线路的数据管理类
 */

public class DrivePathManager {
   /**
    * Holds a DrivePathManager reference that only setDrivePathManager assigns; it is separate from
    * the instance held by Inner.
    */
   private DrivePathManager drivePathManager;
    private int choosePathID;
    /**
     * Maps int keys to overlays without boxing the keys. The setter stores the caller's own array,
     * so any later change the caller makes is visible here.
     */
    private SparseArray<RouteOverLay> routeOverLaySparseArray;
    private int chooseId;

    private DrivePathManager(){
    }

    public static DrivePathManager getInstance(){
        return DrivePathManager.Inner.instance;
    }

    public DrivePathManager getDrivePathManager() {
        return drivePathManager;
    }

    public void setDrivePathManager(DrivePathManager drivePathManager) {
        this.drivePathManager = drivePathManager;
    }

    public int getChoosePathID() {
        return choosePathID;
    }

    public void setChoosePathID(int choosePathID) {
        this.choosePathID = choosePathID;
    }

    public SparseArray<RouteOverLay> getRouteOverLaySparseArray() {
        return routeOverLaySparseArray;
    }

    public void setRouteOverLaySparseArray(SparseArray<RouteOverLay> routeOverLaySparseArray) {
        this.routeOverLaySparseArray = routeOverLaySparseArray;
    }

    public int getChooseId() {
        return chooseId;
    }

    public void setChooseId(int chooseId) {
        this.chooseId = chooseId;
    }

    private static class Inner{
        private static final DrivePathManager instance=new DrivePathManager();
    }
}
