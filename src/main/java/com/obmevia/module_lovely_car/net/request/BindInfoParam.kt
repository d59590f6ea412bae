/*
 * Request body whose phone and VIN default to values read from the user and vehicle controllers
 * each time an instance is built, so callers may leave out both.
 */
package com.obmevia.module_lovely_car.net.request

import com.obmevia.framework.clean.base.BaseReqParameter
import com.obmevia.framework.controller.UserInfoController
import com.obmevia.framework.controller.VehicleInfoController

data class BindInfoParam(
    /**
     * 手机号
     */
    val phone: String = UserInfoController.getPhone(),
    /**
     * 车架
     */
    val vin: String = VehicleInfoController.getVin()
) : BaseReqParameter()
