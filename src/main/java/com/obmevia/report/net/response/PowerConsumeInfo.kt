/*
 * Holds fuel and power consumption per month or day as nullable text.
 */
package com.obmevia.report.net.response

data class PowerConsumeInfo(
    val fuelconsumed: String? = null,
    val powerconsumed: String? = null,
    val month: String? = null,
    val day: String? = null
)
