/*
 * Holds one entry of a ChargeRecord's details list, with every value a nullable string that
 * defaults to null, so callers must null-check and parse numbers themselves.
 */
package com.obmevia.report.net.response

data class Detail(
    val ngtpCreateTime: String? = null,
    val chargingCurrent: String? = null,
    val soc: String? = null,
    val chargingPower: String? = null,
    val lon: String? = null,
    val chargeStatus: String? = null,
    val lat: String? = null,
    val chargingVoltage: String? = null,
    val instantOilConsumption: String? = null,
    val instantPower: String? = null,
    val vehSDP: String? = null
)
