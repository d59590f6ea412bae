/*
 * Carries charging figures as nullable strings, each defaulting to null when absent.
 */
package com.obmevia.report.net.response

data class ChargeInfo(
    val chargingCapacity: String? = null,
    val chargenum: String? = null,
    val month: String? = null,
    val day: String? = null,
    val totalChargingTime: String? = null
)
