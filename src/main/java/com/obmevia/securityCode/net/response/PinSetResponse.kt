package com.obmevia.securityCode.net.response

/**
 *  设置PIN的 返回结果对象
 */
data class PinSetResponse(
    val flag :Boolean,
    val biometricFlag :String?,//是否开启生物识别

)
