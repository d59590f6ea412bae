package com.obmevia.securityCode.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

/**
 *  是否在有效期内
 */
data class ValidParam(val uid: String, val vin: String) : BaseReqParameter()
