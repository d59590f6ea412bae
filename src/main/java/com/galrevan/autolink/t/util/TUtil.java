/*
 * Holds two app-wide display flags in a lazily created singleton: whether the first screen is
 * active (starts true) and whether the second screen is shared (starts false). The setters only
 * store the value and notify nothing.
 */
package com.galrevan.autolink.t.util;

public class TUtil {

    private static TUtil tShowUtil;

    private boolean isFirstScreen = true;

    private boolean isSecondShare = false;

    private TUtil() {

    }

    public static TUtil getInstance() {
        if (tShowUtil == null) {
            synchronized (TUtil.class) {
                if (tShowUtil == null) {
                    tShowUtil = new TUtil();
                }
            }
        }

        return tShowUtil;
    }


    public boolean isFirstScreen() {
        return isFirstScreen;
    }

    public void setFirstScreen(boolean firstScreen) {
        isFirstScreen = firstScreen;
    }

    public boolean isSecondShare() {
        return isSecondShare;
    }

    public void setSecondShare(boolean secondShare) {
        isSecondShare = secondShare;
    }
}
