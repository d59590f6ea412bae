/*
 * Holds one position-and-status record as a plain data class, with every value nullable and most
 * of them kept as strings.
 */
package com.obmevia.location.net.response

/**
 * Each String? field without a default must be passed to the constructor, even if only as null.
 * The Any? fields and addressName default to null and may be omitted. Equality and copy cover
 * every field.
 */
data class LocationResponse(
    val equipmentID: String?,
    val ngtpCreateTime: String?,
    val nivHuile: Any?= null,
    val conso: String?,
    val autonomie: String?,
    val kmTotal: String?,
    val kmMaint: String?,
    val nbJourMaintenance: String?,
    val dbtype: String?,
    val lon: String?,
    val lat: String?,
    val engineState: String?,
    val eachMileage: String?,
    val eachFuel: String?,
    val address: String?,
    val rFTPMS: Any?= null,
    val lFTPMS: Any?= null,
    val rRTPMS: Any?= null,
    val lRTPMS: Any?= null,
    val alerts: Any?= null,
    val remainingCapacity: String?,
    val sOCRemainMileage: Any?= null,
    val pepsStatus: String?,
    val positionList: Any?= null,
    val thuile: String?,
    val teau: String?,
    val avgFuelConsumed: String?,
    val avgSpeed: Any?= null,
    val chargeStatus: Any?= null,
    val addressName: String? = null
)
