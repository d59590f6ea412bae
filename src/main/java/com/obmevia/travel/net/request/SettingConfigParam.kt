/*
 * Holds deviceId and command for getSettingConfig, along with a close flag.
 */
package com.obmevia.travel.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class SettingConfigParam(
    val deviceId: String,
    val command: String,
    val close: Boolean
): BaseReqParameter()
