/*
 * One saved schedule of the vehicle: its server id, its command and its configuration.
 */
package com.obmevia.module_lovely_car.net.response

data class ScheduleEntity(val sid: Long?, val command: String?, val remoteConfigData: RemoteConfigData)
