/*
 * The body of a subscribed-field message: one RCSData, null when absent.
 */
package com.obmevia.module_lovely_car.entity

data class RCSMessage(
    val data: RCSData? = null
)
