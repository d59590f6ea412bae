/*
 * One recorded position of a trip: latitude, longitude and the time it was taken.
 */
package com.obmevia.track.net.response

data class TrackPoint(val lat: Double, val lon: Double, val time: String?)
