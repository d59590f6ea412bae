/*
 * Map contract with a single setup call, which AmapManager implements.
 */
package com.galrevan.autolink.firstscreen.navi.manager;

/**
 * 地图相关接口
 */

public interface MapCenterInterf {
    void initMap();
}
