package com.obmevia.securityCode.net.response

/**
 *  校验的 返回结果对象
 */
data class ValidResponse(
    val flag :Boolean,
    val biometricFlag :String?,//是否开启生物识别

)
