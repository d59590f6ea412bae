/*
 * Location query request that carries only the vehicle vin.
 */
package com.obmevia.location.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class LocationParam(
    val vin: String,
) : BaseReqParameter()
