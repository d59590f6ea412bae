/*
 * Request parameters pairing a vin with a userId, both required and without defaults.
 */
package com.obmevia.module_lovely_car.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class VehicleInfoParam(
    val vin:String,
    val userId:String
):BaseReqParameter()
