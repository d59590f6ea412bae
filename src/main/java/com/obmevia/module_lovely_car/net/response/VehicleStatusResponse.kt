/*
 * Holds one vehicle status record as a plain value: every field is nullable and most readings are
 * strings, so callers must null-check and parse each value themselves.
 */
package com.obmevia.module_lovely_car.net.response

/**
 * Fields with a null default may be left out when constructing, while all others must be passed
 * explicitly, even as null; equals, hashCode and copy cover every field.
 */
data class VehicleStatusResponse(

    val equipmentID: String?,
    val ngtpCreateTime: String?,
    val nivHuile: Any? = null,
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
    val rFTPMS: Any? = null,
    val lFTPMS: Any? = null,
    val rRTPMS: Any? = null,
    val lRTPMS: Any? = null,
    val alerts: Any? = null,
    val remainingCapacity: String?,
    val sOCRemainMileage: String? = null,
    val pepsStatus: String?,
    val positionList: Any? = null,
    val thuile: String?,
    val teau: String?,
    val avgFuelConsumed: String?,
    val avgSpeed: Any? = null,
    val chargeStatus: String? = null,
    val addressName: String? = null,
    val engineVo: String? = null,
    val chargeData: String? = null
) {
}
