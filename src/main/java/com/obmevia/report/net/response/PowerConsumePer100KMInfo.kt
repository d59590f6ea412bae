/*
 * Holds one period's per-100 km fuel and power figures as nullable strings, defaulting to null.
 */
package com.obmevia.report.net.response

data class PowerConsumePer100KMInfo(val fuelconsumedPer100KM: String? = null,
                                    val month: String? = null,
                                    val day: String? = null,
                                    val powerconsumedPer100KM: String? = null)
