/*
 * Request body with the VIN, the user ID and an operation type that defaults to "2".
 */
package com.obmevia.module_lovely_car.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class ActivateParam(
    val vin: String,
    val userId: String,
    //当前操作类型
    val opreationType: String = "2"
) : BaseReqParameter()
