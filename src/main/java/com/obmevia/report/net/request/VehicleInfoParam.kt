/*
 * Vehicle request; the repository forwards only vin, not userId.
 */
package com.obmevia.report.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class VehicleInfoParam(val vin : String, val userId: String) : BaseReqParameter()
