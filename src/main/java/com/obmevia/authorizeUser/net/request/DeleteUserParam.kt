/*
 * Holds vin and sid strings plus an Int position as one BaseReqParameter request.
 */
package com.obmevia.authorizeUser.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

data class DeleteUserParam(val vin: String,
                           val sid: String,
                           val position: Int) : BaseReqParameter()
