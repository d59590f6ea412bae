/*
 * Request body that carries a single VIN and extends the shared request base.
 */
package com.obmevia.module_lovely_car.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class ModelImageParam(val vin: String) : BaseReqParameter()
