/*
 * Passes one search key string to a listener that runs a nearby search.
 */
package com.galrevan.autolink.firstscreen.navi.interf;

public interface NearbyCallback {
	void nearbySearch(String keyCode);
}
