/*
 * Tells a listener which display was set up and whether it was newly created.
 */
package com.galrevan.link.mirror.record;

import android.view.Display;

public interface DisplayCallBack {
    void notifyDisplay(Display display,boolean isNew);
}
