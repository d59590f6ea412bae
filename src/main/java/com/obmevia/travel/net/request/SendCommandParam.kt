/*
 * Command request that sendCommand sends whole, with msgSource defaulting to "APP", timeToDiscard
 * to "120" and cmdParamValue to null.
 */
package com.obmevia.travel.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class SendCommandParam(
    val deviceId: String,
    val command: String,
    val msgSource: String = "APP",
    val timeToDiscard: String = "120",
    val sourceImei: String,
    val cmdParamValue: String?=null
):BaseReqParameter()
