/*
 * A request to open an app by package name and to set the thumbnail window for an orientation.
 * WindowRotateService handles it either from EventBus or from its start intent.
 */
package com.galrevan.autolink.link.mirror.window;

public class WindowEvent {
    private String packageName;
    private int orientation;

    public WindowEvent(String packageName, int orientation) {
        this.packageName = packageName;
        this.orientation = orientation;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getOrientation() {
        return orientation;
    }
}
