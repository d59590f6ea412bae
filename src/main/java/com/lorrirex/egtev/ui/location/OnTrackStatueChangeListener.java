/*
 * Told how the car's telematics unit is doing in track mode: 1 waiting to be woken, 2 waking,
 * 3 wake-up failed, 4 online.
 */
package com.lorrirex.egtev.ui.location;

public interface OnTrackStatueChangeListener {
    void change(int statue);
}
