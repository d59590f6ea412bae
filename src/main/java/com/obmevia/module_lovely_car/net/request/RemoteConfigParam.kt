/*
 * Names the vehicle a query is about (summary, detail, remote configuration).
 */
package com.obmevia.module_lovely_car.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class RemoteConfigParam(val vin: String) : BaseReqParameter()
