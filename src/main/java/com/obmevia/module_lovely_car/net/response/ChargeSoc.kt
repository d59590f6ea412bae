/*
 * Pairs an optional QueryChargeStatusEntity with battery temperature and SOC strings, each
 * defaulting to null.
 */
package com.obmevia.module_lovely_car.net.response

data class ChargeSoc (val chargeData: QueryChargeStatusEntity? = null, val batteryTemperature: String? = null, val newBatterySOC: String? = null)
