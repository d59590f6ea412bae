/*
 * Singleton that exposes itself as the MapCenterInterf map contract; its initMap only writes a log
 * line.
 */
package com.galrevan.autolink.firstscreen.navi.manager;

import android.util.Log;

import com.amap.api.maps.AMap;

/**
 * 高德地图操作的管理类
 */

public class AmapManager implements MapCenterInterf {

    private AMap aMap;

    private AmapManager() {

    }

    public static AmapManager getInstance() {
        return Inner.instance;
    }

    /**
     * 初始化地图
     */
    @Override
    public void initMap() {
        Log.e("DTQ", "----------- initMap ----------------");
    }

    /**
     * Returns this same instance typed as the interface, so callers depend only on initMap.
     */
    public MapCenterInterf getMapCenterInterface() {
        return this;
    }


    /**
     * The holder class is initialized on the first getInstance call, which creates the single
     * instance once and without explicit locking.
     */
    private static class Inner {
        private static final AmapManager instance = new AmapManager();
    }
}
