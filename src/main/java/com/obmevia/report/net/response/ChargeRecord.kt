/*
 * Describes one charge record with nullable fields that default to null, nesting a list of Detail
 * entries.
 */
package com.obmevia.report.net.response

data class ChargeRecord(
    val chargingCapacity: String? = null,
    val starTime: String? = null,
    val socStar: String? = null,
    val socEnd: String? = null,
    val chargeTimeCount: Long? = null,
    val chargeTimeReport: String? = null,
    val lon: String? = null,
    val details: List<Detail>? = null,
    val endTime: String? = null,
    val lat: String? = null
)
