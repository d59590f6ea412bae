/*
 * Asks for the vehicle's (deviceId is its vin) saved schedule of one command.
 */
package com.obmevia.module_lovely_car.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class GetScheduleParam(val deviceId: String, val command: String) : BaseReqParameter()
