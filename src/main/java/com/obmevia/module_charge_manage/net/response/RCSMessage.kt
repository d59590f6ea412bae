/*
 * Wraps one nullable RCSData payload, which stays null when not supplied.
 */
package com.obmevia.module_charge_manage.net.response

data class RCSMessage(
    val data: RCSData? = null
)
