/*
 * Request for the binding check, filled by default from the current user and vehicle.
 */
package com.obmevia.location.net.request

import com.obmevia.framework.clean.base.BaseReqParameter
import com.obmevia.framework.controller.UserInfoController
import com.obmevia.framework.controller.VehicleInfoController

/**
 * Kotlin evaluates these defaults again at each construction.
 */
data class BindInfoParam(
        val phone: String = UserInfoController.getPhone(),
        val vin: String = VehicleInfoController.getVin()
) : BaseReqParameter()
