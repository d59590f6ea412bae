/*
 * This single-method callback is handed to createMapView and is invoked through onLoad when the
 * map is loaded.
 */
package com.obmevia.framework.map

interface IOnMapLoadedCallback {
    fun onLoad()
}
