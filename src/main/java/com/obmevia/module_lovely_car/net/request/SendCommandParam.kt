/*
 * Device command body; the source defaults to "APP", the discard time to the string "120", and the
 * parameter value to null.
 */
package com.obmevia.module_lovely_car.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class SendCommandParam(
    val deviceId: String,
    val command: String,
    val msgSource: String = "APP",
    val timeToDiscard: String = "120",
    val sourceImei: String,
    val cmdParamValue: String? = null
) : BaseReqParameter()
