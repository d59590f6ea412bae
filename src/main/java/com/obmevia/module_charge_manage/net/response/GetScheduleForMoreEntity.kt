/*
 * One saved schedule of the vehicle: its server id, its command (charge reservation or charge
 * limit) and its configuration.
 */
package com.obmevia.module_charge_manage.net.response

data class GetScheduleForMoreEntity(val sid: Long, val command: String?, val remoteConfigData: RemoteConfigData)
