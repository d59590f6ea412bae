/*
 * Carries setting values as optional strings, any of which may be null.
 */
package com.obmevia.travel.net.response

data class SettingConfigResponse(
    val readyCarAirModel: String?,
    val airTemperature: String?,
    val airGear: String?,
    val seat: String?,
    val batteryHeating: String?,
)
