/*
 * Wraps an optional VehicleState payload with a nullable status code and message.
 */
package com.obmevia.module_charge_manage.net.response

data class VehicleStateResponse(
    val `data`: VehicleState?,
    val statusCode: String?,
    val statusMessage: String?
)
