/*
 * Holds query values as nullable strings, a nullable control request flag and result, and a nested
 * ChargeSoc value.
 */
package com.obmevia.module_charge_manage.net.response

/**
 * Every parameter defaults to null, so a no-argument constructor call yields an instance with all
 * fields null.
 */
data class RCSData(
    val acQry: String? = null,
    val carHornsQry: String? = null,
    val controlRequest: Boolean? = null,
    val controlResult: String? = null,
    val doorQry: String? = null,
    val flashLightQry: String? = null,
    val lightQry: String? = null,
    val seat1HeatingQry: String? = null,
    val seat2HeatingQry: String? = null,
    val sunroofQry: String? = null,
    val trunkQry: String? = null,
    val windowQry: String? = null,
    val acCabinTemperature: String? = null,
    val newBatterySOC: String? = null,
    val soc: ChargeSoc? = null
)
