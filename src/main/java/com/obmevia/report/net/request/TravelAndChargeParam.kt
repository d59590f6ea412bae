/*
 * Trip-and-charge request where order defaults to "asc" when omitted.
 */
package com.obmevia.report.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class TravelAndChargeParam(
    val device: String,
    val date: String,
    val order: String = "asc"
) : BaseReqParameter()
