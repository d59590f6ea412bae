/*
 * Changes a saved schedule (sid) of the vehicle (deviceId is its vin): its command, name, source
 * platform, configuration, the phone's id (sourceImei) and the user; the shape the schedule
 * endpoints share with the trip appointments.
 */
package com.obmevia.module_charge_manage.net.request

import com.obmevia.framework.clean.base.BaseReqParameter
import com.obmevia.module_charge_manage.net.response.RemoteConfigData

data class EditScheduleForMoreParam(
    val command: String,
    val deviceId: String,
    val name: String,
    val platform: String,
    val remoteConfigData: RemoteConfigData,
    val sourceImei: String,
    val userId: String,
    val sid: Long?
) : BaseReqParameter()
