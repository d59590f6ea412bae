/*
 * Wraps a single map-night flag, given at construction and changeable later through setMapNight.
 */
package com.galrevan.autolink.navi.bean;

public class MapNightTypeBean {
    private boolean isMapNight;

    public MapNightTypeBean(boolean isMapNight) {
        this.isMapNight = isMapNight;
    }

    public boolean isMapNight() {
        return this.isMapNight;
    }

    public void setMapNight(boolean mapNight) {
        this.isMapNight = mapNight;
    }
}
