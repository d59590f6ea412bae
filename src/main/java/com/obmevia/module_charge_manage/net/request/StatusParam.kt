/*
 * Status request parameters in which only deviceId must be given, while timeToDiscard defaults to
 * 120 and msgSource defaults to app.
 */
package com.obmevia.module_charge_manage.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class StatusParam (
    val deviceId:String,
    val timeToDiscard:String="120",// 消息分发的超时时间. Optional
    val msgSource:String="app"// 消息应用来源
): BaseReqParameter()
