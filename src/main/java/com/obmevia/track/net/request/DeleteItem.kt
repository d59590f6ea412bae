/*
 * Identifies one recorded trip to delete by travel date, device and start timestamp.
 */
package com.obmevia.track.net.request

data class DeleteItem(val travelDate: String, val deviceId: String, val startTimestamp: String)
