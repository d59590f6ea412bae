/*
 * Holds the vin that getCarImage passes on by itself.
 */
package com.obmevia.travel.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class CarImageParam(
    val vin: String
):BaseReqParameter()
