/*
 * Callback told whether GPS has been switched on or off.
 */
package com.galrevan.autolink.navi.interf;

public interface GPS_Interface {
    void gpsSwitchState(boolean enabled);
}
