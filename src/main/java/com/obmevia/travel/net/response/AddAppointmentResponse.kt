package com.obmevia.travel.net.response

/**
 *desc : 远控预约时间
 */
data class AddAppointmentResponse(
    val downlinkStatus: String?,
    val saveStatus: String?,
    val Sid: String?
)
