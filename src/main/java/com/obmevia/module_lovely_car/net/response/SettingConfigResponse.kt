/*
 * Immutable settings holder; every value is a nullable string that callers must null-check.
 */
package com.obmevia.module_lovely_car.net.response

data class SettingConfigResponse(
    val readyCarAirModel: String?,
    val airTemperature: String?,
    val airGear: String?,
    val seat: String?,
    val batteryHeating: String?,
    val isOpen: String?
)
