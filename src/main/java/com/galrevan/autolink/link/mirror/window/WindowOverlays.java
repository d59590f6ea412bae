/*
 * Holds an int position fixed at construction, with no setter.
 */
package com.galrevan.autolink.link.mirror.window;

public class WindowOverlays {

    int position;

    public WindowOverlays(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
