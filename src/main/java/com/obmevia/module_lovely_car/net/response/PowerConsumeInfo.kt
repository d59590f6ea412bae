package com.obmevia.module_lovely_car.net.response

/**
 * 电耗和油耗
 */
data class PowerConsumeInfo(
    val fuelconsumed: String? = null,
    val powerconsumed: String? = null,
    val month: String? = null,
    val day: String? = null
)
