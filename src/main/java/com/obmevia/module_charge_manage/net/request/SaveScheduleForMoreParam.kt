/*
 * Saves a new schedule of the vehicle (deviceId is its vin): a charge reservation or the charge
 * limit, told apart by command, with its name, source platform, configuration, the phone's id
 * (sourceImei) and the user.
 */
package com.obmevia.module_charge_manage.net.request

import com.obmevia.framework.clean.base.BaseReqParameter
import com.obmevia.module_charge_manage.net.response.RemoteConfigData

data class SaveScheduleForMoreParam(
    val command: String,
    val deviceId: String,
    val name: String,
    val platform: String,
    val remoteConfigData: RemoteConfigData,
    val sourceImei: String,
    val userId: String
) : BaseReqParameter()
