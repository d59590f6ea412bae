/*
 * Holds the deviceId that appointmentList sends as a whole object.
 */
package com.obmevia.travel.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class AppointmentListParam(
    val deviceId:String
): BaseReqParameter()
