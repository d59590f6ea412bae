/*
 * Holds a period's total, fuel and electric mileage as nullable text.
 */
package com.obmevia.report.net.response

data class MileageInfo(
    val oilroutMileage: String? = null, //燃油行驶里程
    val totalMileage: String? = null,
    val month: String? = null,
    val day: String? = null,
    val motorroutMileage: String? = null,
)
