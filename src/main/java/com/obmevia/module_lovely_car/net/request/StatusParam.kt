package com.obmevia.module_lovely_car.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

/**
    "msgSource":"app",
    "timeToDiscard":"120",
 */
data class StatusParam(
    val deviceId:String,
    val timeToDiscard:String = "120",
    val msgSource:String = "app"
): BaseReqParameter()
