/*
 * Holds one vehicle status record with no logic of its own: a flat set of nullable fields, read
 * through the accessors, equals and copy that a data class generates.
 */
package com.obmevia.module_charge_manage.net.response

/**
 * Only controlRequest is a Boolean; every other field stays a raw String that callers must
 * interpret, and any field may be null.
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

)
