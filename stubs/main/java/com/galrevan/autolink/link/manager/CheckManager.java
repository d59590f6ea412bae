/*
 * Stand-in for the licence check's client (firstscreen.MainActivity.check() asks it whether this
 * product may run): the licence service is not here, so every check is refused.
 */
package com.galrevan.autolink.link.manager;

import com.galrevan.autolink.link.interfaces.CheckListener;

public class CheckManager {

    private static CheckManager instance;

    private CheckListener listener;

    public static CheckManager getInstance() {
        if (instance == null) {
            instance = new CheckManager();
        }
        return instance;
    }

    /** Checks the licence of productId; the listener hears the result. */
    public void check(String productId, CheckListener listener) {
        this.listener = listener;
        check();
    }

    /** Checks again with the last product id and listener: refused. */
    public void check() {
        if (listener != null) {
            listener.notifyCheckResult(false);
        }
    }

    public static void release() {
        instance = null;
    }
}
