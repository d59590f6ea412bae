/*
 * Wraps a single night flag, given at construction and changeable through setNight.
 */
package com.galrevan.autolink.navi.bean;

public class MapNightBean {
    private boolean isNight;

    public boolean isNight() {
        return this.isNight;
    }

    public void setNight(boolean night) {
        this.isNight = night;
    }

    public MapNightBean(boolean isNight) {
        this.isNight = isNight;
    }
}
