/*
 * Passes one boolean GPS switch state to a single listener method.
 */
package com.galrevan.autolink.firstscreen.navi.interf;

public interface GPS_Interface {
	void gpsSwitchState(boolean gpsSwitchState);
}
