package com.obmevia.securityCode.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

/**
 *  Pin 相关参数
 */
data class PinParam(val uid: String? = null, val pin: String? = null, val vin: String? = null) :
    BaseReqParameter()
