/*
 * Charge status with battery temperature and SOC, where every field is nullable and null by
 * default.
 */
package com.obmevia.module_charge_manage.net.response

data class ChargeSoc(
    val chargeData: QueryChargeStatusEntity? = null, //充电的对象
    val batteryTemperature: String? = null, //电池温度
    val newBatterySOC: String? = null //新电池电量
)
