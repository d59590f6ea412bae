/*
 * Holds two flags, screen off and in background, both false until set. The setters return nothing,
 * so they cannot chain.
 */
package com.galrevan.autolink.link.mirror.event;

public class NaviScreenEvent {

    private boolean isScreenOff;
    private boolean isBackGround;

    public boolean isScreenOff() {
        return isScreenOff;
    }

    public void setScreenOff(boolean screenOff) {
        isScreenOff = screenOff;
    }

    public boolean isBackGround() {
        return isBackGround;
    }

    public void setBackGround(boolean backGround) {
        isBackGround = backGround;
    }
}
