/*
 * Holds one show flag, fixed at construction and read through isShow.
 */
package com.galrevan.autolink.link.mirror.event;

public class WeChatEvent {

    boolean isShow = false;

    public WeChatEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }
}
