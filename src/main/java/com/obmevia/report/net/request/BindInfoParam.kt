/*
 * Bind info request whose phone and vin default to values read from the user and vehicle
 * controllers.
 */
package com.obmevia.report.net.request

import com.obmevia.framework.clean.base.BaseReqParameter
import com.obmevia.framework.controller.UserInfoController
import com.obmevia.framework.controller.VehicleInfoController

data class BindInfoParam(
    val phone: String = UserInfoController.getPhone(),
    val vin: String = VehicleInfoController.getVin()
) : BaseReqParameter()
