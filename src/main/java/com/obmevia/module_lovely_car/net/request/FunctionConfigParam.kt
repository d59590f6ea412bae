/*
 * Request body that needs a VIN and account ID; function type, parent number and URL flag default
 * to null.
 */
package com.obmevia.module_lovely_car.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class FunctionConfigParam(
    val vin: String,
    val userAccountId: String,
    val functionType: Int? = null,
    val parentNumber: String? = null,
    val isNeedUrl: Boolean? = null
) : BaseReqParameter()
