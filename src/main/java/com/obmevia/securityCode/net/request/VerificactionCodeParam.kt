package com.obmevia.securityCode.net.request

import com.obmevia.framework.clean.base.BaseReqParameter

/**
 *  获取及校验手机验证码
 */
data class VerificactionCodeParam(val phone: String, val verificactionCode: String? = null) :
    BaseReqParameter()
