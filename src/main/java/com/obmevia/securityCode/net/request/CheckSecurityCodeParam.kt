package com.obmevia.securityCode.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

/**
 * 检查安全码设置参数
 */
data class CheckSecurityCodeParam(val uid: String, val pin: String?, val vin: String) :
    BaseReqParameter()
