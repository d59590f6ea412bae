/*
 * Holds a trip's driving summary as nullable strings, pairing electric and fuel mileage and
 * consumption with timing, event counts and nested Detail entries.
 */
package com.obmevia.report.net.response

/**
 * Numbers arrive as text, so callers must parse them and handle null.
 */
data class DriverRecord(
    val motorRoutMileage: String? = null,
    val oilRoutMileage: String? = null,//燃油行驶里程
    val routePower: String? = null,
    val avgSpeed: String? = null,//平均速度
    val singleTripSlowDownNum: String? = null,
    val starTime: String? = null,
    val energyConsumptionPer100km: String? = null,//耗电
    val consoPer100km: String? = null,//耗油
    val driveTime: String? = null,
    val idlingACOn: String? = null,
    val conso: String? = null,
    val driveKm: String? = null,
    val singleTripAirConditioningTime: String? = null,
    val details: List<Detail>? = null,
    val endTime: String? = null,
    val singleTripRapidAccelerationNum: String? = null
)
