/*
 * Identifies an appointment by sid, and isEnable defaults to "2" when omitted.
 */
package com.obmevia.travel.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class OnOffAppointmentParam(
    val sid: String,
    val position: Int,
    val isEnable: String? = "2"
):BaseReqParameter()
