/*
 * Describes one travel or charge record, with times, timestamps and duration kept as strings that
 * callers must parse.
 */
package com.obmevia.report.net.response

/**
 * Every parameter defaults to null, so a record can be built from only the fields present.
 */
data class TravelAndCharge(val type: String? = null,
                           val vin: String? = null,
                           val eachMileage: String? = null,
                           val eachCharge: String? = null,
                           val startTime: String? = null,
                           val endTime: String? = null,
                           val startTimestamp: String? = null,
                           val endTimestamp: String? = null,
                           val duration: String? = null)
