/*
 * Request body that holds only a vehicle VIN on the shared request base.
 */
package com.obmevia.module_lovely_car.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class BluetoothKeyStatusParam(val vin: String) : BaseReqParameter()
