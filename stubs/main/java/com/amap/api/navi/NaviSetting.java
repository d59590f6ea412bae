/*
 * Stand-in for AMap's NaviSetting (the real one is made by the native navigation engine, see
 * AMapNavi): the guidance switches the app sets.
 */
package com.amap.api.navi;

public class NaviSetting {

    private boolean openNextRoadInfo;

    public void setOpenNextRoadInfo(boolean open) {
        openNextRoadInfo = open;
    }
}
