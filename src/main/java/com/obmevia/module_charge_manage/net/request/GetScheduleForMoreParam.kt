/*
 * Asks for the vehicle's (deviceId is its vin) saved schedules of the listed commands.
 */
package com.obmevia.module_charge_manage.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class GetScheduleForMoreParam(val deviceId: String, val commandList: List<String>) : BaseReqParameter()
