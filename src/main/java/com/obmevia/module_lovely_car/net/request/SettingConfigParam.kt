/*
 * Request body that names a device and a command, plus a required boolean close flag.
 */
package com.obmevia.module_lovely_car.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class SettingConfigParam(
    val deviceId: String,
    val command: String,
    val close: Boolean
) : BaseReqParameter()
