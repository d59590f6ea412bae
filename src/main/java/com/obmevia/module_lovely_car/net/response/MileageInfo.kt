/*
 * Mileage figures kept as nullable strings; every field defaults to null.
 */
package com.obmevia.module_lovely_car.net.response

data class MileageInfo(
    val oilroutMileage: String? = null,
    val totalMileage: String? = null,
    val month: String? = null,
    val day: String? = null,
    val motorroutMileage: String? = null
)
