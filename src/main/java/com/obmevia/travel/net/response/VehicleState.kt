/*
 * Holds a vehicle's reported status as flat nullable values, one per queried part such as doors,
 * windows, sunroofs, trunk, charge ports, engine and seven seat heaters, plus the outcome of a
 * control request.
 */
package com.obmevia.travel.net.response

/**
 * Every property is nullable, so callers must check each one for null; as a data class it gets
 * value-based equality and copy.
 */
data class VehicleState(
        val acQry: String?,
        val carHornsQry: String?,
        val chargeFastPortQry: String?,
        val chargePortQry: String?,
        val chargeQry: String?,
        val chargeSlowPortQry: String?,
        val controlRequest: Boolean?,
        val controlResult: String?,    // 控制执行结果
        val controlResultFlag: String?,   // 控制项
        val doorQry: String?,             // 车门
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
        val sunroof2Qry: String?,           // 天窗
        val sunroofQry: String?,           // 天窗
        val trunkQry: String?,
        val windowQry: String?,           // 车窗

        val batteryHeatingQry: String?,
        val readyCarQry: String?
)
