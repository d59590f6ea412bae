/*
 * The hub's part of a subscribed-field message (DM_SUBS): the charge and the cabin temperature.
 */
package com.obmevia.module_lovely_car.entity

import com.obmevia.module_lovely_car.net.response.ChargeSoc

data class RCSData(
    val acCabinTemperature: String? = null,
    val soc: ChargeSoc? = null
)
