package com.obmevia.travel.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

/**
 *desc : 发送到云端的参数实体
 */
data class SubscribeParam(val vin: String, val topic: String, val fileds: List<String>, val projectId: String = "dnaivi"): BaseReqParameter()
