/*
 * EventBus event asking for the phone's location to be started (true) or stopped (false).
 */
package com.galrevan.autolink.firstscreen.navi.bean;

public class StartLocationBean {
    private boolean startLocation;

    public StartLocationBean(boolean startLocation) {
        this.startLocation = startLocation;
    }

    public boolean isStartLocation() {
        return startLocation;
    }
}
