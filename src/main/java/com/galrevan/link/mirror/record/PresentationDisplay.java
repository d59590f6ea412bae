/*
 * Holds a single Display reference with package-level access.
 */
package com.galrevan.link.mirror.record;

import android.view.Display;

public class PresentationDisplay {
    Display display;
}
