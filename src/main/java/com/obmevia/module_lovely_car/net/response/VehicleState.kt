/*
 * Carries one snapshot of per-feature vehicle status values plus control-request fields, all as
 * nullable properties, so any value that is absent stays null rather than failing construction.
 */
package com.obmevia.module_lovely_car.net.response

/**
 * Every field except controlRequest is a String, so callers compare raw values themselves; as a
 * data class, equality between two snapshots compares every field.
 */
data class VehicleState(
    val acQry: String?,
    val carHornsQry: String?,
    val chargeFastPortQry: String?,
    val chargePortQry: String?,
    val chargeQry: String?,
    val chargeSlowPortQry: String?,
    val controlRequest: Boolean?,
    val controlResult: String?,
    val controlResultFlag: String?,
    val doorQry: String?,
    val engineQry: String?,
    val flashLightQry: String?,
    val lightQry: String?,
    val msgID: String?,
    val seat1HeatingQry: String?,
    val seat2HeatingQry: String?,
    val seat3HeatingQry: String?,
    val seat4HeatingQry: String?,
    val seat5HeatingQry: String?,
    val seat6HeatingQry: String?,
    val seat7HeatingQry: String?,
    val seatAllQry: String?,
    val sentinelModeQry: String?,
    val sunroof2Qry: String?,
    val sunroofQry: String?,
    val trunkQry: String?,
    val windowQry: String?,
    val batteryHeatingQry: String?,
    val readyCarQry: String?,
    val chargeSlowLockQry: String?,
    val authorizationAndInitiationStateQry: String?
)
