/*
 * Declares one no-argument callback, so no data passes with it.
 */
package com.galrevan.autolink.firstscreen.navi.interf;

public interface SetGpsCallback {
	void setGPSCallback();
}
