/*
 * Carries vin, name and phone as required request fields, with label, startTime and endTime
 * optional and nullable, passed on as a BaseReqParameter.
 */
package com.obmevia.authorizeUser.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class AuthorizeUserParam(val vin: String,
                              val name: String,
                              val phone: String,
                              val label: String?,
                              val startTime: String?,
                              val endTime: String?) :BaseReqParameter()
