/*
 * Wraps an optional VehicleState together with a status code and message, each nullable.
 */
package com.obmevia.module_lovely_car.net.response

data class VehicleStateResponse(
    val data: VehicleState?,
    val statusCode: String?,
    val statusMessage: String?
)
