/*
 * Status query parameters, where timeToDiscard defaults to "120" and msgSource to "app".
 */
package com.obmevia.travel.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class StatusParam(
    val deviceId: String,
    val timeToDiscard: String="120",
    val msgSource: String="app"
): BaseReqParameter()
