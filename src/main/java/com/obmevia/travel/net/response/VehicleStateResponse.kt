/*
 * Wraps a vehicle status payload with its status code and message.
 */
package com.obmevia.travel.net.response

data class VehicleStateResponse(
        val data: VehicleState?,
        val statusCode: String?,
        val statusMessage: String?
)
