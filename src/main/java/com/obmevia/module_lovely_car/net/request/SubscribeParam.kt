/*
 * Holds the vin, topic and fileds list for a request; projectId defaults to "dnaivi" when omitted.
 */
package com.obmevia.module_lovely_car.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class SubscribeParam(
    val vin:String,
    val topic:String,
    val fileds: List<String>,
    val projectId:String = "dnaivi"
):BaseReqParameter()
