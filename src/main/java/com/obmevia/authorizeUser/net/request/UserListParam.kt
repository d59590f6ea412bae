package com.obmevia.authorizeUser.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

/**
 * @param vin 车vin码
 * @param accountId 用户Id
 */
data class UserListParam(val vin: String, val accountId: String) : BaseReqParameter()
