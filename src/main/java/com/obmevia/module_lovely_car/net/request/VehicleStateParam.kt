/*
 * Request parameters carrying only a vin, with no defaulted or optional fields.
 */
package com.obmevia.module_lovely_car.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class VehicleStateParam(
    val vin:String
):BaseReqParameter()
