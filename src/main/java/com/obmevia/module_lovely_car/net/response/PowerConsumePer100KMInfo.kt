/*
 * Per-100 km consumption figures kept as nullable strings, each defaulting to null.
 */
package com.obmevia.module_lovely_car.net.response

data class PowerConsumePer100KMInfo(
    val fuelconsumedPer100KM: String? = null,
    val month: String? = null,
    val day: String? = null,
    val powerconsumedPer100KM: String? = null
)
