package com.obmevia.authorizeUser.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

/**
 * @param ownerId 车主ID
 */
data class InviteListParam(
    val vin: String,
    val ownerId: String,
    val curPage: Int,
    val pageSize: Int //当前页一次返回数量
) : BaseReqParameter()
