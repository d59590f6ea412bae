/*
 * Charging figures kept as nullable strings, all defaulting to null, so any subset can be
 * supplied.
 */
package com.obmevia.module_lovely_car.net.response

data class ChargeInfo (val chargingCapacity: String? = null, val chargenum: String? = null, val month: String? = null, val day: String?=null, val totalChargingTime: String?=null)
